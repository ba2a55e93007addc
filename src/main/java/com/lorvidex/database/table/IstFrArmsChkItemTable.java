/*
 * Describes the IST_FR_ARMS_CHK_ITEM table as one shared TableInfo instance. Current() builds it
 * on the first call through Initial(), which registers eight ColumnInfo entries keyed by the C_
 * name constants. Each instance accessor then fetches one of those entries back by name through
 * GetColumnInfoByName. The FR_ARMS_CHK_ID column has the same name as the first column of
 * IstFrArmsChkTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrArmsChkItemTable extends TableInfo {

	public IstFrArmsChkItemTable() {
		// Only the table name is set here, so an instance built with new has no columns until
		// Initial() adds them; callers that need column data go through Current().
		_tableName = "IST_FR_ARMS_CHK_ITEM";
	}

	public static String C_TableName = "IST_FR_ARMS_CHK_ITEM";

	public static IstFrArmsChkItemTable Current() {

		// The column constants are assigned when the class loads, which finishes before any call
		// here can run, so Initial() sees them set; later calls skip it and return the same
		// instance.
		if (_current == null) {

			Initial();
		}
		return _current;
	}

	protected static IstFrArmsChkItemTable _current;

	private static void Initial() {

		_current = new IstFrArmsChkItemTable();
		// The second argument is the column name in camel case, for example FR_ARMS_CHK_ITEM_ID
		// becomes FrArmsChkItemId. This is the only column passed true, and SCORE is the only one
		// tagged int.
		_current.Add(C_FR_ARMS_CHK_ITEM_ID, new ColumnInfo(C_FR_ARMS_CHK_ITEM_ID, "FrArmsChkItemId", true, "string"));
		_current.Add(C_FR_ARMS_CHK_ID, new ColumnInfo(C_FR_ARMS_CHK_ID, "FrArmsChkId", false, "string"));
		_current.Add(C_FR_ARMS_ITEM_ID, new ColumnInfo(C_FR_ARMS_ITEM_ID, "FrArmsItemId", false, "string"));
		_current.Add(C_REASON, new ColumnInfo(C_REASON, "Reason", false, "string"));
		_current.Add(C_COMMENT, new ColumnInfo(C_COMMENT, "Comment", false, "string"));
		_current.Add(C_SCORE, new ColumnInfo(C_SCORE, "Score", false, "int"));
		_current.Add(C_PHOTO_PATH1, new ColumnInfo(C_PHOTO_PATH1, "PhotoPath1", false, "string"));
		_current.Add(C_PHOTO_PATH2, new ColumnInfo(C_PHOTO_PATH2, "PhotoPath2", false, "string"));
	}

	// columnss

	public static String C_FR_ARMS_CHK_ITEM_ID = "FR_ARMS_CHK_ITEM_ID";

	public static String C_FR_ARMS_CHK_ID = "FR_ARMS_CHK_ID";

	public static String C_FR_ARMS_ITEM_ID = "FR_ARMS_ITEM_ID";

	public static String C_REASON = "REASON";

	public static String C_COMMENT = "COMMENT";

	public static String C_SCORE = "SCORE";

	public static String C_PHOTO_PATH1 = "PHOTO_PATH1";

	public static String C_PHOTO_PATH2 = "PHOTO_PATH2";

	public ColumnInfo FR_ARMS_CHK_ITEM_ID() {
		return GetColumnInfoByName(C_FR_ARMS_CHK_ITEM_ID);
	}

	public ColumnInfo FR_ARMS_ITEM_ID() {
		return GetColumnInfoByName(C_FR_ARMS_ITEM_ID);
	}

	public ColumnInfo FR_ARMS_CHK_ID() {
		return GetColumnInfoByName(C_FR_ARMS_CHK_ID);
	}

	public ColumnInfo SCORE() {
		return GetColumnInfoByName(C_SCORE);
	}

	public ColumnInfo REASON() {
		return GetColumnInfoByName(C_REASON);
	}

	public ColumnInfo COMMENT() {
		return GetColumnInfoByName(C_COMMENT);
	}

	public ColumnInfo PHOTO_PATH1() {
		return GetColumnInfoByName(C_PHOTO_PATH1);
	}

	public ColumnInfo PHOTO_PATH2() {
		return GetColumnInfoByName(C_PHOTO_PATH2);
	}

}
