/*
 * Holds the column layout of the IST_FR_INFO_COLLECTION table as a lazily created, shared
 * TableInfo. Current() calls Initial() once to register eight ColumnInfo entries under their C_
 * constants. The accessor methods read those entries back with GetColumnInfoByName under the same
 * constants.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrInfoCollectionTable extends TableInfo {
    public static String C_TableName = "IST_FR_INFO_COLLECTION";

    public IstFrInfoCollectionTable() {
        _tableName = "IST_FR_INFO_COLLECTION";
    }

    /**
     * Null until the first Current() call. After that it keeps the single filled instance that the
     * accessors are meant to be called on.
     */
    protected static IstFrInfoCollectionTable _current;

    public static IstFrInfoCollectionTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {

        _current = new IstFrInfoCollectionTable();
        // Passes true as the third argument, unlike the other seven entries, which all pass false.
        _current.Add(C_FR_INFO_COLLECTION_ID, new ColumnInfo(C_FR_INFO_COLLECTION_ID, "FrInfoCollectionId", true, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
        // WORK_DATE is registered as "string"; the five time columns that follow are "datetime".
        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
    }

    /**
     * Initial() reads this constant when it runs, which is after class initialisation has assigned
     * it. The key used for Add therefore matches the one FR_INFO_COLLECTION_ID() looks up.
     */
    public static String C_FR_INFO_COLLECTION_ID = "FR_INFO_COLLECTION_ID";

    public ColumnInfo FR_INFO_COLLECTION_ID() {
        return this.GetColumnInfoByName(C_FR_INFO_COLLECTION_ID);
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
     * Returns the entry registered for C_SERVER_INSERT_TIME. An instance made with new, rather
     * than taken from Current(), has no such entry registered.
     */
    public ColumnInfo SERVER_INSERT_TIME() {
        return this.GetColumnInfoByName(C_SERVER_INSERT_TIME);
    }

}
