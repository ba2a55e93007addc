/*
 * Describes the IST_FR_ARMS_CHK table the same way as the other table classes. Current() lazily
 * builds one instance, and Initial() registers its eleven columns, each with a name, a camel-case
 * name, a flag and a type tag. The instance accessors look each column up again by its constant.
 * Five columns carry the datetime tag and TOTAL_SCORE carries the int tag, while WORK_DATE is
 * tagged string.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrArmsChkTable extends TableInfo {

    public IstFrArmsChkTable() {
        _tableName = "IST_FR_ARMS_CHK";
    }

    /**
     * Holds the same literal that the constructor assigns to _tableName, so both must change
     * together if the table is renamed.
     */
    public static String C_TableName = "IST_FR_ARMS_CHK";

    public static IstFrArmsChkTable Current() {

        // This is only a null check, so the first caller builds the columns and every later call
        // returns that same instance with its eleven entries.
        if (_current == null) {

            Initial();
        }
        return _current;
    }

    protected static IstFrArmsChkTable _current;

    private static void Initial() {

        _current = new IstFrArmsChkTable();
        // Columns are added in this order, not in the order the constants are declared below;
        // USER_ID is declared fourth but registered last.
        _current.Add(C_FR_ARMS_CHK_ID, new ColumnInfo(C_FR_ARMS_CHK_ID, "FrArmsChkId", true, "string"));
        _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
        _current.Add(C_TOTAL_SCORE, new ColumnInfo(C_TOTAL_SCORE, "TotalScore", false, "int"));
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
        _current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "UserId", false, "string"));
    }

    // columnss

    public static String C_FR_ARMS_CHK_ID = "FR_ARMS_CHK_ID";

    public static String C_STORE_CODE = "STORE_CODE";

    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";

    public static String C_USER_ID = "USER_ID";

    public static String C_WORK_DATE = "WORK_DATE";

    public static String C_WORK_START_TIME = "WORK_START_TIME";

    public static String C_WORK_END_TIME = "WORK_END_TIME";

    public static String C_TOTAL_SCORE = "TOTAL_SCORE";

    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";

    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";

    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";

    /**
     * Returns the FR_ARMS_CHK_ID entry, the one column registered with the true flag; the lookup
     * uses whatever C_FR_ARMS_CHK_ID holds at call time.
     */
    public ColumnInfo FR_RMS_CHK_ID() {
        return GetColumnInfoByName(C_FR_ARMS_CHK_ID);
    }

    public ColumnInfo STORE_CODE() {
        return GetColumnInfoByName(C_STORE_CODE);
    }

    public ColumnInfo WORK_MAIN_ID() {
        return GetColumnInfoByName(C_WORK_MAIN_ID);
    }

    public ColumnInfo USER_ID() {
        return GetColumnInfoByName(C_USER_ID);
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

    public ColumnInfo TOTAL_SCORE() {
        return GetColumnInfoByName(C_TOTAL_SCORE);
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
