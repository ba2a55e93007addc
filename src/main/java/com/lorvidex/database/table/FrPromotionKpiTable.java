/*
 * Defines the FR_PROMOTION_KPI table's seven columns on one shared instance that Current() creates
 * and fills through Initial() the first time it is called. Callers then take individual column
 * descriptions from the accessor methods, which look them up by the same name constants.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromotionKpiTable extends TableInfo {

	protected static FrPromotionKpiTable _current;

	public static String C_TableName = "FR_PROMOTION_KPI";
	public static String C_PROMOTION_KPI_ID = "PROMOTION_KPI_ID";
	public static String C_PROMOTION_ID = "PROMOTION_ID";
	public static String C_KPI_NAME_CN = "KPI_NAME_CN";
	public static String C_KPI_NAME_EN = "KPI_NAME_EN";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

	public FrPromotionKpiTable() {
		_tableName = "FR_PROMOTION_KPI";
	}

	/**
	 * Checks for null only, so once Initial() has run, the columns are never rebuilt.
	 */
	public static FrPromotionKpiTable Current() {
		if(_current == null) {
			Initial();
		}
		return _current;
	}

	private static void Initial() {
		_current = new FrPromotionKpiTable();
					
		// The true flag appears only on PROMOTION_KPI_ID; every other column, including
		// PROMOTION_ID, passes false.
		_current.Add(C_PROMOTION_KPI_ID, new ColumnInfo(C_PROMOTION_KPI_ID, "PromotionKpiId", true, "string"));
		_current.Add(C_PROMOTION_ID, new ColumnInfo(C_PROMOTION_ID, "PromotionId", false, "string"));
		_current.Add(C_KPI_NAME_CN, new ColumnInfo(C_KPI_NAME_CN, "KpiNameCn", false, "string"));
		_current.Add(C_KPI_NAME_EN, new ColumnInfo(C_KPI_NAME_EN, "KpiNameEn", false, "string"));
		_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
		_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
		// The only column typed "datetime"; every other column here is "string".
		_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));

	} 

	/**
	 * Reads from the columns that Initial() registered, so call it on the instance returned by
	 * Current().
	 */
	public ColumnInfo PROMOTION_KPI_ID() {
		return GetColumnInfoByName(C_PROMOTION_KPI_ID);
	}
	public ColumnInfo PROMOTION_ID() {
		return GetColumnInfoByName(C_PROMOTION_ID);
	}
	public ColumnInfo KPI_NAME_CN() {
		return GetColumnInfoByName(C_KPI_NAME_CN);
	}
	public ColumnInfo KPI_NAME_EN() {
		return GetColumnInfoByName(C_KPI_NAME_EN);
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
