/*
 * Describes the IST_OR_RMS_CHK table for the TableInfo layer with column-name constants, one
 * shared instance and one accessor per column. The first call to Current() runs Initial, which
 * registers fifteen ColumnInfo entries. Later calls return that same instance, and the accessors
 * read column metadata from it, each looking up the entry registered under its own constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrRmsChkTable extends TableInfo {

	/**
	 * Each constant is passed to Add both as the key and as the ColumnInfo's column name, so a
	 * lookup by either string reaches the same entry.
	 */
	public static String C_OR_RMS_CHK_ID = "OR_RMS_CHK_ID";
	public static String C_STORE_CODE = "STORE_CODE";
	public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
	public static String C_WORK_MONTH = "WORK_MONTH";
	public static String C_WORK_DATE = "WORK_DATE";
	public static String C_WORK_START_TIME = "WORK_START_TIME";
	public static String C_WORK_END_TIME = "WORK_END_TIME";
	public static String C_TOTAL_SCORE = "TOTAL_SCORE";
	public static String C_SUMMARY = "SUMMARY";
	public static String C_IS_NEED_FOLLOW = "IS_NEED_FOLLOW";
	public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
	public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
	public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";
	public static String C_PHOTO_PATH = "PHOTO_PATH";
	public static String C_PHOTO_NAME = "PHOTO_NAME";
    /**
     * Holds the same text the constructor writes into _tableName, but the two are separate
     * literals, so a rename must change both.
     */
    public static String C_TableName = "IST_OR_RMS_CHK";

    /**
     * Sets only the table name. Columns are added in Initial, so an instance created directly with
     * new has none registered.
     */
    public IstOrRmsChkTable() {
    	_tableName = "IST_OR_RMS_CHK";
    }
    
    protected static IstOrRmsChkTable _current;
    /**
     * Builds the shared instance on the first call and returns the same object afterwards, so
     * every caller sees the columns Initial registered.
     */
    public static IstOrRmsChkTable Current() {
    	if (_current == null) {
    		Initial();
    	}
    	return _current;
    }
    
    /**
     * Registers the columns in table order. Each ColumnInfo gets the column name, a property-style
     * name, a flag that is true only for OR_RMS_CHK_ID, and a type string.
     */
    private static void Initial() {
    	_current = new IstOrRmsChkTable();
    	_current.Add(C_OR_RMS_CHK_ID, new ColumnInfo(C_OR_RMS_CHK_ID, "OrRmsChkId", true, "string"));
		_current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
		_current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
		_current.Add(C_WORK_MONTH, new ColumnInfo(C_WORK_MONTH, "WorkMonth", false, "string"));
		_current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
		_current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
		_current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
		// Typed "double" here, whereas TOTAL_SCORE in IstOrVmChkTable is registered as "int".
		_current.Add(C_TOTAL_SCORE, new ColumnInfo(C_TOTAL_SCORE, "TotalScore", false, "double"));
		_current.Add(C_SUMMARY, new ColumnInfo(C_SUMMARY, "Summary", false, "string"));
		_current.Add(C_IS_NEED_FOLLOW, new ColumnInfo(C_IS_NEED_FOLLOW, "IsNeedFollow", false, "int"));
		_current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
		_current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
		_current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
		_current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
		_current.Add(C_PHOTO_NAME, new ColumnInfo(C_PHOTO_NAME, "PhotoName", false, "string"));
    }
    
	/**
	 * Each accessor forwards its constant to GetColumnInfoByName, so call it on the object from
	 * Current(), which holds the entries.
	 */
	public ColumnInfo OR_RMS_CHK_ID(){
		return GetColumnInfoByName(C_OR_RMS_CHK_ID);
	}
	public ColumnInfo STORE_CODE(){
		return GetColumnInfoByName(C_STORE_CODE);
	}
	public ColumnInfo WORK_MAIN_ID(){
		return GetColumnInfoByName(C_WORK_MAIN_ID);
	}
	public ColumnInfo WORK_MONTH(){
		return GetColumnInfoByName(C_WORK_MONTH);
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
	public ColumnInfo TOTAL_SCORE(){
		return GetColumnInfoByName(C_TOTAL_SCORE);
	}
	public ColumnInfo SUMMARY(){
		return GetColumnInfoByName(C_SUMMARY);
	}
	public ColumnInfo IS_NEED_FOLLOW(){
		return GetColumnInfoByName(C_IS_NEED_FOLLOW);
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
	public ColumnInfo PHOTO_PATH(){
		return GetColumnInfoByName(C_PHOTO_PATH);
	}
	public ColumnInfo PHOTO_NAME(){
		return GetColumnInfoByName(C_PHOTO_NAME);
	}

}
