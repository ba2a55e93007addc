/*
 * Describes the NVM_IST_SCORECARD_ITEM_DETAIL table as four column descriptors. Current() lazily
 * creates one shared instance through Initial(), which adds each ColumnInfo under its C_ constant.
 * Later calls return that same object, and the accessor methods read entries from it with
 * GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * Tablecode: NVM_IST_SCORECARD_ITEM_DETAIL
 * TableName: NVM_IST_SCORECARD_ITEM_DETAIL
 */
public class NvmIstScoreCardItemDetailTable extends TableInfo {
    public static String C_TableName = "NVM_IST_SCORECARD_ITEM_DETAIL";

    public static String C_SCORECARD_ITEM_DETAIL_ID = "SCORECARD_ITEM_DETAIL_ID"; // SCORECARD_ITEM_DETAIL表主键id
    /**
     * Same value as the key column name declared in NvmIstScoreCardCheckPhotoTable.
     */
    public static String C_SCORECARD_CHECK_PHOTO_ID = "SCORECARD_CHECK_PHOTO_ID"; // SCORECARD_CHECK_PHOTO表外键id,关联SCORECARD_CHECK_PHOTO表
    public static String C_REMARK = "REMARK"; // 备注
    public static String C_STANDARD_SCORE = "STANDARD_SCORE"; // 项目标准分

    /**
     * Null until the first Current() call; afterwards the single populated instance.
     */
    protected static NvmIstScoreCardItemDetailTable _current;

    public static NvmIstScoreCardItemDetailTable Current() {
        if (_current == null) {
            NvmIstScoreCardItemDetailTable.Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new NvmIstScoreCardItemDetailTable();
        // Every column in this table is registered with the flag false.
        _current.Add(C_SCORECARD_ITEM_DETAIL_ID, 	new ColumnInfo(C_SCORECARD_ITEM_DETAIL_ID, "scorecard_item_detail_id", false,   "string"));
        _current.Add(C_SCORECARD_CHECK_PHOTO_ID, 	new ColumnInfo(C_SCORECARD_CHECK_PHOTO_ID, "scorecard_check_photo_id", false,   "string"));
        _current.Add(C_REMARK, 	new ColumnInfo(C_REMARK, "remark", false,   "string"));
        // STANDARD_SCORE is registered with the string type, like the other three.
        _current.Add(C_STANDARD_SCORE, 	new ColumnInfo(C_STANDARD_SCORE, "standard_score", false,   "string"));
    }

    public NvmIstScoreCardItemDetailTable() {
        _tableName = "NVM_IST_SCORECARD_ITEM_DETAIL";
    }

    public ColumnInfo SCORECARD_ITEM_DETAIL_ID() {
        return GetColumnInfoByName(C_SCORECARD_ITEM_DETAIL_ID);
    }

    public ColumnInfo REMARK() {
        return GetColumnInfoByName(C_REMARK);
    }

    public ColumnInfo STANDARD_SCORE() {
        return GetColumnInfoByName(C_STANDARD_SCORE);
    }

    /**
     * Shares its name with the static field C_SCORECARD_CHECK_PHOTO_ID, which Java allows because
     * fields and methods are looked up separately. The body reads the field.
     */
    public ColumnInfo C_SCORECARD_CHECK_PHOTO_ID() {
        return GetColumnInfoByName(C_SCORECARD_CHECK_PHOTO_ID);
    }
}
