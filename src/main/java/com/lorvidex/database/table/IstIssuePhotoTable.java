/*
 * Holds the schema of IST_ISSUE_PHOTO for the TableInfo layer: the table name, seven column-name
 * constants, and one shared instance. Current() creates that instance on first use and fills it
 * through Initial(). Each accessor returns its column's ColumnInfo by looking it up with the
 * matching constant, so the constants tie registration and lookup together.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstIssuePhotoTable extends TableInfo {
    public IstIssuePhotoTable() {
        // The constructor sets only the table name; the columns come from Initial(), so an
        // instance made with new has none of them registered by this class.
        this._tableName = "IST_ISSUE_PHOTO";
    }

    // ##TableName##
    public static String C_TableName = "IST_ISSUE_PHOTO";

    protected static IstIssuePhotoTable _current;

    /**
     * The object is created on the first call and reused afterwards, so Initial() runs only while
     * _current is still null.
     */
    public static IstIssuePhotoTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    // ##InitColumnName##
    public static String C_IST_ISSUE_PHOTO_ID = "IST_ISSUE_PHOTO_ID";
    public static String C_IST_ISSUE_ID = "IST_ISSUE_ID";
    public static String C_SOURCE_TYPE = "SOURCE_TYPE";
    public static String C_PHOTO_PATH = "PHOTO_PATH";
    public static String C_PHOTO_NAME = "PHOTO_NAME";
    public static String C_PHOTO_DESCRIPTION = "PHOTO_DESCRIPTION";
    public static String C_PHOTO_NO = "PHOTO_NO";

    private static void Initial() {
        // Seven columns are registered. IST_ISSUE_PHOTO_ID is the only one with the flag set to
        // true. SOURCE_TYPE and PHOTO_NO are the two columns tagged int, and the rest are tagged
        // string.
        _current = new IstIssuePhotoTable();
        // ##InitColumns##
        _current.Add(C_IST_ISSUE_PHOTO_ID,
                new ColumnInfo(C_IST_ISSUE_PHOTO_ID, "IstIssuePhotoId", true, "string"));
        _current.Add(C_IST_ISSUE_ID, new ColumnInfo(C_IST_ISSUE_ID, "IstIssueId", false, "string"));
        _current.Add(C_SOURCE_TYPE, new ColumnInfo(C_SOURCE_TYPE, "SourceType", false, "int"));
        _current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
        _current.Add(C_PHOTO_NAME, new ColumnInfo(C_PHOTO_NAME, "PhotoName", false, "string"));
        _current.Add(C_PHOTO_DESCRIPTION,
                new ColumnInfo(C_PHOTO_DESCRIPTION, "PhotoDescription", false, "string"));
        _current.Add(C_PHOTO_NO, new ColumnInfo(C_PHOTO_NO, "PhotoNo", false, "int"));

    }

    // ##Column##
    public ColumnInfo IST_ISSUE_PHOTO_ID() {
        return this.GetColumnInfoByName(C_IST_ISSUE_PHOTO_ID);
    }

    public ColumnInfo IST_ISSUE_ID() {
        return this.GetColumnInfoByName(C_IST_ISSUE_ID);
    }

    public ColumnInfo SOURCE_TYPE() {
        return this.GetColumnInfoByName(C_SOURCE_TYPE);
    }

    public ColumnInfo PHOTO_PATH() {
        return this.GetColumnInfoByName(C_PHOTO_PATH);
    }

    public ColumnInfo PHOTO_NAME() {
        return this.GetColumnInfoByName(C_PHOTO_NAME);
    }

    public ColumnInfo PHOTO_DESCRIPTION() {
        return this.GetColumnInfoByName(C_PHOTO_DESCRIPTION);
    }

    public ColumnInfo PHOTO_NO() {
        // Accessors only look columns up and never add them, so they depend on the instance having
        // come from Current().
        return this.GetColumnInfoByName(C_PHOTO_NO);
    }
}
