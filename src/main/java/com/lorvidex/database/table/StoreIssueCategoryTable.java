/*
 * Describes the STORE_ISSUE_CATEGORY table as a TableInfo. Current() lazily builds one shared
 * instance, Initial() registers ten columns keyed by the C_ name constants, and each typed
 * accessor fetches its column back through the inherited GetColumnInfoByName using the same
 * constant. Callers should go through Current(), because the constructor alone only sets the table
 * name and registers no columns.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class StoreIssueCategoryTable extends TableInfo
{
	public StoreIssueCategoryTable()
	{
		super();
		// _tableName repeats the literal held in C_TableName rather than reading it, so renaming
		// the table means changing both strings.
		_tableName = "STORE_ISSUE_CATEGORY";
	}

	public static StoreIssueCategoryTable Current()
	{
	    // The first call builds and fills the instance; later calls return that same object, so
	    // every caller shares one column map.
	    if (_current == null)
			Initial();
		return _current;
	}

    private static void Initial()
    {
        _current = new StoreIssueCategoryTable();
        // Only this column passes true as the third ColumnInfo argument. The second argument is a
        // PascalCase property-style name, and the fourth is a type label drawn from "String",
        // "int" and "Date".
        _current.Add(C_STORE_ISSUE_CATEGORY_ID, new ColumnInfo(C_STORE_ISSUE_CATEGORY_ID, "StoreIssueCategoryId", true, "String"));
        _current.Add(C_PARENT_CATEGORY_ID, new ColumnInfo(C_PARENT_CATEGORY_ID, "ParentCategoryId", false, "String"));
        _current.Add(C_NAME_CN, new ColumnInfo(C_NAME_CN, "NameCn", false, "String"));
        _current.Add(C_NAME_EN, new ColumnInfo(C_NAME_EN, "NameEn", false, "String"));
        _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
        _current.Add(C_TYPE, new ColumnInfo(C_TYPE, "Type", false, "int"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "String"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "String"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "Date"));
        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
    }

    protected static StoreIssueCategoryTable _current;

	/**
	 * Each accessor looks up by the current value of its C_ constant. Those constants are public
	 * and not final, so reassigning one after Current() has run makes the lookup use a key that
	 * Initial() never registered.
	 */
	public ColumnInfo STORE_ISSUE_CATEGORY_ID() { return GetColumnInfoByName(C_STORE_ISSUE_CATEGORY_ID); }
	public ColumnInfo PARENT_CATEGORY_ID() { return GetColumnInfoByName(C_PARENT_CATEGORY_ID); }
	public ColumnInfo NAME_CN() { return GetColumnInfoByName(C_NAME_CN); }
	public ColumnInfo NAME_EN() { return GetColumnInfoByName(C_NAME_EN); }
	public ColumnInfo ORDER_NO() { return GetColumnInfoByName(C_ORDER_NO); }
	public ColumnInfo TYPE() { return GetColumnInfoByName(C_TYPE); }
	public ColumnInfo REMARK() { return GetColumnInfoByName(C_REMARK); }
	public ColumnInfo LAST_MODIFIED_BY() { return GetColumnInfoByName(C_LAST_MODIFIED_BY); }
	public ColumnInfo LAST_MODIFIED_TIME() { return GetColumnInfoByName(C_LAST_MODIFIED_TIME); }
	public ColumnInfo IS_DELETED() { return GetColumnInfoByName(C_IS_DELETED); }

    public static String C_TableName = "STORE_ISSUE_CATEGORY";

	public static String C_STORE_ISSUE_CATEGORY_ID = "STORE_ISSUE_CATEGORY_ID";
	public static String C_PARENT_CATEGORY_ID = "PARENT_CATEGORY_ID";
	public static String C_NAME_CN = "NAME_CN";
	public static String C_NAME_EN = "NAME_EN";
	public static String C_ORDER_NO = "ORDER_NO";
	public static String C_TYPE = "TYPE";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	public static String C_IS_DELETED = "IS_DELETED";

}
