/*
 * Maps the FR_PROMOTION_GIFT table for the data layer: Current() lazily creates a single shared
 * instance, and Initial() fills it with ten column descriptions, each pairing a database column
 * name with a mapped name, a flag and a type string. The accessor methods return those
 * descriptions by name, so callers reach columns through Current() rather than spelling names by
 * hand.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromotionGiftTable extends TableInfo {

	protected static FrPromotionGiftTable _current;

	/**
	 * These names are public and not final, so they must keep their values after Initial() runs,
	 * because the accessors read them at call time and a changed value would no longer match the
	 * registered column.
	 */
	public static String C_TableName = "FR_PROMOTION_GIFT";
	public static String C_PROMOTION_GIFT_ID = "PROMOTION_GIFT_ID";
	public static String C_PROMOTION_ID = "PROMOTION_ID";
	public static String C_GIFT_CODE = "GIFT_CODE";
	public static String C_GIFT_NAME = "GIFT_NAME";
	public static String C_PICTURE_SERVER_NAME = "PICTURE_SERVER_NAME";
	public static String C_PICTURE_SOURCE_NAME = "PICTURE_SOURCE_NAME";
	public static String C_PLAN_GO_TO_SHELF_DATE = "PLAN_GO_TO_SHELF_DATE";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

	public FrPromotionGiftTable() {
		_tableName = "FR_PROMOTION_GIFT";
	}

	public static FrPromotionGiftTable Current() {
		if(_current == null) {
			Initial();
		}
		return _current;
	}

	private static void Initial() {
		// Assigned before any column is added; Current() returns it only after Initial() has
		// finished the Add calls below.
		_current = new FrPromotionGiftTable();
					
		_current.Add(C_PROMOTION_GIFT_ID, new ColumnInfo(C_PROMOTION_GIFT_ID, "PromotionGiftId", true, "string"));
		_current.Add(C_PROMOTION_ID, new ColumnInfo(C_PROMOTION_ID, "PromotionId", false, "string"));
		_current.Add(C_GIFT_CODE, new ColumnInfo(C_GIFT_CODE, "GiftCode", false, "string"));
		_current.Add(C_GIFT_NAME, new ColumnInfo(C_GIFT_NAME, "GiftName", false, "string"));
		_current.Add(C_PICTURE_SERVER_NAME, new ColumnInfo(C_PICTURE_SERVER_NAME, "PictureServerName", false, "string"));
		_current.Add(C_PICTURE_SOURCE_NAME, new ColumnInfo(C_PICTURE_SOURCE_NAME, "PictureSourceName", false, "string"));
		// The shelf date is typed "string"; LAST_MODIFIED_TIME below is the only column here typed
		// "datetime".
		_current.Add(C_PLAN_GO_TO_SHELF_DATE, new ColumnInfo(C_PLAN_GO_TO_SHELF_DATE, "PlanGoToShelfDate", false, "string"));
		_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
		_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
		_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));

	} 

	/**
	 * Each accessor passes the same constant that Initial() used as both the Add key and the
	 * ColumnInfo name, so the lookup finds the matching entry.
	 */
	public ColumnInfo PROMOTION_GIFT_ID() {
		return GetColumnInfoByName(C_PROMOTION_GIFT_ID);
	}
	public ColumnInfo PROMOTION_ID() {
		return GetColumnInfoByName(C_PROMOTION_ID);
	}
	public ColumnInfo GIFT_CODE() {
		return GetColumnInfoByName(C_GIFT_CODE);
	}
	public ColumnInfo GIFT_NAME() {
		return GetColumnInfoByName(C_GIFT_NAME);
	}
	public ColumnInfo PICTURE_SERVER_NAME() {
		return GetColumnInfoByName(C_PICTURE_SERVER_NAME);
	}
	public ColumnInfo PICTURE_SOURCE_NAME() {
		return GetColumnInfoByName(C_PICTURE_SOURCE_NAME);
	}
	public ColumnInfo PLAN_GO_TO_SHELF_DATE() {
		return GetColumnInfoByName(C_PLAN_GO_TO_SHELF_DATE);
	}
	public ColumnInfo REMARK() {
		return GetColumnInfoByName(C_REMARK);
	}
	public ColumnInfo LAST_MODIFIED_BY() {
		return GetColumnInfoByName(C_LAST_MODIFIED_BY);
	}
	public ColumnInfo LAST_MODIFIED_TIME() {
		return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
	}

}
