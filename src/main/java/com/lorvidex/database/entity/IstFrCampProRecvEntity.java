/*
 * Models one received-product record over IstFrCampProRecvTable columns. It has the same shape as
 * the material receipt entity, but holds a product code and plan id, a difference reason and two
 * receive-info strings in place of the flag, photo and remark groups. Getters cast what GetData
 * returns to String or int, and setters hand their argument to SetData unchanged.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrCampProRecvTable;

public class IstFrCampProRecvEntity extends EntityBase {

    public IstFrCampProRecvTable TableSchema() {
        // The cast back to the concrete table type relies on the field the constructor assigned.
        return (IstFrCampProRecvTable) _tableSchema;
    }

    public IstFrCampProRecvEntity() {
        _tableSchema = IstFrCampProRecvTable.Current();
    }

    /**
     * 活动产品收货ID
     * @return String
     */
    public String getCampProRecvId() {
        return (String) GetData(IstFrCampProRecvTable.C_CAMP_PRO_RECV_ID);
    }
    /**
     * 活动产品收货ID
     * @param campProRecvId String
     */
    public void setCampProRecvId(String campProRecvId) {
        SetData(IstFrCampProRecvTable.C_CAMP_PRO_RECV_ID, campProRecvId);
    }

    /**
     * 活动执行ID
     * @return String
     */
    public String getCampaignExecId() {
        return (String) GetData(IstFrCampProRecvTable.C_CAMPAIGN_EXEC_ID);
    }
    /**
     * 活动执行ID
     * @param campaignExecId String
     */
    public void setCampaignExecId(String campaignExecId) {
        SetData(IstFrCampProRecvTable.C_CAMPAIGN_EXEC_ID, campaignExecId);
    }

    /**
     * 活动产品计划ID
     * @return String
     */
    public String getCampaignProductId() {
        return (String) GetData(IstFrCampProRecvTable.C_CAMPAIGN_PRODUCT_ID);
    }
    /**
     * 活动产品计划ID
     * @param campaignProductId String
     */
    public void setCampaignProductId(String campaignProductId) {
        SetData(IstFrCampProRecvTable.C_CAMPAIGN_PRODUCT_ID, campaignProductId);
    }

    /**
     * 产品代码
     * @return String
     */
    public String getProductCode() {
        return (String) GetData(IstFrCampProRecvTable.C_PRODUCT_CODE);
    }
    /**
     * 产品代码
     * @param productCode String
     */
    public void setProductCode(String productCode) {
        SetData(IstFrCampProRecvTable.C_PRODUCT_CODE, productCode);
    }

    /**
     * 实际看到上架日期
     */
    public String getActualGoToShelfDate() {
        // The shelf date is kept as free text and is never parsed, so no particular format is
        // enforced.
        return (String) GetData(IstFrCampProRecvTable.C_ACTUAL_GO_TO_SHELF_DATE);
    }
    /**
     * 实际看到上架日期
     */
    public void setActualGoToShelfDate(String actualGoToShelfDate) {
        SetData(IstFrCampProRecvTable.C_ACTUAL_GO_TO_SHELF_DATE, actualGoToShelfDate);
    }

    /**
     * 实际收货数量
     * @return int
     */
    public int getActualReceiveQty() {
        // The int cast unboxes the stored object, so the column must hold an Integer; a null
        // column throws NullPointerException instead of returning zero.
        return (int) GetData(IstFrCampProRecvTable.C_ACTUAL_RECEIVE_QTY);
    }
    /**
     * 实际收货数量
     * @param actualReceiveQty int
     */
    public void setActualReceiveQty(int actualReceiveQty) {
        SetData(IstFrCampProRecvTable.C_ACTUAL_RECEIVE_QTY, actualReceiveQty);
    }

    /**
     * 是否收货全数
     * @return int
     */
    public int getIsReceiveFullQty() {
        // A plain int with no range check and no comparison against the received quantity.
        return (int) GetData(IstFrCampProRecvTable.C_IS_RECEIVE_FULL_QTY);
    }
    /**
     * 是否收货全数
     * @param isReceiveFullQty int
     */
    public void setIsReceiveFullQty(int isReceiveFullQty) {
        SetData(IstFrCampProRecvTable.C_IS_RECEIVE_FULL_QTY, isReceiveFullQty);
    }

    /**
     * 差异原因
     * @return String
     */
    public String getDiffReason() {
        // Stored independently of the quantity fields; nothing here requires a reason for any
        // value of the full-quantity flag.
        return (String) GetData(IstFrCampProRecvTable.C_DIFF_REASON);
    }
    /**
     * 差异原因
     * @param diffReason String
     */
    public void setDiffReason(String diffReason) {
        SetData(IstFrCampProRecvTable.C_DIFF_REASON, diffReason);
    }

    /**
     * 收货信息
     * @return String
     */
    public String getProReceiveInfo() {
        return (String) GetData(IstFrCampProRecvTable.C_PRO_RECEIVE_INFO);
    }
    /**
     * 收货信息
     * @param proReceiveInfo String
     */
    public void setProReceiveInfo(String proReceiveInfo) {
        SetData(IstFrCampProRecvTable.C_PRO_RECEIVE_INFO, proReceiveInfo);
    }

    /**
     * 其他收货信息
     * @return String
     */
    public String getProReceiveOtherInfo() {
        // Extra free text next to the receive info, passed through unchanged.
        return (String) GetData(IstFrCampProRecvTable.C_PRO_RECEIVE_OTHER_INFO);
    }
    /**
     * 其他收货信息
     * @param proReceiveOtherInfo String
     */
    public void setProReceiveOtherInfo(String proReceiveOtherInfo) {
        SetData(IstFrCampProRecvTable.C_PRO_RECEIVE_OTHER_INFO, proReceiveOtherInfo);
    }
}
