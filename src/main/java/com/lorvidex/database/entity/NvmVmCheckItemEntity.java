/*
 * Typed access to one row of the check-item table through EntityBase's GetData and SetData. The
 * constructor binds the schema. After that, each getter reads a column and casts it to its
 * declared type, and each setter writes under the same column constant. The item number, order,
 * standard score, IsKey and IsDeleted travel as Integer, and the last-modified time is stored as
 * text and turned back into a Date on read.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmVmCheckItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmVmCheckItemEntity  extends EntityBase {
    /**
     * Returns the schema cast to NvmVmCheckItemTable. The cast holds because the constructor
     * stores NvmVmCheckItemTable.Current() in _tableSchema.
     */
    @Override
    public NvmVmCheckItemTable TableSchema() {
        return (NvmVmCheckItemTable) _tableSchema;
    }

    public NvmVmCheckItemEntity(){
        _tableSchema = NvmVmCheckItemTable.Current();
    }

    /**
     * Uses the column constant C_DATASOURCE, which is spelled differently from C_DATA_SOURCE in
     * the category entity, so the names must not be swapped when copying accessors between
     * entities.
     */
    public String getDataSource() { return (String) GetData(NvmVmCheckItemTable.C_DATASOURCE); }
    public void setDataSource(String value) { SetData(NvmVmCheckItemTable.C_DATASOURCE, value); }

    public String getVmItemId() { return (String) GetData(NvmVmCheckItemTable.C_VM_ITEM_ID); }
    public void setVmItemId(String value) { SetData(NvmVmCheckItemTable.C_VM_ITEM_ID, value); }

    public String getVmCategoryId() { return (String) GetData(NvmVmCheckItemTable.C_VM_CATEGORY_ID); }
    public void setVmCategoryId(String value) { SetData(NvmVmCheckItemTable.C_VM_CATEGORY_ID, value); }

    /**
     * The Integer getters let a null pass through the cast unchanged, so unboxing that result into
     * an int at the caller throws NullPointerException. A stored value of another type, such as a
     * String, throws ClassCastException here.
     */
    public Integer getItemNo() { return (Integer) GetData(NvmVmCheckItemTable.C_ITEM_NO); }
    public void setItemNo(Integer value) { SetData(NvmVmCheckItemTable.C_ITEM_NO, value); }

    public String getItemNameCn() { return (String) GetData(NvmVmCheckItemTable.C_ITEM_NAME_CN); }
    public void setItemNameCn(String value) { SetData(NvmVmCheckItemTable.C_ITEM_NAME_CN, value); }

    public String getItemNameEn() { return (String) GetData(NvmVmCheckItemTable.C_ITEM_NAME_EN); }
    public void setItemNameEn(String value) { SetData(NvmVmCheckItemTable.C_ITEM_NAME_EN, value); }

    public String getItemIcon() { return (String) GetData(NvmVmCheckItemTable.C_ITEM_ICON); }
    public void setItemIcon(String value) { SetData(NvmVmCheckItemTable.C_ITEM_ICON, value); }

    public String getReasonCn() { return (String) GetData(NvmVmCheckItemTable.C_REASON_CN); }
    public void setReasonCn(String value) { SetData(NvmVmCheckItemTable.C_REASON_CN, value); }

    public String getReasonEn() { return (String) GetData(NvmVmCheckItemTable.C_REASON_EN); }
    public void setReasonEn(String value) { SetData(NvmVmCheckItemTable.C_REASON_EN, value); }

    public Integer getOrderNo() { return (Integer) GetData(NvmVmCheckItemTable.C_ORDER_NO); }
    public void setOrderNo(Integer value) { SetData(NvmVmCheckItemTable.C_ORDER_NO, value); }

    public String getScoreOption() { return (String) GetData(NvmVmCheckItemTable.C_SCORE_OPTION); }
    public void setScoreOption(String value) { SetData(NvmVmCheckItemTable.C_SCORE_OPTION, value); }

    public String getRemarkCn() { return (String) GetData(NvmVmCheckItemTable.C_REMARK_CN); }
    public void setRemarkCn(String value) { SetData(NvmVmCheckItemTable.C_REMARK_CN, value); }

    public String getRemarkEn() { return (String) GetData(NvmVmCheckItemTable.C_REMARK_EN); }
    public void setRemarkEn(String value) { SetData(NvmVmCheckItemTable.C_REMARK_EN, value); }

    public Integer getIsKey() { return (Integer) GetData(NvmVmCheckItemTable.C_IS_KEY); }
    public void setIsKey(Integer value) { SetData(NvmVmCheckItemTable.C_IS_KEY, value); }

    public Integer getIsDeleted() { return (Integer) GetData(NvmVmCheckItemTable.C_IS_DELETED); }
    public void setIsDeleted(Integer value) { SetData(NvmVmCheckItemTable.C_IS_DELETED, value); }

    /**
     * This is an Integer here, while both score-card entities keep their standard score as a
     * String, so copying the value between them needs a conversion.
     */
    public Integer getStandardScore() { return (Integer) GetData(NvmVmCheckItemTable.C_STANDARD_SCORE); }
    public void setStandardScore(Integer value) { SetData(NvmVmCheckItemTable.C_STANDARD_SCORE, value); }

    public String getLastModifiedBy() { return (String) GetData(NvmVmCheckItemTable.C_LAST_MODIFIED_BY); }
    public void setLastModifiedBy(String value) { SetData(NvmVmCheckItemTable.C_LAST_MODIFIED_BY, value); }

    /**
     * Expects text in yyyy-MM-dd HH:mm:ss form, as the setter writes it; anything else throws
     * ParseException.
     */
    public Date getLastModifiedTime() throws ParseException {return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(NvmVmCheckItemTable.C_LAST_MODIFIED_TIME));}
    public void setLastModifiedTime(Date value) {SetData(NvmVmCheckItemTable.C_LAST_MODIFIED_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));}
}
