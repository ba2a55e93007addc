/*
 * Describes the OR_VM_REPORT table as a shared TableInfo with five columns. Initial builds these
 * on the first call to Current(), and the accessors read them back by their C_ constants through
 * GetColumnInfoByName. VM_REPORT_CODE, its first column, is also a column name in
 * OrVmCategoryTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class OrVmReportTable extends TableInfo {
    public static String C_VM_REPORT_CODE = "VM_REPORT_CODE";
    public static String C_VM_REPORT_NAME = "VM_REPORT_NAME";
    public static String C_REMARK = "REMARK";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    public static String C_TableName = "OR_VM_REPORT";

    /**
     * Uses its own literal instead of C_TableName, so the two must change together.
     */
    public OrVmReportTable() {
        this._tableName = "OR_VM_REPORT";
    }

    protected static OrVmReportTable _current;

    /**
     * Initial runs only while _current is null, and the same instance is returned afterwards.
     */
    public static OrVmReportTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new OrVmReportTable();
        // Only VM_REPORT_CODE is flagged true. Type strings here are lowercase ("string",
        // "datetime").
        _current.Add(C_VM_REPORT_CODE, new ColumnInfo(C_VM_REPORT_CODE, "VmReportCode", true, "string"));
        _current.Add(C_VM_REPORT_NAME, new ColumnInfo(C_VM_REPORT_NAME, "VmReportName", false, "string"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
    }


    /**
     * Returns the entry registered under C_VM_REPORT_CODE.
     */
    public ColumnInfo VM_REPORT_CODE() {
        return GetColumnInfoByName(C_VM_REPORT_CODE);
    }


    public ColumnInfo VM_REPORT_NAME() {
        return GetColumnInfoByName(C_VM_REPORT_NAME);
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

}
