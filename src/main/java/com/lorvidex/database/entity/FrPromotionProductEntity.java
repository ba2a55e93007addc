/*
 * Gives typed access to one promotion product row: getters cast values fetched by GetData with
 * FrPromotionProductTable column constants, and setters pass values to SetData. The planned shelf
 * date and the delay date stay plain strings with no parsing here. The last-modified time, by
 * contrast, is converted between Date and yyyy-MM-dd HH:mm:ss text. The delay flag is the one
 * integer column.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrPromotionProductTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Entity class mapped by {@link FrPromotionProductTable}.
 */
public class FrPromotionProductEntity extends EntityBase {
	/**
	 * Returns the schema the constructor stored, cast to this entity's table type.
	 */
	public FrPromotionProductTable TableSchema() { return (FrPromotionProductTable) _tableSchema; }
	
	public FrPromotionProductEntity() {
		_tableSchema = FrPromotionProductTable.Current();
	}
	public String getPromotionProductId() 
	{
		return (String)this.GetData(FrPromotionProductTable.C_PROMOTION_PRODUCT_ID);
	}
	public void setPromotionProductId(String promotionProductId)
	{
		this.SetData(FrPromotionProductTable.C_PROMOTION_PRODUCT_ID, promotionProductId);
	}
	public String getPromotionId() 
	{
		return (String)this.GetData(FrPromotionProductTable.C_PROMOTION_ID);
	}
	public void setPromotionId(String promotionId)
	{
		this.SetData(FrPromotionProductTable.C_PROMOTION_ID, promotionId);
	}
	public String getProductCode() 
	{
		return (String)this.GetData(FrPromotionProductTable.C_PRODUCT_CODE);
	}
	public void setProductCode(String productCode)
	{
		this.SetData(FrPromotionProductTable.C_PRODUCT_CODE, productCode);
	}
	public String getProductName() 
	{
		return (String)this.GetData(FrPromotionProductTable.C_PRODUCT_NAME);
	}
	public void setProductName(String productName)
	{
		this.SetData(FrPromotionProductTable.C_PRODUCT_NAME, productName);
	}
	public String getPictureServerName() 
	{
		return (String)this.GetData(FrPromotionProductTable.C_PICTURE_SERVER_NAME);
	}
	public void setPictureServerName(String pictureServerName)
	{
		this.SetData(FrPromotionProductTable.C_PICTURE_SERVER_NAME, pictureServerName);
	}
	public String getPictureSourceName() 
	{
		return (String)this.GetData(FrPromotionProductTable.C_PICTURE_SOURCE_NAME);
	}
	public void setPictureSourceName(String pictureSourceName)
	{
		this.SetData(FrPromotionProductTable.C_PICTURE_SOURCE_NAME, pictureSourceName);
	}
	/**
	 * Returns the raw stored string. No date format is applied to this column, so callers must
	 * parse it themselves.
	 */
	public String getPlanGoToShelfDate() 
	{
		return (String)this.GetData(FrPromotionProductTable.C_PLAN_GO_TO_SHELF_DATE);
	}
	public void setPlanGoToShelfDate(String planGoToShelfDate)
	{
		this.SetData(FrPromotionProductTable.C_PLAN_GO_TO_SHELF_DATE, planGoToShelfDate);
	}
	/**
	 * Unboxes the stored Integer, so the column must hold a value; a null throws
	 * NullPointerException rather than reading as 0.
	 */
	public int getIsDelay() 
	{
		return (Integer)this.GetData(FrPromotionProductTable.C_IS_DELAY);
	}
	public void setIsDelay(int isDelay)
	{
		this.SetData(FrPromotionProductTable.C_IS_DELAY, isDelay);
	}
	/**
	 * Kept as a string and not tied to getIsDelay in this class, so the two can be set
	 * independently.
	 */
	public String getDelayDate() 
	{
		return (String)this.GetData(FrPromotionProductTable.C_DELAY_DATE);
	}
	public void setDelayDate(String delayDate)
	{
		this.SetData(FrPromotionProductTable.C_DELAY_DATE, delayDate);
	}
	public String getRemark() 
	{
		return (String)this.GetData(FrPromotionProductTable.C_REMARK);
	}
	public void setRemark(String remark)
	{
		this.SetData(FrPromotionProductTable.C_REMARK, remark);
	}
	public String getLastModifiedBy() 
	{
		return (String)this.GetData(FrPromotionProductTable.C_LAST_MODIFIED_BY);
	}
	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.SetData(FrPromotionProductTable.C_LAST_MODIFIED_BY, lastModifiedBy);
	}
	/**
	 * A new SimpleDateFormat per call keeps parsing free of shared mutable state. A string that
	 * does not match the pattern surfaces as ParseException.
	 */
	public Date getLastModifiedTime() throws ParseException 
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.parse((String)this.GetData(FrPromotionProductTable.C_LAST_MODIFIED_TIME));
	}
	public void setLastModifiedTime(Date lastModifiedTime)
	{
		// Formats to whole seconds, so a time with 999 ms is stored and later parsed without them.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(FrPromotionProductTable.C_LAST_MODIFIED_TIME, format.format(lastModifiedTime));
	}
	
}
