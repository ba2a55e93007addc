/*
 * Describes the IST_SER_INSPECTION table, the largest of these, with thirteen columns that mix
 * string, int and datetime types. As in the other table classes, Current() creates one instance on
 * demand, and Initial() adds every ColumnInfo with INSPECTION_ID as the one flagged true. The
 * accessor methods read a column back by passing its name constant to the inherited
 * GetColumnInfoByName.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

//检测表（IST_SER_INSPECTION）

public class IstSerInspectionTable extends TableInfo {
	//表名
	public static String C_TableName="IST_SER_INSPECTION";

	// 字段名称
	public static String C_INSPECTION_ID = "INSPECTION_ID"; //检测ID
	/**
	 * These four work columns and the three time columns at the end match IstSerAfterSalesTable in
	 * name and type.
	 */
	public static String C_WORK_MAIN_ID = "WORK_MAIN_ID"; //工作主ID
	public static String C_WORK_DATE = "WORK_DATE"; //工作日期
	public static String C_WORK_START_TIME = "WORK_START_TIME"; //工作开始时间
	public static String C_WORK_END_TIME = "WORK_END_TIME"; //工作结束时间
	public static String C_INSPECTION_DEPT = "INSPECTION_DEPT"; //检测部门
	public static String C_DESCRIPTION = "DESCRIPTION"; //描述
	public static String C_IS_TAKE_SAMPLE = "IS_TAKE_SAMPLE"; //是否拿样
	public static String C_IS_NEED_REPORT = "IS_NEED_REPORT"; //是否需要有检测报告
	/**
	 * The constant, the accessor and the property name IsNeedDeclartion all use this same
	 * spelling; changing one means changing the others.
	 */
	public static String C_IS_NEED_DECLARTION = "IS_NEED_DECLARTION"; //是否需要声明
	public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME"; //用户提交时间
	public static String C_CLIENT_UPLOAD_TIME = "CLIENT_UPLOAD_TIME"; //客户端上传时间
	public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME"; //服务端插入时间



	
	// 单例实例
	protected static IstSerInspectionTable _current;
	
	// 构造方法，设置表名
	public  IstSerInspectionTable(){
		// Setting the name is all the constructor does; columns come from Initial().
		_tableName="IST_SER_INSPECTION";
	}
	
	// 获取单例实例
	public static IstSerInspectionTable Current(){
		// On first use this creates and fills the instance; later calls skip Initial() and return
		// the stored one.
		if(_current==null){
			Initial();
		}
		return _current;
	}
	
	// 单例的初始化
	private static void Initial()
	{	
		//创建实例
		_current= new IstSerInspectionTable();
	
		// 给每个column添加信息
		_current.Add(C_INSPECTION_ID,new ColumnInfo( C_INSPECTION_ID, "InspectionId",true,"string"));
		_current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
		// WORK_DATE stays "string" while the start and end times are "datetime".
		_current.Add(C_WORK_DATE, new ColumnInfo(C_WORK_DATE, "WorkDate", false, "string"));
		_current.Add(C_WORK_START_TIME, new ColumnInfo(C_WORK_START_TIME, "WorkStartTime", false, "datetime"));
		_current.Add(C_WORK_END_TIME, new ColumnInfo(C_WORK_END_TIME, "WorkEndTime", false, "datetime"));
		_current.Add(C_INSPECTION_DEPT, new ColumnInfo(C_INSPECTION_DEPT, "InspectionDept", false, "string"));
		_current.Add(C_DESCRIPTION, new ColumnInfo(C_DESCRIPTION, "Description", false, "string"));
		// The three IS_ columns are typed "int", the same as STATUS in the campaign issue detail
		// table.
		_current.Add(C_IS_TAKE_SAMPLE, new ColumnInfo(C_IS_TAKE_SAMPLE, "IsTakeSample", false, "int"));
		_current.Add(C_IS_NEED_REPORT, new ColumnInfo(C_IS_NEED_REPORT, "IsNeedReport", false, "int"));
		_current.Add(C_IS_NEED_DECLARTION, new ColumnInfo(C_IS_NEED_DECLARTION, "IsNeedDeclartion", false, "int"));
		_current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
		_current.Add(C_CLIENT_UPLOAD_TIME, new ColumnInfo(C_CLIENT_UPLOAD_TIME, "ClientUploadTime", false, "datetime"));
		_current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false, "datetime"));
	}

	//根据字段名称访问对应的ColumnInfo
	public ColumnInfo INSPECTION_ID(){
		// Each accessor returns the entry Initial() stored under its constant, so it should be
		// called on Current(), not on a new instance.
		return GetColumnInfoByName(C_INSPECTION_ID);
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
	public ColumnInfo INSPECTION_DEPT(){
		return GetColumnInfoByName(C_INSPECTION_DEPT);
	}
	public ColumnInfo DESCRIPTION(){
		return GetColumnInfoByName(C_DESCRIPTION);
	}
	public ColumnInfo IS_TAKE_SAMPLE(){
		return GetColumnInfoByName(C_IS_TAKE_SAMPLE);
	}
	public ColumnInfo IS_NEED_REPORT(){
		return GetColumnInfoByName(C_IS_NEED_REPORT);
	}
	public ColumnInfo IS_NEED_DECLARTION(){
		return GetColumnInfoByName(C_IS_NEED_DECLARTION);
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
