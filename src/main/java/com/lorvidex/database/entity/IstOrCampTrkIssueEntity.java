/*
 * Holds one row of IstOrCampTrkIssueTable as six string columns. Each getter casts what the
 * inherited GetData returns for its constant, and each setter passes its argument to SetData under
 * the same constant. No value is checked or converted, so the string that is set is the string the
 * getter returns.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrCampTrkIssueTable;

public class IstOrCampTrkIssueEntity extends EntityBase {
    public IstOrCampTrkIssueTable TableSchema(){
        // Relies on the constructor having stored IstOrCampTrkIssueTable.Current() in
        // _tableSchema; any other object there fails the cast.
        return ((IstOrCampTrkIssueTable)_tableSchema);
    }
    public IstOrCampTrkIssueEntity(){
        _tableSchema = IstOrCampTrkIssueTable.Current();
    }

    // 活动问题ID
    public String getCampTrkIssueId(){
        return((String)GetData(IstOrCampTrkIssueTable.C_CAMP_TRK_ISSUE_ID));
    }
    public void setCampTrkIssueId(String campTrkIssueId){
        SetData(IstOrCampTrkIssueTable.C_CAMP_TRK_ISSUE_ID, campTrkIssueId);
    }
    // 活动追踪表ID
    public String getCampaignTrkId(){
        // The tracking id is plain text; nothing here checks that a matching row exists elsewhere.
        return((String)GetData(IstOrCampTrkIssueTable.C_CAMPAIGN_TRK_ID));
    }
    public void setCampaignTrkId(String campaignTrkId){
        SetData(IstOrCampTrkIssueTable.C_CAMPAIGN_TRK_ID, campaignTrkId);
    }
    // 问题POP Code
    public String getPopCode(){
        return((String)GetData(IstOrCampTrkIssueTable.C_POP_CODE));
    }
    public void setPopCode(String popCode){
        SetData(IstOrCampTrkIssueTable.C_POP_CODE, popCode);
    }
    // 问题POP Name
    public String getPopName(){
        return((String)GetData(IstOrCampTrkIssueTable.C_POP_NAME));
    }
    public void setPopName(String popName){
        SetData(IstOrCampTrkIssueTable.C_POP_NAME, popName);
    }
    // 问题描述
    public String getDescription(){
        return((String)GetData(IstOrCampTrkIssueTable.C_DESCRIPTION));
    }
    public void setDescription(String description){
        SetData(IstOrCampTrkIssueTable.C_DESCRIPTION, description);
    }
    // 照片路径
    public String getPhotoPath(){
        // Only the path string is kept; the file it names is not opened or checked here.
        return((String)GetData(IstOrCampTrkIssueTable.C_PHOTO_PATH));
    }
    public void setPhotoPath(String photoPath){
        SetData(IstOrCampTrkIssueTable.C_PHOTO_PATH, photoPath);
    }
}
