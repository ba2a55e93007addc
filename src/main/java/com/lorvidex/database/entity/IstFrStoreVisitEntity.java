/*
 * Represents a store visit row as typed accessors over EntityBase column storage, with the schema
 * bound by the constructor. The ID and work-date columns pass through unchanged. The five
 * timestamp columns are written as text in the pattern yyyy-MM-dd HH:mm:ss and read back through
 * the inherited toDate helper. Reads of those timestamps declare ParseException, so callers must
 * catch or rethrow it.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrStoreVisitTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 * 商店拜访主表实体类
 *
 */
public class IstFrStoreVisitEntity extends EntityBase {
    public IstFrStoreVisitTable TableSchema(){return (IstFrStoreVisitTable)_tableSchema;}

    public IstFrStoreVisitEntity(){
        _tableSchema = IstFrStoreVisitTable.Current();
    }

    /**
     * 主键
     * @return String
     */
    public String getStoreVisitId(){
        return (String) GetData(IstFrStoreVisitTable.C_STORE_VISIT_ID);
    }

    /**
     * 主键
     * @param val
     */
    public void setStoreVisitId(String val){
        SetData(IstFrStoreVisitTable.C_STORE_VISIT_ID,val);
    }

    /**
     * 工作主表ID
     * @return String
     */
    public String getWorkMainId(){
        return (String) GetData(IstFrStoreVisitTable.C_WORK_MAIN_ID);
    }

    /**
     * 工作主表ID
     * @param val
     */
    public void setWorkMainId(String val){
        SetData(IstFrStoreVisitTable.C_WORK_MAIN_ID,val);
    }

    /**
     * 日期
     * @return String
     */
    public String getWorkDate(){
        // The work date stays a String here; only the time columns go through Date conversion.
        return (String) GetData(IstFrStoreVisitTable.C_WORK_DATE);
    }

    /**
     * 日期
     * @param val
     */
    public void setWorkDate(String val){
        SetData(IstFrStoreVisitTable.C_WORK_DATE,val);
    }

    /**
     * 开始时间
     * @return Date
     */
    public Date getWorkStartTime() throws ParseException {
        // Conversion is left to toDate from EntityBase; this getter only forwards the raw column
        // value.
        return toDate(GetData(IstFrStoreVisitTable.C_WORK_START_TIME));
    }

    /**
     * 开始时间
     * @param val
     */
    public void setWorkStartTime(Date val){
        // A new SimpleDateFormat on each call means no formatter is shared across threads, which
        // matters because that class keeps mutable state while formatting. HH is the 24-hour
        // field, so five past two in the afternoon is written as 14:05:00, and milliseconds are
        // dropped.
        SetData(IstFrStoreVisitTable.C_WORK_START_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(val));
    }

    /**
     * 结束时间
     * @return Date
     */
    public Date getWorkEndTime() throws ParseException {
        return toDate(GetData(IstFrStoreVisitTable.C_WORK_END_TIME));
    }

    /**
     * 结束时间
     * @param val
     */
    public void setWorkEndTime(Date val){
        SetData(IstFrStoreVisitTable.C_WORK_END_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(val));
    }

    /**
     * 用户提交时间
     * @return Date
     */
    public Date getUserSubmitTime() throws ParseException {
        return toDate(GetData(IstFrStoreVisitTable.C_USER_SUBMIT_TIME));
    }

    /**
     * 用户提交时间
     * @param val
     */
    public void setUserSubmitTime(Date val){
        SetData(IstFrStoreVisitTable.C_USER_SUBMIT_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(val));
    }

    /**
     * 客户端上传时间
     * @return Date
     */
    public Date getClientUploadTime() throws ParseException {
        return toDate(GetData(IstFrStoreVisitTable.C_CLIENT_UPLOAD_TIME));
    }

    /**
     * 客户端上传时间
     * @param val
     */
    public void setClientUploadTime(Date val){
        SetData(IstFrStoreVisitTable.C_CLIENT_UPLOAD_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(val));
    }

    /**
     * 服务器插入时间
     * @return Date
     */
    public Date getServerInsertTime() throws ParseException {
        return toDate(GetData(IstFrStoreVisitTable.C_SERVER_INSERT_TIME));
    }

    /**
     * 服务器插入时间
     * @param val
     */
    public void setServerInsertTime(Date val){
        // Writes the same fixed-width, zero-padded pattern as the other time setters, so while
        // years stay four digits, string order of two stored values matches their time order.
        SetData(IstFrStoreVisitTable.C_SERVER_INSERT_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(val));
    }

}
