/*
 * Describes the NVM_STORE_PHOTO_ZONE table, a master list of store photo zones, as a TableInfo.
 * The first Current() call runs Initial(), which creates the shared instance and adds eleven
 * ColumnInfo entries keyed by the C_ constants; later calls return the stored instance. Accessors
 * fetch those entries back by the same keys.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 店铺照片区域主档
 */
public class NvmStorePhotoZoneTable  extends TableInfo {
    public static String C_TableName="NVM_STORE_PHOTO_ZONE";
    public NvmStorePhotoZoneTable(){
        _tableName="NVM_STORE_PHOTO_ZONE";
    }

    public static  String C_PHOTO_ZONE_CODE="PHOTO_ZONE_CODE";

    public static  String C_PHOTO_ZONE_NAME_CN="PHOTO_ZONE_NAME_CN";

    public static  String C_PHOTO_ZONE_NAME_EN="PHOTO_ZONE_NAME_EN";

    public static  String C_ORDER_NO="ORDER_NO";

    public static  String C_REMARK="REMARK";

    public static  String C_IS_DELETED="IS_DELETED";

    public static  String C_LAST_MODIFIED_BY="LAST_MODIFIED_BY";

    public static  String C_LAST_MODIFIED_TIME="LAST_MODIFIED_TIME";

    public static  String C_ZONE_TYPE="ZONE_TYPE";

    public static  String C_DATASOURCE="DATASOURCE";


    /**
     * Declared last but registered in Initial() right after IS_DELETED.
     */
    public static  String C_IS_MUST="IS_MUST";


    /**
     * Null until the first Current() call; Initial() assigns it before adding any column.
     */
    protected static NvmStorePhotoZoneTable _current=null;

    public static NvmStorePhotoZoneTable Current(){
        if(_current==null){
            Initial();
        }
        return _current;
    }

    private static void Initial(){
        _current=new NvmStorePhotoZoneTable();


        // PHOTO_ZONE_CODE is the only column passed true as the third ColumnInfo argument.
        _current.Add(C_PHOTO_ZONE_CODE,new ColumnInfo(C_PHOTO_ZONE_CODE,"photo_zone_code",true,"string") );



        _current.Add(C_PHOTO_ZONE_NAME_CN,new ColumnInfo(C_PHOTO_ZONE_NAME_CN,"photo_zone_name_cn",false,"string") );



        _current.Add(C_PHOTO_ZONE_NAME_EN,new ColumnInfo(C_PHOTO_ZONE_NAME_EN,"photo_zone_name_en",false,"string") );



        // ORDER_NO, IS_DELETED, IS_MUST and ZONE_TYPE are the "int" columns; LAST_MODIFIED_TIME is
        // "datetime" and the rest are "string".
        _current.Add(C_ORDER_NO,new ColumnInfo(C_ORDER_NO,"order_no",false,"int") );



        _current.Add(C_REMARK,new ColumnInfo(C_REMARK,"remark",false,"string") );



        _current.Add(C_IS_DELETED,new ColumnInfo(C_IS_DELETED,"is_deleted",false,"int") );



        _current.Add(C_IS_MUST,new ColumnInfo(C_IS_MUST,"is_must",false,"int") );



        _current.Add(C_LAST_MODIFIED_BY,new ColumnInfo(C_LAST_MODIFIED_BY,"last_modified_by",false,"string") );



        _current.Add(C_LAST_MODIFIED_TIME,new ColumnInfo(C_LAST_MODIFIED_TIME,"last_modified_time",false,"datetime") );



        _current.Add(C_ZONE_TYPE,new ColumnInfo(C_ZONE_TYPE,"zone_type",false,"int") );



        // The column name here is "Datasource" with a capital D, unlike the lower-case names of
        // the other columns, while the key stays the upper-case C_DATASOURCE.
        _current.Add(C_DATASOURCE,new ColumnInfo(C_DATASOURCE,"Datasource",false,"string") );
    }

    /**
     * Each accessor looks up its column by the matching C_ constant through the inherited
     * GetColumnInfoByName; the ZONE_TYPE accessor sits earlier than its field, which does not
     * affect the lookup.
     */
    public ColumnInfo PHOTO_ZONE_CODE(){
        return GetColumnInfoByName(C_PHOTO_ZONE_CODE);
    }


    public ColumnInfo PHOTO_ZONE_NAME_CN(){
        return GetColumnInfoByName(C_PHOTO_ZONE_NAME_CN);
    }


    public ColumnInfo PHOTO_ZONE_NAME_EN(){
        return GetColumnInfoByName(C_PHOTO_ZONE_NAME_EN);
    }


    public ColumnInfo ORDER_NO(){
        return GetColumnInfoByName(C_ORDER_NO);
    }


    public ColumnInfo ZONE_TYPE(){
        return GetColumnInfoByName(C_ZONE_TYPE);
    }


    public ColumnInfo REMARK(){
        return GetColumnInfoByName(C_REMARK);
    }


    public ColumnInfo IS_DELETED(){
        return GetColumnInfoByName(C_IS_DELETED);
    }


    public ColumnInfo IS_MUST(){
        return GetColumnInfoByName(C_IS_MUST);
    }


    public ColumnInfo LAST_MODIFIED_BY(){
        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }


    public ColumnInfo LAST_MODIFIED_TIME(){
        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }


    public ColumnInfo DATASOURCE(){
        return GetColumnInfoByName(C_DATASOURCE);
    }




}
