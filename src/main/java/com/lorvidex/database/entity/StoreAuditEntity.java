/*
 * Wraps one row of the table described by StoreAuditTable as typed accessors over EntityBase's
 * column storage. Plain columns are cast straight from GetData and written with SetData. Four time
 * columns are converted in both directions: setters format a Date into "yyyy-MM-dd HH:mm:ss" text,
 * and getters parse that text with the same pattern using a new SimpleDateFormat each time. A
 * round trip therefore keeps only whole seconds in the default time zone, and text in any other
 * form makes the getter throw ParseException.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.StoreAuditTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StoreAuditEntity extends EntityBase{

    /**
     * Returns the schema set by the constructor, cast to StoreAuditTable.
     */
    public StoreAuditTable TableSchema() {
        return (StoreAuditTable)_tableSchema;
    }

    public StoreAuditEntity() {
        _tableSchema = StoreAuditTable.Current();
    }

    /**
     * Reads the same audit-id column that setStoreAuditId writes.
     */
    public String getStoreAudit(){
        return (String)GetData(StoreAuditTable.C_STORE_AUDIT_ID);
    }

    public void setStoreAuditId(String storeAuditId){SetData(StoreAuditTable.C_STORE_AUDIT_ID,storeAuditId);}

    public String getWorkMainId(){
        return (String)GetData(StoreAuditTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String workMainId){SetData(StoreAuditTable.C_WORK_MAIN_ID,workMainId);}

    /**
     * The audit date is stored and returned as plain text with no conversion, unlike the time
     * columns below.
     */
    public String getAuditDate(){
        return (String)GetData(StoreAuditTable.C_AUDIT_DATE);
    }

    public void setAuditDate(String auditDate){SetData(StoreAuditTable.C_AUDIT_DATE,auditDate);}

    public Date getAuditStartTime() throws ParseException {
        // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The cast expects the String written by setAuditStartTime; a value of another type throws
        // ClassCastException.
        String dateString = (String) GetData(StoreAuditTable.C_AUDIT_START_TIME);
        // The pattern has no milliseconds, so a Date set as 10:15:30.750 parses back as
        // 10:15:30.000.
        return formatter.parse(dateString);
    }

    public void setAuditStartTime(Date auditStartTime){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A null Date throws NullPointerException here, and the column is left unchanged.
        String date = formatter.format(auditStartTime);
        SetData(StoreAuditTable.C_AUDIT_START_TIME, date);
    }

    public Date getAuditEndTime() throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = (String) GetData(StoreAuditTable.C_AUDIT_END_TIME);
        // Uses the same parsing as getAuditStartTime, so only text in the setter's pattern parses
        // without a ParseException.
        return formatter.parse(dateString);
    }

    public void setAuditEndTime(Date auditEndTime){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A null Date throws NullPointerException before SetData is called.
        String date = formatter.format(auditEndTime);
        SetData(StoreAuditTable.C_AUDIT_END_TIME, date);
    }

    public String getPhotoPath(){
        return (String)GetData(StoreAuditTable.C_PHOTO_PATH);
    }

    public void setPhotoPath(String photoPath) {
        SetData(StoreAuditTable.C_PHOTO_PATH,photoPath);
    }

    public Date getPhotoTime() throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = (String) GetData(StoreAuditTable.C_PHOTO_TIME);
        // Parses the text written by setPhotoTime; malformed text throws ParseException to the
        // caller.
        return formatter.parse(dateString);
    }

    public void setPhotoTime(Date photoTime){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Milliseconds are dropped in the formatted text, so photo times compare equal only to the
        // second after a round trip.
        String date = formatter.format(photoTime);
        SetData(StoreAuditTable.C_PHOTO_TIME, date);
    }

    /**
     * Coordinates are kept as text, so callers parse them into numbers themselves.
     */
    public String getGPSLocationx(){
        return (String)GetData(StoreAuditTable.C_GPS_LOCATION_X);
    }

    public void setGPSLocationx(String gpsLocationx){SetData(StoreAuditTable.C_GPS_LOCATION_X,gpsLocationx);}

    public String getGPSLocationy(){
        return (String)GetData(StoreAuditTable.C_GPS_LOCATION_Y);
    }

    public void setGPSLocationy(String gpsLocationy){SetData(StoreAuditTable.C_GPS_LOCATION_Y,gpsLocationy);}

    /**
     * The LBS and cell coordinate pairs follow the same text-only storage as the GPS pair.
     */
    public String getLbsLocationx(){
        return (String)GetData(StoreAuditTable.C_LBS_LOCATIONX);
    }

    public void setLbsLocationx(String lbsLocationx){
        SetData(StoreAuditTable.C_LBS_LOCATIONX,lbsLocationx);
    }

    public String getLbsLocationy(){
        return (String)GetData(StoreAuditTable.C_LBS_LOCATIONY);
    }

    public void setLbsLocationy(String lbsLocationy){
        SetData(StoreAuditTable.C_LBS_LOCATIONY,lbsLocationy);
    }

    public String getCellLocationx(){
        return (String)GetData(StoreAuditTable.C_CELL_LOCATION_X);
    }

    public void setCellLocationx(String cellLocationx){
        SetData(StoreAuditTable.C_CELL_LOCATION_X,cellLocationx);
    }

    public String getCellLocationy(){
        return (String)GetData(StoreAuditTable.C_CELL_LOCATION_Y);
    }

    public void setCellLocationy(String cellLocationy){
        SetData(StoreAuditTable.C_CELL_LOCATION_Y,cellLocationy);
    }

    public String getUploadComment(){
        return (String)GetData(StoreAuditTable.C_UPLOAD_COMMENT);
    }

    public void setUploadComment(String uploadComment){
        SetData(StoreAuditTable.C_UPLOAD_COMMENT,uploadComment);
    }

    public Date getUserSubmitTime() throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = (String) GetData(StoreAuditTable.C_USER_SUBMIT_TIME);
        // Parses the text written by setUserSubmitTime with the same pattern; malformed text
        // throws ParseException.
        return formatter.parse(dateString);
    }

    public void setUserSubmitTime(Date userSubmitTime){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A null Date throws NullPointerException, and the column keeps its previous value.
        String date = formatter.format(userSubmitTime);
        SetData(StoreAuditTable.C_USER_SUBMIT_TIME, date);
    }
}
