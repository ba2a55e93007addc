/*
 * Wraps one install record as a typed view over column values held through EntityBase: each getter
 * reads the value stored under an IstFrCampInstallTable column constant with GetData and casts it,
 * and each setter writes with SetData. Ids, codes, names and the work date pass through as
 * strings. The five time fields are kept as text in the pattern yyyy-MM-dd HH:mm:ss and are
 * converted to and from java.util.Date on every access. The constructor fills the inherited
 * _tableSchema field that TableSchema() casts back.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrCampInstallTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstFrCampInstallEntity extends EntityBase {

    /**
     * The cast succeeds as long as _tableSchema still holds the object the constructor assigned.
     */
    public IstFrCampInstallTable TableSchema() {
        return (IstFrCampInstallTable) _tableSchema;
    }

    public IstFrCampInstallEntity() {
        // Assigned in the constructor, so every instance has its schema from creation onward.
        _tableSchema = IstFrCampInstallTable.Current();
    }

    /**
     * 活动安装编号
     * @return String
     */
    public String getCampInstallId() {
        return (String) GetData(IstFrCampInstallTable.C_CAMP_INSTALL_ID);
    }
    /**
     * 活动安装编号
     * @param campInstallId String
     */
    public void setCampInstallId(String campInstallId) {
        SetData(IstFrCampInstallTable.C_CAMP_INSTALL_ID, campInstallId);
    }

    /**
     * 工单编号
     * @return String
     */
    public String getWorkMainId() {
        return (String) GetData(IstFrCampInstallTable.C_WORK_MAIN_ID);
    }
    /**
     * 工单编号
     * @param workMainId String
     */
    public void setWorkMainId(String workMainId) {
        SetData(IstFrCampInstallTable.C_WORK_MAIN_ID, workMainId);
    }

    /**
     * 巡店日期
     * @return String
     */
    public String getWorkDate() {
        // The work date stays a plain string, unlike the start and end times below, so no format
        // is checked or applied to it.
        return (String) GetData(IstFrCampInstallTable.C_WORK_DATE);
    }
    /**
     * 巡店日期
     * @param workDate String
     */
    public void setWorkDate(String workDate) {
        SetData(IstFrCampInstallTable.C_WORK_DATE, workDate);
    }

    /**
     * 巡店开始时间
     * @return Date
     */
    public Date getWorkStartTime() throws ParseException {
        // Each call builds a new formatter, which works in the JVM default time zone and in
        // lenient mode. A stored string that does not begin with the pattern throws
        // ParseException, and text after the seconds is ignored. An out-of-range field, such as
        // hour 25, rolls over into the next day instead of failing.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(IstFrCampInstallTable.C_WORK_START_TIME));
    }
    /**
     * 巡店开始时间
     * @param workStartTime Date
     */
    public void setWorkStartTime(Date workStartTime) {
        // The pattern stops at whole seconds, so milliseconds are dropped. A Date 500 ms past a
        // second reads back from getWorkStartTime as that second, not as a value equal to the Date
        // passed in.
        SetData(IstFrCampInstallTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workStartTime));
    }

    /**
     * 巡店结束时间
     * @return Date
     */
    public Date getWorkEndTime() throws ParseException {
        // Parsed under the same rules as the start time; nothing here checks that the end time
        // comes after the start time.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(IstFrCampInstallTable.C_WORK_END_TIME));
    }
    /**
     * 巡店结束时间
     * @param workEndTime Date
     */
    public void setWorkEndTime(Date workEndTime) {
        SetData(IstFrCampInstallTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workEndTime));
    }

    /**
     * 活动代码
     * @return String
     */
    public String getCampaignCode() {
        return (String) GetData(IstFrCampInstallTable.C_CAMPAIGN_CODE);
    }
    /**
     * 活动代码
     * @param camapaignCode String
     */
    public void setCampaignCode(String camapaignCode) {
        SetData(IstFrCampInstallTable.C_CAMPAIGN_CODE, camapaignCode);
    }

    /**
     * 活动名称
     * @return String
     */
    public String getCampaignName() {
        return (String) GetData(IstFrCampInstallTable.C_CAMPAIGN_NAME);
    }
    /**
     * 活动名称
     * @param campaignName String
     */
    public void setCampaignName(String campaignName) {
        SetData(IstFrCampInstallTable.C_CAMPAIGN_NAME, campaignName);
    }

    /**
     * 用户提交时间
     * @return Date
     */
    public Date getUserSubmitTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(IstFrCampInstallTable.C_USER_SUBMIT_TIME));
    }
    /**
     * 用户提交时间
     * @param userSubmitTime Date
     */
    public void setUserSubmitTime(Date userSubmitTime) {
        // Every time getter and setter repeats the same pattern literal, so changing the stored
        // format means editing each pair to keep reads and writes matching.
        SetData(IstFrCampInstallTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(userSubmitTime));
    }

    /**
     * 客户端上传时间
     * @return Date
     */
    public Date getClientUploadTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(IstFrCampInstallTable.C_CLIENT_UPLOAD_TIME));
    }
    /**
     * 客户端上传时间
     * @param clientUploadTime Date
     */
    public void setClientUploadTime(Date clientUploadTime) {
        SetData(IstFrCampInstallTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(clientUploadTime));
    }

    /**
     * 服务器时间戳
     * @return Date
     */
    public Date getServerInsertTime() throws ParseException {
        // Reads back only what setServerInsertTime stored; this class never fills the value on its
        // own.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(IstFrCampInstallTable.C_SERVER_INSERT_TIME));
    }
    /**
     * 服务器时间戳
     * @param serverInsertTime Date
     */
    public void setServerInsertTime(Date serverInsertTime) {
        SetData(IstFrCampInstallTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(serverInsertTime));
    }

}
