/*
 * Typed access to one row of the OVM photo table: the constructor binds the schema, and each
 * accessor reads or writes one String column (the id, store code or photo path) through GetData
 * and SetData.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OVMPhotoTable;

public class OVMPhotoEntity extends EntityBase{
    /**
     * The cast holds because the constructor assigns OVMPhotoTable.Current().
     */
    @Override
    public OVMPhotoTable TableSchema() {
        return (OVMPhotoTable)_tableSchema;
    }

    public OVMPhotoEntity(){
        _tableSchema = OVMPhotoTable.Current();
    }

    public String getOVMPhotoPathId() { return  (String) GetData(OVMPhotoTable.C_OVM_PHOTOPATH_ID); }
    public void setOVMPhotoPathId(String value) {  SetData(OVMPhotoTable.C_OVM_PHOTOPATH_ID, value); }

    public String getStoreCode(){return (String) GetData(OVMPhotoTable.C_STORE_CODE);}
    public void setStoreCode(String value) {SetData(OVMPhotoTable.C_STORE_CODE, value); }

    public String getOvmPhotoPath(){return (String) GetData(OVMPhotoTable.C_OVM_PHOTOPATH);}
    public void setOvmPhotoPath(String value) {SetData(OVMPhotoTable.C_OVM_PHOTOPATH, value); }

}
