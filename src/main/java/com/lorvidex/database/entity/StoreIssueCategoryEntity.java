/*
 * Wraps one row of the table described by StoreIssueCategoryTable as typed accessors over the
 * column values kept by EntityBase. Getters cast what GetData returns and setters hand values to
 * SetData under the table's column constants. Rows refer to a parent category by id. The
 * last-modified time is stored as formatted text and read back through toDate, where a parse
 * failure yields null.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.StoreIssueCategoryTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StoreIssueCategoryEntity extends EntityBase {

    /**
     * Returns the schema stored by the constructor, cast to StoreIssueCategoryTable.
     */
    public StoreIssueCategoryTable TableSchema() {
        return (StoreIssueCategoryTable) _tableSchema;
    }

    public StoreIssueCategoryEntity() {
        _tableSchema = StoreIssueCategoryTable.Current();
    }

    public String getStoreIssueCategoryId() {
        return (String) GetData(StoreIssueCategoryTable.C_STORE_ISSUE_CATEGORY_ID);
    }

    public void setStoreIssueCategoryId(String storeIssueCategoryId) {
        SetData(StoreIssueCategoryTable.C_STORE_ISSUE_CATEGORY_ID, storeIssueCategoryId);
    }

    public String getParentCategoryId() {
        return (String) GetData(StoreIssueCategoryTable.C_PARENT_CATEGORY_ID);
    }

    public void setParentCategoryId(String parentCategoryId) {
        SetData(StoreIssueCategoryTable.C_PARENT_CATEGORY_ID, parentCategoryId);
    }

    public String getNameCn() {
        return (String) GetData(StoreIssueCategoryTable.C_NAME_CN);
    }

    public void setNameCn(String nameCn) {
        SetData(StoreIssueCategoryTable.C_NAME_CN, nameCn);
    }

    public String getNameEn() {
        return (String) GetData(StoreIssueCategoryTable.C_NAME_EN);
    }

    public void setNameEn(String nameEn) {
        SetData(StoreIssueCategoryTable.C_NAME_EN, nameEn);
    }

    /**
     * The cast unboxes the Integer that setOrderNo stores; a null column throws
     * NullPointerException.
     */
    public int getOrderNo() {
        return (int) GetData(StoreIssueCategoryTable.C_ORDER_NO);
    }

    public void setOrderNo(int orderNo) {
        SetData(StoreIssueCategoryTable.C_ORDER_NO, orderNo);
    }

    /**
     * The type is an int code; this class gives its values no meaning, and a null column throws
     * NullPointerException on unboxing.
     */
    public int getType() {
        return (int) GetData(StoreIssueCategoryTable.C_TYPE);
    }

    public void setType(int type) {
        SetData(StoreIssueCategoryTable.C_TYPE, type);
    }

    public String getRemark() {
        return (String) GetData(StoreIssueCategoryTable.C_REMARK);
    }

    public void setRemark(String remark) {
        SetData(StoreIssueCategoryTable.C_REMARK, remark);
    }

    public String getLastModifiedBy() {
        return (String) GetData(StoreIssueCategoryTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        SetData(StoreIssueCategoryTable.C_LAST_MODIFIED_BY, lastModifiedBy);
    }

    /**
     * The setter stores a String, so text values are parsed back with the same pattern.
     */
    public Date getLastModifiedTime() {
        try {
            return toDate(GetData(StoreIssueCategoryTable.C_LAST_MODIFIED_TIME));
        } catch (ParseException e) {
            // A ParseException is swallowed and reported as null, so callers must null-check the
            // returned Date.
            return null;
        }
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        // A new formatter on each call avoids sharing a SimpleDateFormat across threads;
        // milliseconds are not written and a null Date throws NullPointerException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = formatter.format(lastModifiedTime);
        SetData(StoreIssueCategoryTable.C_LAST_MODIFIED_TIME, date);
    }

    /**
     * The value is unboxed from the Integer that setIsDeleted stores; a null column throws
     * NullPointerException.
     */
    public int getIsDeleted() {
        return (int) GetData(StoreIssueCategoryTable.C_IS_DELETED);
    }

    public void setIsDeleted(int isDeleted) {
        SetData(StoreIssueCategoryTable.C_IS_DELETED, isDeleted);
    }
}
