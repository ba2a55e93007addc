/*
 * Reads and writes one store-inspection checklist in the local database: question items in
 * FR_ARMS_ITEM, one check header per work session in IST_FR_ARMS_CHK, and one answer row per
 * answered item in IST_FR_ARMS_CHK_ITEM. Nearly every method first resolves the current check
 * through GetCurrentFrArmsCheck, which looks it up by the application's work-main id and inserts a
 * new header if none exists yet. Item queries are narrowed to rows whose datasource column
 * contains the application's current database name. Multi-statement writes run on a
 * DataAccessBroker transaction that is marked successful only when every statement completes.
 */
package com.lorvidex.proj.dao;

import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Log;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.DataAccessBroker;
import com.lorvidex.database.entity.FrArmsItemEntity;
import com.lorvidex.database.entity.IstFrArmsChkEntity;
import com.lorvidex.database.entity.IstFrArmsChkItemEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.proj.model.FrArmsJO;
import com.lorvidex.util.DateTool;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FrArmsDao {
	/**
	 * Used for every database call and to reach the application object that holds the work-main
	 * id, user id and current store.
	 */
	private Context context = null;

	public FrArmsDao(Context context) {
		this.context = context;
		
	}

	/**
	 * 获取所有问题项
	 * @return
	 */
	public List<FrArmsItemEntity> getFrArmsItems(){
		String datasource = AdidasApp.getInstance().getDataBase();
		String sql = "SELECT * FROM FR_ARMS_ITEM WHERE IS_DELETED=0 and datasource like '%"+datasource+"%' ORDER BY ITEM_NO ASC";
		return DataAccess.Select(FrArmsItemEntity.class, context, sql);
	}
	/**
	 * Counts the same non-deleted, datasource-filtered items that getFrArmsItems lists, so it
	 * pairs with getCompletedNumFrArms as the total against the answered count.
	 */
	public int getTotalRequiredNumber(){
		String sql = "SELECT COUNT(FR_ARMS_ITEM_ID) FROM FR_ARMS_ITEM WHERE IS_DELETED=0 and datasource like '%"+AdidasApp.getInstance().getDataBase()+"%' ";
		return DataAccess.getCount(context, sql);
	}
	public FrArmsItemEntity getFrArmsItemEntity(String itemId){
		FrArmsItemEntity entity = new FrArmsItemEntity();
		entity.setIsDeleted(0);
		entity.setFrArmsItemId(itemId);
		return DataAccess.SelectSingle(FrArmsItemEntity.class, context, entity);
	}
	public List<IstFrArmsChkItemEntity> GetFrArmsCheckItems(String frArmsChkId){
		IstFrArmsChkItemEntity entity = new IstFrArmsChkItemEntity();
		entity.setFrArmsChkId(frArmsChkId);
		return DataAccess.Select(IstFrArmsChkItemEntity.class, context, entity);
	}
	/**
	 * Matches on the answer row id FR_ARMS_CHK_ITEM_ID, not the question id, and joins to the
	 * header so only answers belonging to the current work-main session are found.
	 */
	public IstFrArmsChkItemEntity GetCurrentFrArmsCheckItem(String itemid){
		AdidasApp app = (AdidasApp) context.getApplicationContext();
		String workMainId = app.getWorkMainId();
		String sql = "SELECT i.* FROM IST_FR_ARMS_CHK c, IST_FR_ARMS_CHK_ITEM i WHERE c.FR_ARMS_CHK_ID=i.FR_ARMS_CHK_ID  AND c.WORK_MAIN_ID= "+DatabaseUtils.sqlEscapeString(String.valueOf(workMainId))+" AND i.FR_ARMS_CHK_ITEM_ID="+DatabaseUtils.sqlEscapeString(String.valueOf(itemid));
		return DataAccess.Select1(IstFrArmsChkItemEntity.class, app, sql);
	}
	/**
	 * Saves one answer and returns the new answer row id, or null if any step throws. The
	 * transaction is then rolled back because setTransactionSuccessful is never reached.
	 */
	public String saveIstFrArms(FrArmsJO frArmsJO){
		// Runs before the transaction begins, so a header created here is inserted independently
		// and stays even if the answer insert later fails.
		IstFrArmsChkEntity frArmsCheck = this.GetCurrentFrArmsCheck();
		DataAccessBroker dab = new DataAccessBroker(context);
		dab.dbW().beginTransaction();
		AdidasApp app = (AdidasApp) context.getApplicationContext();
		try {
			//更新数据状态
			if(frArmsJO.getParentId()!=null){
				//完成时间
				Date finishDate = new Date();
				frArmsCheck.setWorkEndTime(finishDate);
				frArmsCheck.setUserSubmitTime(finishDate);
				frArmsCheck.setUserId(app.getUid());
			}
			// When the caller already holds an answer id, earlier answers for the same question in
			// this check are removed first. This keeps one row per question.
			if(frArmsJO.getChkItemId()!=null){//删除已存在的答案
				String delCheckItemSQL = "DELETE FROM IST_FR_ARMS_CHK_ITEM WHERE FR_ARMS_ITEM_ID=? AND FR_ARMS_CHK_ID =?";
				dab.dbW().execSQL(delCheckItemSQL, new Object[]{String.valueOf(frArmsJO.getItemId()), String.valueOf(frArmsCheck.getFrArmsChkId())});
			}
			//更新问题答案
			IstFrArmsChkItemEntity entity = new IstFrArmsChkItemEntity();
			// A fresh UUID is generated on every save, so a re-saved answer gets a different id
			// from the one it replaces.
			entity.setFrArmsChkItemId(UUID.randomUUID().toString());
			entity.setFrArmsChkId(frArmsCheck.getFrArmsChkId());
			entity.setFrArmsItemId(frArmsJO.getItemId());
			entity.setPhotoPath1(frArmsJO.getPhotoPath1());
			entity.setPhotoPath2(frArmsJO.getPhotoPath2());
			entity.setReason(frArmsJO.getReason());
			entity.setComment(frArmsJO.getNote());
			entity.setScore(frArmsJO.getScore());
			DataAccess.Insert(entity, dab);
			// The header update shares the transaction, so the finish timestamps are only written
			// when the answer insert also succeeds.
			DataAccess.Update(frArmsCheck, dab);
			dab.dbW().setTransactionSuccessful();
			return entity.getFrArmsChkItemId();
		} catch (Exception e) {
			Log.v("DB", e.getMessage());
		}finally {
			dab.dbW().endTransaction();
			dab.close();
		}
		return null;
	}
	
	public Map<String,String> getCompletedFrArms(){
		// The inner join keeps only answered items. The result maps each question id to its stored
		// SCORE.
		String sql =" from FR_ARMS_item i ,ist_FR_ARMS_chk_item ist where i.is_deleted=0 and ist.FR_ARMS_chk_id='"+GetCurrentFrArmsCheck().getFrArmsChkId()+"' and i.FR_ARMS_item_id=ist.FR_ARMS_item_id and i.datasource like '%"+AdidasApp.getInstance().getDataBase()+"%' ";
		return DataAccess.SelectMultiRecordMap(context, sql,"i.FR_ARMS_item_id","SCORE");//封装成key：value 的map
	}
	/**
	 * 按排序位置取问题项
	 * @param progress
	 * @return
	 */
	public Map<String,String> getIstFrArmsItem(int progress){
		// progress is 1-based: progress 1 gives offset 0, the first item by ITEM_NO, and progress
		// 3 gives offset 2. The left join still returns an unanswered item, with its answer
		// columns empty.
		String sql=" from FR_ARMS_item i  left join ist_FR_ARMS_chk_item ist on ist.FR_ARMS_chk_id='"
				+GetCurrentFrArmsCheck().getFrArmsChkId()
				+"' and i.FR_ARMS_item_id=ist.FR_ARMS_item_id  where i.is_deleted=0 and i.datasource like '%"
				+AdidasApp.getInstance().getDataBase()
				+"%'  order by i.item_no limit 1 offset "+(progress-1);
		return istFrArmsItem(sql);
	}
	/**
	 * 通过id取问题项
	 * @param id
	 * @return
	 */
	public Map<String,String> getIstFrArmsItem(String id){	
		String sql=" from FR_ARMS_item i  left join ist_FR_ARMS_chk_item ist on ist.FR_ARMS_chk_id='"
				+GetCurrentFrArmsCheck().getFrArmsChkId()
				+"' and i.FR_ARMS_item_id=ist.FR_ARMS_item_id  where i.is_deleted=0 and i.FR_ARMS_item_id="
				+DatabaseUtils.sqlEscapeString(String.valueOf(id))
				+"  and i.datasource like '%"
				+AdidasApp.getInstance().getDataBase()
				+"%' ";
		return istFrArmsItem(sql);
	}
	/**
	 * 查询问题项及其答案的各字段
	 * @param sql
	 * @return
	 */
	private Map<String,String> istFrArmsItem(String sql){
		
		String[] str ={"ITEM_NO",//选项顺序
				"SCORE_OPTION",//评分选项
				"i.FR_ARMS_ITEM_ID",//问题id
				"ITEM_NAME_CN",//选项名
				"REMARK_CN",//备注名称
				"SCORE_OPTION",//备选答案
				"REASONS_CN",//可选差异原因
				"FR_ARMS_CHK_ITEM_ID",//填写的选项id
				"SCORE",//门店评分
				"REASON",//门店差异原因
				"COMMENT",//评论内容
				"PHOTO_PATH1",//图片1保存地址
				"PHOTO_PATH2",//图片2保存地址	
				"ITEM_NAME_EN",//选项名
				"REMARK_EN",//备注名称
				"REASONS_EN"//差异原因
		};
		Log.d("SQL", sql);
		List<Map<String,String>> list=DataAccess.SelectList(context, sql,str);
		Map<String,String> map= new HashMap<String,String>();
		Log.d("Count", String.valueOf(list.size()));
		for (Map<String, String> map1 : list) {
			map.put(str[0], map1.get(str[0]));
			map.put(str[1], map1.get(str[1]));
			map.put(str[2], map1.get(str[2]));
			map.put(str[3], map1.get(str[3]));
			map.put(str[4], map1.get(str[4]));
			map.put(str[5], map1.get(str[5]));
			map.put(str[6], map1.get(str[6]));
			map.put(str[7], map1.get(str[7]));
			map.put(str[8], map1.get(str[8]));
			map.put(str[9], map1.get(str[9]));
			map.put(str[10], map1.get(str[10]));
			map.put(str[11], map1.get(str[11]));
			map.put(str[12], map1.get(str[12]));
			map.put(str[13], map1.get(str[13]));
			map.put(str[14], map1.get(str[14]));
			map.put(str[15], map1.get(str[15]));
		}
		
		return map;
	}
	public int getCompletedNumFrArms(){
		AdidasApp appState = (AdidasApp)context.getApplicationContext();
		// DISTINCT counts each question once even if it has several answer rows. Only non-deleted
		// items in the current datasource are counted.
		String sql = "SELECT count(DISTINCT i.FR_ARMS_ITEM_ID) FROM IST_FR_ARMS_CHK_ITEM item,IST_FR_ARMS_CHK chk,FR_ARMS_ITEM i  WHERE i.IS_DELETED=0 AND item.FR_ARMS_ITEM_ID=i.FR_ARMS_ITEM_ID AND item.FR_ARMS_CHK_ID=chk.FR_ARMS_CHK_ID AND chk.WORK_MAIN_ID='"+appState.getWorkMainId()+"'  AND i.datasource like '%"+AdidasApp.getInstance().getDataBase()+"%' ";
		return DataAccess.getCount(context, sql);
	}
	/**
	 * 获取最后一次上传的检查ID
	 */
	public String getLastFrArmsChkId(){
		AdidasApp appState = (AdidasApp)(context.getApplicationContext());
		// This full-table read only feeds the log line below. The id comes from the following
		// query.
		List<IstFrArmsChkEntity> d = DataAccess.SelectAll(IstFrArmsChkEntity.class, context);
		Log.d("adidas", ""+d.size());
		// Only checks for the current store that have an upload time qualify, and the newest
		// upload is ordered first.
		String sql = "SELECT FR_ARMS_CHK_ID FROM IST_FR_ARMS_CHK ist WHERE STORE_CODE='"+appState.getCurrStorePO().getStoreCode()+"' AND CLIENT_UPLOAD_TIME IS NOT NULL ORDER BY CLIENT_UPLOAD_TIME desc";
		return DataAccess.getId(context, sql);
	}
	/**
	 * 是否已经存在NA数据
	 * @param chkId
	 * @return
	 */
	public boolean existNAItem(String chkId){
		// Returns true only when chkId is the current check's id and that check has at least one
		// answer scored -1. Any other id gives false without querying its items.
		if(chkId.equals(this.GetCurrentFrArmsCheck().getFrArmsChkId())){
			List<IstFrArmsChkItemEntity> naItems = getNAFrArmsCheckItems(chkId);
			if(naItems.size()>0)return true;
		}
		return false;
	}
	/**
	 * 把NA项复制到另一次检查
	 * @param fromChkId
	 * @param toChkId
	 * @return
	 */
	public boolean copyDataUpdateNA(String fromChkId, String toChkId){
		// A score of -1 marks an NA answer. Each NA row of the source check is re-inserted under
		// toChkId with a new row id. The loaded entities are modified in place before insert, and
		// any failure rolls the whole copy back and returns false.
		List<IstFrArmsChkItemEntity> naItems = getNAFrArmsCheckItems(fromChkId);
		String getNAItems = "SELECT * FROM IST_FR_ARMS_CHK_ITEM WHERE SCORE=-1 AND FR_ARMS_chk_id="+DatabaseUtils.sqlEscapeString(String.valueOf(fromChkId));
		List<IstFrArmsChkItemEntity> items = DataAccess.Select(IstFrArmsChkItemEntity.class, context, getNAItems);
		DataAccessBroker dab = new DataAccessBroker(context);
		dab.dbW().beginTransaction();
		try{
			//插入IST_FR_ARMS_CHK_ITEM
			for(IstFrArmsChkItemEntity item : items){
				item.setFrArmsChkId(toChkId);
				item.setFrArmsChkItemId(UUID.randomUUID().toString());
				DataAccess.Insert(item, dab);
			}
			dab.dbW().setTransactionSuccessful();
		}catch(Exception e){
			Log.v("DB",e.getMessage());
			return false;
		}finally{
			dab.dbW().endTransaction();
			dab.close();
		}
		return true;
	}
	/**
	 * 把NA项复制到当前检查
	 * @param fromChkId
	 * @return
	 */
	public boolean copyData2New(String fromChkId){
		// Same NA copy as copyDataUpdateNA, except the target is the current check. That check is
		// resolved, or created, inside the try block.
		String getNAItems = "SELECT * FROM IST_FR_ARMS_CHK_ITEM WHERE SCORE=-1 AND FR_ARMS_chk_id="+DatabaseUtils.sqlEscapeString(String.valueOf(fromChkId));
		List<IstFrArmsChkItemEntity> items = DataAccess.Select(IstFrArmsChkItemEntity.class, context, getNAItems);
		DataAccessBroker dab = new DataAccessBroker(context);
		dab.dbW().beginTransaction();
		try{
			//插入IST_FR_ARMS_CHK_ITEM
			IstFrArmsChkEntity currentDrpChkPO = GetCurrentFrArmsCheck();
			for(IstFrArmsChkItemEntity item : items){
				item.setFrArmsChkId(currentDrpChkPO.getFrArmsChkId());
				item.setFrArmsChkItemId(UUID.randomUUID().toString());
				DataAccess.Insert(item, dab);
			}
			dab.dbW().setTransactionSuccessful();
		}catch(Exception e){
			Log.v("DB",e.getMessage());
			return false;
		}finally{
			dab.dbW().endTransaction();
			dab.close();
		}
		return true;
	}
	/**
	 * 获取检查中的NA问题项
	 * @param chkId
	 * @return
	 */
	private List<IstFrArmsChkItemEntity> getNAFrArmsCheckItems(String chkId){
		IstFrArmsChkItemEntity entity = new IstFrArmsChkItemEntity();
		entity.setFrArmsChkId(chkId);
		entity.setScore(-1);
		return DataAccess.Select(IstFrArmsChkItemEntity.class, context, entity);
	}
	/**
	 * 把当前数据清空
	 * @return
	 */
	public boolean deleteData(){
		// Clears the current check: its upload time is reset to null and all its answers are
		// deleted. Both statements commit together or not at all.
		IstFrArmsChkEntity entity = GetCurrentFrArmsCheck();
		//删除IST_FR_ARMS_CHK_ITEM原有数据
		String DeleteItems = "DELETE FROM IST_FR_ARMS_CHK_ITEM WHERE FR_ARMS_CHK_ID='"+entity.getFrArmsChkId()+"'";
		//清空IST_FR_ARMS_CHK的上传时间
		String LowerVersion = "update IST_FR_ARMS_CHK set Client_Upload_Time=null WHERE FR_ARMS_CHK_ID='"+entity.getFrArmsChkId()+"'";
		
		DataAccessBroker dab = new DataAccessBroker(context);
		dab.dbW().beginTransaction();
		try{
			DataAccess.ExecSQL(LowerVersion, dab);
			DataAccess.ExecSQL(DeleteItems, dab);
			dab.dbW().setTransactionSuccessful();
		}catch(Exception e){
			Log.v("DB",e.getMessage());
			return false;
		}finally{
			dab.dbW().endTransaction();
			dab.close();
		}
		return true;
	}
	/**
	 * 根据照片类型更新IST_FR_ARMS_CHK_ITEM表中的照片路径
	 * @param picType 照片类型
	 * @param chkItemId 唯一id
	 * @param pathName 照片名称
	 * @return
	 */
	public boolean updatePhoto(int picType, String chkItemId, String pathName) {
		// A null answer id or path returns false without touching the database.
		if (chkItemId != null && pathName != null
				) {
			String sql = null;
			String sql1 = "UPDATE IST_FR_ARMS_CHK_ITEM SET PHOTO_PATH1=?"
					+ " WHERE FR_ARMS_CHK_ITEM_ID=?";
			// picType 1 updates PHOTO_PATH1. Every other value, including 0 or 3, updates
			// PHOTO_PATH2.
			if (picType == 1) {
				sql = sql1;
			} else {
				// 更新照片2
				sql = "UPDATE IST_FR_ARMS_CHK_ITEM SET PHOTO_PATH2=?"
						+ " WHERE FR_ARMS_CHK_ITEM_ID=?";
			}
			Object[] args = {pathName, chkItemId};
			return DataAccess.Update(context, sql, args);
		}
		return false;
	}
	/**
	 * 获取当前FrArmsCheck
	 */
	public IstFrArmsChkEntity GetCurrentFrArmsCheck(){
		// Looks the header up by work-main id alone. When none exists, it creates one with a new
		// UUID, today's work date and the same timestamp for start, end and submit time. That
		// header is inserted straight away, outside any broker transaction.
		AdidasApp appState = (AdidasApp) context.getApplicationContext();
		IstFrArmsChkEntity frArms = new IstFrArmsChkEntity();
		frArms.setWorkMainId(appState.getWorkMainId());
		frArms = DataAccess.SelectSingle(IstFrArmsChkEntity.class, context, frArms);
		if(frArms==null){
			//创建新的FrArmsCheck
			frArms = new IstFrArmsChkEntity();
			Date finishDate = new Date();
			frArms.setFrArmsChkId(UUID.randomUUID().toString());
			frArms.setWorkMainId(appState.getWorkMainId());
			frArms.setWorkDate(DateTool.getToday());
			frArms.setUserSubmitTime(finishDate);
			frArms.setWorkStartTime(finishDate);
			frArms.setWorkEndTime(finishDate);
			frArms.setStoreCode(appState.getCurrStorePO().getStoreCode());
			frArms.setUserId(appState.getUid());
			DataAccess.Insert(context, frArms);
		}
		return frArms;
	}
	/***
	 * 获取WORK_MAIN数据
	 * @return
	 */
	public WorkMainEntity getWorkMain(){
		AdidasApp app = (AdidasApp) context.getApplicationContext();
		String workMainId = app.getWorkMainId();
		// Returns the IST_WORK_MAIN row for the work-main id held by the application object.
		String sql = "SELECT * FROM IST_WORK_MAIN WHERE WORK_MAIN_ID='"+workMainId+"'";
		return DataAccess.Select1(WorkMainEntity.class, context, sql);
	}
	/**
	 * 完成某一步骤时,更新客户端上传时间
	 * @param table
	 * @param strWhere
	 * @return
	 */
	public boolean updateClientDate(String table, String strWhere){
		// table and strWhere are spliced in verbatim, so the caller must pass a valid table name
		// and condition. Only the timestamp is bound as a parameter, set to the current time.
		String sql = "UPDATE "+table+" SET CLIENT_UPLOAD_TIME=? WHERE "+strWhere; 
		Date date = new Date();
		Object[] args = {date};
		return DataAccess.Update(context, sql, args);
	}
}
