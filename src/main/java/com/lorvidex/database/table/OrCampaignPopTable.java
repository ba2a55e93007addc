/*
 * Describes the OR_CAMPAIGN_POP table as a lazily built, shared TableInfo that holds one
 * ColumnInfo per column, each pairing a column name with a property name, a flag and a type
 * string. Callers get the instance from Current(), which fills it on first use, then read a column
 * through the accessor named after it, which looks the column up by its C_ constant. The C_
 * constant, its Add call in Initial and its accessor must stay in step, because the constant is
 * both the registered key and the lookup key.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 描述：OR_CAMPAIGN_POP表映射
 */

public class OrCampaignPopTable extends TableInfo {
/**
 * The constructor sets _tableName from its own literal rather than from this field, so renaming
 * the table means changing both.
 */
public  static String  C_TableName = "OR_CAMPAIGN_POP";

	public  static String  C_ASSIGN_QTY= "ASSIGN_QTY";
public  static String  C_CAMPAIGN_ID= "CAMPAIGN_ID";
public  static String  C_CAMPAIGN_POP_ID= "CAMPAIGN_POP_ID";
public  static String  C_LAST_MODIFIED_BY= "LAST_MODIFIED_BY";
public  static String  C_LAST_MODIFIED_TIME= "LAST_MODIFIED_TIME";
public  static String  C_POP_CODE= "POP_CODE";
public  static String  C_POP_NAME= "POP_NAME";
public  static String  C_POP_TYPE= "POP_TYPE";
public  static String  C_REMARK= "REMARK";
public  static String  C_VENDOR_CODE= "VENDOR_CODE";
	//单例
	protected static OrCampaignPopTable _current;
	/**
	 * No columns are added here, only in Initial, so an instance made with new instead of through
	 * Current() carries the table name alone.
	 */
	public OrCampaignPopTable() { 
		 _tableName = "OR_CAMPAIGN_POP";
	 } 
	 //单例数据集
	public static OrCampaignPopTable Current() {
		// The null check builds and fills the instance once, and every later call returns that
		// same object with its ten columns.
		if(_current == null)
		Initial();
		return _current;
	}  
 
    private static void Initial() {  
		// _current is assigned before any Add call, so every column is registered on the shared
		// instance that Current() returns.
		_current=new OrCampaignPopTable();
			//映射对象
			_current.Add(C_CAMPAIGN_POP_ID,new ColumnInfo(C_CAMPAIGN_POP_ID,"CampaignPopId",true,"string"));
			//映射对象
			_current.Add(C_CAMPAIGN_ID,new ColumnInfo(C_CAMPAIGN_ID,"CampaignId",false,"string"));
			//映射对象
			_current.Add(C_POP_TYPE,new ColumnInfo(C_POP_TYPE,"PopType",false,"int"));
			//映射对象
			_current.Add(C_POP_CODE,new ColumnInfo(C_POP_CODE,"PopCode",false,"string"));
			//映射对象
			_current.Add(C_POP_NAME,new ColumnInfo(C_POP_NAME,"PopName",false,"string"));
			//映射对象
			_current.Add(C_VENDOR_CODE,new ColumnInfo(C_VENDOR_CODE,"VendorCode",false,"string"));
			//映射对象
			_current.Add(C_ASSIGN_QTY,new ColumnInfo(C_ASSIGN_QTY,"AssignQty",false,"int"));
			//映射对象
			_current.Add(C_REMARK,new ColumnInfo(C_REMARK,"Remark",false,"string"));
			//映射对象
			_current.Add(C_LAST_MODIFIED_BY,new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy",false,"string"));
			//映射对象
			_current.Add(C_LAST_MODIFIED_TIME,new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime",false,"datetime"));
			 
		}
	
   			
		/**
		 * Looks up CAMPAIGN_POP_ID, the only column in this table registered with the third
		 * ColumnInfo argument set to true.
		 */
		public ColumnInfo CAMPAIGN_POP_ID(){
			return GetColumnInfoByName(C_CAMPAIGN_POP_ID); 
		}
   			
		public ColumnInfo CAMPAIGN_ID(){
			return GetColumnInfoByName(C_CAMPAIGN_ID); 
		}
   			
		public ColumnInfo POP_TYPE(){
			return GetColumnInfoByName(C_POP_TYPE); 
		}
   			
		public ColumnInfo POP_CODE(){
			return GetColumnInfoByName(C_POP_CODE); 
		}
   			
		public ColumnInfo POP_NAME(){
			return GetColumnInfoByName(C_POP_NAME); 
		}
   			
		public ColumnInfo VENDOR_CODE(){
			return GetColumnInfoByName(C_VENDOR_CODE); 
		}
   			
		public ColumnInfo ASSIGN_QTY(){
			return GetColumnInfoByName(C_ASSIGN_QTY); 
		}
   			
		public ColumnInfo REMARK(){
			return GetColumnInfoByName(C_REMARK); 
		}
   			
		public ColumnInfo LAST_MODIFIED_BY(){
			return GetColumnInfoByName(C_LAST_MODIFIED_BY); 
		}
   			
		public ColumnInfo LAST_MODIFIED_TIME(){
			return GetColumnInfoByName(C_LAST_MODIFIED_TIME); 
		}
	}
