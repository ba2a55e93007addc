/*
 * Wraps one row of an issue-tracking list table as a typed object: each property pair reads or
 * writes a single column through the inherited GetData and SetData, using column descriptors taken
 * from the table schema the constructor installs. Every column here is exposed as a String, so
 * callers convert any status or time text themselves.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstIssueTrackingItemListTable;

public class NvmIstIssueTrackingItemListEntity extends EntityBase {
	/**
	 * Casts the inherited schema back to the concrete table type so the accessors can reach its
	 * column fields; it relies on the constructor having stored that type, and any later
	 * assignment of another schema type to _tableSchema would make this cast throw
	 * ClassCastException.
	 */
	public NvmIstIssueTrackingItemListTable TableSchema(){		
		return (NvmIstIssueTrackingItemListTable) _tableSchema;
	}
	public NvmIstIssueTrackingItemListEntity(){
		// The schema must be set before any accessor runs, because every getter and setter
		// dereferences it.
		_tableSchema = NvmIstIssueTrackingItemListTable.Current();
	}
	public String getIstIssueTrackingListId(){
		return (String)GetData(TableSchema().C_IST_ISSUE_TRACKING_LIST_ID);
	}
	public void setIstIssueTrackingListId(String value){
		 SetData(TableSchema().C_IST_ISSUE_TRACKING_LIST_ID, value);
	}
	public String getIssueTrackingCheckId(){
		return (String)GetData(TableSchema().C_ISSUE_TRACKING_CHECK_ID);	
	}
	public void setIssueTrackingCheckId(String value){
		SetData(TableSchema().C_ISSUE_TRACKING_CHECK_ID, value);
	}
	public String getComment(){
		return (String)GetData(TableSchema().C_COMMENT);
	}
	public void setComment(String value){
		SetData(TableSchema().C_COMMENT, value);
	}
	public String getInitialPhotoPath(){
		return (String)GetData(TableSchema().C_INITIAL_PHOTO_PATH);	
	}
	public void setInitialPhotoPath(String value){
		 SetData(TableSchema().C_INITIAL_PHOTO_PATH, value);
	}
    public String getIssueType(){
    	return (String)GetData(TableSchema().C_ISSUE_TYPE);
    }
    public void setIssueType(String value){
    	SetData(TableSchema().C_ISSUE_TYPE, value);
    }
    
    public String getIstIssuePhotoListId(){
    	return (String)GetData(TableSchema().C_IST_ISSUE_PHOTO_LIST_ID);
    }
    public void setIstIssuePhotoListId(String value){
    	SetData(TableSchema().C_IST_ISSUE_PHOTO_LIST_ID, value);
    }
    
    public String getStatus(){
    	return (String)GetData(TableSchema().C_STATUS);
    }
    public void setStatus(String value){
    	SetData(TableSchema().C_STATUS, value);
    }
    public String getTrackingComment(){
    	return (String)GetData(TableSchema().C_TRACKING_COMMENT);
    }
    public void setTrackingComment(String value){
    	SetData(TableSchema().C_TRACKING_COMMENT, value);
    }
    public String getTrackingStatus(){
    	return (String)GetData(TableSchema().C_TRACKING_STATUS);
    }
    public void setTrackingStatus(String value){
    	SetData(TableSchema().C_TRACKING_STATUS, value);
    }
    /**
     * Tracking time is held as text rather than a Date, so its format is whatever the caller
     * stored; nothing here parses or checks it.
     */
    public String getTrackingTime(){
    	return (String)GetData(TableSchema().C_TRACKING_TIME);
    }
    public void setTrackingTime(String value){
    	SetData(TableSchema().C_TRACKING_TIME, value);
    }
    public String getUserNameCn(){
    	return (String)GetData(TableSchema().C_USER_NAME_CN);
    }
    public void setUserNameCn(String value){
    	SetData(TableSchema().C_USER_NAME_CN, value);
    }
    public String getRemark(){
    	return (String)GetData(TableSchema().C_REMARK);
    }
    public void setRemark(String value){
    	SetData(TableSchema().C_REMARK, value);
    }
}
