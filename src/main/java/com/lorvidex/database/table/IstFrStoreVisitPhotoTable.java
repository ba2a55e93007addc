/*
 * Describes the IST_FR_STORE_VISIT_PHOTO table: six "string" columns and one "datetime" column,
 * USER_SUBMIT_TIME. Current() builds a single shared instance on its first call, Initial() adds a
 * ColumnInfo for each C_ constant, and the accessors return them by that constant through
 * GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrStoreVisitPhotoTable extends TableInfo {

    // Static Properties
    public static String C_TableName = "IST_FR_STORE_VISIT_PHOTO";

    public static String C_VISIT_PHOTO_ID = "VISIT_PHOTO_ID";

    /**
     * Uses the same column name as the key column of IST_FR_STORE_VISIT in IstFrStoreVisitTable.
     */
    public static String C_STORE_VISIT_ID = "STORE_VISIT_ID";

    public static String C_ZONE_CODE = "ZONE_CODE";

    public static String C_PHOTO_PATH = "PHOTO_PATH";

    public static String C_PHOTO_NAME = "PHOTO_NAME";

    public static String C_REMARK = "REMARK";

    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";


    // Singleton Object
    protected static IstFrStoreVisitPhotoTable _current;

    /**
     * Sets only the table name. Without Initial(), this class adds no columns to the instance.
     */
    public IstFrStoreVisitPhotoTable(){
        this._tableName = "IST_FR_STORE_VISIT_PHOTO";
    }

    public static IstFrStoreVisitPhotoTable Current(){
        // Lazy creation: Initial() runs on the first call, and afterwards the stored instance is
        // reused.
        if(_current == null) Initial();
        return _current;
    }

    private static void Initial(){
        _current = new IstFrStoreVisitPhotoTable();

        // VISIT_PHOTO_ID is the only column flagged true in the third argument.
        _current.Add(C_VISIT_PHOTO_ID, new ColumnInfo(C_VISIT_PHOTO_ID, "VisitPhotoId", true, "string"));

        _current.Add(C_STORE_VISIT_ID, new ColumnInfo(C_STORE_VISIT_ID, "StoreVisitId", false, "string"));

        _current.Add(C_ZONE_CODE, new ColumnInfo(C_ZONE_CODE, "ZoneCode", false, "string"));

        _current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));

        _current.Add(C_PHOTO_NAME, new ColumnInfo(C_PHOTO_NAME, "PhotoName", false, "string"));

        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));

        // This is the only non-string column here; the "datetime" type tag matches the one
        // IstFrStoreVisitTable uses.
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
    }

    /**
     * Each accessor passes the constant that was used as its column's key in Initial().
     */
    public ColumnInfo VISIT_PHOTO_ID(){
        return  GetColumnInfoByName(C_VISIT_PHOTO_ID);
    }

    public ColumnInfo STORE_VISIT_ID(){
        return  GetColumnInfoByName(C_STORE_VISIT_ID);
    }

    public ColumnInfo ZONE_CODE(){
        return  GetColumnInfoByName(C_ZONE_CODE);
    }

    public ColumnInfo PHOTO_PATH(){
        return  GetColumnInfoByName(C_PHOTO_PATH);
    }

    public ColumnInfo PHOTO_NAME(){
        return  GetColumnInfoByName(C_PHOTO_NAME);
    }

    public ColumnInfo REMARK(){
        return  GetColumnInfoByName(C_REMARK);
    }

    public ColumnInfo USER_SUBMIT_TIME(){
        return  GetColumnInfoByName(C_USER_SUBMIT_TIME);
    }


}
