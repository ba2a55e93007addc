/*
 * Represents one score card item detail row, exposing four String columns through the inherited
 * GetData and SetData with descriptors from the schema set in the constructor.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstScoreCardItemDetailTable;

public class NvmIstScoreCardItemDetailEntity extends EntityBase{
	public NvmIstScoreCardItemDetailTable TableSchema(){		
		return (NvmIstScoreCardItemDetailTable) _tableSchema;
	}
	public NvmIstScoreCardItemDetailEntity(){
		_tableSchema = NvmIstScoreCardItemDetailTable.Current();
	}
	public String getScoreCardItemDetailId(){
		return (String)GetData(TableSchema().C_SCORECARD_ITEM_DETAIL_ID);
	}
	public void setScoreCardItemDetailId(String value){
		 SetData(TableSchema().C_SCORECARD_ITEM_DETAIL_ID, value);
	}
	/**
	 * Refers to a photo row by the same photo id column that the score card check photo entity
	 * exposes.
	 */
	public String getScoreCardCheckPhotoId(){
		return (String)GetData(TableSchema().C_SCORECARD_CHECK_PHOTO_ID);	
	}
	public void setScoreCardCheckPhotoId(String value){
		SetData(TableSchema().C_SCORECARD_CHECK_PHOTO_ID, value);
	}
	/**
	 * The standard score is held as text, so callers must parse it before any arithmetic; nothing
	 * here checks that it is numeric.
	 */
	public String getStandardScore(){
		return (String)GetData(TableSchema().C_STANDARD_SCORE);
	}
	public void setStandardScore(String value){
		SetData(TableSchema().C_STANDARD_SCORE, value);
	}
	public String getRemark(){
		return (String)GetData(TableSchema().C_REMARK);	
	}
	public void setRemark(String value){
		 SetData(TableSchema().C_REMARK, value);
	}

}
