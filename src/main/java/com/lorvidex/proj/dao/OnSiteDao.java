/*
 * Reads and writes the on-site check tables: one check header row per work main id, per-zone
 * detail rows holding before and after photo paths, adjustment modes and a comment, and the
 * ordered photozone master list. initIstOnSiteVisit creates the header on first use and returns
 * its id, which equals the work main id for headers it creates. The detail writers find existing
 * detail rows through that header by work main id, then update the rows whose zone matches or
 * insert a new one. Every query runs through DataAccess with the Context given to the constructor.
 */
package com.lorvidex.proj.dao;

import android.content.Context;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.core.WhereBuilder;
import com.lorvidex.database.entity.NvmIstOnsiteCheckDetailEntity;
import com.lorvidex.database.entity.NvmIstOnsiteCheckEntity;
import com.lorvidex.database.entity.NvmMstOnsitePhotozoneEntity;
import com.lorvidex.util.ShortUUID;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class OnSiteDao {
	/**
	 * Set once by the constructor and passed to every DataAccess call.
	 */
	private Context context = null;

	public OnSiteDao(Context context) {
		this.context = context;
	}

	/**
	 * Returns the stored check id when a header already exists for workMainId, so that id is only
	 * guaranteed to equal workMainId for headers created here. Otherwise it inserts a header keyed
	 * by workMainId, with start, end and submit times all set to the current moment.
	 */
	public String initIstOnSiteVisit(String workMainId, String customerId) {
		Class<NvmIstOnsiteCheckEntity> cls1 = NvmIstOnsiteCheckEntity.class;
		String sql = "select * from NVM_IST_ONSITE_CHECK where WORK_MAIN_ID = '" + workMainId + "'";
		WhereBuilder whereBuilder = new WhereBuilder(sql);
		NvmIstOnsiteCheckEntity entity = DataAccess.SelectSingle(cls1, context, whereBuilder);
		if (entity == null) {
			entity = new NvmIstOnsiteCheckEntity();
			entity.setOnsiteCheckId(workMainId);
			entity.setWorkMainId(workMainId);
			entity.setStoreCode(customerId);
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			// Work date is stored as yyyy-MM-dd text, separate from the timestamp fields below.
			entity.setWorkDate(String.valueOf(simpleDateFormat.format(new Date())));
			entity.setWorkStartTime(new Date());
			entity.setWorkEndTime(new Date());
			entity.setUserSubmitTime(new Date());
			DataAccess.Insert(context, entity);
		}
		return entity.getOnsiteCheckId();
	}

	/**
	 * Filters detail rows directly by ONSITE_CHECK_ID, without going through the header table.
	 */
	public List<NvmIstOnsiteCheckDetailEntity> getNvmIstOnSiteCheckDetails(String onSiteCheckId) {
		Class<NvmIstOnsiteCheckDetailEntity> cls = NvmIstOnsiteCheckDetailEntity.class;
		String sql = "Select * From  NVM_IST_ONSITE_CHECK_DETAIL where ONSITE_CHECK_ID = '" + onSiteCheckId + "'";
		WhereBuilder whereBuilder = new WhereBuilder(sql);
		return DataAccess.Select(cls, context, whereBuilder);
	}

	public List<NvmMstOnsitePhotozoneEntity> getNvmMstOnSiteZones() {
		Class<NvmMstOnsitePhotozoneEntity> cls = NvmMstOnsitePhotozoneEntity.class;
		// Zones come back in ascending ZONE_ORDER, which is the display order used by callers of
		// this list.
		WhereBuilder whereBuilder = new WhereBuilder("select * from NVM_MST_ONSITE_PHOTOZONE order by ZONE_ORDER asc");
		return DataAccess.Select(cls, context, whereBuilder);
	}

	/**
	 * Returns one map per master zone whose ZONE_ID equals zoneType, extended with detail columns
	 * for visitId. The left join keeps zones that have no detail row yet, leaving those columns
	 * without detail values. The join matches when the detail ZONE_ID contains the master ZONE_ID
	 * anywhere, so master "A" matches detail zones "A" and "A1" and yields two maps. ZONE_ID_NEW
	 * carries the detail zone id so the caller can tell which detail matched.
	 */
	public List<Map<String, String>> getNvmOnSiteZoneList(String visitId, String zoneType) {
		String sql = "select b.ZONE_ID as ZONE_ID_NEW,a.*,b.BEFORE_PHOTO_PATH,b.AFTER_PHOTO_PATH,b.BEFORE_ADJUSTMENT_MODE,b.AFTER_ADJUSTMENT_MODE,b.COMMENT "
                + "from NVM_MST_ONSITE_PHOTOZONE a left join NVM_IST_ONSITE_CHECK_DETAIL b " + "on b.ZONE_ID like '%'||a.ZONE_ID||'%' and b.ONSITE_CHECK_ID = '"
                + visitId + "' " + "where a.ZONE_ID = '" + zoneType + "' order by a.ZONE_ORDER asc";
		List<Map<String, String>> result = DataAccess.SelectAll(context, sql);
		return result;
	}

	/**
	 * The argument is a work main id, not a check id: details are reached through the header by
	 * ONSITE_CHECK_ID. Details whose header row is missing are never returned.
	 */
	public List<NvmIstOnsiteCheckDetailEntity> getIstOnSiteCheckPhoto(String workmainId) {
		Class<NvmIstOnsiteCheckDetailEntity> cls = NvmIstOnsiteCheckDetailEntity.class;
		String sql = "select abc.* from NVM_IST_ONSITE_CHECK_DETAIL abc,NVM_IST_ONSITE_CHECK cde where cde.WORK_MAIN_ID='" + workmainId
				+ "' and abc.ONSITE_CHECK_ID=cde.ONSITE_CHECK_ID";
		WhereBuilder whereBuilder = new WhereBuilder(sql);
		return DataAccess.Select(cls, context, whereBuilder);
	}

	private String imageBefore = "before";
	private String imageAfter = "after";

	/**
	 * Type 1 sets the before path and type 2 sets the after path. Every detail row whose zone
	 * equals zoneId is updated, not just the first. A matching row still counts as found for any
	 * other type, even though no path changes, so nothing is inserted.
	 */
	public void updateOnSitePhoto(String zoneId, String visitId, int type, String path) {
		boolean exist = false;
		List<NvmIstOnsiteCheckDetailEntity> nvmStorePhotos = getIstOnSiteCheckPhoto(visitId);
		for (NvmIstOnsiteCheckDetailEntity nvmEntity : nvmStorePhotos) {

			if (zoneId.equals(nvmEntity.getZoneId())) {
				try {
					if (type == 1) {
						nvmEntity.setBeforePhotoPath(path);
					}
					if (type == 2) {
						nvmEntity.setAfterPhotoPath(path);
					}

					// A failed update is printed and the loop moves on to the next row; exist is
					// still set, so no new row is inserted for this zone.
					DataAccess.Update(context, nvmEntity);
				} catch (Exception e) {
					e.printStackTrace();
				}
				exist = true;

			}
		}
		// The new row stores visitId as its ONSITE_CHECK_ID, so later lookups through the header
		// find it only when visitId is also the header's id. The other path, both adjustment modes
		// and the comment start as empty strings.
		if (!exist) {
			NvmIstOnsiteCheckDetailEntity nvmEntity = new NvmIstOnsiteCheckDetailEntity();
			nvmEntity.setOnsiteCheckDetailId(ShortUUID.randomUUID());
			nvmEntity.setOnsiteCheckId(visitId);
			nvmEntity.setZoneId(zoneId);
			if (type == 1) {
				nvmEntity.setBeforePhotoPath(path);
				nvmEntity.setAfterPhotoPath("");
			}
			if (type == 2) {
				nvmEntity.setAfterPhotoPath(path);
				nvmEntity.setBeforePhotoPath("");
			}
			nvmEntity.setBeforeAdjustmentMode("");
			nvmEntity.setAfterAdjustmentMode("");
			nvmEntity.setComment("");
			nvmEntity.setLastModifiedBy(AdidasApp.getInstance().getUid());
			nvmEntity.setLastModifiedTime(new Date());
			DataAccess.Insert(context, nvmEntity);
		}
	}

	/**
	 * Overwrites every editable field of the zone's detail rows at once, stamping the current user
	 * and time on each.
	 */
	public void saveIssueFullPhotoPath(String zoneId, String visitId, String beforePath, String afterPath, String beforeAdjustment, String afterAdjustment,
			String comment) {
		boolean exist = false;
		// A null path makes the File constructor throw before any database work is done.
		File beforePathFile = new File(beforePath);
		File afterPathFile = new File(afterPath);
		List<NvmIstOnsiteCheckDetailEntity> nvmStorePhotos = getIstOnSiteCheckPhoto(visitId);
		for (NvmIstOnsiteCheckDetailEntity nvmEntity : nvmStorePhotos) {

			if (zoneId.equals(nvmEntity.getZoneId())) {
				exist = true;
				// A path is stored only if its file exists now; otherwise the column is cleared,
				// so a path whose file has since been deleted is erased.
				if (beforePathFile.exists()) {
					nvmEntity.setBeforePhotoPath(beforePath);
				} else {
					nvmEntity.setBeforePhotoPath("");
				}
				if (afterPathFile.exists()) {
					nvmEntity.setAfterPhotoPath(afterPath);
				} else {
					nvmEntity.setAfterPhotoPath("");
				}
				nvmEntity.setBeforeAdjustmentMode(beforeAdjustment);
				nvmEntity.setAfterAdjustmentMode(afterAdjustment);
				nvmEntity.setComment(comment);
				nvmEntity.setLastModifiedBy(AdidasApp.getInstance().getUid());
				nvmEntity.setLastModifiedTime(new Date());
				DataAccess.Update(context, nvmEntity);
			}
		}
		// Existing rows have already been updated above whatever the input. This check only stops
		// an all-empty form from creating a blank detail row. A non-empty path whose file is
		// missing still triggers an insert, and that path is then stored as empty.
		if (!"".equals(comment) || !"".equals(beforePath) || !"".equals(afterPath) || !"".equals(beforeAdjustment) || !"".equals(afterAdjustment)) {
			if (!exist) {
				NvmIstOnsiteCheckDetailEntity nvmEntity = new NvmIstOnsiteCheckDetailEntity();
				nvmEntity.setOnsiteCheckDetailId(ShortUUID.randomUUID());
				nvmEntity.setOnsiteCheckId(visitId);
				nvmEntity.setZoneId(zoneId);
				if (beforePathFile.exists()) {
					nvmEntity.setBeforePhotoPath(beforePath);
				} else {
					nvmEntity.setBeforePhotoPath("");
				}
				if (afterPathFile.exists()) {
					nvmEntity.setAfterPhotoPath(afterPath);
				} else {
					nvmEntity.setAfterPhotoPath("");
				}
				nvmEntity.setBeforeAdjustmentMode(beforeAdjustment);
				nvmEntity.setAfterAdjustmentMode(afterAdjustment);
				nvmEntity.setComment(comment);
				nvmEntity.setLastModifiedBy(AdidasApp.getInstance().getUid());
				nvmEntity.setLastModifiedTime(new Date());
				DataAccess.Insert(context, nvmEntity);
			}
		}
	}
}
