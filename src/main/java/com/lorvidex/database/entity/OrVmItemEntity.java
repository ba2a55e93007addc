/*
 * Wraps one row of the table described by OrVmItemTable as typed accessors over EntityBase's
 * column storage, with GetData reads cast to each declared type and SetData writes keyed by the
 * table's constants. Each item row points to its category through the category id column. The
 * last-modified time is written as formatted text and read back through toDate, where a parse
 * failure becomes null instead of an exception.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrVmItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrVmItemEntity extends EntityBase{

    /**
     * Returns the schema stored by the constructor, cast to OrVmItemTable.
     */
    public OrVmItemTable TableSchema() {
        return (OrVmItemTable)_tableSchema;
    }

    public OrVmItemEntity() {
        _tableSchema = OrVmItemTable.Current();
    }

    public String getOrVmItemId() {
        return (String) GetData(OrVmItemTable.C_OR_VM_ITEM_ID);
    }

    public void setOrVmItemId(String orVmItemId) {
        SetData(OrVmItemTable.C_OR_VM_ITEM_ID,orVmItemId);
    }

    /**
     * Holds the id of the owning row in the category table, the same kind of value that
     * OrVmCategoryEntity keeps under its own id column.
     */
    public String getOrVmCategoryId() {
        return (String)GetData(OrVmItemTable.C_OR_VM_CATEGORY_ID);
    }

    public void setOrVmCategoryId(String orVmCategoryId) {
        SetData(OrVmItemTable.C_OR_VM_CATEGORY_ID,orVmCategoryId);
    }

    public String getItemNameCn() {
        return (String) GetData(OrVmItemTable.C_ITEM_NAME_CN);
    }

    public void setItemNameCn(String itemNameCn) {
        SetData(OrVmItemTable.C_ITEM_NAME_CN,itemNameCn);
    }

    public String getItemNameEn() {
        return (String) GetData(OrVmItemTable.C_ITEM_NAME_EN);
    }

    public void setItemNameEn(String itemNameEn) {
        SetData(OrVmItemTable.C_ITEM_NAME_EN,itemNameEn);
    }

    /**
     * The cast unboxes the Integer that setOrderNo stores; a null column throws
     * NullPointerException.
     */
    public int getOrderNo() {
        return (int) GetData(OrVmItemTable.C_ORDER_NO);
    }

    public void setOrderNo(int orderNo) {
        SetData(OrVmItemTable.C_ORDER_NO,orderNo);
    }

    public String getScoreOption() {
        return (String) GetData(OrVmItemTable.C_SCORE_OPTION);
    }

    public void setScoreOption(String scoreOption) {
        SetData(OrVmItemTable.C_SCORE_OPTION,scoreOption);
    }

    public String getRemark() {
        return (String) GetData(OrVmItemTable.C_REMARK);
    }

    public void setRemark(String remark) {
        SetData(OrVmItemTable.C_REMARK,remark);
    }

    public String getLastModifiedBy() {
        return (String) GetData(OrVmItemTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        SetData(OrVmItemTable.C_LAST_MODIFIED_BY,lastModifiedBy);
    }

    /**
     * The setter stores formatted text, not a Date, so a text value is parsed back with the same
     * pattern and default time zone.
     */
    public Date getLastModifiedTime() {
        try {
            return toDate(GetData(OrVmItemTable.C_LAST_MODIFIED_TIME));
        } catch (ParseException e) {
            // Returning null on a parse failure means callers must null-check the result and
            // cannot tell malformed text from other null results.
            return null;
        }
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe; the pattern writes no milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = formatter.format(lastModifiedTime);
        SetData(OrVmItemTable.C_LAST_MODIFIED_TIME,date);
    }

    /**
     * The value is unboxed from the Integer that setIsDeleted stores; a null column throws
     * NullPointerException.
     */
    public int getIsDeleted(){
        return (int) GetData(OrVmItemTable.C_IS_DELETED);
    }

    public void setIsDeleted(int isDeleted){
        SetData(OrVmItemTable.C_IS_DELETED,isDeleted);
    }
}
