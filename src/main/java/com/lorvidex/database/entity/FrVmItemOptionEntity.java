/*
 * Wraps one row of the FrVmItemOptionTable schema, exposing each column as a typed getter and
 * setter over EntityBase's GetData/SetData. The row holds its own id, the FrVmItemId it belongs
 * to, two names, an order number, a remark and audit fields. Only the last-modified time is
 * converted, between Date and "yyyy-MM-dd HH:mm:ss" text.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrVmItemOptionTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrVmItemOptionEntity extends EntityBase{

	public FrVmItemOptionTable TableSchema()
	{
		return (FrVmItemOptionTable)_tableSchema;
	}
	/**
	 * Binds the schema before any accessor runs, so that the column constants resolve against this
	 * table.
	 */
	public FrVmItemOptionEntity()
	{
		_tableSchema = FrVmItemOptionTable.Current();
	}
	
	public String getVmItemOptionId()
	{
		return (String)GetData(FrVmItemOptionTable.C_VM_ITEM_OPTION_ID);
	}
	public void setVmItemOptionId(String VmItemOptionId)
	{
		SetData(FrVmItemOptionTable.C_VM_ITEM_OPTION_ID, VmItemOptionId);
	}
	public String getFrVmItemId()
	{
		return (String)GetData(FrVmItemOptionTable.C_FR_VM_ITEM_ID);
	}
	public void setFrVmItemId(String FrVmItemId)
	{
		SetData(FrVmItemOptionTable.C_FR_VM_ITEM_ID, FrVmItemId);
	}
	public String getNameCn()
	{
		return (String)GetData(FrVmItemOptionTable.C_NAME_CN);
	}
	public void setNameCn(String NameCn)
	{
		SetData(FrVmItemOptionTable.C_NAME_CN, NameCn);
	}
	public String getNameEn()
	{
		return (String)GetData(FrVmItemOptionTable.C_NAME_EN);
	}
	public void setNameEn(String NameEn)
	{
		SetData(FrVmItemOptionTable.C_NAME_EN, NameEn);
	}
	/**
	 * Unboxing requires a non-null Integer in the column; null throws NullPointerException.
	 */
	public int getOrderNo()
	{
		return (Integer)GetData(FrVmItemOptionTable.C_ORDER_NO);
	}
	public void setOrderNo(int OrderNo)
	{
		SetData(FrVmItemOptionTable.C_ORDER_NO, OrderNo);
	}
	public String getRemark()
	{
		return (String)GetData(FrVmItemOptionTable.C_REMARK);
	}
	public void setRemark(String Remark)
	{
		SetData(FrVmItemOptionTable.C_REMARK, Remark);
	}
	public String getLastModifiedBy()
	{
		return (String)GetData(FrVmItemOptionTable.C_LAST_MODIFIED_BY);
	}
	public void setLastModifiedBy(String LastModifiedBy)
	{
		SetData(FrVmItemOptionTable.C_LAST_MODIFIED_BY, LastModifiedBy);
	}
	/**
	 * The stored text carries no zone, so the result depends on the JVM's default time zone and
	 * can shift if reading and writing run under different zones.
	 */
	public Date getLastModifiedTime() throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String sdd = (String) GetData(FrVmItemOptionTable.C_LAST_MODIFIED_TIME);
		return simpleDateFormat.parse(sdd);
	}
	/**
	 * The Date is required to be non-null, because format throws NullPointerException when it is
	 * given null.
	 */
	public void setLastModifiedTime(Date WorkEndTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String d = simpleDateFormat.format(WorkEndTime);
		SetData(FrVmItemOptionTable.C_LAST_MODIFIED_TIME, d);
	}
	
	public int getIsDeleted()
	{
		return (Integer)GetData(FrVmItemOptionTable.C_IS_DELETED);
	}
	public void setIsDeleted(int IsDeleted)
	{
		SetData(FrVmItemOptionTable.C_IS_DELETED, IsDeleted);
	}
}
