/*
 * Describes the FR_HEADCOUNT_ITEM_RESULT table as one shared, lazily built TableInfo. On the first
 * call to Current(), Initial() creates the instance and registers fifteen ColumnInfo entries, each
 * keyed by one of the C_ constants. Each ColumnInfo receives the constant, a lowercase snake-case
 * name, a flag and a type string. The accessor methods read entries back by the same constant used
 * at registration, so a column's constant, Add call and accessor have to change together.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrHeadCountItemResultTable extends TableInfo {

    /**
     * Holds the same text as the literal the constructor assigns to _tableName. The constructor
     * does not read this field, so editing one leaves the other as it was.
     */
    public static String C_TableName = "FR_HEADCOUNT_ITEM_RESULT";

    public static String C_FR_HEADCOUNT_CHK_ID = "FR_HEADCOUNT_CHK_ID";

    public static String C_FR_HEADCOUNT_ITEM_ID = "FR_HEADCOUNT_ITEM_ID";

    public static String C_ITEM_NO = "ITEM_NO";

    public static String C_ITEM_NAME_CN = "ITEM_NAME_CN";

    public static String C_ITEM_NAME_EN = "ITEM_NAME_EN";

    public static String C_IS_DELETED = "IS_DELETED";

    public static String C_ITEM_TYPE = "ITEM_TYPE";

    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";

    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    public static String C_DATA_SOURCE = "DATA_SOURCE";

    public static String C_RESULT = "RESULT";

    public static String C_IS_MUST = "IS_MUST";

    public static String C_SUMMARY_ITEM = "SUMMARY_ITEM";

    public static String C_VALIDATION = "VALIDATION";

    public static String C_NUMBER_COUNT = "NUMBER_COUNT";

    /**
     * Holds the single instance built by Initial(). It stays null until Current() is first called.
     */
    protected static FrHeadCountItemResultTable _current;

    /**
     * Sets only the table name and registers no columns. An instance made with new, rather than
     * through Current(), has none of the entries added in Initial().
     */
    public FrHeadCountItemResultTable() {
        this._tableName = "FR_HEADCOUNT_ITEM_RESULT";
    }

    /**
     * Builds the instance on the first call, when _current is still null. Later calls return that
     * same object without registering the columns again.
     */
    public static FrHeadCountItemResultTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {

        // Stored before the Add calls so that every registration goes into the instance that
        // Current() will return.
        _current = new FrHeadCountItemResultTable();

        // This is the only column registered here with true as the third argument; every other Add
        // in this method passes false.
        _current.Add(C_FR_HEADCOUNT_CHK_ID, new ColumnInfo(C_FR_HEADCOUNT_CHK_ID, "fr_headcount_chk_id", true, "string"));

        _current.Add(C_FR_HEADCOUNT_ITEM_ID, new ColumnInfo(C_FR_HEADCOUNT_ITEM_ID, "fr_headcount_item_id", false, "string"));

        // ITEM_NO, IS_DELETED and IS_MUST are registered as "int" and LAST_MODIFIED_TIME as
        // "datetime"; the rest use "string".
        _current.Add(C_ITEM_NO, new ColumnInfo(C_ITEM_NO, "item_no", false, "int"));

        _current.Add(C_ITEM_NAME_CN, new ColumnInfo(C_ITEM_NAME_CN, "item_name_cn", false, "string"));

        _current.Add(C_ITEM_NAME_EN, new ColumnInfo(C_ITEM_NAME_EN, "item_name_en", false, "string"));

        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "is_deleted", false, "int"));

        _current.Add(C_ITEM_TYPE, new ColumnInfo(C_ITEM_TYPE, "item_type", false, "string"));

        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));

        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));

        _current.Add(C_DATA_SOURCE, new ColumnInfo(C_DATA_SOURCE, "data_source", false, "string"));

        _current.Add(C_RESULT, new ColumnInfo(C_RESULT, "result", false, "string"));

        _current.Add(C_IS_MUST, new ColumnInfo(C_IS_MUST, "is_must", false, "int"));

        _current.Add(C_SUMMARY_ITEM, new ColumnInfo(C_SUMMARY_ITEM, "summary_item", false, "string"));

        _current.Add(C_VALIDATION, new ColumnInfo(C_VALIDATION, "validation", false, "string"));

        _current.Add(C_NUMBER_COUNT, new ColumnInfo(C_NUMBER_COUNT, "number_count", false, "string"));

    }

    /**
     * Returns the entry registered under C_FR_HEADCOUNT_CHK_ID. Each accessor below follows the
     * same pattern with its own constant.
     */
    public ColumnInfo FR_HEADCOUNT_CHK_ID() {
        return this.GetColumnInfoByName(C_FR_HEADCOUNT_CHK_ID);
    }

    public ColumnInfo FR_HEADCOUNT_ITEM_ID() {
        return this.GetColumnInfoByName(C_FR_HEADCOUNT_ITEM_ID);
    }

    public ColumnInfo ITEM_NO() {
        return this.GetColumnInfoByName(C_ITEM_NO);
    }

    public ColumnInfo ITEM_NAME_CN() {
        return this.GetColumnInfoByName(C_ITEM_NAME_CN);
    }

    public ColumnInfo ITEM_NAME_EN() {
        return this.GetColumnInfoByName(C_ITEM_NAME_EN);
    }

    public ColumnInfo IS_DELETED() {
        return this.GetColumnInfoByName(C_IS_DELETED);
    }

    public ColumnInfo ITEM_TYPE() {
        return this.GetColumnInfoByName(C_ITEM_TYPE);
    }

    public ColumnInfo LAST_MODIFIED_BY() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    public ColumnInfo LAST_MODIFIED_TIME() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }

    public ColumnInfo DATA_SOURCE() {
        return this.GetColumnInfoByName(C_DATA_SOURCE);
    }

    public ColumnInfo RESULT() {
        return this.GetColumnInfoByName(C_RESULT);
    }

    public ColumnInfo IS_MUST() {
        return this.GetColumnInfoByName(C_IS_MUST);
    }

    public ColumnInfo SUMMARY_ITEM() {
        return this.GetColumnInfoByName(C_SUMMARY_ITEM);
    }

    public ColumnInfo VALIDATION() {
        return this.GetColumnInfoByName(C_VALIDATION);
    }

    public ColumnInfo NUMBER_COUNT() {
        return this.GetColumnInfoByName(C_NUMBER_COUNT);
    }

}
