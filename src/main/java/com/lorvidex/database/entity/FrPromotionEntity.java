/*
 * Maps one promotion row to typed accessors, each forwarding an FrPromotionTable column constant
 * to the inherited GetData or SetData. Most columns are plain strings, including the start, end
 * and report submit dates; status is a double, version an int, and only the last-modified time is
 * converted between Date and "yyyy-MM-dd HH:mm:ss" text. Several columns come in server-name and
 * source-name pairs, one pair for each of exe manual, kv manual, support store, prom product, prom
 * gift, prom pop and pop trans. Each half of a pair is set on its own.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrPromotionTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrPromotionEntity extends EntityBase {
    /**
     * Returns the schema the constructor bound; the cast to FrPromotionTable fails only if
     * _tableSchema has since been replaced with an object of another type.
     */
    public FrPromotionTable TableSchema() {
        return (FrPromotionTable) _tableSchema;
    }

    public FrPromotionEntity() {
        super();
        _tableSchema = FrPromotionTable.Current();
    }

    public String getPromotionId() {
        return (String) this.GetData(FrPromotionTable.C_PROMOTION_ID);
    }

    public void setPromotionId(String value) {
        this.SetData(FrPromotionTable.C_PROMOTION_ID, value);
    }

    public String getPromotionName() {
        return (String) this.GetData(FrPromotionTable.C_PROMOTION_NAME);
    }

    public void setPromotionName(String value) {
        this.SetData(FrPromotionTable.C_PROMOTION_NAME, value);
    }

    public String getPromotionContent() {
        return (String) this.GetData(FrPromotionTable.C_PROMOTION_CONTENT);
    }

    public void setPromotionContent(String value) {
        this.SetData(FrPromotionTable.C_PROMOTION_CONTENT, value);
    }

    /**
     * Start and end dates are kept as raw strings with no parsing, so this class checks neither
     * their format nor whether the start comes before the end.
     */
    public String getPromotionStartDate() {
        return (String) this.GetData(FrPromotionTable.C_PROMOTION_START_DATE);
    }

    public void setPromotionStartDate(String value) {
        this.SetData(FrPromotionTable.C_PROMOTION_START_DATE, value);
    }

    public String getPromotionEndDate() {
        return (String) this.GetData(FrPromotionTable.C_PROMOTION_END_DATE);
    }

    public void setPromotionEndDate(String value) {
        this.SetData(FrPromotionTable.C_PROMOTION_END_DATE, value);
    }

    /**
     * Casting the Object to double goes through Double, so a stored Integer such as 1 throws
     * ClassCastException rather than widening to 1.0, and a null throws NullPointerException.
     */
    public double getPromotionStatus() {
        return (double) this.GetData(FrPromotionTable.C_PROMOTION_STATUS);
    }

    public void setPromotionStatus(double value) {
        this.SetData(FrPromotionTable.C_PROMOTION_STATUS, value);
    }

    public String getReportSubmitDate() {
        return (String) this.GetData(FrPromotionTable.C_REPORT_SUBMIT_DATE);
    }

    public void setReportSubmitDate(String value) {
        this.SetData(FrPromotionTable.C_REPORT_SUBMIT_DATE, value);
    }

    /**
     * Each setter in these server/source pairs writes only its own column, so replacing a pair
     * takes two calls, and nothing here keeps the two halves consistent.
     */
    public String getExeManualServerName() {
        return (String) this.GetData(FrPromotionTable.C_EXE_MANUAL_SERVER_NAME);
    }

    public void setExeManualServerName(String value) {
        this.SetData(FrPromotionTable.C_EXE_MANUAL_SERVER_NAME, value);
    }

    public String getExeManualSourceName() {
        return (String) this.GetData(FrPromotionTable.C_EXE_MANUAL_SOURCE_NAME);
    }

    public void setExeManualSourceName(String value) {
        this.SetData(FrPromotionTable.C_EXE_MANUAL_SOURCE_NAME, value);
    }

    public String getKvManualServerName() {
        return (String) this.GetData(FrPromotionTable.C_KV_MANUAL_SERVER_NAME);
    }

    public void setKvManualServerName(String value) {
        this.SetData(FrPromotionTable.C_KV_MANUAL_SERVER_NAME, value);
    }

    public String getKvManualSourceName() {
        return (String) this.GetData(FrPromotionTable.C_KV_MANUAL_SOURCE_NAME);
    }

    public void setKvManualSourceName(String value) {
        this.SetData(FrPromotionTable.C_KV_MANUAL_SOURCE_NAME, value);
    }

    public String getSupportStoreServerName() {
        return (String) this.GetData(FrPromotionTable.C_SUPPORT_STORE_SERVER_NAME);
    }

    public void setSupportStoreServerName(String value) {
        this.SetData(FrPromotionTable.C_SUPPORT_STORE_SERVER_NAME, value);
    }

    public String getSupportStoreSourceName() {
        return (String) this.GetData(FrPromotionTable.C_SUPPORT_STORE_SOURCE_NAME);
    }

    public void setSupportStoreSourceName(String value) {
        this.SetData(FrPromotionTable.C_SUPPORT_STORE_SOURCE_NAME, value);
    }

    public String getPromProductServerName() {
        return (String) this.GetData(FrPromotionTable.C_PROM_PRODUCT_SERVER_NAME);
    }

    public void setPromProductServerName(String value) {
        this.SetData(FrPromotionTable.C_PROM_PRODUCT_SERVER_NAME, value);
    }

    public String getPromProductSourceName() {
        return (String) this.GetData(FrPromotionTable.C_PROM_PRODUCT_SOURCE_NAME);
    }

    public void setPromProductSourceName(String value) {
        this.SetData(FrPromotionTable.C_PROM_PRODUCT_SOURCE_NAME, value);
    }

    public String getPromGiftServerName() {
        return (String) this.GetData(FrPromotionTable.C_PROM_GIFT_SERVER_NAME);
    }

    public void setPromGiftServerName(String value) {
        this.SetData(FrPromotionTable.C_PROM_GIFT_SERVER_NAME, value);
    }

    public String getPromGiftSourceName() {
        return (String) this.GetData(FrPromotionTable.C_PROM_GIFT_SOURCE_NAME);
    }

    public void setPromGiftSourceName(String value) {
        this.SetData(FrPromotionTable.C_PROM_GIFT_SOURCE_NAME, value);
    }

    public String getPromPopServerName() {
        return (String) this.GetData(FrPromotionTable.C_PROM_POP_SERVER_NAME);
    }

    public void setPromPopServerName(String value) {
        this.SetData(FrPromotionTable.C_PROM_POP_SERVER_NAME, value);
    }

    public String getPromPopSourceName() {
        return (String) this.GetData(FrPromotionTable.C_PROM_POP_SOURCE_NAME);
    }

    public void setPromPopSourceName(String value) {
        this.SetData(FrPromotionTable.C_PROM_POP_SOURCE_NAME, value);
    }

    /**
     * The pop trans pair uses the same server/source split as the pairs above;
     * FrPromPopTransEntity rows carry a PromotionId column of the same name as this entity's key.
     */
    public String getPopTransServerName() {
        return (String) this.GetData(FrPromotionTable.C_POP_TRANS_SERVER_NAME);
    }

    public void setPopTransServerName(String value) {
        this.SetData(FrPromotionTable.C_POP_TRANS_SERVER_NAME, value);
    }

    public String getPopTransSourceName() {
        return (String) this.GetData(FrPromotionTable.C_POP_TRANS_SOURCE_NAME);
    }

    public void setPopTransSourceName(String value) {
        this.SetData(FrPromotionTable.C_POP_TRANS_SOURCE_NAME, value);
    }

    public String getRemark() {
        return (String) this.GetData(FrPromotionTable.C_REMARK);
    }

    public void setRemark(String value) {
        this.SetData(FrPromotionTable.C_REMARK, value);
    }

    public String getLastModifiedBy() {
        return (String) this.GetData(FrPromotionTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        this.SetData(FrPromotionTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * Parses the stored text with a fresh formatter in the JVM default time zone. Text that does
     * not match "yyyy-MM-dd HH:mm:ss" from its start throws ParseException, and lenient parsing
     * lets out-of-range fields roll over, so a day of 32 moves into the next month.
     */
    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse((String)this.GetData(FrPromotionTable.C_LAST_MODIFIED_TIME));
    }

    /**
     * Writes 24-hour text to the second, so a Date at 3:05:09.750 PM is stored with time
     * "15:05:09". Reading it back gives a Date 750 ms earlier than the one passed in.
     */
    public void setLastModifiedTime(Date value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.SetData(FrPromotionTable.C_LAST_MODIFIED_TIME,sdf.format(value));
    }

    /**
     * Unboxing the stored Integer throws NullPointerException if the version column is null;
     * nothing in this class increments it, so any version counting happens in callers.
     */
    public int getVersion() {
        return (Integer) this.GetData(FrPromotionTable.C_VERSION);
    }

    public void setVersion(int value) {
        this.SetData(FrPromotionTable.C_VERSION, value);
    }

    /**
     * Purpose is a plain string column, read and written without checks in the same way as name
     * and content.
     */
    public String getPromotionPurpose() {
        return (String) this.GetData(FrPromotionTable.C_PROMOTION_PURPOSE);
    }

    public void setPromotionPurpose(String value) {
        this.SetData(FrPromotionTable.C_PROMOTION_PURPOSE, value);
    }
}
