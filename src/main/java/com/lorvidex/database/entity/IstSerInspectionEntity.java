/*
 * Presents one inspection record as typed properties over EntityBase's column store, keyed by the
 * constants in IstSerInspectionTable. The record holds text fields, three int-valued columns and
 * five timestamps. Timestamps are written as yyyy-MM-dd HH:mm:ss text and read back through
 * toDate, which may throw ParseException. Int getters unbox whatever GetData returns, so those
 * columns must be set before they are read.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstSerInspectionTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstSerInspectionEntity extends EntityBase {
    public IstSerInspectionTable TableSchema()
    {
        return (IstSerInspectionTable) this._tableSchema;
    }
    public IstSerInspectionEntity() {
        this._tableSchema = IstSerInspectionTable.Current();
    }


    //region 建立屬性
    public String getInspectionId() {
        return (String) GetData(IstSerInspectionTable.C_INSPECTION_ID);
    }

    public void setInspectionId(String inspectionId) {


        SetData(IstSerInspectionTable.C_INSPECTION_ID, inspectionId);
    }


    public String getWorkMainId() {
        return (String) GetData(IstSerInspectionTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String workMainId) {


        SetData(IstSerInspectionTable.C_WORK_MAIN_ID, workMainId);
    }


    /**
     * Stored and returned as the caller's own text; no date pattern is enforced here.
     */
    public String getWorkDate() {
        return (String) GetData(IstSerInspectionTable.C_WORK_DATE);
    }

    public void setWorkDate(String workDate) {


        SetData(IstSerInspectionTable.C_WORK_DATE, workDate);
    }


    public Date getWorkStartTime() throws ParseException {
        // Returns a stored Date as is and parses the formatted text the paired setter writes.
        return toDate(GetData(IstSerInspectionTable.C_WORK_START_TIME));
    }
    /**
     * Drops milliseconds and uses the JVM default time zone, so 17:42:30.999 reads back as
     * 17:42:30. A null Date throws. Each call creates its own SimpleDateFormat because instances
     * are not thread-safe.
     */
    public void setWorkStartTime(Date _workStartTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerInspectionTable.C_WORK_START_TIME, Sdf.format(_workStartTime));
    }


    public Date getWorkEndTime() throws ParseException {
        return toDate(GetData(IstSerInspectionTable.C_WORK_END_TIME));
    }
    public void setWorkEndTime(Date _workEndTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerInspectionTable.C_WORK_END_TIME, Sdf.format(_workEndTime));
    }


    public String getInspectionDept() {
        return (String) GetData(IstSerInspectionTable.C_INSPECTION_DEPT);
    }

    public void setInspectionDept(String inspectionDept) {


        SetData(IstSerInspectionTable.C_INSPECTION_DEPT, inspectionDept);
    }


    public String getDescription() {
        return (String) GetData(IstSerInspectionTable.C_DESCRIPTION);
    }

    public void setDescription(String description) {


        SetData(IstSerInspectionTable.C_DESCRIPTION, description);
    }


    public int getIsTakeSample() {
        // Unboxing requires an Integer in the column; null throws NullPointerException. Any int is
        // accepted and returned, with nothing here limiting it to 0 or 1.
        return (int) GetData(IstSerInspectionTable.C_IS_TAKE_SAMPLE);
    }

    public void setIsTakeSample(int isTakeSample) {


        SetData(IstSerInspectionTable.C_IS_TAKE_SAMPLE, isTakeSample);
    }


    public int getIsNeedReport() {
        return (int) GetData(IstSerInspectionTable.C_IS_NEED_REPORT);
    }

    public void setIsNeedReport(int isNeedReport) {


        SetData(IstSerInspectionTable.C_IS_NEED_REPORT, isNeedReport);
    }


    /**
     * Same unboxing rule as the other int getters: an unset column throws rather than returning 0.
     */
    public int getIsNeedDeclartion() {
        return (int) GetData(IstSerInspectionTable.C_IS_NEED_DECLARTION);
    }

    public void setIsNeedDeclartion(int isNeedDeclartion) {


        SetData(IstSerInspectionTable.C_IS_NEED_DECLARTION, isNeedDeclartion);
    }


    public Date getUserSubmitTime() throws ParseException {
        return toDate(GetData(IstSerInspectionTable.C_USER_SUBMIT_TIME));
    }
    public void setUserSubmitTime(Date _userSubmitTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerInspectionTable.C_USER_SUBMIT_TIME, Sdf.format(_userSubmitTime));
    }


    public Date getClientUploadTime() throws ParseException {
        return toDate(GetData(IstSerInspectionTable.C_CLIENT_UPLOAD_TIME));
    }
    public void setClientUploadTime(Date _clientUploadTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerInspectionTable.C_CLIENT_UPLOAD_TIME, Sdf.format(_clientUploadTime));
    }


    public Date getServerInsertTime() throws ParseException {
        return toDate(GetData(IstSerInspectionTable.C_SERVER_INSERT_TIME));
    }
    /**
     * All five time setters share one pattern, so their getters can parse any of these values in
     * the same way.
     */
    public void setServerInsertTime(Date _serverInsertTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerInspectionTable.C_SERVER_INSERT_TIME, Sdf.format(_serverInsertTime));
    }
    //endregion

}
