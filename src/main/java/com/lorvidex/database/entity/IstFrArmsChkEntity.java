/*
 * Wraps one row of the IstFrArmsChkTable schema as typed accessors over EntityBase's column store.
 * Ids, the store code, the work date and the user id are kept as plain strings, and the total
 * score is kept as an int. Five timestamps (work start and end, user submit, client upload and
 * server insert) are each converted on access between Date and "yyyy-MM-dd HH:mm:ss" text, with a
 * new formatter per call. The constructor has to run before any accessor, because it sets the
 * schema that TableSchema returns.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrArmsChkTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstFrArmsChkEntity extends EntityBase {

	/**
	 * The downcast holds because the constructor stores IstFrArmsChkTable.Current() in the
	 * inherited field.
	 */
	public IstFrArmsChkTable TableSchema() {
		return (IstFrArmsChkTable) _tableSchema;
	}

	public IstFrArmsChkEntity() {
		_tableSchema = IstFrArmsChkTable.Current();
	}

	public String getFrArmsChkId() {
		return (String) GetData(IstFrArmsChkTable.C_FR_ARMS_CHK_ID);
	}

	public void setFrArmsChkId(String FrArmsChkId) {
		SetData(IstFrArmsChkTable.C_FR_ARMS_CHK_ID, FrArmsChkId);
	}

	public String getStoreCode() {
		return (String) GetData(IstFrArmsChkTable.C_STORE_CODE);
	}

	public void setStoreCode(String StoreCode) {
		SetData(IstFrArmsChkTable.C_STORE_CODE, StoreCode);
	}

	public String getWorkMainId() {
		return (String) GetData(IstFrArmsChkTable.C_WORK_MAIN_ID);
	}

	public void setWorkMainId(String WorkMainId) {
		SetData(IstFrArmsChkTable.C_WORK_MAIN_ID, WorkMainId);
	}

	/**
	 * The work date is returned and stored as raw text with no parsing, unlike the timestamp
	 * fields, so its format is not checked here.
	 */
	public String getWorkDate() {
		return (String) GetData(IstFrArmsChkTable.C_WORK_DATE);
	}

	public void setWorkDate(String WorkDate) {
		SetData(IstFrArmsChkTable.C_WORK_DATE, WorkDate);
	}

	/**
	 * SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls over
	 * into month 1 of the next year instead of throwing. Only text that does not match the pattern
	 * throws ParseException.
	 */
	public Date getWorkStartTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(IstFrArmsChkTable.C_WORK_START_TIME);
		return simpleDateFormat.parse(sdd);
	}

	/**
	 * Writes the 24-hour form, so 9 PM becomes 21. Any milliseconds in the Date are lost.
	 */
	public void setWorkStartTime(Date WorkStartTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(WorkStartTime);
		SetData(IstFrArmsChkTable.C_WORK_START_TIME, d);
	}

	public Date getWorkEndTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(IstFrArmsChkTable.C_WORK_END_TIME);
		return simpleDateFormat.parse(sdd);
	}

	public void setWorkEndTime(Date WorkEndTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(WorkEndTime);
		SetData(IstFrArmsChkTable.C_WORK_END_TIME, d);
	}
	
	/**
	 * Unboxes the stored value, so the column must hold a non-null Integer or the call throws.
	 */
	public int getTotalScore() {
		return (Integer) GetData(IstFrArmsChkTable.C_TOTAL_SCORE);
	}

	public void setTotalScore(int TotalScore) {
		SetData(IstFrArmsChkTable.C_TOTAL_SCORE, TotalScore);
	}

	public String getUserId() {
		return (String) GetData(IstFrArmsChkTable.C_USER_ID);
	}

	public void setUserId(String UserId) {
		SetData(IstFrArmsChkTable.C_USER_ID, UserId);
	}
	public Date getUserSubmitTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(IstFrArmsChkTable.C_USER_SUBMIT_TIME);
		return simpleDateFormat.parse(sdd);
	}

	public void setUserSubmitTime(Date UserSubmitTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(UserSubmitTime);
		SetData(IstFrArmsChkTable.C_USER_SUBMIT_TIME, d);
	}

	public Date getClientUploadTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(IstFrArmsChkTable.C_CLIENT_UPLOAD_TIME);
		return simpleDateFormat.parse(sdd);
	}
	public void setClientUploadTime(Date ClientUploadTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(ClientUploadTime);
		SetData(IstFrArmsChkTable.C_CLIENT_UPLOAD_TIME, d);
	}
	
	/**
	 * DateFormat.parse reads only from the start of the text and ignores any trailing characters,
	 * so stored text with a ".0" fraction after the seconds still parses to the whole second.
	 */
	public Date getServerInsertTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(IstFrArmsChkTable.C_SERVER_INSERT_TIME);
		return simpleDateFormat.parse(sdd);
	}
	public void setServerInsertTime(Date ServerInsertTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(ServerInsertTime);
		SetData(IstFrArmsChkTable.C_SERVER_INSERT_TIME, d);
	}
	
	
	
	
	
	
}
