/*
 * Maps one KPI increase row onto typed accessors. The constructor binds IstFrKpiIncreaseTable, and
 * each accessor calls GetData or SetData for one column. Identifiers and the work date are
 * strings. The five timestamp columns round-trip between Date and yyyy-MM-dd HH:mm:ss text.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrKpiIncreaseTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstFrKpiIncreaseEntity extends EntityBase {

    /**
     * Returns the schema the constructor assigned, cast to its concrete table type.
     */
    public IstFrKpiIncreaseTable TableSchema() {
        return (IstFrKpiIncreaseTable) _tableSchema;
    }

    public IstFrKpiIncreaseEntity() {
        _tableSchema = IstFrKpiIncreaseTable.Current();
    }

    public String getFrKpiIncreaseId() {
        return (String) this.GetData(IstFrKpiIncreaseTable.C_FR_KPI_INCREASE_ID);
    }

    public void setFrKpiIncreaseId(String value) {
        this.SetData(IstFrKpiIncreaseTable.C_FR_KPI_INCREASE_ID, value);
    }

    /**
     * A plain string column; the same WorkMainId column name appears on the other work-linked
     * entities in this package.
     */
    public String getWorkMainId() {
        return (String) this.GetData(IstFrKpiIncreaseTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String value) {
        this.SetData(IstFrKpiIncreaseTable.C_WORK_MAIN_ID, value);
    }

    public String getWorkDate() {
        return (String) this.GetData(IstFrKpiIncreaseTable.C_WORK_DATE);
    }

    public void setWorkDate(String value) {
        this.SetData(IstFrKpiIncreaseTable.C_WORK_DATE, value);
    }

    /**
     * The stored text has no zone or millisecond field. The returned Date is therefore read as
     * that second in the JVM default time zone, with zero milliseconds.
     */
    public Date getWorkStartTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)this.GetData(IstFrKpiIncreaseTable.C_WORK_START_TIME));
    }

    public void setWorkStartTime(Date value) {
        this.SetData(IstFrKpiIncreaseTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getWorkEndTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrKpiIncreaseTable.C_WORK_END_TIME));
    }

    public void setWorkEndTime(Date value) {
        this.SetData(IstFrKpiIncreaseTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getUserSubmitTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrKpiIncreaseTable.C_USER_SUBMIT_TIME));
    }

    public void setUserSubmitTime(Date value) {
        this.SetData(IstFrKpiIncreaseTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getClientUploadTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrKpiIncreaseTable.C_CLIENT_UPLOAD_TIME));
    }

    public void setClientUploadTime(Date value) {
        this.SetData(IstFrKpiIncreaseTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getServerInsertTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrKpiIncreaseTable.C_SERVER_INSERT_TIME));
    }

    /**
     * Uses the same pattern literal as getServerInsertTime. Changing the pattern in one place but
     * not the other would leave stored values unreadable by the getter.
     */
    public void setServerInsertTime(Date value) {
        this.SetData(IstFrKpiIncreaseTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }
}
