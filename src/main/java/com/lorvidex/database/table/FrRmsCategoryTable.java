/*
 * Describes the FR_RMS_CATEGORY table as a TableInfo: public constants hold each column name, a
 * lazily built shared instance holds one ColumnInfo per column, and one accessor per column
 * fetches its entry by that same name. Callers go through Current(), which fills the instance on
 * first use, and the accessors then read the entries that Initial registered.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrRmsCategoryTable extends TableInfo {
  public static String C_FR_RMS_CATEGORY_ID = "FR_RMS_CATEGORY_ID";
  public static String C_NAME_CN = "NAME_CN";
  public static String C_NAME_EN = "NAME_EN";
  public static String C_ORDER_NO = "ORDER_NO";
  public static String C_REMARK = "REMARK";
  public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
  public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
  public static String C_PARENT_CATEGORY_ID = "PARENT_CATEGORY_ID";
  public static String C_IS_DELETED = "IS_DELETED";
  public static String C_TableName = "FR_RMS_CATEGORY";
  protected static FrRmsCategoryTable _current;

  /**
   * A directly constructed instance gets only its table name; column entries are added only by
   * Initial, on the instance that Current() returns.
   */
  public FrRmsCategoryTable() {
    this._tableName = "FR_RMS_CATEGORY";
  }

  /**
   * The first call builds and fills the shared instance, and every later call returns that same
   * object.
   */
  public static FrRmsCategoryTable Current() {
    if (_current == null) {
      Initial();
    }
    return _current;
  }

  private static void Initial() {
    _current = new FrRmsCategoryTable();
    // Each ColumnInfo takes the column name, a property-style name, a flag that is true only for
    // this id column, and a type name spelled 'String', 'int' or 'Date' in this table.
    _current.Add(C_FR_RMS_CATEGORY_ID, new ColumnInfo(C_FR_RMS_CATEGORY_ID, "FrRmsCategoryId", true, "String"));
    _current.Add(C_NAME_CN, new ColumnInfo(C_NAME_CN, "NameCn", false, "String"));
    _current.Add(C_NAME_EN, new ColumnInfo(C_NAME_EN, "NameEn", false, "String"));
    _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
    _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "String"));
    _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "String"));
    _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "Date"));
    _current.Add(C_PARENT_CATEGORY_ID, new ColumnInfo(C_PARENT_CATEGORY_ID, "ParentCategoryId", false, "String"));
    _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
  }


  /**
   * Each accessor passes its column-name constant to GetColumnInfoByName, which is the same
   * constant that Initial gave to Add as the key.
   */
  public ColumnInfo FR_RMS_CATEGORY_ID() {
    return GetColumnInfoByName(C_FR_RMS_CATEGORY_ID);
  }

  public ColumnInfo NAME_CN() {
    return GetColumnInfoByName(C_NAME_CN);
  }

  public ColumnInfo NAME_EN() {
    return GetColumnInfoByName(C_NAME_EN);
  }

  public ColumnInfo ORDER_NO() {
    return GetColumnInfoByName(C_ORDER_NO);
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

  public ColumnInfo PARENT_CATEGORY_ID() {
    return GetColumnInfoByName(C_PARENT_CATEGORY_ID);
  }

  public ColumnInfo IS_DELETED() {
    return GetColumnInfoByName(C_IS_DELETED);
  }
}
