/*
 * Records one filled-in headcount checklist line. It carries the same item fields as
 * FrHeadCountItemEntity plus a check ID and a result, all kept in EntityBase's column store under
 * constants from FrHeadCountItemResultTable.Current(). The constructor binds that schema before
 * any accessor runs, and each getter or setter forwards one column constant to GetData or SetData.
 * The item number, deletion flag and required flag are int columns read by unboxing, while the
 * result, validation and number-count values are plain strings. The last-modified time is written
 * as yyyy-MM-dd HH:mm:ss text and parsed back into a Date.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrHeadCountItemResultTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrHeadCountItemResultEntity extends EntityBase {
    @Override
    public FrHeadCountItemResultTable TableSchema() {
        // Every accessor depends on this cast, which holds because the constructor stores a
        // FrHeadCountItemResultTable.
        return (FrHeadCountItemResultTable) _tableSchema;
    }

    public FrHeadCountItemResultEntity() {
        _tableSchema = FrHeadCountItemResultTable.Current();
    }

    /**
     * 检查单ID
     * 
     * @return
     */
    public String getFrHeadCountChkId() {
        // Both the check ID and the item ID are stored on each result row; this class neither
        // links them nor checks them against other tables.
        return (String) GetData(TableSchema().C_FR_HEADCOUNT_CHK_ID);
    }

    /**
     * 检查单ID
     * 
     * @param
     */
    public void setFrHeadCountChkId(String frHeadCountChkId) {
        this.SetData(TableSchema().C_FR_HEADCOUNT_CHK_ID, frHeadCountChkId);
    }

    /**
     * 数据表ID
     * 
     * @return
     */
    public String getFrHeadCountItemId() {
        return (String) GetData(TableSchema().C_FR_HEADCOUNT_ITEM_ID);
    }

    /**
     * 数据表ID
     * 
     * @param
     */
    public void setFrHeadCountItemId(String frHeadCountItemId) {
        this.SetData(TableSchema().C_FR_HEADCOUNT_ITEM_ID, frHeadCountItemId);
    }

    /**
     * 项目编号
     * 
     * @return
     */
    public int getItemNo() {
        // The item number and names are this row's own columns, separate from the values held by
        // FrHeadCountItemEntity. Reading a null number throws NullPointerException on unboxing.
        return (int) GetData(TableSchema().C_ITEM_NO);
    }

    /**
     * 项目编号
     * 
     * @param
     */
    public void setItemNo(int itemNo) {
        this.SetData(TableSchema().C_ITEM_NO, itemNo);
    }

    /**
     * 项目名称-中文
     * 
     * @return
     */
    public String getItemNameCn() {
        return (String) GetData(TableSchema().C_ITEM_NAME_CN);
    }

    /**
     * 项目名称-中文
     * 
     * @param
     */
    public void setItemNameCn(String itemNameCn) {
        this.SetData(TableSchema().C_ITEM_NAME_CN, itemNameCn);
    }

    /**
     * 项目名称-英文
     * 
     * @return
     */
    public String getItemNameEn() {
        return (String) GetData(TableSchema().C_ITEM_NAME_EN);
    }

    /**
     * 项目名称-英文
     * 
     * @param
     */
    public void setItemNameEn(String itemNameEn) {
        this.SetData(TableSchema().C_ITEM_NAME_EN, itemNameEn);
    }

    /**
     * 项目是否删除
     * 
     * @return
     */
    public int getIsDeleted() {
        // Unboxing cast: a null flag throws NullPointerException, and a non-Integer value throws
        // ClassCastException.
        return (int) GetData(TableSchema().C_IS_DELETED);
    }

    /**
     * 项目是否删除
     * 
     * @param
     */
    public void setIsDeleted(int isDeleted) {
        this.SetData(TableSchema().C_IS_DELETED, isDeleted);
    }

    /**
     * 项目类型
     * 
     * @return
     */
    public String getItemType() {
        return (String) GetData(TableSchema().C_ITEM_TYPE);
    }

    /**
     * 项目类型
     * 
     * @param
     */
    public void setItemType(String itemType) {
        this.SetData(TableSchema().C_ITEM_TYPE, itemType);
    }

    /**
     * 最后修改人
     * 
     * @return
     */
    public String getLastModifiedBy() {
        return (String) GetData(TableSchema().C_LAST_MODIFIED_BY);
    }

    /**
     * 最后修改人
     * 
     * @param
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        this.SetData(TableSchema().C_LAST_MODIFIED_BY, lastModifiedBy);
    }

    /**
     * 最后修改时间
     * 
     * @return
     */
    public Date getLastModifiedTime() throws ParseException {
        // A new formatter each call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Throws ParseException if the stored text does not begin with the yyyy-MM-dd HH:mm:ss
        // layout. Lenient parsing accepts out-of-range fields by rolling them forward, so day 32
        // becomes the first of the next month.
        Date date = dataFormat.parse((String) GetData(TableSchema().C_LAST_MODIFIED_TIME));
        return date;
    }

    /**
     * 最后修改时间
     * 
     * @param
     */
    public void setLastModifiedTime(Date date) {
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formats in the default time zone and drops milliseconds, so reading the value back gives
        // the time truncated to the second.
        String dateString = dataFormat.format(date);
        this.SetData(TableSchema().C_LAST_MODIFIED_TIME, dateString);
    }

    /**
     * 数据来源
     * 
     * @return
     */
    public String getDataSource() {
        return (String) GetData(TableSchema().C_DATA_SOURCE);
    }

    /**
     * 数据来源
     * 
     * @param
     */
    public void setDataSource(String itemDatasource) {
        this.SetData(TableSchema().C_DATA_SOURCE, itemDatasource);
    }

    /**
     * 结果
     * 
     * @return
     */
    public String getResult() {
        // The result is free text; nothing in this class compares it with getValidation or
        // getIsMust.
        return (String) GetData(TableSchema().C_RESULT);
    }

    /**
     * 结果
     * 
     * @param
     */
    public void setResult(String result) {
        this.SetData(TableSchema().C_RESULT, result);
    }

    /**
     * 是否必须
     * 
     * @return
     */
    public int getIsMust() {
        // Unboxes the stored Integer; a null value throws NullPointerException.
        return (int) GetData(TableSchema().C_IS_MUST);
    }

    /**
     * 是否必须
     * 
     * @param
     */
    public void setIsMust(int isMust) {
        this.SetData(TableSchema().C_IS_MUST, isMust);
    }

    /**
     * 在summary汇总展示的TITLE
     * 
     * @return
     */
    public String getSummaryItem() {
        return (String) GetData(TableSchema().C_SUMMARY_ITEM);
    }

    /**
     * 在summary汇总展示的TITLE
     * 
     * @param
     */
    public void setSummaryItem(String summaryItem) {
        this.SetData(TableSchema().C_SUMMARY_ITEM, summaryItem);
    }

    /**
     * 验证
     * 
     * @return
     */
    public String getValidation() {
        // Returned as stored; applying the rule, if any, happens outside this class.
        return (String) GetData(TableSchema().C_VALIDATION);
    }

    /**
     * 验证
     * 
     * @param
     */
    public void setValidation(String validation) {
        this.SetData(TableSchema().C_VALIDATION, validation);
    }
    /**
     * 判断是否显示Number count
     * 
     * @return
     */
    public String getNumberCount() {
        // The choice is kept as a String, not an int flag, so callers compare text when reading
        // it.
        return (String) GetData(TableSchema().C_NUMBER_COUNT);
    }

    /**
     * 判断是否显示Number count 
     * 
     * @param
     */
    public void setNumberCount(String numberCount) {
        // Writes the same column getNumberCount reads, passing the text on unchanged.
        this.SetData(TableSchema().C_NUMBER_COUNT, numberCount);
    }
}
