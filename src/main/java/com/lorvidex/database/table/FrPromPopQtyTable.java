/*
 * Describes the FR_PROM_POP_QTY table as one shared, lazily built TableInfo with four ColumnInfo
 * entries. Initial() registers them on the first call to Current(), and the accessors look them up
 * by the same C_ keys.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromPopQtyTable extends TableInfo {

    public static String C_TableName = "FR_PROM_POP_QTY";

    public static String C_PROM_POP_QTY_ID = "PROM_POP_QTY_ID";

    public static String C_STORE_LEVEL_ID = "STORE_LEVEL_ID";

    public static String C_PROMOTION_POP_ID = "PROMOTION_POP_ID";

    public static String C_ASSIGN_QTY = "ASSIGN_QTY";

    /**
     * Null until Current() first runs Initial(); every call after that returns this same instance.
     */
    protected static FrPromPopQtyTable _current;

    public FrPromPopQtyTable() {
        this._tableName = "FR_PROM_POP_QTY";
    }

    public static FrPromPopQtyTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {

        _current = new FrPromPopQtyTable();

        // The only column passed true. STORE_LEVEL_ID is added here before the promotion id, the
        // reverse of the gift quantity table's order.
        _current.Add(C_PROM_POP_QTY_ID, new ColumnInfo(C_PROM_POP_QTY_ID, "PromPopQtyId", true, "string"));

        _current.Add(C_STORE_LEVEL_ID, new ColumnInfo(C_STORE_LEVEL_ID, "StoreLevelId", false, "string"));

        _current.Add(C_PROMOTION_POP_ID, new ColumnInfo(C_PROMOTION_POP_ID, "PromotionPopId", false, "string"));

        _current.Add(C_ASSIGN_QTY, new ColumnInfo(C_ASSIGN_QTY, "AssignQty", false, "int"));

    }

    public ColumnInfo PROM_POP_QTY_ID() {
        return this.GetColumnInfoByName(C_PROM_POP_QTY_ID);
    }

    public ColumnInfo STORE_LEVEL_ID() {
        return this.GetColumnInfoByName(C_STORE_LEVEL_ID);
    }

    public ColumnInfo PROMOTION_POP_ID() {
        return this.GetColumnInfoByName(C_PROMOTION_POP_ID);
    }

    public ColumnInfo ASSIGN_QTY() {
        return this.GetColumnInfoByName(C_ASSIGN_QTY);
    }

}
