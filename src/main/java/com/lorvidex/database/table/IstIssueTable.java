/*
 * Holds the schema of IST_ISSUE for the TableInfo layer: the table name, twenty-four column-name
 * constants, and one shared instance. Each constant's value equals its name without the C_ prefix.
 * Current() creates the instance once and fills it through Initial(), which registers a ColumnInfo
 * for every constant. The per-column accessors then read those entries back by the same constants.
 * Adding or renaming a column means changing the constant, its Add call and its accessor together.
 */
package com.lorvidex.database.table;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.TableInfo;

public class IstIssueTable extends TableInfo {
	public IstIssueTable() {
		this._tableName = "IST_ISSUE";
	}

	// ##TableName##
	public static String C_TableName = "IST_ISSUE";

	protected static IstIssueTable _current;

	/**
	 * The instance is built lazily on the first call. Later calls return the same object, so the
	 * twenty-four columns are registered only once.
	 */
	public static IstIssueTable Current() {
		if (_current == null) {
			Initial();
		}
		return _current;
	}

	// ##InitColumnName##
	public static String C_IST_ISSUE_ID = "IST_ISSUE_ID";
	public static String C_ISSUE_TYPE = "ISSUE_TYPE";
	public static String C_DESCRIPTION = "DESCRIPTION";
	public static String C_RESOURCE_SUPPORT = "RESOURCE_SUPPORT";
	public static String C_RESOLVE_USER = "RESOLVE_USER";
	public static String C_EST_RESOLVE_DATE = "EST_RESOLVE_DATE";
	public static String C_EST_REVIEW_DATE = "EST_REVIEW_DATE";
	public static String C_CREATE_USER = "CREATE_USER";
	public static String C_CREATE_TIME = "CREATE_TIME";
	public static String C_RELATION_DETAIL_ID = "RELATION_DETAIL_ID";
	public static String C_RELATION_MODULE_ID = "RELATION_MODULE_ID";
	public static String C_RELATION_WORK_MAIN_ID = "RELATION_WORK_MAIN_ID";
	public static String C_CAMP_TRK_POP_CODE = "CAMP_TRK_POP_CODE";
	public static String C_CAMP_TRK_POP_NAME = "CAMP_TRK_POP_NAME";
	public static String C_SOLUTION = "SOLUTION";
	public static String C_ACT_RESOLVE_TIME = "ACT_RESOLVE_TIME";
	public static String C_ACT_REVIEW_TIME = "ACT_REVIEW_TIME";
	public static String C_REVIEW_REMARK = "REVIEW_REMARK";
	public static String C_CLOSE_TIME = "CLOSE_TIME";
	public static String C_CLOSE_USER = "CLOSE_USER";
	/**
	 * The constant, the property name ColseRemark and the accessor all use this spelling, so any
	 * lookup by name has to match it exactly.
	 */
	public static String C_COLSE_REMARK = "COLSE_REMARK";
	public static String C_ISSUE_STATUS = "ISSUE_STATUS";
	public static String C_LAST_MODIFIED_BY = "LAST_MODIFIED_BY";
	public static String C_LAST_MODIFIED_TIME = "LAST_MODIFIED_TIME";

	private static void Initial() {
		// The instance is assigned before its columns are added. Of the twenty-four Add calls
		// below, only IST_ISSUE_ID passes true for the flag.
		_current = new IstIssueTable();
		// ##InitColumns##
		_current.Add(C_IST_ISSUE_ID, new ColumnInfo(C_IST_ISSUE_ID, "IstIssueId", true, "string"));
		_current.Add(C_ISSUE_TYPE, new ColumnInfo(C_ISSUE_TYPE, "IssueType", false, "string"));
		_current.Add(C_DESCRIPTION, new ColumnInfo(C_DESCRIPTION, "Description", false, "string"));
		_current.Add(C_RESOURCE_SUPPORT, new ColumnInfo(C_RESOURCE_SUPPORT, "ResourceSupport", false, "string"));
		_current.Add(C_RESOLVE_USER, new ColumnInfo(C_RESOLVE_USER, "ResolveUser", false, "string"));
		// The estimated resolve and review dates are tagged string. The create, actual resolve,
		// actual review, close and last-modified times are tagged datetime.
		_current.Add(C_EST_RESOLVE_DATE, new ColumnInfo(C_EST_RESOLVE_DATE, "EstResolveDate", false, "string"));
		_current.Add(C_EST_REVIEW_DATE, new ColumnInfo(C_EST_REVIEW_DATE, "EstReviewDate", false, "string"));
		_current.Add(C_CREATE_USER, new ColumnInfo(C_CREATE_USER, "CreateUser", false, "string"));
		_current.Add(C_CREATE_TIME, new ColumnInfo(C_CREATE_TIME, "CreateTime", false, "datetime"));
		// RELATION_DETAIL_ID, RELATION_MODULE_ID and RELATION_WORK_MAIN_ID are plain string
		// columns. No link to another table is declared at this level.
		_current.Add(C_RELATION_DETAIL_ID, new ColumnInfo(C_RELATION_DETAIL_ID, "RelationDetailId", false, "string"));
		_current.Add(C_RELATION_MODULE_ID, new ColumnInfo(C_RELATION_MODULE_ID, "RelationModuleId", false, "string"));
		_current.Add(C_RELATION_WORK_MAIN_ID, new ColumnInfo(C_RELATION_WORK_MAIN_ID, "RelationWorkMainId", false, "string"));
		_current.Add(C_CAMP_TRK_POP_CODE, new ColumnInfo(C_CAMP_TRK_POP_CODE, "CampTrkPopCode", false, "string"));
		_current.Add(C_CAMP_TRK_POP_NAME, new ColumnInfo(C_CAMP_TRK_POP_NAME, "CampTrkPopName", false, "string"));
		_current.Add(C_SOLUTION, new ColumnInfo(C_SOLUTION, "Solution", false, "string"));
		_current.Add(C_ACT_RESOLVE_TIME, new ColumnInfo(C_ACT_RESOLVE_TIME, "ActResolveTime", false, "datetime"));
		_current.Add(C_ACT_REVIEW_TIME, new ColumnInfo(C_ACT_REVIEW_TIME, "ActReviewTime", false, "datetime"));
		_current.Add(C_REVIEW_REMARK, new ColumnInfo(C_REVIEW_REMARK, "ReviewRemark", false, "string"));
		_current.Add(C_CLOSE_TIME, new ColumnInfo(C_CLOSE_TIME, "CloseTime", false, "datetime"));
		_current.Add(C_CLOSE_USER, new ColumnInfo(C_CLOSE_USER, "CloseUser", false, "string"));
		_current.Add(C_COLSE_REMARK, new ColumnInfo(C_COLSE_REMARK, "ColseRemark", false, "string"));
		// ISSUE_STATUS is the only column in this table tagged int.
		_current.Add(C_ISSUE_STATUS, new ColumnInfo(C_ISSUE_STATUS, "IssueStatus", false, "int"));
		_current.Add(C_LAST_MODIFIED_BY, new ColumnInfo(C_LAST_MODIFIED_BY, "LastModifiedBy", false, "string"));
		_current.Add(C_LAST_MODIFIED_TIME, new ColumnInfo(C_LAST_MODIFIED_TIME, "LastModifiedTime", false, "datetime"));

	}

