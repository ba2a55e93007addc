/*
 * Describes the NVM_VM_SCORECARD_ITEM_DETAIL table to the TableInfo base. Static C_ strings name
 * each column, and one shared, lazily built instance holds a ColumnInfo per column. The accessors
 * fetch those entries back. Callers go through Current(), which runs Initial() on first use.
 * Initial() creates the instance (the constructor sets _tableName) and registers ten columns, each
 * keyed by the same C_ constant that its accessor later passes to GetColumnInfoByName. Adding a
 * column therefore means a constant, an Add call in Initial() and, for named access, an accessor,
 * all using the same key.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmVmScoreCardItemDetailTable extends TableInfo
{
    /**
     * Holds the same text the constructor assigns to _tableName, but it is a separate non-final
     * field, so reassigning it does not change _tableName on an instance that already exists.
     */
    public static String C_TableName = "NVM_VM_SCORECARD_ITEM_DETAIL";

    public static String C_SCORECARD_ITEM_DETAIL_ID	= "SCORECARD_ITEM_DETAIL_ID";
    public static String C_SCORECARD_ITEM_ID	= "SCORECARD_ITEM_ID";
    public static String C_ITEM_NO		= "ITEM_NO";
    public static String C_ITEM_NAME_CN			= "ITEM_NAME_CN";
    public static String C_ITEM_NAME_EN			= "ITEM_NAME_EN";
    public static String C_REMARK		= "REMARK";
    public static String C_IS_DELETED   ="IS_DELETED";
    public static String C_STANDARD_SCORE   ="STANDARD_SCORE";
    public static String C_LAST_MODIFIED_BY     ="LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME   ="LAST_MODIFIED_TIME";

    public NvmVmScoreCardItemDetailTable()
    {
        _tableName = "NVM_VM_SCORECARD_ITEM_DETAIL";
    }

    /**
     * Shared instance, null until the first Current() call. Nothing shown sets it back to null, so
     * after that first call every call returns the same object.
     */
    protected static NvmVmScoreCardItemDetailTable _current = null;
    public static NvmVmScoreCardItemDetailTable Current()
    {
        if(_current == null)
        {
            NvmVmScoreCardItemDetailTable.Initial();
        }

        return _current;

    }

    /**
     * The instance is created before any column is added. Only the two ID entries pass true as the
     * third ColumnInfo argument. IS_DELETED is the only entry typed "int"; all the others,
     * STANDARD_SCORE and LAST_MODIFIED_TIME included, are typed "string".
     */
    private static void Initial()
    {
        _current = new NvmVmScoreCardItemDetailTable();

        _current.Add(C_SCORECARD_ITEM_DETAIL_ID, new ColumnInfo(C_SCORECARD_ITEM_DETAIL_ID, "scorecard_item_detail_id", true, "string"));
        _current.Add(C_SCORECARD_ITEM_ID, new ColumnInfo(C_SCORECARD_ITEM_ID, "scorecard_item_id", true, "string"));
        _current.Add(C_ITEM_NO, new ColumnInfo(C_ITEM_NO, "item_no", false, "string"));
        _current.Add(C_ITEM_NAME_CN , new ColumnInfo(C_ITEM_NAME_CN , "item_name_cn", false, "string"));
        _current.Add(C_ITEM_NAME_EN , new ColumnInfo(C_ITEM_NAME_EN , "item_name_en", false, "string"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "remark", false, "string"));
        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "is_deleted", false, "int"));
        _current.Add(C_STANDARD_SCORE, new ColumnInfo(C_STANDARD_SCORE, "standard_score", false, "string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "string"));
    }

    /**
     * Looks the column up under the C_ key that Initial() registered, as every accessor below
     * does. The public constructor only sets _tableName, so an instance made with new rather than
     * through Current() does not get these columns from this class.
     */
    public ColumnInfo SCORECARD_ITEM_DETAIL_ID()
    {
        return this.GetColumnInfoByName(C_SCORECARD_ITEM_DETAIL_ID);
    }

    public ColumnInfo SCORECARD_ITEM_ID()
    {
        return this.GetColumnInfoByName(C_SCORECARD_ITEM_ID);
    }

    public ColumnInfo ITEM_NO()
    {
        return this.GetColumnInfoByName(C_ITEM_NO);
    }

    public ColumnInfo ITEM_NAME_CN()
    {
        return this.GetColumnInfoByName(C_ITEM_NAME_CN);
    }

    public ColumnInfo ITEM_NAME_EN()
    {
        return this.GetColumnInfoByName(C_ITEM_NAME_EN);
    }

    public ColumnInfo REMARK()
    {
        return this.GetColumnInfoByName(C_REMARK);
    }
    
    public ColumnInfo IS_DELETED()
    {
        return this.GetColumnInfoByName(C_IS_DELETED);
    }

    public ColumnInfo STANDARD_SCORE()
    {
        return this.GetColumnInfoByName(C_STANDARD_SCORE);
    }

    public ColumnInfo LAST_MODIFIED_BY()
    {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    public ColumnInfo LAST_MODIFIED_TIME()
    {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }
    

}
