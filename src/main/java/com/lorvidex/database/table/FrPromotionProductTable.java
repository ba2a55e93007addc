/*
 * Describes the FR_PROMOTION_PRODUCT table with twelve column names kept as static strings, one
 * lazily built shared instance holding a ColumnInfo per column, and one accessor per column.
 * Current() is the entry point. On its first call it runs Initial(), which creates the instance
 * and passes each column to the inherited Add. Each accessor then looks its column up with the
 * inherited GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromotionProductTable extends TableInfo {

	/// <summary>
	/// PROMOTION_PRODUCT_ID
	/// </summary>
	public static String C_PROMOTION_PRODUCT_ID = "PROMOTION_PRODUCT_ID";

	/// <summary>
	/// PROMOTION_ID
	/// </summary>
	public static String C_PROMOTION_ID = "PROMOTION_ID";

	/// <summary>
	/// PRODUCT_CODE
	/// </summary>
	public static String C_PRODUCT_CODE = "PRODUCT_CODE";

	/// <summary>
	/// PRODUCT_NAME
	/// </summary>
	public static String C_PRODUCT_NAME = "PRODUCT_NAME";

	/// <summary>
	/// PICTURE_SERVER_NAME
	/// </summary>
	public static String C_PICTURE_SERVER_NAME = "PICTURE_SERVER_NAME";

	/// <summary>
	/// PICTURE_SOURCE_NAME
	/// </summary>
	public static String C_PICTURE_SOURCE_NAME = "PICTURE_SOURCE_NAME";

	/// <summary>
	/// PLAN_GO_TO_SHELF_DATE
	/// </summary>
	public static String C_PLAN_GO_TO_SHELF_DATE = "PLAN_GO_TO_SHELF_DATE";

	/// <summary>
	/// IS_DELAY
	/// </summary>
	public static String C_IS_DELAY = "IS_DELAY";

	/// <summary>
	/// DELAY_DATE
	/// </summary>
	public static String C_DELAY_DATE = "DELAY_DATE";

	/// <summary>
	/// REMARK
	/// </summary>
	public static String C_REMARK = "REMARK";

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
	public static String C_TableName = "FR_PROMOTION_PRODUCT";

	/**
	 * Holds the shared instance and stays null until the first Current() call; because it is
	 * protected static, code in the same package or a subclass can also read or replace it.
	 */
	protected static FrPromotionProductTable _current;
	/**
	 * Returns the shared instance, building it on first use; later calls skip Initial() and return
	 * the same object, so the columns are registered once.
	 */
	public static FrPromotionProductTable Current()
	{
		if (_current == null)
		{
			Initial();
		}
		return _current;
	}

	/**
	 * Creates the instance and registers the columns in declaration order. Each ColumnInfo gets
	 * the column name, a PascalCase name, a flag and a type name, and the keys come from the
	 * non-final C_ fields as they stand when this runs.
	 */
	private static void Initial()
	{
		_current = new FrPromotionProductTable();
		// The flag is true here and false for every other column of this table.
		_current.Add(C_PROMOTION_PRODUCT_ID , new ColumnInfo(C_PROMOTION_PRODUCT_ID , "PromotionProductId" , true  , "string" ));
		_current.Add(C_PROMOTION_ID , new ColumnInfo(C_PROMOTION_ID , "PromotionId" , false  , "string" ));
		_current.Add(C_PRODUCT_CODE , new ColumnInfo(C_PRODUCT_CODE , "ProductCode" , false  , "string" ));
		_current.Add(C_PRODUCT_NAME , new ColumnInfo(C_PRODUCT_NAME , "ProductName" , false  , "string" ));
		_current.Add(C_PICTURE_SERVER_NAME , new ColumnInfo(C_PICTURE_SERVER_NAME , "PictureServerName" , false  , "string" ));
		_current.Add(C_PICTURE_SOURCE_NAME , new ColumnInfo(C_PICTURE_SOURCE_NAME , "PictureSourceName" , false  , "string" ));
		// Date columns such as this one and DELAY_DATE are typed "string"; only LAST_MODIFIED_TIME
		// below is typed "datetime".
		_current.Add(C_PLAN_GO_TO_SHELF_DATE , new ColumnInfo(C_PLAN_GO_TO_SHELF_DATE , "PlanGoToShelfDate" , false  , "string" ));
		// IS_DELAY is the only column here typed "int".
		_current.Add(C_IS_DELAY , new ColumnInfo(C_IS_DELAY , "IsDelay" , false  , "int" ));
		_current.Add(C_DELAY_DATE , new ColumnInfo(C_DELAY_DATE , "DelayDate" , false  , "string" ));
		_current.Add(C_REMARK , new ColumnInfo(C_REMARK , "Remark" , false  , "string" ));
		_current.Add(C_LAST_MODIFIED_BY , new ColumnInfo(C_LAST_MODIFIED_BY , "LastModifiedBy" , false  , "string" ));
		_current.Add(C_LAST_MODIFIED_TIME , new ColumnInfo(C_LAST_MODIFIED_TIME , "LastModifiedTime" , false  , "datetime" ));
	}

	/**
	 * Sets the literal table name rather than reading C_TableName, so the two must be kept equal
	 * by hand if either changes.
	 */
	public FrPromotionProductTable(){
			this._tableName = "FR_PROMOTION_PRODUCT";
	}


	/**
	 * Each accessor below returns the entry registered under its C_ constant by Initial(), so call
	 * them on the Current() instance, where those entries exist.
	 */
	public ColumnInfo PROMOTION_PRODUCT_ID(){
		return this.GetColumnInfoByName(C_PROMOTION_PRODUCT_ID);
	}

	public ColumnInfo PROMOTION_ID(){
		return this.GetColumnInfoByName(C_PROMOTION_ID);
	}

	public ColumnInfo PRODUCT_CODE(){
		return this.GetColumnInfoByName(C_PRODUCT_CODE);
	}

	public ColumnInfo PRODUCT_NAME(){
		return this.GetColumnInfoByName(C_PRODUCT_NAME);
	}

	public ColumnInfo PICTURE_SERVER_NAME(){
		return this.GetColumnInfoByName(C_PICTURE_SERVER_NAME);
	}

	public ColumnInfo PICTURE_SOURCE_NAME(){
		return this.GetColumnInfoByName(C_PICTURE_SOURCE_NAME);
	}

	public ColumnInfo PLAN_GO_TO_SHELF_DATE(){
		return this.GetColumnInfoByName(C_PLAN_GO_TO_SHELF_DATE);
	}

	public ColumnInfo IS_DELAY(){
		return this.GetColumnInfoByName(C_IS_DELAY);
	}

	public ColumnInfo DELAY_DATE(){
		return this.GetColumnInfoByName(C_DELAY_DATE);
	}

	public ColumnInfo REMARK(){
		return this.GetColumnInfoByName(C_REMARK);
	}

	public ColumnInfo LAST_MODIFIED_BY(){
		return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
	}

	public ColumnInfo LAST_MODIFIED_TIME(){
		return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
	}

}
