/*
 * Describes the IST_FR_PROM_EXEC table as one shared TableInfo. The static strings give the column
 * names, and Current() lazily creates the instance, with Initial() registering fifteen ColumnInfo
 * entries under those names. Each accessor resolves its column through GetColumnInfoByName on that
 * instance. Because the constructor only sets the table name, columns exist only on the object
 * Current() returns.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrPromExecTable extends TableInfo {

    /**
     * These constants are public and not final. Initial() reads their values at first use, and the
     * constructor sets _tableName from a separate literal.
     */
    public static String C_TableName = "IST_FR_PROM_EXEC";
    public static String C_PROMOTION_EXEC_ID = "PROMOTION_EXEC_ID";
    public static String C_STORE_CODE = "STORE_CODE";
    public static String C_USER_ID = "USER_ID";
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
    public static String C_WORK_DATE = "WORK_DATE";
    public static String C_WORK_START_TIME = "WORK_START_TIME";
    public static String C_WORK_END_TIME = "WORK_END_TIME";
    public static String C_PROMOTION_ID = "PROMOTION_ID";
    public static String C_PROMOTION_NAME = "PROMOTION_NAME";
    public static String C_PROMOTION_FAMILIAR = "PROMOTION_FAMILIAR";
    public static String C_SUBMIT_USER = "SUBMIT_USER";
    public static String C_OVER_SEASON_EVACUATE = "OVER_SEASON_EVACUATE";
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
    /**
     * Lookups must use this exact string, SERVER_INSTER_TIME. The string SERVER_INSERT_TIME is
     * never registered on this table.
     */
    public static String C_SERVER_INSTER_TIME = "SERVER_INSTER_TIME";

    public IstFrPromExecTable()
    {
        _tableName = "IST_FR_PROM_EXEC";
    }

    /**
     * This stays null until the first Current() call. It then holds the one filled instance for
     * every later call.
     */
    protected static IstFrPromExecTable _current;

    /**
     * Initial() runs only while _current is null, so the first caller triggers registration and
     * later callers get the cached object.
     */
    public static IstFrPromExecTable Current(){
        if(_current==null){
            Initial();
        }
        return  _current;
    }

    /**
     * Each of the fifteen Add calls keys a ColumnInfo by its name constant and passes a second
     * name, a boolean and a type string. PROMOTION_EXEC_ID is the only column given true.
     */
    private static void Initial(){
        _current = new IstFrPromExecTable();
         _current.Add(C_PROMOTION_EXEC_ID, new ColumnInfo(C_PROMOTION_EXEC_ID, "PromotionExecId", true,"string"));
         _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false,"string"));
         _current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "UserId", false,"string"));
         _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false,"string"));
         _current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false,"string"));
         // The work and submission time columns are typed "datetime", while WORK_DATE stays
         // "string".
         _current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false,"datetime"));
         _current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false,"datetime"));
         _current.Add(C_PROMOTION_ID, new ColumnInfo(C_PROMOTION_ID, "PromotionId", false,"string"));
         _current.Add(C_PROMOTION_NAME, new ColumnInfo(C_PROMOTION_NAME, "PromotionName", false,"string"));
         _current.Add(C_PROMOTION_FAMILIAR, new ColumnInfo(C_PROMOTION_FAMILIAR, "PromotionFamiliar", false,"string"));
         _current.Add(C_SUBMIT_USER, new ColumnInfo(C_SUBMIT_USER, "SubmitUser", false,"string"));
         // OVER_SEASON_EVACUATE is the only column here typed "int". All other non-time columns
         // are "string".
         _current.Add(C_OVER_SEASON_EVACUATE, new ColumnInfo(C_OVER_SEASON_EVACUATE, "OverSeasonEvacuate", false,"int"));
         _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false,"datetime"));
         _current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false,"datetime"));
         _current.Add(C_SERVER_INSTER_TIME, new ColumnInfo(C_SERVER_INSTER_TIME, "ServerInsterTime", false,"datetime"));
    }

    /**
     * Each accessor passes its name constant to GetColumnInfoByName. It finds an entry only on the
     * object Initial() filled, for example Current().STORE_CODE().
     */
    public ColumnInfo PROMOTION_EXEC_ID(){
        return  GetColumnInfoByName(C_PROMOTION_EXEC_ID);
    }
    public ColumnInfo STORE_CODE(){
        return  GetColumnInfoByName(C_STORE_CODE);
    }
    public ColumnInfo USER_ID(){
        return  GetColumnInfoByName(C_USER_ID);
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
    public ColumnInfo PROMOTION_ID(){
        return  GetColumnInfoByName(C_PROMOTION_ID);
    }
    public ColumnInfo PROMOTION_NAME(){
        return  GetColumnInfoByName(C_PROMOTION_NAME);
    }
    public ColumnInfo PROMOTION_FAMILIAR(){
        return  GetColumnInfoByName(C_PROMOTION_FAMILIAR);
    }
    public ColumnInfo SUBMIT_USER(){
        return  GetColumnInfoByName(C_SUBMIT_USER);
    }
    public ColumnInfo OVER_SEASON_EVACUATE(){
        return  GetColumnInfoByName(C_OVER_SEASON_EVACUATE);
    }
    public ColumnInfo USER_SUBMIT_TIME(){
        return  GetColumnInfoByName(C_USER_SUBMIT_TIME);
    }
    public ColumnInfo CLIENT_UPLOAD_TIME(){
        return  GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
    }
    public ColumnInfo SERVER_INSTER_TIME(){
        return  GetColumnInfoByName(C_SERVER_INSTER_TIME);
    }
}
