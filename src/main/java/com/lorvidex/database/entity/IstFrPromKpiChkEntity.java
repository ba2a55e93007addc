/*
 * Provides an accessor layer over one row of IstFrPromKpiChkTable, bound in the constructor
 * through IstFrPromKpiChkTable.Current(). Each getter and setter hands its column constant to the
 * inherited GetData or SetData. All five columns are strings, so reads are plain casts with no
 * unboxing or parsing. The promotion exec id matches the field in IstFrPromExecEntity.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrPromKpiChkTable;

public class IstFrPromKpiChkEntity extends EntityBase{
    /**
     * The cast relies on the constructor having assigned this table's Current() schema.
     */
    public IstFrPromKpiChkTable TableSchema(){
        return (IstFrPromKpiChkTable)_tableSchema;
    }

    public IstFrPromKpiChkEntity(){
        this._tableSchema = IstFrPromKpiChkTable.Current();
    }

    public String getPromKpiChkId()
    {
        return (String)this.GetData(IstFrPromKpiChkTable.C_PROM_KPI_CHK_ID);
    }
    public void setPromKpiChkId(String value)
    {
        this.SetData(IstFrPromKpiChkTable.C_PROM_KPI_CHK_ID, value);
    }
    public String getPromotionExecId()
    {
        return (String)this.GetData(IstFrPromKpiChkTable.C_PROMOTION_EXEC_ID);
    }
    public void setPromotionExecId(String value)
    {
        this.SetData(IstFrPromKpiChkTable.C_PROMOTION_EXEC_ID, value);
    }
    public String getPromotionKpiId()
    {
        return (String)this.GetData(IstFrPromKpiChkTable.C_PROMOTION_KPI_ID);
    }
    public void setPromotionKpiId(String value)
    {
        this.SetData(IstFrPromKpiChkTable.C_PROMOTION_KPI_ID, value);
    }
    public String getPromotionKpiName()
    {
        return (String)this.GetData(IstFrPromKpiChkTable.C_PROMOTION_KPI_NAME);
    }
    public void setPromotionKpiName(String value)
    {
        this.SetData(IstFrPromKpiChkTable.C_PROMOTION_KPI_NAME, value);
    }
    /**
     * The KPI value is held as a String even when it is numeric, so callers must parse it before
     * comparing. A null value stays null rather than throwing.
     */
    public String getPromotionKpiValue()
    {
        return (String)this.GetData(IstFrPromKpiChkTable.C_PROMOTION_KPI_VALUE);
    }
    public void setPromotionKpiValue(String value)
    {
        this.SetData(IstFrPromKpiChkTable.C_PROMOTION_KPI_VALUE, value);
    }
}
