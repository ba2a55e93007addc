/*
 * Describes the FR_VM_ITEM table as a lazily built TableInfo with ten ColumnInfo entries.
 * Current() runs Initial() once while _current is null, which constructs the instance and
 * registers each column under its C_ key, and then returns the stored instance. The accessors read
 * single entries back through GetColumnInfoByName. FR_VM_CATEGORY_ID reuses the column name and
 * property name of the column flagged true in FrVmCategoryTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrVmItemTable extends TableInfo {
	
	/**
	 * Null until Initial() runs from the first Current() call.
	 */
	protected static FrVmItemTable _current;
	public static String C_TableName = "FR_VM_ITEM";
	public static String C_FR_VM_ITEM_ID = "FR_VM_ITEM_ID";
	public static String C_FR_VM_CATEGORY_ID = "FR_VM_CATEGORY_ID";
	public static String C_ITEM_NAME_CN = "ITEM_NAME_CN";
	public static String C_ITEM_NAME_EN = "ITEM_NAME_EN";
	public static String C_ORDER_NO = "ORDER_NO";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	public static String C_IS_DELETED = "IS_DELETED";
	/**
	 * Declared last among the fields, but Initial() adds it right after ORDER_NO, so the field
	 * order does not match the Add order.
	 */
	public static String C_SCORE_OPTION = "SCORE_OPTION";
	
	public FrVmItemTable()
	{
		// A directly built instance has this name but none of the ten columns, which Initial()
		// adds only to _current.
		_tableName = "FR_VM_ITEM";
	}
	
	public static FrVmItemTable Current(){
		if(_current == null){
			Initial();
		}
		return _current;
	}
	
	private static void Initial(){
		_current  = new FrVmItemTable();
		
		// FR_VM_ITEM_ID is the only column passed true. The second argument is its PascalCase
		// form, so FR_VM_ITEM_ID becomes FrVmItemId.
		_current.Add(C_FR_VM_ITEM_ID, new ColumnInfo(C_FR_VM_ITEM_ID, "FrVmItemId", true, "string"));
      _current.Add(C_FR_VM_CATEGORY_ID, new ColumnInfo(C_FR_VM_CATEGORY_ID, "FrVmCategoryId", false, "string"));
      _current.Add(C_ITEM_NAME_CN, new ColumnInfo(C_ITEM_NAME_CN, "ItemNameCn", false, "string"));
      _current.Add(C_ITEM_NAME_EN, new ColumnInfo(C_ITEM_NAME_EN, "ItemNameEn", false, "string"));
      
      _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
      // SCORE_OPTION is stored as a string, and it is registered between ORDER_NO and REMARK.
      _current.Add(C_SCORE_OPTION, new ColumnInfo(C_SCORE_OPTION, "ScoreOption", false, "string"));
      _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
      _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
      _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
      _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
		
	}
	
	/**
	 * Each accessor looks up the key used in the matching Add call, so the C_ constants must keep
	 * the values they had when Initial() ran.
	 */
	public ColumnInfo FR_VM_ITEM_ID(){
		return GetColumnInfoByName(C_FR_VM_ITEM_ID);
	}

   public ColumnInfo FR_VM_CATEGORY_ID(){
      return GetColumnInfoByName(C_FR_VM_CATEGORY_ID);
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
   
   /**
    * Returns the SCORE_OPTION entry and works the same way as the other accessors, even though its
    * Add call sits earlier than its field declaration.
    */
   public ColumnInfo SCORE_OPTION(){
      return GetColumnInfoByName(C_SCORE_OPTION);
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
