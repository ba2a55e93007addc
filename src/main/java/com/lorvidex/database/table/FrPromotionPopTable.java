/*
 * Describes the FR_PROMOTION_POP table, the widest of these mappings, with nineteen columns.
 * Current() creates one shared instance on first use, and Initial() registers every column on it
 * in declaration order, each with its database name, mapped name, a flag and a type string. Each
 * accessor method returns one column description by looking it up under the constant it was added
 * with. The columns come in groups: the POP itself, three vendor roles with code, name and email
 * each, the picture names, and the remark and last-modified fields, with POP_TYPE last.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromotionPopTable extends TableInfo {

	/**
	 * Null until Current() first runs; every accessor depends on the columns Initial() adds to
	 * this instance.
	 */
	protected static FrPromotionPopTable _current;

	public static String C_TableName = "FR_PROMOTION_POP";
	public static String C_PROMOTION_POP_ID = "PROMOTION_POP_ID";
	public static String C_PROMOTION_ID = "PROMOTION_ID";
	public static String C_POP_CODE = "POP_CODE";
	public static String C_POP_NAME = "POP_NAME";
	public static String C_PRODUCTION_VENDOR_CODE = "PRODUCTION_VENDOR_CODE";
	public static String C_PRODUCTION_VENDOR_NAME = "PRODUCTION_VENDOR_NAME";
	public static String C_PRODUCTION_VENDOR_EMAIL = "PRODUCTION_VENDOR_EMAIL";
	public static String C_INSTALLATION_VENDOR_CODE = "INSTALLATION_VENDOR_CODE";
	public static String C_INSTALLATION_VENDOR_NAME = "INSTALLATION_VENDOR_NAME";
	public static String C_INSTALLATION_VENDOR_EMAIL = "INSTALLATION_VENDOR_EMAIL";
	public static String C_LOGISTICS_VENDOR_CODE = "LOGISTICS_VENDOR_CODE";
	public static String C_LOGISTICS_VENDOR_NAME = "LOGISTICS_VENDOR_NAME";
	public static String C_LOGISTICS_VENDOR_EMAIL = "LOGISTICS_VENDOR_EMAIL";
	public static String C_PICTURE_SERVER_NAME = "PICTURE_SERVER_NAME";
	public static String C_PICTURE_SOURCE_NAME = "PICTURE_SOURCE_NAME";
	public static String C_REMARK = "REMARK";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	public static String C_POP_TYPE = "POP_TYPE";

	public FrPromotionPopTable() {
		// Sets the same value that C_TableName holds; both have to change together if the table is
		// renamed.
		_tableName = "FR_PROMOTION_POP";
	}

	/**
	 * Lazy accessor: the first call builds and fills the instance, and later calls return it as
	 * is.
	 */
	public static FrPromotionPopTable Current() {
		if(_current == null) {
			Initial();
		}
		return _current;
	}

	private static void Initial() {
		// Assigned before the Add calls, so _current is already non-null while columns are still
		// being registered.
		_current = new FrPromotionPopTable();
					
		// Only the id column passes true as the third argument; the other eighteen pass false.
		_current.Add(C_PROMOTION_POP_ID, new ColumnInfo(C_PROMOTION_POP_ID, "PromotionPopId", true, "string"));
		_current.Add(C_PROMOTION_ID, new ColumnInfo(C_PROMOTION_ID, "PromotionId", false, "string"));
		_current.Add(C_POP_CODE, new ColumnInfo(C_POP_CODE, "PopCode", false, "string"));
		_current.Add(C_POP_NAME, new ColumnInfo(C_POP_NAME, "PopName", false, "string"));
		// The three vendor roles each get code, name and email columns, all typed "string", in the
		// same order.
		_current.Add(C_PRODUCTION_VENDOR_CODE, new ColumnInfo(C_PRODUCTION_VENDOR_CODE, "ProductionVendorCode", false, "string"));
		_current.Add(C_PRODUCTION_VENDOR_NAME, new ColumnInfo(C_PRODUCTION_VENDOR_NAME, "ProductionVendorName", false, "string"));
		_current.Add(C_PRODUCTION_VENDOR_EMAIL, new ColumnInfo(C_PRODUCTION_VENDOR_EMAIL, "ProductionVendorEmail", false, "string"));
		_current.Add(C_INSTALLATION_VENDOR_CODE, new ColumnInfo(C_INSTALLATION_VENDOR_CODE, "InstallationVendorCode", false, "string"));
		_current.Add(C_INSTALLATION_VENDOR_NAME, new ColumnInfo(C_INSTALLATION_VENDOR_NAME, "InstallationVendorName", false, "string"));
		_current.Add(C_INSTALLATION_VENDOR_EMAIL, new ColumnInfo(C_INSTALLATION_VENDOR_EMAIL, "InstallationVendorEmail", false, "string"));
		_current.Add(C_LOGISTICS_VENDOR_CODE, new ColumnInfo(C_LOGISTICS_VENDOR_CODE, "LogisticsVendorCode", false, "string"));
		_current.Add(C_LOGISTICS_VENDOR_NAME, new ColumnInfo(C_LOGISTICS_VENDOR_NAME, "LogisticsVendorName", false, "string"));
		_current.Add(C_LOGISTICS_VENDOR_EMAIL, new ColumnInfo(C_LOGISTICS_VENDOR_EMAIL, "LogisticsVendorEmail", false, "string"));
		_current.Add(C_PICTURE_SERVER_NAME, new ColumnInfo(C_PICTURE_SERVER_NAME, "PictureServerName", false, "string"));
		_current.Add(C_PICTURE_SOURCE_NAME, new ColumnInfo(C_PICTURE_SOURCE_NAME, "PictureSourceName", false, "string"));
		_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
		_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
		_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
		// The only column typed "int"; LAST_MODIFIED_TIME is the only "datetime", and the other
		// seventeen are "string".
		_current.Add(C_POP_TYPE, new ColumnInfo(C_POP_TYPE, "PopType", false, "int"));

	} 

	public ColumnInfo PROMOTION_POP_ID() {
		return GetColumnInfoByName(C_PROMOTION_POP_ID);
	}
	public ColumnInfo PROMOTION_ID() {
		return GetColumnInfoByName(C_PROMOTION_ID);
	}
	public ColumnInfo POP_CODE() {
		return GetColumnInfoByName(C_POP_CODE);
	}
	public ColumnInfo POP_NAME() {
		return GetColumnInfoByName(C_POP_NAME);
	}
	/**
	 * The nine vendor accessors follow the same pattern: each passes the constant that Initial()
	 * used as both the Add key and the ColumnInfo name.
	 */
	public ColumnInfo PRODUCTION_VENDOR_CODE() {
		return GetColumnInfoByName(C_PRODUCTION_VENDOR_CODE);
	}
	public ColumnInfo PRODUCTION_VENDOR_NAME() {
		return GetColumnInfoByName(C_PRODUCTION_VENDOR_NAME);
	}
	public ColumnInfo PRODUCTION_VENDOR_EMAIL() {
		return GetColumnInfoByName(C_PRODUCTION_VENDOR_EMAIL);
	}
	public ColumnInfo INSTALLATION_VENDOR_CODE() {
		return GetColumnInfoByName(C_INSTALLATION_VENDOR_CODE);
	}
	public ColumnInfo INSTALLATION_VENDOR_NAME() {
		return GetColumnInfoByName(C_INSTALLATION_VENDOR_NAME);
	}
	public ColumnInfo INSTALLATION_VENDOR_EMAIL() {
		return GetColumnInfoByName(C_INSTALLATION_VENDOR_EMAIL);
	}
	public ColumnInfo LOGISTICS_VENDOR_CODE() {
		return GetColumnInfoByName(C_LOGISTICS_VENDOR_CODE);
	}
	public ColumnInfo LOGISTICS_VENDOR_NAME() {
		return GetColumnInfoByName(C_LOGISTICS_VENDOR_NAME);
	}
	public ColumnInfo LOGISTICS_VENDOR_EMAIL() {
		return GetColumnInfoByName(C_LOGISTICS_VENDOR_EMAIL);
	}
	public ColumnInfo PICTURE_SERVER_NAME() {
		return GetColumnInfoByName(C_PICTURE_SERVER_NAME);
	}
	public ColumnInfo PICTURE_SOURCE_NAME() {
		return GetColumnInfoByName(C_PICTURE_SOURCE_NAME);
	}
	public ColumnInfo REMARK() {
		return GetColumnInfoByName(C_REMARK);
	}
	public ColumnInfo LAST_MODIFIED_BY() {
		return GetColumnInfoByName(C_LAST_MODIFIED_BY);
	}
	public ColumnInfo LAST_MODIFIED_TIME() {
		return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
	}
	/**
	 * Like the other accessors, this returns whatever GetColumnInfoByName gives for this name, so
	 * on an instance made with new rather than through Current(), this class registered nothing
	 * for it.
	 */
	public ColumnInfo POP_TYPE() {
		return GetColumnInfoByName(C_POP_TYPE);
	}

}
