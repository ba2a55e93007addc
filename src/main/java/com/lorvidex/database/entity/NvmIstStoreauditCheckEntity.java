/*
 * Represents the storeaudit check header record on top of EntityBase column storage, keyed by
 * NvmIstStoreauditCheckTable constants. The check id, store code, user id, work main id and work
 * date are strings. Every time column is kept as a Date object, and the total score is kept as an
 * Integer. Each of these is read back by a direct cast rather than parsed. Detail and photo
 * entities carry a storeaudit check id column of the same name, so their records can be matched to
 * this one by that value.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstStoreauditCheckTable;

import java.util.Date;

/**
 * Storeaudit-Check主表
 */
public class NvmIstStoreauditCheckEntity extends EntityBase {

    public NvmIstStoreauditCheckTable TableSchema()
    {
        return (NvmIstStoreauditCheckTable)_tableSchema;
    }

    public NvmIstStoreauditCheckEntity()
    {
        _tableSchema = NvmIstStoreauditCheckTable.Current();
    }

    public String getStoreauditCheckId()
    {
        return (String) GetData(NvmIstStoreauditCheckTable.C_STOREAUDIT_CHECK_ID);
    }

    public void setStoreauditCheckId(String value)
    {
        SetData(NvmIstStoreauditCheckTable.C_STOREAUDIT_CHECK_ID, value);
    }

    /**
     * 当前门店编号
     */
    public String getStoreCode()
    {
        return (String) GetData(NvmIstStoreauditCheckTable.C_STORE_CODE);
    }

    public void setStoreCode(String value)
    {
        SetData(NvmIstStoreauditCheckTable.C_STORE_CODE, value);
    }
    /**
     * 巡店人员
     */
    public String getUserId()
    {
        return (String) GetData(NvmIstStoreauditCheckTable.C_USER_ID);
    }
    /**
     * 巡店人员
     */
    public void setUserId(String value)
    {
        SetData(NvmIstStoreauditCheckTable.C_USER_ID, value);
    }
    
    public String getWorkMainId()
    {
        return (String) GetData(NvmIstStoreauditCheckTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String value)
    {
        SetData(NvmIstStoreauditCheckTable.C_WORK_MAIN_ID, value);
    }
    
    public String getWorkDate()
    {
        return (String) GetData(NvmIstStoreauditCheckTable.C_WORK_DATE);
    }

    public void setWorkDate(String value)
    {
        SetData(NvmIstStoreauditCheckTable.C_WORK_DATE, value);
    }
    
    /**
     * PDA工作记录开始时间
     */
    public Date getWorkStartTime()
    {
        // The cast needs a Date or null in the column; unlike the take photo entity, no text
        // pattern is involved, so no ParseException can arise.
        return (Date) GetData(NvmIstStoreauditCheckTable.C_WORK_START_TIME);
    }
    /**
     * PDA工作记录开始时间
     */
    public void setWorkStartTime(Date value)
    {
        SetData(NvmIstStoreauditCheckTable.C_WORK_START_TIME, value);
    }
    

    /**
     * PDA工作记录结束时间
     */
    public Date getWorkEndTime()
    {
        // The end time is stored independently of the start time; nothing here enforces their
        // order.
        return (Date) GetData(NvmIstStoreauditCheckTable.C_WORK_END_TIME);
    }
    /**
     * PDA工作记录结束时间
     */
    public void setWorkEndTime(Date value)
    {
        SetData(NvmIstStoreauditCheckTable.C_WORK_END_TIME, value);
    }
    
    /**
     * 得分
     */
    public Integer getTotalScore()
    {
        // The score is a boxed Integer, so a null column value comes back as null. Unboxing it
        // into an int at the caller would then throw NullPointerException.
        return (Integer) GetData(NvmIstStoreauditCheckTable.C_TOTAL_SCORE);
    }
    /**
     * 得分
     */
    public void setTotalScore(Integer totalScore)
    {
        // The setter accepts null and stores it as given, which is how a score can be left unset.
        SetData(NvmIstStoreauditCheckTable.C_TOTAL_SCORE, totalScore);
    }
    

    /**
     * 当前用户PDA提交时间
     */
    public Date getUserSubmitTime()
    {
        return (Date) GetData(NvmIstStoreauditCheckTable.C_USER_SUBMIT_TIME);
    }
    /**
     * 当前用户PDA提交时间
     */
    public void setUserSubmitTime(Date value)
    {
        SetData(NvmIstStoreauditCheckTable.C_USER_SUBMIT_TIME, value);
    }
    

    /**
     * 设备上传时间
     */
    public Date getClientUploadTime()
    {
        // Each time column holds its own Date; setting the upload time does not change the submit
        // or insert times.
        return (Date) GetData(NvmIstStoreauditCheckTable.C_CLIENT_UPLOAD_TIME);
    }
    /**
     * 设备上传时间
     */
    public void setClientUploadTime(Date value)
    {
        SetData(NvmIstStoreauditCheckTable.C_CLIENT_UPLOAD_TIME, value);
    }
    

    /**
     * 服务器插入时间
     */
    public Date getServerInsertTime()
    {
        return (Date) GetData(NvmIstStoreauditCheckTable.C_SERVER_INSERT_TIME);
    }
    /**
     * 服务器插入时间
     */
    public void setServerInsertTime(Date value)
    {
        SetData(NvmIstStoreauditCheckTable.C_SERVER_INSERT_TIME, value);
    }

}
