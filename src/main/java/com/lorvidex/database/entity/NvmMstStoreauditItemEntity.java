/*
 * Typed accessor layer over a generic EntityBase record bound to the NvmMstStoreauditItemTable
 * schema. The constructor attaches that table's Current() schema, and each getter and setter pair
 * reads or writes one column through the inherited GetData and SetData, keyed by one of that
 * table's column constants. Every column is exposed as a String except the last-modified time,
 * which is a Date passed to SetData with no conversion, so the value stored under that column must
 * be a Date object rather than formatted text. No accessor depends on another, so once the object
 * is constructed they can be called in any order.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmMstStoreauditItemTable;

import java.util.Date;

public class NvmMstStoreauditItemEntity extends EntityBase
{
    /**
     * Narrows the inherited schema to the concrete table type by casting _tableSchema. The cast
     * holds because the constructor assigns NvmMstStoreauditItemTable.Current(); any other schema
     * placed in _tableSchema would make it throw ClassCastException.
     */
    @Override
    public NvmMstStoreauditItemTable TableSchema()
    {
        return (NvmMstStoreauditItemTable) _tableSchema;
    }

    public NvmMstStoreauditItemEntity()
    {
        super();
        // Assigned after super(), so this table's schema replaces whatever the base constructor
        // left in _tableSchema, and that is the value TableSchema() casts.
        _tableSchema = NvmMstStoreauditItemTable.Current();
    }

    public String getItemId()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_ITEM_ID);
    }

    public void setItemId(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_ITEM_ID, value);
    }
    public String getItemNo()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_ITEM_NO);
    }

    public void setItemNo(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_ITEM_NO, value);
    }

    public String getItemNameCn()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_ITEM_NAME_CN);
    }

    public void setItemNameCn(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_ITEM_NAME_CN, value);
    }
    public String getItemNameEn()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_ITEM_NAME_EN);
    }

    public void setItemNameEn(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_ITEM_NAME_EN, value);
    }
    public String getParentItemNo()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_PARENT_ITEM_NO);
    }

    public void setParentItemNo(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_PARENT_ITEM_NO, value);
    }
    public String getParentItemNameCn()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_PARENT_ITEM_NAME_CN);
    }

    public void setParentItemNameCn(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_PARENT_ITEM_NAME_CN, value);
    }
    public String getParentItemNameEn()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_PARENT_ITEM_NAME_EN);
    }

    public void setParentItemNameEn(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_PARENT_ITEM_NAME_EN, value);
    }
    /**
     * The score is kept as text. The getter casts to String, so a numeric object stored under this
     * column would raise ClassCastException on read.
     */
    public String getStandardScore()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_STANDARD_SCORE);
    }

    public void setStandardScore(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_STANDARD_SCORE, value);
    }
    public String getItemStatus()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_ITEM_STATUS);
    }

    public void setItemStatus(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_ITEM_STATUS, value);
    }
    public String getPhotoNum()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_PHOTO_NUM);
    }

    public void setPhotoNum(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_PHOTO_NUM, value);
    }
    public String getDataSource()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_DATA_SOURCE);
    }

    public void setDataSource(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_DATA_SOURCE, value);
    }
    public String getItemDescriptionCn()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_ITEM_DESCRIPTION_CN);
    }

    public void setItemDescriptionCn(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_ITEM_DESCRIPTION_CN, value);
    }
    public String getItemDescriptionEn()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_ITEM_DESCRIPTION_EN);
    }

    public void setItemDescriptionEn(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_ITEM_DESCRIPTION_EN, value);
    }
    public String getScoreOption()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_SCORE_OPTION);
    }

    public void setScoreOption(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_SCORE_OPTION, value);
    }
    public String getLastModifiedBy()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_LAST_MODIFIED_BY, value);
    }
    /**
     * Unlike the photo zone, trace, sync version and visit plan entities, this column is read and
     * written as a java.util.Date object directly, with no formatting or parsing step.
     */
    public Date getLastModifiedTime()
    {
        return (Date) GetData(NvmMstStoreauditItemTable.C_LAST_MODIFIED_TIME);
    }

    public void setLastModifiedTime(Date value)
    {
        SetData(NvmMstStoreauditItemTable.C_LAST_MODIFIED_TIME, value);
    }
    /**
     * Read back exactly as stored. The getter casts to String, so any writer to this column must
     * store text.
     */
    public String getMustComment()
    {
        return (String) GetData(NvmMstStoreauditItemTable.C_MUST_COMMENT);
    }

    public void setMustComment(String value)
    {
        SetData(NvmMstStoreauditItemTable.C_MUST_COMMENT, value);
    }
}
