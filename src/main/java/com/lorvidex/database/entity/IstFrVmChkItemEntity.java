/*
 * Holds one row of IstFrVmChkItemTable as a typed wrapper over EntityBase's column store. The
 * constructor binds the table schema, and each getter and setter reads or writes one column by
 * passing that table's column constant to GetData or SetData. Four columns are handled as String
 * and the score as an int.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrVmChkItemTable;

public class IstFrVmChkItemEntity extends EntityBase {

    public IstFrVmChkItemTable TableSchema() {
        return (IstFrVmChkItemTable) _tableSchema;
    }

    /**
     * Binds the schema before any accessor runs; TableSchema() casts this same field back to
     * IstFrVmChkItemTable.
     */
    public IstFrVmChkItemEntity() {
        _tableSchema = IstFrVmChkItemTable.Current();
    }

    public String getFrVmChkItemId() {
        return (String) GetData(IstFrVmChkItemTable.C_FR_VM_CHK_ITEM_ID);
    }

    public void setFrVmChkItemId(String frVmChkItemId) {
        SetData(IstFrVmChkItemTable.C_FR_VM_CHK_ITEM_ID, frVmChkItemId);
    }


    public String getFrVmChkId() {
        return (String) GetData(IstFrVmChkItemTable.C_FR_VM_CHK_ID);
    }

    public void setFrVmChkId(String frVmChkId) {
        SetData(IstFrVmChkItemTable.C_FR_VM_CHK_ID, frVmChkId);
    }


    public String getFrVmCategoryId() {
        return (String) GetData(IstFrVmChkItemTable.C_FR_VM_CATEGORY_ID);
    }

    public void setFrVmCategoryId(String frVmCategoryId) {
        SetData(IstFrVmChkItemTable.C_FR_VM_CATEGORY_ID, frVmCategoryId);
    }


    public String getFrVmItemId() {
        return (String) GetData(IstFrVmChkItemTable.C_FR_VM_ITEM_ID);
    }

    public void setFrVmItemId(String frVmItemId) {
        SetData(IstFrVmChkItemTable.C_FR_VM_ITEM_ID, frVmItemId);
    }


    /**
     * The cast and the unboxing to int throw NullPointerException when GetData yields null, and
     * ClassCastException when the stored value is not an Integer.
     */
    public int getScore() {
        return (Integer) GetData(IstFrVmChkItemTable.C_SCORE);
    }

    public void setScore(int score) {
        SetData(IstFrVmChkItemTable.C_SCORE, score);
    }


}
