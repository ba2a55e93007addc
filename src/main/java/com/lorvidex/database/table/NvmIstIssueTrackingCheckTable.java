/*
 * Describes the five columns of the table named NVM_IST_ISSUE_TRACKING_CHECK through a lazily
 * created shared instance. Current() calls Initial() once to register them under the C_ constants,
 * and each accessor reads one back via the inherited GetColumnInfoByName. All five entries carry
 * the "string" type tag.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmIstIssueTrackingCheckTable extends TableInfo {

    /**
     * The constructor assigns its own copy of this literal, so both must change together.
     */
    public static String C_TableName = "NVM_IST_ISSUE_TRACKING_CHECK";
    
    public static String C_ISSUE_TRACKING_CHECK_ID = "ISSUE_TRACKING_CHECK_ID";
    
    public static String C_STORE_CODE = "STORE_CODE";
    
    public static String C_STATUS = "STATUS";
    
    public static String C_TRACKING_DATE = "TRACKING_DATE";
    
    public static String C_USER_ID = "USER_ID";
    
    
    //===============================================
    // Constructor and Singleton
    protected static NvmIstIssueTrackingCheckTable _current;	
	public NvmIstIssueTrackingCheckTable(){
		// Sets the name only. Columns come from Initial and are added to _current alone.
		this._tableName = "NVM_IST_ISSUE_TRACKING_CHECK";
	}

	public static NvmIstIssueTrackingCheckTable Current(){
		// Lazy creation: the first call fills the instance, and later calls reuse it.
		if(_current == null){
			Initial();
		}
		return _current;
	}
	private static void Initial(){
		_current = new NvmIstIssueTrackingCheckTable();
	      	// The only entry with the third argument true. Its second name reappears unflagged in
	      	// NvmIstIssueTrackingItemListTable.
	      	_current.Add(C_ISSUE_TRACKING_CHECK_ID, new ColumnInfo(C_ISSUE_TRACKING_CHECK_ID, "issue_tracking_check_id", true, "string"));
    	  	_current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "store_code", false, "string"));
    	  	_current.Add(C_STATUS, new ColumnInfo(C_STATUS, "status", false, "string"));
    	  	// TRACKING_DATE is tagged "string", not "datetime".
    	  	_current.Add(C_TRACKING_DATE, new ColumnInfo(C_TRACKING_DATE, "tracking_date", false, "string"));
    	  	_current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "user_id", false, "string"));
	}
	
	
	
  //===============================================
	// ColumnInfo
	
	//ISSUE_TRACKING_CHECK_ID
  public ColumnInfo ISSUE_TRACKING_CHECK_ID(){
		// Fetches the entry registered under C_ISSUE_TRACKING_CHECK_ID, and is meant to be called
		// on Current().
		return GetColumnInfoByName(C_ISSUE_TRACKING_CHECK_ID);
	}
	
	//STORE_CODE
  public ColumnInfo STORE_CODE(){
		return GetColumnInfoByName(C_STORE_CODE);
	}
	
	//STATUS
  public ColumnInfo STATUS(){
		return GetColumnInfoByName(C_STATUS);
	}
	
	//TRACKING_DATE
  public ColumnInfo TRACKING_DATE(){
		return GetColumnInfoByName(C_TRACKING_DATE);
	}
	
	//USER_ID
  public ColumnInfo USER_ID(){
		return GetColumnInfoByName(C_USER_ID);
	}
	
}
