/*
 * Describes the columns of the table named NVM_IST_ISSUE_CHECK through a lazily created shared
 * instance. Current() calls Initial() once, which fills that instance with ten ColumnInfo entries
 * keyed by the C_ constants. Each accessor reads one entry back by key through the inherited
 * GetColumnInfoByName. Keys, second names, flags and type tags are all fixed in Initial, so the
 * accessors find their entries on the instance from Current().
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmIstIssueCheckTable extends TableInfo {

    /**
     * Repeats the literal that the constructor assigns, and the two are not linked, so a table
     * rename must touch both.
     */
    public static String C_TableName = "NVM_IST_ISSUE_CHECK";
    
    public static String C_ISSUE_CHECK_ID = "ISSUE_CHECK_ID";
    
    public static String C_STORE_CODE = "STORE_CODE";
    
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
    
    public static String C_WORK_DATE = "WORK_DATE";
    
    public static String C_WORK_START_TIME = "WORK_START_TIME";
    
    public static String C_WORK_END_TIME = "WORK_END_TIME";
    
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
    
    public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME";
    
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";
    
    public static String C_USER_ID = "USER_ID";
    
    
    //===============================================
    // Constructor and Singleton
    protected static NvmIstIssueCheckTable _current;	
	public NvmIstIssueCheckTable(){
		// Sets only the table name. The ten columns are added solely by Initial to _current, not
		// to objects built here directly.
		this._tableName = "NVM_IST_ISSUE_CHECK";
	}

	public static NvmIstIssueCheckTable Current(){
		// Builds and fills the instance on first use. Later calls return the same object, so
		// column registration does not repeat.
		if(_current == null){
			Initial();
		}
		return _current;
	}
	private static void Initial(){
		_current = new NvmIstIssueCheckTable();
	      	// This is the only entry whose third argument is true, and its second name matches
	      	// ISSUE_CHECK_ID in NvmIstIssuePhotoListTable, where that flag is false.
	      	_current.Add(C_ISSUE_CHECK_ID, new ColumnInfo(C_ISSUE_CHECK_ID, "issue_check_id", true, "string"));
    	  	_current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "store_code", false, "string"));
    	  	_current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "work_main_id", false, "string"));
    	  	// WORK_DATE carries the "string" tag, unlike the next five columns, which are tagged
    	  	// "datetime".
    	  	_current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "work_date", false, "string"));
    	  	_current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "work_start_time", false, "datetime"));
    	  	_current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "work_end_time", false, "datetime"));
    	  	_current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "user_submit_time", false, "datetime"));
    	  	_current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "client_upload_time", false, "datetime"));
    	  	_current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "server_insert_time", false, "datetime"));
    	  	// This is the last registered entry. Adding a column takes a new C_ constant, an Add
    	  	// call here and a matching accessor below.
    	  	_current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "user_id", false, "string"));
	}
	
	
	
  //===============================================
	// ColumnInfo
	
	//ISSUE_CHECK_ID
  public ColumnInfo ISSUE_CHECK_ID(){
		// Looks up the entry registered under C_ISSUE_CHECK_ID. The rest of the accessors follow
		// the same pattern, each with its own constant.
		return GetColumnInfoByName(C_ISSUE_CHECK_ID);
	}
	
	//STORE_CODE
  public ColumnInfo STORE_CODE(){
		return GetColumnInfoByName(C_STORE_CODE);
	}
	
	//WORK_MAIN_ID
  public ColumnInfo WORK_MAIN_ID(){
		return GetColumnInfoByName(C_WORK_MAIN_ID);
	}
	
	//WORK_DATE
  public ColumnInfo WORK_DATE(){
		return GetColumnInfoByName(C_WORK_DATE);
	}
	
	//WORK_START_TIME
  public ColumnInfo WORK_START_TIME(){
		return GetColumnInfoByName(C_WORK_START_TIME);
	}
	
	//WORK_END_TIME
  public ColumnInfo WORK_END_TIME(){
		return GetColumnInfoByName(C_WORK_END_TIME);
	}
	
	//USER_SUBMIT_TIME
  public ColumnInfo USER_SUBMIT_TIME(){
		return GetColumnInfoByName(C_USER_SUBMIT_TIME);
	}
	
	//CLIENT_UPLOAD_TIME
  public ColumnInfo CLIENT_UPLOAD_TIME(){
		return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
	}
	
	//SERVER_INSERT_TIME
  public ColumnInfo SERVER_INSERT_TIME(){
		return GetColumnInfoByName(C_SERVER_INSERT_TIME);
	}
	
	//USER_ID
  public ColumnInfo USER_ID(){
		return GetColumnInfoByName(C_USER_ID);
	}
	
}
