/*
 * Describes the IST_STORE_AUDIT table as a shared TableInfo that Initial fills on the first call
 * to Current(). Initial registers fifteen columns keyed by their C_ constants, and the accessors
 * fetch them through GetColumnInfoByName. Several accessor names differ from the columns they
 * return, so callers should check which C_ constant each accessor reads.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class StoreAuditTable extends TableInfo {
    public static String C_STORE_AUDIT_ID = "STORE_AUDIT_ID";
    public static String C_WORK_MAIN_ID = "WORK_MAIN_ID";
    public static String C_AUDIT_DATE = "AUDIT_DATE";
    public static String C_AUDIT_START_TIME = "AUDIT_START_TIME";
    public static String C_AUDIT_END_TIME = "AUDIT_END_TIME";
    public static String C_PHOTO_PATH = "PHOTO_PATH";
    public static String C_PHOTO_TIME = "PHOTO_TIME";
    public static String C_GPS_LOCATION_X = "GPS_LOCATION_X";
    public static String C_GPS_LOCATION_Y = "GPS_LOCATION_Y";
    public static String C_LBS_LOCATIONX = "LBS_LOCATION_X";
    public static String C_LBS_LOCATIONY = "LBS_LOCATION_Y";
    public static String C_CELL_LOCATION_X = "CELL_LOCATION_X";
    public static String C_CELL_LOCATION_Y = "CELL_LOCATION_Y";
    public static String C_UPLOAD_COMMENT = "UPLOAD_COMMENT";
    public static String C_USER_SUBMIT_TIME = "USER_SUBMIT_TIME";
    public static String C_SEND_STATUS = "SEND_STATUS";
    public static String C_TableName = "IST_STORE_AUDIT";

    /**
     * Sets the name from its own literal "IST_STORE_AUDIT", which differs from the class name.
     * C_TableName holds the same string and must be kept equal.
     */
    public StoreAuditTable() {
        this._tableName = "IST_STORE_AUDIT";
    }

    protected static StoreAuditTable _current;

    /**
     * The first call runs Initial, and later calls return the stored instance.
     */
    public static StoreAuditTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new StoreAuditTable();
        // Only STORE_AUDIT_ID is flagged true, and all type strings are lowercase.
        _current.Add(C_STORE_AUDIT_ID, new ColumnInfo(C_STORE_AUDIT_ID, "StoreAuditId", true, "string"));
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", false, "string"));
        // AUDIT_DATE is typed "string", while the start, end, photo and submit times are typed
        // "datetime".
        _current.Add(C_AUDIT_DATE, new ColumnInfo(C_AUDIT_DATE, "AuditDate", false, "string"));
        _current.Add(C_AUDIT_START_TIME, new ColumnInfo(C_AUDIT_START_TIME, "AuditStartTime", false, "datetime"));
        _current.Add(C_AUDIT_END_TIME, new ColumnInfo(C_AUDIT_END_TIME, "AuditEndTime", false, "datetime"));
        _current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
        _current.Add(C_PHOTO_TIME, new ColumnInfo(C_PHOTO_TIME, "PhotoTime", false, "datetime"));
        // The GPS, LBS and cell coordinates are each stored as an X and a Y column, and all of
        // them are typed "string".
        _current.Add(C_GPS_LOCATION_X, new ColumnInfo(C_GPS_LOCATION_X, "GPSLocationx", false, "string"));
        _current.Add(C_GPS_LOCATION_Y, new ColumnInfo(C_GPS_LOCATION_Y, "GPSLocationy", false, "string"));
        // C_LBS_LOCATIONX holds "LBS_LOCATION_X", with an underscore that the constant name lacks.
        // The key used is the string value, so this column is registered as LBS_LOCATION_X.
        _current.Add(C_LBS_LOCATIONX, new ColumnInfo(C_LBS_LOCATIONX, "LbsLocationx", false, "string"));
        _current.Add(C_LBS_LOCATIONY, new ColumnInfo(C_LBS_LOCATIONY, "LbsLocationy", false, "string"));
        _current.Add(C_CELL_LOCATION_X, new ColumnInfo(C_CELL_LOCATION_X, "CellLocationx", false, "string"));
        _current.Add(C_CELL_LOCATION_Y, new ColumnInfo(C_CELL_LOCATION_Y, "CellLocationy", false, "string"));
        _current.Add(C_UPLOAD_COMMENT, new ColumnInfo(C_UPLOAD_COMMENT, "UploadComment", false, "string"));
        _current.Add(C_USER_SUBMIT_TIME, new ColumnInfo(C_USER_SUBMIT_TIME, "UserSubmitTime", false, "datetime"));
    }


    /**
     * Returns the STORE_AUDIT_ID entry, which is the table's flagged column, not a separate photo
     * column.
     */
    public ColumnInfo PHOTO_ID() {
        return GetColumnInfoByName(C_STORE_AUDIT_ID);
    }


    /**
     * Returns the WORK_MAIN_ID entry.
     */
    public ColumnInfo VISIT_ID() {
        return GetColumnInfoByName(C_WORK_MAIN_ID);
    }


    public ColumnInfo AUDIT_DATE() {
        return GetColumnInfoByName(C_AUDIT_DATE);
    }


    public ColumnInfo AUDIT_START_TIME() {
        return GetColumnInfoByName(C_AUDIT_START_TIME);
    }


    public ColumnInfo AUDIT_END_TIME() {
        return GetColumnInfoByName(C_AUDIT_END_TIME);
    }


    public ColumnInfo PHOTO_PATH() {
        return GetColumnInfoByName(C_PHOTO_PATH);
    }


    public ColumnInfo PHOTO_TIME() {
        return GetColumnInfoByName(C_PHOTO_TIME);
    }


    /**
     * LOCATIONX and LOCATIONY return the GPS_LOCATION_X and GPS_LOCATION_Y entries.
     */
    public ColumnInfo LOCATIONX() {
        return GetColumnInfoByName(C_GPS_LOCATION_X);
    }


    public ColumnInfo LOCATIONY() {
        return GetColumnInfoByName(C_GPS_LOCATION_Y);
    }


    public ColumnInfo LBS_LOCATIONX() {
        return GetColumnInfoByName(C_LBS_LOCATIONX);
    }


    public ColumnInfo LBS_LOCATIONY() {
        return GetColumnInfoByName(C_LBS_LOCATIONY);
    }


    /**
     * BASESTATION_LOCATIONX and BASESTATION_LOCATIONY return the CELL_LOCATION_X and
     * CELL_LOCATION_Y entries.
     */
    public ColumnInfo BASESTATION_LOCATIONX() {
        return GetColumnInfoByName(C_CELL_LOCATION_X);
    }


    public ColumnInfo BASESTATION_LOCATIONY() {
        return GetColumnInfoByName(C_CELL_LOCATION_Y);
    }


    public ColumnInfo UPLOAD_COMMENT() {
        return GetColumnInfoByName(C_UPLOAD_COMMENT);
    }


    /**
     * USER_SUBMIT_TIME is the last column added by Initial and is typed "datetime".
     */
    public ColumnInfo USER_SUBMIT_TIME() {
        return GetColumnInfoByName(C_USER_SUBMIT_TIME);
    }

}
