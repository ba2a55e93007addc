/*
 * Describes the ten columns of the IST_FR_PROM_PRO_RECV table for TableInfo. Current() lazily
 * builds one shared instance, and Initial() fills it with a ColumnInfo per column. The accessors
 * return those entries by their C_ names. The first eight columns mirror the gift table, with
 * product id and code in place of gift id and code. The last two are info columns shaped like
 * those of the POP table.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * @class IstFrPromProRecvTable
 * @table IST_FR_PROM_PRO_RECV
 * @describe 活动_产品接收
 */
public class IstFrPromProRecvTable extends TableInfo
{
	/**
	 * Only sets the table name; columns are added to the singleton in Initial, so this instance on
	 * its own has none.
	 */
	public IstFrPromProRecvTable()
	{
		_tableName = "IST_FR_PROM_PRO_RECV";
	}
	
	/**
	 * Duplicates the constructor's literal, so a table rename touches both places.
	 */
	public static String C_TableName = "IST_FR_PROM_PRO_RECV";
	
	protected static IstFrPromProRecvTable _current;
	
	/**
	 * On the first call, Initial creates and fills the instance; afterwards the same object is
	 * returned to every caller.
	 */
	public static IstFrPromProRecvTable Current()
	{
		if (_current == null)
			Initial();
		return _current;
	}
	
	private static void Initial()
	{
		_current = new IstFrPromProRecvTable();
		// The key flag is true only for this id column and false for the other nine.
		_current.Add(C_PROM_PRO_RECV_ID, new ColumnInfo(C_PROM_PRO_RECV_ID, "PromProRecvId", true, "string"));
		_current.Add(C_PROMOTION_EXEC_ID, new ColumnInfo(C_PROMOTION_EXEC_ID, "PromotionExecId", false, "string"));
		_current.Add(C_PROMOTION_PRODUCT_ID, new ColumnInfo(C_PROMOTION_PRODUCT_ID, "PromotionProductId", false, "string"));
		_current.Add(C_PRODUCT_CODE, new ColumnInfo(C_PRODUCT_CODE, "ProductCode", false, "string"));
		// The shelf date is stored under a "string" tag; only ACTUAL_RECEIVE_QTY and
		// IS_RECEIVE_FULL_QTY are tagged "int".
		_current.Add(C_ACTUAL_GO_TO_SHELF_DATE, new ColumnInfo(C_ACTUAL_GO_TO_SHELF_DATE, "ActualGoToShelfDate", false, "string"));
		_current.Add(C_ACTUAL_RECEIVE_QTY, new ColumnInfo(C_ACTUAL_RECEIVE_QTY, "ActualReceiveQty", false, "int"));
		_current.Add(C_IS_RECEIVE_FULL_QTY, new ColumnInfo(C_IS_RECEIVE_FULL_QTY, "IsReceiveFullQty", false, "int"));
		_current.Add(C_DIFF_REASON, new ColumnInfo(C_DIFF_REASON, "DiffReason", false, "string"));
		// These two text columns are the ones the gift table lacks; the rest of the layout matches
		// it.
		_current.Add(C_PRO_RECEIVE_INFO, new ColumnInfo(C_PRO_RECEIVE_INFO, "ProReceiveInfo", false, "string"));
		_current.Add(C_PRO_RECEIVE_OTHER_INFO, new ColumnInfo(C_PRO_RECEIVE_OTHER_INFO, "ProReceiveOtherInfo", false, "string"));
	}
	
	
	/**
	 * Trace: C_PROM_PRO_RECV_ID holds "PROM_PRO_RECV_ID", which GetColumnInfoByName maps to the
	 * entry with the property "PromProRecvId".
	 */
	public ColumnInfo PROM_PRO_RECV_ID()
	{
		return this.GetColumnInfoByName(C_PROM_PRO_RECV_ID);
	}
	
	public ColumnInfo PROMOTION_EXEC_ID()
	{
		return this.GetColumnInfoByName(C_PROMOTION_EXEC_ID);
	}
	
	public ColumnInfo PROMOTION_PRODUCT_ID()
	{
		return this.GetColumnInfoByName(C_PROMOTION_PRODUCT_ID);
	}
	
	public ColumnInfo PRODUCT_CODE()
	{
		return this.GetColumnInfoByName(C_PRODUCT_CODE);
	}
	
	public ColumnInfo ACTUAL_GO_TO_SHELF_DATE()
	{
		return this.GetColumnInfoByName(C_ACTUAL_GO_TO_SHELF_DATE);
	}
	
	public ColumnInfo ACTUAL_RECEIVE_QTY()
	{
		return this.GetColumnInfoByName(C_ACTUAL_RECEIVE_QTY);
	}
	
	public ColumnInfo IS_RECEIVE_FULL_QTY()
	{
		return this.GetColumnInfoByName(C_IS_RECEIVE_FULL_QTY);
	}
	
	public ColumnInfo DIFF_REASON()
	{
		return this.GetColumnInfoByName(C_DIFF_REASON);
	}
	
	/**
	 * Returns the "string" entry with the property "ProReceiveInfo", keyed by "PRO_RECEIVE_INFO".
	 */
	public ColumnInfo PRO_RECEIVE_INFO()
	{
		return this.GetColumnInfoByName(C_PRO_RECEIVE_INFO);
	}
	
	public ColumnInfo PRO_RECEIVE_OTHER_INFO()
	{
		return this.GetColumnInfoByName(C_PRO_RECEIVE_OTHER_INFO);
	}
	
	/**
	 * These keys are shared by Initial and the accessors, and they are read on each accessor call.
	 * A value changed after the first Current() no longer names a registered column.
	 */
	public static String C_PROM_PRO_RECV_ID = "PROM_PRO_RECV_ID";
	
	public static String C_PROMOTION_EXEC_ID = "PROMOTION_EXEC_ID";
	
	public static String C_PROMOTION_PRODUCT_ID = "PROMOTION_PRODUCT_ID";
	
	public static String C_PRODUCT_CODE = "PRODUCT_CODE";
	
	public static String C_ACTUAL_GO_TO_SHELF_DATE = "ACTUAL_GO_TO_SHELF_DATE";
	
	public static String C_ACTUAL_RECEIVE_QTY = "ACTUAL_RECEIVE_QTY";
	
	public static String C_IS_RECEIVE_FULL_QTY = "IS_RECEIVE_FULL_QTY";
	
	public static String C_DIFF_REASON = "DIFF_REASON";
	
	public static String C_PRO_RECEIVE_INFO = "PRO_RECEIVE_INFO";
	
	public static String C_PRO_RECEIVE_OTHER_INFO = "PRO_RECEIVE_OTHER_INFO";
}
