/*
 * Maps one promotion product quantity row, pairing a promotion product id and a store level id
 * with two integer limits, Moq and Mrq. Each accessor hands an FrPromProdQtyTable column constant
 * to GetData or SetData.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrPromProdQtyTable;

public class FrPromProdQtyEntity extends EntityBase {
    public FrPromProdQtyTable TableSchema() {
        return (FrPromProdQtyTable) _tableSchema;
    }

    public FrPromProdQtyEntity() {
        super();
        _tableSchema = FrPromProdQtyTable.Current();
    }

    public String getPromProdQtyId() {
        return (String) this.GetData(FrPromProdQtyTable.C_PROM_PROD_QTY_ID);
    }

    public void setPromProdQtyId(String value) {
        this.SetData(FrPromProdQtyTable.C_PROM_PROD_QTY_ID, value);
    }

    public String getPromotionProductId() {
        return (String) this.GetData(FrPromProdQtyTable.C_PROMOTION_PRODUCT_ID);
    }

    public void setPromotionProductId(String value) {
        this.SetData(FrPromProdQtyTable.C_PROMOTION_PRODUCT_ID, value);
    }

    public String getStoreLevelId() {
        return (String) this.GetData(FrPromProdQtyTable.C_STORE_LEVEL_ID);
    }

    public void setStoreLevelId(String value) {
        this.SetData(FrPromProdQtyTable.C_STORE_LEVEL_ID, value);
    }

    /**
     * Unboxing throws NullPointerException when the stored value is null, and no ordering between
     * Moq and Mrq is checked here.
     */
    public int getMoq() {
        return (Integer) this.GetData(FrPromProdQtyTable.C_MOQ);
    }

    public void setMoq(int value) {
        this.SetData(FrPromProdQtyTable.C_MOQ, value);
    }

    /**
     * Follows the same unboxing rule as getMoq: a missing value throws NullPointerException rather
     * than returning zero.
     */
    public int getMrq() {
        return (Integer) this.GetData(FrPromProdQtyTable.C_MRQ);
    }

    public void setMrq(int value) {
        this.SetData(FrPromProdQtyTable.C_MRQ, value);
    }
}
