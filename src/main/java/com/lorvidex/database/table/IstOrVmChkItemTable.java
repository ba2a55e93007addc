/*
 * Describes IST_OR_VM_CHK_ITEM in the same pattern. Current() lazily builds one shared instance
 * whose Initial registers eight ColumnInfo entries, and each accessor looks its entry up by its
 * constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrVmChkItemTable extends TableInfo {

	public static String C_OR_VM_CHK_ITEM_ID = "OR_VM_CHK_ITEM_ID";
	/**
	 * This is the only column name this class shares with IstOrVmChkTable, where it is the column
	 * flagged true.
	 */
	public static String C_OR_VM_CHK_ID = "OR_VM_CHK_ID";
	public static String C_OR_VM_CATEGORY_ID = "OR_VM_CATEGORY_ID";
	public static String C_OR_VM_ITEM_ID = "OR_VM_ITEM_ID";
	public static String C_SCORE = "SCORE";
	public static String C_REMARK = "REMARK";
	public static String C_PHOTO_PATH = "PHOTO_PATH";
	public static String C_PHOTO_NAME = "PHOTO_NAME";
    public static String C_TableName = "IST_OR_VM_CHK_ITEM";

    public IstOrVmChkItemTable() {
    	_tableName = "IST_OR_VM_CHK_ITEM";
    }
    
    /**
     * Stays null until the first Current() call runs Initial.
     */
    protected static IstOrVmChkItemTable _current;
    public static IstOrVmChkItemTable Current() {
    	if (_current == null) {
    		Initial();
    	}
    	return _current;
    }
    
    private static void Initial() {
    	_current = new IstOrVmChkItemTable();
    	// Only this first column passes true as the third ColumnInfo argument, and every other
    	// column passes false.
    	_current.Add(C_OR_VM_CHK_ITEM_ID, new ColumnInfo(C_OR_VM_CHK_ITEM_ID, "OrVmChkItemId", true, "string"));
		_current.Add(C_OR_VM_CHK_ID, new ColumnInfo(C_OR_VM_CHK_ID, "OrVmChkId", false, "string"));
		_current.Add(C_OR_VM_CATEGORY_ID, new ColumnInfo(C_OR_VM_CATEGORY_ID, "OrVmCategoryId", false, "string"));
		_current.Add(C_OR_VM_ITEM_ID, new ColumnInfo(C_OR_VM_ITEM_ID, "OrVmItemId", false, "string"));
		_current.Add(C_SCORE, new ColumnInfo(C_SCORE, "Score", false, "int"));
		_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
		_current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
		_current.Add(C_PHOTO_NAME, new ColumnInfo(C_PHOTO_NAME, "PhotoName", false, "string"));
    }
    
	public ColumnInfo OR_VM_CHK_ITEM_ID(){
		return GetColumnInfoByName(C_OR_VM_CHK_ITEM_ID);
	}
	public ColumnInfo OR_VM_CHK_ID(){
		return GetColumnInfoByName(C_OR_VM_CHK_ID);
	}
	public ColumnInfo OR_VM_CATEGORY_ID(){
		return GetColumnInfoByName(C_OR_VM_CATEGORY_ID);
	}
	public ColumnInfo OR_VM_ITEM_ID(){
		return GetColumnInfoByName(C_OR_VM_ITEM_ID);
	}
	public ColumnInfo SCORE(){
		return GetColumnInfoByName(C_SCORE);
	}
	public ColumnInfo REMARK(){
		return GetColumnInfoByName(C_REMARK);
	}
	/**
	 * PHOTO_PATH and PHOTO_NAME use the same strings and the "string" type in IstOrRmsChkTable and
	 * IstSerAfterSalesDetailTable.
	 */
	public ColumnInfo PHOTO_PATH(){
		return GetColumnInfoByName(C_PHOTO_PATH);
	}
	public ColumnInfo PHOTO_NAME(){
		return GetColumnInfoByName(C_PHOTO_NAME);
	}

}
