/*
 * Holds one campaign product row in EntityBase's column store. The constructor takes the schema
 * from FrCampaignProductTable.Current(), and each accessor forwards one of that schema's column
 * constants to GetData or SetData. The planned shelf date and the delay date stay as raw strings
 * with no parsing or format check. The last-modified time is converted to and from a Date with the
 * yyyy-MM-dd HH:mm:ss pattern. The delay flag is the only int column.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrCampaignProductTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrCampaignProductEntity extends EntityBase {
    @Override
    public FrCampaignProductTable TableSchema() {
        // Relies on the constructor having stored a FrCampaignProductTable; any other schema in
        // _tableSchema would make every accessor throw ClassCastException.
        return (FrCampaignProductTable) _tableSchema;
    }

    public FrCampaignProductEntity() {
        _tableSchema = FrCampaignProductTable.Current();
    }

    /**
     * 活动商品ID
     * 
     * @return
     */
    public String getCampaignProductId() {
        return (String) GetData(TableSchema().C_CAMPAIGN_PRODUCT_ID);
    }

    /**
     * 活动商品ID
     * 
     * @param
     */
    public void setCampaignProductId(String campaignProductId) {
        this.SetData(TableSchema().C_CAMPAIGN_PRODUCT_ID, campaignProductId);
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
     * 产品代码
     * 
     * @return
     */
    public String getProductCode() {
        return (String) GetData(TableSchema().C_PRODUCT_CODE);
    }

    /**
     * 产品代码
     * 
     * @param
     */
    public void setProductCode(String productCode) {
        this.SetData(TableSchema().C_PRODUCT_CODE, productCode);
    }

    /**
     * 产品名称
     * 
     * @return
     */
    public String getProductName() {
        return (String) GetData(TableSchema().C_PRODUCT_NAME);
    }

    /**
     * 产品名称
     * 
     * @param
     */
    public void setProductName(String productName) {
        this.SetData(TableSchema().C_PRODUCT_NAME, productName);
    }

    /**
     * 设计图片服务器名称
     * 
     * @return
     */
    public String getPictureServerName() {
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
     * 计划上架日期
     * 
     * @return
     */
    public String getPlanGoToShelfDate() {
        // Returned exactly as stored; unlike getLastModifiedTime, no pattern is applied, so any
        // parsing is up to the caller.
        return (String) GetData(TableSchema().C_PLAN_GO_TO_SHELF_DATE);
    }

    /**
     * 计划上架日期
     * 
     * @param
     */
    public void setPlanGoToShelfDate(String planGoToShelfDate) {
        this.SetData(TableSchema().C_PLAN_GO_TO_SHELF_DATE, planGoToShelfDate);
    }

    /**
     * 是否有延期
     * 
     * @return
     */
    public int getIsDelay() {
        // The unboxing cast throws NullPointerException when the column holds null, instead of
        // reading as 0.
        return (int) GetData(TableSchema().C_IS_DELAY);
    }

    /**
     * 是否有延期
     * 
     * @param
     */
    public void setIsDelay(int isDelay) {
        this.SetData(TableSchema().C_IS_DELAY, isDelay);
    }

    /**
     * 延期到哪一天
     * 
     * @return
     */
    public String getDelayDate() {
        // Nothing ties this to getIsDelay: a delay date can be stored whatever the flag says, and
        // the reverse.
        return (String) GetData(TableSchema().C_DELAY_DATE);
    }

    /**
     * 延期到哪一天
     * 
     * @param
     */
    public void setDelayDate(String delayDate) {
        this.SetData(TableSchema().C_DELAY_DATE, delayDate);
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
        // A fresh formatter per call, because SimpleDateFormat keeps mutable parse state and is
        // not thread-safe.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Throws ParseException if the stored text does not match the pattern. Lenient parsing
        // means an hour field of 25 rolls over to 01 on the next day instead of failing.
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
        // The pattern drops milliseconds, so a set followed by a get returns the time truncated to
        // the second.
        String dateString = dataFormat.format(date);
        this.SetData(TableSchema().C_LAST_MODIFIED_TIME, dateString);
    }
}
