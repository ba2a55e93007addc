/*
 * Holds one issue-check row as a typed wrapper over GetData and SetData, keyed by
 * IstFrIssueCheckTable constants. Its string columns cover the check, store, user and work
 * identifiers and the work date. Five timestamp columns are stored as yyyy-MM-dd HH:mm:ss text and
 * converted to Date on each access. A column with the same IssueCheckId name also appears in
 * IstFrIssuePhotoListEntity, which reads it from its own table.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrIssueCheckTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstFrIssueCheckEntity extends EntityBase {

    public IstFrIssueCheckTable TableSchema() {
        return (IstFrIssueCheckTable) _tableSchema;
    }

    public IstFrIssueCheckEntity() {
        _tableSchema = IstFrIssueCheckTable.Current();
    }

    /**
     * Returned as the raw stored string, with no format or length check in this class.
     */
    public String getIssueCheckId() {
        return (String) this.GetData(IstFrIssueCheckTable.C_ISSUE_CHECK_ID);
    }

    public void setIssueCheckId(String value) {
        this.SetData(IstFrIssueCheckTable.C_ISSUE_CHECK_ID, value);
    }

    public String getStoreCode() {
        return (String) this.GetData(IstFrIssueCheckTable.C_STORE_CODE);
    }

    public void setStoreCode(String value) {
        this.SetData(IstFrIssueCheckTable.C_STORE_CODE, value);
    }

    public String getUserId() {
        return (String) this.GetData(IstFrIssueCheckTable.C_USER_ID);
    }

    public void setUserId(String value) {
        this.SetData(IstFrIssueCheckTable.C_USER_ID, value);
    }

    public String getWorkMainId() {
        return (String) this.GetData(IstFrIssueCheckTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String value) {
        this.SetData(IstFrIssueCheckTable.C_WORK_MAIN_ID, value);
    }

    public String getWorkDate() {
        return (String) this.GetData(IstFrIssueCheckTable.C_WORK_DATE);
    }

    public void setWorkDate(String value) {
        this.SetData(IstFrIssueCheckTable.C_WORK_DATE, value);
    }

    /**
     * Every read parses afresh, so repeated calls return distinct Date objects. A caller mutating
     * one of them does not alter the stored text.
     */
    public Date getWorkStartTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)this.GetData(IstFrIssueCheckTable.C_WORK_START_TIME));
    }

    public void setWorkStartTime(Date value) {
        this.SetData(IstFrIssueCheckTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getWorkEndTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrIssueCheckTable.C_WORK_END_TIME));
    }

    public void setWorkEndTime(Date value) {
        this.SetData(IstFrIssueCheckTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    /**
     * A ParseException here means the stored text does not match the full pattern. For example,
     * text that lacks the seconds field fails to parse.
     */
    public Date getUserSubmitTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrIssueCheckTable.C_USER_SUBMIT_TIME));
    }

    public void setUserSubmitTime(Date value) {
        this.SetData(IstFrIssueCheckTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getClientUploadTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrIssueCheckTable.C_CLIENT_UPLOAD_TIME));
    }

    public void setClientUploadTime(Date value) {
        this.SetData(IstFrIssueCheckTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getServerInsertTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrIssueCheckTable.C_SERVER_INSERT_TIME));
    }

    /**
     * Stores wall-clock text in the JVM default zone. A Date set on a JVM in one zone and read on
     * a JVM three hours apart comes back shifted by three hours.
     */
    public void setServerInsertTime(Date value) {
        this.SetData(IstFrIssueCheckTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }
}
