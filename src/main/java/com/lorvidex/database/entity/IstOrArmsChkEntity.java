/*
 * Wraps one row of IstOrArmsChkTable: a check tied to a store code, a work main id and a user,
 * with a total score and five timestamps. Accessors go through GetData and SetData on the schema
 * bound by the constructor. Each timestamp setter formats its Date as yyyy-MM-dd HH:mm:ss text,
 * and the matching getter parses that text with the same pattern. Reads therefore succeed only on
 * values in that shape.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrArmsChkTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstOrArmsChkEntity extends EntityBase {

    public IstOrArmsChkTable TableSchema() {
        return (IstOrArmsChkTable) _tableSchema;
    }

    public IstOrArmsChkEntity() {
        _tableSchema = IstOrArmsChkTable.Current();
    }

    public String getOrArmsChkId() {
        return (String) GetData(IstOrArmsChkTable.C_OR_ARMS_CHK_ID);
    }

    public void setOrArmsChkId(String orArmsChkId) {
        SetData(IstOrArmsChkTable.C_OR_ARMS_CHK_ID, orArmsChkId);
    }


    public String getStoreCode() {
        return (String) GetData(IstOrArmsChkTable.C_STORE_CODE);
    }

    public void setStoreCode(String storeCode) {
        SetData(IstOrArmsChkTable.C_STORE_CODE, storeCode);
    }


    public String getWorkMainId() {
        return (String) GetData(IstOrArmsChkTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String workMainId) {
        SetData(IstOrArmsChkTable.C_WORK_MAIN_ID, workMainId);
    }


    /**
     * The work date is a plain String and is neither formatted nor parsed here, unlike the five
     * time columns.
     */
    public String getWorkDate() {
        return (String) GetData(IstOrArmsChkTable.C_WORK_DATE);
    }

    public void setWorkDate(String workDate) {
        SetData(IstOrArmsChkTable.C_WORK_DATE, workDate);
    }


    public Date getWorkStartTime() throws ParseException {
        // Casts straight to String, so the column must hold text. A stored Date fails with
        // ClassCastException, and a null makes parse throw NullPointerException.
        String value = (String) GetData(IstOrArmsChkTable.C_WORK_START_TIME);
        // parse reads from the start of the text and may ignore anything after the seconds. A
        // default SimpleDateFormat is lenient, so an out-of-range field such as minute 75 rolls
        // over into the next hour instead of raising ParseException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
    }

    public void setWorkStartTime(Date workStartTime) {
        // Keeps whole seconds in the JVM's default time zone. The getter parses in that same zone,
        // so a round trip returns the same instant minus any milliseconds.
        SetData(IstOrArmsChkTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workStartTime));
    }


    public Date getWorkEndTime() throws ParseException {
        String value = (String) GetData(IstOrArmsChkTable.C_WORK_END_TIME);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
    }

    public void setWorkEndTime(Date workEndTime) {
        SetData(IstOrArmsChkTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workEndTime));
    }


    /**
     * Unboxing to int throws NullPointerException if no score is stored, so set or load the score
     * before reading it.
     */
    public int getTotalScore() {
        return (Integer) GetData(IstOrArmsChkTable.C_TOTAL_SCORE);
    }

    public void setTotalScore(int totalScore) {
        SetData(IstOrArmsChkTable.C_TOTAL_SCORE, totalScore);
    }


    public String getUserId() {
        return (String) GetData(IstOrArmsChkTable.C_USER_ID);
    }

    public void setUserId(String userId) {
        SetData(IstOrArmsChkTable.C_USER_ID, userId);
    }


    public Date getUserSubmitTime() throws ParseException {
        String value = (String) GetData(IstOrArmsChkTable.C_USER_SUBMIT_TIME);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
    }

    public void setUserSubmitTime(Date userSubmitTime) {
        SetData(IstOrArmsChkTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(userSubmitTime));
    }


    public Date getClientUploadTime() throws ParseException {
        String value = (String) GetData(IstOrArmsChkTable.C_CLIENT_UPLOAD_TIME);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
    }

    public void setClientUploadTime(Date clientUploadTime) {
        SetData(IstOrArmsChkTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(clientUploadTime));
    }


    public Date getServerInsertTime() throws ParseException {
        String value = (String) GetData(IstOrArmsChkTable.C_SERVER_INSERT_TIME);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
    }

    public void setServerInsertTime(Date serverInsertTime) {
        SetData(IstOrArmsChkTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(serverInsertTime));
    }

}
