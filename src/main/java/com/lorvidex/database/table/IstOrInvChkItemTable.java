/*
 * Describes the IST_OR_INV_CHK_ITEM table. Current() lazily builds one shared instance via
 * Initial(), which adds five columns keyed by their C_ constants. The accessors return each
 * column's descriptor by looking up that same constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrInvChkItemTable extends TableInfo {
	public static String C_TableName = "IST_OR_INV_CHK_ITEM";

	 public static String C_OR_INV_CHK_ITEM_ID = "OR_INV_CHK_ITEM_ID";
	    public static String C_OR_INV_CHK_ID = "OR_INV_CHK_ID";
	    public static String C_OR_INV_ITEM_ID = "OR_INV_ITEM_ID";
	    public static String C_CHECK_RESULT = "CHECK_RESULT";
	    public static String C_OR_INV_CATEGORY_ID = "OR_INV_CATEGORY_ID";
	
	/**
	 * Null until the first Current() call, which fills it through Initial().
	 */
	protected static IstOrInvChkItemTable _current;

	public IstOrInvChkItemTable()
	{
		_tableName = "IST_OR_INV_CHK_ITEM";
	}
	
	public static IstOrInvChkItemTable Current()
	{
		if (_current == null) 
		{
			Initial();
		}
		return _current;
	}
	
	private static void Initial()
	{
		_current = new IstOrInvChkItemTable();

        // The only column passed true as the third argument; the others pass false.
        _current.Add(C_OR_INV_CHK_ITEM_ID, new ColumnInfo(C_OR_INV_CHK_ITEM_ID, "OrInvChkItemId", true, "string"));
        // OR_INV_CHK_ID is the same column name as the first column of IstOrInvChkTable.
        _current.Add(C_OR_INV_CHK_ID, new ColumnInfo(C_OR_INV_CHK_ID, "OrInvChkId", false, "string"));
        _current.Add(C_OR_INV_ITEM_ID, new ColumnInfo(C_OR_INV_ITEM_ID, "OrInvItemId", false, "string"));
        // CHECK_RESULT is the only column here typed "int"; the other four are "string".
        _current.Add(C_CHECK_RESULT, new ColumnInfo(C_CHECK_RESULT, "CheckResult", false, "int"));
        _current.Add(C_OR_INV_CATEGORY_ID, new ColumnInfo(C_OR_INV_CATEGORY_ID, "OrInvCategoryId", false, "string"));


	}
	
    /**
     * Reads from the columns Initial() added, so this is meant to be called on the instance from
     * Current().
     */
    public ColumnInfo OR_INV_CHK_ITEM_ID() { 
		return GetColumnInfoByName(C_OR_INV_CHK_ITEM_ID); 
	}
    public ColumnInfo OR_INV_CHK_ID() { 
		return GetColumnInfoByName(C_OR_INV_CHK_ID); 
	}
    public ColumnInfo OR_INV_ITEM_ID() { 
		return GetColumnInfoByName(C_OR_INV_ITEM_ID); 
	}
    public ColumnInfo CHECK_RESULT() { 
		return GetColumnInfoByName(C_CHECK_RESULT); 
	}
    public ColumnInfo OR_INV_CATEGORY_ID() { 
		return GetColumnInfoByName(C_OR_INV_CATEGORY_ID); 
	}
}
