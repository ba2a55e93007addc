/*
 * Exposes one promotion store row through typed getters and setters that read and write column
 * values by FrPromotionStoreTable constants, using the inherited GetData and SetData. The
 * constructor attaches the shared schema before any accessor runs. The last-modified time travels
 * as yyyy-MM-dd HH:mm:ss text, and the self-install flag is stored as an Integer.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrPromotionStoreTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Entity class mapped by {@link FrPromotionStoreTable}.
 */
public class FrPromotionStoreEntity extends EntityBase {
	public FrPromotionStoreTable TableSchema() { return (FrPromotionStoreTable) _tableSchema; }
	
	public FrPromotionStoreEntity() {
		_tableSchema = FrPromotionStoreTable.Current();
	}
	public String getPromotionStoreId() 
	{
		return (String)this.GetData(FrPromotionStoreTable.C_PROMOTION_STORE_ID);
	}
	public void setPromotionStoreId(String promotionStoreId)
	{
		this.SetData(FrPromotionStoreTable.C_PROMOTION_STORE_ID, promotionStoreId);
	}
	public String getPromotionId() 
	{
		return (String)this.GetData(FrPromotionStoreTable.C_PROMOTION_ID);
	}
	public void setPromotionId(String promotionId)
	{
		this.SetData(FrPromotionStoreTable.C_PROMOTION_ID, promotionId);
	}
	public String getStoreLevelId() 
	{
		return (String)this.GetData(FrPromotionStoreTable.C_STORE_LEVEL_ID);
	}
	public void setStoreLevelId(String storeLevelId)
	{
		this.SetData(FrPromotionStoreTable.C_STORE_LEVEL_ID, storeLevelId);
	}
	public String getStoreCode() 
	{
		return (String)this.GetData(FrPromotionStoreTable.C_STORE_CODE);
	}
	public void setStoreCode(String storeCode)
	{
		this.SetData(FrPromotionStoreTable.C_STORE_CODE, storeCode);
	}
	/**
	 * Unboxing the stored Integer throws NullPointerException when the column is null.
	 */
	public int getIsSelfInstall() 
	{
		return (Integer)this.GetData(FrPromotionStoreTable.C_IS_SELF_INSTALL);
	}
	public void setIsSelfInstall(int isSelfInstall)
	{
		this.SetData(FrPromotionStoreTable.C_IS_SELF_INSTALL, isSelfInstall);
	}
	public String getLastModifiedBy() 
	{
		return (String)this.GetData(FrPromotionStoreTable.C_LAST_MODIFIED_BY);
	}
	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.SetData(FrPromotionStoreTable.C_LAST_MODIFIED_BY, lastModifiedBy);
	}
	/**
	 * Builds its own formatter per call. A stored string that does not match the pattern throws
	 * the checked ParseException.
	 */
	public Date getLastModifiedTime() throws ParseException 
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.parse((String)this.GetData(FrPromotionStoreTable.C_LAST_MODIFIED_TIME));
	}
	public void setLastModifiedTime(Date lastModifiedTime)
	{
		// This pattern drops milliseconds, so a set-then-get round trip returns the time truncated
		// to the second.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(FrPromotionStoreTable.C_LAST_MODIFIED_TIME, format.format(lastModifiedTime));
	}
	
}
