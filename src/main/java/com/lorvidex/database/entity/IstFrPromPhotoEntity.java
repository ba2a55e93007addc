/*
 * Wraps one row of IstFrPromPhotoTable, bound in the constructor through
 * IstFrPromPhotoTable.Current(). Every accessor casts or stores a String under that table's column
 * constant using the inherited GetData or SetData. No value is converted or unboxed, so unset
 * columns read as null. The promotion exec id matches the field in IstFrPromExecEntity.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrPromPhotoTable;

public class IstFrPromPhotoEntity  extends EntityBase{
    /**
     * Valid because the constructor assigns IstFrPromPhotoTable.Current() to the inherited schema
     * field.
     */
    public IstFrPromPhotoTable TableSchema(){
  
        return (IstFrPromPhotoTable)_tableSchema;
    }

    public IstFrPromPhotoEntity(){

        this._tableSchema = IstFrPromPhotoTable.Current();
    }

    public String getPromotionPhotoId()
    {
        return (String)this.GetData(IstFrPromPhotoTable.C_PROMOTION_PHOTO_ID);
    }
    public void setPromotionPhotoId(String value)
    {
        this.SetData(IstFrPromPhotoTable.C_PROMOTION_PHOTO_ID, value);
    }
    public String getPromotionExecId()
    {
        return (String)this.GetData(IstFrPromPhotoTable.C_PROMOTION_EXEC_ID);
    }
    public void setPromotionExecId(String value)
    {
        this.SetData(IstFrPromPhotoTable.C_PROMOTION_EXEC_ID, value);
    }
    public String getZoneCode()
    {
        return (String)this.GetData(IstFrPromPhotoTable.C_ZONE_CODE);
    }
    public void setZoneCode(String value)
    {
        this.SetData(IstFrPromPhotoTable.C_ZONE_CODE, value);
    }
    /**
     * The path and the name are independent columns. The entity neither combines them nor checks
     * that the file exists.
     */
    public String getPhotoPath()
    {
        return (String)this.GetData(IstFrPromPhotoTable.C_PHOTO_PATH);
    }
    public void setPhotoPath(String value)
    {
        this.SetData(IstFrPromPhotoTable.C_PHOTO_PATH, value);
    }
    public String getPhotoName()
    {
        return (String)this.GetData(IstFrPromPhotoTable.C_PHOTO_NAME);
    }
    public void setPhotoName(String value)
    {
        this.SetData(IstFrPromPhotoTable.C_PHOTO_NAME, value);
    }
}
