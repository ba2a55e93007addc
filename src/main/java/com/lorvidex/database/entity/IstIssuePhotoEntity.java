/*
 * Wraps one row of IstIssuePhotoTable. The constructor binds the schema, and each accessor maps
 * one column through GetData or SetData with that table's column constant. A row holds its own id
 * and its issue's id, an int source type, path, name and description text, and an int photo
 * number.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstIssuePhotoTable;

public class IstIssuePhotoEntity extends EntityBase {

    public IstIssuePhotoTable TableSchema() {
        return (IstIssuePhotoTable) _tableSchema;
    }

    public IstIssuePhotoEntity() {
        _tableSchema = IstIssuePhotoTable.Current();
    }

    public String getIstIssuePhotoId() {
        return (String) GetData(IstIssuePhotoTable.C_IST_ISSUE_PHOTO_ID);
    }

    public void setIstIssuePhotoId(String istIssuePhotoId) {
        SetData(IstIssuePhotoTable.C_IST_ISSUE_PHOTO_ID, istIssuePhotoId);
    }


    public String getIstIssueId() {
        return (String) GetData(IstIssuePhotoTable.C_IST_ISSUE_ID);
    }

    public void setIstIssueId(String istIssueId) {
        SetData(IstIssuePhotoTable.C_IST_ISSUE_ID, istIssueId);
    }


    /**
     * Returns int by unboxing the stored Integer. A null stored value throws NullPointerException,
     * and a stored value of another type throws ClassCastException.
     */
    public int getSourceType() {
        return (Integer) GetData(IstIssuePhotoTable.C_SOURCE_TYPE);
    }

    public void setSourceType(int sourceType) {
        SetData(IstIssuePhotoTable.C_SOURCE_TYPE, sourceType);
    }


    public String getPhotoPath() {
        return (String) GetData(IstIssuePhotoTable.C_PHOTO_PATH);
    }

    public void setPhotoPath(String photoPath) {
        SetData(IstIssuePhotoTable.C_PHOTO_PATH, photoPath);
    }


    public String getPhotoName() {
        return (String) GetData(IstIssuePhotoTable.C_PHOTO_NAME);
    }

    public void setPhotoName(String photoName) {
        SetData(IstIssuePhotoTable.C_PHOTO_NAME, photoName);
    }


    public String getPhotoDescription() {
        return (String) GetData(IstIssuePhotoTable.C_PHOTO_DESCRIPTION);
    }

    public void setPhotoDescription(String photoDescription) {
        SetData(IstIssuePhotoTable.C_PHOTO_DESCRIPTION, photoDescription);
    }


    /**
     * Same unboxing rule as the source type, so read it only after it has been set or loaded.
     */
    public int getPhotoNo() {
        return (Integer) GetData(IstIssuePhotoTable.C_PHOTO_NO);
    }

    public void setPhotoNo(int photoNo) {
        SetData(IstIssuePhotoTable.C_PHOTO_NO, photoNo);
    }


}
