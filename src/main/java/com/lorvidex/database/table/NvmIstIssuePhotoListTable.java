/*
 * Describes the columns of the table named NVM_IST_ISSUE_PHOTO_LIST through a lazily created
 * shared instance. Current() runs Initial() once to register thirteen ColumnInfo entries keyed by
 * the C_ constants, and the accessors fetch them by key via the inherited GetColumnInfoByName.
 * Several second names here also appear in other tables: issue_check_id, the flagged column of
 * NvmIstIssueCheckTable; issue_zone_code, the flagged column of NvmIssuePhotoZoneTable; and
 * ist_issue_photo_list_id, which NvmIstIssueTrackingItemListTable lists unflagged.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmIstIssuePhotoListTable extends TableInfo {

    /**
     * The constructor repeats this value as a separate literal, so the two must be kept equal by
     * hand.
     */
    public static String C_TableName = "NVM_IST_ISSUE_PHOTO_LIST";
    
    public static String C_IST_ISSUE_PHOTO_LIST_ID = "IST_ISSUE_PHOTO_LIST_ID";
    
    public static String C_ISSUE_CHECK_ID = "ISSUE_CHECK_ID";
    
    public static String C_ISSUE_ZONE_CODE = "ISSUE_ZONE_CODE";
    
    public static String C_ISSUE_TYPE = "ISSUE_TYPE";
    
    public static String C_PHOTO_TYPE = "PHOTO_TYPE";
    
    public static String C_INITIAL_PHOTO_PATH = "INITIAL_PHOTO_PATH";
    
    public static String C_COMPRESS_PHOTO_PATH = "COMPRESS_PHOTO_PATH";
    
    public static String C_COMMENT = "COMMENT";
    
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";
    
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    
    public static String C_TRACKING_USER_TYPE = "TRACKING_USER_TYPE";
    
    public static String C_ISSUE_NEED_TRACKING = "ISSUE_NEED_TRACKING";
    
    
    //===============================================
    // Constructor and Singleton
    protected static NvmIstIssuePhotoListTable _current;	
	public NvmIstIssuePhotoListTable(){
		// Only the name is set here. An instance built with new has none of the thirteen columns
		// that Initial adds to _current.
		this._tableName = "NVM_IST_ISSUE_PHOTO_LIST";
	}

	public static NvmIstIssuePhotoListTable Current(){
		// On first call, Initial creates and fills the instance. After that, the same object is
		// returned while _current stays set.
		if(_current == null){
			Initial();
		}
		return _current;
	}
	private static void Initial(){
		_current = new NvmIstIssuePhotoListTable();
	      	// This entry is the only one with the third argument true. The same second name
	      	// appears unflagged in NvmIstIssueTrackingItemListTable.
	      	_current.Add(C_IST_ISSUE_PHOTO_LIST_ID, new ColumnInfo(C_IST_ISSUE_PHOTO_LIST_ID, "ist_issue_photo_list_id", true, "string"));
    	  	// Same key and second name as the flagged column of NvmIstIssueCheckTable, but the
    	  	// flag here is false.
    	  	_current.Add(C_ISSUE_CHECK_ID, new ColumnInfo(C_ISSUE_CHECK_ID, "issue_check_id", false, "string"));
    	  	// Same second name as the flagged column of NvmIssuePhotoZoneTable, with the flag
    	  	// false here.
    	  	_current.Add(C_ISSUE_ZONE_CODE, new ColumnInfo(C_ISSUE_ZONE_CODE, "issue_zone_code", false, "string"));
    	  	// Tagged "string" here, whereas NvmIssuePhotoZoneTable tags its ISSUE_TYPE column
    	  	// "int".
    	  	_current.Add(C_ISSUE_TYPE, new ColumnInfo(C_ISSUE_TYPE, "issue_type", false, "string"));
    	  	_current.Add(C_PHOTO_TYPE, new ColumnInfo(C_PHOTO_TYPE, "photo_type", false, "string"));
    	  	_current.Add(C_INITIAL_PHOTO_PATH, new ColumnInfo(C_INITIAL_PHOTO_PATH, "initial_photo_path", false, "string"));
    	  	_current.Add(C_COMPRESS_PHOTO_PATH, new ColumnInfo(C_COMPRESS_PHOTO_PATH, "compress_photo_path", false, "string"));
    	  	_current.Add(C_COMMENT, new ColumnInfo(C_COMMENT, "comment", false, "string"));
    	  	// SERVER_INSERT_TIME and LAST_MODIFIED_TIME are the only two entries tagged
    	  	// "datetime". Every other column is tagged "string".
    	  	_current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "server_insert_time", false, "datetime"));
    	  	_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));
    	  	_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));
    	  	// The key is C_TRACKING_USER_TYPE, but the second name given is "tracking_issue_type",
    	  	// so the two do not share the same words.
    	  	_current.Add(C_TRACKING_USER_TYPE, new ColumnInfo(C_TRACKING_USER_TYPE, "tracking_issue_type", false, "string"));
    	  	// This is the final registered entry. A new column needs a constant, an Add call here
    	  	// and an accessor.
    	  	_current.Add(C_ISSUE_NEED_TRACKING, new ColumnInfo(C_ISSUE_NEED_TRACKING, "issue_need_tracking", false, "string"));
	}
	
	
	
  //===============================================
	// ColumnInfo
	
	//IST_ISSUE_PHOTO_LIST_ID
  public ColumnInfo IST_ISSUE_PHOTO_LIST_ID(){
		// Returns the entry registered under C_IST_ISSUE_PHOTO_LIST_ID. It should be called on
		// Current() so the key exists.
		return GetColumnInfoByName(C_IST_ISSUE_PHOTO_LIST_ID);
	}
	
	//ISSUE_CHECK_ID
  public ColumnInfo ISSUE_CHECK_ID(){
		return GetColumnInfoByName(C_ISSUE_CHECK_ID);
	}
	
	//ISSUE_ZONE_CODE
  public ColumnInfo ISSUE_ZONE_CODE(){
		return GetColumnInfoByName(C_ISSUE_ZONE_CODE);
	}
	
	//ISSUE_TYPE
  public ColumnInfo ISSUE_TYPE(){
		return GetColumnInfoByName(C_ISSUE_TYPE);
	}
	
	//PHOTO_TYPE
  public ColumnInfo PHOTO_TYPE(){
		return GetColumnInfoByName(C_PHOTO_TYPE);
	}
	
	//INITIAL_PHOTO_PATH
  public ColumnInfo INITIAL_PHOTO_PATH(){
		return GetColumnInfoByName(C_INITIAL_PHOTO_PATH);
	}
	
	//COMPRESS_PHOTO_PATH
  public ColumnInfo COMPRESS_PHOTO_PATH(){
		return GetColumnInfoByName(C_COMPRESS_PHOTO_PATH);
	}
	
	//COMMENT
  public ColumnInfo COMMENT(){
		return GetColumnInfoByName(C_COMMENT);
	}
	
	//SERVER_INSERT_TIME
  public ColumnInfo SERVER_INSERT_TIME(){
		return GetColumnInfoByName(C_SERVER_INSERT_TIME);
	}
	
	//LAST_MODIFIED_BY
  public ColumnInfo LAST_MODIFIED_BY(){
		return GetColumnInfoByName(C_LAST_MODIFIED_BY);
	}
	
	//LAST_MODIFIED_TIME
  public ColumnInfo LAST_MODIFIED_TIME(){
		return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
	}
	
	//TRACKING_USER_TYPE
  public ColumnInfo TRACKING_USER_TYPE(){
		// The lookup goes by the C_TRACKING_USER_TYPE key, so the entry it returns is the one
		// registered with second name "tracking_issue_type".
		return GetColumnInfoByName(C_TRACKING_USER_TYPE);
	}
	
	//ISSUE_NEED_TRACKING
  public ColumnInfo ISSUE_NEED_TRACKING(){
		return GetColumnInfoByName(C_ISSUE_NEED_TRACKING);
	}
	
}
