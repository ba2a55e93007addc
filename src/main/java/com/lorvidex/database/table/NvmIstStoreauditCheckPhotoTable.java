/*
 * Describes the NVM_IST_STOREAUDIT_CHECK_PHOTO table as a TableInfo with seven columns, built on
 * first use and shared through a static instance. Current() runs Initial() only while _current is
 * null; Initial() makes the object and adds each column keyed by its C_ constant. Each accessor
 * returns the entry stored under that constant through GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmIstStoreauditCheckPhotoTable extends TableInfo {

    public static String C_STOREAUDIT_CHECK_PHOTO_ID = "STOREAUDIT_CHECK_PHOTO_ID";
    public static String C_STOREAUDIT_CHECK_ID = "STOREAUDIT_CHECK_ID";
    public static String C_ITEM_ID = "ITEM_ID";
    public static String C_PHOTO_PATH = "PHOTO_PATH";
    public static String C_COMMENT = "COMMENT";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    /**
     * The constructor repeats this text as a literal rather than reading the field, so the two
     * must be kept equal.
     */
    public static String C_TableName = "NVM_IST_STOREAUDIT_CHECK_PHOTO";
    /**
     * Null until the first Current() call creates and fills it.
     */
    protected static NvmIstStoreauditCheckPhotoTable _current;

    public static NvmIstStoreauditCheckPhotoTable Current() {

        if (_current == null)
            Initial();

        return _current;
    }

    private static void Initial() {
        _current = new NvmIstStoreauditCheckPhotoTable();
        // STOREAUDIT_CHECK_PHOTO_ID is the only column passed true as the third ColumnInfo
        // argument; LAST_MODIFIED_TIME alone is tagged "datetime".
        _current.Add(C_STOREAUDIT_CHECK_PHOTO_ID, new ColumnInfo(C_STOREAUDIT_CHECK_PHOTO_ID, "storeaudit_check_photo_id", true, "string"));

        _current.Add(C_STOREAUDIT_CHECK_ID, new ColumnInfo(C_STOREAUDIT_CHECK_ID, "storeaudit_check_id", false, "string"));

        _current.Add(C_ITEM_ID, new ColumnInfo(C_ITEM_ID, "item_id", false, "string"));

        _current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "photo_path", false, "string"));

        _current.Add(C_COMMENT, new ColumnInfo(C_COMMENT, "comment", false, "string"));

        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));

        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));

    }

    /**
     * Sets only the table name; columns are added solely to the instance built in Initial().
     */
    public NvmIstStoreauditCheckPhotoTable() {
        this._tableName = "NVM_IST_STOREAUDIT_CHECK_PHOTO";
    }

    /**
     * Each accessor depends on its C_ constant still holding the key Add used in Initial().
     */
    public ColumnInfo STOREAUDIT_CHECK_PHOTO_ID() {
        return this.GetColumnInfoByName(C_STOREAUDIT_CHECK_PHOTO_ID);
    }

    public ColumnInfo STOREAUDIT_CHECK_ID() {
        return this.GetColumnInfoByName(C_STOREAUDIT_CHECK_ID);
    }

    public ColumnInfo ITEM_ID() {
        return this.GetColumnInfoByName(C_ITEM_ID);
    }

    public ColumnInfo PHOTO_PATH() {
        return this.GetColumnInfoByName(C_PHOTO_PATH);
    }

    public ColumnInfo COMMENT() {
        return this.GetColumnInfoByName(C_COMMENT);
    }

    public ColumnInfo LAST_MODIFIED_BY() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    public ColumnInfo LAST_MODIFIED_TIME() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }
}
