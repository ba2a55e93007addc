/*
 * Describes the FR_CAMPAIGN_POP table, the widest of these, with 20 columns. Current() builds a
 * single shared instance on first use by calling Initial(), which adds one ColumnInfo per column
 * keyed by its C_ constant. Each typed accessor passes that same constant to GetColumnInfoByName,
 * so a column reads back only if its key in Initial() and its accessor's constant agree. The
 * vendor columns come in code, name and email triples for production, installation and logistics.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrCampaignPopTable extends TableInfo{

    /**
     * Null until the first Current() call; every later call returns this same object.
     */
    protected static FrCampaignPopTable _current = null;

    public static FrCampaignPopTable Current(){
        // First call: _current is null, so Initial() builds the instance and adds all 20 columns;
        // a second call skips Initial() and returns the existing instance.
        if (_current == null) {
            Initial();
        }
        return _current;
    }


    /**
     * Sets only the table name; columns are added in Initial(), so a directly constructed instance
     * has none registered.
     */
    public FrCampaignPopTable(){
        _tableName = "FR_CAMPAIGN_POP";
    }

    //Column Name String
    public static String C_CAMPAIGN_POP_ID = "CAMPAIGN_POP_ID";
    /**
     * These constants serve as the Add keys in Initial() and as the lookup keys in the accessors,
     * so both must see the same value.
     */
    public static String C_CAMPAIGN_ID = "CAMPAIGN_ID";
    public static String C_POP_CODE = "POP_CODE";
    public static String C_POP_NAME = "POP_NAME";
    public static String C_PRODUCTION_VENDOR_CODE = "PRODUCTION_VENDOR_CODE";
    public static String C_PRODUCTION_VENDOR_NAME = "PRODUCTION_VENDOR_NAME";
    public static String C_PRODUCTION_VENDOR_EMAIL = "PRODUCTION_VENDOR_EMAIL";
    public static String C_INSTALLATION_VENDOR_CODE = "INSTALLATION_VENDOR_CODE";
    public static String C_INSTALLATION_VENDOR_NAME = "INSTALLATION_VENDOR_NAME";
    public static String C_INSTALLATION_VENDOR_EMAIL = "INSTALLATION_VENDOR_EMAIL";
    public static String C_LOGISTICS_VENDOR_CODE = "LOGISTICS_VENDOR_CODE";
    public static String C_LOGISTICS_VENDOR_NAME = "LOGISTICS_VENDOR_NAME";
    public static String C_LOGISTICS_VENDOR_EMAIL = "LOGISTICS_VENDOR_EMAIL";
    public static String C_PICTURE_SERVER_NAME = "PICTURE_SERVER_NAME";
    public static String C_PICTURE_SOURCE_NAME = "PICTURE_SOURCE_NAME";
    public static String C_REMARK = "REMARK";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    public static String C_POP_TYPE = "POP_TYPE";
    public static String C_VENDOR_COMMENT = "VENDOR_COMMENT";
    /**
     * Holds the same literal as the constructor's _tableName, written separately, so the two must
     * be changed together.
     */
    public static String C_TableName = "FR_CAMPAIGN_POP";

    private static void Initial() {
        // _current is assigned before the Add calls, so every column lands in the instance
        // Current() returns.
        _current = new FrCampaignPopTable();

        // Only CAMPAIGN_POP_ID passes true as the third argument; all other columns pass false.
        _current.Add(C_CAMPAIGN_POP_ID, new ColumnInfo(C_CAMPAIGN_POP_ID,"CampaignPopId",true,"string"));
        _current.Add(C_CAMPAIGN_ID, new ColumnInfo(C_CAMPAIGN_ID,"CampaignId",false,"string"));
        _current.Add(C_POP_CODE, new ColumnInfo(C_POP_CODE,"PopCode",false,"string"));
        _current.Add(C_POP_NAME, new ColumnInfo(C_POP_NAME,"PopName",false,"string"));
        // Production, installation and logistics vendors each get three string columns in the same
        // order: code, name, email.
        _current.Add(C_PRODUCTION_VENDOR_CODE, new ColumnInfo(C_PRODUCTION_VENDOR_CODE,"ProductionVendorCode",false,"string"));
        _current.Add(C_PRODUCTION_VENDOR_NAME, new ColumnInfo(C_PRODUCTION_VENDOR_NAME,"ProductionVendorName",false,"string"));
        _current.Add(C_PRODUCTION_VENDOR_EMAIL, new ColumnInfo(C_PRODUCTION_VENDOR_EMAIL,"ProductionVendorEmail",false,"string"));
        _current.Add(C_INSTALLATION_VENDOR_CODE, new ColumnInfo(C_INSTALLATION_VENDOR_CODE,"InstallationVendorCode",false,"string"));
        _current.Add(C_INSTALLATION_VENDOR_NAME, new ColumnInfo(C_INSTALLATION_VENDOR_NAME,"InstallationVendorName",false,"string"));
        _current.Add(C_INSTALLATION_VENDOR_EMAIL, new ColumnInfo(C_INSTALLATION_VENDOR_EMAIL,"InstallationVendorEmail",false,"string"));
        _current.Add(C_LOGISTICS_VENDOR_CODE, new ColumnInfo(C_LOGISTICS_VENDOR_CODE,"LogisticsVendorCode",false,"string"));
        _current.Add(C_LOGISTICS_VENDOR_NAME, new ColumnInfo(C_LOGISTICS_VENDOR_NAME,"LogisticsVendorName",false,"string"));
        _current.Add(C_LOGISTICS_VENDOR_EMAIL, new ColumnInfo(C_LOGISTICS_VENDOR_EMAIL,"LogisticsVendorEmail",false,"string"));
        // The two picture columns are plain strings; nothing here ties them to stored files.
        _current.Add(C_PICTURE_SERVER_NAME, new ColumnInfo(C_PICTURE_SERVER_NAME,"PictureServerName",false,"string"));
        _current.Add(C_PICTURE_SOURCE_NAME, new ColumnInfo(C_PICTURE_SOURCE_NAME,"PictureSourceName",false,"string"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK,"Remark",false,"string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy",false,"string"));
        // The only column typed "datetime" in this table.
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime",false,"datetime"));
        // POP_TYPE is the only column typed "int"; the rest, apart from LAST_MODIFIED_TIME, are
        // "string".
        _current.Add(C_POP_TYPE, new ColumnInfo(C_POP_TYPE,"PopType",false,"int"));
        _current.Add(C_VENDOR_COMMENT, new ColumnInfo(C_VENDOR_COMMENT,"VendorComment",false,"string"));
    }

    /**
     * Each accessor returns the entry registered under its constant, and does so only after
     * Initial() has run through Current().
     */
    public ColumnInfo CAMPAIGN_POP_ID() {
        return GetColumnInfoByName(C_CAMPAIGN_POP_ID);
    }

    public ColumnInfo CAMPAIGN_ID() {
        return GetColumnInfoByName(C_CAMPAIGN_ID);
    }

    public ColumnInfo POP_CODE() {
        return GetColumnInfoByName(C_POP_CODE);
    }

    public ColumnInfo POP_NAME() {
        return GetColumnInfoByName(C_POP_NAME);
    }

    /**
     * The nine vendor accessors that follow mirror the triples registered in Initial(), one
     * accessor per column.
     */
    public ColumnInfo PRODUCTION_VENDOR_CODE() {
        return GetColumnInfoByName(C_PRODUCTION_VENDOR_CODE);
    }

    public ColumnInfo PRODUCTION_VENDOR_NAME() {
        return GetColumnInfoByName(C_PRODUCTION_VENDOR_NAME);
    }

    public ColumnInfo PRODUCTION_VENDOR_EMAIL() {
        return GetColumnInfoByName(C_PRODUCTION_VENDOR_EMAIL);
    }

    public ColumnInfo INSTALLATION_VENDOR_CODE() {
        return GetColumnInfoByName(C_INSTALLATION_VENDOR_CODE);
    }

    public ColumnInfo INSTALLATION_VENDOR_NAME() {
        return GetColumnInfoByName(C_INSTALLATION_VENDOR_NAME);
    }

    public ColumnInfo INSTALLATION_VENDOR_EMAIL() {
        return GetColumnInfoByName(C_INSTALLATION_VENDOR_EMAIL);
    }

    public ColumnInfo LOGISTICS_VENDOR_CODE() {
        return GetColumnInfoByName(C_LOGISTICS_VENDOR_CODE);
    }

    public ColumnInfo LOGISTICS_VENDOR_NAME() {
        return GetColumnInfoByName(C_LOGISTICS_VENDOR_NAME);
    }

    public ColumnInfo LOGISTICS_VENDOR_EMAIL() {
        return GetColumnInfoByName(C_LOGISTICS_VENDOR_EMAIL);
    }

    public ColumnInfo PICTURE_SERVER_NAME() {
        return GetColumnInfoByName(C_PICTURE_SERVER_NAME);
    }

    public ColumnInfo PICTURE_SOURCE_NAME() {
        return GetColumnInfoByName(C_PICTURE_SOURCE_NAME);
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

    /**
     * Returns the "int" entry added for POP_TYPE.
     */
    public ColumnInfo POP_TYPE() {
        return GetColumnInfoByName(C_POP_TYPE);
    }

    /**
     * Returns the last column registered in Initial(), VENDOR_COMMENT, typed "string".
     */
    public ColumnInfo VENDOR_COMMENT() {
        return GetColumnInfoByName(C_VENDOR_COMMENT);
    }
}
