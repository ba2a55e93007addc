/*
 * Describes the IST_FR_CAMP_INSTALL table. Current() creates one instance on first use, Initial()
 * fills it with ten ColumnInfo entries, and the accessors below fetch each entry by its C_
 * constant. CAMP_INSTALL_ID is the column registered with true, and IstFrCampInstallDetailTable
 * carries a column of the same name.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrCampInstallTable extends TableInfo {

    public IstFrCampInstallTable() {
        _tableName = "IST_FR_CAMP_INSTALL";
    }

    public static String C_TableName = "IST_FR_CAMP_INSTALL";

    public static IstFrCampInstallTable Current() {

        // The first call builds and fills the instance, while later calls skip Initial() and
        // return it unchanged.
        if (_current == null) {

            Initial();
        }
        return _current;
    }

    protected static IstFrCampInstallTable _current;

    /**
     * Assigns _current first and then adds columns to it; Current() hands it out only after all
     * ten Add calls have finished.
     */
    private static void Initial() {

        _current = new IstFrCampInstallTable();
        _current.Add(C_CAMP_INSTALL_ID, new ColumnInfo(C_CAMP_INSTALL_ID, "CampInstallId", true, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
        // WORK_START_TIME, WORK_END_TIME and the submit, upload and insert times use the datetime
        // tag, while WORK_DATE just above stays string. This table has no int column.
        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
        // This table holds CAMPAIGN_CODE, whereas IstFrCampExecTable names its campaign column
        // CAMPAIGN_ID, so the two tables do not share that column name.
        _current.Add(C_CAMPAIGN_CODE, new ColumnInfo(C_CAMPAIGN_CODE, "CampaignCode", false, "string"));
        _current.Add(C_CAMPAIGN_NAME, new ColumnInfo(C_CAMPAIGN_NAME, "CampaignName", false, "string"));
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
    }

    // columnss

    public static String C_CAMP_INSTALL_ID = "CAMP_INSTALL_ID";

    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";

    public static String C_WORK_DATE = "WORK_DATE";

    public static String C_WORK_START_TIME = "WORK_START_TIME";

    public static String C_WORK_END_TIME = "WORK_END_TIME";

    public static String C_CAMPAIGN_CODE = "CAMPAIGN_CODE";

    public static String C_CAMPAIGN_NAME = "CAMPAIGN_NAME";

    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";

    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";

    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";

    public ColumnInfo CAMP_INSTALL_ID() {
        return GetColumnInfoByName(C_CAMP_INSTALL_ID);
    }

    public ColumnInfo WORK_MAIN_ID() {
        return GetColumnInfoByName(C_WORK_MAIN_ID);
    }

    public ColumnInfo WORK_DATE() {
        return GetColumnInfoByName(C_WORK_DATE);
    }

    public ColumnInfo WORK_START_TIME() {
        return GetColumnInfoByName(C_WORK_START_TIME);
    }

    public ColumnInfo WORK_END_TIME() {
        return GetColumnInfoByName(C_WORK_END_TIME);
    }

    public ColumnInfo CAMPAIGN_CODE() {
        return GetColumnInfoByName(C_CAMPAIGN_CODE);
    }

    public ColumnInfo CAMPAIGN_NAME() {
        return GetColumnInfoByName(C_CAMPAIGN_NAME);
    }

    public ColumnInfo USER_SUBMIT_TIME() {
        return GetColumnInfoByName(C_USER_SUBMIT_TIME);
    }

    public ColumnInfo CLIENT_UPLOAD_TIME() {
        return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
    }

    public ColumnInfo SERVER_INSERT_TIME() {
        return GetColumnInfoByName(C_SERVER_INSERT_TIME);
    }

}
