/*
 * Represents a storeaudit check photo record on top of EntityBase column storage, keyed by
 * NvmIstStoreauditCheckPhotoTable constants. Each record holds its own photo id, plus the
 * storeaudit check id and item id also found on the detail entity. It also holds one photo path
 * and a comment as strings, along with last modified fields where the time is a Date. Getters cast
 * whatever GetData returns, so each column must hold the type its setter writes.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstStoreauditCheckPhotoTable;

import java.util.Date;

public class NvmIstStoreauditCheckPhotoEntity extends EntityBase {

    public NvmIstStoreauditCheckPhotoTable TableSchema()
    {
        return (NvmIstStoreauditCheckPhotoTable)_tableSchema;
    }

    public NvmIstStoreauditCheckPhotoEntity()
    {
        _tableSchema = NvmIstStoreauditCheckPhotoTable.Current();
    }
    
    public String getStoreauditCheckPhotoId()
    {
        return (String) GetData(NvmIstStoreauditCheckPhotoTable.C_STOREAUDIT_CHECK_PHOTO_ID);
    }
    
    public void setStoreauditCheckPhotoId(String value)
    {
        SetData(NvmIstStoreauditCheckPhotoTable.C_STOREAUDIT_CHECK_PHOTO_ID, value);
    }

    
    public String getStoreauditCheckId()
    {
        return (String) GetData(NvmIstStoreauditCheckPhotoTable.C_STOREAUDIT_CHECK_ID);
    }
    
    public void setStoreauditCheckId(String value)
    {
        SetData(NvmIstStoreauditCheckPhotoTable.C_STOREAUDIT_CHECK_ID, value);
    }
    
    
    public String getItemId()
    {
        // Item id and storeaudit check id together can tie this photo to a detail record with the
        // same two values.
        return (String) GetData(NvmIstStoreauditCheckPhotoTable.C_ITEM_ID);
    }
    
    public void setItemId(String value)
    {
        SetData(NvmIstStoreauditCheckPhotoTable.C_ITEM_ID, value);
    }
    
    
    public String getPhotoPath()
    {
        // Only one path column exists here, unlike the score card photo zone entity, which keeps
        // original, compressed, web and upload paths for two slots.
        return (String) GetData(NvmIstStoreauditCheckPhotoTable.C_PHOTO_PATH);
    }
    
    public void setPhotoPath(String value)
    {
        SetData(NvmIstStoreauditCheckPhotoTable.C_PHOTO_PATH, value);
    }
    
    
    public String getComment()
    {
        return (String) GetData(NvmIstStoreauditCheckPhotoTable.C_COMMENT);
    }
    
    public void setComment(String value)
    {
        SetData(NvmIstStoreauditCheckPhotoTable.C_COMMENT, value);
    }
    
    /**
     * Last Modified By
     */
    public String getLastModifiedBy()
    {
        return (String) GetData(NvmIstStoreauditCheckPhotoTable.C_LAST_MODIFIED_BY);
    }
    /**
     * Last Modified By
     */
    public void setLastModifiedBy(String value)
    {
        SetData(NvmIstStoreauditCheckPhotoTable.C_LAST_MODIFIED_BY, value);
    }
    

    /**
     * Last Modified Time
     */
    public Date getLastModifiedTime()
    {
        // The column must hold a Date or null; text stored here would make the cast throw
        // ClassCastException.
        return (Date) GetData(NvmIstStoreauditCheckPhotoTable.C_LAST_MODIFIED_TIME);
    }
    /**
     * Last Modified Time
     */
    public void setLastModifiedTime(Date value)
    {
        SetData(NvmIstStoreauditCheckPhotoTable.C_LAST_MODIFIED_TIME, value);
    }

}
