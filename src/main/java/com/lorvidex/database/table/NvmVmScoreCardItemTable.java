/*
 * Describes the NVM_VM_SCORECARD_ITEM table to the TableInfo base. Thirteen C_ strings name the
 * columns, and Current() lazily builds one shared instance through Initial(), which registers a
 * ColumnInfo for each column under its constant. Each accessor then passes the same constant to
 * GetColumnInfoByName, so a constant, its Add call and its accessor must stay in step. The layout
 * matches the item-detail table, with photo-zone, bilingual remark and IS_KIDS columns in place of
 * the single REMARK.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class NvmVmScoreCardItemTable extends TableInfo
{
    /**
     * Same text as the literal the constructor writes into _tableName; the two are not linked, so
     * changing one leaves the other as it was.
     */
    public static String C_TableName = "NVM_VM_SCORECARD_ITEM";

    public static String C_SCORECARD_ITEM_ID	= "SCORECARD_ITEM_ID";
    public static String C_ITEM_NO		= "ITEM_NO";
    public static String C_ITEM_NAME_EN			= "ITEM_NAME_EN";
    public static String C_ITEM_NAME_CN			= "ITEM_NAME_CN";
    public static String C_PHOTO_ZONE_EN		= "PHOTO_ZONE_EN";
    public static String C_PHOTO_ZONE_CN		= "PHOTO_ZONE_CN";
    public static String C_REMARK_EN    		= "REMARK_EN";
    public static String C_REMARK_CN    		= "REMARK_CN";
    public static String C_IS_DELETED  		  	="IS_DELETED";
    public static String C_STANDARD_SCORE   	="STANDARD_SCORE";
    public static String C_LAST_MODIFIED_BY     ="LAST_MODIFIED_BY";
    public static String C_LAST_MODIFIED_TIME   ="LAST_MODIFIED_TIME";
    public static String C_IS_KIDS   			="IS_KIDS";

	public NvmVmScoreCardItemTable()
    {
        _tableName = "NVM_VM_SCORECARD_ITEM";
    }

    /**
     * Null until Current() first runs Initial(); from then on it always refers to the same filled
     * instance.
     */
    protected static NvmVmScoreCardItemTable _current = null;
    public static NvmVmScoreCardItemTable Current()
    {
        if(_current == null)
        {
        	NvmVmScoreCardItemTable.Initial();
        }

        return _current;

    }

    /**
     * Columns are added in a different order from the field declarations: the CN entries come
     * before the EN ones. Only SCORECARD_ITEM_ID passes true. ITEM_NO and IS_DELETED are typed
     * "int" and LAST_MODIFIED_TIME is "datetime", whereas the detail table registers ITEM_NO and
     * LAST_MODIFIED_TIME as "string". IS_KIDS is typed "string".
     */
    private static void Initial()
    {
        _current = new NvmVmScoreCardItemTable();

        _current.Add(C_SCORECARD_ITEM_ID, new ColumnInfo(C_SCORECARD_ITEM_ID, "scorecard_item_id", true, "string"));
        _current.Add(C_ITEM_NO, new ColumnInfo(C_ITEM_NO, "item_no", false, "int"));
        _current.Add(C_PHOTO_ZONE_CN , new ColumnInfo(C_PHOTO_ZONE_CN , "photo_zone_cn", false, "string"));
        _current.Add(C_PHOTO_ZONE_EN , new ColumnInfo(C_PHOTO_ZONE_EN , "photo_zone_en", false, "string"));
        _current.Add(C_ITEM_NAME_CN , new ColumnInfo(C_ITEM_NAME_CN , "item_name_cn", false, "string"));
        _current.Add(C_ITEM_NAME_EN , new ColumnInfo(C_ITEM_NAME_EN , "item_name_en", false, "string"));
        _current.Add(C_REMARK_CN, new ColumnInfo(C_REMARK_CN, "remark_cn", false, "string"));
        _current.Add(C_REMARK_EN, new ColumnInfo(C_REMARK_EN, "remark_en", false, "string"));
        _current.Add(C_IS_DELETED, new ColumnInfo(C_IS_DELETED, "is_deleted", false, "int"));
        _current.Add(C_STANDARD_SCORE, new ColumnInfo(C_STANDARD_SCORE, "standard_score", false, "string"));
        _current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "last_modified_by", false, "string"));
        _current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "last_modified_time", false, "datetime"));
        _current.Add(C_IS_KIDS, new ColumnInfo(C_IS_KIDS, "is_kids", false, "string"));
    }

    /**
     * Each accessor returns the entry registered under the matching C_ key, so renaming a constant
     * updates the registration and the lookup together.
     */
    public ColumnInfo SCORECARD_ITEM_ID()
    {
        return this.GetColumnInfoByName(C_SCORECARD_ITEM_ID);
    }
    

    public ColumnInfo ITEM_NO()
    {
        return this.GetColumnInfoByName(C_ITEM_NO);
    }

    public ColumnInfo ITEM_NAME_CN()
    {
        return this.GetColumnInfoByName(C_ITEM_NAME_CN);
    }
    
    public ColumnInfo ITEM_NAME_EN()
    {
        return this.GetColumnInfoByName(C_ITEM_NAME_EN);
    }

    public ColumnInfo PHOTO_ZONE_CN()
    {
        return this.GetColumnInfoByName(C_PHOTO_ZONE_CN);
    }

    public ColumnInfo PHOTO_ZONE_EN()
    {
        return this.GetColumnInfoByName(C_PHOTO_ZONE_EN);
    }

    public ColumnInfo REMARK_EN()
    {
        return this.GetColumnInfoByName(C_REMARK_EN);
    }
    
    public ColumnInfo REMARK_CN()
    {
    	return this.GetColumnInfoByName(C_REMARK_CN);
    }

    public ColumnInfo IS_DELETED()
    {
        return this.GetColumnInfoByName(C_IS_DELETED);
    }

    public ColumnInfo STANDARD_SCORE()
    {
        return this.GetColumnInfoByName(C_STANDARD_SCORE);
    }

    public ColumnInfo LAST_MODIFIED_BY()
    {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
    }

    public ColumnInfo LAST_MODIFIED_TIME()
    {
        return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
    }

    public ColumnInfo IS_KIDS()
    {
        return this.GetColumnInfoByName(C_IS_KIDS);
    }

}
