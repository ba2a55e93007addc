/*
 * Wraps one row of the issue photo zone table as a typed object, where each getter and setter
 * passes an FrIssuePhotoZoneTable column constant to the inherited GetData or SetData and casts
 * the result back. Every column is handled as a String, including the flag-like IsDeleted and
 * IsMust columns and LastModifiedTime, so nothing is parsed or converted here. TableSchema()
 * depends on the constructor having bound the schema.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrIssuePhotoZoneTable;

public class FrIssuePhotoZoneEntity extends EntityBase {
    /**
     * Narrows the inherited _tableSchema to this entity's table type; the cast succeeds as long as
     * the field still holds what the constructor assigned.
     */
    public FrIssuePhotoZoneTable TableSchema() {
        return (FrIssuePhotoZoneTable) _tableSchema;
    }

    public FrIssuePhotoZoneEntity() {
        // The base constructor runs first and the schema is assigned after it, so the object
        // carries FrIssuePhotoZoneTable.Current() once construction finishes.
        super();
        _tableSchema = FrIssuePhotoZoneTable.Current();
    }

    public String getIssueZoneCode() {
        return (String) this.GetData(FrIssuePhotoZoneTable.C_ISSUE_ZONE_CODE);
    }

    public void setIssueZoneCode(String value) {
        this.SetData(FrIssuePhotoZoneTable.C_ISSUE_ZONE_CODE, value);
    }

    public String getIssueZoneNameCn() {
        return (String) this.GetData(FrIssuePhotoZoneTable.C_ISSUE_ZONE_NAME_CN);
    }

    public void setIssueZoneNameCn(String value) {
        this.SetData(FrIssuePhotoZoneTable.C_ISSUE_ZONE_NAME_CN, value);
    }

    public String getIssueZoneNameEn() {
        return (String) this.GetData(FrIssuePhotoZoneTable.C_ISSUE_ZONE_NAME_EN);
    }

    public void setIssueZoneNameEn(String value) {
        this.SetData(FrIssuePhotoZoneTable.C_ISSUE_ZONE_NAME_EN, value);
    }

    public String getIssueType() {
        return (String) this.GetData(FrIssuePhotoZoneTable.C_ISSUE_TYPE);
    }

    public void setIssueType(String value) {
        this.SetData(FrIssuePhotoZoneTable.C_ISSUE_TYPE, value);
    }

    public String getOrderNo() {
        return (String) this.GetData(FrIssuePhotoZoneTable.C_ORDER_NO);
    }

    public void setOrderNo(String value) {
        this.SetData(FrIssuePhotoZoneTable.C_ORDER_NO, value);
    }

    public String getRemark() {
        return (String) this.GetData(FrIssuePhotoZoneTable.C_REMARK);
    }

    public void setRemark(String value) {
        this.SetData(FrIssuePhotoZoneTable.C_REMARK, value);
    }

    /**
     * The deleted and must flags are plain strings: the getter returns whatever text was stored,
     * and a stored value that is not a String makes the cast throw ClassCastException.
     */
    public String getIsDeleted() {
        return (String) this.GetData(FrIssuePhotoZoneTable.C_IS_DELETED);
    }

    public void setIsDeleted(String value) {
        this.SetData(FrIssuePhotoZoneTable.C_IS_DELETED, value);
    }

    public String getIsMust() {
        return (String) this.GetData(FrIssuePhotoZoneTable.C_IS_MUST);
    }

    public void setIsMust(String value) {
        this.SetData(FrIssuePhotoZoneTable.C_IS_MUST, value);
    }

    public String getLastModifiedBy() {
        return (String) this.GetData(FrIssuePhotoZoneTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        this.SetData(FrIssuePhotoZoneTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * Unlike the promotion entities in this package, the modified time stays an unparsed string
     * here, so callers get the stored text unchanged and must do any date handling themselves.
     */
    public String getLastModifiedTime() {
        return (String) this.GetData(FrIssuePhotoZoneTable.C_LAST_MODIFIED_TIME);
    }

    public void setLastModifiedTime(String value) {
        this.SetData(FrIssuePhotoZoneTable.C_LAST_MODIFIED_TIME, value);
    }

    public String getDataSource() {
        return (String) this.GetData(FrIssuePhotoZoneTable.C_DATASOURCE);
    }

    public void setDataSource(String value) {
        this.SetData(FrIssuePhotoZoneTable.C_DATASOURCE, value);
    }
}
