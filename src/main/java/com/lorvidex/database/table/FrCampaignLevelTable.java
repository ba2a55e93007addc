/*
 * Describes the FR_CAMPAIGN_LEVEL table. Current() creates one shared instance through Initial()
 * the first time it is called. Initial() registers six ColumnInfo entries under the C_ constants,
 * and the accessors look them up again by the same constants.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrCampaignLevelTable extends TableInfo{

    protected static FrCampaignLevelTable _current = null;

    public static FrCampaignLevelTable Current(){
        // First call: _current is null, so Initial() registers six columns; later calls return
        // that instance unchanged.
        if (_current == null) {
            Initial();
        }
        return _current;
    }


    /**
     * Only the table name is set here; an instance made with new has no columns because those are
     * added in Initial().
     */
    public FrCampaignLevelTable(){
        _tableName = "FR_CAMPAIGN_LEVEL";
    }

    //Column Name String
    public static String C_CAMPAIGN_LEVEL_ID = "CAMPAIGN_LEVEL_ID";
    public static String C_NAME_CN = "NAME_CN";
    public static String C_NAME_EN = "NAME_EN";
    public static String C_REMARK = "REMARK";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    /**
     * Must hold the same literal the constructor writes into _tableName.
     */
    public static String C_TableName = "FR_CAMPAIGN_LEVEL";

    private static void Initial() {
        _current = new FrCampaignLevelTable();

        // Only CAMPAIGN_LEVEL_ID is flagged true; NAME_CN, NAME_EN and REMARK are strings, and
        // LAST_MODIFIED_TIME is "datetime".
        _current.Add(C_CAMPAIGN_LEVEL_ID, new ColumnInfo(C_CAMPAIGN_LEVEL_ID,"CampaignLevelId",true,"string"));
        _current.Add(C_NAME_CN, new ColumnInfo(C_NAME_CN,"NameCn",false,"string"));
        _current.Add(C_NAME_EN, new ColumnInfo(C_NAME_EN,"NameEn",false,"string"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK,"Remark",false,"string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy",false,"string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime",false,"datetime"));

    }

    /**
     * Each accessor passes its constant to GetColumnInfoByName and finds the entry only under the
     * key Initial() used.
     */
    public ColumnInfo CAMPAIGN_LEVEL_ID() {
        return GetColumnInfoByName(C_CAMPAIGN_LEVEL_ID);
    }

    public ColumnInfo NAME_CN() {
        return GetColumnInfoByName(C_NAME_CN);
    }

    public ColumnInfo NAME_EN() {
        return GetColumnInfoByName(C_NAME_EN);
    }

    public ColumnInfo REMARK() {
        return GetColumnInfoByName(C_REMARK);
    }

    public ColumnInfo LAST_MODIFIED_BY() {

        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    public ColumnInfo LAST_MODIFIED_TIME() {

        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }
}
