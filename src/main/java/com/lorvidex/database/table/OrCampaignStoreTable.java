/*
 * Describes the OR_CAMPAIGN_STORE table as a lazily built, shared TableInfo holding seven
 * ColumnInfo entries. Current() fills it on first use, and each accessor returns the entry stored
 * under the C_ constant of the same name, so a constant, its Add call and its accessor must change
 * together.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 描述：OR_CAMPAIGN_STORE表映射
 */

public class OrCampaignStoreTable extends TableInfo {
/**
 * The constructor repeats this table name as a separate literal, so both places need the same
 * value.
 */
public  static String  C_TableName = "OR_CAMPAIGN_STORE";

public  static String  C_CAMPAIGN_ID= "CAMPAIGN_ID";
public  static String  C_CAMPAIGN_STORE_ID= "CAMPAIGN_STORE_ID";
public  static String  C_IS_SELF_INSTALL= "IS_SELF_INSTALL";
public  static String  C_LAST_MODIFIED_BY= "LAST_MODIFIED_BY";
public  static String  C_LAST_MODIFIED_TIME= "LAST_MODIFIED_TIME";
public  static String  C_PLAN_GO_TO_SHELF_DATE= "PLAN_GO_TO_SHELF_DATE";
public  static String  C_STORE_CODE= "STORE_CODE";
	//单例
	protected static OrCampaignStoreTable _current;
	/**
	 * Columns are not added here, so an instance made with new carries only the table name.
	 */
	public OrCampaignStoreTable() { 
		 _tableName = "OR_CAMPAIGN_STORE";
	 } 
	 //单例数据集
	public static OrCampaignStoreTable Current() {
		// The instance is created and filled on the first call only, and later calls return the
		// same seven-column object.
		if(_current == null)
		Initial();
		return _current;
	}  
 
    private static void Initial() {  
		// PLAN_GO_TO_SHELF_DATE is registered with the type string "string", while
		// LAST_MODIFIED_TIME uses "datetime".
		_current=new OrCampaignStoreTable();
			//映射对象
			_current.Add(C_CAMPAIGN_STORE_ID,new ColumnInfo(C_CAMPAIGN_STORE_ID,"CampaignStoreId",true,"string"));
			//映射对象
			_current.Add(C_CAMPAIGN_ID,new ColumnInfo(C_CAMPAIGN_ID,"CampaignId",false,"string"));
			//映射对象
			_current.Add(C_STORE_CODE,new ColumnInfo(C_STORE_CODE,"StoreCode",false,"string"));
			//映射对象
			_current.Add(C_PLAN_GO_TO_SHELF_DATE,new ColumnInfo(C_PLAN_GO_TO_SHELF_DATE,"PlanGoToShelfDate",false,"string"));
			//映射对象
			_current.Add(C_IS_SELF_INSTALL,new ColumnInfo(C_IS_SELF_INSTALL,"IsSelfInstall",false,"int"));
			//映射对象
			_current.Add(C_LAST_MODIFIED_BY,new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy",false,"string"));
			//映射对象
			_current.Add(C_LAST_MODIFIED_TIME,new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime",false,"datetime"));
			 
		}
	
   			
		/**
		 * CAMPAIGN_STORE_ID is the only column here whose third ColumnInfo argument is true.
		 */
		public ColumnInfo CAMPAIGN_STORE_ID(){
			return GetColumnInfoByName(C_CAMPAIGN_STORE_ID); 
		}
   			
		public ColumnInfo CAMPAIGN_ID(){
			return GetColumnInfoByName(C_CAMPAIGN_ID); 
		}
   			
		public ColumnInfo STORE_CODE(){
			return GetColumnInfoByName(C_STORE_CODE); 
		}
   			
		public ColumnInfo PLAN_GO_TO_SHELF_DATE(){
			return GetColumnInfoByName(C_PLAN_GO_TO_SHELF_DATE); 
		}
   			
		public ColumnInfo IS_SELF_INSTALL(){
			return GetColumnInfoByName(C_IS_SELF_INSTALL); 
		}
   			
		public ColumnInfo LAST_MODIFIED_BY(){
			return GetColumnInfoByName(C_LAST_MODIFIED_BY); 
		}
   			
		public ColumnInfo LAST_MODIFIED_TIME(){
			return GetColumnInfoByName(C_LAST_MODIFIED_TIME); 
		}
	}
