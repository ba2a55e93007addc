package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstSerAfterSalesTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用于存储[售后-问题反馈基础信息]表实体类
 */
public class IstSerAfterSalesEntity extends EntityBase {
    /**
     * The cast holds only because the constructor assigns IstSerAfterSalesTable.Current().
     */
    public IstSerAfterSalesTable TableSchema() { return (IstSerAfterSalesTable)_tableSchema;}

    /**
     * This binds the entity to the after-sales base table. Detail rows refer back to it through
     * AFTER_SALES_ID.
     */
    public IstSerAfterSalesEntity(){
        _tableSchema = IstSerAfterSalesTable.Current();
    }

    /** 售后信息基础表标识<br/>
     *Column name: AFTER_SALES_ID; Nullable: false; Data type: VARCHAR(32); Primary Key
     */
    public String getAfterSalesId() { return (String)GetData(IstSerAfterSalesTable.C_AFTER_SALES_ID); }
    public void setAfterSalesId(String value) { SetData(IstSerAfterSalesTable.C_AFTER_SALES_ID, value); }
    /** 工作标识<br/>
     *Column name: WORK_MAIN_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getWorkMainId() { return (String)GetData(IstSerAfterSalesTable.C_WORK_MAIN_ID); }
    public void setWorkMainId(String value) { SetData(IstSerAfterSalesTable.C_WORK_MAIN_ID, value); }
    /** 工作时间<br/>
     * 格式为YYYY-MM-dd<br/>
     *Column name: WORK_DATE; Nullable: false; Data type: VARCHAR(10)
     */
    public String getWorkDate() { return (String)GetData(IstSerAfterSalesTable.C_WORK_DATE); }
    public void setWorkDate(String value) { SetData(IstSerAfterSalesTable.C_WORK_DATE, value); }
    /** 开始时间<br/>
     * 格式为yyyy-MM-dd HH:mm:ss<br/>
     *Column name: WORK_START_TIME; Nullable: false; Data type: VARCHAR(19)
     */
    public Date getWorkStartTime() throws ParseException { Object value = GetData(IstSerAfterSalesTable.C_WORK_START_TIME); return value instanceof String ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)value) : (Date)value; }
    /**
     * The setter always stores a "yyyy-MM-dd HH:mm:ss" String. The getter returns a stored Date
     * unchanged and parses only Strings, so a null slot returns null instead of throwing. A null
     * argument here throws.
     */
    public void setWorkStartTime(java.util.Date value) { SetData(IstSerAfterSalesTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 结束时间<br/>
     * 格式为yyyy-MM-dd HH:mm:ss<br/>
     *Column name: WORK_END_TIME; Nullable: false; Data type: VARCHAR(19)
     */
    public Date getWorkEndTime() throws ParseException { Object value = GetData(IstSerAfterSalesTable.C_WORK_END_TIME); return value instanceof String ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)value) : (Date)value; }
    public void setWorkEndTime(java.util.Date value) { SetData(IstSerAfterSalesTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 用户提交时间<br/>
     * 格式为yyyy-MM-dd HH:mm:ss<br/>
     *Column name: USER_SUBMIT_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getUserSubmitTime() throws ParseException { Object value = GetData(IstSerAfterSalesTable.C_USER_SUBMIT_TIME); return value instanceof String ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)value) : (Date)value; }
    /**
     * USER_SUBMIT_TIME is nullable. The getter handles an unset value, but this setter cannot
     * clear it.
     */
    public void setUserSubmitTime(java.util.Date value) { SetData(IstSerAfterSalesTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 客户端上传时间<br/>
     * 格式为yyyy-MM-dd HH:mm:ss<br/>
     * 如果为服务器自己插入,则为服务器插入时间
     *Column name: CLIENT_UPLOAD_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getClientUploadTime() throws ParseException { Object value = GetData(IstSerAfterSalesTable.C_CLIENT_UPLOAD_TIME); return value instanceof String ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)value) : (Date)value; }
    /**
     * When the server inserts the row itself, this is expected to equal the server insert time.
     * The setter does not enforce that.
     */
    public void setClientUploadTime(java.util.Date value) { SetData(IstSerAfterSalesTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
    /** 服务器插入时间<br/>
     * 格式为yyyy-MM-dd HH:mm:ss<br/>
     *Column name: SERVER_INSERT_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getServerInsertTime() throws ParseException { Object value = GetData(IstSerAfterSalesTable.C_SERVER_INSERT_TIME); return value instanceof String ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)value) : (Date)value; }
    public void setServerInsertTime(java.util.Date value) { SetData(IstSerAfterSalesTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
}
