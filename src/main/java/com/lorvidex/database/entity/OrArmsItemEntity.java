/*
 * Typed access to one row of the table behind OrArmsItemTable through EntityBase's GetData and
 * SetData. The constructor binds the schema, then each getter reads a column and casts it, and
 * each setter writes under the same constant. The item number and deleted value use primitive int.
 * The last-modified time is written as text but can be read back from either text or a Date.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrArmsItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrArmsItemEntity extends EntityBase {
    /**
     * The cast holds because the constructor assigns OrArmsItemTable.Current() to _tableSchema.
     */
    @Override
    public OrArmsItemTable TableSchema() { return  (OrArmsItemTable) _tableSchema;}

    public OrArmsItemEntity(){
        _tableSchema = OrArmsItemTable.Current();
    }

    public String getOrArmsItemId(){ return (String)GetData(OrArmsItemTable.C_OR_ARMS_ITEM_ID); }
    public void setOrArmsItemId(String value) { SetData(OrArmsItemTable.C_OR_ARMS_ITEM_ID,value); }

    public String getItemNameCn(){ return (String)GetData(OrArmsItemTable.C_ITEM_NAME_CN); }
    public void setItemNameCn(String value) { SetData(OrArmsItemTable.C_ITEM_NAME_CN,value); }

    public String getItemNameEn(){ return (String)GetData(OrArmsItemTable.C_ITEM_NAME_EN); }
    public void setItemNameEn(String value) { SetData(OrArmsItemTable.C_ITEM_NAME_EN,value); }

    /**
     * Casting Object to int unboxes through Integer, so a null column throws NullPointerException
     * and a Long or String throws ClassCastException.
     */
    public int getItemNo(){ return (int)GetData(OrArmsItemTable.C_ITEM_NO); }
    public void setItemNo(int value) { SetData(OrArmsItemTable.C_ITEM_NO,value); }

    public String getRemarkCn(){ return (String)GetData(OrArmsItemTable.C_REMARK_CN); }
    public void setRemarkCn(String value) { SetData(OrArmsItemTable.C_REMARK_CN,value); }

    public String getRemarkEn(){ return (String)GetData(OrArmsItemTable.C_REMARK_EN); }
    public void setRemarkEn(String value) { SetData(OrArmsItemTable.C_REMARK_EN,value); }

    public String getScoreOption(){ return (String)GetData(OrArmsItemTable.C_SCORE_OPTION); }
    public void setScoreOption(String value) { SetData(OrArmsItemTable.C_SCORE_OPTION,value); }

    public String getReasonsCn(){ return (String)GetData(OrArmsItemTable.C_REASONS_CN); }
    public void setReasonsCn(String value) { SetData(OrArmsItemTable.C_REASONS_CN,value); }

    public String getReasonsEn(){ return (String)GetData(OrArmsItemTable.C_REASONS_EN); }
    public void setReasonsEn(String value) { SetData(OrArmsItemTable.C_REASONS_EN,value); }

    /**
     * Returns int, with the same null and type limits as getItemNo.
     */
    public int isDeleted(){ return (int)GetData(OrArmsItemTable.C_IS_DELETED); }
    public void setIsDeleted(int value) { SetData(OrArmsItemTable.C_IS_DELETED,value); }

    public String getLastModifiedBy(){ return (String)GetData(OrArmsItemTable.C_LAST_MODIFIED_BY); }
    public void setLastModifiedBy(String value) { SetData(OrArmsItemTable.C_LAST_MODIFIED_BY,value); }

    /**
     * Null is returned as null, and a Date already in the store is returned unchanged. Any other
     * value is cast to String, which throws ClassCastException if it is not one.
     */
    public Date getLastModifiedTime() throws ParseException {
        Object value = GetData(OrArmsItemTable.C_LAST_MODIFIED_TIME);
        // The setter stores a formatted string, so parse it back
        if (value == null || value instanceof Date) return (Date) value;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) value);
    }
    public void setLastModifiedTime(Date value) { SetData(OrArmsItemTable.C_LAST_MODIFIED_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value)); }

}
