/*
 * Wraps one row of the table described by OrVmCategoryTable as typed accessors over the column
 * values kept by EntityBase. Getters cast what GetData returns and setters pass values to SetData
 * under the table's column constants, so the class keeps no state of its own. A category row
 * carries the report code it belongs to and a parent category id. The last-modified time is the
 * only converted column: it is written as text in a fixed pattern and read back through toDate,
 * with parse failures turned into an unchecked exception.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrVmCategoryTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrVmCategoryEntity extends EntityBase{

    /**
     * Returns the schema stored by the constructor, cast to OrVmCategoryTable.
     */
    public OrVmCategoryTable TableSchema() {
        return (OrVmCategoryTable)_tableSchema;
    }

    public OrVmCategoryEntity() {
        _tableSchema = OrVmCategoryTable.Current();
    }

    public String getOrVmCategoryId() {
        return (String) GetData(OrVmCategoryTable.C_OR_VM_CATEGORY_ID);
    }

    public void setOrVmCategoryId(String orVmCategoryId) {
        SetData(OrVmCategoryTable.C_OR_VM_CATEGORY_ID,orVmCategoryId);
    }

    public String getVmReportCode() {
        return (String) GetData(OrVmCategoryTable.C_VM_REPORT_CODE);
    }

    /**
     * The parameter is named reportName, but the value goes into the VM report code column that
     * getVmReportCode reads.
     */
    public void setVmReportCode(String reportName) {
        SetData(OrVmCategoryTable.C_VM_REPORT_CODE,reportName);
    }

    public String getCategoryNameCn() {
        return (String) GetData(OrVmCategoryTable.C_CATEGORY_NAME_CN);
    }

    public void setCategoryNameCn(String categoryNameCn) {
        SetData(OrVmCategoryTable.C_CATEGORY_NAME_CN,categoryNameCn);
    }

    public String getCategoryNameEn() {
        return (String) GetData(OrVmCategoryTable.C_CATEGORY_NAME_EN);
    }

    public void setCategoryNameEn(String categoryNameEn) {
        SetData(OrVmCategoryTable.C_CATEGORY_NAME_EN,categoryNameEn);
    }

    public String getCategoryType() {
        return (String) GetData(OrVmCategoryTable.C_CATEGORY_TYPE);
    }

    public void setCategoryType(String categoryType) {
        SetData(OrVmCategoryTable.C_CATEGORY_TYPE,categoryType);
    }

    public String getParentCategoryId() {
        return (String) GetData(OrVmCategoryTable.C_PARENT_CATEGORY_ID);
    }

    public void setParentCategoryId(String parentCategoryId) {
        SetData(OrVmCategoryTable.C_PARENT_CATEGORY_ID,parentCategoryId);
    }

    public int getOrderNo() {
        return (int) GetData(OrVmCategoryTable.C_ORDER_NO);
    }

    public void setOrderNo(int orderNo) {
        SetData(OrVmCategoryTable.C_ORDER_NO,orderNo);
    }

    /**
     * The int cast unboxes the Integer stored by setZeroQty; a null column throws
     * NullPointerException.
     */
    public int getZeroQty() {
        return (int) GetData(OrVmCategoryTable.C_ZERO_QTY);
    }

    public void setZeroQty(int zeroQty) {
        SetData(OrVmCategoryTable.C_ZERO_QTY,zeroQty);
    }

    /**
     * Weight is a double here, so the cast expects the boxed Double that setWeight stores.
     */
    public double getWeight() {
        return (double) GetData(OrVmCategoryTable.C_WEIGHT);
    }

    public void setWeight(double weight) {
        SetData(OrVmCategoryTable.C_WEIGHT,weight);
    }

    public String getRemark() {
        return (String) GetData(OrVmCategoryTable.C_REMARK);
    }

    public void setRemark(String remark) {
        SetData(OrVmCategoryTable.C_REMARK,remark);
    }

    public String getLastModifiedBy() {
        return (String) GetData(OrVmCategoryTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        SetData(OrVmCategoryTable.C_LAST_MODIFIED_BY,lastModifiedBy);
    }

    /**
     * The setter stores a String, so a value written through setLastModifiedTime is parsed back
     * with the same pattern.
     */
    public Date getLastModifiedTime() {
        try {
            return toDate(GetData(OrVmCategoryTable.C_LAST_MODIFIED_TIME));
        } catch (ParseException e) {
            // The ParseException is rethrown unchecked, so callers compile without handling it but
            // still fail on malformed text.
            throw new IllegalStateException(e);
        }
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        // A new formatter on each call avoids sharing a SimpleDateFormat across threads; seconds
        // are the finest unit written, in the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = formatter.format(lastModifiedTime);
        SetData(OrVmCategoryTable.C_LAST_MODIFIED_TIME,date);
    }

    /**
     * The value is unboxed from the Integer that setIsDeleted stores; null throws
     * NullPointerException.
     */
    public int getIsDeleted(){
        return (int) GetData(OrVmCategoryTable.C_IS_DELETED);
    }

    public void setIsDeleted(int isDeleted){
        SetData(OrVmCategoryTable.C_IS_DELETED,isDeleted);
    }
}
