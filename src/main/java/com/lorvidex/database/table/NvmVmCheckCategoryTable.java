/*
 * Describes the NVM_VM_CHECK_CATEGORY table as a shared TableInfo with eleven columns, created
 * lazily by Current(). Initial() adds each column under its C_ key, with a lowercase name, a flag
 * and a type tag. The accessors return those entries by the same keys. Because both sides read the
 * same variable, changing a key's value keeps registration and lookup in step within this class.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmVmCheckCategoryTable extends TableInfo
{
	public NvmVmCheckCategoryTable() {
		_tableName = "NVM_VM_CHECK_CATEGORY";
	}
	
	public static String C_TableName = "NVM_VM_CHECK_CATEGORY";
	
		/**
		 * Each key is used twice, as the Add key in Initial() and as the lookup name in the
		 * matching accessor, so both sides read the same value.
		 */
		public static String C_VM_CATEGORY_ID = "VM_CATEGORY_ID";
		public static String C_NAME_CN = "NAME_CN";
		public static String C_NAME_EN = "NAME_EN";
		public static String C_ORDER_NO = "ORDER_NO";
		public static String C_REMARK_CN = "REMARK_CN";
		public static String C_REMARK_EN = "REMARK_EN";
		public static String C_PARENT_CATEGORY_ID = "PARENT_CATEGORY_ID";
		public static String C_IS_DELETED = "IS_DELETED";
		public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
		public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
		public static String C_DATA_SOURCE = "DATA_SOURCE";
	
	
	protected static NvmVmCheckCategoryTable _current;
	/**
	 * Builds the instance on first use only; the null check keeps Initial() from replacing an
	 * instance that is already filled.
	 */
	public static NvmVmCheckCategoryTable Current(){
		if(_current == null){ Initial(); }
		return _current;
	}

	private static void Initial(){
			_current=new NvmVmCheckCategoryTable();
	
			// VM_CATEGORY_ID is the only column passed true as the third argument.
			_current.Add(C_VM_CATEGORY_ID, new ColumnInfo(C_VM_CATEGORY_ID, "vm_category_id", true,"string"));
			_current.Add(C_NAME_CN, new ColumnInfo(C_NAME_CN, "name_cn", false,"string"));
			_current.Add(C_NAME_EN, new ColumnInfo(C_NAME_EN, "name_en", false,"string"));
			// ORDER_NO and IS_DELETED are the two columns tagged "int"; LAST_MODIFIED_TIME is the
			// only one tagged "datetime".
			_current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "order_no", false,"int"));
			_current.Add(C_REMARK_CN, new ColumnInfo(C_REMARK_CN, "remark_cn", false,"string"));
			_current.Add(C_REMARK_EN, new ColumnInfo(C_REMARK_EN, "remark_en", false,"string"));
			_current.Add(C_PARENT_CATEGORY_ID, new ColumnInfo(C_PARENT_CATEGORY_ID, "parent_category_id", false,"string"));
			_current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "is_deleted", false,"int"));
			_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false,"string"));
			_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false,"datetime"));
			_current.Add(C_DATA_SOURCE, new ColumnInfo(C_DATA_SOURCE, "data_source", false,"string"));
				
	}
				/**
				 * The accessors follow the Add order above, and each returns the entry stored
				 * under its C_ key.
				 */
				public ColumnInfo VM_CATEGORY_ID(){return GetColumnInfoByName(C_VM_CATEGORY_ID);}
			public ColumnInfo NAME_CN(){return GetColumnInfoByName(C_NAME_CN);}
			public ColumnInfo NAME_EN(){return GetColumnInfoByName(C_NAME_EN);}
			public ColumnInfo ORDER_NO(){return GetColumnInfoByName(C_ORDER_NO);}
			public ColumnInfo REMARK_CN(){return GetColumnInfoByName(C_REMARK_CN);}
			public ColumnInfo REMARK_EN(){return GetColumnInfoByName(C_REMARK_EN);}
			public ColumnInfo PARENT_CATEGORY_ID(){return GetColumnInfoByName(C_PARENT_CATEGORY_ID);}
			public ColumnInfo IS_DELETED(){return GetColumnInfoByName(C_IS_DELETED);}
			public ColumnInfo LAST_MODIFIED_BY(){return GetColumnInfoByName(C_LAST_MODIFIED_BY);}
			public ColumnInfo LAST_MODIFIED_TIME(){return GetColumnInfoByName(C_LAST_MODIFIED_TIME);}
			public ColumnInfo DATA_SOURCE(){return GetColumnInfoByName(C_DATA_SOURCE);}
		
}
