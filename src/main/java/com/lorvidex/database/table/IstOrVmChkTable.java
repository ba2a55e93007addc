/*
 * Describes IST_OR_VM_CHK as column metadata: thirteen name constants, a shared instance created
 * on the first Current() call, and accessors that return the ColumnInfo stored under each name.
 * The accessors find entries only after Initial has run, and Current() ensures this by calling it
 * while the instance is still null. OR_VM_CHK_ID is flagged true here and reappears as an
 * unflagged column in IstOrVmChkItemTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrVmChkTable extends TableInfo {

	public static String C_OR_VM_CHK_ID = "OR_VM_CHK_ID";
	public static String C_STORE_CODE = "STORE_CODE";
	public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
	public static String C_WORK_DATE = "WORK_DATE";
	public static String C_WORK_START_TIME = "WORK_START_TIME";
	public static String C_WORK_END_TIME = "WORK_END_TIME";
	public static String C_STAFF_NAME = "STAFF_NAME";
	public static String C_TOTAL_SCORE = "TOTAL_SCORE";
	public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
	public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
	public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";
	public static String C_VM_REPORT_CODE = "VM_REPORT_CODE";
	public static String C_USER_ID = "USER_ID";
    /**
     * Repeats the literal set in the constructor. Keep both equal so that code reading either one
     * sees the same table name.
     */
    public static String C_TableName = "IST_OR_VM_CHK";

    public IstOrVmChkTable() {
    	_tableName = "IST_OR_VM_CHK";
    }
    
    protected static IstOrVmChkTable _current;
    /**
     * On the first call this constructs and fills the instance, and later calls return it
     * unchanged.
     */
    public static IstOrVmChkTable Current() {
    	if (_current == null) {
    		Initial();
    	}
    	return _current;
    }
    
    private static void Initial() {
    	_current = new IstOrVmChkTable();
    	_current.Add(C_OR_VM_CHK_ID, new ColumnInfo(C_OR_VM_CHK_ID, "OrVmChkId", true, "string"));
		_current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
		_current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
		// WORK_DATE is stored as "string", while the start and end times use "datetime".
		_current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
		_current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
		_current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
		_current.Add(C_STAFF_NAME, new ColumnInfo(C_STAFF_NAME, "StaffName", false, "string"));
		// Registered as "int" here, but the same column name in IstOrRmsChkTable is typed
		// "double", so code handling both tables cannot assume one type for TOTAL_SCORE.
		_current.Add(C_TOTAL_SCORE, new ColumnInfo(C_TOTAL_SCORE, "TotalScore", false, "int"));
		_current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
		_current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
		_current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
		_current.Add(C_VM_REPORT_CODE, new ColumnInfo(C_VM_REPORT_CODE, "VmReportCode", false, "string"));
		_current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "UserId", false, "string"));
    }
    
	/**
	 * Initial passed the same constant to Add, so the GetColumnInfoByName lookup finds the entry
	 * it made.
	 */
	public ColumnInfo OR_VM_CHK_ID(){
		return GetColumnInfoByName(C_OR_VM_CHK_ID);
	}
	public ColumnInfo STORE_CODE(){
		return GetColumnInfoByName(C_STORE_CODE);
	}
	public ColumnInfo WORK_MAIN_ID(){
		return GetColumnInfoByName(C_WORK_MAIN_ID);
	}
	public ColumnInfo WORK_DATE(){
		return GetColumnInfoByName(C_WORK_DATE);
	}
	public ColumnInfo WORK_START_TIME(){
		return GetColumnInfoByName(C_WORK_START_TIME);
	}
	public ColumnInfo WORK_END_TIME(){
		return GetColumnInfoByName(C_WORK_END_TIME);
	}
	public ColumnInfo STAFF_NAME(){
		return GetColumnInfoByName(C_STAFF_NAME);
	}
	public ColumnInfo TOTAL_SCORE(){
		return GetColumnInfoByName(C_TOTAL_SCORE);
	}
	public ColumnInfo USER_SUBMIT_TIME(){
		return GetColumnInfoByName(C_USER_SUBMIT_TIME);
	}
	public ColumnInfo CLIENT_UPLOAD_TIME(){
		return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
	}
	public ColumnInfo SERVER_INSERT_TIME(){
		return GetColumnInfoByName(C_SERVER_INSERT_TIME);
	}
	/**
	 * Among these four table classes, VM_REPORT_CODE, USER_ID and STAFF_NAME appear only here.
	 */
	public ColumnInfo VM_REPORT_CODE(){
		return GetColumnInfoByName(C_VM_REPORT_CODE);
	}
	public ColumnInfo USER_ID(){
		return GetColumnInfoByName(C_USER_ID);
	}

}
