/*
 * Describes the IST_FR_CAMP_POP_RECV table as named column descriptors kept on one shared
 * instance. The first call to Current() runs Initial() to create that instance and register 24
 * columns through the inherited Add method, and later calls return the same object. Each column is
 * keyed by its C_ constant and paired with a PascalCase name, a flag and a "string" or "int" type
 * label. Each accessor fetches one descriptor by passing the same constant to GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/// <summary>
/// Table [IST_FR_CAMP_POP_RECV]
/// </summary>
public class IstFrCampPopRecvTable extends TableInfo {

	/**
	 * Each constant is used three times: as the key given to Add, as the first ColumnInfo
	 * argument, and as the name passed to GetColumnInfoByName. Changing one value therefore
	 * renames the column in all three places at once. The constants are listed alphabetically,
	 * which is not the order Initial registers them in.
	 */
	public static String C_ACTUAL_GO_TO_SHELF_DATE = "ACTUAL_GO_TO_SHELF_DATE";
	public static String C_ACTUAL_RECEIVE_QTY = "ACTUAL_RECEIVE_QTY";
	public static String C_CAMPAIGN_EXEC_ID = "CAMPAIGN_EXEC_ID";
	public static String C_CAMPAIGN_POP_ID = "CAMPAIGN_POP_ID";
	public static String C_CAMP_POP_RECV_ID = "CAMP_POP_RECV_ID";
	public static String C_DAMAGE_QTY = "DAMAGE_QTY";
	public static String C_IS_RECEIVE_FULL_QTY = "IS_RECEIVE_FULL_QTY";
	public static String C_POP_CODE = "POP_CODE";
	public static String C_POP_INSTALL = "POP_INSTALL";
	public static String C_POP_INSTALL_PHOTO = "POP_INSTALL_PHOTO";
	public static String C_POP_INSTALL_REMARK = "POP_INSTALL_REMARK";
	public static String C_POP_ONTIME = "POP_ONTIME";
	public static String C_POP_ONTIME_PHOTO = "POP_ONTIME_PHOTO";
	public static String C_POP_ONTIME_REMARK = "POP_ONTIME_REMARK";
	public static String C_POP_QUALITY = "POP_QUALITY";
	public static String C_POP_QUALITY_PHOTO = "POP_QUALITY_PHOTO";
	public static String C_POP_QUALITY_REMARK = "POP_QUALITY_REMARK";
	public static String C_POP_RECEIVE_INFO = "POP_RECEIVE_INFO";
	public static String C_POP_RECEIVE_OTHER_INFO = "POP_RECEIVE_OTHER_INFO";
	public static String C_POP_STATUS = "POP_STATUS";
	public static String C_POP_WHOLE = "POP_WHOLE";
	public static String C_POP_WHOLE_PHOTO = "POP_WHOLE_PHOTO";
	public static String C_POP_WHOLE_REMARK = "POP_WHOLE_REMARK";
	public static String C_REMARK = "REMARK";

	/**
	 * The constructor copies this into _tableName, and callers can also read it without building
	 * an instance.
	 */
	public static String C_TableName = "IST_FR_CAMP_POP_RECV";
	/**
	 * Stays null until the first Current() call and is shared by all callers after that.
	 */
	protected static IstFrCampPopRecvTable _current;

	/**
	 * Sets only the table name. The column descriptors are added by Initial through _current, so
	 * get the populated table from Current().
	 */
	public IstFrCampPopRecvTable() {
		this._tableName = C_TableName;
	}

	/**
	 * When _current is null, Initial builds and fills it; otherwise the existing instance is
	 * returned unchanged.
	 */
	public static IstFrCampPopRecvTable Current() {
		if (null == _current)
			Initial();
		return _current;
	}

	/**
	 * Each run overwrites _current with a fresh instance, which is why it is reached only from
	 * Current() while _current is null. The key column is registered first, then the other 23 in a
	 * fixed order.
	 */
	private static void Initial() {
		_current = new IstFrCampPopRecvTable();
		// The third ColumnInfo argument is true only for this CAMP_POP_RECV_ID column; every other
		// column in the table passes false.
		_current.Add(C_CAMP_POP_RECV_ID, new ColumnInfo(C_CAMP_POP_RECV_ID, "CampPopRecvId", true, "string"));
		_current.Add(C_CAMPAIGN_EXEC_ID, new ColumnInfo(C_CAMPAIGN_EXEC_ID, "CampaignExecId", false, "string"));
		_current.Add(C_CAMPAIGN_POP_ID, new ColumnInfo(C_CAMPAIGN_POP_ID, "CampaignPopId", false, "string"));
		_current.Add(C_POP_CODE, new ColumnInfo(C_POP_CODE, "PopCode", false, "string"));
		_current.Add(C_ACTUAL_GO_TO_SHELF_DATE,
				new ColumnInfo(C_ACTUAL_GO_TO_SHELF_DATE, "ActualGoToShelfDate", false, "string"));
		// The quantity columns and IS_RECEIVE_FULL_QTY are typed "int", while the shelf date above
		// is typed "string" like the text columns.
		_current.Add(C_ACTUAL_RECEIVE_QTY, new ColumnInfo(C_ACTUAL_RECEIVE_QTY, "ActualReceiveQty", false, "int"));
		_current.Add(C_IS_RECEIVE_FULL_QTY, new ColumnInfo(C_IS_RECEIVE_FULL_QTY, "IsReceiveFullQty", false, "int"));
		_current.Add(C_DAMAGE_QTY, new ColumnInfo(C_DAMAGE_QTY, "DamageQty", false, "int"));
		_current.Add(C_POP_STATUS, new ColumnInfo(C_POP_STATUS, "PopStatus", false, "string"));
		_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
		// ONTIME, WHOLE, QUALITY and INSTALL each follow the same triple: an "int" column, then a
		// "string" PHOTO column and a "string" REMARK column.
		_current.Add(C_POP_ONTIME, new ColumnInfo(C_POP_ONTIME, "PopOntime", false, "int"));
		_current.Add(C_POP_ONTIME_PHOTO, new ColumnInfo(C_POP_ONTIME_PHOTO, "PopOntimePhoto", false, "string"));
		_current.Add(C_POP_ONTIME_REMARK, new ColumnInfo(C_POP_ONTIME_REMARK, "PopOntimeRemark", false, "string"));
		_current.Add(C_POP_WHOLE, new ColumnInfo(C_POP_WHOLE, "PopWhole", false, "int"));
		_current.Add(C_POP_WHOLE_PHOTO, new ColumnInfo(C_POP_WHOLE_PHOTO, "PopWholePhoto", false, "string"));
		_current.Add(C_POP_WHOLE_REMARK, new ColumnInfo(C_POP_WHOLE_REMARK, "PopWholeRemark", false, "string"));
		_current.Add(C_POP_QUALITY, new ColumnInfo(C_POP_QUALITY, "PopQuality", false, "int"));
		_current.Add(C_POP_QUALITY_PHOTO, new ColumnInfo(C_POP_QUALITY_PHOTO, "PopQualityPhoto", false, "string"));
		_current.Add(C_POP_QUALITY_REMARK, new ColumnInfo(C_POP_QUALITY_REMARK, "PopQualityRemark", false, "string"));
		_current.Add(C_POP_INSTALL, new ColumnInfo(C_POP_INSTALL, "PopInstall", false, "int"));
		_current.Add(C_POP_INSTALL_PHOTO, new ColumnInfo(C_POP_INSTALL_PHOTO, "PopInstallPhoto", false, "string"));
		_current.Add(C_POP_INSTALL_REMARK, new ColumnInfo(C_POP_INSTALL_REMARK, "PopInstallRemark", false, "string"));
		_current.Add(C_POP_RECEIVE_INFO, new ColumnInfo(C_POP_RECEIVE_INFO, "PopReceiveInfo", false, "string"));
		_current.Add(C_POP_RECEIVE_OTHER_INFO,
				new ColumnInfo(C_POP_RECEIVE_OTHER_INFO, "PopReceiveOtherInfo", false, "string"));
	}

	/**
	 * Each accessor delegates to the inherited GetColumnInfoByName with its own constant. Call it
	 * on the instance from Current() so the lookup sees the columns Initial added.
	 */
	public ColumnInfo CAMP_POP_RECV_ID() {
		return this.GetColumnInfoByName(C_CAMP_POP_RECV_ID);
	}

	public ColumnInfo CAMPAIGN_EXEC_ID() {
		return this.GetColumnInfoByName(C_CAMPAIGN_EXEC_ID);
	}

	public ColumnInfo CAMPAIGN_POP_ID() {
		return this.GetColumnInfoByName(C_CAMPAIGN_POP_ID);
	}

	public ColumnInfo POP_CODE() {
		return this.GetColumnInfoByName(C_POP_CODE);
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

	public ColumnInfo DAMAGE_QTY() {
		return this.GetColumnInfoByName(C_DAMAGE_QTY);
	}

	public ColumnInfo POP_STATUS() {
		return this.GetColumnInfoByName(C_POP_STATUS);
	}

	public ColumnInfo REMARK() {
		return this.GetColumnInfoByName(C_REMARK);
	}

	public ColumnInfo POP_ONTIME() {
		return this.GetColumnInfoByName(C_POP_ONTIME);
	}

	public ColumnInfo POP_ONTIME_PHOTO() {
		return this.GetColumnInfoByName(C_POP_ONTIME_PHOTO);
	}

	public ColumnInfo POP_ONTIME_REMARK() {
		return this.GetColumnInfoByName(C_POP_ONTIME_REMARK);
	}

	public ColumnInfo POP_WHOLE() {
		return this.GetColumnInfoByName(C_POP_WHOLE);
	}

	public ColumnInfo POP_WHOLE_PHOTO() {
		return this.GetColumnInfoByName(C_POP_WHOLE_PHOTO);
	}

	public ColumnInfo POP_WHOLE_REMARK() {
		return this.GetColumnInfoByName(C_POP_WHOLE_REMARK);
	}

	public ColumnInfo POP_QUALITY() {
		return this.GetColumnInfoByName(C_POP_QUALITY);
	}

	public ColumnInfo POP_QUALITY_PHOTO() {
		return this.GetColumnInfoByName(C_POP_QUALITY_PHOTO);
	}

	public ColumnInfo POP_QUALITY_REMARK() {
		return this.GetColumnInfoByName(C_POP_QUALITY_REMARK);
	}

	public ColumnInfo POP_INSTALL() {
		return this.GetColumnInfoByName(C_POP_INSTALL);
	}

	public ColumnInfo POP_INSTALL_PHOTO() {
		return this.GetColumnInfoByName(C_POP_INSTALL_PHOTO);
	}

	public ColumnInfo POP_INSTALL_REMARK() {
		return this.GetColumnInfoByName(C_POP_INSTALL_REMARK);
	}

	public ColumnInfo POP_RECEIVE_INFO() {
		return this.GetColumnInfoByName(C_POP_RECEIVE_INFO);
	}

	/**
	 * This is the last of 24 accessors, one for each registered column. A new column needs a
	 * constant, an Add call in Initial and an accessor like this one.
	 */
	public ColumnInfo POP_RECEIVE_OTHER_INFO() {
		return this.GetColumnInfoByName(C_POP_RECEIVE_OTHER_INFO);
	}

}
