/*
 * Maps one RMS category row onto typed accessors over the inherited GetData and SetData, keyed by
 * FrRmsCategoryTable column constants. The parent category id is a plain string column with no
 * lookup here, and the order number and is-deleted flag are integer columns. Reading the
 * last-modified time goes through the inherited toDate helper and turns its checked ParseException
 * into an unchecked one. Writing formats the Date itself as yyyy-MM-dd HH:mm:ss text.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrRmsCategoryTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Entity class mapped by {@link FrRmsCategoryTable}.
 */
public class FrRmsCategoryEntity extends EntityBase {
	public FrRmsCategoryTable TableSchema() { return (FrRmsCategoryTable) _tableSchema; }
	
	public FrRmsCategoryEntity() {
		_tableSchema = FrRmsCategoryTable.Current();
	}
	public String getFrRmsCategoryId() 
	{
		return (String)this.GetData(FrRmsCategoryTable.C_FR_RMS_CATEGORY_ID);
	}
	public void setFrRmsCategoryId(String frRmsCategoryId)
	{
		this.SetData(FrRmsCategoryTable.C_FR_RMS_CATEGORY_ID, frRmsCategoryId);
	}
	public String getNameCn() 
	{
		return (String)this.GetData(FrRmsCategoryTable.C_NAME_CN);
	}
	public void setNameCn(String nameCn)
	{
		this.SetData(FrRmsCategoryTable.C_NAME_CN, nameCn);
	}
	public String getNameEn() 
	{
		return (String)this.GetData(FrRmsCategoryTable.C_NAME_EN);
	}
	public void setNameEn(String nameEn)
	{
		this.SetData(FrRmsCategoryTable.C_NAME_EN, nameEn);
	}
	/**
	 * Unboxes the stored Integer, so a null column throws NullPointerException.
	 */
	public int getOrderNo() 
	{
		return (Integer)this.GetData(FrRmsCategoryTable.C_ORDER_NO);
	}
	public void setOrderNo(int orderNo)
	{
		this.SetData(FrRmsCategoryTable.C_ORDER_NO, orderNo);
	}
	public String getRemark() 
	{
		return (String)this.GetData(FrRmsCategoryTable.C_REMARK);
	}
	public void setRemark(String remark)
	{
		this.SetData(FrRmsCategoryTable.C_REMARK, remark);
	}
	public String getLastModifiedBy() 
	{
		return (String)this.GetData(FrRmsCategoryTable.C_LAST_MODIFIED_BY);
	}
	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.SetData(FrRmsCategoryTable.C_LAST_MODIFIED_BY, lastModifiedBy);
	}
	/**
	 * toDate is handed the raw column value, not a String cast. It must declare ParseException for
	 * the catch below to compile.
	 */
	public Date getLastModifiedTime() 
	{
		try {
			return toDate(this.GetData(FrRmsCategoryTable.C_LAST_MODIFIED_TIME));
		} catch (ParseException e) {
			// Wrapping keeps ParseException out of this method's signature, so callers need no try
			// block but get an unchecked failure on unreadable text.
			throw new IllegalStateException(e);
		}
	}
	public void setLastModifiedTime(Date lastModifiedTime)
	{
		// The setter formats directly with the pattern instead of using an inherited helper, so
		// the text it writes is yyyy-MM-dd HH:mm:ss at whole-second precision.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(FrRmsCategoryTable.C_LAST_MODIFIED_TIME, format.format(lastModifiedTime));
	}
	public String getParentCategoryId() 
	{
		return (String)this.GetData(FrRmsCategoryTable.C_PARENT_CATEGORY_ID);
	}
	public void setParentCategoryId(String parentCategoryId)
	{
		this.SetData(FrRmsCategoryTable.C_PARENT_CATEGORY_ID, parentCategoryId);
	}
	public int getIsDeleted() 
	{
		return (Integer)this.GetData(FrRmsCategoryTable.C_IS_DELETED);
	}
	public void setIsDeleted(int isDeleted)
	{
		this.SetData(FrRmsCategoryTable.C_IS_DELETED, isDeleted);
	}
	
}
