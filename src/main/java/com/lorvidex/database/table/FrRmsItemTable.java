/*
 * Describes the FR_RMS_ITEM table as a TableInfo, following the same pattern as the category
 * table: name constants, a shared instance that Current() fills lazily, and one lookup accessor
 * per column. Initial registers twelve columns, each keyed by its constant. Every accessor reads
 * back the entry stored under that constant, so a column needs matching entries in the constants,
 * in Initial and among the accessors.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrRmsItemTable extends TableInfo {
  public static String C_FR_RMS_ITEM_ID = "FR_RMS_ITEM_ID";
  public static String C_FR_RMS_CATEGORY_ID = "FR_RMS_CATEGORY_ID";
  public static String C_ITEM_NAME_CN = "ITEM_NAME_CN";
  public static String C_ITEM_NAME_EN = "ITEM_NAME_EN";
  public static String C_ORDER_NO = "ORDER_NO";
  public static String C_SCORE_OPTION = "SCORE_OPTION";
  public static String C_REMARK = "REMARK";
  public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
  public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
  public static String C_IS_KEY = "IS_KEY";
  public static String C_IS_DELETED = "IS_DELETED";
  public static String C_STANDARD_SCORE = "STANDARD_SCORE";
  public static String C_TableName = "FR_RMS_ITEM";
  protected static FrRmsItemTable _current;

  /**
   * Only the table name is set here; the twelve column entries exist only on the instance built
   * through Current().
   */
  public FrRmsItemTable() {
    this._tableName = "FR_RMS_ITEM";
  }

  /**
   * Builds and fills the shared instance when the field is still null, and otherwise returns the
   * existing one unchanged.
   */
  public static FrRmsItemTable Current() {
    if (_current == null) {
      Initial();
    }
    return _current;
  }

  private static void Initial() {
    _current = new FrRmsItemTable();
    // The true flag appears only on this id column; every other column in Initial passes false.
    _current.Add(C_FR_RMS_ITEM_ID, new ColumnInfo(C_FR_RMS_ITEM_ID, "FrRmsItemId", true, "String"));
    // This column's name string is identical to the id column name of FrRmsCategoryTable, and here
    // it is registered with the flag false.
    _current.Add(C_FR_RMS_CATEGORY_ID, new ColumnInfo(C_FR_RMS_CATEGORY_ID, "FrRmsCategoryId", false, "String"));
    _current.Add(C_ITEM_NAME_CN, new ColumnInfo(C_ITEM_NAME_CN, "ItemNameCn", false, "String"));
    _current.Add(C_ITEM_NAME_EN, new ColumnInfo(C_ITEM_NAME_EN, "ItemNameEn", false, "String"));
    _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
    _current.Add(C_SCORE_OPTION, new ColumnInfo(C_SCORE_OPTION, "ScoreOption", false, "String"));
    _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "String"));
    _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "String"));
    _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "Date"));
    // IS_KEY, IS_DELETED, ORDER_NO and STANDARD_SCORE are all registered with the type name 'int'.
    _current.Add(C_IS_KEY, new ColumnInfo(C_IS_KEY, "IsKey", false, "int"));
    _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
    _current.Add(C_STANDARD_SCORE, new ColumnInfo(C_STANDARD_SCORE, "StandardScore", false, "int"));
  }


  /**
   * Each accessor looks up the ColumnInfo stored under its constant, so the constant's string must
   * stay identical to the key passed to Add in Initial.
   */
  public ColumnInfo FR_RMS_ITEM_ID() {
    return GetColumnInfoByName(C_FR_RMS_ITEM_ID);
  }

  public ColumnInfo FR_RMS_CATEGORY_ID() {
    return GetColumnInfoByName(C_FR_RMS_CATEGORY_ID);
  }

  public ColumnInfo ITEM_NAME_CN() {
    return GetColumnInfoByName(C_ITEM_NAME_CN);
  }

  public ColumnInfo ITEM_NAME_EN() {
    return GetColumnInfoByName(C_ITEM_NAME_EN);
  }

  public ColumnInfo ORDER_NO() {
    return GetColumnInfoByName(C_ORDER_NO);
  }

  public ColumnInfo SCORE_OPTION() {
    return GetColumnInfoByName(C_SCORE_OPTION);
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

  public ColumnInfo IS_KEY() {
    return GetColumnInfoByName(C_IS_KEY);
  }

  public ColumnInfo IS_DELETED() {
    return GetColumnInfoByName(C_IS_DELETED);
  }

  public ColumnInfo STANDARD_SCORE() {
    return GetColumnInfoByName(C_STANDARD_SCORE);
  }
}
