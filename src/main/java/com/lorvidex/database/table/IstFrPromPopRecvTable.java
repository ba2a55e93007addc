/*
 * Describes the 22 columns of the IST_FR_PROM_POP_RECV table for TableInfo. A lazily created
 * singleton is filled by Initial() with one ColumnInfo per column, and one accessor per column
 * reads it back by its C_ name. The first seven columns follow the same layout as the gift and
 * product tables. They are followed by two text info columns, an "int" POOR_QTY, and four groups
 * of three columns, each group being an "int" column with a photo and a remark column.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * @class IstFrPromPopRecvTable
 * @table IST_FR_PROM_POP_RECV
 * @describe 活动_POP接收
 */
public class IstFrPromPopRecvTable extends TableInfo
{
	/**
	 * Names the table only. Columns are registered on the singleton in Initial, so a directly
	 * built instance has none of them.
	 */
	public IstFrPromPopRecvTable()
	{
		_tableName = "IST_FR_PROM_POP_RECV";
	}
	
	/**
	 * Matches the constructor's literal; the two strings are independent, so both must change
	 * together.
	 */
	public static String C_TableName = "IST_FR_PROM_POP_RECV";
	
	protected static IstFrPromPopRecvTable _current;
	
	/**
	 * The first call builds the instance through Initial, and each later call returns it
	 * unchanged, so every caller sees the same 22 entries.
	 */
	public static IstFrPromPopRecvTable Current()
	{
		if (_current == null)
			Initial();
		return _current;
	}
	
	private static void Initial()
	{
		// Each Add pairs a C_ column name with a property name, a key flag and a type tag. The
		// property name is the column name in camel case, for example POP_ONTIME_PHOTO becomes
		// "PopOntimePhoto".
		_current = new IstFrPromPopRecvTable();
		// Only this id column is flagged true; the other 21 pass false.
		_current.Add(C_PROM_POP_RECV_ID, new ColumnInfo(C_PROM_POP_RECV_ID, "PromPopRecvId", true, "string"));
		_current.Add(C_PROMOTION_EXEC_ID, new ColumnInfo(C_PROMOTION_EXEC_ID, "PromotionExecId", false, "string"));
		_current.Add(C_PROMOTION_POP_ID, new ColumnInfo(C_PROMOTION_POP_ID, "PromotionPopId", false, "string"));
		_current.Add(C_POP_CODE, new ColumnInfo(C_POP_CODE, "PopCode", false, "string"));
		// The shelf date is tagged "string", not a date type, while the two quantity columns that
		// follow are tagged "int".
		_current.Add(C_ACTUAL_GO_TO_SHELF_DATE, new ColumnInfo(C_ACTUAL_GO_TO_SHELF_DATE, "ActualGoToShelfDate", false, "string"));
		_current.Add(C_ACTUAL_RECEIVE_QTY, new ColumnInfo(C_ACTUAL_RECEIVE_QTY, "ActualReceiveQty", false, "int"));
		_current.Add(C_IS_RECEIVE_FULL_QTY, new ColumnInfo(C_IS_RECEIVE_FULL_QTY, "IsReceiveFullQty", false, "int"));
		// Both info columns are free text tagged "string".
		_current.Add(C_POP_RECEIVE_INFO, new ColumnInfo(C_POP_RECEIVE_INFO, "PopReceiveInfo", false, "string"));
		_current.Add(C_POP_RECEIVE_OTHER_INFO, new ColumnInfo(C_POP_RECEIVE_OTHER_INFO, "PopReceiveOtherInfo", false, "string"));
		// POOR_QTY is the third "int" column, after ACTUAL_RECEIVE_QTY and IS_RECEIVE_FULL_QTY.
		_current.Add(C_POOR_QTY, new ColumnInfo(C_POOR_QTY, "PoorQty", false, "int"));
		// Begins the first of four groups of three columns, ONTIME, WHOLE, QUALITY and INSTALL.
		// Each group adds an "int" column, then its _PHOTO and _REMARK "string" columns.
		_current.Add(C_POP_ONTIME, new ColumnInfo(C_POP_ONTIME, "PopOntime", false, "int"));
		_current.Add(C_POP_ONTIME_PHOTO, new ColumnInfo(C_POP_ONTIME_PHOTO, "PopOntimePhoto", false, "string"));
		_current.Add(C_POP_ONTIME_REMARK, new ColumnInfo(C_POP_ONTIME_REMARK, "PopOntimeRemark", false, "string"));
		// The second group repeats the same shape: an "int" column, then its photo and remark
		// columns.
		_current.Add(C_POP_WHOLE, new ColumnInfo(C_POP_WHOLE, "PopWhole", false, "int"));
		_current.Add(C_POP_WHOLE_PHOTO, new ColumnInfo(C_POP_WHOLE_PHOTO, "PopWholePhoto", false, "string"));
		_current.Add(C_POP_WHOLE_REMARK, new ColumnInfo(C_POP_WHOLE_REMARK, "PopWholeRemark", false, "string"));
		// The third group follows the same int, photo, remark pattern.
		_current.Add(C_POP_QUALITY, new ColumnInfo(C_POP_QUALITY, "PopQuality", false, "int"));
		_current.Add(C_POP_QUALITY_PHOTO, new ColumnInfo(C_POP_QUALITY_PHOTO, "PopQualityPhoto", false, "string"));
		_current.Add(C_POP_QUALITY_REMARK, new ColumnInfo(C_POP_QUALITY_REMARK, "PopQualityRemark", false, "string"));
		// In the last group, the three POP_INSTALL columns end the registration, for 22 columns in
		// all.
		_current.Add(C_POP_INSTALL, new ColumnInfo(C_POP_INSTALL, "PopInstall", false, "int"));
		_current.Add(C_POP_INSTALL_PHOTO, new ColumnInfo(C_POP_INSTALL_PHOTO, "PopInstallPhoto", false, "string"));
		_current.Add(C_POP_INSTALL_REMARK, new ColumnInfo(C_POP_INSTALL_REMARK, "PopInstallRemark", false, "string"));
	}
	
	
	/**
	 * Returns the entry keyed by the value of C_PROM_POP_RECV_ID at call time: "PROM_POP_RECV_ID",
	 * with the property "PromPopRecvId".
	 */
	public ColumnInfo PROM_POP_RECV_ID()
	{
		return this.GetColumnInfoByName(C_PROM_POP_RECV_ID);
	}
	
