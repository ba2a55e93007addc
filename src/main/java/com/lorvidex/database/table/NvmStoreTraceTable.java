/*
 * Describes the NVM_STORE_TRACE table, which holds location points tied to a store and a user, as
 * a TableInfo. Current() lazily builds one shared instance through Initial(), which adds eight
 * ColumnInfo entries, and the accessors read them back by their C_ keys.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 巡店轨迹信息
 */
public class NvmStoreTraceTable  extends TableInfo {
    public static String C_TableName="NVM_STORE_TRACE";
    /**
     * Names the table with its own literal; C_TableName is a separate copy of the same string.
     */
    public NvmStoreTraceTable(){
        _tableName="NVM_STORE_TRACE";
    }

    public static  String C_TRACE_ID="TRACE_ID";

    public static  String C_STORE_CODE="STORE_CODE";

    public static  String C_USER_ID="USER_ID";

    public static  String C_LOCATION_X="LOCATION_X";

    public static  String C_LOCATION_Y="LOCATION_Y";

    public static  String C_LOCATION_TIME="LOCATION_TIME";

    public static  String C_LAST_MODIFIED_BY="LAST_MODIFIED_BY";

    public static  String C_LAST_MODIFIED_TIME="LAST_MODIFIED_TIME";


    /**
     * Set only by Initial(), which Current() calls while this is still null.
     */
    protected static NvmStoreTraceTable _current=null;

    public static NvmStoreTraceTable Current(){
        if(_current==null){
            Initial();
        }
        return _current;
    }

    private static void Initial(){
        _current=new NvmStoreTraceTable();


        // TRACE_ID is the sole column given true as the third ColumnInfo argument.
        _current.Add(C_TRACE_ID,new ColumnInfo(C_TRACE_ID,"trace_id",true,"string") );



        _current.Add(C_STORE_CODE,new ColumnInfo(C_STORE_CODE,"store_code",false,"string") );



        _current.Add(C_USER_ID,new ColumnInfo(C_USER_ID,"user_id",false,"string") );



        // Both coordinates are registered as "string", not a numeric type; only LOCATION_TIME and
        // LAST_MODIFIED_TIME use "datetime".
        _current.Add(C_LOCATION_X,new ColumnInfo(C_LOCATION_X,"location_x",false,"string") );



        _current.Add(C_LOCATION_Y,new ColumnInfo(C_LOCATION_Y,"location_y",false,"string") );



        _current.Add(C_LOCATION_TIME,new ColumnInfo(C_LOCATION_TIME,"location_time",false,"datetime") );



        _current.Add(C_LAST_MODIFIED_BY,new ColumnInfo(C_LAST_MODIFIED_BY,"last_modified_by",false,"string") );



        _current.Add(C_LAST_MODIFIED_TIME,new ColumnInfo(C_LAST_MODIFIED_TIME,"last_modified_time",false,"datetime") );

    }

    /**
     * Each accessor hands its own C_ constant to the inherited GetColumnInfoByName, so it returns
     * whatever Initial() added under that key.
     */
    public ColumnInfo TRACE_ID(){
        return GetColumnInfoByName(C_TRACE_ID);
    }


    public ColumnInfo STORE_CODE(){
        return GetColumnInfoByName(C_STORE_CODE);
    }


    public ColumnInfo USER_ID(){
        return GetColumnInfoByName(C_USER_ID);
    }


    public ColumnInfo LOCATION_X(){
        return GetColumnInfoByName(C_LOCATION_X);
    }


    public ColumnInfo LOCATION_Y(){
        return GetColumnInfoByName(C_LOCATION_Y);
    }


    public ColumnInfo LOCATION_TIME(){
        return GetColumnInfoByName(C_LOCATION_TIME);
    }


    public ColumnInfo LAST_MODIFIED_BY(){
        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }


    public ColumnInfo LAST_MODIFIED_TIME(){
        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }




}
