/*
 * Data access for store-visit zone photos and the head-count checklist. One take-photo header per
 * work main id is created in NVM_IST_STORE_TAKE_PHOTO, with the work main id doubling as TAKE_ID.
 * Photo rows in NVM_IST_STORE_PHOTO_LIST hang off that header and are told apart by store zone
 * plus a before or after photo type. Zone queries join the NVM_STORE_PHOTO_ZONE master, limited to
 * the application's current data source, against photos already taken to decide which zones to
 * offer. Head-count results are inserted or updated per item and check id, with ids and values
 * quoted through sqlString.
 */
package com.lorvidex.proj.dao;

import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Log;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.core.WhereBuilder;
import com.lorvidex.database.entity.FrHeadCountItemEntity;
import com.lorvidex.database.entity.FrHeadCountItemResultEntity;
import com.lorvidex.database.entity.NvmIstStorePhotoListEntity;
import com.lorvidex.database.entity.NvmIstStoreTakePhotoEntity;
import com.lorvidex.database.entity.NvmStorePhotoZoneEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.util.ShortUUID;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 门店巡查栏里的各子模块dao
 */
public class StoreZoneCameraDao {
	private static final String TAG_StoreVisitCameraDao = "StoreZoneCameraDao";

	/**
	 * Set once by the constructor and used for every DataAccess call.
	 */
	private Context context = null;

	public StoreZoneCameraDao(Context context) {
		this.context = context;
	}

	/**
	 * 若该 workMainId 尚无拍照记录，则新建一条 NVM_IST_STORE_TAKE_PHOTO 记录
	 */
	public void initIstNvmStoreVisit(String workMainId) {
		// The header is created only when no row yet exists for workMainId. Its store code comes
		// from the work main record of the application's current work main id, not from the
		// argument, so both must refer to the same visit. If getWorkMain returns null,
		// getStoreCode throws.
		Log.i(TAG_StoreVisitCameraDao, workMainId);
		int result = DataAccess.getCount(context, "select count(TAKE_ID) from NVM_IST_STORE_TAKE_PHOTO where WORK_MAIN_ID = '" + workMainId + "'");
		Log.d(TAG_StoreVisitCameraDao, "result:" + result);
		if (result < 1) {
			StoreAuditDao storeAuditdao = new StoreAuditDao(context);
			String workId = AdidasApp.getInstance().getWorkMainId();
			WorkMainEntity works = new WorkMainEntity();
			works = storeAuditdao.getWorkMain(workId);
			NvmIstStoreTakePhotoEntity nvmIstStoreTakePhotoEntity = new NvmIstStoreTakePhotoEntity();
			nvmIstStoreTakePhotoEntity.setTakeId(workMainId);
			nvmIstStoreTakePhotoEntity.setWorkMainId(workMainId);
			nvmIstStoreTakePhotoEntity.setStoreCode(works.getStoreCode());
			SimpleDateFormat sdfdate = new SimpleDateFormat("yyyy-MM-dd");
			nvmIstStoreTakePhotoEntity.setWorkDate(String.valueOf(sdfdate.format(new Date())));
			nvmIstStoreTakePhotoEntity.setWorkStartTime(new Date());
			nvmIstStoreTakePhotoEntity.setWorkEndTime(new Date());
			nvmIstStoreTakePhotoEntity.setUserSubmitTime(new Date());
			DataAccess.Insert(context, nvmIstStoreTakePhotoEntity);
		}
	}

