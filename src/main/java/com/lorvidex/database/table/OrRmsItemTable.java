/*
 * Describes the OR_RMS_ITEM table as one lazily built TableInfo instance. Initial registers its
 * columns keyed by the C_ constants, and the accessors read them back through GetColumnInfoByName.
 * Unlike OrRmsCategoryTable, it registers no IS_DELETED column, and its type strings are
 * lowercase.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class OrRmsItemTable extends TableInfo {
    public static String C_OR_RMS_ITEM_ID = "OR_RMS_ITEM_ID";
    public static String C_ITEM_NAME_CN = "ITEM_NAME_CN";
    public static String C_ITEM_NAME_EN = "ITEM_NAME_EN";
    public static String C_WEIGHT = "WEIGHT";
    public static String C_ORDER_NO = "ORDER_NO";
    public static String C_REMARK = "REMARK";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    public static String C_TableName = "OR_RMS_ITEM";

    /**
     * Writes its own literal instead of reading C_TableName, so both strings must stay equal if
     * the table is renamed.
     */
    public OrRmsItemTable() {
        this._tableName = "OR_RMS_ITEM";
    }

    protected static OrRmsItemTable _current;

    /**
     * The first call runs Initial, and every later call returns that stored instance.
     */
    public static OrRmsItemTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new OrRmsItemTable();
        // This table writes its type names in lowercase ("string", "int", "datetime"), where
        // OrRmsCategoryTable uses "String" and "Date". ColumnInfo receives them as written, and
        // only this first column is flagged true.
        _current.Add(C_OR_RMS_ITEM_ID, new ColumnInfo(C_OR_RMS_ITEM_ID, "OrRmsItemId", true, "string"));
        _current.Add(C_ITEM_NAME_CN, new ColumnInfo(C_ITEM_NAME_CN, "ItemNameCn", false, "string"));
        _current.Add(C_ITEM_NAME_EN, new ColumnInfo(C_ITEM_NAME_EN, "ItemNameEn", false, "string"));
        // WEIGHT is typed "int" here, whereas OrRmsCategoryTable and OrVmCategoryTable type their
        // WEIGHT column "decimal".
        _current.Add(C_WEIGHT, new ColumnInfo(C_WEIGHT, "Weight", false, "int"));
        _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
    }


    public ColumnInfo OR_RMS_ITEM_ID() {
        return GetColumnInfoByName(C_OR_RMS_ITEM_ID);
    }


    public ColumnInfo ITEM_NAME_CN() {
        return GetColumnInfoByName(C_ITEM_NAME_CN);
    }


    public ColumnInfo ITEM_NAME_EN() {
        return GetColumnInfoByName(C_ITEM_NAME_EN);
    }


    /**
     * Returns the WEIGHT entry, which was registered with the "int" type string.
     */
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

}
