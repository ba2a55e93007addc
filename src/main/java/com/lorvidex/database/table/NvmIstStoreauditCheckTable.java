/*
 * Describes the NVM_IST_STOREAUDIT_CHECK table as a lazily built singleton of column descriptors.
 * Each C_ constant serves both as the lookup key and as the first ColumnInfo argument. Initial
 * pairs that key with a lowercase column name, a flag that is true only for STOREAUDIT_CHECK_ID,
 * and a type string of "string", "datetime" or "int". Callers get the shared instance through
 * Current(), whose first call runs Initial to register all eleven columns. A column is then read
 * through the accessor named after it, which looks the descriptor up by the same key.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 神秘客检查主表
 */
public class NvmIstStoreauditCheckTable extends TableInfo {
    /**
     * Holds the same text the constructor assigns to _tableName, but the constructor uses its own
     * literal, so renaming the table means editing both places.
     */
    public static String C_TableName = "NVM_IST_STOREAUDIT_CHECK";

    /**
     * 神秘客检主键
     */
    public static String C_STOREAUDIT_CHECK_ID = "STOREAUDIT_CHECK_ID";
    
    /**
     * 店铺/销售点代码
     */
    public static String C_STORE_CODE = "STORE_CODE";
    
    /**
     * 用户姓名缩写
     */
    public static String C_USER_ID = "USER_ID";
    
    /**
     * 店铺周期Id
     */
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
    
    /**
     * 检查日期
     */
    public static String C_WORK_DATE = "WORK_DATE";
    
    /**
     * 神秘客开始时间
     */
    public static String C_WORK_START_TIME = "WORK_START_TIME";
    
    /**
     * 神秘客结束时间 
     */
    public static String C_WORK_END_TIME = "WORK_END_TIME";;
    
    /**
     * 分数
     */
    public static String C_TOTAL_SCORE = "TOTAL_SCORE";
    
    /**
     * 用户提交时间
     */
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";;
    
    /**
     * 用户数据从APP上传到server的时间
     */
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
    
    /**
     * 用户的神秘客数据插入Server端数据库的时间
     */
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";

    /**
     * One shared instance for this table class, null until the first Current() call fills it.
     */
    protected static NvmIstStoreauditCheckTable _current;

    /**
     * Sets only the table name, so an instance built here has no columns registered; the column
     * accessors find their columns only on the instance returned by Current().
     */
    public NvmIstStoreauditCheckTable() {
        this._tableName = "NVM_IST_STOREAUDIT_CHECK";
    }

    /**
     * The first call sees null and runs Initial, and every later call returns that same populated
     * object without rebuilding it.
     */
    public static NvmIstStoreauditCheckTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    /**
     * Registers the columns one by one, each under its C_ constant, so the accessors below can
     * find it by that key.
     */
    private static void Initial() {
        _current = new NvmIstStoreauditCheckTable();
        // The true flag is passed for this column alone, and every other column passes false.
        _current.Add(C_STOREAUDIT_CHECK_ID, new ColumnInfo(C_STOREAUDIT_CHECK_ID, "storeaudit_check_id", true, "string"));
        _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "store_code", false, "string"));
        _current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "user_id", false, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "work_main_id", false, "string"));
        // WORK_DATE is declared as "string", while the start and end times that follow use
        // "datetime".
        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "work_date", false, "string"));
        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "work_start_time", false, "datetime"));
        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "work_end_time", false, "datetime"));
        // TOTAL_SCORE is the only column in this table typed "int".
        _current.Add(C_TOTAL_SCORE, new ColumnInfo(C_TOTAL_SCORE, "total_score", false, "int"));
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "user_submit_time", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "client_upload_time", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "server_insert_time", false, "datetime"));
    }

    /**
     * Each accessor passes its C_ key to GetColumnInfoByName, so it must use the same constant as
     * the matching Add call in Initial to reach that entry.
     */
    public ColumnInfo STOREAUDIT_CHECK_ID() {
        return GetColumnInfoByName(C_STOREAUDIT_CHECK_ID);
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
