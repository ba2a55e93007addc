/*
 * Provides typed access to one row of IstFrPromPopRecvTable, bound in the constructor through
 * IstFrPromPopRecvTable.Current(). Every accessor passes that table's column constant to the
 * inherited GetData or SetData. Apart from the ids, POP code, shelf date and quantities, there are
 * four checks: on time, whole, quality and install. Each check is an int column paired with a
 * photo string and a remark string. Int columns unbox from Integer, strings pass straight through,
 * and no column is converted to Date.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrPromPopRecvTable;

public class IstFrPromPopRecvEntity extends EntityBase{
    /**
     * The cast holds only because the constructor assigned IstFrPromPopRecvTable.Current().
     */
    public IstFrPromPopRecvTable TableSchema(){
        return (IstFrPromPopRecvTable)_tableSchema;
    }

    public IstFrPromPopRecvEntity(){
        this._tableSchema = IstFrPromPopRecvTable.Current();
    }

    public String getPromPopRecvId()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_PROM_POP_RECV_ID);
    }
    public void setPromPopRecvId(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_PROM_POP_RECV_ID, value);
    }
    /**
     * Shares the promotion exec id field with IstFrPromExecEntity and the other receipt, photo and
     * KPI-check entities.
     */
    public String getPromotionExecId()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_PROMOTION_EXEC_ID);
    }
    public void setPromotionExecId(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_PROMOTION_EXEC_ID, value);
    }
    public String getPromotionPopId()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_PROMOTION_POP_ID);
    }
    public void setPromotionPopId(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_PROMOTION_POP_ID, value);
    }
    public String getPopCode()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_POP_CODE);
    }
    public void setPopCode(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_CODE, value);
    }
    /**
     * Kept as unparsed text, so nothing checks its format or compares it with any other date.
     */
    public String getActualGoToShelfDate()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_ACTUAL_GO_TO_SHELF_DATE);
    }
    public void setActualGoToShelfDate(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_ACTUAL_GO_TO_SHELF_DATE, value);
    }
    /**
     * Because of Integer unboxing, a null received quantity throws NullPointerException instead of
     * reading as 0.
     */
    public int getActualReceiveQty()
    {
        return (Integer)this.GetData(IstFrPromPopRecvTable.C_ACTUAL_RECEIVE_QTY);
    }
    public void setActualReceiveQty(int value)
    {
        this.SetData(IstFrPromPopRecvTable.C_ACTUAL_RECEIVE_QTY, value);
    }
    /**
     * An int column with the same unboxing rule. It is set independently, and nothing computes it
     * from getActualReceiveQty.
     */
    public int getIsReceiveFullQty()
    {
        return (Integer)this.GetData(IstFrPromPopRecvTable.C_IS_RECEIVE_FULL_QTY);
    }
    public void setIsReceiveFullQty(int value)
    {
        this.SetData(IstFrPromPopRecvTable.C_IS_RECEIVE_FULL_QTY, value);
    }
    /**
     * This info field and the other-info field below are separate free-text columns that nothing
     * here merges.
     */
    public String getPopReceiveInfo()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_POP_RECEIVE_INFO);
    }
    public void setPopReceiveInfo(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_RECEIVE_INFO, value);
    }
    public String getPopReceiveOtherInfo()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_POP_RECEIVE_OTHER_INFO);
    }
    public void setPopReceiveOtherInfo(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_RECEIVE_OTHER_INFO, value);
    }
    /**
     * The poor quantity is stored on its own, and nothing checks that it stays within
     * getActualReceiveQty.
     */
    public int getPoorQty()
    {
        return (Integer)this.GetData(IstFrPromPopRecvTable.C_POOR_QTY);
    }
    public void setPoorQty(int value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POOR_QTY, value);
    }
    /**
     * Opens the first of four check groups, each made of an int result, a photo string and a
     * remark string. The setters in a group are independent, so setting the int neither requires
     * nor clears its photo or remark.
     */
    public int getPopOntime()
    {
        return (Integer)this.GetData(IstFrPromPopRecvTable.C_POP_ONTIME);
    }
    public void setPopOntime(int value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_ONTIME, value);
    }
    public String getPopOntimePhoto()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_POP_ONTIME_PHOTO);
    }
    public void setPopOntimePhoto(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_ONTIME_PHOTO, value);
    }
    public String getPopOntimeRemark()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_POP_ONTIME_REMARK);
    }
    public void setPopOntimeRemark(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_ONTIME_REMARK, value);
    }
    /**
     * The whole check uses the same int, photo and remark layout as the on-time group, with the
     * same null unboxing rule.
     */
    public int getPopWhole()
    {
        return (Integer)this.GetData(IstFrPromPopRecvTable.C_POP_WHOLE);
    }
    public void setPopWhole(int value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_WHOLE, value);
    }
    public String getPopWholePhoto()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_POP_WHOLE_PHOTO);
    }
    public void setPopWholePhoto(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_WHOLE_PHOTO, value);
    }
    public String getPopWholeRemark()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_POP_WHOLE_REMARK);
    }
    public void setPopWholeRemark(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_WHOLE_REMARK, value);
    }
    /**
     * The quality check follows the same layout, and its int throws NullPointerException when
     * unset.
     */
    public int getPopQuality()
    {
        return (Integer)this.GetData(IstFrPromPopRecvTable.C_POP_QUALITY);
    }
    public void setPopQuality(int value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_QUALITY, value);
    }
    public String getPopQualityPhoto()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_POP_QUALITY_PHOTO);
    }
    public void setPopQualityPhoto(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_QUALITY_PHOTO, value);
    }
    public String getPopQualityRemark()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_POP_QUALITY_REMARK);
    }
    public void setPopQualityRemark(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_QUALITY_REMARK, value);
    }
    /**
     * The install group is the last of the four and follows the same layout, with no cross-check
     * against the other groups.
     */
    public int getPopInstall()
    {
        return (Integer)this.GetData(IstFrPromPopRecvTable.C_POP_INSTALL);
    }
    public void setPopInstall(int value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_INSTALL, value);
    }
    public String getPopInstallPhoto()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_POP_INSTALL_PHOTO);
    }
    public void setPopInstallPhoto(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_INSTALL_PHOTO, value);
    }
    public String getPopInstallRemark()
    {
        return (String)this.GetData(IstFrPromPopRecvTable.C_POP_INSTALL_REMARK);
    }
    public void setPopInstallRemark(String value)
    {
        this.SetData(IstFrPromPopRecvTable.C_POP_INSTALL_REMARK, value);
    }
}
