/*
 * Describes the OR_ASS_ELEVATED_POINT table with eight columns, laid out like the admired-point
 * table but with its own table name and ID column. Current() creates the shared instance on first
 * use through Initial(), which registers one ColumnInfo per column. The accessors return those
 * entries under the same C_ keys.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class OrAssElevatedPointTable extends TableInfo {
    public OrAssElevatedPointTable() {
        _tableName = "OR_ASS_ELEVATED_POINT";
    }
 
    /**
     * Assigned null early in static initialization and filled by the first Current() call; later
     * calls reuse that instance.
     */
    protected static OrAssElevatedPointTable _current = null;

    public static OrAssElevatedPointTable Current() {
        if (_current == null)
            OrAssElevatedPointTable.Initial();
        return _current;
    }

    /**
     * Uses the C_ strings declared at the end of the class. That is possible because this runs
     * only through Current(), after class initialization has given those fields their values.
     * ASS_ELEVATED_POINT_ID is the only entry passing true. ORDER_NO and IS_DELETED are "int" and
     * LAST_MODIFIED_TIME is "Date".
     */
    private static void Initial() {
    	  _current = new OrAssElevatedPointTable();

          _current.Add(C_ASS_ELEVATED_POINT_ID, new ColumnInfo(C_ASS_ELEVATED_POINT_ID, "AssElevatedPointId", true, "String"));
          _current.Add(C_NAME_CN, new ColumnInfo(C_NAME_CN, "NameCn", false, "String"));
          _current.Add(C_NAME_EN, new ColumnInfo(C_NAME_EN, "NameEn", false, "String"));
          _current.Add(C_REMARK, new ColumnInfo(C_REMARK, "Remark", false, "String"));
          _current.Add(C_ORDER_NO, new ColumnInfo(C_ORDER_NO, "OrderNo", false, "int"));
          _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "String"));
          _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "Date"));
          _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "IsDeleted", false, "int"));
    	
    	

    }
    /**
     * Returns the entry that Initial() stored under the matching C_ key; each following accessor
     * does the same for its own column.
     */
    public ColumnInfo ASS_ELEVATED_POINT_ID() {
        return this.GetColumnInfoByName(C_ASS_ELEVATED_POINT_ID);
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
     * Keys shared by Initial() and the accessors; changing one renames both the registration and
     * the lookup, while _tableName keeps its own literal.
     */
    public static String C_TableName = "OR_ASS_ELEVATED_POINT";
    public static String C_ASS_ELEVATED_POINT_ID = "ASS_ELEVATED_POINT_ID";
    public static String C_NAME_CN = "NAME_CN";
    public static String C_NAME_EN = "NAME_EN";
    public static String C_REMARK = "REMARK";
    public static String C_ORDER_NO = "ORDER_NO";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    public static String C_IS_DELETED = "IS_DELETED";
}
