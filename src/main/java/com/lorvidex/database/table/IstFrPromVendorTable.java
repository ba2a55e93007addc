/*
 * Maps the fifteen-column IST_FR_PROM_VENDOR table onto the TableInfo model. After the ID,
 * PROMOTION_EXEC_ID and VENDOR_CODE come four groups of three: ONTIME, WHOLE, QUALITY and INSTALL.
 * Each group has an "int" base column followed by "_PHOTO" and "_REMARK" columns typed "string".
 * Current() creates and fills one instance on first use through Initial(), and the fifteen
 * accessors return each ColumnInfo by its C_ constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrPromVendorTable extends TableInfo {

    // Static Properties
    public static String C_TableName = "IST_FR_PROM_VENDOR";

    /**
     * Key column. It is the only one that Initial() registers with true as the third ColumnInfo
     * argument.
     */
    public static String C_PROM_POP_VENDOR_ID = "PROM_POP_VENDOR_ID";

    public static String C_PROMOTION_EXEC_ID = "PROMOTION_EXEC_ID";

    public static String C_VENDOR_CODE = "VENDOR_CODE";

    /**
     * Every group has the same layout: the base name, then _PHOTO, then _REMARK. A new group needs
     * the same three entries in the fields, in Initial() and in the accessors.
     */
    public static String C_POP_ONTIME = "POP_ONTIME";

    public static String C_POP_ONTIME_PHOTO = "POP_ONTIME_PHOTO";

    public static String C_POP_ONTIME_REMARK = "POP_ONTIME_REMARK";

    public static String C_POP_WHOLE = "POP_WHOLE";

    public static String C_POP_WHOLE_PHOTO = "POP_WHOLE_PHOTO";

    public static String C_POP_WHOLE_REMARK = "POP_WHOLE_REMARK";

    public static String C_POP_QUALITY = "POP_QUALITY";

    public static String C_POP_QUALITY_PHOTO = "POP_QUALITY_PHOTO";

    public static String C_POP_QUALITY_REMARK = "POP_QUALITY_REMARK";

    public static String C_POP_INSTALL = "POP_INSTALL";

    public static String C_POP_INSTALL_PHOTO = "POP_INSTALL_PHOTO";

    public static String C_POP_INSTALL_REMARK = "POP_INSTALL_REMARK";


    // Singleton Object
    protected static IstFrPromVendorTable _current;

    /**
     * Stores only the table name. All fifteen columns are attached in Initial(), not here.
     */
    public IstFrPromVendorTable(){
        this._tableName = "IST_FR_PROM_VENDOR";
    }

    public static IstFrPromVendorTable Current(){
        // A null _current triggers Initial(). Once it is set, the same filled instance is returned
        // each time.
        if(_current == null) Initial();
        return _current;
    }

    private static void Initial(){
        _current = new IstFrPromVendorTable();

        // This ID column passes true; every column added after it passes false.
        _current.Add(C_PROM_POP_VENDOR_ID, new ColumnInfo(C_PROM_POP_VENDOR_ID, "PromPopVendorId", true, "string"));

        _current.Add(C_PROMOTION_EXEC_ID, new ColumnInfo(C_PROMOTION_EXEC_ID, "PromotionExecId", false, "string"));

        _current.Add(C_VENDOR_CODE, new ColumnInfo(C_VENDOR_CODE, "VendorCode", false, "string"));

        // This is the "int" entry of its group, while its companions are strings. For example,
        // POP_ONTIME is "int" and POP_ONTIME_PHOTO is "string".
        _current.Add(C_POP_ONTIME, new ColumnInfo(C_POP_ONTIME, "PopOntime", false, "int"));

        _current.Add(C_POP_ONTIME_PHOTO, new ColumnInfo(C_POP_ONTIME_PHOTO, "PopOntimePhoto", false, "string"));

        _current.Add(C_POP_ONTIME_REMARK, new ColumnInfo(C_POP_ONTIME_REMARK, "PopOntimeRemark", false, "string"));

        _current.Add(C_POP_WHOLE, new ColumnInfo(C_POP_WHOLE, "PopWhole", false, "int"));

        _current.Add(C_POP_WHOLE_PHOTO, new ColumnInfo(C_POP_WHOLE_PHOTO, "PopWholePhoto", false, "string"));

        _current.Add(C_POP_WHOLE_REMARK, new ColumnInfo(C_POP_WHOLE_REMARK, "PopWholeRemark", false, "string"));

        _current.Add(C_POP_QUALITY, new ColumnInfo(C_POP_QUALITY, "PopQuality", false, "int"));

        _current.Add(C_POP_QUALITY_PHOTO, new ColumnInfo(C_POP_QUALITY_PHOTO, "PopQualityPhoto", false, "string"));

        _current.Add(C_POP_QUALITY_REMARK, new ColumnInfo(C_POP_QUALITY_REMARK, "PopQualityRemark", false, "string"));

        // Last group; with this triple, Initial() has added all fifteen columns.
        _current.Add(C_POP_INSTALL, new ColumnInfo(C_POP_INSTALL, "PopInstall", false, "int"));

        _current.Add(C_POP_INSTALL_PHOTO, new ColumnInfo(C_POP_INSTALL_PHOTO, "PopInstallPhoto", false, "string"));

        _current.Add(C_POP_INSTALL_REMARK, new ColumnInfo(C_POP_INSTALL_REMARK, "PopInstallRemark", false, "string"));
    }

    /**
     * The name passed to GetColumnInfoByName is the same constant used as the Add key for this
     * column.
     */
    public ColumnInfo PROM_POP_VENDOR_ID(){
        return  GetColumnInfoByName(C_PROM_POP_VENDOR_ID);
    }

    public ColumnInfo PROMOTION_EXEC_ID(){
        return  GetColumnInfoByName(C_PROMOTION_EXEC_ID);
    }

    public ColumnInfo VENDOR_CODE(){
        return  GetColumnInfoByName(C_VENDOR_CODE);
    }

    public ColumnInfo POP_ONTIME(){
        return  GetColumnInfoByName(C_POP_ONTIME);
    }

    public ColumnInfo POP_ONTIME_PHOTO(){
        return  GetColumnInfoByName(C_POP_ONTIME_PHOTO);
    }

    public ColumnInfo POP_ONTIME_REMARK(){
        return  GetColumnInfoByName(C_POP_ONTIME_REMARK);
    }

    public ColumnInfo POP_WHOLE(){
        return  GetColumnInfoByName(C_POP_WHOLE);
    }

    public ColumnInfo POP_WHOLE_PHOTO(){
        return  GetColumnInfoByName(C_POP_WHOLE_PHOTO);
    }

    public ColumnInfo POP_WHOLE_REMARK(){
        return  GetColumnInfoByName(C_POP_WHOLE_REMARK);
    }

    public ColumnInfo POP_QUALITY(){
        return  GetColumnInfoByName(C_POP_QUALITY);
    }

    public ColumnInfo POP_QUALITY_PHOTO(){
        return  GetColumnInfoByName(C_POP_QUALITY_PHOTO);
    }

    public ColumnInfo POP_QUALITY_REMARK(){
        return  GetColumnInfoByName(C_POP_QUALITY_REMARK);
    }

    public ColumnInfo POP_INSTALL(){
        return  GetColumnInfoByName(C_POP_INSTALL);
    }

    public ColumnInfo POP_INSTALL_PHOTO(){
        return  GetColumnInfoByName(C_POP_INSTALL_PHOTO);
    }

    /**
     * Final accessor, matching the last Add call in Initial().
     */
    public ColumnInfo POP_INSTALL_REMARK(){
        return  GetColumnInfoByName(C_POP_INSTALL_REMARK);
    }


}
