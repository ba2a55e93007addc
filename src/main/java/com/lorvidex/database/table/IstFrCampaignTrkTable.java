/*
 * Registers the eleven columns of the IST_FR_CAMPAIGN_TRK table in one shared TableInfo instance
 * that Current() builds lazily through Initial(). Every column is registered and later looked up
 * by the same public static C_ name constant. Each accessor wraps that lookup in
 * GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrCampaignTrkTable extends TableInfo {
    /**
     * Must stay equal to the literal assigned to _tableName in the constructor, since both name
     * the same table.
     */
    public static String C_TableName = "IST_FR_CAMPAIGN_TRK";

    public IstFrCampaignTrkTable() {
        _tableName = "IST_FR_CAMPAIGN_TRK";
    }

    protected static IstFrCampaignTrkTable _current;

    /**
     * On first use _current is null, so Initial() builds and fills it. Later calls return that
     * same instance without rebuilding the column set.
     */
    public static IstFrCampaignTrkTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {

        _current = new IstFrCampaignTrkTable();
        // CAMPAIGN_TRK_ID is the only column given true as the third argument; the remaining ten
        // get false.
        _current.Add(C_CAMPAIGN_TRK_ID, new ColumnInfo(C_CAMPAIGN_TRK_ID, "CampaignTrkId", true, "string"));
        _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
        // WORK_DATE is registered with the type string "string", while the start and end times
        // beside it use "datetime".
        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
        _current.Add(C_CAMPAIGN_ID, new ColumnInfo(C_CAMPAIGN_ID, "CampaignId", false, "string"));
        _current.Add(C_CAMPAIGN_NAME, new ColumnInfo(C_CAMPAIGN_NAME, "CampaignName", false, "string"));
        // From here on, the three timestamps for user submit, client upload and server insert are
        // all registered as "datetime".
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
    }

    public static String C_CAMPAIGN_TRK_ID = "CAMPAIGN_TRK_ID";

    public ColumnInfo CAMPAIGN_TRK_ID() {
        return this.GetColumnInfoByName(C_CAMPAIGN_TRK_ID);
    }

    public static String C_STORE_CODE = "STORE_CODE";

    public ColumnInfo STORE_CODE() {
        return this.GetColumnInfoByName(C_STORE_CODE);
    }

    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";

    public ColumnInfo WORK_MAIN_ID() {
        return this.GetColumnInfoByName(C_WORK_MAIN_ID);
    }

    public static String C_WORK_DATE = "WORK_DATE";

    public ColumnInfo WORK_DATE() {
        return this.GetColumnInfoByName(C_WORK_DATE);
    }

    public static String C_WORK_START_TIME = "WORK_START_TIME";

    public ColumnInfo WORK_START_TIME() {
        return this.GetColumnInfoByName(C_WORK_START_TIME);
    }

    public static String C_WORK_END_TIME = "WORK_END_TIME";

    public ColumnInfo WORK_END_TIME() {
        return this.GetColumnInfoByName(C_WORK_END_TIME);
    }

    public static String C_CAMPAIGN_ID = "CAMPAIGN_ID";

    public ColumnInfo CAMPAIGN_ID() {
        return this.GetColumnInfoByName(C_CAMPAIGN_ID);
    }

    public static String C_CAMPAIGN_NAME = "CAMPAIGN_NAME";

    public ColumnInfo CAMPAIGN_NAME() {
        return this.GetColumnInfoByName(C_CAMPAIGN_NAME);
    }

    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";

    public ColumnInfo USER_SUBMIT_TIME() {
        return this.GetColumnInfoByName(C_USER_SUBMIT_TIME);
    }

    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";

    public ColumnInfo CLIENT_UPLOAD_TIME() {
        return this.GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
    }

    /**
     * Like the other C_ fields this is non-final. Changing it after Initial() runs leaves
     * SERVER_INSERT_TIME() looking up a key different from the one registered.
     */
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";

    public ColumnInfo SERVER_INSERT_TIME() {
        return this.GetColumnInfoByName(C_SERVER_INSERT_TIME);
    }

}
