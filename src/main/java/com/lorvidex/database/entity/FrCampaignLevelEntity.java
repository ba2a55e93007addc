/*
 * Represents one campaign-level row with an id, Cn and En names, a remark and audit fields.
 * Accessors map to FrCampaignLevelTable constants in the inherited column store, and the
 * constructor attaches the shared schema from FrCampaignLevelTable.Current(). The last-modified
 * time is stored as yyyy-MM-dd HH:mm:ss text and parsed back on read, so the setter and getter
 * patterns must match.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrCampaignLevelTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrCampaignLevelEntity extends EntityBase {

    public FrCampaignLevelTable TableSchema() {
        return (FrCampaignLevelTable) this._tableSchema;
    }

    public FrCampaignLevelEntity() {
        this._tableSchema = FrCampaignLevelTable.Current();
    }


    public String getCampaignLevelId() {
        return (String) GetData(FrCampaignLevelTable.C_CAMPAIGN_LEVEL_ID);
    }
    public void setCampaignLevelId(String objValue) {
        SetData(FrCampaignLevelTable.C_CAMPAIGN_LEVEL_ID, objValue);
    }

    public String getNameCn() {
        return (String) GetData(FrCampaignLevelTable.C_NAME_CN);
    }
    public void setNameCn(String objValue) {
        SetData(FrCampaignLevelTable.C_NAME_CN, objValue);
    }

    public String getNameEn() {
        return (String) GetData(FrCampaignLevelTable.C_NAME_EN);
    }
    public void setNameEn(String objValue) {
        SetData(FrCampaignLevelTable.C_NAME_EN, objValue);
    }

    public String getRemark() {
        return (String) GetData(FrCampaignLevelTable.C_REMARK);
    }
    public void setRemark(String objValue) {
        SetData(FrCampaignLevelTable.C_REMARK, objValue);
    }

    public String getLastModifiedBy() {
        return (String) GetData(FrCampaignLevelTable.C_LAST_MODIFIED_BY);
    }
    public void setLastModifiedBy(String objValue) {
        SetData(FrCampaignLevelTable.C_LAST_MODIFIED_BY, objValue);
    }

    /**
     * Reads the stored text and parses it with a new formatter on each call, which avoids sharing
     * a SimpleDateFormat. A null column throws NullPointerException and text outside the pattern
     * throws ParseException.
     */
    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse((String) GetData(FrCampaignLevelTable.C_LAST_MODIFIED_TIME));
    }

    /**
     * Formatting uses the default time zone and keeps whole seconds only: a Date with 750 ms reads
     * back with 0 ms. A null argument throws NullPointerException.
     */
    public void setLastModifiedTime(Date lastModifiedTime) {
        SetData(FrCampaignLevelTable.C_LAST_MODIFIED_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastModifiedTime));
    }


}
