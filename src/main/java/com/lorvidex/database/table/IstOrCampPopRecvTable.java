/*
 * Describes the IST_OR_CAMP_POP_RECV table as a set of column descriptors held by one shared
 * instance. Callers get that instance through Current(), which calls Initial() on first use.
 * Initial() registers each column with Add, using its C_ constant as the key. The accessor methods
 * later fetch those descriptors with GetColumnInfoByName, using the same constants. The constant,
 * the Add key and the lookup name must stay identical for a column to be found.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstOrCampPopRecvTable extends TableInfo {
	/**
	 * Public and not final, so it can be reassigned; the constructor writes its own literal, so
	 * such a change would not alter _tableName.
	 */
	public static String C_TableName = "IST_OR_CAMP_POP_RECV";

    public static String C_CAMP_POP_RECV_ID = "CAMP_POP_RECV_ID";
    public static String C_CAMPAIGN_EXEC_ID = "CAMPAIGN_EXEC_ID";
    public static String C_CAMPAIGN_POP_ID = "CAMPAIGN_POP_ID";
    public static String C_POP_CODE = "POP_CODE";
    public static String C_ACTUAL_RECEIVE_QTY = "ACTUAL_RECEIVE_QTY";
    public static String C_IS_RECEIVE_FULL_QTY = "IS_RECEIVE_FULL_QTY";
    public static String C_NO_FULL_QTY_COMMENT = "NO_FULL_QTY_COMMENT";
    public static String C_POP_GOOD = "POP_GOOD";
    public static String C_DAMAGE_COMMENT = "DAMAGE_COMMENT";
    public static String C_DAMAGE_PHOTO_PATH = "DAMAGE_PHOTO_PATH";

	
	/**
	 * Null until the first Current() call; afterwards holds the one instance Initial() filled with
	 * columns.
	 */
	protected static IstOrCampPopRecvTable _current;

	/**
	 * Sets only the table name; columns are added in Initial(), so an instance made directly with
	 * new has none of this class's columns registered.
	 */
	public IstOrCampPopRecvTable()
	{
		_tableName = "IST_OR_CAMP_POP_RECV";
	}
	
	/**
	 * Returns the cached instance, building it on the first call; every later call returns that
	 * same object.
	 */
	public static IstOrCampPopRecvTable Current()
	{
		if (_current == null) 
		{
			Initial();
		}
		return _current;
	}
	
	private static void Initial()
	{
		_current = new IstOrCampPopRecvTable();

        // Only this first column passes true as the third argument; all others pass false. The
        // last argument is the value type: "string" here, "int" for the quantity, full-quantity
        // flag and POP_GOOD columns below.
        _current.Add(C_CAMP_POP_RECV_ID, new ColumnInfo(C_CAMP_POP_RECV_ID, "CampPopRecvId", true, "string"));
        _current.Add(C_CAMPAIGN_EXEC_ID, new ColumnInfo(C_CAMPAIGN_EXEC_ID, "CampaignExecId", false, "string"));
        _current.Add(C_CAMPAIGN_POP_ID, new ColumnInfo(C_CAMPAIGN_POP_ID, "CampaignPopId", false, "string"));
        _current.Add(C_POP_CODE, new ColumnInfo(C_POP_CODE, "PopCode", false, "string"));
        _current.Add(C_ACTUAL_RECEIVE_QTY, new ColumnInfo(C_ACTUAL_RECEIVE_QTY, "ActualReceiveQty", false, "int"));
        _current.Add(C_IS_RECEIVE_FULL_QTY, new ColumnInfo(C_IS_RECEIVE_FULL_QTY, "IsReceiveFullQty", false, "int"));
        _current.Add(C_NO_FULL_QTY_COMMENT, new ColumnInfo(C_NO_FULL_QTY_COMMENT, "NoFullQtyComment", false, "string"));
        _current.Add(C_POP_GOOD, new ColumnInfo(C_POP_GOOD, "PopGood", false, "int"));
        _current.Add(C_DAMAGE_COMMENT, new ColumnInfo(C_DAMAGE_COMMENT, "DamageComment", false, "string"));
        _current.Add(C_DAMAGE_PHOTO_PATH, new ColumnInfo(C_DAMAGE_PHOTO_PATH, "DamagePhotoPath", false, "string"));
	}
	
    /**
     * Each accessor looks up by the same constant used as the Add key in Initial(), so it is meant
     * for the instance returned by Current().
     */
    public ColumnInfo CAMP_POP_RECV_ID() { 
		return GetColumnInfoByName(C_CAMP_POP_RECV_ID); 
	}
    public ColumnInfo CAMPAIGN_EXEC_ID() { 
		return GetColumnInfoByName(C_CAMPAIGN_EXEC_ID); 
	}
    public ColumnInfo CAMPAIGN_POP_ID() { 
		return GetColumnInfoByName(C_CAMPAIGN_POP_ID); 
	}
    public ColumnInfo POP_CODE() { 
		return GetColumnInfoByName(C_POP_CODE); 
	}
    public ColumnInfo ACTUAL_RECEIVE_QTY() { 
		return GetColumnInfoByName(C_ACTUAL_RECEIVE_QTY); 
	}
    public ColumnInfo IS_RECEIVE_FULL_QTY() { 
		return GetColumnInfoByName(C_IS_RECEIVE_FULL_QTY); 
	}
    public ColumnInfo NO_FULL_QTY_COMMENT() { 
		return GetColumnInfoByName(C_NO_FULL_QTY_COMMENT); 
	}
    public ColumnInfo POP_GOOD() { 
		return GetColumnInfoByName(C_POP_GOOD); 
	}
    public ColumnInfo DAMAGE_COMMENT() { 
		return GetColumnInfoByName(C_DAMAGE_COMMENT); 
	}
    public ColumnInfo DAMAGE_PHOTO_PATH() { 
		return GetColumnInfoByName(C_DAMAGE_PHOTO_PATH); 
	}
}
