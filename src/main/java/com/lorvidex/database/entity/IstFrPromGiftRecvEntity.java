/*
 * Provides typed accessors over one row of IstFrPromGiftRecvTable. After the constructor binds the
 * schema, each accessor delegates to the inherited GetData or SetData with that table's column
 * constant. Ids, codes, the shelf date and the difference reason are plain strings, and the two
 * quantity columns are ints. The promotion exec id matches the field of that name in
 * IstFrPromExecEntity.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrPromGiftRecvTable;

public class IstFrPromGiftRecvEntity extends EntityBase{
    /**
     * The cast is valid because the constructor assigns IstFrPromGiftRecvTable.Current() to
     * _tableSchema.
     */
    public IstFrPromGiftRecvTable TableSchema(){
        return (IstFrPromGiftRecvTable)_tableSchema;
    }

    public IstFrPromGiftRecvEntity(){
        this._tableSchema = IstFrPromGiftRecvTable.Current();
    }

    public String getPromGiftRecvId()
    {
        return (String)this.GetData(IstFrPromGiftRecvTable.C_PROM_GIFT_RECV_ID);
    }
    public void setPromGiftRecvId(String value)
    {
        this.SetData(IstFrPromGiftRecvTable.C_PROM_GIFT_RECV_ID, value);
    }
    public String getPromotionExecId()
    {
        return (String)this.GetData(IstFrPromGiftRecvTable.C_PROMOTION_EXEC_ID);
    }
    public void setPromotionExecId(String value)
    {
        this.SetData(IstFrPromGiftRecvTable.C_PROMOTION_EXEC_ID, value);
    }
    public String getPromotionGiftId()
    {
        return (String)this.GetData(IstFrPromGiftRecvTable.C_PROMOTION_GIFT_ID);
    }
    public void setPromotionGiftId(String value)
    {
        this.SetData(IstFrPromGiftRecvTable.C_PROMOTION_GIFT_ID, value);
    }
    public String getGiftCode()
    {
        return (String)this.GetData(IstFrPromGiftRecvTable.C_GIFT_CODE);
    }
    public void setGiftCode(String value)
    {
        this.SetData(IstFrPromGiftRecvTable.C_GIFT_CODE, value);
    }
    /**
     * The shelf date is text with no parsing or validation, unlike the Date-typed times in
     * IstFrPromExecEntity.
     */
    public String getActualGoToShelfDate()
    {
        return (String)this.GetData(IstFrPromGiftRecvTable.C_ACTUAL_GO_TO_SHELF_DATE);
    }
    public void setActualGoToShelfDate(String value)
    {
        this.SetData(IstFrPromGiftRecvTable.C_ACTUAL_GO_TO_SHELF_DATE, value);
    }
    /**
     * Because of Integer unboxing, an unset received quantity throws NullPointerException rather
     * than reading as 0.
     */
    public int getActualReceiveQty()
    {
        return (Integer)this.GetData(IstFrPromGiftRecvTable.C_ACTUAL_RECEIVE_QTY);
    }
    public void setActualReceiveQty(int value)
    {
        this.SetData(IstFrPromGiftRecvTable.C_ACTUAL_RECEIVE_QTY, value);
    }
    /**
     * Stored as an int and unboxed, so it follows the same null rule. Nothing here derives its
     * value from getActualReceiveQty or checks it against that quantity.
     */
    public int getIsReceiveFullQty()
    {
        return (Integer)this.GetData(IstFrPromGiftRecvTable.C_IS_RECEIVE_FULL_QTY);
    }
    public void setIsReceiveFullQty(int value)
    {
        this.SetData(IstFrPromGiftRecvTable.C_IS_RECEIVE_FULL_QTY, value);
    }
    public String getDiffReason()
    {
        return (String)this.GetData(IstFrPromGiftRecvTable.C_DIFF_REASON);
    }
    public void setDiffReason(String value)
    {
        this.SetData(IstFrPromGiftRecvTable.C_DIFF_REASON, value);
    }
}
