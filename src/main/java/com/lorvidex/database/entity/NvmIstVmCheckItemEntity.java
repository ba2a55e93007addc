/*
 * Holds one item row of a VM check through the inherited GetData/SetData store, keyed by
 * NvmIstVmCheckItemTable constants. Each row has its own item-row id, the id of the VM check it
 * belongs to, and an item id. The score is a double, and the last-modified time is converted
 * between Date and "yyyy-MM-dd HH:mm:ss" text. The other columns pass through as String.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstVmCheckItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 【VM检查表条目表】Entity
 * 
 */
public class NvmIstVmCheckItemEntity extends EntityBase {

	@Override
	public NvmIstVmCheckItemTable TableSchema() {
		// The cast holds because the constructor stores NvmIstVmCheckItemTable.Current() in
		// _tableSchema.
		return ((NvmIstVmCheckItemTable) this._tableSchema);
	}

	public NvmIstVmCheckItemEntity()
	{
		super();
		this._tableSchema = NvmIstVmCheckItemTable.Current();
	}

	/**
	 * 【VM检查条目ID】Getter
	 */
	public String getVmChkItemId()
	{
		// The String cast passes null through and throws ClassCastException for a value of another
		// type.
		return (String)(this.GetData(NvmIstVmCheckItemTable.C_VM_CHK_ITEM_ID));
	}

	/**
	 * 【VM检查条目ID】Setter
	 */
	public void setVmChkItemId(String object)
	{
		this.SetData(NvmIstVmCheckItemTable.C_VM_CHK_ITEM_ID, object);
	}

	/**
	 * 【VM检查ID】Getter
	 */
	public String getVmChkId()
	{
		return (String)(this.GetData(NvmIstVmCheckItemTable.C_VM_CHK_ID));
	}

	/**
	 * 【VM检查ID】Setter
	 */
	public void setVmChkId(String object)
	{
		this.SetData(NvmIstVmCheckItemTable.C_VM_CHK_ID, object);
	}

	/**
	 * 【条目ID】Getter
	 */
	public String getItemId()
	{
		return (String)(this.GetData(NvmIstVmCheckItemTable.C_ITEM_ID));
	}

	/**
	 * 【条目ID】Setter
	 */
	public void setItemId(String object)
	{
		this.SetData(NvmIstVmCheckItemTable.C_ITEM_ID, object);
	}

	/**
	 * 【分数】Getter
	 */
	public double getScore()
	{
		// Reads the value as a Number, so both the boxed Double that setScore stores and an
		// integer value read back; a null value throws.
		return ((Number)(this.GetData(NvmIstVmCheckItemTable.C_SCORE))).doubleValue();
	}

	/**
	 * 【分数】Setter
	 */
	public void setScore(double object)
	{
		// The double is autoboxed to a Double before being stored, one of the Number types
		// getScore accepts.
		this.SetData(NvmIstVmCheckItemTable.C_SCORE, object);
	}

	/**
	 * 【原因】Getter
	 */
	public String getReason()
	{
		return (String)(this.GetData(NvmIstVmCheckItemTable.C_REASON));
	}

	/**
	 * 【原因】Setter
	 */
	public void setReason(String object)
	{
		this.SetData(NvmIstVmCheckItemTable.C_REASON, object);
	}

	/**
	 * 【说明】Getter
	 */
	public String getComment()
	{
		return (String)(this.GetData(NvmIstVmCheckItemTable.C_COMMENT));
	}

	/**
	 * 【说明】Setter
	 */
	public void setComment(String object)
	{
		this.SetData(NvmIstVmCheckItemTable.C_COMMENT, object);
	}

	/**
	 * 【照片路径1】Getter
	 */
	public String getPhotoPath1()
	{
		return (String)(this.GetData(NvmIstVmCheckItemTable.C_PHOTO_PATH1));
	}

	/**
	 * 【照片路径1】Setter
	 */
	public void setPhotoPath1(String object)
	{
		this.SetData(NvmIstVmCheckItemTable.C_PHOTO_PATH1, object);
	}

	/**
	 * 【照片路径2】Getter
	 */
	public String getPhotoPath2()
	{
		return (String)(this.GetData(NvmIstVmCheckItemTable.C_PHOTO_PATH2));
	}

	/**
	 * 【照片路径2】Setter
	 */
	public void setPhotoPath2(String object)
	{
		this.SetData(NvmIstVmCheckItemTable.C_PHOTO_PATH2, object);
	}

	/**
	 * 【最后更新人】Getter
	 */
	public String getLastModifiedBy()
	{
		return (String)(this.GetData(NvmIstVmCheckItemTable.C_LAST_MODIFIED_BY));
	}

	/**
	 * 【最后更新人】Setter
	 */
	public void setLastModifiedBy(String object)
	{
		this.SetData(NvmIstVmCheckItemTable.C_LAST_MODIFIED_BY, object);
	}

	/**
	 * 【最后更新时间】Getter
	 */
	public Date getLastModifiedTime() throws ParseException
	{
		// A new formatter is built per call, in the default time zone; lenient parsing turns
		// 23:59:60 into 00:00:00 of the next day.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Text whose start does not fit the pattern throws ParseException, which the caller must
		// handle.
		return sf.parse((String)(this.GetData(NvmIstVmCheckItemTable.C_LAST_MODIFIED_TIME)));
	}

	/**
	 * 【最后更新时间】Setter
	 */
	public void setLastModifiedTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Milliseconds are lost on format, so a Date at 09:00:00.500 is stored as 09:00:00.
		this.SetData(NvmIstVmCheckItemTable.C_LAST_MODIFIED_TIME, sf.format(object));
	}

}
