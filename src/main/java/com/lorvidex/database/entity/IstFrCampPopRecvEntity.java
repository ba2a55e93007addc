/*
 * Represents one received-material record over IstFrCampPopRecvTable columns. Getters read through
 * GetData and cast to String or int, setters write through SetData unchanged, and no method checks
 * or converts a value. After the ids, codes and shelf date come the received and damaged counts.
 * Then come four groups, on-time, whole, quality and install, and each group holds an int flag
 * followed by a photo path and a remark string. No code here relates one field to another; for
 * example, damage quantity is never compared with received quantity.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrCampPopRecvTable;

public class IstFrCampPopRecvEntity extends EntityBase {

    public IstFrCampPopRecvTable TableSchema() {
        // Casts the inherited schema field to this entity's table type; it holds whatever the
        // constructor assigned.
        return (IstFrCampPopRecvTable) _tableSchema;
    }

    public IstFrCampPopRecvEntity() {
        _tableSchema = IstFrCampPopRecvTable.Current();
    }

    /**
     * 活动POP收货ID
     * @return String
     */
    public String getCampPopRecvId() {
        return (String) GetData(IstFrCampPopRecvTable.C_CAMP_POP_RECV_ID);
    }
    /**
     * 活动POP收货ID
     * @param campPopRecvId String
     */
    public void setCampPopRecvId(String campPopRecvId) {
        SetData(IstFrCampPopRecvTable.C_CAMP_POP_RECV_ID, campPopRecvId);
    }

    /**
     * 活动执行ID
     * @return String
     */
    public String getCampaignExecId() {
        return (String) GetData(IstFrCampPopRecvTable.C_CAMPAIGN_EXEC_ID);
    }
    /**
     * 活动执行ID
     * @param campaignExecId String
     */
    public void setCampaignExecId(String campaignExecId) {
        SetData(IstFrCampPopRecvTable.C_CAMPAIGN_EXEC_ID, campaignExecId);
    }

    /**
     * 活动POP计划ID
     * @return String
     */
    public String getCampaignPopId() {
        return (String) GetData(IstFrCampPopRecvTable.C_CAMPAIGN_POP_ID);
    }
    /**
     * 活动POP计划ID
     * @param campaignPopId String
     */
    public void setCampaignPopId(String campaignPopId) {
        SetData(IstFrCampPopRecvTable.C_CAMPAIGN_POP_ID, campaignPopId);
    }

    /**
     * POP物料代码
     * @return String
     */
    public String getPopCode() {
        return (String) GetData(IstFrCampPopRecvTable.C_POP_CODE);
    }
    /**
     * POP物料代码
     * @param popCode String
     */
    public void setPopCode(String popCode) {
        SetData(IstFrCampPopRecvTable.C_POP_CODE, popCode);
    }

    /**
     * 实际看到上架日期
     */
    public String getActualGoToShelfDate() {
        // The shelf date is stored and returned as free text and is never parsed, so whatever
        // format a caller passes is kept as given.
        return (String) GetData(IstFrCampPopRecvTable.C_ACTUAL_GO_TO_SHELF_DATE);
    }
    /**
     * 实际看到上架日期
     */
    public void setActualGoToShelfDate(String actualGoToShelfDate) {
        SetData(IstFrCampPopRecvTable.C_ACTUAL_GO_TO_SHELF_DATE, actualGoToShelfDate);
    }

    /**
     * 实际收货数量
     * @return int
     */
    public int getActualReceiveQty() {
        // The int cast unboxes the stored object, so the column must hold an Integer. A missing
        // value is null and throws NullPointerException instead of reading as zero, and a Long or
        // String stored there throws ClassCastException.
        return (int) GetData(IstFrCampPopRecvTable.C_ACTUAL_RECEIVE_QTY);
    }
    /**
     * 实际收货数量
     * @param actualReceiveQty int
     */
    public void setActualReceiveQty(int actualReceiveQty) {
        // The int is autoboxed to an Integer before it reaches SetData, which matches the cast in
        // the getter.
        SetData(IstFrCampPopRecvTable.C_ACTUAL_RECEIVE_QTY, actualReceiveQty);
    }

    /**
     * 是否收货全数
     * @return int
     */
    public int getIsReceiveFullQty() {
        // Although it reads as a yes or no field, it is a plain int; nothing limits it to 0 and 1,
        // and nothing compares it with the received quantity.
        return (int) GetData(IstFrCampPopRecvTable.C_IS_RECEIVE_FULL_QTY);
    }
    /**
     * 是否收货全数
     * @param isReceiveFullQty int
     */
    public void setIsReceiveFullQty(int isReceiveFullQty) {
        SetData(IstFrCampPopRecvTable.C_IS_RECEIVE_FULL_QTY, isReceiveFullQty);
    }

    /**
     * 损坏数量
     * @return int
     */
    public int getDamageQty() {
        // Read with the same unboxing cast as the received quantity, so it fails the same way when
        // the column is null.
        return (int) GetData(IstFrCampPopRecvTable.C_DAMAGE_QTY);
    }
    /**
     * 损坏数量
     * @param damageQty int
     */
    public void setDamageQty(int damageQty) {
        SetData(IstFrCampPopRecvTable.C_DAMAGE_QTY, damageQty);
    }

    /**
     * POP收货状态
     * @return String
     */
    public String getPopStatus() {
        // Status is free text; no set of allowed values is checked here.
        return (String) GetData(IstFrCampPopRecvTable.C_POP_STATUS);
    }
    /**
     * POP收货状态
     * @param popStatus String
     */
    public void setPopStatus(String popStatus) {
        SetData(IstFrCampPopRecvTable.C_POP_STATUS, popStatus);
    }

    /**
     * 备注
     * @return String
     */
    public String getRemark() {
        return (String) GetData(IstFrCampPopRecvTable.C_REMARK);
    }
    /**
     * 备注
     * @param remark String
     */
    public void setRemark(String remark) {
        SetData(IstFrCampPopRecvTable.C_REMARK, remark);
    }

    /**
     * POP是否按时上架
     * @return int
     */
    public int getPopOntime() {
        // Each flag and its photo and remark fields are set independently, so a photo or remark
        // can be stored whatever value the flag holds.
        return (int) GetData(IstFrCampPopRecvTable.C_POP_ONTIME);
    }
    /**
     * POP是否按时上架
     * @param popOntime int
     */
    public void setPopOntime(int popOntime) {
        SetData(IstFrCampPopRecvTable.C_POP_ONTIME, popOntime);
    }

    /**
     * POP上架图片地址
     * @return String
     */
    public String getPopOntimePhoto() {
        return (String) GetData(IstFrCampPopRecvTable.C_POP_ONTIME_PHOTO);
    }
    /**
     * POP上架图片地址
     * @param popOntimePhoto String
     */
    public void setPopOntimePhoto(String popOntimePhoto) {
        SetData(IstFrCampPopRecvTable.C_POP_ONTIME_PHOTO, popOntimePhoto);
    }

    /**
     * POP上架备注
     * @return String
     */
    public String getPopOntimeRemark() {
        return (String) GetData(IstFrCampPopRecvTable.C_POP_ONTIME_REMARK);
    }
    /**
     * POP上架备注
     * @param popOntimeRemark String
     */
    public void setPopOntimeRemark(String popOntimeRemark) {
        SetData(IstFrCampPopRecvTable.C_POP_ONTIME_REMARK, popOntimeRemark);
    }

    /**
     * POP是否完整无损坏
     * @return int
     */
    public int getPopWhole() {
        // Same int unboxing as the other flags; an unset column throws instead of reading as zero.
        return (int) GetData(IstFrCampPopRecvTable.C_POP_WHOLE);
    }
    /**
     * POP是否完整无损坏
     * @param popWhole int
     */
    public void setPopWhole(int popWhole) {
        SetData(IstFrCampPopRecvTable.C_POP_WHOLE, popWhole);
    }

    /**
     * POP完整无损坏图片地址
     * @return String
     */
    public String getPopWholePhoto() {
        return (String) GetData(IstFrCampPopRecvTable.C_POP_WHOLE_PHOTO);
    }
    /**
     * POP完整无损坏图片地址
     * @param popWholePhoto String
     */
    public void setPopWholePhoto(String popWholePhoto) {
        SetData(IstFrCampPopRecvTable.C_POP_WHOLE_PHOTO, popWholePhoto);
    }

    /**
     * POP完整无损坏备注
     * @return String
     */
    public String getPopWholeRemark() {
        return (String) GetData(IstFrCampPopRecvTable.C_POP_WHOLE_REMARK);
    }
    /**
     * POP完整无损坏备注
     * @param popWholeRemark String
     */
    public void setPopWholeRemark(String popWholeRemark) {
        SetData(IstFrCampPopRecvTable.C_POP_WHOLE_REMARK, popWholeRemark);
    }

    /**
     * POP质量是否有问题
     * @return int
     */
    public int getPopQuality() {
        // Quality flag, read with the same Integer unboxing as the on-time and whole flags.
        return (int) GetData(IstFrCampPopRecvTable.C_POP_QUALITY);
    }
    /**
     * POP质量是否有问题
     * @param popQuality int
     */
    public void setPopQuality(int popQuality) {
        SetData(IstFrCampPopRecvTable.C_POP_QUALITY, popQuality);
    }

    /**
     * POP有质量问题图片地址
     * @return String
     */
    public String getPopQualityPhoto() {
        return (String) GetData(IstFrCampPopRecvTable.C_POP_QUALITY_PHOTO);
    }
    /**
     * POP有质量问题图片地址
     * @param popQualityPhoto String
     */
    public void setPopQualityPhoto(String popQualityPhoto) {
        SetData(IstFrCampPopRecvTable.C_POP_QUALITY_PHOTO, popQualityPhoto);
    }

    /**
     * POP有质量问题备注
     * @return String
     */
    public String getPopQualityRemark() {
        return (String) GetData(IstFrCampPopRecvTable.C_POP_QUALITY_REMARK);
    }
    /**
     * POP有质量问题备注
     * @param popQualityRemark String
     */
    public void setPopQualityRemark(String popQualityRemark) {
        SetData(IstFrCampPopRecvTable.C_POP_QUALITY_REMARK, popQualityRemark);
    }

    /**
     * POP是否需要安装
     * @return int
     */
    public int getPopInstall() {
        // Install flag, the last of the four int flags, each read with the same cast.
        return (int) GetData(IstFrCampPopRecvTable.C_POP_INSTALL);
    }
    /**
     * POP是否需要安装
     * @param popInstall int
     */
    public void setPopInstall(int popInstall) {
        SetData(IstFrCampPopRecvTable.C_POP_INSTALL, popInstall);
    }

    /**
     * POP需要安装图片地址
     * @return String
     */
    public String getPopInstallPhoto() {
        return (String) GetData(IstFrCampPopRecvTable.C_POP_INSTALL_PHOTO);
    }
    /**
     * POP需要安装图片地址
     * @param popInstallPhoto String
     */
    public void setPopInstallPhoto(String popInstallPhoto) {
        SetData(IstFrCampPopRecvTable.C_POP_INSTALL_PHOTO, popInstallPhoto);
    }

    /**
     * POP需要安装备注
     * @return String
     */
    public String getPopInstallRemark() {
        return (String) GetData(IstFrCampPopRecvTable.C_POP_INSTALL_REMARK);
    }
    /**
     * POP需要安装备注
     * @param popInstallRemark String
     */
    public void setPopInstallRemark(String popInstallRemark) {
        SetData(IstFrCampPopRecvTable.C_POP_INSTALL_REMARK, popInstallRemark);
    }

    /**
     * POP是否符合收货指引
     * @return String
     */
    public String getPopReceiveInfo(){
        // Unlike the four flag groups, receive info is a string, so no unboxing happens and an
        // unset column simply returns null.
        return (String) GetData(IstFrCampPopRecvTable.C_POP_RECEIVE_INFO);
    }
    /**
     * POP是否符合收货指引
     * @param popReceiveInfo String
     */
    public void setPopReceiveInfo(String popReceiveInfo){
        SetData(IstFrCampPopRecvTable.C_POP_RECEIVE_INFO, popReceiveInfo);
    }

    /**
     * 其他
     * @return String
     */
    public String getPopReceiveOtherInfo(){
        // Free-text companion to the receive info, stored as given without checks.
        return (String) GetData(IstFrCampPopRecvTable.C_POP_RECEIVE_OTHER_INFO);
    }
    /**
     * 其他
     * @param popReceiveOtherInfo String
     */
    public void setPopReceiveOtherInfo(String popReceiveOtherInfo){
        SetData(IstFrCampPopRecvTable.C_POP_RECEIVE_OTHER_INFO, popReceiveOtherInfo);
    }
}