	// ##Column##
	public ColumnInfo IST_ISSUE_ID() {
		// Each accessor returns whatever GetColumnInfoByName yields for its constant. Accessors
		// build nothing themselves, so they rely on the instance having been filled by Initial()
		// through Current().
		return this.GetColumnInfoByName(C_IST_ISSUE_ID);
	}

	public ColumnInfo ISSUE_TYPE() {
		return this.GetColumnInfoByName(C_ISSUE_TYPE);
	}

	public ColumnInfo DESCRIPTION() {
		return this.GetColumnInfoByName(C_DESCRIPTION);
	}

	public ColumnInfo RESOURCE_SUPPORT() {
		return this.GetColumnInfoByName(C_RESOURCE_SUPPORT);
	}

	public ColumnInfo RESOLVE_USER() {
		return this.GetColumnInfoByName(C_RESOLVE_USER);
	}

	public ColumnInfo EST_RESOLVE_DATE() {
		return this.GetColumnInfoByName(C_EST_RESOLVE_DATE);
	}

	public ColumnInfo EST_REVIEW_DATE() {
		return this.GetColumnInfoByName(C_EST_REVIEW_DATE);
	}

	public ColumnInfo CREATE_USER() {
		return this.GetColumnInfoByName(C_CREATE_USER);
	}

	public ColumnInfo CREATE_TIME() {
		return this.GetColumnInfoByName(C_CREATE_TIME);
	}

	public ColumnInfo RELATION_DETAIL_ID() {
		return this.GetColumnInfoByName(C_RELATION_DETAIL_ID);
	}

	public ColumnInfo RELATION_MODULE_ID() {
		return this.GetColumnInfoByName(C_RELATION_MODULE_ID);
	}

	public ColumnInfo RELATION_WORK_MAIN_ID() {
		return this.GetColumnInfoByName(C_RELATION_WORK_MAIN_ID);
	}

	public ColumnInfo CAMP_TRK_POP_CODE() {
		return this.GetColumnInfoByName(C_CAMP_TRK_POP_CODE);
	}

	public ColumnInfo CAMP_TRK_POP_NAME() {
		return this.GetColumnInfoByName(C_CAMP_TRK_POP_NAME);
	}

	public ColumnInfo SOLUTION() {
		return this.GetColumnInfoByName(C_SOLUTION);
	}

	public ColumnInfo ACT_RESOLVE_TIME() {
		return this.GetColumnInfoByName(C_ACT_RESOLVE_TIME);
	}

	public ColumnInfo ACT_REVIEW_TIME() {
		return this.GetColumnInfoByName(C_ACT_REVIEW_TIME);
	}

	public ColumnInfo REVIEW_REMARK() {
		return this.GetColumnInfoByName(C_REVIEW_REMARK);
	}

	public ColumnInfo CLOSE_TIME() {
		return this.GetColumnInfoByName(C_CLOSE_TIME);
	}

	public ColumnInfo CLOSE_USER() {
		return this.GetColumnInfoByName(C_CLOSE_USER);
	}

	public ColumnInfo COLSE_REMARK() {
		return this.GetColumnInfoByName(C_COLSE_REMARK);
	}

	public ColumnInfo ISSUE_STATUS() {
		return this.GetColumnInfoByName(C_ISSUE_STATUS);
	}

	public ColumnInfo LAST_MODIFIED_BY() {
		return this.GetColumnInfoByName(C_LAST_MODIFIED_BY);
	}

	public ColumnInfo LAST_MODIFIED_TIME() {
		// This is the last accessor. It pairs with the final Add call in Initial(), and both use
		// C_LAST_MODIFIED_TIME for the lookup to succeed.
		return this.GetColumnInfoByName(C_LAST_MODIFIED_TIME);
	}
}
