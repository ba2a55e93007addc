/*
 * Maps one on-site check detail row to typed properties, each reading or writing one column
 * through the inherited GetData and SetData with descriptors from the schema set in the
 * constructor. Photo paths and adjustment modes come in before and after pairs, and the onsite
 * check id column name is shared with the onsite check entity.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstOnsiteCheckDetailTable;

import java.util.Date;

public class NvmIstOnsiteCheckDetailEntity extends EntityBase {
	/**
	 * Narrows the inherited schema to this table's type; the cast is valid only because the
	 * constructor assigned that type.
	 */
	public NvmIstOnsiteCheckDetailTable TableSchema(){		
		return (NvmIstOnsiteCheckDetailTable) _tableSchema;
	}
	public NvmIstOnsiteCheckDetailEntity(){
		_tableSchema = NvmIstOnsiteCheckDetailTable.Current();
	}
	public String getOnsiteCheckDetailId(){
		return (String)GetData(TableSchema().C_ONSITE_CHECK_DETAIL_ID);
	}
	public void setOnsiteCheckDetailId(String value){
		 SetData(TableSchema().C_ONSITE_CHECK_DETAIL_ID, value);
	}
	/**
	 * Holds the same onsite check id column that the onsite check entity also exposes.
	 */
	public String getOnsiteCheckId(){
		return (String)GetData(TableSchema().C_ONSITE_CHECK_ID);	
	}
	public void setOnsiteCheckId(String value){
		SetData(TableSchema().C_ONSITE_CHECK_ID, value);
	}
	public String getZoneId(){
		return (String)GetData(TableSchema().C_ZONE_ID);	
	}
	public void setZoneId(String value){
		SetData(TableSchema().C_ZONE_ID, value);	
	}
	public String getBeforePhotoPath(){
		return (String)GetData(TableSchema().C_BEFORE_PHOTO_PATH);
	}
	public void setBeforePhotoPath(String value){
		SetData(TableSchema().C_BEFORE_PHOTO_PATH, value);
	}
	public String getAfterPhotoPath(){
		return (String)GetData(TableSchema().C_AFTER_PHOTO_PATH);	
	}
	public void setAfterPhotoPath(String value){
		 SetData(TableSchema().C_AFTER_PHOTO_PATH, value);
	}
    public String getBeforeAdjustmentMode(){
    	return (String)GetData(TableSchema().C_BEFORE_ADJUSTMENT_MODE);
    }
    public void setBeforeAdjustmentMode(String value){
    	SetData(TableSchema().C_BEFORE_ADJUSTMENT_MODE, value);
    }
    public String getAfterAdjustmentMode(){
    	return (String)GetData(TableSchema().C_AFTER_ADJUSTMENT_MODE);
    }
    public void setAfterAdjustmentMode(String value){
    	SetData(TableSchema().C_AFTER_ADJUSTMENT_MODE, value);
    }
    public String getComment(){
    	return (String)GetData(TableSchema().C_COMMENT);
    }
    public void setComment(String value){
    	SetData(TableSchema().C_COMMENT, value);
    }
    public String getLastModifiedBy(){
    	return (String)GetData(TableSchema().C_LAST_MODIFIED_BY);
    }
    public void setLastModifiedBy(String value){
    	SetData(TableSchema().C_LAST_MODIFIED_BY, value);
    }
    /**
     * Unlike the score card entities, the modification time is stored and returned as a Date
     * object with no text conversion; the cast throws ClassCastException if the stored value is
     * some other type.
     */
    public Date getLastModifiedTime(){
    	return (Date)GetData(TableSchema().C_LAST_MODIFIED_TIME);
    }
    public void setLastModifiedTime(Date value){
    	SetData(TableSchema().C_LAST_MODIFIED_TIME, value);
    }
}
