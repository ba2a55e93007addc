/*
 * Describes the TASK table: Current() creates and fills one shared TaskTable on first use, and its
 * accessors fetch each registered column by its C_ constant. Ten columns are registered with
 * "string" or "int" labels, including KEY_ID, UPDATE_FIELD and TABLE_NAME columns typed as
 * strings.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class TaskTable extends TableInfo
{
	public TaskTable()
	{
		super();
		_tableName = "TASK";
	}

	public static TaskTable Current()
	{
	    if (_current == null)
			Initial();
		return _current;
	}

    private static void Initial()
    {
        _current = new TaskTable();
        // ID is the only column flagged true. The type labels here are lowercase "string" and
        // "int", as in SysParameterTable.
        _current.Add(C_ID, new ColumnInfo(C_ID, "Id", true, "string"));
        _current.Add(C_TASK_TITLE, new ColumnInfo(C_TASK_TITLE, "TaskTitle", false, "string"));
        _current.Add(C_FILE_TYPE, new ColumnInfo(C_FILE_TYPE, "FileType", false, "string"));
        _current.Add(C_FILE_NAME, new ColumnInfo(C_FILE_NAME, "FileName", false, "string"));
        _current.Add(C_FILE_PATH, new ColumnInfo(C_FILE_PATH, "FilePath", false, "string"));
        _current.Add(C_STATUS, new ColumnInfo(C_STATUS, "Status", false, "int"));
        _current.Add(C_KEY_ID, new ColumnInfo(C_KEY_ID, "KeyId", false, "string"));
        _current.Add(C_UPDATE_FIELD, new ColumnInfo(C_UPDATE_FIELD, "UpdateField", false, "string"));
        _current.Add(C_TABLE_NAME, new ColumnInfo(C_TABLE_NAME, "TableName", false, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
    }

    protected static TaskTable _current;

	/**
	 * The TABLE_ prefix on these two accessors is not part of the column names: they return the
	 * KEY_ID and UPDATE_FIELD columns.
	 */
	public ColumnInfo TABLE_KEY_ID() { return GetColumnInfoByName(C_KEY_ID); }
	public ColumnInfo TABLE_UPDATE_FIELD() { return GetColumnInfoByName(C_UPDATE_FIELD); }
	/**
	 * TABLE_NAME() returns the column called TABLE_NAME that is stored in each task row, not this
	 * table's own name, which is C_TableName, "TASK".
	 */
	public ColumnInfo TABLE_NAME() { return GetColumnInfoByName(C_TABLE_NAME); }
	public ColumnInfo ID() { return GetColumnInfoByName(C_ID); }
	public ColumnInfo TASK_TITLE() { return GetColumnInfoByName(C_TASK_TITLE); }
	public ColumnInfo FILE_TYPE() { return GetColumnInfoByName(C_FILE_TYPE); }
	public ColumnInfo FILE_NAME() { return GetColumnInfoByName(C_FILE_NAME); }
	public ColumnInfo FILE_PATH() { return GetColumnInfoByName(C_FILE_PATH); }
	public ColumnInfo WORK_MAIN_ID() { return GetColumnInfoByName(C_WORK_MAIN_ID); }
	public ColumnInfo STATUS() { return GetColumnInfoByName(C_STATUS); }

    public static String C_TableName = "TASK";

	/**
	 * These constants are declared in a different order from the Add calls in Initial().
	 * Registration follows Initial(), so reordering these declarations does not change the column
	 * order.
	 */
	public static String C_ID = "ID";
	public static String C_TASK_TITLE = "TASK_TITLE";
	public static String C_FILE_TYPE = "FILE_TYPE";
	public static String C_FILE_NAME = "FILE_NAME";
	public static String C_FILE_PATH = "FILE_PATH";
	public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
	public static String C_STATUS = "STATUS";
	public static String C_KEY_ID = "KEY_ID";
	public static String C_UPDATE_FIELD = "UPDATE_FIELD";
	public static String C_TABLE_NAME = "TABLE_NAME";

}
