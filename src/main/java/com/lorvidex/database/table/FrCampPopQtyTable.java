/*
 * Describes the FR_CAMP_POP_QTY table. Current() builds one shared instance on the first call
 * through Initial(), which registers four columns keyed by the C_ constants, and the accessors
 * read them back with those constants.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrCampPopQtyTable extends TableInfo{

    protected static FrCampPopQtyTable _current = null;

    public static FrCampPopQtyTable Current(){
        if (_current == null) {
            Initial();
        }
        return _current;
    }


    /**
     * Columns are added only in Initial(), so an instance created directly with new has none.
     */
    public FrCampPopQtyTable(){
        _tableName = "FR_CAMP_POP_QTY";
    }

    //Column Name String
    public static String C_CAMP_POP_QTY_ID = "CAMP_POP_QTY_ID";
    public static String C_CAMPAIGN_POP_ID = "CAMPAIGN_POP_ID";
    public static String C_STORE_LEVEL_ID = "STORE_LEVEL_ID";
    public static String C_ASSIGN_QTY = "ASSIGN_QTY";
    /**
     * Must match the literal the constructor assigns to _tableName.
     */
    public static String C_TableName = "FR_CAMP_POP_QTY";

    private static void Initial() {
        _current = new FrCampPopQtyTable();

        // Only CAMP_POP_QTY_ID gets true as the third argument, and ASSIGN_QTY is the only column
        // typed "int".
        _current.Add(C_CAMP_POP_QTY_ID, new ColumnInfo(C_CAMP_POP_QTY_ID,"CampPopQtyId",true,"string"));
        _current.Add(C_CAMPAIGN_POP_ID, new ColumnInfo(C_CAMPAIGN_POP_ID,"CampaignPopId",false,"string"));
        _current.Add(C_STORE_LEVEL_ID, new ColumnInfo(C_STORE_LEVEL_ID,"StoreLevelId",false,"string"));
        _current.Add(C_ASSIGN_QTY, new ColumnInfo(C_ASSIGN_QTY,"AssignQty",false,"int"));


    }

    /**
     * Each accessor looks up its column by the same constant that served as the key in Initial().
     */
    public ColumnInfo CAMP_POP_QTY_ID() {
        return GetColumnInfoByName(C_CAMP_POP_QTY_ID);
    }

    public ColumnInfo CAMPAIGN_POP_ID() {
        return GetColumnInfoByName(C_CAMPAIGN_POP_ID);
    }

    public ColumnInfo STORE_LEVEL_ID() {
        return GetColumnInfoByName(C_STORE_LEVEL_ID);
    }

    public ColumnInfo ASSIGN_QTY() {
        return GetColumnInfoByName(C_ASSIGN_QTY);
    }

}
