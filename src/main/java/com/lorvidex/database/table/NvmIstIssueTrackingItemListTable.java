/*
 * Describes the columns of the table named NVM_IST_ISSUE_TRACKING_ITEM_LIST through a lazily
 * created shared instance. Current() runs Initial() once to register twelve ColumnInfo entries
 * under the C_ constants, and the accessors fetch them by key through the inherited
 * GetColumnInfoByName. Every entry carries the "string" type tag, including TRACKING_TIME. Two
 * second names, issue_tracking_check_id and ist_issue_photo_list_id, match the flagged columns of
 * NvmIstIssueTrackingCheckTable and NvmIstIssuePhotoListTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmIstIssueTrackingItemListTable extends TableInfo {

    /**
     * The constructor holds a separate copy of this literal, so a rename must update both.
     */
    public static String C_TableName = "NVM_IST_ISSUE_TRACKING_ITEM_LIST";
    
    public static String C_IST_ISSUE_TRACKING_LIST_ID = "IST_ISSUE_TRACKING_LIST_ID";
    
    public static String C_ISSUE_TRACKING_CHECK_ID = "ISSUE_TRACKING_CHECK_ID";
    
    public static String C_COMMENT = "COMMENT";
    
    public static String C_INITIAL_PHOTO_PATH = "INITIAL_PHOTO_PATH";
    
    public static String C_ISSUE_TYPE = "ISSUE_TYPE";
    
    public static String C_IST_ISSUE_PHOTO_LIST_ID = "IST_ISSUE_PHOTO_LIST_ID";
    
    public static String C_STATUS = "STATUS";
    
    public static String C_TRACKING_COMMENT = "TRACKING_COMMENT";
    
    public static String C_TRACKING_STATUS = "TRACKING_STATUS";
    
    public static String C_TRACKING_TIME = "TRACKING_TIME";
    
    public static String C_USER_NAME_CN = "USER_NAME_CN";
    
    public static String C_REMARK = "REMARK";
    
    
    //===============================================
    // Constructor and Singleton
    protected static NvmIstIssueTrackingItemListTable _current;	
	public NvmIstIssueTrackingItemListTable(){
		// Only the table name is set. The twelve columns exist only on the instance that Initial
		// fills.
		this._tableName = "NVM_IST_ISSUE_TRACKING_ITEM_LIST";
	}

	public static NvmIstIssueTrackingItemListTable Current(){
		// The first call creates and fills _current, and later calls return that same object.
		if(_current == null){
			Initial();
		}
		return _current;
	}
	private static void Initial(){
		_current = new NvmIstIssueTrackingItemListTable();
	      	// Only this entry has the third argument true. Its key and second name use
	      	// TRACKING_LIST rather than TRACKING_ITEM_LIST.
	      	_current.Add(C_IST_ISSUE_TRACKING_LIST_ID, new ColumnInfo(C_IST_ISSUE_TRACKING_LIST_ID, "ist_issue_tracking_list_id", true, "string"));
    	  	// Same key and second name as the flagged column of NvmIstIssueTrackingCheckTable, but
    	  	// unflagged here.
    	  	_current.Add(C_ISSUE_TRACKING_CHECK_ID, new ColumnInfo(C_ISSUE_TRACKING_CHECK_ID, "issue_tracking_check_id", false, "string"));
    	  	_current.Add(C_COMMENT, new ColumnInfo(C_COMMENT, "comment", false, "string"));
    	  	_current.Add(C_INITIAL_PHOTO_PATH, new ColumnInfo(C_INITIAL_PHOTO_PATH, "initial_photo_path", false, "string"));
    	  	_current.Add(C_ISSUE_TYPE, new ColumnInfo(C_ISSUE_TYPE, "issue_type", false, "string"));
    	  	// Same key and second name as the flagged column of NvmIstIssuePhotoListTable, but
    	  	// unflagged here.
    	  	_current.Add(C_IST_ISSUE_PHOTO_LIST_ID, new ColumnInfo(C_IST_ISSUE_PHOTO_LIST_ID, "ist_issue_photo_list_id", false, "string"));
    	  	_current.Add(C_STATUS, new ColumnInfo(C_STATUS, "status", false, "string"));
    	  	_current.Add(C_TRACKING_COMMENT, new ColumnInfo(C_TRACKING_COMMENT, "tracking_comment", false, "string"));
    	  	_current.Add(C_TRACKING_STATUS, new ColumnInfo(C_TRACKING_STATUS, "tracking_status", false, "string"));
    	  	// TRACKING_TIME is tagged "string". By contrast, time columns in NvmIstIssueCheckTable
    	  	// and NvmIstIssuePhotoListTable use "datetime".
    	  	_current.Add(C_TRACKING_TIME, new ColumnInfo(C_TRACKING_TIME, "tracking_time", false, "string"));
    	  	_current.Add(C_USER_NAME_CN, new ColumnInfo(C_USER_NAME_CN, "user_name_cn", false, "string"));
    	  	// This is the last registered entry. A new column needs a constant, an Add call here
    	  	// and an accessor below.
    	  	_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "remark", false, "string"));
	}
	
	
	
  //===============================================
	// ColumnInfo
	
	//IST_ISSUE_TRACKING_LIST_ID
  public ColumnInfo IST_ISSUE_TRACKING_LIST_ID(){
		// Returns the entry registered under C_IST_ISSUE_TRACKING_LIST_ID, and should be called on
		// Current().
		return GetColumnInfoByName(C_IST_ISSUE_TRACKING_LIST_ID);
	}
	
	//ISSUE_TRACKING_CHECK_ID
  public ColumnInfo ISSUE_TRACKING_CHECK_ID(){
		return GetColumnInfoByName(C_ISSUE_TRACKING_CHECK_ID);
	}
	
	//COMMENT
  public ColumnInfo COMMENT(){
		return GetColumnInfoByName(C_COMMENT);
	}
	
	//INITIAL_PHOTO_PATH
  public ColumnInfo INITIAL_PHOTO_PATH(){
		return GetColumnInfoByName(C_INITIAL_PHOTO_PATH);
	}
	
	//ISSUE_TYPE
  public ColumnInfo ISSUE_TYPE(){
		return GetColumnInfoByName(C_ISSUE_TYPE);
	}
	
	//IST_ISSUE_PHOTO_LIST_ID
  public ColumnInfo IST_ISSUE_PHOTO_LIST_ID(){
		return GetColumnInfoByName(C_IST_ISSUE_PHOTO_LIST_ID);
	}
	
	//STATUS
  public ColumnInfo STATUS(){
		return GetColumnInfoByName(C_STATUS);
	}
	
	//TRACKING_COMMENT
  public ColumnInfo TRACKING_COMMENT(){
		return GetColumnInfoByName(C_TRACKING_COMMENT);
	}
	
	//TRACKING_STATUS
  public ColumnInfo TRACKING_STATUS(){
		return GetColumnInfoByName(C_TRACKING_STATUS);
	}
	
	//TRACKING_TIME
  public ColumnInfo TRACKING_TIME(){
		return GetColumnInfoByName(C_TRACKING_TIME);
	}
	
	//USER_NAME_CN
  public ColumnInfo USER_NAME_CN(){
		return GetColumnInfoByName(C_USER_NAME_CN);
	}
	
	//REMARK
  public ColumnInfo REMARK(){
		// The final accessor. Like the others, it depends on C_REMARK having been registered by
		// Initial.
		return GetColumnInfoByName(C_REMARK);
	}
	
}
