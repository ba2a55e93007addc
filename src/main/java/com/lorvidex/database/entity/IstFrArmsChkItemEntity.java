/*
 * Wraps one row of the IstFrArmsChkItemTable schema as typed accessors over EntityBase's column
 * store. The row links a check (FrArmsChkId) to an item (FrArmsItemId) and holds the int score,
 * reason, comment and two photo paths. No field is converted beyond a cast, since this table has
 * no timestamp columns.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrArmsChkItemTable;

public class IstFrArmsChkItemEntity extends EntityBase {

	/**
	 * Casts the inherited schema, which the constructor sets to IstFrArmsChkItemTable.Current().
	 */
	public IstFrArmsChkItemTable TableSchema() {
		return (IstFrArmsChkItemTable) _tableSchema;
	}

	public IstFrArmsChkItemEntity() {
		_tableSchema = IstFrArmsChkItemTable.Current();
	}

	public String getFrArmsChkItemId() {
		return (String) GetData(IstFrArmsChkItemTable.C_FR_ARMS_CHK_ITEM_ID);
	}

	public void setFrArmsChkItemId(String FrArmsChkItemId) {
		SetData(IstFrArmsChkItemTable.C_FR_ARMS_CHK_ITEM_ID, FrArmsChkItemId);
	}

	public String getFrArmsChkId() {
		return (String) GetData(IstFrArmsChkItemTable.C_FR_ARMS_CHK_ID);
	}

	public void setFrArmsChkId(String FrArmsChkId) {
		SetData(IstFrArmsChkItemTable.C_FR_ARMS_CHK_ID, FrArmsChkId);
	}

	public String getFrArmsItemId() {
		return (String) GetData(IstFrArmsChkItemTable.C_FR_ARMS_ITEM_ID);
	}

	public void setFrArmsItemId(String FrArmsItemId) {
		SetData(IstFrArmsChkItemTable.C_FR_ARMS_ITEM_ID, FrArmsItemId);
	}

	/**
	 * A null or non-Integer value in the score column makes this throw while unboxing or casting.
	 */
	public int getScore() {
		return (Integer) GetData(IstFrArmsChkItemTable.C_SCORE);
	}

	public void setScore(int Score) {
		SetData(IstFrArmsChkItemTable.C_SCORE, Score);
	}

	public String getReason() {
		return (String) GetData(IstFrArmsChkItemTable.C_REASON);
	}

	public void setReason(String Reason) {
		SetData(IstFrArmsChkItemTable.C_REASON, Reason);
	}

	public String getComment() {
		return (String) GetData(IstFrArmsChkItemTable.C_COMMENT);
	}

	public void setComment(String Comment) {
		SetData(IstFrArmsChkItemTable.C_COMMENT, Comment);
	}

	/**
	 * The two photo path columns are independent; setting one leaves the other unchanged.
	 */
	public String getPhotoPath1() {
		return (String) GetData(IstFrArmsChkItemTable.C_PHOTO_PATH1);
	}

	public void setPhotoPath1(String PhotoPath1) {
		SetData(IstFrArmsChkItemTable.C_PHOTO_PATH1, PhotoPath1);
	}

	public String getPhotoPath2() {
		return (String) GetData(IstFrArmsChkItemTable.C_PHOTO_PATH2);
	}

	public void setPhotoPath2(String PhotoPath2) {
		SetData(IstFrArmsChkItemTable.C_PHOTO_PATH2, PhotoPath2);
	}

}
