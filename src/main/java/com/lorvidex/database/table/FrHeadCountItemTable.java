/*
 * Describes the FR_HEADCOUNT_ITEM table as one shared, lazily built TableInfo. The first call to
 * Current() runs Initial(), which creates the instance and registers thirteen ColumnInfo entries
 * keyed by the C_ constants. The columns are those of FR_HEADCOUNT_ITEM_RESULT without
 * FR_HEADCOUNT_CHK_ID and RESULT, using the same lowercase names and type strings. The accessors
 * read entries back by those same constants, so adding a column means changing its constant, its
 * Add call and its accessor together.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrHeadCountItemTable extends TableInfo {

    /**
     * Matches the literal the constructor assigns, but the constructor does not read this field,
     * so the two must be kept equal by hand.
     */
    public static String C_TableName = "FR_HEADCOUNT_ITEM";

    public static String C_FR_HEADCOUNT_ITEM_ID = "FR_HEADCOUNT_ITEM_ID";

    public static String C_ITEM_NO = "ITEM_NO";

    public static String C_ITEM_NAME_CN = "ITEM_NAME_CN";

    public static String C_ITEM_NAME_EN = "ITEM_NAME_EN";

    public static String C_IS_DELETED = "IS_DELETED";

    public static String C_ITEM_TYPE = "ITEM_TYPE";

    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";

    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    public static String C_DATA_SOURCE = "DATA_SOURCE";

    public static String C_IS_MUST = "IS_MUST";

    public static String C_SUMMARY_ITEM = "SUMMARY_ITEM";

    public static String C_VALIDATION = "VALIDATION";

    public static String C_NUMBER_COUNT = "NUMBER_COUNT";

    /**
     * Holds the single instance created by Initial(). It stays null until Current() runs.
     */
    protected static FrHeadCountItemTable _current;

    /**
     * Registers no columns. Only the instance built through Current() carries the entries added in
     * Initial().
     */
    public FrHeadCountItemTable() {
        this._tableName = "FR_HEADCOUNT_ITEM";
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FrHeadCountItemTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {

        _current = new FrHeadCountItemTable();

        // FR_HEADCOUNT_ITEM_ID is the one column here passed true. The result table passes false
        // for the same name and true for FR_HEADCOUNT_CHK_ID instead.
        _current.Add(C_FR_HEADCOUNT_ITEM_ID, new ColumnInfo(C_FR_HEADCOUNT_ITEM_ID, "fr_headcount_item_id", true, "string"));

        _current.Add(C_ITEM_NO, new ColumnInfo(C_ITEM_NO, "item_no", false, "int"));

        _current.Add(C_ITEM_NAME_CN, new ColumnInfo(C_ITEM_NAME_CN, "item_name_cn", false, "string"));

        _current.Add(C_ITEM_NAME_EN, new ColumnInfo(C_ITEM_NAME_EN, "item_name_en", false, "string"));

        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "is_deleted", false, "int"));

        _current.Add(C_ITEM_TYPE, new ColumnInfo(C_ITEM_TYPE, "item_type", false, "string"));

        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));

        // LAST_MODIFIED_TIME is the only "datetime" column; ITEM_NO, IS_DELETED and IS_MUST are
        // "int", and the rest are "string".
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));

        _current.Add(C_DATA_SOURCE, new ColumnInfo(C_DATA_SOURCE, "data_source", false, "string"));

        _current.Add(C_IS_MUST, new ColumnInfo(C_IS_MUST, "is_must", false, "int"));

        _current.Add(C_SUMMARY_ITEM, new ColumnInfo(C_SUMMARY_ITEM, "summary_item", false, "string"));

        _current.Add(C_VALIDATION, new ColumnInfo(C_VALIDATION, "validation", false, "string"));

        _current.Add(C_NUMBER_COUNT, new ColumnInfo(C_NUMBER_COUNT, "number_count", false, "string"));

    }

    /**
     * Returns the entry registered under C_FR_HEADCOUNT_ITEM_ID. Each accessor below does the same
     * with its own constant.
     */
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
