/*
 * Describes the IST_FR_ISSUE_PHOTO_LIST table as one shared TableInfo object. Static strings hold
 * the column names. Current() builds the instance on its first call, and Initial() registers a
 * ColumnInfo for each column under its name. The instance accessors then look those entries up by
 * name. Callers should go through Current(), because only the object Initial() fills has columns;
 * an object made with the bare constructor carries just the table name.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstFrIssuePhotoListTable extends TableInfo {

    /**
     * These name constants are public and not final, so they can be reassigned. Initial() reads
     * them when it first runs. The constructor uses its own literal, so changing C_TableName never
     * changes _tableName.
     */
    public static String C_TableName = "IST_FR_ISSUE_PHOTO_LIST";
    public static String C_IST_ISSUE_PHOTO_LIST_ID = "IST_ISSUE_PHOTO_LIST_ID";
    public static String C_ISSUE_CHECK_ID = "ISSUE_CHECK_ID";
    public static String C_ISSUE_ZONE_NAME_EN = "ISSUE_ZONE_NAME_EN";
    public static String C_ISSUE_ZONE_CODE = "ISSUE_ZONE_CODE";
    public static String C_ISSUE_ZONE_NAME = "ISSUE_ZONE_NAME";
    public static String C_PHOTO_PATH1 = "PHOTO_PATH1";
    public static String C_COMMENT = "COMMENT";
    public static String C_SERVER_INSERT_TIME = "SERVER_INSERT_TIME";
    public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";
    public static String C_RESPONSIBLE_PERSON = "RESPONSIBLE_PERSON";
    public static String C_COMPLETE_DATE = "COMPLETE_DATE";
    public static String C_ISSUE_SOLUTION = "ISSUE_SOLUTION";
    public static String C_PHOTO_PATH2 = "PHOTO_PATH2";

    public IstFrIssuePhotoListTable()
    {
        _tableName = "IST_FR_ISSUE_PHOTO_LIST";
    }

    /**
     * This is null until the first Current() call. Initial() assigns it, and no shown code clears
     * it, so every later call returns the same object.
     */
    protected static IstFrIssuePhotoListTable _current;

    /**
     * The null check means Initial() runs on the first call, and each later call skips straight to
     * returning the cached instance.
     */
    public static IstFrIssuePhotoListTable Current(){
        if(_current==null){
            Initial();
        }
        return  _current;
    }

    /**
     * This assigns _current before adding columns, then registers fourteen columns. Each is keyed
     * by its name constant and gets that name again, a second name and a type string. Only
     * IST_ISSUE_PHOTO_LIST_ID gets true as the third argument. Every column here is typed
     * "string", including the time and date ones.
     */
    private static void Initial(){
        _current = new IstFrIssuePhotoListTable();
         _current.Add(C_IST_ISSUE_PHOTO_LIST_ID, new ColumnInfo(C_IST_ISSUE_PHOTO_LIST_ID, "IstIssuePhotoListId", true,"string"));
         _current.Add(C_ISSUE_CHECK_ID, new ColumnInfo(C_ISSUE_CHECK_ID, "IssueCheckId", false,"string"));
         _current.Add(C_ISSUE_ZONE_NAME_EN, new ColumnInfo(C_ISSUE_ZONE_NAME_EN, "IssueZoneNameEn", false,"string"));
         _current.Add(C_ISSUE_ZONE_CODE, new ColumnInfo(C_ISSUE_ZONE_CODE, "IssueZoneCode", false,"string"));
         _current.Add(C_ISSUE_ZONE_NAME, new ColumnInfo(C_ISSUE_ZONE_NAME, "IssueZoneName", false,"string"));
         _current.Add(C_PHOTO_PATH1, new ColumnInfo(C_PHOTO_PATH1, "PhotoPath1", false,"string"));
         // PHOTO_PATH2 is registered right after PHOTO_PATH1, and SERVER_INSERT_TIME after
         // LAST_MODIFIED_TIME. Registration order here therefore differs from the order in which
         // the constants are declared.
         _current.Add(C_PHOTO_PATH2, new ColumnInfo(C_PHOTO_PATH2, "PhotoPath2", false,"string"));
         _current.Add(C_COMMENT, new ColumnInfo(C_COMMENT, "Comment", false,"string"));
         _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedby", false,"string"));
         _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false,"string"));
         _current.Add(C_SERVER_INSERT_TIME, new ColumnInfo(C_SERVER_INSERT_TIME, "ServerInsertTime", false,"string"));
         _current.Add(C_RESPONSIBLE_PERSON, new ColumnInfo(C_RESPONSIBLE_PERSON, "ResponsiblePerson", false,"string"));
         _current.Add(C_COMPLETE_DATE, new ColumnInfo(C_COMPLETE_DATE, "CompleteDate", false,"string"));
         _current.Add(C_ISSUE_SOLUTION, new ColumnInfo(C_ISSUE_SOLUTION, "IssueSolution", false,"string"));
    }

    /**
     * Each accessor below passes its name constant to GetColumnInfoByName on this instance. It
     * finds an entry only on the object Initial() filled, so call it as, e.g., Current().COMMENT()
     * rather than on a freshly constructed table.
     */
    public ColumnInfo IST_ISSUE_PHOTO_LIST_ID(){
        return  GetColumnInfoByName(C_IST_ISSUE_PHOTO_LIST_ID);
    }
    public ColumnInfo ISSUE_CHECK_ID(){
        return  GetColumnInfoByName(C_ISSUE_CHECK_ID);
    }
    public ColumnInfo ISSUE_ZONE_NAME_EN(){
        return  GetColumnInfoByName(C_ISSUE_ZONE_NAME_EN);
    }
    public ColumnInfo ISSUE_ZONE_CODE(){
        return  GetColumnInfoByName(C_ISSUE_ZONE_CODE);
    }
    public ColumnInfo ISSUE_ZONE_NAME(){
        return  GetColumnInfoByName(C_ISSUE_ZONE_NAME);
    }
    public ColumnInfo PHOTO_PATH1(){
        return  GetColumnInfoByName(C_PHOTO_PATH1);
    }
    public ColumnInfo COMMENT(){
        return  GetColumnInfoByName(C_COMMENT);
    }
    public ColumnInfo SERVER_INSERT_TIME(){
        return  GetColumnInfoByName(C_SERVER_INSERT_TIME);
    }
    public ColumnInfo LAST_MODIFIED_BY(){
        return  GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }
    public ColumnInfo LAST_MODIFIED_TIME(){
        return  GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }
    public ColumnInfo RESPONSIBLE_PERSON(){
        return  GetColumnInfoByName(C_RESPONSIBLE_PERSON);
    }
    public ColumnInfo COMPLETE_DATE(){
        return  GetColumnInfoByName(C_COMPLETE_DATE);
    }
    public ColumnInfo ISSUE_SOLUTION() {
        return GetColumnInfoByName(C_ISSUE_SOLUTION);
    }
    public ColumnInfo PHOTO_PATH2() {
        return GetColumnInfoByName(C_PHOTO_PATH2);
    }
}
