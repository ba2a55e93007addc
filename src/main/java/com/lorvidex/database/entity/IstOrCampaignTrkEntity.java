/*
 * Holds one row of IstOrCampaignTrkTable through the inherited GetData and SetData. Six columns
 * are strings, the work date among them as raw text. Five are timestamps stored as yyyy-MM-dd
 * HH:mm:ss strings. Each timestamp setter formats a Date into that text and each getter parses it
 * back with a fresh SimpleDateFormat, so milliseconds do not survive a round trip. The getters
 * parse the stored value directly, so they need the column to hold text in that pattern.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrCampaignTrkTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * 活动跟踪主表信息(Intern店：巡店工作)
 */
public class IstOrCampaignTrkEntity extends EntityBase {
    public IstOrCampaignTrkTable TableSchema(){
        // The cast holds because the constructor stores IstOrCampaignTrkTable.Current() in
        // _tableSchema.
        return ((IstOrCampaignTrkTable)_tableSchema);
    }
    public IstOrCampaignTrkEntity(){
        _tableSchema = IstOrCampaignTrkTable.Current();
    }

    //活动追踪Id
    public String getCampaignTrkId(){
        return((String)GetData(IstOrCampaignTrkTable.C_CAMPAIGN_TRK_ID));
    }
    public void setCampaignTrkId(String campaignTrkId){
        SetData(IstOrCampaignTrkTable.C_CAMPAIGN_TRK_ID, campaignTrkId);
    }

    //店铺编号
    public String getStoreCode(){
        return((String)GetData(IstOrCampaignTrkTable.C_STORE_CODE));
    }
    public void setStoreCode(String storeCode){
        SetData(IstOrCampaignTrkTable.C_STORE_CODE, storeCode);
    }

    //工作编号
    public String getWorkMainId(){
        return((String)GetData(IstOrCampaignTrkTable.C_WORK_MAIN_ID));
    }
    public void setWorkMainId(String workMainId){
        SetData(IstOrCampaignTrkTable.C_WORK_MAIN_ID, workMainId);
    }

    //工作日期
    public String getWorkDate(){
        // Kept as raw text, with no date parsing or format check.
        return((String)GetData(IstOrCampaignTrkTable.C_WORK_DATE));
    }
    public void setWorkDate(String workDate){
        SetData(IstOrCampaignTrkTable.C_WORK_DATE, workDate);
    }

    //开始工作时间
    public Date getWorkStartTime() throws ParseException {
        String dt = (String) GetData(IstOrCampaignTrkTable.C_WORK_START_TIME);
        // The column must hold a non-null string, which parse needs. Parsing is lenient in the
        // default time zone: trailing text is ignored, a non-matching start throws ParseException,
        // and a minute of 75 becomes 15 minutes into the next hour.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setWorkStartTime(Date workStartTime){
        // A new formatter is made per call, and a null Date throws NullPointerException. A time of
        // 10:00:00.999 is stored as 10:00:00, so the getter returns a Date 999 ms earlier.
        SetData(IstOrCampaignTrkTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workStartTime));
    }
    //结束工作时间
    public Date getWorkEndTime() throws ParseException {
        String dt = (String) GetData(IstOrCampaignTrkTable.C_WORK_END_TIME);
        // Same parse rules and the same non-null requirement as getWorkStartTime.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setWorkEndTime(Date workEndTime){
        SetData(IstOrCampaignTrkTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workEndTime));
    }

    //活动编号
    public String getCampaignId(){
        return((String)GetData(IstOrCampaignTrkTable.C_CAMPAIGN_ID));
    }
    public void setCampaignId(String campaignId){
        SetData(IstOrCampaignTrkTable.C_CAMPAIGN_ID, campaignId);
    }

    //活动名称
    public String getCampaignName(){
        return((String)GetData(IstOrCampaignTrkTable.C_CAMPAIGN_NAME));
    }
    public void setCampaignName(String campaignName){
        SetData(IstOrCampaignTrkTable.C_CAMPAIGN_NAME, campaignName);
    }

    //最终提交时间
    public Date getUserSubmitTime() throws ParseException {
        String dt = (String) GetData(IstOrCampaignTrkTable.C_USER_SUBMIT_TIME);
        // Same parse rules as getWorkStartTime.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setUserSubmitTime(Date userSubmitTime){
        SetData(IstOrCampaignTrkTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(userSubmitTime));
    }
    //本地上传时间
    public Date getClientUploadTime() throws ParseException {
        String dt = (String) GetData(IstOrCampaignTrkTable.C_CLIENT_UPLOAD_TIME);
        // Same parse rules as getWorkStartTime.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setClientUploadTime(Date clientUploadTime){
        SetData(IstOrCampaignTrkTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(clientUploadTime));
    }

    //服务器入库时间
    public Date getServerInsertTime() throws ParseException {
        String dt = (String) GetData(IstOrCampaignTrkTable.C_SERVER_INSERT_TIME);
        // Same parse rules as getWorkStartTime; the value must have been written in the
        // seconds-only pattern.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setServerInsertTime(Date serverInsertTime){
        // Formats with a fresh formatter, dropping milliseconds like the other timestamp setters.
        SetData(IstOrCampaignTrkTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(serverInsertTime));
    }
}
