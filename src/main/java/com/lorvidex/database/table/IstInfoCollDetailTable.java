/*
 * Holds the schema of IST_INFO_COLL_DETAIL for the TableInfo layer: the table name, seven
 * column-name constants, and one shared instance. Current() builds that instance on first use via
 * Initial(), which registers a ColumnInfo per constant. The accessors then fetch each column's
 * metadata from that instance by the same constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstInfoCollDetailTable extends TableInfo {
	public IstInfoCollDetailTable() {
		// No columns are registered here; they are added only in Initial(), so use Current() to
		// get a filled instance.
		this._tableName = "IST_INFO_COLL_DETAIL";
	}
	// ##TableName##
	public static String C_TableName = "IST_INFO_COLL_DETAIL";

	protected static IstInfoCollDetailTable _current;

	public static IstInfoCollDetailTable Current() {
		if (_current == null) {
			Initial();
		}
		return _current;
	}

	// ##InitColumnName##
	public static String C_FR_INFO_COLL_DETAIL_ID = "FR_INFO_COLL_DETAIL_ID";
	public static String C_FR_INFO_COLLECTION_ID = "FR_INFO_COLLECTION_ID";
	public static String C_DESCRIPTION = "DESCRIPTION";
	public static String C_PHOTO_PATH = "PHOTO_PATH";
	public static String C_PHOTO_1_NAME = "PHOTO_1_NAME";
	public static String C_PHOTO_2_NAME = "PHOTO_2_NAME";
	public static String C_PHOTO_3_NAME = "PHOTO_3_NAME";

	private static void Initial() {
		// Seven columns are added. The flag is true only for FR_INFO_COLL_DETAIL_ID, and all seven
		// are tagged string, including the three numbered photo-name columns alongside the single
		// PHOTO_PATH column.
		_current = new IstInfoCollDetailTable();
		// ##InitColumns##
		_current.Add(C_FR_INFO_COLL_DETAIL_ID, new ColumnInfo(C_FR_INFO_COLL_DETAIL_ID,
				"FrInfoCollDetailId",true,"string"));
		_current.Add(C_FR_INFO_COLLECTION_ID, new ColumnInfo(C_FR_INFO_COLLECTION_ID,
				"FrInfoCollectionId",false,"string"));
		_current.Add(C_DESCRIPTION, new ColumnInfo(C_DESCRIPTION,
				"Description",false,"string"));
		_current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH,
				"PhotoPath",false,"string"));
		_current.Add(C_PHOTO_1_NAME, new ColumnInfo(C_PHOTO_1_NAME,
				"Photo1Name",false,"string"));
		_current.Add(C_PHOTO_2_NAME, new ColumnInfo(C_PHOTO_2_NAME,
				"Photo2Name",false,"string"));
		_current.Add(C_PHOTO_3_NAME, new ColumnInfo(C_PHOTO_3_NAME,
				"Photo3Name",false,"string"));

	}

	// ##Column##
	public ColumnInfo FR_INFO_COLL_DETAIL_ID() {
		return this.GetColumnInfoByName(C_FR_INFO_COLL_DETAIL_ID);
	}

	public ColumnInfo FR_INFO_COLLECTION_ID() {
		return this.GetColumnInfoByName(C_FR_INFO_COLLECTION_ID);
	}

	public ColumnInfo DESCRIPTION() {
		return this.GetColumnInfoByName(C_DESCRIPTION);
	}

	public ColumnInfo PHOTO_PATH() {
		return this.GetColumnInfoByName(C_PHOTO_PATH);
	}

	public ColumnInfo PHOTO_1_NAME() {
		return this.GetColumnInfoByName(C_PHOTO_1_NAME);
	}

	public ColumnInfo PHOTO_2_NAME() {
		return this.GetColumnInfoByName(C_PHOTO_2_NAME);
	}

	public ColumnInfo PHOTO_3_NAME() {
		// This is the last accessor. A new column needs a constant, an Add call in Initial() and
		// an accessor like this one.
		return this.GetColumnInfoByName(C_PHOTO_3_NAME);
	}
}
