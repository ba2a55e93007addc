/*
 * Presents one visual repair detail record, an issue line tied to a visual repair by its id, as
 * typed properties over EntityBase's column store. It is keyed by the constants in
 * IstSerVisualRepairDetailTable. Text columns are cast straight from GetData and status is unboxed
 * from an Integer. The last-modified time is written as yyyy-MM-dd HH:mm:ss text and returned as a
 * Date through toDate.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstSerVisualRepairDetailTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstSerVisualRepairDetailEntity extends EntityBase {
    /**
     * Casts the schema set by the constructor back to this table's type; it fails if _tableSchema
     * has been given another table's schema.
     */
    public IstSerVisualRepairDetailTable TableSchema()
    {
        return (IstSerVisualRepairDetailTable) this._tableSchema;
    }
    public IstSerVisualRepairDetailEntity() {
        this._tableSchema = IstSerVisualRepairDetailTable.Current();
    }


    //region 建立屬性
    public String getVisualRepairDetailId() {
        return (String) GetData(IstSerVisualRepairDetailTable.C_VISUAL_REPAIR_DETAIL_ID);
    }

    public void setVisualRepairDetailId(String visualRepairDetailId) {


        SetData(IstSerVisualRepairDetailTable.C_VISUAL_REPAIR_DETAIL_ID, visualRepairDetailId);
    }


    public String getVisualRepairId() {
        return (String) GetData(IstSerVisualRepairDetailTable.C_VISUAL_REPAIR_ID);
    }

    public void setVisualRepairId(String visualRepairId) {


        SetData(IstSerVisualRepairDetailTable.C_VISUAL_REPAIR_ID, visualRepairId);
    }


    public String getStoreIssueCategoryId() {
        return (String) GetData(IstSerVisualRepairDetailTable.C_STORE_ISSUE_CATEGORY_ID);
    }

    public void setStoreIssueCategoryId(String storeIssueCategoryId) {


        SetData(IstSerVisualRepairDetailTable.C_STORE_ISSUE_CATEGORY_ID, storeIssueCategoryId);
    }


    /**
     * Returns null for an empty column and throws ClassCastException for a non-String value.
     */
    public String getStoreIssueItemId() {
        return (String) GetData(IstSerVisualRepairDetailTable.C_STORE_ISSUE_ITEM_ID);
    }

    public void setStoreIssueItemId(String storeIssueItemId) {


        SetData(IstSerVisualRepairDetailTable.C_STORE_ISSUE_ITEM_ID, storeIssueItemId);
    }


    public String getDescription() {
        return (String) GetData(IstSerVisualRepairDetailTable.C_DESCRIPTION);
    }

    public void setDescription(String description) {


        SetData(IstSerVisualRepairDetailTable.C_DESCRIPTION, description);
    }


    public String getPhotoPath() {
        return (String) GetData(IstSerVisualRepairDetailTable.C_PHOTO_PATH);
    }

    public void setPhotoPath(String photoPath) {


        SetData(IstSerVisualRepairDetailTable.C_PHOTO_PATH, photoPath);
    }


    public String getPhotoName() {
        return (String) GetData(IstSerVisualRepairDetailTable.C_PHOTO_NAME);
    }

    public void setPhotoName(String photoName) {


        SetData(IstSerVisualRepairDetailTable.C_PHOTO_NAME, photoName);
    }


    public int getStatus() {
        // The cast unboxes an Integer: a column that was never set throws NullPointerException,
        // and a value stored as another numeric type throws ClassCastException.
        return (int) GetData(IstSerVisualRepairDetailTable.C_STATUS);
    }

    public void setStatus(int status) {


        SetData(IstSerVisualRepairDetailTable.C_STATUS, status);
    }


    public String getSolution() {
        return (String) GetData(IstSerVisualRepairDetailTable.C_SOLUTION);
    }

    public void setSolution(String solution) {


        SetData(IstSerVisualRepairDetailTable.C_SOLUTION, solution);
    }


    public String getLastModifiedBy() {
        return (String) GetData(IstSerVisualRepairDetailTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String lastModifiedBy) {


        SetData(IstSerVisualRepairDetailTable.C_LAST_MODIFIED_BY, lastModifiedBy);
    }


    public Date getLastModifiedTime() throws ParseException {
        // Parses the text the setter below stores; any other stored object is cast to Date.
        return toDate(GetData(IstSerVisualRepairDetailTable.C_LAST_MODIFIED_TIME));
    }
    /**
     * Keeps whole seconds in the default time zone, so 23:59:59.600 is stored as "23:59:59", not
     * rounded up. A null argument throws. A new SimpleDateFormat per call keeps the formatter's
     * internal state from being shared between threads.
     */
    public void setLastModifiedTime(Date _lastModifiedTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerVisualRepairDetailTable.C_LAST_MODIFIED_TIME, Sdf.format(_lastModifiedTime));
    }
    //endregion

}
