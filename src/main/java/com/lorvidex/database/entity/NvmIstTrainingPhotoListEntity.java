/*
 * Holds one row of the training-photo table. Each accessor reads or writes a column through the
 * inherited GetData/SetData store, keyed by a NvmIstTrainingPhotoListTable constant. A row carries
 * a training-check id next to its own photo-list id. Only the last-modified time is converted,
 * between Date and "yyyy-MM-dd HH:mm:ss" text in the default time zone.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstTrainingPhotoListTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 【培训照片表】Entity
 * 
 */
public class NvmIstTrainingPhotoListEntity extends EntityBase {

	@Override
	public NvmIstTrainingPhotoListTable TableSchema() {
		// The cast holds because the constructor assigns NvmIstTrainingPhotoListTable.Current() to
		// _tableSchema.
		return ((NvmIstTrainingPhotoListTable) this._tableSchema);
	}

	public NvmIstTrainingPhotoListEntity()
	{
		super();
		this._tableSchema = NvmIstTrainingPhotoListTable.Current();
	}

	/**
	 * 【培训检查ID】Getter
	 */
	public String getTrainingCheckId()
	{
		// Each String getter casts the stored value, so a value of another type throws
		// ClassCastException while null passes through.
		return (String)(this.GetData(NvmIstTrainingPhotoListTable.C_TRAINING_CHECK_ID));
	}

	/**
	 * 【培训检查ID】Setter
	 */
	public void setTrainingCheckId(String object)
	{
		this.SetData(NvmIstTrainingPhotoListTable.C_TRAINING_CHECK_ID, object);
	}

	/**
	 * 【培训照片清单ID】Getter
	 */
	public String getTrainingPhotoListId()
	{
		return (String)(this.GetData(NvmIstTrainingPhotoListTable.C_TRAINING_PHOTO_LIST_ID));
	}

	/**
	 * 【培训照片清单ID】Setter
	 */
	public void setTrainingPhotoListId(String object)
	{
		this.SetData(NvmIstTrainingPhotoListTable.C_TRAINING_PHOTO_LIST_ID, object);
	}

	/**
	 * 【照片类型】Getter
	 */
	public String getPhotoType()
	{
		return (String)(this.GetData(NvmIstTrainingPhotoListTable.C_PHOTO_TYPE));
	}

	/**
	 * 【照片类型】Setter
	 */
	public void setPhotoType(String object)
	{
		this.SetData(NvmIstTrainingPhotoListTable.C_PHOTO_TYPE, object);
	}

	/**
	 * 【照片路径】Getter
	 */
	public String getPhotoPath()
	{
		return (String)(this.GetData(NvmIstTrainingPhotoListTable.C_PHOTO_PATH));
	}

	/**
	 * 【照片路径】Setter
	 */
	public void setPhotoPath(String object)
	{
		this.SetData(NvmIstTrainingPhotoListTable.C_PHOTO_PATH, object);
	}

	/**
	 * 【备注】Getter
	 */
	public String getComment()
	{
		return (String)(this.GetData(NvmIstTrainingPhotoListTable.C_COMMENT));
	}

	/**
	 * 【备注】Setter
	 */
	public void setComment(String object)
	{
		this.SetData(NvmIstTrainingPhotoListTable.C_COMMENT, object);
	}

	/**
	 * 【最后更新人】Getter
	 */
	public String getLastModifiedBy()
	{
		return (String)(this.GetData(NvmIstTrainingPhotoListTable.C_LAST_MODIFIED_BY));
	}

	/**
	 * 【最后更新人】Setter
	 */
	public void setLastModifiedBy(String object)
	{
		this.SetData(NvmIstTrainingPhotoListTable.C_LAST_MODIFIED_BY, object);
	}

	/**
	 * 【最后更新时间】Getter
	 */
	public Date getLastModifiedTime() throws ParseException
	{
		// A formatter is created per call, and parsing is lenient, so a minute of 61 rolls into
		// the next hour; text that does not match the pattern's start throws ParseException.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sf.parse((String)(this.GetData(NvmIstTrainingPhotoListTable.C_LAST_MODIFIED_TIME)));
	}

	/**
	 * 【最后更新时间】Setter
	 */
	public void setLastModifiedTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Milliseconds are dropped on format, so the value read back can be up to 999 ms earlier
		// than the Date passed in.
		this.SetData(NvmIstTrainingPhotoListTable.C_LAST_MODIFIED_TIME, sf.format(object));
	}

}
