/*
 * Describes the IST_FR_CAMP_PRO_RECV table as column descriptors held on one shared instance.
 * Current() creates that instance on its first call through Initial(), which registers 10 columns
 * keyed by their C_ constants. Each column has a PascalCase name, a flag and a "string" or "int"
 * type label. The accessor methods fetch single descriptors by passing those same constants to
 * GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/// <summary>
/// Table [IST_FR_CAMP_PRO_RECV]
/// </summary>
public class IstFrCampProRecvTable extends TableInfo {

	/**
	 * Each constant serves as the Add key, the ColumnInfo name and the lookup name, so these three
	 * always agree. The constants are listed alphabetically, but Initial registers them with the
	 * key column first.
	 */
	public static String C_ACTUAL_GO_TO_SHELF_DATE = "ACTUAL_GO_TO_SHELF_DATE";
	public static String C_ACTUAL_RECEIVE_QTY = "ACTUAL_RECEIVE_QTY";
	public static String C_CAMPAIGN_EXEC_ID = "CAMPAIGN_EXEC_ID";
	public static String C_CAMPAIGN_PRODUCT_ID = "CAMPAIGN_PRODUCT_ID";
	public static String C_CAMP_PRO_RECV_ID = "CAMP_PRO_RECV_ID";
	public static String C_DIFF_REASON = "DIFF_REASON";
	public static String C_IS_RECEIVE_FULL_QTY = "IS_RECEIVE_FULL_QTY";
	public static String C_PRODUCT_CODE = "PRODUCT_CODE";
	public static String C_PRO_RECEIVE_INFO = "PRO_RECEIVE_INFO";
	public static String C_PRO_RECEIVE_OTHER_INFO = "PRO_RECEIVE_OTHER_INFO";

	public static String C_TableName = "IST_FR_CAMP_PRO_RECV";
	protected static IstFrCampProRecvTable _current;

	/**
	 * Sets only the table name. The columns come from Initial, so use Current() to get the
	 * populated table.
	 */
	public IstFrCampProRecvTable() {
		this._tableName = C_TableName;
	}

	/**
	 * Returns the same object on every call after the first one, which finds _current null and
	 * builds it.
	 */
	public static IstFrCampProRecvTable Current() {
		if (null == _current)
			Initial();
		return _current;
	}

	/**
	 * Each run replaces _current, so it is called only from Current() while _current is still
	 * null.
	 */
	private static void Initial() {
		_current = new IstFrCampProRecvTable();
		// The third argument is true here and false for the other nine columns.
		_current.Add(C_CAMP_PRO_RECV_ID, new ColumnInfo(C_CAMP_PRO_RECV_ID, "CampProRecvId", true, "string"));
		_current.Add(C_CAMPAIGN_EXEC_ID, new ColumnInfo(C_CAMPAIGN_EXEC_ID, "CampaignExecId", false, "string"));
		_current.Add(C_CAMPAIGN_PRODUCT_ID, new ColumnInfo(C_CAMPAIGN_PRODUCT_ID, "CampaignProductId", false, "string"));
		_current.Add(C_PRODUCT_CODE, new ColumnInfo(C_PRODUCT_CODE, "ProductCode", false, "string"));
		_current.Add(C_ACTUAL_GO_TO_SHELF_DATE,
				new ColumnInfo(C_ACTUAL_GO_TO_SHELF_DATE, "ActualGoToShelfDate", false, "string"));
		// Only ACTUAL_RECEIVE_QTY and IS_RECEIVE_FULL_QTY are typed "int"; DIFF_REASON and the
		// shelf date are "string".
		_current.Add(C_ACTUAL_RECEIVE_QTY, new ColumnInfo(C_ACTUAL_RECEIVE_QTY, "ActualReceiveQty", false, "int"));
		_current.Add(C_IS_RECEIVE_FULL_QTY, new ColumnInfo(C_IS_RECEIVE_FULL_QTY, "IsReceiveFullQty", false, "int"));
		_current.Add(C_DIFF_REASON, new ColumnInfo(C_DIFF_REASON, "DiffReason", false, "string"));
		_current.Add(C_PRO_RECEIVE_INFO, new ColumnInfo(C_PRO_RECEIVE_INFO, "ProReceiveInfo", false, "string"));
		_current.Add(C_PRO_RECEIVE_OTHER_INFO,
				new ColumnInfo(C_PRO_RECEIVE_OTHER_INFO, "ProReceiveOtherInfo", false, "string"));
	}

	/**
	 * Looks up the descriptor that Initial registered under this constant, through the inherited
	 * GetColumnInfoByName.
	 */
	public ColumnInfo CAMP_PRO_RECV_ID() {
		return this.GetColumnInfoByName(C_CAMP_PRO_RECV_ID);
	}

	public ColumnInfo CAMPAIGN_EXEC_ID() {
		return this.GetColumnInfoByName(C_CAMPAIGN_EXEC_ID);
	}

	public ColumnInfo CAMPAIGN_PRODUCT_ID() {
		return this.GetColumnInfoByName(C_CAMPAIGN_PRODUCT_ID);
	}

	public ColumnInfo PRODUCT_CODE() {
		return this.GetColumnInfoByName(C_PRODUCT_CODE);
	}

	public ColumnInfo ACTUAL_GO_TO_SHELF_DATE() {
		return this.GetColumnInfoByName(C_ACTUAL_GO_TO_SHELF_DATE);
	}

	public ColumnInfo ACTUAL_RECEIVE_QTY() {
		return this.GetColumnInfoByName(C_ACTUAL_RECEIVE_QTY);
	}

	public ColumnInfo IS_RECEIVE_FULL_QTY() {
		return this.GetColumnInfoByName(C_IS_RECEIVE_FULL_QTY);
	}

	public ColumnInfo DIFF_REASON() {
		return this.GetColumnInfoByName(C_DIFF_REASON);
	}

	public ColumnInfo PRO_RECEIVE_INFO() {
		return this.GetColumnInfoByName(C_PRO_RECEIVE_INFO);
	}

	/**
	 * A new column needs a constant, an Add call in Initial and an accessor like this one.
	 */
	public ColumnInfo PRO_RECEIVE_OTHER_INFO() {
		return this.GetColumnInfoByName(C_PRO_RECEIVE_OTHER_INFO);
	}

}
