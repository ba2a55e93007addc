/*
 * Describes the columns of the IST_FR_PROM_GIFT_RECV table for the shared TableInfo base. A lazily
 * created singleton holds one ColumnInfo per column, pairing the column name with a property name,
 * a type tag and a flag that is true only for the id column. Current() builds that instance on
 * first use through Initial(). Each accessor then looks its column up by the matching C_ name, so
 * the constants, the Add calls and the accessors have to stay in step.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * @class IstFrPromGiftRecvTable
 * @table IST_FR_PROM_GIFT_RECV
 * @describe 活动_促销品接收
 */
public class IstFrPromGiftRecvTable extends TableInfo
{
	/**
	 * Sets only the table name. Columns are added in Initial on the singleton, so an instance
	 * built here directly holds none of them; only the one returned by Current() does.
	 */
	public IstFrPromGiftRecvTable()
	{
		_tableName = "IST_FR_PROM_GIFT_RECV";
	}
	
	/**
	 * Same text as the literal in the constructor, but the two are separate, so renaming the table
	 * means changing both.
	 */
	public static String C_TableName = "IST_FR_PROM_GIFT_RECV";
	
	protected static IstFrPromGiftRecvTable _current;
	
	/**
	 * The first call runs Initial, and every later call returns that same object, so all callers
	 * share one column map.
	 */
	public static IstFrPromGiftRecvTable Current()
	{
		if (_current == null)
			Initial();
		return _current;
	}
	
	private static void Initial()
	{
		_current = new IstFrPromGiftRecvTable();
		// The boolean is true here and false for the other seven columns. The type tag is "int"
		// only for ACTUAL_RECEIVE_QTY and IS_RECEIVE_FULL_QTY; the shelf date is tagged "string".
		_current.Add(C_PROM_GIFT_RECV_ID, new ColumnInfo(C_PROM_GIFT_RECV_ID, "PromGiftRecvId", true, "string"));
		_current.Add(C_PROMOTION_EXEC_ID, new ColumnInfo(C_PROMOTION_EXEC_ID, "PromotionExecId", false, "string"));
		_current.Add(C_PROMOTION_GIFT_ID, new ColumnInfo(C_PROMOTION_GIFT_ID, "PromotionGiftId", false, "string"));
		_current.Add(C_GIFT_CODE, new ColumnInfo(C_GIFT_CODE, "GiftCode", false, "string"));
		_current.Add(C_ACTUAL_GO_TO_SHELF_DATE, new ColumnInfo(C_ACTUAL_GO_TO_SHELF_DATE, "ActualGoToShelfDate", false, "string"));
		_current.Add(C_ACTUAL_RECEIVE_QTY, new ColumnInfo(C_ACTUAL_RECEIVE_QTY, "ActualReceiveQty", false, "int"));
		_current.Add(C_IS_RECEIVE_FULL_QTY, new ColumnInfo(C_IS_RECEIVE_FULL_QTY, "IsReceiveFullQty", false, "int"));
		_current.Add(C_DIFF_REASON, new ColumnInfo(C_DIFF_REASON, "DiffReason", false, "string"));
	}
	
	
	/**
	 * For example, this passes "PROM_GIFT_RECV_ID" to GetColumnInfoByName and gets back the entry
	 * Initial added with the property name "PromGiftRecvId".
	 */
	public ColumnInfo PROM_GIFT_RECV_ID()
	{
		return this.GetColumnInfoByName(C_PROM_GIFT_RECV_ID);
	}
	
	public ColumnInfo PROMOTION_EXEC_ID()
	{
		return this.GetColumnInfoByName(C_PROMOTION_EXEC_ID);
	}
	
	public ColumnInfo PROMOTION_GIFT_ID()
	{
		return this.GetColumnInfoByName(C_PROMOTION_GIFT_ID);
	}
	
	public ColumnInfo GIFT_CODE()
	{
		return this.GetColumnInfoByName(C_GIFT_CODE);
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
	 * Initial and the accessors both use these fields as keys. An accessor reads its field on
	 * every call, so it finds its column only while the field still holds the value it had when
	 * Initial ran.
	 */
	public static String C_PROM_GIFT_RECV_ID = "PROM_GIFT_RECV_ID";
	
	public static String C_PROMOTION_EXEC_ID = "PROMOTION_EXEC_ID";
	
	public static String C_PROMOTION_GIFT_ID = "PROMOTION_GIFT_ID";
	
	public static String C_GIFT_CODE = "GIFT_CODE";
	
	public static String C_ACTUAL_GO_TO_SHELF_DATE = "ACTUAL_GO_TO_SHELF_DATE";
	
	public static String C_ACTUAL_RECEIVE_QTY = "ACTUAL_RECEIVE_QTY";
	
	public static String C_IS_RECEIVE_FULL_QTY = "IS_RECEIVE_FULL_QTY";
	
	public static String C_DIFF_REASON = "DIFF_REASON";
}
