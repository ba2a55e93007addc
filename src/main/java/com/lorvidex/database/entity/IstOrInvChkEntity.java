/*
 * Holds one row of IstOrInvChkTable through the inherited GetData and SetData. Five columns are
 * strings kept as written, the work date among them. Five are timestamps stored as yyyy-MM-dd
 * HH:mm:ss text. Each timestamp setter formats a Date into that text, and each getter parses it
 * back, yielding null when the column is null. The pattern ends at seconds, so milliseconds are
 * lost on every round trip.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrInvChkTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstOrInvChkEntity extends EntityBase {
    public IstOrInvChkTable TableSchema(){
        // The cast holds because the constructor stores IstOrInvChkTable.Current() in
        // _tableSchema; any other schema object there throws ClassCastException.
        return ((IstOrInvChkTable)_tableSchema);
    }
    public IstOrInvChkEntity(){
        _tableSchema = IstOrInvChkTable.Current();
    }

    //Inventory Checklist主表ID
    public String getOrInvChkId(){
        return((String)GetData(IstOrInvChkTable.C_OR_INV_CHK_ID));
    }
    public void setOrInvChkId(String orInvChkId){
        SetData(IstOrInvChkTable.C_OR_INV_CHK_ID, orInvChkId);
    }

    //工作编号
    public String getWorkMainId(){
        return((String)GetData(IstOrInvChkTable.C_WORK_MAIN_ID));
    }
    public void setWorkMainId(String workMainId){
        SetData(IstOrInvChkTable.C_WORK_MAIN_ID, workMainId);
    }

    //工作日期
    public String getWorkDate(){
        return((String)GetData(IstOrInvChkTable.C_WORK_DATE));
    }
    public void setWorkDate(String workDate){
        SetData(IstOrInvChkTable.C_WORK_DATE, workDate);
    }

    //开始填写时间
    public Date getWorkStartTime() throws ParseException {
        String dt = (String) GetData(IstOrInvChkTable.C_WORK_START_TIME);
        // The null check runs first because parse needs a non-null string. Other text must start
        // with the pattern or ParseException is thrown. Parsing is lenient, so an hour of 25 rolls
        // over to 01 of the next day.
        return dt == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setWorkStartTime(Date workStartTime){
        // A fresh formatter is made per call, so no formatter state carries between calls. A time
        // of 16:45:30.200 is stored as 16:45:30, and a null Date throws NullPointerException.
        SetData(IstOrInvChkTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workStartTime));
    }
    //完成填写时间
    public Date getWorkEndTime() throws ParseException {
        String dt = (String) GetData(IstOrInvChkTable.C_WORK_END_TIME);
        return dt == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setWorkEndTime(Date workEndTime){
        SetData(IstOrInvChkTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workEndTime));
    }

    //其他信息描述
    public String getOtherInfo(){
        // Free text stored as given; no length or content check is made here.
        return((String)GetData(IstOrInvChkTable.C_OTHER_INFO));
    }
    public void setOtherInfo(String otherInfo){
        SetData(IstOrInvChkTable.C_OTHER_INFO, otherInfo);
    }

    //总结
    public String getConclusion(){
        // Stored as given, like getOtherInfo.
        return((String)GetData(IstOrInvChkTable.C_CONCLUSION));
    }
    public void setConclusion(String conclusion){
        SetData(IstOrInvChkTable.C_CONCLUSION, conclusion);
    }

    //提交时间
    public Date getUserSubmitTime() throws ParseException {
        String dt = (String) GetData(IstOrInvChkTable.C_USER_SUBMIT_TIME);
        // Same null-to-null and lenient parse rules as getWorkStartTime.
        return dt == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setUserSubmitTime(Date userSubmitTime){
        SetData(IstOrInvChkTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(userSubmitTime));
    }

    //客户端上传时间
    public Date getClientUploadTime() throws ParseException {
        String dt = (String) GetData(IstOrInvChkTable.C_CLIENT_UPLOAD_TIME);
        // Same null-to-null and parse rules as the other timestamp getters.
        return dt == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setClientUploadTime(Date clientUploadTime){
        SetData(IstOrInvChkTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(clientUploadTime));
    }

    //服务器入库时间
    public Date getServerInsertTime() throws ParseException {
        String dt = (String) GetData(IstOrInvChkTable.C_SERVER_INSERT_TIME);
        // Same null-to-null and parse rules as the other timestamp getters.
        return dt == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setServerInsertTime(Date serverInsertTime){
        // Formats in the seconds-only pattern that getServerInsertTime parses, dropping
        // milliseconds.
        SetData(IstOrInvChkTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(serverInsertTime));
    }
}
