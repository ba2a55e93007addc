/*
 * Describes the IST_OR_ARMS_CHK table as one shared TableInfo with eleven columns that is built
 * when first needed. Current calls Initial once. Initial creates the instance and registers each
 * column under its C_ constant, together with a second name, a boolean flag and a type string. The
 * accessors then fetch each column by the same constant through GetColumnInfoByName. The
 * constructor sets only the table name, so a bare new instance gets no columns from this class.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrArmsChkTable extends TableInfo {
    public static String C_OR_ARMS_CHK_ID = "OR_ARMS_CHK_ID";
    public static String C_STORE_CODE = "STORE_CODE";
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
    public static String C_USER_ID ="USER_ID";
    public static String C_WORK_DATE = "WORK_DATE";
    public static String C_WORK_START_TIME = "WORK_START_TIME";
    public static String C_WORK_END_TIME = "WORK_END_TIME";
    public static String C_TOTAL_SCORE = "TOTAL_SCORE";
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";

    public static String C_TableName = "IST_OR_ARMS_CHK";

    /**
     * Holds the instance that Current hands out; it is null until the first Current call.
     */
    protected static IstOrArmsChkTable _current;

    public IstOrArmsChkTable()
    {
        // Repeats the literal held in C_TableName rather than reading it, so the two must be
        // changed together.
        this._tableName = "IST_OR_ARMS_CHK";
    }

    public static IstOrArmsChkTable Current()
    {
        // The null check means Initial runs only on first use; every later call shares the same
        // column set.
        if(_current == null) Initial();

        return _current;
    }

    private static void Initial()
    {
        _current = new IstOrArmsChkTable();
        // OR_ARMS_CHK_ID is the only column passed true for the flag; every other column passes
        // false.
        _current.Add(C_OR_ARMS_CHK_ID,new ColumnInfo(C_OR_ARMS_CHK_ID, "OrArmsChkId", true, "string"));
        _current.Add(C_STORE_CODE,new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
        _current.Add(C_WORK_MAIN_ID,new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
        _current.Add(C_WORK_DATE,new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
        // The four time columns use the type string datetime, whereas WORK_DATE above is
        // registered as string.
        _current.Add(C_WORK_START_TIME,new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
        _current.Add(C_WORK_END_TIME,new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
        _current.Add(C_TOTAL_SCORE,new ColumnInfo(C_TOTAL_SCORE, "TotalScore", false, "int"));
        _current.Add(C_USER_SUBMIT_TIME,new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME,new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME,new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
        // USER_ID is added last, after SERVER_INSERT_TIME, not in the order its constant is
        // declared above.
        _current.Add(C_USER_ID,new ColumnInfo(C_USER_ID, "UserId", false, "string"));
    }

    /**
     * Looks up the column stored under C_OR_ARMS_CHK_ID, so it returns the key column registered
     * in Initial.
     */
    public ColumnInfo OR_RMS_CHK_ID() { return GetColumnInfoByName(C_OR_ARMS_CHK_ID); }
    public ColumnInfo STORE_CODE() { return GetColumnInfoByName(C_STORE_CODE); }
    public ColumnInfo WORK_MAIN_ID() { return GetColumnInfoByName(C_WORK_MAIN_ID); }
    public ColumnInfo USER_ID() { return GetColumnInfoByName(C_USER_ID); }
    public ColumnInfo WORK_DATE() { return GetColumnInfoByName(C_WORK_DATE); }
    public ColumnInfo WORK_START_TIME() { return GetColumnInfoByName(C_WORK_START_TIME); }
    public ColumnInfo WORK_END_TIME() { return GetColumnInfoByName(C_WORK_END_TIME); }
    public ColumnInfo TOTAL_SCORE() { return GetColumnInfoByName(C_TOTAL_SCORE); }
    public ColumnInfo USER_SUBMIT_TIME() { return GetColumnInfoByName(C_USER_SUBMIT_TIME); }
    public ColumnInfo CLIENT_UPLOAD_TIME() { return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME); }
    public ColumnInfo SERVER_INSERT_TIME() { return GetColumnInfoByName(C_SERVER_INSERT_TIME); }
}
