/*
 * Represents one visual-merchandising category row. It holds a category id, names in two
 * languages, a sort number, a remark, audit fields and a deletion flag, and reads and writes each
 * through the EntityBase value store under FrVmCategoryTable constants. The constructor assigns
 * the table schema that TableSchema() returns. The modification time is held as text and converted
 * to and from Date at second precision.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrVmCategoryTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrVmCategoryEntity extends EntityBase {

    public FrVmCategoryTable TableSchema() {
        // Returns the schema from the constructor; the cast fails if _tableSchema holds another
        // table type.
        return (FrVmCategoryTable) _tableSchema;
    }

    public FrVmCategoryEntity() {
        super();

        // Runs after super(), so this table's schema is the final value of _tableSchema.
        _tableSchema = FrVmCategoryTable.Current();
    }

    //fr_vm_category_id	TEXT	PK	
    public String getFrVmCategoryId() {
        return (String) GetData(FrVmCategoryTable.C_FR_VM_CATEGORY_ID);
    }

    public void setFrVmCategoryId(String value) {
        SetData(FrVmCategoryTable.C_FR_VM_CATEGORY_ID, value);
    }

    //category_name_cn	TEXT		分类中文名称
    public String getCategoryNameCn() {
        // The names are stored as given, with no check that either language's name is present.
        return (String) GetData(FrVmCategoryTable.C_CATEGORY_NAME_CN);
    }

    public void setCategoryNameCn(String value) {
        SetData(FrVmCategoryTable.C_CATEGORY_NAME_CN, value);
    }

    //category_name_en	TEXT		分类英文名称
    public String getCategoryNameEn() {
        return (String) GetData(FrVmCategoryTable.C_CATEGORY_NAME_EN);
    }

    public void setCategoryNameEn(String value) {
        SetData(FrVmCategoryTable.C_CATEGORY_NAME_EN, value);
    }

    //order_no	INTEGER		排列顺序
    public int getOrderNo() {
        // Unboxing throws NullPointerException when order_no is null and ClassCastException when
        // it holds a non-Integer value.
        return ((Integer) GetData(FrVmCategoryTable.C_ORDER_NO)).intValue();
    }

    public void setOrderNo(int value) {
        // Boxes the value as Integer to keep the getter's cast valid, with no range or uniqueness
        // check.
        SetData(FrVmCategoryTable.C_ORDER_NO, new Integer(value));
    }

    //remark	TEXT		备注
    public String getRemark() {
        return (String) GetData(FrVmCategoryTable.C_REMARK);
    }

    public void setRemark(String value) {
        SetData(FrVmCategoryTable.C_REMARK, value);
    }

    //last_modified_by	TEXT			
    public String getLastModifiedBy() {
        return (String) GetData(FrVmCategoryTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(FrVmCategoryTable.C_LAST_MODIFIED_BY, value);
    }

    //last_modified_time	TEXT			
    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A formatter is created per call in the default time zone. Text outside the pattern
        // throws ParseException, and a null stored value throws NullPointerException.
        return dateFormatter.parse((String) GetData(FrVmCategoryTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date value) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stored to the second, so any milliseconds in the Date are lost.
        SetData(FrVmCategoryTable.C_LAST_MODIFIED_TIME, dateFormatter.format(value));
    }

    //is_deleted	INTEGER			
    public int getIsDeleted() {
        // Returns the raw int. This class gives no meaning to its values and does not exclude
        // flagged rows.
        return ((Integer) GetData(FrVmCategoryTable.C_IS_DELETED)).intValue();
    }

    public void setIsDeleted(int value) {
        SetData(FrVmCategoryTable.C_IS_DELETED, new Integer(value));
    }


}
