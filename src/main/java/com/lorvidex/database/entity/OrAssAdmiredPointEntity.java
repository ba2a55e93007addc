/*
 * Gives typed getters and setters over one row of the admired-point table: each accessor passes a
 * column constant from OrAssAdmiredPointTable to the inherited GetData or SetData and casts the
 * result. The constructor binds the shared table schema, which TableSchema later casts back.
 * Last-modified time is the one converted column: it is written as second-precision text and read
 * back into a Date.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrAssAdmiredPointTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrAssAdmiredPointEntity extends EntityBase {

    /**
     * Casts the schema bound in the constructor; a ClassCastException follows only if _tableSchema
     * is later replaced with another table type.
     */
    public OrAssAdmiredPointTable TableSchema(){
        return (OrAssAdmiredPointTable) _tableSchema;
    }

    public OrAssAdmiredPointEntity(){
        _tableSchema = OrAssAdmiredPointTable.Current();
    }

    public String getAssAdmiredPointId() {
        return (String)GetData(OrAssAdmiredPointTable.C_ASS_ADMIRED_POINT_ID);
    }

    public void setAssAdmiredPointId(String value) {
        SetData(OrAssAdmiredPointTable.C_ASS_ADMIRED_POINT_ID, value);
    }

    public String getNameCn() {
        return (String)GetData(OrAssAdmiredPointTable.C_NAME_CN);
    }

    public void setNameCn(String value) {
        SetData(OrAssAdmiredPointTable.C_NAME_CN, value);
    }

    public String getNameEn() {
        return (String)GetData(OrAssAdmiredPointTable.C_NAME_EN);
    }

    public void setNameEn(String value) {
        SetData(OrAssAdmiredPointTable.C_NAME_EN, value);
    }

    public String getRemark() {
        return (String)GetData(OrAssAdmiredPointTable.C_REMARK);
    }

    public void setRemark(String value) {
        SetData(OrAssAdmiredPointTable.C_REMARK, value);
    }

    /**
     * The cast unboxes an Integer, so a null column value throws NullPointerException and a value
     * of another boxed type throws ClassCastException.
     */
    public int getOrderNo() {
        return (int)GetData(OrAssAdmiredPointTable.C_ORDER_NO);
    }

    public void setOrderNo(int value) {
        SetData(OrAssAdmiredPointTable.C_ORDER_NO, value);
    }

    public String getLastModifiedBy() {
        return (String)GetData(OrAssAdmiredPointTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(OrAssAdmiredPointTable.C_LAST_MODIFIED_BY, value);
    }

    public Date getLastModifiedTime() {
        // The setter stores formatted text, so read it back with the same pattern.
        try {
            return toDate(GetData(OrAssAdmiredPointTable.C_LAST_MODIFIED_TIME));
        } catch (ParseException e) {
            // A parse failure surfaces as an unchecked exception, so callers need no throws clause
            // but must still expect this failure.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Formats to seconds in the default time zone, so 10:15:30.250 is stored as 10:15:30 and the
     * milliseconds are lost; a null Date throws NullPointerException.
     */
    public void setLastModifiedTime(Date value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(OrAssAdmiredPointTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }

    public int getIsDeleted() {
        return (int)GetData(OrAssAdmiredPointTable.C_IS_DELETED);
    }

    public void setIsDeleted(int value) {
        SetData(OrAssAdmiredPointTable.C_IS_DELETED, value);
    }

}
