/*
 * Describes the IST_FR_CAMP_PHOTO table as a single lazily built TableInfo instance with five
 * string-tagged columns. Current() returns it, and the accessors read the columns back by name.
 * Its CAMPAIGN_EXEC_ID column has the same name as the column registered true in
 * IstFrCampExecTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrCampPhotoTable extends TableInfo {

    public IstFrCampPhotoTable() {
        _tableName = "IST_FR_CAMP_PHOTO";
    }

    public static String C_TableName = "IST_FR_CAMP_PHOTO";

    public static IstFrCampPhotoTable Current() {

        if (_current == null) {

            Initial();
        }
        return _current;
    }

    protected static IstFrCampPhotoTable _current;

    private static void Initial() {

        _current = new IstFrCampPhotoTable();
        // CAMPAIGN_PHOTO_ID alone takes the true flag. The second argument spells each column name
        // in camel case, for example PHOTO_NAME as PhotoName.
        _current.Add(C_CAMPAIGN_PHOTO_ID, new ColumnInfo(C_CAMPAIGN_PHOTO_ID, "CampaignPhotoId", true, "string"));
        _current.Add(C_CAMPAIGN_EXEC_ID, new ColumnInfo(C_CAMPAIGN_EXEC_ID, "CampaignExecId", false, "string"));
        _current.Add(C_ZONE_CODE, new ColumnInfo(C_ZONE_CODE, "ZoneCode", false, "string"));
        _current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
        _current.Add(C_PHOTO_NAME, new ColumnInfo(C_PHOTO_NAME, "PhotoName", false, "string"));
    }

    // columnss

    public static String C_CAMPAIGN_PHOTO_ID = "CAMPAIGN_PHOTO_ID";

    public static String C_CAMPAIGN_EXEC_ID = "CAMPAIGN_EXEC_ID";

    public static String C_ZONE_CODE = "ZONE_CODE";

    public static String C_PHOTO_PATH = "PHOTO_PATH";

    public static String C_PHOTO_NAME = "PHOTO_NAME";

    public ColumnInfo CAMPAIGN_PHOTO_ID() {
        return GetColumnInfoByName(C_CAMPAIGN_PHOTO_ID);
    }

    /**
     * Resolves the column that shares its name with IstFrCampExecTable; the lookup uses the
     * current value of the constant.
     */
    public ColumnInfo CAMPAIGN_EXEC_ID() {
        return GetColumnInfoByName(C_CAMPAIGN_EXEC_ID);
    }

    public ColumnInfo ZONE_CODE() {
        return GetColumnInfoByName(C_ZONE_CODE);
    }

    public ColumnInfo PHOTO_PATH() {
        return GetColumnInfoByName(C_PHOTO_PATH);
    }

    public ColumnInfo PHOTO_NAME() {
        return GetColumnInfoByName(C_PHOTO_NAME);
    }

}
