/*
 * Describes the FR_CAMP_PROD_QTY table. Current() lazily builds one shared instance, and Initial()
 * fills it with five ColumnInfo entries keyed by the C_ constants. The accessors then fetch each
 * entry back by its constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrCampProdQtyTable extends TableInfo{

    protected static FrCampProdQtyTable _current = null;

    public static FrCampProdQtyTable Current(){
        if (_current == null) {
            Initial();
        }
        return _current;
    }


    public FrCampProdQtyTable(){
        _tableName = "FR_CAMP_PROD_QTY";
    }

    //Column Name String
    public static String C_CAMP_PROD_QTY_ID = "CAMP_PROD_QTY_ID";
    /**
     * Each constant is the key for Add in Initial() and for the lookup in its accessor, so both
     * must see the same value.
     */
    public static String C_CAMPAIGN_PRODUCT_ID = "CAMPAIGN_PRODUCT_ID";
    public static String C_STORE_LEVEL_ID = "STORE_LEVEL_ID";
    public static String C_MOQ = "MOQ";
    public static String C_MRQ = "MRQ";

    /**
     * Must match the literal the constructor assigns to _tableName.
     */
    public static String C_TableName = "FR_CAMP_PROD_QTY";

    private static void Initial() {
        _current = new FrCampProdQtyTable();

        // Five columns are registered: the id flagged true, CAMPAIGN_PRODUCT_ID and STORE_LEVEL_ID
        // as strings, and MOQ and MRQ as "int".
        _current.Add(C_CAMP_PROD_QTY_ID, new ColumnInfo(C_CAMP_PROD_QTY_ID,"CampProdQtyId",true,"string"));
        _current.Add(C_CAMPAIGN_PRODUCT_ID, new ColumnInfo(C_CAMPAIGN_PRODUCT_ID,"CampaignProductId",false,"string"));
        _current.Add(C_STORE_LEVEL_ID, new ColumnInfo(C_STORE_LEVEL_ID,"StoreLevelId",false,"string"));
        _current.Add(C_MOQ, new ColumnInfo(C_MOQ,"Moq",false,"int"));
        _current.Add(C_MRQ, new ColumnInfo(C_MRQ,"Mrq",false,"int"));

    }

    /**
     * Accessors return entries only once Initial() has run, which happens through Current().
     */
    public ColumnInfo CAMP_PROD_QTY_ID() {
        return GetColumnInfoByName(C_CAMP_PROD_QTY_ID);
    }

    public ColumnInfo CAMPAIGN_PRODUCT_ID() {
        return GetColumnInfoByName(C_CAMPAIGN_PRODUCT_ID);
    }

    public ColumnInfo STORE_LEVEL_ID() {
        return GetColumnInfoByName(C_STORE_LEVEL_ID);
    }

    public ColumnInfo MOQ() {
        return GetColumnInfoByName(C_MOQ);
    }

    public ColumnInfo MRQ() {
        return GetColumnInfoByName(C_MRQ);
    }
}