	/**
	 * 查询已拍照的区域，以及每种区域类型中尚未拍照且 order_no=1 的区域
	 */
	public List<NvmStorePhotoZoneEntity> getNvmStoreZoneList(String workMainId) {
		// The union has two halves. The first returns zones that already have a photo for
		// workMainId; the second returns zones with no photo and order_no 1. For example, if a
		// zone type has orders 1 to 3 and none is photographed, only order 1 appears. Once order 1
		// has a photo, it still appears through the first half, while order 2 is not offered here.
		// The data source filter is a substring LIKE match.
		String DataSource = AdidasApp.getInstance().getDataBase();
		String DataSource1 = AdidasApp.getInstance().getDataBase();

		Class<NvmStorePhotoZoneEntity> cls = NvmStorePhotoZoneEntity.class;

		StringBuilder sb = new StringBuilder();
		// distinct keeps a zone with both a before and an after photo from appearing twice.
		sb.append("Select distinct  a.* From  NVM_STORE_PHOTO_ZONE  a inner join nvm_ist_store_photo_list b on a.photo_zone_code=b.store_zone");
		sb.append(" inner join nvm_ist_store_take_photo c on b. take_id=c.take_id where c.work_main_id='" + workMainId
				+ "' and a.datasource like '%" + DataSource + "%'");
		sb.append("  union ");
		sb.append("Select  a.* From  NVM_STORE_PHOTO_ZONE  a left join ( select b.* from   nvm_ist_store_photo_list b inner join nvm_ist_store_take_photo c on b. take_id=c.take_id where c.work_main_id='"
				+ workMainId + "' ) b  on a.photo_zone_code=b.store_zone where b.store_zone is null and a.order_no=1 and a.datasource like '%" + DataSource1 + "%' ");
		sb.append(" order by a.zone_type,a.order_no");
		WhereBuilder where = new WhereBuilder(sb.toString());
		return DataAccess.Select(cls, context, where);
	}

	/**
	 * Returns at most one zone: the lowest order_no zone of zoneType_ that has no photo yet for
	 * the work main id. zoneType_ is concatenated without quotes, so it must be a valid SQL value
	 * on its own, such as a number.
	 */
	public List<NvmStorePhotoZoneEntity> getNvmStoreZoneList2(String zoneType_, String workmainid_) {
		String DataSource = AdidasApp.getInstance().getDataBase();

		Class<NvmStorePhotoZoneEntity> cls = NvmStorePhotoZoneEntity.class;
		StringBuilder sb = new StringBuilder();
		sb.append("Select  a.* From  NVM_STORE_PHOTO_ZONE  a left join ( select b.* from   nvm_ist_store_photo_list b inner join nvm_ist_store_take_photo c on b. take_id=c.take_id where c.work_main_id='"
				+ workmainid_ + "' ) b  on a.photo_zone_code=b.store_zone where b.store_zone is null and a.datasource like '%" + DataSource + "%' ");
		sb.append(" and a.zone_type=" + zoneType_ + " order by  a.order_no limit 1");
		WhereBuilder where = new WhereBuilder(sb.toString());
		return DataAccess.Select(cls, context, where);
	}

	public List<NvmStorePhotoZoneEntity> getNvmStoreZoneList1() {
		String DataSource = AdidasApp.getInstance().getDataBase();
		Class<NvmStorePhotoZoneEntity> cls = NvmStorePhotoZoneEntity.class;
		// Lists every non-deleted zone for the current data source, grouped by zone type and then
		// by order.
		String sql = "select * from NVM_STORE_PHOTO_ZONE where IS_DELETED=0 and DATASOURCE like '%" + DataSource + "%' order by ZONE_TYPE,ORDER_NO asc";
		WhereBuilder where = new WhereBuilder(sql);
		return DataAccess.Select(cls, context, where);
	}

	public Map<String, String> getComplete(String workMainId_) {
		// Selects the store zone of every photo under the header for workMainId_;
		// DataAccess.Select decides how those rows become the returned map.
		String sql = "select STORE_ZONE from NVM_IST_STORE_PHOTO_LIST abc,NVM_IST_STORE_TAKE_PHOTO cde where cde.WORK_MAIN_ID='" + workMainId_
				+ "' and abc.TAKE_ID=cde.TAKE_ID";
		return DataAccess.Select(context, sql);
	}

