package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstSerAfterSalesDetailTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用于存储[售后-问题反馈明细]信息实体类
 */
public class IstSerAfterSalesDetailEntity extends EntityBase {
    /**
     * The cast holds only because the constructor assigns IstSerAfterSalesDetailTable.Current().
     */
    public IstSerAfterSalesDetailTable TableSchema() { return (IstSerAfterSalesDetailTable)_tableSchema;}

    /**
     * This binds the detail row to its schema. AFTER_SALES_ID links it to the parent
     * IstSerAfterSalesEntity.
     */
    public IstSerAfterSalesDetailEntity(){
        _tableSchema = IstSerAfterSalesDetailTable.Current();
    }

    /** 唯一标识<br/>
     *Column name: AFTER_SALES_DETAIL_ID; Nullable: false; Data type: VARCHAR(32); Primary Key
     */
    public String getAfterSalesDetailId() { return (String)GetData(IstSerAfterSalesDetailTable.C_AFTER_SALES_DETAIL_ID); }
    public void setAfterSalesDetailId(String value) { SetData(IstSerAfterSalesDetailTable.C_AFTER_SALES_DETAIL_ID, value); }
    /** 售后信息基础表标识<br/>
     *Column name: AFTER_SALES_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getAfterSalesId() { return (String)GetData(IstSerAfterSalesDetailTable.C_AFTER_SALES_ID); }
    public void setAfterSalesId(String value) { SetData(IstSerAfterSalesDetailTable.C_AFTER_SALES_ID, value); }
    /** 产品类别ID<br/>
     *Column name: STORE_ISSUE_CATEGORY_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getStoreIssueCategoryId() { return (String)GetData(IstSerAfterSalesDetailTable.C_STORE_ISSUE_CATEGORY_ID); }
    public void setStoreIssueCategoryId(String value) { SetData(IstSerAfterSalesDetailTable.C_STORE_ISSUE_CATEGORY_ID, value); }
    /** 产品子类别ID<br/>
     *Column name: STORE_ISSUE_ITEM_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getStoreIssueItemId() { return (String)GetData(IstSerAfterSalesDetailTable.C_STORE_ISSUE_ITEM_ID); }
    public void setStoreIssueItemId(String value) { SetData(IstSerAfterSalesDetailTable.C_STORE_ISSUE_ITEM_ID, value); }
    /** 购买日期<br/>
     * 格式为YYYY-MM-dd<br/>
     *Column name: PURCHASE_DATE; Nullable: false; Data type: VARCHAR(10)
     */
    public String getPurchaseDate() { return (String)GetData(IstSerAfterSalesDetailTable.C_PURCHASE_DATE); }
    /**
     * The purchase date stays a plain "YYYY-MM-dd" string. Unlike the time columns, it is neither
     * parsed nor validated here.
     */
    public void setPurchaseDate(String value) { SetData(IstSerAfterSalesDetailTable.C_PURCHASE_DATE, value); }
    /** 是否破损<br/>
     * 0:完好<br/>
     * 1:破损<br/>
     *Column name: IS_DAMAGE; Nullable: false; Data type: INT
     */
    public int getIsDamage() { return (Integer)GetData(IstSerAfterSalesDetailTable.C_IS_DAMAGE); }
    /**
     * Only 0 (intact) and 1 (damaged) are meaningful. The getter unboxes an Integer, so an unset
     * value throws.
     */
    public void setIsDamage(int value) { SetData(IstSerAfterSalesDetailTable.C_IS_DAMAGE, value); }
    /** 是否脏了<br/>
     * 0:未脏<br/>
     * 1:已脏<br/>
     *Column name: IS_DRESSED; Nullable: false; Data type: INT
     */
    public int getIsDressed() { return (Integer)GetData(IstSerAfterSalesDetailTable.C_IS_DRESSED); }
    /**
     * Only 0 (not dirty) and 1 (dirty) are meaningful, despite the column name IS_DRESSED.
     */
    public void setIsDressed(int value) { SetData(IstSerAfterSalesDetailTable.C_IS_DRESSED, value); }
    /** 是否洗过<br/>
     * 0:未洗<br/>
     * 1:已洗<br/>
     *Column name: IS_WASH; Nullable: false; Data type: INT
     */
    public int getIsWash() { return (Integer)GetData(IstSerAfterSalesDetailTable.C_IS_WASH); }
    /**
     * Only 0 (not washed) and 1 (washed) are meaningful.
     */
    public void setIsWash(int value) { SetData(IstSerAfterSalesDetailTable.C_IS_WASH, value); }
    /** 产品代码<br/>
     *Column name: PRODUCT_CODE; Nullable: false; Data type: VARCHAR(100)
     */
    public String getProductCode() { return (String)GetData(IstSerAfterSalesDetailTable.C_PRODUCT_CODE); }
    public void setProductCode(String value) { SetData(IstSerAfterSalesDetailTable.C_PRODUCT_CODE, value); }
    /** 产品编号<br/>
     *Column name: PRODUCT_NO; Nullable: true; Data type: VARCHAR(100)
     */
    public String getProductNo() { return (String)GetData(IstSerAfterSalesDetailTable.C_PRODUCT_NO); }
    public void setProductNo(String value) { SetData(IstSerAfterSalesDetailTable.C_PRODUCT_NO, value); }
    /** 产品尺码<br/>
     *Column name: PRODUCT_SIZE; Nullable: true; Data type: VARCHAR(100)
     */
    public String getProductSize() { return (String)GetData(IstSerAfterSalesDetailTable.C_PRODUCT_SIZE); }
    public void setProductSize(String value) { SetData(IstSerAfterSalesDetailTable.C_PRODUCT_SIZE, value); }
    /** 问题描述<br/>
     * 问题概述<br/>
     *Column name: DESCRIPTION; Nullable: false; Data type: VARCHAR(255)
     */
    public String getDescription() { return (String)GetData(IstSerAfterSalesDetailTable.C_DESCRIPTION); }
    public void setDescription(String value) { SetData(IstSerAfterSalesDetailTable.C_DESCRIPTION, value); }
    /** 照片路径<br/>
     *Column name: PHOTO_PATH; Nullable: true; Data type: VARCHAR(100)
     */
    public String getPhotoPath() { return (String)GetData(IstSerAfterSalesDetailTable.C_PHOTO_PATH); }
    public void setPhotoPath(String value) { SetData(IstSerAfterSalesDetailTable.C_PHOTO_PATH, value); }
    /** 照片名称<br/>
     *Column name: PHOTO_NAME; Nullable: true; Data type: VARCHAR(40)
     */
    public String getPhotoName() { return (String)GetData(IstSerAfterSalesDetailTable.C_PHOTO_NAME); }
    public void setPhotoName(String value) { SetData(IstSerAfterSalesDetailTable.C_PHOTO_NAME, value); }
    /** 状态<br/>
     * 0:待处理<br/>
     * 1:处理中<br/>
     * 2:完成<br/>
     *Column name: STATUS; Nullable: false; Data type: INT
     */
    public int getStatus() { return (Integer)GetData(IstSerAfterSalesDetailTable.C_STATUS); }
    /**
     * Only 0 (pending), 1 (in progress) and 2 (done) are meaningful. Any other int is stored as
     * given.
     */
    public void setStatus(int value) { SetData(IstSerAfterSalesDetailTable.C_STATUS, value); }
    /** 解决方案<br/>
     *Column name: SOLUTION; Nullable: true; Data type: VARCHAR(255)
     */
    public String getSolution() { return (String)GetData(IstSerAfterSalesDetailTable.C_SOLUTION); }
    public void setSolution(String value) { SetData(IstSerAfterSalesDetailTable.C_SOLUTION, value); }
    /** 最近修改人<br/>
     *Column name: LAST_MODIFIED_BY; Nullable: true; Data type: VARCHAR(32)
     */
    public String getLastModifiedBy() { return (String)GetData(IstSerAfterSalesDetailTable.C_LAST_MODIFIED_BY); }
    public void setLastModifiedBy(String value) { SetData(IstSerAfterSalesDetailTable.C_LAST_MODIFIED_BY, value); }
    /** 最近修改时间<br/>
     * 格式为YYYY-MM-dd HH:mm:ss<br/>
     *Column name: LAST_MODIFIED_TIME; Nullable: true; Data type: VARCHAR(19)
     */
    public Date getLastModifiedTime() throws ParseException { Object value = GetData(IstSerAfterSalesDetailTable.C_LAST_MODIFIED_TIME); return value instanceof String ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)value) : (Date)value; }
    /**
     * The value is always written as a formatted String. The getter also accepts a stored Date,
     * returning it as is, and parses only String values. A null slot falls through to the Date
     * cast and returns null.
     */
    public void setLastModifiedTime(java.util.Date value) { SetData(IstSerAfterSalesDetailTable.C_LAST_MODIFIED_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }
}
