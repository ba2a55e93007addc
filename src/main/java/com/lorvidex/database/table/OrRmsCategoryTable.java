/*
 * Describes the OR_RMS_CATEGORY table as one shared TableInfo holding a ColumnInfo per column.
 * Current() builds that instance on first use through Initial, which registers each column under
 * its C_ constant. Each accessor then looks its column up by the same constant through the
 * inherited GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class OrRmsCategoryTable extends TableInfo {
    public static String C_OR_RMS_CATEGORY_ID = "OR_RMS_CATEGORY_ID";
    public static String C_NAME_CN = "NAME_CN";
    public static String C_NAME_EN = "NAME_EN";
    public static String C_WEIGHT = "WEIGHT";
    public static String C_ORDER_NO = "ORDER_NO";
    public static String C_REMARK = "REMARK";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    public static String C_IS_DELETED = "IS_DELETED";
    public static String C_TableName = "OR_RMS_CATEGORY";

    /**
     * Sets only the table name, using its own literal rather than C_TableName, so the two strings
     * must be changed together. An instance built here directly gets no columns, because only
     * Initial adds them, and only to the shared instance.
     */
    public OrRmsCategoryTable() {
        this._tableName = "OR_RMS_CATEGORY";
    }

    protected static OrRmsCategoryTable _current;

    /**
     * The null check is the only trigger for Initial, so every call after the first returns the
     * same instance.
     */
    public static OrRmsCategoryTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new OrRmsCategoryTable();
        // Each ColumnInfo gets the column name, a mixed-case name, a flag and a type string. In
        // this table the flag is true only for OR_RMS_CATEGORY_ID.
        _current.Add(C_OR_RMS_CATEGORY_ID, new ColumnInfo(C_OR_RMS_CATEGORY_ID, "OrRmsCategoryId", true, "String"));
        _current.Add(C_NAME_CN, new ColumnInfo(C_NAME_CN, "NameCn", false, "String"));
        _current.Add(C_NAME_EN, new ColumnInfo(C_NAME_EN, "NameEn", false, "String"));
        // WEIGHT is typed "decimal", while ORDER_NO and IS_DELETED are "int". ColumnInfo receives
        // these type strings exactly as written.
        _current.Add(C_WEIGHT, new ColumnInfo(C_WEIGHT, "Weight", false, "decimal"));
        _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "String"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "String"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "Date"));
        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
    }


    /**
     * Each accessor returns the entry that Initial stored under the matching C_ constant, so it
     * depends on that Add call being present.
     */
    public ColumnInfo OR_RMS_CATEGORY_ID() {
        return GetColumnInfoByName(C_OR_RMS_CATEGORY_ID);
    }


    public ColumnInfo NAME_CN() {
        return GetColumnInfoByName(C_NAME_CN);
    }


    public ColumnInfo NAME_EN() {
        return GetColumnInfoByName(C_NAME_EN);
    }


    public ColumnInfo WEIGHT() {
        return GetColumnInfoByName(C_WEIGHT);
    }


    public ColumnInfo ORDER_NO() {
        return GetColumnInfoByName(C_ORDER_NO);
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


    public ColumnInfo IS_DELETED() {
        return GetColumnInfoByName(C_IS_DELETED);
    }

}
