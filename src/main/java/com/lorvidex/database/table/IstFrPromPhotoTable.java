/*
 * Describes the five columns of the IST_FR_PROM_PHOTO table for TableInfo. Current() lazily builds
 * a single shared instance whose Initial() call registers every column as a "string" ColumnInfo.
 * The accessors then return those entries by their C_ names. Rows here carry PROMOTION_EXEC_ID,
 * the same column name the other IST_FR_PROM tables use.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

/**
 * @class IstFrPromPhotoTable
 * @table IST_FR_PROM_PHOTO
 * @describe 活动_照片
 */
public class IstFrPromPhotoTable extends TableInfo
{
	/**
	 * Sets just the table name; the columns exist only on the instance Current() creates.
	 */
	public IstFrPromPhotoTable()
	{
		_tableName = "IST_FR_PROM_PHOTO";
	}
	
	public static String C_TableName = "IST_FR_PROM_PHOTO";
	
	protected static IstFrPromPhotoTable _current;
	
	/**
	 * Runs Initial once, when _current is still null, and afterwards returns the stored object.
	 */
	public static IstFrPromPhotoTable Current()
	{
		if (_current == null)
			Initial();
		return _current;
	}
	
	private static void Initial()
	{
		_current = new IstFrPromPhotoTable();
		// This id column is the only one flagged true; PHOTO_PATH and PHOTO_NAME are kept as
		// separate "string" columns.
		_current.Add(C_PROMOTION_PHOTO_ID, new ColumnInfo(C_PROMOTION_PHOTO_ID, "PromotionPhotoId", true, "string"));
		_current.Add(C_PROMOTION_EXEC_ID, new ColumnInfo(C_PROMOTION_EXEC_ID, "PromotionExecId", false, "string"));
		_current.Add(C_ZONE_CODE, new ColumnInfo(C_ZONE_CODE, "ZoneCode", false, "string"));
		_current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
		_current.Add(C_PHOTO_NAME, new ColumnInfo(C_PHOTO_NAME, "PhotoName", false, "string"));
	}
	
	
	/**
	 * Looks up the column by the value of C_PROMOTION_PHOTO_ID at call time, which gives
	 * "PROMOTION_PHOTO_ID" and the entry with the property "PromotionPhotoId".
	 */
	public ColumnInfo PROMOTION_PHOTO_ID()
	{
		return this.GetColumnInfoByName(C_PROMOTION_PHOTO_ID);
	}
	
	public ColumnInfo PROMOTION_EXEC_ID()
	{
		return this.GetColumnInfoByName(C_PROMOTION_EXEC_ID);
	}
	
	public ColumnInfo ZONE_CODE()
	{
		return this.GetColumnInfoByName(C_ZONE_CODE);
	}
	
	public ColumnInfo PHOTO_PATH()
	{
		return this.GetColumnInfoByName(C_PHOTO_PATH);
	}
	
	public ColumnInfo PHOTO_NAME()
	{
		return this.GetColumnInfoByName(C_PHOTO_NAME);
	}
	
	public static String C_PROMOTION_PHOTO_ID = "PROMOTION_PHOTO_ID";
	
	public static String C_PROMOTION_EXEC_ID = "PROMOTION_EXEC_ID";
	
	public static String C_ZONE_CODE = "ZONE_CODE";
	
	public static String C_PHOTO_PATH = "PHOTO_PATH";
	
	public static String C_PHOTO_NAME = "PHOTO_NAME";
}
