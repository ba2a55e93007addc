/*
 * Wraps one row of IstIssueTable: an issue record with descriptive text, links to a detail, module
 * and work main id, resolution and review data, closing data and an int status. Every accessor
 * passes a column constant of IstIssueTable to GetData or SetData on the store bound by the
 * constructor. Time columns go in as Date and are stored as text in yyyy-MM-dd HH:mm:ss, then come
 * back out through toDate. The two estimated dates are kept as plain String with no formatting.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstIssueTable;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serializable lets instances go through java.io object streams. That only succeeds if every field
 * reachable from the instance, including those held through EntityBase, is serializable too.
 */
public class IstIssueEntity extends EntityBase implements Serializable {

    public IstIssueTable TableSchema() {
        return (IstIssueTable) _tableSchema;
    }

    /**
     * Binds the IstIssueTable schema; TableSchema() later casts this field, so it must keep this
     * table's schema.
     */
    public IstIssueEntity() {
        _tableSchema = IstIssueTable.Current();
    }

    public String getIstIssueId() {
        return (String) GetData(IstIssueTable.C_IST_ISSUE_ID);
    }

    public void setIstIssueId(String istIssueId) {
        SetData(IstIssueTable.C_IST_ISSUE_ID, istIssueId);
    }


    public String getIssueType() {
        return (String) GetData(IstIssueTable.C_ISSUE_TYPE);
    }

    public void setIssueType(String issueType) {
        SetData(IstIssueTable.C_ISSUE_TYPE, issueType);
    }


    public String getDescription() {
        return (String) GetData(IstIssueTable.C_DESCRIPTION);
    }

    public void setDescription(String description) {
        SetData(IstIssueTable.C_DESCRIPTION, description);
    }


    public String getResourceSupport() {
        return (String) GetData(IstIssueTable.C_RESOURCE_SUPPORT);
    }

    public void setResourceSupport(String resourceSupport) {
        SetData(IstIssueTable.C_RESOURCE_SUPPORT, resourceSupport);
    }


    public String getResolveUser() {
        return (String) GetData(IstIssueTable.C_RESOLVE_USER);
    }

    public void setResolveUser(String resolveUser) {
        SetData(IstIssueTable.C_RESOLVE_USER, resolveUser);
    }


    /**
     * Stored and returned as free text. Unlike the time columns, no pattern is applied on write,
     * so the value keeps whatever format the caller passes.
     */
    public String getEstResolveDate() {
        return (String) GetData(IstIssueTable.C_EST_RESOLVE_DATE);
    }

    public void setEstResolveDate(String estResolveDate) {
        SetData(IstIssueTable.C_EST_RESOLVE_DATE, estResolveDate);
    }


    /**
     * Also a raw String, so code comparing it with a Date from getCreateTime must parse it first.
     */
    public String getEstReviewDate() {
        return (String) GetData(IstIssueTable.C_EST_REVIEW_DATE);
    }

    public void setEstReviewDate(String estReviewDate) {
        SetData(IstIssueTable.C_EST_REVIEW_DATE, estReviewDate);
    }


    public String getCreateUser() {
        return (String) GetData(IstIssueTable.C_CREATE_USER);
    }

    public void setCreateUser(String createUser) {
        SetData(IstIssueTable.C_CREATE_USER, createUser);
    }


    /**
     * Parses stored text in the setter's pattern back to a Date; a stored Date is returned as is.
     */
    public Date getCreateTime() throws ParseException {
        return toDate(GetData(IstIssueTable.C_CREATE_TIME));
    }

    /**
     * Formats in the JVM's default time zone with whole seconds only. A Date at 09:05:07.480 is
     * stored as text ending 09:05:07, and the 480 ms are lost. A null Date makes format throw
     * instead of clearing the column.
     */
    public void setCreateTime(Date createTime) {
        SetData(IstIssueTable.C_CREATE_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(createTime));
    }


    public String getRelationDetailId() {
        return (String) GetData(IstIssueTable.C_RELATION_DETAIL_ID);
    }

    public void setRelationDetailId(String relationDetailId) {
        SetData(IstIssueTable.C_RELATION_DETAIL_ID, relationDetailId);
    }


    public String getRelationModuleId() {
        return (String) GetData(IstIssueTable.C_RELATION_MODULE_ID);
    }