	/**
	 * 获取 workmainid 对应的 NVM_IST_STORE_TAKE_PHOTO 记录
	 */
	public NvmIstStoreTakePhotoEntity getCurrNvmStorePhotoTake(String workmainid) {
		Class<NvmIstStoreTakePhotoEntity> cls = NvmIstStoreTakePhotoEntity.class;
		String sql = "select * from NVM_IST_STORE_TAKE_PHOTO where WORK_MAIN_ID = '" + workmainid + "'";
		WhereBuilder builder = new WhereBuilder(sql);
		return DataAccess.SelectSingle(cls, context, builder);
	}

	/**
	 * 根据workMainId查询最近一次提交的门店照片列表
	 */
	public List<NvmIstStorePhotoListEntity> getIstFrStoreVisitPhoto(String workmainid) {
		Class<NvmIstStorePhotoListEntity> cls = NvmIstStorePhotoListEntity.class;
		// Keeps only photos under headers whose USER_SUBMIT_TIME equals the newest among this work
		// main id's headers that have photos. With the single header initIstNvmStoreVisit creates,
		// that means all of its photos.
		String sql = "select abc.* from NVM_IST_STORE_PHOTO_LIST abc,NVM_IST_STORE_TAKE_PHOTO cde where cde.WORK_MAIN_ID='" + workmainid
				+ "' and abc.TAKE_ID=cde.TAKE_ID and cde.USER_SUBMIT_TIME in (" + "\t\tselect max(v.USER_SUBMIT_TIME) from NVM_IST_STORE_PHOTO_LIST p,NVM_IST_STORE_TAKE_PHOTO v where v.WORK_MAIN_ID='"
				+ workmainid + "' and p.TAKE_ID=v.TAKE_ID" + "\t )";
		WhereBuilder where = new WhereBuilder(sql);
		return DataAccess.Select(cls, context, where);
	}

	/**
	 * takecode serves both as the work main id for the lookup and as the TAKE_ID to match, which
	 * lines up because the header's TAKE_ID is the work main id. On a zone, take and type match,
	 * the row is rewritten through updateIssue with an empty comment; otherwise a new photo row is
	 * inserted.
	 */
	public void InsertStorePhoto(String storecode, String takecode, String path, String cropPhotoPath, int type, String beforestr, String afterstr) {
		boolean temploin = false;
		List<NvmIstStorePhotoListEntity> nvmStorePhotos = getIstFrStoreVisitPhoto(takecode);

		for (NvmIstStorePhotoListEntity entity2 : nvmStorePhotos) {
			String storezone = entity2.getStoreZone();
			String takeid = entity2.getTakeId();
			// Stored photo type "before" maps to 1, "after" maps to 2, and any other text maps to
			// 0, which never matches. A null photo type throws here.
			int prototype = entity2.getPhotoType().equals("before") ? 1 : 0;
			if (entity2.getPhotoType().equals("after")) {
				prototype = 2;
			}

			if (storecode.equals(storezone) && takecode.equals(takeid) && type == prototype) {
				updateIssue(storecode, takecode, path, cropPhotoPath, type, "");
				temploin = true;
			}
		}
		if (!temploin) {
			NvmIstStorePhotoListEntity entity1 = new NvmIstStorePhotoListEntity();
			entity1.setIstStorePhotoListId(ShortUUID.randomUUID());
			entity1.setTakeId(takecode);
			entity1.setStoreZone(storecode);
			entity1.setInitialPhotoPath(path);
			entity1.setCompressPhotoPath(cropPhotoPath);
			// The stored type text comes from the caller, while matching here and in updateIssue
			// compares against the literals "before" and "after". A type other than 1 stores
			// afterstr.
			if (type == 1) {
				entity1.setPhotoType(beforestr);
			} else {
				entity1.setPhotoType(afterstr);
			}

			entity1.setLastModifiedBy(AdidasApp.getInstance().getUid());
			entity1.setLastModifiedTime(new Date());

			DataAccess.Insert(context, entity1);
		}
	}

