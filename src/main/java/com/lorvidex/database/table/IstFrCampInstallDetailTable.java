/*
 * Describes the IST_FR_CAMP_INSTALL_DETAIL table as one lazily built TableInfo instance with eight
 * columns, all tagged string. Current() returns that instance, and the accessors read the columns
 * back by name. Its CAMP_INSTALL_ID column shares its name with the column registered as true in
 * IstFrCampInstallTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrCampInstallDetailTable extends TableInfo {

	public IstFrCampInstallDetailTable() {
		// This literal duplicates C_TableName, so keep the two equal.
		_tableName = "IST_FR_CAMP_INSTALL_DETAIL";
	}

	public static String C_TableName = "IST_FR_CAMP_INSTALL_DETAIL";

	public static IstFrCampInstallDetailTable Current() {

		if (_current == null) {

			Initial();
		}
		return _current;
	}

	protected static IstFrCampInstallDetailTable _current;

	private static void Initial() {

		_current = new IstFrCampInstallDetailTable();
		// Only CAMP_INSTALL_DETAIL_ID is registered with the true flag. The camel-case second
		// argument is formed from the column name, for example POP_CODE becomes PopCode.
		_current.Add(C_CAMP_INSTALL_DETAIL_ID, new ColumnInfo(C_CAMP_INSTALL_DETAIL_ID, "CampInstallDetailId", true, "string"));
		_current.Add(C_CAMP_INSTALL_ID, new ColumnInfo(C_CAMP_INSTALL_ID, "CampInstallId", false, "string"));
		_current.Add(C_ZONE_CODE, new ColumnInfo(C_ZONE_CODE, "ZoneCode", false, "string"));
		_current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
		_current.Add(C_PHOTO_NAME, new ColumnInfo(C_PHOTO_NAME, "PhotoName", false, "string"));
		_current.Add(C_POP_CODE, new ColumnInfo(C_POP_CODE, "PopCode", false, "string"));
		_current.Add(C_POP_NAME, new ColumnInfo(C_POP_NAME, "PopName", false, "string"));
		_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
	}

	// columnss

	public static String C_CAMP_INSTALL_DETAIL_ID = "CAMP_INSTALL_DETAIL_ID";

	public static String C_CAMP_INSTALL_ID = "CAMP_INSTALL_ID";

	public static String C_ZONE_CODE = "ZONE_CODE";

	public static String C_PHOTO_PATH = "PHOTO_PATH";

	public static String C_PHOTO_NAME = "PHOTO_NAME";

	public static String C_POP_CODE = "POP_CODE";

	public static String C_POP_NAME = "POP_NAME";

	public static String C_REMARK = "REMARK";

	/**
	 * Like every accessor here, this reads the entries added by Initial(), so it finds them only
	 * on the instance returned by Current().
	 */
	public ColumnInfo CAMP_INSTALL_DETAIL_ID() {
		return GetColumnInfoByName(C_CAMP_INSTALL_DETAIL_ID);
	}

	public ColumnInfo CAMP_INSTALL_ID() {
		return GetColumnInfoByName(C_CAMP_INSTALL_ID);
	}

	public ColumnInfo ZONE_CODE() {
		return GetColumnInfoByName(C_ZONE_CODE);
	}

	public ColumnInfo PHOTO_PATH() {
		return GetColumnInfoByName(C_PHOTO_PATH);
	}

	public ColumnInfo PHOTO_NAME() {
		return GetColumnInfoByName(C_PHOTO_NAME);
	}

	public ColumnInfo POP_CODE() {
		return GetColumnInfoByName(C_POP_CODE);
	}

	public ColumnInfo POP_NAME() {
		return GetColumnInfoByName(C_POP_NAME);
	}

	public ColumnInfo REMARK() {
		return GetColumnInfoByName(C_REMARK);
	}

}
