/*
 * Maps one promotion pop transaction row. The ids, store code, planned shelf date and remark pass
 * straight through GetData and SetData as strings, while the last-modified time is converted
 * between Date and stored text. Both time accessors build the same "yyyy-MM-dd HH:mm:ss" pattern,
 * so text written by setLastModifiedTime parses back in getLastModifiedTime to second precision.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.FrPromPopTransTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrPromPopTransEntity extends EntityBase {
    public FrPromPopTransTable TableSchema() {
        return (FrPromPopTransTable) _tableSchema;
    }

    public FrPromPopTransEntity() {
        super();
        _tableSchema = FrPromPopTransTable.Current();
    }

    public String getPromPopTransId() {
        return (String) this.GetData(FrPromPopTransTable.C_PROM_POP_TRANS_ID);
    }

    public void setPromPopTransId(String value) {
        this.SetData(FrPromPopTransTable.C_PROM_POP_TRANS_ID, value);
    }

    public String getPromotionId() {
        return (String) this.GetData(FrPromPopTransTable.C_PROMOTION_ID);
    }

    public void setPromotionId(String value) {
        this.SetData(FrPromPopTransTable.C_PROMOTION_ID, value);
    }

    public String getPromotionPopId() {
        return (String) this.GetData(FrPromPopTransTable.C_PROMOTION_POP_ID);
    }

    public void setPromotionPopId(String value) {
        this.SetData(FrPromPopTransTable.C_PROMOTION_POP_ID, value);
    }

    public String getStoreCode() {
        return (String) this.GetData(FrPromPopTransTable.C_STORE_CODE);
    }

    public void setStoreCode(String value) {
        this.SetData(FrPromPopTransTable.C_STORE_CODE, value);
    }

    /**
     * The planned shelf date is stored and returned as raw text with no format check, unlike the
     * modified time further down.
     */
    public String getPlanGoToShelfDate() {
        return (String) this.GetData(FrPromPopTransTable.C_PLAN_GO_TO_SHELF_DATE);
    }

    public void setPlanGoToShelfDate(String value) {
        this.SetData(FrPromPopTransTable.C_PLAN_GO_TO_SHELF_DATE, value);
    }

    public String getRemark() {
        return (String) this.GetData(FrPromPopTransTable.C_REMARK);
    }

    public void setRemark(String value) {
        this.SetData(FrPromPopTransTable.C_REMARK, value);
    }

    public String getLastModifiedBy() {
        return (String) this.GetData(FrPromPopTransTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value) {
        this.SetData(FrPromPopTransTable.C_LAST_MODIFIED_BY, value);
    }

    public Date getLastModifiedTime() throws ParseException {
        // A new formatter on each call avoids sharing one SimpleDateFormat, which is not
        // synchronized, between threads. Parsing uses the JVM default time zone and lenient rules,
        // so a month of 13 rolls into the next year instead of failing, while text that does not
        // match the pattern from its start throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse((String)this.GetData(FrPromPopTransTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date value) {
        // Formats with 24-hour HH and no millisecond field, so 3:05:09.400 PM is stored as
        // "15:05:09" after the date part and the 400 ms are dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.SetData(FrPromPopTransTable.C_LAST_MODIFIED_TIME,sdf.format(value));
    }
}
