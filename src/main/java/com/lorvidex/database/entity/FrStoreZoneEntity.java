/*
 * Gives typed access to one store-zone row: a zone code key, a name, a sort number, a remark,
 * audit fields and a deletion flag. Values pass through the EntityBase store under
 * FrStoreZoneTable constants. The constructor binds the schema, and the modification time is
 * converted between Date and second-precision text.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrStoreZoneTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrStoreZoneEntity extends EntityBase {

    public FrStoreZoneTable TableSchema() {
        // Casts the base-class schema back to FrStoreZoneTable, the type the constructor stored.
        return (FrStoreZoneTable) _tableSchema;
    }

    public FrStoreZoneEntity() {
        super();

        // Comes after super() so that the base initialisation does not leave a different schema in
        // place.
        _tableSchema = FrStoreZoneTable.Current();
    }

    //zone_code	TEXT	PK	
    public String getZoneCode() {
        return (String) GetData(FrStoreZoneTable.C_ZONE_CODE);
    }

    public void setZoneCode(String value) {
        SetData(FrStoreZoneTable.C_ZONE_CODE, value);
    }

    //zone_name	TEXT		门店区域名称
    public String getZoneName() {
        return (String) GetData(FrStoreZoneTable.C_ZONE_NAME);
    }

    public void setZoneName(String value) {
        SetData(FrStoreZoneTable.C_ZONE_NAME, value);
    }

    //order_no	INTEGER		排列顺序
    public int getOrderNo() {
        // A null or non-Integer value in order_no makes this getter throw instead of returning a
        // default.
        return ((Integer) GetData(FrStoreZoneTable.C_ORDER_NO)).intValue();
    }

    public void setOrderNo(int value) {
        SetData(FrStoreZoneTable.C_ORDER_NO, new Integer(value));
    }

    //remark	TEXT		备注
    public String getRemark() {
        return (String) GetData(FrStoreZoneTable.C_REMARK);
    }

    public void setRemark(String value) {
        SetData(FrStoreZoneTable.C_REMARK, value);
    }

    //last_modified_by	TEXT			
    public String getLastModifiedBy() {
        return (String) GetData(FrStoreZoneTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(FrStoreZoneTable.C_LAST_MODIFIED_BY, value);
    }

    //last_modified_time	TEXT			
    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Each call creates its own formatter. It throws ParseException on malformed text and
        // NullPointerException on a null stored value.
        return dateFormatter.parse((String) GetData(FrStoreZoneTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date value) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting drops milliseconds and uses the default time zone, so a value read back can
        // differ by up to one second's fraction.
        SetData(FrStoreZoneTable.C_LAST_MODIFIED_TIME, dateFormatter.format(value));
    }

    //is_deleted	INTEGER			
    public int getIsDeleted() {
        // The deletion flag is a plain int, and nothing here restricts its values or acts on them.
        return ((Integer) GetData(FrStoreZoneTable.C_IS_DELETED)).intValue();
    }

    public void setIsDeleted(int value) {
        SetData(FrStoreZoneTable.C_IS_DELETED, new Integer(value));
    }


}
