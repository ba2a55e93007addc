/*
 * Describes the FR_PROMOTION_STORE table with seven column names as static strings, a lazily built
 * shared instance holding a ColumnInfo per column, and one accessor per column. Current() runs
 * Initial() on its first call, which creates the instance and registers every column through the
 * inherited Add. The accessors then read the entries back with GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromotionStoreTable extends TableInfo {

	/// <summary>
	/// PROMOTION_STORE_ID
	/// </summary>
	public static String C_PROMOTION_STORE_ID = "PROMOTION_STORE_ID";

	/// <summary>
	/// PROMOTION_ID
	/// </summary>
	public static String C_PROMOTION_ID = "PROMOTION_ID";

	/// <summary>
	/// STORE_LEVEL_ID
	/// </summary>
	public static String C_STORE_LEVEL_ID = "STORE_LEVEL_ID";

	/// <summary>
	/// STORE_CODE
	/// </summary>
	public static String C_STORE_CODE = "STORE_CODE";

	/// <summary>
	/// IS_SELF_INSTALL
	/// </summary>
	public static String C_IS_SELF_INSTALL = "IS_SELF_INSTALL";

	/// <summary>
	/// LAST_MODIFIED_BY
	/// </summary>
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";

	/// <summary>
	/// LAST_MODIFIED_TIME
	/// </summary>
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";


	/// <summary>
	/// TableName
	/// </summary>
	public static String C_TableName = "FR_PROMOTION_STORE";

	protected static FrPromotionStoreTable _current;
	/**
	 * Builds the instance only while _current is null, so the columns are added once and later
	 * calls share that object.
	 */
	public static FrPromotionStoreTable Current()
	{
		if (_current == null)
		{
			Initial();
		}
		return _current;
	}

	/**
	 * Registers the columns in field order, with each key taken from its C_ field at the moment
	 * this runs.
	 */
	private static void Initial()
	{
		_current = new FrPromotionStoreTable();
		// Only PROMOTION_STORE_ID gets true for the flag argument; the other six pass false.
		_current.Add(C_PROMOTION_STORE_ID , new ColumnInfo(C_PROMOTION_STORE_ID , "PromotionStoreId" , true  , "string" ));
		_current.Add(C_PROMOTION_ID , new ColumnInfo(C_PROMOTION_ID , "PromotionId" , false  , "string" ));
		_current.Add(C_STORE_LEVEL_ID , new ColumnInfo(C_STORE_LEVEL_ID , "StoreLevelId" , false  , "string" ));
		_current.Add(C_STORE_CODE , new ColumnInfo(C_STORE_CODE , "StoreCode" , false  , "string" ));
		// IS_SELF_INSTALL is typed "int" and LAST_MODIFIED_TIME "datetime"; every other column is
		// "string".
		_current.Add(C_IS_SELF_INSTALL , new ColumnInfo(C_IS_SELF_INSTALL , "IsSelfInstall" , false  , "int" ));
		_current.Add(C_LAST_MODIFIED_BY , new ColumnInfo(C_LAST_MODIFIED_BY , "LastModifiedBy" , false  , "string" ));
		_current.Add(C_LAST_MODIFIED_TIME , new ColumnInfo(C_LAST_MODIFIED_TIME , "LastModifiedTime" , false  , "datetime" ));
	}

	/**
	 * A directly constructed instance gets the table name from this literal but no columns,
	 * because only Initial() adds them.
	 */
	public FrPromotionStoreTable(){
			this._tableName = "FR_PROMOTION_STORE";
	}


	/**
	 * Accessors fetch entries by their C_ keys, so they find them on the Current() instance.
	 */
	public ColumnInfo PROMOTION_STORE_ID(){
		return this.GetColumnInfoByName(C_PROMOTION_STORE_ID);
	}

	public ColumnInfo PROMOTION_ID(){
		return this.GetColumnInfoByName(C_PROMOTION_ID);
	}

	public ColumnInfo STORE_LEVEL_ID(){
		return this.GetColumnInfoByName(C_STORE_LEVEL_ID);
	}

	public ColumnInfo STORE_CODE(){
		return this.GetColumnInfoByName(C_STORE_CODE);
	}

	public ColumnInfo IS_SELF_INSTALL(){
		return this.GetColumnInfoByName(C_IS_SELF_INSTALL);
	}

	public ColumnInfo LAST_MODIFIED_BY(){
		return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
	}

	public ColumnInfo LAST_MODIFIED_TIME(){
		return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
	}

}
