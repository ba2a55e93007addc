package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrInvChkItemTable;

/**
 * 用于存储[库存检查]每项检查的结果信息实体类
 */
public class IstOrInvChkItemEntity extends EntityBase {
    /**
     * TableSchema narrows the inherited _tableSchema field, so it only holds while the constructor
     * below is the last thing to assign that field.
     */
    public IstOrInvChkItemTable TableSchema() { return (IstOrInvChkItemTable)_tableSchema;}

    /**
     * Every instance binds to the IstOrInvChkItemTable.Current() schema, and the column constants
     * used by the accessors are resolved against that schema.
     */
    public IstOrInvChkItemEntity(){
        _tableSchema = IstOrInvChkItemTable.Current();
    }

    /** [库存检查]每项检查的结果标识<br/>
     *Column name: OR_INV_CHK_ITEM_ID; Nullable: false; Data type: VARCHAR(32); Primary Key
     */
    public String getOrInvChkItemId() { return (String)GetData(IstOrInvChkItemTable.C_OR_INV_CHK_ITEM_ID); }
    public void setOrInvChkItemId(String value) { SetData(IstOrInvChkItemTable.C_OR_INV_CHK_ITEM_ID, value); }
    /** [库存检查]基础信息标识<br/>
     *Column name: OR_INV_CHK_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getOrInvChkId() { return (String)GetData(IstOrInvChkItemTable.C_OR_INV_CHK_ID); }
    public void setOrInvChkId(String value) { SetData(IstOrInvChkItemTable.C_OR_INV_CHK_ID, value); }
    /** [库存检查]类别检查项标识<br/>
     *Column name: OR_INV_ITEM_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getOrInvItemId() { return (String)GetData(IstOrInvChkItemTable.C_OR_INV_ITEM_ID); }
    public void setOrInvItemId(String value) { SetData(IstOrInvChkItemTable.C_OR_INV_ITEM_ID, value); }


    /** 检查结果<br/>
     * 0: 不合格<br/>
     * 1: 合格<br/>
     * 2: 不适用<br/>
     *Column name: CHECK_RESULT; Nullable: false; Data type: INT
     */
    public int getCheckResult() { return (Integer)GetData(IstOrInvChkItemTable.C_CHECK_RESULT); }
    /**
     * Stored as an int. The getter unboxes with a cast to Integer, so reading before this is set,
     * or while the slot holds null, throws NullPointerException.
     */
    public void setCheckResult(int value) { SetData(IstOrInvChkItemTable.C_CHECK_RESULT, value); }
    /** 类别检查项标识<br/>
     * 冗余字段<br/>
     *Column name: OR_INV_CATEGORY_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getOrInvCategoryId() { return (String)GetData(IstOrInvChkItemTable.C_OR_INV_CATEGORY_ID); }
    /**
     * The category id is stored here in addition to being reachable through OR_INV_ITEM_ID, so a
     * caller must keep the two consistent whenever it changes the item.
     */
    public void setOrInvCategoryId(String value) { SetData(IstOrInvChkItemTable.C_OR_INV_CATEGORY_ID, value); }
}
