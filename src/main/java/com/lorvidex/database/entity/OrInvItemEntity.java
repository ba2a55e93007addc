/*
 * Maps one inventory-item row, which carries the id of its inventory category, to typed properties
 * backed by GetData and SetData with OrInvItemTable column constants. The constructor binds the
 * shared schema used by TableSchema. The last-modified time is converted between Date and
 * formatted text, and a failure to parse it is raised as an unchecked exception.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrInvItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrInvItemEntity extends EntityBase {

    public OrInvItemTable TableSchema(){
        return (OrInvItemTable) _tableSchema;
    }

    public OrInvItemEntity(){
        _tableSchema = OrInvItemTable.Current();
    }

    public String getOrInvItemId() {
        return (String)GetData(OrInvItemTable.C_OR_INV_ITEM_ID);
    }

    public void setOrInvItemId(String value) {
        SetData(OrInvItemTable.C_OR_INV_ITEM_ID, value);
    }

    /**
     * Only stores the category id; nothing here checks that the id exists.
     */
    public String getOrInvCategoryId() {
        return (String)GetData(OrInvItemTable.C_OR_INV_CATEGORY_ID);
    }

    public void setOrInvCategoryId(String value) {
        SetData(OrInvItemTable.C_OR_INV_CATEGORY_ID, value);
    }

    public String getItemNameCn() {
        return (String)GetData(OrInvItemTable.C_ITEM_NAME_CN);
    }

    public void setItemNameCn(String value) {
        SetData(OrInvItemTable.C_ITEM_NAME_CN, value);
    }

    public String getItemNameEn() {
        return (String)GetData(OrInvItemTable.C_ITEM_NAME_EN);
    }

    public void setItemNameEn(String value) {
        SetData(OrInvItemTable.C_ITEM_NAME_EN, value);
    }

    public int getOrderNo() {
        return (int)GetData(OrInvItemTable.C_ORDER_NO);
    }

    public void setOrderNo(int value) {
        SetData(OrInvItemTable.C_ORDER_NO, value);
    }

    public String getRemark() {
        return (String)GetData(OrInvItemTable.C_REMARK);
    }

    public void setRemark(String value) {
        SetData(OrInvItemTable.C_REMARK, value);
    }

    public String getLastModifiedBy() {
        return (String)GetData(OrInvItemTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(OrInvItemTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * Wraps ParseException in IllegalStateException, so the original parse error stays available
     * as the cause.
     */
    public Date getLastModifiedTime() {
        try {
            return toDate(GetData(OrInvItemTable.C_LAST_MODIFIED_TIME));
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Formats to seconds: 09:00:00.400 is stored as 09:00:00 and read back with zero milliseconds.
     */
    public void setLastModifiedTime(Date value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(OrInvItemTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }

    /**
     * Unboxing cast: the column must hold an Integer, or else NullPointerException or
     * ClassCastException is thrown.
     */
    public int getIsDeleted() {
        return (int)GetData(OrInvItemTable.C_IS_DELETED);
    }

    public void setIsDeleted(int value) {
        SetData(OrInvItemTable.C_IS_DELETED, value);
    }

}
