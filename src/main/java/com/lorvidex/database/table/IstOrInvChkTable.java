/*
 * Describes the IST_OR_INV_CHK table as ten column descriptors on one shared instance. Current()
 * builds the instance the first time it is called by running Initial(). Initial() adds each column
 * under its C_ constant with a "string" or "datetime" type. The accessor methods fetch descriptors
 * by those constants. Column registration happens only in Initial(), so the accessors are meant
 * for the instance from Current(), not one made with new.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrInvChkTable extends TableInfo {
	public static String C_TableName = "IST_OR_INV_CHK";

	 public static String C_OR_INV_CHK_ID = "OR_INV_CHK_ID";
	    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
	    public static String C_WORK_DATE = "WORK_DATE";
	    public static String C_WORK_START_TIME = "WORK_START_TIME";
	    public static String C_WORK_END_TIME = "WORK_END_TIME";
	    public static String C_OTHER_INFO = "OTHER_INFO";
	    public static String C_CONCLUSION = "CONCLUSION";
	    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
	    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
	    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";
	
	/**
	 * Holds the instance built by Initial(); stays null until Current() is first called.
	 */
	protected static IstOrInvChkTable _current;

	public IstOrInvChkTable()
	{
		// Writes a literal equal to C_TableName rather than reading that field, so changing one
		// does not change the other.
		_tableName = "IST_OR_INV_CHK";
	}
	
	/**
	 * The first call creates and fills the instance; every later call returns that cached object
	 * unchanged.
	 */
	public static IstOrInvChkTable Current()
	{
		if (_current == null) 
		{
			Initial();
		}
		return _current;
	}
	
	private static void Initial()
	{
		_current = new IstOrInvChkTable();

        // Only this first column passes true as the third argument; the remaining nine pass false.
        _current.Add(C_OR_INV_CHK_ID, new ColumnInfo(C_OR_INV_CHK_ID, "OrInvChkId", true, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
        // WORK_DATE is typed "string", whereas the four time columns and the three submit, upload
        // and insert columns are "datetime".
        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
        _current.Add(C_OTHER_INFO, new ColumnInfo(C_OTHER_INFO, "OtherInfo", false, "string"));
        _current.Add(C_CONCLUSION, new ColumnInfo(C_CONCLUSION, "Conclusion", false, "string"));
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));

	}
	
    /**
     * Each accessor looks up the C_ constant also used as the Add key in Initial(), so both must
     * name the same column.
     */
    public ColumnInfo OR_INV_CHK_ID() { 
		return GetColumnInfoByName(C_OR_INV_CHK_ID); 
	}
    public ColumnInfo WORK_MAIN_ID() { 
		return GetColumnInfoByName(C_WORK_MAIN_ID); 
	}
    public ColumnInfo WORK_DATE() { 
		return GetColumnInfoByName(C_WORK_DATE); 
	}
    public ColumnInfo WORK_START_TIME() { 
		return GetColumnInfoByName(C_WORK_START_TIME); 
	}
    public ColumnInfo WORK_END_TIME() { 
		return GetColumnInfoByName(C_WORK_END_TIME); 
	}
    public ColumnInfo OTHER_INFO() { 
		return GetColumnInfoByName(C_OTHER_INFO); 
	}
    public ColumnInfo CONCLUSION() { 
		return GetColumnInfoByName(C_CONCLUSION); 
	}
    public ColumnInfo USER_SUBMIT_TIME() { 
		return GetColumnInfoByName(C_USER_SUBMIT_TIME); 
	}
    public ColumnInfo CLIENT_UPLOAD_TIME() { 
		return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME); 
	}
    public ColumnInfo SERVER_INSERT_TIME() { 
		return GetColumnInfoByName(C_SERVER_INSERT_TIME); 
	}
}
