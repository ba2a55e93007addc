/*
 * Describes the IST_SER_AFTER_SALES table as one lazily built instance that holds a ColumnInfo for
 * each of its eight columns. Current() creates that instance on first use through Initial(), which
 * adds the columns in order. The accessors then fetch a column by its name constant through the
 * inherited GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

//售后记录（IST_SER_AFTER_SALES）

public class IstSerAfterSalesTable extends TableInfo {
	//表名
	public static String C_TableName="IST_SER_AFTER_SALES";

	// 字段名称
	public static String C_AFTER_SALES_ID = "AFTER_SALES_ID"; //售后记录ID
	/**
	 * These column names also appear in the campaign issue and inspection tables.
	 */
	public static String C_WORK_MAIN_ID = "WORK_MAIN_ID"; //工作主ID
	public static String C_WORK_DATE = "WORK_DATE"; //工作日期
	public static String C_WORK_START_TIME = "WORK_START_TIME"; //工作开始时间
	public static String C_WORK_END_TIME = "WORK_END_TIME"; //工作结束时间
	public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME"; //用户提交时间
	public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME"; //客户端上传时间
	public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME"; //服务端插入时间


	
	// 单例实例
	protected static IstSerAfterSalesTable _current;
	
	// 构造方法，设置表名
	public  IstSerAfterSalesTable(){
		// The literal repeats C_TableName rather than reading it, so both must be changed
		// together.
		_tableName="IST_SER_AFTER_SALES";
	}
	
	// 获取单例实例
	public static IstSerAfterSalesTable Current(){
		// The first call builds the instance and its columns; later calls return that same object.
		if(_current==null){
			Initial();
		}
		return _current;
	}
	
	// 单例的初始化
	private static void Initial()
	{	
		//创建实例
		_current= new IstSerAfterSalesTable();
	
		// 给每个column添加信息
		_current.Add(C_AFTER_SALES_ID,new ColumnInfo( C_AFTER_SALES_ID, "AfterSalesId",true,"string"));
		// WORK_DATE is typed "string", unlike the four time columns below, which are "datetime".
		_current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
		_current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
		_current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
		_current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
		_current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
		_current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
		_current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
	}

	//根据字段名称访问对应的ColumnInfo
	public ColumnInfo AFTER_SALES_ID(){
		// Each accessor looks up its constant on this instance, so it finds a column only on the
		// one built by Current(); the constructor alone adds none.
		return GetColumnInfoByName(C_AFTER_SALES_ID);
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
