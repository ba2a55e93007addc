/*
 * Describes one table's nine columns to the TableInfo layer through public name constants and a
 * lazily built shared instance. Current() runs Initial() once, when no instance exists yet, and
 * Initial() adds a ColumnInfo for each constant. The accessors at the end look those entries up by
 * the same constants. The id column's name, CATEGORY_ID, matches the column of that name in
 * NvmDocumentTable.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmDocumentCategoryTable extends TableInfo {
    // ----------------- column names -----------------
    public static String C_CATEGORY_ID = "CATEGORY_ID";

    public static String C_CATEGORY_NAME = "CATEGORY_NAME";

    public static String C_CATEGORY_DESCRIPTION = "CATEGORY_DESCRIPTION";

    public static String C_CATEGORY_ORDER = "CATEGORY_ORDER";

    /**
     * Registered in Initial() with type "int", while the column of the same name in
     * NvmDocumentTable is registered as "boolean".
     */
    public static String C_IS_DELETED = "IS_DELETED";

    public static String C_CREATED_BY = "CREATED_BY";

    public static String C_CREATED_TIME = "CREATED_TIME";

    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";

    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";


    /**
     * Must match the literal that the constructor assigns to _tableName.
     */
    public static String C_TableName = "NVM_DOCUMENT_CATEGORY";

    public NvmDocumentCategoryTable() {
        _tableName = "NVM_DOCUMENT_CATEGORY";
    }

    /**
     * Null until the first Current() call; after that it is the single instance returned to every
     * caller.
     */
    protected static NvmDocumentCategoryTable _current = null;

    public static NvmDocumentCategoryTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        _current = new NvmDocumentCategoryTable();
        // The property names in this table are lower case with underscores, unlike the camel-case
        // names in the Ist and Mst tables; only category_id passes true as the third argument.
        _current.Add(C_CATEGORY_ID, new ColumnInfo(C_CATEGORY_ID, "category_id", true, "string"));
        _current.Add(C_CATEGORY_NAME, new ColumnInfo(C_CATEGORY_NAME, "category_name", false, "string"));
        _current.Add(C_CATEGORY_DESCRIPTION, new ColumnInfo(C_CATEGORY_DESCRIPTION, "category_description", false, "string"));
        // CATEGORY_ORDER and IS_DELETED are the two "int" columns, and the two time columns are
        // "datetime".
        _current.Add(C_CATEGORY_ORDER, new ColumnInfo(C_CATEGORY_ORDER, "category_order", false, "int"));
        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "is_deleted", false, "int"));
        _current.Add(C_CREATED_BY, new ColumnInfo(C_CREATED_BY, "created_by", false, "string"));
        _current.Add(C_CREATED_TIME, new ColumnInfo(C_CREATED_TIME, "created_time", false, "datetime"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));
    }

    /**
     * Instance methods, so they work on the object returned by Current(), whose columns Initial()
     * has already added.
     */
    public ColumnInfo CATEGORY_ID() {return GetColumnInfoByName(C_CATEGORY_ID);}
    public ColumnInfo CATEGORY_NAME() {return GetColumnInfoByName(C_CATEGORY_NAME);}
    public ColumnInfo CATEGORY_DESCRIPTION() {return GetColumnInfoByName(C_CATEGORY_DESCRIPTION);}
    public ColumnInfo CATEGORY_ORDER() {return GetColumnInfoByName(C_CATEGORY_ORDER);}
    public ColumnInfo IS_DELETED() {return GetColumnInfoByName(C_IS_DELETED);}
    public ColumnInfo CREATED_BY() {return GetColumnInfoByName(C_CREATED_BY);}
    public ColumnInfo CREATED_TIME() {return GetColumnInfoByName(C_CREATED_TIME);}
    public ColumnInfo LAST_MODIFIED_BY() {return GetColumnInfoByName(C_LAST_MODIFIED_BY);}
    public ColumnInfo LAST_MODIFIED_TIME() {return GetColumnInfoByName(C_LAST_MODIFIED_TIME);}
}
