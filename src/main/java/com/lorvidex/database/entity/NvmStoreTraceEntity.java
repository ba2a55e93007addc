/*
 * Typed accessor wrapper over an EntityBase record tied to NvmStoreTraceTable, with each property
 * mapped to one column through GetData and SetData. Location coordinates are kept as String rather
 * than numbers. Both timestamps, the location time and the last-modified time, are stored as
 * yyyy-MM-dd HH:mm:ss text: they are formatted from a Date on write and parsed back on read. Any
 * text written to those columns by other means must follow that pattern, or the getters throw
 * ParseException.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmStoreTraceTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmStoreTraceEntity extends EntityBase
{
    @Override
    public NvmStoreTraceTable TableSchema()
    {
        return (NvmStoreTraceTable) _tableSchema;
    }

    public NvmStoreTraceEntity()
    {
        super();
        _tableSchema = NvmStoreTraceTable.Current();
    }

    public String getTraceId()
    {
        return (String) GetData(NvmStoreTraceTable.C_TRACE_ID);
    }

    public void setTraceId(String value)
    {
        SetData(NvmStoreTraceTable.C_TRACE_ID, value);
    }

    public String getStoreCode()
    {
        return (String) GetData(NvmStoreTraceTable.C_STORE_CODE);
    }

    public void setStoreCode(String value)
    {
        SetData(NvmStoreTraceTable.C_STORE_CODE, value);
    }

    public String getUserId()
    {
        return (String) GetData(NvmStoreTraceTable.C_USER_ID);
    }

    public void setUserId(String value)
    {
        SetData(NvmStoreTraceTable.C_USER_ID, value);
    }

    /**
     * The coordinate comes back as stored text, so callers that need a number must parse it
     * themselves. The cast also requires that a String was stored.
     */
    public String getLocationX()
    {
        return (String) GetData(NvmStoreTraceTable.C_LOCATION_X);
    }

    public void setLocationX(String value)
    {
        SetData(NvmStoreTraceTable.C_LOCATION_X, value);
    }

    public String getLocationY()
    {
        return (String) GetData(NvmStoreTraceTable.C_LOCATION_Y);
    }

    public void setLocationY(String value)
    {
        SetData(NvmStoreTraceTable.C_LOCATION_Y, value);
    }

    /**
     * SimpleDateFormat parses leniently by default, so an out-of-range field such as month 13
     * rolls over into the next year instead of failing.
     */
    public Date getLocationTime() throws ParseException
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse((String) GetData(NvmStoreTraceTable.C_LOCATION_TIME));
    }

    public void setLocationTime(Date value)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmStoreTraceTable.C_LOCATION_TIME, sdf.format(value));
    }

    public String getLastModifiedBy()
    {
        return (String) GetData(NvmStoreTraceTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value)
    {
        SetData(NvmStoreTraceTable.C_LAST_MODIFIED_BY, value);
    }

    public Date getLastModifiedTime() throws ParseException
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse((String) GetData(NvmStoreTraceTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date value)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmStoreTraceTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }
}
