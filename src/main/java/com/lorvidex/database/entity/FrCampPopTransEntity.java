/*
 * Represents one camp-pop transaction row linking a campaign, a campaign pop and a store code,
 * with a planned shelf date and a remark. Getters and setters read and write the inherited column
 * store through FrCampPopTransTable constants. The constructor attaches the shared schema from
 * FrCampPopTransTable.Current(). Only the last-modified time is converted: it is written as
 * formatted text and parsed back into a Date with the same pattern.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrCampPopTransTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrCampPopTransEntity extends EntityBase {

    public FrCampPopTransTable TableSchema() {
        return (FrCampPopTransTable) this._tableSchema;
    }

    public FrCampPopTransEntity() {
        this._tableSchema = FrCampPopTransTable.Current();
    }


    public String getCampPopTransId() {
        return (String) GetData(FrCampPopTransTable.C_CAMP_POP_TRANS_ID);
    }
    public void setCampPopTransId(String objValue) {
        SetData(FrCampPopTransTable.C_CAMP_POP_TRANS_ID, objValue);
    }

    public String getCampaignId() {
        return (String) GetData(FrCampPopTransTable.C_CAMPAIGN_ID);
    }
    public void setCampaignId(String objValue) {
        SetData(FrCampPopTransTable.C_CAMPAIGN_ID, objValue);
    }

    public String getCampaignPopId() {
        return (String) GetData(FrCampPopTransTable.C_CAMPAIGN_POP_ID);
    }
    public void setCampaignPopId(String objValue) {
        SetData(FrCampPopTransTable.C_CAMPAIGN_POP_ID, objValue);
    }

    public String getStoreCode() {
        return (String) GetData(FrCampPopTransTable.C_STORE_CODE);
    }
    public void setStoreCode(String objValue) {
        SetData(FrCampPopTransTable.C_STORE_CODE, objValue);
    }

    /**
     * The planned shelf date stays a raw string with no parsing or format check, unlike the
     * last-modified time.
     */
    public String getPlanGoToShelfDate() {
        return (String) GetData(FrCampPopTransTable.C_PLAN_GO_TO_SHELF_DATE);
    }
    public void setPlanGoToShelfDate(String objValue) {
        SetData(FrCampPopTransTable.C_PLAN_GO_TO_SHELF_DATE, objValue);
    }

    public String getRemark() {
        return (String) GetData(FrCampPopTransTable.C_REMARK);
    }
    public void setRemark(String objValue) {
        SetData(FrCampPopTransTable.C_REMARK, objValue);
    }

    public String getLastModifiedBy() {
        return (String) GetData(FrCampPopTransTable.C_LAST_MODIFIED_BY);
    }
    public void setLastModifiedBy(String objValue) {
        SetData(FrCampPopTransTable.C_LAST_MODIFIED_BY, objValue);
    }

    public Date getLastModifiedTime() throws ParseException {
        // A new formatter is built per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is ever shared between calls or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This expects text in the pattern setLastModifiedTime writes. A null column throws
        // NullPointerException and mismatched text throws ParseException. Because the formatter is
        // lenient by default, an out-of-range field such as month 13 rolls into the next year
        // instead of failing.
        return sdf.parse((String) GetData(FrCampPopTransTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        // The pattern must match the one in getLastModifiedTime, or stored values stop parsing.
        // Milliseconds are dropped and the default time zone is used.
        SetData(FrCampPopTransTable.C_LAST_MODIFIED_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastModifiedTime));
    }


}
