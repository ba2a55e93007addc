/*
 * Reads and writes visit work-order rows in the local IST_WORK_MAIN table and per-store photo-path
 * rows in IST_OVM_PHOTOPATH, all through the Context given at construction. Lookups build SQL text
 * by hand, pass each string argument through escapeSql, and hand the text to DataAccess helpers.
 * Writers either insert a freshly filled WorkMainEntity, or load a row with getWorkMain, replace
 * one or two fields and write the whole entity back with DataAccess.Update; saveOVMPhoto chooses
 * between insert and update. Every writer opens a DataAccessBroker and closes it in a finally
 * block. Exceptions inside those blocks become a toast instead of being thrown, so callers get an
 * empty id or simply a normal return.
 */
package com.lorvidex.checkin;

import android.content.Context;

import com.lorvidex.database.DataAccess;
import com.lorvidex.database.DataAccessBroker;
import com.lorvidex.database.entity.OVMPhotoEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.ShortUUID;

import java.util.Date;
import java.util.Map;

/**
 * Holds no state beyond the Context; each writing method creates and closes its own
 * DataAccessBroker, so no connection is kept open between calls.
 */
public class StoreAuditDao {
	/**
	 * Passed to every DataAccess query, every DataAccessBroker and every error toast.
	 */
	private Context context = null;

	public StoreAuditDao(Context context) {
		this.context = context;
	}

	/**
	 * 转义SQL字符串中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal: it's becomes
		// it''s, and the literal 'it''s' reads back as it's. A null input returns null, and the
		// string concatenation in the callers then writes the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 查询今天在该门店的签到时间
	 * 
	 * @param storeCode
	 * @param userId
	 * @return
	 */
	public Map<String, String> existExce(String storeCode, String userId) {
		// The query text below starts at FROM; the columns to read are supplied through this array
		// instead, and only the check-in time is asked for.
		String[] columns = { "CHECK_IN_TIME" };
		// SQLite's date('now','localtime') is today's date in the device's time zone, and
		// date(check_in_time) cuts the stored value down to its date part, so only today's
		// check-ins at this store by this user match. Newest first puts the latest check-in at the
		// head of the results when the store was visited more than once today.
		String sql = "FROM IST_WORK_MAIN ist WHERE date('now','localtime') =date(check_in_time) AND STORE_CODE='" + escapeSql(storeCode) + "' and user_id='" + escapeSql(userId) + "' ORDER BY CHECK_IN_TIME DESC";
		// Hands the query and the column list to Select1; what comes back when no row matches is
		// decided inside DataAccess.
		return DataAccess.Select1(context, sql, columns);
	}

	/**
	 * 获取今天在该门店的工单ID
	 * @param storeCode
	 * @param userId
	 * @return
	 */
	public String getWorkMainId(String storeCode, String userId) {
		// Same today-at-this-store-for-this-user filter as existExce, but reads the work order
		// ids, with DISTINCT so that several matching rows under one id collapse into a single
		// value, newest check-in first.
		String sql = "SELECT DISTINCT WORK_MAIN_ID FROM IST_WORK_MAIN WHERE date('now','localtime') =date(check_in_time) AND STORE_CODE='" + escapeSql(storeCode) + "' and user_id='" + escapeSql(userId) + "' ORDER BY "
				+ "CHECK_IN_TIME DESC";
		// getId turns the query result into one id string; which row it picks and what it returns
		// for no rows are decided in DataAccess.
		return DataAccess.getId(context, sql);
	}

