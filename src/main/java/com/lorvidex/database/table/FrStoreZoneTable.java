/*
 * Describes the FR_STORE_ZONE table as a shared TableInfo built on demand, with seven ColumnInfo
 * entries. Current() calls Initial() once while _current is null, which creates the instance and
 * adds each column under its C_ name. The accessor methods then return those entries via
 * GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrStoreZoneTable extends TableInfo {
	
	/**
	 * Filled by Initial() on the first Current() call and returned unchanged afterwards.
	 */
	protected static FrStoreZoneTable _current;
	public static String C_TableName = "FR_STORE_ZONE";
	public static String C_ZONE_CODE = "ZONE_CODE";
	public static String C_ZONE_NAME = "ZONE_NAME";
	public static String C_ORDER_NO = "ORDER_NO";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	public static String C_IS_DELETED = "IS_DELETED";
	
	public FrStoreZoneTable()
	{
		// Sets only the table name, and column registration happens in Initial() on _current.
		_tableName = "FR_STORE_ZONE";
	}
	
	public static FrStoreZoneTable Current(){
		if(_current == null){
			Initial();
		}
		return _current;
	}
	
	private static void Initial(){
		_current  = new FrStoreZoneTable();
		
		 // ZONE_CODE is the one column passed true. The others pass false, and each one's type is
		 // string except ORDER_NO and IS_DELETED (int) and LAST_MODIFIED_TIME (datetime).
		 _current.Add(C_ZONE_CODE, new ColumnInfo(C_ZONE_CODE, "ZoneCode", true, "string"));
      _current.Add(C_ZONE_NAME, new ColumnInfo(C_ZONE_NAME, "ZoneName", false, "string"));
      _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
      _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
      _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
      _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
      _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
		
	}
	
	/**
	 * Looks up the key registered by the matching Add call, so the C_ field must still hold that
	 * name.
	 */
	public ColumnInfo ZONE_CODE(){
		return GetColumnInfoByName(C_ZONE_CODE);
	}

   public ColumnInfo ZONE_NAME(){
      return GetColumnInfoByName(C_ZONE_NAME);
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
