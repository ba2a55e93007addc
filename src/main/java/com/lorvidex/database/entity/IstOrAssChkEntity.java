/*
 * Holds one row of IstOrAssChkTable through the inherited GetData and SetData: three string
 * columns and five timestamps. Timestamps are kept as text in the pattern yyyy-MM-dd HH:mm:ss.
 * Each setter formats a Date into that text and each getter parses it back, returning null when
 * the column holds null. The pattern ends at seconds, so a round trip cuts a Date down to whole
 * seconds.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrAssChkTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * Assessment Checklist主表
 */
public class IstOrAssChkEntity extends EntityBase {
    public IstOrAssChkTable TableSchema(){
        // The cast relies on the constructor having stored IstOrAssChkTable.Current() in
        // _tableSchema.
        return ((IstOrAssChkTable)_tableSchema);
    }
    public IstOrAssChkEntity(){
        _tableSchema = IstOrAssChkTable.Current();
    }

    //Assessment Checklist主表编号
    public String getOrAssChkId(){
        return((String)GetData(IstOrAssChkTable.C_OR_ASS_CHK_ID));
    }
    public void setOrAssChkId(String orAssChkId){
        SetData(IstOrAssChkTable.C_OR_ASS_CHK_ID, orAssChkId);
    }

    //工作编号
    public String getWorkMainId(){
        return((String)GetData(IstOrAssChkTable.C_WORK_MAIN_ID));
    }
    public void setWorkMainId(String workMainId){
        SetData(IstOrAssChkTable.C_WORK_MAIN_ID, workMainId);
    }

    //工作日期
    public String getWorkDate(){
        // Unlike the timestamp columns, the work date is stored and returned as raw text, with no
        // parsing or format check.
        return((String)GetData(IstOrAssChkTable.C_WORK_DATE));
    }
    public void setWorkDate(String workDate){
        SetData(IstOrAssChkTable.C_WORK_DATE, workDate);
    }

    //开始填写时间
    public Date getWorkStartTime() throws ParseException {
        String dt = (String) GetData(IstOrAssChkTable.C_WORK_START_TIME);
        // The null check must come before parse, which needs a non-null string. Parsing is lenient
        // and uses the default time zone: trailing text is ignored, a start that does not match
        // throws ParseException, and out-of-range fields roll over, e.g. month 13 becomes month 1
        // of the next year.
        return dt == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setWorkStartTime(Date workStartTime){
        // A new SimpleDateFormat is made on each call, so no formatter state is shared. A null
        // Date throws NullPointerException. Milliseconds are dropped, so 12:00:00.900 is stored as
        // 12:00:00 and read back 900 ms earlier.
        SetData(IstOrAssChkTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workStartTime));
    }
    //完成填写时间
    public Date getWorkEndTime() throws ParseException {
        String dt = (String) GetData(IstOrAssChkTable.C_WORK_END_TIME);
        return dt == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setWorkEndTime(Date workEndTime){
        SetData(IstOrAssChkTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workEndTime));
    }
    //提交时间
    public Date getUserSubmitTime() throws ParseException {
        String dt = (String) GetData(IstOrAssChkTable.C_USER_SUBMIT_TIME);
        // Same null-to-null and lenient parse rules as getWorkStartTime.
        return dt == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setUserSubmitTime(Date userSubmitTime){
        SetData(IstOrAssChkTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(userSubmitTime));
    }

    //客户端上传时间
    public Date getClientUploadTime()  throws ParseException {
        String dt = (String) GetData(IstOrAssChkTable.C_CLIENT_UPLOAD_TIME);
        return dt == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setClientUploadTime(Date clientUploadTime){
        // Stored in the same seconds-only pattern, so this getter's parse can read back what is
        // written here.
        SetData(IstOrAssChkTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(clientUploadTime));
    }

    //服务器入库时间
    public Date getServerInsertTime() throws ParseException {
        String dt = (String) GetData(IstOrAssChkTable.C_SERVER_INSERT_TIME);
        // Same parse rules as the other timestamp getters; a null column gives null.
        return dt == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
    }
    public void setServerInsertTime(Date serverInsertTime){
        SetData(IstOrAssChkTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(serverInsertTime));
    }
}
