/*
 * Describes the NVM_IST_ONSITE_CHECK_DETAIL table as a set of column descriptors that callers look
 * up by name. The first call to Current() runs Initial(), which builds one shared instance and
 * registers ten ColumnInfo entries, each keyed by its C_ constant. Every later call returns that
 * same instance. The per-column methods read those entries back through GetColumnInfoByName, so
 * they find columns only on the instance that Current() hands out.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * Tablecode: NVM_IST_ONSITE_CHECK_DETAIL
 * TableName: NVM_IST_ONSITE_CHECK_DETAIL
 */
public class NvmIstOnsiteCheckDetailTable extends TableInfo {
    /**
     * Holds the same literal that the constructor writes to _tableName. The two are set
     * separately, so renaming the table means editing both.
     */
    public static String C_TableName = "NVM_IST_ONSITE_CHECK_DETAIL";

    public static String C_ONSITE_CHECK_DETAIL_ID = "ONSITE_CHECK_DETAIL_ID"; // 现场抽检详情表主键Id
    /**
     * Same value as the column flagged true in NvmIstOnsiteCheckTable, which lets a detail row be
     * matched to a row there by this name.
     */
    public static String C_ONSITE_CHECK_ID = "ONSITE_CHECK_ID"; // 现场抽检主表主键Id
    public static String C_ZONE_ID = "ZONE_ID"; // 展示区Id
    public static String C_BEFORE_PHOTO_PATH = "BEFORE_PHOTO_PATH"; // 调整前证明照片1路径，多张以逗号分隔
    public static String C_AFTER_PHOTO_PATH = "AFTER_PHOTO_PATH"; // 调整后证明照片2路径，多张以逗号分隔
    public static String C_BEFORE_ADJUSTMENT_MODE = "BEFORE_ADJUSTMENT_MODE"; // 调整前商品摆设模式
    public static String C_AFTER_ADJUSTMENT_MODE = "AFTER_ADJUSTMENT_MODE"; // 调整后商品摆设模式
    public static String C_COMMENT = "COMMENT"; // 备注说明
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY"; // 最后一次修改人
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME"; // 最后一次修改时间

    /**
     * Stays null until the first Current() call, then holds the one instance that Initial filled.
     */
    protected static NvmIstOnsiteCheckDetailTable _current;

    /**
     * The null check means Initial runs only on the first call. Each later call skips it and
     * returns the object with its columns already added.
     */
    public static NvmIstOnsiteCheckDetailTable Current() {
        if (_current == null) {
            NvmIstOnsiteCheckDetailTable.Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new NvmIstOnsiteCheckDetailTable();
        // Each ColumnInfo takes the C_ constant, the lowercase column name, a flag and a type
        // string. The flag is true only for this column, which its field comment marks as the key.
        _current.Add(C_ONSITE_CHECK_DETAIL_ID, new ColumnInfo(C_ONSITE_CHECK_DETAIL_ID, "onsite_check_detail_id", true,   "string"));
        _current.Add(C_ONSITE_CHECK_ID, 	new ColumnInfo(C_ONSITE_CHECK_ID, "onsite_check_id", false,   "string"));
        _current.Add(C_ZONE_ID, 	new ColumnInfo(C_ZONE_ID, "zone_id", false,   "string"));
        _current.Add(C_BEFORE_PHOTO_PATH, 	new ColumnInfo(C_BEFORE_PHOTO_PATH, "before_photo_path", false,   "string"));
        _current.Add(C_AFTER_PHOTO_PATH, 	new ColumnInfo(C_AFTER_PHOTO_PATH, "after_photo_path", false,   "string"));
        _current.Add(C_BEFORE_ADJUSTMENT_MODE, 	new ColumnInfo(C_BEFORE_ADJUSTMENT_MODE, "before_adjustment_mode", false,   "string"));
        _current.Add(C_AFTER_ADJUSTMENT_MODE, 	new ColumnInfo(C_AFTER_ADJUSTMENT_MODE, "after_adjustment_mode", false,   "string"));
        _current.Add(C_COMMENT, 	new ColumnInfo(C_COMMENT, "comment", false,   "string"));
        _current.Add(C_LAST_MODIFIED_BY, 	new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false,   "string"));
        // The only column in this table registered with the datetime type; every other column uses
        // string.
        _current.Add(C_LAST_MODIFIED_TIME, 	new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false,   "datetime"));
    }

    /**
     * Sets only the table name and adds no columns, so an instance built directly rather than
     * through Current() gets nothing from this class for the getters to find.
     */
    public NvmIstOnsiteCheckDetailTable() {
        _tableName = "NVM_IST_ONSITE_CHECK_DETAIL";
    }

    /**
     * Each getter returns the descriptor stored under its C_ constant, so the constant here must
     * be the one passed to Add in Initial.
     */
    public ColumnInfo ONSITE_CHECK_DETAIL_ID() {
        return GetColumnInfoByName(C_ONSITE_CHECK_DETAIL_ID);
    }

    public ColumnInfo ONSITE_CHECK_ID() {
        return GetColumnInfoByName(C_ONSITE_CHECK_ID);
    }

    public ColumnInfo ZONE_ID() {
        return GetColumnInfoByName(C_ZONE_ID);
    }

    public ColumnInfo BEFORE_PHOTO_PATH() {
        return GetColumnInfoByName(C_BEFORE_PHOTO_PATH);
    }

    public ColumnInfo AFTER_PHOTO_PATH() {
        return GetColumnInfoByName(C_AFTER_PHOTO_PATH);
    }

    public ColumnInfo BEFORE_ADJUSTMENT_MODE() {
        return GetColumnInfoByName(C_BEFORE_ADJUSTMENT_MODE);
    }

    public ColumnInfo AFTER_ADJUSTMENT_MODE() {
        return GetColumnInfoByName(C_AFTER_ADJUSTMENT_MODE);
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
