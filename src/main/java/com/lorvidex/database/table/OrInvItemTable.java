/*
 * Describes the OR_INV_ITEM table as a lazily built, shared TableInfo holding nine ColumnInfo
 * entries. Current() fills it on first use, and each accessor fetches the entry stored under the
 * C_ constant of the same name. The C_ constants are both the registered keys and the lookup keys,
 * so a constant, its Add call and its accessor must change together.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 描述：OR_INV_ITEM表映射
 */

public class OrInvItemTable extends TableInfo {
/**
 * The constructor sets _tableName from its own literal, not from this field, so both need the same
 * value.
 */
public  static String  C_TableName = "OR_INV_ITEM";

public  static String  C_IS_DELETED= "IS_DELETED";
public  static String  C_ITEM_NAME_CN= "ITEM_NAME_CN";
public  static String  C_ITEM_NAME_EN= "ITEM_NAME_EN";
public  static String  C_LAST_MODIFIED_BY= "LAST_MODIFIED_BY";
public  static String  C_LAST_MODIFIED_TIME= "LAST_MODIFIED_TIME";
public  static String  C_ORDER_NO= "ORDER_NO";
/**
 * This column name is also the flagged column of OrInvCategoryTable, but here it is registered
 * with the third argument false.
 */
public  static String  C_OR_INV_CATEGORY_ID= "OR_INV_CATEGORY_ID";
public  static String  C_OR_INV_ITEM_ID= "OR_INV_ITEM_ID";
public  static String  C_REMARK= "REMARK";
	//单例
	protected static OrInvItemTable _current;
	/**
	 * The constructor adds no columns, so only the instance from Current() has any.
	 */
	public OrInvItemTable() { 
		 _tableName = "OR_INV_ITEM";
	 } 
	 //单例数据集
	public static OrInvItemTable Current() {
		// The null check means Initial runs on the first call only, and later calls return the
		// same nine-column object.
		if(_current == null)
		Initial();
		return _current;
	}  
 
    private static void Initial() {  
		// OR_INV_ITEM_ID is added first and is the only column here with the third ColumnInfo
		// argument true.
		_current=new OrInvItemTable();
			//映射对象
			_current.Add(C_OR_INV_ITEM_ID,new ColumnInfo(C_OR_INV_ITEM_ID,"OrInvItemId",true,"String"));
			//映射对象
			_current.Add(C_OR_INV_CATEGORY_ID,new ColumnInfo(C_OR_INV_CATEGORY_ID,"OrInvCategoryId",false,"String"));
			//映射对象
			_current.Add(C_ITEM_NAME_CN,new ColumnInfo(C_ITEM_NAME_CN,"ItemNameCn",false,"String"));
			//映射对象
			_current.Add(C_ITEM_NAME_EN,new ColumnInfo(C_ITEM_NAME_EN,"ItemNameEn",false,"String"));
			//映射对象
			_current.Add(C_ORDER_NO,new ColumnInfo(C_ORDER_NO,"OrderNo",false,"int"));
			//映射对象
			_current.Add(C_REMARK,new ColumnInfo(C_REMARK,"Remark",false,"String"));
			//映射对象
			_current.Add(C_LAST_MODIFIED_BY,new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy",false,"String"));
			//映射对象
			_current.Add(C_LAST_MODIFIED_TIME,new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime",false,"Date"));
			//映射对象
			_current.Add(C_IS_DELETED,new ColumnInfo(C_IS_DELETED,"IsDeleted",false,"int"));
			 
		}
	
   			
		/**
		 * The result depends on Initial having stored an entry under C_OR_INV_ITEM_ID.
		 */
		public ColumnInfo OR_INV_ITEM_ID(){
			return GetColumnInfoByName(C_OR_INV_ITEM_ID); 
		}
   			
		public ColumnInfo OR_INV_CATEGORY_ID(){
			return GetColumnInfoByName(C_OR_INV_CATEGORY_ID); 
		}
   			
		public ColumnInfo ITEM_NAME_CN(){
			return GetColumnInfoByName(C_ITEM_NAME_CN); 
		}
   			
		public ColumnInfo ITEM_NAME_EN(){
			return GetColumnInfoByName(C_ITEM_NAME_EN); 
		}
   			
		public ColumnInfo ORDER_NO(){
			return GetColumnInfoByName(C_ORDER_NO); 
		}
   			
		public ColumnInfo REMARK(){
			return GetColumnInfoByName(C_REMARK); 
		}
   			
		public ColumnInfo LAST_MODIFIED_BY(){
			return GetColumnInfoByName(C_LAST_MODIFIED_BY); 
		}
   			
		public ColumnInfo LAST_MODIFIED_TIME(){
			// LAST_MODIFIED_TIME is registered with the type string "Date".
			return GetColumnInfoByName(C_LAST_MODIFIED_TIME); 
		}
   			
		public ColumnInfo IS_DELETED(){
			return GetColumnInfoByName(C_IS_DELETED); 
		}
	}
