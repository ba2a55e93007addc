/*
 * Describes IST_SER_AFTER_SALES_DETAIL for the TableInfo layer. Its eighteen column constants are
 * registered once, when Current() first finds no shared instance and runs Initial. The per-column
 * accessors then fetch each ColumnInfo by the same constant. Only AFTER_SALES_DETAIL_ID is flagged
 * true, and every column is typed "string", "int" or "datetime".
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstSerAfterSalesDetailTable extends TableInfo {

	public static String C_AFTER_SALES_DETAIL_ID = "AFTER_SALES_DETAIL_ID";
	public static String C_AFTER_SALES_ID = "AFTER_SALES_ID";
	public static String C_STORE_ISSUE_CATEGORY_ID = "STORE_ISSUE_CATEGORY_ID";
	public static String C_STORE_ISSUE_ITEM_ID = "STORE_ISSUE_ITEM_ID";
	public static String C_PURCHASE_DATE = "PURCHASE_DATE";
	public static String C_IS_DAMAGE = "IS_DAMAGE";
	public static String C_IS_DRESSED = "IS_DRESSED";
	public static String C_IS_WASH = "IS_WASH";
	public static String C_PRODUCT_CODE = "PRODUCT_CODE";
	public static String C_PRODUCT_NO = "PRODUCT_NO";
	public static String C_PRODUCT_SIZE = "PRODUCT_SIZE";
	public static String C_DESCRIPTION = "DESCRIPTION";
	public static String C_PHOTO_PATH = "PHOTO_PATH";
	public static String C_PHOTO_NAME = "PHOTO_NAME";
	public static String C_STATUS = "STATUS";
	public static String C_SOLUTION = "SOLUTION";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    /**
     * Same text as the constructor's literal, which does not use this constant, so the two must
     * change together.
     */
    public static String C_TableName = "IST_SER_AFTER_SALES_DETAIL";

    /**
     * Leaves the column list empty, and only the object made in Initial gets columns.
     */
    public IstSerAfterSalesDetailTable() {
    	_tableName = "IST_SER_AFTER_SALES_DETAIL";
    }
    
    /**
     * The shared instance, which stays null until Current() runs Initial.
     */
    protected static IstSerAfterSalesDetailTable _current;
    public static IstSerAfterSalesDetailTable Current() {
    	if (_current == null) {
    		Initial();
    	}
    	return _current;
    }
    
    /**
     * Assigns _current before adding columns, and Current() returns it only after this method has
     * added all eighteen.
     */
    private static void Initial() {
    	_current = new IstSerAfterSalesDetailTable();
    	_current.Add(C_AFTER_SALES_DETAIL_ID, new ColumnInfo(C_AFTER_SALES_DETAIL_ID, "AfterSalesDetailId", true, "string"));
		_current.Add(C_AFTER_SALES_ID, new ColumnInfo(C_AFTER_SALES_ID, "AfterSalesId", false, "string"));
		_current.Add(C_STORE_ISSUE_CATEGORY_ID, new ColumnInfo(C_STORE_ISSUE_CATEGORY_ID, "StoreIssueCategoryId", false, "string"));
		_current.Add(C_STORE_ISSUE_ITEM_ID, new ColumnInfo(C_STORE_ISSUE_ITEM_ID, "StoreIssueItemId", false, "string"));
		// PURCHASE_DATE is typed "string", not "datetime" like LAST_MODIFIED_TIME below.
		_current.Add(C_PURCHASE_DATE, new ColumnInfo(C_PURCHASE_DATE, "PurchaseDate", false, "string"));
		// IS_DAMAGE, IS_DRESSED, IS_WASH and STATUS are all registered as "int".
		_current.Add(C_IS_DAMAGE, new ColumnInfo(C_IS_DAMAGE, "IsDamage", false, "int"));
		_current.Add(C_IS_DRESSED, new ColumnInfo(C_IS_DRESSED, "IsDressed", false, "int"));
		_current.Add(C_IS_WASH, new ColumnInfo(C_IS_WASH, "IsWash", false, "int"));
		_current.Add(C_PRODUCT_CODE, new ColumnInfo(C_PRODUCT_CODE, "ProductCode", false, "string"));
		_current.Add(C_PRODUCT_NO, new ColumnInfo(C_PRODUCT_NO, "ProductNo", false, "string"));
		_current.Add(C_PRODUCT_SIZE, new ColumnInfo(C_PRODUCT_SIZE, "ProductSize", false, "string"));
		_current.Add(C_DESCRIPTION, new ColumnInfo(C_DESCRIPTION, "Description", false, "string"));
		_current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
		_current.Add(C_PHOTO_NAME, new ColumnInfo(C_PHOTO_NAME, "PhotoName", false, "string"));
		_current.Add(C_STATUS, new ColumnInfo(C_STATUS, "Status", false, "int"));
		_current.Add(C_SOLUTION, new ColumnInfo(C_SOLUTION, "Solution", false, "string"));
		_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
		_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
    }
    
	/**
	 * Each accessor passes its constant to GetColumnInfoByName, which matches the key given to Add
	 * in Initial. Call the accessors on Current() so the entries exist.
	 */
	public ColumnInfo AFTER_SALES_DETAIL_ID(){
		return GetColumnInfoByName(C_AFTER_SALES_DETAIL_ID);
	}
	public ColumnInfo AFTER_SALES_ID(){
		return GetColumnInfoByName(C_AFTER_SALES_ID);
	}
	public ColumnInfo STORE_ISSUE_CATEGORY_ID(){
		return GetColumnInfoByName(C_STORE_ISSUE_CATEGORY_ID);
	}
	public ColumnInfo STORE_ISSUE_ITEM_ID(){
		return GetColumnInfoByName(C_STORE_ISSUE_ITEM_ID);
	}
	public ColumnInfo PURCHASE_DATE(){
		return GetColumnInfoByName(C_PURCHASE_DATE);
	}
	public ColumnInfo IS_DAMAGE(){
		return GetColumnInfoByName(C_IS_DAMAGE);
	}
	public ColumnInfo IS_DRESSED(){
		return GetColumnInfoByName(C_IS_DRESSED);
	}
	public ColumnInfo IS_WASH(){
		return GetColumnInfoByName(C_IS_WASH);
	}
	public ColumnInfo PRODUCT_CODE(){
		return GetColumnInfoByName(C_PRODUCT_CODE);
	}
	public ColumnInfo PRODUCT_NO(){
		return GetColumnInfoByName(C_PRODUCT_NO);
	}
	public ColumnInfo PRODUCT_SIZE(){
		return GetColumnInfoByName(C_PRODUCT_SIZE);
	}
	public ColumnInfo DESCRIPTION(){
		return GetColumnInfoByName(C_DESCRIPTION);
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
	/**
	 * LAST_MODIFIED_TIME is the only "datetime" column in this table.
	 */
	public ColumnInfo LAST_MODIFIED_TIME(){
		return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
	}

}
