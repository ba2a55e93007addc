/*
 * Describes the SYS_PARAMETER table as a TableInfo that is built once on the first Current() call
 * and shared afterwards, with ten registered columns and one accessor per column that looks it up
 * by its C_ constant. Its column entries differ in form from the store issue tables: the second
 * ColumnInfo argument is snake_case, and the type labels are lowercase, including "decimal" and
 * "datetime".
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class SysParameterTable extends TableInfo
{
	public SysParameterTable()
	{
		super();
		_tableName = "SYS_PARAMETER";
	}

	public static SysParameterTable Current()
	{
	    if (_current == null)
			Initial();
		return _current;
	}

    private static void Initial()
    {
        _current = new SysParameterTable();
        // PARAMETER_ID is the only column flagged true; the other nine pass false.
        _current.Add(C_PARAMETER_ID, new ColumnInfo(C_PARAMETER_ID, "parameter_id", true, "string"));
        _current.Add(C_PARAMETER_TYPE, new ColumnInfo(C_PARAMETER_TYPE, "parameter_type", false, "string"));
        _current.Add(C_PARAMETER_NAME, new ColumnInfo(C_PARAMETER_NAME, "parameter_name", false, "string"));
        _current.Add(C_PARAMETER_VALUE, new ColumnInfo(C_PARAMETER_VALUE, "parameter_value", false, "string"));
        // PARAMETER_ORDER is labelled "decimal" rather than the "int" used for order columns in
        // the other tables, so any code mapping these labels must handle that type.
        _current.Add(C_PARAMETER_ORDER, new ColumnInfo(C_PARAMETER_ORDER, "parameter_order", false, "decimal"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "remark", false, "string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));
        // PARAMETER_STATUS and PARAMETER_SYSTEM_TYPE are registered after the LAST_MODIFIED
        // columns, and the accessors and C_ constants below list them in that same order.
        _current.Add(C_PARAMETER_STATUS, new ColumnInfo(C_PARAMETER_STATUS, "parameter_status", false, "int"));
        _current.Add(C_PARAMETER_SYSTEM_TYPE, new ColumnInfo(C_PARAMETER_SYSTEM_TYPE, "parameter_system_type", false, "string"));
    }

    protected static SysParameterTable _current;

	/**
	 * If an accessor is called on an instance made with new, it finds none of these columns,
	 * because only Initial() adds them, and only to the instance held in _current.
	 */
	public ColumnInfo PARAMETER_ID() { return GetColumnInfoByName(C_PARAMETER_ID); }
	public ColumnInfo PARAMETER_TYPE() { return GetColumnInfoByName(C_PARAMETER_TYPE); }
	public ColumnInfo PARAMETER_NAME() { return GetColumnInfoByName(C_PARAMETER_NAME); }
	public ColumnInfo PARAMETER_VALUE() { return GetColumnInfoByName(C_PARAMETER_VALUE); }
	public ColumnInfo PARAMETER_ORDER() { return GetColumnInfoByName(C_PARAMETER_ORDER); }
	public ColumnInfo REMARK() { return GetColumnInfoByName(C_REMARK); }
	public ColumnInfo LAST_MODIFIED_BY() { return GetColumnInfoByName(C_LAST_MODIFIED_BY); }
	public ColumnInfo LAST_MODIFIED_TIME() { return GetColumnInfoByName(C_LAST_MODIFIED_TIME); }
	public ColumnInfo PARAMETER_STATUS() { return GetColumnInfoByName(C_PARAMETER_STATUS); }
	public ColumnInfo PARAMETER_SYSTEM_TYPE() { return GetColumnInfoByName(C_PARAMETER_SYSTEM_TYPE); }

    public static String C_TableName = "SYS_PARAMETER";

	public static String C_PARAMETER_ID = "PARAMETER_ID";
	public static String C_PARAMETER_TYPE = "PARAMETER_TYPE";
	public static String C_PARAMETER_NAME = "PARAMETER_NAME";
	public static String C_PARAMETER_VALUE = "PARAMETER_VALUE";
	public static String C_PARAMETER_ORDER = "PARAMETER_ORDER";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	public static String C_PARAMETER_STATUS = "PARAMETER_STATUS";
	public static String C_PARAMETER_SYSTEM_TYPE = "PARAMETER_SYSTEM_TYPE";

}
