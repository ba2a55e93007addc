/*
 * Wraps one row of the table described by OrRmsCategoryExtendTable as typed getters and setters
 * over column values kept by EntityBase. The class has no fields of its own: each getter reads a
 * column through GetData and casts the result, and each setter writes through SetData, keyed by
 * the table's column constants. The constructor binds the schema before any accessor can run. The
 * last-modified time is the only converted column; it is written as formatted text and read back
 * through toDate.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrRmsCategoryExtendTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrRmsCategoryExtendEntity extends EntityBase {

    /**
     * Returns the schema that the constructor stored, typed as OrRmsCategoryExtendTable; the cast
     * depends on _tableSchema still holding the value from OrRmsCategoryExtendTable.Current().
     */
    public OrRmsCategoryExtendTable TableSchema() {
        return (OrRmsCategoryExtendTable)_tableSchema;
    }

    public OrRmsCategoryExtendEntity() {
        _tableSchema = OrRmsCategoryExtendTable.Current();
    }

    public String getOrRmsCategoryId() {
        return (String) GetData(OrRmsCategoryExtendTable.C_OR_RMS_CATEGORY_ID);
    }

    public void setOrRmsCategoryId(String orRmsCategoryId) {
        SetData(OrRmsCategoryExtendTable.C_OR_RMS_CATEGORY_ID, orRmsCategoryId);
    }

    public String getParentCategoryId() {
        return (String) GetData(OrRmsCategoryExtendTable.C_PARENT_CATEGORY_ID);
    }

    public void setParentCategoryId(String parentCategoryId) {
        SetData(OrRmsCategoryExtendTable.C_PARENT_CATEGORY_ID, parentCategoryId);
    }

    public String getNameCn() {
        return (String) GetData(OrRmsCategoryExtendTable.C_NAME_CN);
    }

    public void setNameCn(String nameCn) {
        SetData(OrRmsCategoryExtendTable.C_NAME_CN, nameCn);
    }

    public String getNameEn() {
        return (String) GetData(OrRmsCategoryExtendTable.C_NAME_EN);
    }

    public void setNameEn(String nameEn) {
        SetData(OrRmsCategoryExtendTable.C_NAME_EN, nameEn);
    }

    /**
     * setWeight stores a boxed double, which this cast unboxes; if the column reads back as null,
     * unboxing throws NullPointerException.
     */
    public double getWeight() {
        return (double) GetData(OrRmsCategoryExtendTable.C_WEIGHT);
    }

    public void setWeight(double weight) {
        SetData(OrRmsCategoryExtendTable.C_WEIGHT, weight);
    }

    public int getOrderNo() {
        return (int) GetData(OrRmsCategoryExtendTable.C_ORDER_NO);
    }

    public void setOrderNo(int orderNo) {
        SetData(OrRmsCategoryExtendTable.C_ORDER_NO, orderNo);
    }

    public String getRemark() {
        return (String) GetData(OrRmsCategoryExtendTable.C_REMARK);
    }

    public void setRemark(String remark) {
        SetData(OrRmsCategoryExtendTable.C_REMARK, remark);
    }

    public String getLastModifiedBy() {
        return (String) GetData(OrRmsCategoryExtendTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        SetData(OrRmsCategoryExtendTable.C_LAST_MODIFIED_BY, lastModifiedBy);
    }

    /**
     * The setter below stores a formatted String, so after setLastModifiedTime this getter
     * parses that String back into a Date.
     */
    public Date getLastModifiedTime() {
        try {
            return toDate(GetData(OrRmsCategoryExtendTable.C_LAST_MODIFIED_TIME));
        } catch (ParseException e) {
            // Wrapping the checked ParseException in an unchecked IllegalStateException keeps this
            // getter free of a throws clause.
            throw new IllegalStateException(e);
        }
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        // Building a new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe; the pattern has no milliseconds and uses the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A null Date throws NullPointerException here, before anything is stored.
        String date = formatter.format(lastModifiedTime);
        SetData(OrRmsCategoryExtendTable.C_LAST_MODIFIED_TIME, date);
    }

    /**
     * The value is unboxed from the Integer that setIsDeleted stores; a null column throws
     * NullPointerException.
     */
    public int getIsDeleted() {
        return (int) GetData(OrRmsCategoryExtendTable.C_IS_DELETED);
    }

    public void setIsDeleted(int isDeleted) {
        SetData(OrRmsCategoryExtendTable.C_IS_DELETED, isDeleted);
    }
}
