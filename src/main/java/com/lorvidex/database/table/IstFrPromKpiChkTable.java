/*
 * Describes the five columns of the IST_FR_PROM_KPI_CHK table, built the same way as the other
 * table classes here. Current() lazily creates one shared instance, and Initial() registers the
 * columns, all tagged "string". Each accessor fetches one entry by its C_ name. PROMOTION_EXEC_ID
 * uses the same column name as in the gift, photo, POP and product tables.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * @class IstFrPromKpiChkTable
 * @table IST_FR_PROM_KPI_CHK
 * @describe 活动_KPI检查
 */
public class IstFrPromKpiChkTable extends TableInfo
{
	/**
	 * Only names the table; an instance made here has no columns, since they are registered on the
	 * singleton in Initial.
	 */
	public IstFrPromKpiChkTable()
	{
		_tableName = "IST_FR_PROM_KPI_CHK";
	}
	
	public static String C_TableName = "IST_FR_PROM_KPI_CHK";
	
	protected static IstFrPromKpiChkTable _current;
	
	/**
	 * Builds the singleton on the first call, and later calls hand back the same object.
	 */
	public static IstFrPromKpiChkTable Current()
	{
		if (_current == null)
			Initial();
		return _current;
	}
	
	private static void Initial()
	{
		_current = new IstFrPromKpiChkTable();
		// Only this id column gets true for the boolean. Even PROMOTION_KPI_VALUE is tagged
		// "string", so no column here carries a numeric tag.
		_current.Add(C_PROM_KPI_CHK_ID, new ColumnInfo(C_PROM_KPI_CHK_ID, "PromKpiChkId", true, "string"));
		_current.Add(C_PROMOTION_EXEC_ID, new ColumnInfo(C_PROMOTION_EXEC_ID, "PromotionExecId", false, "string"));
		_current.Add(C_PROMOTION_KPI_ID, new ColumnInfo(C_PROMOTION_KPI_ID, "PromotionKpiId", false, "string"));
		_current.Add(C_PROMOTION_KPI_NAME, new ColumnInfo(C_PROMOTION_KPI_NAME, "PromotionKpiName", false, "string"));
		_current.Add(C_PROMOTION_KPI_VALUE, new ColumnInfo(C_PROMOTION_KPI_VALUE, "PromotionKpiValue", false, "string"));
	}
	
	
	public ColumnInfo PROM_KPI_CHK_ID()
	{
		return this.GetColumnInfoByName(C_PROM_KPI_CHK_ID);
	}
	
	/**
	 * Returns the entry registered under "PROMOTION_EXEC_ID" with the property "PromotionExecId".
	 * The key is read from C_PROMOTION_EXEC_ID at each call.
	 */
	public ColumnInfo PROMOTION_EXEC_ID()
	{
		return this.GetColumnInfoByName(C_PROMOTION_EXEC_ID);
	}
	
	public ColumnInfo PROMOTION_KPI_ID()
	{
		return this.GetColumnInfoByName(C_PROMOTION_KPI_ID);
	}
	
	public ColumnInfo PROMOTION_KPI_NAME()
	{
		return this.GetColumnInfoByName(C_PROMOTION_KPI_NAME);
	}
	
	public ColumnInfo PROMOTION_KPI_VALUE()
	{
		return this.GetColumnInfoByName(C_PROMOTION_KPI_VALUE);
	}
	
	public static String C_PROM_KPI_CHK_ID = "PROM_KPI_CHK_ID";
	
	public static String C_PROMOTION_EXEC_ID = "PROMOTION_EXEC_ID";
	
	public static String C_PROMOTION_KPI_ID = "PROMOTION_KPI_ID";
	
	public static String C_PROMOTION_KPI_NAME = "PROMOTION_KPI_NAME";
	
	public static String C_PROMOTION_KPI_VALUE = "PROMOTION_KPI_VALUE";
}
