/*
 * Maps the NVM_IST_STOREAUDIT_CHECK_DETAIL table to a TableInfo with eight columns held in a
 * lazily built static instance. The first Current() call runs Initial(), which creates the object
 * and adds each column under its C_ constant; later calls return that same object. Accessor
 * methods fetch the entries back by those constants through GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmIstStoreauditCheckDetailTable extends TableInfo {

    public static String C_STOREAUDIT_CHECK_DETAIL_ID = "STOREAUDIT_CHECK_DETAIL_ID";
    /**
     * STOREAUDIT_CHECK_ID and ITEM_ID are also columns of NVM_IST_STOREAUDIT_CHECK_PHOTO,
     * registered there the same way.
     */
    public static String C_STOREAUDIT_CHECK_ID = "STOREAUDIT_CHECK_ID";
    public static String C_ITEM_ID = "ITEM_ID";
    public static String C_CHECK_RESULT = "CHECK_RESULT";
    public static String C_COMMENT = "COMMENT";
    public static String C_ITEM_NO = "ITEM_NO";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    /**
     * The constructor writes this name as its own literal, so both must change together.
     */
    public static String C_TableName = "NVM_IST_STOREAUDIT_CHECK_DETAIL";
    /**
     * Null until Current() first runs Initial().
     */
    protected static NvmIstStoreauditCheckDetailTable _current;

    public static NvmIstStoreauditCheckDetailTable Current() {

        if (_current == null)
            Initial();

        return _current;
    }

    private static void Initial() {
        _current = new NvmIstStoreauditCheckDetailTable();
        // STOREAUDIT_CHECK_DETAIL_ID is the only column here passed true as the third ColumnInfo
        // argument; ITEM_NO is tagged "string" and only LAST_MODIFIED_TIME is "datetime".
        _current.Add(C_STOREAUDIT_CHECK_DETAIL_ID, new ColumnInfo(C_STOREAUDIT_CHECK_DETAIL_ID, "storeaudit_check_detail_id", true, "string"));

        _current.Add(C_STOREAUDIT_CHECK_ID, new ColumnInfo(C_STOREAUDIT_CHECK_ID, "storeaudit_check_id", false, "string"));

        _current.Add(C_ITEM_ID, new ColumnInfo(C_ITEM_ID, "item_id", false, "string"));

        _current.Add(C_CHECK_RESULT, new ColumnInfo(C_CHECK_RESULT, "check_result", false, "string"));

        _current.Add(C_COMMENT, new ColumnInfo(C_COMMENT, "comment", false, "string"));

        _current.Add(C_ITEM_NO, new ColumnInfo(C_ITEM_NO, "item_no", false, "string"));

        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));

        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));

    }

    /**
     * An instance made with new gets no columns; use Current() to reach the registered ones.
     */
    public NvmIstStoreauditCheckDetailTable() {
        this._tableName = "NVM_IST_STOREAUDIT_CHECK_DETAIL";
    }

    /**
     * Looks the entry up by the C_ constant that Initial() used as the Add key.
     */
    public ColumnInfo STOREAUDIT_CHECK_DETAIL_ID() {
        return this.GetColumnInfoByName(C_STOREAUDIT_CHECK_DETAIL_ID);
    }

    public ColumnInfo STOREAUDIT_CHECK_ID() {
        return this.GetColumnInfoByName(C_STOREAUDIT_CHECK_ID);
    }

    public ColumnInfo ITEM_ID() {
        return this.GetColumnInfoByName(C_ITEM_ID);
    }

    public ColumnInfo CHECK_RESULT() {
        return this.GetColumnInfoByName(C_CHECK_RESULT);
    }

    public ColumnInfo COMMENT() {
        return this.GetColumnInfoByName(C_COMMENT);
    }

    public ColumnInfo ITEM_NO() {
        return this.GetColumnInfoByName(C_ITEM_NO);
    }

    public ColumnInfo LAST_MODIFIED_BY() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    public ColumnInfo LAST_MODIFIED_TIME() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }
}
