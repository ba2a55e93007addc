/*
 * Describes the NVM_VM_CHECK_ITEM table as one lazily built, shared TableInfo holding eighteen
 * columns. Among them is VM_CATEGORY_ID, which is also the first column of the
 * NVM_VM_CHECK_CATEGORY table. Current() creates the instance and runs all the Add calls on first
 * use. Accessor methods then read each column back by the C_ key it was stored under.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmVmCheckItemTable extends TableInfo
{
	/**
	 * Sets the table name only; the eighteen columns come from Initial(), so use Current() to get
	 * an instance that has them.
	 */
	public NvmVmCheckItemTable() {
		_tableName = "NVM_VM_CHECK_ITEM";
	}
	
	/**
	 * Same string as the value the constructor assigns to _tableName.
	 */
	public static String C_TableName = "NVM_VM_CHECK_ITEM";
	
		public static String C_VM_ITEM_ID = "VM_ITEM_ID";
		public static String C_VM_CATEGORY_ID = "VM_CATEGORY_ID";
		public static String C_ITEM_NO = "ITEM_NO";
		public static String C_ITEM_NAME_CN = "ITEM_NAME_CN";
		public static String C_ITEM_NAME_EN = "ITEM_NAME_EN";
		public static String C_ITEM_ICON = "ITEM_ICON";
		public static String C_REASON_CN = "REASON_CN";
		public static String C_REASON_EN = "REASON_EN";
		public static String C_ORDER_NO = "ORDER_NO";
		public static String C_SCORE_OPTION = "SCORE_OPTION";
		public static String C_REMARK_CN = "REMARK_CN";
		public static String C_REMARK_EN = "REMARK_EN";
		public static String C_IS_KEY = "IS_KEY";
		public static String C_IS_DELETED = "IS_DELETED";
		public static String C_STANDARD_SCORE = "STANDARD_SCORE";
		public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
		public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
		/**
		 * The column key is DATASOURCE, spelled without the underscore that the category table's
		 * DATA_SOURCE key has.
		 */
		public static String C_DATASOURCE = "DATASOURCE";
	
	
	protected static NvmVmCheckItemTable _current;
	/**
	 * The first call creates and fills the shared instance; every later call returns it unchanged.
	 */
	public static NvmVmCheckItemTable Current(){
		if(_current == null){ Initial(); }
		return _current;
	}

	private static void Initial(){
			_current=new NvmVmCheckItemTable();
	
			// VM_ITEM_ID alone is passed true as the third argument; the other seventeen columns
			// pass false.
			_current.Add(C_VM_ITEM_ID, new ColumnInfo(C_VM_ITEM_ID, "vm_item_id", true,"string"));
			_current.Add(C_VM_CATEGORY_ID, new ColumnInfo(C_VM_CATEGORY_ID, "vm_category_id", false,"string"));
			// Five columns are tagged "int" here: ITEM_NO, ORDER_NO, IS_KEY, IS_DELETED and
			// STANDARD_SCORE.
			_current.Add(C_ITEM_NO, new ColumnInfo(C_ITEM_NO, "item_no", false,"int"));
			_current.Add(C_ITEM_NAME_CN, new ColumnInfo(C_ITEM_NAME_CN, "item_name_cn", false,"string"));
			_current.Add(C_ITEM_NAME_EN, new ColumnInfo(C_ITEM_NAME_EN, "item_name_en", false,"string"));
			_current.Add(C_ITEM_ICON, new ColumnInfo(C_ITEM_ICON, "item_icon", false,"string"));
			_current.Add(C_REASON_CN, new ColumnInfo(C_REASON_CN, "reason_cn", false,"string"));
			_current.Add(C_REASON_EN, new ColumnInfo(C_REASON_EN, "reason_en", false,"string"));
			_current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "order_no", false,"int"));
			_current.Add(C_SCORE_OPTION, new ColumnInfo(C_SCORE_OPTION, "score_option", false,"string"));
			_current.Add(C_REMARK_CN, new ColumnInfo(C_REMARK_CN, "remark_cn", false,"string"));
			_current.Add(C_REMARK_EN, new ColumnInfo(C_REMARK_EN, "remark_en", false,"string"));
			_current.Add(C_IS_KEY, new ColumnInfo(C_IS_KEY, "is_key", false,"int"));
			_current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "is_deleted", false,"int"));
			_current.Add(C_STANDARD_SCORE, new ColumnInfo(C_STANDARD_SCORE, "standard_score", false,"int"));
			_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false,"string"));
			_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false,"datetime"));
			// Added last, after LAST_MODIFIED_TIME, although its accessor is listed first below.
			_current.Add(C_DATASOURCE, new ColumnInfo(C_DATASOURCE, "datasource", false,"string"));
				
	}
				/**
				 * Returns the DATASOURCE column; the method is spelled DATASOURCWE, unlike its
				 * key, so callers must use that exact name.
				 */
				public ColumnInfo DATASOURCWE(){return GetColumnInfoByName(C_DATASOURCE);}
			/**
			 * The remaining accessors each look up the entry stored under the C_ key of the same
			 * name.
			 */
			public ColumnInfo VM_ITEM_ID(){return GetColumnInfoByName(C_VM_ITEM_ID);}
			public ColumnInfo VM_CATEGORY_ID(){return GetColumnInfoByName(C_VM_CATEGORY_ID);}
			public ColumnInfo ITEM_NO(){return GetColumnInfoByName(C_ITEM_NO);}
			public ColumnInfo ITEM_NAME_CN(){return GetColumnInfoByName(C_ITEM_NAME_CN);}
			public ColumnInfo ITEM_NAME_EN(){return GetColumnInfoByName(C_ITEM_NAME_EN);}
			public ColumnInfo ITEM_ICON(){return GetColumnInfoByName(C_ITEM_ICON);}
			public ColumnInfo REASON_CN(){return GetColumnInfoByName(C_REASON_CN);}
			public ColumnInfo REASON_EN(){return GetColumnInfoByName(C_REASON_EN);}
			public ColumnInfo ORDER_NO(){return GetColumnInfoByName(C_ORDER_NO);}
			public ColumnInfo SCORE_OPTION(){return GetColumnInfoByName(C_SCORE_OPTION);}
			public ColumnInfo REMARK_CN(){return GetColumnInfoByName(C_REMARK_CN);}
			public ColumnInfo REMARK_EN(){return GetColumnInfoByName(C_REMARK_EN);}
			public ColumnInfo IS_KEY(){return GetColumnInfoByName(C_IS_KEY);}
			public ColumnInfo IS_DELETED(){return GetColumnInfoByName(C_IS_DELETED);}
			public ColumnInfo STANDARD_SCORE(){return GetColumnInfoByName(C_STANDARD_SCORE);}
			public ColumnInfo LAST_MODIFIED_BY(){return GetColumnInfoByName(C_LAST_MODIFIED_BY);}
			public ColumnInfo LAST_MODIFIED_TIME(){return GetColumnInfoByName(C_LAST_MODIFIED_TIME);}
		
}
