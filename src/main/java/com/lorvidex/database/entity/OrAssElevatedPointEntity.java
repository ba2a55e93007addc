/*
 * Maps one row of the elevated-point table onto typed properties, routing every accessor through
 * GetData or SetData with a column constant from OrAssElevatedPointTable. The constructor attaches
 * the table's shared schema before any accessor runs. The last-modified time goes in as formatted
 * text and comes back as a Date, or as null when it cannot be parsed.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrAssElevatedPointTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrAssElevatedPointEntity extends EntityBase {

    public OrAssElevatedPointTable TableSchema(){
        return (OrAssElevatedPointTable) _tableSchema;
    }

    public OrAssElevatedPointEntity(){
        _tableSchema = OrAssElevatedPointTable.Current();
    }

    public String getAssElevatedPointId() {
        return (String)GetData(OrAssElevatedPointTable.C_ASS_ELEVATED_POINT_ID);
    }

    public void setAssElevatedPointId(String value) {
        SetData(OrAssElevatedPointTable.C_ASS_ELEVATED_POINT_ID, value);
    }

    public String getNameCn() {
        return (String)GetData(OrAssElevatedPointTable.C_NAME_CN);
    }

    public void setNameCn(String value) {
        SetData(OrAssElevatedPointTable.C_NAME_CN, value);
    }

    public String getNameEn() {
        return (String)GetData(OrAssElevatedPointTable.C_NAME_EN);
    }

    public void setNameEn(String value) {
        SetData(OrAssElevatedPointTable.C_NAME_EN, value);
    }

    public String getRemark() {
        return (String)GetData(OrAssElevatedPointTable.C_REMARK);
    }

    public void setRemark(String value) {
        SetData(OrAssElevatedPointTable.C_REMARK, value);
    }

    /**
     * Unboxes through the int cast, so the column must hold an Integer; null throws
     * NullPointerException.
     */
    public int getOrderNo() {
        return (int)GetData(OrAssElevatedPointTable.C_ORDER_NO);
    }

    public void setOrderNo(int value) {
        SetData(OrAssElevatedPointTable.C_ORDER_NO, value);
    }

    public String getLastModifiedBy() {
        return (String)GetData(OrAssElevatedPointTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(OrAssElevatedPointTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * Swallows a ParseException and returns null, so callers must handle a null Date rather than
     * catch an exception.
     */
    public Date getLastModifiedTime() {
        try {
            return toDate(GetData(OrAssElevatedPointTable.C_LAST_MODIFIED_TIME));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Stores text at second precision in the default time zone: a time of 08:05:09.750 is stored
     * as 08:05:09, so the milliseconds are lost on the round trip. A null value throws
     * NullPointerException from format.
     */
    public void setLastModifiedTime(Date value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(OrAssElevatedPointTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }

    public int getIsDeleted() {
        return (int)GetData(OrAssElevatedPointTable.C_IS_DELETED);
    }

    public void setIsDeleted(int value) {
        SetData(OrAssElevatedPointTable.C_IS_DELETED, value);
    }

}
