/*
 * Holds one store visit as a Parcelable. It carries the store's identity and contact data, the
 * operating user, check-in and check-out times, a duration, a status, a remark, four pairs of
 * coordinates kept as strings, an audit start time, a path and a checked flag. Callers fill it
 * through the setters. writeToParcel flattens it, and CREATOR rebuilds it through the private
 * Parcel constructor, so those two must handle the same fields in the same order with the same
 * types.
 */
package com.lorvidex.checkin;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrStorePO implements Parcelable{

	// 门店
	private String storeCode = null;

	private String storeName = null;

	private String storeAddress;

	private String storeTel;

	private String operateUser;

	private int selectStoreMethod;

	private String checkInTime;

	private String checkOutTime;

	private int timeLength;

	private int status;

	private String remark;

	/**
	 * The eight coordinate strings start as "-1" rather than null, so an object made with the
	 * no-argument constructor holds "-1" for each coordinate until a setter replaces it.
	 */
	private String GPSlocationx = "-1";

	private String GPSlocationy = "-1";

	private String lbsLocationx = "-1";

	private String lbsLocationy = "-1";

	private String cellLocationx = "-1";

	private String cellLocationy = "-1";

	private String baiduLocationx = "-1";

	private String baiduLocationy = "-1";

	private String auditStartTime;

	private String phonePath;
	
	private String checked;

	public CurrStorePO() {
		super();
	}

	/**
	 * Reads 22 values in exactly the order writeToParcel writes them, with readInt at positions 6,
	 * 9 and 10. A field added, removed or reordered on one side only shifts every later value and
	 * corrupts the rebuilt object.
	 */
	private CurrStorePO(Parcel in) {
		this.storeCode = in.readString();
		this.storeName = in.readString();
		this.storeAddress = in.readString();
		this.storeTel = in.readString();
		this.operateUser = in.readString();
		this.selectStoreMethod = in.readInt();
		this.checkInTime = in.readString();
		this.checkOutTime = in.readString();
		this.timeLength = in.readInt();
		this.status = in.readInt();
		this.remark = in.readString();
		// These reads replace the "-1" defaults with whatever the sender wrote, including null if
		// the sender's value was null.
		this.GPSlocationx = in.readString();
		this.GPSlocationy = in.readString();
		this.lbsLocationx = in.readString();
		this.lbsLocationy = in.readString();
		this.cellLocationx = in.readString();
		this.cellLocationy = in.readString();
		this.baiduLocationx = in.readString();
		this.baiduLocationy = in.readString();
		this.auditStartTime = in.readString();
		this.phonePath = in.readString();
		this.checked=in.readString();
	}

	/**
	 * Android's Parcelable contract requires this public static CREATOR field; without it the
	 * object cannot be read back from a Parcel or an Intent extra.
	 */
	public static final Parcelable.Creator<CurrStorePO> CREATOR = new Parcelable.Creator<CurrStorePO>() {
		@Override
		public CurrStorePO createFromParcel(Parcel in) {
			return new CurrStorePO(in);
		}

		@Override
		public CurrStorePO[] newArray(int size) {
			// Returns an array of nulls of the requested length, which the framework fills when it
			// unparcels typed arrays.
			return new CurrStorePO[size];
		}

	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(storeCode);
		out.writeString(storeName);
		out.writeString(storeAddress);
		out.writeString(storeTel);
		out.writeString(operateUser);
		// selectStoreMethod, timeLength and status are the only ints, and the constructor must
		// read them with readInt at the same positions.
		out.writeInt(selectStoreMethod);
		out.writeString(checkInTime);
		out.writeString(checkOutTime);
		out.writeInt(timeLength);
		out.writeInt(status);
		out.writeString(remark);
		out.writeString(GPSlocationx);
		out.writeString(GPSlocationy);
		out.writeString(lbsLocationx);
		out.writeString(lbsLocationy);
		out.writeString(cellLocationx);
		out.writeString(cellLocationy);
		out.writeString(baiduLocationx);
		out.writeString(baiduLocationy);
		out.writeString(auditStartTime);
		out.writeString(phonePath);
		// checked is written last as a String, so it is the last value the constructor reads.
		out.writeString(checked);
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getStoreAddress() {
		return storeAddress;
	}

	public void setStoreAddress(String storeAddress) {
		this.storeAddress = storeAddress;
	}

	public String getStoreTel() {
		return storeTel;
	}

	public void setStoreTel(String storeTel) {
		this.storeTel = storeTel;
	}

	public String getOperateUser() {
		return operateUser;
	}

	public void setOperateUser(String operateUser) {
		this.operateUser = operateUser;
	}

	public int getSelectStoreMethod() {
		return selectStoreMethod;
	}

	public void setSelectStoreMethod(int selectStoreMethod) {
		this.selectStoreMethod = selectStoreMethod;
	}

	public String getCheckInTime() {
		return checkInTime;
	}

	public void setCheckInTime(String checkInTime) {
		this.checkInTime = checkInTime;
	}

	public String getCheckOutTime() {
		return checkOutTime;
	}

	public void setCheckOutTime(String checkOutTime) {
		this.checkOutTime = checkOutTime;
	}

	public int getTimeLength() {
		return timeLength;
	}

	public void setTimeLength(int timeLength) {
		this.timeLength = timeLength;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getGPSlocationx() {
		return GPSlocationx;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, so the assignment
	 * reaches the field without this.
	 */
	public void setGPSlocationx(String gPSlocationx) {
		GPSlocationx = gPSlocationx;
	}

	public String getGPSlocationy() {
		return GPSlocationy;
	}

	public void setGPSlocationy(String gPSlocationy) {
		GPSlocationy = gPSlocationy;
	}

	public String getLbsLocationx() {
		return lbsLocationx;
	}

	public void setLbsLocationx(String lbsLocationx) {
		this.lbsLocationx = lbsLocationx;
	}

	public String getLbsLocationy() {
		return lbsLocationy;
	}

	public void setLbsLocationy(String lbsLocationy) {
		this.lbsLocationy = lbsLocationy;
	}

	public String getCellLocationx() {
		return cellLocationx;
	}

	public void setCellLocationx(String cellLocationx) {
		this.cellLocationx = cellLocationx;
	}

	public String getCellLocationy() {
		return cellLocationy;
	}

	public void setCellLocationy(String cellLocationy) {
		this.cellLocationy = cellLocationy;
	}

	public String getBaiduLocationx() {
		return baiduLocationx;
	}

	public void setBaiduLocationx(String baiduLocationx) {
		this.baiduLocationx = baiduLocationx;
	}

	public String getBaiduLocationy() {
		return baiduLocationy;
	}

	public void setBaiduLocationy(String baiduLocationy) {
		this.baiduLocationy = baiduLocationy;
	}

	public String getAuditStartTime() {
		return auditStartTime;
	}

	public void setAuditStartTime(String auditStartTime) {
		this.auditStartTime = auditStartTime;
	}

	public String getPhonePath() {
		return phonePath;
	}

	public void setPhonePath(String phonePath) {
		this.phonePath = phonePath;
	}

	public String getChecked() {
		return checked;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	
}
