/*
 * Describes the NVM_IST_ONSITE_CHECK table as twelve named column descriptors. Current() builds a
 * single shared instance on first use through Initial(), which adds each ColumnInfo under its C_
 * constant. Every later call returns that same populated object. Each accessor method fetches one
 * entry from it by name with GetColumnInfoByName. The table's key column name is also the name
 * NvmIstOnsiteCheckDetailTable uses to point rows back here.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * Tablecode: NVM_IST_ONSITE_CHECK
 * TableName: NVM_IST_ONSITE_CHECK
 */
public class NvmIstOnsiteCheckTable extends TableInfo {
    /**
     * Duplicates the literal set into _tableName by the constructor, so the two must be kept equal
     * by hand.
     */
    public static String C_TableName = "NVM_IST_ONSITE_CHECK";

    /**
     * NvmIstOnsiteCheckDetailTable declares a column with this same name, which ties its detail
     * rows to rows of this table.
     */
    public static String C_ONSITE_CHECK_ID = "ONSITE_CHECK_ID"; // 现场抽检主键Id
    public static String C_STORE_CODE = "STORE_CODE"; // 店铺编号
    public static String C_ADJUSTMENT_MODE = "ADJUSTMENT_MODE"; // 调整商品模式
    public static String C_ZIP_PATH = "ZIP_PATH"; // 上传时整合的zip包路径
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID"; // APP端工作Id
    public static String C_WORK_DATE = "WORK_DATE"; // APP工作日期
    public static String C_WORK_START_TIME = "WORK_START_TIME"; // APP端工作开始时间
    public static String C_WORK_END_TIME = "WORK_END_TIME"; // APP端工作结束时间
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME"; // 点击提交按钮的时间
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME"; // 从APP端上传的时间
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME"; // 服务端收到并入库的时间
    public static String C_USER_ID = "USER_ID"; // 用户id

    /**
     * Null until the first Current() call; afterwards it is the one populated instance every
     * caller shares.
     */
    protected static NvmIstOnsiteCheckTable _current;

    /**
     * Initial runs only while _current is null, so columns are registered once. Repeated calls
     * return the same object.
     */
    public static NvmIstOnsiteCheckTable Current() {
        if (_current == null) {
            NvmIstOnsiteCheckTable.Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new NvmIstOnsiteCheckTable();
        // The third argument is true only here, on the column its field comment calls the primary
        // key; the other eleven pass false.
        _current.Add(C_ONSITE_CHECK_ID, 	new ColumnInfo(C_ONSITE_CHECK_ID, "onsite_check_id", true,   "string"));
        _current.Add(C_STORE_CODE, 	new ColumnInfo(C_STORE_CODE, "store_code", false,   "string"));
        _current.Add(C_ADJUSTMENT_MODE, 	new ColumnInfo(C_ADJUSTMENT_MODE, "adjustment_mode", false,   "string"));
        _current.Add(C_ZIP_PATH, 	new ColumnInfo(C_ZIP_PATH, "zip_path", false,   "string"));
        _current.Add(C_WORK_MAIN_ID, 	new ColumnInfo(C_WORK_MAIN_ID, "work_main_id", false,   "string"));
        // Registered as string, while the five timestamp columns that follow use datetime.
        _current.Add(C_WORK_DATE, 	new ColumnInfo(C_WORK_DATE, "work_date", false,   "string"));
        _current.Add(C_WORK_START_TIME, 	new ColumnInfo(C_WORK_START_TIME, "work_start_time", false,   "datetime"));
        _current.Add(C_WORK_END_TIME, 	new ColumnInfo(C_WORK_END_TIME, "work_end_time", false,   "datetime"));
        _current.Add(C_USER_SUBMIT_TIME, 	new ColumnInfo(C_USER_SUBMIT_TIME, "user_submit_time", false,   "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, 	new ColumnInfo(C_CLIENT_UPLOAD_TIME, "client_upload_time", false,   "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, 	new ColumnInfo(C_SERVER_INSERT_TIME, "server_insert_time", false,   "datetime"));
        // Added last, so if TableInfo keeps insertion order this column comes after the timestamps
        // even though its constant is declared at the end too.
        _current.Add(C_USER_ID, 	new ColumnInfo(C_USER_ID, "user_id", false,   "string"));
    }

    /**
     * Only names the table. Columns exist solely on the instance Initial fills, so getters should
     * be called on Current().
     */
    public NvmIstOnsiteCheckTable() {
        _tableName = "NVM_IST_ONSITE_CHECK";
    }

    /**
     * The getters all delegate to GetColumnInfoByName with the matching C_ constant. A getter
     * whose constant was never passed to Add has no entry registered by this class to return.
     */
    public ColumnInfo ONSITE_CHECK_ID() {
        return GetColumnInfoByName(C_ONSITE_CHECK_ID);
    }

    public ColumnInfo STORE_CODE() {
        return GetColumnInfoByName(C_STORE_CODE);
    }

    public ColumnInfo ADJUSTMENT_MODE() {
        return GetColumnInfoByName(C_ADJUSTMENT_MODE);
    }

    public ColumnInfo ZIP_PATH() {
        return GetColumnInfoByName(C_ZIP_PATH);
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

    public ColumnInfo USER_ID() {
        return GetColumnInfoByName(C_USER_ID);
    }
}
