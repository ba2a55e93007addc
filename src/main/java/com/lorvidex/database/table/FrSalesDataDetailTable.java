/*
 * Describes the FR_SALES_DATA_DETAIL table as a TableInfo whose rows carry a SALES_DATA_ID column.
 * That column uses the same name string as the id column of FrSalesDataTable. Column names live in
 * public constants, Current() lazily builds one shared instance and registers a ColumnInfo per
 * constant, and each accessor fetches its entry back by name. Type names in this table are written
 * in lowercase: 'string', 'int', 'double' and 'datetime'.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrSalesDataDetailTable extends TableInfo {
  public static String C_SALES_DATA_DETAIL_ID = "SALES_DATA_DETAIL_ID";
  public static String C_SALES_DATA_ID = "SALES_DATA_ID";
  public static String C_PRODUCT_CATEGORY = "PRODUCT_CATEGORY";
  public static String C_MTD_PIECE = "MTD_PIECE";
  public static String C_MTD_SALES_VALUE = "MTD_SALES_VALUE";
  public static String C_MTD_SALES_VALUE_PERCENT = "MTD_SALES_VALUE_PERCENT";
  public static String C_MTD_MARK_DOWN = "MTD_MARK_DOWN";
  public static String C_PM_PIECE = "PM_PIECE";
  public static String C_PM_SALES_VALUE = "PM_SALES_VALUE";
  public static String C_PM_SALES_VALE_PERCENT = "PM_SALES_VALE_PERCENT";
  public static String C_PM_MARK_DOWN = "PM_MARK_DOWN";
  public static String C_REMARK = "REMARK";
  public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
  public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
  public static String C_TableName = "FR_SALES_DATA_DETAIL";
  protected static FrSalesDataDetailTable _current;

  /**
   * A new instance carries only the table name, and its columns are registered only when Initial
   * fills the shared instance.
   */
  public FrSalesDataDetailTable() {
    this._tableName = "FR_SALES_DATA_DETAIL";
  }

  /**
   * The first call runs Initial, which assigns the field before adding columns, and later calls
   * return that same populated object.
   */
  public static FrSalesDataDetailTable Current() {
    if (_current == null) {
      Initial();
    }
    return _current;
  }

  private static void Initial() {
    _current = new FrSalesDataDetailTable();
    // Only this id column passes true for the flag; all the others pass false.
    _current.Add(C_SALES_DATA_DETAIL_ID, new ColumnInfo(C_SALES_DATA_DETAIL_ID, "SalesDataDetailId", true, "string"));
    // Registered with the flag false here, even though the same name string is the flagged id
    // column in FrSalesDataTable.
    _current.Add(C_SALES_DATA_ID, new ColumnInfo(C_SALES_DATA_ID, "SalesDataId", false, "string"));
    _current.Add(C_PRODUCT_CATEGORY, new ColumnInfo(C_PRODUCT_CATEGORY, "ProductCategory", false, "string"));
    // The two piece counts (MTD_PIECE and PM_PIECE) are registered as 'int', while the value,
    // percent and mark-down columns are registered as 'double'.
    _current.Add(C_MTD_PIECE, new ColumnInfo(C_MTD_PIECE, "MtdPiece", false, "int"));
    _current.Add(C_MTD_SALES_VALUE, new ColumnInfo(C_MTD_SALES_VALUE, "MtdSalesValue", false, "double"));
    _current.Add(C_MTD_SALES_VALUE_PERCENT, new ColumnInfo(C_MTD_SALES_VALUE_PERCENT, "MtdSalesValuePercent", false, "double"));
    _current.Add(C_MTD_MARK_DOWN, new ColumnInfo(C_MTD_MARK_DOWN, "MtdMarkDown", false, "double"));
    _current.Add(C_PM_PIECE, new ColumnInfo(C_PM_PIECE, "PmPiece", false, "int"));
    _current.Add(C_PM_SALES_VALUE, new ColumnInfo(C_PM_SALES_VALUE, "PmSalesValue", false, "double"));
    // The constant, the column string, the property name and the accessor all keep the spelling
    // VALE, and the string is the key used both by Add and by the lookup.
    _current.Add(C_PM_SALES_VALE_PERCENT, new ColumnInfo(C_PM_SALES_VALE_PERCENT, "PmSalesValePercent", false, "double"));
    _current.Add(C_PM_MARK_DOWN, new ColumnInfo(C_PM_MARK_DOWN, "PmMarkDown", false, "double"));
    _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
    _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
    // Unlike the other tables' 'Date', the time column here uses the type name 'datetime'.
    _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
  }


  /**
   * Each accessor resolves its column through GetColumnInfoByName with the constant that Initial
   * used as the key, so the two must stay the same string.
   */
  public ColumnInfo SALES_DATA_DETAIL_ID() {
    return GetColumnInfoByName(C_SALES_DATA_DETAIL_ID);
  }

  public ColumnInfo SALES_DATA_ID() {
    return GetColumnInfoByName(C_SALES_DATA_ID);
  }

  public ColumnInfo PRODUCT_CATEGORY() {
    return GetColumnInfoByName(C_PRODUCT_CATEGORY);
  }

  public ColumnInfo MTD_PIECE() {
    return GetColumnInfoByName(C_MTD_PIECE);
  }

  public ColumnInfo MTD_SALES_VALUE() {
    return GetColumnInfoByName(C_MTD_SALES_VALUE);
  }

  public ColumnInfo MTD_SALES_VALUE_PERCENT() {
    return GetColumnInfoByName(C_MTD_SALES_VALUE_PERCENT);
  }

  public ColumnInfo MTD_MARK_DOWN() {
    return GetColumnInfoByName(C_MTD_MARK_DOWN);
  }

  public ColumnInfo PM_PIECE() {
    return GetColumnInfoByName(C_PM_PIECE);
  }

  public ColumnInfo PM_SALES_VALUE() {
    return GetColumnInfoByName(C_PM_SALES_VALUE);
  }

  public ColumnInfo PM_SALES_VALE_PERCENT() {
    return GetColumnInfoByName(C_PM_SALES_VALE_PERCENT);
  }

  public ColumnInfo PM_MARK_DOWN() {
    return GetColumnInfoByName(C_PM_MARK_DOWN);
  }

  public ColumnInfo REMARK() {
    return GetColumnInfoByName(C_REMARK);
  }

  public ColumnInfo LAST_MODIFIED_BY() {
    return GetColumnInfoByName(C_LAST_MODIFIED_BY);
  }

  public ColumnInfo LAST_MODIFIED_TIME() {
    return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
  }
}
