/*
 * Gives typed access to one KPI item row. Display names in two languages, a sort position, a
 * remark, audit fields and a deletion flag are all read and written through the EntityBase value
 * store, keyed by FrSalesKpiItemTable constants. The constructor attaches the table schema that
 * TableSchema() returns. The modification time is converted between Date and second-precision
 * text.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrSalesKpiItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrSalesKpiItemEntity extends EntityBase {

    public FrSalesKpiItemTable TableSchema() {
        // Returns the schema set in the constructor. The cast throws ClassCastException if
        // _tableSchema has been replaced with a schema of another type.
        return (FrSalesKpiItemTable) _tableSchema;
    }

    public FrSalesKpiItemEntity() {
        super();

        // Placed after super() so that the schema set here is the one the entity uses from then
        // on.
        _tableSchema = FrSalesKpiItemTable.Current();
    }

    //sales_increase_item_id	TEXT	PK	
    public String getSalesIncreaseItemId() {
        return (String) GetData(FrSalesKpiItemTable.C_SALES_INCREASE_ITEM_ID);
    }

    public void setSalesIncreaseItemId(String value) {
        SetData(FrSalesKpiItemTable.C_SALES_INCREASE_ITEM_ID, value);
    }

    //item_name_cn	TEXT		项目中文名称
    public String getItemNameCn() {
        return (String) GetData(FrSalesKpiItemTable.C_ITEM_NAME_CN);
    }

    public void setItemNameCn(String value) {
        SetData(FrSalesKpiItemTable.C_ITEM_NAME_CN, value);
    }

    //item_name_en	TEXT		项目英文名称
    public String getItemNameEn() {
        return (String) GetData(FrSalesKpiItemTable.C_ITEM_NAME_EN);
    }

    public void setItemNameEn(String value) {
        SetData(FrSalesKpiItemTable.C_ITEM_NAME_EN, value);
    }

    //order_no	INTEGER		排列顺序
    public int getOrderNo() {
        // Unboxing throws NullPointerException if order_no holds null. Ordering by this number is
        // left to the callers; this class only stores it.
        return ((Integer) GetData(FrSalesKpiItemTable.C_ORDER_NO)).intValue();
    }

    public void setOrderNo(int value) {
        // The value is boxed as Integer so that the getter's cast stays valid, and no range or
        // uniqueness check is made.
        SetData(FrSalesKpiItemTable.C_ORDER_NO, new Integer(value));
    }

    //remark	TEXT		备注
    public String getRemark() {
        return (String) GetData(FrSalesKpiItemTable.C_REMARK);
    }

    public void setRemark(String value) {
        SetData(FrSalesKpiItemTable.C_REMARK, value);
    }

    //last_modified_by	TEXT			
    public String getLastModifiedBy() {
        return (String) GetData(FrSalesKpiItemTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(FrSalesKpiItemTable.C_LAST_MODIFIED_BY, value);
    }

    //last_modified_time	TEXT			
    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A new formatter is created per call, which avoids shared SimpleDateFormat state. Parsing
        // throws ParseException on text that does not fit the pattern, and NullPointerException if
        // the stored value is null.
        return dateFormatter.parse((String) GetData(FrSalesKpiItemTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date value) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stored at second precision in the default time zone, so any milliseconds are lost.
        SetData(FrSalesKpiItemTable.C_LAST_MODIFIED_TIME, dateFormatter.format(value));
    }

    //is_deleted	INTEGER			
    public int getIsDeleted() {
        // The deletion flag is a plain int. This class gives no meaning to particular values and
        // does not filter rows by it.
        return ((Integer) GetData(FrSalesKpiItemTable.C_IS_DELETED)).intValue();
    }

    public void setIsDeleted(int value) {
        SetData(FrSalesKpiItemTable.C_IS_DELETED, new Integer(value));
    }


}
