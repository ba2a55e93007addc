/*
 * Reads and writes store audit check data in the local database through DataAccess, building each
 * SQL statement from caller values quoted with escapeSql. Master items are split into top-level
 * and child items by their ITEM_ID text. Check detail and photo rows are tied to a check by
 * STOREAUDIT_CHECK_ID and ITEM_ID. getCurrentStoreAuditCheck supplies the check record and its ID,
 * creating it on first use, and saveCheckDetail then writes detail and photo rows carrying that ID
 * in one transaction.
 */
package com.lorvidex.proj.dao;

import android.content.Context;
import android.util.Log;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.DataAccessBroker;
import com.lorvidex.database.entity.NvmIstStoreauditCheckDetailEntity;
import com.lorvidex.database.entity.NvmIstStoreauditCheckEntity;
import com.lorvidex.database.entity.NvmIstStoreauditCheckPhotoEntity;
import com.lorvidex.database.entity.NvmMstStoreauditItemEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.util.DateTool;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AuditCheckDao {
	/**
	 * Every DataAccess call uses this context, and getWorkMain also needs its application object
	 * to be the app's own Application class.
	 */
	private Context context = null;
	
	public AuditCheckDao(Context context){
		this.context = context;
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 * */
	private static String escapeSql(String value)
	{
		// Doubling each quote keeps the value inside its '...' literal, so O'Neil becomes O''Neil.
		// Null stays null, and string concatenation then writes the text null into the SQL.
		return value == null ? null : value.replace("'", "''");
	}

	public void deleteCheckDetailAndPhoto(String check_id, String item_id)
	{
		// LIKE '%id%' matches any ITEM_ID containing item_id, so the item's own rows and those of
		// IDs built on it, such as its sub-items, are all deleted.
		String sql = "delete FROM NVM_IST_STOREAUDIT_CHECK_DETAIL WHERE STOREAUDIT_CHECK_ID='" + escapeSql(check_id) + "' and ITEM_ID like '%" + escapeSql(item_id) + "%' ";
		DataAccess.ExecSQL(context, sql);
		// Photo rows are cleared with the same match, so the photos go together with the detail
		// rows of those items.
		sql = "delete FROM NVM_IST_STOREAUDIT_CHECK_PHOTO WHERE STOREAUDIT_CHECK_ID='" + escapeSql(check_id) + "'  and ITEM_ID like '%" + escapeSql(item_id) + "%' ";
		DataAccess.ExecSQL(context, sql);
		
	}
	/**
	 * 获取所有顶级检测项（ITEM_ID不含'_'）
	 * */
	public List<NvmMstStoreauditItemEntity> getNvmMstStoreauditItemEntity()
	{
		// Top-level IDs contain no underscore. Casting ITEM_NO to int sorts "10" after "9" instead
		// of between "1" and "2".
		String sql = "SELECT * FROM NVM_MST_STOREAUDIT_ITEM where instr(ITEM_ID,'_') = 0 order by PARENT_ITEM_NO,cast(ITEM_NO as int) asc";
		List<NvmMstStoreauditItemEntity> list = DataAccess.Select(NvmMstStoreauditItemEntity.class, context, sql);
		return  list;
	}
	
	/**
	 * 获取检测项目子项
	 * */
	 public List<NvmMstStoreauditItemEntity> getSubNvmMstStoreauditItemEntity(String item_id)
	{
		// instr picks every ID that contains item_id anywhere, and the second test drops the item
		// itself; for "A1" this yields rows such as "A1_1" and "A1_2".
		String sql = "SELECT * FROM NVM_MST_STOREAUDIT_ITEM where instr(ITEM_ID,'" + escapeSql(item_id)+"') != 0 and ITEM_ID != '" + escapeSql(item_id) + "' order by PARENT_ITEM_NO,cast(ITEM_NO as int) asc";
		List<NvmMstStoreauditItemEntity> list = DataAccess.Select(NvmMstStoreauditItemEntity.class, context, sql);
		return list;
	}
	 
	 /**
	  * 获取检测分项结果
	  * */
	 public List<NvmIstStoreauditCheckDetailEntity> getNvmIstStoreauditCheckDetailEntity(String item_id, String check_id,boolean isExact)
		{
		    // 默认返回子项
			String sql = "SELECT * FROM NVM_IST_STOREAUDIT_CHECK_DETAIL where instr(ITEM_ID,'" + escapeSql(item_id) + "') != 0 and ITEM_ID != '" + escapeSql(item_id) + "' and STOREAUDIT_CHECK_ID = '" + escapeSql(check_id) + "' "; 
			// With isExact the query is replaced by an equality match, returning only the item's
			// own detail rows instead of its children's.
			if (isExact)
				// 精确查找
				sql = "SELECT * FROM NVM_IST_STOREAUDIT_CHECK_DETAIL where ITEM_ID = '" + escapeSql(item_id) + "' and STOREAUDIT_CHECK_ID = '" + escapeSql(check_id) + "' "; 
						
			List<NvmIstStoreauditCheckDetailEntity> list = DataAccess.Select(NvmIstStoreauditCheckDetailEntity.class, context, sql);
			return list;
		}
	
	 
	/**
	 * 根据检测ID和项目ID获取检测相片
	 * */
	public List<NvmIstStoreauditCheckPhotoEntity> getNvmIstStoreauditCheckPhotoEntity(String item_id, String check_id ){
		String sql = "SELECT * FROM NVM_IST_STOREAUDIT_CHECK_PHOTO where ITEM_ID = '" + escapeSql(item_id)+ "' and STOREAUDIT_CHECK_ID = '" + escapeSql(check_id) + "' ";
		List<NvmIstStoreauditCheckPhotoEntity> photos = DataAccess.Select(NvmIstStoreauditCheckPhotoEntity.class, context, sql);
		//对photos过滤，过滤掉不存在的文件
		List<NvmIstStoreauditCheckPhotoEntity> resultList = new ArrayList<NvmIstStoreauditCheckPhotoEntity>();		
		// Rows whose photo file no longer exists on disk are left out of the result, but their
		// database rows stay. Each row needs a non-null PHOTO_PATH, because new File(null) throws.
		for (NvmIstStoreauditCheckPhotoEntity entity : photos) {
			File file = new File(entity.getPhotoPath());
			if (file.exists()){
				resultList.add(entity);
			}
		}
		
		return resultList;
	}
	/***
	* 根据审核ID获取到所有目标
	* */
	public List<NvmIstStoreauditCheckDetailEntity> GetStoreAuditCheckDetails(String checkID){
		// The subquery keeps only details whose ITEM_ID is still present in the master item table.
		String sql = "select * from NVM_IST_STOREAUDIT_CHECK_DETAIL where STOREAUDIT_CHECK_ID = '" + escapeSql(checkID) + "' and ITEM_ID in (select ITEM_ID from nvm_mst_storeAUDIT_ITEM)";
		List<NvmIstStoreauditCheckDetailEntity> list = DataAccess.Select(NvmIstStoreauditCheckDetailEntity.class, context, sql);
		return list;
	}
	
	 public List<Map<String, String>> getCompletedVMCheck(String check_id)
	 {
		 // Because both joins are left joins, every detail row of the check appears even without a
		 // photo or a master item. A detail with several photos appears once per photo, and rows
		 // are ordered by ITEM_ID as text, descending.
		 String sql = "select a.CHECK_RESULT,b.COMMENT,b.PHOTO_PATH,a.ITEM_ID,c.STANDARD_SCORE,c.SCORE_OPTION,c.MUST_COMMENT,c.PHOTO_NUM from NVM_IST_STOREAUDIT_CHECK_DETAIL a left join NVM_IST_STOREAUDIT_CHECK_PHOTO b on a.STOREAUDIT_CHECK_ID = b.STOREAUDIT_CHECK_ID and a.ITEM_ID = b.ITEM_ID left join NVM_MST_STOREAUDIT_ITEM c on c.ITEM_ID = a.ITEM_ID where a.STOREAUDIT_CHECK_ID ='" + escapeSql(check_id) + "' order by a.ITEM_ID desc";
		 List<Map<String, String>> list = DataAccess.SelectAll(context, sql);
		 
		return  list;
	 }
	
	/**
	 * Get the current StoreAudit check of the given work main ID.
	 * If no data in database, create and insert a new one with a random check ID.*/
	public NvmIstStoreauditCheckEntity getCurrentStoreAuditCheck(String main_id, String storeCode, String userId)
	{
		// Only the work main ID is filled in, and this entity is passed to SelectSingle as the
		// query.
		NvmIstStoreauditCheckEntity queryEntity = new NvmIstStoreauditCheckEntity();
		queryEntity.setWorkMainId(main_id);
		NvmIstStoreauditCheckEntity curEntity = DataAccess
				.SelectSingle(NvmIstStoreauditCheckEntity.class, this.context, queryEntity);
		// With no check yet, one is built with a fresh UUID as its check ID and the same instant
		// for submit, start and end time. It is inserted at once so its ID can be used by detail
		// and photo rows.
		if (null == curEntity)
		{
			curEntity = new NvmIstStoreauditCheckEntity();
			Date nowDate = new Date();
			curEntity.setStoreauditCheckId(UUID.randomUUID().toString());
			curEntity.setWorkMainId(main_id);
			curEntity.setWorkDate(DateTool.getToday());
			curEntity.setUserSubmitTime(nowDate);
			curEntity.setWorkStartTime(nowDate);
			curEntity.setWorkEndTime(nowDate);
			curEntity.setStoreCode(storeCode);
			curEntity.setUserId(userId);
			DataAccess.Insert(this.context, curEntity);
		}
		return curEntity;
	}
	

	/**
	 * Get the current work main entity.*/
	public WorkMainEntity getWorkMain()
	{
		// The cast throws ClassCastException if the application object is not the app's own
		// Application class.
		String workMainId = ((AdidasApp) this.context.getApplicationContext()).getWorkMainId();
		
		
		String sql = "SELECT * FROM IST_WORK_MAIN WHERE WORK_MAIN_ID='" + escapeSql(workMainId) + "'";
		WorkMainEntity entity = DataAccess.Select1(WorkMainEntity.class, context, sql);
		
		return entity;
	}
	
	/**
	 * Inserts a single detail row directly, outside any transaction.
	 */
	public void saveMainEntity(NvmIstStoreauditCheckDetailEntity entity){
		DataAccess.Insert(context, entity);
	}
	public boolean saveCheckDetail(List<NvmIstStoreauditCheckDetailEntity> detailList,
			List<NvmIstStoreauditCheckPhotoEntity> photoList)
	{
		DataAccessBroker broker = new DataAccessBroker(this.context);
		// All inserts go through this broker inside one transaction, so they are committed
		// together or not at all.
		broker.dbW().beginTransaction();
		
		try
		{
			for (NvmIstStoreauditCheckDetailEntity detail : detailList)
			{
				// Rows with a null or empty check ID or item ID are skipped silently rather than
				// failing the whole save.
				if (null != detail
						&& null != detail.getStoreauditCheckId()
						&& null != detail.getItemId()
						&& detail.getStoreauditCheckId().length() > 0
						&& detail.getItemId().length() > 0)
				{
					DataAccess.Insert(detail, broker);
				}
			}
			for (NvmIstStoreauditCheckPhotoEntity photo : photoList)
			{
				if (null != photo
						&& null != photo.getStoreauditCheckId()
						&& null != photo.getItemId()
						&& photo.getStoreauditCheckId().length() > 0
						&& photo.getItemId().length() > 0)
				{
					DataAccess.Insert(photo, broker);
				}
			}
			// This must come after the last insert. If anything above throws, endTransaction in
			// finally rolls back every insert made in this call, and a null list likewise ends in
			// false.
			broker.dbW().setTransactionSuccessful();
			return true;
		}
		catch (Exception e)
		{
			// The error is logged and the caller gets false: nothing was saved.
			Log.v("DB", e.getMessage());
			return false;
		}
		finally
		{
			// Runs on both the success and the failure path, ending the transaction and then
			// releasing the broker.
			broker.dbW().endTransaction();
			broker.close();
		}
	}
}
