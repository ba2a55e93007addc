/*
 * Maps one store-level row: an id, names in two languages, a sort number, a remark and audit
 * fields. Each value is held in the EntityBase store under a FrStoreLevelTable column constant.
 * The constructor binds the schema, and the time field is converted between Date and text at
 * second precision.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrStoreLevelTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrStoreLevelEntity extends EntityBase {

    public FrStoreLevelTable TableSchema() {
        // Returns the FrStoreLevelTable set in the constructor, cast back from the base field.
        return (FrStoreLevelTable) _tableSchema;
    }

    public FrStoreLevelEntity() {
        super();

        // Follows super() so that this table's schema is in place before any accessor is called.
        _tableSchema = FrStoreLevelTable.Current();
    }

    //store_level_id	TEXT	PK	
    public String getStoreLevelId() {
        return (String) GetData(FrStoreLevelTable.C_STORE_LEVEL_ID);
    }

    public void setStoreLevelId(String value) {
        SetData(FrStoreLevelTable.C_STORE_LEVEL_ID, value);
    }

    //name_cn	TEXT		中文名称
    public String getNameCn() {
        return (String) GetData(FrStoreLevelTable.C_NAME_CN);
    }

    public void setNameCn(String value) {
        SetData(FrStoreLevelTable.C_NAME_CN, value);
    }

    //name_en	TEXT		英文名称
    public String getNameEn() {
        return (String) GetData(FrStoreLevelTable.C_NAME_EN);
    }

    public void setNameEn(String value) {
        SetData(FrStoreLevelTable.C_NAME_EN, value);
    }

    //order_no	INTEGER		排列顺序
    public int getOrderNo() {
        // Throws NullPointerException when the column holds null, because the boxed Integer is
        // unboxed directly.
        return ((Integer) GetData(FrStoreLevelTable.C_ORDER_NO)).intValue();
    }

    public void setOrderNo(int value) {
        // The order number is boxed as Integer to match the getter's cast. No range check is made.
        SetData(FrStoreLevelTable.C_ORDER_NO, new Integer(value));
    }

    //remark	TEXT		备注
    public String getRemark() {
        return (String) GetData(FrStoreLevelTable.C_REMARK);
    }

    public void setRemark(String value) {
        SetData(FrStoreLevelTable.C_REMARK, value);
    }

    //last_modified_by	TEXT			
    public String getLastModifiedBy() {
        return (String) GetData(FrStoreLevelTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(FrStoreLevelTable.C_LAST_MODIFIED_BY, value);
    }

    //last_modified_time	TEXT			
    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsing uses a per-call formatter and the default time zone. Malformed text throws
        // ParseException, and a null stored value throws NullPointerException.
        return dateFormatter.parse((String) GetData(FrStoreLevelTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date value) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Writes at second precision, so milliseconds in the Date are dropped and do not come back
        // on read.
        SetData(FrStoreLevelTable.C_LAST_MODIFIED_TIME, dateFormatter.format(value));
    }

}
