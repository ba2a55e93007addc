/*
 * Presents one visual repair record as typed properties over EntityBase's column store, keyed by
 * the constants in IstSerVisualRepairTable. The id and work-date columns are plain strings. Its
 * five timestamps are formatted to yyyy-MM-dd HH:mm:ss text on write and turned back into Date by
 * toDate on read, so those getters declare ParseException.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstSerVisualRepairTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstSerVisualRepairEntity extends EntityBase {
    public IstSerVisualRepairTable TableSchema()
    {
        return (IstSerVisualRepairTable) this._tableSchema;
    }
    public IstSerVisualRepairEntity() {
        this._tableSchema = IstSerVisualRepairTable.Current();
    }


    //region 建立屬性
    public String getVisualRepairId() {
        return (String) GetData(IstSerVisualRepairTable.C_VISUAL_REPAIR_ID);
    }

    public void setVisualRepairId(String visualRepairId) {


        SetData(IstSerVisualRepairTable.C_VISUAL_REPAIR_ID, visualRepairId);
    }


    public String getWorkMainId() {
        return (String) GetData(IstSerVisualRepairTable.C_WORK_MAIN_ID);
    }

    public void setWorkMainId(String workMainId) {


        SetData(IstSerVisualRepairTable.C_WORK_MAIN_ID, workMainId);
    }


    /**
     * Free text with no pattern applied, unlike the timestamp columns.
     */
    public String getWorkDate() {
        return (String) GetData(IstSerVisualRepairTable.C_WORK_DATE);
    }

    public void setWorkDate(String workDate) {


        SetData(IstSerVisualRepairTable.C_WORK_DATE, workDate);
    }


    public Date getWorkStartTime() throws ParseException {
        // Parses the stored text back into a Date. The setter stores formatted text.
        return toDate(GetData(IstSerVisualRepairTable.C_WORK_START_TIME));
    }
    /**
     * Seconds precision in the JVM default time zone: 06:30:15.400 is stored as "06:30:15". A null
     * Date throws. The per-call SimpleDateFormat is not shared across threads.
     */
    public void setWorkStartTime(Date _workStartTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerVisualRepairTable.C_WORK_START_TIME, Sdf.format(_workStartTime));
    }


    public Date getWorkEndTime() throws ParseException {
        return toDate(GetData(IstSerVisualRepairTable.C_WORK_END_TIME));
    }
    /**
     * Same pattern as the start time, so both read back through the same conversion.
     */
    public void setWorkEndTime(Date _workEndTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerVisualRepairTable.C_WORK_END_TIME, Sdf.format(_workEndTime));
    }


    public Date getUserSubmitTime() throws ParseException {
        return toDate(GetData(IstSerVisualRepairTable.C_USER_SUBMIT_TIME));
    }
    public void setUserSubmitTime(Date _userSubmitTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerVisualRepairTable.C_USER_SUBMIT_TIME, Sdf.format(_userSubmitTime));
    }


    public Date getClientUploadTime() throws ParseException {
        return toDate(GetData(IstSerVisualRepairTable.C_CLIENT_UPLOAD_TIME));
    }
    public void setClientUploadTime(Date _clientUploadTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerVisualRepairTable.C_CLIENT_UPLOAD_TIME, Sdf.format(_clientUploadTime));
    }


    public Date getServerInsertTime() throws ParseException {
        return toDate(GetData(IstSerVisualRepairTable.C_SERVER_INSERT_TIME));
    }
    /**
     * Milliseconds are dropped here, as in the other time setters.
     */
    public void setServerInsertTime(Date _serverInsertTime) {
        SimpleDateFormat Sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(IstSerVisualRepairTable.C_SERVER_INSERT_TIME, Sdf.format(_serverInsertTime));
    }
    //endregion

}
