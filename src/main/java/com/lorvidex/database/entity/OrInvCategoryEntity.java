/*
 * Presents one inventory-category row as typed properties, each passing a column constant from
 * OrInvCategoryTable to GetData or SetData. The constructor runs first to bind the shared schema
 * that TableSchema casts. The last-modified time is written as text and read back through toDate,
 * yielding null if parsing fails.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrInvCategoryTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrInvCategoryEntity extends EntityBase {

    public OrInvCategoryTable TableSchema(){
        return (OrInvCategoryTable) _tableSchema;
    }

    public OrInvCategoryEntity(){
        _tableSchema = OrInvCategoryTable.Current();
    }

    public String getOrInvCategoryId() {
        return (String)GetData(OrInvCategoryTable.C_OR_INV_CATEGORY_ID);
    }

    public void setOrInvCategoryId(String value) {
        SetData(OrInvCategoryTable.C_OR_INV_CATEGORY_ID, value);
    }

    public String getNameCn() {
        return (String)GetData(OrInvCategoryTable.C_NAME_CN);
    }

    public void setNameCn(String value) {
        SetData(OrInvCategoryTable.C_NAME_CN, value);
    }

    public String getNameEn() {
        return (String)GetData(OrInvCategoryTable.C_NAME_EN);
    }

    public void setNameEn(String value) {
        SetData(OrInvCategoryTable.C_NAME_EN, value);
    }

    /**
     * The order number unboxes through the int cast; a null or non-Integer value throws at
     * runtime.
     */
    public int getOrderNo() {
        return (int)GetData(OrInvCategoryTable.C_ORDER_NO);
    }

    public void setOrderNo(int value) {
        SetData(OrInvCategoryTable.C_ORDER_NO, value);
    }

    public String getRemark() {
        return (String)GetData(OrInvCategoryTable.C_REMARK);
    }

    public void setRemark(String value) {
        SetData(OrInvCategoryTable.C_REMARK, value);
    }

    public String getLastModifiedBy() {
        return (String)GetData(OrInvCategoryTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(OrInvCategoryTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * A ParseException is swallowed and null is returned; callers get no error and must null-check
     * the Date.
     */
    public Date getLastModifiedTime() {
        try {
            return toDate(GetData(OrInvCategoryTable.C_LAST_MODIFIED_TIME));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A null Date throws NullPointerException from format, and milliseconds are dropped.
     */
    public void setLastModifiedTime(Date value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(OrInvCategoryTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }

    /**
     * Held as an int rather than a boolean; the setter accepts any integer value.
     */
    public int getIsDeleted() {
        return (int)GetData(OrInvCategoryTable.C_IS_DELETED);
    }

    public void setIsDeleted(int value) {
        SetData(OrInvCategoryTable.C_IS_DELETED, value);
    }

}
