/*
 * Describes the IST_SER_CAMP_ISSUE_DETAIL table, which has a CAMPAIGN_ISSUE_ID column with the
 * same name as the first, flagged column of the campaign issue table. Current() lazily creates one
 * shared instance, and Initial() adds a ColumnInfo for each of the eleven columns. The accessors
 * below look columns up by name through the inherited GetColumnInfoByName, so they depend on the
 * instance that Current() returns.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

//营销过程中发生的问题明细（IST_SER_CAMP_ISSUE_DETAIL）

public class IstSerCampIssueDetailTable extends TableInfo {
	//表名
	public static String C_TableName="IST_SER_CAMP_ISSUE_DETAIL";
	
	// 字段名称
	public static String C_CAMPAIGN_ISSUE_DETAIL_ID = "CAMPAIGN_ISSUE_DETAIL_ID"; //营销异常明细ID
	/**
	 * This has the same name as the column flagged true in IstSerCampaignIssueTable, but here it
	 * is added with false.
	 */
	public static String C_CAMPAIGN_ISSUE_ID = "CAMPAIGN_ISSUE_ID"; //营销异常ID
	public static String C_STORE_ISSUE_CATEGORY_ID = "STORE_ISSUE_CATEGORY_ID"; //营售异常大类ID
	public static String C_STORE_ISSUE_ITEM_ID = "STORE_ISSUE_ITEM_ID"; //营售异常小类ID
	public static String C_ISSUE_DESCRIPTION = "ISSUE_DESCRIPTION"; //异常描述
	public static String C_PHOTO_PATH = "PHOTO_PATH"; //照片路径
	public static String C_PHOTO_NAME = "PHOTO_NAME"; //照片名称
	public static String C_STATUS = "STATUS"; //状态
	public static String C_SOLUTION = "SOLUTION"; //解决方案
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY"; //上次修改人
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME"; //上次修改时间



	// 单例实例
	protected static IstSerCampIssueDetailTable _current;
	
	// 构造方法，设置表名
	public  IstSerCampIssueDetailTable(){
		// Sets only the table name; columns are added by Initial(), so a directly constructed
		// instance gets none from this class.
		_tableName="IST_SER_CAMP_ISSUE_DETAIL";
	}
	
	// 获取单例实例
	public static IstSerCampIssueDetailTable Current(){
		// Initial() runs while _current is still null; after that, the stored instance is returned
		// unchanged.
		if(_current==null){
			Initial();
		}
		return _current;
	}
	
	// 单例的初始化
	private static void Initial()
	{	
		//创建实例
		_current= new IstSerCampIssueDetailTable();
	
		// 给每个column添加信息
		_current.Add(C_CAMPAIGN_ISSUE_DETAIL_ID,new ColumnInfo( C_CAMPAIGN_ISSUE_DETAIL_ID, "CampaignIssueDetailId",true,"string"));
		_current.Add(C_CAMPAIGN_ISSUE_ID, new ColumnInfo(C_CAMPAIGN_ISSUE_ID, "CampaignIssueId", false, "string"));
		_current.Add(C_STORE_ISSUE_CATEGORY_ID, new ColumnInfo(C_STORE_ISSUE_CATEGORY_ID, "StoreIssueCategoryId", false, "string"));
		_current.Add(C_STORE_ISSUE_ITEM_ID, new ColumnInfo(C_STORE_ISSUE_ITEM_ID, "StoreIssueItemId", false, "string"));
		_current.Add(C_ISSUE_DESCRIPTION, new ColumnInfo(C_ISSUE_DESCRIPTION, "IssueDescription", false, "string"));
		_current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
		_current.Add(C_PHOTO_NAME, new ColumnInfo(C_PHOTO_NAME, "PhotoName", false, "string"));
		// STATUS is the one "int" column in this table; the rest are "string" except
		// LAST_MODIFIED_TIME, which is "datetime".
		_current.Add(C_STATUS, new ColumnInfo(C_STATUS, "Status", false, "int"));
		_current.Add(C_SOLUTION, new ColumnInfo(C_SOLUTION, "Solution", false, "string"));
		_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
		_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
	}

	//根据字段名称访问对应的ColumnInfo
	public ColumnInfo CAMPAIGN_ISSUE_DETAIL_ID(){
		// Accessors pass their name constant to GetColumnInfoByName, so renaming a constant
		// changes the key both here and in Initial().
		return GetColumnInfoByName(C_CAMPAIGN_ISSUE_DETAIL_ID);
	}
	public ColumnInfo CAMPAIGN_ISSUE_ID(){
		return GetColumnInfoByName(C_CAMPAIGN_ISSUE_ID);
	}
	public ColumnInfo STORE_ISSUE_CATEGORY_ID(){
		return GetColumnInfoByName(C_STORE_ISSUE_CATEGORY_ID);
	}
	public ColumnInfo STORE_ISSUE_ITEM_ID(){
		return GetColumnInfoByName(C_STORE_ISSUE_ITEM_ID);
	}
	public ColumnInfo ISSUE_DESCRIPTION(){
		return GetColumnInfoByName(C_ISSUE_DESCRIPTION);
	}
	public ColumnInfo PHOTO_PATH(){
		return GetColumnInfoByName(C_PHOTO_PATH);
	}
	public ColumnInfo PHOTO_NAME(){
		return GetColumnInfoByName(C_PHOTO_NAME);
	}
	public ColumnInfo STATUS(){
		return GetColumnInfoByName(C_STATUS);
	}
	public ColumnInfo SOLUTION(){
		return GetColumnInfoByName(C_SOLUTION);
	}
	public ColumnInfo LAST_MODIFIED_BY(){
		return GetColumnInfoByName(C_LAST_MODIFIED_BY);
	}
	public ColumnInfo LAST_MODIFIED_TIME(){
		return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
	}

}
