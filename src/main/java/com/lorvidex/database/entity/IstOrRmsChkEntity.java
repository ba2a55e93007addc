package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrRmsChkTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用于存储[RMS订单检查]基础信息实体类
 */
public class IstOrRmsChkEntity extends EntityBase {
    /**
     * The narrowing cast holds only because the constructor assigns IstOrRmsChkTable.Current() to
     * _tableSchema.
     */
    public IstOrRmsChkTable TableSchema() { return (IstOrRmsChkTable)_tableSchema;}

    /**
     * This binds the entity to the RMS check table schema. Each accessor below reads and writes
     * through that schema's column constants.
     */
    public IstOrRmsChkEntity(){
        _tableSchema = IstOrRmsChkTable.Current();
    }

    /** [RMS检查]基础信息标识<br/>
     *Column name: OR_RMS_CHK_ID; Nullable: false; Data type: VARCHAR(20); Primary Key
     */
    public String getOrRmsChkId() { return (String)GetData(IstOrRmsChkTable.C_OR_RMS_CHK_ID); }
    public void setOrRmsChkId(String value) { SetData(IstOrRmsChkTable.C_OR_RMS_CHK_ID, value); }
    /** 门店编号<br/>
     *Column name: STORE_CODE; Nullable: false; Data type: VARCHAR(20)
     */
    public String getStoreCode() { return (String)GetData(IstOrRmsChkTable.C_STORE_CODE); }
    public void setStoreCode(String value) { SetData(IstOrRmsChkTable.C_STORE_CODE, value); }
    /** 工作标识<br/>
     *Column name: WORK_MAIN_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getWorkMainId() { return (String)GetData(IstOrRmsChkTable.C_WORK_MAIN_ID); }
    public void setWorkMainId(String value) { SetData(IstOrRmsChkTable.C_WORK_MAIN_ID, value); }
    /** 工作所属月份<br/>
     * 格式为yyyy-MM<br/>
     *Column name: WORK_MONTH; Nullable: false; Data type: VARCHAR(7)
     */
    public String getWorkMonth() { return (String)GetData(IstOrRmsChkTable.C_WORK_MONTH); }
    public void setWorkMonth(String value) { SetData(IstOrRmsChkTable.C_WORK_MONTH, value); }
    /** 工作开始日期<br/>
     * 格式为YYYY-MM-dd<br/>
     *Column name: WORK_DATE; Nullable: false; Data type: VARCHAR(10)
     */
    public String getWorkDate() { return (String)GetData(IstOrRmsChkTable.C_WORK_DATE); }
    public void setWorkDate(String value) { SetData(IstOrRmsChkTable.C_WORK_DATE, value); }
    /** 开始检查<br/>
     * 格式YYYY-MM-dd HH:mm:ss<br/>
     *Column name: WORK_START_TIME; Nullable: false; Data type: VARCHAR(19)
     */
    public Date getWorkStartTime() throws ParseException { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)GetData(IstOrRmsChkTable.C_WORK_START_TIME)); }
    /**
     * Dates are kept as 19-character "yyyy-MM-dd HH:mm:ss" strings, for example 2023-05-04
     * 09:07:03. The getter parses them back at second precision, so any milliseconds are dropped.
     * A new SimpleDateFormat is built on every call because that class is not thread-safe. Passing
     * null throws.
     */
    public void setWorkStartTime(java.util.Date value) { SetData(IstOrRmsChkTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 检查完成<br/>
     * 格式 YYYY-MM-dd HH:mm:ss<br/>
     *Column name: WORK_END_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getWorkEndTime() throws ParseException { return toDate(GetData(IstOrRmsChkTable.C_WORK_END_TIME)); }
    /**
     * WORK_END_TIME is nullable; the getter parses the stored text only when it is set. An unset
     * end time therefore comes back as null. This setter cannot store null.
     */
    public void setWorkEndTime(java.util.Date value) { SetData(IstOrRmsChkTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 总分数<br/>
     * 分数保留一位小数，例如：85.6分<br/>
     *Column name: TOTAL_SCORE; Nullable: true; Data type: DOUBLE
     */
    public double getTotalScore() { Double value = (Double)GetData(IstOrRmsChkTable.C_TOTAL_SCORE); return value == null ? 0 : value; }
    /**
     * The getter reads an unset nullable TOTAL_SCORE as 0. One decimal place, such as 85.6, is a
     * convention of the value and is not rounded here.
     */
    public void setTotalScore(double value) { SetData(IstOrRmsChkTable.C_TOTAL_SCORE, value); }
    /** 总结<br/>
     * 对于店铺RMS存货管理的总结性描述<br/>
     *Column name: SUMMARY; Nullable: true; Data type: VARCHAR(255)
     */
    public String getSummary() { return (String)GetData(IstOrRmsChkTable.C_SUMMARY); }
    public void setSummary(String value) { SetData(IstOrRmsChkTable.C_SUMMARY, value); }
    /** 跟踪<br/>
     * 0:不需要<br/>
     * 1:需要<br/>
     *Column name: IS_NEED_FOLLOW; Nullable: false; Data type: INT
     */
    public int getIsNeedFollow() { return (Integer)GetData(IstOrRmsChkTable.C_IS_NEED_FOLLOW); }
    /**
     * Only 0 (no follow-up) and 1 (follow-up) are meaningful. Any other int is stored without a
     * check.
     */
    public void setIsNeedFollow(int value) { SetData(IstOrRmsChkTable.C_IS_NEED_FOLLOW, value); }
    /** 用户提交时间<br/>
     * 格式YYYY-MM-dd HH:mm:ss<br/>
     *Column name: USER_SUBMIT_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getUserSubmitTime() throws ParseException { return toDate(GetData(IstOrRmsChkTable.C_USER_SUBMIT_TIME)); }
    /**
     * This uses the same 19-character format as the other time columns. Parsing on read uses the
     * default time zone, and so does formatting on write, which keeps round trips consistent on a
     * single host.
     */
    public void setUserSubmitTime(java.util.Date value) { SetData(IstOrRmsChkTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 客户端上传时间<br/>
     * 格式YYYY-MM-dd HH:mm:ss，如果为服务器插入，则系统设置为服务器插入时间<br/>
     *Column name: CLIENT_UPLOAD_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getClientUploadTime() throws ParseException { return toDate(GetData(IstOrRmsChkTable.C_CLIENT_UPLOAD_TIME)); }
    /**
     * When the server inserts the row itself, this is expected to carry the server insert time.
     * Nothing in the setter enforces that.
     */
    public void setClientUploadTime(java.util.Date value) { SetData(IstOrRmsChkTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 服务器插入时间<br/>
     * 格式YYYY-MM-dd HH:mm:ss<br/>
     *Column name: SERVER_INSERT_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getServerInsertTime() throws ParseException { return toDate(GetData(IstOrRmsChkTable.C_SERVER_INSERT_TIME)); }
    public void setServerInsertTime(java.util.Date value) { SetData(IstOrRmsChkTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 总评照片<br/>
     * 照片存放路径<br/>
     *Column name: PHOTO_PATH; Nullable: true; Data type: VARCHAR(100)
     */
    public String getPhotoPath() { return (String)GetData(IstOrRmsChkTable.C_PHOTO_PATH); }
    public void setPhotoPath(String value) { SetData(IstOrRmsChkTable.C_PHOTO_PATH, value); }
    /** 总评照片名称<br/>
     * 照片的名称<br/>
     *Column name: PHOTO_NAME; Nullable: true; Data type: VARCHAR(40)
     */
    public String getPhotoName() { return (String)GetData(IstOrRmsChkTable.C_PHOTO_NAME); }
    public void setPhotoName(String value) { SetData(IstOrRmsChkTable.C_PHOTO_NAME, value); }
}
