/*
 * Describes the FR_PROMOTION table, the largest of these table classes, with twenty-six column
 * names kept as static strings, one shared instance holding a ColumnInfo per column, and one
 * accessor per column. Current() is the entry point and runs Initial() on its first call.
 * Initial() creates the instance and passes every column to the inherited Add, keyed by its C_
 * string. Each accessor then fetches its entry with the inherited GetColumnInfoByName using the
 * same key, so a column constant, its registration line and its accessor have to agree. The
 * constructor sets only the table name.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromotionTable extends TableInfo {

	/// <summary>
	/// PROMOTION_ID
	/// </summary>
	public static String C_PROMOTION_ID = "PROMOTION_ID";

	/// <summary>
	/// PROMOTION_NAME
	/// </summary>
	public static String C_PROMOTION_NAME = "PROMOTION_NAME";

	/// <summary>
	/// PROMOTION_CONTENT
	/// </summary>
	public static String C_PROMOTION_CONTENT = "PROMOTION_CONTENT";

	/// <summary>
	/// PROMOTION_START_DATE
	/// </summary>
	public static String C_PROMOTION_START_DATE = "PROMOTION_START_DATE";

	/// <summary>
	/// PROMOTION_END_DATE
	/// </summary>
	public static String C_PROMOTION_END_DATE = "PROMOTION_END_DATE";

	/// <summary>
	/// PROMOTION_STATUS
	/// </summary>
	public static String C_PROMOTION_STATUS = "PROMOTION_STATUS";

	/// <summary>
	/// REPORT_SUBMIT_DATE
	/// </summary>
	public static String C_REPORT_SUBMIT_DATE = "REPORT_SUBMIT_DATE";

	/// <summary>
	/// EXE_MANUAL_SERVER_NAME
	/// </summary>
	public static String C_EXE_MANUAL_SERVER_NAME = "EXE_MANUAL_SERVER_NAME";

	/// <summary>
	/// EXE_MANUAL_SOURCE_NAME
	/// </summary>
	public static String C_EXE_MANUAL_SOURCE_NAME = "EXE_MANUAL_SOURCE_NAME";

	/// <summary>
	/// KV_MANUAL_SERVER_NAME
	/// </summary>
	public static String C_KV_MANUAL_SERVER_NAME = "KV_MANUAL_SERVER_NAME";

	/// <summary>
	/// KV_MANUAL_SOURCE_NAME
	/// </summary>
	public static String C_KV_MANUAL_SOURCE_NAME = "KV_MANUAL_SOURCE_NAME";

	/// <summary>
	/// SUPPORT_STORE_SERVER_NAME
	/// </summary>
	public static String C_SUPPORT_STORE_SERVER_NAME = "SUPPORT_STORE_SERVER_NAME";

	/// <summary>
	/// SUPPORT_STORE_SOURCE_NAME
	/// </summary>
	public static String C_SUPPORT_STORE_SOURCE_NAME = "SUPPORT_STORE_SOURCE_NAME";

	/// <summary>
	/// PROM_PRODUCT_SERVER_NAME
	/// </summary>
	public static String C_PROM_PRODUCT_SERVER_NAME = "PROM_PRODUCT_SERVER_NAME";

	/// <summary>
	/// PROM_PRODUCT_SOURCE_NAME
	/// </summary>
	public static String C_PROM_PRODUCT_SOURCE_NAME = "PROM_PRODUCT_SOURCE_NAME";

	/// <summary>
	/// PROM_GIFT_SERVER_NAME
	/// </summary>
	public static String C_PROM_GIFT_SERVER_NAME = "PROM_GIFT_SERVER_NAME";

	/// <summary>
	/// PROM_GIFT_SOURCE_NAME
	/// </summary>
	public static String C_PROM_GIFT_SOURCE_NAME = "PROM_GIFT_SOURCE_NAME";

	/// <summary>
	/// PROM_POP_SERVER_NAME
	/// </summary>
	public static String C_PROM_POP_SERVER_NAME = "PROM_POP_SERVER_NAME";

	/// <summary>
	/// PROM_POP_SOURCE_NAME
	/// </summary>
	public static String C_PROM_POP_SOURCE_NAME = "PROM_POP_SOURCE_NAME";

	/// <summary>
	/// POP_TRANS_SERVER_NAME
	/// </summary>
	public static String C_POP_TRANS_SERVER_NAME = "POP_TRANS_SERVER_NAME";

	/// <summary>
	/// POP_TRANS_SOURCE_NAME
	/// </summary>
	public static String C_POP_TRANS_SOURCE_NAME = "POP_TRANS_SOURCE_NAME";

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
	/// VERSION
	/// </summary>
	public static String C_VERSION = "VERSION";

	/// <summary>
	/// PROMOTION_PURPOSE
	/// </summary>
	public static String C_PROMOTION_PURPOSE = "PROMOTION_PURPOSE";


	/// <summary>
	/// TableName
	/// </summary>
	public static String C_TableName = "FR_PROMOTION";

	/**
	 * Null until the first Current() call; after that it holds the one instance Initial() built,
	 * unless code with access to this protected static field assigns another.
	 */
	protected static FrPromotionTable _current;
	/**
	 * Returns the shared instance; the first call builds all twenty-six entries, and later calls
	 * only test for null.
	 */
	public static FrPromotionTable Current()
	{
		if (_current == null)
		{
			Initial();
		}
		return _current;
	}

	/**
	 * Registers columns in the same order as the field declarations. Each ColumnInfo takes the
	 * column name, a name built by splitting on underscores and capitalizing each word, a flag,
	 * and a type name; for example KV_MANUAL_SERVER_NAME becomes KvManualServerName and
	 * PROM_POP_SOURCE_NAME becomes PromPopSourceName.
	 */
	private static void Initial()
	{
		// The instance must exist before any Add call, which is why _current is assigned first.
		_current = new FrPromotionTable();
		// PROMOTION_ID is the only column here with the flag set to true; the product, store and
		// zone tables in this package also register a PROMOTION_ID column, each with false.
		_current.Add(C_PROMOTION_ID , new ColumnInfo(C_PROMOTION_ID , "PromotionId" , true  , "string" ));
		_current.Add(C_PROMOTION_NAME , new ColumnInfo(C_PROMOTION_NAME , "PromotionName" , false  , "string" ));
		_current.Add(C_PROMOTION_CONTENT , new ColumnInfo(C_PROMOTION_CONTENT , "PromotionContent" , false  , "string" ));
		// Start and end dates, like REPORT_SUBMIT_DATE, are typed "string", not "datetime"; only
		// LAST_MODIFIED_TIME uses "datetime".
		_current.Add(C_PROMOTION_START_DATE , new ColumnInfo(C_PROMOTION_START_DATE , "PromotionStartDate" , false  , "string" ));
		_current.Add(C_PROMOTION_END_DATE , new ColumnInfo(C_PROMOTION_END_DATE , "PromotionEndDate" , false  , "string" ));
		// PROMOTION_STATUS is the one column typed "double" in any of these four tables.
		_current.Add(C_PROMOTION_STATUS , new ColumnInfo(C_PROMOTION_STATUS , "PromotionStatus" , false  , "double" ));
		_current.Add(C_REPORT_SUBMIT_DATE , new ColumnInfo(C_REPORT_SUBMIT_DATE , "ReportSubmitDate" , false  , "string" ));
		// From here to POP_TRANS_SOURCE_NAME come seven server-name and source-name pairs, each
		// registered server first, and all fourteen are typed "string".
		_current.Add(C_EXE_MANUAL_SERVER_NAME , new ColumnInfo(C_EXE_MANUAL_SERVER_NAME , "ExeManualServerName" , false  , "string" ));
		_current.Add(C_EXE_MANUAL_SOURCE_NAME , new ColumnInfo(C_EXE_MANUAL_SOURCE_NAME , "ExeManualSourceName" , false  , "string" ));
		_current.Add(C_KV_MANUAL_SERVER_NAME , new ColumnInfo(C_KV_MANUAL_SERVER_NAME , "KvManualServerName" , false  , "string" ));
		_current.Add(C_KV_MANUAL_SOURCE_NAME , new ColumnInfo(C_KV_MANUAL_SOURCE_NAME , "KvManualSourceName" , false  , "string" ));
		_current.Add(C_SUPPORT_STORE_SERVER_NAME , new ColumnInfo(C_SUPPORT_STORE_SERVER_NAME , "SupportStoreServerName" , false  , "string" ));
		_current.Add(C_SUPPORT_STORE_SOURCE_NAME , new ColumnInfo(C_SUPPORT_STORE_SOURCE_NAME , "SupportStoreSourceName" , false  , "string" ));
		_current.Add(C_PROM_PRODUCT_SERVER_NAME , new ColumnInfo(C_PROM_PRODUCT_SERVER_NAME , "PromProductServerName" , false  , "string" ));
		_current.Add(C_PROM_PRODUCT_SOURCE_NAME , new ColumnInfo(C_PROM_PRODUCT_SOURCE_NAME , "PromProductSourceName" , false  , "string" ));
		_current.Add(C_PROM_GIFT_SERVER_NAME , new ColumnInfo(C_PROM_GIFT_SERVER_NAME , "PromGiftServerName" , false  , "string" ));
		_current.Add(C_PROM_GIFT_SOURCE_NAME , new ColumnInfo(C_PROM_GIFT_SOURCE_NAME , "PromGiftSourceName" , false  , "string" ));
		_current.Add(C_PROM_POP_SERVER_NAME , new ColumnInfo(C_PROM_POP_SERVER_NAME , "PromPopServerName" , false  , "string" ));
		_current.Add(C_PROM_POP_SOURCE_NAME , new ColumnInfo(C_PROM_POP_SOURCE_NAME , "PromPopSourceName" , false  , "string" ));
		_current.Add(C_POP_TRANS_SERVER_NAME , new ColumnInfo(C_POP_TRANS_SERVER_NAME , "PopTransServerName" , false  , "string" ));
		_current.Add(C_POP_TRANS_SOURCE_NAME , new ColumnInfo(C_POP_TRANS_SOURCE_NAME , "PopTransSourceName" , false  , "string" ));
		_current.Add(C_REMARK , new ColumnInfo(C_REMARK , "Remark" , false  , "string" ));
		_current.Add(C_LAST_MODIFIED_BY , new ColumnInfo(C_LAST_MODIFIED_BY , "LastModifiedBy" , false  , "string" ));
		_current.Add(C_LAST_MODIFIED_TIME , new ColumnInfo(C_LAST_MODIFIED_TIME , "LastModifiedTime" , false  , "datetime" ));
		// VERSION is typed "int". It and PROMOTION_PURPOSE follow LAST_MODIFIED_TIME. Accessors
		// look columns up by the C_ key rather than by position, so a new column needs its
		// constant, a line here and an accessor, wherever it sits.
		_current.Add(C_VERSION , new ColumnInfo(C_VERSION , "Version" , false  , "int" ));
		_current.Add(C_PROMOTION_PURPOSE , new ColumnInfo(C_PROMOTION_PURPOSE , "PromotionPurpose" , false  , "string" ));
	}

	/**
	 * Sets the table name from a literal rather than from C_TableName; the two hold the same text
	 * but are not linked, so a change to one does not reach the other.
	 */
	public FrPromotionTable(){
			this._tableName = "FR_PROMOTION";
	}


	/**
	 * Every accessor below forwards its C_ constant to GetColumnInfoByName; on an instance from
	 * Current() that finds the entry Initial() added under that key.
	 */
	public ColumnInfo PROMOTION_ID(){
		return this.GetColumnInfoByName(C_PROMOTION_ID);
	}

	public ColumnInfo PROMOTION_NAME(){
		return this.GetColumnInfoByName(C_PROMOTION_NAME);
	}

	public ColumnInfo PROMOTION_CONTENT(){
		return this.GetColumnInfoByName(C_PROMOTION_CONTENT);
	}

	public ColumnInfo PROMOTION_START_DATE(){
		return this.GetColumnInfoByName(C_PROMOTION_START_DATE);
	}

	public ColumnInfo PROMOTION_END_DATE(){
		return this.GetColumnInfoByName(C_PROMOTION_END_DATE);
	}

	public ColumnInfo PROMOTION_STATUS(){
		return this.GetColumnInfoByName(C_PROMOTION_STATUS);
	}

	public ColumnInfo REPORT_SUBMIT_DATE(){
		return this.GetColumnInfoByName(C_REPORT_SUBMIT_DATE);
	}

	public ColumnInfo EXE_MANUAL_SERVER_NAME(){
		return this.GetColumnInfoByName(C_EXE_MANUAL_SERVER_NAME);
	}

	public ColumnInfo EXE_MANUAL_SOURCE_NAME(){
		return this.GetColumnInfoByName(C_EXE_MANUAL_SOURCE_NAME);
	}

	public ColumnInfo KV_MANUAL_SERVER_NAME(){
		return this.GetColumnInfoByName(C_KV_MANUAL_SERVER_NAME);
	}

	public ColumnInfo KV_MANUAL_SOURCE_NAME(){
		return this.GetColumnInfoByName(C_KV_MANUAL_SOURCE_NAME);
	}

	public ColumnInfo SUPPORT_STORE_SERVER_NAME(){
		return this.GetColumnInfoByName(C_SUPPORT_STORE_SERVER_NAME);
	}

	public ColumnInfo SUPPORT_STORE_SOURCE_NAME(){
		return this.GetColumnInfoByName(C_SUPPORT_STORE_SOURCE_NAME);
	}

	public ColumnInfo PROM_PRODUCT_SERVER_NAME(){
		return this.GetColumnInfoByName(C_PROM_PRODUCT_SERVER_NAME);
	}

	public ColumnInfo PROM_PRODUCT_SOURCE_NAME(){
		return this.GetColumnInfoByName(C_PROM_PRODUCT_SOURCE_NAME);
	}

	public ColumnInfo PROM_GIFT_SERVER_NAME(){
		return this.GetColumnInfoByName(C_PROM_GIFT_SERVER_NAME);
	}

	public ColumnInfo PROM_GIFT_SOURCE_NAME(){
		return this.GetColumnInfoByName(C_PROM_GIFT_SOURCE_NAME);
	}

	public ColumnInfo PROM_POP_SERVER_NAME(){
		return this.GetColumnInfoByName(C_PROM_POP_SERVER_NAME);
	}

	public ColumnInfo PROM_POP_SOURCE_NAME(){
		return this.GetColumnInfoByName(C_PROM_POP_SOURCE_NAME);
	}

	public ColumnInfo POP_TRANS_SERVER_NAME(){
		return this.GetColumnInfoByName(C_POP_TRANS_SERVER_NAME);
	}

	public ColumnInfo POP_TRANS_SOURCE_NAME(){
		return this.GetColumnInfoByName(C_POP_TRANS_SOURCE_NAME);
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

	/**
	 * VERSION and PROMOTION_PURPOSE accessors come last, matching their registration order.
	 */
	public ColumnInfo VERSION(){
		return this.GetColumnInfoByName(C_VERSION);
	}

	public ColumnInfo PROMOTION_PURPOSE(){
		return this.GetColumnInfoByName(C_PROMOTION_PURPOSE);
	}

}
