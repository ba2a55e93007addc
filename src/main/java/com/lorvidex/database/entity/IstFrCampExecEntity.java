/*
 * Wraps one row of the IstFrCampExecTable schema as typed accessors over EntityBase's column
 * store. The constructor binds the schema, and each accessor then reads or writes a single column
 * by its table constant. Campaign id, name and familiar text, the store, user and work ids, and
 * the work date are plain strings, and OverSeasonEvacuate is an int. Work start and end, user
 * submit, client upload and server insert times are kept as "yyyy-MM-dd HH:mm:ss" text. That text
 * is parsed to, or formatted from, Date with a new SimpleDateFormat in the default time zone on
 * every call.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrCampExecTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstFrCampExecEntity extends EntityBase {

	public IstFrCampExecTable TableSchema() {
		return (IstFrCampExecTable) _tableSchema;
	}

	/**
	 * Must run before any accessor, because GetData and SetData resolve columns against the schema
	 * set here.
	 */
	public IstFrCampExecEntity() {
		_tableSchema = IstFrCampExecTable.Current();
	}

	public String getCampaignExecId() {
		return (String) GetData(IstFrCampExecTable.C_CAMPAIGN_EXEC_ID);
	}

	public void setCampaignExecId(String CampaignExecId) {
		SetData(IstFrCampExecTable.C_CAMPAIGN_EXEC_ID, CampaignExecId);
	}

	public String getStoreCode() {
		return (String) GetData(IstFrCampExecTable.C_STORE_CODE);
	}

	public void setStoreCode(String StoreCode) {
		SetData(IstFrCampExecTable.C_STORE_CODE, StoreCode);
	}

	public String getUserId() {
		return (String) GetData(IstFrCampExecTable.C_USER_ID);
	}

	public void setUserId(String UserId) {
		SetData(IstFrCampExecTable.C_USER_ID, UserId);
	}

	public String getWorkMainId() {
		return (String) GetData(IstFrCampExecTable.C_WORK_MAIN_ID);
	}

	public void setWorkMainId(String WorkMainId) {
		SetData(IstFrCampExecTable.C_WORK_MAIN_ID, WorkMainId);
	}

	/**
	 * Kept as unparsed text, so callers decide its format. Only the time columns go through the
	 * date pattern.
	 */
	public String getWorkDate() {
		return (String) GetData(IstFrCampExecTable.C_WORK_DATE);
	}

	public void setWorkDate(String WorkDate) {
		SetData(IstFrCampExecTable.C_WORK_DATE, WorkDate);
	}

	/**
	 * Throws ParseException when the stored text does not start with the pattern. A null stored
	 * value is not checked here before it reaches parse.
	 */
	public Date getWorkStartTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(IstFrCampExecTable.C_WORK_START_TIME);
		return simpleDateFormat.parse(sdd);
	}

	public void setWorkStartTime(Date WorkStartTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(WorkStartTime);
		SetData(IstFrCampExecTable.C_WORK_START_TIME, d);
	}

	public Date getWorkEndTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(IstFrCampExecTable.C_WORK_END_TIME);
		return simpleDateFormat.parse(sdd);
	}

	public void setWorkEndTime(Date WorkEndTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(WorkEndTime);
		SetData(IstFrCampExecTable.C_WORK_END_TIME, d);
	}

	public String getCampaignId() {
		return (String) GetData(IstFrCampExecTable.C_CAMPAIGN_ID);
	}

	public void setCampaignId(String CampaignId) {
		SetData(IstFrCampExecTable.C_CAMPAIGN_ID, CampaignId);
	}

	public String getCampaignName() {
		return (String) GetData(IstFrCampExecTable.C_CAMPAIGN_NAME);
	}

	public void setCampaignName(String CampaignName) {
		SetData(IstFrCampExecTable.C_CAMPAIGN_NAME, CampaignName);
	}

	public String getCampaignFamiliar() {
		return (String) GetData(IstFrCampExecTable.C_CAMPAIGN_FAMILIAR);
	}

	public void setCampaignFamiliar(String CampaignFamiliar) {
		SetData(IstFrCampExecTable.C_CAMPAIGN_FAMILIAR, CampaignFamiliar);
	}

	/**
	 * The int return type forces unboxing, so the column must hold a non-null Integer.
	 */
	public int getOverSeasonEvacuate() {
		return (Integer) GetData(IstFrCampExecTable.C_OVER_SEASON_EVACUATE);
	}

	public void setOverSeasonEvacuate(int OverSeasonEvacuate) {
		SetData(IstFrCampExecTable.C_OVER_SEASON_EVACUATE, OverSeasonEvacuate);
	}

	/**
	 * A local formatter per call keeps threads from sharing SimpleDateFormat state, which is not
	 * safe to share.
	 */
	public Date getUserSubmitTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(IstFrCampExecTable.C_USER_SUBMIT_TIME);
		return simpleDateFormat.parse(sdd);
	}

	public void setUserSubmitTime(Date UserSubmitTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(UserSubmitTime);
		SetData(IstFrCampExecTable.C_USER_SUBMIT_TIME, d);
	}

	public Date getClientUploadTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(IstFrCampExecTable.C_CLIENT_UPLOAD_TIME);
		return simpleDateFormat.parse(sdd);
	}

	public void setClientUploadTime(Date ClientUploadTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(ClientUploadTime);
		SetData(IstFrCampExecTable.C_CLIENT_UPLOAD_TIME, d);
	}

	/**
	 * Reads the column keyed by C_SERVER_INSTER_TIME, the name used for this field in the table
	 * schema.
	 */
	public Date getServerInsterTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(IstFrCampExecTable.C_SERVER_INSTER_TIME);
		return simpleDateFormat.parse(sdd);
	}

	/**
	 * Second precision only: a Date 999 ms past a second is stored as that second, so the value
	 * read back can be up to 999 ms earlier.
	 */
	public void setServerInsterTime(Date ServerInsterTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(ServerInsterTime);
		SetData(IstFrCampExecTable.C_SERVER_INSTER_TIME, d);
	}

}
