/*
 * Describes the OR_CAMPAIGN table as a lazily built, shared TableInfo holding thirteen ColumnInfo
 * entries, each a column name with a property name, a flag and a type string. Current() builds the
 * instance and fills it through Initial on first use. Each accessor then fetches the entry stored
 * under the C_ constant with the same name. The constants therefore act as both the keys Initial
 * registers under and the keys the accessors read, so adding or renaming a column means touching
 * the constant, the Add call and the accessor together.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 描述：OR_CAMPAIGN表映射
 */

public class OrCampaignTable extends TableInfo {
/**
 * This value is not read by the constructor, which sets _tableName from its own literal, so both
 * must be kept equal.
 */
public  static String  C_TableName = "OR_CAMPAIGN";

public  static String  C_CAMPAIGN_END_DATE= "CAMPAIGN_END_DATE";
public  static String  C_CAMPAIGN_ID= "CAMPAIGN_ID";
public  static String  C_CAMPAIGN_NAME= "CAMPAIGN_NAME";
public  static String  C_CAMPAIGN_START_DATE= "CAMPAIGN_START_DATE";
public  static String  C_CAMPAIGN_STATUS= "CAMPAIGN_STATUS";
public  static String  C_CAMP_POP_SERVER_NAME= "CAMP_POP_SERVER_NAME";
public  static String  C_CAMP_POP_SOURCE_NAME= "CAMP_POP_SOURCE_NAME";
public  static String  C_LAST_MODIFIED_BY= "LAST_MODIFIED_BY";
public  static String  C_LAST_MODIFIED_TIME= "LAST_MODIFIED_TIME";
public  static String  C_REPORT_SUBMIT_DATE= "REPORT_SUBMIT_DATE";
public  static String  C_SUPPORT_STORE_SERVER_NAME= "SUPPORT_STORE_SERVER_NAME";
public  static String  C_SUPPORT_STORE_SOURCE_NAME= "SUPPORT_STORE_SOURCE_NAME";
/**
 * VERSION is registered with the type string "int".
 */
public  static String  C_VERSION= "VERSION";
	//单例
	protected static OrCampaignTable _current;
	/**
	 * The constructor adds no columns, so only the instance built by Initial can answer the column
	 * accessors.
	 */
	public OrCampaignTable() { 
		 _tableName = "OR_CAMPAIGN";
	 } 
	 //单例数据集
	public static OrCampaignTable Current() {
		// Only the first call builds the instance, and every later call returns the same object
		// with all thirteen columns.
		if(_current == null)
		Initial();
		return _current;
	}  
 
    private static void Initial() {  
		// Columns are added in this order, not in the alphabetical order of the constants above,
		// and this order is the one in which they reach the instance.
		_current=new OrCampaignTable();
			//映射对象
			_current.Add(C_CAMPAIGN_ID,new ColumnInfo(C_CAMPAIGN_ID,"CampaignId",true,"string"));
			//映射对象
			_current.Add(C_CAMPAIGN_NAME,new ColumnInfo(C_CAMPAIGN_NAME,"CampaignName",false,"string"));
			//映射对象
			_current.Add(C_CAMPAIGN_START_DATE,new ColumnInfo(C_CAMPAIGN_START_DATE,"CampaignStartDate",false,"string"));
			//映射对象
			_current.Add(C_CAMPAIGN_END_DATE,new ColumnInfo(C_CAMPAIGN_END_DATE,"CampaignEndDate",false,"string"));
			//映射对象
			_current.Add(C_CAMPAIGN_STATUS,new ColumnInfo(C_CAMPAIGN_STATUS,"CampaignStatus",false,"double"));
			//映射对象
			_current.Add(C_REPORT_SUBMIT_DATE,new ColumnInfo(C_REPORT_SUBMIT_DATE,"ReportSubmitDate",false,"string"));
			//映射对象
			_current.Add(C_LAST_MODIFIED_BY,new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy",false,"string"));
			//映射对象
			_current.Add(C_LAST_MODIFIED_TIME,new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime",false,"datetime"));
			//映射对象
			_current.Add(C_SUPPORT_STORE_SERVER_NAME,new ColumnInfo(C_SUPPORT_STORE_SERVER_NAME,"SupportStoreServerName",false,"string"));
			//映射对象
			_current.Add(C_SUPPORT_STORE_SOURCE_NAME,new ColumnInfo(C_SUPPORT_STORE_SOURCE_NAME,"SupportStoreSourceName",false,"string"));
			//映射对象
			_current.Add(C_CAMP_POP_SERVER_NAME,new ColumnInfo(C_CAMP_POP_SERVER_NAME,"CampPopServerName",false,"string"));
			//映射对象
			_current.Add(C_CAMP_POP_SOURCE_NAME,new ColumnInfo(C_CAMP_POP_SOURCE_NAME,"CampPopSourceName",false,"string"));
			//映射对象
			_current.Add(C_VERSION,new ColumnInfo(C_VERSION,"Version",false,"int"));
			 
		}
	
   			
		/**
		 * CAMPAIGN_ID is the only column in this table registered with the third ColumnInfo
		 * argument true.
		 */
		public ColumnInfo CAMPAIGN_ID(){
			return GetColumnInfoByName(C_CAMPAIGN_ID); 
		}
   			
		public ColumnInfo CAMPAIGN_NAME(){
			return GetColumnInfoByName(C_CAMPAIGN_NAME); 
		}
   			
		/**
		 * CAMPAIGN_START_DATE, CAMPAIGN_END_DATE and REPORT_SUBMIT_DATE are all registered with
		 * the type string "string", unlike LAST_MODIFIED_TIME, which uses "datetime".
		 */
		public ColumnInfo CAMPAIGN_START_DATE(){
			return GetColumnInfoByName(C_CAMPAIGN_START_DATE); 
		}
   			
		public ColumnInfo CAMPAIGN_END_DATE(){
			return GetColumnInfoByName(C_CAMPAIGN_END_DATE); 
		}
   			
		/**
		 * CAMPAIGN_STATUS is registered with the type string "double".
		 */
		public ColumnInfo CAMPAIGN_STATUS(){
			return GetColumnInfoByName(C_CAMPAIGN_STATUS); 
		}
   			
		public ColumnInfo REPORT_SUBMIT_DATE(){
			return GetColumnInfoByName(C_REPORT_SUBMIT_DATE); 
		}
   			
		public ColumnInfo LAST_MODIFIED_BY(){
			return GetColumnInfoByName(C_LAST_MODIFIED_BY); 
		}
   			
		public ColumnInfo LAST_MODIFIED_TIME(){
			return GetColumnInfoByName(C_LAST_MODIFIED_TIME); 
		}
   			
		public ColumnInfo SUPPORT_STORE_SERVER_NAME(){
			return GetColumnInfoByName(C_SUPPORT_STORE_SERVER_NAME); 
		}
   			
		public ColumnInfo SUPPORT_STORE_SOURCE_NAME(){
			return GetColumnInfoByName(C_SUPPORT_STORE_SOURCE_NAME); 
		}
   			
		public ColumnInfo CAMP_POP_SERVER_NAME(){
			return GetColumnInfoByName(C_CAMP_POP_SERVER_NAME); 
		}
   			
		public ColumnInfo CAMP_POP_SOURCE_NAME(){
			return GetColumnInfoByName(C_CAMP_POP_SOURCE_NAME); 
		}
   			
		/**
		 * Like the other accessors, this one only reads the entry that Initial stored under
		 * C_VERSION.
		 */
		public ColumnInfo VERSION(){
			return GetColumnInfoByName(C_VERSION); 
		}
	}
