/*
 * Describes the FR_CAMP_POP_TRANS table. A static field holds one instance, which Current()
 * creates through Initial() on first use. Initial() registers eight ColumnInfo entries keyed by
 * the C_ constants, and each accessor fetches its entry back by that constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrCampPopTransTable extends TableInfo{

    /**
     * Null until the first Current() call, and reused for every call after that.
     */
    protected static FrCampPopTransTable _current = null;

    public static FrCampPopTransTable Current(){
        if (_current == null) {
            Initial();
        }
        return _current;
    }


    /**
     * Sets only the table name; the column entries come from Initial().
     */
    public FrCampPopTransTable(){
        _tableName = "FR_CAMP_POP_TRANS";
    }

    //Column Name String
    public static String C_CAMP_POP_TRANS_ID = "CAMP_POP_TRANS_ID";
    public static String C_CAMPAIGN_ID = "CAMPAIGN_ID";
    public static String C_CAMPAIGN_POP_ID = "CAMPAIGN_POP_ID";
    public static String C_STORE_CODE = "STORE_CODE";
    public static String C_PLAN_GO_TO_SHELF_DATE = "PLAN_GO_TO_SHELF_DATE";
    public static String C_REMARK = "REMARK";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    /**
     * Must hold the same literal the constructor writes into _tableName.
     */
    public static String C_TableName = "FR_CAMP_POP_TRANS";

    private static void Initial() {
        _current = new FrCampPopTransTable();

        // Only CAMP_POP_TRANS_ID carries true as the third argument; the other seven columns pass
        // false.
        _current.Add(C_CAMP_POP_TRANS_ID, new ColumnInfo(C_CAMP_POP_TRANS_ID,"CampPopTransId",true,"string"));
        _current.Add(C_CAMPAIGN_ID, new ColumnInfo(C_CAMPAIGN_ID,"CampaignId",false,"string"));
        _current.Add(C_CAMPAIGN_POP_ID, new ColumnInfo(C_CAMPAIGN_POP_ID,"CampaignPopId",false,"string"));
        _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE,"StoreCode",false,"string"));
        // Registered with type name "string" rather than "datetime" like LAST_MODIFIED_TIME, so
        // this date is described as text.
        _current.Add(C_PLAN_GO_TO_SHELF_DATE, new ColumnInfo(C_PLAN_GO_TO_SHELF_DATE,"PlanGoToShelfDate",false,"string"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK,"Remark",false,"string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy",false,"string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime",false,"datetime"));

    }

    /**
     * Each accessor resolves its column through GetColumnInfoByName with the same constant that
     * Initial() used as the key.
     */
    public ColumnInfo CAMP_POP_TRANS_ID() {
        return GetColumnInfoByName(C_CAMP_POP_TRANS_ID);
    }

    public ColumnInfo CAMPAIGN_ID() {
        return GetColumnInfoByName(C_CAMPAIGN_ID);
    }

    public ColumnInfo CAMPAIGN_POP_ID() {
        return GetColumnInfoByName(C_CAMPAIGN_POP_ID);
    }

    public ColumnInfo STORE_CODE() {
        return GetColumnInfoByName(C_STORE_CODE);
    }

    public ColumnInfo PLAN_GO_TO_SHELF_DATE() {
        return GetColumnInfoByName(C_PLAN_GO_TO_SHELF_DATE);
    }

    public ColumnInfo REMARK() {
        return GetColumnInfoByName(C_REMARK);
    }

    public ColumnInfo LAST_MODIFIED_BY() {
        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    /**
     * Returns the entry registered with type "datetime", the only such column in this table.
     */
    public ColumnInfo LAST_MODIFIED_TIME() {
        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }

}
