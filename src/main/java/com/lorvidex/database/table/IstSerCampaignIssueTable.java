/*
 * Describes the IST_SER_CAMPAIGN_ISSUE table with the same lazily built single instance as the
 * other table classes. Current() calls Initial() while no instance exists, and Initial() adds
 * eight ColumnInfo entries with CAMPAIGN_ISSUE_ID flagged true. The accessor methods read the
 * entries back by name through the inherited GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

//营销问题记录表（IST_SER_CAMPAIGN_ISSUE）

public class IstSerCampaignIssueTable extends TableInfo {
	//表名
	public static String C_TableName="IST_SER_CAMPAIGN_ISSUE";

	// 字段名称
	public static String C_CAMPAIGN_ISSUE_ID= "CAMPAIGN_ISSUE_ID"; //营销异常ID
	/**
	 * The remaining columns match those of IstSerAfterSalesTable in name, property name and type.
	 */
	public static String C_WORK_MAIN_ID = "WORK_MAIN_ID"; //工作主ID
	public static String C_WORK_DATE = "WORK_DATE"; //工作日期
	public static String C_WORK_START_TIME = "WORK_START_TIME"; //工作开始时间
	public static String C_WORK_END_TIME = "WORK_END_TIME"; //工作结束时间
	public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME"; //用户提交时间
	public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME"; //客户端上传时间
	public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME"; //服务端插入时间


	
	// 单例实例
	protected static IstSerCampaignIssueTable _current;
	
	// 构造方法，设置表名
	public  IstSerCampaignIssueTable(){
		// The literal must match C_TableName, which the constructor does not use.
		_tableName="IST_SER_CAMPAIGN_ISSUE";
	}
	
	// 获取单例实例
	public static IstSerCampaignIssueTable Current(){
		// The null check lets later calls reuse the filled instance instead of creating a new one
		// and adding its columns again.
		if(_current==null){
			Initial();
		}
		return _current;
	}
	
	// 单例的初始化
	private static void Initial()
	{	
		//创建实例
		_current= new IstSerCampaignIssueTable();
	
		// 给每个column添加信息
		_current.Add(C_CAMPAIGN_ISSUE_ID,new ColumnInfo( C_CAMPAIGN_ISSUE_ID, "CampaignIssueId",true,"string"));
		_current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
		_current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
		_current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
		_current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
		_current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
		_current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
		_current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
	}

	//根据字段名称访问对应的ColumnInfo
	public ColumnInfo CAMPAIGN_ISSUE_ID(){
		// Returns the entry stored under C_CAMPAIGN_ISSUE_ID, which is found only on the instance
		// that Initial() filled.
		return GetColumnInfoByName(C_CAMPAIGN_ISSUE_ID);
	}
	public ColumnInfo WORK_MAIN_ID(){
		return GetColumnInfoByName(C_WORK_MAIN_ID);
	}
	public ColumnInfo WORK_DATE(){
		return GetColumnInfoByName(C_WORK_DATE);
	}
	public ColumnInfo WORK_START_TIME(){
		return GetColumnInfoByName(C_WORK_START_TIME);
	}
	public ColumnInfo WORK_END_TIME(){
		return GetColumnInfoByName(C_WORK_END_TIME);
	}
	public ColumnInfo USER_SUBMIT_TIME(){
		return GetColumnInfoByName(C_USER_SUBMIT_TIME);
	}
	public ColumnInfo CLIENT_UPLOAD_TIME(){
		return GetColumnInfoByName(C_CLIENT_UPLOAD_TIME);
	}
	public ColumnInfo SERVER_INSERT_TIME(){
		return GetColumnInfoByName(C_SERVER_INSERT_TIME);
	}

}
