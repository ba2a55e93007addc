/*
 * Holds one row of the camp-product quantity table: a campaign product id and a store level id
 * with two integer quantities, Moq and Mrq. Each accessor maps to an FrCampProdQtyTable column in
 * the inherited store, and the constructor binds the shared schema from
 * FrCampProdQtyTable.Current().
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrCampProdQtyTable;

public class FrCampProdQtyEntity extends EntityBase {

    public FrCampProdQtyTable TableSchema() {
        return (FrCampProdQtyTable) this._tableSchema;
    }

    public FrCampProdQtyEntity() {
        this._tableSchema = FrCampProdQtyTable.Current();
    }


    public String getCampProdQtyId() {
        return (String) GetData(FrCampProdQtyTable.C_CAMP_PROD_QTY_ID);
    }
    public void setCampProdQtyId(String objValue) {
        SetData(FrCampProdQtyTable.C_CAMP_PROD_QTY_ID, objValue);
    }

    public String getCampaignProductId() {
        return (String) GetData(FrCampProdQtyTable.C_CAMPAIGN_PRODUCT_ID);
    }
    public void setCampaignProductId(String objValue) {
        SetData(FrCampProdQtyTable.C_CAMPAIGN_PRODUCT_ID, objValue);
    }

    public String getStoreLevelId() {
        return (String) GetData(FrCampProdQtyTable.C_STORE_LEVEL_ID);
    }
    public void setStoreLevelId(String objValue) {
        SetData(FrCampProdQtyTable.C_STORE_LEVEL_ID, objValue);
    }

    /**
     * The unboxing cast throws NullPointerException when the column is unset and
     * ClassCastException for a non-Integer value. The same holds for getMrq.
     */
    public int getMoq() {
        return (int) GetData(FrCampProdQtyTable.C_MOQ);
    }
    /**
     * Setters store the given values independently. Nothing here compares Moq with Mrq.
     */
    public void setMoq(int objValue) {
        SetData(FrCampProdQtyTable.C_MOQ, objValue);
    }

    public int getMrq() {
        return (int) GetData(FrCampProdQtyTable.C_MRQ);
    }
    public void setMrq(int objValue) {
        SetData(FrCampProdQtyTable.C_MRQ, objValue);
    }


}
