/*
 * Holds one campaign row as typed properties; each accessor hands a column constant from
 * OrCampaignTable to the inherited GetData or SetData. The constructor attaches the shared table
 * schema, which TableSchema casts back. Start, end and report-submit dates stay as raw strings
 * with no format check here. The last-modified time is formatted on write and parsed on read with
 * the same pattern, and a parse error is passed to the caller as a checked exception.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrCampaignTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrCampaignEntity extends EntityBase {

    public OrCampaignTable TableSchema(){
        return (OrCampaignTable) _tableSchema;
    }

    public OrCampaignEntity(){
        _tableSchema = OrCampaignTable.Current();
    }

    public String getCampaignId() {
        return (String)GetData(OrCampaignTable.C_CAMPAIGN_ID);
    }

    public void setCampaignId(String value) {
        SetData(OrCampaignTable.C_CAMPAIGN_ID, value);
    }

    public String getCampaignName() {
        return (String)GetData(OrCampaignTable.C_CAMPAIGN_NAME);
    }

    public void setCampaignName(String value) {
        SetData(OrCampaignTable.C_CAMPAIGN_NAME, value);
    }

    /**
     * Returned exactly as stored, with no parsing or format check, so callers that compare dates
     * must parse the text themselves.
     */
    public String getCampaignStartDate() {
        return (String)GetData(OrCampaignTable.C_CAMPAIGN_START_DATE);
    }

    public void setCampaignStartDate(String value) {
        SetData(OrCampaignTable.C_CAMPAIGN_START_DATE, value);
    }

    public String getCampaignEndDate() {
        return (String)GetData(OrCampaignTable.C_CAMPAIGN_END_DATE);
    }

    public void setCampaignEndDate(String value) {
        SetData(OrCampaignTable.C_CAMPAIGN_END_DATE, value);
    }

    /**
     * The status column is read through a cast to double, which needs a boxed Double underneath;
     * an Integer or null here throws ClassCastException or NullPointerException.
     */
    public double getCampaignStatus() {
        return (double)GetData(OrCampaignTable.C_CAMPAIGN_STATUS);
    }

    public void setCampaignStatus(double value) {
        SetData(OrCampaignTable.C_CAMPAIGN_STATUS, value);
    }

    public String getReportSubmitDate() {
        return (String)GetData(OrCampaignTable.C_REPORT_SUBMIT_DATE);
    }

    public void setReportSubmitDate(String value) {
        SetData(OrCampaignTable.C_REPORT_SUBMIT_DATE, value);
    }

    public String getLastModifiedBy() {
        return (String)GetData(OrCampaignTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(OrCampaignTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * Uses the same pattern as the setter. A null stored value makes parse throw
     * NullPointerException, and parse reads from the start of the text, so characters after the
     * seconds are ignored.
     */
    public Date getLastModifiedTime() throws ParseException {
        String str = (String)GetData(OrCampaignTable.C_LAST_MODIFIED_TIME);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse(str);
    }

    /**
     * A fresh SimpleDateFormat per call means no formatter state is shared between calls; a null
     * Date throws NullPointerException.
     */
    public void setLastModifiedTime(Date value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(OrCampaignTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }

    public String getSupportStoreServerName() {
        return (String)GetData(OrCampaignTable.C_SUPPORT_STORE_SERVER_NAME);
    }

    public void setSupportStoreServerName(String value) {
        SetData(OrCampaignTable.C_SUPPORT_STORE_SERVER_NAME, value);
    }

    public String getSupportStoreSourceName() {
        return (String)GetData(OrCampaignTable.C_SUPPORT_STORE_SOURCE_NAME);
    }

    public void setSupportStoreSourceName(String value) {
        SetData(OrCampaignTable.C_SUPPORT_STORE_SOURCE_NAME, value);
    }

    public String getCampPopServerName() {
        return (String)GetData(OrCampaignTable.C_CAMP_POP_SERVER_NAME);
    }

    public void setCampPopServerName(String value) {
        SetData(OrCampaignTable.C_CAMP_POP_SERVER_NAME, value);
    }

    public String getCampPopSourceName() {
        return (String)GetData(OrCampaignTable.C_CAMP_POP_SOURCE_NAME);
    }

    public void setCampPopSourceName(String value) {
        SetData(OrCampaignTable.C_CAMP_POP_SOURCE_NAME, value);
    }

    /**
     * Unboxing cast: a null or non-Integer value throws at runtime.
     */
    public int getVersion() {
        return (int)GetData(OrCampaignTable.C_VERSION);
    }

    public void setVersion(int value) {
        SetData(OrCampaignTable.C_VERSION, value);
    }

}
