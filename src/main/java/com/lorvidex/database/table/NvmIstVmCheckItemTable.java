/*
 * Describes the NVM_IST_VM_CHECK_ITEM table, which holds the per-item detail rows of a VM check,
 * as a lazily created singleton of ten column descriptors. Current() builds it on first call, and
 * Initial adds each column under its C_ key, with VM_CHK_ITEM_ID alone flagged true. Each row
 * carries an item key, a score typed "double", a reason, a comment, two photo path columns and
 * last-modified fields. VM_CHK_ID links the row to its parent check. Accessors return descriptors
 * by key.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * VM检查细节表
 */
public class NvmIstVmCheckItemTable extends TableInfo {
    /**
     * Kept equal by hand to the literal that the constructor assigns.
     */
    public static String C_TableName = "NVM_IST_VM_CHECK_ITEM";

    /**
     * VM检查细节主键
     */
    public static String C_VM_CHK_ITEM_ID = "VM_CHK_ITEM_ID";

    /**
     * VM检查主键
     */
    public static String C_VM_CHK_ID = "VM_CHK_ID";

    /**
     * 检查项目
     */
    public static String C_ITEM_ID = "ITEM_ID";

    /**
     * 得分
     */
    public static String C_SCORE = "SCORE";

    /**
     * 原因
     */
    public static String C_REASON = "REASON";

    /**
     * 备注
     */
    public static String C_COMMENT = "COMMENT";

    /**
     * 照片路径
     */
    public static String C_PHOTO_PATH1 = "PHOTO_PATH1";

    /**
     * 照片路径
     */
    public static String C_PHOTO_PATH2 = "PHOTO_PATH2";

    /**
     *最后修改用户的姓名缩写
     */
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";

    /**
     *最后修改时间
     */
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    /**
     * Singleton slot, null until the first Current() call.
     */
    protected static NvmIstVmCheckItemTable _current;

    /**
     * No columns are added here; only Current() yields the populated instance.
     */
    public NvmIstVmCheckItemTable() {
        this._tableName = "NVM_IST_VM_CHECK_ITEM";
    }

    /**
     * The first call runs Initial, and later calls reuse the same object.
     */
    public static NvmIstVmCheckItemTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new NvmIstVmCheckItemTable();
        _current.Add(C_VM_CHK_ITEM_ID, new ColumnInfo(C_VM_CHK_ITEM_ID, "vm_chk_item_id", true, "string"));
        _current.Add(C_VM_CHK_ID, new ColumnInfo(C_VM_CHK_ID, "vm_chk_id", false, "string"));
        _current.Add(C_ITEM_ID, new ColumnInfo(C_ITEM_ID, "item_id", false, "string"));
        // SCORE is typed "double", unlike TOTAL_SCORE in the store audit check table, which is
        // "int".
        _current.Add(C_SCORE, new ColumnInfo(C_SCORE, "score", false, "double"));
        _current.Add(C_REASON, new ColumnInfo(C_REASON, "reason", false, "string"));
        _current.Add(C_COMMENT, new ColumnInfo(C_COMMENT, "comment", false, "string"));
        // Each row has room for two photo paths, held in two separate columns; a third path would
        // need another column registered here.
        _current.Add(C_PHOTO_PATH1, new ColumnInfo(C_PHOTO_PATH1, "photo_path1", false, "string"));
        _current.Add(C_PHOTO_PATH2, new ColumnInfo(C_PHOTO_PATH2, "photo_path2", false, "string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));
    }

    /**
     * Each accessor looks up the same C_ key passed to Add, so both sides change together when a
     * constant is renamed.
     */
    public ColumnInfo VM_CHK_ITEM_ID() {
        return GetColumnInfoByName(C_VM_CHK_ITEM_ID);
    }
    
    public ColumnInfo VM_CHK_ID() {
        return GetColumnInfoByName(C_VM_CHK_ID);
    }
    
    public ColumnInfo ITEM_ID() {
        return GetColumnInfoByName(C_ITEM_ID);
    }
    
    public ColumnInfo SCORE() {
        return GetColumnInfoByName(C_SCORE);
    }
    
    public ColumnInfo REASON() {
        return GetColumnInfoByName(C_REASON);
    }
    
    public ColumnInfo COMMENT() {
        return GetColumnInfoByName(C_COMMENT);
    }
    
    public ColumnInfo PHOTO_PATH1() {
        return GetColumnInfoByName(C_PHOTO_PATH1);
    }
    
    public ColumnInfo PHOTO_PATH2() {
        return GetColumnInfoByName(C_PHOTO_PATH2);
    }

    public ColumnInfo LAST_MODIFIED_BY() {
        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }
    
    public ColumnInfo LAST_MODIFIED_TIME() {
        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }
}
