/*
 * Describes the FR_SALES_DATA table as a TableInfo. Its id column, SALES_DATA_ID, shares its name
 * string with a column of FrSalesDataDetailTable. Public constants name the eighteen columns, and
 * Current() builds one shared instance on first use, whose Initial registers a ColumnInfo per
 * constant. The accessors look those entries up again by the same constants, so the constants,
 * Initial and the accessors must list matching names.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrSalesDataTable extends TableInfo {
  public static String C_SALES_DATA_ID = "SALES_DATA_ID";
  public static String C_STORE_CODE = "STORE_CODE";
  public static String C_START_DATE = "START_DATE";
  public static String C_END_DATE = "END_DATE";
  public static String C_MONTH_TARGET_AMOUNT = "MONTH_TARGET_AMOUNT";
  public static String C_MONTH_ACTUAL_AMOUNT = "MONTH_ACTUAL_AMOUNT";
  public static String C_MONTH_COMPLETE_RATE = "MONTH_COMPLETE_RATE";
  public static String C_SAME_MONTH_AMOUNT = "SAME_MONTH_AMOUNT";
  public static String C_AMOUNT_INCREASE_RATE = "AMOUNT_INCREASE_RATE";
  public static String C_ATV = "ATV";
  public static String C_ATV_INCREASE_RATE = "ATV_INCREASE_RATE";
  public static String C_UPT = "UPT";
  public static String C_UPT_INCREASE_RATE = "UPT_INCREASE_RATE";
  public static String C_CR = "CR";
  public static String C_CR_INCREASE_RATE = "CR_INCREASE_RATE";
  public static String C_REMARK = "REMARK";
  public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
  public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
  public static String C_TableName = "FR_SALES_DATA";
  protected static FrSalesDataTable _current;

  /**
   * Setting the table name is all the constructor does; the eighteen column entries are added only
   * to the instance created inside Initial.
   */
  public FrSalesDataTable() {
    this._tableName = "FR_SALES_DATA";
  }

  /**
   * When the field is null, Initial creates and fills the shared instance; otherwise the already
   * populated one is returned.
   */
  public static FrSalesDataTable Current() {
    if (_current == null) {
      Initial();
    }
    return _current;
  }

  private static void Initial() {
    _current = new FrSalesDataTable();
    // The flag is true only for this id column; every other column in Initial passes false.
    _current.Add(C_SALES_DATA_ID, new ColumnInfo(C_SALES_DATA_ID, "SalesDataId", true, "string"));
    _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
    // START_DATE and END_DATE are registered with the type name 'string', not 'datetime', so their
    // values are described as text rather than as times.
    _current.Add(C_START_DATE, new ColumnInfo(C_START_DATE, "StartDate", false, "string"));
    _current.Add(C_END_DATE, new ColumnInfo(C_END_DATE, "EndDate", false, "string"));
    // From MONTH_TARGET_AMOUNT through CR_INCREASE_RATE, every amount, rate and ratio column is
    // registered with the type name 'double'.
    _current.Add(C_MONTH_TARGET_AMOUNT, new ColumnInfo(C_MONTH_TARGET_AMOUNT, "MonthTargetAmount", false, "double"));
    _current.Add(C_MONTH_ACTUAL_AMOUNT, new ColumnInfo(C_MONTH_ACTUAL_AMOUNT, "MonthActualAmount", false, "double"));
    _current.Add(C_MONTH_COMPLETE_RATE, new ColumnInfo(C_MONTH_COMPLETE_RATE, "MonthCompleteRate", false, "double"));
    _current.Add(C_SAME_MONTH_AMOUNT, new ColumnInfo(C_SAME_MONTH_AMOUNT, "SameMonthAmount", false, "double"));
    _current.Add(C_AMOUNT_INCREASE_RATE, new ColumnInfo(C_AMOUNT_INCREASE_RATE, "AmountIncreaseRate", false, "double"));
    _current.Add(C_ATV, new ColumnInfo(C_ATV, "Atv", false, "double"));
    _current.Add(C_ATV_INCREASE_RATE, new ColumnInfo(C_ATV_INCREASE_RATE, "AtvIncreaseRate", false, "double"));
    _current.Add(C_UPT, new ColumnInfo(C_UPT, "Upt", false, "double"));
    _current.Add(C_UPT_INCREASE_RATE, new ColumnInfo(C_UPT_INCREASE_RATE, "UptIncreaseRate", false, "double"));
    // CR and CR_INCREASE_RATE keep their short names in the constant, the column string and the
    // property name, just as ATV and UPT do above.
    _current.Add(C_CR, new ColumnInfo(C_CR, "Cr", false, "double"));
    _current.Add(C_CR_INCREASE_RATE, new ColumnInfo(C_CR_INCREASE_RATE, "CrIncreaseRate", false, "double"));
    _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
    _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
    // Only this column is registered as 'datetime', while the date-range columns above use
    // 'string'.
    _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
  }


  /**
   * Each accessor passes its constant to GetColumnInfoByName, and that constant is the same key
   * Initial gave to Add, so renaming a column's string means changing only that one constant.
   */
  public ColumnInfo SALES_DATA_ID() {
    return GetColumnInfoByName(C_SALES_DATA_ID);
  }

  public ColumnInfo STORE_CODE() {
    return GetColumnInfoByName(C_STORE_CODE);
  }

  public ColumnInfo START_DATE() {
    return GetColumnInfoByName(C_START_DATE);
  }

  public ColumnInfo END_DATE() {
    return GetColumnInfoByName(C_END_DATE);
  }

  public ColumnInfo MONTH_TARGET_AMOUNT() {
    return GetColumnInfoByName(C_MONTH_TARGET_AMOUNT);
  }

  public ColumnInfo MONTH_ACTUAL_AMOUNT() {
    return GetColumnInfoByName(C_MONTH_ACTUAL_AMOUNT);
  }

  public ColumnInfo MONTH_COMPLETE_RATE() {
    return GetColumnInfoByName(C_MONTH_COMPLETE_RATE);
  }

  public ColumnInfo SAME_MONTH_AMOUNT() {
    return GetColumnInfoByName(C_SAME_MONTH_AMOUNT);
  }

  public ColumnInfo AMOUNT_INCREASE_RATE() {
    return GetColumnInfoByName(C_AMOUNT_INCREASE_RATE);
  }

  public ColumnInfo ATV() {
    return GetColumnInfoByName(C_ATV);
  }

  public ColumnInfo ATV_INCREASE_RATE() {
    return GetColumnInfoByName(C_ATV_INCREASE_RATE);
  }

  public ColumnInfo UPT() {
    return GetColumnInfoByName(C_UPT);
  }

  public ColumnInfo UPT_INCREASE_RATE() {
    return GetColumnInfoByName(C_UPT_INCREASE_RATE);
  }

  /**
   * The short accessor names ATV, UPT and CR look up their columns the same way as the longer
   * ones, by the constant string of the same name.
   */
  public ColumnInfo CR() {
    return GetColumnInfoByName(C_CR);
  }

  public ColumnInfo CR_INCREASE_RATE() {
    return GetColumnInfoByName(C_CR_INCREASE_RATE);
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
