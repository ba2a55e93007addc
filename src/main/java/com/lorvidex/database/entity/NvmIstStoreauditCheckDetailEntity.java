/*
 * Represents a storeaudit check detail record on top of EntityBase column storage, keyed by
 * NvmIstStoreauditCheckDetailTable constants. Each record holds its own detail id and a storeaudit
 * check id, the same column name used by NvmIstStoreauditCheckEntity. It also holds an item id, a
 * check result, a comment and an item number, all as strings. The last modified time is held as a
 * Date object in its column and returned by a direct cast, with no string parsing.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstStoreauditCheckDetailTable;

import java.util.Date;

public class NvmIstStoreauditCheckDetailEntity extends EntityBase {

    public NvmIstStoreauditCheckDetailTable TableSchema()
    {
        return (NvmIstStoreauditCheckDetailTable)_tableSchema;
    }

    public NvmIstStoreauditCheckDetailEntity()
    {
        _tableSchema = NvmIstStoreauditCheckDetailTable.Current();
    }
    
    /**
     * Storeaudit Check Detail ID
     * */
    public String getStoreauditCheckDetailId()
    {
        return (String) GetData(NvmIstStoreauditCheckDetailTable.C_STOREAUDIT_CHECK_DETAIL_ID);
    }
    
    /**
     * Storeaudit Check Detail ID
     * */
    public void setStoreauditCheckDetailId(String value)
    {
        SetData(NvmIstStoreauditCheckDetailTable.C_STOREAUDIT_CHECK_DETAIL_ID, value);
    }
    
    
    public String getStoreauditCheckId()
    {
        return (String) GetData(NvmIstStoreauditCheckDetailTable.C_STOREAUDIT_CHECK_ID);
    }

    public void setStoreauditCheckId(String value)
    {
        SetData(NvmIstStoreauditCheckDetailTable.C_STOREAUDIT_CHECK_ID, value);
    }
    
    public String getItemId()
    {
        return (String) GetData(NvmIstStoreauditCheckDetailTable.C_ITEM_ID);
    }

    public void setItemId(String value)
    {
        SetData(NvmIstStoreauditCheckDetailTable.C_ITEM_ID, value);
    }
    
    public String getCheckResult()
    {
        // The check result is kept as free text; no set of allowed values is enforced here.
        return (String) GetData(NvmIstStoreauditCheckDetailTable.C_CHECK_RESULT);
    }

    public void setCheckResult(String value)
    {
        SetData(NvmIstStoreauditCheckDetailTable.C_CHECK_RESULT, value);
    }
    
    public String getComment()
    {
        return (String) GetData(NvmIstStoreauditCheckDetailTable.C_COMMENT);
    }

    public void setComment(String value)
    {
        SetData(NvmIstStoreauditCheckDetailTable.C_COMMENT, value);
    }


    /**
     * 序号
     * */
    public String getItemNo() {
        // The item number is kept as text, not as a number; a caller needing numeric order must
        // parse it, since a string comparison puts "10" before "2".
        return (String) GetData(NvmIstStoreauditCheckDetailTable.C_ITEM_NO);
    }

    /**
     * 序号
     * */
    public void setItemNo(String value) {
        SetData(NvmIstStoreauditCheckDetailTable.C_ITEM_NO, value);
    }

    /**
     * Last Modified By
     */
    public String getLastModifiedBy()
    {
        return (String) GetData(NvmIstStoreauditCheckDetailTable.C_LAST_MODIFIED_BY);
    }
    /**
     * Last Modified By
     */
    public void setLastModifiedBy(String value)
    {
        SetData(NvmIstStoreauditCheckDetailTable.C_LAST_MODIFIED_BY, value);
    }
    

    /**
     * Last Modified Time
     */
    public Date getLastModifiedTime()
    {
        // The cast requires the column to hold a Date or null. Null passes through unchanged,
        // while a value stored as text would throw ClassCastException.
        return (Date) GetData(NvmIstStoreauditCheckDetailTable.C_LAST_MODIFIED_TIME);
    }
    /**
     * Last Modified Time
     */
    public void setLastModifiedTime(Date value)
    {
        // The Date reference is passed to SetData as given, with no formatting, so the getter's
        // direct cast matches what is written here.
        SetData(NvmIstStoreauditCheckDetailTable.C_LAST_MODIFIED_TIME, value);
    }

}
