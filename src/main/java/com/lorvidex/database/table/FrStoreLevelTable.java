/*
 * Describes the FR_STORE_LEVEL table as a lazily built TableInfo with seven ColumnInfo entries,
 * and unlike the other tables here it has no IS_DELETED column. Current() builds the instance
 * through Initial() on first use and returns the stored one afterwards. Each accessor reads back
 * one registered entry by its C_ key.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrStoreLevelTable extends TableInfo {
	
	/**
	 * Stays null until Current() first calls Initial().
	 */
	protected static FrStoreLevelTable _current;
	/**
	 * Holds the same text the constructor writes into _tableName, so the two must be kept in step.
	 */
	public static String C_TableName = "FR_STORE_LEVEL";
	public static String C_STORE_LEVEL_ID = "STORE_LEVEL_ID";
	public static String C_NAME_CN = "NAME_CN";
	public static String C_NAME_EN = "NAME_EN";
	public static String C_ORDER_NO = "ORDER_NO";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	
	public FrStoreLevelTable()
	{
		// Only the name is set here, because the column entries are added by Initial() to _current
		// alone.
		_tableName = "FR_STORE_LEVEL";
	}
	
	public static FrStoreLevelTable Current(){
		if(_current == null){
			Initial();
		}
		return _current;
	}
	
	private static void Initial(){
		_current  = new FrStoreLevelTable();
		
		// STORE_LEVEL_ID is the only column flagged true. ORDER_NO is typed int and
		// LAST_MODIFIED_TIME datetime, while the rest are string.
		_current.Add(C_STORE_LEVEL_ID, new ColumnInfo(C_STORE_LEVEL_ID, "StoreLevelId", true, "string"));
      _current.Add(C_NAME_CN, new ColumnInfo(C_NAME_CN, "NameCn", false, "string"));
      _current.Add(C_NAME_EN, new ColumnInfo(C_NAME_EN, "NameEn", false, "string"));
      _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
      _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
      _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
      _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
      
	}
	
	/**
	 * Returns whatever GetColumnInfoByName finds under the key registered in Initial(), so it
	 * relies on C_STORE_LEVEL_ID still holding that text.
	 */
	public ColumnInfo STORE_LEVEL_ID(){
		return GetColumnInfoByName(C_STORE_LEVEL_ID);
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
}
