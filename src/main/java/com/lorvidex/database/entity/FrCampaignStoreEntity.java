/*
 * Represents one store assigned to a campaign, kept in EntityBase's column map under the constants
 * of FrCampaignStoreTable.Current(). The constructor binds that schema before any accessor can
 * run. The store level and store code are plain text columns, and the self-install flag is the
 * single int column. The last-modified time is written as yyyy-MM-dd HH:mm:ss text and parsed back
 * to a Date on read.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrCampaignStoreTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrCampaignStoreEntity extends EntityBase {
    @Override
    public FrCampaignStoreTable TableSchema() {
        return (FrCampaignStoreTable) _tableSchema;
    }

    public FrCampaignStoreEntity() {
        // TableSchema() casts this field, so it must be set before the first getter or setter
        // call.
        _tableSchema = FrCampaignStoreTable.Current();
    }

    /**
     * 活动商店ID
     * 
     * @return
     */
    public String getCampaignStoreId() {
        return (String) GetData(TableSchema().C_CAMPAIGN_STORE_ID);
    }

    /**
     * 活动商店ID
     * 
     * @param
     */
    public void setCampaignStoreId(String campaignStoreId) {
        this.SetData(TableSchema().C_CAMPAIGN_STORE_ID, campaignStoreId);
    }

    /**
     * 活动ID
     * 
     * @return
     */
    public String getCampaignId() {
        return (String) GetData(TableSchema().C_CAMPAIGN_ID);
    }

    /**
     * 活动ID
     * 
     * @param
     */
    public void setCampaignId(String campaignId) {
        this.SetData(TableSchema().C_CAMPAIGN_ID, campaignId);
    }

    /**
     * 商店级别ID
     * 
     * @return
     */
    public String getStoreLevelId() {
        // The level is kept only as an ID string; nothing here looks it up or checks it.
        return (String) GetData(TableSchema().C_STORE_LEVEL_ID);
    }

    /**
     * 商店级别ID
     * 
     * @param
     */
    public void setStoreLevelId(String storeLevelId) {
        this.SetData(TableSchema().C_STORE_LEVEL_ID, storeLevelId);
    }

    /**
     * 商店代码
     * 
     * @return
     */
    public String getStoreCode() {
        return (String) GetData(TableSchema().C_STORE_CODE);
    }

    /**
     * 商店代码
     * 
     * @param
     */
    public void setStoreCode(String storeCode) {
        this.SetData(TableSchema().C_STORE_CODE, storeCode);
    }

    /**
     * 是否自助安装
     * 
     * @return
     */
    public int getIsSelfInstall() {
        // Unboxes the stored Integer; a null value throws NullPointerException rather than reading
        // as 0.
        return (int) GetData(TableSchema().C_IS_SELF_INSTALL);
    }

    /**
     * 是否自助安装
     * 
     * @param
     */
    public void setIsSelfInstall(int isSelfInstall) {
        this.SetData(TableSchema().C_IS_SELF_INSTALL, isSelfInstall);
    }

    /**
     * 备注
     * 
     * @return
     */
    public String getRemark() {
        return (String) GetData(TableSchema().C_REMARK);
    }

    /**
     * 备注
     * 
     * @param
     */
    public void setRemark(String remark) {
        this.SetData(TableSchema().C_REMARK, remark);
    }

    /**
     * 最后修改人
     * 
     * @return
     */
    public String getLastModifiedBy() {
        return (String) GetData(TableSchema().C_LAST_MODIFIED_BY);
    }

    /**
     * 最后修改人
     * 
     * @param
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        this.SetData(TableSchema().C_LAST_MODIFIED_BY, lastModifiedBy);
    }

    /**
     * 最后修改时间
     * 
     * @return
     */
    public Date getLastModifiedTime() throws ParseException {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Throws ParseException if the stored string does not begin with a date in the yyyy-MM-dd
        // HH:mm:ss layout.
        Date date = dataFormat.parse((String) GetData(TableSchema().C_LAST_MODIFIED_TIME));
        return date;
    }

    /**
     * 最后修改时间
     * 
     * @param
     */
    public void setLastModifiedTime(Date date) {
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting uses the JVM default time zone, as parsing does. A value written and read
        // under different zones shifts by the offset between them, and milliseconds are dropped.
        String dateString = dataFormat.format(date);
        this.SetData(TableSchema().C_LAST_MODIFIED_TIME, dateString);
    }
}
