/*
 * Holds one vendor record over IstFrCampVendorTable columns. It stores the vendor id, the campaign
 * exec id and the vendor code, then four groups, on-time, whole, quality and install, and each
 * group holds an int flag with a photo path and a remark string. Getters cast the GetData result
 * to String or int, and setters pass values to SetData unchanged, with no validation or
 * conversion. Nothing here reads or updates a receipt record, so these flags are kept apart from
 * the ones in the material receipt entity.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrCampVendorTable;

public class IstFrCampVendorEntity extends EntityBase {

    public IstFrCampVendorTable TableSchema() {
        // The cast relies on the constructor having assigned this table type to the inherited
        // field.
        return (IstFrCampVendorTable) _tableSchema;
    }

    public IstFrCampVendorEntity() {
        // Assigns the vendor table schema when the entity is created.
        _tableSchema = IstFrCampVendorTable.Current();
    }

    /**
     * 活动供应商POP ID
     * @return String
     */
    public String getCampPopVendorId() {
        return (String) GetData(IstFrCampVendorTable.C_CAMP_POP_VENDOR_ID);
    }
    /**
     * 活动供应商POP ID
     * @param campPopVendorId String
     */
    public void setCampPopVendorId(String campPopVendorId) {
        SetData(IstFrCampVendorTable.C_CAMP_POP_VENDOR_ID, campPopVendorId);
    }

    /**
     * 活动执行ID
     * @return String
     */
    public String getCampaignExecId() {
        return (String) GetData(IstFrCampVendorTable.C_CAMPAIGN_EXEC_ID);
    }
    /**
     * 活动执行ID
     * @param campaignExecId String
     */
    public void setCampaignExecId(String campaignExecId) {
        SetData(IstFrCampVendorTable.C_CAMPAIGN_EXEC_ID, campaignExecId);
    }

    /**
     * 供应商代码
     * @return String
     */
    public String getVendorCode() {
        // The vendor code is free text; it is not checked against any list of vendors.
        return (String) GetData(IstFrCampVendorTable.C_VENDOR_CODE);
    }
    /**
     * 供应商代码
     * @param vendorCode String
     */
    public void setVendorCode(String vendorCode) {
        SetData(IstFrCampVendorTable.C_VENDOR_CODE, vendorCode);
    }

    /**
     * POP是否按时上架
     * @return int
     */
    public int getPopOntime() {
        // The int cast unboxes the stored object, so the column must hold an Integer; an unset
        // column throws NullPointerException instead of reading as zero.
        return (int) GetData(IstFrCampVendorTable.C_POP_ONTIME);
    }
    /**
     * POP是否按时上架
     * @param popOntime int
     */
    public void setPopOntime(int popOntime) {
        // Autoboxed to an Integer before SetData, which matches the cast in the getter.
        SetData(IstFrCampVendorTable.C_POP_ONTIME, popOntime);
    }

    /**
     * POP上架图片地址
     * @return String
     */
    public String getPopOntimePhoto() {
        // Stored apart from the flag, so a photo path can exist whatever value the flag holds.
        return (String) GetData(IstFrCampVendorTable.C_POP_ONTIME_PHOTO);
    }
    /**
     * POP上架图片地址
     * @param popOntimePhoto String
     */
    public void setPopOntimePhoto(String popOntimePhoto) {
        SetData(IstFrCampVendorTable.C_POP_ONTIME_PHOTO, popOntimePhoto);
    }

    /**
     * POP上架备注
     * @return String
     */
    public String getPopOntimeRemark() {
        return (String) GetData(IstFrCampVendorTable.C_POP_ONTIME_REMARK);
    }
    /**
     * POP上架备注
     * @param popOntimeRemark String
     */
    public void setPopOntimeRemark(String popOntimeRemark) {
        SetData(IstFrCampVendorTable.C_POP_ONTIME_REMARK, popOntimeRemark);
    }

    /**
     * POP是否完整无损坏
     * @return int
     */
    public int getPopWhole() {
        // Read with the same Integer unboxing as the on-time flag, and it fails the same way on
        // null.
        return (int) GetData(IstFrCampVendorTable.C_POP_WHOLE);
    }
    /**
     * POP是否完整无损坏
     * @param popWhole int
     */
    public void setPopWhole(int popWhole) {
        SetData(IstFrCampVendorTable.C_POP_WHOLE, popWhole);
    }

    /**
     * POP完整无损坏图片地址
     * @return String
     */
    public String getPopWholePhoto() {
        return (String) GetData(IstFrCampVendorTable.C_POP_WHOLE_PHOTO);
    }
    /**
     * POP完整无损坏图片地址
     * @param popWholePhoto String
     */
    public void setPopWholePhoto(String popWholePhoto) {
        SetData(IstFrCampVendorTable.C_POP_WHOLE_PHOTO, popWholePhoto);
    }

    /**
     * POP完整无损坏备注
     * @return String
     */
    public String getPopWholeRemark() {
        return (String) GetData(IstFrCampVendorTable.C_POP_WHOLE_REMARK);
    }
    /**
     * POP完整无损坏备注
     * @param popWholeRemark String
     */
    public void setPopWholeRemark(String popWholeRemark) {
        SetData(IstFrCampVendorTable.C_POP_WHOLE_REMARK, popWholeRemark);
    }

    /**
     * POP质量是否有问题
     * @return int
     */
    public int getPopQuality() {
        // Quality flag; no range is checked, so any int is accepted and returned.
        return (int) GetData(IstFrCampVendorTable.C_POP_QUALITY);
    }
    /**
     * POP质量是否有问题
     * @param popQuality int
     */
    public void setPopQuality(int popQuality) {
        SetData(IstFrCampVendorTable.C_POP_QUALITY, popQuality);
    }

    /**
     * POP有质量问题图片地址
     * @return String
     */
    public String getPopQualityPhoto() {
        return (String) GetData(IstFrCampVendorTable.C_POP_QUALITY_PHOTO);
    }
    /**
     * POP有质量问题图片地址
     * @param popQualityPhoto String
     */
    public void setPopQualityPhoto(String popQualityPhoto) {
        SetData(IstFrCampVendorTable.C_POP_QUALITY_PHOTO, popQualityPhoto);
    }

    /**
     * POP有质量问题备注
     * @return String
     */
    public String getPopQualityRemark() {
        return (String) GetData(IstFrCampVendorTable.C_POP_QUALITY_REMARK);
    }
    /**
     * POP有质量问题备注
     * @param popQualityRemark String
     */
    public void setPopQualityRemark(String popQualityRemark) {
        SetData(IstFrCampVendorTable.C_POP_QUALITY_REMARK, popQualityRemark);
    }

    /**
     * POP是否需要安装
     * @return int
     */
    public int getPopInstall() {
        // Install flag, the last int column, read with the same unboxing cast.
        return (int) GetData(IstFrCampVendorTable.C_POP_INSTALL);
    }
    /**
     * POP是否需要安装
     * @param popInstall int
     */
    public void setPopInstall(int popInstall) {
        SetData(IstFrCampVendorTable.C_POP_INSTALL, popInstall);
    }

    /**
     * POP需要安装图片地址
     * @return String
     */
    public String getPopInstallPhoto() {
        return (String) GetData(IstFrCampVendorTable.C_POP_INSTALL_PHOTO);
    }
    /**
     * POP需要安装图片地址
     * @param popInstallPhoto String
     */
    public void setPopInstallPhoto(String popInstallPhoto) {
        SetData(IstFrCampVendorTable.C_POP_INSTALL_PHOTO, popInstallPhoto);
    }

    /**
     * POP需要安装备注
     * @return String
     */
    public String getPopInstallRemark() {
        return (String) GetData(IstFrCampVendorTable.C_POP_INSTALL_REMARK);
    }
    /**
     * POP需要安装备注
     * @param popInstallRemark String
     */
    public void setPopInstallRemark(String popInstallRemark) {
        // Last setter of the install group; like every other setter here, it writes the remark
        // without trimming or checks.
        SetData(IstFrCampVendorTable.C_POP_INSTALL_REMARK, popInstallRemark);
    }
}
