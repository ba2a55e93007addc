/*
 * Represents one score card check row with the same column accessor pattern as the other entities,
 * but its five time columns are kept as text: each Date setter formats the value as "yyyy-MM-dd
 * HH:mm:ss" before SetData, and each getter parses the stored text back with the same pattern.
 * Getters therefore throw ParseException when a stored value does not begin with text in that
 * layout. The work date stays a raw String and is not converted.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstScoreCardCheckTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmIstScoreCardCheckEntity extends EntityBase{
	/**
	 * Casts the inherited schema to this table's type, relying on the constructor's assignment.
	 */
	public NvmIstScoreCardCheckTable TableSchema(){		
		return (NvmIstScoreCardCheckTable) _tableSchema;
	}
	public NvmIstScoreCardCheckEntity(){
		_tableSchema = NvmIstScoreCardCheckTable.Current();
	}
	public String getScoreCardChkId(){
		return (String)GetData(TableSchema().C_SCORECARD_CHK_ID);
	}
	public void setScoreCardChkId(String value){
		 SetData(TableSchema().C_SCORECARD_CHK_ID, value);
	}
	public String getStoreCode(){
		return (String)GetData(TableSchema().C_STORE_CODE);	
	}
	public void setStoreCode(String value){
		SetData(TableSchema().C_STORE_CODE, value);
	}
	public String getDataSource(){
		return (String)GetData(TableSchema().C_DATASOURCE);
	}
	public void setDataSource(String value){
		SetData(TableSchema().C_DATASOURCE, value);
	}
	public String getUserId(){
		return (String)GetData(TableSchema().C_USER_ID);	
	}
	public void setUserId(String value){
		 SetData(TableSchema().C_USER_ID, value);
	}
    public String getWorkMainId(){
    	return (String)GetData(TableSchema().C_WORK_MAIN_ID);
    }
    public void setWorkMainId(String value){
    	SetData(TableSchema().C_WORK_MAIN_ID, value);
    }
    public String getWorkDate(){
    	return (String)GetData(TableSchema().C_WORK_DATE);
    }
    public void setWorkDate(String value){
    	SetData(TableSchema().C_WORK_DATE, value);
    }
    public Date getWorkStartTime() throws ParseException{
    	// A new formatter is built on every call, so no SimpleDateFormat instance, which keeps
    	// mutable parse state, is shared between calls or threads.
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	return  sdf.parse((String)GetData(TableSchema().C_WORK_START_TIME));
    }
    public void setWorkStartTime(Date value){
    	// The pattern keeps whole seconds only: a time of 14:30:05.750 is stored as text ending in
    	// "14:30:05", so reading it back yields 14:30:05.000 and equality with the original Date
    	// fails. HH is the 24-hour clock, and the default time zone is used both ways.
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	SetData(TableSchema().C_WORK_START_TIME, sdf.format(value));
    }
    public Date getWorkEndTime() throws ParseException{
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	return  sdf.parse((String)GetData(TableSchema().C_WORK_END_TIME));
    }
    public void setWorkEndTime(Date value){
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	SetData(TableSchema().C_WORK_END_TIME, sdf.format(value));
    }
    public Date getUserSubmitTime() throws ParseException{
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	return  sdf.parse((String)GetData(TableSchema().C_USER_SUBMIT_TIME));
    }
    public void setUserSubmitTime(Date value){
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	SetData(TableSchema().C_USER_SUBMIT_TIME, sdf.format(value));
    }
    public Date getClientUploadTime() throws ParseException{
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	return  sdf.parse((String)GetData(TableSchema().C_CLIENT_UPLOAD_TIME));
    }
    public void setClientUploadTime(Date value){
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	SetData(TableSchema().C_CLIENT_UPLOAD_TIME, sdf.format(value));
    }
    public Date getServerInsertTime() throws ParseException{
    	// Same round trip as the other times: a value saved by setServerInsertTime parses back
    	// cleanly, to the whole second.
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	return  sdf.parse((String)GetData(TableSchema().C_SERVER_INSERT_TIME));
    }
    public void setServerInsertTime(Date value){
    	SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	SetData(TableSchema().C_SERVER_INSERT_TIME, sdf.format(value));
    }
}
