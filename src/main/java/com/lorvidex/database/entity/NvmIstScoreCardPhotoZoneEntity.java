/*
 * Represents a score card photo zone record on top of EntityBase column storage. The constructor
 * binds the instance to the schema from NvmIstScoreCardPhotoZoneTable.Current(). Each getter and
 * setter pair passes the same column constant to GetData or SetData, so both sides of a property
 * use one keyed slot. Photo slots 1 and 2 each have separate original, compressed, web and upload
 * path columns, all held as strings. No accessor converts a value or derives one column from
 * another.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstScoreCardPhotoZoneTable;

public class NvmIstScoreCardPhotoZoneEntity extends EntityBase {

    /**
     * Returns the schema assigned in the constructor, narrowed to the concrete table type so
     * callers can reach its column constants without casting themselves.
     */
    public NvmIstScoreCardPhotoZoneTable TableSchema()
    {
        return (NvmIstScoreCardPhotoZoneTable)_tableSchema;
    }

    public NvmIstScoreCardPhotoZoneEntity()
    {
        // Every accessor below reads or writes through this schema's column constants, so the
        // schema is assigned before any accessor can run on a new instance.
        _tableSchema = NvmIstScoreCardPhotoZoneTable.Current();
    }

    /**
     * 数据来源
     * */
    public String getDataSource()
    {
        // The String cast expects the column to hold text, which is what setDataSource writes; a
        // non-String value stored under this key by other code would throw ClassCastException
        // here.
        return (String) GetData(NvmIstScoreCardPhotoZoneTable.C_DATASOURCE);
    }
    /**
     * 数据来源
     * */
    public void setDataSource(String value)
    {
        SetData(NvmIstScoreCardPhotoZoneTable.C_DATASOURCE, value);
    }
    

    public String getScoreCardCheckPhotoId()
    {
        return (String) GetData(NvmIstScoreCardPhotoZoneTable.C_SCORECARD_CHECK_PHOTO_ID);
    }

    public void setScoreCardCheckPhotoId(String value)
    {
        SetData(NvmIstScoreCardPhotoZoneTable.C_SCORECARD_CHECK_PHOTO_ID, value);
    }
    

    /**
     * 照片组名称
     * */
    public String getPhotoZoneNameCn()
    {
        return (String) GetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_ZONE_NAME_CN);
    }
    /**
     * 照片组名称
     * */
    public void setPhotoZoneNameCn(String value)
    {
        SetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_ZONE_NAME_CN, value);
    }
    

    /**
     * This is the slot 1 original path; setting it leaves the compressed, web and upload paths for
     * slot 1 untouched, so callers keep those columns in step themselves.
     */
    public String getPhotoPath1()
    {
        return (String) GetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_PATH1);
    }
    
    public void setPhotoPath1(String value)
    {
        SetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_PATH1, value);
    }
    
    /**
     * 压缩照片本地路径
     * */
    public String getPhotoCompressPath1()
    {
        return (String) GetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_COMPRESS_PATH1);
    }
    /**
     * 压缩照片本地路径
     * */
    public void setPhotoCompressPath1(String value)
    {
        // This writes only the compressed path column; nothing here checks that a file exists
        // there or that it matches the slot 1 original.
        SetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_COMPRESS_PATH1, value);
    }

    /**
     * 压缩照片本地路径
     */
    public String getPhotoCompressPath2() {
        return (String) GetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_COMPRESS_PATH2);
    }

    /**
     * Slot 2 mirrors slot 1 with its own columns, so writing a slot 2 path never changes a slot 1
     * value.
     */
    public void setPhotoCompressPath2(String value) {
        SetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_COMPRESS_PATH2, value);
    }

    public String getPhotoPath2()
    {
        return (String) GetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_PATH2);
    }
    
    public void setPhotoPath2(String value)
    {
        SetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_PATH2, value);
    }
    
    /**
     * Web Resource照片路径1
     * */
    public String getPhotoWebPath1()
    {
        // The web path is a separate column from the local and upload paths; reading it returns
        // only what setPhotoWebPath1 or another writer stored under this key.
        return (String) GetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_WEB_PATH1);
    }
    
    /**
     * Web Resource照片路径1
     * */
    public void setPhotoWebPath1(String value)
    {
        SetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_WEB_PATH1, value);
    }
    
    /**
     * Web Resource照片路径2
     * */
    public String getPhotoWebPath2()
    {
        return (String) GetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_WEB_PATH2);
    }
    
    /**
     * Web Resource照片路径2
     * */
    public void setPhotoWebPath2(String value)
    {
        SetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_WEB_PATH2, value);
    }


    /**
     * 照片路径1上传路径
     * */
    public String getPhotoUploadPath1() {
        // The upload path for slot 1 is stored independently of the local path, so a record can
        // hold a local path with no upload path yet, or the reverse.
        return (String) GetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_UPLOAD_PATH1);
    }

    public void setPhotoUploadPath1(String value) {
        SetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_UPLOAD_PATH1, value);
    }

    /**
     * 照片路径2上传路径
     * */
    public String getPhotoUploadPath2() {
        // Mirrors getPhotoUploadPath1 for slot 2, reading the slot 2 upload column only.
        return (String) GetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_UPLOAD_PATH2);
    }

    public void setPhotoUploadPath2(String value) {
        SetData(NvmIstScoreCardPhotoZoneTable.C_PHOTO_UPLOAD_PATH2, value);
    }

}
