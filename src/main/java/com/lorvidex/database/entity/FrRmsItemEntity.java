/*
 * Gives typed access to one RMS item row, reading and writing column values by FrRmsItemTable
 * constants through the inherited GetData and SetData. The item's category id is held as a plain
 * string. The integer columns are unboxed on read: order number, key flag, deleted flag and
 * standard score. The last-modified time is read through toDate, with parse failures rethrown
 * unchecked, and written as yyyy-MM-dd HH:mm:ss text.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrRmsItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Entity class mapped by {@link FrRmsItemTable}.
 */
public class FrRmsItemEntity extends EntityBase {
	public FrRmsItemTable TableSchema() { return (FrRmsItemTable) _tableSchema; }
	
	public FrRmsItemEntity() {
		_tableSchema = FrRmsItemTable.Current();
	}
	public String getFrRmsItemId() 
	{
		return (String)this.GetData(FrRmsItemTable.C_FR_RMS_ITEM_ID);
	}
	public void setFrRmsItemId(String frRmsItemId)
	{
		this.SetData(FrRmsItemTable.C_FR_RMS_ITEM_ID, frRmsItemId);
	}
	public String getFrRmsCategoryId() 
	{
		return (String)this.GetData(FrRmsItemTable.C_FR_RMS_CATEGORY_ID);
	}
	public void setFrRmsCategoryId(String frRmsCategoryId)
	{
		this.SetData(FrRmsItemTable.C_FR_RMS_CATEGORY_ID, frRmsCategoryId);
	}
	public String getItemNameCn() 
	{
		return (String)this.GetData(FrRmsItemTable.C_ITEM_NAME_CN);
	}
	public void setItemNameCn(String itemNameCn)
	{
		this.SetData(FrRmsItemTable.C_ITEM_NAME_CN, itemNameCn);
	}
	public String getItemNameEn() 
	{
		return (String)this.GetData(FrRmsItemTable.C_ITEM_NAME_EN);
	}
	public void setItemNameEn(String itemNameEn)
	{
		this.SetData(FrRmsItemTable.C_ITEM_NAME_EN, itemNameEn);
	}
	/**
	 * Unboxes the stored Integer, so a null order number throws NullPointerException.
	 */
	public int getOrderNo() 
	{
		return (Integer)this.GetData(FrRmsItemTable.C_ORDER_NO);
	}
	public void setOrderNo(int orderNo)
	{
		this.SetData(FrRmsItemTable.C_ORDER_NO, orderNo);
	}
	/**
	 * The score option is kept as an opaque string, and nothing here relates it to
	 * getStandardScore.
	 */
	public String getScoreOption() 
	{
		return (String)this.GetData(FrRmsItemTable.C_SCORE_OPTION);
	}
	public void setScoreOption(String scoreOption)
	{
		this.SetData(FrRmsItemTable.C_SCORE_OPTION, scoreOption);
	}
	public String getRemark() 
	{
		return (String)this.GetData(FrRmsItemTable.C_REMARK);
	}
	public void setRemark(String remark)
	{
		this.SetData(FrRmsItemTable.C_REMARK, remark);
	}
	public String getLastModifiedBy() 
	{
		return (String)this.GetData(FrRmsItemTable.C_LAST_MODIFIED_BY);
	}
	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.SetData(FrRmsItemTable.C_LAST_MODIFIED_BY, lastModifiedBy);
	}
	/**
	 * Passes the raw column value to the inherited toDate. Its ParseException becomes an
	 * IllegalStateException, so the signature stays free of checked exceptions.
	 */
	public Date getLastModifiedTime() 
	{
		try {
			return toDate(this.GetData(FrRmsItemTable.C_LAST_MODIFIED_TIME));
		} catch (ParseException e) {
			throw new IllegalStateException(e);
		}
	}
	public void setLastModifiedTime(Date lastModifiedTime)
	{
		// Formats to whole seconds, so a Date with 250 ms is stored without them.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(FrRmsItemTable.C_LAST_MODIFIED_TIME, format.format(lastModifiedTime));
	}
	public int getIsKey() 
	{
		return (Integer)this.GetData(FrRmsItemTable.C_IS_KEY);
	}
	public void setIsKey(int isKey)
	{
		this.SetData(FrRmsItemTable.C_IS_KEY, isKey);
	}
	public int getIsDeleted() 
	{
		return (Integer)this.GetData(FrRmsItemTable.C_IS_DELETED);
	}
	public void setIsDeleted(int isDeleted)
	{
		this.SetData(FrRmsItemTable.C_IS_DELETED, isDeleted);
	}
	/**
	 * Unboxes the stored Integer, so a null score throws NullPointerException instead of reading
	 * as 0.
	 */
	public int getStandardScore() 
	{
		return (Integer)this.GetData(FrRmsItemTable.C_STANDARD_SCORE);
	}
	public void setStandardScore(int standardScore)
	{
		this.SetData(FrRmsItemTable.C_STANDARD_SCORE, standardScore);
	}
	
}
