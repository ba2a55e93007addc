/*
 * Describes the IST_FR_PROM_VENDOR_EVAL table for the TableInfo layer: an ID, two "string"
 * reference columns and five columns typed "int". Current() lazily creates a single instance,
 * Initial() fills it with one ColumnInfo per C_ constant, and each accessor returns a column by
 * passing its constant to GetColumnInfoByName. Because _current is declared in this class, its
 * instance is separate from other table classes, even where column names such as PROMOTION_EXEC_ID
 * and VENDOR_CODE repeat.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrPromVendorEvalTable extends TableInfo {

    // Static Properties
    public static String C_TableName = "IST_FR_PROM_VENDOR_EVAL";

    public static String C_PROM_VENDOR_EVAL_ID = "PROM_VENDOR_EVAL_ID";

    public static String C_PROMOTION_EXEC_ID = "PROMOTION_EXEC_ID";

    public static String C_VENDOR_CODE = "VENDOR_CODE";

    public static String C_MATERIEL_ON_TIME = "MATERIEL_ON_TIME";

    public static String C_MATERIEL_QUALITY = "MATERIEL_QUALITY";

    public static String C_INSTALLATION_QUALITY = "INSTALLATION_QUALITY";

    public static String C_LOGISTIC_SERVICE = "LOGISTIC_SERVICE";

    public static String C_BRAND_SATISFACTION = "BRAND_SATISFACTION";


    // Singleton Object
    protected static IstFrPromVendorEvalTable _current;

    /**
     * Sets only _tableName. The column set exists only on the instance that Initial() builds.
     */
    public IstFrPromVendorEvalTable(){
        this._tableName = "IST_FR_PROM_VENDOR_EVAL";
    }

    public static IstFrPromVendorEvalTable Current(){
        // The first call builds and fills the instance; each later call returns it unchanged.
        if(_current == null) Initial();
        return _current;
    }

    private static void Initial(){
        _current = new IstFrPromVendorEvalTable();

        // Only this first column passes true as the third ColumnInfo argument.
        _current.Add(C_PROM_VENDOR_EVAL_ID, new ColumnInfo(C_PROM_VENDOR_EVAL_ID, "PromVendorEvalId", true, "string"));

        _current.Add(C_PROMOTION_EXEC_ID, new ColumnInfo(C_PROMOTION_EXEC_ID, "PromotionExecId", false, "string"));

        _current.Add(C_VENDOR_CODE, new ColumnInfo(C_VENDOR_CODE, "VendorCode", false, "string"));

        // From here to the end of Initial(), all five columns are declared "int" rather than
        // "string".
        _current.Add(C_MATERIEL_ON_TIME, new ColumnInfo(C_MATERIEL_ON_TIME, "MaterielOnTime", false, "int"));

        _current.Add(C_MATERIEL_QUALITY, new ColumnInfo(C_MATERIEL_QUALITY, "MaterielQuality", false, "int"));

        _current.Add(C_INSTALLATION_QUALITY, new ColumnInfo(C_INSTALLATION_QUALITY, "InstallationQuality", false, "int"));

        _current.Add(C_LOGISTIC_SERVICE, new ColumnInfo(C_LOGISTIC_SERVICE, "LogisticService", false, "int"));

        _current.Add(C_BRAND_SATISFACTION, new ColumnInfo(C_BRAND_SATISFACTION, "BrandSatisfaction", false, "int"));
    }

    /**
     * The lookup key is the same constant used in the Add call, so the field, the Add call and
     * this accessor must keep one name between them.
     */
    public ColumnInfo PROM_VENDOR_EVAL_ID(){
        return  GetColumnInfoByName(C_PROM_VENDOR_EVAL_ID);
    }

    public ColumnInfo PROMOTION_EXEC_ID(){
        return  GetColumnInfoByName(C_PROMOTION_EXEC_ID);
    }

    public ColumnInfo VENDOR_CODE(){
        return  GetColumnInfoByName(C_VENDOR_CODE);
    }

    public ColumnInfo MATERIEL_ON_TIME(){
        return  GetColumnInfoByName(C_MATERIEL_ON_TIME);
    }

    public ColumnInfo MATERIEL_QUALITY(){
        return  GetColumnInfoByName(C_MATERIEL_QUALITY);
    }

    public ColumnInfo INSTALLATION_QUALITY(){
        return  GetColumnInfoByName(C_INSTALLATION_QUALITY);
    }

    public ColumnInfo LOGISTIC_SERVICE(){
        return  GetColumnInfoByName(C_LOGISTIC_SERVICE);
    }

    public ColumnInfo BRAND_SATISFACTION(){
        return  GetColumnInfoByName(C_BRAND_SATISFACTION);
    }


}
