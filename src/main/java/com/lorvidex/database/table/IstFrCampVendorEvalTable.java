/*
 * Describes the IST_FR_CAMP_VENDOR_EVAL table as column descriptors kept on one shared instance.
 * The first Current() call runs Initial() to create that instance and register eight columns: the
 * key, two other "string" columns and five "int" columns. Each accessor returns one descriptor by
 * passing its C_ constant to the inherited GetColumnInfoByName, so the registration keys and the
 * lookups stay in step.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/// <summary>
/// Table [IST_FR_CAMP_VENDOR_EVAL]
/// </summary>
public class IstFrCampVendorEvalTable extends TableInfo {

	/**
	 * The constants are listed alphabetically, but Initial registers them with the key column
	 * first.
	 */
	public static String C_BRAND_SATISFACTION = "BRAND_SATISFACTION";
	public static String C_CAMPAIGN_EXEC_ID = "CAMPAIGN_EXEC_ID";
	public static String C_CAMP_VENDOR_EVAL_ID = "CAMP_VENDOR_EVAL_ID";
	public static String C_INSTALLATION_QUALITY = "INSTALLATION_QUALITY";
	public static String C_LOGISTIC_SERVICE = "LOGISTIC_SERVICE";
	public static String C_MATERIEL_ON_TIME = "MATERIEL_ON_TIME";
	public static String C_MATERIEL_QUALITY = "MATERIEL_QUALITY";
	public static String C_VENDOR_CODE = "VENDOR_CODE";

	public static String C_TableName = "IST_FR_CAMP_VENDOR_EVAL";
	protected static IstFrCampVendorEvalTable _current;

	/**
	 * Sets only the table name; the descriptors are added by Initial, so get the populated table
	 * via Current().
	 */
	public IstFrCampVendorEvalTable() {
		this._tableName = C_TableName;
	}

	/**
	 * Builds the instance once, when _current is null, and then returns that same object on every
	 * call.
	 */
	public static IstFrCampVendorEvalTable Current() {
		if (null == _current)
			Initial();
		return _current;
	}

	/**
	 * Creates a fresh instance and overwrites _current on each run, so it is called only from
	 * Current() while _current is null.
	 */
	private static void Initial() {
		_current = new IstFrCampVendorEvalTable();
		// The third argument is true only on this first column, CAMP_VENDOR_EVAL_ID.
		_current.Add(C_CAMP_VENDOR_EVAL_ID, new ColumnInfo(C_CAMP_VENDOR_EVAL_ID, "CampVendorEvalId", true, "string"));
		_current.Add(C_CAMPAIGN_EXEC_ID, new ColumnInfo(C_CAMPAIGN_EXEC_ID, "CampaignExecId", false, "string"));
		_current.Add(C_VENDOR_CODE, new ColumnInfo(C_VENDOR_CODE, "VendorCode", false, "string"));
		// This column and the four after it are typed "int"; the three columns before are
		// "string".
		_current.Add(C_MATERIEL_ON_TIME, new ColumnInfo(C_MATERIEL_ON_TIME, "MaterielOnTime", false, "int"));
		_current.Add(C_MATERIEL_QUALITY, new ColumnInfo(C_MATERIEL_QUALITY, "MaterielQuality", false, "int"));
		_current.Add(C_INSTALLATION_QUALITY,
				new ColumnInfo(C_INSTALLATION_QUALITY, "InstallationQuality", false, "int"));
		_current.Add(C_LOGISTIC_SERVICE, new ColumnInfo(C_LOGISTIC_SERVICE, "LogisticService", false, "int"));
		_current.Add(C_BRAND_SATISFACTION, new ColumnInfo(C_BRAND_SATISFACTION, "BrandSatisfaction", false, "int"));
	}

	public ColumnInfo CAMP_VENDOR_EVAL_ID() {
		return this.GetColumnInfoByName(C_CAMP_VENDOR_EVAL_ID);
	}

	public ColumnInfo CAMPAIGN_EXEC_ID() {
		return this.GetColumnInfoByName(C_CAMPAIGN_EXEC_ID);
	}

	public ColumnInfo VENDOR_CODE() {
		return this.GetColumnInfoByName(C_VENDOR_CODE);
	}

	public ColumnInfo MATERIEL_ON_TIME() {
		return this.GetColumnInfoByName(C_MATERIEL_ON_TIME);
	}

	public ColumnInfo MATERIEL_QUALITY() {
		return this.GetColumnInfoByName(C_MATERIEL_QUALITY);
	}

	public ColumnInfo INSTALLATION_QUALITY() {
		return this.GetColumnInfoByName(C_INSTALLATION_QUALITY);
	}

	public ColumnInfo LOGISTIC_SERVICE() {
		return this.GetColumnInfoByName(C_LOGISTIC_SERVICE);
	}

	/**
	 * This is the last of eight accessors, one for each column registered in Initial.
	 */
	public ColumnInfo BRAND_SATISFACTION() {
		return this.GetColumnInfoByName(C_BRAND_SATISFACTION);
	}

}
