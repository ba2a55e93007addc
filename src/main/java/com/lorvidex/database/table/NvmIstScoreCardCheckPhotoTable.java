/*
 * Describes the NVM_IST_SCORECARD_CHECK_PHOTO table as nine column descriptors. Current() creates
 * one shared instance on first call via Initial(), which registers every ColumnInfo under its C_
 * constant. Later calls return that same instance. The accessor methods look entries up by those
 * constants through GetColumnInfoByName. One column carries the key name of
 * NvmIstScoreCardCheckTable, and this table's own key name reappears in
 * NvmIstScoreCardItemDetailTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * Tablecode: NVM_IST_SCORECARD_CHECK_PHOTO
 * TableName: NVM_IST_SCORECARD_CHECK_PHOTO
 */
public class NvmIstScoreCardCheckPhotoTable extends TableInfo {
    /**
     * Must stay equal to the literal the constructor assigns to _tableName, since both are written
     * out separately.
     */
    public static String C_TableName = "NVM_IST_SCORECARD_CHECK_PHOTO";

    /**
     * NvmIstScoreCardItemDetailTable declares a column with this same name.
     */
    public static String C_SCORECARD_CHECK_PHOTO_ID = "SCORECARD_CHECK_PHOTO_ID"; // SCORECARD_CHECK_PHOTO表主键id
    /**
     * Same value as the column flagged true in NvmIstScoreCardCheckTable.
     */
    public static String C_SCORECARD_CHK_ID = "SCORECARD_CHK_ID"; // SCORECARD_CHECK_PHOTO表外键id，关联SCORECARD_CHECK表
    public static String C_SCORECARD_ITEM_ID = "SCORECARD_ITEM_ID"; //SCORECARD的项目编号
    public static String C_COMMENT = "COMMENT"; // 备注
    public static String C_PHOTO_PATH1 = "PHOTO_PATH1"; // 照片路径1
    public static String C_PHOTO_PATH2 = "PHOTO_PATH2"; // 照片路径2
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY"; // 最后一次修改人
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME"; // 最后修改时间
    public static String C_DATASOURCE = "DATASOURCE"; // 数据来源


    /**
     * Set once by Initial on the first Current() call and shared by every caller after that.
     */
    protected static NvmIstScoreCardCheckPhotoTable _current;

    /**
     * The null check keeps Initial to a single run; each later call returns the already populated
     * instance.
     */
    public static NvmIstScoreCardCheckPhotoTable Current() {
        if (_current == null) {
            NvmIstScoreCardCheckPhotoTable.Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new NvmIstScoreCardCheckPhotoTable();
        // The only entry here with the flag set to true, matching the column the field comment
        // names as the key.
        _current.Add(C_SCORECARD_CHECK_PHOTO_ID, 	new ColumnInfo(C_SCORECARD_CHECK_PHOTO_ID, "scorecard_check_photo_id", true,   "string"));
        _current.Add(C_SCORECARD_CHK_ID, 	new ColumnInfo(C_SCORECARD_CHK_ID, "scorecard_chk_id", false,   "string"));
        _current.Add(C_SCORECARD_ITEM_ID, 	new ColumnInfo(C_SCORECARD_ITEM_ID, "scorecard_item_id", false,   "string"));
        _current.Add(C_COMMENT, 	new ColumnInfo(C_COMMENT, "comment", false,   "string"));
        _current.Add(C_PHOTO_PATH1, 	new ColumnInfo(C_PHOTO_PATH1, "photo_path1", false,   "string"));
        _current.Add(C_PHOTO_PATH2, 	new ColumnInfo(C_PHOTO_PATH2, "photo_path2", false,   "string"));
        _current.Add(C_LAST_MODIFIED_BY, 	new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false,   "string"));
        // The only datetime column in this table; the other eight are string.
        _current.Add(C_LAST_MODIFIED_TIME, 	new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false,   "datetime"));
        _current.Add(C_DATASOURCE, 	new ColumnInfo(C_DATASOURCE, "datasource", false,   "string"));

    }

    /**
     * Assigns the table name only. The column entries are added in Initial, so a directly
     * constructed instance has none from this class.
     */
    public NvmIstScoreCardCheckPhotoTable() {
        _tableName = "NVM_IST_SCORECARD_CHECK_PHOTO";
    }

    /**
     * Returns the entry Initial stored under C_SCORECARD_CHK_ID.
     */
    public ColumnInfo SCORECARD_CHK_ID() {
        return GetColumnInfoByName(C_SCORECARD_CHK_ID);
    }

    public ColumnInfo SCORECARD_CHECK_PHOTO_ID() {
        return GetColumnInfoByName(C_SCORECARD_CHECK_PHOTO_ID);
    }

    public ColumnInfo SCORECARD_ITEM_ID() {
        return GetColumnInfoByName(C_SCORECARD_ITEM_ID);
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

    /**
     * Returns the entry stored under C_LAST_MODIFIED_BY.
     */
    public ColumnInfo LAST_MODIFIED_BYE() {
        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    /**
     * Returns the entry stored under C_LAST_MODIFIED_TIME.
     */
    public ColumnInfo LAST_MODIFIED_TIMEE() {
        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }

    public ColumnInfo DATASOURCE() {
        return GetColumnInfoByName(C_DATASOURCE);
    }

}
