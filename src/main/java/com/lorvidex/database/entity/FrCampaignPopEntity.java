/*
 * Maps one row of the campaign POP table onto EntityBase's generic column store. The constructor
 * binds the shared table schema, and every accessor passes one of that schema's column constants
 * to GetData or SetData. Text columns come back through a String cast and the single numeric
 * column through an int cast, so the stored object must already have the matching type. The
 * last-modified time is the only column converted on the way in and out: it is kept as text in the
 * pattern yyyy-MM-dd HH:mm:ss and turned back into a Date on read. No accessor depends on another,
 * so once the object is built they can be called in any order.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrCampaignPopTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each instance holds one record; the column definitions live in the table object returned by
 * FrCampaignPopTable.Current(), not in this class.
 */
public class FrCampaignPopEntity extends EntityBase {
    /**
     * Narrows the inherited schema field to the concrete table type so accessors can reach its C_
     * column constants; the cast holds only because the constructor stores a FrCampaignPopTable in
     * that field.
     */
    @Override
    public FrCampaignPopTable TableSchema() {
        return (FrCampaignPopTable) _tableSchema;
    }

    public FrCampaignPopEntity() {
        // This must run before any accessor, because TableSchema() reads this field and every
        // getter and setter goes through it.
        _tableSchema = FrCampaignPopTable.Current();
    }

    /**
     * POP活动ID
     * 
     * @return
     */
    public String getCampaignPopId() {
        // The String cast throws ClassCastException if the stored value has another type; a null
        // stored value comes back as null.
        return (String) GetData(TableSchema().C_CAMPAIGN_POP_ID);
    }

    /**
     * POP活动ID
     * 
     * @param
     */
    public void setCampaignPopId(String campaignPopId) {
        this.SetData(TableSchema().C_CAMPAIGN_POP_ID, campaignPopId);
    }

    /**
     * 活动ID
     * 
     * @return
     */
    public String getCampaignId() {
        return (String) GetData(TableSchema().C_CAMPAIGN_ID);
    }

    /**
     * 活动ID
     * 
     * @param
     */
    public void setCampaignId(String campaignId) {
        this.SetData(TableSchema().C_CAMPAIGN_ID, campaignId);
    }

    /**
     * POP编号
     * 
     * @return
     */
    public String getPopCode() {
        return (String) GetData(TableSchema().C_POP_CODE);
    }

    /**
     * POP编号
     * 
     * @param
     */
    public void setPopCode(String popCode) {
        this.SetData(TableSchema().C_POP_CODE, popCode);
    }

    /**
     * POP名称
     * 
     * @return
     */
    public String getPopName() {
        return (String) GetData(TableSchema().C_POP_NAME);
    }

    /**
     * POP名称
     * 
     * @param
     */
    public void setPopName(String popName) {
        this.SetData(TableSchema().C_POP_NAME, popName);
    }

    /**
     * 制作供应商代码
     * 
     * @return
     */
    public String getProductionVendorCode() {
        // Each of the production, installation and logistics vendors is kept as three independent
        // text columns (code, name, email). Nothing here keeps the three consistent, so changing a
        // code leaves the name and email as they were.
        return (String) GetData(TableSchema().C_PRODUCTION_VENDOR_CODE);
    }

    /**
     * 制作供应商代码
     * 
     * @param
     */
    public void setProductionVendorCode(String productionVendorCode) {
        this.SetData(TableSchema().C_PRODUCTION_VENDOR_CODE, productionVendorCode);
    }

    /**
     * 制作供应商名称
     * 
     * @return
     */
    public String getProductionVendorName() {
        return (String) GetData(TableSchema().C_PRODUCTION_VENDOR_NAME);
    }

    /**
     * 制作供应商名称
     * 
     * @param
     */
    public void setProductionVendorName(String productionVendorName) {
        this.SetData(TableSchema().C_PRODUCTION_VENDOR_NAME, productionVendorName);
    }

    /**
     * 制作供应商邮箱
     * 
     * @return
     */
    public String getProductionVendorEmail() {
        return (String) GetData(TableSchema().C_PRODUCTION_VENDOR_EMAIL);
    }

    /**
     * 制作供应商邮箱
     * 
     * @param
     */
    public void setProductionVendorEmail(String productionVendorEmail) {
        this.SetData(TableSchema().C_PRODUCTION_VENDOR_EMAIL, productionVendorEmail);
    }

    /**
     * 安装供应商代码
     * 
     * @return
     */
    public String getInstallationVendorCode() {
        return (String) GetData(TableSchema().C_INSTALLATION_VENDOR_CODE);
    }

    /**
     * 安装供应商代码
     * 
     * @param
     */
    public void setInstallationVendorCode(String installationVendorCode) {
        this.SetData(TableSchema().C_INSTALLATION_VENDOR_CODE, installationVendorCode);
    }

    /**
     * 安装供应商名称
     * 
     * @return
     */
    public String getInstallationVendorName() {
        return (String) GetData(TableSchema().C_INSTALLATION_VENDOR_NAME);
    }

    /**
     * 安装供应商名称
     * 
     * @param
     */
    public void setInstallationVendorName(String installationVendorName) {
        this.SetData(TableSchema().C_INSTALLATION_VENDOR_NAME, installationVendorName);
    }

