/*
 * Describes the FR_VM_ITEM_OPTION table as a lazily built TableInfo with nine ColumnInfo entries.
 * On its first call, Current() has Initial() construct the instance and add each column keyed by
 * its C_ name, and later calls return that instance. Each accessor fetches one entry by the same
 * key. The FR_VM_ITEM_ID column here uses the same column name and property name as the column
 * flagged true in FrVmItemTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrVmItemOptionTable extends TableInfo {
	
	/**
	 * Null before the first Current() call, and afterwards the instance holding all nine columns.
	 */
	protected static FrVmItemOptionTable _current;
	public static String C_TableName = "FR_VM_ITEM_OPTION";
	public static String C_VM_ITEM_OPTION_ID = "VM_ITEM_OPTION_ID";
	public static String C_FR_VM_ITEM_ID = "FR_VM_ITEM_ID";
	public static String C_NAME_CN = "NAME_CN";
	public static String C_NAME_EN = "NAME_EN";
	public static String C_ORDER_NO = "ORDER_NO";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	public static String C_IS_DELETED = "IS_DELETED";

	
	public FrVmItemOptionTable()
	{
		// The table name is the only state set here, because the columns are added to _current by
		// Initial().
		_tableName = "FR_VM_ITEM_OPTION";
	}
	
	public static FrVmItemOptionTable Current(){
		if(_current == null){
			Initial();
		}
		return _current;
	}
	
	private static void Initial(){
		_current  = new FrVmItemOptionTable();
		
		 // VM_ITEM_OPTION_ID is the only entry built with true. The rest, including FR_VM_ITEM_ID,
		 // pass false.
		 _current.Add(C_VM_ITEM_OPTION_ID, new ColumnInfo(C_VM_ITEM_OPTION_ID, "VmItemOptionId", true, "string"));
      // Registered as a string with property name FrVmItemId, the same pair FrVmItemTable
      // registers for its FR_VM_ITEM_ID column.
      _current.Add(C_FR_VM_ITEM_ID, new ColumnInfo(C_FR_VM_ITEM_ID, "FrVmItemId", false, "string"));
      _current.Add(C_NAME_CN, new ColumnInfo(C_NAME_CN, "NameCn", false, "string"));
      _current.Add(C_NAME_EN, new ColumnInfo(C_NAME_EN, "NameEn", false, "string"));
      _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
      _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
      _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
      _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
      _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
      
	}
	
	/**
	 * Relies on C_VM_ITEM_OPTION_ID still equalling the key given to Add in Initial().
	 */
	public ColumnInfo VM_ITEM_OPTION_ID(){
		return GetColumnInfoByName(C_VM_ITEM_OPTION_ID);
	}

   public ColumnInfo FR_VM_ITEM_ID(){
      return GetColumnInfoByName(C_FR_VM_ITEM_ID);
   }

   public ColumnInfo NAME_CN(){
      return GetColumnInfoByName(C_NAME_CN);
   }

   public ColumnInfo NAME_EN(){
      return GetColumnInfoByName(C_NAME_EN);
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
