/*
 * Reads and writes issue-photo records for one work visit in two parallel table sets:
 * NVM_IST_ISSUE_CHECK with NVM_IST_ISSUE_PHOTO_LIST, whose zones come from NVM_ISSUE_PHOTO_ZONE,
 * and IST_FR_ISSUE_CHECK with IST_FR_ISSUE_PHOTO_LIST, whose zones come from FR_ISSUE_PHOTO_ZONE.
 * The init methods create a check row whose ISSUE_CHECK_ID equals the work main id. The photo
 * queries reach photo rows only by joining on that id, so without the check row the joins return
 * nothing and the save methods insert rather than update. Save methods read the visit's current
 * photo rows, update those that match a zone (for NVM, also a before/after type) and otherwise
 * insert a row with a ShortUUID id. Every SQL value passes through quote, and all calls share the
 * Context given at construction.
 */
package com.lorvidex.proj.dao;

import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Log;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.core.WhereBuilder;
import com.lorvidex.database.entity.FrIssuePhotoZoneEntity;
import com.lorvidex.database.entity.IstFrIssueCheckEntity;
import com.lorvidex.database.entity.IstFrIssuePhotoListEntity;
import com.lorvidex.database.entity.NvmIssuePhotoZoneEntity;
import com.lorvidex.database.entity.NvmIstIssueCheckEntity;
import com.lorvidex.database.entity.NvmIstIssuePhotoListEntity;
import com.lorvidex.database.entity.NvmIstIssueTrackingCheckEntity;
import com.lorvidex.database.entity.NvmIstIssueTrackingItemListEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.database.table.NvmIstIssueTrackingCheckTable;
import com.lorvidex.database.table.NvmIstIssueTrackingItemListTable;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.ShortUUID;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class IssueZoneCameraDao {

	private static final String TAG_StoreVisitCameraDao = "IssueZoneCameraDao";

	/**
	 * Passed to every DataAccess call and to StoreAuditDao, so the instance needs a usable Context
	 * before any query runs.
	 */
	private Context context = null;
	/**
	 * Photo type label written when judge is 1; judge values other than 1 write imageAfter.
	 */
	private String imageBefore = "before";
	private String imageAfter = "after";

	public IssueZoneCameraDao(Context context) {
		this.context = context;
	}

	/**
	 * sqlEscapeString wraps the text in single quotes and doubles any quote inside it, so O'Brien
	 * becomes 'O''Brien'. String.valueOf turns a null argument into the text "null", so a null id
	 * matches a stored string "null" rather than SQL NULL.
	 */
	private static String quote(String value) {
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}

	/**
	 * Creates the NVM check row for the visit only when none exists yet, so repeated calls leave a
	 * single row. The row's own id is the work main id, which is the value the photo methods later
	 * store as ISSUE_CHECK_ID.
	 */
	public void initIstNvmIssueVisit(String workMainId) {
		int issueCount = 0;
		issueCount = DataAccess
				.getCount(
						context,
						"select count(ISSUE_CHECK_ID) from NVM_IST_ISSUE_CHECK"
								+ " where WORK_MAIN_ID = " + quote(workMainId));
		if (issueCount < 1) {
			StoreAuditDao dao = new StoreAuditDao(context);
			// The store code comes from the work main that the application singleton reports as
			// current, not from the workMainId argument.
			WorkMainEntity workMainEntity = dao.getWorkMain(AdidasApp
					.getInstance().getWorkMainId());
			NvmIstIssueCheckEntity issueEntity = new NvmIstIssueCheckEntity();
			issueEntity.setIssueCheckId(workMainId);
			issueEntity.setWorkMainId(workMainId);
			issueEntity.setStoreCode(workMainEntity.getStoreCode());
			
			// WORK_DATE holds only the day as yyyy-MM-dd, while the start, end and submit times
			// below all get the same full current timestamp.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			String now = format.format(new Date());
			issueEntity.setWorkDate(String.valueOf(now));
			issueEntity.setWorkStartTime(new Date());
			issueEntity.setWorkEndTime(new Date());
			issueEntity.setUserSubmitTime(new Date());
			DataAccess.Insert(context, issueEntity);
		}
	}

	/**
	 * Adds an empty FR photo placeholder for one zone unless a row already exists for the same
	 * check id, zone code and zone name. The same code under two names therefore gives two rows.
	 * Text fields start as empty strings so later updates overwrite known values instead of nulls.
	 */
	public void insertRoIssuePhoto(String code, String zoneName,
			String zoneNameEn, String workMainId) {
		int count = DataAccess
				.getCount(
						context,
						"select count(IST_ISSUE_PHOTO_LIST_ID) from IST_FR_ISSUE_PHOTO_LIST"
								+ " where ISSUE_CHECK_ID = " + quote(workMainId)
								+ " and ISSUE_ZONE_CODE= " + quote(code)
								+ " and ISSUE_ZONE_NAME = " + quote(zoneName) + " ");
		Log.d(TAG_StoreVisitCameraDao, "result:" + count);
		if (count < 1) {
			IstFrIssuePhotoListEntity entity = new IstFrIssuePhotoListEntity();
			entity.setIstIssuePhotoListId(ShortUUID.randomUUID());
			entity.setIssueCheckId(workMainId);
			entity.setIssueZoneCode(code);
			entity.setIssueZoneName(zoneName);
			entity.setIssueZoneNameEn(zoneNameEn);
			entity.setPhotoPath1("");
			entity.setPhotoPath2("");
			entity.setComment("");
			entity.setServerInsertTime(DateTool.format(new Date()));
			entity.setLastModifiedBy("");
			entity.setLastModifiedTime(DateTool.format(new Date()));
			entity.setResponsiblePerson("");
			entity.setCompleteDate("");
			entity.setIssueSolution("");
			DataAccess.Insert(context, entity);
		}
	}

	/**
	 * FR counterpart of initIstNvmIssueVisit, with the same once-only guard and the same check id
	 * equal to the work main id.
	 */
	public void initROIstNvmIssueVisit(String workMainId) {
		int issueCount = 0;
		issueCount = DataAccess
				.getCount(
						context,
						"select count(ISSUE_CHECK_ID) from IST_FR_ISSUE_CHECK"
								+ " where WORK_MAIN_ID = " + quote(workMainId));
		if (issueCount < 1) {
			StoreAuditDao dao = new StoreAuditDao(context);
			WorkMainEntity workMainEntity = new WorkMainEntity();
			workMainEntity = dao.getWorkMain(AdidasApp.getInstance()
					.getWorkMainId());
			IstFrIssueCheckEntity issueEntity = new IstFrIssueCheckEntity();
			issueEntity.setIssueCheckId(workMainId);
			issueEntity.setWorkMainId(workMainId);
			issueEntity.setStoreCode(workMainEntity.getStoreCode());
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			String now = format.format(new Date());
			issueEntity.setWorkDate(String.valueOf(now));
			issueEntity.setWorkStartTime(new Date());
			issueEntity.setWorkEndTime(new Date());
			issueEntity.setUserSubmitTime(new Date());
			DataAccess.Insert(context, issueEntity);
		}
	}

	/**
	 * Returns the first tracking check row for the store and user, or null when there is none. The
	 * status filter is added only for a non-empty status, so passing null or "" matches every
	 * status.
	 */
	public NvmIstIssueTrackingCheckEntity getNvmIssuTracking(String storeCode,
			String userId, String status) {
		String sql = "select * from "
				+ NvmIstIssueTrackingCheckTable.C_TableName + " where "
				+ NvmIstIssueTrackingCheckTable.C_STORE_CODE + " = "
				+ quote(storeCode) + " and "
				+ NvmIstIssueTrackingCheckTable.C_USER_ID + " = " + quote(userId)
				+ " ";
		if (status != null && !status.equals("")) {
			sql += "and " + NvmIstIssueTrackingCheckTable.C_STATUS + " = "
					+ quote(status) + " ";
		}

		WhereBuilder builder = new WhereBuilder(sql);
		List<NvmIstIssueTrackingCheckEntity> list = DataAccess.Select(
				NvmIstIssueTrackingCheckEntity.class, context, builder);
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Returns every tracking item of one tracking check, in whatever order DataAccess.Select
	 * yields them.
	 */
	public List<NvmIstIssueTrackingItemListEntity> getNvmIssuTrackingItems(
			String issueTrackingCheckId) {
		String sql = "select * from "
				+ NvmIstIssueTrackingItemListTable.C_TableName + " where "
				+ NvmIstIssueTrackingItemListTable.C_ISSUE_TRACKING_CHECK_ID
				+ " = " + quote(issueTrackingCheckId) + " ";
		WhereBuilder builder = new WhereBuilder(sql);
		return DataAccess.Select(NvmIstIssueTrackingItemListEntity.class,
				context, builder);
	}

	/**
	 * Lists non-deleted NVM zones whose datasource contains the app's database name as a
	 * substring, in ORDER_NO order. For a name A, a datasource of A,B matches through LIKE '%A%'.
	 */
	public List<NvmIssuePhotoZoneEntity> getNvmIssueZoneList() {
		String storeDataSource = AdidasApp.getInstance().getDataBase();
		String sql = "select * from NVM_ISSUE_PHOTO_ZONE where IS_DELETED=0  and datasource like "
				+ quote("%" + storeDataSource + "%") + " order by ORDER_NO asc";
		WhereBuilder builder = new WhereBuilder(sql);
		return DataAccess.Select(NvmIssuePhotoZoneEntity.class, context,
				builder);
	}

	public NvmIssuePhotoZoneEntity getNvmIssueZoneByZoneCode(String zoneCode) {
		String sql = "select * from NVM_ISSUE_PHOTO_ZONE where "
				+ "ISSUE_ZONE_CODE = " + quote(zoneCode)
				+ " ";
		WhereBuilder builder = new WhereBuilder(sql);
		List<NvmIssuePhotoZoneEntity> list = DataAccess.Select(
				NvmIssuePhotoZoneEntity.class, context, builder);
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Like getNvmIssueZoneList but for FR zones, and with no IS_DELETED filter.
	 */
	public List<FrIssuePhotoZoneEntity> getRoIssueZoneList() {
		String storeDataSource = AdidasApp.getInstance().getDataBase();
		String sql = "select * from FR_ISSUE_PHOTO_ZONE"
				+ " where datasource like " + quote("%" + storeDataSource + "%")
				+ " order by ORDER_NO asc";
		WhereBuilder builder = new WhereBuilder(sql);
		return DataAccess.Select(FrIssuePhotoZoneEntity.class, context, builder);

	}

	/**
	 * Photo rows are reached through the check table, so only rows whose ISSUE_CHECK_ID equals a
	 * check row for this visit come back, sorted by zone name.
	 */
	public List<IstFrIssuePhotoListEntity> getROIstIssueVisitPhoto(
			String workMainId) {

		String sql = "select abc.* from IST_FR_ISSUE_PHOTO_LIST abc,"
				+ "IST_FR_ISSUE_CHECK cde where cde.WORK_MAIN_ID="
				+ quote(workMainId)
				+ " and abc.ISSUE_CHECK_ID=cde.ISSUE_CHECK_ID  order by ISSUE_ZONE_NAME ";
		WhereBuilder builder = new WhereBuilder(sql);
		return DataAccess.Select(IstFrIssuePhotoListEntity.class, context,
				builder);

	}

	/**
	 * Selects the zone codes that already have NVM photo rows for the visit. The Map shape is
	 * whatever DataAccess.Select builds from that single column.
	 */
	public Map<String, String> getComplete(String workMainId) {
		String sql = "select ISSUE_ZONE_CODE from NVM_IST_ISSUE_PHOTO_LIST abc,"
				+ "NVM_IST_ISSUE_CHECK cde where cde.WORK_MAIN_ID=" + quote(workMainId)
				+ " and abc.ISSUE_CHECK_ID=cde.ISSUE_CHECK_ID";
		return DataAccess.Select(context, sql);
	}

	public NvmIstIssueCheckEntity getCurrNvmIssuePhotoTake(String workMainId) {
		String sql = "select * from NVM_IST_ISSUE_CHECK"
				+ " where WORK_MAIN_ID = "
				+ quote(workMainId);
		WhereBuilder builder = new WhereBuilder(sql);
		return DataAccess.SelectSingle(
				NvmIstIssueCheckEntity.class, context, builder);
	}

	public IstFrIssueCheckEntity getCurrRoIssuePhotoTake(String workMainId) {
		String sql = "select * from IST_FR_ISSUE_CHECK"
				+ " where WORK_MAIN_ID = "
				+ quote(workMainId);
		WhereBuilder builder = new WhereBuilder(sql);
		return DataAccess.SelectSingle(
				IstFrIssueCheckEntity.class, context, builder);
	}

	/**
	 * Returns NVM photo rows for the visit, limited to check rows whose USER_SUBMIT_TIME equals
	 * the latest submit time among check rows that have photos. Every update, save and delete
	 * below works only on this set, so rows tied to an older submission are never touched.
	 */
	public List<NvmIstIssuePhotoListEntity> getIstIssueVisitPhoto(
			String workMainId) {
		String sql = "select abc.* from NVM_IST_ISSUE_PHOTO_LIST abc,"
				+ "NVM_IST_ISSUE_CHECK cde where cde.WORK_MAIN_ID="
				+ quote(workMainId)
				+ " and abc.ISSUE_CHECK_ID=cde.ISSUE_CHECK_ID"
				+ " and cde.USER_SUBMIT_TIME in ("
				+ "\t\tselect max(v.USER_SUBMIT_TIME) from NVM_IST_ISSUE_PHOTO_LIST p,NVM_IST_ISSUE_CHECK v"
				+ " where v.WORK_MAIN_ID="
				+ quote(workMainId)
				+ " and p.ISSUE_CHECK_ID=v.ISSUE_CHECK_ID"
				+ "\t )";

		WhereBuilder builder = new WhereBuilder(sql);
		return DataAccess.Select(NvmIstIssuePhotoListEntity.class, context,
				builder);
	}

	/**
	 * Always inserts and never checks for an existing row, so calling it twice for one zone and
	 * type leaves two rows. The photo paths start empty and are filled in later by
	 * updateIssuePhotoPath.
	 */
	public void insertIssuePhotoContent(String zoneCode, String workMainId,
			String textInfo, int judge) {
		NvmIstIssuePhotoListEntity entity = new NvmIstIssuePhotoListEntity();
		entity.setIstIssuePhotoListId(ShortUUID.randomUUID());
		entity.setIssueCheckId(workMainId);
		entity.setIssueZoneCode(zoneCode);
		entity.setInitialPhotoPath("");
		entity.setCompressPhotoPath("");
		if (judge == 1) {
			entity.setPhotoType(imageBefore);
		} else {
			entity.setPhotoType(imageAfter);
		}
		entity.setComment(textInfo);
		entity.setLastModifiedBy(AdidasApp.getInstance().getUid());
		entity.setLastModifiedTime(new Date());
		DataAccess.Insert(context, entity);
	}

	/**
	 * Rewrites the photo type and comment of every latest-submission row with the zone code,
	 * whatever its current type. The id, path and modified fields are read and set back unchanged,
	 * so the Update call writes them as they are.
	 */
	public void updateIssuePhotoContent(String zoneCode, String workMainId,
			String textInfo, int judge) {
		List<NvmIstIssuePhotoListEntity> list = getIstIssueVisitPhoto(workMainId);
		for (NvmIstIssuePhotoListEntity entity : list) {
			if (zoneCode.equals(entity.getIssueZoneCode())) {
				try {
					entity.setIstIssuePhotoListId(entity
							.getIstIssuePhotoListId());
					entity.setIssueCheckId(entity.getIssueCheckId());
					entity.setIssueZoneCode(entity.getIssueZoneCode());
					entity.setInitialPhotoPath(entity.getInitialPhotoPath());
					entity.setCompressPhotoPath(entity.getCompressPhotoPath());
					if (judge == 1) {
						entity.setPhotoType(imageBefore);
					} else {
						entity.setPhotoType(imageAfter);
					}
					entity.setComment(textInfo);
					entity.setLastModifiedBy(entity.getLastModifiedBy());
					entity.setLastModifiedTime(entity.getLastModifiedTime());
					DataAccess.Update(context, entity);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Sets both paths and the photo type on every latest-submission row of the zone, and keeps the
	 * comment and modified fields.
	 */
	public void updateIssuePhotoPath(String zoneCode, String workMainId,
			String initialPhotoPath, String compressPhotoPath, int judge) {
		List<NvmIstIssuePhotoListEntity> list = getIstIssueVisitPhoto(workMainId);
		for (NvmIstIssuePhotoListEntity entity : list) {
			if (zoneCode.equals(entity.getIssueZoneCode())) {
				try {
					entity.setIstIssuePhotoListId(entity
							.getIstIssuePhotoListId());
					entity.setIssueCheckId(entity.getIssueCheckId());
					entity.setIssueZoneCode(entity.getIssueZoneCode());
					entity.setInitialPhotoPath(initialPhotoPath);
					entity.setCompressPhotoPath(compressPhotoPath);
					if (judge == 1) {
						entity.setPhotoType(imageBefore);
					} else {
						entity.setPhotoType(imageAfter);
					}
					entity.setComment(entity.getComment());
					entity.setLastModifiedBy(entity.getLastModifiedBy());
					entity.setLastModifiedTime(entity.getLastModifiedTime());
					DataAccess.Update(context, entity);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
  
	/**
	 * Upserts one NVM photo row. An existing row's type maps before to 1 and after to 2, and any
	 * other label to 0, so judge 0 or 3 never matches and always inserts. A match also needs
	 * ISSUE_CHECK_ID equal to workMainId.
	 */
	public void saveIssueFullPhotoPath(String zoneCode, String workMainId,
			String initialPhotoPath, String compressPhotoPath, int judge,String imgBefore,String imgAfter,String comment, String userType, String issueReMark) {
		List<NvmIstIssuePhotoListEntity> list = getIstIssueVisitPhoto(workMainId);
		boolean isSameIssue = false;
		for (NvmIstIssuePhotoListEntity entity : list) {
			int photoType = 0;
			if(entity.getPhotoType().equals("before"))
				photoType = 1;
			if(entity.getPhotoType().equals("after"))
				photoType = 2;
			if (zoneCode.equals(entity.getIssueZoneCode()) 
				&& workMainId.equals(entity.getIssueCheckId()) && judge == photoType) {
				// updateIssue re-reads the list and updates every row matching zone and type. With
				// two matching rows, each match starts a full pass, so both rows are written
				// twice.
				updateIssue(zoneCode, workMainId,
						initialPhotoPath, compressPhotoPath, judge,comment, userType, issueReMark);
				isSameIssue = true;
			}
		}
		
		if(!isSameIssue){
			NvmIstIssuePhotoListEntity entity = new NvmIstIssuePhotoListEntity();
			entity.setIstIssuePhotoListId(ShortUUID.randomUUID());
			entity.setIssueCheckId(workMainId);
			entity.setIssueZoneCode(zoneCode);
			entity.setInitialPhotoPath(initialPhotoPath);
			entity.setCompressPhotoPath(compressPhotoPath);
			// The insert stores the caller's imgBefore or imgAfter text as the type. Later
			// matching compares with the literals before and after, so other labels are never
			// found again.
			if (judge == 1) {
				entity.setPhotoType(imgBefore);
			} else {
				entity.setPhotoType(imgAfter);
			}
			entity.setComment(comment);
			// The tracking flag and user type are set only when non-empty, so they stay unset on
			// the new row otherwise.
			if (issueReMark != null && !issueReMark.equals("")) {
				entity.setIssueNeedTracking(issueReMark);
			}
			if (userType!= null && !userType.equals("")) {
				entity.setTrackingUserType(userType);
			}
			
			entity.setLastModifiedBy(AdidasApp.getInstance()
					.getUid());
			entity.setLastModifiedTime(new Date());
			DataAccess.Insert(context, entity);
		}	
	}

	/**
	 * Updates every latest-submission row whose zone and mapped type equal judge. Unlike the save
	 * path it does not compare ISSUE_CHECK_ID. It writes imageBefore or imageAfter as the type and
	 * keeps the existing tracking values when the new ones are empty.
	 */
	public void updateIssue(String zoneCode, String workMainId,
			String initialPhotoPath, String compressPhotoPath, int judge, String comment, String userType, String issueReMark) {
		List<NvmIstIssuePhotoListEntity> list = getIstIssueVisitPhoto(workMainId);
		for (NvmIstIssuePhotoListEntity entity : list) {
			int photoType = 0;
			if(entity.getPhotoType().equals("before"))
				photoType = 1;
			if(entity.getPhotoType().equals("after"))
				photoType = 2;
			if (zoneCode.equals(entity.getIssueZoneCode()) 
					&& judge == photoType){
				try {
					entity.setIstIssuePhotoListId(entity
							.getIstIssuePhotoListId());
					entity.setIssueCheckId(entity.getIssueCheckId());
					entity.setIssueZoneCode(entity.getIssueZoneCode());
					entity.setInitialPhotoPath(initialPhotoPath);
					entity.setCompressPhotoPath(compressPhotoPath);
					if (judge == 1) {
						entity.setPhotoType(imageBefore);
					} else {
						entity.setPhotoType(imageAfter);
					}
					entity.setComment(comment);
					if (userType!= null && !userType.equals("")) {
						entity.setTrackingUserType(userType);
					}
					if (issueReMark != null && !issueReMark.equals("")) {
						entity.setIssueNeedTracking(issueReMark);
					}
					entity.setLastModifiedBy(entity.getLastModifiedBy());
					entity.setLastModifiedTime(entity.getLastModifiedTime());
					DataAccess.Update(context, entity);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	/**
	 * delete 
	 *
	 * @param zoneCode
	 * @param workMainId
	 * @param initialPhotoPath
	 * @param compressPhotoPath
	 * @param judge jugde==1 before ,else after
	 */
	public void deleteIssueFullPhotoPath(String zoneCode, String workMainId,
			String initialPhotoPath, String compressPhotoPath, int judge,String imgBefore,String imgAfter,String comment) {
		// Matches rows by zone and mapped type as updateIssue does, then replaces the type with
		// the caller's imgBefore or imgAfter before the entity goes to DataAccess.Delete. Paths
		// and comment are kept as read.
		List<NvmIstIssuePhotoListEntity> list = getIstIssueVisitPhoto(workMainId);
		for (NvmIstIssuePhotoListEntity entity : list) {
			int photoType = 0;
			if(entity.getPhotoType().equals("before"))
				photoType = 1;
			if(entity.getPhotoType().equals("after"))
				photoType = 2;
			if (zoneCode.equals(entity.getIssueZoneCode()) 
					&& judge == photoType){
				try {
					entity.setIstIssuePhotoListId(entity
							.getIstIssuePhotoListId());
					entity.setIssueCheckId(entity.getIssueCheckId());
					entity.setIssueZoneCode(entity.getIssueZoneCode());
					entity.setInitialPhotoPath(
							entity.getInitialPhotoPath());
					entity.setCompressPhotoPath(entity.getCompressPhotoPath());
					if (judge == 1) {
						entity.setPhotoType(imgBefore);
					} else {
						entity.setPhotoType(imgAfter);
					}
					entity.setComment(entity.getComment());
					entity.setLastModifiedBy(entity.getLastModifiedBy());
					entity.setLastModifiedTime(entity.getLastModifiedTime());
					DataAccess.Delete(context, entity);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Clears a photo path of the matching zone entry.
	 *
	 * @param zoneCode
	 * @param workMainId
	 * @param judge judge==1 clears photo path 1, judge==2 clears photo path 2
	 * @param zoneName
	 */
	public void deleteRoIssueFullPhotoPath(String zoneCode, String workMainId,int judge,String zoneName) {
		// Matches on zone code, check id and zone name. Judge 1 empties photo path 1 and judge 2
		// empties photo path 2. Any other judge changes neither path but still writes the row
		// through Update.
		List<IstFrIssuePhotoListEntity> list = getROIstIssueVisitPhoto(workMainId);
		for (IstFrIssuePhotoListEntity entity : list) {
			if (zoneCode.equals(entity.getIssueZoneCode()) && workMainId.equals(entity.getIssueCheckId()) 
					&& zoneName.equals(entity.getIssueZoneName())){
				try {
					entity.setIstIssuePhotoListId(entity
							.getIstIssuePhotoListId());
					entity.setIssueCheckId(entity.getIssueCheckId());
					entity.setIssueZoneCode(entity.getIssueZoneCode());
					if (judge == 1) {
						entity.setPhotoPath1("");
					} 
					if(judge == 2){
						entity.setPhotoPath2("");
					}
					entity.setComment(entity.getComment());
					entity.setLastModifiedBy(entity.getLastModifiedBy());
					entity.setLastModifiedTime(entity.getLastModifiedTime());
					DataAccess.Update(context, entity);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Upserts an FR photo row keyed by zone code, check id and zone name. A match overwrites both
	 * paths, comment, responsible person, completion date and solution but keeps the modified
	 * fields. With no match, a new row is inserted carrying the current user id and a
	 * DateTool-formatted time.
	 */
	public void saveRoIssueFullPhotoPath(String zoneCode, String workMainId,
			String initialPhotoPath, String compressPhotoPath,
			String textInfo, String responsiblePerson, String completeDate,
			String issueSolution, String zoneName, String zoneNameEn) {
		// Any exception during the read, update or insert is caught and dropped, so the caller
		// gets no signal that nothing was saved.
		try {
			List<IstFrIssuePhotoListEntity> list = getROIstIssueVisitPhoto(workMainId);
			boolean existZoneCode = false;
			for (IstFrIssuePhotoListEntity entity : list) {
				if (zoneCode.equals(entity.getIssueZoneCode())
						&& workMainId.equals(entity.getIssueCheckId())
						&& zoneName.equals(entity.getIssueZoneName())) {
					existZoneCode = true;
					entity.setPhotoPath1(initialPhotoPath);
					entity.setPhotoPath2(compressPhotoPath);
					entity.setComment(textInfo);
					entity.setResponsiblePerson(responsiblePerson);
					entity.setCompleteDate(completeDate);
					entity.setIssueSolution(issueSolution);
					entity.setLastModifiedBy(entity.getLastModifiedBy());
					entity.setLastModifiedTime(entity.getLastModifiedTime());
					DataAccess.Update(context, entity);
				}

			}
			if (!existZoneCode) {
				IstFrIssuePhotoListEntity entity1 = new IstFrIssuePhotoListEntity();
				entity1.setIstIssuePhotoListId(ShortUUID.randomUUID());
				entity1.setIssueCheckId(workMainId);
				entity1.setIssueZoneCode(zoneCode);
				entity1.setIssueZoneName(zoneName);
				entity1.setIssueZoneNameEn(zoneNameEn);
				entity1.setPhotoPath1(initialPhotoPath);
				entity1.setPhotoPath2(compressPhotoPath);
				entity1.setComment(textInfo);
				entity1.setResponsiblePerson(responsiblePerson);
				entity1.setCompleteDate(completeDate);
				entity1.setIssueSolution(issueSolution);
				entity1.setLastModifiedBy(AdidasApp.getInstance().getUid());
				entity1.setLastModifiedTime(DateTool.format(new Date()));
				DataAccess.Insert(context, entity1);
			}
		} catch (Exception e) {
		}
	}
}
