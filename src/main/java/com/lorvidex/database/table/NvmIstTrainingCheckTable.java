/*
 * Describes the NVM_IST_TRAINING_CHECK table through a lazily created singleton of column
 * descriptors. Current() creates the instance on first use, and Initial registers ten columns
 * keyed by their C_ constants, with TRAINING_CHECK_ID as the only one flagged true. The accessor
 * methods fetch a descriptor back by that same key. TRAINING_CHECK_ID is also the key that the
 * training photo and training result tables use for their link column, so the name must stay the
 * same across all three classes.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 神秘客培训结果主表
 */
public class NvmIstTrainingCheckTable extends TableInfo {
    /**
     * Same text as the constructor literal, but the code does not tie the two together, so both
     * must be changed together.
     */
    public static String C_TableName = "NVM_IST_TRAINING_CHECK";

    /**
     * 培训结果主键
     */
    public static String C_TRAINING_CHECK_ID = "TRAINING_CHECK_ID";

    /**
     * 用户姓名缩写
     */
    public static String C_USER_ID = "USER_ID";
    
    /**
     * 店铺/销售点代码
     */
    public static String C_STORE_CODE = "STORE_CODE";
    
    /**
     * 周期ID
     */
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
    
    /**
     * 检查日期
     */
    public static String C_WORK_DATE = "WORK_DATE";
    
    /**
     * 培训开始时间
     */
    public static String C_WORK_START_TIME = "WORK_START_TIME";
    
    /**
     * 培训结束时间
     */
    public static String C_WORK_END_TIME = "WORK_END_TIME";
    
    /**
     * 用户提交时间
     */
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
    
    /**
     * 用户数据从APP上传到server的时间
     */
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
    
    /**
     * 用户的Training 数据插入Server端数据库的时间
     */
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";

    /**
     * Shared singleton, null until Current() first runs Initial.
     */
    protected static NvmIstTrainingCheckTable _current;

    /**
     * Leaves the column set empty; only Current() returns an instance with its columns added.
     */
    public NvmIstTrainingCheckTable() {
        this._tableName = "NVM_IST_TRAINING_CHECK";
    }

    /**
     * Creates the instance lazily: a null value triggers Initial once, and the same object is
     * returned after that.
     */
    public static NvmIstTrainingCheckTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    /**
     * Builds the instance and adds each column once; no score column is registered here, unlike in
     * the store audit check table.
     */
    private static void Initial() {
        _current = new NvmIstTrainingCheckTable();
        // Primary key column, and the only one passed true.
        _current.Add(C_TRAINING_CHECK_ID, new ColumnInfo(C_TRAINING_CHECK_ID, "training_check_id", true, "string"));
        _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "store_code", false, "string"));
        _current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "user_id", false, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "work_main_id", false, "string"));
        // WORK_DATE is registered as "string", while the five columns after it are "datetime".
        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "work_date", false, "string"));
        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "work_start_time", false, "datetime"));
        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "work_end_time", false, "datetime"));
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "user_submit_time", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "client_upload_time", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "server_insert_time", false, "datetime"));
    }

    /**
     * Each accessor looks up the C_ key used in Initial, so both must refer to the same constant.
     */
    public ColumnInfo TRAINING_CHECK_ID() {
        return GetColumnInfoByName(C_TRAINING_CHECK_ID);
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
}