	/**
	 * 按签到日期获取工单ID，月和日不足两位时补零
	 * @param storeCode
	 * @param userId
	 * @param checkInTime
	 * @return
	 */
	public String getCommentWorkMainId(String storeCode, String userId, String checkInTime) {
		// Splits on hyphens so month and day can be padded to two digits, which gives the prefix
		// built for the LIKE match below fixed-width fields. A null checkInTime throws
		// NullPointerException here, before any query runs.
		String[] strs = checkInTime.split("-");
		// Any value that does not split into exactly three parts, such as one without hyphens, is
		// used unchanged as the prefix.
		if (strs.length == 3) {
			String day = strs[2];
			// Pads only a one-character day: YYYY-3-5 splits into YYYY, 3 and 5 and is rebuilt as
			// YYYY-03-05. If a time follows the day, as in YYYY-3-5 08:00, the third part is
			// longer than one character and is left exactly as it is.
			if (strs[2].length() == 1) {
				day = "0" + strs[2];
			}
			String month = strs[1];
			// The month follows the same one-character rule; the year part is never changed.
			if (strs[1].length() == 1) {
				month = "0" + strs[1];
			}
			// Rebuilt in the original order with hyphens: year, padded month, padded day.
			checkInTime = strs[0] + "-" + month + "-" + day;
		}
		// LIKE with a trailing % matches every check-in time that begins with the given text, so a
		// bare date finds every check-in on that day for this store and user; newest first, as in
		// getWorkMainId.
		String sql = "SELECT DISTINCT WORK_MAIN_ID FROM IST_WORK_MAIN WHERE CHECK_IN_TIME like '" + escapeSql(checkInTime) + "%' AND STORE_CODE='" + escapeSql(storeCode) + "' and user_id='" + escapeSql(userId) + "' ORDER BY "
				+ "CHECK_IN_TIME DESC";
		return DataAccess.getId(context, sql);
	}

	/**
	 * 按工单ID获取工单信息
	 * @param workMainId
	 * @return
	 */
	public WorkMainEntity getWorkMain(String workMainId) {
		// SELECT * loads every column into the entity; the update methods below change one or two
		// fields of that entity and write the whole of it back.
		String sql = "SELECT * FROM IST_WORK_MAIN WHERE WORK_MAIN_ID='" + escapeSql(workMainId) + "'";
		return DataAccess.Select1(WorkMainEntity.class, context, sql);
	}

