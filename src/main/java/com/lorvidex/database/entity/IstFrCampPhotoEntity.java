/*
 * Holds one photo record as string columns of IstFrCampPhotoTable. Each getter casts the value
 * read by GetData back to String, and each setter passes its argument straight to SetData. Beside
 * the photo path and name, the record carries the campaign exec id and a zone code, and none of
 * the fields is checked or converted.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrCampPhotoTable;

public class IstFrCampPhotoEntity extends EntityBase {

    public IstFrCampPhotoTable TableSchema() {
        return (IstFrCampPhotoTable) _tableSchema;
    }

    public IstFrCampPhotoEntity() {
        // Sets, when the entity is created, the schema that the column constants used below belong
        // to.
        _tableSchema = IstFrCampPhotoTable.Current();
    }

    /**
     * 活动POP上架照片ID
     * @return String
     */
    public String getCampaignPhotoId() {
        return (String) GetData(IstFrCampPhotoTable.C_CAMPAIGN_PHOTO_ID);
    }
    /**
     * 活动POP上架照片ID
     * @param campaignPhotoId String
     */
    public void setCampaignPhotoId(String campaignPhotoId) {
        SetData(IstFrCampPhotoTable.C_CAMPAIGN_PHOTO_ID, campaignPhotoId);
    }

    /**
     * 活动执行ID
     * @return String
     */
    public String getCampaignExecId() {
        return (String) GetData(IstFrCampPhotoTable.C_CAMPAIGN_EXEC_ID);
    }
    /**
     * 活动执行ID
     * @param campaignExecId String
     */
    public void setCampaignExecId(String campaignExecId) {
        SetData(IstFrCampPhotoTable.C_CAMPAIGN_EXEC_ID, campaignExecId);
    }

    /**
     * 陈列区码
     * @return String
     */
    public String getZoneCode() {
        return (String) GetData(IstFrCampPhotoTable.C_ZONE_CODE);
    }
    /**
     * 陈列区码
     * @param zoneCode String
     */
    public void setZoneCode(String zoneCode) {
        SetData(IstFrCampPhotoTable.C_ZONE_CODE, zoneCode);
    }

    /**
     * 照片路径
     * @return String
     */
    public String getPhotoPath() {
        // Path and name are separate columns; nothing here joins them or checks that either one is
        // present.
        return (String) GetData(IstFrCampPhotoTable.C_PHOTO_PATH);
    }
    /**
     * 照片路径
     * @param photoPath String
     */
    public void setPhotoPath(String photoPath) {
        SetData(IstFrCampPhotoTable.C_PHOTO_PATH, photoPath);
    }

    /**
     * 照片名称
     * @return String
     */
    public String getPhotoName() {
        // A null column is cast to a null String, so reading an unset name returns null without
        // error.
        return (String) GetData(IstFrCampPhotoTable.C_PHOTO_NAME);
    }
    /**
     * 照片名称
     * @param photoName String
     */
    public void setPhotoName(String photoName) {
        SetData(IstFrCampPhotoTable.C_PHOTO_NAME, photoName);
    }
}
