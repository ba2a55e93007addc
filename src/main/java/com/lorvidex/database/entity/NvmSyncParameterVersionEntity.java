/*
 * Typed accessor wrapper over an EntityBase record tied to NvmSyncParameterVersionTable. Each
 * property reads or writes one column through GetData and SetData; parameter version and order
 * number are cast to Integer, and the other fields are cast to String. Only the last-modified time
 * differs: it is stored as yyyy-MM-dd HH:mm:ss text that the setter formats from a Date and the
 * getter parses back.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmSyncParameterVersionTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmSyncParameterVersionEntity extends EntityBase
{
    @Override
    public NvmSyncParameterVersionTable TableSchema()
    {
        return (NvmSyncParameterVersionTable) _tableSchema;
    }

    public NvmSyncParameterVersionEntity()
    {
        super();
        _tableSchema = NvmSyncParameterVersionTable.Current();
    }

    public String getParameterType()
    {
        return (String) GetData(NvmSyncParameterVersionTable.C_PARAMETER_TYPE);
    }

    public void setParameterType(String value)
    {
        SetData(NvmSyncParameterVersionTable.C_PARAMETER_TYPE, value);
    }

    /**
     * The result is a boxed Integer. Assigning it to an int unboxes it, which throws
     * NullPointerException if GetData returned null.
     */
    public Integer getParameterVersion()
    {
        return (Integer) GetData(NvmSyncParameterVersionTable.C_PARAMETER_VERSION);
    }

    public void setParameterVersion(Integer value)
    {
        SetData(NvmSyncParameterVersionTable.C_PARAMETER_VERSION, value);
    }

    public Integer getOrderNo()
    {
        return (Integer) GetData(NvmSyncParameterVersionTable.C_ORDER_NO);
    }

    public void setOrderNo(Integer value)
    {
        SetData(NvmSyncParameterVersionTable.C_ORDER_NO, value);
    }

    public String getRemark()
    {
        return (String) GetData(NvmSyncParameterVersionTable.C_REMARK);
    }

    public void setRemark(String value)
    {
        SetData(NvmSyncParameterVersionTable.C_REMARK, value);
    }

    public String getLastModifiedBy()
    {
        return (String) GetData(NvmSyncParameterVersionTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value)
    {
        SetData(NvmSyncParameterVersionTable.C_LAST_MODIFIED_BY, value);
    }

    public Date getLastModifiedTime() throws ParseException
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse((String) GetData(NvmSyncParameterVersionTable.C_LAST_MODIFIED_TIME));
    }

    /**
     * Formatting drops the milliseconds and records wall-clock time in the JVM's default zone, so
     * a value that is set and then read back matches only to the second.
     */
    public void setLastModifiedTime(Date value)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmSyncParameterVersionTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }

    public String getUserType()
    {
        return (String) GetData(NvmSyncParameterVersionTable.C_USER_TYPE);
    }

    public void setUserType(String value)
    {
        SetData(NvmSyncParameterVersionTable.C_USER_TYPE, value);
    }
}
