/*
 * Represents one issue record over IstFrCampTrkIssueTable columns, all of them strings. Each
 * getter casts the GetData result to String and each setter passes its argument to SetData, so a
 * null column reads back as null with no error. The record refers to a tracking record by id and
 * carries a material code and name, a description and a photo path.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrCampTrkIssueTable;

public class IstFrCampTrkIssueEntity extends EntityBase {

    public IstFrCampTrkIssueTable TableSchema() {
        // Casts the schema assigned in the constructor back to the issue table type.
        return (IstFrCampTrkIssueTable) _tableSchema;
    }

    public IstFrCampTrkIssueEntity() {
        _tableSchema = IstFrCampTrkIssueTable.Current();
    }

    /**
     * 活动追踪问题ID
     * @return String
     */
    public String getCampTrkIssueId() {
        return (String) GetData(IstFrCampTrkIssueTable.C_CAMP_TRK_ISSUE_ID);
    }
    /**
     * 活动追踪问题ID
     * @param campTrkIssueId String
     */
    public void setCampTrkIssueId(String campTrkIssueId) {
        SetData(IstFrCampTrkIssueTable.C_CAMP_TRK_ISSUE_ID, campTrkIssueId);
    }

    /**
     * 活动POP追踪ID
     * @return String
     */
    public String getCampaignTrkId() {
        // Holds the tracking id only; no lookup or existence check is made here.
        return (String) GetData(IstFrCampTrkIssueTable.C_CAMPAIGN_TRK_ID);
    }
    /**
     * 活动POP追踪ID
     * @param campaignTrkId String
     */
    public void setCampaignTrkId(String campaignTrkId) {
        SetData(IstFrCampTrkIssueTable.C_CAMPAIGN_TRK_ID, campaignTrkId);
    }

    /**
     * POP物料代码
     * @return String
     */
    public String getPopCode() {
        return (String) GetData(IstFrCampTrkIssueTable.C_POP_CODE);
    }
    /**
     * POP物料代码
     * @param popCode String
     */
    public void setPopCode(String popCode) {
        SetData(IstFrCampTrkIssueTable.C_POP_CODE, popCode);
    }

    /**
     * POP名称
     * @return String
     */
    public String getPopName() {
        // The name is stored beside the code, not looked up from it, so the two can disagree if
        // they are set separately.
        return (String) GetData(IstFrCampTrkIssueTable.C_POP_NAME);
    }
    /**
     * POP名称
     * @param popName String
     */
    public void setPopName(String popName) {
        SetData(IstFrCampTrkIssueTable.C_POP_NAME, popName);
    }

    /**
     * 问题描述
     * @return String
     */
    public String getDescription() {
        return (String) GetData(IstFrCampTrkIssueTable.C_DESCRIPTION);
    }
    /**
     * 问题描述
     * @param description String
     */
    public void setDescription(String description) {
        SetData(IstFrCampTrkIssueTable.C_DESCRIPTION, description);
    }

    /**
     * 照片地址
     * @return String
     */
    public String getPhotoPath() {
        // The photo path is stored as given, with no check on its form.
        return (String) GetData(IstFrCampTrkIssueTable.C_PHOTO_PATH);
    }
    /**
     * 照片地址
     * @param photoPath String
     */
    public void setPhotoPath(String photoPath) {
        SetData(IstFrCampTrkIssueTable.C_PHOTO_PATH, photoPath);
    }
}
