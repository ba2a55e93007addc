/*
 * Describes the IST_OR_ARMS_CHK_ITEM table as one shared TableInfo with eight columns that is
 * built when first needed. The first call to Current runs Initial, which creates the instance and
 * registers each column under its C_ constant. The typed accessors then fetch columns again by
 * those same constants through GetColumnInfoByName. Only Initial adds columns here, so callers
 * should use Current rather than the public constructor.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrArmsChkItemTable extends TableInfo {
    public static String C_OR_ARMS_CHK_ITEM_ID = "OR_ARMS_CHK_ITEM_ID";
    public static String C_OR_ARMS_CHK_ID = "OR_ARMS_CHK_ID";
    public static String C_OR_ARMS_ITEM_ID = "OR_ARMS_ITEM_ID";
    public static String C_REASON = "REASON";
    public static String C_COMMENT = "COMMENT";
    public static String C_SCORE = "SCORE";
    public static String C_PHOTO_PATH1 = "PHOTO_PATH1";
    public static String C_PHOTO_PATH2 = "PHOTO_PATH2";

    public static String C_TableName = "IST_OR_ARMS_CHK_ITEM";

    /**
     * Stays null until the first Current call, then holds the single instance that every later
     * call returns.
     */
    protected static IstOrArmsChkItemTable _current;

    public IstOrArmsChkItemTable()
    {
        this._tableName = "IST_OR_ARMS_CHK_ITEM";
    }

    public static IstOrArmsChkItemTable Current()
    {
        // Initial runs only while _current is null, so the column list is built once and then
        // reused.
        if(_current == null) Initial();

        return _current;
    }

    private static void Initial()
    {
        _current = new IstOrArmsChkItemTable();
        // Each column is keyed by the same constant that its accessor below passes to
        // GetColumnInfoByName, so renaming one without the other breaks the lookup. This is the
        // only column here passed true for the flag.
        _current.Add(C_OR_ARMS_CHK_ITEM_ID,new ColumnInfo(C_OR_ARMS_CHK_ITEM_ID, "OrArmsChkItemId", true, "string"));
        _current.Add(C_OR_ARMS_CHK_ID,new ColumnInfo(C_OR_ARMS_CHK_ID, "OrArmsChkId", false, "string"));
        _current.Add(C_OR_ARMS_ITEM_ID,new ColumnInfo(C_OR_ARMS_ITEM_ID, "OrArmsItemId", false, "string"));
        _current.Add(C_REASON,new ColumnInfo(C_REASON, "Reason", false, "string"));
        _current.Add(C_COMMENT,new ColumnInfo(C_COMMENT, "Comment", false, "string"));
        // SCORE is registered with type int here, while the detail table registers its SCORE as
        // double.
        _current.Add(C_SCORE,new ColumnInfo(C_SCORE, "Score", false, "int"));
        _current.Add(C_PHOTO_PATH1,new ColumnInfo(C_PHOTO_PATH1, "PhotoPath1", false, "string"));
        _current.Add(C_PHOTO_PATH2,new ColumnInfo(C_PHOTO_PATH2, "PhotoPath2", false, "string"));
    }

    public ColumnInfo OR_ARMS_CHK_ITEM_ID() { return GetColumnInfoByName(C_OR_ARMS_CHK_ITEM_ID); }
    public ColumnInfo OR_ARMS_ITEM_ID() { return GetColumnInfoByName(C_OR_ARMS_ITEM_ID); }
    public ColumnInfo OR_ARMS_CHK_ID() { return GetColumnInfoByName(C_OR_ARMS_CHK_ID); }
    public ColumnInfo SCORE() { return GetColumnInfoByName(C_SCORE); }
    public ColumnInfo REASON() { return GetColumnInfoByName(C_REASON); }
    public ColumnInfo COMMENT() { return GetColumnInfoByName(C_COMMENT); }
    public ColumnInfo PHOTO_PATH1() { return GetColumnInfoByName(C_PHOTO_PATH1); }
    public ColumnInfo PHOTO_PATH2() { return GetColumnInfoByName(C_PHOTO_PATH2); }

}
