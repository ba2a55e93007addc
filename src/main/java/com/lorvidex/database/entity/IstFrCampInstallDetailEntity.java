/*
 * Wraps one row of the IstFrCampInstallDetailTable schema as string getters and setters over
 * EntityBase's column store. Each row is tied to a CampInstallId and holds a zone code, photo path
 * and name, pop code and name, and a remark. Every column is text, so each accessor is a direct
 * cast or store with no conversion.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrCampInstallDetailTable;

public class IstFrCampInstallDetailEntity extends EntityBase {

	public IstFrCampInstallDetailTable TableSchema() {
		return (IstFrCampInstallDetailTable) _tableSchema;
	}

	/**
	 * Sets the schema that TableSchema downcasts and that every column lookup depends on.
	 */
	public IstFrCampInstallDetailEntity() {
		_tableSchema = IstFrCampInstallDetailTable.Current();
	}

	public String getCampInstallDetailId() {
		return (String) GetData(IstFrCampInstallDetailTable.C_CAMP_INSTALL_DETAIL_ID);
	}

	/**
	 * Stores the id exactly as given; no format or uniqueness check is made here.
	 */
	public void setCampInstallDetailId(String CampInstallDetailId) {
		SetData(IstFrCampInstallDetailTable.C_CAMP_INSTALL_DETAIL_ID,
				CampInstallDetailId);
	}

	public String getCampInstallId() {
		return (String) GetData(IstFrCampInstallDetailTable.C_CAMP_INSTALL_ID);
	}

	public void setCampInstallId(String CampInstallId) {
		SetData(IstFrCampInstallDetailTable.C_CAMP_INSTALL_ID, CampInstallId);
	}

	public String getZoneCode() {
		return (String) GetData(IstFrCampInstallDetailTable.C_ZONE_CODE);
	}

	public void setZoneCode(String ZoneCode) {
		SetData(IstFrCampInstallDetailTable.C_ZONE_CODE, ZoneCode);
	}

	/**
	 * Path and name are kept in separate columns, and nothing here joins or checks them against
	 * each other.
	 */
	public String getPhotoPath() {
		return (String) GetData(IstFrCampInstallDetailTable.C_PHOTO_PATH);
	}

	public void setPhotoPath(String PhotoPath) {
		SetData(IstFrCampInstallDetailTable.C_PHOTO_PATH, PhotoPath);
	}

	public String getPhotoName() {
		return (String) GetData(IstFrCampInstallDetailTable.C_PHOTO_NAME);
	}

	public void setPhotoName(String PhotoName) {
		SetData(IstFrCampInstallDetailTable.C_PHOTO_NAME, PhotoName);
	}

	/**
	 * Pop code and pop name are set independently, and this class does not check that they
	 * correspond.
	 */
	public String getPopCode() {
		return (String) GetData(IstFrCampInstallDetailTable.C_POP_CODE);
	}

	public void setPopCode(String PopCode) {
		SetData(IstFrCampInstallDetailTable.C_POP_CODE, PopCode);
	}

	public String getPopName() {
		return (String) GetData(IstFrCampInstallDetailTable.C_POP_NAME);
	}

	public void setPopName(String PopName) {
		SetData(IstFrCampInstallDetailTable.C_POP_NAME, PopName);
	}

	public String getRemark() {
		return (String) GetData(IstFrCampInstallDetailTable.C_REMARK);
	}

	public void setRemark(String Remark) {
		SetData(IstFrCampInstallDetailTable.C_REMARK, Remark);
	}

}
