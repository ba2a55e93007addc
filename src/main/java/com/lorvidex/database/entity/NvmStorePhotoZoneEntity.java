/*
 * Typed accessor wrapper over an EntityBase record tied to NvmStorePhotoZoneTable. The constructor
 * binds that table's Current() schema, and each property reads or writes one column via GetData or
 * SetData, casting to String or Integer. The last-modified time is the exception: it is held as
 * text in the pattern yyyy-MM-dd HH:mm:ss. setLastModifiedTime formats a Date into that text, and
 * getLastModifiedTime parses it back, throwing ParseException when the stored text does not begin
 * in that shape.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmStorePhotoZoneTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmStorePhotoZoneEntity extends EntityBase
{
    @Override
    public NvmStorePhotoZoneTable TableSchema()
    {
        return (NvmStorePhotoZoneTable) _tableSchema;
    }

    public NvmStorePhotoZoneEntity()
    {
        super();
        _tableSchema = NvmStorePhotoZoneTable.Current();
    }

    public String getPhotoZoneCode()
    {
        return (String) GetData(NvmStorePhotoZoneTable.C_PHOTO_ZONE_CODE);
    }

    public void setPhotoZoneCode(String value)
    {
        SetData(NvmStorePhotoZoneTable.C_PHOTO_ZONE_CODE, value);
    }

    public String getPhotoZoneNameCn()
    {
        return (String) GetData(NvmStorePhotoZoneTable.C_PHOTO_ZONE_NAME_CN);
    }

    public void setPhotoZoneNameCn(String value)
    {
        SetData(NvmStorePhotoZoneTable.C_PHOTO_ZONE_NAME_CN, value);
    }

    public String getPhotoZoneNameEn()
    {
        return (String) GetData(NvmStorePhotoZoneTable.C_PHOTO_ZONE_NAME_EN);
    }

    public void setPhotoZoneNameEn(String value)
    {
        SetData(NvmStorePhotoZoneTable.C_PHOTO_ZONE_NAME_EN, value);
    }

    /**
     * Integer columns must hold Integer objects. The cast throws ClassCastException if, for
     * example, the number was stored as text.
     */
    public Integer getOrderNo()
    {
        return (Integer) GetData(NvmStorePhotoZoneTable.C_ORDER_NO);
    }

    public void setOrderNo(Integer value)
    {
        SetData(NvmStorePhotoZoneTable.C_ORDER_NO, value);
    }

    public Integer getZoneType()
    {
        return (Integer) GetData(NvmStorePhotoZoneTable.C_ZONE_TYPE);
    }

    public void setZoneType(Integer value)
    {
        SetData(NvmStorePhotoZoneTable.C_ZONE_TYPE, value);
    }

    public String getRemark()
    {
        return (String) GetData(NvmStorePhotoZoneTable.C_REMARK);
    }

    public void setRemark(String value)
    {
        SetData(NvmStorePhotoZoneTable.C_REMARK, value);
    }

    public Integer getIsDeleted()
    {
        return (Integer) GetData(NvmStorePhotoZoneTable.C_IS_DELETED);
    }

    public void setIsDeleted(Integer value)
    {
        SetData(NvmStorePhotoZoneTable.C_IS_DELETED, value);
    }

    public Integer getIsMust()
    {
        return (Integer) GetData(NvmStorePhotoZoneTable.C_IS_MUST);
    }

    public void setIsMust(Integer value)
    {
        SetData(NvmStorePhotoZoneTable.C_IS_MUST, value);
    }

    public String getLastModifiedBy()
    {
        return (String) GetData(NvmStorePhotoZoneTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value)
    {
        SetData(NvmStorePhotoZoneTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat instance is shared between
     * threads, which that class does not support. It uses the JVM's default time zone, so text
     * written under one zone and read under another shifts the instant.
     */
    public Date getLastModifiedTime() throws ParseException
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse((String) GetData(NvmStorePhotoZoneTable.C_LAST_MODIFIED_TIME));
    }

    /**
     * Seconds are the finest unit kept. A Date 450 ms past a whole second is stored without those
     * 450 ms, so getLastModifiedTime later returns a value 450 ms earlier than the one set.
     */
    public void setLastModifiedTime(Date value)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmStorePhotoZoneTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }

    public String getDataSource()
    {
        return (String) GetData(NvmStorePhotoZoneTable.C_DATASOURCE);
    }

    public void setDataSource(String value)
    {
        SetData(NvmStorePhotoZoneTable.C_DATASOURCE, value);
    }
}
