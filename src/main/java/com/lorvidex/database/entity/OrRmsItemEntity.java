/*
 * Wraps one row of the table described by OrRmsItemTable as typed accessors over EntityBase's
 * column storage, with GetData reads cast to the declared type and SetData writes keyed by the
 * table's column constants. The last-modified time is stored as formatted text and converted back
 * through toDate; unlike the category entities, this getter lets a ParseException reach the
 * caller.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrRmsItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrRmsItemEntity extends EntityBase{

    /**
     * Returns the schema set by the constructor, cast to OrRmsItemTable.
     */
    public OrRmsItemTable TableSchema() {
        return (OrRmsItemTable)_tableSchema;
    }

    public OrRmsItemEntity() {
        _tableSchema = OrRmsItemTable.Current();
    }

    public String getOrRmsItemId() {
        return (String) GetData(OrRmsItemTable.C_OR_RMS_ITEM_ID);
    }

    public void setOrRmsItemId(String orRmsItemId) {
        SetData(OrRmsItemTable.C_OR_RMS_ITEM_ID, orRmsItemId);
    }

    public String getItemNameCn() {
        return (String) GetData(OrRmsItemTable.C_ITEM_NAME_CN);
    }

    public void setItemNameCn(String itemNameCn) {
        SetData(OrRmsItemTable.C_ITEM_NAME_CN, itemNameCn);
    }

    public String getItemNameEn() {
        return (String) GetData(OrRmsItemTable.C_ITEM_NAME_EN);
    }

    public void setItemNameEn(String itemNameEn) {
        SetData(OrRmsItemTable.C_ITEM_NAME_EN, itemNameEn);
    }

    /**
     * Weight is an int here, so the cast expects the boxed Integer that setWeight stores; a null
     * column throws NullPointerException on unboxing.
     */
    public int getWeight() {
        return (int) GetData(OrRmsItemTable.C_WEIGHT);
    }

    public void setWeight(int weight) {
        SetData(OrRmsItemTable.C_WEIGHT, weight);
    }

    public int getOrderNo() {
        return (int) GetData(OrRmsItemTable.C_ORDER_NO);
    }

    public void setOrderNo(int orderNo) {
        SetData(OrRmsItemTable.C_ORDER_NO, orderNo);
    }

    public String getRemark() {
        return (String) GetData(OrRmsItemTable.C_REMARK);
    }

    public void setRemark(String remark) {
        SetData(OrRmsItemTable.C_REMARK, remark);
    }

    public String getLastModifiedBy() {
        return (String) GetData(OrRmsItemTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        SetData(OrRmsItemTable.C_LAST_MODIFIED_BY, lastModifiedBy);
    }

    /**
     * Returns the stored object as a Date; the setter stores a String, which is parsed back with
     * the same pattern.
     */
    public Date getLastModifiedTime() throws ParseException {
        return toDate(GetData(OrRmsItemTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        // A new SimpleDateFormat on each call avoids sharing a formatter that is not thread-safe;
        // milliseconds are not written and the default time zone applies.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A null Date throws NullPointerException from format, and nothing is stored.
        String date = formatter.format(lastModifiedTime);
        SetData(OrRmsItemTable.C_LAST_MODIFIED_TIME, date);
    }
}