	public ColumnInfo PROMOTION_EXEC_ID()
	{
		return this.GetColumnInfoByName(C_PROMOTION_EXEC_ID);
	}
	
	public ColumnInfo PROMOTION_POP_ID()
	{
		return this.GetColumnInfoByName(C_PROMOTION_POP_ID);
	}
	
	public ColumnInfo POP_CODE()
	{
		return this.GetColumnInfoByName(C_POP_CODE);
	}
	
	public ColumnInfo ACTUAL_GO_TO_SHELF_DATE()
	{
		return this.GetColumnInfoByName(C_ACTUAL_GO_TO_SHELF_DATE);
	}
	
	public ColumnInfo ACTUAL_RECEIVE_QTY()
	{
		return this.GetColumnInfoByName(C_ACTUAL_RECEIVE_QTY);
	}
	
	public ColumnInfo IS_RECEIVE_FULL_QTY()
	{
		return this.GetColumnInfoByName(C_IS_RECEIVE_FULL_QTY);
	}
	
	public ColumnInfo POP_RECEIVE_INFO()
	{
		return this.GetColumnInfoByName(C_POP_RECEIVE_INFO);
	}
	
	public ColumnInfo POP_RECEIVE_OTHER_INFO()
	{
		return this.GetColumnInfoByName(C_POP_RECEIVE_OTHER_INFO);
	}
	
	public ColumnInfo POOR_QTY()
	{
		return this.GetColumnInfoByName(C_POOR_QTY);
	}
	
	/**
	 * Gives the "int" ColumnInfo of the ONTIME group; its photo and remark columns have their own
	 * accessors below.
	 */
	public ColumnInfo POP_ONTIME()
	{
		return this.GetColumnInfoByName(C_POP_ONTIME);
	}
	
