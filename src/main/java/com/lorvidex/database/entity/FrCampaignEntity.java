/*
 * Holds one campaign row: its ids, name, type, several date fields, a numeric status, five
 * server/source name pairs, a remark, audit fields and a version. Every accessor reads or writes
 * the inherited column store under an FrCampaignTable constant. The constructor binds the schema
 * from FrCampaignTable.Current(). Most dates stay as plain strings. Only the last-modified time is
 * formatted on write and parsed on read with yyyy-MM-dd HH:mm:ss.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrCampaignTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrCampaignEntity extends EntityBase {

    /**
     * The cast succeeds as long as _tableSchema still holds the FrCampaignTable the constructor
     * assigned.
     */
    public FrCampaignTable TableSchema() {
        return (FrCampaignTable) this._tableSchema;
    }

    public FrCampaignEntity() {
        this._tableSchema = FrCampaignTable.Current();
    }


    public String getCampaignId() {
        return (String) GetData(FrCampaignTable.C_CAMPAIGN_ID);
    }
    public void setCampaignId(String objValue) {
        SetData(FrCampaignTable.C_CAMPAIGN_ID, objValue);
    }

    public String getCampaignLevelId() {
        return (String) GetData(FrCampaignTable.C_CAMPAIGN_LEVEL_ID);
    }
    public void setCampaignLevelId(String objValue) {
        SetData(FrCampaignTable.C_CAMPAIGN_LEVEL_ID, objValue);
    }

    public String getCampaignName() {
        return (String) GetData(FrCampaignTable.C_CAMPAIGN_NAME);
    }
    public void setCampaignName(String objValue) {
        SetData(FrCampaignTable.C_CAMPAIGN_NAME, objValue);
    }

    public String getCampaignType() {
        return (String) GetData(FrCampaignTable.C_CAMPAIGN_TYPE);
    }
    public void setCampaignType(String objValue) {
        SetData(FrCampaignTable.C_CAMPAIGN_TYPE, objValue);
    }

    /**
     * Start and end dates pass through as strings with no parsing. Neither setter checks their
     * format or their order.
     */
    public String getCampaignStartDate() {
        return (String) GetData(FrCampaignTable.C_CAMPAIGN_START_DATE);
    }
    public void setCampaignStartDate(String objValue) {
        SetData(FrCampaignTable.C_CAMPAIGN_START_DATE, objValue);
    }

    public String getCampaignEndDate() {
        return (String) GetData(FrCampaignTable.C_CAMPAIGN_END_DATE);
    }
    public void setCampaignEndDate(String objValue) {
        SetData(FrCampaignTable.C_CAMPAIGN_END_DATE, objValue);
    }

    /**
     * Status is read as a double, so the stored object must be a Double. An Integer value throws
     * ClassCastException and an unset column throws NullPointerException. Whole-number statuses
     * compare exactly with ==, since small integers are exact in double.
     */
    public double getCampaignStatus() {
        return (double) GetData(FrCampaignTable.C_CAMPAIGN_STATUS);
    }
    public void setCampaignStatus(double objValue) {
        SetData(FrCampaignTable.C_CAMPAIGN_STATUS, objValue);
    }

    public String getReportSubmitDate() {
        return (String) GetData(FrCampaignTable.C_REPORT_SUBMIT_DATE);
    }
    public void setReportSubmitDate(String objValue) {
        SetData(FrCampaignTable.C_REPORT_SUBMIT_DATE, objValue);
    }

    public String getSupportStoreLevel() {
        return (String) GetData(FrCampaignTable.C_SUPPORT_STORE_LEVEL);
    }
    public void setSupportStoreLevel(String objValue) {
        SetData(FrCampaignTable.C_SUPPORT_STORE_LEVEL, objValue);
    }

    /**
     * The exe-manual, support-store, camp-product, camp-pop and pop-trans groups each have a
     * server name and a source name column. Each pair is set independently, and nothing here keeps
     * the two halves consistent.
     */
    public String getExeManualServerName() {
        return (String) GetData(FrCampaignTable.C_EXE_MANUAL_SERVER_NAME);
    }
    public void setExeManualServerName(String objValue) {
        SetData(FrCampaignTable.C_EXE_MANUAL_SERVER_NAME, objValue);
    }

    /**
     * The Soruce spelling matches the C_EXE_MANUAL_SORUCE_NAME constant. Renaming one without the
     * other breaks callers.
     */
    public String getExeManualSoruceName() {
        return (String) GetData(FrCampaignTable.C_EXE_MANUAL_SORUCE_NAME);
    }
    public void setExeManualSoruceName(String objValue) {
        SetData(FrCampaignTable.C_EXE_MANUAL_SORUCE_NAME, objValue);
    }

    public String getSupportStoreServerName() {
        return (String) GetData(FrCampaignTable.C_SUPPORT_STORE_SERVER_NAME);
    }
    public void setSupportStoreServerName(String objValue) {
        SetData(FrCampaignTable.C_SUPPORT_STORE_SERVER_NAME, objValue);
    }

    public String getSupportStoreSourceName() {
        return (String) GetData(FrCampaignTable.C_SUPPORT_STORE_SOURCE_NAME);
    }
    public void setSupportStoreSourceName(String objValue) {
        SetData(FrCampaignTable.C_SUPPORT_STORE_SOURCE_NAME, objValue);
    }

    public String getCampProductServerName() {
        return (String) GetData(FrCampaignTable.C_CAMP_PRODUCT_SERVER_NAME);
    }
    public void setCampProductServerName(String objValue) {
        SetData(FrCampaignTable.C_CAMP_PRODUCT_SERVER_NAME, objValue);
    }

    public String getCampProductSourceName() {
        return (String) GetData(FrCampaignTable.C_CAMP_PRODUCT_SOURCE_NAME);
    }
    public void setCampProductSourceName(String objValue) {
        SetData(FrCampaignTable.C_CAMP_PRODUCT_SOURCE_NAME, objValue);
    }

    public String getCampPopServerName() {
        return (String) GetData(FrCampaignTable.C_CAMP_POP_SERVER_NAME);
    }
    public void setCampPopServerName(String objValue) {
        SetData(FrCampaignTable.C_CAMP_POP_SERVER_NAME, objValue);
    }

    public String getCampPopSourceName() {
        return (String) GetData(FrCampaignTable.C_CAMP_POP_SOURCE_NAME);
    }
    public void setCampPopSourceName(String objValue) {
        SetData(FrCampaignTable.C_CAMP_POP_SOURCE_NAME, objValue);
    }

    public String getPopTransServerName() {
        return (String) GetData(FrCampaignTable.C_POP_TRANS_SERVER_NAME);
    }
    public void setPopTransServerName(String objValue) {
        SetData(FrCampaignTable.C_POP_TRANS_SERVER_NAME, objValue);
    }

    public String getPopTransSourceName() {
        return (String) GetData(FrCampaignTable.C_POP_TRANS_SOURCE_NAME);
    }
    public void setPopTransSourceName(String objValue) {
        SetData(FrCampaignTable.C_POP_TRANS_SOURCE_NAME, objValue);
    }

    public String getRemark() {
        return (String) GetData(FrCampaignTable.C_REMARK);
    }
    public void setRemark(String objValue) {
        SetData(FrCampaignTable.C_REMARK, objValue);
    }

    public String getLastModifiedBy() {
        return (String) GetData(FrCampaignTable.C_LAST_MODIFIED_BY);
    }
    public void setLastModifiedBy(String objValue) {
        SetData(FrCampaignTable.C_LAST_MODIFIED_BY, objValue);
    }

    public Date getLastModifiedTime() throws ParseException {
        // A fresh formatter per call keeps the thread-unsafe SimpleDateFormat from being shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A null column throws NullPointerException, a non-String value throws ClassCastException,
        // and text not matching the pattern throws ParseException. Lenient parsing rolls an
        // out-of-range field over, for example hour 25 becomes 01 of the next day.
        return sdf.parse((String) GetData(FrCampaignTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        // This writes in the default time zone and drops milliseconds. It must stay in step with
        // the parse pattern above.
        SetData(FrCampaignTable.C_LAST_MODIFIED_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastModifiedTime));
    }

    /**
     * Unboxing cast: an unset version throws NullPointerException rather than reading as 0.
     */
    public int getVersion() {
        return (int) GetData(FrCampaignTable.C_VERSION);
    }
    public void setVersion(int objValue) {
        SetData(FrCampaignTable.C_VERSION, objValue);
    }

    /**
     * The install date is kept as raw text, like the other campaign dates apart from the
     * last-modified time.
     */
    public String getInstallDate() {
        return (String) GetData(FrCampaignTable.C_INSTALL_DATE);
    }

    public void setInstallDate(String objValue) {
        SetData(FrCampaignTable.C_INSTALL_DATE, objValue);
    }

}
