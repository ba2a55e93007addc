/*
 * Presents one campaign issue detail record as typed properties over the column store it inherits
 * from EntityBase. Each getter reads a column with GetData and casts it to the property's type,
 * and each setter writes with SetData under a column constant from IstSerCampIssueDetailTable. The
 * constructor attaches that table's schema. The one Date property is stored as text in the pattern
 * yyyy-MM-dd HH:mm:ss.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstSerCampIssueDetailTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstSerCampIssueDetailEntity extends EntityBase {
    /**
     * Narrows the schema set in the constructor to this table's type; the cast holds only while
     * _tableSchema still refers to an IstSerCampIssueDetailTable.
     */
    public IstSerCampIssueDetailTable TableSchema()
    {
        return (IstSerCampIssueDetailTable) this._tableSchema;
    }
    public IstSerCampIssueDetailEntity() {
        this._tableSchema = IstSerCampIssueDetailTable.Current();
    }


    //region 建立屬性
    public String getCampaignIssueDetailId() {
        // The String cast returns a stored null as null but throws ClassCastException if the
        // column holds any other type; every text getter here works the same way.
        return (String) GetData(IstSerCampIssueDetailTable.C_CAMPAIGN_ISSUE_DETAIL_ID);
    }

    public void setCampaignIssueDetailId(String campaignIssueDetailId) {


        SetData(IstSerCampIssueDetailTable.C_CAMPAIGN_ISSUE_DETAIL_ID, campaignIssueDetailId);
    }


    public String getCampaignIssueId() {
        return (String) GetData(IstSerCampIssueDetailTable.C_CAMPAIGN_ISSUE_ID);
    }

    public void setCampaignIssueId(String campaignIssueId) {


        SetData(IstSerCampIssueDetailTable.C_CAMPAIGN_ISSUE_ID, campaignIssueId);
    }


    public String getStoreIssueCategoryId() {
        return (String) GetData(IstSerCampIssueDetailTable.C_STORE_ISSUE_CATEGORY_ID);
    }

    public void setStoreIssueCategoryId(String storeIssueCategoryId) {


        SetData(IstSerCampIssueDetailTable.C_STORE_ISSUE_CATEGORY_ID, storeIssueCategoryId);
    }


    public String getStoreIssueItemId() {
        return (String) GetData(IstSerCampIssueDetailTable.C_STORE_ISSUE_ITEM_ID);
    }

    public void setStoreIssueItemId(String storeIssueItemId) {


        SetData(IstSerCampIssueDetailTable.C_STORE_ISSUE_ITEM_ID, storeIssueItemId);
    }


    public String getIssueDescription() {
        return (String) GetData(IstSerCampIssueDetailTable.C_ISSUE_DESCRIPTION);
    }

    public void setIssueDescription(String issueDescription) {


        SetData(IstSerCampIssueDetailTable.C_ISSUE_DESCRIPTION, issueDescription);
    }


    public String getPhotoPath() {
        return (String) GetData(IstSerCampIssueDetailTable.C_PHOTO_PATH);
    }

    public void setPhotoPath(String photoPath) {


        SetData(IstSerCampIssueDetailTable.C_PHOTO_PATH, photoPath);
    }


    public String getPhotoName() {
        return (String) GetData(IstSerCampIssueDetailTable.C_PHOTO_NAME);
    }

    public void setPhotoName(String photoName) {


        SetData(IstSerCampIssueDetailTable.C_PHOTO_NAME, photoName);
    }


    public int getStatus() {
        // Unboxes the stored value, so it must be an Integer: a null column throws
        // NullPointerException rather than giving 0.
        return (int) GetData(IstSerCampIssueDetailTable.C_STATUS);
    }

    public void setStatus(int status) {


        SetData(IstSerCampIssueDetailTable.C_STATUS, status);
    }


    public String getSolution() {
        return (String) GetData(IstSerCampIssueDetailTable.C_SOLUTION);
    }

    public void setSolution(String solution) {


        SetData(IstSerCampIssueDetailTable.C_SOLUTION, solution);
    }


    public String getLastModifiedBy() {
        return (String) GetData(IstSerCampIssueDetailTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String lastModifiedBy) {


        SetData(IstSerCampIssueDetailTable.C_LAST_MODIFIED_BY, lastModifiedBy);
    }


    public Date getLastModifiedTime() throws ParseException {
        // Parses the stored text, written by the setter below in the same pattern, back into a Date.
        return toDate(GetData(IstSerCampIssueDetailTable.C_LAST_MODIFIED_TIME));
    }
    /**
     * Formats to whole seconds in the JVM default time zone, so 15:05:09.750 is stored as
     * "15:05:09" and the milliseconds are lost on a round trip; a null Date fails inside format.
     * Each call builds its own SimpleDateFormat because that class keeps mutable state and must
     * not be shared across threads.
     */
    public void setLastModifiedTime(Date _lastModifiedTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerCampIssueDetailTable.C_LAST_MODIFIED_TIME, Sdf.format(_lastModifiedTime));
    }
    //endregion

}
