/*
 * Wraps one vendor evaluation row as a typed object. The constructor binds the entity to the
 * IstFrCampVendorEvalTable schema. Each getter or setter reads or writes one column through the
 * inherited GetData and SetData, keyed by that table's column constants. The identifiers and
 * vendor code are strings, and the five score columns are ints.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrCampVendorEvalTable;

public class IstFrCampVendorEvalEntity extends EntityBase {

    /**
     * Narrows the inherited _tableSchema field to IstFrCampVendorEvalTable, the type the
     * constructor stores there, so callers reach column constants without casting.
     */
    public IstFrCampVendorEvalTable TableSchema() {
        return (IstFrCampVendorEvalTable) _tableSchema;
    }

    /**
     * Assigns the schema that every accessor's column constant belongs to.
     */
    public IstFrCampVendorEvalEntity() {
        _tableSchema = IstFrCampVendorEvalTable.Current();
    }

    public String getCampVendorEvalId() {
        return (String) this.GetData(IstFrCampVendorEvalTable.C_CAMP_VENDOR_EVAL_ID);
    }

    public void setCampVendorEvalId(String value) {
        this.SetData(IstFrCampVendorEvalTable.C_CAMP_VENDOR_EVAL_ID, value);
    }

    public String getCampaignExecId() {
        return (String) this.GetData(IstFrCampVendorEvalTable.C_CAMPAIGN_EXEC_ID);
    }

    public void setCampaignExecId(String value) {
        this.SetData(IstFrCampVendorEvalTable.C_CAMPAIGN_EXEC_ID, value);
    }

    public String getVendorCode() {
        return (String) this.GetData(IstFrCampVendorEvalTable.C_VENDOR_CODE);
    }

    public void setVendorCode(String value) {
        this.SetData(IstFrCampVendorEvalTable.C_VENDOR_CODE, value);
    }

    /**
     * The (int) cast unboxes the stored Object as an Integer, so a stored Integer 4 returns 4. A
     * null value throws NullPointerException, and a Long or any other boxed type throws
     * ClassCastException. The other four score getters behave the same way.
     */
    public int getMaterielOnTime() {
        return (int) this.GetData(IstFrCampVendorEvalTable.C_MATERIEL_ON_TIME);
    }

    public void setMaterielOnTime(int value) {
        this.SetData(IstFrCampVendorEvalTable.C_MATERIEL_ON_TIME, value);
    }

    public int getMaterielQuality() {
        return (int) this.GetData(IstFrCampVendorEvalTable.C_MATERIEL_QUALITY);
    }

    public void setMaterielQuality(int value) {
        this.SetData(IstFrCampVendorEvalTable.C_MATERIEL_QUALITY, value);
    }

    public int getInstallationQuality() {
        return (int) this.GetData(IstFrCampVendorEvalTable.C_INSTALLATION_QUALITY);
    }

    public void setInstallationQuality(int value) {
        this.SetData(IstFrCampVendorEvalTable.C_INSTALLATION_QUALITY, value);
    }

    public int getLogisticService() {
        return (int) this.GetData(IstFrCampVendorEvalTable.C_LOGISTIC_SERVICE);
    }

    public void setLogisticService(int value) {
        this.SetData(IstFrCampVendorEvalTable.C_LOGISTIC_SERVICE, value);
    }

    public int getBrandSatisfaction() {
        return (int) this.GetData(IstFrCampVendorEvalTable.C_BRAND_SATISFACTION);
    }

    public void setBrandSatisfaction(int value) {
        this.SetData(IstFrCampVendorEvalTable.C_BRAND_SATISFACTION, value);
    }
}
