/*
 * Holds the schema of IST_FR_VM_CHK for the TableInfo layer: the table name, twelve column-name
 * constants, and one shared instance. The first call to Current() creates that instance and fills
 * it through Initial(). The accessors then return each column's ColumnInfo by looking it up with
 * the matching constant. Constants, Add calls and accessors must be kept in step when a column is
 * added or renamed.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrVmChkTable extends TableInfo {
	public IstFrVmChkTable() {
		this._tableName = "IST_FR_VM_CHK";
	}

	// ##TableName##
	public static String C_TableName = "IST_FR_VM_CHK";

	protected static IstFrVmChkTable _current;

	/**
	 * The instance is created lazily on the first call. Every later call returns the same object,
	 * so columns are registered only once for the class.
	 */
	public static IstFrVmChkTable Current() {
		if (_current == null) {
			Initial();
		}
		return _current;
	}

	// ##InitColumnName##
	public static String C_FR_VM_CHK_ID = "FR_VM_CHK_ID";
	public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
	public static String C_WORK_DATE = "WORK_DATE";
	public static String C_WORK_START_TIME = "WORK_START_TIME";
	public static String C_WORK_END_TIME = "WORK_END_TIME";
	public static String C_TOTAL_SCORE = "TOTAL_SCORE";
	public static String C_SIGN_PERSON = "SIGN_PERSON";
	public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
	public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
	public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";
	public static String C_STORE_CODE = "STORE_CODE";
	public static String C_USER_ID = "USER_ID";

	private static void Initial() {
		// Twelve columns are registered here. The flag argument is true only for FR_VM_CHK_ID, and
		// the type tags used are string, datetime and int.
		_current = new IstFrVmChkTable();
		// ##InitColumns##
		_current.Add(C_FR_VM_CHK_ID, new ColumnInfo(C_FR_VM_CHK_ID, "FrVmChkId", true, "string"));
		_current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
		// WORK_DATE is tagged string. The start, end, submit, upload and insert time columns are
		// all tagged datetime.
		_current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
		_current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
		_current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
		// TOTAL_SCORE is the only column in this table tagged int.
		_current.Add(C_TOTAL_SCORE, new ColumnInfo(C_TOTAL_SCORE, "TotalScore", false, "int"));
		_current.Add(C_SIGN_PERSON, new ColumnInfo(C_SIGN_PERSON, "SignPerson", false, "string"));
		_current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
		_current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
		_current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
		_current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
		_current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "UserId", false, "string"));

	}

	// ##Column##
	public ColumnInfo FR_VM_CHK_ID() {
		return this.GetColumnInfoByName(C_FR_VM_CHK_ID);
	}

	public ColumnInfo WORK_MAIN_ID() {
		return this.GetColumnInfoByName(C_WORK_MAIN_ID);
	}

	public ColumnInfo WORK_DATE() {
		return this.GetColumnInfoByName(C_WORK_DATE);
	}

	public ColumnInfo WORK_START_TIME() {
		return this.GetColumnInfoByName(C_WORK_START_TIME);
	}

	public ColumnInfo WORK_END_TIME() {
		return this.GetColumnInfoByName(C_WORK_END_TIME);
	}

	public ColumnInfo TOTAL_SCORE() {
		return this.GetColumnInfoByName(C_TOTAL_SCORE);
	}

	public ColumnInfo SIGN_PERSON() {
		return this.GetColumnInfoByName(C_SIGN_PERSON);
	}

	public ColumnInfo USER_SUBMIT_TIME() {
		return this.GetColumnInfoByName(C_USER_SUBMIT_TIME);
	}

	public ColumnInfo CLIENT_UPLOAD_TIME() {
		return this.GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
	}

	public ColumnInfo SERVER_INSERT_TIME() {
		return this.GetColumnInfoByName(C_SERVER_INSERT_TIME);
	}

	public ColumnInfo STORE_CODE() {
		return this.GetColumnInfoByName(C_STORE_CODE);
	}

	public ColumnInfo USER_ID() {
		// Like every accessor here, this only looks up by name. The column is present in the
		// lookup only on an instance filled by Initial(), that is, one returned from Current().
		return this.GetColumnInfoByName(C_USER_ID);
	}
}
