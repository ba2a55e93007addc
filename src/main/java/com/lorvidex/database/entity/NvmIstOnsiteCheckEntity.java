/*
 * Represents one on-site check header row: each property reads or writes a single column through
 * GetData and SetData, using the column descriptors of the schema installed in the constructor.
 * The work date is kept as a String, while the start, end, submit, upload and insert times are
 * stored as Date objects directly, so unlike the score card check entity no text formatting
 * happens here.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstOnsiteCheckTable;

import java.util.Date;

public class NvmIstOnsiteCheckEntity extends EntityBase{
	/**
	 * Returns the inherited schema cast to this table's type; the cast holds as long as only the
	 * constructor assigns it.
	 */
	public NvmIstOnsiteCheckTable TableSchema(){		
		return (NvmIstOnsiteCheckTable) _tableSchema;
	}
	public NvmIstOnsiteCheckEntity(){
		_tableSchema = NvmIstOnsiteCheckTable.Current();
	}
	public String getOnsiteCheckId(){
		return (String)GetData(TableSchema().C_ONSITE_CHECK_ID);
	}
	public void setOnsiteCheckId(String value){
		 SetData(TableSchema().C_ONSITE_CHECK_ID, value);
	}
	public String getStoreCode(){
		return (String)GetData(TableSchema().C_STORE_CODE);	
	}
	public void setStoreCode(String value){
		SetData(TableSchema().C_STORE_CODE, value);
	}
	public String getAdjustmentMode(){
		return (String)GetData(TableSchema().C_ADJUSTMENT_MODE);	
	}
	public void setAdjustmentMode(String value){
		SetData(TableSchema().C_ADJUSTMENT_MODE, value);	
	}
	public String getZipPath(){
		return (String)GetData(TableSchema().C_ZIP_PATH);
	}
	public void setZipPath(String value){
		SetData(TableSchema().C_ZIP_PATH, value);
	}
	public String getWorkMainId(){
		return (String)GetData(TableSchema().C_WORK_MAIN_ID);	
	}
	public void setWorkMainId(String value){
		 SetData(TableSchema().C_WORK_MAIN_ID, value);
	}
    /**
     * The work date is plain text; nothing here validates it or keeps it consistent with the start
     * and end times.
     */
    public String getWorkDate(){
    	return (String)GetData(TableSchema().C_WORK_DATE);
    }
    public void setWorkDate(String value){
    	SetData(TableSchema().C_WORK_DATE, value);
    }
    public Date getWorkStartTime(){
    	return (Date)GetData(TableSchema().C_WORK_START_TIME);
    }
    public void setWorkStartTime(Date value){
    	SetData(TableSchema().C_WORK_START_TIME, value);
    }
    public Date getWorkEndTime(){
    	return (Date)GetData(TableSchema().C_WORK_END_TIME);
    }
    public void setWorkEndTime(Date value){
    	SetData(TableSchema().C_WORK_END_TIME, value);
    }
    public Date getUserSubmitTime(){
    	return (Date)GetData(TableSchema().C_USER_SUBMIT_TIME);
    }
    public void setUserSubmitTime(Date value){
    	SetData(TableSchema().C_USER_SUBMIT_TIME, value);
    }
    /**
     * Client upload time and server insert time are separate columns, so each must be set
     * explicitly; neither setter derives one from the other.
     */
    public Date getClientUploadTime(){
    	return (Date)GetData(TableSchema().C_CLIENT_UPLOAD_TIME);
    }
    public void setClientUploadTime(Date value){
    	SetData(TableSchema().C_CLIENT_UPLOAD_TIME, value);
    }
    public Date getServerInsertTime(){
    	return (Date)GetData(TableSchema().C_SERVER_INSERT_TIME);
    }
    public void setServerInsertTime(Date value){
    	SetData(TableSchema().C_SERVER_INSERT_TIME, value);
    }
    public String getUserId(){
    	return (String)GetData(TableSchema().C_USER_ID);
    }
    public void setUserId(String value){
    	SetData(TableSchema().C_USER_ID, value);
    }
    
}
