/*
 * Maps a campaign tracking row to typed accessors over the inherited GetData and SetData, keyed by
 * IstFrCampaignTrkTable column constants. Store, work and campaign identifiers and the work date
 * stay as strings. The five timestamp columns are held as text in the pattern yyyy-MM-dd HH:mm:ss
 * and converted to and from java.util.Date in each accessor. A timestamp written by a setter is
 * read back by the matching getter with the same pattern, so the two literals must stay in step.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrCampaignTrkTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstFrCampaignTrkEntity extends EntityBase {

    public IstFrCampaignTrkTable TableSchema() {
        return (IstFrCampaignTrkTable) _tableSchema;
    }

    public IstFrCampaignTrkEntity() {
        _tableSchema = IstFrCampaignTrkTable.Current();
    }

    public String getCampaignTrkId() {
        return (String) this.GetData(IstFrCampaignTrkTable.C_CAMPAIGN_TRK_ID);
    }

    public void setCampaignTrkId(String value) {
        this.SetData(IstFrCampaignTrkTable.C_CAMPAIGN_TRK_ID, value);
    }

    public String getStoreCode() {
        return (String) this.GetData(IstFrCampaignTrkTable.C_STORE_CODE);
    }

    public void setStoreCode(String value) {
        this.SetData(IstFrCampaignTrkTable.C_STORE_CODE, value);
    }

    public String getWorkMainId() {
        return (String) this.GetData(IstFrCampaignTrkTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String value) {
        this.SetData(IstFrCampaignTrkTable.C_WORK_MAIN_ID, value);
    }

    /**
     * The work date passes through as a plain string, with no pattern applied here, unlike the
     * timestamp columns.
     */
    public String getWorkDate() {
        return (String) this.GetData(IstFrCampaignTrkTable.C_WORK_DATE);
    }

    public void setWorkDate(String value) {
        this.SetData(IstFrCampaignTrkTable.C_WORK_DATE, value);
    }

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter is shared between threads, which
     * matters because SimpleDateFormat is not thread-safe. A stored value that does not match the
     * pattern throws ParseException to the caller, and a non-string value fails the cast with
     * ClassCastException.
     */
    public Date getWorkStartTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)this.GetData(IstFrCampaignTrkTable.C_WORK_START_TIME));
    }

    /**
     * Formats in the JVM default time zone to whole seconds. A Date carrying 750 milliseconds past
     * a second is stored without them, so getWorkStartTime returns it 750 milliseconds earlier.
     */
    public void setWorkStartTime(Date value) {
        this.SetData(IstFrCampaignTrkTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getWorkEndTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrCampaignTrkTable.C_WORK_END_TIME));
    }

    public void setWorkEndTime(Date value) {
        this.SetData(IstFrCampaignTrkTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public String getCampaignId() {
        return (String) this.GetData(IstFrCampaignTrkTable.C_CAMPAIGN_ID);
    }

    public void setCampaignId(String value) {
        this.SetData(IstFrCampaignTrkTable.C_CAMPAIGN_ID, value);
    }

    public String getCampaignName() {
        return (String) this.GetData(IstFrCampaignTrkTable.C_CAMPAIGN_NAME);
    }

    public void setCampaignName(String value) {
        this.SetData(IstFrCampaignTrkTable.C_CAMPAIGN_NAME, value);
    }

    public Date getUserSubmitTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrCampaignTrkTable.C_USER_SUBMIT_TIME));
    }

    public void setUserSubmitTime(Date value) {
        this.SetData(IstFrCampaignTrkTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getClientUploadTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrCampaignTrkTable.C_CLIENT_UPLOAD_TIME));
    }

    public void setClientUploadTime(Date value) {
        this.SetData(IstFrCampaignTrkTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getServerInsertTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrCampaignTrkTable.C_SERVER_INSERT_TIME));
    }

    public void setServerInsertTime(Date value) {
        this.SetData(IstFrCampaignTrkTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }
}
