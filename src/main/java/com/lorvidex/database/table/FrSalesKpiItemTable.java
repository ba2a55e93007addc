/*
 * Describes the FR_SALES_KPI_ITEM table as a lazily built, shared TableInfo holding eight
 * ColumnInfo entries. The first call to Current() runs Initial(), which constructs the instance
 * and registers each column under its C_ key. Each typed accessor then reads back one entry
 * through GetColumnInfoByName using that same key. Callers need Current(), not the constructor, to
 * get an instance that has its columns.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrSalesKpiItemTable extends TableInfo {
	
	/**
	 * Null until the first Current() call, then the single instance that Initial() filled.
	 */
	protected static FrSalesKpiItemTable _current;
	/**
	 * Repeats the literal the constructor assigns to _tableName, so renaming the table means
	 * changing both places.
	 */
	public static String C_TableName = "FR_SALES_KPI_ITEM";
	public static String C_SALES_INCREASE_ITEM_ID = "SALES_INCREASE_ITEM_ID";
	public static String C_ITEM_NAME_CN = "ITEM_NAME_CN";
	public static String C_ITEM_NAME_EN = "ITEM_NAME_EN";
	public static String C_ORDER_NO = "ORDER_NO";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	public static String C_IS_DELETED = "IS_DELETED";

	
	public FrSalesKpiItemTable()
	{
		// A directly constructed instance gets only this name, because Initial() adds the columns
		// to the _current instance alone.
		_tableName = "FR_SALES_KPI_ITEM";
	}
	
	public static FrSalesKpiItemTable Current(){
		if(_current == null){
			Initial();
		}
		return _current;
	}
	
	private static void Initial(){
		_current  = new FrSalesKpiItemTable();
		
		 // SALES_INCREASE_ITEM_ID is the only column built with true as the third argument. The
		 // second argument is the PascalCase spelling of the column name, for example
		 // SALES_INCREASE_ITEM_ID becomes SalesIncreaseItemId.
		 _current.Add(C_SALES_INCREASE_ITEM_ID, new ColumnInfo(C_SALES_INCREASE_ITEM_ID, "SalesIncreaseItemId", true, "string"));
      _current.Add(C_ITEM_NAME_CN, new ColumnInfo(C_ITEM_NAME_CN, "ItemNameCn", false, "string"));
      _current.Add(C_ITEM_NAME_EN, new ColumnInfo(C_ITEM_NAME_EN, "ItemNameEn", false, "string"));
      _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
      _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
      _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
      _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
      _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
		
	}
	
	/**
	 * Each accessor looks up the same C_ key that Initial() passed to Add, so a C_ value changed
	 * after Current() has run would no longer match its registered entry.
	 */
	public ColumnInfo SALES_INCREASE_ITEM_ID(){
		return GetColumnInfoByName(C_SALES_INCREASE_ITEM_ID);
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
      return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
   }
   
   public ColumnInfo IS_DELETED(){
      return GetColumnInfoByName(C_IS_DELETED);
   }
}
