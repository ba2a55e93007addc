/*
 * Models one headcount checklist item definition in EntityBase's column store. The constructor
 * binds FrHeadCountItemTable.Current(), and each accessor forwards a column constant from it to
 * GetData or SetData. The item number, deletion flag and required flag are int columns read by
 * unboxing. The name is held twice, once per language, and the validation and number-count
 * settings are kept as uninterpreted strings. The last-modified time is the one converted column,
 * written as yyyy-MM-dd HH:mm:ss text and parsed back to a Date.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrHeadCountItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrHeadCountItemEntity extends EntityBase {
    @Override
    public FrHeadCountItemTable TableSchema() {
        // Holds because the constructor stores a FrHeadCountItemTable; every accessor reads its
        // column constants through this cast.
        return (FrHeadCountItemTable) _tableSchema;
    }

    public FrHeadCountItemEntity() {
        _tableSchema = FrHeadCountItemTable.Current();
    }

    /**
     * 数据表ID
     * 
     * @return
     */
    public String getFrHeadCountItemId() {
        // FrHeadCountItemResultEntity has a column of the same constant name, stored there next to
        // a check ID.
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
        // Unboxing cast: a null item number throws NullPointerException, and a value stored as
        // Long or another boxed type throws ClassCastException.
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
        // Deletion is only a stored int flag; this class does not hide or skip items marked
        // deleted.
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
        // A fresh formatter per call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Throws ParseException on text that does not match the pattern. Lenient parsing rolls
        // out-of-range fields forward, so minute 61 becomes one minute past the next hour.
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
        // Truncates to whole seconds in the default time zone, so a round trip through
        // getLastModifiedTime loses the milliseconds.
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
        // The parameter name differs from the getter's, but it writes the same column that
        // getDataSource reads.
        this.SetData(TableSchema().C_DATA_SOURCE, itemDatasource);
    }

    /**
     * 是否必须
     * 
     * @return
     */
    public int getIsMust() {
        // Same unboxing rule as the other int columns: a null throws NullPointerException.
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
        // Kept as an uninterpreted string; this class applies no validation itself.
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
     * 判断是否要Number count
     * 
     * @return
     */
    public String getNumberCount() {
        // Although the field holds a yes/no choice, the value is a String, so callers compare text
        // rather than reading an int flag as with getIsMust.
        return (String) GetData(TableSchema().C_NUMBER_COUNT);
    }

    /**
     * 判断是否要Number count
     * 
     * @param
     */
    public void setNumberCount(String NumberCount) {
        // Writes the same column getNumberCount reads, with no change to the text.
        this.SetData(TableSchema().C_NUMBER_COUNT, NumberCount);
    }
}
