/*
 * Wraps one promotion KPI row as a typed object: getters read a column value keyed by a
 * FrPromotionKpiTable constant through the inherited GetData and cast it, and setters store values
 * through SetData. The constructor binds the entity to the table's shared schema before any column
 * access. The last-modified time is held as text in yyyy-MM-dd HH:mm:ss form and is converted to
 * or from Date on every call.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrPromotionKpiTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Entity class mapped by {@link FrPromotionKpiTable}.
 */
public class FrPromotionKpiEntity extends EntityBase {
	public FrPromotionKpiTable TableSchema() { return (FrPromotionKpiTable) _tableSchema; }
	
	public FrPromotionKpiEntity() {
		_tableSchema = FrPromotionKpiTable.Current();
	}
	public String getPromotionKpiId() 
	{
		return (String)this.GetData(FrPromotionKpiTable.C_PROMOTION_KPI_ID);
	}
	public void setPromotionKpiId(String promotionKpiId)
	{
		this.SetData(FrPromotionKpiTable.C_PROMOTION_KPI_ID, promotionKpiId);
	}
	public String getPromotionId() 
	{
		return (String)this.GetData(FrPromotionKpiTable.C_PROMOTION_ID);
	}
	public void setPromotionId(String promotionId)
	{
		this.SetData(FrPromotionKpiTable.C_PROMOTION_ID, promotionId);
	}
	public String getKpiNameCn() 
	{
		return (String)this.GetData(FrPromotionKpiTable.C_KPI_NAME_CN);
	}
	public void setKpiNameCn(String kpiNameCn)
	{
		this.SetData(FrPromotionKpiTable.C_KPI_NAME_CN, kpiNameCn);
	}
	/**
	 * The value is read back as an Integer and unboxed, so a null column value throws
	 * NullPointerException instead of yielding 0.
	 */
	public int getKpiNameEn() 
	{
		return (Integer)this.GetData(FrPromotionKpiTable.C_KPI_NAME_EN);
	}
	public void setKpiNameEn(int kpiNameEn)
	{
		this.SetData(FrPromotionKpiTable.C_KPI_NAME_EN, kpiNameEn);
	}
	public String getRemark() 
	{
		return (String)this.GetData(FrPromotionKpiTable.C_REMARK);
	}
	public void setRemark(String remark)
	{
		this.SetData(FrPromotionKpiTable.C_REMARK, remark);
	}
	public String getLastModifiedBy() 
	{
		return (String)this.GetData(FrPromotionKpiTable.C_LAST_MODIFIED_BY);
	}
	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.SetData(FrPromotionKpiTable.C_LAST_MODIFIED_BY, lastModifiedBy);
	}
	/**
	 * A new formatter is built per call so no SimpleDateFormat parse state is shared between
	 * calls. Text that does not match the pattern raises the checked ParseException to the caller.
	 */
	public Date getLastModifiedTime() throws ParseException 
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.parse((String)this.GetData(FrPromotionKpiTable.C_LAST_MODIFIED_TIME));
	}
	public void setLastModifiedTime(Date lastModifiedTime)
	{
		// Seconds are the finest field written, so a Date carrying 500 ms reads back 500 ms
		// earlier.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(FrPromotionKpiTable.C_LAST_MODIFIED_TIME, format.format(lastModifiedTime));
	}
	
}
