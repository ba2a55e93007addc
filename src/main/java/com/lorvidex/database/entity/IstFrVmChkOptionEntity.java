/*
 * Wraps one row of IstFrVmChkOptionTable. The constructor binds the table schema, and each
 * accessor reads or writes one column through GetData or SetData, keyed by that table's column
 * constant. All six columns are handled as String, including three ids, a photo path, a photo name
 * and a remark.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrVmChkOptionTable;

public class IstFrVmChkOptionEntity extends EntityBase {

    public IstFrVmChkOptionTable TableSchema() {
        return (IstFrVmChkOptionTable) _tableSchema;
    }

    /**
     * TableSchema() returns this field cast to IstFrVmChkOptionTable, so the cast holds only while
     * the field keeps the value set here.
     */
    public IstFrVmChkOptionEntity() {
        _tableSchema = IstFrVmChkOptionTable.Current();
    }

    /**
     * Getters cast the stored value to String. A null is returned unchanged, while any other
     * stored type fails with ClassCastException.
     */
    public String getVmChkItemOptionId() {
        return (String) GetData(IstFrVmChkOptionTable.C_VM_CHK_ITEM_OPTION_ID);
    }

    public void setVmChkItemOptionId(String vmChkItemOptionId) {
        SetData(IstFrVmChkOptionTable.C_VM_CHK_ITEM_OPTION_ID, vmChkItemOptionId);
    }


    public String getFrVmChkItemId() {
        return (String) GetData(IstFrVmChkOptionTable.C_FR_VM_CHK_ITEM_ID);
    }

    public void setFrVmChkItemId(String frVmChkItemId) {
        SetData(IstFrVmChkOptionTable.C_FR_VM_CHK_ITEM_ID, frVmChkItemId);
    }


    public String getVmItemOptionId() {
        return (String) GetData(IstFrVmChkOptionTable.C_VM_ITEM_OPTION_ID);
    }

    public void setVmItemOptionId(String vmItemOptionId) {
        SetData(IstFrVmChkOptionTable.C_VM_ITEM_OPTION_ID, vmItemOptionId);
    }


    /**
     * Path and name live in separate columns, and nothing in this class joins them into one file
     * location.
     */
    public String getPhotoPath() {
        return (String) GetData(IstFrVmChkOptionTable.C_PHOTO_PATH);
    }

    public void setPhotoPath(String photoPath) {
        SetData(IstFrVmChkOptionTable.C_PHOTO_PATH, photoPath);
    }


    public String getPhotoName() {
        return (String) GetData(IstFrVmChkOptionTable.C_PHOTO_NAME);
    }

    public void setPhotoName(String photoName) {
        SetData(IstFrVmChkOptionTable.C_PHOTO_NAME, photoName);
    }


    public String getRemark() {
        return (String) GetData(IstFrVmChkOptionTable.C_REMARK);
    }

    public void setRemark(String remark) {
        SetData(IstFrVmChkOptionTable.C_REMARK, remark);
    }


}
