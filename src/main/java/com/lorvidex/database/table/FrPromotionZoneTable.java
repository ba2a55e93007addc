/*
 * Describes the FR_PROMOTION_ZONE table with five string-typed columns. A shared instance is
 * created on the first Current() call and filled by Initial() through the inherited Add, and each
 * column is read back by its own accessor via GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromotionZoneTable extends TableInfo {

	/// <summary>
	/// PROMOTION_ZONE_ID
	/// </summary>
	public static String C_PROMOTION_ZONE_ID = "PROMOTION_ZONE_ID";

	/// <summary>
	/// PROMOTION_ID
	/// </summary>
	public static String C_PROMOTION_ID = "PROMOTION_ID";

	/// <summary>
	/// ZONE_CODE
	/// </summary>
	public static String C_ZONE_CODE = "ZONE_CODE";

	/// <summary>
	/// VM_DEMO_PATH
	/// </summary>
	public static String C_VM_DEMO_PATH = "VM_DEMO_PATH";

	/// <summary>
	/// VM_DEMO_NAME
	/// </summary>
	public static String C_VM_DEMO_NAME = "VM_DEMO_NAME";


	/// <summary>
	/// TableName
	/// </summary>
	public static String C_TableName = "FR_PROMOTION_ZONE";

	protected static FrPromotionZoneTable _current;
	/**
	 * Lazily creates the instance; Initial() runs only while nothing is stored in _current yet.
	 */
	public static FrPromotionZoneTable Current()
	{
		if (_current == null)
		{
			Initial();
		}
		return _current;
	}

	private static void Initial()
	{
		_current = new FrPromotionZoneTable();
		// PROMOTION_ZONE_ID is the only column with the flag set to true, and every column here,
		// this one included, is typed "string".
		_current.Add(C_PROMOTION_ZONE_ID , new ColumnInfo(C_PROMOTION_ZONE_ID , "PromotionZoneId" , true  , "string" ));
		_current.Add(C_PROMOTION_ID , new ColumnInfo(C_PROMOTION_ID , "PromotionId" , false  , "string" ));
		_current.Add(C_ZONE_CODE , new ColumnInfo(C_ZONE_CODE , "ZoneCode" , false  , "string" ));
		_current.Add(C_VM_DEMO_PATH , new ColumnInfo(C_VM_DEMO_PATH , "VmDemoPath" , false  , "string" ));
		_current.Add(C_VM_DEMO_NAME , new ColumnInfo(C_VM_DEMO_NAME , "VmDemoName" , false  , "string" ));
	}

	/**
	 * Sets only the table name; the columns come from Initial(), so accessors find them on the
	 * Current() instance.
	 */
	public FrPromotionZoneTable(){
			this._tableName = "FR_PROMOTION_ZONE";
	}


	public ColumnInfo PROMOTION_ZONE_ID(){
		return this.GetColumnInfoByName(C_PROMOTION_ZONE_ID);
	}

	public ColumnInfo PROMOTION_ID(){
		return this.GetColumnInfoByName(C_PROMOTION_ID);
	}

	public ColumnInfo ZONE_CODE(){
		return this.GetColumnInfoByName(C_ZONE_CODE);
	}

	public ColumnInfo VM_DEMO_PATH(){
		return this.GetColumnInfoByName(C_VM_DEMO_PATH);
	}

	public ColumnInfo VM_DEMO_NAME(){
		return this.GetColumnInfoByName(C_VM_DEMO_NAME);
	}

}
