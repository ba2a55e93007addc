/*
 * Reads and writes local database rows for two in-store check flows: a per-item VM check with
 * scores and photos, and a score card made of photo rows, photo zones and detail rows. Most
 * methods first resolve the current header row for the application's work main id through
 * GetCurrentVMCheckCheck or GetCurrentScoreCardCheck, which insert a header when none exists, so
 * even read methods can write. Reference tables are filtered by the application's database name,
 * either by substring match on a datasource column or by choosing IS_KIDS 1 or 0 depending on
 * whether that name contains KIDS. Multi-row writes open a DataAccessBroker, run in one
 * transaction, and always end it and close the broker in finally.
 */
package com.lorvidex.proj.dao;

import android.content.Context;
import android.util.Log;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.DataAccessBroker;
import com.lorvidex.database.entity.NvmIstScoreCardCheckEntity;
import com.lorvidex.database.entity.NvmIstScoreCardCheckPhotoEntity;
import com.lorvidex.database.entity.NvmIstScoreCardItemDetailEntity;
import com.lorvidex.database.entity.NvmIstScoreCardPhotoZoneEntity;
import com.lorvidex.database.entity.NvmIstVmCheckEntity;
import com.lorvidex.database.entity.NvmIstVmCheckItemEntity;
import com.lorvidex.database.entity.NvmVmCheckCategoryEntity;
import com.lorvidex.database.entity.NvmVmCheckItemEntity;
import com.lorvidex.database.entity.NvmVmScoreCardItemDetailEntity;
import com.lorvidex.database.entity.NvmVmScoreCardItemEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.proj.model.VMCheckJO;
import com.lorvidex.util.DateTool;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VMCheckDao {

	/**
	 * Context for every DataAccess call; several methods cast its application context to the
	 * application class to read work main id, user id and current store, so it must come from that
	 * application or the cast throws ClassCastException.
	 */
	private Context context = null;
	
	public VMCheckDao(Context context) {
		this.context = context;
	}
	
	/**
	 * 获取 气氛巡察检查项目 列表
	 * @return List&lt;NvmVmCheckItemEntity&gt;
	 */
	public List<NvmVmCheckItemEntity> getVMCheckItems(){
		// Keeps only non-deleted items whose DATASOURCE contains the current database name
		// anywhere as a substring, ordered by ITEM_NO; getTotalRequiredNumber counts the same set.
		AdidasApp application = AdidasApp.getInstance();
		String dataSource = application.getDataBase();
		String sql = "SELECT * FROM NVM_VM_CHECK_ITEM WHERE IS_DELETED=0 " +" and DATASOURCE like '%"+dataSource+"%'"+" ORDER BY ITEM_NO ASC";
		return DataAccess.Select(NvmVmCheckItemEntity.class, context, sql);
	}
	
	/**
	 * Score card items are not matched on a datasource column; a database name containing KIDS
	 * selects IS_KIDS '1' and any other name selects '0'. The same split is repeated in
	 * getTotaScoreCardNumber and the score card completion and per-item queries, so they must
	 * change together.
	 */
	public List<NvmVmScoreCardItemEntity> getScoreCardItems(){
		AdidasApp application = AdidasApp.getInstance();
		String dataSource = application.getDataBase();
		String sql="SELECT * FROM NVM_VM_SCORECARD_ITEM ";
		if(dataSource.contains("KIDS")){
			sql+=" where IS_KIDS = '1' ";
		}else{
			sql+=" where IS_KIDS = '0' ";
		}
		sql+=" ORDER BY ITEM_NO ASC";
		
		return DataAccess.Select(NvmVmScoreCardItemEntity.class, context, sql);
	}
	
	/**
	 * 根据分类Id 查询
	 * @return List&lt;NvmVmCheckItemEntity&gt;
	 */
	public List<NvmVmCheckItemEntity> getSubVMCheckItems(String categoryId){		
				
		// Unlike getVMCheckItems, this filters only by category and neither drops deleted rows nor
		// checks the datasource.
		String sql = "SELECT * FROM NVM_VM_CHECK_ITEM WHERE VM_CATEGORY_ID = '"+categoryId+"' ORDER BY ITEM_NO";
		return DataAccess.Select(NvmVmCheckItemEntity.class, context, sql);
	}
	
	/**
	 * 获取 品牌陈列类别列表
	 * @return List&lt;NvmVmCheckCategoryEntity&gt;
	 */
	public List<NvmVmCheckCategoryEntity> getVMCheckCategory(){
		AdidasApp application = AdidasApp.getInstance();
		String dataSource = application.getDataBase();
		// The category table's column is DATA_SOURCE, with an underscore, while the item tables
		// use DATASOURCE.
		String sql = "SELECT * FROM NVM_VM_CHECK_CATEGORY where DATA_SOURCE like '%" + dataSource + "%' ORDER BY ORDER_NO ASC";
		return DataAccess.Select(NvmVmCheckCategoryEntity.class, context, sql);
	}
	
	/**
	 * 总项数
	 * @return int
	 */
	public int getTotalRequiredNumber(){
		AdidasApp application = AdidasApp.getInstance();
		String dataSource = application.getDataBase();
		// Counts the same rows getVMCheckItems lists, so it serves as the total against
		// getCompletedNumVMCheck.
		String sql = "SELECT COUNT(VM_ITEM_ID) FROM NVM_VM_CHECK_ITEM WHERE IS_DELETED=0" +" and DATASOURCE like '%"+dataSource+"%' ";
		return DataAccess.getCount(context, sql);
	}
	public int getTotaScoreCardNumber(){
		AdidasApp application = AdidasApp.getInstance();
		String dataSource = application.getDataBase();
		// Uses the same IS_KIDS split as getScoreCardItems, so the count matches that list's
		// length.
		String sql = "SELECT COUNT(SCORECARD_ITEM_ID) FROM NVM_VM_SCORECARD_ITEM ";
		if(dataSource.contains("KIDS")){
			sql+=" where IS_KIDS = '1' ";
		}else{
			sql+=" where IS_KIDS = '0' ";
		}
		return DataAccess.getCount(context, sql);
	}
	
	/**
	 * 获取检查项
	 * @param vmItemId
	 * @return NvmVmCheckItemEntity
	 */
	public NvmVmCheckItemEntity getNvmVmCheckItemEntity(String vmItemId){
		// The probe carries both IS_DELETED 0 and the item id, which are the values SelectSingle
		// is given for the lookup.
		NvmVmCheckItemEntity wms = new NvmVmCheckItemEntity();
		wms.setIsDeleted(0);
		wms.setVmItemId(vmItemId);
		return DataAccess.SelectSingle(NvmVmCheckItemEntity.class, context, wms);
	}

	/**
	 *
	 * @param vmChkId NVM_IST_VM_CHECK.VM_CHK_ID
	 * @return the items found for vmChkId
	 */
	public List<NvmIstVmCheckItemEntity> GetVMCheckCheckItems(String vmChkId){
		NvmIstVmCheckItemEntity ccie = new NvmIstVmCheckItemEntity();
		ccie.setVmChkId(vmChkId);
		return DataAccess.Select(NvmIstVmCheckItemEntity.class, context, ccie);
	}

	public List<NvmIstScoreCardCheckPhotoEntity> GetScoreCardCheckItems(String scoreCardChkId){
		NvmIstScoreCardCheckPhotoEntity entity = new NvmIstScoreCardCheckPhotoEntity();
		entity.setScoreCardChkId(scoreCardChkId);
		return DataAccess.Select(NvmIstScoreCardCheckPhotoEntity.class, context, entity);
	}
	
	/**
	 * 根据检查项ID和workMain 查询储存评分
	 * @param itemId
	 * @return NvmIstVmCheckItemEntity
	 */
	public NvmIstVmCheckItemEntity GetCurrentVMCheckCheckItem(String itemId){
		AdidasApp application = (AdidasApp)context.getApplicationContext();
		String workMainId = application.getWorkMainId();
		
		// Joins header to items on VM_CHK_ID for the current work main id; unlike
		// GetCurrentVMCheckCheck, this never creates a header.
		return DataAccess.Select1( NvmIstVmCheckItemEntity.class, application, "SELECT i.* FROM NVM_IST_VM_CHECK c, NVM_IST_VM_CHECK_ITEM i WHERE c.VM_CHK_ID=i.VM_CHK_ID  AND c.WORK_MAIN_ID= '"+workMainId+"' AND i.ITEM_ID='" + itemId + "'");
	}
	
	/**
	 * 保存 评分
	 * @param vmchaJo
	 * @return String
	 */
	public String saveIstVMCheck(VMCheckJO vmchaJo){
		
		// The header is resolved before the transaction opens; if none exists,
		// GetCurrentVMCheckCheck inserts it through its own DataAccess.Insert on the context,
		// outside this broker.
		NvmIstVmCheckEntity vmchkEntity = GetCurrentVMCheckCheck();
		
		DataAccessBroker db = new DataAccessBroker(context);
		// Everything until endTransaction in finally is one transaction, so the item insert and
		// the header update commit together or not at all.
		db.dbW().beginTransaction();
		AdidasApp application = (AdidasApp)context.getApplicationContext();
		
		//保存本地数据库
		try{
			
			Date now = new Date();
			
			//更新 CHECK 基检查
			vmchkEntity.setWorkEndTime(now);
			vmchkEntity.setUserSubmitTime(now);
			vmchkEntity.setUserId(application.getUid());		
			vmchkEntity.setTotalScore(vmchaJo.getTotalscore());
						
			// A score is replaced rather than updated: when the JO carries a check item id, the
			// row matching this ITEM_ID and header is deleted and a fresh row is inserted below.
			// Without a check item id, a second save for the same item adds a second row.
			if( vmchaJo.getChkItemId() != null )
			{
				//delete the old one, it is inserted again below
				String sql = "DELETE FROM NVM_IST_VM_CHECK_ITEM WHERE ITEM_ID=? AND VM_CHK_ID =?";
				db.dbW().execSQL(sql, new Object[]{vmchaJo.getItemId(), vmchkEntity.getVmChkId()});
			}

			NvmIstVmCheckItemEntity ccie = new NvmIstVmCheckItemEntity();		
			
			// A new random id is made on every save, so a VM_CHK_ITEM_ID read earlier (as
			// updatePhoto needs) no longer matches after a re-save.
			ccie.setVmChkItemId(UUID.randomUUID().toString());
			ccie.setVmChkId(vmchkEntity.getVmChkId());
			ccie.setItemId(vmchaJo.getItemId());
			ccie.setPhotoPath1(vmchaJo.getPhotoPath1());
			
			if(vmchaJo.getPhotoPath1() != null)
			{
				"".equals(vmchaJo.getPhotoPath1());
			}
			
			if(vmchaJo.getPhotoPath2() != null)
			{
				"".equals(vmchaJo.getPhotoPath2());
			}
			
			ccie.setPhotoPath2(vmchaJo.getPhotoPath2());
			ccie.setReason(vmchaJo.getReason());
			// The JO's note is stored in the COMMENT column.
			ccie.setComment(vmchaJo.getNote());
			ccie.setScore(vmchaJo.getScore());
			
			DataAccess.Insert(ccie, db);
			// The header carries the refreshed end time, submit time, user and total score.
			DataAccess.Update(vmchkEntity, db);
			
			db.dbW().setTransactionSuccessful();
			// Returns the item id, not the generated check item id; on an exception,
			// setTransactionSuccessful is never reached, so both writes roll back and null is
			// returned.
			return ccie.getItemId();
		}catch (Exception e){
			Log.v("DB", e.getMessage());
			return null;
		}finally{
			db.dbW().endTransaction();
			db.close();
		}
	}
	
	/**
	 * 获取已完成的检查项列表
	 * @return Map&lt;String,String&gt;
	 */
	public Map<String,String> getCompletedVMCheck(){
		// The string starts at FROM; the two column names given to SelectMultiRecordMap,
		// i.vm_item_id and SCORE, are the key and value of the returned map, one entry per item
		// scored under the current header.
		String sql = " from NVM_VM_CHECK_ITEM i ,NVM_IST_VM_CHECK_ITEM ist where i.is_deleted=0 and ist.vm_chk_id='" + GetCurrentVMCheckCheck().getVmChkId() +"' and i.vm_item_id=ist.item_id"+" and i.DATASOURCE like '%"+AdidasApp.getInstance().getDataBase()+"%'"+" ";
		return DataAccess.SelectMultiRecordMap(context, sql,"i.vm_item_id","SCORE");
	}
	
	/**
	 * Two database names meet here: the dataSource argument filters ist.DATASOURCE, while the
	 * application's database name picks the IS_KIDS value. The map goes from score card item id to
	 * its check photo id.
	 */
	public Map<String,String> getCompletedScoreCard(String dataSource){
		
		AdidasApp application = AdidasApp.getInstance();
		String dataBase = application.getDataBase();

		String sql = " from NVM_VM_SCORECARD_ITEM i ,NVM_IST_SCORECARD_CHECK_PHOTO ist where ist.SCORECARD_CHK_ID ='" + GetCurrentScoreCardCheck(dataSource).getScoreCardChkId() +"' and i.SCORECARD_ITEM_ID=ist.SCORECARD_ITEM_ID"
				+" and ist.DATASOURCE like '%"+dataSource+"%'"+" ";
		if(dataBase.contains("KIDS")){
			sql+=" and i.IS_KIDS = '1' ";
		}else{
			sql+=" and i.IS_KIDS = '0' ";
		}
		return DataAccess.SelectMultiRecordMap(context, sql,"i.SCORECARD_ITEM_ID","ist.SCORECARD_CHECK_PHOTO_ID");
	}
	
	/**
	 * Same as getCompletedScoreCard, but the header comes from GetCurrentCommentScoreCardCheck,
	 * which can adopt scoreCardChkId when it has to create the header.
	 */
	public Map<String,String> getCommentCompletedScoreCard(String scoreCardChkId,String dataSource){
		
		AdidasApp application = AdidasApp.getInstance();
		String dataBase = application.getDataBase();
		
		String sql = " from NVM_VM_SCORECARD_ITEM i ,NVM_IST_SCORECARD_CHECK_PHOTO ist where ist.SCORECARD_CHK_ID ='" + GetCurrentCommentScoreCardCheck(scoreCardChkId, dataSource).getScoreCardChkId() +"' and i.SCORECARD_ITEM_ID=ist.SCORECARD_ITEM_ID" 
				+" and ist.DATASOURCE like '%"+dataSource+"%'"+" ";
		if(dataBase.contains("KIDS")){
			sql+=" and i.IS_KIDS = '1' ";
		}else{
			sql+=" and i.IS_KIDS = '0' ";
		}
		
		return DataAccess.SelectMultiRecordMap(context, sql,"i.SCORECARD_ITEM_ID","SCORECARD_CHECK_PHOTO_ID");
	}
	
	public Map<String,String> getKIDCompletedVMCheck(){
		// Builds the same query as getCompletedVMCheck and returns the same map.
		String sql = " from NVM_VM_CHECK_ITEM i ,NVM_IST_VM_CHECK_ITEM ist where i.is_deleted=0 and ist.vm_chk_id='" + GetCurrentVMCheckCheck().getVmChkId() +"' and i.vm_item_id=ist.item_id"+" and i.DATASOURCE "+" like '%"+AdidasApp.getInstance().getDataBase()+"%'"+" ";
		return DataAccess.SelectMultiRecordMap(context, sql,"i.vm_item_id","SCORE");
	}
	
	/**
	 * 获取 气氛巡察检查项目
	 * @param index 1-based position of the item
	 * @return Map&lt;String,String&gt;
	 */
	public Map<String,String> getIstVMCheckItem(int index){		
		
		// index is 1-based: after ordering by item_no, offset index-1 picks the row, so index 3
		// gives offset 2, the third item. The left join keeps items not yet scored, with no ist
		// values. An index past the end returns no row, and istVMCheckItem then returns an empty
		// map.
		String sql = " from NVM_VM_CHECK_ITEM i  left join NVM_IST_VM_CHECK_ITEM ist on ist.vm_chk_id='" + GetCurrentVMCheckCheck().getVmChkId() +"' and i.vm_item_id=ist.item_id "+" where i.is_deleted=0"+" and i.DATASOURCE like '%"+AdidasApp.getInstance().getDataBase()+"%'"+"  order by i.item_no limit 1 offset " + (index-1); 	

		return istVMCheckItem(sql);
	}
	
	public Map<String,String> getIstVMCheckItem(String vmItemId){		
		
		// Same left join as the index overload, but it picks a single item by its id.
		String sql = " from NVM_VM_CHECK_ITEM i  left join NVM_IST_VM_CHECK_ITEM ist on ist.vm_chk_id='" + GetCurrentVMCheckCheck().getVmChkId() +"' and i.vm_item_id=ist.item_id "+" where i.is_deleted=0 and i.vm_item_id='" + vmItemId +"'"
		+" and i.datasource like '%"+AdidasApp.getInstance().getDataBase()+"%'"+" "; 	

		return istVMCheckItem(sql);
	}
	
	public Map<String,String> getIstScoreCardItem(int index,String dataSource){
		
		AdidasApp application = AdidasApp.getInstance();
		String dataBase = application.getDataBase();
		
		// The datasource filter sits in the ON clause, so it limits which photo rows join, not
		// which items are listed; items with no matching photo row still appear.
		String sql = " from NVM_VM_SCORECARD_ITEM i  left join NVM_IST_SCORECARD_CHECK_PHOTO ist on ist.SCORECARD_CHK_ID='" + GetCurrentScoreCardCheck(dataSource).getScoreCardChkId() +"'" 
		+" and DATASOURCE like '%"+dataSource+"%'"
				+" and i.SCORECARD_ITEM_ID=ist.SCORECARD_ITEM_ID ";
				if(dataBase.contains("KIDS")){
					sql+=" where i.IS_KIDS = '1' ";
				}else{
					sql+=" where i.IS_KIDS = '0' ";
				}
				// 1-based, as in getIstVMCheckItem: index 1 gives offset 0.
				sql+=" order by i.item_no limit 1 offset " + (index-1) ;
		
		return istScoreCardItem(sql);
	}
	
	public Map<String, String> getIstScoreCardItem(String scoreCardItemId, String dataSource) {
		
		AdidasApp application = AdidasApp.getInstance();
		String dataBase = application.getDataBase();
		
		// Selects one item by id, with the same ON-clause datasource filter and IS_KIDS split as
		// the index overload.
		String sql = " from NVM_VM_SCORECARD_ITEM i  left join NVM_IST_SCORECARD_CHECK_PHOTO ist on ist.SCORECARD_CHK_ID='" + GetCurrentScoreCardCheck(dataSource).getScoreCardChkId() +"'"
		+" and DATASOURCE like '%"+dataSource+"%'"
		+" and i.SCORECARD_ITEM_ID=ist.SCORECARD_ITEM_ID "
		+" where  i.SCORECARD_ITEM_ID='" + scoreCardItemId + "'" ;
		if(dataBase.contains("KIDS")){
			sql+=" and i.IS_KIDS = '1' ";
		}else{
			sql+=" and i.IS_KIDS = '0' ";
		}
		
		return istScoreCardItem(sql);
	}
	
	private Map<String, String> istScoreCardItem(String sql) {
		
		// Column names double as lookup keys into each row; the prefixed names i.SCORECARD_ITEM_ID
		// and i.STANDARD_SCORE are re-keyed without the prefix, so callers read SCORECARD_ITEM_ID
		// and STANDARD_SCORE.
		String[] fields={"ITEM_NO","i.SCORECARD_ITEM_ID","ITEM_NAME_CN","i.STANDARD_SCORE","COMMENT","PHOTO_PATH1","PHOTO_PATH2","ITEM_NAME_EN","PHOTO_ZONE_CN"};
		
		List<Map<String,String>> items = DataAccess.SelectList(context, sql, fields);
		
		Log.d("Count",String.valueOf(items.size()));
		
		Map<String,String> it = new HashMap<String, String>();
		// Each row writes the same keys, so with several rows the last one wins, and with none the
		// map is empty; both callers restrict the SQL to one item through limit 1 or a single item
		// id.
		for (Map<String,String> item : items) {
			it.put(fields[0], item.get(fields[0]));
			it.put("SCORECARD_ITEM_ID", item.get(fields[1]));
			it.put(fields[2], item.get(fields[2]));
			it.put("STANDARD_SCORE", item.get(fields[3]));
			it.put(fields[4], item.get(fields[4]));
			it.put(fields[5], item.get(fields[5]));
			it.put(fields[6], item.get(fields[6]));
			it.put(fields[7], item.get(fields[7]));
			it.put(fields[8], item.get(fields[8]));
		}
		
		return it;
	}
	
	/**
	 * @param sql
	 * @return Map&lt;String,String&gt;
	 */
	private Map<String,String> istVMCheckItem(String sql){
		// Keys are the plain column names; SCORE_OPTION appears at positions 1 and 5, so that key
		// is written twice with the same value.
		String[] fields={"ITEM_NO","SCORE_OPTION","VM_ITEM_ID","ITEM_NAME_CN",
				"REMARK_CN","SCORE_OPTION","REASON_CN","ITEM_ID","SCORE","REASON",
				"COMMENT","PHOTO_PATH1","PHOTO_PATH2","ITEM_NAME_EN","REMARK_EN","REASON_EN"};
		
		Log.d("SQL",sql);	
		List<Map<String,String>> items = DataAccess.SelectList(context, sql, fields);
		
		Log.d("Count",String.valueOf(items.size()));
		
		Map<String,String> it = new HashMap<String, String>();
		for (Map<String,String> item : items) {
			it.put(fields[0], item.get(fields[0]));
			it.put(fields[1], item.get(fields[1]));
			it.put(fields[2], item.get(fields[2]));
			it.put(fields[3], item.get(fields[3]));
			it.put(fields[4], item.get(fields[4]));
			it.put(fields[5], item.get(fields[5]));
			it.put(fields[6], item.get(fields[6]));	
			it.put(fields[7], item.get(fields[7]));
			it.put(fields[8], item.get(fields[8]));
			it.put(fields[9], item.get(fields[9]));
			it.put(fields[10], item.get(fields[10]));
			it.put(fields[11], item.get(fields[11]));
			it.put(fields[12], item.get(fields[12]));
			it.put(fields[13], item.get(fields[13]));
			it.put(fields[14], item.get(fields[14]));
			it.put(fields[15], item.get(fields[15]));

		}
		
		return it;
	}
	
	/**
	 * 已评审项目数
	 * @return int
	 */
	public int getCompletedNumVMCheck(){
		// Counts distinct scored items across every header of the current work main id, limited to
		// non-deleted items of the current datasource; DISTINCT stops an item that has two rows
		// from counting twice.
		String workMainId = ((AdidasApp)context.getApplicationContext()).getWorkMainId();
		String sql = "SELECT count(DISTINCT i.VM_ITEM_ID) FROM NVM_IST_VM_CHECK_ITEM item,NVM_IST_VM_CHECK chk,NVM_VM_CHECK_ITEM i "
				+ " WHERE i.IS_DELETED=0 AND item.ITEM_ID=i.VM_ITEM_ID AND item.VM_CHK_ID=chk.VM_CHK_ID AND chk.WORK_MAIN_ID='"+workMainId+"' "
							+" and i.datasource like '%"+AdidasApp.getInstance().getDataBase()+"%'"+" ";
		return DataAccess.getCount(context, sql);
	}

	public String getLastVMCheckChkId(){
		
		AdidasApp application = (AdidasApp)context.getApplicationContext();
		List<NvmIstVmCheckEntity> list2 = DataAccess.SelectAll(NvmIstVmCheckEntity.class, context);
		Log.d("adidas", ""+list2.size());
		// Rows with a null CLIENT_UPLOAD_TIME are skipped, and the descending order puts the
		// newest upload for the current store first. deleteData clears that time and
		// updateClientDate sets it.
		String sql = "SELECT VM_CHK_ID FROM NVM_IST_VM_CHECK ist WHERE STORE_CODE='"+application.getCurrStorePO().getStoreCode()+"' AND CLIENT_UPLOAD_TIME IS NOT NULL ORDER BY CLIENT_UPLOAD_TIME desc";
		return DataAccess.getId(context, sql);
	}
	
	public boolean existNAItem(String vmChkId){
		// Only answers for the current header: if vmChkId differs from its id, the result is false
		// without querying items; otherwise it is true when at least one item has score -1.
		// vmChkId must not be null, since equals is called on it.
		NvmIstVmCheckEntity entity = GetCurrentVMCheckCheck();
		
		
		if( vmChkId.equals(entity.getVmChkId()) ){
			List<NvmIstVmCheckItemEntity> items = getNAVMCheckCheckItems(vmChkId);
			if(items.size() > 0){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * Copies every item with score -1 from the old header to vmChkId; each copy keeps its score,
	 * reason, photos and comment but gets the target header id and a fresh VM_CHK_ITEM_ID, since
	 * the source row remains in the table.
	 */
	public boolean copyDataUpdateNA(String oldVMCheckChkId, String vmChkId){
		
		getNAVMCheckCheckItems(oldVMCheckChkId);
		
		String sql = "SELECT * FROM NVM_IST_VM_CHECK_ITEM WHERE SCORE=-1 AND vm_chk_id='"+oldVMCheckChkId+"'";
		
		List<NvmIstVmCheckItemEntity> entitys = DataAccess.Select(NvmIstVmCheckItemEntity.class, context, sql);

		DataAccessBroker db = new DataAccessBroker(context);
		db.dbW().beginTransaction();
		
		try
		{
			for (NvmIstVmCheckItemEntity e : entitys) {
				// The loaded entity itself becomes the new row; the source rows in the table are
				// left unchanged.
				NvmIstVmCheckItemEntity copyItem = e;
				copyItem.setVmChkId(vmChkId);
				copyItem.setVmChkItemId(UUID.randomUUID().toString());
				DataAccess.Insert(copyItem, db);
			}
			
			
			// All copies commit together; any failed insert rolls back every copy and the method
			// returns false.
			db.dbW().setTransactionSuccessful();
			return true;
		}catch (Exception e){
			Log.v("DB", e.getMessage());
			return false;
		}finally{
			db.dbW().endTransaction();
			db.close();
		}
	}
	/**
	 * Same copy as copyDataUpdateNA, but the target is the current header, which is resolved and
	 * created if missing inside the try.
	 */
	public boolean copyData2New(String oldVMCheckChkId){
		
		String sql = "SELECT * FROM NVM_IST_VM_CHECK_ITEM WHERE SCORE=-1 AND vm_chk_id='"+oldVMCheckChkId+"'";
		
		List<NvmIstVmCheckItemEntity> entitys = DataAccess.Select(NvmIstVmCheckItemEntity.class, context, sql);

		DataAccessBroker db = new DataAccessBroker(context);
		db.dbW().beginTransaction();
		
		try
		{
			NvmIstVmCheckEntity vmChk = GetCurrentVMCheckCheck();
			for (NvmIstVmCheckItemEntity e : entitys) {
				NvmIstVmCheckItemEntity copyItem = e;
				copyItem.setVmChkId(vmChk.getVmChkId());
				copyItem.setVmChkItemId(UUID.randomUUID().toString());
				DataAccess.Insert(copyItem, db);
			}
			
			
			db.dbW().setTransactionSuccessful();
			return true;
		}catch (Exception e){
			Log.v("DB", e.getMessage());
			return false;
		}finally{
			db.dbW().endTransaction();
			db.close();
		}
	}
	
	private List<NvmIstVmCheckItemEntity> getNAVMCheckCheckItems(String vmChkId){
		NvmIstVmCheckItemEntity ccie = new NvmIstVmCheckItemEntity();
		ccie.setVmChkId(vmChkId);
		// Score -1 is the value the copy methods select with SCORE=-1 and existNAItem counts.
		ccie.setScore(-1d);
		return DataAccess.Select(NvmIstVmCheckItemEntity.class, context, ccie);
	}
	
	public boolean deleteData(){

		// Resets the current header: it clears CLIENT_UPLOAD_TIME, so getLastVMCheckChkId stops
		// returning it, and deletes all its items in the same transaction. The header row itself
		// stays.
		NvmIstVmCheckEntity vmChk = GetCurrentVMCheckCheck();
		String sqlDel = "DELETE FROM NVM_IST_VM_CHECK_ITEM WHERE VM_CHK_ID='" + vmChk.getVmChkId() + "'";
		String sqlUpdate = "update NVM_IST_VM_CHECK set Client_Upload_Time=null WHERE VM_CHK_ID='" + vmChk.getVmChkId() + "'";
		
		DataAccessBroker db = new DataAccessBroker(context);
		db.dbW().beginTransaction();
		try{
			
			DataAccess.ExecSQL(sqlUpdate, db);
			DataAccess.ExecSQL(sqlDel, db);
			
			db.dbW().setTransactionSuccessful();
			return true;
		}catch (Exception e){
			Log.v("DB", e.getMessage());
			return false;
		}finally{
			db.dbW().endTransaction();
			db.close();
		}
	}
	
	public boolean updatePhoto(int index,String chkItemId,String path){
		
		// Returns false without touching the database when either the check item id or the path is
		// null.
		if(chkItemId == null || path == null){
			return false;
		}
		
		String sql = "UPDATE NVM_IST_VM_CHECK_ITEM SET PHOTO_PATH1=? WHERE VM_CHK_ITEM_ID=?";
		
		// index 1 writes PHOTO_PATH1; any other value, such as 0 or 3, writes PHOTO_PATH2. Rows
		// are keyed by VM_CHK_ITEM_ID, which saveIstVMCheck regenerates on every save.
		if(index != 1){
			sql = "UPDATE NVM_IST_VM_CHECK_ITEM SET PHOTO_PATH2=? WHERE VM_CHK_ITEM_ID=?";
		}
		
		Object[] args={path,chkItemId};
		return DataAccess.Update(context, sql, args);
	}
	
	/**
	 * 获取 大气巡察信息
	 * @return NvmIstVmCheckEntity
	 */
	public NvmIstVmCheckEntity GetCurrentVMCheckCheck(){
		
		// Get-or-create: it looks up the header by work main id, and when none exists it inserts
		// one with a random id, today's work date, start, end and submit times all set to now, and
		// the current store code and user. saveIstVMCheck later moves end and submit time forward.
		// The current store must be set whenever a header has to be created.
		AdidasApp application = (AdidasApp)context.getApplicationContext();
		
		
		NvmIstVmCheckEntity vCheck = new NvmIstVmCheckEntity();
		vCheck.setWorkMainId(application.getWorkMainId());
		
		vCheck = DataAccess.SelectSingle(NvmIstVmCheckEntity.class, context, vCheck);
		
		if( vCheck == null  )
		{
			Date now = new Date();
			vCheck = new NvmIstVmCheckEntity();
			vCheck.setVmChkId(UUID.randomUUID().toString());
			vCheck.setWorkMainId(application.getWorkMainId());
			vCheck.setWorkDate(DateTool.getToday());
			vCheck.setUserSubmitTime(now);
			vCheck.setWorkStartTime(now);
			vCheck.setWorkEndTime(now);
			vCheck.setStoreCode( application.getCurrStorePO().getStoreCode() );
			vCheck.setUserId(application.getUid());
			
			// Inserted directly on the context, outside any caller's broker transaction.
			DataAccess.Insert(context, vCheck);
		}
		return vCheck;
	}

	/**
	 * Same get-or-create as GetCurrentVMCheckCheck; dataSource is stored only on a new header, and
	 * since the lookup matches work main id alone, an existing header is returned whatever
	 * dataSource is passed.
	 */
	public NvmIstScoreCardCheckEntity GetCurrentScoreCardCheck(String dataSource){

		AdidasApp application = (AdidasApp)context.getApplicationContext();

		NvmIstScoreCardCheckEntity entity = new NvmIstScoreCardCheckEntity();
		entity.setWorkMainId(application.getWorkMainId());
		
		entity = DataAccess.SelectSingle(NvmIstScoreCardCheckEntity.class, context, entity);
		
		if( entity == null  )
		{
			Date now = new Date();
			entity = new NvmIstScoreCardCheckEntity();
			entity.setScoreCardChkId(UUID.randomUUID().toString());
			entity.setWorkMainId(application.getWorkMainId());
			entity.setWorkDate(DateTool.getToday());
			entity.setUserSubmitTime(now);
			entity.setWorkStartTime(now);
			entity.setWorkEndTime(now);
			entity.setStoreCode( application.getCurrStorePO().getStoreCode() );
			entity.setUserId(application.getUid());
			entity.setDataSource(dataSource);
			
			DataAccess.Insert(context, entity);
		}
		return entity;
	}
	
	/**
	 * Like GetCurrentScoreCardCheck, but a new header takes scoreCardCheckId unless it equals the
	 * empty string, in which case a random id is used; the argument must not be null when a header
	 * has to be created.
	 */
	public NvmIstScoreCardCheckEntity GetCurrentCommentScoreCardCheck(String scoreCardCheckId,String dataSource) {
		
		AdidasApp application = (AdidasApp) context.getApplicationContext();
		
		NvmIstScoreCardCheckEntity entity = new NvmIstScoreCardCheckEntity();
		entity.setWorkMainId(application.getWorkMainId());

		entity = DataAccess.SelectSingle(NvmIstScoreCardCheckEntity.class,
				context, entity);

		if (entity == null) {
			entity = new NvmIstScoreCardCheckEntity();
			entity.setScoreCardChkId(scoreCardCheckId.equals("") ? UUID
					.randomUUID().toString() : scoreCardCheckId);
			entity.setWorkMainId(application.getWorkMainId());
			// The work date is a formatted string of now, and start and submit times are parsed
			// back from that string instead of taking now directly.
			entity.setWorkDate(DateTool.format(new Date()));
			entity.setUserSubmitTime(DateTool.str2Date(entity.getWorkDate()));
			entity.setWorkStartTime(DateTool.str2Date(entity.getWorkDate()));
			// End time copies the work main's checkout time; any exception here, such as a missing
			// work main entity, is swallowed and leaves the end time unset.
			try {
				entity.setWorkEndTime(application
						.getWorkMainEntity().getCheckOutTime());
			} catch (Exception e) {
			}
			entity.setStoreCode(application.getCurrStorePO().getStoreCode());
			entity.setUserId(application.getUid());
			entity.setDataSource(dataSource);
			
			DataAccess.Insert(context, entity);
		}
		return entity;
	}
	
	/**
	 * 查询工时主档
	 * @return WorkMainEntity
	 */
	public WorkMainEntity getWorkMain(){
		String workMainId = ((AdidasApp)context.getApplicationContext()).getWorkMainId();
		// Reads the work main row for the application's current work main id.
		String sql = "SELECT * FROM IST_WORK_MAIN WHERE WORK_MAIN_ID='"+workMainId+"'";
		return DataAccess.Select1(WorkMainEntity.class, context, sql);
	}
	
	/**
	 * 更改数据同步时间
	 * @param table
	 * @param filter
	 * @return boolean
	 */
	public boolean updateClientDate(String table,String filter){
		// table and filter are put into the statement as given, so filter must be a complete WHERE
		// condition; only the timestamp is a bound argument.
		String sql = "UPDATE "+table+" SET CLIENT_UPLOAD_TIME=? WHERE "+filter;		
		Object[]args={new Date()};
		return DataAccess.Update(context, sql, args);
	}
	
	
	public NvmIstScoreCardCheckPhotoEntity GetCurrentScoreCardCheckPhoto(String scoreCardCheckId,
			String scoreCardItemId,String dataSource) {
		
		NvmIstScoreCardCheckPhotoEntity entity = new NvmIstScoreCardCheckPhotoEntity();
		
		// With a null scoreCardCheckId the empty probe entity is returned, not null, so callers
		// cannot detect that case by a null check; with an id, the result is null when no row
		// matches the item and dataSource.
		if(scoreCardCheckId != null){
			entity.setScoreCardChkId(scoreCardCheckId);
			entity.setScoreCardItemId(scoreCardItemId);
			entity.setDataSource(dataSource);
			entity =  DataAccess.SelectSingle(NvmIstScoreCardCheckPhotoEntity.class,
					context, entity);
		}
		
		return entity;
	}

	/**
	 * Looks up one photo row by its own id alone, without check id or dataSource.
	 */
	public NvmIstScoreCardCheckPhotoEntity GetCurrentScoreCardCheckPhotoByPhotoId(String scoreCardCheckPhotoId){
		
		NvmIstScoreCardCheckPhotoEntity entity = new NvmIstScoreCardCheckPhotoEntity();
		
		entity.setScoreCardCheckPhotoId(scoreCardCheckPhotoId);
		
		entity =  DataAccess.SelectSingle(NvmIstScoreCardCheckPhotoEntity.class, context, entity);
		
		return entity;
	}
	
	/**
	 * Upserts the photo row for one item under the current score card header: a new row with a
	 * random photo id when none exists, or else an update that reuses the old photo id. The note
	 * is stored as comment only when dataSource equals M; otherwise the comment is set empty, so
	 * an update for any other dataSource clears an existing comment.
	 */
	public NvmIstScoreCardCheckPhotoEntity saveScoreCard(VMCheckJO vmchaJo,String dataSource){

		
		NvmIstScoreCardCheckEntity scchkEntity = GetCurrentScoreCardCheck(dataSource);
		NvmIstScoreCardCheckPhotoEntity entity = null;
		NvmIstScoreCardCheckPhotoEntity oldEntity = null;
		// The existing-row lookup runs before the transaction; without an item id, oldEntity stays
		// null and a new row is always inserted.
		if (vmchaJo.getItemId() != null && scchkEntity.getScoreCardChkId() != null){
			oldEntity = GetCurrentScoreCardCheckPhoto(scchkEntity.getScoreCardChkId(), vmchaJo.getItemId(), dataSource);
		}
		DataAccessBroker db = new DataAccessBroker(context);
		db.dbW().beginTransaction();
		AdidasApp application = (AdidasApp) context.getApplicationContext();

		// 保存本地数据库
		try {

			Date now = new Date();

			// 更新 CHECK 基检查
			scchkEntity.setWorkEndTime(now);
			scchkEntity.setUserSubmitTime(now);
			scchkEntity.setUserId(application.getUid());
			if(oldEntity == null){
				
				entity = new NvmIstScoreCardCheckPhotoEntity();
				
				entity.setScoreCardCheckPhotoId(UUID.randomUUID().toString());
				entity.setScoreCardChkId(scchkEntity.getScoreCardChkId());
				entity.setScoreCardItemId(vmchaJo.getItemId());
				entity.setComment("");
				if(dataSource.equals("M")){
					entity.setComment(vmchaJo.getNote());
				}

				entity.setDataSource(dataSource);
				DataAccess.Insert(entity, db);
				
			}else{
				
				entity = new NvmIstScoreCardCheckPhotoEntity();
				
				entity.setScoreCardCheckPhotoId(oldEntity.getScoreCardCheckPhotoId());
				entity.setScoreCardChkId(scchkEntity.getScoreCardChkId());
				entity.setScoreCardItemId(vmchaJo.getItemId());
				entity.setComment("");
				if(dataSource.equals("M")){
					entity.setComment(vmchaJo.getNote());
				}
				entity.setDataSource(dataSource);
				DataAccess.Update(entity, db);
			}

			// Header end time, submit time and user are refreshed in the same transaction as the
			// photo row.
			DataAccess.Update(scchkEntity, db);

			db.dbW().setTransactionSuccessful();
		} catch (Exception e) {
			Log.v("DB", e.getMessage());
		} finally {
			db.dbW().endTransaction();
			db.close();
		}
		
		// On an exception the error is only logged, and the built entity is still returned even
		// though nothing was committed.
		return entity;
	}
	
	/**
	 * Same upsert as saveScoreCard, except the note is always stored as the comment; it returns
	 * the photo id, or null after a rollback.
	 */
	public String saveCommentScoreCard(VMCheckJO vmchaJo,String dataSource){
		
		NvmIstScoreCardCheckEntity scchkEntity = GetCurrentScoreCardCheck(dataSource);
		NvmIstScoreCardCheckPhotoEntity entity = null;
		if (vmchaJo.getItemId() != null && scchkEntity.getScoreCardChkId() != null){
			entity = GetCurrentScoreCardCheckPhoto(scchkEntity.getScoreCardChkId(), vmchaJo.getItemId(), dataSource);
		}
		
		DataAccessBroker db = new DataAccessBroker(context);
		db.dbW().beginTransaction();
		AdidasApp application = (AdidasApp) context.getApplicationContext();
		
		// 保存本地数据库
		try {
			
			Date now = new Date();
			
			// 更新 CHECK 基检查
			scchkEntity.setWorkEndTime(now);
			scchkEntity.setUserSubmitTime(now);
			scchkEntity.setUserId(application.getUid());
			if(entity == null){
				
				entity = new NvmIstScoreCardCheckPhotoEntity();
				
				entity.setScoreCardCheckPhotoId(UUID.randomUUID().toString());
				entity.setScoreCardChkId(scchkEntity.getScoreCardChkId());
				entity.setScoreCardItemId(vmchaJo.getItemId());
				entity.setComment(vmchaJo.getNote());
				
				entity.setDataSource(dataSource);
				DataAccess.Insert(entity, db);
				
			}else{
				
				NvmIstScoreCardCheckPhotoEntity oldEntity = entity;
				
				entity = new NvmIstScoreCardCheckPhotoEntity();
				
				entity.setScoreCardCheckPhotoId(oldEntity.getScoreCardCheckPhotoId());
				entity.setScoreCardChkId(scchkEntity.getScoreCardChkId());
				entity.setScoreCardItemId(vmchaJo.getItemId());
				entity.setComment(vmchaJo.getNote());
				entity.setDataSource(dataSource);
				DataAccess.Update(entity, db);
			}
			
			DataAccess.Update(scchkEntity, db);
			
			db.dbW().setTransactionSuccessful();
			return entity.getScoreCardCheckPhotoId();
		} catch (Exception e) {
			Log.v("DB", e.getMessage());
			return null;
		} finally {
			db.dbW().endTransaction();
			db.close();
		}
	}

	/**
	 * The first argument is matched against SCORECARD_CHECK_PHOTO_ID; zone name and dataSource
	 * complete the lookup.
	 */
	public NvmIstScoreCardPhotoZoneEntity GetCurrentScoreCardPhotoZone(String scoreCardItemDetailId,String detailItem,String dataSource){

		NvmIstScoreCardPhotoZoneEntity entity = new NvmIstScoreCardPhotoZoneEntity();
		entity.setScoreCardCheckPhotoId(scoreCardItemDetailId);
		entity.setPhotoZoneNameCn(detailItem);
		entity.setDataSource(dataSource);

		entity = DataAccess.SelectSingle(NvmIstScoreCardPhotoZoneEntity.class, context, entity);
		
		return entity;
	}
	
	public List<NvmIstScoreCardPhotoZoneEntity> getCheckPhotoZones(String photoId,String dataSource){
		
		NvmIstScoreCardPhotoZoneEntity entity = new NvmIstScoreCardPhotoZoneEntity();
		// Lists every zone of one photo row for the given dataSource.
		entity.setScoreCardCheckPhotoId(photoId);
		entity.setDataSource(dataSource);
		
		
		
		return DataAccess.Select(NvmIstScoreCardPhotoZoneEntity.class, context, entity);
	}
	
	public List<NvmVmScoreCardItemDetailEntity> getCurrentItemDetails(String scoreCardItemId){
		
		NvmVmScoreCardItemDetailEntity entity = new NvmVmScoreCardItemDetailEntity();
		// Reads the reference detail rows defined for a score card item, not recorded values.
		entity.setScoreCardItemId(scoreCardItemId);
		List<NvmVmScoreCardItemDetailEntity> scoreDetails = DataAccess.Select(NvmVmScoreCardItemDetailEntity.class, context, entity);
		
		return scoreDetails;
	}
	
	public List<NvmIstScoreCardItemDetailEntity> getCurrentItemAllDetails(String scoreCardItemDetailId){
		NvmIstScoreCardItemDetailEntity entitys = new NvmIstScoreCardItemDetailEntity();
		// Reads the recorded detail rows under one check photo row; the argument is a check photo
		// id.
		entitys.setScoreCardCheckPhotoId(scoreCardItemDetailId);
		List<NvmIstScoreCardItemDetailEntity> scoreDetails = DataAccess.Select(NvmIstScoreCardItemDetailEntity.class, context, entitys);
		return scoreDetails;
	}
	
	public NvmIstScoreCardItemDetailEntity getItemDetail(String photoId,String itemDetailId){
		NvmIstScoreCardItemDetailEntity entityDetail = new NvmIstScoreCardItemDetailEntity() ;
		// One recorded detail, matched by check photo id and item detail id; saveIstScoreCardItem
		// relies on null meaning none exists.
		entityDetail.setScoreCardCheckPhotoId(photoId);
		entityDetail.setScoreCardItemDetailId(itemDetailId);
		entityDetail = DataAccess.SelectSingle(NvmIstScoreCardItemDetailEntity.class, context, entityDetail);
		return entityDetail;
	}
	
	public void saveScoreCardPhotoZone(String scoreCardCheckPhotoId,
			String photoZoneNameCn, String photoPath, String photoCompressPath,
			String path, String dataSource) {
		
		// path must be "1" or "2" and selects the photo slot. A missing zone row is inserted with
		// that slot filled and its upload flag at "0"; for an existing row, that slot's old photo
		// and compressed files are deleted from storage before the new paths are saved.
		NvmIstScoreCardPhotoZoneEntity oldEntity = GetCurrentScoreCardPhotoZone(scoreCardCheckPhotoId, photoZoneNameCn, dataSource);
    	if(oldEntity == null){// no record yet, insert one
    		DataAccessBroker db = new DataAccessBroker(context);
    		db.dbW().beginTransaction();
    		try{
    			NvmIstScoreCardPhotoZoneEntity entity = new NvmIstScoreCardPhotoZoneEntity();
    			entity.setScoreCardCheckPhotoId(scoreCardCheckPhotoId);
    			entity.setPhotoZoneNameCn(photoZoneNameCn);
    			entity.setDataSource(dataSource);
    			
    			if(path.equals("1")){
    				entity.setPhotoPath1(photoPath);
    				entity.setPhotoCompressPath1(photoCompressPath);
    				entity.setPhotoUploadPath1("0");
    			}
    			
    			if(path.equals("2")){
    				entity.setPhotoPath2(photoPath);
    				entity.setPhotoCompressPath2(photoCompressPath);
    				entity.setPhotoUploadPath2("0");
    			}

    			DataAccess.Insert(entity, db);
    			db.dbW().setTransactionSuccessful();
    		}catch (Exception e){
    			Log.v("DB", e.getMessage());
    		}finally{
    			db.dbW().endTransaction();
    			db.close();
    		}
    	}
    	else{
    		
    		String pathOne = "";
    		
    		if(path.equals("1")){
    			try{
	    			String oldPath1 = oldEntity.getPhotoPath1();
	    			File oldFile = new File(oldPath1);
	    			// A null stored path makes new File throw NullPointerException, which the
	    			// empty catch absorbs, so saving goes on even when no file was deleted.
	    			if(oldFile.exists()){
	    				oldFile.delete();
	    			}
	    			String oldCompressPath1 = oldEntity.getPhotoCompressPath1();
	    			File oldCompressFile = new File(oldCompressPath1);
	    			if(oldCompressFile.exists()){
	    				oldCompressFile.delete();
	    			}
    			}catch(Exception e){
    				
    			}
    			
    			oldEntity.setPhotoPath1(photoPath);
    			oldEntity.setPhotoCompressPath1(photoCompressPath);
    			
    			pathOne = "PHOTO_UPLOAD_PATH1";
    		}
    		
    		if(path.equals("2")){
    			
    			try{
	    			String oldPath2 = oldEntity.getPhotoPath2();
	    			File oldFile = new File(oldPath2);
	    			if(oldFile.exists()){
	    				oldFile.delete();
	    			}
	    			String oldCompressPath2 = oldEntity.getPhotoCompressPath2();
	    			File oldCompressFile2 = new File(oldCompressPath2);
	    			if(oldCompressFile2.exists()){
	    				oldCompressFile2.delete();
	    			}
    			
    			}catch(Exception e){
    				
    			}
    			
    			oldEntity.setPhotoPath2(photoPath);
    			oldEntity.setPhotoCompressPath2(photoCompressPath);
    			
    			pathOne = "PHOTO_UPLOAD_PATH2";
    		}
    		
    		// pathOne names the chosen slot's upload flag column, which is reset to 0 along with
    		// the paths. All four path columns are written back from oldEntity, so the other slot
    		// keeps its stored values.
    		String sql = "update NVM_IST_SCORECARD_PHOTO_ZONE set "+
    				"PHOTO_PATH1 = ? , PHOTO_COMPRESS_PATH1 = ? , PHOTO_PATH2 = ? , PHOTO_COMPRESS_PATH2 = ? , "+pathOne+"=?"+ 
    				" where SCORECARD_CHECK_PHOTO_ID = ? " +
    				" and PHOTO_ZONE_NAME_CN = ? " +
    						" and DATASOURCE like ? ";
    		// The datasource is matched as the substring LIKE pattern %dataSource%.
    		Object[] args={oldEntity.getPhotoPath1(),oldEntity.getPhotoCompressPath1(),oldEntity.getPhotoPath2(),oldEntity.getPhotoCompressPath2(),'0',
    				oldEntity.getScoreCardCheckPhotoId(),oldEntity.getPhotoZoneNameCn(),"%"+dataSource+"%"};
    		DataAccess.Update(context, sql, args);
    	}
		
	}
	
	/**
	 * Creates an empty placeholder zone with both slots set to empty strings and both upload flags
	 * at "0"; unlike saveScoreCardPhotoZone, it does not check for an existing row, so each call
	 * adds one.
	 */
	public void insertScoreCardPhotoZone(String scoreCardCheckPhotoId,
			String photoZoneNameCn,String dataSource) {
		
		DataAccessBroker db = new DataAccessBroker(context);
		db.dbW().beginTransaction();
		try{
			NvmIstScoreCardPhotoZoneEntity entity = new NvmIstScoreCardPhotoZoneEntity();
			entity.setScoreCardCheckPhotoId(scoreCardCheckPhotoId);
			entity.setPhotoZoneNameCn(photoZoneNameCn);
			entity.setDataSource(dataSource);
			entity.setPhotoWebPath1("");
			
			entity.setPhotoPath1("");
			entity.setPhotoCompressPath1("");
			entity.setPhotoUploadPath1("0");
			entity.setPhotoWebPath2("");
			entity.setPhotoPath2("");
			entity.setPhotoCompressPath2("");
			entity.setPhotoUploadPath2("0");

			DataAccess.Insert(entity, db);
			
			db.dbW().setTransactionSuccessful();
		}catch (Exception e){
			Log.v("DB", e.getMessage());
		}finally{
			db.dbW().endTransaction();
			db.close();
		}
	}
	
	/**
	 * Inserts a zone that holds web paths, with both upload flags at "1", unlike locally taken
	 * photos, which start at "0". It does not check for an existing row;
	 * updateScoreCardWebPhotoZone is the update counterpart.
	 */
	public void saveScoreCardWebPhotoZone(String scoreCardCheckPhotoId, String photoZoneNameCn,
			String webPhotoPathOne, String webPhotoPathTwo,String dataSource) {
		
		
		DataAccessBroker db = new DataAccessBroker(context);
		db.dbW().beginTransaction();
		try{
			NvmIstScoreCardPhotoZoneEntity entity = new NvmIstScoreCardPhotoZoneEntity();
			entity.setScoreCardCheckPhotoId(scoreCardCheckPhotoId);
			entity.setPhotoZoneNameCn(photoZoneNameCn);
			entity.setPhotoWebPath1(webPhotoPathOne);
			entity.setPhotoWebPath2(webPhotoPathTwo);
			entity.setPhotoUploadPath1("1");
			entity.setPhotoUploadPath2("1");
			entity.setDataSource(dataSource);

			DataAccess.Insert(entity, db);
			
			db.dbW().setTransactionSuccessful();
		}catch (Exception e){
			Log.v("DB", e.getMessage());
		}finally{
			db.dbW().endTransaction();
			db.close();
		}
		
	}
	
	public void updateScoreCardWebPhotoZone(String scoreCardCheckPhotoId,
			String photoZoneNameCn, String webPhotoPathOne,
			String webPhotoPathTwo,String dataSource) {
		
		// Changes only the two web paths; upload flags and local paths stay as they are.
		String sql = "update NVM_IST_SCORECARD_PHOTO_ZONE set "+
					"PHOTO_WEB_PATH1 = ? ,PHOTO_WEB_PATH2 = ?"+ 
					" where SCORECARD_CHECK_PHOTO_ID = ?" +
							" and PHOTO_ZONE_NAME_CN = ? " +
									" and DATASOURCE like ? ";
		Object[] args={webPhotoPathOne,webPhotoPathTwo,scoreCardCheckPhotoId,photoZoneNameCn,"%"+dataSource+"%"};
		
		DataAccess.Update(context, sql, args);	
	}
	
	
	
	/**
	 * Upsert keyed by photo id and item detail id; an insert turns a null remark or score into an
	 * empty string, while an update stores the values as given, so a null stays null.
	 */
	public void saveIstScoreCardItem(String photoId,String itemDetailId,String remark,String standardScore){
		NvmIstScoreCardItemDetailEntity entityDetail = getItemDetail(photoId, itemDetailId);
		
		if(entityDetail == null){
    		DataAccessBroker db = new DataAccessBroker(context);
    		db.dbW().beginTransaction();
    		try{
    			NvmIstScoreCardItemDetailEntity entity = new NvmIstScoreCardItemDetailEntity();
    			entity.setScoreCardCheckPhotoId(photoId);
    			entity.setScoreCardItemDetailId(itemDetailId);
    			entity.setRemark(remark == null ? "" :remark);
    			entity.setStandardScore(standardScore == null ? "" :standardScore);

    			DataAccess.Insert(entity, db);
    			db.dbW().setTransactionSuccessful();
    		}catch (Exception e){
    			Log.v("DB", e.getMessage());
    		}finally{
    			db.dbW().endTransaction();
    			db.close();
    		}
    	}
    	else{
    		String sql = "update NVM_IST_SCORECARD_ITEM_DETAIL set "+
					"REMARK = ? , "+"STANDARD_SCORE = ?"+ 
					" where SCORECARD_CHECK_PHOTO_ID = ? " +
							" and SCORECARD_ITEM_DETAIL_ID = ? ";
					Object[] args={remark,standardScore,photoId,itemDetailId};
					DataAccess.Update(context, sql, args);
    	}

	}
	
	/**
	 * Always inserts a new photo row with a random id and an empty comment under the given header
	 * id, with no check for an existing row; after a failure, the uncommitted entity is still
	 * returned.
	 */
	public NvmIstScoreCardCheckPhotoEntity saveReturnedScoreScoreCard(String scoreCardItemId,String dataSource,String scoreCardChkId){
		
		DataAccessBroker db = new DataAccessBroker(context);
		db.dbW().beginTransaction();
		NvmIstScoreCardCheckPhotoEntity entity = null;
		try{

				entity = new NvmIstScoreCardCheckPhotoEntity();
				
				entity.setScoreCardCheckPhotoId(UUID.randomUUID().toString());
				entity.setScoreCardChkId(scoreCardChkId);
				entity.setScoreCardItemId(scoreCardItemId);
				entity.setComment("");

				entity.setDataSource(dataSource);
				DataAccess.Insert(entity, db);
			
			db.dbW().setTransactionSuccessful();
		}catch (Exception e){
			Log.v("DB", e.getMessage());
		}finally{
			db.dbW().endTransaction();
			db.close();
		}
		
		return entity;
	}
	
	
	public List<NvmIstScoreCardPhotoZoneEntity> getAllPhotos(String scoreCardCheckPhotoId){
		
		NvmIstScoreCardPhotoZoneEntity entity = new NvmIstScoreCardPhotoZoneEntity();
		// Unlike getCheckPhotoZones, this returns zones of every dataSource for the photo row.
		entity.setScoreCardCheckPhotoId(scoreCardCheckPhotoId);
		List<NvmIstScoreCardPhotoZoneEntity> photoZones = DataAccess.Select(NvmIstScoreCardPhotoZoneEntity.class, context, entity);
		
		return photoZones;
	}
}
