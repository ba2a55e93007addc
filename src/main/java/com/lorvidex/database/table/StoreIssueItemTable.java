/*
 * Describes the STORE_ISSUE_ITEM table with the same pattern as the category table: a lazily built
 * shared instance from Current(), nine columns registered by Initial(), and accessors that read
 * them back by their C_ constants. It carries a STORE_ISSUE_CATEGORY_ID column under the same name
 * that StoreIssueCategoryTable flags as its own first column, but it has no TYPE or parent column.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class StoreIssueItemTable extends TableInfo
{
	public StoreIssueItemTable()
	{
		super();
		_tableName = "STORE_ISSUE_ITEM";
	}

	public static StoreIssueItemTable Current()
	{
	    if (_current == null)
			Initial();
		return _current;
	}

    private static void Initial()
    {
        // _current is assigned before the columns are added, so the object is reachable through
        // the field while Initial() is still filling it.
        _current = new StoreIssueItemTable();
        _current.Add(C_STORE_ISSUE_ITEM_ID, new ColumnInfo(C_STORE_ISSUE_ITEM_ID, "StoreIssueItemId", true, "String"));
        _current.Add(C_STORE_ISSUE_CATEGORY_ID, new ColumnInfo(C_STORE_ISSUE_CATEGORY_ID, "StoreIssueCategoryId", false, "String"));
        _current.Add(C_NAME_CN, new ColumnInfo(C_NAME_CN, "NameCn", false, "String"));
        _current.Add(C_NAME_EN, new ColumnInfo(C_NAME_EN, "NameEn", false, "String"));
        _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "String"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "String"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "Date"));
        // IS_DELETED is registered with type "int", so filters on it should compare against a
        // number rather than a boolean.
        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
    }

    /**
     * This field is declared in this class, so it is separate from the singleton of every other
     * table class. The C_ strings below are static too and are set when the class initializes,
     * before any Current() call reads them.
     */
    protected static StoreIssueItemTable _current;

	public ColumnInfo STORE_ISSUE_ITEM_ID() { return GetColumnInfoByName(C_STORE_ISSUE_ITEM_ID); }
	public ColumnInfo STORE_ISSUE_CATEGORY_ID() { return GetColumnInfoByName(C_STORE_ISSUE_CATEGORY_ID); }
	public ColumnInfo NAME_CN() { return GetColumnInfoByName(C_NAME_CN); }
	public ColumnInfo NAME_EN() { return GetColumnInfoByName(C_NAME_EN); }
	public ColumnInfo ORDER_NO() { return GetColumnInfoByName(C_ORDER_NO); }
	public ColumnInfo REMARK() { return GetColumnInfoByName(C_REMARK); }
	public ColumnInfo LAST_MODIFIED_BY() { return GetColumnInfoByName(C_LAST_MODIFIED_BY); }
	public ColumnInfo LAST_MODIFIED_TIME() { return GetColumnInfoByName(C_LAST_MODIFIED_TIME); }
	public ColumnInfo IS_DELETED() { return GetColumnInfoByName(C_IS_DELETED); }

    public static String C_TableName = "STORE_ISSUE_ITEM";

	public static String C_STORE_ISSUE_ITEM_ID = "STORE_ISSUE_ITEM_ID";
	public static String C_STORE_ISSUE_CATEGORY_ID = "STORE_ISSUE_CATEGORY_ID";
	public static String C_NAME_CN = "NAME_CN";
	public static String C_NAME_EN = "NAME_EN";
	public static String C_ORDER_NO = "ORDER_NO";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	public static String C_IS_DELETED = "IS_DELETED";

}