	/**
	 * Same flow as the overload above, but the comment is passed to updateIssue and stored on
	 * newly inserted rows.
	 */
	public void InsertStorePhoto(String storecode, String takecode, String path, String cropPhotoPath, int type, String beforestr, String afterstr, String comment) {
		boolean temploin = false;
		List<NvmIstStorePhotoListEntity> nvmStorePhotos = getIstFrStoreVisitPhoto(takecode);

		for (NvmIstStorePhotoListEntity entity2 : nvmStorePhotos) {
			String storezone = entity2.getStoreZone();
			String takeid = entity2.getTakeId();
			int prototype = entity2.getPhotoType().equals("before") ? 1 : 0;
			if (entity2.getPhotoType().equals("after")) {
				prototype = 2;
			}

			if (storecode.equals(storezone) && takecode.equals(takeid) && type == prototype) {
				updateIssue(storecode, takecode, path, cropPhotoPath, type, comment);
				temploin = true;
			}
		}
		if (!temploin) {
			NvmIstStorePhotoListEntity entity1 = new NvmIstStorePhotoListEntity();

			entity1.setIstStorePhotoListId(ShortUUID.randomUUID());
			entity1.setTakeId(takecode);
			entity1.setStoreZone(storecode);
			entity1.setInitialPhotoPath(path);
			entity1.setCompressPhotoPath(cropPhotoPath);
			if (type == 1) {
				entity1.setPhotoType(beforestr);
			} else {
				entity1.setPhotoType(afterstr);
			}

			entity1.setLastModifiedBy(AdidasApp.getInstance().getUid());
			entity1.setLastModifiedTime(new Date());
			entity1.setComment(comment);
			DataAccess.Insert(context, entity1);
		}
	}

