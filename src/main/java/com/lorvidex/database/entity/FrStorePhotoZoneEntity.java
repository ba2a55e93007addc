/*
 * Holds one photo-zone row as a typed object: a code key, a zone name, a sort number, a remark,
 * audit fields and a deletion flag. Every accessor goes through the EntityBase value store using
 * FrStorePhotoZoneTable column constants, and the constructor attaches that table's schema. The
 * modification time is stored as text and turned into a Date when read.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrStorePhotoZoneTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrStorePhotoZoneEntity extends EntityBase {

    public FrStorePhotoZoneTable TableSchema() {
        // The cast relies on _tableSchema still holding the FrStorePhotoZoneTable assigned in the
        // constructor.
        return (FrStorePhotoZoneTable) _tableSchema;
    }

    public FrStorePhotoZoneEntity() {
        super();

        // Set after super() so that this table's schema is the one in effect for the entity.
        _tableSchema = FrStorePhotoZoneTable.Current();
    }

    //photo_zone_code	TEXT	PK	
    public String getPhotoZoneCode() {
        return (String) GetData(FrStorePhotoZoneTable.C_PHOTO_ZONE_CODE);
    }

    public void setPhotoZoneCode(String value) {
        // The zone code is the key column and is stored as a plain string with no format check.
        SetData(FrStorePhotoZoneTable.C_PHOTO_ZONE_CODE, value);
    }

    //photo_zone_name	TEXT		门店区域名称
    public String getPhotoZoneName() {
        return (String) GetData(FrStorePhotoZoneTable.C_PHOTO_ZONE_NAME);
    }

    public void setPhotoZoneName(String value) {
        SetData(FrStorePhotoZoneTable.C_PHOTO_ZONE_NAME, value);
    }

    //order_no	INTEGER		排列顺序
    public int getOrderNo() {
        // Unboxes directly, so a null order_no throws NullPointerException and a non-Integer value
        // throws ClassCastException.
        return ((Integer) GetData(FrStorePhotoZoneTable.C_ORDER_NO)).intValue();
    }

    public void setOrderNo(int value) {
        SetData(FrStorePhotoZoneTable.C_ORDER_NO, new Integer(value));
    }

    //remark	TEXT		备注
    public String getRemark() {
        return (String) GetData(FrStorePhotoZoneTable.C_REMARK);
    }

    public void setRemark(String value) {
        SetData(FrStorePhotoZoneTable.C_REMARK, value);
    }

    //last_modified_by	TEXT			
    public String getLastModifiedBy() {
        return (String) GetData(FrStorePhotoZoneTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(FrStorePhotoZoneTable.C_LAST_MODIFIED_BY, value);
    }

    //last_modified_time	TEXT			
    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A new formatter is built on every call. ParseException is thrown for text that does not
        // match the pattern, and NullPointerException for a null stored value.
        return dateFormatter.parse((String) GetData(FrStorePhotoZoneTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date value) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Whole seconds only: milliseconds are lost on the way to text.
        SetData(FrStorePhotoZoneTable.C_LAST_MODIFIED_TIME, dateFormatter.format(value));
    }

    //is_deleted	INTEGER			
    public int getIsDeleted() {
        return ((Integer) GetData(FrStorePhotoZoneTable.C_IS_DELETED)).intValue();
    }

    public void setIsDeleted(int value) {
        // The deletion flag is stored as any int, and this class does not interpret it.
        SetData(FrStorePhotoZoneTable.C_IS_DELETED, new Integer(value));
    }


}
