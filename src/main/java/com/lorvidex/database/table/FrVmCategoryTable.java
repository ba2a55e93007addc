/*
 * Describes the FR_VM_CATEGORY table as a lazily built TableInfo with eight ColumnInfo entries.
 * Current() runs Initial() on first use to construct the instance and register every column under
 * its C_ key, then returns the stored instance. The accessors read those entries back by the same
 * keys. FR_VM_CATEGORY_ID is also a column name in FrVmItemTable, where it is registered with the
 * same property name.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrVmCategoryTable extends TableInfo {
	
	/**
	 * Null until Current() first runs Initial(), then the one populated instance.
	 */
	protected static FrVmCategoryTable _current;
	/**
	 * Duplicates the literal in the constructor, so a rename must touch both.
	 */
	public static String C_TableName = "FR_VM_CATEGORY";
	public static String C_FR_VM_CATEGORY_ID = "FR_VM_CATEGORY_ID";
	public static String C_CATEGORY_NAME_CN = "CATEGORY_NAME_CN";
	public static String C_CATEGORY_NAME_EN = "CATEGORY_NAME_EN";
	public static String C_ORDER_NO = "ORDER_NO";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	public static String C_IS_DELETED = "IS_DELETED";

	
	public FrVmCategoryTable()
	{
		// Constructing directly yields an instance without the columns, since only _current
		// receives them in Initial().
		_tableName = "FR_VM_CATEGORY";
	}
	
	public static FrVmCategoryTable Current(){
		if(_current == null){
			Initial();
		}
		return _current;
	}
	
	private static void Initial(){
		_current  = new FrVmCategoryTable();
		
		 // FR_VM_CATEGORY_ID is the only column built with true, and it is typed string. The
		 // second argument is the PascalCase form of the name, for example CATEGORY_NAME_EN
		 // becomes CategoryNameEn.
		 _current.Add(C_FR_VM_CATEGORY_ID, new ColumnInfo(C_FR_VM_CATEGORY_ID, "FrVmCategoryId", true, "string"));
      _current.Add(C_CATEGORY_NAME_CN, new ColumnInfo(C_CATEGORY_NAME_CN, "CategoryNameCn", false, "string"));
      _current.Add(C_CATEGORY_NAME_EN, new ColumnInfo(C_CATEGORY_NAME_EN, "CategoryNameEn", false, "string"));
      _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
      _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
      _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
      _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
      _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
		
	}
	
	/**
	 * Resolves through GetColumnInfoByName with the key used in Add, so the C_ constant and the
	 * registered key must stay equal.
	 */
	public ColumnInfo FR_VM_CATEGORY_ID(){
		return GetColumnInfoByName(C_FR_VM_CATEGORY_ID);
	}

   public ColumnInfo CATEGORY_NAME_CN(){
      return GetColumnInfoByName(C_CATEGORY_NAME_CN);
   }

   public ColumnInfo CATEGORY_NAME_EN(){
      return GetColumnInfoByName(C_CATEGORY_NAME_EN);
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
   
   public ColumnInfo IS_DELETED(){
      return GetColumnInfoByName(C_IS_DELETED);
   }
}
