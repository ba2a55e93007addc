/*
 * Maps one gift-quantity row, linking a promotion gift id and a store level id to an assigned
 * quantity; every accessor forwards an FrPromGiftQtyTable column constant to GetData or SetData.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrPromGiftQtyTable;

public class FrPromGiftQtyEntity extends EntityBase {
    public FrPromGiftQtyTable TableSchema() {
        return (FrPromGiftQtyTable) _tableSchema;
    }

    public FrPromGiftQtyEntity() {
        super();
        _tableSchema = FrPromGiftQtyTable.Current();
    }

    public String getPromGiftQtyId() {
        return (String) this.GetData(FrPromGiftQtyTable.C_PROM_GIFT_QTY_ID);
    }

    public void setPromGiftQtyId(String value) {
        this.SetData(FrPromGiftQtyTable.C_PROM_GIFT_QTY_ID, value);
    }

    public String getPromotionGiftId() {
        return (String) this.GetData(FrPromGiftQtyTable.C_PROMOTION_GIFT_ID);
    }

    public void setPromotionGiftId(String value) {
        this.SetData(FrPromGiftQtyTable.C_PROMOTION_GIFT_ID, value);
    }

    public String getStoreLevelId() {
        return (String) this.GetData(FrPromGiftQtyTable.C_STORE_LEVEL_ID);
    }

    public void setStoreLevelId(String value) {
        this.SetData(FrPromGiftQtyTable.C_STORE_LEVEL_ID, value);
    }

    /**
     * Casting to Integer and unboxing throws NullPointerException when the column holds null, for
     * example on a row whose quantity was never set.
     */
    public int getAssignQty() {
        return (Integer) this.GetData(FrPromGiftQtyTable.C_ASSIGN_QTY);
    }

    public void setAssignQty(int value) {
        this.SetData(FrPromGiftQtyTable.C_ASSIGN_QTY, value);
    }
}
