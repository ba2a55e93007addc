/*
 * Describes the FR_PROM_POP_TRANS table as one shared, lazily built TableInfo. The first call to
 * Current() runs Initial(), which creates the instance and registers eight ColumnInfo entries
 * under the C_ constants, using camel-case names as the second argument. The accessor methods
 * fetch each entry back by the same constant it was added with.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromPopTransTable extends TableInfo {

    public static String C_TableName = "FR_PROM_POP_TRANS";

    public static String C_PROM_POP_TRANS_ID = "PROM_POP_TRANS_ID";

    public static String C_PROMOTION_ID = "PROMOTION_ID";

    public static String C_PROMOTION_POP_ID = "PROMOTION_POP_ID";

    public static String C_STORE_CODE = "STORE_CODE";

    public static String C_PLAN_GO_TO_SHELF_DATE = "PLAN_GO_TO_SHELF_DATE";

    public static String C_REMARK = "REMARK";

    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";

    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

    /**
     * Holds the one instance filled by Initial(). It is null until Current() is first called.
     */
    protected static FrPromPopTransTable _current;

    /**
     * Sets only the table name. Columns are registered solely in Initial(), so an instance made
     * directly with new carries none of them.
     */
    public FrPromPopTransTable() {
        this._tableName = "FR_PROM_POP_TRANS";
    }

    /**
     * Runs Initial() only while _current is null, so the columns are registered once and the same
     * object is returned afterwards.
     */
    public static FrPromPopTransTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {

        _current = new FrPromPopTransTable();

        // The only column passed true as the third argument; every other Add here passes false.
        _current.Add(C_PROM_POP_TRANS_ID, new ColumnInfo(C_PROM_POP_TRANS_ID, "PromPopTransId", true, "string"));

        _current.Add(C_PROMOTION_ID, new ColumnInfo(C_PROMOTION_ID, "PromotionId", false, "string"));

        _current.Add(C_PROMOTION_POP_ID, new ColumnInfo(C_PROMOTION_POP_ID, "PromotionPopId", false, "string"));

        _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));

        // PLAN_GO_TO_SHELF_DATE is registered with type "string". LAST_MODIFIED_TIME is the only
        // "datetime" column in this table.
        _current.Add(C_PLAN_GO_TO_SHELF_DATE, new ColumnInfo(C_PLAN_GO_TO_SHELF_DATE, "PlanGoToShelfDate", false, "string"));

        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));

        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));

        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));

    }

    public ColumnInfo PROM_POP_TRANS_ID() {
        return this.GetColumnInfoByName(C_PROM_POP_TRANS_ID);
    }

    public ColumnInfo PROMOTION_ID() {
        return this.GetColumnInfoByName(C_PROMOTION_ID);
    }

    public ColumnInfo PROMOTION_POP_ID() {
        return this.GetColumnInfoByName(C_PROMOTION_POP_ID);
    }

    public ColumnInfo STORE_CODE() {
        return this.GetColumnInfoByName(C_STORE_CODE);
    }

    public ColumnInfo PLAN_GO_TO_SHELF_DATE() {
        return this.GetColumnInfoByName(C_PLAN_GO_TO_SHELF_DATE);
    }

    public ColumnInfo REMARK() {
        return this.GetColumnInfoByName(C_REMARK);
    }

    public ColumnInfo LAST_MODIFIED_BY() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    public ColumnInfo LAST_MODIFIED_TIME() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }

}
