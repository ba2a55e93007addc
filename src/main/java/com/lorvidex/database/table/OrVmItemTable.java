/*
 * Describes the OR_VM_ITEM table as a lazily created shared TableInfo. Current() calls Initial
 * once, and Initial registers ten ColumnInfo entries keyed by the C_ constants. Each accessor
 * reads one entry back through GetColumnInfoByName. Its OR_VM_CATEGORY_ID column has the same name
 * that OrVmCategoryTable registers as its flagged first column.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class OrVmItemTable extends TableInfo {
    public static String C_OR_VM_ITEM_ID = "OR_VM_ITEM_ID";
    public static String C_OR_VM_CATEGORY_ID = "OR_VM_CATEGORY_ID";
    public static String C_ITEM_NAME_CN = "ITEM_NAME_CN";
    public static String C_ITEM_NAME_EN = "ITEM_NAME_EN";
    public static String C_ORDER_NO = "ORDER_NO";
    public static String C_SCORE_OPTION = "SCORE_OPTION";
    public static String C_REMARK = "REMARK";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    public static String C_IS_DELETED = "IS_DELETED";
    public static String C_TableName = "OR_VM_ITEM";

    /**
     * Uses its own literal rather than C_TableName, so both must be kept equal. A directly built
     * instance has no columns.
     */
    public OrVmItemTable() {
        this._tableName = "OR_VM_ITEM";
    }

    protected static OrVmItemTable _current;

    /**
     * Only the first call, when _current is null, runs Initial; all later calls return that
     * instance.
     */
    public static OrVmItemTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new OrVmItemTable();
        // OR_VM_ITEM_ID is the only column registered with a true flag in this table.
        _current.Add(C_OR_VM_ITEM_ID, new ColumnInfo(C_OR_VM_ITEM_ID, "OrVmItemId", true, "String"));
        // OR_VM_CATEGORY_ID is flagged false here, although OrVmCategoryTable flags the same
        // column name true.
        _current.Add(C_OR_VM_CATEGORY_ID, new ColumnInfo(C_OR_VM_CATEGORY_ID, "OrVmCategoryId", false, "String"));
        _current.Add(C_ITEM_NAME_CN, new ColumnInfo(C_ITEM_NAME_CN, "ItemNameCn", false, "String"));
        _current.Add(C_ITEM_NAME_EN, new ColumnInfo(C_ITEM_NAME_EN, "ItemNameEn", false, "String"));
        _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
        // SCORE_OPTION is registered as a "String" column, not a numeric one.
        _current.Add(C_SCORE_OPTION, new ColumnInfo(C_SCORE_OPTION, "ScoreOption", false, "String"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "String"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "String"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "Date"));
        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
    }


    public ColumnInfo OR_VM_ITEM_ID() {
        return GetColumnInfoByName(C_OR_VM_ITEM_ID);
    }


    /**
     * Each accessor returns the entry Initial stored under the same C_ constant, so it relies on
     * the matching Add call.
     */
    public ColumnInfo OR_VM_CATEGORY_ID() {
        return GetColumnInfoByName(C_OR_VM_CATEGORY_ID);
    }


    public ColumnInfo ITEM_NAME_CN() {
        return GetColumnInfoByName(C_ITEM_NAME_CN);
    }


    public ColumnInfo ITEM_NAME_EN() {
        return GetColumnInfoByName(C_ITEM_NAME_EN);
    }


    public ColumnInfo ORDER_NO() {
        return GetColumnInfoByName(C_ORDER_NO);
    }


    public ColumnInfo SCORE_OPTION() {
        return GetColumnInfoByName(C_SCORE_OPTION);
    }


    public ColumnInfo REMARK() {
        return GetColumnInfoByName(C_REMARK);
    }


    public ColumnInfo LAST_MODIFIED_BY() {
        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }


    public ColumnInfo LAST_MODIFIED_TIME() {
        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }


    /**
     * IS_DELETED is the final column added by Initial and is typed "int".
     */
    public ColumnInfo IS_DELETED() {
        return GetColumnInfoByName(C_IS_DELETED);
    }

}
