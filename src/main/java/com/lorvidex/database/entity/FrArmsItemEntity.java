/*
 * Wraps one row of the arms-item table in typed accessors. Each getter reads a value from the
 * inherited column store by its FrArmsItemTable constant and casts it, and each setter writes
 * under the same constant. The constructor binds the instance to the shared schema from
 * FrArmsItemTable.Current(), which TableSchema() casts back. Text columns come in Cn/En pairs. The
 * last-modified time is held as formatted text and only becomes a Date inside its accessors.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrArmsItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrArmsItemEntity extends EntityBase {

    /**
     * The cast holds while _tableSchema keeps the value the constructor assigned. It throws
     * ClassCastException if the field is replaced by another table type.
     */
    public FrArmsItemTable TableSchema() {
        return (FrArmsItemTable) this._tableSchema;
    }

    public FrArmsItemEntity() {
        this._tableSchema = FrArmsItemTable.Current();
    }


    public String getFrArmsItemId() {
        return (String) GetData(FrArmsItemTable.C_FR_ARMS_ITEM_ID);
    }
    public void setFrArmsItemId(String objValue) {
        SetData(FrArmsItemTable.C_FR_ARMS_ITEM_ID, objValue);
    }

    public String getItemNameCn() {
        return (String) GetData(FrArmsItemTable.C_ITEM_NAME_CN);
    }
    public void setItemNameCn(String objValue) {
        SetData(FrArmsItemTable.C_ITEM_NAME_CN, objValue);
    }

    public String getItemNameEn() {
        return (String) GetData(FrArmsItemTable.C_ITEM_NAME_EN);
    }
    public void setItemNameEn(String objValue) {
        SetData(FrArmsItemTable.C_ITEM_NAME_EN, objValue);
    }

    /**
     * This is an unboxing cast. A column never set (null) throws NullPointerException, and a value
     * stored as another boxed type such as Long throws ClassCastException.
     */
    public int getItemNo() {
        return (int) GetData(FrArmsItemTable.C_ITEM_NO);
    }
    public void setItemNo(int objValue) {
        SetData(FrArmsItemTable.C_ITEM_NO, objValue);
    }

    public String getRemarkCn() {
        return (String) GetData(FrArmsItemTable.C_REMARK_CN);
    }
    public void setRemarkCn(String objValue) {
        SetData(FrArmsItemTable.C_REMARK_CN, objValue);
    }

    public String getRemarkEn() {
        return (String) GetData(FrArmsItemTable.C_REMARK_EN);
    }
    public void setRemarkEn(String objValue) {
        SetData(FrArmsItemTable.C_REMARK_EN, objValue);
    }

    public String getScoreOption() {
        return (String) GetData(FrArmsItemTable.C_SCORE_OPTION);
    }
    public void setScoreOption(String objValue) {
        SetData(FrArmsItemTable.C_SCORE_OPTION, objValue);
    }

    public String getReasonsCn() {
        return (String) GetData(FrArmsItemTable.C_REASONS_CN);
    }
    public void setReasonsCn(String objValue) {
        SetData(FrArmsItemTable.C_REASONS_CN, objValue);
    }

    public String getReasonsEn() {
        return (String) GetData(FrArmsItemTable.C_REASONS_EN);
    }
    public void setReasonsEn(String objValue) {
        SetData(FrArmsItemTable.C_REASONS_EN, objValue);
    }

    /**
     * Returns the raw int flag rather than a boolean, so callers compare it against the stored
     * numbers themselves.
     */
    public int isDeleted() {
        return (int) GetData(FrArmsItemTable.C_IS_DELETED);
    }
    public void setIsDeleted(int objValue) {
        SetData(FrArmsItemTable.C_IS_DELETED, objValue);
    }

    public String getLastModifiedBy() {
        return (String) GetData(FrArmsItemTable.C_LAST_MODIFIED_BY);
    }
    public void setLastModifiedBy(String objValue) {
        SetData(FrArmsItemTable.C_LAST_MODIFIED_BY, objValue);
    }

    /**
     * Conversion is left to the inherited toDate, which receives whatever object is stored. The
     * declared ParseException comes from that call.
     */
    public Date getLastModifiedTime() throws ParseException {
        return toDate(GetData(FrArmsItemTable.C_LAST_MODIFIED_TIME));
    }

    /**
     * Writes yyyy-MM-dd HH:mm:ss text in the default time zone, so sub-second precision is lost: a
     * Date carrying 500 ms reads back with 0 ms. A null argument throws NullPointerException
     * inside format.
     */
    public void setLastModifiedTime(Date lastModifiedTime) {
        SetData(FrArmsItemTable.C_LAST_MODIFIED_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastModifiedTime));
    }

    public String getDataSource() {
        return (String) GetData(FrArmsItemTable.C_DATASOURCE);
    }
    public void setDataSource(String objValue) {
        SetData(FrArmsItemTable.C_DATASOURCE, objValue);
    }

}
