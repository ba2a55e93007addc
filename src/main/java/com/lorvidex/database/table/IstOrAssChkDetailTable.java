/*
 * Describes the IST_OR_ASS_CHK_DETAIL table as a shared TableInfo with seven columns that is
 * created when first needed. The first call to Current runs Initial, which builds the instance and
 * adds each column under its C_ constant. Each accessor later fetches its column with
 * GetColumnInfoByName, using that same constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrAssChkDetailTable extends TableInfo {
    public static String C_ASS_CHK_DETAIL_ID = "ASS_CHK_DETAIL_ID";
    public static String C_OR_ASS_CHK_ID = "OR_ASS_CHK_ID";
    public static String C_STAFF_NAME = "STAFF_NAME";
    public static String C_SCORE = "SCORE";
    public static String C_ADMIRED_POINT = "ADMIRED_POINT";
    public static String C_ELEVATED_POINT = "ELEVATED_POINT";
    public static String C_SUMMARY = "SUMMARY";

    public static String C_TableName = "IST_OR_ASS_CHK_DETAIL";

    /**
     * Null until Current first runs; after that it holds the one instance that every caller gets.
     */
    protected static IstOrAssChkDetailTable _current;

    public IstOrAssChkDetailTable()
    {
        this._tableName = "IST_OR_ASS_CHK_DETAIL";
    }

    public static IstOrAssChkDetailTable Current()
    {
        // Initial runs only while _current is null, so later calls get the instance that is
        // already built.
        if(_current == null) Initial();

        return _current;
    }

    private static void Initial()
    {
        _current = new IstOrAssChkDetailTable();
        // ASS_CHK_DETAIL_ID is the only column passed true for the flag.
        _current.Add(C_ASS_CHK_DETAIL_ID,new ColumnInfo(C_ASS_CHK_DETAIL_ID, "AssChkDetailId", true, "string"));
        _current.Add(C_OR_ASS_CHK_ID,new ColumnInfo(C_OR_ASS_CHK_ID, "OrAssChkId", false, "string"));
        _current.Add(C_STAFF_NAME,new ColumnInfo(C_STAFF_NAME, "StaffName", false, "string"));
        // SCORE is typed double here, while the item table types its SCORE as int.
        _current.Add(C_SCORE,new ColumnInfo(C_SCORE, "Score", false, "double"));
        _current.Add(C_ADMIRED_POINT,new ColumnInfo(C_ADMIRED_POINT, "AdmiredPoint", false, "string"));
        _current.Add(C_ELEVATED_POINT,new ColumnInfo(C_ELEVATED_POINT, "ElevatedPoint", false, "string"));
        _current.Add(C_SUMMARY,new ColumnInfo(C_SUMMARY, "Summary", false, "string"));
    }

    public ColumnInfo ASS_CHK_DETAIL_ID() { return GetColumnInfoByName(C_ASS_CHK_DETAIL_ID); }
    public ColumnInfo OR_ASS_CHK_ID() { return GetColumnInfoByName(C_OR_ASS_CHK_ID); }
    public ColumnInfo STAFF_NAME() { return GetColumnInfoByName(C_STAFF_NAME); }
    public ColumnInfo SCORE() { return GetColumnInfoByName(C_SCORE); }
    public ColumnInfo ADMIRED_POINT() { return GetColumnInfoByName(C_ADMIRED_POINT); }
    public ColumnInfo ELEVATED_POINT() { return GetColumnInfoByName(C_ELEVATED_POINT); }
    public ColumnInfo SUMMARY() { return GetColumnInfoByName(C_SUMMARY); }
}