    /**
     * 安装供应商邮箱
     * 
     * @return
     */
    public String getInstallationVendorEmail() {
        return (String) GetData(TableSchema().C_INSTALLATION_VENDOR_EMAIL);
    }

    /**
     * 安装供应商邮箱
     * 
     * @param
     */
    public void setInstallationVendorEmail(String installationVendorEmail) {
        this.SetData(TableSchema().C_INSTALLATION_VENDOR_EMAIL, installationVendorEmail);
    }

    /**
     * 物流供应商代码
     * 
     * @return
     */
    public String getLogisticsVendorCode() {
        return (String) GetData(TableSchema().C_LOGISTICS_VENDOR_CODE);
    }

    /**
     * 物流供应商代码
     * 
     * @param
     */
    public void setLogisticsVendorCode(String logisticsVendorCode) {
        this.SetData(TableSchema().C_LOGISTICS_VENDOR_CODE, logisticsVendorCode);
    }

    /**
     * 物流供应商名称
     * 
     * @return
     */
    public String getLogisticsVendorName() {
        return (String) GetData(TableSchema().C_LOGISTICS_VENDOR_NAME);
    }

    /**
     * 物流供应商名称
     * 
     * @param
     */
    public void setLogisticsVendorName(String logisticsVendorName) {
        this.SetData(TableSchema().C_LOGISTICS_VENDOR_NAME, logisticsVendorName);
    }

    /**
     * 物流供应商邮箱
     * 
     * @return
     */
    public String getLogisticsVendorEmail() {
        return (String) GetData(TableSchema().C_LOGISTICS_VENDOR_EMAIL);
    }

    /**
     * 物流供应商邮箱
     * 
     * @param
     */
    public void setLogisticsVendorEmail(String logisticsVendorEmail) {
        this.SetData(TableSchema().C_LOGISTICS_VENDOR_EMAIL, logisticsVendorEmail);
    }

    /**
     * 设计图片服务器名称
     * 
     * @return
     */
    public String getPictureServerName() {
        // Server name and source name are separate columns; this class never joins them into one
        // path.
        return (String) GetData(TableSchema().C_PICTURE_SERVER_NAME);
    }

    /**
     * 设计图片服务器名称
     * 
     * @param
     */
    public void setPictureServerName(String pictureServerName) {
        this.SetData(TableSchema().C_PICTURE_SERVER_NAME, pictureServerName);
    }

    /**
     * 设计图片源名称
     * 
     * @return
     */
    public String getPictureSourceName() {
        return (String) GetData(TableSchema().C_PICTURE_SOURCE_NAME);
    }

    /**
     * 设计图片源名称
     * 
     * @param
     */
    public void setPictureSourceName(String pictureSourceName) {
        this.SetData(TableSchema().C_PICTURE_SOURCE_NAME, pictureSourceName);
    }

    /**
     * 备注
     * 
     * @return
     */
    public String getRemark() {
        return (String) GetData(TableSchema().C_REMARK);
    }

    /**
     * 备注
     * 
     * @param
     */
    public void setRemark(String remark) {
        this.SetData(TableSchema().C_REMARK, remark);
    }

    /**
     * 最后修改人
     * 
     * @return
     */
    public String getLastModifiedBy() {
        return (String) GetData(TableSchema().C_LAST_MODIFIED_BY);
    }

    /**
     * 最后修改人
     * 
     * @param
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        this.SetData(TableSchema().C_LAST_MODIFIED_BY, lastModifiedBy);
    }

    /**
     * 最后修改时间
     * 
     * @return
     */
    public Date getLastModifiedTime() throws ParseException {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe, so a
        // shared instance could corrupt concurrent parses. It uses the JVM default time zone.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Throws ParseException when the stored text does not begin with the yyyy-MM-dd HH:mm:ss
        // layout. Parsing is lenient, so a month field of 13 rolls into January of the following
        // year instead of failing. Trailing characters after the seconds are ignored.
        Date date = dataFormat.parse((String) GetData(TableSchema().C_LAST_MODIFIED_TIME));
        return date;
    }

    /**
     * 最后修改时间
     * 
     * @param
     */
    public void setLastModifiedTime(Date date) {
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The pattern has no milliseconds, so a Date carrying 750 ms comes back from
        // getLastModifiedTime 750 ms earlier.
        String dateString = dataFormat.format(date);
        this.SetData(TableSchema().C_LAST_MODIFIED_TIME, dateString);
    }

    /**
     * POP类型
     * 
     * @return
     */
    public int getPopType() {
        // Casting the Object to int unboxes an Integer. A null stored value throws
        // NullPointerException, and another boxed type such as Long throws ClassCastException.
        return (int) GetData(TableSchema().C_POP_TYPE);
    }

    /**
     * POP类型
     * 
     * @param
     */
    public void setPopType(int popType) {
        // The int is autoboxed to Integer before storing, which is the type getPopType unboxes on
        // read.
        this.SetData(TableSchema().C_POP_TYPE, popType);
    }

    /**
     * 厂商备注
     */
    public String getVendorComment() {
        return (String) GetData(TableSchema().C_VENDOR_COMMENT);
    }
    /**
     * 厂商备注
     */
    public void setVendorComment(String VendorComment) {
        // The value is passed on as given, including null or an empty string; this method does no
        // trimming or length check.
        this.SetData(TableSchema().C_VENDOR_COMMENT, VendorComment);
    }


}
