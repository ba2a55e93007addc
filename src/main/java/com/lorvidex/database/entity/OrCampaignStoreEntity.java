/*
 * Exposes one campaign-store row as typed properties, each delegating to GetData or SetData with a
 * column constant from OrCampaignStoreTable. The constructor assigns the shared table schema that
 * TableSchema casts back. The planned shelf date is kept as raw text, and the last-modified time
 * is the only column converted to and from Date.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrCampaignStoreTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrCampaignStoreEntity extends EntityBase {

    public OrCampaignStoreTable TableSchema(){
        return (OrCampaignStoreTable) _tableSchema;
    }

    public OrCampaignStoreEntity(){
        _tableSchema = OrCampaignStoreTable.Current();
    }

    public String getCampaignStoreId() {
        return (String)GetData(OrCampaignStoreTable.C_CAMPAIGN_STORE_ID);
    }

    public void setCampaignStoreId(String value) {
        SetData(OrCampaignStoreTable.C_CAMPAIGN_STORE_ID, value);
    }

    public String getCampaignId() {
        return (String)GetData(OrCampaignStoreTable.C_CAMPAIGN_ID);
    }

    public void setCampaignId(String value) {
        SetData(OrCampaignStoreTable.C_CAMPAIGN_ID, value);
    }

    public String getStoreCode() {
        return (String)GetData(OrCampaignStoreTable.C_STORE_CODE);
    }

    public void setStoreCode(String value) {
        SetData(OrCampaignStoreTable.C_STORE_CODE, value);
    }

    /**
     * Stored and returned as plain text; nothing here checks its format.
     */
    public String getPlanGoToShelfDate() {
        return (String)GetData(OrCampaignStoreTable.C_PLAN_GO_TO_SHELF_DATE);
    }

    public void setPlanGoToShelfDate(String value) {
        SetData(OrCampaignStoreTable.C_PLAN_GO_TO_SHELF_DATE, value);
    }

    /**
     * Read as an int flag; the setter accepts any integer, with no restriction to 0 or 1.
     */
    public int getIsSelfInstall() {
        return (int)GetData(OrCampaignStoreTable.C_IS_SELF_INSTALL);
    }

    public void setIsSelfInstall(int value) {
        SetData(OrCampaignStoreTable.C_IS_SELF_INSTALL, value);
    }

    public String getLastModifiedBy() {
        return (String)GetData(OrCampaignStoreTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(OrCampaignStoreTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * Text that does not match the pattern from its start throws ParseException, which this method
     * declares rather than handles.
     */
    public Date getLastModifiedTime() throws ParseException {
        String str = (String)GetData(OrCampaignStoreTable.C_LAST_MODIFIED_TIME);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse(str);
    }

    /**
     * Stores second precision only, so milliseconds are dropped.
     */
    public void setLastModifiedTime(Date value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(OrCampaignStoreTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }

}
