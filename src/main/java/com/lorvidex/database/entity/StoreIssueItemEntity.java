/*
 * Wraps one row of the store issue item table as typed getters and setters over the inherited
 * column store. Each accessor passes a StoreIssueItemTable column constant to GetData or SetData
 * and casts the result. The constructor binds the inherited _tableSchema to
 * StoreIssueItemTable.Current(), and TableSchema() casts that value back, so the constructor must
 * run before either is used. The last-modified time is kept as formatted text and converted
 * between text and Date inside its accessors.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.StoreIssueItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 申请品类 Entity
 */
public class StoreIssueItemEntity extends EntityBase {

    /**
     * Narrows the inherited schema to its concrete type; the cast holds as long as _tableSchema
     * still refers to the value the constructor assigned.
     */
    public StoreIssueItemTable TableSchema()
    {
        return (StoreIssueItemTable) _tableSchema;
    }

    public StoreIssueItemEntity()
    {
        _tableSchema = StoreIssueItemTable.Current();
    }

    public String getStoreIssueItemId(){
        return (String)GetData(StoreIssueItemTable.C_STORE_ISSUE_ITEM_ID);
    }
    public void setStoreIssueItemId(String item_id){
        SetData(StoreIssueItemTable.C_STORE_ISSUE_ITEM_ID,item_id);
    }

    public String getStoreIssueCategoryId(){
        return (String)GetData(StoreIssueItemTable.C_STORE_ISSUE_CATEGORY_ID);
    }
    public void setStoreIssueCategoryId(String category_id){
        SetData(StoreIssueItemTable.C_STORE_ISSUE_CATEGORY_ID,category_id);
    }

    public String getNameCn(){
        return (String)GetData(StoreIssueItemTable.C_NAME_CN);
    }
    public void setNameCn(String name){
        SetData(StoreIssueItemTable.C_NAME_CN,name);
    }

    public String getNameEn(){
        return (String)GetData(StoreIssueItemTable.C_NAME_EN);
    }
    public void setNameEn(String name){
        SetData(StoreIssueItemTable.C_NAME_EN,name);
    }

    /**
     * Unboxes the stored value, so a null column throws NullPointerException instead of reading as
     * 0, and a non-Integer value throws ClassCastException.
     */
    public int getOrderNo(){
        return (Integer)GetData(StoreIssueItemTable.C_ORDER_NO);
    }
    public void setOrderNo(int order){
        SetData(StoreIssueItemTable.C_ORDER_NO,order);
    }

    public String getRemark(){
        return (String)GetData(StoreIssueItemTable.C_REMARK);
    }
    public void setRemark(String remark){
        SetData(StoreIssueItemTable.C_REMARK,remark);
    }

    public String getLastModifiedBy(){
        return (String)GetData(StoreIssueItemTable.C_LAST_MODIFIED_BY);
    }
    public void setLastModifiedBy(String last_modify_by){
        SetData(StoreIssueItemTable.C_LAST_MODIFIED_BY,last_modify_by);
    }

    /**
     * Conversion is left to the inherited toDate; its checked ParseException is rethrown as
     * IllegalStateException, so callers need no throws clause but fail at runtime on text that
     * does not parse.
     */
    public Date getLastModifiedTime() {
        try {
            return toDate(GetData(StoreIssueItemTable.C_LAST_MODIFIED_TIME));
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setLastModifiedTime(Date last_modify_time){
        // Stores the time as "yyyy-MM-dd HH:mm:ss" text, which the getter parses back into a
        // Date. A null argument
        // throws from format().
        SetData(StoreIssueItemTable.C_LAST_MODIFIED_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(last_modify_time));
    }

    /**
     * Same unboxing rule as getOrderNo: a null column value fails here rather than returning 0.
     */
    public int getIsDeleted(){
        return (Integer)GetData(StoreIssueItemTable.C_IS_DELETED);
    }
    public void setIsDeleted(int is_delete){
        SetData(StoreIssueItemTable.C_IS_DELETED,is_delete);
    }
}
