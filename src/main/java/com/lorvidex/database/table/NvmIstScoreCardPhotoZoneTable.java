/*
 * Describes the NVM_IST_SCORECARD_PHOTO_ZONE table as a TableInfo holding eleven ColumnInfo
 * entries, built once and shared through a static instance. Current() is the entry point: its
 * first call runs Initial(), which creates the instance and registers each column under its C_
 * constant, and later calls return that same object. The column methods look an entry up again by
 * the same constant, so they see the registered columns only on the object that Current() hands
 * out.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmIstScoreCardPhotoZoneTable extends TableInfo {

    /**
     * Each C_ constant is both the key given to Add and the first ColumnInfo argument, and the
     * second argument is its lowercase form. The fields are not final, yet the accessors read them
     * at call time, so their values must stay fixed once Initial() has registered the columns.
     */
    public static String C_SCORECARD_CHECK_PHOTO_ID = "SCORECARD_CHECK_PHOTO_ID";
    public static String C_PHOTO_ZONE_NAME_CN = "PHOTO_ZONE_NAME_CN";
    public static String C_PHOTO_PATH1 = "PHOTO_PATH1";
    public static String C_PHOTO_PATH2 = "PHOTO_PATH2";
    public static String C_PHOTO_COMPRESS_PATH1 = "PHOTO_COMPRESS_PATH1";
    public static String C_PHOTO_COMPRESS_PATH2 = "PHOTO_COMPRESS_PATH2";
    public static String C_PHOTO_WEB_PATH1 = "PHOTO_WEB_PATH1";
    public static String C_PHOTO_WEB_PATH2 = "PHOTO_WEB_PATH2";
    public static String C_PHOTO_UPLOAD_PATH1 = "PHOTO_UPLOAD_PATH1";
    public static String C_PHOTO_UPLOAD_PATH2 = "PHOTO_UPLOAD_PATH2";
    public static String C_DATASOURCE = "DATASOURCE";

    /**
     * The constructor writes the same text as its own literal rather than reading this field, so
     * renaming the table means changing both places.
     */
    public static String C_TableName = "NVM_IST_SCORECARD_PHOTO_ZONE";
    /**
     * Null until the first Current() call, then the one instance that holds the registered
     * columns.
     */
    protected static NvmIstScoreCardPhotoZoneTable _current;

    public static NvmIstScoreCardPhotoZoneTable Current() {

        // Only the first call builds and fills the instance; every later call skips Initial() and
        // returns the existing object.
        if (_current == null)
            Initial();

        return _current;
    }

    private static void Initial() {
        // The new object is assigned to _current before any column is added, and all eleven
        // columns here pass false as the third ColumnInfo argument, the ID column included, unlike
        // the other tables in this package.
        _current = new NvmIstScoreCardPhotoZoneTable();
        _current.Add(C_SCORECARD_CHECK_PHOTO_ID, new ColumnInfo(C_SCORECARD_CHECK_PHOTO_ID, "scorecard_check_photo_id", false, "string"));

        _current.Add(C_PHOTO_ZONE_NAME_CN, new ColumnInfo(C_PHOTO_ZONE_NAME_CN, "photo_zone_name_cn", false, "string"));

        _current.Add(C_PHOTO_PATH1, new ColumnInfo(C_PHOTO_PATH1, "photo_path1", false, "string"));

        _current.Add(C_PHOTO_PATH2, new ColumnInfo(C_PHOTO_PATH2, "photo_path2", false, "string"));

        _current.Add(C_PHOTO_COMPRESS_PATH1, new ColumnInfo(C_PHOTO_COMPRESS_PATH1, "photo_compress_path1", false, "string"));

        _current.Add(C_PHOTO_COMPRESS_PATH2, new ColumnInfo(C_PHOTO_COMPRESS_PATH2, "photo_compress_path2", false, "string"));

        _current.Add(C_PHOTO_WEB_PATH1, new ColumnInfo(C_PHOTO_WEB_PATH1, "photo_web_path1", false, "string"));

        _current.Add(C_PHOTO_WEB_PATH2, new ColumnInfo(C_PHOTO_WEB_PATH2, "photo_web_path2", false, "string"));

        _current.Add(C_PHOTO_UPLOAD_PATH1, new ColumnInfo(C_PHOTO_UPLOAD_PATH1, "photo_upload_path1", false, "string"));

        _current.Add(C_PHOTO_UPLOAD_PATH2, new ColumnInfo(C_PHOTO_UPLOAD_PATH2, "photo_upload_path2", false, "string"));

        _current.Add(C_DATASOURCE, new ColumnInfo(C_DATASOURCE, "datasource", false, "string"));

    }

    /**
     * An object made with new gets only its table name, because columns are added solely to the
     * instance built in Initial().
     */
    public NvmIstScoreCardPhotoZoneTable() {
        this._tableName = "NVM_IST_SCORECARD_PHOTO_ZONE";
    }

    /**
     * Each accessor asks the inherited GetColumnInfoByName for the entry stored under its C_
     * constant, the same key Add used in Initial().
     */
    public ColumnInfo SCORECARD_CHECK_PHOTO_ID() {
        return this.GetColumnInfoByName(C_SCORECARD_CHECK_PHOTO_ID);
    }

    public ColumnInfo PHOTO_ZONE_NAME_CN() {
        return this.GetColumnInfoByName(C_PHOTO_ZONE_NAME_CN);
    }

    public ColumnInfo PHOTO_PATH1() {
        return this.GetColumnInfoByName(C_PHOTO_PATH1);
    }

    public ColumnInfo PHOTO_PATH2() {
        return this.GetColumnInfoByName(C_PHOTO_PATH2);
    }

    public ColumnInfo PHOTO_COMPRESS_PATH1() {
        return this.GetColumnInfoByName(C_PHOTO_COMPRESS_PATH1);
    }

    public ColumnInfo PHOTO_COMPRESS_PATH2() {
        return this.GetColumnInfoByName(C_PHOTO_COMPRESS_PATH2);
    }

    public ColumnInfo PHOTO_WEB_PATH1() {
        return this.GetColumnInfoByName(C_PHOTO_WEB_PATH1);
    }

    public ColumnInfo PHOTO_WEB_PATH2() {
        return this.GetColumnInfoByName(C_PHOTO_WEB_PATH2);
    }

    public ColumnInfo PHOTO_UPLOAD_PATH1() {
        return this.GetColumnInfoByName(C_PHOTO_UPLOAD_PATH1);
    }

    public ColumnInfo PHOTO_UPLOAD_PATH2() {
        return this.GetColumnInfoByName(C_PHOTO_UPLOAD_PATH2);
    }

    /**
     * Like every column in this table, DATASOURCE was registered with the type tag "string".
     */
    public ColumnInfo DATASOURCE() {
        return this.GetColumnInfoByName(C_DATASOURCE);
    }
}
