/*
 * Describes the SYNC_PARAMETER_VERSION table with the same lazily built shared instance and
 * name-keyed accessors as the other table classes. It registers six columns. The one flagged true
 * in Initial() is PARAMETER_TYPE, a string, rather than an id column, and PARAMETER_VERSION is
 * registered as an "int".
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class SyncParameterVersionTable extends TableInfo
{
	public SyncParameterVersionTable()
	{
		super();
		_tableName = "SYNC_PARAMETER_VERSION";
	}

	public static SyncParameterVersionTable Current()
	{
	    if (_current == null)
			Initial();
		return _current;
	}

    private static void Initial()
    {
        _current = new SyncParameterVersionTable();
        // Unlike the store issue tables, this table has no IS_DELETED column, so code that filters
        // on that column name cannot reuse it here.
        _current.Add(C_PARAMETER_TYPE, new ColumnInfo(C_PARAMETER_TYPE, "ParameterType", true, "String"));
        _current.Add(C_PARAMETER_VERSION, new ColumnInfo(C_PARAMETER_VERSION, "ParameterVersion", false, "int"));
        _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "String"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "String"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "Date"));
    }

    protected static SyncParameterVersionTable _current;

	public ColumnInfo PARAMETER_TYPE() { return GetColumnInfoByName(C_PARAMETER_TYPE); }
	public ColumnInfo PARAMETER_VERSION() { return GetColumnInfoByName(C_PARAMETER_VERSION); }
	public ColumnInfo ORDER_NO() { return GetColumnInfoByName(C_ORDER_NO); }
	public ColumnInfo REMARK() { return GetColumnInfoByName(C_REMARK); }
	public ColumnInfo LAST_MODIFIED_BY() { return GetColumnInfoByName(C_LAST_MODIFIED_BY); }
	public ColumnInfo LAST_MODIFIED_TIME() { return GetColumnInfoByName(C_LAST_MODIFIED_TIME); }

    /**
     * This holds the same string as _tableName in the constructor but is a separate field; only
     * the constructor's value is set on the instance.
     */
    public static String C_TableName = "SYNC_PARAMETER_VERSION";

	public static String C_PARAMETER_TYPE = "PARAMETER_TYPE";
	public static String C_PARAMETER_VERSION = "PARAMETER_VERSION";
	public static String C_ORDER_NO = "ORDER_NO";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

}
