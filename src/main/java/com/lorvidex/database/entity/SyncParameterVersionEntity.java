/*
 * Typed view of one row in the sync parameter version table, mapping each getter and setter to one
 * SyncParameterVersionTable column through the inherited GetData and SetData. The constructor must
 * run first so that _tableSchema refers to SyncParameterVersionTable.Current(), which
 * TableSchema() casts back to the concrete type.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.SyncParameterVersionTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SyncParameterVersionEntity extends EntityBase {

    public SyncParameterVersionTable TableSchema()
    {
        return (SyncParameterVersionTable) _tableSchema;
    }

    public SyncParameterVersionEntity()
    {
        _tableSchema = SyncParameterVersionTable.Current();
    }

    public String getParameterType(){
        return (String)GetData(SyncParameterVersionTable.C_PARAMETER_TYPE);
    }
    public void setParameterType(String parameterType){
        SetData(SyncParameterVersionTable.C_PARAMETER_TYPE,parameterType);
    }

    /**
     * Unboxes the stored Integer, so an unset or null version throws NullPointerException instead
     * of reading as 0.
     */
    public int getParameterVersion(){
        return (Integer)GetData(SyncParameterVersionTable.C_PARAMETER_VERSION);
    }
    public void setParameterVersion(int parameterVersion){
        SetData(SyncParameterVersionTable.C_PARAMETER_VERSION,parameterVersion);
    }

    /**
     * Same unboxing rule as getParameterVersion; a value that is not an Integer throws
     * ClassCastException.
     */
    public int getOrderNo(){
        return (Integer)GetData(SyncParameterVersionTable.C_ORDER_NO);
    }
    public void setOrderNo(int orderNo){
        SetData(SyncParameterVersionTable.C_ORDER_NO,orderNo);
    }

    public String getRemark(){
        return (String)GetData(SyncParameterVersionTable.C_REMARK);
    }
    public void setRemark(String remark){
        SetData(SyncParameterVersionTable.C_REMARK,remark);
    }

    public String getLastModifiedBy(){
        return (String)GetData(SyncParameterVersionTable.C_LAST_MODIFIED_BY);
    }
    public void setLastModifiedBy(String lastModifiedBy){
        SetData(SyncParameterVersionTable.C_LAST_MODIFIED_BY,lastModifiedBy);
    }

    /**
     * Text is converted by the inherited toDate; a ParseException from it is wrapped in
     * IllegalStateException, so the getter keeps an unchecked signature.
     */
    public Date getLastModifiedTime() {
        try {
            return toDate(GetData(SyncParameterVersionTable.C_LAST_MODIFIED_TIME));
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setLastModifiedTime(Date lastModifiedTime){
        // Writes the text form, for example 2020-01-02 03:04:05, and getLastModifiedTime parses
        // that text back into a Date when it reads the stored value.
        SetData(SyncParameterVersionTable.C_LAST_MODIFIED_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastModifiedTime));
    }
}
