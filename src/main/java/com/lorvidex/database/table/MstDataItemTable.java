/*
 * Describes one table's eight columns to the TableInfo layer. Constants name each column, and
 * Initial() registers them in a shared instance that Current() creates on its first call and
 * returns from then on. Each accessor looks up an entry again by its constant, so the constant,
 * its Add line and its accessor stay tied together.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class MstDataItemTable extends TableInfo {
    // ----------------- column names -----------------
    public static String C_DATA_ITEM_ID = "DATA_ITEM_ID";

    /* 类型 */
    public static String C_ITEM_TYPE = "ITEM_TYPE";

    /* 代码 */
    public static String C_ITEM_CODE = "ITEM_CODE";

    /* 值 */
    public static String C_ITEM_NAME = "ITEM_NAME";

    /* 排序号 */
    public static String C_ITEM_ORDER = "ITEM_ORDER";

    /* 描述 */
    public static String C_DESCRIPTION = "DESCRIPTION";

    /* 表记录的当前最后更新者 */
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";

    /* 表记录的当前最后更新时间 */
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";


    /**
     * Also written as a literal in the constructor; both copies have to be changed together.
     */
    public static String C_TableName = "MST_DATA_ITEM";

    public MstDataItemTable() {
        _tableName = "MST_DATA_ITEM";
    }

    /**
     * Null until the first Current() call, which fills it through Initial() and keeps it for all
     * later calls.
     */
    protected static MstDataItemTable _current = null;

    public static MstDataItemTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new MstDataItemTable();
        // DATA_ITEM_ID is the only column that passes true as the third argument.
        _current.Add(C_DATA_ITEM_ID, new ColumnInfo(C_DATA_ITEM_ID, "DataItemId", true, "string"));
        _current.Add(C_ITEM_TYPE, new ColumnInfo(C_ITEM_TYPE, "ItemType", false, "string"));
        _current.Add(C_ITEM_CODE, new ColumnInfo(C_ITEM_CODE, "ItemCode", false, "string"));
        _current.Add(C_ITEM_NAME, new ColumnInfo(C_ITEM_NAME, "ItemName", false, "string"));
        // ITEM_ORDER is the only "int" column here and LAST_MODIFIED_TIME the only "datetime"; the
        // others are "string".
        _current.Add(C_ITEM_ORDER, new ColumnInfo(C_ITEM_ORDER, "ItemOrder", false, "int"));
        _current.Add(C_DESCRIPTION, new ColumnInfo(C_DESCRIPTION, "Description", false, "string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
    }

    /**
     * Call these on Current(), since only that instance has had its columns added by Initial().
     */
    public ColumnInfo DATA_ITEM_ID() {return GetColumnInfoByName(C_DATA_ITEM_ID);}
    public ColumnInfo ITEM_TYPE() {return GetColumnInfoByName(C_ITEM_TYPE);}
    public ColumnInfo ITEM_CODE() {return GetColumnInfoByName(C_ITEM_CODE);}
    public ColumnInfo ITEM_NAME() {return GetColumnInfoByName(C_ITEM_NAME);}
    public ColumnInfo ITEM_ORDER() {return GetColumnInfoByName(C_ITEM_ORDER);}
    public ColumnInfo DESCRIPTION() {return GetColumnInfoByName(C_DESCRIPTION);}
    public ColumnInfo LAST_MODIFIED_BY() {return GetColumnInfoByName(C_LAST_MODIFIED_BY);}
    public ColumnInfo LAST_MODIFIED_TIME() {return GetColumnInfoByName(C_LAST_MODIFIED_TIME);}
}
