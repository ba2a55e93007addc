/*
 * Maps the NVM_IST_STORE_PHOTO_LIST table to a TableInfo with ten columns, created lazily and
 * reused through a static instance. The first Current() call runs Initial(), which makes the
 * instance and adds each column under its C_ constant; every later call returns that object. The
 * accessor methods fetch those entries back by the same constants through GetColumnInfoByName, so
 * they see registered columns only on the instance Current() returns.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmIstStorePhotoListTable extends TableInfo {

    public static String C_IST_STORE_PHOTO_LIST_ID = "IST_STORE_PHOTO_LIST_ID";
    public static String C_TAKE_ID = "TAKE_ID";
    public static String C_STORE_ZONE = "STORE_ZONE";
    public static String C_PHOTO_TYPE = "PHOTO_TYPE";
    public static String C_INITIAL_PHOTO_PATH = "INITIAL_PHOTO_PATH";
    public static String C_COMPRESS_PHOTO_PATH = "COMPRESS_PHOTO_PATH";
    public static String C_COMMENT = "COMMENT";
    /**
     * The two time columns are registered with the type tag "datetime"; every other column in this
     * table uses "string".
     */
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    /**
     * The constructor repeats this text as a literal instead of reading the field, so the two must
     * be kept equal by hand.
     */
    public static String C_TableName = "NVM_IST_STORE_PHOTO_LIST";
    /**
     * Null until Current() first runs Initial(); after that it is the single filled instance.
     */
    protected static NvmIstStorePhotoListTable _current;

    public static NvmIstStorePhotoListTable Current() {

        if (_current == null)
            Initial();

        return _current;
    }

    private static void Initial() {
        _current = new NvmIstStorePhotoListTable();
        // IST_STORE_PHOTO_LIST_ID is the only column in this table whose third ColumnInfo argument
        // is true.
        _current.Add(C_IST_STORE_PHOTO_LIST_ID, new ColumnInfo(C_IST_STORE_PHOTO_LIST_ID, "ist_store_photo_list_id", true, "string"));

        // TAKE_ID is also a column of NVM_IST_STORE_TAKE_PHOTO, where it is the column passed
        // true.
        _current.Add(C_TAKE_ID, new ColumnInfo(C_TAKE_ID, "take_id", false, "string"));

        _current.Add(C_STORE_ZONE, new ColumnInfo(C_STORE_ZONE, "store_zone", false, "string"));

        _current.Add(C_PHOTO_TYPE, new ColumnInfo(C_PHOTO_TYPE, "photo_type", false, "string"));

        _current.Add(C_INITIAL_PHOTO_PATH, new ColumnInfo(C_INITIAL_PHOTO_PATH, "initial_photo_path", false, "string"));

        _current.Add(C_COMPRESS_PHOTO_PATH, new ColumnInfo(C_COMPRESS_PHOTO_PATH, "compress_photo_path", false, "string"));

        _current.Add(C_COMMENT, new ColumnInfo(C_COMMENT, "comment", false, "string"));

        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "server_insert_time", false, "datetime"));

        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));

        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));

    }

    /**
     * A table created with new carries only this name; no columns are added to it outside
     * Initial().
     */
    public NvmIstStorePhotoListTable() {
        this._tableName = "NVM_IST_STORE_PHOTO_LIST";
    }

    /**
     * Looks the entry up by the same C_ constant that Initial() used as the Add key, so the two
     * must match.
     */
    public ColumnInfo IST_STORE_PHOTO_LIST_ID() {
        return this.GetColumnInfoByName(C_IST_STORE_PHOTO_LIST_ID);
    }

    public ColumnInfo TAKE_ID() {
        return this.GetColumnInfoByName(C_TAKE_ID);
    }

    public ColumnInfo STORE_ZONE() {
        return this.GetColumnInfoByName(C_STORE_ZONE);
    }

    public ColumnInfo PHOTO_TYPE() {
        return this.GetColumnInfoByName(C_PHOTO_TYPE);
    }

    public ColumnInfo INITIAL_PHOTO_PATH() {
        return this.GetColumnInfoByName(C_INITIAL_PHOTO_PATH);
    }

    public ColumnInfo COMPRESS_PHOTO_PATH() {
        return this.GetColumnInfoByName(C_COMPRESS_PHOTO_PATH);
    }

    public ColumnInfo COMMENT() {
        return this.GetColumnInfoByName(C_COMMENT);
    }

    public ColumnInfo SERVER_INSERT_TIME() {
        return this.GetColumnInfoByName(C_SERVER_INSERT_TIME);
    }

    public ColumnInfo LAST_MODIFIED_BY() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    /**
     * Returns the "datetime" entry registered last in Initial().
     */
    public ColumnInfo LAST_MODIFIED_TIME() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }
}
