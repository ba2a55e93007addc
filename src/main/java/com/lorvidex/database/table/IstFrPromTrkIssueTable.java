/*
 * Describes the IST_FR_PROM_TRK_ISSUE table as a TableInfo holding six ColumnInfo entries, all
 * typed "string". Current() builds one shared instance on its first call, Initial() registers each
 * column under its C_ constant, and the accessor methods fetch a column back by passing that same
 * constant to GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrPromTrkIssueTable extends TableInfo {

    // Static Properties
    public static String C_TableName = "IST_FR_PROM_TRK_ISSUE";

    public static String C_PROM_TRK_ISSUE_ID = "PROM_TRK_ISSUE_ID";

    public static String C_PROMOTION_TRK_ID = "PROMOTION_TRK_ID";

    public static String C_POP_CODE = "POP_CODE";

    public static String C_POP_NAME = "POP_NAME";

    public static String C_DESCRIPTION = "DESCRIPTION";

    public static String C_PHOTO_PATH = "PHOTO_PATH";


    // Singleton Object
    protected static IstFrPromTrkIssueTable _current;

    /**
     * Sets only the table name. Columns are added solely in Initial(), so an instance made
     * directly with this constructor has none of this class's columns.
     */
    public IstFrPromTrkIssueTable(){
        // This literal repeats C_TableName. Changing one without the other makes the stored table
        // name differ from the constant.
        this._tableName = "IST_FR_PROM_TRK_ISSUE";
    }

    public static IstFrPromTrkIssueTable Current(){
        // Initial() runs only while _current is null, so the columns are registered once and every
        // later call returns that same instance.
        if(_current == null) Initial();
        return _current;
    }

    private static void Initial(){
        _current = new IstFrPromTrkIssueTable();

        // The third argument is true for this ID column alone; the other five columns pass false.
        _current.Add(C_PROM_TRK_ISSUE_ID, new ColumnInfo(C_PROM_TRK_ISSUE_ID, "PromTrkIssueId", true, "string"));

        _current.Add(C_PROMOTION_TRK_ID, new ColumnInfo(C_PROMOTION_TRK_ID, "PromotionTrkId", false, "string"));

        _current.Add(C_POP_CODE, new ColumnInfo(C_POP_CODE, "PopCode", false, "string"));

        _current.Add(C_POP_NAME, new ColumnInfo(C_POP_NAME, "PopName", false, "string"));

        _current.Add(C_DESCRIPTION, new ColumnInfo(C_DESCRIPTION, "Description", false, "string"));

        _current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
    }

    /**
     * Each accessor passes the same C_ constant that Initial() used as the key in Add, so renaming
     * a constant changes both places together.
     */
    public ColumnInfo PROM_TRK_ISSUE_ID(){
        return  GetColumnInfoByName(C_PROM_TRK_ISSUE_ID);
    }

    public ColumnInfo PROMOTION_TRK_ID(){
        return  GetColumnInfoByName(C_PROMOTION_TRK_ID);
    }

    public ColumnInfo POP_CODE(){
        return  GetColumnInfoByName(C_POP_CODE);
    }

    public ColumnInfo POP_NAME(){
        return  GetColumnInfoByName(C_POP_NAME);
    }

    public ColumnInfo DESCRIPTION(){
        return  GetColumnInfoByName(C_DESCRIPTION);
    }

    public ColumnInfo PHOTO_PATH(){
        return  GetColumnInfoByName(C_PHOTO_PATH);
    }


}
