/*
 * Describes the NVM_MST_STOREAUDIT_ITEM table, the audit item master, as a TableInfo with
 * seventeen columns. Current() builds a single shared instance on first call via Initial(), which
 * adds one ColumnInfo per C_ constant, and returns the stored instance afterwards. Each accessor
 * method then fetches its column by that constant. The parent item number and names are held as
 * plain columns on each item row, alongside Chinese and English variants of the name and
 * description.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * 巡店审核项目信息
 */
public class NvmMstStoreauditItemTable  extends TableInfo {
    public static String C_TableName="NVM_MST_STOREAUDIT_ITEM";
    public NvmMstStoreauditItemTable(){
        // Uses a literal equal to C_TableName; the two are independent strings, so change both
        // together.
        _tableName="NVM_MST_STOREAUDIT_ITEM";
    }

    /**
     * Each C_ key is upper-case and mirrors a lower-case column name given as the second
     * ColumnInfo argument in Initial().
     */
    public static  String C_ITEM_ID="ITEM_ID";

    public static  String C_ITEM_NO="ITEM_NO";

    public static  String C_ITEM_NAME_CN="ITEM_NAME_CN";

    public static  String C_ITEM_NAME_EN="ITEM_NAME_EN";

    public static  String C_PARENT_ITEM_NO="PARENT_ITEM_NO";

    public static  String C_PARENT_ITEM_NAME_CN="PARENT_ITEM_NAME_CN";

    public static  String C_PARENT_ITEM_NAME_EN="PARENT_ITEM_NAME_EN";

    public static  String C_STANDARD_SCORE="STANDARD_SCORE";

    public static  String C_ITEM_STATUS="ITEM_STATUS";

    public static  String C_PHOTO_NUM="PHOTO_NUM";

    public static  String C_MUST_COMMENT="MUST_COMMENT";

    public static  String C_DATA_SOURCE="DATA_SOURCE";

    public static  String C_ITEM_DESCRIPTION_CN="ITEM_DESCRIPTION_CN";

    public static  String C_ITEM_DESCRIPTION_EN="ITEM_DESCRIPTION_EN";

    public static  String C_SCORE_OPTION="SCORE_OPTION";

    public static  String C_LAST_MODIFIED_BY="LAST_MODIFIED_BY";

    public static  String C_LAST_MODIFIED_TIME="LAST_MODIFIED_TIME";


    /**
     * Shared instance filled by Initial(); it stays null until Current() is first called.
     */
    protected static NvmMstStoreauditItemTable _current=null;

    public static NvmMstStoreauditItemTable Current(){
        if(_current==null){
            Initial();
        }
        return _current;
    }

