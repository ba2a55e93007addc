package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrVmChkTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用于存储[市容检查]签到基础数据实体类
 */
public class IstOrVmChkEntity extends EntityBase {
    /**
     * The cast is valid only because the constructor assigns IstOrVmChkTable.Current().
     */
    public IstOrVmChkTable TableSchema() { return (IstOrVmChkTable)_tableSchema;}

    /**
     * This binds the instance to the VM check table schema used by every accessor in this class.
     */
    public IstOrVmChkEntity(){
        _tableSchema = IstOrVmChkTable.Current();
    }

    /** [市容检查]基础信息标识<br/>
     * 订单市容检查标识
     *Column name: OR_VM_CHK_ID; Nullable: false; Data type: VARCHAR(20); Primary Key
     */
    public String getOrVmChkId() { return (String)GetData(IstOrVmChkTable.C_OR_VM_CHK_ID); }
    public void setOrVmChkId(String value) { SetData(IstOrVmChkTable.C_OR_VM_CHK_ID, value); }
    /** 门店编号<br/>
     *Column name: STORE_CODE; Nullable: false; Data type: VARCHAR(20)
     */
    public String getStoreCode() { return (String)GetData(IstOrVmChkTable.C_STORE_CODE); }
    public void setStoreCode(String value) { SetData(IstOrVmChkTable.C_STORE_CODE, value); }
    /** 工作标识<br/>
     *Column name: WORK_MAIN_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getWorkMainId() { return (String)GetData(IstOrVmChkTable.C_WORK_MAIN_ID); }
    public void setWorkMainId(String value) { SetData(IstOrVmChkTable.C_WORK_MAIN_ID, value); }
    /** 工作开始日期<br/>
     * 格式为YYYY-MM-dd<br/>
     *Column name: WORK_DATE; Nullable: false; Data type: VARCHAR(10)
     */
    public String getWorkDate() { return (String)GetData(IstOrVmChkTable.C_WORK_DATE); }
    public void setWorkDate(String value) { SetData(IstOrVmChkTable.C_WORK_DATE, value); }
    /** 工作开始时间<br/>
     * 格式为YYYY-MM-dd HH:mm:ss<br/>
     *Column name: WORK_START_TIME; Nullable: false; Data type: VARCHAR(19)
     */
    public Date getWorkStartTime() throws ParseException { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)GetData(IstOrVmChkTable.C_WORK_START_TIME)); }
    /**
     * The value is written as a "yyyy-MM-dd HH:mm:ss" string, for example 2023-05-04 09:07:03,
     * which fills VARCHAR(19) exactly. A fresh formatter is created per call, and a null argument
     * throws.
     */
    public void setWorkStartTime(java.util.Date value) { SetData(IstOrVmChkTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 工作结束时间<br/>
     * 格式为YYYY-MM-dd HH:mm:ss<br/>
     *Column name: WORK_END_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getWorkEndTime() throws ParseException { return toDate(GetData(IstOrVmChkTable.C_WORK_END_TIME)); }
    /**
     * WORK_END_TIME is nullable; the getter parses the stored text, and reading an unset end time
     * returns null.
     */
    public void setWorkEndTime(java.util.Date value) { SetData(IstOrVmChkTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 员工姓名<br/>
     *Column name: STAFF_NAME; Nullable: false; Data type: VARCHAR(100)
     */
    public String getStaffName() { return (String)GetData(IstOrVmChkTable.C_STAFF_NAME); }
    public void setStaffName(String value) { SetData(IstOrVmChkTable.C_STAFF_NAME, value); }
    /** 检查总分<br/>
     *Column name: TOTAL_SCORE; Nullable: true; Data type: INT
     */
    public int getTotalScore() { Integer value = (Integer)GetData(IstOrVmChkTable.C_TOTAL_SCORE); return value == null ? 0 : value; }
    /**
     * TOTAL_SCORE is an int here, while the RMS entity uses a double. The getter reads an unset
     * nullable score as 0.
     */
    public void setTotalScore(int value) { SetData(IstOrVmChkTable.C_TOTAL_SCORE, value); }
    /** 提交用户时间<br/>
     * 格式为YYYY-MM-dd HH:mm:ss;为工服、市容审核客户端审核时间<br/>
     *Column name: USER_SUBMIT_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getUserSubmitTime() throws ParseException { return toDate(GetData(IstOrVmChkTable.C_USER_SUBMIT_TIME)); }
    /**
     * For the uniform and VM review client, this holds the review time. It is formatted the same
     * way as the other time columns.
     */
    public void setUserSubmitTime(java.util.Date value) { SetData(IstOrVmChkTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 客户端上传时间<br/>
     * 格式为YYYY-MM-dd HH:mm:ss;如果为服务器插入，则由系统设置为服务器插入时间<br/>
     *Column name: CLIENT_UPLOAD_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getClientUploadTime() throws ParseException { return toDate(GetData(IstOrVmChkTable.C_CLIENT_UPLOAD_TIME)); }
    /**
     * When the server inserts the row, this is expected to equal the server insert time. The
     * setter does not enforce that.
     */
    public void setClientUploadTime(java.util.Date value) { SetData(IstOrVmChkTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 服务器插入时间<br/>
     * 格式为YYYY-MM-dd HH:mm:ss;
     *Column name: SERVER_INSERT_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getServerInsertTime() throws ParseException { return toDate(GetData(IstOrVmChkTable.C_SERVER_INSERT_TIME)); }
    public void setServerInsertTime(java.util.Date value) { SetData(IstOrVmChkTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 报表编号<br/>
     *Column name: VM_REPORT_CODE; Nullable: false; Data type: VARCHAR(20)
     */
    public String getVmReportCode() { return (String)GetData(IstOrVmChkTable.C_VM_REPORT_CODE); }
    public void setVmReportCode(String value) { SetData(IstOrVmChkTable.C_VM_REPORT_CODE, value); }
    /** 添加人<br/>
     *Column name: USER_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getUserId() { return (String)GetData(IstOrVmChkTable.C_USER_ID); }
    public void setUserId(String value) { SetData(IstOrVmChkTable.C_USER_ID, value); }
}
