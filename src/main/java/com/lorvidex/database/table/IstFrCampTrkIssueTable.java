/*
 * Describes the IST_FR_CAMP_TRK_ISSUE table as six column descriptors on one shared instance.
 * Current() builds that instance through Initial() on its first call and returns it on every later
 * call. Each column is registered under its C_ constant, and the accessors look each descriptor up
 * again by that same constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/// <summary>
/// Table [IST_FR_CAMP_TRK_ISSUE]
/// </summary>
public class IstFrCampTrkIssueTable extends TableInfo {

	public static String C_CAMPAIGN_TRK_ID = "CAMPAIGN_TRK_ID";
	public static String C_CAMP_TRK_ISSUE_ID = "CAMP_TRK_ISSUE_ID";
	public static String C_DESCRIPTION = "DESCRIPTION";
	public static String C_PHOTO_PATH = "PHOTO_PATH";
	public static String C_POP_CODE = "POP_CODE";
	public static String C_POP_NAME = "POP_NAME";

	public static String C_TableName = "IST_FR_CAMP_TRK_ISSUE";
	protected static IstFrCampTrkIssueTable _current;

	/**
	 * Sets only the table name; Initial adds the columns, so use Current() for the populated
	 * table.
	 */
	public IstFrCampTrkIssueTable() {
		this._tableName = C_TableName;
	}

	/**
	 * A null _current triggers Initial; after that the same object is returned.
	 */
	public static IstFrCampTrkIssueTable Current() {
		if (null == _current)
			Initial();
		return _current;
	}

	/**
	 * All six columns here are typed "string". Only CAMP_TRK_ISSUE_ID, registered first, passes
	 * true as the third ColumnInfo argument.
	 */
	private static void Initial() {
		_current = new IstFrCampTrkIssueTable();
		_current.Add(C_CAMP_TRK_ISSUE_ID, new ColumnInfo(C_CAMP_TRK_ISSUE_ID, "CampTrkIssueId", true, "string"));
		_current.Add(C_CAMPAIGN_TRK_ID, new ColumnInfo(C_CAMPAIGN_TRK_ID, "CampaignTrkId", false, "string"));
		_current.Add(C_POP_CODE, new ColumnInfo(C_POP_CODE, "PopCode", false, "string"));
		_current.Add(C_POP_NAME, new ColumnInfo(C_POP_NAME, "PopName", false, "string"));
		_current.Add(C_DESCRIPTION, new ColumnInfo(C_DESCRIPTION, "Description", false, "string"));
		_current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
	}

	/**
	 * Each accessor passes its constant to the inherited GetColumnInfoByName.
	 */
	public ColumnInfo CAMP_TRK_ISSUE_ID() {
		return this.GetColumnInfoByName(C_CAMP_TRK_ISSUE_ID);
	}

	public ColumnInfo CAMPAIGN_TRK_ID() {
		return this.GetColumnInfoByName(C_CAMPAIGN_TRK_ID);
	}

	public ColumnInfo POP_CODE() {
		return this.GetColumnInfoByName(C_POP_CODE);
	}

	public ColumnInfo POP_NAME() {
		return this.GetColumnInfoByName(C_POP_NAME);
	}

	public ColumnInfo DESCRIPTION() {
		return this.GetColumnInfoByName(C_DESCRIPTION);
	}

	public ColumnInfo PHOTO_PATH() {
		return this.GetColumnInfoByName(C_PHOTO_PATH);
	}

}
