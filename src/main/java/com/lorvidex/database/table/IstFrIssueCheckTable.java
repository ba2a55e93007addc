/*
 * Defines the ten columns of the IST_FR_ISSUE_CHECK table in one lazily built TableInfo instance
 * reached through Current(). Initial() registers each ColumnInfo under its C_ constant, and each
 * accessor retrieves its entry with GetColumnInfoByName and that same constant. Unlike the sibling
 * table classes, the second ColumnInfo argument here is written in lower snake case, matching the
 * column name lowercased.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrIssueCheckTable extends TableInfo {
    public static String C_TableName = "IST_FR_ISSUE_CHECK";

    public IstFrIssueCheckTable() {
        _tableName = "IST_FR_ISSUE_CHECK";
    }

    protected static IstFrIssueCheckTable _current;

    /**
     * The null check sends only the first call into Initial(). Every later call gets the same
     * filled instance.
     */
    public static IstFrIssueCheckTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {

        _current = new IstFrIssueCheckTable();
        // ISSUE_CHECK_ID alone is flagged true in the third argument; the other nine columns pass
        // false.
        _current.Add(C_ISSUE_CHECK_ID, new ColumnInfo(C_ISSUE_CHECK_ID, "issue_check_id", true, "string"));
        _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "store_code", false, "string"));
        // USER_ID is registered in this table but not in the campaign tracking or info collection
        // tables, which otherwise share the work and timestamp columns.
        _current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "user_id", false, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "work_main_id", false, "string"));
        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "work_date", false, "string"));
        // The start, end, submit, upload and insert times are all typed "datetime", whereas
        // work_date above is typed "string".
        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "work_start_time", false, "datetime"));
        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "work_end_time", false, "datetime"));
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "user_submit_time", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "client_upload_time", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "server_insert_time", false, "datetime"));
    }

    public static String C_ISSUE_CHECK_ID = "ISSUE_CHECK_ID";

    public ColumnInfo ISSUE_CHECK_ID() {
        return this.GetColumnInfoByName(C_ISSUE_CHECK_ID);
    }

    public static String C_STORE_CODE = "STORE_CODE";

    public ColumnInfo STORE_CODE() {
        return this.GetColumnInfoByName(C_STORE_CODE);
    }

    public static String C_USER_ID = "USER_ID";

    public ColumnInfo USER_ID() {
        return this.GetColumnInfoByName(C_USER_ID);
    }

    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";

    public ColumnInfo WORK_MAIN_ID() {
        return this.GetColumnInfoByName(C_WORK_MAIN_ID);
    }

    public static String C_WORK_DATE = "WORK_DATE";

    public ColumnInfo WORK_DATE() {
        return this.GetColumnInfoByName(C_WORK_DATE);
    }

    public static String C_WORK_START_TIME = "WORK_START_TIME";

    public ColumnInfo WORK_START_TIME() {
        return this.GetColumnInfoByName(C_WORK_START_TIME);
    }

    public static String C_WORK_END_TIME = "WORK_END_TIME";

    public ColumnInfo WORK_END_TIME() {
        return this.GetColumnInfoByName(C_WORK_END_TIME);
    }

    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";

    public ColumnInfo USER_SUBMIT_TIME() {
        return this.GetColumnInfoByName(C_USER_SUBMIT_TIME);
    }

    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";

    public ColumnInfo CLIENT_UPLOAD_TIME() {
        return this.GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
    }

    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";

    /**
     * Looks up the entry under C_SERVER_INSERT_TIME. Keeping that constant unchanged keeps this
     * accessor pointed at the column Initial() registered.
     */
    public ColumnInfo SERVER_INSERT_TIME() {
        return this.GetColumnInfoByName(C_SERVER_INSERT_TIME);
    }

}
