/*
 * Describes IST_FR_VM_CHK_ITEM: four "string" ID columns and an "int" SCORE. Current() creates and
 * fills one shared instance through Initial() on its first call, and the accessors return each
 * ColumnInfo by its C_ constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrVmChkItemTable extends TableInfo {

    // Static Properties
    public static String C_TableName = "IST_FR_VM_CHK_ITEM";

    public static String C_FR_VM_CHK_ITEM_ID = "FR_VM_CHK_ITEM_ID";

    public static String C_FR_VM_CHK_ID = "FR_VM_CHK_ID";

    public static String C_FR_VM_CATEGORY_ID = "FR_VM_CATEGORY_ID";

    public static String C_FR_VM_ITEM_ID = "FR_VM_ITEM_ID";

    public static String C_SCORE = "SCORE";


    // Singleton Object
    protected static IstFrVmChkItemTable _current;

    /**
     * Sets only the table name; the columns are added in Initial().
     */
    public IstFrVmChkItemTable(){
        this._tableName = "IST_FR_VM_CHK_ITEM";
    }

    public static IstFrVmChkItemTable Current(){
        // Initial() runs once, while _current is null, and the same instance is returned after
        // that.
        if(_current == null) Initial();
        return _current;
    }

    private static void Initial(){
        _current = new IstFrVmChkItemTable();

        // Only this column passes true as the third ColumnInfo argument.
        _current.Add(C_FR_VM_CHK_ITEM_ID, new ColumnInfo(C_FR_VM_CHK_ITEM_ID, "FrVmChkItemId", true, "string"));

        _current.Add(C_FR_VM_CHK_ID, new ColumnInfo(C_FR_VM_CHK_ID, "FrVmChkId", false, "string"));

        _current.Add(C_FR_VM_CATEGORY_ID, new ColumnInfo(C_FR_VM_CATEGORY_ID, "FrVmCategoryId", false, "string"));

        _current.Add(C_FR_VM_ITEM_ID, new ColumnInfo(C_FR_VM_ITEM_ID, "FrVmItemId", false, "string"));

        // SCORE is the one "int" column; the other four are "string".
        _current.Add(C_SCORE, new ColumnInfo(C_SCORE, "Score", false, "int"));
    }

    public ColumnInfo FR_VM_CHK_ITEM_ID(){
        return  GetColumnInfoByName(C_FR_VM_CHK_ITEM_ID);
    }

    public ColumnInfo FR_VM_CHK_ID(){
        return  GetColumnInfoByName(C_FR_VM_CHK_ID);
    }

    public ColumnInfo FR_VM_CATEGORY_ID(){
        return  GetColumnInfoByName(C_FR_VM_CATEGORY_ID);
    }

    public ColumnInfo FR_VM_ITEM_ID(){
        return  GetColumnInfoByName(C_FR_VM_ITEM_ID);
    }

    /**
     * Looks up SCORE by the same constant that Initial() used as its key.
     */
    public ColumnInfo SCORE(){
        return  GetColumnInfoByName(C_SCORE);
    }


}
