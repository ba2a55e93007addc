/*
 * Describes the FR_ISSUE_PHOTO_ZONE table as one shared, lazily built TableInfo. The first call to
 * Current() runs Initial(), which creates the instance and registers eleven ColumnInfo entries
 * keyed by the C_ constants. The accessor methods read the entries back by those same keys. Unlike
 * the headcount tables, the second ColumnInfo argument here is in camel case, such as
 * "IssueZoneCode" for ISSUE_ZONE_CODE.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrIssuePhotoZoneTable extends TableInfo {

    /**
     * Equal to the literal the constructor assigns, though the constructor does not read it.
     */
    public static String C_TableName = "FR_ISSUE_PHOTO_ZONE";

    public static String C_ISSUE_ZONE_CODE = "ISSUE_ZONE_CODE";

    public static String C_ISSUE_ZONE_NAME_CN = "ISSUE_ZONE_NAME_CN";

    public static String C_ISSUE_ZONE_NAME_EN = "ISSUE_ZONE_NAME_EN";

    public static String C_ISSUE_TYPE = "ISSUE_TYPE";

    public static String C_ORDER_NO = "ORDER_NO";

    public static String C_REMARK = "REMARK";

    public static String C_IS_DELETED = "IS_DELETED";

    public static String C_IS_MUST = "IS_MUST";

    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";

    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    public static String C_DATASOURCE = "DATASOURCE";

    /**
     * Stays null until Current() first calls Initial(); after that it holds the one populated
     * instance.
     */
    protected static FrIssuePhotoZoneTable _current;

    public FrIssuePhotoZoneTable() {
        this._tableName = "FR_ISSUE_PHOTO_ZONE";
    }

    /**
     * Builds and fills the instance only when _current is null, then returns the same object on
     * every later call.
     */
    public static FrIssuePhotoZoneTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {

        _current = new FrIssuePhotoZoneTable();

        // Every column here is passed false as the third argument and "string" as the type. This
        // includes IS_DELETED, IS_MUST and LAST_MODIFIED_TIME, which the headcount tables register
        // as "int" or "datetime".
        _current.Add(C_ISSUE_ZONE_CODE, new ColumnInfo(C_ISSUE_ZONE_CODE, "IssueZoneCode", false, "string"));

        _current.Add(C_ISSUE_ZONE_NAME_CN, new ColumnInfo(C_ISSUE_ZONE_NAME_CN, "IssueZoneNameCn", false, "string"));

        _current.Add(C_ISSUE_ZONE_NAME_EN, new ColumnInfo(C_ISSUE_ZONE_NAME_EN, "IssueZoneNameEn", false, "string"));

        _current.Add(C_ISSUE_TYPE, new ColumnInfo(C_ISSUE_TYPE, "IssueType", false, "string"));

        _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "string"));

        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));

        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "string"));

        _current.Add(C_IS_MUST, new ColumnInfo(C_IS_MUST, "IsMust", false, "string"));

        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedby", false, "string"));

        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "string"));

        // The key is DATASOURCE, without the underscore that C_DATA_SOURCE has in the headcount
        // tables, so lookups must use this class's own constant.
        _current.Add(C_DATASOURCE, new ColumnInfo(C_DATASOURCE, "Datasource", false, "string"));

    }

    public ColumnInfo ISSUE_ZONE_CODE() {
        return this.GetColumnInfoByName(C_ISSUE_ZONE_CODE);
    }

    public ColumnInfo ISSUE_ZONE_NAME_CN() {
        return this.GetColumnInfoByName(C_ISSUE_ZONE_NAME_CN);
    }

    public ColumnInfo ISSUE_ZONE_NAME_EN() {
        return this.GetColumnInfoByName(C_ISSUE_ZONE_NAME_EN);
    }

    public ColumnInfo ISSUE_TYPE() {
        return this.GetColumnInfoByName(C_ISSUE_TYPE);
    }

    public ColumnInfo ORDER_NO() {
        return this.GetColumnInfoByName(C_ORDER_NO);
    }

    public ColumnInfo REMARK() {
        return this.GetColumnInfoByName(C_REMARK);
    }

    public ColumnInfo IS_DELETED() {
        return this.GetColumnInfoByName(C_IS_DELETED);
    }

    public ColumnInfo IS_MUST() {
        return this.GetColumnInfoByName(C_IS_MUST);
    }

    public ColumnInfo LAST_MODIFIED_BY() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    public ColumnInfo LAST_MODIFIED_TIME() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }

    public ColumnInfo DATASOURCE() {
        return this.GetColumnInfoByName(C_DATASOURCE);
    }

}
