/*
 * Wraps one row of the FrVmItemTable schema as typed accessors over the column store inherited
 * from EntityBase. The constructor binds the schema, and every getter and setter then reads or
 * writes one column through GetData/SetData, keyed by that table's column constants. Text and int
 * columns pass through with a cast. The last-modified time is kept as "yyyy-MM-dd HH:mm:ss" text
 * and converted to and from Date on each access.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrVmItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrVmItemEntity extends EntityBase{

	public FrVmItemTable TableSchema()
	{
		return (FrVmItemTable)_tableSchema;
	}
	
	public FrVmItemEntity()
	{
		_tableSchema = FrVmItemTable.Current();
	}
	
	public String getFrVmItemId()
	{
		return (String)GetData(FrVmItemTable.C_FR_VM_ITEM_ID);
	}
	public void setFrVmItemId(String FrVmItemId)
	{
		SetData(FrVmItemTable.C_FR_VM_ITEM_ID, FrVmItemId);
	}
	public String getFrVmCategoryId()
	{
		return (String)GetData(FrVmItemTable.C_FR_VM_CATEGORY_ID);
	}
	public void setFrVmCategoryId(String FrVmCategoryId)
	{
		SetData(FrVmItemTable.C_FR_VM_CATEGORY_ID, FrVmCategoryId);
	}
	public String getItemNameCn()
	{
		return (String)GetData(FrVmItemTable.C_ITEM_NAME_CN);
	}
	public void setItemNameCn(String ItemNameCn)
	{
		SetData(FrVmItemTable.C_ITEM_NAME_CN, ItemNameCn);
	}
	public String getItemNameEn()
	{
		return (String)GetData(FrVmItemTable.C_ITEM_NAME_EN);
	}
	public void setItemNameEn(String ItemNameEn)
	{
		SetData(FrVmItemTable.C_ITEM_NAME_EN, ItemNameEn);
	}
	/**
	 * The stored Integer is unboxed, so a null stored value throws NullPointerException and a
	 * value of any other type throws ClassCastException.
	 */
	public int getOrderNo()
	{
		return (Integer)GetData(FrVmItemTable.C_ORDER_NO);
	}
	public void setOrderNo(int OrderNo)
	{
		SetData(FrVmItemTable.C_ORDER_NO, OrderNo);
	}
	public String getScoreOption()
	{
		return (String)GetData(FrVmItemTable.C_SCORE_OPTION);
	}
	public void setScoreOption(String ScoreOption)
	{
		SetData(FrVmItemTable.C_SCORE_OPTION, ScoreOption);
	}
	public String getRemark()
	{
		return (String)GetData(FrVmItemTable.C_REMARK);
	}
	public void setRemark(String Remark)
	{
		SetData(FrVmItemTable.C_REMARK, Remark);
	}
	
	public String getLastModifiedBy()
	{
		return (String)GetData(FrVmItemTable.C_LAST_MODIFIED_BY);
	}
	public void setLastModifiedBy(String LastModifiedBy)
	{
		SetData(FrVmItemTable.C_LAST_MODIFIED_BY, LastModifiedBy);
	}
	
	/**
	 * A new formatter is built on every call, so no SimpleDateFormat, which is not thread-safe, is
	 * shared between threads. Text that does not begin with the pattern throws ParseException. The
	 * text is read in the JVM's default time zone.
	 */
	public Date getLastModifiedTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(FrVmItemTable.C_LAST_MODIFIED_TIME);
		return simpleDateFormat.parse(sdd);
	}

	/**
	 * Milliseconds are dropped, so a Date 250 ms past a whole second is stored, and read back, as
	 * that whole second. HH is the 24-hour clock, so 3 PM is written as 15.
	 */
	public void setLastModifiedTime(Date WorkEndTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(WorkEndTime);
		SetData(FrVmItemTable.C_LAST_MODIFIED_TIME, d);
	}
	
	public int getIsDeleted()
	{
		return (Integer)GetData(FrVmItemTable.C_IS_DELETED);
	}
	public void setIsDeleted(int IsDeleted)
	{
		SetData(FrVmItemTable.C_IS_DELETED, IsDeleted);
	}
	
	
}
