/*
 * Describes the OR_ASS_ADMIRED_POINT table with eight columns. Current() lazily builds one shared
 * instance through Initial(), and the accessors fetch entries back under the C_ constants that
 * Initial() registered them with. The static C_ fields are declared at the end of the class, after
 * the code that reads them.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class OrAssAdmiredPointTable extends TableInfo {
    public OrAssAdmiredPointTable() {
        _tableName = "OR_ASS_ADMIRED_POINT";
    }
 
    /**
     * Static initializers run in textual order, so this field is set to null before the C_ strings
     * below receive their values.
     */
    protected static OrAssAdmiredPointTable _current = null;

    public static OrAssAdmiredPointTable Current() {
        if (_current == null)
            OrAssAdmiredPointTable.Initial();
        return _current;
    }

    /**
     * Reads the C_ fields declared further down. This works because Current() can only run after
     * class initialization has finished, and by then every static initializer, those strings
     * included, has run. Only the ID entry passes true. Types are written "String", "int" and
     * "Date", with different casing and names from the lowercase "string"/"datetime" of the other
     * tables, and are passed as written.
     */
    private static void Initial() {
    	  _current = new OrAssAdmiredPointTable();

          _current.Add(C_ASS_ADMIRED_POINT_ID, new ColumnInfo(C_ASS_ADMIRED_POINT_ID, "AssAdmiredPointId", true, "String"));
          _current.Add(C_NAME_CN, new ColumnInfo(C_NAME_CN, "NameCn", false, "String"));
          _current.Add(C_NAME_EN, new ColumnInfo(C_NAME_EN, "NameEn", false, "String"));
          _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "String"));
          _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
          _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "String"));
          _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "Date"));
          _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
    	
    	

    }
    /**
     * Each accessor uses the same constant that its Add call in Initial() used as the key.
     */
    public ColumnInfo ASS_ADMIRED_POINT_ID() {
        return this.GetColumnInfoByName(C_ASS_ADMIRED_POINT_ID);
    }
    public ColumnInfo NAME_CN() {
        return this.GetColumnInfoByName(C_NAME_CN);
    }
    public ColumnInfo NAME_EN() {
        return this.GetColumnInfoByName(C_NAME_EN);
    }
    public ColumnInfo REMARK() {
        return this.GetColumnInfoByName(C_REMARK);
    }
    public ColumnInfo ORDER_NO() {
        return this.GetColumnInfoByName(C_ORDER_NO);
    }
    public ColumnInfo LAST_MODIFIED_BY() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }
    public ColumnInfo LAST_MODIFIED_TIME() {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }
    public ColumnInfo IS_DELETED() {
        return this.GetColumnInfoByName(C_IS_DELETED);
    }

    /**
     * Keys used by Initial() and the accessors; C_TableName repeats the literal the constructor
     * gives _tableName but is not linked to it.
     */
    public static String C_TableName = "OR_ASS_ADMIRED_POINT";
    public static String C_ASS_ADMIRED_POINT_ID = "ASS_ADMIRED_POINT_ID";
    public static String C_NAME_CN = "NAME_CN";
    public static String C_NAME_EN = "NAME_EN";
    public static String C_REMARK = "REMARK";
    public static String C_ORDER_NO = "ORDER_NO";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    public static String C_IS_DELETED = "IS_DELETED";
}
