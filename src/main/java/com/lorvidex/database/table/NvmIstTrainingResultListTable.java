/*
 * Describes the NVM_IST_TRAINING_RESULT_LIST table, whose rows record training types and carry a
 * link column to NVM_IST_TRAINING_CHECK. Current() lazily builds a singleton, and Initial
 * registers twelve columns under their C_ keys, with only TRAINING_RESULT_LIST_ID flagged true.
 * Every column except LAST_MODIFIED_TIME is typed "string", including the two head-count columns.
 * Accessors read descriptors back by the same key.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 神秘客培训类型表
 */

public class NvmIstTrainingResultListTable extends TableInfo {
    /**
     * Must be kept equal by hand to the literal the constructor assigns.
     */
    public static String C_TableName = "NVM_IST_TRAINING_RESULT_LIST";

    /**
     * 培训类型主键
     */
    public static String C_TRAINING_RESULT_LIST_ID = "TRAINING_RESULT_LIST_ID";

    /**
     * 外键，对应到NVM_IST_TRAINING_CHECK的主键
     */
    public static String C_TRAINING_CHECK_ID = "TRAINING_CHECK_ID";

    /**
     * 培训类型
     */
    public static String C_TRAINING_TYPE = "TRAINING_TYPE";

    /**
     * 培训机构
     */
    public static String C_TRAINER = "TRAINER";

    /**
     * Key for the free-text training comment column.
     */
    public static String C_TRAIN_COMMENT = "TRAIN_COMMENT";
    
    /**
     * 被训人数
     */
    public static String C_TRAINEE_NUMBER = "TRAINEE_NUMBER";
    
    /**
     * 培训对象
     */
    public static String C_TRAIN_OBJECT = "TRAIN_OBJECT";

    /**
     * 培训题目
     */
    public static String C_TRAIN_TITLE = "TRAIN_TITLE";

    /**
     * 参与人数
     */
    public static String C_TRAIN_PARTICIPANT = "TRAIN_PARTICIPANT";

    /**
     * 备注
     */
    public static String C_REMARK = "REMARK";
    
    /**
     * 最后修改用户的姓名缩写
     */
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    
    /**
     * 最后修改时间
     */
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    /**
     * Singleton slot shared by all callers of Current().
     */
    protected static NvmIstTrainingResultListTable _current;

    /**
     * Leaves the column set empty; only Current() returns a filled instance.
     */
    public NvmIstTrainingResultListTable() {
        this._tableName = "NVM_IST_TRAINING_RESULT_LIST";
    }

    /**
     * Creates the instance once, when the slot is null, and returns the cached object afterwards.
     */
    public static NvmIstTrainingResultListTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    /**
     * Adds the twelve columns in declaration order, each keyed by its C_ constant.
     */
    private static void Initial() {
        _current = new NvmIstTrainingResultListTable();
        _current.Add(C_TRAINING_RESULT_LIST_ID, new ColumnInfo(C_TRAINING_RESULT_LIST_ID, "training_result_list_id", true, "string"));
        
        // 外键，对应到NVM_IST_TRAINING_CHECK的主键
        _current.Add(C_TRAINING_CHECK_ID, new ColumnInfo(C_TRAINING_CHECK_ID, "training_check_id", false, "string"));
        // The training type is stored as text, not as a reference to another table in this code.
        _current.Add(C_TRAINING_TYPE, new ColumnInfo(C_TRAINING_TYPE, "training_type", false, "string"));
        
        // Trainer column, also typed "string".
        _current.Add(C_TRAINER, new ColumnInfo(C_TRAINER, "trainer", false, "string"));

        // Comment column keyed by C_TRAIN_COMMENT, with the lowercase name "train_comment".
        _current.Add(C_TRAIN_COMMENT, new ColumnInfo(C_TRAIN_COMMENT, "train_comment", false, "string"));
        
        // 被训人数
        _current.Add(C_TRAINEE_NUMBER, new ColumnInfo(C_TRAINEE_NUMBER, "trainee_number", false, "string"));
        
        // 培训对象
        _current.Add(C_TRAIN_OBJECT, new ColumnInfo(C_TRAIN_OBJECT, "train_object", false, "string"));
        
        // 培训题目
        _current.Add(C_TRAIN_TITLE, new ColumnInfo(C_TRAIN_TITLE, "train_title", false, "string"));
        
        // 参与人数
        _current.Add(C_TRAIN_PARTICIPANT, new ColumnInfo(C_TRAIN_PARTICIPANT, "train_participant", false, "string"));
        
        // Remark column, typed "string" like the other descriptive fields.
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "remark", false, "string"));
        
        // 最后修改用户的姓名缩写
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));

        // 最后修改时间
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));
    }

    /**
     * Each accessor uses the same key as its Add call in Initial.
     */
    public ColumnInfo TRAINING_RESULT_LIST_ID() {
        return GetColumnInfoByName(C_TRAINING_RESULT_LIST_ID);
    }
    
    public ColumnInfo TRAINING_CHECK_ID() {
        return GetColumnInfoByName(C_TRAINING_CHECK_ID);
    }
    
    public ColumnInfo TRAINING_TYPE() {
        return GetColumnInfoByName(C_TRAINING_TYPE);
    }
    
    public ColumnInfo TRAINER() {
        return GetColumnInfoByName(C_TRAINER);
    }
    
    public ColumnInfo TRAIN_COMMENT() {
        return GetColumnInfoByName(C_TRAIN_COMMENT);
    }
    
    public ColumnInfo TRAINEE_NUMBER() {
        return GetColumnInfoByName(C_TRAINEE_NUMBER);
    }
    
    public ColumnInfo TRAIN_OBJECT() {
        return GetColumnInfoByName(C_TRAIN_OBJECT);
    }
    
    public ColumnInfo TRAIN_TITLE() {
        return GetColumnInfoByName(C_TRAIN_TITLE);
    }
    
    /**
     * Looks up the C_TRAIN_PARTICIPANT key, which Initial registers as the participant-count
     * column.
     */
    public ColumnInfo TRAIN_TRAIN_PARTICIPANT() {
        return GetColumnInfoByName(C_TRAIN_PARTICIPANT);
    }
    
    public ColumnInfo REMARK() {
        return GetColumnInfoByName(C_REMARK);
    }
    
    public ColumnInfo LAST_MODIFIED_BY() {
        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }
    
    public ColumnInfo LAST_MODIFIED_TIME() {
        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }

}
