/*
 * Holds one row of the training-content table. Each accessor reads or writes one column through
 * the inherited GetData/SetData store, keyed by a NvmIstTrainingResultListTable constant. Rows
 * carry a training-check id next to their own result-list id. Every column is handled as a String
 * except the last-modified time, which the Date accessors convert to and from "yyyy-MM-dd
 * HH:mm:ss" text.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstTrainingResultListTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 【培训内容清单表】Entity
 * 
 */
public class NvmIstTrainingResultListEntity extends EntityBase {

	@Override
	public NvmIstTrainingResultListTable TableSchema() {
		// Narrows the inherited return type; the cast is valid because the constructor stores
		// NvmIstTrainingResultListTable.Current() in _tableSchema.
		return ((NvmIstTrainingResultListTable) this._tableSchema);
	}

	public NvmIstTrainingResultListEntity()
	{
		super();
		this._tableSchema = NvmIstTrainingResultListTable.Current();
	}

	/**
	 * 【培训检查ID】Getter
	 */
	public String getTrainingCheckId()
	{
		// The String cast lets null through but throws ClassCastException if another type was
		// stored for this column.
		return (String)(this.GetData(NvmIstTrainingResultListTable.C_TRAINING_CHECK_ID));
	}

	/**
	 * 【培训检查ID】Setter
	 */
	public void setTrainingCheckId(String object)
	{
		this.SetData(NvmIstTrainingResultListTable.C_TRAINING_CHECK_ID, object);
	}

	/**
	 * 【培训内容清单ID】Getter
	 */
	public String getTrainingResultListId()
	{
		return (String)(this.GetData(NvmIstTrainingResultListTable.C_TRAINING_RESULT_LIST_ID));
	}

	/**
	 * 【培训内容清单ID】Setter
	 */
	public void setTrainingResultListId(String object)
	{
		this.SetData(NvmIstTrainingResultListTable.C_TRAINING_RESULT_LIST_ID, object);
	}

	/**
	 * 【培训类型】Getter
	 */
	public String getTrainingType()
	{
		return (String)(this.GetData(NvmIstTrainingResultListTable.C_TRAINING_TYPE));
	}

	/**
	 * 【培训类型】Setter
	 */
	public void setTrainingType(String object)
	{
		this.SetData(NvmIstTrainingResultListTable.C_TRAINING_TYPE, object);
	}

	/**
	 * 【培训人 培训教师】Getter
	 */
	public String getTrainer()
	{
		return (String)(this.GetData(NvmIstTrainingResultListTable.C_TRAINER));
	}

	/**
	 * 【培训人 培训教师】Setter
	 */
	public void setTrainer(String object)
	{
		this.SetData(NvmIstTrainingResultListTable.C_TRAINER, object);
	}

	/**
	 * 【培训说明】Getter
	 */
	public String getTrainComment()
	{
		return (String)(this.GetData(NvmIstTrainingResultListTable.C_TRAIN_COMMENT));
	}

	/**
	 * 【培训说明】Setter
	 */
	public void setTrainComment(String object)
	{
		this.SetData(NvmIstTrainingResultListTable.C_TRAIN_COMMENT, object);
	}

	/**
	 * 【受训人数】Getter
	 */
	public String getTraineeNumber()
	{
		// The count is stored and returned as text, so "12" comes back as the String "12"; any
		// arithmetic needs a parse by the caller.
		return (String)(this.GetData(NvmIstTrainingResultListTable.C_TRAINEE_NUMBER));
	}

	/**
	 * 【受训人数】Setter
	 */
	public void setTraineeNumber(String object)
	{
		this.SetData(NvmIstTrainingResultListTable.C_TRAINEE_NUMBER, object);
	}

	/**
	 * 【受训人 培训对象】Getter
	 */
	public String getTrainObject()
	{
		return (String)(this.GetData(NvmIstTrainingResultListTable.C_TRAIN_OBJECT));
	}

	/**
	 * 【受训人 培训对象】Setter
	 */
	public void setTrainObject(String object)
	{
		this.SetData(NvmIstTrainingResultListTable.C_TRAIN_OBJECT, object);
	}

	/**
	 * 【培训人数】Getter
	 */
	public String getTrainParticipant()
	{
		// Kept in its own column, separate from the trainee count above, and likewise handled as
		// text.
		return (String)(this.GetData(NvmIstTrainingResultListTable.C_TRAIN_PARTICIPANT));
	}

	/**
	 * 【培训人数】Setter
	 */
	public void setTrainParticipant(String object)
	{
		this.SetData(NvmIstTrainingResultListTable.C_TRAIN_PARTICIPANT, object);
	}

	/**
	 * 【培训主题】Getter
	 */
	public String getTrainTitle()
	{
		return (String)(this.GetData(NvmIstTrainingResultListTable.C_TRAIN_TITLE));
	}

	/**
	 * 【培训主题】Setter
	 */
	public void setTrainTitle(String object)
	{
		this.SetData(NvmIstTrainingResultListTable.C_TRAIN_TITLE, object);
	}

	/**
	 * 【备注】Getter
	 */
	public String getRemark()
	{
		return (String)(this.GetData(NvmIstTrainingResultListTable.C_REMARK));
	}

	/**
	 * 【备注】Setter
	 */
	public void setRemark(String object)
	{
		this.SetData(NvmIstTrainingResultListTable.C_REMARK, object);
	}

	/**
	 * 【最后更新人】Getter
	 */
	public String getLastModifiedBy()
	{
		return (String)(this.GetData(NvmIstTrainingResultListTable.C_LAST_MODIFIED_BY));
	}

	/**
	 * 【最后更新人】Setter
	 */
	public void setLastModifiedBy(String object)
	{
		this.SetData(NvmIstTrainingResultListTable.C_LAST_MODIFIED_BY, object);
	}

	/**
	 * 【最后更新时间】Getter
	 */
	public Date getLastModifiedTime() throws ParseException
	{
		// A fresh formatter per call keeps its internal state unshared; it works in the JVM's
		// default time zone, so the same text yields different instants under different zone
		// settings.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Lenient parsing rolls over out-of-range fields, so 25:00:00 becomes 01:00:00 of the next
		// day; text whose start doesn't match the pattern throws ParseException.
		return sf.parse((String)(this.GetData(NvmIstTrainingResultListTable.C_LAST_MODIFIED_TIME)));
	}

	/**
	 * 【最后更新时间】Setter
	 */
	public void setLastModifiedTime(Date object)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Only whole seconds survive formatting, so a Date at 14:30:05.400 is stored as 14:30:05.
		this.SetData(NvmIstTrainingResultListTable.C_LAST_MODIFIED_TIME, sf.format(object));
	}

}
