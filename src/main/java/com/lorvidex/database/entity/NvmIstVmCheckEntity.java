/*
 * Holds one row of the VM-check table through the inherited GetData/SetData store, keyed by
 * NvmIstVmCheckTable column constants. Identifier, store, user and work-date columns pass through
 * as String. The total score is kept as a boxed double. The five timestamp columns are converted
 * between Date and "yyyy-MM-dd HH:mm:ss" text on every call, and each call builds its own
 * SimpleDateFormat.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstVmCheckTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 【VM检查表】Entity
 * 
 */
public class NvmIstVmCheckEntity extends EntityBase {

	@Override
	public NvmIstVmCheckTable TableSchema() {
		// The cast is valid because the constructor assigns NvmIstVmCheckTable.Current() to
		// _tableSchema.
		return ((NvmIstVmCheckTable) this._tableSchema);
	}

	public NvmIstVmCheckEntity()
	{
		super();
		this._tableSchema = NvmIstVmCheckTable.Current();
	}

	/**
	 * 【VM检查ID】Getter
	 */
	public String getVmChkId()
	{
		// The String cast passes null through and throws ClassCastException for a value of any
		// other type.
		return (String)(this.GetData(NvmIstVmCheckTable.C_VM_CHK_ID));
	}

	/**
	 * 【VM检查ID】Setter
	 */
	public void setVmChkId(String object)
	{
		this.SetData(NvmIstVmCheckTable.C_VM_CHK_ID, object);
	}

	/**
	 * 【门店代码】Getter
	 */
	public String getStoreCode()
	{
		return (String)(this.GetData(NvmIstVmCheckTable.C_STORE_CODE));
	}

	/**
	 * 【门店代码】Setter
	 */
	public void setStoreCode(String object)
	{
		this.SetData(NvmIstVmCheckTable.C_STORE_CODE, object);
	}

	/**
	 * 【用户ID】Getter
	 */
	public String getUserId()
	{
		return (String)(this.GetData(NvmIstVmCheckTable.C_USER_ID));
	}

	/**
	 * 【用户ID】Setter
	 */
	public void setUserId(String object)
	{
		this.SetData(NvmIstVmCheckTable.C_USER_ID, object);
	}

	/**
	 * 【工作日ID】Getter
	 */
	public String getWorkMainId()
	{
		return (String)(this.GetData(NvmIstVmCheckTable.C_WORK_MAIN_ID));
	}

	/**
	 * 【工作日ID】Setter
	 */
	public void setWorkMainId(String object)
	{
		this.SetData(NvmIstVmCheckTable.C_WORK_MAIN_ID, object);
	}

	/**
	 * 【工作日】Getter
	 */
	public String getWorkDate()
	{
		// Unlike the time columns, the work date is passed through as raw text with no parsing or
		// format check.
		return (String)(this.GetData(NvmIstVmCheckTable.C_WORK_DATE));
	}

	/**
	 * 【工作日】Setter
	 */
	public void setWorkDate(String object)
	{
		this.SetData(NvmIstVmCheckTable.C_WORK_DATE, object);
	}

	/**
	 * 【工作开始时间】Getter
	 */
	public Date getWorkStartTime() throws ParseException
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Parsing uses the default time zone and is lenient, so 10:60:00 reads as 11:00:00; a
		// value not starting in the pattern's shape throws ParseException.
		return sf.parse((String)(this.GetData(NvmIstVmCheckTable.C_WORK_START_TIME)));
	}

	/**
	 * 【工作开始时间】Setter
	 */
	public void setWorkStartTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Formatting drops milliseconds, so a Date at 08:15:30.900 is stored ending in 08:15:30
		// and reads back 900 ms earlier.
		this.SetData(NvmIstVmCheckTable.C_WORK_START_TIME, sf.format(object));
	}

	/**
	 * 【工作结束时间】Getter
	 */
	public Date getWorkEndTime() throws ParseException
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sf.parse((String)(this.GetData(NvmIstVmCheckTable.C_WORK_END_TIME)));
	}

	/**
	 * 【工作结束时间】Setter
	 */
	public void setWorkEndTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(NvmIstVmCheckTable.C_WORK_END_TIME, sf.format(object));
	}

	/**
	 * 【总分】Getter
	 */
	public double getTotalScore()
	{
		// The stored value must be a Double: the cast then unboxes it, so an Integer stored here
		// throws ClassCastException and a null throws NullPointerException.
		return ((Double)(this.GetData(NvmIstVmCheckTable.C_TOTAL_SCORE)));
	}

	/**
	 * 【总分】Setter
	 */
	public void setTotalScore(double object)
	{
		// The double is autoboxed to a Double before being stored, which is the type getTotalScore
		// casts back to.
		this.SetData(NvmIstVmCheckTable.C_TOTAL_SCORE, object);
	}

	/**
	 * 【用户提交时间】Getter
	 */
	public Date getUserSubmitTime() throws ParseException
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sf.parse((String)(this.GetData(NvmIstVmCheckTable.C_USER_SUBMIT_TIME)));
	}

	/**
	 * 【用户提交时间】Setter
	 */
	public void setUserSubmitTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(NvmIstVmCheckTable.C_USER_SUBMIT_TIME, sf.format(object));
	}

	/**
	 * 【客户端上传时间】Getter
	 */
	public Date getClientUploadTime() throws ParseException
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sf.parse((String)(this.GetData(NvmIstVmCheckTable.C_CLIENT_UPLOAD_TIME)));
	}

	/**
	 * 【客户端上传时间】Setter
	 */
	public void setClientUploadTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(NvmIstVmCheckTable.C_CLIENT_UPLOAD_TIME, sf.format(object));
	}

	/**
	 * 【服务器入库时间】Getter
	 */
	public Date getServerInsertTime() throws ParseException
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Like each Date getter here, a failed parse surfaces as the checked ParseException, which
		// callers must catch or declare.
		return sf.parse((String)(this.GetData(NvmIstVmCheckTable.C_SERVER_INSERT_TIME)));
	}

	/**
	 * 【服务器入库时间】Setter
	 */
	public void setServerInsertTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(NvmIstVmCheckTable.C_SERVER_INSERT_TIME, sf.format(object));
	}

}
