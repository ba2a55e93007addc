/*
 * Gives typed access to one VM check row held in EntityBase column storage, with IstFrVmChkTable
 * bound by the constructor. The key, date, store, user and signer columns are plain strings and
 * the total score is an int, all moved by column constant through GetData and SetData. The five
 * timestamps are written as yyyy-MM-dd HH:mm:ss text and parsed back here with the same pattern,
 * so a value set through a setter reads back to the same second.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrVmChkTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * VM检查主表实体类
 */
public class IstFrVmChkEntity extends EntityBase {
    /**
     * Valid only while _tableSchema still holds the object the constructor assigned.
     */
    public IstFrVmChkTable TableSchema(){return (IstFrVmChkTable)_tableSchema;}

    public IstFrVmChkEntity(){
        _tableSchema = IstFrVmChkTable.Current();
    }

    /**
     * 主键
     * @return String
     */
    public String getFrVmChkId(){
        return (String) GetData(IstFrVmChkTable.C_FR_VM_CHK_ID);
    }

    /**
     * 主键
     * @param val
     */
    public void setFrVmChkId(String val){
        SetData(IstFrVmChkTable.C_FR_VM_CHK_ID,val);
    }

    /**
     * 工作主表ID
     * @return String
     */
    public String getWorkMainId(){
        return (String) GetData(IstFrVmChkTable.C_WORK_MAIN_ID);
    }

    /**
     * 工作主表ID
     * @param val
     */
    public void setWorkMainId(String val){
        SetData(IstFrVmChkTable.C_WORK_MAIN_ID,val);
    }

    /**
     * 日期
     * @return String
     */
    public String getWorkDate(){
        return (String) GetData(IstFrVmChkTable.C_WORK_DATE);
    }

    /**
     * 日期
     * @param val
     */
    public void setWorkDate(String val){
        SetData(IstFrVmChkTable.C_WORK_DATE,val);
    }

    /**
     * 开始时间
     * @return Date
     */
    public Date getWorkStartTime() throws ParseException {
        // Parses with the same pattern the setter writes, using the default time zone for both
        // writing and reading. The stored value must be a String, since the cast fails on other
        // types, and text that does not start with the pattern throws ParseException. Trailing
        // characters after the seconds are ignored. The formatter is lenient by default, so an
        // out-of-range field such as minute 75 rolls over into the next hour instead of failing.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(IstFrVmChkTable.C_WORK_START_TIME));
    }

    /**
     * 开始时间
     * @param val
     */
    public void setWorkStartTime(Date val){
        // Round-trip example: a Date at 14:05:03.750 is stored as text ending in 14:05:03, so the
        // getter returns 14:05:03.000.
        SetData(IstFrVmChkTable.C_WORK_START_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(val));
    }

    /**
     * 结束时间
     * @return Date
     */
    public Date getWorkEndTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(IstFrVmChkTable.C_WORK_END_TIME));
    }

    /**
     * 结束时间
     * @param val
     */
    public void setWorkEndTime(Date val){
        SetData(IstFrVmChkTable.C_WORK_END_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(val));
    }

    /**
     * 总分
     * @return int
     */
    public int getTotalScore(){
        // The (int) cast unboxes an Integer, so a null column value throws NullPointerException.
        return (int) GetData(IstFrVmChkTable.C_TOTAL_SCORE);
    }

    /**
     * 总分
     * @param val
     */
    public void setTotalScore(int val){
        // The score is stored as given; nothing here sums or bounds it.
        SetData(IstFrVmChkTable.C_TOTAL_SCORE,val);
    }

    /**
     * 签字人
     * @return String
     */
    public String getSignPerson(){
        return (String) GetData(IstFrVmChkTable.C_SIGN_PERSON);
    }

    /**
     * 签字人
     * @param val
     */
    public void setSignPerson(String val){
        SetData(IstFrVmChkTable.C_SIGN_PERSON,val);
    }

    /**
     * 用户提交时间
     * @return Date
     */
    public Date getUserSubmitTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(IstFrVmChkTable.C_USER_SUBMIT_TIME));
    }

    /**
     * 用户提交时间
     * @param val
     */
    public void setUserSubmitTime(Date val){
        SetData(IstFrVmChkTable.C_USER_SUBMIT_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(val));
    }

    /**
     * 客户端上传时间
     * @return Date
     */
    public Date getClientUploadTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(IstFrVmChkTable.C_CLIENT_UPLOAD_TIME));
    }

    /**
     * 客户端上传时间
     * @param val
     */
    public void setClientUploadTime(Date val){
        SetData(IstFrVmChkTable.C_CLIENT_UPLOAD_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(val));
    }

    /**
     * 服务器插入时间
     * @return Date
     */
    public Date getServerInsertTime() throws ParseException {
        // Follows the same parse rules as the start time; the read succeeds only if the column
        // holds text in this pattern, whether it was written by the setter or loaded some other
        // way.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(IstFrVmChkTable.C_SERVER_INSERT_TIME));
    }

    /**
     * 服务器插入时间
     * @param val
     */
    public void setServerInsertTime(Date val){
        SetData(IstFrVmChkTable.C_SERVER_INSERT_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(val));
    }

    /**
     * 店铺编码
     * @return String
     */
    public String getStoreCode(){
        return (String) GetData(IstFrVmChkTable.C_STORE_CODE);
    }

    /**
     * 店铺编码
     * @param val
     */
    public void setStoreCode(String val){
        SetData(IstFrVmChkTable.C_STORE_CODE,val);
    }

    /**
     * 用户ID
     * @return String
     */
    public String getUserId(){
        return (String) GetData(IstFrVmChkTable.C_USER_ID);
    }

    /**
     * 用户ID
     * @param val
     */
    public void setUserId(String val){
        SetData(IstFrVmChkTable.C_USER_ID,val);
    }

}