	/**
	 * Looks up "POP_ONTIME_PHOTO", the entry registered with the property "PopOntimePhoto" and the
	 * tag "string".
	 */
	public ColumnInfo POP_ONTIME_PHOTO()
	{
		return this.GetColumnInfoByName(C_POP_ONTIME_PHOTO);
	}
	
	public ColumnInfo POP_ONTIME_REMARK()
	{
		return this.GetColumnInfoByName(C_POP_ONTIME_REMARK);
	}
	
	public ColumnInfo POP_WHOLE()
	{
		return this.GetColumnInfoByName(C_POP_WHOLE);
	}
	
	public ColumnInfo POP_WHOLE_PHOTO()
	{
		return this.GetColumnInfoByName(C_POP_WHOLE_PHOTO);
	}
	
	public ColumnInfo POP_WHOLE_REMARK()
	{
		return this.GetColumnInfoByName(C_POP_WHOLE_REMARK);
	}
	
	public ColumnInfo POP_QUALITY()
	{
		return this.GetColumnInfoByName(C_POP_QUALITY);
	}
	
	public ColumnInfo POP_QUALITY_PHOTO()
	{
		return this.GetColumnInfoByName(C_POP_QUALITY_PHOTO);
	}
	
	public ColumnInfo POP_QUALITY_REMARK()
	{
		return this.GetColumnInfoByName(C_POP_QUALITY_REMARK);
	}
	
	public ColumnInfo POP_INSTALL()
	{
		return this.GetColumnInfoByName(C_POP_INSTALL);
	}
	
	public ColumnInfo POP_INSTALL_PHOTO()
	{
		return this.GetColumnInfoByName(C_POP_INSTALL_PHOTO);
	}
	
	public ColumnInfo POP_INSTALL_REMARK()
	{
		return this.GetColumnInfoByName(C_POP_INSTALL_REMARK);
	}
	
	/**
	 * Initial and every accessor use these fields as keys. An accessor finds its column only while
	 * its field still holds the value it had when Initial ran.
	 */
	public static String C_PROM_POP_RECV_ID = "PROM_POP_RECV_ID";
	
	public static String C_PROMOTION_EXEC_ID = "PROMOTION_EXEC_ID";
	
	public static String C_PROMOTION_POP_ID = "PROMOTION_POP_ID";
	
	public static String C_POP_CODE = "POP_CODE";
	
	public static String C_ACTUAL_GO_TO_SHELF_DATE = "ACTUAL_GO_TO_SHELF_DATE";
	
	public static String C_ACTUAL_RECEIVE_QTY = "ACTUAL_RECEIVE_QTY";
	
	public static String C_IS_RECEIVE_FULL_QTY = "IS_RECEIVE_FULL_QTY";
	
	public static String C_POP_RECEIVE_INFO = "POP_RECEIVE_INFO";
	
	public static String C_POP_RECEIVE_OTHER_INFO = "POP_RECEIVE_OTHER_INFO";
	
	public static String C_POOR_QTY = "POOR_QTY";
	
	/**
	 * The group fields keep the same order as the Add calls: the base name, then _PHOTO, then
	 * _REMARK.
	 */
	public static String C_POP_ONTIME = "POP_ONTIME";
	
	public static String C_POP_ONTIME_PHOTO = "POP_ONTIME_PHOTO";
	
	public static String C_POP_ONTIME_REMARK = "POP_ONTIME_REMARK";
	
	public static String C_POP_WHOLE = "POP_WHOLE";
	
	public static String C_POP_WHOLE_PHOTO = "POP_WHOLE_PHOTO";
	
	public static String C_POP_WHOLE_REMARK = "POP_WHOLE_REMARK";
	
	public static String C_POP_QUALITY = "POP_QUALITY";
	
	public static String C_POP_QUALITY_PHOTO = "POP_QUALITY_PHOTO";
	
	public static String C_POP_QUALITY_REMARK = "POP_QUALITY_REMARK";
	
	public static String C_POP_INSTALL = "POP_INSTALL";
	
	public static String C_POP_INSTALL_PHOTO = "POP_INSTALL_PHOTO";
	
	public static String C_POP_INSTALL_REMARK = "POP_INSTALL_REMARK";
}
