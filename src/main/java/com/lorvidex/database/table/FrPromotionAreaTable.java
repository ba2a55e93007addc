/*
 * Holds the column layout of FR_PROMOTION_AREA in one shared instance that Current() builds on its
 * first call through Initial(). Each of the five accessor methods then looks up one registered
 * column by the same constant used to add it.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromotionAreaTable extends TableInfo {

	protected static FrPromotionAreaTable _current;

	public static String C_TableName = "FR_PROMOTION_AREA";
	public static String C_PROMOTION_AREA_ID = "PROMOTION_AREA_ID";
	public static String C_PROMOTION_ID = "PROMOTION_ID";
	public static String C_ZONE_CODE = "ZONE_CODE";
	public static String C_VM_DEMO_PATH = "VM_DEMO_PATH";
	public static String C_VM_DEMO_NAME = "VM_DEMO_NAME";

	public FrPromotionAreaTable() {
		_tableName = "FR_PROMOTION_AREA";
	}

	/**
	 * Checks for null only, so later calls return the same instance without rebuilding it.
	 */
	public static FrPromotionAreaTable Current() {
		if(_current == null) {
			Initial();
		}
		return _current;
	}

	private static void Initial() {
		_current = new FrPromotionAreaTable();
					
		// Only this first column gets true for the third argument; the other four pass false.
		_current.Add(C_PROMOTION_AREA_ID, new ColumnInfo(C_PROMOTION_AREA_ID, "PromotionAreaId", true, "string"));
		_current.Add(C_PROMOTION_ID, new ColumnInfo(C_PROMOTION_ID, "PromotionId", false, "string"));
		_current.Add(C_ZONE_CODE, new ColumnInfo(C_ZONE_CODE, "ZoneCode", false, "string"));
		_current.Add(C_VM_DEMO_PATH, new ColumnInfo(C_VM_DEMO_PATH, "VmDemoPath", false, "string"));
		_current.Add(C_VM_DEMO_NAME, new ColumnInfo(C_VM_DEMO_NAME, "VmDemoName", false, "string"));

	} 

	/**
	 * Works on the instance from Current(); on an instance made with new, this class added no
	 * column under this name.
	 */
	public ColumnInfo PROMOTION_AREA_ID() {
		return GetColumnInfoByName(C_PROMOTION_AREA_ID);
	}
	public ColumnInfo PROMOTION_ID() {
		return GetColumnInfoByName(C_PROMOTION_ID);
	}
	public ColumnInfo ZONE_CODE() {
		return GetColumnInfoByName(C_ZONE_CODE);
	}
	public ColumnInfo VM_DEMO_PATH() {
		return GetColumnInfoByName(C_VM_DEMO_PATH);
	}
	public ColumnInfo VM_DEMO_NAME() {
		return GetColumnInfoByName(C_VM_DEMO_NAME);
	}

}
