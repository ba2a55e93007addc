/*
 * Holds one campaign zone row. The constructor binds FrCampaignZoneTable.Current() as the schema,
 * and each accessor passes one of its column constants to GetData or SetData, with a String cast
 * on read. Every column here is text, so there is no date or number conversion and no checked
 * exception.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrCampaignZoneTable;

public class FrCampaignZoneEntity extends EntityBase {
    @Override
    public FrCampaignZoneTable TableSchema() {
        // Every accessor goes through this cast, which holds because the constructor stores a
        // FrCampaignZoneTable.
        return (FrCampaignZoneTable) _tableSchema;
    }

    public FrCampaignZoneEntity() {
        _tableSchema = FrCampaignZoneTable.Current();
    }

    /**
     * 活动区域ID
     * 
     * @return
     */
    public String getCampaignZoneId() {
        return (String) GetData(TableSchema().C_CAMPAIGN_ZONE_ID);
    }

    /**
     * 活动区域ID
     * 
     * @param
     */
    public void setCampaignZoneId(String campaignZoneId) {
        this.SetData(TableSchema().C_CAMPAIGN_ZONE_ID, campaignZoneId);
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
     * 区域代码
     * 
     * @return
     */
    public String getZoneCode() {
        // The zone code is free text; nothing here checks it against a list of zones.
        return (String) GetData(TableSchema().C_ZONE_CODE);
    }

    /**
     * 区域代码
     * 
     * @param
     */
    public void setZoneCode(String zoneCode) {
        this.SetData(TableSchema().C_ZONE_CODE, zoneCode);
    }

    /**
     * VM设计图服务器名称
     * 
     * @return
     */
    public String getVmDemoServerName() {
        // Server name and source name are separate columns, and the class never combines them into
        // one location.
        return (String) GetData(TableSchema().C_VM_DEMO_SERVER_NAME);
    }

    /**
     * VM设计图服务器名称
     * 
     * @param
     */
    public void setVmDemoServerName(String vmDemoServerName) {
        this.SetData(TableSchema().C_VM_DEMO_SERVER_NAME, vmDemoServerName);
    }

    /**
     * VM设计图源名称
     * 
     * @return
     */
    public String getVmDemoSourceName() {
        return (String) GetData(TableSchema().C_VM_DEMO_SOURCE_NAME);
    }

    /**
     * VM设计图源名称
     * 
     * @param
     */
    public void setVmDemoSourceName(String vmDemoSourceName) {
        this.SetData(TableSchema().C_VM_DEMO_SOURCE_NAME, vmDemoSourceName);
    }
}
