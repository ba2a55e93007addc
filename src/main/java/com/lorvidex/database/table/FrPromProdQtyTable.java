/*
 * Describes the FR_PROM_PROD_QTY table as one lazily built shared instance: Current() calls
 * Initial() on first use, which registers five columns with their mapped names and types, and the
 * accessor methods fetch those column descriptions back by their constant names.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromProdQtyTable extends TableInfo {

	/**
	 * Shared instance; it stays null until the first Current() call.
	 */
	protected static FrPromProdQtyTable _current;

	public static String C_TableName = "FR_PROM_PROD_QTY";
	public static String C_PROM_PROD_QTY_ID = "PROM_PROD_QTY_ID";
	public static String C_PROMOTION_PRODUCT_ID = "PROMOTION_PRODUCT_ID";
	public static String C_STORE_LEVEL_ID = "STORE_LEVEL_ID";
	public static String C_MOQ = "MOQ";
	public static String C_MRQ = "MRQ";

	public FrPromProdQtyTable() {
		// Repeats the value of C_TableName as a literal, so renaming the table means changing
		// both.
		_tableName = "FR_PROM_PROD_QTY";
	}

	public static FrPromProdQtyTable Current() {
		if(_current == null) {
			Initial();
		}
		return _current;
	}

	/**
	 * Columns are added only to _current, so an instance built with new directly gets none of them
	 * from this class; the true flag is set only on the id column.
	 */
	private static void Initial() {
		_current = new FrPromProdQtyTable();
					
		_current.Add(C_PROM_PROD_QTY_ID, new ColumnInfo(C_PROM_PROD_QTY_ID, "PromProdQtyId", true, "string"));
		_current.Add(C_PROMOTION_PRODUCT_ID, new ColumnInfo(C_PROMOTION_PRODUCT_ID, "PromotionProductId", false, "string"));
		_current.Add(C_STORE_LEVEL_ID, new ColumnInfo(C_STORE_LEVEL_ID, "StoreLevelId", false, "string"));
		_current.Add(C_MOQ, new ColumnInfo(C_MOQ, "Moq", false, "int"));
		_current.Add(C_MRQ, new ColumnInfo(C_MRQ, "Mrq", false, "int"));

	} 

	public ColumnInfo PROM_PROD_QTY_ID() {
		return GetColumnInfoByName(C_PROM_PROD_QTY_ID);
	}
	public ColumnInfo PROMOTION_PRODUCT_ID() {
		return GetColumnInfoByName(C_PROMOTION_PRODUCT_ID);
	}
	public ColumnInfo STORE_LEVEL_ID() {
		return GetColumnInfoByName(C_STORE_LEVEL_ID);
	}
	public ColumnInfo MOQ() {
		return GetColumnInfoByName(C_MOQ);
	}
	public ColumnInfo MRQ() {
		return GetColumnInfoByName(C_MRQ);
	}

}
