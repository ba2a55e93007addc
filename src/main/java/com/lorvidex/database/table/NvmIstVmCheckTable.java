/*
 * Describes the NVM_IST_VM_CHECK table as a TableInfo holding one ColumnInfo per column key.
 * Current() builds the single shared instance on first use through Initial(), which adds every
 * column, and returns that same object afterwards. The accessor methods look entries up by the
 * same C_ keys, so a column needs both a constant and an Add call in Initial() before its accessor
 * can find it.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * VM 检查信息
 */
public class NvmIstVmCheckTable  extends TableInfo {
    public static String C_TableName="NVM_IST_VM_CHECK";
    /**
     * Sets the inherited table name from its own literal, not from C_TableName, so a rename has to
     * change both strings.
     */
    public NvmIstVmCheckTable(){
        _tableName="NVM_IST_VM_CHECK";
    }

    /**
     * Upper-case keys like this one are what Add and GetColumnInfoByName receive; the lower-case
     * string handed to ColumnInfo is a separate name.
     */
    public static  String C_VM_CHK_ID="VM_CHK_ID";

    public static  String C_STORE_CODE="STORE_CODE";

    public static  String C_USER_ID="USER_ID";

    public static  String C_WORK_MAIN_ID="WORK_MAIN_ID";

    public static  String C_WORK_DATE="WORK_DATE";

    public static  String C_WORK_START_TIME="WORK_START_TIME";

    public static  String C_WORK_END_TIME="WORK_END_TIME";

    public static  String C_TOTAL_SCORE="TOTAL_SCORE";

    public static  String C_USER_SUBMIT_TIME="USER_SUBMIT_TIME";

    public static  String C_CLIENT_UPLOAD_TIME="CLIENT_UPLOAD_TIME";

    public static  String C_SERVER_INSERT_TIME="SERVER_INSERT_TIME";


    protected static NvmIstVmCheckTable _current=null;

    /**
     * The first call runs Initial(), and every later call returns the instance it stored, with no
     * further column setup.
     */
    public static NvmIstVmCheckTable Current(){
        if(_current==null){
            Initial();
        }
        return _current;
    }

    private static void Initial(){
        _current=new NvmIstVmCheckTable();


        // VM_CHK_ID is the only column here passed true as the third ColumnInfo argument; all
        // others get false.
        _current.Add(C_VM_CHK_ID,new ColumnInfo(C_VM_CHK_ID,"vm_chk_id",true,"string") );



        _current.Add(C_STORE_CODE,new ColumnInfo(C_STORE_CODE,"store_code",false,"string") );



        _current.Add(C_USER_ID,new ColumnInfo(C_USER_ID,"user_id",false,"string") );



        _current.Add(C_WORK_MAIN_ID,new ColumnInfo(C_WORK_MAIN_ID,"work_main_id",false,"string") );



        _current.Add(C_WORK_DATE,new ColumnInfo(C_WORK_DATE,"work_date",false,"string") );



        _current.Add(C_WORK_START_TIME,new ColumnInfo(C_WORK_START_TIME,"work_start_time",false,"datetime") );



        _current.Add(C_WORK_END_TIME,new ColumnInfo(C_WORK_END_TIME,"work_end_time",false,"datetime") );



        // TOTAL_SCORE is the one "double" column; the five time columns are "datetime", while
        // WORK_DATE is kept as "string".
        _current.Add(C_TOTAL_SCORE,new ColumnInfo(C_TOTAL_SCORE,"total_score",false,"double") );



        _current.Add(C_USER_SUBMIT_TIME,new ColumnInfo(C_USER_SUBMIT_TIME,"user_submit_time",false,"datetime") );



        _current.Add(C_CLIENT_UPLOAD_TIME,new ColumnInfo(C_CLIENT_UPLOAD_TIME,"client_upload_time",false,"datetime") );



        _current.Add(C_SERVER_INSERT_TIME,new ColumnInfo(C_SERVER_INSERT_TIME,"server_insert_time",false,"datetime") );

    }

    /**
     * Each accessor below returns GetColumnInfoByName for its matching C_ constant, so it only
     * finds columns that Initial() has added.
     */
    public ColumnInfo VM_CHK_ID(){
        return GetColumnInfoByName(C_VM_CHK_ID);
    }


    public ColumnInfo STORE_CODE(){
        return GetColumnInfoByName(C_STORE_CODE);
    }


    public ColumnInfo USER_ID(){
        return GetColumnInfoByName(C_USER_ID);
    }


    public ColumnInfo WORK_MAIN_ID(){
        return GetColumnInfoByName(C_WORK_MAIN_ID);
    }


    public ColumnInfo WORK_DATE(){
        return GetColumnInfoByName(C_WORK_DATE);
    }


    public ColumnInfo WORK_START_TIME(){
        return GetColumnInfoByName(C_WORK_START_TIME);
    }


    public ColumnInfo WORK_END_TIME(){
        return GetColumnInfoByName(C_WORK_END_TIME);
    }


    public ColumnInfo TOTAL_SCORE(){
        return GetColumnInfoByName(C_TOTAL_SCORE);
    }


    public ColumnInfo USER_SUBMIT_TIME(){
        return GetColumnInfoByName(C_USER_SUBMIT_TIME);
    }


    public ColumnInfo CLIENT_UPLOAD_TIME(){
        return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
    }


    public ColumnInfo SERVER_INSERT_TIME(){
        return GetColumnInfoByName(C_SERVER_INSERT_TIME);
    }




}
