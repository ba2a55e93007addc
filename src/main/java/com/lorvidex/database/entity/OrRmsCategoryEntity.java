/*
 * Holds one RMS-category row as typed properties, each reading or writing a column of
 * OrRmsCategoryTable via GetData or SetData. Besides names, order and remark, it carries a double
 * weight. The constructor binds the shared schema for TableSchema, and the last-modified time is
 * stored as formatted text, with parse failures rethrown unchecked.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrRmsCategoryTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrRmsCategoryEntity extends EntityBase {

    public OrRmsCategoryTable TableSchema(){
        return (OrRmsCategoryTable) _tableSchema;
    }

    public OrRmsCategoryEntity(){
        _tableSchema = OrRmsCategoryTable.Current();
    }

    public String getOrRmsCategoryId() {
        return (String)GetData(OrRmsCategoryTable.C_OR_RMS_CATEGORY_ID);
    }

    public void setOrRmsCategoryId(String value) {
        SetData(OrRmsCategoryTable.C_OR_RMS_CATEGORY_ID, value);
    }

    public String getNameCn() {
        return (String)GetData(OrRmsCategoryTable.C_NAME_CN);
    }

    public void setNameCn(String value) {
        SetData(OrRmsCategoryTable.C_NAME_CN, value);
    }

    public String getNameEn() {
        return (String)GetData(OrRmsCategoryTable.C_NAME_EN);
    }

    public void setNameEn(String value) {
        SetData(OrRmsCategoryTable.C_NAME_EN, value);
    }

    /**
     * The double cast needs a boxed Double; a value stored as an Integer, for example 1 instead of
     * 1.0, throws ClassCastException rather than widening.
     */
    public double getWeight() {
        return (double)GetData(OrRmsCategoryTable.C_WEIGHT);
    }

    /**
     * Autoboxes to Double, so a value set here reads back without a cast failure.
     */
    public void setWeight(double value) {
        SetData(OrRmsCategoryTable.C_WEIGHT, value);
    }

    public int getOrderNo() {
        return (int)GetData(OrRmsCategoryTable.C_ORDER_NO);
    }

    public void setOrderNo(int value) {
        SetData(OrRmsCategoryTable.C_ORDER_NO, value);
    }

    public String getRemark() {
        return (String)GetData(OrRmsCategoryTable.C_REMARK);
    }

    public void setRemark(String value) {
        SetData(OrRmsCategoryTable.C_REMARK, value);
    }

    public String getLastModifiedBy() {
        return (String)GetData(OrRmsCategoryTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(OrRmsCategoryTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * Rethrows ParseException as an unchecked IllegalStateException, keeping it as the cause.
     */
    public Date getLastModifiedTime() {
        try {
            return toDate(GetData(OrRmsCategoryTable.C_LAST_MODIFIED_TIME));
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A null Date throws NullPointerException, and milliseconds are dropped.
     */
    public void setLastModifiedTime(Date value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(OrRmsCategoryTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }

    /**
     * Integer flag unboxed by the cast; a null value throws NullPointerException.
     */
    public int getIsDeleted() {
        return (int)GetData(OrRmsCategoryTable.C_IS_DELETED);
    }

    public void setIsDeleted(int value) {
        SetData(OrRmsCategoryTable.C_IS_DELETED, value);
    }

}
