/*
 * Describes the NVM_VISIT_PLAN_MAIN_UPDATE table through a single lazily created TableInfo holding
 * twelve columns. Current() creates and fills the instance on its first call through Initial().
 * The per-column accessors then read entries back by the same C_ keys used when adding them. Ids,
 * names, dates and status are tagged "string", TOTAL_HOURS is tagged "int", and LAST_MODIFIED_TIME
 * is tagged "datetime".
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmVisitPlanMainUpdateTable extends TableInfo
{
	public NvmVisitPlanMainUpdateTable() {
		_tableName = "NVM_VISIT_PLAN_MAIN_UPDATE";
	}
	
	/**
	 * Matches the literal given to _tableName in the constructor, so a rename needs both edited.
	 */
	public static String C_TableName = "NVM_VISIT_PLAN_MAIN_UPDATE";
	
		public static String C_UPDATE_ID = "UPDATE_ID";
		public static String C_VISIT_PLAN_MAIN_ID = "VISIT_PLAN_MAIN_ID";
		public static String C_PLAN_NAME = "PLAN_NAME";
		public static String C_PLAN_CYCLE = "PLAN_CYCLE";
		public static String C_USER_ID = "USER_ID";
		public static String C_START_DATE = "START_DATE";
		public static String C_END_DATE = "END_DATE";
		public static String C_TOTAL_HOURS = "TOTAL_HOURS";
		public static String C_REMARK = "REMARK";
		public static String C_STATUS = "STATUS";
		public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
		public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
	
	
	protected static NvmVisitPlanMainUpdateTable _current;
	/**
	 * Initial() runs only while _current is null, so the twelve Add calls happen on the first call
	 * and later calls return the same filled object.
	 */
	public static NvmVisitPlanMainUpdateTable Current(){
		if(_current == null){ Initial(); }
		return _current;
	}

	private static void Initial(){
			// Assigns _current before the Add calls, so the columns land on the very instance
			// Current() will return.
			_current=new NvmVisitPlanMainUpdateTable();
	
			// UPDATE_ID is the sole column given true as the third argument. The second argument
			// is the key in lower case; for example, C_UPDATE_ID "UPDATE_ID" pairs with
			// "update_id".
			_current.Add(C_UPDATE_ID, new ColumnInfo(C_UPDATE_ID, "update_id", true,"string"));
			_current.Add(C_VISIT_PLAN_MAIN_ID, new ColumnInfo(C_VISIT_PLAN_MAIN_ID, "visit_plan_main_id", false,"string"));
			_current.Add(C_PLAN_NAME, new ColumnInfo(C_PLAN_NAME, "plan_name", false,"string"));
			_current.Add(C_PLAN_CYCLE, new ColumnInfo(C_PLAN_CYCLE, "plan_cycle", false,"string"));
			_current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "user_id", false,"string"));
			_current.Add(C_START_DATE, new ColumnInfo(C_START_DATE, "start_date", false,"string"));
			_current.Add(C_END_DATE, new ColumnInfo(C_END_DATE, "end_date", false,"string"));
			// TOTAL_HOURS is this table's only column tagged "int".
			_current.Add(C_TOTAL_HOURS, new ColumnInfo(C_TOTAL_HOURS, "total_hours", false,"int"));
			_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "remark", false,"string"));
			_current.Add(C_STATUS, new ColumnInfo(C_STATUS, "status", false,"string"));
			_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false,"string"));
			_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false,"datetime"));
				
	}
				public ColumnInfo UPDATE_ID(){return GetColumnInfoByName(C_UPDATE_ID);}
			public ColumnInfo VISIT_PLAN_MAIN_ID(){return GetColumnInfoByName(C_VISIT_PLAN_MAIN_ID);}
			public ColumnInfo PLAN_NAME(){return GetColumnInfoByName(C_PLAN_NAME);}
			public ColumnInfo PLAN_CYCLE(){return GetColumnInfoByName(C_PLAN_CYCLE);}
			public ColumnInfo USER_ID(){return GetColumnInfoByName(C_USER_ID);}
			public ColumnInfo START_DATE(){return GetColumnInfoByName(C_START_DATE);}
			public ColumnInfo END_DATE(){return GetColumnInfoByName(C_END_DATE);}
			public ColumnInfo TOTAL_HOURS(){return GetColumnInfoByName(C_TOTAL_HOURS);}
			public ColumnInfo REMARK(){return GetColumnInfoByName(C_REMARK);}
			public ColumnInfo STATUS(){return GetColumnInfoByName(C_STATUS);}
			public ColumnInfo LAST_MODIFIED_BY(){return GetColumnInfoByName(C_LAST_MODIFIED_BY);}
			public ColumnInfo LAST_MODIFIED_TIME(){return GetColumnInfoByName(C_LAST_MODIFIED_TIME);}
		
}
