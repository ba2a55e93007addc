/*
 * Describes one table's columns to the TableInfo layer: public constants give each column name,
 * and one shared instance, built on first use, maps those names to ColumnInfo entries that carry a
 * property name, a flag and a type tag. Callers reach that instance through Current(), which runs
 * Initial() the first time to fill it. They then read a column's metadata through the per-column
 * accessors, each of which looks up the entry Initial() stored under the matching constant.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstSerVisualRepairDetailTable extends TableInfo {
    // ----------------- column names -----------------
    public static String C_VISUAL_REPAIR_DETAIL_ID = "VISUAL_REPAIR_DETAIL_ID";

    /* 目视检查主表主键 */
    public static String C_VISUAL_REPAIR_ID = "VISUAL_REPAIR_ID";

    /* 物品一级分类 */
    public static String C_STORE_ISSUE_CATEGORY_ID = "STORE_ISSUE_CATEGORY_ID";

    /* 物品二级分类 */
    public static String C_STORE_ISSUE_ITEM_ID = "STORE_ISSUE_ITEM_ID";

    /* 问题描述 */
    public static String C_DESCRIPTION = "DESCRIPTION";

    /* 问题图片路径 */
    public static String C_PHOTO_PATH = "PHOTO_PATH";

    /* 问题图片名称 */
    public static String C_PHOTO_NAME = "PHOTO_NAME";

    /* 状态 */
    public static String C_STATUS = "STATUS";

    /* 解决方法 */
    public static String C_SOLUTION = "SOLUTION";

    /* 表记录的当前最后更新者 */
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";

    /* 表记录的当前最后更新时间 */
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";


    /**
     * The same table name is also written as a literal in the constructor, so a rename has to
     * change both places or the two will disagree.
     */
    public static String C_TableName = "IST_SER_VISUAL_REPAIR_DETAIL";

    public IstSerVisualRepairDetailTable() {
        _tableName = "IST_SER_VISUAL_REPAIR_DETAIL";
    }

    /**
     * Stays null until the first Current() call; after that it holds the one instance every caller
     * shares, and nothing here resets it.
     */
    protected static IstSerVisualRepairDetailTable _current = null;

    public static IstSerVisualRepairDetailTable Current() {
        if (_current == null) {
            Initial();
        }
        return _current;
    }

    private static void Initial() {
        // Each Add below passes the constant twice, as the key and as the ColumnInfo column name,
        // and the accessors look up that same constant. A new column therefore needs three things
        // kept together: a constant, an Add line here and an accessor.
        _current = new IstSerVisualRepairDetailTable();
        // The third argument is true only for this detail id; every other column in the table
        // passes false.
        _current.Add(C_VISUAL_REPAIR_DETAIL_ID, new ColumnInfo(C_VISUAL_REPAIR_DETAIL_ID, "VisualRepairDetailId", true, "string"));
        _current.Add(C_VISUAL_REPAIR_ID, new ColumnInfo(C_VISUAL_REPAIR_ID, "VisualRepairId", false, "string"));
        _current.Add(C_STORE_ISSUE_CATEGORY_ID, new ColumnInfo(C_STORE_ISSUE_CATEGORY_ID, "StoreIssueCategoryId", false, "string"));
        _current.Add(C_STORE_ISSUE_ITEM_ID, new ColumnInfo(C_STORE_ISSUE_ITEM_ID, "StoreIssueItemId", false, "string"));
        _current.Add(C_DESCRIPTION, new ColumnInfo(C_DESCRIPTION, "Description", false, "string"));
        _current.Add(C_PHOTO_PATH, new ColumnInfo(C_PHOTO_PATH, "PhotoPath", false, "string"));
        _current.Add(C_PHOTO_NAME, new ColumnInfo(C_PHOTO_NAME, "PhotoName", false, "string"));
        // STATUS is the one column typed "int"; all the rest are "string" except
        // LAST_MODIFIED_TIME, which is "datetime".
        _current.Add(C_STATUS, new ColumnInfo(C_STATUS, "Status", false, "int"));
        _current.Add(C_SOLUTION, new ColumnInfo(C_SOLUTION, "Solution", false, "string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));
    }

    /**
     * These are instance methods, so they are called on the shared object, as in
     * Current().DESCRIPTION(), not on a freshly constructed table whose columns were never added.
     */
    public ColumnInfo VISUAL_REPAIR_DETAIL_ID() {return GetColumnInfoByName(C_VISUAL_REPAIR_DETAIL_ID);}
    public ColumnInfo VISUAL_REPAIR_ID() {return GetColumnInfoByName(C_VISUAL_REPAIR_ID);}
    public ColumnInfo STORE_ISSUE_CATEGORY_ID() {return GetColumnInfoByName(C_STORE_ISSUE_CATEGORY_ID);}
    public ColumnInfo STORE_ISSUE_ITEM_ID() {return GetColumnInfoByName(C_STORE_ISSUE_ITEM_ID);}
    public ColumnInfo DESCRIPTION() {return GetColumnInfoByName(C_DESCRIPTION);}
    public ColumnInfo PHOTO_PATH() {return GetColumnInfoByName(C_PHOTO_PATH);}
    public ColumnInfo PHOTO_NAME() {return GetColumnInfoByName(C_PHOTO_NAME);}
    public ColumnInfo STATUS() {return GetColumnInfoByName(C_STATUS);}
    public ColumnInfo SOLUTION() {return GetColumnInfoByName(C_SOLUTION);}
    public ColumnInfo LAST_MODIFIED_BY() {return GetColumnInfoByName(C_LAST_MODIFIED_BY);}
    public ColumnInfo LAST_MODIFIED_TIME() {return GetColumnInfoByName(C_LAST_MODIFIED_TIME);}
}
