/*
 * Holds one row of IstOrCampPopRecvTable through the inherited GetData and SetData, keyed by that
 * table's constants. Seven columns are strings and three are ints. The ints are autoboxed to
 * Integer when set and unboxed when read. No accessor checks a value or relates one column to
 * another; each one is a direct read or write of a single column.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrCampPopRecvTable;

/**
 * 活动下POP-收货信息(Intern店：巡店工作)
 */
public class IstOrCampPopRecvEntity extends EntityBase {


    public IstOrCampPopRecvTable TableSchema() {
        // The cast holds because the constructor stores IstOrCampPopRecvTable.Current() in
        // _tableSchema.
        return ((IstOrCampPopRecvTable) _tableSchema);
    }

    public IstOrCampPopRecvEntity() {
        _tableSchema = IstOrCampPopRecvTable.Current();
    }

    /**
     * 活动下POP-收货信息表ID
     */
    public String getCampPopRecvId() {
        return ((String) GetData(IstOrCampPopRecvTable.C_CAMP_POP_RECV_ID));
    }

    public void setCampPopRecvId(String campPopRecvId) {
        SetData(IstOrCampPopRecvTable.C_CAMP_POP_RECV_ID, campPopRecvId);
    }

    /**
     * 活动执行信息表ID
     */
    public String getCampaignExecId() {
        return ((String) GetData(IstOrCampPopRecvTable.C_CAMPAIGN_EXEC_ID));
    }

    public void setCampaignExecId(String campaignExecId) {
        SetData(IstOrCampPopRecvTable.C_CAMPAIGN_EXEC_ID, campaignExecId);
    }

    /**
     * 活动POP编号
     */
    public String getCampaignPopId() {
        return ((String) GetData(IstOrCampPopRecvTable.C_CAMPAIGN_POP_ID));
    }

    public void setCampaignPopId(String campaignPopId) {
        SetData(IstOrCampPopRecvTable.C_CAMPAIGN_POP_ID, campaignPopId);
    }

    /**
     * POP Code
     */
    public String getPopCode() {
        return ((String) GetData(IstOrCampPopRecvTable.C_POP_CODE));
    }

    public void setPopCode(String popCode) {
        SetData(IstOrCampPopRecvTable.C_POP_CODE, popCode);
    }

    /**
     * 实际收货数量
     */
    public int getActualReceiveQty() {
        // setActualReceiveQty stores a boxed Integer, which matches this cast. If GetData returns
        // null for an unset column, unboxing throws NullPointerException instead of giving 0.
        return ((Integer) GetData(IstOrCampPopRecvTable.C_ACTUAL_RECEIVE_QTY));
    }

    public void setActualReceiveQty(int actualReceiveQty) {
        SetData(IstOrCampPopRecvTable.C_ACTUAL_RECEIVE_QTY, actualReceiveQty);
    }

    /**
     * 收到的数量是否和原始发送一致
     */
    public int getIsReceiveFullQty() {
        // Kept as an int, not a boolean, and no range check is applied here, so any int that is
        // set is returned unchanged.
        return ((Integer) GetData(IstOrCampPopRecvTable.C_IS_RECEIVE_FULL_QTY));
    }

    public void setIsReceiveFullQty(int isReceiveFullQty) {
        SetData(IstOrCampPopRecvTable.C_IS_RECEIVE_FULL_QTY, isReceiveFullQty);
    }

    /**
     * 收到数量和原始计划不同的原因
     */
    public String getNoFullQtyComment() {
        // Stored as given; nothing here requires or clears this text based on getIsReceiveFullQty.
        return ((String) GetData(IstOrCampPopRecvTable.C_NO_FULL_QTY_COMMENT));
    }

    public void setNoFullQtyComment(String noFullQtyComment) {
        SetData(IstOrCampPopRecvTable.C_NO_FULL_QTY_COMMENT, noFullQtyComment);
    }

    /**
     * 该POP是否完好
     */
    public int getPopGood() {
        // Another int with no range check; the same null-unboxing rule as getActualReceiveQty
        // applies.
        return ((Integer) GetData(IstOrCampPopRecvTable.C_POP_GOOD));
    }

    public void setPopGood(int popGood) {
        SetData(IstOrCampPopRecvTable.C_POP_GOOD, popGood);
    }

    /**
     * 当有损坏时,用文字描述
     */
    public String getDamageComment() {
        return ((String) GetData(IstOrCampPopRecvTable.C_DAMAGE_COMMENT));
    }

    public void setDamageComment(String damageComment) {
        SetData(IstOrCampPopRecvTable.C_DAMAGE_COMMENT, damageComment);
    }

    /**
     * 损坏照片路径
     */
    public String getDamagePhotoPath() {
        // Only the path string is kept; this class does not open or check the file it names.
        return ((String) GetData(IstOrCampPopRecvTable.C_DAMAGE_PHOTO_PATH));
    }

    public void setDamagePhotoPath(String damagePhotoPath) {
        SetData(IstOrCampPopRecvTable.C_DAMAGE_PHOTO_PATH, damagePhotoPath);
    }
}