    public void setRelationModuleId(String relationModuleId) {
        SetData(IstIssueTable.C_RELATION_MODULE_ID, relationModuleId);
    }


    public String getRelationWorkMainId() {
        return (String) GetData(IstIssueTable.C_RELATION_WORK_MAIN_ID);
    }

    public void setRelationWorkMainId(String relationWorkMainId) {
        SetData(IstIssueTable.C_RELATION_WORK_MAIN_ID, relationWorkMainId);
    }


    public String getCampTrkPopCode() {
        return (String) GetData(IstIssueTable.C_CAMP_TRK_POP_CODE);
    }

    public void setCampTrkPopCode(String campTrkPopCode) {
        SetData(IstIssueTable.C_CAMP_TRK_POP_CODE, campTrkPopCode);
    }


    public String getCampTrkPopName() {
        return (String) GetData(IstIssueTable.C_CAMP_TRK_POP_NAME);
    }

    public void setCampTrkPopName(String campTrkPopName) {
        SetData(IstIssueTable.C_CAMP_TRK_POP_NAME, campTrkPopName);
    }


    public String getSolution() {
        return (String) GetData(IstIssueTable.C_SOLUTION);
    }

    public void setSolution(String solution) {
        SetData(IstIssueTable.C_SOLUTION, solution);
    }


    /**
     * Parses stored text back to a Date; a stored Date is returned as is.
     */
    public Date getActResolveTime() throws ParseException {
        return toDate(GetData(IstIssueTable.C_ACT_RESOLVE_TIME));
    }

    public void setActResolveTime(Date actResolveTime) {
        // A fresh SimpleDateFormat per call keeps formatter state unshared, since that class is
        // not thread-safe. The pattern matches the create-time setter.
        SetData(IstIssueTable.C_ACT_RESOLVE_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(actResolveTime));
    }


    /**
     * Parses stored text back to a Date; a stored Date is returned as is.
     */
    public Date getActReviewTime() throws ParseException {
        return toDate(GetData(IstIssueTable.C_ACT_REVIEW_TIME));
    }

    public void setActReviewTime(Date actReviewTime) {
        // Writing and then reading back gives a Date truncated to the second, which is not equal
        // to the original when it had milliseconds.
        SetData(IstIssueTable.C_ACT_REVIEW_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(actReviewTime));
    }


    public String getReviewRemark() {
        return (String) GetData(IstIssueTable.C_REVIEW_REMARK);
    }

    public void setReviewRemark(String reviewRemark) {
        SetData(IstIssueTable.C_REVIEW_REMARK, reviewRemark);
    }


    /**
     * Parses stored text back to a Date; a stored Date is returned as is.
     */
    public Date getCloseTime() throws ParseException {
        return toDate(GetData(IstIssueTable.C_CLOSE_TIME));
    }

    public void setCloseTime(Date closeTime) {
        SetData(IstIssueTable.C_CLOSE_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(closeTime));
    }


    public String getCloseUser() {
        return (String) GetData(IstIssueTable.C_CLOSE_USER);
    }

    public void setCloseUser(String closeUser) {
        SetData(IstIssueTable.C_CLOSE_USER, closeUser);
    }


    public String getColseRemark() {
        return (String) GetData(IstIssueTable.C_COLSE_REMARK);
    }

    public void setColseRemark(String colseRemark) {
        SetData(IstIssueTable.C_COLSE_REMARK, colseRemark);
    }


    /**
     * Unboxed from Integer: a null stored status throws NullPointerException and a non-Integer
     * value throws ClassCastException, so the status must be set or loaded before it is read.
     */
    public int getIssueStatus() {
        return (Integer) GetData(IstIssueTable.C_ISSUE_STATUS);
    }

    public void setIssueStatus(int issueStatus) {
        SetData(IstIssueTable.C_ISSUE_STATUS, issueStatus);
    }


    public String getLastModifiedBy() {
        return (String) GetData(IstIssueTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        SetData(IstIssueTable.C_LAST_MODIFIED_BY, lastModifiedBy);
    }


    /**
     * Parses stored text back to a Date; a stored Date is returned as is.
     */
    public Date getLastModifiedTime() throws ParseException {
        return toDate(GetData(IstIssueTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        // Like the other time setters, this writes text rather than a Date, so anything reading
        // the column directly sees the formatted string.
        SetData(IstIssueTable.C_LAST_MODIFIED_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastModifiedTime));
    }


}
