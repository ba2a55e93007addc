/*
 * Holds the fields of a response as strings, each with a getter and a setter. Most getters return
 * null for a field that was never set. The six adjust-mode getters instead turn null into an empty
 * string. resFlag and resInfo start as "0" and "" before any setter runs.
 */
package com.lorvidex.comm;

public class ReturnObj {

	private String mobileOutTime;
	/**
	 * Starts as "0", so a response that never set it still reads as "0".
	 */
	private String resFlag = "0";
	/**
	 * Starts empty rather than null.
	 */
	private String resInfo = "";
	private String uid;
	private String role;
	private String tmpStoreCode;
	private String upgradeUrl;
	private String newVersion;
	private String userName;
	private String outTimeFlag;
	private String outTimeError;
	private String MustVersion;
	private String StoreAdjustModeCN;
	private String StoreAdjustModeEN;
	private String BeforeZoneAdjustModeCN;
	private String BeforeZoneAdjustModeEN;
	private String AfterZoneAdjustModeCN;
	private String AfterZoneAdjustModeEN;
	private String TrainingTitleCN;
	private String TrainingTitleEN;

	public String getMobileOutTime() {
		return mobileOutTime;
	}

	public void setMobileOutTime(String mobileOutTime) {
		this.mobileOutTime = mobileOutTime;
	}

	public String getResFlag() {
		return resFlag;
	}

	public void setResFlag(String resFlag) {
		this.resFlag = resFlag;
	}

	public String getResInfo() {
		return resInfo;
	}

	public void setResInfo(String resInfo) {
		this.resInfo = resInfo;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getTmpStoreCode() {
		return tmpStoreCode;
	}

	public void setTmpStoreCode(String tmpStoreCode) {
		this.tmpStoreCode = tmpStoreCode;
	}

	public String getUpgradeUrl() {
		return upgradeUrl;
	}

	public void setUpgradeUrl(String upgradeUrl) {
		this.upgradeUrl = upgradeUrl;
	}

	public String getNewVersion() {
		return newVersion;
	}

	public void setNewVersion(String newVersion) {
		this.newVersion = newVersion;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOutTimeFlag() {
		return outTimeFlag;
	}

	public void setOutTimeFlag(String outTimeFlag) {
		this.outTimeFlag = outTimeFlag;
	}

	public String getOutTimeError() {
		return outTimeError;
	}

	public void setOutTimeError(String outTimeError) {
		this.outTimeError = outTimeError;
	}

	public String getMustVersion() {
		return MustVersion;
	}

	public void setMustVersion(String mustVersion) {
		MustVersion = mustVersion;
	}

	public String getStoreAdjustModeCN() {
		// Null becomes "", so callers can concatenate or compare without a null check; the other
		// five adjust-mode getters below do the same.
		return StoreAdjustModeCN == null ? "" : StoreAdjustModeCN;
	}

	public void setStoreAdjustModeCN(String storeAdjustModeCN) {
		StoreAdjustModeCN = storeAdjustModeCN;
	}

	public String getStoreAdjustModeEN() {
		return StoreAdjustModeEN == null ? "" : StoreAdjustModeEN;
	}

	public void setStoreAdjustModeEN(String storeAdjustModeEN) {
		StoreAdjustModeEN = storeAdjustModeEN;
	}

	public String getBeforeZoneAdjustModeCN() {
		return BeforeZoneAdjustModeCN == null ? ""
				: BeforeZoneAdjustModeCN;
	}

	public void setBeforeZoneAdjustModeCN(String beforeZoneAdjustModeCN) {
		BeforeZoneAdjustModeCN = beforeZoneAdjustModeCN;
	}

	public String getBeforeZoneAdjustModeEN() {
		return BeforeZoneAdjustModeEN == null ? ""
				: BeforeZoneAdjustModeEN;
	}

	public void setBeforeZoneAdjustModeEN(String beforeZoneAdjustModeEN) {
		BeforeZoneAdjustModeEN = beforeZoneAdjustModeEN;
	}

	public String getAfterZoneAdjustModeCN() {
		return AfterZoneAdjustModeCN == null ? ""
				: AfterZoneAdjustModeCN;
	}

	public void setAfterZoneAdjustModeCN(String afterZoneAdjustModeCN) {
		AfterZoneAdjustModeCN = afterZoneAdjustModeCN;
	}

	public String getAfterZoneAdjustModeEN() {
		return AfterZoneAdjustModeEN == null ? ""
				: AfterZoneAdjustModeEN;
	}

	public void setAfterZoneAdjustModeEN(String afterZoneAdjustModeEN) {
		AfterZoneAdjustModeEN = afterZoneAdjustModeEN;
	}

	public String getTrainingTitleEN() {
		// Unlike the adjust-mode getters, both training-title getters can return null.
		return TrainingTitleEN;
	}

	public void setTrainingTitleEN(String trainingTitleEN) {
		TrainingTitleEN = trainingTitleEN;
	}

	public String getTrainingTitleCN() {
		return TrainingTitleCN;
	}

	public void setTrainingTitleCN(String trainingTitleCN) {
		TrainingTitleCN = trainingTitleCN;
	}

}
