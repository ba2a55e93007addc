/*
 * Maps one pop-quantity row that pairs a store level id and a promotion pop id with an assigned
 * quantity, with each accessor forwarding an FrPromPopQtyTable column constant to the inherited
 * GetData or SetData.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrPromPopQtyTable;

public class FrPromPopQtyEntity extends EntityBase {
    public FrPromPopQtyTable TableSchema() {
        return (FrPromPopQtyTable) _tableSchema;
    }

    public FrPromPopQtyEntity() {
        super();
        _tableSchema = FrPromPopQtyTable.Current();
    }

    public String getPromPopQtyId() {
        return (String) this.GetData(FrPromPopQtyTable.C_PROM_POP_QTY_ID);
    }

    public void setPromPopQtyId(String value) {
        this.SetData(FrPromPopQtyTable.C_PROM_POP_QTY_ID, value);
    }

    public String getStoreLevelId() {
        return (String) this.GetData(FrPromPopQtyTable.C_STORE_LEVEL_ID);
    }

    public void setStoreLevelId(String value) {
        this.SetData(FrPromPopQtyTable.C_STORE_LEVEL_ID, value);
    }

    public String getPromotionPopId() {
        return (String) this.GetData(FrPromPopQtyTable.C_PROMOTION_POP_ID);
    }

    public void setPromotionPopId(String value) {
        this.SetData(FrPromPopQtyTable.C_PROMOTION_POP_ID, value);
    }

    /**
     * The cast to Integer followed by unboxing means a null quantity throws NullPointerException,
     * and a value stored as another numeric type, such as Long, throws ClassCastException.
     */
    public int getAssignQty() {
        return (Integer) this.GetData(FrPromPopQtyTable.C_ASSIGN_QTY);
    }

    public void setAssignQty(int value) {
        this.SetData(FrPromPopQtyTable.C_ASSIGN_QTY, value);
    }
}
