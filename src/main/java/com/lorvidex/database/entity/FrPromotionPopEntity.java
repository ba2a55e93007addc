/*
 * Maps one promotion POP row onto typed accessors that read and write column values through the
 * inherited GetData and SetData, keyed by FrPromotionPopTable constants. Vendor details come in
 * three parallel code, name and email groups for production, installation and logistics, and each
 * is its own column. The constructor attaches the shared table schema, and TableSchema returns it
 * under its concrete type. The last-modified time is stored as yyyy-MM-dd HH:mm:ss text, and the
 * pop type is the only integer column.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrPromotionPopTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Entity class mapped by {@link FrPromotionPopTable}.
 */
public class FrPromotionPopEntity extends EntityBase {
	/**
	 * Casts the schema stored by the constructor back to FrPromotionPopTable, so it depends on
	 * _tableSchema still holding that table type.
	 */
	public FrPromotionPopTable TableSchema() { return (FrPromotionPopTable) _tableSchema; }
	
	public FrPromotionPopEntity() {
		// The schema is set at construction, so TableSchema already has a value on any entity
		// built through this constructor.
		_tableSchema = FrPromotionPopTable.Current();
	}
	public String getPromotionPopId() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_PROMOTION_POP_ID);
	}
	public void setPromotionPopId(String promotionPopId)
	{
		this.SetData(FrPromotionPopTable.C_PROMOTION_POP_ID, promotionPopId);
	}
	public String getPromotionId() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_PROMOTION_ID);
	}
	public void setPromotionId(String promotionId)
	{
		this.SetData(FrPromotionPopTable.C_PROMOTION_ID, promotionId);
	}
	public String getPopCode() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_POP_CODE);
	}
	public void setPopCode(String popCode)
	{
		this.SetData(FrPromotionPopTable.C_POP_CODE, popCode);
	}
	public String getPopName() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_POP_NAME);
	}
	public void setPopName(String popName)
	{
		this.SetData(FrPromotionPopTable.C_POP_NAME, popName);
	}
	public String getProductionVendorCode() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_PRODUCTION_VENDOR_CODE);
	}
	public void setProductionVendorCode(String productionVendorCode)
	{
		this.SetData(FrPromotionPopTable.C_PRODUCTION_VENDOR_CODE, productionVendorCode);
	}
	public String getProductionVendorName() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_PRODUCTION_VENDOR_NAME);
	}
	public void setProductionVendorName(String productionVendorName)
	{
		this.SetData(FrPromotionPopTable.C_PRODUCTION_VENDOR_NAME, productionVendorName);
	}
	/**
	 * The address is stored as given, and no format check is made on it before it reaches SetData.
	 */
	public String getProductionVendorEmail() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_PRODUCTION_VENDOR_EMAIL);
	}
	public void setProductionVendorEmail(String productionVendorEmail)
	{
		this.SetData(FrPromotionPopTable.C_PRODUCTION_VENDOR_EMAIL, productionVendorEmail);
	}
	public String getInstallationVendorCode() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_INSTALLATION_VENDOR_CODE);
	}
	public void setInstallationVendorCode(String installationVendorCode)
	{
		this.SetData(FrPromotionPopTable.C_INSTALLATION_VENDOR_CODE, installationVendorCode);
	}
	public String getInstallationVendorName() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_INSTALLATION_VENDOR_NAME);
	}
	public void setInstallationVendorName(String installationVendorName)
	{
		this.SetData(FrPromotionPopTable.C_INSTALLATION_VENDOR_NAME, installationVendorName);
	}
	public String getInstallationVendorEmail() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_INSTALLATION_VENDOR_EMAIL);
	}
	public void setInstallationVendorEmail(String installationVendorEmail)
	{
		this.SetData(FrPromotionPopTable.C_INSTALLATION_VENDOR_EMAIL, installationVendorEmail);
	}
	public String getLogisticsVendorCode() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_LOGISTICS_VENDOR_CODE);
	}
	public void setLogisticsVendorCode(String logisticsVendorCode)
	{
		this.SetData(FrPromotionPopTable.C_LOGISTICS_VENDOR_CODE, logisticsVendorCode);
	}
	public String getLogisticsVendorName() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_LOGISTICS_VENDOR_NAME);
	}
	public void setLogisticsVendorName(String logisticsVendorName)
	{
		this.SetData(FrPromotionPopTable.C_LOGISTICS_VENDOR_NAME, logisticsVendorName);
	}
	public String getLogisticsVendorEmail() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_LOGISTICS_VENDOR_EMAIL);
	}
	public void setLogisticsVendorEmail(String logisticsVendorEmail)
	{
		this.SetData(FrPromotionPopTable.C_LOGISTICS_VENDOR_EMAIL, logisticsVendorEmail);
	}
	/**
	 * The picture server name and the picture source name are separate columns, and this class
	 * never joins them into one value.
	 */
	public String getPictureServerName() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_PICTURE_SERVER_NAME);
	}
	public void setPictureServerName(String pictureServerName)
	{
		this.SetData(FrPromotionPopTable.C_PICTURE_SERVER_NAME, pictureServerName);
	}
	public String getPictureSourceName() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_PICTURE_SOURCE_NAME);
	}
	public void setPictureSourceName(String pictureSourceName)
	{
		this.SetData(FrPromotionPopTable.C_PICTURE_SOURCE_NAME, pictureSourceName);
	}
	public String getRemark() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_REMARK);
	}
	public void setRemark(String remark)
	{
		this.SetData(FrPromotionPopTable.C_REMARK, remark);
	}
	public String getLastModifiedBy() 
	{
		return (String)this.GetData(FrPromotionPopTable.C_LAST_MODIFIED_BY);
	}
	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.SetData(FrPromotionPopTable.C_LAST_MODIFIED_BY, lastModifiedBy);
	}
	/**
	 * A fresh SimpleDateFormat is built on each call because its instances keep mutable state. A
	 * value written by setLastModifiedTime parses back, and other text throws ParseException.
	 */
	public Date getLastModifiedTime() throws ParseException 
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.parse((String)this.GetData(FrPromotionPopTable.C_LAST_MODIFIED_TIME));
	}
	public void setLastModifiedTime(Date lastModifiedTime)
	{
		// Uses the same pattern as the getter so values round-trip, but only to whole seconds: 123
		// ms in the input is lost.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.SetData(FrPromotionPopTable.C_LAST_MODIFIED_TIME, format.format(lastModifiedTime));
	}
	/**
	 * Unboxes the stored Integer, so a null column throws NullPointerException and a value of
	 * another type throws ClassCastException.
	 */
	public int getPopType() 
	{
		return (Integer)this.GetData(FrPromotionPopTable.C_POP_TYPE);
	}
	public void setPopType(int popType)
	{
		this.SetData(FrPromotionPopTable.C_POP_TYPE, popType);
	}
	
}
