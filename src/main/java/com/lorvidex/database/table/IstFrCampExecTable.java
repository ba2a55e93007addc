/*
 * Describes the IST_FR_CAMP_EXEC table. Current() lazily builds one shared instance, Initial()
 * registers fourteen columns keyed by the C_ constants, and each instance accessor returns one of
 * those ColumnInfo entries by name. CAMPAIGN_EXEC_ID is the column registered with true, and its
 * name reappears as a column of IstFrCampPhotoTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrCampExecTable extends TableInfo {

	public IstFrCampExecTable() {
		_tableName = "IST_FR_CAMP_EXEC";
	}

	public static String C_TableName = "IST_FR_CAMP_EXEC";

	public static IstFrCampExecTable Current() {

		// Reads the static field directly, and no code in this class resets it, so columns added
		// once stay for as long as the class is loaded.
		if (_current == null) {

			Initial();
		}
		return _current;
	}

	protected static IstFrCampExecTable _current;

	/**
	 * This must run only after class loading has assigned the C_ constants. A static initializer
	 * placed above those declarations that called Current() would register null names, because
	 * static fields are set in textual order.
	 */
	private static void Initial() {

		_current = new IstFrCampExecTable();
		_current.Add(C_CAMPAIGN_EXEC_ID, new ColumnInfo(C_CAMPAIGN_EXEC_ID, "CampaignExecId", true, "string"));
		_current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
		_current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "UserId", false, "string"));
		_current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
		_current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
		_current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
		_current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
		_current.Add(C_CAMPAIGN_ID, new ColumnInfo(C_CAMPAIGN_ID, "CampaignId", false, "string"));
		_current.Add(C_CAMPAIGN_NAME, new ColumnInfo(C_CAMPAIGN_NAME, "CampaignName", false, "string"));
		_current.Add(C_CAMPAIGN_FAMILIAR, new ColumnInfo(C_CAMPAIGN_FAMILIAR, "CampaignFamiliar", false, "string"));
		// OVER_SEASON_EVACUATE is the only column here given the int tag; the five time columns
		// take datetime and WORK_DATE stays string.
		_current.Add(C_OVER_SEASON_EVACUATE, new ColumnInfo(C_OVER_SEASON_EVACUATE, "OverSeasonEvacuate", false, "int"));
		_current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
		_current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
		// The key and camel name are spelled SERVER_INSTER_TIME and ServerInsterTime, so lookups
		// must use this class's constant rather than the SERVER_INSERT_TIME constants of the other
		// table classes.
		_current.Add(C_SERVER_INSTER_TIME, new ColumnInfo(C_SERVER_INSTER_TIME, "ServerInsterTime", false, "datetime"));
	}

	// columnss

	public static String C_CAMPAIGN_EXEC_ID = "CAMPAIGN_EXEC_ID";

	public static String C_STORE_CODE = "STORE_CODE";

	public static String C_USER_ID = "USER_ID";

	public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";

	public static String C_WORK_DATE = "WORK_DATE";

	public static String C_WORK_START_TIME = "WORK_START_TIME";

	public static String C_WORK_END_TIME = "WORK_END_TIME";

	public static String C_CAMPAIGN_ID = "CAMPAIGN_ID";

	public static String C_CAMPAIGN_NAME = "CAMPAIGN_NAME";

	public static String C_CAMPAIGN_FAMILIAR = "CAMPAIGN_FAMILIAR";

	public static String C_OVER_SEASON_EVACUATE = "OVER_SEASON_EVACUATE";

	public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";

	public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";

	public static String C_SERVER_INSTER_TIME = "SERVER_INSTER_TIME";

	public ColumnInfo CAMPAIGN_EXEC_ID() {
		return GetColumnInfoByName(C_CAMPAIGN_EXEC_ID);
	}

	public ColumnInfo STORE_CODE() {
		return GetColumnInfoByName(C_STORE_CODE);
	}

	public ColumnInfo USER_ID() {
		return GetColumnInfoByName(C_USER_ID);
	}

	public ColumnInfo WORK_MAIN_ID() {
		return GetColumnInfoByName(C_WORK_MAIN_ID);
	}

	public ColumnInfo WORK_DATE() {
		return GetColumnInfoByName(C_WORK_DATE);
	}

	public ColumnInfo WORK_START_TIME() {
		return GetColumnInfoByName(C_WORK_START_TIME);
	}

	public ColumnInfo WORK_END_TIME() {
		return GetColumnInfoByName(C_WORK_END_TIME);
	}

	public ColumnInfo CAMPAIGN_ID() {
		return GetColumnInfoByName(C_CAMPAIGN_ID);
	}

	public ColumnInfo CAMPAIGN_NAME() {
		return GetColumnInfoByName(C_CAMPAIGN_NAME);
	}

	public ColumnInfo CAMPAIGN_FAMILIAR() {
		return GetColumnInfoByName(C_CAMPAIGN_FAMILIAR);
	}

	public ColumnInfo OVER_SEASON_EVACUATE() {
		return GetColumnInfoByName(C_OVER_SEASON_EVACUATE);
	}

	public ColumnInfo USER_SUBMIT_TIME() {
		return GetColumnInfoByName(C_USER_SUBMIT_TIME);
	}

	public ColumnInfo CLIENT_UPLOAD_TIME() {
		return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
	}

	/**
	 * Looks up by C_SERVER_INSTER_TIME at call time, so it finds the entry only while that
	 * constant still equals the key Initial() used.
	 */
	public ColumnInfo SERVER_INSTER_TIME() {
		return GetColumnInfoByName(C_SERVER_INSTER_TIME);
	}

}
