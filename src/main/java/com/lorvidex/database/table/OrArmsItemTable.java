/*
 * Describes the OR_ARMS_ITEM table with twelve columns. Current() builds the shared instance once
 * through Initial(), which registers a ColumnInfo under each C_ constant. The accessors return
 * entries by those same constants. REMARK_EN and REASONS_EN are registered but have no accessor
 * below.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class OrArmsItemTable extends TableInfo
{
    public static String C_TableName = "OR_ARMS_ITEM";

 	public static String C_OR_ARMS_ITEM_ID	= "OR_ARMS_ITEM_ID";
    public static String C_ITEM_NAME_CN			= "ITEM_NAME_CN";
    public static String C_ITEM_NAME_EN			= "ITEM_NAME_EN";
    public static String C_ITEM_NO		= "ITEM_NO";
    public static String C_REMARK_CN		= "REMARK_CN";
    public static String C_REMARK_EN		= "REMARK_EN";
    public static String C_SCORE_OPTION   = "SCORE_OPTION";
    public static String C_REASONS_CN   = "REASONS_CN";
    public static String C_REASONS_EN   = "REASONS_EN";
    public static String C_IS_DELETED   = "IS_DELETED";
    public static String C_LAST_MODIFIED_BY     ="LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME   ="LAST_MODIFIED_TIME";

    public OrArmsItemTable()
    {
        _tableName = "OR_ARMS_ITEM";
    }

    /**
     * Stays null until the first Current() call and is then reused by every later call.
     */
    protected static OrArmsItemTable _current = null;
    public static OrArmsItemTable Current()
    {
        if(_current == null)
        {
        	OrArmsItemTable.Initial();
        }

        return _current;

    }

    /**
     * Four entries pass true as the third argument: OR_ARMS_ITEM_ID, ITEM_NO, SCORE_OPTION and
     * IS_DELETED. ITEM_NO and IS_DELETED are typed "int", LAST_MODIFIED_TIME is "datetime", and
     * the rest are "string". The second-argument names use camel case and are passed exactly as
     * written, including "isDeleted" with a lowercase first letter.
     */
    private static void Initial()
    {
        _current = new OrArmsItemTable();

        _current.Add(C_OR_ARMS_ITEM_ID, new ColumnInfo(C_OR_ARMS_ITEM_ID, "OrArmsItemId", true, "string"));
        _current.Add(C_ITEM_NAME_CN, new ColumnInfo(C_ITEM_NAME_CN, "ItemNameCn", false, "string"));
        _current.Add(C_ITEM_NAME_EN, new ColumnInfo(C_ITEM_NAME_EN, "ItemNameEn", false, "string"));
        _current.Add(C_ITEM_NO, new ColumnInfo(C_ITEM_NO, "ItemNo", true, "int"));
        _current.Add(C_REMARK_CN, new ColumnInfo(C_REMARK_CN, "RemarkCn", false, "string"));
        _current.Add(C_REMARK_EN, new ColumnInfo(C_REMARK_EN, "RemarkEn", false, "string"));
        _current.Add(C_SCORE_OPTION, new ColumnInfo(C_SCORE_OPTION, "ScoreOption", true, "string"));
		_current.Add(C_REASONS_CN, new ColumnInfo(C_REASONS_CN, "ReasonsCn", false, "string"));
        _current.Add(C_REASONS_EN, new ColumnInfo(C_REASONS_EN, "ReasonsEn", false, "string"));
        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "isDeleted", true, "int"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
    }

    /**
     * Looks up the entry that Initial() added under the same constant; the accessors that follow
     * work the same way.
     */
    public ColumnInfo OR_ARMS_ITEM_ID()
    {
        return this.GetColumnInfoByName(C_OR_ARMS_ITEM_ID);
    }

    public ColumnInfo ITEM_NAME_CN()
    {
        return this.GetColumnInfoByName(C_ITEM_NAME_CN);
    }

    public ColumnInfo ITEM_NAME_EN()
    {
        return this.GetColumnInfoByName(C_ITEM_NAME_EN);
    }

    public ColumnInfo ITEM_NO()
    {
        return this.GetColumnInfoByName(C_ITEM_NO);
    }

    public ColumnInfo SCORE_OPTION()
    {
        return this.GetColumnInfoByName(C_SCORE_OPTION);
    }

    public ColumnInfo REASONS_CN()
    {
        return this.GetColumnInfoByName(C_REASONS_CN);
    }
    public ColumnInfo IS_DELETED()
    {
        return this.GetColumnInfoByName(C_IS_DELETED);
    }

    public ColumnInfo REMARK_CN()
    {
        return this.GetColumnInfoByName(C_REMARK_CN);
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
