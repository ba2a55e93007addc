/*
 * Holds one row of the training-check table. Each accessor reads or writes one column through the
 * inherited GetData/SetData store, keyed by a NvmIstTrainingCheckTable column constant. Id, store,
 * user and work-date columns pass through as String. The five timestamp columns are converted
 * between Date and "yyyy-MM-dd HH:mm:ss" text on every call. TableSchema() returns the schema the
 * constructor stores, cast to the concrete table type.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstTrainingCheckTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 【培训表】Entity
 * 
 */
public class NvmIstTrainingCheckEntity extends EntityBase {

	/**
	 * Narrows the return type so callers get the concrete table class; the cast holds because the
	 * constructor assigns that class's Current() result.
	 */
	@Override
	public NvmIstTrainingCheckTable TableSchema() {
		return ((NvmIstTrainingCheckTable) this._tableSchema);
	}

	public NvmIstTrainingCheckEntity()
	{
		super();
		this._tableSchema = NvmIstTrainingCheckTable.Current();
	}

	/**
	 * 【培训检查ID】Getter
	 */
	public String getTrainingCheckId()
	{
		// The cast assumes the value stored under this column is a String or null; any other type
		// throws ClassCastException.
		return (String)(this.GetData(NvmIstTrainingCheckTable.C_TRAINING_CHECK_ID));
	}

	/**
	 * 【培训检查ID】Setter
	 */
	public void setTrainingCheckId(String object)
	{
		this.SetData(NvmIstTrainingCheckTable.C_TRAINING_CHECK_ID, object);
	}

	/**
	 * 【门店代码】Getter
	 */
	public String getStoreCode()
	{
		return (String)(this.GetData(NvmIstTrainingCheckTable.C_STORE_CODE));
	}

	/**
	 * 【门店代码】Setter
	 */
	public void setStoreCode(String object)
	{
		this.SetData(NvmIstTrainingCheckTable.C_STORE_CODE, object);
	}

	/**
	 * 【用户ID】Getter
	 */
	public String getUserId()
	{
		return (String)(this.GetData(NvmIstTrainingCheckTable.C_USER_ID));
	}

	/**
	 * 【用户ID】Setter
	 */
	public void setUserId(String object)
	{
		this.SetData(NvmIstTrainingCheckTable.C_USER_ID, object);
	}

	/**
	 * 【工作日ID】Getter
	 */
	public String getWorkMainId()
	{
		return (String)(this.GetData(NvmIstTrainingCheckTable.C_WORK_MAIN_ID));
	}

	/**
	 * 【工作日ID】Setter
	 */
	public void setWorkMainId(String object)
	{
		this.SetData(NvmIstTrainingCheckTable.C_WORK_MAIN_ID, object);
	}

	/**
	 * 【工作日】Getter
	 */
	public String getWorkDate()
	{
		// Unlike the time columns below, the work date is kept and returned as raw text, with no
		// Date conversion.
		return (String)(this.GetData(NvmIstTrainingCheckTable.C_WORK_DATE));
	}

	/**
	 * 【工作日】Setter
	 */
	public void setWorkDate(String object)
	{
		this.SetData(NvmIstTrainingCheckTable.C_WORK_DATE, object);
	}

	/**
	 * 【工作开始时间】Getter
	 */
	public Date getWorkStartTime() throws ParseException
	{
		// A new formatter is built on each call, so no SimpleDateFormat state is shared between
		// calls or threads; it uses the JVM's default time zone, so the Date reflects local
		// wall-clock time.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Parsing is lenient by default, so a time of 10:61:00 rolls over to 11:01:00; text that
		// does not start in the pattern's shape throws ParseException.
		return sf.parse((String)(this.GetData(NvmIstTrainingCheckTable.C_WORK_START_TIME)));
	}

	/**
	 * 【工作开始时间】Setter
	 */
	public void setWorkStartTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Seconds are the smallest field kept, so a Date with 750 ms is stored without them and
		// reads back 750 ms earlier; HH writes 24-hour time, so 3 pm becomes 15.
		this.SetData(NvmIstTrainingCheckTable.C_WORK_START_TIME, sf.format(object));
	}

	/**
	 * 【工作结束时间】Getter
	 */
	public Date getWorkEndTime() throws ParseException
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sf.parse((String)(this.GetData(NvmIstTrainingCheckTable.C_WORK_END_TIME)));
	}

	/**
	 * 【工作结束时间】Setter
	 */
	public void setWorkEndTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(NvmIstTrainingCheckTable.C_WORK_END_TIME, sf.format(object));
	}

	/**
	 * 【用户提交时间】Getter
	 */
	public Date getUserSubmitTime() throws ParseException
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sf.parse((String)(this.GetData(NvmIstTrainingCheckTable.C_USER_SUBMIT_TIME)));
	}

	/**
	 * 【用户提交时间】Setter
	 */
	public void setUserSubmitTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(NvmIstTrainingCheckTable.C_USER_SUBMIT_TIME, sf.format(object));
	}

	/**
	 * 【客户端上传时间】Getter
	 */
	public Date getClientUploadTime() throws ParseException
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sf.parse((String)(this.GetData(NvmIstTrainingCheckTable.C_CLIENT_UPLOAD_TIME)));
	}

	/**
	 * 【客户端上传时间】Setter
	 */
	public void setClientUploadTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(NvmIstTrainingCheckTable.C_CLIENT_UPLOAD_TIME, sf.format(object));
	}

	/**
	 * 【服务器入库时间】Getter
	 */
	public Date getServerInsertTime() throws ParseException
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Like every Date getter here, a failed parse surfaces as the checked ParseException,
		// which callers must catch or declare.
		return sf.parse((String)(this.GetData(NvmIstTrainingCheckTable.C_SERVER_INSERT_TIME)));
	}

	/**
	 * 【服务器入库时间】Setter
	 */
	public void setServerInsertTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(NvmIstTrainingCheckTable.C_SERVER_INSERT_TIME, sf.format(object));
	}

}
