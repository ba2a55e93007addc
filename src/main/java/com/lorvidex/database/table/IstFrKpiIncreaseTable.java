/*
 * Describes the IST_FR_KPI_INCREASE table as a single TableInfo built on first use. Current()
 * calls Initial() once to register eight columns keyed by the static name strings. The accessors
 * then fetch those ColumnInfo entries by name from the same instance.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrKpiIncreaseTable extends TableInfo {

    public static String C_TableName = "IST_FR_KPI_INCREASE";
    public static String C_FR_KPI_INCREASE_ID = "FR_KPI_INCREASE_ID";
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
    public static String C_WORK_DATE = "WORK_DATE";
    public static String C_WORK_START_TIME = "WORK_START_TIME";
    public static String C_WORK_END_TIME = "WORK_END_TIME";
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";

    public IstFrKpiIncreaseTable()
    {
        _tableName = "IST_FR_KPI_INCREASE";
    }

    /**
     * This is null until Current() first runs. Afterwards it holds the only instance that has
     * columns registered.
     */
    protected static IstFrKpiIncreaseTable _current;

    public static IstFrKpiIncreaseTable Current(){
        if(_current==null){
            Initial();
        }
        return  _current;
    }

    /**
     * FR_KPI_INCREASE_ID is the only column given true, and IstFrKpiIncreaseItemTable also carries
     * it. WORK_DATE is typed "string", while the four time columns are "datetime".
     */
    private static void Initial(){
        _current = new IstFrKpiIncreaseTable();
         _current.Add(C_FR_KPI_INCREASE_ID, new ColumnInfo(C_FR_KPI_INCREASE_ID, "FrKpiIncreaseId", true,"string"));
         _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false,"string"));
         _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false,"string"));
         _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false,"datetime"));
         _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false,"datetime"));
         _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false,"datetime"));
         _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false,"datetime"));
         _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false,"datetime"));
    }

    /**
     * These lookups use the name constants, so they return registered columns only when called on
     * the Current() instance.
     */
    public ColumnInfo FR_KPI_INCREASE_ID(){
        return  GetColumnInfoByName(C_FR_KPI_INCREASE_ID);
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
    public ColumnInfo SERVER_INSERT_TIME(){
        return  GetColumnInfoByName(C_SERVER_INSERT_TIME);
    }
}
