/*
 * Holds one issue check row, reading and writing each column of NvmIstIssueCheckTable through the
 * inherited GetData and SetData. The check, store, work-main and user IDs and the work date pass
 * through as plain strings. The work start and end, user submit, client upload and server insert
 * times are stored as "yyyy-MM-dd HH:mm:ss" text and converted to Date on each call. Each date
 * accessor builds its own SimpleDateFormat, so no formatter is shared between calls or threads.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstIssueCheckTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmIstIssueCheckEntity extends EntityBase {

    public NvmIstIssueCheckTable TableSchema(){
        return (NvmIstIssueCheckTable)(_tableSchema);
    }
    
    public NvmIstIssueCheckEntity(){
        super();
        // Assigned after super() returns, so TableSchema can narrow the inherited field to
        // NvmIstIssueCheckTable.
        _tableSchema = NvmIstIssueCheckTable.Current();
    }

    public String getIssueCheckId(){
        return (String)GetData(NvmIstIssueCheckTable.C_ISSUE_CHECK_ID);
    }
    
    public void setIssueCheckId(String issueCheckId){
        SetData(NvmIstIssueCheckTable.C_ISSUE_CHECK_ID,issueCheckId);
    }
    public String getStoreCode(){
        return (String)GetData(NvmIstIssueCheckTable.C_STORE_CODE);
    }

    public void setStoreCode(String storeCode){
        SetData(NvmIstIssueCheckTable.C_STORE_CODE,storeCode);
    }

    public String getWorkMainId(){
        return (String)GetData(NvmIstIssueCheckTable.C_WORK_MAIN_ID);
    }
    
    public void setWorkMainId(String workMainId){
        SetData(NvmIstIssueCheckTable.C_WORK_MAIN_ID,workMainId);
    }

    public String getWorkDate(){
        // The time columns are formatted and parsed, but the work date is not, so its layout is
        // whatever text the caller stored.
        return (String)GetData(NvmIstIssueCheckTable.C_WORK_DATE);
    }
    
    public void setWorkDate(String workDate){
        SetData(NvmIstIssueCheckTable.C_WORK_DATE,workDate);
    }
    public Date getWorkStartTime() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returns the time as read in the default time zone; text that does not fit the pattern
        // throws ParseException.
        return simpleDateFormat.parse((String)GetData(NvmIstIssueCheckTable.C_WORK_START_TIME));
    }

    public void setWorkStartTime(Date workStartTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds are the finest unit kept, so a start of 08:00:00.400 and an end of 08:00:00.900
        // are stored as equal text and read back as equal Dates.
        SetData(NvmIstIssueCheckTable.C_WORK_START_TIME,simpleDateFormat.format(workStartTime));
    }

    public Date getWorkEndTime() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.parse((String)GetData(NvmIstIssueCheckTable.C_WORK_END_TIME));
    }

    public void setWorkEndTime(Date workEndTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmIstIssueCheckTable.C_WORK_END_TIME,simpleDateFormat.format(workEndTime));
    }

    public Date getUserSubmitTime() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.parse((String)GetData(NvmIstIssueCheckTable.C_USER_SUBMIT_TIME));
    }

    public void setUserSubmitTime(Date userSubmitTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmIstIssueCheckTable.C_USER_SUBMIT_TIME,simpleDateFormat.format(userSubmitTime));
    }

    public Date getClientUploadTime() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This uses the same pattern as the other time columns, so comparing two parsed times from
        // one row is exact only to the second.
        return simpleDateFormat.parse((String)GetData(NvmIstIssueCheckTable.C_CLIENT_UPLOAD_TIME));
    }

    public void setClientUploadTime(Date clientUploadTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmIstIssueCheckTable.C_CLIENT_UPLOAD_TIME,simpleDateFormat.format(clientUploadTime));
    }

    public Date getServerInsertTime() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.parse((String)GetData(NvmIstIssueCheckTable.C_SERVER_INSERT_TIME));
    }

    public void setServerInsertTime(Date serverInsertTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // SetData receives text, not a Date, so reading this column through GetData directly
        // yields the formatted string.
        SetData(NvmIstIssueCheckTable.C_SERVER_INSERT_TIME,simpleDateFormat.format(serverInsertTime));
    }
    
    public String getUserId(){
        return (String)GetData(NvmIstIssueCheckTable.C_USER_ID);
    }
    
    public void setUserId(String userId){
        SetData(NvmIstIssueCheckTable.C_USER_ID,userId);
    }

}
