/*
 * Wraps one campaign POP row, which carries a campaign id column, as typed properties that read
 * and write through GetData and SetData with OrCampaignPopTable column constants. The constructor
 * binds the shared schema first, and TableSchema returns it cast to the concrete table type. The
 * last-modified time is written as yyyy-MM-dd HH:mm:ss text and parsed back, with the
 * ParseException left to the caller.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrCampaignPopTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrCampaignPopEntity extends EntityBase {

    public OrCampaignPopTable TableSchema(){
        return (OrCampaignPopTable) _tableSchema;
    }

    public OrCampaignPopEntity(){
        _tableSchema = OrCampaignPopTable.Current();
    }

    public String getCampaignPopId() {
        return (String)GetData(OrCampaignPopTable.C_CAMPAIGN_POP_ID);
    }

    public void setCampaignPopId(String value) {
        SetData(OrCampaignPopTable.C_CAMPAIGN_POP_ID, value);
    }

    public String getCampaignId() {
        return (String)GetData(OrCampaignPopTable.C_CAMPAIGN_ID);
    }

    public void setCampaignId(String value) {
        SetData(OrCampaignPopTable.C_CAMPAIGN_ID, value);
    }

    /**
     * Unboxes through the int cast, so the column must hold an Integer; null throws
     * NullPointerException.
     */
    public int getPopType() {
        return (int)GetData(OrCampaignPopTable.C_POP_TYPE);
    }

    public void setPopType(int value) {
        SetData(OrCampaignPopTable.C_POP_TYPE, value);
    }

    public String getPopCode() {
        return (String)GetData(OrCampaignPopTable.C_POP_CODE);
    }

    public void setPopCode(String value) {
        SetData(OrCampaignPopTable.C_POP_CODE, value);
    }

    public String getPopName() {
        return (String)GetData(OrCampaignPopTable.C_POP_NAME);
    }

    public void setPopName(String value) {
        SetData(OrCampaignPopTable.C_POP_NAME, value);
    }

    public String getVendorCode() {
        return (String)GetData(OrCampaignPopTable.C_VENDOR_CODE);
    }

    public void setVendorCode(String value) {
        SetData(OrCampaignPopTable.C_VENDOR_CODE, value);
    }

    /**
     * No range check: a negative or zero quantity is stored as given.
     */
    public int getAssignQty() {
        return (int)GetData(OrCampaignPopTable.C_ASSIGN_QTY);
    }

    public void setAssignQty(int value) {
        SetData(OrCampaignPopTable.C_ASSIGN_QTY, value);
    }

    public String getRemark() {
        return (String)GetData(OrCampaignPopTable.C_REMARK);
    }

    public void setRemark(String value) {
        SetData(OrCampaignPopTable.C_REMARK, value);
    }

    public String getLastModifiedBy() {
        return (String)GetData(OrCampaignPopTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        SetData(OrCampaignPopTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * The round trip drops milliseconds: a value set at 14:20:31.999 parses back as 14:20:31.000,
     * so an equality check against the original Date fails.
     */
    public Date getLastModifiedTime() throws ParseException {
        String str = (String)GetData(OrCampaignPopTable.C_LAST_MODIFIED_TIME);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse(str);
    }

    /**
     * Formats in the JVM default time zone, and parse uses it too, so reading on a machine with a
     * different default zone shifts the parsed instant.
     */
    public void setLastModifiedTime(Date value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(OrCampaignPopTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }

}
