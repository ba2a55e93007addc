/*
 * Wraps one row of IstInfoCollDetailTable. The constructor binds the schema, and each getter and
 * setter maps one column through GetData or SetData with the table's column constant. A row
 * carries its own id, a collection id, a description, one shared photo path column and three
 * separate photo name columns, all held as String.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstInfoCollDetailTable;

public class IstInfoCollDetailEntity extends EntityBase {

    public IstInfoCollDetailTable TableSchema() {
        return (IstInfoCollDetailTable) _tableSchema;
    }

    public IstInfoCollDetailEntity() {
        _tableSchema = IstInfoCollDetailTable.Current();
    }

    /**
     * Cast to String: a null stored value comes back as null, while any other type fails with
     * ClassCastException.
     */
    public String getFrInfoCollDetailId() {
        return (String) GetData(IstInfoCollDetailTable.C_FR_INFO_COLL_DETAIL_ID);
    }

    public void setFrInfoCollDetailId(String frInfoCollDetailId) {
        SetData(IstInfoCollDetailTable.C_FR_INFO_COLL_DETAIL_ID, frInfoCollDetailId);
    }


    public String getFrInfoCollectionId() {
        return (String) GetData(IstInfoCollDetailTable.C_FR_INFO_COLLECTION_ID);
    }

    public void setFrInfoCollectionId(String frInfoCollectionId) {
        SetData(IstInfoCollDetailTable.C_FR_INFO_COLLECTION_ID, frInfoCollectionId);
    }


    public String getDescription() {
        return (String) GetData(IstInfoCollDetailTable.C_DESCRIPTION);
    }

    public void setDescription(String description) {
        SetData(IstInfoCollDetailTable.C_DESCRIPTION, description);
    }


    /**
     * One path column serves all three photo name columns below. Each getter returns its value as
     * stored, with no joining of path and name.
     */
    public String getPhotoPath() {
        return (String) GetData(IstInfoCollDetailTable.C_PHOTO_PATH);
    }

    public void setPhotoPath(String photoPath) {
        SetData(IstInfoCollDetailTable.C_PHOTO_PATH, photoPath);
    }


    /**
     * The three name slots are independent columns, so a photo beyond the third has no column in
     * this row.
     */
    public String getPhoto1Name() {
        return (String) GetData(IstInfoCollDetailTable.C_PHOTO_1_NAME);
    }

    public void setPhoto1Name(String photo1Name) {
        SetData(IstInfoCollDetailTable.C_PHOTO_1_NAME, photo1Name);
    }


    public String getPhoto2Name() {
        return (String) GetData(IstInfoCollDetailTable.C_PHOTO_2_NAME);
    }

    public void setPhoto2Name(String photo2Name) {
        SetData(IstInfoCollDetailTable.C_PHOTO_2_NAME, photo2Name);
    }


    public String getPhoto3Name() {
        return (String) GetData(IstInfoCollDetailTable.C_PHOTO_3_NAME);
    }

    public void setPhoto3Name(String photo3Name) {
        SetData(IstInfoCollDetailTable.C_PHOTO_3_NAME, photo3Name);
    }


}
