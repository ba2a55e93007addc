/*
 * Describes the FR_PROM_GIFT_QTY table as one shared, lazily built TableInfo with four ColumnInfo
 * entries. Initial() registers them the first time Current() is called, and the accessors read
 * them back under the same C_ keys.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrPromGiftQtyTable extends TableInfo {

    public static String C_TableName = "FR_PROM_GIFT_QTY";

    public static String C_PROM_GIFT_QTY_ID = "PROM_GIFT_QTY_ID";

    public static String C_PROMOTION_GIFT_ID = "PROMOTION_GIFT_ID";

    public static String C_STORE_LEVEL_ID = "STORE_LEVEL_ID";

    public static String C_ASSIGN_QTY = "ASSIGN_QTY";

    /**
     * Null until Current() first runs Initial(); every call after that returns this same instance.
     */
    protected static FrPromGiftQtyTable _current;

    public FrPromGiftQtyTable() {
        this._tableName = "FR_PROM_GIFT_QTY";
    }

    public static FrPromGiftQtyTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {

        _current = new FrPromGiftQtyTable();

        // The only column passed true as the third argument. ASSIGN_QTY, the last one added, is
        // the only "int" column.
        _current.Add(C_PROM_GIFT_QTY_ID, new ColumnInfo(C_PROM_GIFT_QTY_ID, "PromGiftQtyId", true, "string"));

        _current.Add(C_PROMOTION_GIFT_ID, new ColumnInfo(C_PROMOTION_GIFT_ID, "PromotionGiftId", false, "string"));

        _current.Add(C_STORE_LEVEL_ID, new ColumnInfo(C_STORE_LEVEL_ID, "StoreLevelId", false, "string"));

        _current.Add(C_ASSIGN_QTY, new ColumnInfo(C_ASSIGN_QTY, "AssignQty", false, "int"));

    }

    public ColumnInfo PROM_GIFT_QTY_ID() {
        return this.GetColumnInfoByName(C_PROM_GIFT_QTY_ID);
    }

    public ColumnInfo PROMOTION_GIFT_ID() {
        return this.GetColumnInfoByName(C_PROMOTION_GIFT_ID);
    }

    public ColumnInfo STORE_LEVEL_ID() {
        return this.GetColumnInfoByName(C_STORE_LEVEL_ID);
    }

    public ColumnInfo ASSIGN_QTY() {
        return this.GetColumnInfoByName(C_ASSIGN_QTY);
    }

}
