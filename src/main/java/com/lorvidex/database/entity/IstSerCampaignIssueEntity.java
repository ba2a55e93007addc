/*
 * Presents one campaign issue record as typed properties over EntityBase's column store, keyed by
 * the constants in IstSerCampaignIssueTable. Identifier and work-date columns pass through as
 * plain strings. The start, end, submit, upload and insert times are formatted to yyyy-MM-dd
 * HH:mm:ss text on write and converted back to Date by toDate on read, so every getter of that
 * kind can throw ParseException.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstSerCampaignIssueTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstSerCampaignIssueEntity extends EntityBase {
    public IstSerCampaignIssueTable TableSchema()
    {
        return (IstSerCampaignIssueTable) this._tableSchema;
    }
    public IstSerCampaignIssueEntity() {
        this._tableSchema = IstSerCampaignIssueTable.Current();
    }


    //region 建立屬性
    public String getCampaignIssueId() {
        return (String) GetData(IstSerCampaignIssueTable.C_CAMPAIGN_ISSUE_ID);
    }

    public void setCampaignIssueId(String campaignIssueId) {


        SetData(IstSerCampaignIssueTable.C_CAMPAIGN_ISSUE_ID, campaignIssueId);
    }


    public String getWorkMainId() {
        return (String) GetData(IstSerCampaignIssueTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String workMainId) {


        SetData(IstSerCampaignIssueTable.C_WORK_MAIN_ID, workMainId);
    }


    /**
     * The work date is plain text: it is stored and returned exactly as given, with no pattern
     * applied or checked, unlike the time columns below.
     */
    public String getWorkDate() {
        return (String) GetData(IstSerCampaignIssueTable.C_WORK_DATE);
    }

    public void setWorkDate(String workDate) {


        SetData(IstSerCampaignIssueTable.C_WORK_DATE, workDate);
    }


    public Date getWorkStartTime() throws ParseException {
        // Returns the stored value as a Date, parsing it when the paired setter stored a formatted string.
        return toDate(GetData(IstSerCampaignIssueTable.C_WORK_START_TIME));
    }
    /**
     * Keeps second precision in the default time zone. The earlier time 08:00:00 becomes
     * "08:00:00", and a null Date throws instead of clearing the column. A fresh formatter per
     * call avoids sharing a non-thread-safe SimpleDateFormat.
     */
    public void setWorkStartTime(Date _workStartTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerCampaignIssueTable.C_WORK_START_TIME, Sdf.format(_workStartTime));
    }


    public Date getWorkEndTime() throws ParseException {
        return toDate(GetData(IstSerCampaignIssueTable.C_WORK_END_TIME));
    }
    /**
     * Uses the same pattern as the start-time setter, so both values read back through the same
     * conversion.
     */
    public void setWorkEndTime(Date _workEndTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerCampaignIssueTable.C_WORK_END_TIME, Sdf.format(_workEndTime));
    }


    public Date getUserSubmitTime() throws ParseException {
        return toDate(GetData(IstSerCampaignIssueTable.C_USER_SUBMIT_TIME));
    }
    public void setUserSubmitTime(Date _userSubmitTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerCampaignIssueTable.C_USER_SUBMIT_TIME, Sdf.format(_userSubmitTime));
    }


    public Date getClientUploadTime() throws ParseException {
        return toDate(GetData(IstSerCampaignIssueTable.C_CLIENT_UPLOAD_TIME));
    }
    public void setClientUploadTime(Date _clientUploadTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerCampaignIssueTable.C_CLIENT_UPLOAD_TIME, Sdf.format(_clientUploadTime));
    }


    public Date getServerInsertTime() throws ParseException {
        return toDate(GetData(IstSerCampaignIssueTable.C_SERVER_INSERT_TIME));
    }
    /**
     * The text written here goes through toDate in the getter above; milliseconds are not kept.
     */
    public void setServerInsertTime(Date _serverInsertTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerCampaignIssueTable.C_SERVER_INSERT_TIME, Sdf.format(_serverInsertTime));
    }
    //endregion

}
