/*
 * Describes the NVM_SYNC_PARAMETER_VERSION table as one shared TableInfo holding seven columns,
 * built lazily on first use. Each column is registered under a C_ constant key, with that key in
 * lower case, a flag and a type tag. Callers get the instance from Current(), which runs Initial()
 * the first time. They then fetch a column through the accessor of the same name, which looks it
 * up by that same key.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmSyncParameterVersionTable extends TableInfo
{
	public NvmSyncParameterVersionTable() {
		_tableName = "NVM_SYNC_PARAMETER_VERSION";
	}
	
	/**
	 * Same text as the constructor assigns to _tableName, so the two have to change together.
	 */
	public static String C_TableName = "NVM_SYNC_PARAMETER_VERSION";
	
		public static String C_PARAMETER_TYPE = "PARAMETER_TYPE";
		public static String C_PARAMETER_VERSION = "PARAMETER_VERSION";
		public static String C_ORDER_NO = "ORDER_NO";
		public static String C_REMARK = "REMARK";
		public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
		public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
		public static String C_USER_TYPE = "USER_TYPE";
	
	
	protected static NvmSyncParameterVersionTable _current;
	/**
	 * Returns the shared instance, building and filling it only while _current is still null;
	 * every later call returns that same object.
	 */
	public static NvmSyncParameterVersionTable Current(){
		if(_current == null){ Initial(); }
		return _current;
	}

	private static void Initial(){
			_current=new NvmSyncParameterVersionTable();
	
			// PARAMETER_TYPE is the only column here passed true as the third argument; the other
			// six pass false.
			_current.Add(C_PARAMETER_TYPE, new ColumnInfo(C_PARAMETER_TYPE, "parameter_type", true,"string"));
			_current.Add(C_PARAMETER_VERSION, new ColumnInfo(C_PARAMETER_VERSION, "parameter_version", false,"int"));
			_current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "order_no", false,"int"));
			_current.Add(C_REMARK, new ColumnInfo(C_REMARK, "remark", false,"string"));
			_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false,"string"));
			_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false,"datetime"));
			_current.Add(C_USER_TYPE, new ColumnInfo(C_USER_TYPE, "user_type", false,"string"));
				
	}
				public ColumnInfo PARAMETER_TYPE(){return GetColumnInfoByName(C_PARAMETER_TYPE);}
			public ColumnInfo PARAMETER_VERSION(){return GetColumnInfoByName(C_PARAMETER_VERSION);}
			public ColumnInfo ORDER_NO(){return GetColumnInfoByName(C_ORDER_NO);}
			public ColumnInfo REMARK(){return GetColumnInfoByName(C_REMARK);}
			public ColumnInfo LAST_MODIFIED_BY(){return GetColumnInfoByName(C_LAST_MODIFIED_BY);}
			public ColumnInfo LAST_MODIFIED_TIME(){return GetColumnInfoByName(C_LAST_MODIFIED_TIME);}
			public ColumnInfo USER_TYPE(){return GetColumnInfoByName(C_USER_TYPE);}
		
}
