/*
 * Describes the FR_STORE_PHOTO_ZONE table as a lazily created TableInfo with seven ColumnInfo
 * entries keyed by their C_ column names. Current() creates and fills the instance through
 * Initial() when _current is null, and returns the stored instance on later calls. The accessors
 * fetch single entries with GetColumnInfoByName using the same keys.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrStorePhotoZoneTable extends TableInfo {
	
	/**
	 * Null before the first Current() call, and afterwards the instance holding all seven columns.
	 */
	protected static FrStorePhotoZoneTable _current;
	public static String C_TableName = "FR_STORE_PHOTO_ZONE";
	public static String C_PHOTO_ZONE_CODE = "PHOTO_ZONE_CODE";
	public static String C_PHOTO_ZONE_NAME = "PHOTO_ZONE_NAME";
	public static String C_ORDER_NO = "ORDER_NO";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	public static String C_IS_DELETED = "IS_DELETED";
	
	public FrStorePhotoZoneTable()
	{
		// An instance made here directly carries the table name but none of the columns that
		// Initial() adds.
		_tableName = "FR_STORE_PHOTO_ZONE";
	}
	
	public static FrStorePhotoZoneTable Current(){
		if(_current == null){
			Initial();
		}
		return _current;
	}
	
	private static void Initial(){
		_current  = new FrStorePhotoZoneTable();
		
		 // PHOTO_ZONE_CODE is the only entry built with true, and it uses the string type. The
		 // second argument is the PascalCase form of the name, for example PHOTO_ZONE_CODE becomes
		 // PhotoZoneCode.
		 _current.Add(C_PHOTO_ZONE_CODE, new ColumnInfo(C_PHOTO_ZONE_CODE, "PhotoZoneCode", true, "string"));
      _current.Add(C_PHOTO_ZONE_NAME, new ColumnInfo(C_PHOTO_ZONE_NAME, "PhotoZoneName", false, "string"));
      _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
      _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
      _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
      _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
      // ORDER_NO and IS_DELETED are the two columns typed int.
      _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
		
	}
	
	/**
	 * The lookup key equals the one used in Add, so the accessors depend on the C_ fields keeping
	 * their values.
	 */
	public ColumnInfo PHOTO_ZONE_CODE(){
		return GetColumnInfoByName(C_PHOTO_ZONE_CODE);
	}

   public ColumnInfo PHOTO_ZONE_NAME(){
      return GetColumnInfoByName(C_PHOTO_ZONE_NAME);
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
