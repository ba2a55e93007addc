/*
 * Describes IST_FR_STORE_VISIT: an ID, WORK_MAIN_ID and WORK_DATE typed "string", plus five
 * "datetime" columns. Current() lazily builds one instance, Initial() adds all eight columns keyed
 * by their C_ constants, and each accessor fetches its column by the same constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrStoreVisitTable extends TableInfo {

    // Static Properties
    public static String C_TableName = "IST_FR_STORE_VISIT";

    public static String C_STORE_VISIT_ID = "STORE_VISIT_ID";

    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";

    /**
     * WORK_DATE is registered as "string", not "datetime", unlike the five time columns that
     * follow it.
     */
    public static String C_WORK_DATE = "WORK_DATE";

    public static String C_WORK_START_TIME = "WORK_START_TIME";

    public static String C_WORK_END_TIME = "WORK_END_TIME";

    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";

    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";

    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";


    // Singleton Object
    protected static IstFrStoreVisitTable _current;

    /**
     * Sets only _tableName. The eight columns are attached only to the instance that Initial()
     * builds.
     */
    public IstFrStoreVisitTable(){
        this._tableName = "IST_FR_STORE_VISIT";
    }

    public static IstFrStoreVisitTable Current(){
        // The first call fills the instance through Initial(); later calls skip it and return the
        // same object.
        if(_current == null) Initial();
        return _current;
    }

    private static void Initial(){
        _current = new IstFrStoreVisitTable();

        // The ID column alone passes true as the third argument.
        _current.Add(C_STORE_VISIT_ID, new ColumnInfo(C_STORE_VISIT_ID, "StoreVisitId", true, "string"));

        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));

        _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));

        // Every column added from here to the end of Initial() carries the "datetime" type tag.
        _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));

        _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));

        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));

        _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));

        _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
    }

    /**
     * Each accessor passes the same C_ constant used as that column's Add key.
     */
    public ColumnInfo STORE_VISIT_ID(){
        return  GetColumnInfoByName(C_STORE_VISIT_ID);
    }

    public ColumnInfo WORK_MAIN_ID(){
        return  GetColumnInfoByName(C_WORK_MAIN_ID);
    }

    public ColumnInfo WORK_DATE(){
        return  GetColumnInfoByName(C_WORK_DATE);
    }

    public ColumnInfo WORK_START_TIME(){
        return  GetColumnInfoByName(C_WORK_START_TIME);
    }

    public ColumnInfo WORK_END_TIME(){
        return  GetColumnInfoByName(C_WORK_END_TIME);
    }

    public ColumnInfo USER_SUBMIT_TIME(){
        return  GetColumnInfoByName(C_USER_SUBMIT_TIME);
    }

    public ColumnInfo CLIENT_UPLOAD_TIME(){
        return  GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
    }

    /**
     * Last accessor, matching the final Add call in Initial().
     */
    public ColumnInfo SERVER_INSERT_TIME(){
        return  GetColumnInfoByName(C_SERVER_INSERT_TIME);
    }


}