    /**
     * Adds all seventeen declared columns exactly once, under the same keys the accessors use;
     * leaving one out would make its accessor ask GetColumnInfoByName for a key that was never
     * added.
     */
    private static void Initial(){
        _current=new NvmMstStoreauditItemTable();


        // ITEM_ID is the only column given true as the third ColumnInfo argument.
        _current.Add(C_ITEM_ID,new ColumnInfo(C_ITEM_ID,"item_id",true,"string") );



        _current.Add(C_ITEM_NO,new ColumnInfo(C_ITEM_NO,"item_no",false,"string") );



        _current.Add(C_ITEM_NAME_CN,new ColumnInfo(C_ITEM_NAME_CN,"item_name_cn",false,"string") );



        _current.Add(C_ITEM_NAME_EN,new ColumnInfo(C_ITEM_NAME_EN,"item_name_en",false,"string") );



        _current.Add(C_PARENT_ITEM_NO,new ColumnInfo(C_PARENT_ITEM_NO,"parent_item_no",false,"string") );



        _current.Add(C_PARENT_ITEM_NAME_CN,new ColumnInfo(C_PARENT_ITEM_NAME_CN,"parent_item_name_cn",false,"string") );



        _current.Add(C_PARENT_ITEM_NAME_EN,new ColumnInfo(C_PARENT_ITEM_NAME_EN,"parent_item_name_en",false,"string") );



        // STANDARD_SCORE is typed "string" like nearly every column here; only LAST_MODIFIED_TIME
        // is registered as "datetime".
        _current.Add(C_STANDARD_SCORE,new ColumnInfo(C_STANDARD_SCORE,"standard_score",false,"string") );



        _current.Add(C_ITEM_STATUS,new ColumnInfo(C_ITEM_STATUS,"item_status",false,"string") );



        _current.Add(C_PHOTO_NUM,new ColumnInfo(C_PHOTO_NUM,"photo_num",false,"string") );



        _current.Add(C_DATA_SOURCE,new ColumnInfo(C_DATA_SOURCE,"data_source",false,"string") );



        _current.Add(C_ITEM_DESCRIPTION_CN,new ColumnInfo(C_ITEM_DESCRIPTION_CN,"item_description_cn",false,"string") );



        _current.Add(C_ITEM_DESCRIPTION_EN,new ColumnInfo(C_ITEM_DESCRIPTION_EN,"item_description_en",false,"string") );



        _current.Add(C_LAST_MODIFIED_BY,new ColumnInfo(C_LAST_MODIFIED_BY,"last_modified_by",false,"string") );



        _current.Add(C_LAST_MODIFIED_TIME,new ColumnInfo(C_LAST_MODIFIED_TIME,"last_modified_time",false,"datetime") );



        // SCORE_OPTION and MUST_COMMENT are added last although they are declared earlier; any
        // ordering TableInfo keeps comes from these Add calls, not from field order.
        _current.Add(C_SCORE_OPTION,new ColumnInfo(C_SCORE_OPTION,"score_option",false,"string") );


        _current.Add(C_MUST_COMMENT,new ColumnInfo(C_MUST_COMMENT,"must_comment",false,"string") );

    }

    /**
     * Each accessor below hands its own C_ constant to the inherited GetColumnInfoByName; their
     * order in the class has no effect on the lookup.
     */
    public ColumnInfo ITEM_ID(){
        return GetColumnInfoByName(C_ITEM_ID);
    }


    public ColumnInfo ITEM_NO(){
        return GetColumnInfoByName(C_ITEM_NO);
    }


    public ColumnInfo ITEM_NAME_CN(){
        return GetColumnInfoByName(C_ITEM_NAME_CN);
    }


    public ColumnInfo ITEM_NAME_EN(){
        return GetColumnInfoByName(C_ITEM_NAME_EN);
    }


    public ColumnInfo PARENT_ITEM_NO(){
        return GetColumnInfoByName(C_PARENT_ITEM_NO);
    }


    public ColumnInfo PARENT_ITEM_NAME_CN(){
        return GetColumnInfoByName(C_PARENT_ITEM_NAME_CN);
    }


    public ColumnInfo PARENT_ITEM_NAME_EN(){
        return GetColumnInfoByName(C_PARENT_ITEM_NAME_EN);
    }


    public ColumnInfo STANDARD_SCORE(){
        return GetColumnInfoByName(C_STANDARD_SCORE);
    }


    public ColumnInfo ITEM_STATUS(){
        return GetColumnInfoByName(C_ITEM_STATUS);
    }


    public ColumnInfo PHOTO_NUM(){
        return GetColumnInfoByName(C_PHOTO_NUM);
    }

    public ColumnInfo MUST_COMMENT(){
        return GetColumnInfoByName(C_MUST_COMMENT);
    }

    public ColumnInfo DATA_SOURCE(){
        return GetColumnInfoByName(C_DATA_SOURCE);
    }


    public ColumnInfo ITEM_DESCRIPTION_CN(){
        return GetColumnInfoByName(C_ITEM_DESCRIPTION_CN);
    }


    public ColumnInfo ITEM_DESCRIPTION_EN(){
        return GetColumnInfoByName(C_ITEM_DESCRIPTION_EN);
    }


    public ColumnInfo SCORE_OPTION(){
        return GetColumnInfoByName(C_SCORE_OPTION);
    }


    public ColumnInfo LAST_MODIFIED_BY(){
        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }


    public ColumnInfo LAST_MODIFIED_TIME(){
        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }




}
