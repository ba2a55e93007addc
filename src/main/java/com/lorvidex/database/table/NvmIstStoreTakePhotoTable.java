/*
 * Describes the NVM_IST_STORE_TAKE_PHOTO table as a TableInfo with ten columns, kept in one static
 * instance that is filled on first use. Current() calls Initial() only while _current is null;
 * Initial() creates the object and adds each column under its C_ constant, and every later call
 * returns that object. Each accessor retrieves its entry with GetColumnInfoByName using the same
 * constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmIstStoreTakePhotoTable extends TableInfo {

    public static String C_TAKE_ID = "TAKE_ID";
    public static String C_STORE_CODE = "STORE_CODE";
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
    /**
     * WORK_DATE is registered with type tag "string", while the start, end, submit, upload and
     * insert times use "datetime".
     */
    public static String C_WORK_DATE = "WORK_DATE";
    public static String C_WORK_START_TIME = "WORK_START_TIME";
    public static String C_WORK_END_TIME = "WORK_END_TIME";
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";
    public static String C_USER_ID = "USER_ID";

    /**
     * The constructor sets _tableName from a separate literal with the same text, so changing this
     * field alone does not rename the table object.
     */
    public static String C_TableName = "NVM_IST_STORE_TAKE_PHOTO";
    /**
     * Stays null until the first Current() call builds and fills it.
     */
    protected static NvmIstStoreTakePhotoTable _current;

    public static NvmIstStoreTakePhotoTable Current() {

        if (_current == null)
            Initial();

        return _current;
    }

    private static void Initial() {
        _current = new NvmIstStoreTakePhotoTable();
        // TAKE_ID is the only column passed true as the third ColumnInfo argument;
        // NVM_IST_STORE_PHOTO_LIST also has a TAKE_ID column, passed false there.
        _current.Add(C_TAKE_ID, new ColumnInfo(C_TAKE_ID, "take_id", true, "string"));

        _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "store_code", false, "string"));

        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "work_main_id", false, "string"));

        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "work_date", false, "string"));

        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "work_start_time", false, "datetime"));

        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "work_end_time", false, "datetime"));

        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "user_submit_time", false, "datetime"));

        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "client_upload_time", false, "datetime"));

        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "server_insert_time", false, "datetime"));

        _current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "user_id", false, "string"));

    }

    /**
     * Only the name is set here; column entries exist solely on the instance created by Initial().
     */
    public NvmIstStoreTakePhotoTable() {
        this._tableName = "NVM_IST_STORE_TAKE_PHOTO";
    }

    /**
     * Each accessor reads its C_ constant at call time and looks it up, so the constant must still
     * hold the key used by Add.
     */
    public ColumnInfo TAKE_ID() {
        return this.GetColumnInfoByName(C_TAKE_ID);
    }

    public ColumnInfo STORE_CODE() {
        return this.GetColumnInfoByName(C_STORE_CODE);
    }

    public ColumnInfo WORK_MAIN_ID() {
        return this.GetColumnInfoByName(C_WORK_MAIN_ID);
    }

    public ColumnInfo WORK_DATE() {
        return this.GetColumnInfoByName(C_WORK_DATE);
    }

    public ColumnInfo WORK_START_TIME() {
        return this.GetColumnInfoByName(C_WORK_START_TIME);
    }

    public ColumnInfo WORK_END_TIME() {
        return this.GetColumnInfoByName(C_WORK_END_TIME);
    }

    public ColumnInfo USER_SUBMIT_TIME() {
        return this.GetColumnInfoByName(C_USER_SUBMIT_TIME);
    }

    public ColumnInfo CLIENT_UPLOAD_TIME() {
        return this.GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
    }

    public ColumnInfo SERVER_INSERT_TIME() {
        return this.GetColumnInfoByName(C_SERVER_INSERT_TIME);
    }

    /**
     * USER_ID, the last column added in Initial(), is registered with type tag "string".
     */
    public ColumnInfo USER_ID() {
        return this.GetColumnInfoByName(C_USER_ID);
    }
}
