/*
 * Represents a store photo-taking record on top of EntityBase column storage, keyed by
 * NvmIstStoreTakePhotoTable constants. The take id, store code, work main id, work date and user
 * id are plain strings. The work start, work end, user submit, client upload and server insert
 * times are stored as text in the yyyy-MM-dd HH:mm:ss pattern. Each of these times is converted to
 * and from Date with a new SimpleDateFormat on every get and set. The take id column name also
 * appears on NvmIstStorePhotoListEntity.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstStoreTakePhotoTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmIstStoreTakePhotoEntity extends EntityBase {

    public NvmIstStoreTakePhotoTable TableSchema()
    {
        return (NvmIstStoreTakePhotoTable)_tableSchema;
    }

    public NvmIstStoreTakePhotoEntity()
    {
        _tableSchema = NvmIstStoreTakePhotoTable.Current();
    }

    public String getTakeId()
    {
        return (String) GetData(NvmIstStoreTakePhotoTable.C_TAKE_ID);
    }

    public void setTakeId(String value)
    {
        SetData(NvmIstStoreTakePhotoTable.C_TAKE_ID, value);
    }

    /**
     * 当前门店编号
     */
    public String getStoreCode()
    {
        return (String) GetData(NvmIstStoreTakePhotoTable.C_STORE_CODE);
    }

    public void setStoreCode(String value)
    {
        SetData(NvmIstStoreTakePhotoTable.C_STORE_CODE, value);
    }

    public String getWorkMainId()
    {
        return (String) GetData(NvmIstStoreTakePhotoTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String value)
    {
        SetData(NvmIstStoreTakePhotoTable.C_WORK_MAIN_ID, value);
    }
    
    public String getWorkDate()
    {
        // The work date stays a raw string, unlike the time columns below, so no pattern is
        // applied or checked when it is read or written.
        return (String) GetData(NvmIstStoreTakePhotoTable.C_WORK_DATE);
    }

    public void setWorkDate(String value)
    {
        SetData(NvmIstStoreTakePhotoTable.C_WORK_DATE, value);
    }
    
    /**
     * PDA工作记录开始时间
     * yyyy-MM-dd hh24:mi:ss
     */
    public Date getWorkStartTime() throws ParseException {
        // The formatter is created per call, so concurrent readers do not share SimpleDateFormat
        // state; it parses in the default time zone.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // ParseException is checked, so callers must handle it even when reading a value this
        // entity wrote; a null stored value throws NullPointerException instead.
        return s.parse((String)GetData(NvmIstStoreTakePhotoTable.C_WORK_START_TIME));
    }
    /**
     * PDA工作记录开始时间
     * yyyy-MM-dd hh24:mi:ss
     */
    public void setWorkStartTime(Date value)
    {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The argument must be non-null. The 24-hour HH field means 11:30:00 pm is stored as
        // 23:30:00, and any milliseconds are lost.
        SetData(NvmIstStoreTakePhotoTable.C_WORK_START_TIME, s.format(value));
    }
    

    /**
     * PDA工作记录结束时间
     */
    public Date getWorkEndTime() throws ParseException {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The end time is parsed independently of the start time; nothing here checks that it
        // falls after the start.
        return s.parse((String)GetData(NvmIstStoreTakePhotoTable.C_WORK_END_TIME));
    }
    /**
     * PDA工作记录结束时间
     */
    public void setWorkEndTime(Date value)
    {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmIstStoreTakePhotoTable.C_WORK_END_TIME, s.format(value));
    }
    

    /**
     * 当前用户PDA提交时间
     */
    public Date getUserSubmitTime() throws ParseException {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This parses the same pattern as the other time columns, so text stored in another layout
        // fails with ParseException rather than being interpreted.
        return s.parse((String)GetData(NvmIstStoreTakePhotoTable.C_USER_SUBMIT_TIME));
    }
    /**
     * 当前用户PDA提交时间
     */
    public void setUserSubmitTime(Date value)
    {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmIstStoreTakePhotoTable.C_USER_SUBMIT_TIME, s.format(value));
    }
    

    /**
     * 设备上传时间
     */
    public Date getClientUploadTime() throws ParseException {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A column that was never set cannot be parsed, so callers reading the upload time before
        // it has been written get an exception instead of null.
        return s.parse((String)GetData(NvmIstStoreTakePhotoTable.C_CLIENT_UPLOAD_TIME));
    }
    /**
     * 设备上传时间
     */
    public void setClientUploadTime(Date value)
    {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmIstStoreTakePhotoTable.C_CLIENT_UPLOAD_TIME, s.format(value));
    }
    

    /**
     * 服务器插入时间
     */
    public Date getServerInsertTime() throws ParseException {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The parse is lenient, so an hour field of 24 rolls over into the next day instead of
        // throwing.
        return s.parse((String)GetData(NvmIstStoreTakePhotoTable.C_SERVER_INSERT_TIME));
    }
    /**
     * 服务器插入时间
     */
    public void setServerInsertTime(Date value)
    {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmIstStoreTakePhotoTable.C_SERVER_INSERT_TIME, s.format(value));
    }

    /**
     * 巡店人员
     */
    public String getUserId() {
        // The user id is text with no link to the time columns; setting it changes only this
        // column.
        return (String) GetData(NvmIstStoreTakePhotoTable.C_USER_ID);
    }

    public void setUserId(String value) {
        SetData(NvmIstStoreTakePhotoTable.C_USER_ID, value);
    }

}
