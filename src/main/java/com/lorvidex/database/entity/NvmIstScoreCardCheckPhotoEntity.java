/*
 * Represents one score card check photo row: text columns pass straight through GetData and
 * SetData, while the last-modified time is written as "yyyy-MM-dd HH:mm:ss" text and parsed back
 * into a Date on read, like the time columns of the score card check entity. Two photo paths are
 * held per row in separate columns.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstScoreCardCheckPhotoTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmIstScoreCardCheckPhotoEntity extends EntityBase {
	public NvmIstScoreCardCheckPhotoTable TableSchema(){		
		return (NvmIstScoreCardCheckPhotoTable) _tableSchema;
	}
	public NvmIstScoreCardCheckPhotoEntity(){
		_tableSchema = NvmIstScoreCardCheckPhotoTable.Current();
	}
	public String getScoreCardCheckPhotoId(){
		return (String)GetData(TableSchema().C_SCORECARD_CHECK_PHOTO_ID);
	}
	public void setScoreCardCheckPhotoId(String value){
		 SetData(TableSchema().C_SCORECARD_CHECK_PHOTO_ID, value);
	}
	public String getDataSource(){
		return (String)GetData(TableSchema().C_DATASOURCE);	
	}
	public void setDataSource(String value){
		SetData(TableSchema().C_DATASOURCE, value);
	}
	/**
	 * Carries the score card check id, the same column name the score card check entity exposes
	 * for its own id.
	 */
	public String getScoreCardChkId(){
		return (String)GetData(TableSchema().C_SCORECARD_CHK_ID);	
	}
	public void setScoreCardChkId(String value){
		SetData(TableSchema().C_SCORECARD_CHK_ID, value);	
	}
	public String getScoreCardItemId(){
		return (String)GetData(TableSchema().C_SCORECARD_ITEM_ID);
	}
	public void setScoreCardItemId(String value){
		SetData(TableSchema().C_SCORECARD_ITEM_ID, value);
	}
	public String getComment(){
		return (String)GetData(TableSchema().C_COMMENT);	
	}
	public void setComment(String value){
		 SetData(TableSchema().C_COMMENT, value);
	}
    public String getPhotoPath1(){
    	return (String)GetData(TableSchema().C_PHOTO_PATH1);
    }
    public void setPhotoPath1(String value){
    	SetData(TableSchema().C_PHOTO_PATH1, value);
    }
    public String getPhotoPath2(){
    	return (String)GetData(TableSchema().C_PHOTO_PATH2);
    }
    public void setPhotoPath2(String value){
    	SetData(TableSchema().C_PHOTO_PATH2, value);
    }
    public String getLastModifiedBy(){
    	return (String)GetData(TableSchema().C_LAST_MODIFIED_BY);
    }
    public void setLastModifiedBy(String value){
    	SetData(TableSchema().C_LAST_MODIFIED_BY, value);
    }
    public Date getLastModifiedTime() throws ParseException{
    	// Throws ParseException when the stored text does not begin with the pattern's layout;
    	// milliseconds dropped by the setter are not recovered, so a read returns the time to the
    	// whole second.
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	return  sdf.parse((String)GetData(TableSchema().C_LAST_MODIFIED_TIME));
    }
    public void setLastModifiedTime(Date value){
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	SetData(TableSchema().C_LAST_MODIFIED_TIME, sdf.format(value));
    }
}
