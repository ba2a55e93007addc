/*
 * Typed access to one row of the check-category table through EntityBase's GetData and SetData.
 * The constructor binds the table schema, then each getter reads a column under the table's column
 * constant and casts it, and each setter stores the value under that same constant. The
 * last-modified time is kept as text and converted to and from Date on each call.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmVmCheckCategoryTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmVmCheckCategoryEntity extends EntityBase {
    /**
     * Narrows the inherited schema to this table's type. The cast succeeds because the constructor
     * assigned NvmVmCheckCategoryTable.Current() to _tableSchema, and it would throw
     * ClassCastException if _tableSchema were later replaced with another table.
     */
    @Override
    public NvmVmCheckCategoryTable TableSchema() {
        return (NvmVmCheckCategoryTable) _tableSchema;
    }

    public NvmVmCheckCategoryEntity(){
        _tableSchema = NvmVmCheckCategoryTable.Current();
    }

    public String getVmCategoryId() {return  (String) GetData(NvmVmCheckCategoryTable.C_VM_CATEGORY_ID); }
    public void setVmCategoryId(String value) {  SetData(NvmVmCheckCategoryTable.C_VM_CATEGORY_ID, value); }

    public String getNameCn() {return  (String) GetData(NvmVmCheckCategoryTable.C_NAME_CN); }
    public void setNameCn(String value) {  SetData(NvmVmCheckCategoryTable.C_NAME_CN, value); }

    public String getNameEn() {return  (String) GetData(NvmVmCheckCategoryTable.C_NAME_EN); }
    public void setNameEn(String value) {  SetData(NvmVmCheckCategoryTable.C_NAME_EN, value); }

    public Integer getOrderNo() {return  (Integer) GetData(NvmVmCheckCategoryTable.C_ORDER_NO); }
    public void setOrderNo(Integer value) {  SetData(NvmVmCheckCategoryTable.C_ORDER_NO, value); }

    public String getRemarkCn() {return  (String) GetData(NvmVmCheckCategoryTable.C_REMARK_CN); }
    public void setRemarkCn(String value) {  SetData(NvmVmCheckCategoryTable.C_REMARK_CN, value); }

    public String getRemarkEn() {return  (String) GetData(NvmVmCheckCategoryTable.C_REMARK_EN); }
    public void setRemarkEn(String value) {  SetData(NvmVmCheckCategoryTable.C_REMARK_EN, value); }

    public String getParentCategoryId() {return  (String) GetData(NvmVmCheckCategoryTable.C_PARENT_CATEGORY_ID); }
    public void setParentCategoryId(String value) {  SetData(NvmVmCheckCategoryTable.C_PARENT_CATEGORY_ID, value); }

    public Integer getIsDeleted() {return  (Integer) GetData(NvmVmCheckCategoryTable.C_IS_DELETED); }
    public void setIsDeleted(Integer value) {  SetData(NvmVmCheckCategoryTable.C_IS_DELETED, value); }

    public String getLastModifiedBy() {return  (String) GetData(NvmVmCheckCategoryTable.C_LAST_MODIFIED_BY); }
    public void setLastModifiedBy(String value) {  SetData(NvmVmCheckCategoryTable.C_LAST_MODIFIED_BY, value); }

    /**
     * Parses with the pattern the setter writes, so HH reads a 24-hour clock and "14:07:09" comes
     * back as 2:07:09 p.m. Text in another layout throws ParseException. Each call builds its own
     * SimpleDateFormat, because that class is not safe to share between threads.
     */
    public Date getLastModifiedTime() throws ParseException {return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(NvmVmCheckCategoryTable.C_LAST_MODIFIED_TIME));}
    /**
     * Formats in the JVM default time zone and drops milliseconds, so a Date read back through the
     * getter keeps only whole seconds.
     */
    public void setLastModifiedTime(Date value) {SetData(NvmVmCheckCategoryTable.C_LAST_MODIFIED_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));}

    public String getDataSource() {return  (String) GetData(NvmVmCheckCategoryTable.C_DATA_SOURCE); }
    public void setDataSource(String value) {  SetData(NvmVmCheckCategoryTable.C_DATA_SOURCE, value); }
}
