/*
 * Represents a store photo list record on top of EntityBase column storage, keyed by
 * NvmIstStorePhotoListTable constants. Text fields pass straight through GetData and SetData. The
 * server insert time and last modified time are kept in their columns as text in the pattern
 * yyyy-MM-dd HH:mm:ss. Those values are converted to and from java.util.Date on each access. The
 * record holds a TakeId column, a name also used as a column by NvmIstStoreTakePhotoEntity.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstStorePhotoListTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmIstStorePhotoListEntity extends EntityBase {

    public NvmIstStorePhotoListTable TableSchema()
    {
        return (NvmIstStorePhotoListTable)_tableSchema;
    }

    public NvmIstStorePhotoListEntity()
    {
        _tableSchema = NvmIstStorePhotoListTable.Current();
    }

    public String getIstStorePhotoListId()
    {
        return (String) GetData(NvmIstStorePhotoListTable.C_IST_STORE_PHOTO_LIST_ID);
    }

    public void setIstStorePhotoListId(String value)
    {
        SetData(NvmIstStorePhotoListTable.C_IST_STORE_PHOTO_LIST_ID, value);
    }
    

    /**
     * TakeId
     */
    public String getTakeId()
    {
        // TakeId is stored as a plain string with no format check, so any text written by
        // setTakeId comes back unchanged.
        return (String) GetData(NvmIstStorePhotoListTable.C_TAKE_ID);
    }
    /**
     * TakeId
     */
    public void setTakeId(String value)
    {
        SetData(NvmIstStorePhotoListTable.C_TAKE_ID, value);
    }
    

    public String getStoreZone()
    {
        return (String) GetData(NvmIstStorePhotoListTable.C_STORE_ZONE);
    }

    public void setStoreZone(String value)
    {
        SetData(NvmIstStorePhotoListTable.C_STORE_ZONE, value);
    }
    

    /**
     * 照片类型
     */
    public String getPhotoType()
    {
        return (String) GetData(NvmIstStorePhotoListTable.C_PHOTO_TYPE);
    }
    /**
     * 照片类型
     */
    public void setPhotoType(String value)
    {
        SetData(NvmIstStorePhotoListTable.C_PHOTO_TYPE, value);
    }

    /**
     * 照片路径
     * */
    public String  getInitialPhotoPath()
    {
        // The initial and compressed photo paths are separate columns; setting one does not fill
        // in or clear the other.
        return (String) GetData(NvmIstStorePhotoListTable.C_INITIAL_PHOTO_PATH);
    }
    /**
     * 照片路径
     * */
    public void setInitialPhotoPath(String value)
    {
        SetData(NvmIstStorePhotoListTable.C_INITIAL_PHOTO_PATH, value);
    }
    /**
     * 照片压缩路径
     */
    public String getCompressPhotoPath() {
        return (String) GetData(NvmIstStorePhotoListTable.C_COMPRESS_PHOTO_PATH);
    }

    public void setCompressPhotoPath(String value) {
        SetData(NvmIstStorePhotoListTable.C_COMPRESS_PHOTO_PATH, value);
    }

    /**
     * 备注
     * */
    public String getComment()
    {
        return (String) GetData(NvmIstStorePhotoListTable.C_COMMENT);
    }
    /**
     * 备注
     * */
    public void setComment(String value)
    {
        SetData(NvmIstStorePhotoListTable.C_COMMENT, value);
    }
    

    /**
     * 服务器插入时间
     * */
    public Date getServerInsertTime() throws ParseException {
        // A formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; that matters because the class is not thread-safe. It uses the default time
        // zone and lenient parsing, so an out-of-range field, such as a month of 13, rolls forward
        // instead of failing.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stored text must match the pattern from its start or ParseException is thrown; a
        // null column value makes parse throw NullPointerException rather than return null.
        return s.parse((String)GetData(NvmIstStorePhotoListTable.C_SERVER_INSERT_TIME));
    }
    /**
     * 服务器插入时间
     * */
    public void setServerInsertTime(Date value) {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The argument must be non-null because format dereferences it. HH is the 0 to 23 hour, so
        // a time of 2:05:09 pm is stored as 14:05:09 after the date part.
        SetData(NvmIstStorePhotoListTable.C_SERVER_INSERT_TIME, s.format(value));
    }
    

    /**
     * Last Modified By
     */
    public String getLastModifiedBy()
    {
        return (String) GetData(NvmIstStorePhotoListTable.C_LAST_MODIFIED_BY);
    }
    /**
     * Last Modified By
     */
    public void setLastModifiedBy(String value)
    {
        SetData(NvmIstStorePhotoListTable.C_LAST_MODIFIED_BY, value);
    }
    

    /**
     * Last Modified Time
     */
    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Milliseconds are dropped by the pattern, so a Date set at 9.750 seconds past the minute
        // reads back at 9.000.
        return s.parse((String)GetData(NvmIstStorePhotoListTable.C_LAST_MODIFIED_TIME)) ;
    }
    /**
     * Last Modified Time
     */
    public void setLastModifiedTime(Date value)
    {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The value is written as text, not as a Date object, so the getter must parse it again;
        // both sides must keep the same pattern or reads will fail.
        SetData(NvmIstStorePhotoListTable.C_LAST_MODIFIED_TIME, s.format(value));
    }

}
