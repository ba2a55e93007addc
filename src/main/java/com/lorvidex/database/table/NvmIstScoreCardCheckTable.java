/*
 * Describes the NVM_IST_SCORECARD_CHECK table as eleven column descriptors addressed by name. On
 * the first call, Current() runs Initial(), which builds the single shared instance and adds each
 * ColumnInfo keyed by its C_ constant. Every later call returns that instance unchanged. Each
 * accessor hands back one entry through GetColumnInfoByName. This table's key column name is the
 * one NvmIstScoreCardCheckPhotoTable uses to link photo rows to a check.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * Tablecode: NVM_IST_SCORECARD_CHECK
 * TableName: NVM_IST_SCORECARD_CHECK
 */
public class NvmIstScoreCardCheckTable extends TableInfo {
    /**
     * Carries the same literal as _tableName in the constructor; changing the table name requires
     * updating both places.
     */
    public static String C_TableName = "NVM_IST_SCORECARD_CHECK";

    /**
     * NvmIstScoreCardCheckPhotoTable declares a column with this exact name.
     */
    public static String C_SCORECARD_CHK_ID = "SCORECARD_CHK_ID"; // scorecard主键ID
    public static String C_STORE_CODE = "STORE_CODE"; // 店铺编号
    public static String C_USER_ID = "USER_ID"; // 用户id
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID"; // APP端工作id
    public static String C_WORK_DATE = "WORK_DATE"; // APP端工作日期
    public static String C_WORK_START_TIME = "WORK_START_TIME"; // APP端工作开始时间
    public static String C_WORK_END_TIME = "WORK_END_TIME"; // APP端工作结束时间
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME"; // 用户点击提交按钮的时间
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME"; // 从APP端上传时间
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME"; // 服务端收到并入库的时间
    public static String C_DATASOURCE = "DATASOURCE"; // 用于记录同步数据部分的字段




    /**
     * Remains null until Current() is first called, then refers to the instance Initial populated.
     */
    protected static NvmIstScoreCardCheckTable _current;

    /**
     * Initial is reached only while _current is null, so the columns are registered once and each
     * later call returns the same object.
     */
    public static NvmIstScoreCardCheckTable Current() {
        if (_current == null) {
            NvmIstScoreCardCheckTable.Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new NvmIstScoreCardCheckTable();
        // The flag is true for this column alone, the one the field comment calls the primary key;
        // the other ten pass false.
        _current.Add(C_SCORECARD_CHK_ID, 	new ColumnInfo(C_SCORECARD_CHK_ID, "scorecard_chk_id", true,   "string"));
        _current.Add(C_STORE_CODE, 	new ColumnInfo(C_STORE_CODE, "store_code", false,   "string"));
        _current.Add(C_USER_ID, 	new ColumnInfo(C_USER_ID, "user_id", false,   "string"));
        _current.Add(C_WORK_MAIN_ID, 	new ColumnInfo(C_WORK_MAIN_ID, "work_main_id", false,   "string"));
        // WORK_DATE is registered as string, whereas the five time columns below use datetime.
        _current.Add(C_WORK_DATE, 	new ColumnInfo(C_WORK_DATE, "work_date", false,   "string"));
        _current.Add(C_WORK_START_TIME, 	new ColumnInfo(C_WORK_START_TIME, "work_start_time", false,   "datetime"));
        _current.Add(C_WORK_END_TIME, 	new ColumnInfo(C_WORK_END_TIME, "work_end_time", false,   "datetime"));
        _current.Add(C_USER_SUBMIT_TIME, 	new ColumnInfo(C_USER_SUBMIT_TIME, "user_submit_time", false,   "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, 	new ColumnInfo(C_CLIENT_UPLOAD_TIME, "client_upload_time", false,   "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, 	new ColumnInfo(C_SERVER_INSERT_TIME, "server_insert_time", false,   "datetime"));
        // DATASOURCE is added last and is registered as string.
        _current.Add(C_DATASOURCE, 	new ColumnInfo(C_DATASOURCE, "datasource", false,   "string"));

    }

    /**
     * Names the table and nothing more. Columns come only from Initial, so lookups should go
     * through Current().
     */
    public NvmIstScoreCardCheckTable() {
        _tableName = "NVM_IST_SCORECARD_CHECK";
    }

    /**
     * Every getter below passes its matching C_ constant to GetColumnInfoByName. A constant that
     * was never given to Add in Initial has no entry from this class to find.
     */
    public ColumnInfo SCORECARD_CHK_ID() {
        return GetColumnInfoByName(C_SCORECARD_CHK_ID);
    }

    public ColumnInfo STORE_CODE() {
        return GetColumnInfoByName(C_STORE_CODE);
    }

    public ColumnInfo USER_ID() {
        return GetColumnInfoByName(C_USER_ID);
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

    public ColumnInfo USER_SUBMIT_TIME() {
        return GetColumnInfoByName(C_USER_SUBMIT_TIME);
    }

    public ColumnInfo CLIENT_UPLOAD_TIME() {
        return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
    }

    public ColumnInfo SERVER_INSERT_TIME() {
        return GetColumnInfoByName(C_SERVER_INSERT_TIME);
    }

    public ColumnInfo DATASOURCE() {
        return GetColumnInfoByName(C_DATASOURCE);
    }


}
