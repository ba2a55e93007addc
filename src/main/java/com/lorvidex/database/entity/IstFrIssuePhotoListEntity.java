/*
 * Wraps one issue photo row through GetData and SetData with IstFrIssuePhotoListTable constants.
 * The row covers zone code and names, two photo paths, a comment, responsibility and completion
 * details, and audit fields. Every accessor works on strings, including the time and date columns.
 * Those columns pass through unparsed, instead of being converted to Date as the other entities in
 * this package do. The IssueCheckId column has the same name as the identifier column in
 * IstFrIssueCheckEntity.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrIssuePhotoListTable;

public class IstFrIssuePhotoListEntity extends EntityBase {

    public IstFrIssuePhotoListTable TableSchema() {
        return (IstFrIssuePhotoListTable) _tableSchema;
    }

    public IstFrIssuePhotoListEntity() {
        _tableSchema = IstFrIssuePhotoListTable.Current();
    }

    /**
     * The row's own identifier; getIssueCheckId below reads a separate column.
     */
    public String getIstIssuePhotoListId() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_IST_ISSUE_PHOTO_LIST_ID);
    }

    public void setIstIssuePhotoListId(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_IST_ISSUE_PHOTO_LIST_ID, value);
    }

    public String getIssueCheckId() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_ISSUE_CHECK_ID);
    }

    public void setIssueCheckId(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_ISSUE_CHECK_ID, value);
    }

    public String getIssueZoneCode() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_ISSUE_ZONE_CODE);
    }

    public void setIssueZoneCode(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_ISSUE_ZONE_CODE, value);
    }

    public String getIssueZoneName() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_ISSUE_ZONE_NAME);
    }

    public void setIssueZoneName(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_ISSUE_ZONE_NAME, value);
    }

    /**
     * Photo paths occupy two fixed columns, so a row holds at most two paths, one per column.
     */
    public String getPhotoPath1() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_PHOTO_PATH1);
    }

    public void setPhotoPath1(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_PHOTO_PATH1, value);
    }

    public String getPhotoPath2() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_PHOTO_PATH2);
    }

    public void setPhotoPath2(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_PHOTO_PATH2, value);
    }

    public String getComment() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_COMMENT);
    }

    public void setComment(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_COMMENT, value);
    }

    /**
     * Returned as stored text without parsing. Unlike the Date getters elsewhere, it cannot throw
     * ParseException, and whatever format the store holds comes through unchanged.
     */
    public String getServerInsertTime() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_SERVER_INSERT_TIME);
    }

    public void setServerInsertTime(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_SERVER_INSERT_TIME, value);
    }

    public String getLastModifiedBy() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * Uses the same raw-string handling as the audit field above. Callers that compare these
     * values compare text unless they parse it themselves.
     */
    public String getLastModifiedTime() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_LAST_MODIFIED_TIME);
    }

    public void setLastModifiedTime(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_LAST_MODIFIED_TIME, value);
    }

    public String getResponsiblePerson() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_RESPONSIBLE_PERSON);
    }

    public void setResponsiblePerson(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_RESPONSIBLE_PERSON, value);
    }

    /**
     * The completion date is a string too, with no pattern applied in this class.
     */
    public String getCompleteDate() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_COMPLETE_DATE);
    }

    public void setCompleteDate(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_COMPLETE_DATE, value);
    }

    public String getIssueSolution() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_ISSUE_SOLUTION);
    }

    public void setIssueSolution(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_ISSUE_SOLUTION, value);
    }

    /**
     * IssueZoneNameEn is a second zone name column, set and read independently of IssueZoneName;
     * writing one does not update the other.
     */
    public String getIssueZoneNameEn() {
        return (String) this.GetData(IstFrIssuePhotoListTable.C_ISSUE_ZONE_NAME_EN);
    }

    public void setIssueZoneNameEn(String value) {
        this.SetData(IstFrIssuePhotoListTable.C_ISSUE_ZONE_NAME_EN, value);
    }
}
