/*
 * Describes the NVM_VISIT_PLAN_DETAIL_UPDATE table as one shared TableInfo with eleven columns,
 * built on the first call to Current() and reused afterwards. Initial() registers each column
 * under its C_ constant, together with the matching lowercase name, a flag and a type tag. Each
 * accessor method fetches its column back through GetColumnInfoByName using that same constant.
 * The constant is therefore the only link between registration and lookup.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmVisitPlanDetailUpdateTable extends TableInfo
{
	/**
	 * Sets only the table name; columns are added solely in Initial(), so an instance made with
	 * new rather than through Current() has none of them registered by this class.
	 */
	public NvmVisitPlanDetailUpdateTable() {
		_tableName = "NVM_VISIT_PLAN_DETAIL_UPDATE";
	}
	
	public static String C_TableName = "NVM_VISIT_PLAN_DETAIL_UPDATE";
	
		public static String C_VISIT_PLAN_DETAIL_UPDATE_ID = "VISIT_PLAN_DETAIL_UPDATE_ID";
		public static String C_UPDATE_ID = "UPDATE_ID";
		public static String C_VISIT_PLAN_MAIN_ID = "VISIT_PLAN_MAIN_ID";
		public static String C_TASK_TYPE = "TASK_TYPE";
		public static String C_TASK_NAME = "TASK_NAME";
		public static String C_VISIT_DATE = "VISIT_DATE";
		public static String C_STORE_CODE = "STORE_CODE";
		public static String C_REMARK = "REMARK";
		public static String C_STATUS = "STATUS";
		public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
		public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	
	
	/**
	 * Holds the shared instance; it stays null until the first Current() call.
	 */
	protected static NvmVisitPlanDetailUpdateTable _current;
	public static NvmVisitPlanDetailUpdateTable Current(){
		if(_current == null){ Initial(); }
		return _current;
	}

	private static void Initial(){
			_current=new NvmVisitPlanDetailUpdateTable();
	
			// Only this first column passes true as the third argument; every other column here
			// passes false.
			_current.Add(C_VISIT_PLAN_DETAIL_UPDATE_ID, new ColumnInfo(C_VISIT_PLAN_DETAIL_UPDATE_ID, "visit_plan_detail_update_id", true,"string"));
			_current.Add(C_UPDATE_ID, new ColumnInfo(C_UPDATE_ID, "update_id", false,"string"));
			_current.Add(C_VISIT_PLAN_MAIN_ID, new ColumnInfo(C_VISIT_PLAN_MAIN_ID, "visit_plan_main_id", false,"string"));
			_current.Add(C_TASK_TYPE, new ColumnInfo(C_TASK_TYPE, "task_type", false,"string"));
			_current.Add(C_TASK_NAME, new ColumnInfo(C_TASK_NAME, "task_name", false,"string"));
			// VISIT_DATE is tagged "string", while LAST_MODIFIED_TIME below is the only column in
			// this table tagged "datetime".
			_current.Add(C_VISIT_DATE, new ColumnInfo(C_VISIT_DATE, "visit_date", false,"string"));
			_current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "store_code", false,"string"));
			_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "remark", false,"string"));
			_current.Add(C_STATUS, new ColumnInfo(C_STATUS, "status", false,"string"));
			_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false,"string"));
			_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false,"datetime"));
				
	}
				/**
				 * Each accessor looks up by the C_ key, not by the lowercase name, so for example
				 * VISIT_DATE() finds the entry added under "VISIT_DATE".
				 */
				public ColumnInfo VISIT_PLAN_DETAIL_UPDATE_ID(){return GetColumnInfoByName(C_VISIT_PLAN_DETAIL_UPDATE_ID);}
			public ColumnInfo UPDATE_ID(){return GetColumnInfoByName(C_UPDATE_ID);}
			public ColumnInfo VISIT_PLAN_MAIN_ID(){return GetColumnInfoByName(C_VISIT_PLAN_MAIN_ID);}
			public ColumnInfo TASK_TYPE(){return GetColumnInfoByName(C_TASK_TYPE);}
			public ColumnInfo TASK_NAME(){return GetColumnInfoByName(C_TASK_NAME);}
			public ColumnInfo VISIT_DATE(){return GetColumnInfoByName(C_VISIT_DATE);}
			public ColumnInfo STORE_CODE(){return GetColumnInfoByName(C_STORE_CODE);}
			public ColumnInfo REMARK(){return GetColumnInfoByName(C_REMARK);}
			public ColumnInfo STATUS(){return GetColumnInfoByName(C_STATUS);}
			public ColumnInfo LAST_MODIFIED_BY(){return GetColumnInfoByName(C_LAST_MODIFIED_BY);}
			public ColumnInfo LAST_MODIFIED_TIME(){return GetColumnInfoByName(C_LAST_MODIFIED_TIME);}
		
}
