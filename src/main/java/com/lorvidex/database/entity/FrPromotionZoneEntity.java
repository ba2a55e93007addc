/*
 * Holds one promotion zone row with string columns only: values are read through GetData and cast,
 * and written through SetData, each keyed by a FrPromotionZoneTable constant. There is no date
 * conversion, and no accessor here declares ParseException.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrPromotionZoneTable;

/**
 * Entity class mapped by {@link FrPromotionZoneTable}.
 */
public class FrPromotionZoneEntity extends EntityBase {
	/**
	 * Returns the schema set by the constructor under its concrete type; the cast fails only if
	 * _tableSchema holds a different table type.
	 */
	public FrPromotionZoneTable TableSchema() { return (FrPromotionZoneTable) _tableSchema; }
	
	public FrPromotionZoneEntity() {
		_tableSchema = FrPromotionZoneTable.Current();
	}
	public String getPromotionZoneId() 
	{
		return (String)this.GetData(FrPromotionZoneTable.C_PROMOTION_ZONE_ID);
	}
	public void setPromotionZoneId(String promotionZoneId)
	{
		this.SetData(FrPromotionZoneTable.C_PROMOTION_ZONE_ID, promotionZoneId);
	}
	public String getPromotionId() 
	{
		return (String)this.GetData(FrPromotionZoneTable.C_PROMOTION_ID);
	}
	public void setPromotionId(String promotionId)
	{
		this.SetData(FrPromotionZoneTable.C_PROMOTION_ID, promotionId);
	}
	public String getZoneCode() 
	{
		return (String)this.GetData(FrPromotionZoneTable.C_ZONE_CODE);
	}
	public void setZoneCode(String zoneCode)
	{
		this.SetData(FrPromotionZoneTable.C_ZONE_CODE, zoneCode);
	}
	public String getVmDemoPath() 
	{
		return (String)this.GetData(FrPromotionZoneTable.C_VM_DEMO_PATH);
	}
	public void setVmDemoPath(String vmDemoPath)
	{
		this.SetData(FrPromotionZoneTable.C_VM_DEMO_PATH, vmDemoPath);
	}
	public String getVmDemoName() 
	{
		return (String)this.GetData(FrPromotionZoneTable.C_VM_DEMO_NAME);
	}
	public void setVmDemoName(String vmDemoName)
	{
		this.SetData(FrPromotionZoneTable.C_VM_DEMO_NAME, vmDemoName);
	}
	
}
