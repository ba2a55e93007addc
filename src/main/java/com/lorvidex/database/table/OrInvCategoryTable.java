/*
 * Describes the OR_INV_CATEGORY table as a lazily built, shared TableInfo holding eight ColumnInfo
 * entries. Current() fills it on first use, and each accessor fetches the entry stored under the
 * C_ constant of the same name. The type strings here are capitalised, "String" and "Date", unlike
 * the lowercase "string" and "datetime" of the campaign tables.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 描述：OR_INV_CATEGORY表映射
 */

public class OrInvCategoryTable extends TableInfo {
/**
 * The constructor uses its own copy of this table name, so both must stay equal.
 */
public  static String  C_TableName = "OR_INV_CATEGORY";

public  static String  C_IS_DELETED= "IS_DELETED";
public  static String  C_LAST_MODIFIED_BY= "LAST_MODIFIED_BY";
public  static String  C_LAST_MODIFIED_TIME= "LAST_MODIFIED_TIME";
public  static String  C_NAME_CN= "NAME_CN";
public  static String  C_NAME_EN= "NAME_EN";
public  static String  C_ORDER_NO= "ORDER_NO";
public  static String  C_OR_INV_CATEGORY_ID= "OR_INV_CATEGORY_ID";
public  static String  C_REMARK= "REMARK";
	//单例
	protected static OrInvCategoryTable _current;
	/**
	 * No columns are added here, so an instance made with new holds only the table name.
	 */
	public OrInvCategoryTable() { 
		 _tableName = "OR_INV_CATEGORY";
	 } 
	 //单例数据集
	public static OrInvCategoryTable Current() {
		// The instance is built and filled once, and later calls return the same object.
		if(_current == null)
		Initial();
		return _current;
	}  
 
    private static void Initial() {  
		// OR_INV_CATEGORY_ID is the only column here registered with the third argument true,
		// while OrInvItemTable registers the same column name with false.
		_current=new OrInvCategoryTable();
			//映射对象
			_current.Add(C_OR_INV_CATEGORY_ID,new ColumnInfo(C_OR_INV_CATEGORY_ID,"OrInvCategoryId",true,"String"));
			//映射对象
			_current.Add(C_NAME_CN,new ColumnInfo(C_NAME_CN,"NameCn",false,"String"));
			//映射对象
			_current.Add(C_NAME_EN,new ColumnInfo(C_NAME_EN,"NameEn",false,"String"));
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
	
   			
		public ColumnInfo OR_INV_CATEGORY_ID(){
			return GetColumnInfoByName(C_OR_INV_CATEGORY_ID); 
		}
   			
		public ColumnInfo NAME_CN(){
			return GetColumnInfoByName(C_NAME_CN); 
		}
   			
		public ColumnInfo NAME_EN(){
			return GetColumnInfoByName(C_NAME_EN); 
		}
   			
		/**
		 * ORDER_NO is registered with the type string "int", as is IS_DELETED.
		 */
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
			return GetColumnInfoByName(C_LAST_MODIFIED_TIME); 
		}
   			
		/**
		 * IS_DELETED is added last in Initial, and this accessor, like the others, only reads what
		 * Initial stored.
		 */
		public ColumnInfo IS_DELETED(){
			return GetColumnInfoByName(C_IS_DELETED); 
		}
	}
