/*
 * Describes the IST_OR_CAMPAIGN_TRK table with eleven column descriptors on one shared instance.
 * Current() creates that instance on first call by running Initial(). Initial() adds each column
 * keyed by its C_ constant, together with a value type of "string" or "datetime". The accessor
 * methods return a descriptor by looking up the same constant, so they rely on Initial() having
 * run first.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrCampaignTrkTable extends TableInfo {
	public static String C_TableName = "IST_OR_CAMPAIGN_TRK";

	 public static String C_CAMPAIGN_TRK_ID = "CAMPAIGN_TRK_ID";
	    public static String C_STORE_CODE = "STORE_CODE";
	    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
	    public static String C_WORK_DATE = "WORK_DATE";
	    public static String C_WORK_START_TIME = "WORK_START_TIME";
	    public static String C_WORK_END_TIME = "WORK_END_TIME";
	    public static String C_CAMPAIGN_ID = "CAMPAIGN_ID";
	    public static String C_CAMPAIGN_NAME = "CAMPAIGN_NAME";
	    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
	    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
	    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";
	
	/**
	 * Stays null until Current() is first called; every accessor result comes from the columns
	 * Initial() added to this object.
	 */
	protected static IstOrCampaignTrkTable _current;

	public IstOrCampaignTrkTable()
	{
		// Uses a literal equal to C_TableName; since C_TableName is not final, the two can drift
		// apart if either is changed.
		_tableName = "IST_OR_CAMPAIGN_TRK";
	}
	
	/**
	 * Lazy creation: the first call runs Initial() and later calls return the same cached
	 * instance.
	 */
	public static IstOrCampaignTrkTable Current()
	{
		if (_current == null) 
		{
			Initial();
		}
		return _current;
	}
	
	private static void Initial()
	{
		_current = new IstOrCampaignTrkTable();

        // Only this first column is registered with true as the third argument; the other ten pass
        // false.
        _current.Add(C_CAMPAIGN_TRK_ID, new ColumnInfo(C_CAMPAIGN_TRK_ID, "CampaignTrkId", true, "string"));
        _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
        // WORK_DATE is typed "string", while the start, end, submit, upload and insert times below
        // are "datetime".
        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
        _current.Add(C_CAMPAIGN_ID, new ColumnInfo(C_CAMPAIGN_ID, "CampaignId", false, "string"));
        _current.Add(C_CAMPAIGN_NAME, new ColumnInfo(C_CAMPAIGN_NAME, "CampaignName", false, "string"));
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));

	}
	
    /**
     * Accessors resolve by the C_ constant used as the Add key, so renaming a constant keeps key
     * and lookup aligned.
     */
    public ColumnInfo CAMPAIGN_TRK_ID() { 
		return GetColumnInfoByName(C_CAMPAIGN_TRK_ID); 
	}
    public ColumnInfo STORE_CODE() { 
		return GetColumnInfoByName(C_STORE_CODE); 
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
    public ColumnInfo USER_SUBMIT_TIME() { 
		return GetColumnInfoByName(C_USER_SUBMIT_TIME); 
	}
    public ColumnInfo CLIENT_UPLOAD_TIME() { 
		return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME); 
	}
    public ColumnInfo SERVER_INSERT_TIME() { 
		return GetColumnInfoByName(C_SERVER_INSERT_TIME); 
	}
}
