package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrVmChkItemTable;

/**
 * 用于存储市容检查每项检查结果的信息实体类
 */
public class IstOrVmChkItemEntity extends EntityBase {
    /**
     * The cast holds only because the constructor assigns IstOrVmChkItemTable.Current().
     */
    public IstOrVmChkItemTable TableSchema() { return (IstOrVmChkItemTable)_tableSchema;}

    /**
     * This binds each item to the VM check item schema. OR_VM_CHK_ID links it to its parent
     * IstOrVmChkEntity.
     */
    public IstOrVmChkItemEntity(){
        _tableSchema = IstOrVmChkItemTable.Current();
    }

    /** 市容检查每项检查的结果标识<br/>
     *Column name: OR_VM_CHK_ITEM_ID; Nullable: false; Data type: VARCHAR(32); Primary Key
     */
    public String getOrVmChkItemId() { return (String)GetData(IstOrVmChkItemTable.C_OR_VM_CHK_ITEM_ID); }
    public void setOrVmChkItemId(String value) { SetData(IstOrVmChkItemTable.C_OR_VM_CHK_ITEM_ID, value); }
    /** 市容检查基础信息标识<br/>
     *Column name: OR_VM_CHK_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getOrVmChkId() { return (String)GetData(IstOrVmChkItemTable.C_OR_VM_CHK_ID); }
    public void setOrVmChkId(String value) { SetData(IstOrVmChkItemTable.C_OR_VM_CHK_ID, value); }
    /** 检查项的类别标识<br/>
     *Column name: OR_VM_CATEGORY_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getOrVmCategoryId() { return (String)GetData(IstOrVmChkItemTable.C_OR_VM_CATEGORY_ID); }
    public void setOrVmCategoryId(String value) { SetData(IstOrVmChkItemTable.C_OR_VM_CATEGORY_ID, value); }
    /** 市容检查项标识<br/>
     *Column name: OR_VM_ITEM_ID; Nullable: false; Data type: VARCHAR(32)
     */
    public String getOrVmItemId() { return (String)GetData(IstOrVmChkItemTable.C_OR_VM_ITEM_ID); }
    public void setOrVmItemId(String value) { SetData(IstOrVmChkItemTable.C_OR_VM_ITEM_ID, value); }
    /** 分数<br/>
     *Column name: SCORE; Nullable: true; Data type: INT
     */
    public int getScore() { Integer value = (Integer)GetData(IstOrVmChkItemTable.C_SCORE); return value == null ? 0 : value; }
    /**
     * SCORE is nullable, and the getter reads an item with no score as 0.
     */
    public void setScore(int value) { SetData(IstOrVmChkItemTable.C_SCORE, value); }
    /** 说明<br/>
     * 当该记录值为不合格时，必须填写不合格原因<br/>
     *Column name: REMARK; Nullable: true; Data type: VARCHAR(255)
     */
    public String getRemark() { return (String)GetData(IstOrVmChkItemTable.C_REMARK); }
    /**
     * A failed item must carry its failure reason here. The setter does not check this, so the
     * rule is the caller's to keep.
     */
    public void setRemark(String value) { SetData(IstOrVmChkItemTable.C_REMARK, value); }
    /** 照片<br/>
     * 照片存放的路径<br/>
     *Column name: PHOTO_PATH; Nullable: true; Data type: VARCHAR(100)
     */
    public String getPhotoPath() { return (String)GetData(IstOrVmChkItemTable.C_PHOTO_PATH); }
    /**
     * The path and PHOTO_NAME are separate columns, limited to 100 and 40 characters. Neither
     * length is checked before storing.
     */
    public void setPhotoPath(String value) { SetData(IstOrVmChkItemTable.C_PHOTO_PATH, value); }
    /** 照片名称<br/>
     * 照片的名称<br/>
     *Column name: PHOTO_NAME; Nullable: true; Data type: VARCHAR(40)
     */
    public String getPhotoName() { return (String)GetData(IstOrVmChkItemTable.C_PHOTO_NAME); }
    public void setPhotoName(String value) { SetData(IstOrVmChkItemTable.C_PHOTO_NAME, value); }
}
