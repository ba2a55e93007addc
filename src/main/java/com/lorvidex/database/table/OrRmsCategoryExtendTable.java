/*
 * Describes the OR_RMS_CATEGORY_EXTEND table as a lazily built, shared TableInfo holding ten
 * ColumnInfo entries. Current() fills it on first use, and each accessor fetches the entry stored
 * under the C_ constant of the same name. The accessors come in a slightly different order from
 * the Add calls, but each one finds its column by name, so their order does not matter.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 描述：OR_RMS_CATEGORY_EXTEND表映射
 */

public class OrRmsCategoryExtendTable extends TableInfo {
/**
 * The constructor repeats this table name in its own literal, so both must match.
 */
public  static String  C_TableName = "OR_RMS_CATEGORY_EXTEND";

public  static String  C_IS_DELETED= "IS_DELETED";
public  static String  C_LAST_MODIFIED_BY= "LAST_MODIFIED_BY";
public  static String  C_LAST_MODIFIED_TIME= "LAST_MODIFIED_TIME";
public  static String  C_NAME_CN= "NAME_CN";
public  static String  C_NAME_EN= "NAME_EN";
public  static String  C_ORDER_NO= "ORDER_NO";
public  static String  C_OR_RMS_CATEGORY_ID= "OR_RMS_CATEGORY_ID";
/**
 * PARENT_CATEGORY_ID is registered with the type string "String", the same as the flagged
 * OR_RMS_CATEGORY_ID column.
 */
public  static String  C_PARENT_CATEGORY_ID= "PARENT_CATEGORY_ID";
public  static String  C_REMARK= "REMARK";
/**
 * WEIGHT is the only column in these tables registered with the type string "decimal".
 */
public  static String  C_WEIGHT= "WEIGHT";
	//单例
	protected static OrRmsCategoryExtendTable _current;
	/**
	 * No columns are added here, so an instance made with new holds the table name only.
	 */
	public OrRmsCategoryExtendTable() { 
		 _tableName = "OR_RMS_CATEGORY_EXTEND";
	 } 
	 //单例数据集
	public static OrRmsCategoryExtendTable Current() {
		// Only the first call builds and fills the instance, and every later call returns that
		// same object.
		if(_current == null)
		Initial();
		return _current;
	}  
 
    private static void Initial() {  
		// _current is assigned before the Add calls, and OR_RMS_CATEGORY_ID is the only column
		// added with the third argument true.
		_current=new OrRmsCategoryExtendTable();
			//映射对象
			_current.Add(C_OR_RMS_CATEGORY_ID,new ColumnInfo(C_OR_RMS_CATEGORY_ID,"OrRmsCategoryId",true,"String"));
			//映射对象
			_current.Add(C_NAME_CN,new ColumnInfo(C_NAME_CN,"NameCn",false,"String"));
			//映射对象
			_current.Add(C_NAME_EN,new ColumnInfo(C_NAME_EN,"NameEn",false,"String"));
			//映射对象
			_current.Add(C_WEIGHT,new ColumnInfo(C_WEIGHT,"Weight",false,"decimal"));
			//映射对象
			_current.Add(C_ORDER_NO,new ColumnInfo(C_ORDER_NO,"OrderNo",false,"int"));
			//映射对象
			_current.Add(C_PARENT_CATEGORY_ID,new ColumnInfo(C_PARENT_CATEGORY_ID,"ParentCategoryId",false,"String"));
			//映射对象
			_current.Add(C_IS_DELETED,new ColumnInfo(C_IS_DELETED,"IsDeleted",false,"int"));
			//映射对象
			_current.Add(C_REMARK,new ColumnInfo(C_REMARK,"Remark",false,"String"));
			//映射对象
			_current.Add(C_LAST_MODIFIED_BY,new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy",false,"String"));
			//映射对象
			_current.Add(C_LAST_MODIFIED_TIME,new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime",false,"Date"));
			 
		}
	
   			
		public ColumnInfo OR_RMS_CATEGORY_ID(){
			return GetColumnInfoByName(C_OR_RMS_CATEGORY_ID); 
		}
   			
		public ColumnInfo NAME_CN(){
			return GetColumnInfoByName(C_NAME_CN); 
		}
   			
		public ColumnInfo NAME_EN(){
			return GetColumnInfoByName(C_NAME_EN); 
		}
   			
		/**
		 * Returns the entry that Initial stored under C_WEIGHT, the column with type string
		 * "decimal".
		 */
		public ColumnInfo WEIGHT(){
			return GetColumnInfoByName(C_WEIGHT); 
		}
   			
		public ColumnInfo PARENT_CATEGORY_ID(){
			return GetColumnInfoByName(C_PARENT_CATEGORY_ID); 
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
			return GetColumnInfoByName(C_LAST_MODIFIED_TIME); 
		}
   			
		/**
		 * IS_DELETED is registered with the type string "int", and this accessor only reads the
		 * entry that Initial stored.
		 */
		public ColumnInfo IS_DELETED(){
			return GetColumnInfoByName(C_IS_DELETED); 
		}
	}
