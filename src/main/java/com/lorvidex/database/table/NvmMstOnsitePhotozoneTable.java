/*
 * Describes the NVM_MST_ONSITE_PHOTOZONE table as a TableInfo whose nine columns are registered in
 * Initial() and read back through per-column accessors. Current() creates and fills the one shared
 * instance the first time it is called and hands back that same instance on each later call.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 现场拍照区域信息
 */
public class NvmMstOnsitePhotozoneTable  extends TableInfo {
    public static String C_TableName="NVM_MST_ONSITE_PHOTOZONE";
    public NvmMstOnsitePhotozoneTable(){
        // This class adds columns only in Initial(), so an instance made with new directly gets
        // none of them here.
        _tableName="NVM_MST_ONSITE_PHOTOZONE";
    }

    public static  String C_ZONE_ID="ZONE_ID";

    public static  String C_ZONE_NAME_CN="ZONE_NAME_CN";

    public static  String C_ZONE_NAME_EN="ZONE_NAME_EN";

    public static  String C_PHOTO_NUM="PHOTO_NUM";

    public static  String C_ZONE_ORDER="ZONE_ORDER";

    public static  String C_ZONE_STATUS="ZONE_STATUS";

    public static  String C_LAST_MODIFIED_BY="LAST_MODIFIED_BY";

    public static  String C_LAST_MODIFIED_TIME="LAST_MODIFIED_TIME";

    public static  String C_DATA_SOURCE="DATA_SOURCE";


    /**
     * Holds the instance Current() returns; it stays null until that first call.
     */
    protected static NvmMstOnsitePhotozoneTable _current=null;

    public static NvmMstOnsitePhotozoneTable Current(){
        if(_current==null){
            Initial();
        }
        return _current;
    }

    private static void Initial(){
        _current=new NvmMstOnsitePhotozoneTable();


        // ZONE_ID alone is passed true as the third ColumnInfo argument.
        _current.Add(C_ZONE_ID,new ColumnInfo(C_ZONE_ID,"zone_id",true,"string") );



        _current.Add(C_ZONE_NAME_CN,new ColumnInfo(C_ZONE_NAME_CN,"zone_name_cn",false,"string") );



        _current.Add(C_ZONE_NAME_EN,new ColumnInfo(C_ZONE_NAME_EN,"zone_name_en",false,"string") );



        // Every column in this table is typed "string", including the photo count, the zone order
        // and LAST_MODIFIED_TIME.
        _current.Add(C_PHOTO_NUM,new ColumnInfo(C_PHOTO_NUM,"photo_num",false,"string") );



        _current.Add(C_ZONE_ORDER,new ColumnInfo(C_ZONE_ORDER,"zone_order",false,"string") );



        _current.Add(C_ZONE_STATUS,new ColumnInfo(C_ZONE_STATUS,"zone_status",false,"string") );



        _current.Add(C_LAST_MODIFIED_BY,new ColumnInfo(C_LAST_MODIFIED_BY,"last_modified_by",false,"string") );



        _current.Add(C_LAST_MODIFIED_TIME,new ColumnInfo(C_LAST_MODIFIED_TIME,"last_modified_time",false,"string") );



        _current.Add(C_DATA_SOURCE,new ColumnInfo(C_DATA_SOURCE,"data_source",false,"string") );

    }

    /**
     * Every accessor here passes its matching C_ constant to the inherited GetColumnInfoByName, so
     * it relies on Initial() having added that key.
     */
    public ColumnInfo ZONE_ID(){
        return GetColumnInfoByName(C_ZONE_ID);
    }


    public ColumnInfo ZONE_NAME_CN(){
        return GetColumnInfoByName(C_ZONE_NAME_CN);
    }


    public ColumnInfo ZONE_NAME_EN(){
        return GetColumnInfoByName(C_ZONE_NAME_EN);
    }


    public ColumnInfo PHOTO_NUM(){
        return GetColumnInfoByName(C_PHOTO_NUM);
    }


    public ColumnInfo ZONE_ORDER(){
        return GetColumnInfoByName(C_ZONE_ORDER);
    }


    public ColumnInfo ZONE_STATUS(){
        return GetColumnInfoByName(C_ZONE_STATUS);
    }


    public ColumnInfo LAST_MODIFIED_BY(){
        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }


    public ColumnInfo LAST_MODIFIED_TIME(){
        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }


    public ColumnInfo DATA_SOURCE(){
        return GetColumnInfoByName(C_DATA_SOURCE);
    }




}
