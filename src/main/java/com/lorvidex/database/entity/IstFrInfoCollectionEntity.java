/*
 * Exposes one information-collection row as typed fields. The constructor binds
 * IstFrInfoCollectionTable as the schema, and each accessor reads or writes a single column
 * through GetData and SetData. Identifiers and the work date are plain strings. The five timestamp
 * columns are stored as yyyy-MM-dd HH:mm:ss text and turned into Date objects on read.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrInfoCollectionTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstFrInfoCollectionEntity extends EntityBase {

    public IstFrInfoCollectionTable TableSchema() {
        return (IstFrInfoCollectionTable) _tableSchema;
    }

    public IstFrInfoCollectionEntity() {
        _tableSchema = IstFrInfoCollectionTable.Current();
    }

    public String getFrInfoCollectionId() {
        return (String) this.GetData(IstFrInfoCollectionTable.C_FR_INFO_COLLECTION_ID);
    }

    public void setFrInfoCollectionId(String value) {
        this.SetData(IstFrInfoCollectionTable.C_FR_INFO_COLLECTION_ID, value);
    }

    public String getWorkMainId() {
        return (String) this.GetData(IstFrInfoCollectionTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String value) {
        this.SetData(IstFrInfoCollectionTable.C_WORK_MAIN_ID, value);
    }

    public String getWorkDate() {
        return (String) this.GetData(IstFrInfoCollectionTable.C_WORK_DATE);
    }

    public void setWorkDate(String value) {
        this.SetData(IstFrInfoCollectionTable.C_WORK_DATE, value);
    }

    /**
     * The capital HH hour field means a stored hour of 14 yields 2 p.m. rather than a 12-hour
     * reading. SimpleDateFormat is lenient by default, so an out-of-range field such as minute 75
     * rolls into the next hour as minute 15 instead of failing.
     */
    public Date getWorkStartTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)this.GetData(IstFrInfoCollectionTable.C_WORK_START_TIME));
    }

    public void setWorkStartTime(Date value) {
        this.SetData(IstFrInfoCollectionTable.C_WORK_START_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getWorkEndTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrInfoCollectionTable.C_WORK_END_TIME));
    }

    /**
     * As with the other Date setters, passing a null Date makes format throw NullPointerException,
     * so callers must supply a value.
     */
    public void setWorkEndTime(Date value) {
        this.SetData(IstFrInfoCollectionTable.C_WORK_END_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getUserSubmitTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrInfoCollectionTable.C_USER_SUBMIT_TIME));
    }

    public void setUserSubmitTime(Date value) {
        this.SetData(IstFrInfoCollectionTable.C_USER_SUBMIT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    public Date getClientUploadTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrInfoCollectionTable.C_CLIENT_UPLOAD_TIME));
    }

    public void setClientUploadTime(Date value) {
        this.SetData(IstFrInfoCollectionTable.C_CLIENT_UPLOAD_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }

    /**
     * Parses with the same text pattern the setter below writes. Only values in that pattern, such
     * as those written by setServerInsertTime, parse back without ParseException.
     */
    public Date getServerInsertTime() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) this.GetData(IstFrInfoCollectionTable.C_SERVER_INSERT_TIME));
    }

    public void setServerInsertTime(Date value) {
        this.SetData(IstFrInfoCollectionTable.C_SERVER_INSERT_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }
}
