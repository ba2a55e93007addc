/*
 * Describes the IST_OR_CAMP_TRK_ISSUE table. Current() lazily builds one shared instance through
 * Initial(), which registers six string columns keyed by their C_ constants. The accessors fetch
 * each descriptor back by the same constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrCampTrkIssueTable extends TableInfo {
	public static String C_TableName = "IST_OR_CAMP_TRK_ISSUE";

	   public static String C_CAMP_TRK_ISSUE_ID = "CAMP_TRK_ISSUE_ID";
	    public static String C_CAMPAIGN_TRK_ID = "CAMPAIGN_TRK_ID";
	    public static String C_POP_CODE = "POP_CODE";
	    public static String C_POP_NAME = "POP_NAME";
	    public static String C_DESCRIPTION = "DESCRIPTION";
	    public static String C_PHOTO_PATH = "PHOTO_PATH";
	
	/**
	 * Null until Current() first runs Initial(); then holds the single instance whose columns the
	 * accessors read.
	 */
	protected static IstOrCampTrkIssueTable _current;

	public IstOrCampTrkIssueTable()
	{
		// Repeats the C_TableName literal instead of reading that field, so a rename must change
		// both.
		_tableName = "IST_OR_CAMP_TRK_ISSUE";
	}
	
	public static IstOrCampTrkIssueTable Current()
	{
		if (_current == null) 
		{
			Initial();
		}
		return _current;
	}
	
	private static void Initial()
	{
		_current = new IstOrCampTrkIssueTable();

        // The only column registered with true as the third argument; all six columns here use the
        // "string" type.
        _current.Add(C_CAMP_TRK_ISSUE_ID, new ColumnInfo(C_CAMP_TRK_ISSUE_ID, "CampTrkIssueId", true, "string"));
        _current.Add(C_CAMPAIGN_TRK_ID, new ColumnInfo(C_CAMPAIGN_TRK_ID, "CampaignTrkId", false, "string"));
        _current.Add(C_POP_CODE, new ColumnInfo(C_POP_CODE, "PopCode", false, "string"));
        _current.Add(C_POP_NAME, new ColumnInfo(C_POP_NAME, "PopName", false, "string"));
        _current.Add(C_DESCRIPTION, new ColumnInfo(C_DESCRIPTION, "Description", false, "string"));
        _current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));

	}
	
	public ColumnInfo CAMP_TRK_ISSUE_ID() { 
		return GetColumnInfoByName(C_CAMP_TRK_ISSUE_ID); 
	}
	/**
	 * The CAMPAIGN_TRK_ID column name is also the first column of IstOrCampaignTrkTable.
	 */
	public ColumnInfo CAMPAIGN_TRK_ID() { 
		return GetColumnInfoByName(C_CAMPAIGN_TRK_ID); 
	}
	public ColumnInfo POP_CODE() { 
		return GetColumnInfoByName(C_POP_CODE); 
	}
	public ColumnInfo POP_NAME() { 
		return GetColumnInfoByName(C_POP_NAME); 
	}
	public ColumnInfo DESCRIPTION() { 
		return GetColumnInfoByName(C_DESCRIPTION); 
	}
	public ColumnInfo PHOTO_PATH() { 
		return GetColumnInfoByName(C_PHOTO_PATH); 
	}
}
