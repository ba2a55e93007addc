/*
 * Describes the columns of the table named NVM_ISSUE_PHOTO_ZONE as a lazily built shared instance.
 * Current() runs Initial() on its first call, and Initial() registers eleven ColumnInfo entries
 * keyed by the C_ constants. Each entry pairs its key with a lowercase-style second name, a
 * boolean flag and a type tag. The accessor methods read one entry back by key through the
 * inherited GetColumnInfoByName, so callers reach them through Current() rather than through the
 * constructor.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmIssuePhotoZoneTable extends TableInfo {

    /**
     * Holds the same text the constructor assigns to _tableName, but the constructor uses its own
     * literal, so renaming the table means editing both.
     */
    public static String C_TableName = "NVM_ISSUE_PHOTO_ZONE";
    
    /**
     * Initial uses each C_ constant as the key for Add, and the matching accessor uses it for
     * lookup, so a changed value stays consistent on both sides because both refer to the
     * constant.
     */
    public static String C_ISSUE_ZONE_CODE = "ISSUE_ZONE_CODE";
    
    public static String C_ISSUE_ZONE_NAME_CN = "ISSUE_ZONE_NAME_CN";
    
    public static String C_ISSUE_ZONE_NAME_EN = "ISSUE_ZONE_NAME_EN";
    
    public static String C_ISSUE_TYPE = "ISSUE_TYPE";
    
    public static String C_ORDER_NO = "ORDER_NO";
    
    public static String C_REMARK = "REMARK";
    
    public static String C_IS_DELETED = "IS_DELETED";
    
    public static String C_IS_MUST = "IS_MUST";
    
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    
    public static String C_DATASOURCE = "DATASOURCE";
    
    
    //===============================================
    // Constructor and Singleton
    protected static NvmIssuePhotoZoneTable _current;	
	public NvmIssuePhotoZoneTable(){
		// Only the table name is set here. Columns are added by Initial to the shared instance, so
		// an object made directly with new gets none of them from this class.
		this._tableName = "NVM_ISSUE_PHOTO_ZONE";
	}

	public static NvmIssuePhotoZoneTable Current(){
		// The first call creates and fills the instance. Later calls return that same object while
		// _current stays set, so columns are registered once, not on every call.
		if(_current == null){
			Initial();
		}
		return _current;
	}
	private static void Initial(){
		_current = new NvmIssuePhotoZoneTable();
	      	// Among the eleven entries, the third argument is true only for this one. The fourth
	      	// argument is the type tag.
	      	_current.Add(C_ISSUE_ZONE_CODE, new ColumnInfo(C_ISSUE_ZONE_CODE, "issue_zone_code", true, "string"));
    	  	_current.Add(C_ISSUE_ZONE_NAME_CN, new ColumnInfo(C_ISSUE_ZONE_NAME_CN, "issue_zone_name_cn", false, "string"));
    	  	_current.Add(C_ISSUE_ZONE_NAME_EN, new ColumnInfo(C_ISSUE_ZONE_NAME_EN, "issue_zone_name_en", false, "string"));
    	  	// ISSUE_TYPE is tagged "int" here, while NvmIstIssuePhotoListTable and
    	  	// NvmIstIssueTrackingItemListTable tag their ISSUE_TYPE columns "string".
    	  	_current.Add(C_ISSUE_TYPE, new ColumnInfo(C_ISSUE_TYPE, "issue_type", false, "int"));
    	  	_current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "order_no", false, "int"));
    	  	_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "remark", false, "string"));
    	  	_current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "is_deleted", false, "int"));
    	  	_current.Add(C_IS_MUST, new ColumnInfo(C_IS_MUST, "is_must", false, "int"));
    	  	_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));
    	  	_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));
    	  	// Unlike the other entries, the second argument here is the mixed-case "Datasource"
    	  	// rather than all lowercase.
    	  	_current.Add(C_DATASOURCE, new ColumnInfo(C_DATASOURCE, "Datasource", false, "string"));
	}
	
	
	
  //===============================================
	// ColumnInfo
	
	//ISSUE_ZONE_CODE
  public ColumnInfo ISSUE_ZONE_CODE(){
		// Returns what the inherited lookup finds under the key Initial registered. Call it on
		// Current() so that the key is present.
		return GetColumnInfoByName(C_ISSUE_ZONE_CODE);
	}
	
	//ISSUE_ZONE_NAME_CN
  public ColumnInfo ISSUE_ZONE_NAME_CN(){
		return GetColumnInfoByName(C_ISSUE_ZONE_NAME_CN);
	}
	
	//ISSUE_ZONE_NAME_EN
  public ColumnInfo ISSUE_ZONE_NAME_EN(){
		return GetColumnInfoByName(C_ISSUE_ZONE_NAME_EN);
	}
	
	//ISSUE_TYPE
  public ColumnInfo ISSUE_TYPE(){
		return GetColumnInfoByName(C_ISSUE_TYPE);
	}
	
	//ORDER_NO
  public ColumnInfo ORDER_NO(){
		return GetColumnInfoByName(C_ORDER_NO);
	}
	
	//REMARK
  public ColumnInfo REMARK(){
		return GetColumnInfoByName(C_REMARK);
	}
	
	//IS_DELETED
  public ColumnInfo IS_DELETED(){
		return GetColumnInfoByName(C_IS_DELETED);
	}
	
	//IS_MUST
  public ColumnInfo IS_MUST(){
		return GetColumnInfoByName(C_IS_MUST);
	}
	
	//LAST_MODIFIED_BY
  public ColumnInfo LAST_MODIFIED_BY(){
		return GetColumnInfoByName(C_LAST_MODIFIED_BY);
	}
	
	//LAST_MODIFIED_TIME
  public ColumnInfo LAST_MODIFIED_TIME(){
		return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
	}
	
	//DATASOURCE
  public ColumnInfo DATASOURCE(){
		return GetColumnInfoByName(C_DATASOURCE);
	}
	
}
