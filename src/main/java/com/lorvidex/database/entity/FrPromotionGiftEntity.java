/*
 * Maps one promotion gift row, tying a gift code and name to a parent promotion through
 * PromotionId, along with a picture server-name and source-name pair, a planned shelf date and a
 * remark. Every column passes through GetData and SetData as a string except the last-modified
 * time, which both time accessors convert with the "yyyy-MM-dd HH:mm:ss" pattern.
 * FrPromGiftQtyEntity carries a PromotionGiftId column of the same name.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrPromotionGiftTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrPromotionGiftEntity extends EntityBase {
    public FrPromotionGiftTable TableSchema() {
        return (FrPromotionGiftTable) _tableSchema;
    }

    public FrPromotionGiftEntity() {
        super();
        _tableSchema = FrPromotionGiftTable.Current();
    }

    public String getPromotionGiftId() {
        return (String) this.GetData(FrPromotionGiftTable.C_PROMOTION_GIFT_ID);
    }

    public void setPromotionGiftId(String value) {
        this.SetData(FrPromotionGiftTable.C_PROMOTION_GIFT_ID, value);
    }

    public String getPromotionId() {
        return (String) this.GetData(FrPromotionGiftTable.C_PROMOTION_ID);
    }

    public void setPromotionId(String value) {
        this.SetData(FrPromotionGiftTable.C_PROMOTION_ID, value);
    }

    public String getGiftCode() {
        return (String) this.GetData(FrPromotionGiftTable.C_GIFT_CODE);
    }

    public void setGiftCode(String value) {
        this.SetData(FrPromotionGiftTable.C_GIFT_CODE, value);
    }

    public String getGiftName() {
        return (String) this.GetData(FrPromotionGiftTable.C_GIFT_NAME);
    }

    public void setGiftName(String value) {
        this.SetData(FrPromotionGiftTable.C_GIFT_NAME, value);
    }

    /**
     * The picture's server name and source name are separate columns, so each setter updates only
     * its own half of the pair.
     */
    public String getPictureServerName() {
        return (String) this.GetData(FrPromotionGiftTable.C_PICTURE_SERVER_NAME);
    }

    public void setPictureServerName(String value) {
        this.SetData(FrPromotionGiftTable.C_PICTURE_SERVER_NAME, value);
    }

    public String getPictureSourceName() {
        return (String) this.GetData(FrPromotionGiftTable.C_PICTURE_SOURCE_NAME);
    }

    public void setPictureSourceName(String value) {
        this.SetData(FrPromotionGiftTable.C_PICTURE_SOURCE_NAME, value);
    }

    /**
     * Stored as raw text with no date parsing, unlike getLastModifiedTime.
     */
    public String getPlanGoToShelfDate() {
        return (String) this.GetData(FrPromotionGiftTable.C_PLAN_GO_TO_SHELF_DATE);
    }

    public void setPlanGoToShelfDate(String value) {
        this.SetData(FrPromotionGiftTable.C_PLAN_GO_TO_SHELF_DATE, value);
    }

    public String getRemark() {
        return (String) this.GetData(FrPromotionGiftTable.C_REMARK);
    }

    public void setRemark(String value) {
        this.SetData(FrPromotionGiftTable.C_REMARK, value);
    }

    public String getLastModifiedBy() {
        return (String) this.GetData(FrPromotionGiftTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        this.SetData(FrPromotionGiftTable.C_LAST_MODIFIED_BY, value);
    }

    public Date getLastModifiedTime() throws ParseException {
        // Builds a formatter on each call because SimpleDateFormat keeps parse state and is not
        // synchronized. Unmatched text throws ParseException, and the JVM default time zone
        // applies.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse((String)this.GetData(FrPromotionGiftTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date value) {
        // Drops milliseconds and writes hours 0 to 23, so a value at 12:30:00 AM is stored as
        // "00:30:00" after the date part.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.SetData(FrPromotionGiftTable.C_LAST_MODIFIED_TIME,sdf.format(value));
    }
}