	/**
	 * Rewrites the paths and comment of every latest-submission photo row with the same zone and
	 * photo type; unlike the insert path, TAKE_ID is not compared. The photo type is normalised to
	 * the literal "before" or "after". The last-modified fields keep their previous values. A
	 * failed update is printed and the loop continues with the next row.
	 */
	public void updateIssue(String storecode, String takecode, String path, String cropPhotoPath, int type, String comment) {
		List<NvmIstStorePhotoListEntity> nvmStorePhotos = getIstFrStoreVisitPhoto(takecode);
		for (NvmIstStorePhotoListEntity entity : nvmStorePhotos) {
			int prototype = entity.getPhotoType().equals("before") ? 1 : 0;
			if (entity.getPhotoType().equals("after")) {
				prototype = 2;
			}
			if (storecode.equals(entity.getStoreZone()) && type == prototype) {
				try {
					entity.setIstStorePhotoListId(entity.getIstStorePhotoListId());
					entity.setTakeId(takecode);
					entity.setStoreZone(storecode);
					entity.setInitialPhotoPath(path);
					entity.setCompressPhotoPath(cropPhotoPath);
					if (type == 1) {
						entity.setPhotoType("before");
					} else {
						entity.setPhotoType("after");
					}
					entity.setComment(comment);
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
	 * 查询头数统计项目表 FR_HEADCOUNT_ITEM
	 */
	public List<FrHeadCountItemEntity> getFrHeadCountItem() {
		Class<FrHeadCountItemEntity> cls = FrHeadCountItemEntity.class;
		String sql = " select * from FR_HEADCOUNT_ITEM ";
		WhereBuilder where = new WhereBuilder(sql);
		List<FrHeadCountItemEntity> list = DataAccess.Select(cls, context, where);
		return list;
	}

	/**
	 * 新增或更新某项目在指定检查中的结果
	 */
	public void InsertHolder(String result, FrHeadCountItemEntity item_entity, String frheadCntCheckId) {

		String itemId = item_entity.getFrHeadCountItemId();
		Class<FrHeadCountItemResultEntity> cls = FrHeadCountItemResultEntity.class;
		// Both ids go through sqlString, so a null id is compared against the quoted text 'null'
		// rather than SQL NULL.
		String sql = " select * from FR_HEADCOUNT_ITEM_RESULT where FR_HEADCOUNT_ITEM_ID = " + sqlString(itemId) + " and FR_HEADCOUNT_CHK_ID = " + sqlString(frheadCntCheckId) + " ";
		WhereBuilder where = new WhereBuilder(sql);
		FrHeadCountItemResultEntity frHeadCountItemResultEntity = DataAccess.SelectSingle(cls, context, where);

		// A new result row copies the item's names, type, validation, count and flags, so the
		// result can be read without the item table. An existing row changes only RESULT, leaving
		// its copied fields and last-modified data as they were.
		if (null == frHeadCountItemResultEntity) {
			frHeadCountItemResultEntity = new FrHeadCountItemResultEntity();
			frHeadCountItemResultEntity.setFrHeadCountChkId(frheadCntCheckId);
			frHeadCountItemResultEntity.setFrHeadCountItemId(item_entity.getFrHeadCountItemId());
			frHeadCountItemResultEntity.setItemNo(item_entity.getItemNo());
			frHeadCountItemResultEntity.setItemNameCn(item_entity.getItemNameCn());
			frHeadCountItemResultEntity.setItemNameEn(item_entity.getItemNameEn());
			frHeadCountItemResultEntity.setIsDeleted(item_entity.getIsDeleted());
			frHeadCountItemResultEntity.setItemType(item_entity.getItemType());
			frHeadCountItemResultEntity.setLastModifiedBy(AdidasApp.getInstance().getUid());
			frHeadCountItemResultEntity.setLastModifiedTime(new java.util.Date());
			frHeadCountItemResultEntity.setDataSource(item_entity.getDataSource());
			frHeadCountItemResultEntity.setResult(result);
			frHeadCountItemResultEntity.setIsMust(item_entity.getIsMust());
			frHeadCountItemResultEntity.setSummaryItem(item_entity.getSummaryItem());
			frHeadCountItemResultEntity.setValidation(item_entity.getValidation());
			frHeadCountItemResultEntity.setNumberCount(item_entity.getNumberCount());
			DataAccess.Insert(context, frHeadCountItemResultEntity);
		} else {
			// Setting the result on the entity does not write it; the UPDATE below does, keyed by
			// the same item and check ids as the lookup.
			frHeadCountItemResultEntity.setResult(result);
			String updateSql = "UPDATE FR_HEADCOUNT_ITEM_RESULT" + " SET " + "RESULT=" + sqlString(result) + " where" + " FR_HEADCOUNT_ITEM_ID = "
					+ sqlString(frHeadCountItemResultEntity.getFrHeadCountItemId()) + " and FR_HEADCOUNT_CHK_ID = " + sqlString(frHeadCountItemResultEntity.getFrHeadCountChkId()) + " ";
			DataAccess.ExecSQL(context, updateSql);
		}
	}

	/**
	 * Wraps the value in single quotes and doubles embedded quotes, e.g. O'Neil becomes 'O''Neil'.
	 * String.valueOf turns null into the text "null" first.
	 */
	private static String sqlString(String value) {
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}

	public List<FrHeadCountItemResultEntity> getFrHeadCountItemResult(String frHeadCntCheckId) {
		Class<FrHeadCountItemResultEntity> cls = FrHeadCountItemResultEntity.class;
		// Returns every item result recorded for one head-count check, in whatever order the
		// database gives.
		String sql = " select * from FR_HEADCOUNT_ITEM_RESULT where FR_HEADCOUNT_CHK_ID = " + sqlString(frHeadCntCheckId) + " ";
		WhereBuilder where = new WhereBuilder(sql);
		List<FrHeadCountItemResultEntity> list = DataAccess.Select(cls, context, where);
		return list;
	}

}
