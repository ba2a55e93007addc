/*
 * Describes the IST_OR_CAMP_EXEC table as a shared TableInfo with thirteen columns that is built
 * when first requested. The first call to Current runs Initial, which creates the instance and
 * adds each column under its C_ constant with a second name, a flag and a type string. Every
 * accessor then looks up its column by the same constant through GetColumnInfoByName. The public
 * constructor sets only the table name, so an instance made with new gets no columns from this
 * class.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrCampExecTable extends TableInfo {
    public static String C_CAMPAIGN_EXEC_ID = "CAMPAIGN_EXEC_ID";
    public static String C_STORE_CODE = "STORE_CODE";
    public static String C_USER_ID = "USER_ID";
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
    public static String C_WORK_DATE = "WORK_DATE";
    public static String C_WORK_START_TIME = "WORK_START_TIME";
    public static String C_WORK_END_TIME = "WORK_END_TIME";
    public static String C_CAMPAIGN_ID = "CAMPAIGN_ID";
    public static String C_CAMPAIGN_NAME = "CAMPAIGN_NAME";
    public static String C_ACTUAL_GO_TO_SHELF_DATE = "ACTUAL_GO_TO_SHELF_DATE";
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
    /**
     * The column name is spelled SERVER_INSTER_TIME and the property name ServerInsterTime.
     * Lookups must pass exactly this constant, because GetColumnInfoByName receives it as it
     * stands.
     */
    public static String C_SERVER_INSTER_TIME = "SERVER_INSTER_TIME";

    public static String C_TableName = "IST_OR_CAMP_EXEC";

    /**
     * Null until the first Current call; afterwards it holds the instance shared by all callers.
     */
    protected static IstOrCampExecTable _current;

    public IstOrCampExecTable()
    {
        // Repeats the literal in C_TableName instead of reading it, so both must stay equal.
        this._tableName = "IST_OR_CAMP_EXEC";
    }

    public static IstOrCampExecTable Current()
    {
        // Initial runs only when _current is null, so the thirteen columns are registered once.
        if(_current == null) Initial();

        return _current;
    }

    private static void Initial()
    {
        _current = new IstOrCampExecTable();
        // CAMPAIGN_EXEC_ID is the only column passed true for the flag; all the others pass false.
        _current.Add(C_CAMPAIGN_EXEC_ID,new ColumnInfo(C_CAMPAIGN_EXEC_ID, "CampaignExecId", true, "string"));
        _current.Add(C_STORE_CODE,new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
        _current.Add(C_USER_ID,new ColumnInfo(C_USER_ID, "UserId", false, "string"));
        _current.Add(C_WORK_MAIN_ID,new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
        // WORK_DATE is typed string, while WORK_START_TIME and WORK_END_TIME below are typed
        // datetime.
        _current.Add(C_WORK_DATE,new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
        _current.Add(C_WORK_START_TIME,new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
        _current.Add(C_WORK_END_TIME,new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
        _current.Add(C_CAMPAIGN_ID,new ColumnInfo(C_CAMPAIGN_ID, "CampaignId", false, "string"));
        _current.Add(C_CAMPAIGN_NAME,new ColumnInfo(C_CAMPAIGN_NAME, "CampaignName", false, "string"));
        // ACTUAL_GO_TO_SHELF_DATE is registered with type string, not datetime, like WORK_DATE.
        _current.Add(C_ACTUAL_GO_TO_SHELF_DATE,new ColumnInfo(C_ACTUAL_GO_TO_SHELF_DATE, "ActualGoToShelfDate", false, "string"));
        _current.Add(C_USER_SUBMIT_TIME,new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME,new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
        _current.Add(C_SERVER_INSTER_TIME,new ColumnInfo(C_SERVER_INSTER_TIME, "ServerInsterTime", false, "datetime"));
    }

    /**
     * Each accessor fetches its column by the same constant used in Initial, so the two names must
     * match.
     */
    public ColumnInfo CAMPAIGN_EXEC_ID() { return GetColumnInfoByName(C_CAMPAIGN_EXEC_ID); }
    public ColumnInfo STORE_CODE() { return GetColumnInfoByName(C_STORE_CODE); }
    public ColumnInfo USER_ID() { return GetColumnInfoByName(C_USER_ID); }
    public ColumnInfo WORK_MAIN_ID() { return GetColumnInfoByName(C_WORK_MAIN_ID); }
    public ColumnInfo WORK_DATE() { return GetColumnInfoByName(C_WORK_DATE); }
    public ColumnInfo WORK_START_TIME() { return GetColumnInfoByName(C_WORK_START_TIME); }
    public ColumnInfo WORK_END_TIME() { return GetColumnInfoByName(C_WORK_END_TIME); }
    public ColumnInfo CAMPAIGN_ID() { return GetColumnInfoByName(C_CAMPAIGN_ID); }
    public ColumnInfo CAMPAIGN_NAME() { return GetColumnInfoByName(C_CAMPAIGN_NAME); }
    public ColumnInfo ACTUAL_GO_TO_SHELF_DATE() { return GetColumnInfoByName(C_ACTUAL_GO_TO_SHELF_DATE); }
    public ColumnInfo USER_SUBMIT_TIME() { return GetColumnInfoByName(C_USER_SUBMIT_TIME); }
    public ColumnInfo CLIENT_UPLOAD_TIME() { return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME); }
    /**
     * Uses C_SERVER_INSTER_TIME, the same key Initial registered with, so this lookup matches that
     * entry.
     */
    public ColumnInfo SERVER_INSTER_TIME() { return GetColumnInfoByName(C_SERVER_INSTER_TIME); }
}
