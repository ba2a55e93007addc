/*
 * Holds one row of the camp-pop quantity table, tying a campaign pop id and a store level id to an
 * assigned quantity. The accessors read and write the inherited column store keyed by
 * FrCampPopQtyTable constants. The constructor binds the shared schema from
 * FrCampPopQtyTable.Current().
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrCampPopQtyTable;

public class FrCampPopQtyEntity extends EntityBase {

    public FrCampPopQtyTable TableSchema() {
        return (FrCampPopQtyTable) this._tableSchema;
    }

    public FrCampPopQtyEntity() {
        this._tableSchema = FrCampPopQtyTable.Current();
    }


    public String getCampPopQtyId() {
        return (String) GetData(FrCampPopQtyTable.C_CAMP_POP_QTY_ID);
    }
    public void setCampPopQtyId(String objValue) {
        SetData(FrCampPopQtyTable.C_CAMP_POP_QTY_ID, objValue);
    }

    public String getCampaignPopId() {
        return (String) GetData(FrCampPopQtyTable.C_CAMPAIGN_POP_ID);
    }
    public void setCampaignPopId(String objValue) {
        SetData(FrCampPopQtyTable.C_CAMPAIGN_POP_ID, objValue);
    }

    public String getStoreLevelId() {
        return (String) GetData(FrCampPopQtyTable.C_STORE_LEVEL_ID);
    }
    public void setStoreLevelId(String objValue) {
        SetData(FrCampPopQtyTable.C_STORE_LEVEL_ID, objValue);
    }

    /**
     * The unboxing cast throws NullPointerException for an unset column instead of yielding 0, and
     * ClassCastException if the stored object is not an Integer.
     */
    public int getAssignQty() {
        return (int) GetData(FrCampPopQtyTable.C_ASSIGN_QTY);
    }
    public void setAssignQty(int objValue) {
        SetData(FrCampPopQtyTable.C_ASSIGN_QTY, objValue);
    }


}
