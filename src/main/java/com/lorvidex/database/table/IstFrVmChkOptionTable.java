/*
 * Holds the schema of IST_FR_VM_CHK_OPTION for the TableInfo layer: the table name, six
 * column-name constants, and one shared instance. Current() builds that instance once through
 * Initial(). Initial() registers one ColumnInfo per constant. The per-column accessors then look
 * each column up by the same constant, so the constant is the single link between registration and
 * lookup.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrVmChkOptionTable extends TableInfo {
	public IstFrVmChkOptionTable() {
		// This constructor sets only the table name and registers no columns, because columns are
		// added solely in Initial(); obtain the instance through Current() rather than new.
		this._tableName = "IST_FR_VM_CHK_OPTION";
	}

	// ##TableName##
	public static String C_TableName = "IST_FR_VM_CHK_OPTION";

	protected static IstFrVmChkOptionTable _current;

	public static IstFrVmChkOptionTable Current() {
		if (_current == null) {
			Initial();
		}
		return _current;
	}

	// ##InitColumnName##
	public static String C_VM_CHK_ITEM_OPTION_ID = "VM_CHK_ITEM_OPTION_ID";
	public static String C_FR_VM_CHK_ITEM_ID = "FR_VM_CHK_ITEM_ID";
	public static String C_VM_ITEM_OPTION_ID = "VM_ITEM_OPTION_ID";
	public static String C_PHOTO_PATH = "PHOTO_PATH";
	public static String C_PHOTO_NAME = "PHOTO_NAME";
	public static String C_REMARK = "REMARK";

	private static void Initial() {
		// The instance is stored before its columns are added. Each Add below passes the column
		// name, a property-style name, a flag, and a type tag. The flag is true only for the
		// VM_CHK_ITEM_OPTION_ID column, and every column here is tagged string.
		_current = new IstFrVmChkOptionTable();
		// ##InitColumns##
		_current.Add(C_VM_CHK_ITEM_OPTION_ID, new ColumnInfo(C_VM_CHK_ITEM_OPTION_ID, "VmChkItemOptionId", true,
				"string"));
		_current.Add(C_FR_VM_CHK_ITEM_ID, new ColumnInfo(C_FR_VM_CHK_ITEM_ID, "FrVmChkItemId", false, "string"));
		_current.Add(C_VM_ITEM_OPTION_ID, new ColumnInfo(C_VM_ITEM_OPTION_ID, "VmItemOptionId", false, "string"));
		_current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
		_current.Add(C_PHOTO_NAME, new ColumnInfo(C_PHOTO_NAME, "PhotoName", false, "string"));
		_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));

	}

	// ##Column##
	public ColumnInfo VM_CHK_ITEM_OPTION_ID() {
		// Every accessor passes its own C_ constant, so changing a column's stored name means
		// changing only that constant's value.
		return this.GetColumnInfoByName(C_VM_CHK_ITEM_OPTION_ID);
	}

	public ColumnInfo FR_VM_CHK_ITEM_ID() {
		return this.GetColumnInfoByName(C_FR_VM_CHK_ITEM_ID);
	}

	public ColumnInfo VM_ITEM_OPTION_ID() {
		return this.GetColumnInfoByName(C_VM_ITEM_OPTION_ID);
	}

	public ColumnInfo PHOTO_PATH() {
		return this.GetColumnInfoByName(C_PHOTO_PATH);
	}

	public ColumnInfo PHOTO_NAME() {
		return this.GetColumnInfoByName(C_PHOTO_NAME);
	}

	public ColumnInfo REMARK() {
		return this.GetColumnInfoByName(C_REMARK);
	}
}
