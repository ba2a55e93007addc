/*
 * Describes the IST_FR_KPI_INCREASE_ITEM table as one lazily built TableInfo holding a ColumnInfo
 * per column. Current() creates the instance once and has Initial() register fifteen columns,
 * keyed by the static name strings. The per-column accessors resolve those keys through
 * GetColumnInfoByName, so they only return registered entries when called on the Current() object.
 * Its FR_KPI_INCREASE_ID column name matches the key column registered in IstFrKpiIncreaseTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrKpiIncreaseItemTable extends TableInfo {

    /**
     * These constants are public and non-final, and Initial() reads them only when it first runs.
     * The constructor sets _tableName from its own literal, not from C_TableName.
     */
    public static String C_TableName = "IST_FR_KPI_INCREASE_ITEM";
    public static String C_FR_KPI_INCREASE_ID = "FR_KPI_INCREASE_ID";
    public static String C_FR_KPI_INCREASE_ITEM_ID = "FR_KPI_INCREASE_ITEM_ID";
    public static String C_KPI_ITEM_CODE = "KPI_ITEM_CODE";
    public static String C_CURRENT_VALUE = "CURRENT_VALUE";
    public static String C_REASON_ANALYSE = "REASON_ANALYSE";
    public static String C_TARGET_VALUE = "TARGET_VALUE";
    public static String C_PLAN_DESCRPTION = "PLAN_DESCRPTION";
    public static String C_SUPPORT_RESOURCE = "SUPPORT_RESOURCE";
    public static String C_PLAN_DATE = "PLAN_DATE";
    public static String C_FOLLOW_USER = "FOLLOW_USER";
    public static String C_ACTUAL_RESULT_VALUE = "ACTUAL_RESULT_VALUE";
    public static String C_STATUS = "STATUS";
    public static String C_REMARK = "REMARK";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    public IstFrKpiIncreaseItemTable()
    {
        _tableName = "IST_FR_KPI_INCREASE_ITEM";
    }

    /**
     * This holds the single filled instance. It stays null until Current() first runs and is not
     * reset anywhere shown.
     */
    protected static IstFrKpiIncreaseItemTable _current;

    /**
     * On the first call Initial() builds and fills the instance. After that, the null check fails
     * and the cached object is returned unchanged.
     */
    public static IstFrKpiIncreaseItemTable Current(){
        if(_current==null){
            Initial();
        }
        return  _current;
    }

    /**
     * The fifteen Add calls each pass the name constant twice, plus a second name, a boolean and a
     * type string. True goes only to FR_KPI_INCREASE_ITEM_ID.
     */
    private static void Initial(){
        _current = new IstFrKpiIncreaseItemTable();
         // FR_KPI_INCREASE_ID is added first but gets false here. In IstFrKpiIncreaseTable, the
         // same column name is the one registered with true.
         _current.Add(C_FR_KPI_INCREASE_ID, new ColumnInfo(C_FR_KPI_INCREASE_ID, "FrKpiIncreaseId", false,"string"));
         _current.Add(C_FR_KPI_INCREASE_ITEM_ID, new ColumnInfo(C_FR_KPI_INCREASE_ITEM_ID, "FrKpiIncreaseItemId", true,"string"));
         _current.Add(C_KPI_ITEM_CODE, new ColumnInfo(C_KPI_ITEM_CODE, "KpiItemCode", false,"string"));
         // The value columns CURRENT_VALUE, TARGET_VALUE and ACTUAL_RESULT_VALUE are typed
         // "double", and STATUS is "int". PLAN_DATE stays "string", like the text columns.
         _current.Add(C_CURRENT_VALUE, new ColumnInfo(C_CURRENT_VALUE, "CurrentValue", false,"double"));
         _current.Add(C_REASON_ANALYSE, new ColumnInfo(C_REASON_ANALYSE, "ReasonAnalyse", false,"string"));
         _current.Add(C_TARGET_VALUE, new ColumnInfo(C_TARGET_VALUE, "TargetValue", false,"double"));
         _current.Add(C_PLAN_DESCRPTION, new ColumnInfo(C_PLAN_DESCRPTION, "PlanDescrption", false,"string"));
         _current.Add(C_SUPPORT_RESOURCE, new ColumnInfo(C_SUPPORT_RESOURCE, "SupportResource", false,"string"));
         _current.Add(C_PLAN_DATE, new ColumnInfo(C_PLAN_DATE, "PlanDate", false,"string"));
         _current.Add(C_FOLLOW_USER, new ColumnInfo(C_FOLLOW_USER, "FollowUser", false,"string"));
         _current.Add(C_ACTUAL_RESULT_VALUE, new ColumnInfo(C_ACTUAL_RESULT_VALUE, "ActualResultValue", false,"double"));
         _current.Add(C_STATUS, new ColumnInfo(C_STATUS, "Status", false,"int"));
         _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false,"string"));
         _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false,"string"));
         // LAST_MODIFIED_TIME is typed "datetime" here, while the same-named column in
         // IstFrIssuePhotoListTable is typed "string". A shared column name therefore does not
         // imply a shared type.
         _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false,"datetime"));
    }

    /**
     * Each accessor looks up its column by name constant on this instance, so it only finds
     * entries on the object returned by Current().
     */
    public ColumnInfo FR_KPI_INCREASE_ID(){
        return  GetColumnInfoByName(C_FR_KPI_INCREASE_ID);
    }
    public ColumnInfo FR_KPI_INCREASE_ITEM_ID(){
        return  GetColumnInfoByName(C_FR_KPI_INCREASE_ITEM_ID);
    }
    public ColumnInfo KPI_ITEM_CODE(){
        return  GetColumnInfoByName(C_KPI_ITEM_CODE);
    }
    public ColumnInfo CURRENT_VALUE(){
        return  GetColumnInfoByName(C_CURRENT_VALUE);
    }
    public ColumnInfo REASON_ANALYSE(){
        return  GetColumnInfoByName(C_REASON_ANALYSE);
    }
    public ColumnInfo TARGET_VALUE(){
        return  GetColumnInfoByName(C_TARGET_VALUE);
    }
    public ColumnInfo PLAN_DESCRPTION(){
        return  GetColumnInfoByName(C_PLAN_DESCRPTION);
    }
    public ColumnInfo SUPPORT_RESOURCE(){
        return  GetColumnInfoByName(C_SUPPORT_RESOURCE);
    }
    public ColumnInfo PLAN_DATE(){
        return  GetColumnInfoByName(C_PLAN_DATE);
    }
    public ColumnInfo FOLLOW_USER(){
        return  GetColumnInfoByName(C_FOLLOW_USER);
    }
    public ColumnInfo ACTUAL_RESULT_VALUE(){
        return  GetColumnInfoByName(C_ACTUAL_RESULT_VALUE);
    }
    public ColumnInfo STATUS(){
        return  GetColumnInfoByName(C_STATUS);
    }
    public ColumnInfo REMARK(){
        return  GetColumnInfoByName(C_REMARK);
    }
    public ColumnInfo LAST_MODIFIED_BY(){
        return  GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }
    public ColumnInfo LAST_MODIFIED_TIME(){
        return  GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }
}
