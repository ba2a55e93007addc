/*
 * Describes the NVM_IST_TRAINING_PHOTO_LIST table, whose rows are photos attached to a training
 * check, through a lazily built singleton of seven column descriptors. Current() creates the
 * instance on its first call, and Initial adds each column under its C_ key.
 * TRAINING_PHOTO_LIST_ID is the only column flagged true, and LAST_MODIFIED_TIME is the only one
 * typed "datetime". Accessors return a descriptor by the same key.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 神秘客培训结果 相关的照片表
 */
public class NvmIstTrainingPhotoListTable extends TableInfo {
    /**
     * Matches the constructor literal, which does not read this field.
     */
    public static String C_TableName = "NVM_IST_TRAINING_PHOTO_LIST";

    /**
     * 照片的主键
     */
    public static String C_TRAINING_PHOTO_LIST_ID = "TRAINING_PHOTO_LIST_ID";

    /**
     * 外键，对应到NVM_IST_TRAINING_CHECK的主键
     */
    public static String C_TRAINING_CHECK_ID = "TRAINING_CHECK_ID";

    /**
     * 照片描述类型
     */
    public static String C_PHOTO_TYPE = "PHOTO_TYPE";

    /**
     * 照片存放的路径。
     */
    public static String C_PHOTO_PATH = "PHOTO_PATH";
    
    /**
     * Key for the comment column, registered with the lowercase name "comment" and the type
     * "string".
     */
    public static String C_COMMENT = "COMMENT";

    /**
     * 最后修改用户的姓名缩写
     */
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    
    /**
     * 最后修改时间
     */
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    /**
     * Singleton slot, filled on the first Current() call.
     */
    protected static NvmIstTrainingPhotoListTable _current;

    /**
     * No columns are added here; use Current() to get the populated instance.
     */
    public NvmIstTrainingPhotoListTable() {
        this._tableName = "NVM_IST_TRAINING_PHOTO_LIST";
    }

    /**
     * Builds the instance on the first call and returns the cached object on later calls.
     */
    public static NvmIstTrainingPhotoListTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new NvmIstTrainingPhotoListTable();
        _current.Add(C_TRAINING_PHOTO_LIST_ID, new ColumnInfo(C_TRAINING_PHOTO_LIST_ID, "training_photo_list_id", true, "string"));
        // Link column keyed "TRAINING_CHECK_ID", the same key NvmIstTrainingCheckTable uses for
        // its primary key, and typed "string" there as well.
        _current.Add(C_TRAINING_CHECK_ID, new ColumnInfo(C_TRAINING_CHECK_ID, "training_check_id", false, "string"));
        _current.Add(C_PHOTO_TYPE, new ColumnInfo(C_PHOTO_TYPE, "photo_type", false, "string"));
        _current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "photo_path", false, "string"));
        _current.Add(C_COMMENT, new ColumnInfo(C_COMMENT, "comment", false, "string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));
    }

    /**
     * Every accessor depends on its key matching the one passed to Add in Initial.
     */
    public ColumnInfo TRAINING_PHOTO_LIST_ID() {
        return GetColumnInfoByName(C_TRAINING_PHOTO_LIST_ID);
    }
    
    public ColumnInfo TRAINING_CHECK_ID() {
        return GetColumnInfoByName(C_TRAINING_CHECK_ID);
    }
    
    public ColumnInfo PHOTO_TYPE() {
        return GetColumnInfoByName(C_PHOTO_TYPE);
    }
    
    public ColumnInfo PHOTO_PATH() {
        return GetColumnInfoByName(C_PHOTO_PATH);
    }
    
    public ColumnInfo COMMENT() {
        return GetColumnInfoByName(C_COMMENT);
    }
    
    public ColumnInfo LAST_MODIFIED_BY() {
        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }
    
    public ColumnInfo LAST_MODIFIED_TIME() {
        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }

}
