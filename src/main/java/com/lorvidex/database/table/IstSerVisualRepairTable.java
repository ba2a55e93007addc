/*
 * Keeps one table's column names as public constants and builds, on the first Current() call, a
 * shared instance whose Initial() registers a ColumnInfo for each of them. The accessor methods
 * then fetch those entries again by the same constants. The table's id column has the same name,
 * VISUAL_REPAIR_ID, as the column in the detail table that refers to it.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstSerVisualRepairTable extends TableInfo {
    // ----------------- column names -----------------
    public static String C_VISUAL_REPAIR_ID = "VISUAL_REPAIR_ID";

    /* 上级工单执行主表ID */
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";

    /* 目视检查日期 */
    public static String C_WORK_DATE = "WORK_DATE";

    /* 作业开始时间 */
    public static String C_WORK_START_TIME = "WORK_START_TIME";

    /* 作业结束时间 */
    public static String C_WORK_END_TIME = "WORK_END_TIME";

    /* 用户sign off时间 */
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";

    /* 客户端上传时间 */
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";

    /* 服务器插入时间 */
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";


    /**
     * Must match the literal that the constructor assigns to _tableName.
     */
    public static String C_TableName = "IST_SER_VISUAL_REPAIR";

    public IstSerVisualRepairTable() {
        _tableName = "IST_SER_VISUAL_REPAIR";
    }

    protected static IstSerVisualRepairTable _current = null;

    /**
     * Builds the instance lazily: the first call runs Initial(), and later calls return the stored
     * instance unchanged.
     */
    public static IstSerVisualRepairTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new IstSerVisualRepairTable();
        // Only this id column passes true as the third argument; the other seven pass false.
        _current.Add(C_VISUAL_REPAIR_ID, new ColumnInfo(C_VISUAL_REPAIR_ID, "VisualRepairId", true, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
        // WORK_DATE is registered as "string", while the start, end, submit, upload and insert
        // times below are all "datetime", so the date and the times are read in different forms.
        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
    }

    /**
     * Each accessor is an instance method, called as Current().WORK_MAIN_ID() and so on, and
     * returns whatever entry Initial() stored under that constant.
     */
    public ColumnInfo VISUAL_REPAIR_ID() {return GetColumnInfoByName(C_VISUAL_REPAIR_ID);}
    public ColumnInfo WORK_MAIN_ID() {return GetColumnInfoByName(C_WORK_MAIN_ID);}
    public ColumnInfo WORK_DATE() {return GetColumnInfoByName(C_WORK_DATE);}
    public ColumnInfo WORK_START_TIME() {return GetColumnInfoByName(C_WORK_START_TIME);}
    public ColumnInfo WORK_END_TIME() {return GetColumnInfoByName(C_WORK_END_TIME);}
    public ColumnInfo USER_SUBMIT_TIME() {return GetColumnInfoByName(C_USER_SUBMIT_TIME);}
    public ColumnInfo CLIENT_UPLOAD_TIME() {return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);}
    public ColumnInfo SERVER_INSERT_TIME() {return GetColumnInfoByName(C_SERVER_INSERT_TIME);}
}
