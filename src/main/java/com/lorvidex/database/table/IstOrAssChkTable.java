/*
 * Describes the IST_OR_ASS_CHK table as a shared TableInfo with eight columns that is built on
 * first use. Current triggers Initial once. Initial makes the instance and adds each column keyed
 * by its C_ constant, and the accessors read columns back through GetColumnInfoByName with those
 * constants. This table registers no store code, user or score column, only identifiers and work
 * dates and times.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrAssChkTable extends TableInfo {
    public static String C_OR_ASS_CHK_ID = "OR_ASS_CHK_ID";
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
    public static String C_WORK_DATE = "WORK_DATE";
    public static String C_WORK_START_TIME = "WORK_START_TIME";
    public static String C_WORK_END_TIME = "WORK_END_TIME";
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";

    public static String C_TableName = "IST_OR_ASS_CHK";

    /**
     * Set once by Initial, then returned unchanged by every later Current call.
     */
    protected static IstOrAssChkTable _current;

    public IstOrAssChkTable()
    {
        // Sets only the table name, matching C_TableName; columns come from Initial, so callers
        // should use Current.
        this._tableName = "IST_OR_ASS_CHK";
    }

    public static IstOrAssChkTable Current()
    {
        // The null check keeps Initial to a single run, so the columns are not added twice.
        if(_current == null) Initial();

        return _current;
    }

    private static void Initial()
    {
        _current = new IstOrAssChkTable();
        // OR_ASS_CHK_ID is the only column passed true for the flag.
        _current.Add(C_OR_ASS_CHK_ID,new ColumnInfo(C_OR_ASS_CHK_ID, "OrAssChkId", true, "string"));
        _current.Add(C_WORK_MAIN_ID,new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
        _current.Add(C_WORK_DATE,new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
        // WORK_START_TIME and the other time columns below pass datetime, while WORK_DATE above is
        // typed string.
        _current.Add(C_WORK_START_TIME,new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
        _current.Add(C_WORK_END_TIME,new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
        _current.Add(C_USER_SUBMIT_TIME,new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME,new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME,new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
    }

    public ColumnInfo OR_ASS_CHK_ID() { return GetColumnInfoByName(C_OR_ASS_CHK_ID); }
    public ColumnInfo WORK_MAIN_ID() { return GetColumnInfoByName(C_WORK_MAIN_ID); }
    public ColumnInfo WORK_DATE() { return GetColumnInfoByName(C_WORK_DATE); }
    public ColumnInfo WORK_START_TIME() { return GetColumnInfoByName(C_WORK_START_TIME); }
    public ColumnInfo WORK_END_TIME() { return GetColumnInfoByName(C_WORK_END_TIME); }
    public ColumnInfo USER_SUBMIT_TIME() { return GetColumnInfoByName(C_USER_SUBMIT_TIME); }
    public ColumnInfo CLIENT_UPLOAD_TIME() { return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME); }
    public ColumnInfo SERVER_INSERT_TIME() { return GetColumnInfoByName(C_SERVER_INSERT_TIME); }
}
