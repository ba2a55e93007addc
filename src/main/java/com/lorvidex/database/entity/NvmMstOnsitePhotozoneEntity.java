/*
 * Holds one row of the designated photo-zone table through the inherited GetData/SetData store,
 * keyed by NvmMstOnsitePhotozoneTable constants. Every column, including photo count, zone order
 * and last-modified time, is read and written as a String with no conversion. So unlike the other
 * entities here, none of its accessors throws ParseException.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmMstOnsitePhotozoneTable;

/**
 * 【指定拍照区域】Entity
 * 
 */
public class NvmMstOnsitePhotozoneEntity extends EntityBase {

	@Override
	public NvmMstOnsitePhotozoneTable TableSchema() {
		// The cast holds because the constructor stores NvmMstOnsitePhotozoneTable.Current() in
		// _tableSchema.
		return ((NvmMstOnsitePhotozoneTable) this._tableSchema);
	}

	public NvmMstOnsitePhotozoneEntity()
	{
		super();
		this._tableSchema = NvmMstOnsitePhotozoneTable.Current();
	}

	/**
	 * 【区域ID】Getter
	 */
	public String getZoneId()
	{
		// A stored value of a type other than String makes this cast throw ClassCastException;
		// null passes through.
		return (String)(this.GetData(NvmMstOnsitePhotozoneTable.C_ZONE_ID));
	}

	/**
	 * 【区域ID】Setter
	 */
	public void setZoneId(String object)
	{
		this.SetData(NvmMstOnsitePhotozoneTable.C_ZONE_ID, object);
	}

	/**
	 * 【区域名(CN)】Getter
	 */
	public String getZoneNameCn()
	{
		return (String)(this.GetData(NvmMstOnsitePhotozoneTable.C_ZONE_NAME_CN));
	}

	/**
	 * 【区域名(CN)】Setter
	 */
	public void setZoneNameCn(String object)
	{
		this.SetData(NvmMstOnsitePhotozoneTable.C_ZONE_NAME_CN, object);
	}

	/**
	 * 【区域名(EN)】Getter
	 */
	public String getZoneNameEn()
	{
		return (String)(this.GetData(NvmMstOnsitePhotozoneTable.C_ZONE_NAME_EN));
	}

	/**
	 * 【区域名(EN)】Setter
	 */
	public void setZoneNameEn(String object)
	{
		this.SetData(NvmMstOnsitePhotozoneTable.C_ZONE_NAME_EN, object);
	}

	/**
	 * 【照片数】Getter
	 */
	public String getPhotoNum()
	{
		// The photo count is text, so "3" comes back as the String "3", and callers must parse it
		// before counting.
		return (String)(this.GetData(NvmMstOnsitePhotozoneTable.C_PHOTO_NUM));
	}

	/**
	 * 【照片数】Setter
	 */
	public void setPhotoNum(String object)
	{
		this.SetData(NvmMstOnsitePhotozoneTable.C_PHOTO_NUM, object);
	}

	/**
	 * 【区域顺序】Getter
	 */
	public String getZoneOrder()
	{
		// Zone order is also text, so sorting on it compares strings: "10" sorts before "9" unless
		// the caller parses it.
		return (String)(this.GetData(NvmMstOnsitePhotozoneTable.C_ZONE_ORDER));
	}

	/**
	 * 【区域顺序】Setter
	 */
	public void setZoneOrder(String object)
	{
		this.SetData(NvmMstOnsitePhotozoneTable.C_ZONE_ORDER, object);
	}

	/**
	 * 【区域状态】Getter
	 */
	public String getZoneStatus()
	{
		return (String)(this.GetData(NvmMstOnsitePhotozoneTable.C_ZONE_STATUS));
	}

	/**
	 * 【区域状态】Setter
	 */
	public void setZoneStatus(String object)
	{
		this.SetData(NvmMstOnsitePhotozoneTable.C_ZONE_STATUS, object);
	}

	/**
	 * 【最后更新人】Getter
	 */
	public String getLastModifiedBy()
	{
		return (String)(this.GetData(NvmMstOnsitePhotozoneTable.C_LAST_MODIFIED_BY));
	}

	/**
	 * 【最后更新人】Setter
	 */
	public void setLastModifiedBy(String object)
	{
		this.SetData(NvmMstOnsitePhotozoneTable.C_LAST_MODIFIED_BY, object);
	}

	/**
	 * 【最后更新时间】Getter
	 */
	public String getLastModifiedTime()
	{
		// Returned as stored, with no Date parsing, so any date handling is left to the caller.
		return (String)(this.GetData(NvmMstOnsitePhotozoneTable.C_LAST_MODIFIED_TIME));
	}

	/**
	 * 【最后更新时间】Setter
	 */
	public void setLastModifiedTime(String object)
	{
		this.SetData(NvmMstOnsitePhotozoneTable.C_LAST_MODIFIED_TIME, object);
	}

	/**
	 * 【数据来源】Getter
	 */
	public String getDataSource()
	{
		return (String)(this.GetData(NvmMstOnsitePhotozoneTable.C_DATA_SOURCE));
	}

	/**
	 * 【数据来源】Setter
	 */
	public void setDataSource(String object)
	{
		this.SetData(NvmMstOnsitePhotozoneTable.C_DATA_SOURCE, object);
	}

}
