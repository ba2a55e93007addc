/*
 * Describes the columns of the IST_FR_CAMP_VENDOR table as one lazily built, shared TableInfo
 * instance. Current() creates that instance on its first call through Initial(), which registers
 * fifteen ColumnInfo entries keyed by the C_ name constants. Each accessor method then looks its
 * column up with GetColumnInfoByName using the same constant. The registered keys and the lookup
 * keys therefore match only while those constants keep their values.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrCampVendorTable extends TableInfo {
    /**
     * Holds the same text the constructor writes into _tableName. If one is renamed the other has
     * to follow, or code reading C_TableName and code reading the instance would name different
     * tables.
     */
    public static String C_TableName = "IST_FR_CAMP_VENDOR";

    /**
     * An instance made here directly gets the table name but no columns, because only Initial()
     * calls Add. Callers that need the column list should go through Current().
     */
    public IstFrCampVendorTable() {
        _tableName = "IST_FR_CAMP_VENDOR";
    }

    protected static IstFrCampVendorTable _current;

    /**
     * The first call finds _current null, runs Initial() and returns the new instance. Every later
     * call skips that branch and returns the same object, so all callers share one column
     * registry.
     */
    public static IstFrCampVendorTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {

        _current = new IstFrCampVendorTable();
        // Only this first entry passes true as the third ColumnInfo argument; the fourteen others
        // pass false.
        _current.Add(C_CAMP_POP_VENDOR_ID, new ColumnInfo(C_CAMP_POP_VENDOR_ID, "CampPopVendorId", true, "string"));
        _current.Add(C_CAMPAIGN_EXEC_ID, new ColumnInfo(C_CAMPAIGN_EXEC_ID, "CampaignExecId", false, "string"));
        _current.Add(C_VENDOR_CODE, new ColumnInfo(C_VENDOR_CODE, "VendorCode", false, "string"));
        // POP_ONTIME, POP_WHOLE, POP_QUALITY and POP_INSTALL are registered with type "int", while
        // their _PHOTO and _REMARK companions are registered as "string".
        _current.Add(C_POP_ONTIME, new ColumnInfo(C_POP_ONTIME, "PopOntime", false, "int"));
        _current.Add(C_POP_ONTIME_PHOTO, new ColumnInfo(C_POP_ONTIME_PHOTO, "PopOntimePhoto", false, "string"));
        _current.Add(C_POP_ONTIME_REMARK, new ColumnInfo(C_POP_ONTIME_REMARK, "PopOntimeRemark", false, "string"));
        _current.Add(C_POP_WHOLE, new ColumnInfo(C_POP_WHOLE, "PopWhole", false, "int"));
        _current.Add(C_POP_WHOLE_PHOTO, new ColumnInfo(C_POP_WHOLE_PHOTO, "PopWholePhoto", false, "string"));
        _current.Add(C_POP_WHOLE_REMARK, new ColumnInfo(C_POP_WHOLE_REMARK, "PopWholeRemark", false, "string"));
        _current.Add(C_POP_QUALITY, new ColumnInfo(C_POP_QUALITY, "PopQuality", false, "int"));
        _current.Add(C_POP_QUALITY_PHOTO, new ColumnInfo(C_POP_QUALITY_PHOTO, "PopQualityPhoto", false, "string"));
        _current.Add(C_POP_QUALITY_REMARK, new ColumnInfo(C_POP_QUALITY_REMARK, "PopQualityRemark", false, "string"));
        _current.Add(C_POP_INSTALL, new ColumnInfo(C_POP_INSTALL, "PopInstall", false, "int"));
        _current.Add(C_POP_INSTALL_PHOTO, new ColumnInfo(C_POP_INSTALL_PHOTO, "PopInstallPhoto", false, "string"));
        _current.Add(C_POP_INSTALL_REMARK, new ColumnInfo(C_POP_INSTALL_REMARK, "PopInstallRemark", false, "string"));
    }

    /**
     * The C_ fields are public static but not final. Assigning a new value after Initial() has run
     * would make the matching accessor look up a name that was never registered.
     */
    public static String C_CAMP_POP_VENDOR_ID = "CAMP_POP_VENDOR_ID";

    public ColumnInfo CAMP_POP_VENDOR_ID() {
        return this.GetColumnInfoByName(C_CAMP_POP_VENDOR_ID);
    }

    public static String C_CAMPAIGN_EXEC_ID = "CAMPAIGN_EXEC_ID";

    public ColumnInfo CAMPAIGN_EXEC_ID() {
        return this.GetColumnInfoByName(C_CAMPAIGN_EXEC_ID);
    }

    public static String C_VENDOR_CODE = "VENDOR_CODE";

    public ColumnInfo VENDOR_CODE() {
        return this.GetColumnInfoByName(C_VENDOR_CODE);
    }

    public static String C_POP_ONTIME = "POP_ONTIME";

    public ColumnInfo POP_ONTIME() {
        return this.GetColumnInfoByName(C_POP_ONTIME);
    }

    public static String C_POP_ONTIME_PHOTO = "POP_ONTIME_PHOTO";

    public ColumnInfo POP_ONTIME_PHOTO() {
        return this.GetColumnInfoByName(C_POP_ONTIME_PHOTO);
    }

    public static String C_POP_ONTIME_REMARK = "POP_ONTIME_REMARK";

    public ColumnInfo POP_ONTIME_REMARK() {
        return this.GetColumnInfoByName(C_POP_ONTIME_REMARK);
    }

    public static String C_POP_WHOLE = "POP_WHOLE";

    public ColumnInfo POP_WHOLE() {
        return this.GetColumnInfoByName(C_POP_WHOLE);
    }

    public static String C_POP_WHOLE_PHOTO = "POP_WHOLE_PHOTO";

    public ColumnInfo POP_WHOLE_PHOTO() {
        return this.GetColumnInfoByName(C_POP_WHOLE_PHOTO);
    }

    public static String C_POP_WHOLE_REMARK = "POP_WHOLE_REMARK";

    public ColumnInfo POP_WHOLE_REMARK() {
        return this.GetColumnInfoByName(C_POP_WHOLE_REMARK);
    }

    public static String C_POP_QUALITY = "POP_QUALITY";

    public ColumnInfo POP_QUALITY() {
        return this.GetColumnInfoByName(C_POP_QUALITY);
    }

    public static String C_POP_QUALITY_PHOTO = "POP_QUALITY_PHOTO";

    public ColumnInfo POP_QUALITY_PHOTO() {
        return this.GetColumnInfoByName(C_POP_QUALITY_PHOTO);
    }

    public static String C_POP_QUALITY_REMARK = "POP_QUALITY_REMARK";

    public ColumnInfo POP_QUALITY_REMARK() {
        return this.GetColumnInfoByName(C_POP_QUALITY_REMARK);
    }

    public static String C_POP_INSTALL = "POP_INSTALL";

    public ColumnInfo POP_INSTALL() {
        return this.GetColumnInfoByName(C_POP_INSTALL);
    }

    public static String C_POP_INSTALL_PHOTO = "POP_INSTALL_PHOTO";

    public ColumnInfo POP_INSTALL_PHOTO() {
        return this.GetColumnInfoByName(C_POP_INSTALL_PHOTO);
    }

    public static String C_POP_INSTALL_REMARK = "POP_INSTALL_REMARK";

    /**
     * Like every accessor here, this returns whatever GetColumnInfoByName yields for the constant.
     * It only finds a registered column when called on the instance from Current().
     */
    public ColumnInfo POP_INSTALL_REMARK() {
        return this.GetColumnInfoByName(C_POP_INSTALL_REMARK);
    }

}
