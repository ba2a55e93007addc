/*
 * Describes the IST_WORK_MAIN table to the database layer through column-name constants, one
 * shared instance that holds a ColumnInfo for each column, and accessors that fetch those entries
 * back by name. Callers go through Current(), which builds the instance and registers every column
 * on first use. After that, each accessor looks up its entry with the same constant that served as
 * the key when it was added. Each ColumnInfo pairs the column name with a property-style name, a
 * boolean flag and a type label of "string", "int" or "datetime".
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class WorkMainTable extends TableInfo {

    /**
     * Column names, each used twice in Initial: as the key passed to Add and as the first
     * ColumnInfo argument. The accessors look up by the same constant, so a column is only
     * reachable if Initial registers it under that exact constant.
     */
    static public String C_EXERCISE_CHECKFLAG = "EXERCISE_CHECKFLAG";
    static public String C_CHECKIN_LOCATION_Y = "CHECKIN_LOCATION_Y";
    static public String C_CHECKIN_LOCATION_X = "CHECKIN_LOCATION_X";
    static public String C_CHECKOUT_LOCATION_Y = "CHECKOUT_LOCATION_Y";
    static public String C_ONSITE_CHECKFLAG = "ONSITE_CHECKFLAG";
    static public String C_MEMBERCOUNT_CHECKFLAG = "MEMBERCOUNT_CHECKFLAG";
    static public String C_OPERATE_USER = "OPERATE_USER";
    static public String C_INSTALLREPORT_CHECKFLAG = "INSTALLREPORT_CHECKFLAG";
    static public String C_USER_ID = "USER_ID";
    static public String C_REMARK = "REMARK";
    static public String C_STORE_NAME = "STORE_NAME";
    static public String C_SER_INSERT_TIME = "SER_INSERT_TIME";
    static public String C_VMCHECK_CHECKFLAG = "VMCHECK_CHECKFLAG";
    static public String C_SIGN_CHECKFLAG = "SIGN_CHECKFLAG";
    static public String C_CHECK_OUT_TIME = "CHECK_OUT_TIME";
    static public String C_WORK_MAIN_ID = "WORK_MAIN_ID";
    static public String C_CHECKOUT_LOCATION_X = "CHECKOUT_LOCATION_X";
    static public String C_SIGN_PHOTOPATH_NEW = "SIGN_PHOTOPATH_NEW";
    static public String C_SIGN_CHECKFLAG_NEW = "SIGN_CHECKFLAG_NEW";
    static public String C_TIME_LENGTH = "TIME_LENGTH";
    static public String C_CHECK_IN_TIME = "CHECK_IN_TIME";
    static public String C_STORE_TEL = "STORE_TEL";
    static public String C_VISITSTORE_CHECKFLAG = "VISITSTORE_CHECKFLAG";
    static public String C_STORE_CODE = "STORE_CODE";
    static public String C_STATUS = "STATUS";
    static public String C_OVM_PHOTOPATH = "OVM_PHOTOPATH";
    static public String C_SIGN_PHOTOPATH = "SIGN_PHOTOPATH";
    static public String C_VISIT_DURATION = "VISIT_DURATION";
    static public String C_SALESTANDARD_CHECKFLAG = "SALESTANDARD_CHECKFLAG";
    static public String C_STORE_ADDRESS = "STORE_ADDRESS";
    static public String C_ROISSUE_CHECKFLAG = "ROISSUE_CHECKFLAG";
    static public String C_ISSUEPHOTO_CHECKFLAG = "ISSUEPHOTO_CHECKFLAG";
    static public String C_STOREAUDIT_CHECKFLAG = "STOREAUDIT_CHECKFLAG";
    static public String C_SCORECARD_CHECKFLAG = "SCORECARD_CHECKFLAG";
    static public String C_CONTACT_PHONE = "CONTACT_PHONE";
    static public String C_SELECT_STORE_MOTHED = "SELECT_STORE_MOTHED";


    /**
     * Holds the same literal the constructor assigns to _tableName, but the two are separate
     * strings, so renaming the table means changing both.
     */
    static public String C_TableName = "IST_WORK_MAIN";
    /**
     * The shared instance, null until the first Current() call builds it.
     */
    protected static WorkMainTable _current = null;

    /**
     * Sets only the inherited table name. Columns are added by Initial, and only to _current, so
     * an instance created here with new directly has none of the columns below registered by this
     * class.
     */
    public WorkMainTable() {
        _tableName = "IST_WORK_MAIN";
    }


    /**
     * Lazy accessor: the first call runs Initial, and every later call returns that same object
     * without adding columns again.
     */
    public static WorkMainTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    /**
     * Assigns _current before adding columns, then registers 36 columns, one for each C_ constant
     * above, so Current() always returns a fully populated instance once this finishes.
     */
    private static void Initial() {
        _current = new WorkMainTable();

        // The only column registered with true as the third argument; every other column passes
        // false.
        _current.Add(C_WORK_MAIN_ID, new ColumnInfo(C_WORK_MAIN_ID, "WorkMainId", true, "string"));
        _current.Add(C_STORE_CODE, new ColumnInfo(C_STORE_CODE, "StoreCode", false, "string"));
        _current.Add(C_STORE_NAME, new ColumnInfo(C_STORE_NAME, "StoreName", false, "string"));
        _current.Add(C_STORE_ADDRESS, new ColumnInfo(C_STORE_ADDRESS, "StoreAddress", false, "string"));
        _current.Add(C_STORE_TEL, new ColumnInfo(C_STORE_TEL, "StoreTel", false, "string"));
        _current.Add(C_CONTACT_PHONE, new ColumnInfo(C_CONTACT_PHONE, "ContactPhone", false, "string"));
        _current.Add(C_OPERATE_USER, new ColumnInfo(C_OPERATE_USER, "OperateUser", false, "string"));
        // Registered with the "int" label even though the other store fields above are all
        // "string".
        _current.Add(C_SELECT_STORE_MOTHED, new ColumnInfo(C_SELECT_STORE_MOTHED, "SelectStoreMothed", false, "int"));
        _current.Add(C_USER_ID, new ColumnInfo(C_USER_ID, "UserId", false, "string"));
        // The four check-in and check-out coordinates all carry the "string" label rather than a
        // numeric one, so code reading them by type sees text.
        _current.Add(C_CHECKIN_LOCATION_X, new ColumnInfo(C_CHECKIN_LOCATION_X, "CheckinLocationX", false, "string"));
        _current.Add(C_CHECKIN_LOCATION_Y, new ColumnInfo(C_CHECKIN_LOCATION_Y, "CheckinLocationY", false, "string"));
        _current.Add(C_CHECKOUT_LOCATION_X, new ColumnInfo(C_CHECKOUT_LOCATION_X, "CheckoutLocationX", false, "string"));
        _current.Add(C_CHECKOUT_LOCATION_Y, new ColumnInfo(C_CHECKOUT_LOCATION_Y, "CheckoutLocationY", false, "string"));
        // CHECK_IN_TIME, CHECK_OUT_TIME and SER_INSERT_TIME are the only columns with the
        // "datetime" label.
        _current.Add(C_CHECK_IN_TIME, new ColumnInfo(C_CHECK_IN_TIME, "CheckInTime", false, "datetime"));
        _current.Add(C_CHECK_OUT_TIME, new ColumnInfo(C_CHECK_OUT_TIME, "CheckOutTime", false, "datetime"));
        // VISIT_DURATION and TIME_LENGTH are separate int columns. No value is derived from the
        // check-in and check-out times here.
        _current.Add(C_VISIT_DURATION, new ColumnInfo(C_VISIT_DURATION, "VisitDuration", false, "int"));
        _current.Add(C_TIME_LENGTH, new ColumnInfo(C_TIME_LENGTH, "TimeLength", false, "int"));
        _current.Add(C_STATUS, new ColumnInfo(C_STATUS, "Status", false, "int"));
        _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "string"));
        _current.Add(C_SER_INSERT_TIME, new ColumnInfo(C_SER_INSERT_TIME, "SerInsertTime", false, "datetime"));
        // From here on, the second argument is the lowercase column name with underscores kept,
        // e.g. "vmcheck_checkflag", unlike the mixed-case names above such as "StoreCode".
        // Anything matching on that argument must use these exact forms.
        _current.Add(C_VMCHECK_CHECKFLAG, new ColumnInfo(C_VMCHECK_CHECKFLAG, "vmcheck_checkflag", false, "int"));
        _current.Add(C_VISITSTORE_CHECKFLAG, new ColumnInfo(C_VISITSTORE_CHECKFLAG, "visitstore_checkflag", false, "int"));
        _current.Add(C_ISSUEPHOTO_CHECKFLAG, new ColumnInfo(C_ISSUEPHOTO_CHECKFLAG, "issuephoto_checkflag", false, "int"));
        _current.Add(C_SIGN_CHECKFLAG, new ColumnInfo(C_SIGN_CHECKFLAG, "sign_checkflag", false, "int"));
        _current.Add(C_SCORECARD_CHECKFLAG, new ColumnInfo(C_SCORECARD_CHECKFLAG, "scorecard_checkflag", false, "int"));
        _current.Add(C_SIGN_CHECKFLAG_NEW, new ColumnInfo(C_SIGN_CHECKFLAG_NEW, "sign_checkflag_new", false, "int"));
        _current.Add(C_SALESTANDARD_CHECKFLAG, new ColumnInfo(C_SALESTANDARD_CHECKFLAG, "salestandard_checkflag", false, "int"));
        _current.Add(C_INSTALLREPORT_CHECKFLAG, new ColumnInfo(C_INSTALLREPORT_CHECKFLAG, "installreport_checkflag", false, "int"));
        // SIGN_PHOTOPATH_NEW and SIGN_PHOTOPATH are registered as two distinct string columns, as
        // are SIGN_CHECKFLAG and SIGN_CHECKFLAG_NEW.
        _current.Add(C_SIGN_PHOTOPATH_NEW, new ColumnInfo(C_SIGN_PHOTOPATH_NEW, "sign_photopath_new", false, "string"));
        _current.Add(C_SIGN_PHOTOPATH, new ColumnInfo(C_SIGN_PHOTOPATH, "sign_photopath", false, "string"));
        _current.Add(C_ROISSUE_CHECKFLAG, new ColumnInfo(C_ROISSUE_CHECKFLAG, "roissue_checkflag", false, "int"));
        _current.Add(C_MEMBERCOUNT_CHECKFLAG, new ColumnInfo(C_MEMBERCOUNT_CHECKFLAG, "membercount_checkflag", false, "int"));
        _current.Add(C_ONSITE_CHECKFLAG, new ColumnInfo(C_ONSITE_CHECKFLAG, "onsite_checkflag", false, "int"));
        _current.Add(C_STOREAUDIT_CHECKFLAG, new ColumnInfo(C_STOREAUDIT_CHECKFLAG, "storeaudit_checkflag", false, "int"));
        _current.Add(C_OVM_PHOTOPATH, new ColumnInfo(C_OVM_PHOTOPATH, "ovm_photopath", false, "string"));
        _current.Add(C_EXERCISE_CHECKFLAG, new ColumnInfo(C_EXERCISE_CHECKFLAG, "exercise_checkflag", false, "int"));
    }

    /**
     * Each accessor below passes its constant to the inherited GetColumnInfoByName. It finds the
     * entry only on the instance returned by Current(), since that is where Initial added the
     * columns.
     */
    public ColumnInfo WORK_MAIN_ID() {
        return this.GetColumnInfoByName(C_WORK_MAIN_ID);
    }

    public ColumnInfo STORE_CODE() {
        return this.GetColumnInfoByName(C_STORE_CODE);
    }

    public ColumnInfo STORE_NAME() {
        return this.GetColumnInfoByName(C_STORE_NAME);
    }

    public ColumnInfo STORE_ADDRESS() {
        return this.GetColumnInfoByName(C_STORE_ADDRESS);
    }

    public ColumnInfo STORE_TEL() {
        return this.GetColumnInfoByName(C_STORE_TEL);
    }

    public ColumnInfo CONTACT_PHONE() {
        return this.GetColumnInfoByName(C_CONTACT_PHONE);
    }

    public ColumnInfo OPERATE_USER() {
        return this.GetColumnInfoByName(C_OPERATE_USER);
    }

    public ColumnInfo SELECT_STORE_MOTHED() {
        return this.GetColumnInfoByName(C_SELECT_STORE_MOTHED);
    }

    public ColumnInfo USER_ID() {
        return this.GetColumnInfoByName(C_USER_ID);
    }

    public ColumnInfo CHECKIN_LOCATION_X() {
        return this.GetColumnInfoByName(C_CHECKIN_LOCATION_X);
    }

    public ColumnInfo CHECKIN_LOCATION_Y() {
        return this.GetColumnInfoByName(C_CHECKIN_LOCATION_Y);
    }

    public ColumnInfo CHECKOUT_LOCATION_X() {
        return this.GetColumnInfoByName(C_CHECKOUT_LOCATION_X);
    }

    public ColumnInfo CHECKOUT_LOCATION_Y() {
        return this.GetColumnInfoByName(C_CHECKOUT_LOCATION_Y);
    }

    public ColumnInfo CHECK_IN_TIME() {
        return this.GetColumnInfoByName(C_CHECK_IN_TIME);
    }

    public ColumnInfo CHECK_OUT_TIME() {
        return this.GetColumnInfoByName(C_CHECK_OUT_TIME);
    }

    public ColumnInfo VISIT_DURATION() {
        return this.GetColumnInfoByName(C_VISIT_DURATION);
    }

    public ColumnInfo TIME_LENGTH() {
        return this.GetColumnInfoByName(C_TIME_LENGTH);
    }

    public ColumnInfo STATUS() {
        return this.GetColumnInfoByName(C_STATUS);
    }

    public ColumnInfo REMARK() {
        return this.GetColumnInfoByName(C_REMARK);
    }

    public ColumnInfo SER_INSERT_TIME() {
        return this.GetColumnInfoByName(C_SER_INSERT_TIME);
    }

    /**
     * Listed here among the accessors although Initial registers this column last; accessor order
     * has no bearing on registration.
     */
    public ColumnInfo EXERCISE_CHECKFLAG() {
        return this.GetColumnInfoByName(C_EXERCISE_CHECKFLAG);
    }

    public ColumnInfo VMCHECK_CHECKFLAG() {
        return this.GetColumnInfoByName(C_VMCHECK_CHECKFLAG);
    }

    public ColumnInfo VISITSTORE_CHECKFLAG() {
        return this.GetColumnInfoByName(C_VISITSTORE_CHECKFLAG);
    }

    public ColumnInfo ISSUEPHOTO_CHECKFLAG() {
        return this.GetColumnInfoByName(C_ISSUEPHOTO_CHECKFLAG);
    }

    public ColumnInfo SIGN_CHECKFLAG() {
        return this.GetColumnInfoByName(C_SIGN_CHECKFLAG);
    }

    public ColumnInfo SCORECARD_CHECKFLAG() {
        return this.GetColumnInfoByName(C_SCORECARD_CHECKFLAG);
    }

    public ColumnInfo SIGN_CHECKFLAG_NEW() {
        return this.GetColumnInfoByName(C_SIGN_CHECKFLAG_NEW);
    }

    /**
     * Despite the _NEW suffix in the method name, this looks up C_ROISSUE_CHECKFLAG. There is no
     * separate _NEW roissue constant or column.
     */
    public ColumnInfo ROISSUE_CHECKFLAG_NEW() {
        return this.GetColumnInfoByName(C_ROISSUE_CHECKFLAG);
    }

    /**
     * Likewise looks up C_MEMBERCOUNT_CHECKFLAG, the only membercount column registered, despite
     * the _NEW suffix.
     */
    public ColumnInfo MEMBERCOUNT_CHECKFLAG_NEW() {
        return this.GetColumnInfoByName(C_MEMBERCOUNT_CHECKFLAG);
    }

    public ColumnInfo SALESTANDARD_CHECKFLAG() {
        return this.GetColumnInfoByName(C_SALESTANDARD_CHECKFLAG);
    }

    public ColumnInfo INSTALLREPORT_CHECKFLAG() {
        return this.GetColumnInfoByName(C_INSTALLREPORT_CHECKFLAG);
    }

    public ColumnInfo ONSITE_CHECKFLAG() {
        return this.GetColumnInfoByName(C_ONSITE_CHECKFLAG);
    }

    public ColumnInfo STOREAUDIT_CHECKFLAG() {
        return this.GetColumnInfoByName(C_STOREAUDIT_CHECKFLAG);
    }

    /**
     * Returns the older signature photo-path entry, not the one behind SIGN_PHOTOPATH_NEW.
     */
    public ColumnInfo SIGN_PHOTOPATH() {
        return this.GetColumnInfoByName(C_SIGN_PHOTOPATH);
    }

    public ColumnInfo SIGN_PHOTOPATH_NEW() {
        return this.GetColumnInfoByName(C_SIGN_PHOTOPATH_NEW);
    }

    /**
     * Returns the last photo-path column. Like the other path columns it carries the "string"
     * label.
     */
    public ColumnInfo OVM_PHOTOPATH() {
        return this.GetColumnInfoByName(C_OVM_PHOTOPATH);
    }
}
