/*
 * Wraps one receiving-detail row as typed accessors over EntityBase's column storage: the
 * constructor binds IstFrPromProRecvTable, and each getter or setter reads or writes a single
 * column through GetData or SetData, keyed by one of that table's column constants. The entity
 * keeps no fields of its own, so all row state lives in the inherited storage. Getters only cast,
 * so they rely on the stored value already having the Java type the getter returns.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrPromProRecvTable;

/**
 * 配货-收货明细表
 */
public class IstFrPromProRecvEntity extends EntityBase {

    /**
     * Narrows the inherited schema to the concrete table type; the cast holds as long as
     * _tableSchema still refers to the object the constructor assigned.
     */
    public IstFrPromProRecvTable TableSchema(){return (IstFrPromProRecvTable)_tableSchema;}

    public IstFrPromProRecvEntity(){
        // Set before any accessor can be called, so the schema is in place whenever an accessor
        // passes one of this table's column constants.
        _tableSchema = IstFrPromProRecvTable.Current();
    }

    /**
     * 主键ID
     * @return String
     */
    public String getPromProRecvId(){
        return (String) GetData(IstFrPromProRecvTable.C_PROM_PRO_RECV_ID);
    }

    /**
     * 主键ID
     * @param val
     */
    public void setPromProRecvId(String val){
        SetData(IstFrPromProRecvTable.C_PROM_PRO_RECV_ID,val);
    }

    /**
     * 配货主表ID
     * @return String
     */
    public String getPromotionExecId(){
        return (String) GetData(IstFrPromProRecvTable.C_PROMOTION_EXEC_ID);
    }

    /**
     * 配货主表ID
     * @param val
     */
    public void setPromotionExecId(String val){
        SetData(IstFrPromProRecvTable.C_PROMOTION_EXEC_ID,val);
    }

    /**
     * 促销配货产品ID
     * @return String
     */
    public String getPromotionProductId(){
        return (String) GetData(IstFrPromProRecvTable.C_PROMOTION_PRODUCT_ID);
    }

    /**
     * 促销配货产品ID
     * @param val
     */
    public void setPromotionProductId(String val){
        SetData(IstFrPromProRecvTable.C_PROMOTION_PRODUCT_ID,val);
    }

    /**
     * 产品款号
     * @return String
     */
    public String getProductCode(){
        return (String) GetData(IstFrPromProRecvTable.C_PRODUCT_CODE);
    }

    /**
     * 产品款号
     * @param val
     */
    public void setProductCode(String val){
        SetData(IstFrPromProRecvTable.C_PRODUCT_CODE,val);
    }

    /**
     * 实际上架日期
     * @return String
     */
    public String getActualGoToShelfDate(){
        return (String) GetData(IstFrPromProRecvTable.C_ACTUAL_GO_TO_SHELF_DATE);
    }

    /**
     * 实际上架日期
     * @param val
     */
    public void setActualGoToShelfDate(String val){
        SetData(IstFrPromProRecvTable.C_ACTUAL_GO_TO_SHELF_DATE,val);
    }

    /**
     * 实际收货数量
     * @return int
     */
    public int getActualReceiveQty(){
        // The (int) cast unboxes an Integer: a null column value throws NullPointerException, and
        // a value of another numeric type such as Long throws ClassCastException, so the column
        // must hold an Integer before this is read.
        return (int) GetData(IstFrPromProRecvTable.C_ACTUAL_RECEIVE_QTY);
    }

    /**
     * 实际收货数量
     * @param val
     */
    public void setActualReceiveQty(int val){
        SetData(IstFrPromProRecvTable.C_ACTUAL_RECEIVE_QTY,val);
    }

    /**
     * 是否完全收货
     * @return int
     */
    public int getIsReceiveFullQty(){
        // Follows the same unboxing rule as the receive quantity; the flag is an int, not a
        // boolean, so its states are stored as plain numbers.
        return (int) GetData(IstFrPromProRecvTable.C_IS_RECEIVE_FULL_QTY);
    }

    /**
     * 是否完全收货
     * @param val
     */
    public void setIsReceiveFullQty(int val){
        SetData(IstFrPromProRecvTable.C_IS_RECEIVE_FULL_QTY,val);
    }

    /**
     * 收货差异原因
     * @return String
     */
    public String getDiffReason(){
        return (String) GetData(IstFrPromProRecvTable.C_DIFF_REASON);
    }

    /**
     * 收货差异原因
     * @param val
     */
    public void setDiffReason(String val){
        SetData(IstFrPromProRecvTable.C_DIFF_REASON,val);
    }

    /**
     * 收货信息拍照
     * @return String
     */
    public String getProReceiveInfo(){
        return (String) GetData(IstFrPromProRecvTable.C_PRO_RECEIVE_INFO);
    }

    /**
     * 收货信息拍照
     * @param val
     */
    public void setProReceiveInfo(String val){
        SetData(IstFrPromProRecvTable.C_PRO_RECEIVE_INFO,val);
    }

    /**
     * 其他多余信息拍照
     * @return String
     */
    public String getProReceiveOtherInfo(){
        return (String) GetData(IstFrPromProRecvTable.C_PRO_RECEIVE_OTHER_INFO);
    }

    /**
     * 其他多余信息拍照
     * @param val
     */
    public void setProReceiveOtherInfo(String val){
        SetData(IstFrPromProRecvTable.C_PRO_RECEIVE_OTHER_INFO,val);
    }

}
