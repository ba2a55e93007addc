/*
 * Describes the FR_ARMS_ITEM table as one shared TableInfo. Current() builds the instance through
 * Initial() on the first call. Initial() registers one ColumnInfo per column, keyed by the C_ name
 * constants. The typed accessors read those entries back through GetColumnInfoByName using the
 * same constants, so callers get metadata with calls such as FrArmsItemTable.Current().ITEM_NO().
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class FrArmsItemTable extends TableInfo{

    /**
     * Null until the first Current() call; from then on every Current() call returns this same
     * instance.
     */
    protected static FrArmsItemTable _current = null;

    public static FrArmsItemTable Current(){
        // On the first call Initial() runs and registers 13 columns; on a second call _current is
        // already set, so the method goes straight to the return.
        if (_current == null) {
            Initial();
        }
        return _current;
    }


    /**
     * Only sets the table name, because columns are added in Initial(); an instance created here
     * with new has none of them registered.
     */
    public FrArmsItemTable(){
        _tableName = "FR_ARMS_ITEM";
    }

    //Column Name String
    public static String C_FR_ARMS_ITEM_ID = "FR_ARMS_ITEM_ID";
    public static String C_ITEM_NAME_CN = "ITEM_NAME_CN";
    public static String C_ITEM_NAME_EN = "ITEM_NAME_EN";
    public static String C_ITEM_NO = "ITEM_NO";
    public static String C_REMARK_CN = "REMARK_CN";
    public static String C_REMARK_EN = "REMARK_EN";
    public static String C_SCORE_OPTION = "SCORE_OPTION";
    public static String C_REASONS_CN = "REASONS_CN";
    public static String C_REASONS_EN = "REASONS_EN";
    public static String C_IS_DELETED = "IS_DELETED";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    public static String C_DATASOURCE = "DATASOURCE";

    /**
     * Holds the same literal that the constructor writes into _tableName; the two are written
     * separately and must be kept equal.
     */
    public static String C_TableName = "FR_ARMS_ITEM";

    private static void Initial() {
        // _current is assigned before any Add call, so the columns go into the same instance that
        // Current() hands out.
        _current = new FrArmsItemTable();

        // Arguments are column name, property name, a flag and a type name; the flag is true here
        // and for ITEM_NO, SCORE_OPTION and IS_DELETED, and false for the others.
        _current.Add(C_FR_ARMS_ITEM_ID, new ColumnInfo(C_FR_ARMS_ITEM_ID,"FrArmsItemId",true,"string"));
        _current.Add(C_ITEM_NAME_CN, new ColumnInfo(C_ITEM_NAME_CN,"ItemNameCn",false,"string"));
        _current.Add(C_ITEM_NAME_EN, new ColumnInfo(C_ITEM_NAME_EN,"ItemNameEn",false,"string"));
        _current.Add(C_ITEM_NO, new ColumnInfo(C_ITEM_NO,"ItemNo",true,"int"));
        _current.Add(C_REMARK_CN, new ColumnInfo(C_REMARK_CN,"RemarkCn",false,"string"));
        _current.Add(C_REMARK_EN, new ColumnInfo(C_REMARK_EN,"RemarkEn",false,"string"));
        _current.Add(C_SCORE_OPTION, new ColumnInfo(C_SCORE_OPTION,"ScoreOption",true,"string"));
        _current.Add(C_REASONS_CN, new ColumnInfo(C_REASONS_CN,"ReasonsCn",false,"string"));
        _current.Add(C_REASONS_EN, new ColumnInfo(C_REASONS_EN,"ReasonsEn",false,"string"));
        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED,"isDeleted",true,"int"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY,"LastModifiedBy",false,"string"));
        _current.Add(C_DATASOURCE, new ColumnInfo(C_DATASOURCE,"Datasource",false,"string"));
        // This is the only column in the table built with the five-argument constructor, which
        // passes an extra true before the type name.
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME,"LastModifiedTime",false,true,"datetime"));


    }

    /**
     * Each accessor passes its constant to GetColumnInfoByName, so it finds an entry only under
     * the key Initial() used; REMARK_EN and REASONS_EN have no accessor and are looked up by their
     * constants.
     */
    public ColumnInfo FR_ARMS_ITEM_ID() {
        return GetColumnInfoByName(C_FR_ARMS_ITEM_ID);
    }

    public ColumnInfo ITEM_NAME_CN() {
        return GetColumnInfoByName(C_ITEM_NAME_CN);
    }

    public ColumnInfo ITEM_NAME_EN() {
        return GetColumnInfoByName(C_ITEM_NAME_EN);
    }

    public ColumnInfo ITEM_NO() {
        return GetColumnInfoByName(C_ITEM_NO);
    }

    public ColumnInfo SCORE_OPTION() {
        return GetColumnInfoByName(C_SCORE_OPTION);
    }

    public ColumnInfo REASONS_CN() {
        return GetColumnInfoByName(C_REASONS_CN);
    }

    public ColumnInfo IS_DELETED() {
        return GetColumnInfoByName(C_IS_DELETED);
    }

    public ColumnInfo REMARK_CN() {
        return GetColumnInfoByName(C_REMARK_CN);
    }

    public ColumnInfo LAST_MODIFIED_BY() {
        return GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    public ColumnInfo LAST_MODIFIED_TIME() {
        return GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }

    public ColumnInfo DATASOURCE() {
        return GetColumnInfoByName(C_DATASOURCE);
    }
}
