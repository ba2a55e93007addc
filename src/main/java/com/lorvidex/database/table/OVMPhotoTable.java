/*
 * Describes the IST_OVM_PHOTOPATH table with three columns. Current() lazily builds one shared
 * instance through Initial(), and the three accessors look each entry up by the C_ key that
 * Initial() registered.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class OVMPhotoTable extends TableInfo
{
    public static String C_TableName = "IST_OVM_PHOTOPATH";

    public static String C_OVM_PHOTOPATH_ID    = "OVM_PHOTOPATH_ID";
    public static String C_STORE_CODE    = "STORE_CODE";
    public static String C_OVM_PHOTOPATH   ="OVM_PHOTOPATH";
    
    public OVMPhotoTable()
    {
        _tableName = "IST_OVM_PHOTOPATH";
    }

    protected static OVMPhotoTable _current = null;
    public static OVMPhotoTable Current()
    {
        if(_current == null)
        {
        	OVMPhotoTable.Initial();
        }

        return _current;

    }

    /**
     * Only OVM_PHOTOPATH_ID passes true. The second-argument names come in two styles, camel case
     * for the first two columns and snake case for the path column, and are passed as written.
     */
    private static void Initial()
    {
        _current = new OVMPhotoTable();

        _current.Add(C_OVM_PHOTOPATH_ID, new ColumnInfo(C_OVM_PHOTOPATH_ID, "OvmPhotoPathId", true, "string"));
        _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
        _current.Add(C_OVM_PHOTOPATH, new ColumnInfo(C_OVM_PHOTOPATH, "ovm_photopath", false, "string"));
    }

    
    public ColumnInfo OVM_PHOTOPATH_ID()
    {
        return this.GetColumnInfoByName(C_OVM_PHOTOPATH_ID);
    }
    public ColumnInfo STORE_CODE()
    {
        return this.GetColumnInfoByName(C_STORE_CODE);
    }
    public ColumnInfo OVM_PHOTOPATH()
    {
        return this.GetColumnInfoByName(C_OVM_PHOTOPATH);
    }
}
