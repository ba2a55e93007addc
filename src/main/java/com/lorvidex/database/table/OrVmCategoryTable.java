/*
 * Describes the OR_VM_CATEGORY table as a single shared TableInfo. Initial registers its thirteen
 * columns under the C_ constants the first time Current() is called. Each accessor then fetches
 * its ColumnInfo by that same constant through the inherited GetColumnInfoByName. Besides its own
 * id, the table has a VM_REPORT_CODE column, which is the name OrVmReportTable gives its first
 * column. It also has a PARENT_CATEGORY_ID column, and both of these are typed "String".
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class OrVmCategoryTable extends TableInfo {
    public static String C_OR_VM_CATEGORY_ID = "OR_VM_CATEGORY_ID";
    public static String C_VM_REPORT_CODE = "VM_REPORT_CODE";
    public static String C_CATEGORY_NAME_CN = "CATEGORY_NAME_CN";
    public static String C_CATEGORY_NAME_EN = "CATEGORY_NAME_EN";
    public static String C_CATEGORY_TYPE = "CATEGORY_TYPE";
    public static String C_PARENT_CATEGORY_ID = "PARENT_CATEGORY_ID";
    public static String C_ORDER_NO = "ORDER_NO";
    public static String C_ZERO_QTY = "ZERO_QTY";
    public static String C_WEIGHT = "WEIGHT";
    public static String C_REMARK = "REMARK";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    public static String C_IS_DELETED = "IS_DELETED";
    public static String C_TableName = "OR_VM_CATEGORY";

    /**
     * Sets the table name from its own literal, not from C_TableName, so the two strings must
     * change together. Columns come only from Initial.
     */
    public OrVmCategoryTable() {
        this._tableName = "OR_VM_CATEGORY";
    }

    protected static OrVmCategoryTable _current;

    /**
     * Lazily creates the shared instance: Initial runs when _current is null, and the stored
     * instance is returned on every later call.
     */
    public static OrVmCategoryTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new OrVmCategoryTable();
        // The flag passed to ColumnInfo is true only for OR_VM_CATEGORY_ID. Every other column in
        // this table is registered with false.
        _current.Add(C_OR_VM_CATEGORY_ID, new ColumnInfo(C_OR_VM_CATEGORY_ID, "OrVmCategoryId", true, "String"));
        // VM_REPORT_CODE is registered with a false flag here, although OrVmReportTable registers
        // the same column name with its flag set to true.
        _current.Add(C_VM_REPORT_CODE, new ColumnInfo(C_VM_REPORT_CODE, "VmReportCode", false, "String"));
        _current.Add(C_CATEGORY_NAME_CN, new ColumnInfo(C_CATEGORY_NAME_CN, "CategoryNameCn", false, "String"));
        _current.Add(C_CATEGORY_NAME_EN, new ColumnInfo(C_CATEGORY_NAME_EN, "CategoryNameEn", false, "String"));
        _current.Add(C_CATEGORY_TYPE, new ColumnInfo(C_CATEGORY_TYPE, "CategoryType", false, "String"));
        _current.Add(C_PARENT_CATEGORY_ID, new ColumnInfo(C_PARENT_CATEGORY_ID, "ParentCategoryId", false, "String"));
        _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
        // ZERO_QTY is typed "int", like ORDER_NO and IS_DELETED, while the next column, WEIGHT, is
        // typed "decimal".
        _current.Add(C_ZERO_QTY, new ColumnInfo(C_ZERO_QTY, "ZeroQty", false, "int"));
        _current.Add(C_WEIGHT, new ColumnInfo(C_WEIGHT, "Weight", false, "decimal"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "String"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "String"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "Date"));
        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
    }


    /**
     * Each accessor below returns the entry stored under its C_ constant, so renaming a constant
     * changes both the registration key and the lookup key.
     */
    public ColumnInfo OR_VM_CATEGORY_ID() {
        return GetColumnInfoByName(C_OR_VM_CATEGORY_ID);
    }


    public ColumnInfo VM_REPORT_CODE() {
        return GetColumnInfoByName(C_VM_REPORT_CODE);
    }


    public ColumnInfo CATEGORY_NAME_CN() {
        return GetColumnInfoByName(C_CATEGORY_NAME_CN);
    }


    public ColumnInfo CATEGORY_NAME_EN() {
        return GetColumnInfoByName(C_CATEGORY_NAME_EN);
    }


    public ColumnInfo CATEGORY_TYPE() {
        return GetColumnInfoByName(C_CATEGORY_TYPE);
    }


    /**
     * Returns the PARENT_CATEGORY_ID entry. Its "String" type is set in Initial, not here.
     */
    public ColumnInfo PARENT_CATEGORY_ID() {
        return GetColumnInfoByName(C_PARENT_CATEGORY_ID);
    }


    public ColumnInfo ORDER_NO() {
        return GetColumnInfoByName(C_ORDER_NO);
    }


    public ColumnInfo ZERO_QTY() {
        return GetColumnInfoByName(C_ZERO_QTY);
    }


    public ColumnInfo WEIGHT() {
        return GetColumnInfoByName(C_WEIGHT);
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
     * IS_DELETED is the last Add in Initial and is typed "int".
     */
    public ColumnInfo IS_DELETED() {
        return GetColumnInfoByName(C_IS_DELETED);
    }

}