	/**
	 * 保存工单
	 * 
	 * @param currInfo
	 */
	public String saveWorkMain(CurrStorePO currInfo) {
		// Builds a brand-new row from the current store visit; nothing is read from the table
		// first, so calling this twice inserts two work orders.
		WorkMainEntity workMain = new WorkMainEntity();
		// Created before the try so the finally block can close it on every path, including a
		// failed insert.
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			// A fresh random id from ShortUUID becomes the key that getWorkMain and all the update
			// methods below look the row up by.
			workMain.setWorkMainId(ShortUUID.randomUUID());
			workMain.setStoreCode(currInfo.getStoreCode());
			workMain.setStoreName(currInfo.getStoreName());
			workMain.setStoreAddress(currInfo.getStoreAddress());
			workMain.setStoreTel(currInfo.getStoreTel());
			// The contact phone is filled from the store telephone, so both columns start equal.
			workMain.setContactPhone(currInfo.getStoreTel());
			// The operating user also fills the user id, the column that existExce, getWorkMainId
			// and getCommentWorkMainId filter on.
			workMain.setUserId(currInfo.getOperateUser());
			workMain.setOperateUser(currInfo.getOperateUser());
			workMain.setSelectStoreMothed(currInfo.getSelectStoreMethod());
			workMain.setStatus(currInfo.getStatus());
			// Check-in and check-out arrive as text and are parsed by DateTool.str2Date; the same
			// check-in text also fills SerInsertTime just below.
			workMain.setCheckInTime(DateTool.str2Date(currInfo.getCheckInTime()));
			workMain.setCheckOutTime(DateTool.str2Date(currInfo.getCheckOutTime()));
			// Time length and visit duration both start at 1, not 0.
			workMain.setTimeLength(1);
			workMain.setSerInsertTime(DateTool.str2Date(currInfo.getCheckInTime()));

			// Every check flag starts at 0; the saveWorkMainFor methods later replace one flag at
			// a time on the stored row.
			workMain.setVisitDuration(1);
			workMain.setVmcheckCheckFlag(0);
			workMain.setVisitStoreCheckFlag(0);
			workMain.setIssuePhotoCheckFlag(0);
			workMain.setRoissueCheckflag(0);
			workMain.setSignCheckFlag(0);
			workMain.setScoreCardFlag(0);
			workMain.setSignCheckFlagNew(0);
			workMain.setSaleStandardCheckFlag(0);
			workMain.setInstallReportCheckFlag(0);
			workMain.setOnSiteReportCheckFlag(0);
			workMain.setStoreAuditReportCheckFlag(0);
			workMain.setMemberCountCheckflag(0);
			workMain.setExerciseCheckflag(0);
			// Empty strings, not null, are stored for the three photo paths; the two sign methods
			// below later replace their own path.
			workMain.setSignPhotoPath("");
			workMain.setSignPhotoPathNew("");
			workMain.setOvmPhotoPath("");

			// Insert goes through the broker opened above; if it throws, control jumps to the
			// catch and the id is never returned.
			DataAccess.Insert(workMain, broker);

			// Returns the new id so the caller can pass it to getWorkMain and the update methods.
			return workMain.getWorkMainId();
		} catch (Exception e) {
			// Any exception, from date parsing or from the insert, is shown as a toast with its
			// message and turned into an empty-string id, so callers must test for an empty result
			// rather than catch.
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
			return "";
		} finally {
			// Runs on success and failure alike, so the broker is released after every call.
			broker.close();
		}
	}
	
	/**
	 * 以指定的工单ID和签到时间保存工单
	 * 
	 * @param currInfo
	 * @param workMainID
	 * @param commentCheckInTime
	 */
	public String saveCommentWorkMain(CurrStorePO currInfo,String workMainID,String commentCheckInTime) {
		// Fills the same fields as saveWorkMain, with two differences: the id comes from the
		// caller and the check-in time from commentCheckInTime.
		WorkMainEntity workMain = new WorkMainEntity();
		// Opened before the try so the finally block always closes it.
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			// The caller's id is used as given; nothing here checks that it is new or non-empty,
			// and what Insert does with an id already in the table is decided in DataAccess, any
			// exception ending in the toast below.
			workMain.setWorkMainId(workMainID);
			workMain.setStoreCode(currInfo.getStoreCode());
			workMain.setStoreName(currInfo.getStoreName());
			workMain.setStoreAddress(currInfo.getStoreAddress());
			workMain.setStoreTel(currInfo.getStoreTel());
			workMain.setContactPhone(currInfo.getStoreTel());
			workMain.setUserId(currInfo.getOperateUser());
			workMain.setOperateUser(currInfo.getOperateUser());
			workMain.setSelectStoreMothed(currInfo.getSelectStoreMethod());
			workMain.setStatus(currInfo.getStatus());
			// Check-in is parsed from the supplied text, while SerInsertTime below still comes
			// from currInfo's own check-in time, so on this path the two values can differ.
			workMain.setCheckInTime(DateTool.str2Date(commentCheckInTime));
			workMain.setCheckOutTime(DateTool.str2Date(currInfo.getCheckOutTime()));
			workMain.setTimeLength(1);
			workMain.setSerInsertTime(DateTool.str2Date(currInfo.getCheckInTime()));

			workMain.setVisitDuration(1);
			workMain.setVmcheckCheckFlag(0);
			workMain.setVisitStoreCheckFlag(0);
			workMain.setIssuePhotoCheckFlag(0);
			workMain.setRoissueCheckflag(0);
			workMain.setSignCheckFlag(0);
			workMain.setScoreCardFlag(0);
			workMain.setSignCheckFlagNew(0);
			workMain.setSaleStandardCheckFlag(0);
			workMain.setInstallReportCheckFlag(0);
			workMain.setOnSiteReportCheckFlag(0);
			workMain.setStoreAuditReportCheckFlag(0);
			workMain.setMemberCountCheckflag(0);
			workMain.setExerciseCheckflag(0);
			workMain.setSignPhotoPath("");
			workMain.setSignPhotoPathNew("");
			workMain.setOvmPhotoPath("");

			// Inserts through the broker; the caller's id is what later lookups will find.
			DataAccess.Insert(workMain, broker);

			// Returns the caller's id unchanged on success and an empty string after a failure.
			return workMain.getWorkMainId();
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
			return "";
		} finally {
			broker.close();
		}
	}
	
	/**
	 * 更新工单的签到时间
	 * 
	 * @param workMainId
	 * @param checkInTime
	 */
	public void updateWorkMainCheckInTime(String workMainId,String checkInTime) {
		WorkMainEntity workMain = new WorkMainEntity();
		// Loads the stored row so the update keeps its current column values. If the lookup yields
		// null, the first setter inside the try throws NullPointerException, which the catch turns
		// into a toast, and nothing is written.
		workMain = getWorkMain(workMainId);
		// Opened after the lookup, which goes through DataAccess with the Context alone.
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			// Only the check-in time takes a new value in this method; every other setter receives
			// the value just read from the same entity, so those columns are written back as they
			// were.
			workMain.setWorkMainId(workMainId);
			workMain.setStoreCode(workMain.getStoreCode());
			workMain.setStoreName(workMain.getStoreName());
			workMain.setStoreAddress(workMain.getStoreAddress());
			workMain.setStoreTel(workMain.getStoreTel());
			workMain.setContactPhone(workMain.getContactPhone());
			workMain.setUserId(workMain.getUserId());
			workMain.setOperateUser(workMain.getOperateUser());
			workMain.setSelectStoreMothed(workMain.getSelectStoreMothed());
			workMain.setStatus(workMain.getStatus());
			// The one changed field, parsed from text with DateTool.str2Date in the same way
			// saveWorkMain parses check-in times.
			workMain.setCheckInTime(DateTool.str2Date(checkInTime));
			workMain.setTimeLength(workMain.getTimeLength());
			workMain.setRemark(workMain.getRemark());
			workMain.setSerInsertTime(workMain.getSerInsertTime());
			workMain.setVisitDuration(workMain.getVisitDuration());
			workMain.setVmcheckCheckFlag(workMain.getVmcheckCheckFlag());
			workMain.setVisitStoreCheckFlag(workMain.getVisitStoreCheckFlag());;
			workMain.setIssuePhotoCheckFlag(workMain.getIssuePhotoCheckFlag());
			workMain.setRoissueCheckflag(workMain.getRoissueCheckflag());
			workMain.setSignCheckFlag(workMain.getSignCheckFlag());
			workMain.setScoreCardFlag(workMain.getScoreCardFlag());
			workMain.setSignCheckFlagNew(workMain.getSignCheckFlagNew());
			workMain.setSaleStandardCheckFlag(workMain.getSaleStandardCheckFlag());
			workMain.setInstallReportCheckFlag(workMain.getInstallReportCheckFlag());
			workMain.setOnSiteReportCheckFlag(workMain.getOnSiteReportCheckFlag());
			workMain.setStoreAuditReportCheckFlag(workMain.getStoreAuditReportCheckFlag());
			workMain.setMemberCountCheckflag(workMain.getMemberCountCheckflag());
			workMain.setExerciseCheckflag(workMain.getExerciseCheckflag());
			workMain.setSignPhotoPath(workMain.getSignPhotoPath());
			workMain.setOvmPhotoPath(workMain.getOvmPhotoPath());
			// The check-in and check-out coordinates are carried along with the rest of the loaded
			// values.
			workMain.setCheckinLocationX(workMain.getCheckinLocationX());
			workMain.setCheckinLocationY(workMain.getCheckinLocationY());
			workMain.setCheckoutLocationX(workMain.getCheckoutLocationX());
			workMain.setCheckoutLocationY(workMain.getCheckoutLocationY());

			// Writes the entity back through the broker, carrying the id that getWorkMain matched
			// on.
			DataAccess.Update(workMain, broker);

		} catch (Exception e) {
			// Errors are reported only through the toast; the method returns normally either way,
			// so callers cannot tell success from failure.
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Read-modify-write of one work order: loads the row by id, replaces only the VM check flag,
	 * and writes the whole entity back, every other setter being given the entity's current value.
	 * A missing row ends in the toast, as in updateWorkMainCheckInTime.
	 */
	public void saveWorkMainForVMCheckFlag(String workMainId, int vmcheckCheckFlag) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		// Opened after the lookup and closed in the finally block whether or not the update
		// succeeds.
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			// The only value not copied from the loaded row; any int is stored as given, with no
			// range check here.
			workMainInfo.setVmcheckCheckFlag(vmcheckCheckFlag);
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes all fields back; failures become a toast and the method returns normally.
			DataAccess.Update(workMainInfo, broker);

		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Same read-modify-write as the VM flag method, replacing the member count flag instead and
	 * copying every other field from the loaded row.
	 */
	public void saveWorkMainForMemberCountCheckFlag(String workMainId, int memberCountCheckFlag) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			// The only field that takes the caller's value.
			workMainInfo.setMemberCountCheckflag(memberCountCheckFlag);
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes all fields back through the broker; errors end in the toast.
			DataAccess.Update(workMainInfo, broker);

		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Same read-modify-write pattern, replacing the exercise flag; a null lookup result throws
	 * inside the try and ends in the toast.
	 */
	public void saveWorkMainForExerciseCheckFlag(String workMainId, int exerciseCheckFlag) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			// The only field that takes the caller's value.
			workMainInfo.setExerciseCheckflag(exerciseCheckFlag);
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes the entity back; the broker is closed in the finally block.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Same read-modify-write pattern, replacing the visit store flag and copying everything else
	 * from the loaded row.
	 */
	public void saveWorkMainForVisitStoreCheckFlag(String workMainId, int visitStoreCheckFlag) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			// The only field that takes the caller's value.
			workMainInfo.setVisitStoreCheckFlag(visitStoreCheckFlag);
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes the entity back; failures are reported only through the toast.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Same read-modify-write pattern, replacing the issue photo flag with the parameter
	 * IssuePhotoCheckFlag.
	 */
	public void saveWorkMainForIssuePhotoCheckFlag(String workMainId, int IssuePhotoCheckFlag) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			// The only field that takes the caller's value.
			workMainInfo.setIssuePhotoCheckFlag(IssuePhotoCheckFlag);
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes the entity back; the call returns normally even after a failure.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Same read-modify-write pattern, storing onSiteCheckFlag in the on-site report flag.
	 */
	public void saveWorkMainForOnSiteCheckFlag(String workMainId, int onSiteCheckFlag) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			// The only field that takes the caller's value.
			workMainInfo.setOnSiteReportCheckFlag(onSiteCheckFlag);
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes the entity back; errors end in the toast.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}

	}

	/**
	 * Same read-modify-write pattern, storing storeAuditCheckFlag in the store audit report flag.
	 */
	public void saveWorkMainForStoreAuditCheckFlag(String workMainId, int storeAuditCheckFlag) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			// The only field that takes the caller's value.
			workMainInfo.setStoreAuditReportCheckFlag(storeAuditCheckFlag);
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes the entity back; the broker is closed in the finally block.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Replaces two fields in one update, the sign check flag and the sign photo path, so the flag
	 * and its photo are written together; everything else, SignPhotoPathNew included, keeps the
	 * loaded value.
	 */
	public void saveWorkMainForSignCheckFlag(String workMainId, int signCheckFlag, String signPhotoPath) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			// Flag from the caller, stored as given.
			workMainInfo.setSignCheckFlag(signCheckFlag);
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			// Replaces the empty path stored by saveWorkMain or saveCommentWorkMain with the
			// caller's path.
			workMainInfo.setSignPhotoPath(signPhotoPath);

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// One Update writes both new values; a failure leaves both as they were and shows the
			// toast.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Counterpart of saveWorkMainForSignCheckFlag for the second flag and path pair; the original
	 * sign flag and SignPhotoPath are copied from the loaded row.
	 */
	public void saveWorkMainForSignCheckFlagNew(String workMainId, int signCheckFlagNew, String signPhotoPathNew) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			// Flag from the caller, stored as given.
			workMainInfo.setSignCheckFlagNew(signCheckFlagNew);
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			// Only the second path changes; SignPhotoPath is not set here and keeps its loaded
			// value.
			workMainInfo.setSignPhotoPathNew(signPhotoPathNew);

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// One Update writes the flag and the path together; errors end in the toast.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Same read-modify-write pattern, replacing the sale standard flag.
	 */
	public void saveWorkMainForSaleStandardCheckFlag(String workMainId, int saleStandardCheckFlag) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			// The only field that takes the caller's value.
			workMainInfo.setSaleStandardCheckFlag(saleStandardCheckFlag);
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes the entity back; failures are reported only through the toast.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Same read-modify-write pattern, replacing the install report flag.
	 */
	public void saveWorkMainForInstallReportCheckFlag(String workMainId, int installReportCheckFlag) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			// The only field that takes the caller's value.
			workMainInfo.setInstallReportCheckFlag(installReportCheckFlag);
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes the entity back; the broker is closed in the finally block.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Same read-modify-write pattern, storing roIssueCheckFlag through setRoissueCheckflag.
	 */
	public void saveWorkMainForRoIssueCheckFlag(String workMainId, int roIssueCheckFlag) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			// The only field that takes the caller's value.
			workMainInfo.setRoissueCheckflag(roIssueCheckFlag);
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes the entity back; errors end in the toast.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Same read-modify-write pattern for the score card flag; unlike the other flag methods it
	 * also passes the check-in and check-out coordinates and the check-out time through their
	 * setters, each with the value read from the loaded row.
	 */
	public void saveWorkMainForScoreCardChackFlag(String workMainId, int scoreCardFlag) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			// The only field that takes the caller's value.
			workMainInfo.setScoreCardFlag(scoreCardFlag);
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());

			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());
			// Coordinates and check-out time are copied from the loaded entity, so they are
			// written back as they were.
			workMainInfo.setCheckinLocationX(workMainInfo.getCheckinLocationX());
			workMainInfo.setCheckinLocationY(workMainInfo.getCheckinLocationY());
			workMainInfo.setCheckoutLocationX(workMainInfo.getCheckoutLocationX());
			workMainInfo.setCheckoutLocationY(workMainInfo.getCheckoutLocationY());
			workMainInfo.setCheckOutTime(workMainInfo.getCheckOutTime());

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes the entity back; failures become a toast and the method returns normally.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * Sets the check-out time on an existing work order; it takes a Date rather than text, so no
	 * DateTool parsing happens on this path, unlike the check-in time in
	 * updateWorkMainCheckInTime.
	 */
	public void saveWorkMainForCheckoutTime(String workMainId, Date checkOutTime) {
		WorkMainEntity workMainInfo = new WorkMainEntity();
		workMainInfo = getWorkMain(workMainId);
		// Opened after the lookup; a null lookup result throws at the first setter inside the try
		// and ends in the toast.
		DataAccessBroker broker = new DataAccessBroker(context);

		try {
			workMainInfo.setWorkMainId(workMainId);
			workMainInfo.setStoreCode(workMainInfo.getStoreCode());
			workMainInfo.setStoreName(workMainInfo.getStoreName());
			workMainInfo.setStoreAddress(workMainInfo.getStoreAddress());
			workMainInfo.setUserId(workMainInfo.getUserId());
			workMainInfo.setStatus(workMainInfo.getStatus());
			workMainInfo.setCheckInTime(workMainInfo.getCheckInTime());
			workMainInfo.setSerInsertTime(workMainInfo.getSerInsertTime());

			workMainInfo.setVisitDuration(workMainInfo.getVisitDuration());
			workMainInfo.setVmcheckCheckFlag(workMainInfo.getVmcheckCheckFlag());
			workMainInfo.setVisitStoreCheckFlag(workMainInfo.getVisitStoreCheckFlag());
			workMainInfo.setIssuePhotoCheckFlag(workMainInfo.getIssuePhotoCheckFlag());
			workMainInfo.setRoissueCheckflag(workMainInfo.getRoissueCheckflag());
			workMainInfo.setSignCheckFlag(workMainInfo.getSignCheckFlag());
			workMainInfo.setScoreCardFlag(workMainInfo.getScoreCardFlag());
			workMainInfo.setSignCheckFlagNew(workMainInfo.getSignCheckFlagNew());
			workMainInfo.setSaleStandardCheckFlag(workMainInfo.getSaleStandardCheckFlag());
			workMainInfo.setInstallReportCheckFlag(workMainInfo.getInstallReportCheckFlag());
			workMainInfo.setOnSiteReportCheckFlag(workMainInfo.getOnSiteReportCheckFlag());
			workMainInfo.setStoreAuditReportCheckFlag(workMainInfo.getStoreAuditReportCheckFlag());
			workMainInfo.setMemberCountCheckflag(workMainInfo.getMemberCountCheckflag());
			workMainInfo.setExerciseCheckflag(workMainInfo.getExerciseCheckflag());
			workMainInfo.setSignPhotoPath(workMainInfo.getSignPhotoPath());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());
			// The check-in and check-out coordinates are carried over from the loaded row along
			// with every flag.
			workMainInfo.setCheckinLocationX(workMainInfo.getCheckinLocationX());
			workMainInfo.setCheckinLocationY(workMainInfo.getCheckinLocationY());

			workMainInfo.setCheckoutLocationX(workMainInfo.getCheckoutLocationX());
			workMainInfo.setCheckoutLocationY(workMainInfo.getCheckoutLocationY());

			// The only changed field; the caller's Date goes to the setter as given.
			workMainInfo.setCheckOutTime(checkOutTime);

			workMainInfo.setStoreTel(workMainInfo.getStoreTel());
			workMainInfo.setContactPhone(workMainInfo.getContactPhone());
			workMainInfo.setOperateUser(workMainInfo.getOperateUser());
			workMainInfo.setSelectStoreMothed(workMainInfo.getSelectStoreMothed());
			workMainInfo.setTimeLength(workMainInfo.getTimeLength());
			workMainInfo.setOvmPhotoPath(workMainInfo.getOvmPhotoPath());

			// Writes the entity back; the call returns normally whether or not the update
			// succeeded.
			DataAccess.Update(workMainInfo, broker);
		} catch (Exception e) {
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			broker.close();
		}
	}

	/**
	 * 按门店获取VM图片(路径)
	 * @param storeCode
	 */
	public OVMPhotoEntity getOVMPhoto(String storeCode) {
		// Looks up by store code alone, so the photo path is held per store rather than per work
		// order; saveOVMPhoto treats a null result as no row for the store yet.
		String sql = "SELECT * FROM IST_OVM_PHOTOPATH WHERE STORE_CODE='" + escapeSql(storeCode) + "'";
		return DataAccess.Select1(OVMPhotoEntity.class, context, sql);
	}

	/**
	 * Insert-or-update of a store's photo path: with no row for the store it inserts one under a
	 * new random id, otherwise it updates the row it found and keeps that row's id, so repeated
	 * calls for one store never add a second row.
	 */
	public void saveOVMPhoto(String storeCode, String ovmPhotoPath) {
		// Created before the lookup; the lookup itself runs through DataAccess with the Context,
		// not through this broker.
		DataAccessBroker broker = new DataAccessBroker(context);
		OVMPhotoEntity ovmPhoto = new OVMPhotoEntity();
		ovmPhoto = getOVMPhoto(storeCode);
		try {

			// No row for this store: a new entity keyed by a fresh ShortUUID is inserted with the
			// given path.
			if (ovmPhoto == null) {
				ovmPhoto = new OVMPhotoEntity();
				ovmPhoto.setOVMPhotoPathId(ShortUUID.randomUUID());
				ovmPhoto.setStoreCode(storeCode);
				ovmPhoto.setOvmPhotoPath(ovmPhotoPath);
				DataAccess.Insert(ovmPhoto, broker);
			} else {
				// The existing row keeps its id so Update writes to the same record; the store
				// code set below is the one the row was found by, so only the path actually
				// changes.
				ovmPhoto.setOVMPhotoPathId(ovmPhoto.getOVMPhotoPathId());
				ovmPhoto.setStoreCode(storeCode);
				ovmPhoto.setOvmPhotoPath(ovmPhotoPath);
				DataAccess.Update(ovmPhoto, broker);
			}
		} catch (Exception e) {
			// Insert or update failures are shown as a toast and swallowed; the method returns
			// normally.
			PageUtil.DisplayToast(context, "DB error:" + e.getMessage());
		} finally {
			// Closed after either branch and after a failure inside the try.
			broker.close();
		}
	}
}
