/*
 * Holds one row of IstOrCampExecTable as column values read and written through the inherited
 * GetData and SetData. Eight columns are plain strings, including the work date and the shelf
 * date, which are kept as unparsed text. Five timestamps are stored as yyyy-MM-dd HH:mm:ss
 * strings. Each timestamp setter formats a Date into that text. getWorkStartTime parses it inline,
 * while the other four timestamp getters pass the raw value to the inherited toDate. The pattern
 * stops at seconds, so milliseconds are lost on every round trip.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrCampExecTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 活动执行信息(Intern店：巡店工作)
 */
public class IstOrCampExecEntity extends EntityBase {


    public IstOrCampExecTable TableSchema() {
        // Valid because the constructor assigns IstOrCampExecTable.Current() to _tableSchema; any
        // other schema object there would throw ClassCastException.
        return ((IstOrCampExecTable) _tableSchema);
    }

    public IstOrCampExecEntity() {
        _tableSchema = IstOrCampExecTable.Current();
    }

    /**
     * 活动执行信息表ID
     */
    public String getCampaignExecId() {
        return ((String) GetData(IstOrCampExecTable.C_CAMPAIGN_EXEC_ID));
    }

    public void setCampaignExecId(String campaignExecId) {
        SetData(IstOrCampExecTable.C_CAMPAIGN_EXEC_ID, campaignExecId);
    }



    /**
     * 店铺Code
     */
    public String getStoreCode() {
        return ((String) GetData(IstOrCampExecTable.C_STORE_CODE));
    }

    public void setStoreCode(String storeCode) {
        SetData(IstOrCampExecTable.C_STORE_CODE, storeCode);
    }

    /**
     * 用户ID
     */
    public String getUserId() {
        return ((String) GetData(IstOrCampExecTable.C_USER_ID));
    }

    public void setUserId(String userId) {
        SetData(IstOrCampExecTable.C_USER_ID, userId);
    }

    /**
     * 工作编号
     */
    public String getWorkMainId() {
        return ((String) GetData(IstOrCampExecTable.C_WORK_MAIN_ID));
    }

    public void setWorkMainId(String workMainId) {
        SetData(IstOrCampExecTable.C_WORK_MAIN_ID, workMainId);
    }

    /**
     * 工作日期
     */
    public String getWorkDate() {
        return ((String) GetData(IstOrCampExecTable.C_WORK_DATE));
    }

    public void setWorkDate(String workDate) {
        SetData(IstOrCampExecTable.C_WORK_DATE, workDate);
    }

    /**
     * 开始工作时间
     */
    public Date getWorkStartTime() throws ParseException {
        String dt = (String) GetData(IstOrCampExecTable.C_WORK_START_TIME);
        // The column must hold a non-null string, which parse needs. Parsing is lenient in the
        // default time zone: trailing text is ignored, a non-matching start throws ParseException,
        // and an hour of 25 rolls over to 01 of the next day.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }

    public void setWorkStartTime(Date workStartTime) {
        // A new formatter is made per call, and a null Date throws NullPointerException. A time of
        // 08:30:15.750 is stored as 08:30:15, so getWorkStartTime returns a Date 750 ms earlier.
        SetData(IstOrCampExecTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workStartTime));
    }

    /**
     * 结束工作时间
     */
    public Date getWorkEndTime() throws ParseException {
        // The conversion is done by the inherited toDate rather than by the inline parse used in
        // getWorkStartTime. The setter below still writes yyyy-MM-dd HH:mm:ss text.
        return toDate(GetData(IstOrCampExecTable.C_WORK_END_TIME));
    }

    public void setWorkEndTime(Date workEndTime) {
        SetData(IstOrCampExecTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workEndTime));
    }

    /**
     * 活动编号
     */
    public String getCampaignId() {
        return ((String) GetData(IstOrCampExecTable.C_CAMPAIGN_ID));
    }

    public void setCampaignId(String campaignId) {
        SetData(IstOrCampExecTable.C_CAMPAIGN_ID, campaignId);
    }

    /**
     * 活动名称
     */
    public String getCampaignName() {
        return ((String) GetData(IstOrCampExecTable.C_CAMPAIGN_NAME));
    }

    public void setCampaignName(String campaignName) {
        SetData(IstOrCampExecTable.C_CAMPAIGN_NAME, campaignName);
    }

    /**
     * 实际上架日期
     */
    public String getActualGoToShelfDate() {
        // Returned as the stored text; no date parsing or format check is applied, unlike the
        // Date-typed timestamp columns.
        return ((String) GetData(IstOrCampExecTable.C_ACTUAL_GO_TO_SHELF_DATE));
    }

    public void setActualGoToShelfDate(String actualGoToShelfDate) {
        SetData(IstOrCampExecTable.C_ACTUAL_GO_TO_SHELF_DATE, actualGoToShelfDate);
    }

    /**
     * 用户最终提交时间
     */
    public Date getUserSubmitTime() throws ParseException {
        // Reads through toDate, the same as getWorkEndTime.
        return toDate(GetData(IstOrCampExecTable.C_USER_SUBMIT_TIME));
    }

    public void setUserSubmitTime(Date userSubmitTime) {
        // Written in the same seconds-only pattern as the other timestamp setters.
        SetData(IstOrCampExecTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(userSubmitTime));
    }

    /**
     * 客户端上传时间
     */
    public Date getClientUploadTime() throws ParseException {
        return toDate(GetData(IstOrCampExecTable.C_CLIENT_UPLOAD_TIME));
    }

    public void setClientUploadTime(Date clientUploadTime) {
        SetData(IstOrCampExecTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(clientUploadTime));
    }

    /**
     * 服务器入库时间
     */
    public Date getServerInsterTime() throws ParseException {
        // The getter and setter share the C_SERVER_INSTER_TIME key, so both must keep using it for
        // a stored value to be found again.
        return toDate(GetData(IstOrCampExecTable.C_SERVER_INSTER_TIME));
    }

    public void setServerInsterTime(Date serverInsterTime) {
        // Formats with a fresh SimpleDateFormat; milliseconds are dropped and a null Date throws
        // NullPointerException.
        SetData(IstOrCampExecTable.C_SERVER_INSTER_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(serverInsterTime));
    }

}
