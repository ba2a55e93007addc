package com.lorvidex.database;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Open helper that caches one writable and one readable database handle, so repeated dbW() and
 * dbR() calls reuse the same object until close() clears them.
 */
public class DataAccessBroker  extends SQLiteOpenHelper {

	/**
	 * Both handles stay null until first requested and are set back to null by close(), which is
	 * how dbW() and dbR() know to reopen.
	 */
	private SQLiteDatabase _dbW = null, _dbR = null;
	
	// Drops every table and rebuilds the schema through onCreate.
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// If any statement throws, the remaining drops and onCreate are skipped and the exception
		// is only logged. Because nothing is rethrown, the helper still treats the upgrade as
		// finished.
		try{
				// "if exists" lets each drop succeed even when an older schema never had that
				// table, so one list serves every old version.
				db.execSQL("DROP TABLE if exists NVM_STORE_PHOTO_ZONE");
				db.execSQL("DROP TABLE if exists IST_OVM_PHOTOPATH");
				db.execSQL("DROP TABLE if exists NVM_DOCUMENT");
				db.execSQL("DROP TABLE if exists NVM_DOCUMENT_CATEGORY");
				db.execSQL("DROP TABLE if exists NVM_ISSUE_PHOTO_ZONE");
				db.execSQL("DROP TABLE if exists NVM_IST_ISSUE_PHOTO_LIST");
				db.execSQL("DROP TABLE if exists NVM_IST_STORE_PHOTO_LIST");
				db.execSQL("DROP TABLE if exists NVM_IST_VM_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_VM_CHECK_ITEM");
				db.execSQL("DROP TABLE if exists FR_HEADCOUNT_ITEM");
				db.execSQL("DROP TABLE if exists FR_HEADCOUNT_ITEM_RESULT");
				db.execSQL("DROP TABLE if exists NVM_IST_SCORECARD_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_SCORECARD_CHECK_PHOTO");
				db.execSQL("DROP TABLE if exists NVM_IST_SCORECARD_PHOTO_ZONE");
				db.execSQL("DROP TABLE if exists FR_ISSUE_PHOTO_ZONE");
				db.execSQL("DROP TABLE if exists IST_FR_ISSUE_PHOTO_LIST");
				db.execSQL("DROP TABLE if exists IST_FR_ISSUE_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_SCORECARD_ITEM_DETAIL");
				db.execSQL("DROP TABLE if exists NVM_SYNC_PARAMETER_VERSION");
				db.execSQL("DROP TABLE if exists NVM_VISIT_PLAN_DETAIL_UPDATE");
				db.execSQL("DROP TABLE if exists NVM_VISIT_PLAN_MAIN_UPDATE");
				db.execSQL("DROP TABLE if exists NVM_VM_CHECK_CATEGORY");
				db.execSQL("DROP TABLE if exists NVM_VM_CHECK_ITEM");
				db.execSQL("DROP TABLE if exists NVM_VM_SCORECARD_ITEM");
				db.execSQL("DROP TABLE if exists NVM_VM_SCORECARD_ITEM_DETAIL");
				db.execSQL("DROP TABLE if exists NVM_IST_ISSUE_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_STORE_TAKE_PHOTO");
				db.execSQL("DROP TABLE if exists TASK");
				db.execSQL("DROP TABLE if exists SYS_PARAMETER");
				db.execSQL("DROP TABLE if exists IST_WORK_MAIN");
				db.execSQL("DROP TABLE if exists MST_DATA_ITEM");
				db.execSQL("DROP TABLE if exists IST_STORE_AUDIT");
				db.execSQL("DROP TABLE if exists FR_VM_CATEGORY");
				db.execSQL("DROP TABLE if exists FR_VM_ITEM");
				db.execSQL("DROP TABLE if exists FR_VM_ITEM_OPTION");
				db.execSQL("DROP TABLE if exists IST_FR_VM_CHK");
				db.execSQL("DROP TABLE if exists IST_FR_VM_CHK_ITEM");
				db.execSQL("DROP TABLE if exists IST_FR_VM_CHK_OPTION");
				db.execSQL("DROP TABLE if exists IST_ISSUE");
				db.execSQL("DROP TABLE if exists IST_ISSUE_PHOTO");
				db.execSQL("DROP TABLE if exists IST_OR_VM_CHK");
				db.execSQL("DROP TABLE if exists IST_OR_VM_CHK_ITEM");
				db.execSQL("DROP TABLE if exists OR_VM_CATEGORY");
				db.execSQL("DROP TABLE if exists OR_VM_ITEM");
				db.execSQL("DROP TABLE if exists OR_VM_REPORT");
				db.execSQL("DROP TABLE if exists IST_SER_AFTER_SALES");
				db.execSQL("DROP TABLE if exists IST_SER_AFTER_SALES_DETAIL");
				db.execSQL("DROP TABLE if exists IST_SER_CAMPAIGN_ISSUE");
				db.execSQL("DROP TABLE if exists IST_SER_CAMP_ISSUE_DETAIL");
				db.execSQL("DROP TABLE if exists IST_SER_INSPECTION");
				db.execSQL("DROP TABLE if exists IST_SER_INSPECTION_DETAIL");
				db.execSQL("DROP TABLE if exists IST_SER_VISUAL_REPAIR");
				db.execSQL("DROP TABLE if exists IST_SER_VISUAL_REPAIR_DETAIL");
				db.execSQL("DROP TABLE if exists STORE_ISSUE_CATEGORY");
				db.execSQL("DROP TABLE if exists STORE_ISSUE_ITEM");
				db.execSQL("DROP TABLE if exists FR_RMS_CATEGORY");
				db.execSQL("DROP TABLE if exists FR_RMS_ITEM");
				db.execSQL("DROP TABLE if exists IST_OR_RMS_CHK");
				db.execSQL("DROP TABLE if exists OR_RMS_CATEGORY");
				db.execSQL("DROP TABLE if exists OR_RMS_ITEM");
				db.execSQL("DROP TABLE if exists FR_STORE_ZONE");
				db.execSQL("DROP TABLE if exists FR_STORE_PHOTO_ZONE");
				db.execSQL("DROP TABLE if exists IST_FR_STORE_VISIT");
				db.execSQL("DROP TABLE if exists IST_FR_STORE_VISIT_PHOTO");
				db.execSQL("DROP TABLE if exists OR_INV_CATEGORY");
				db.execSQL("DROP TABLE if exists OR_INV_ITEM");
				db.execSQL("DROP TABLE if exists IST_OR_INV_CHK");
				db.execSQL("DROP TABLE if exists IST_OR_INV_CHK_ITEM");
				db.execSQL("DROP TABLE if exists OR_ASS_ADMIRED_POINT");
				db.execSQL("DROP TABLE if exists OR_ASS_ELEVATED_POINT");
				db.execSQL("DROP TABLE if exists IST_OR_ASS_CHK");
				db.execSQL("DROP TABLE if exists IST_OR_ASS_CHK_DETAIL");
				db.execSQL("DROP TABLE if exists FR_SALES_KPI_ITEM");
				db.execSQL("DROP TABLE if exists IST_FR_KPI_INCREASE");
				db.execSQL("DROP TABLE if exists IST_FR_KPI_INCREASE_ITEM");
				db.execSQL("DROP TABLE if exists IST_FR_INFO_COLLECTION");
				db.execSQL("DROP TABLE if exists IST_INFO_COLL_DETAIL");
				db.execSQL("DROP TABLE if exists FR_STORE_LEVEL");
				db.execSQL("DROP TABLE if exists FR_CAMP_POP_QTY");
				db.execSQL("DROP TABLE if exists FR_CAMP_POP_TRANS");
				db.execSQL("DROP TABLE if exists FR_CAMP_PROD_QTY");
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN");
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN_LEVEL");
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN_POP");
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN_PRODUCT");
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN_STORE");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_EXEC");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_INSTALL");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_INSTALL_DETAIL");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_PHOTO");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_POP_RECV");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_PRO_RECV");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_TRK_ISSUE");
				db.execSQL("DROP TABLE if exists IST_OR_CAMP_TRK_ISSUE");
				db.execSQL("DROP TABLE if exists IST_FR_CAMPAIGN_TRK");
				db.execSQL("DROP TABLE if exists IST_OR_CAMPAIGN_TRK");
				db.execSQL("DROP TABLE if exists FR_CAMPAIGN_ZONE");
				db.execSQL("DROP TABLE if exists IST_FR_CAMP_VENDOR");
				db.execSQL("DROP TABLE if exists OR_CAMPAIGN");
				db.execSQL("DROP TABLE if exists OR_CAMPAIGN_POP");
				db.execSQL("DROP TABLE if exists OR_CAMPAIGN_STORE");
				db.execSQL("DROP TABLE if exists IST_OR_CAMP_EXEC");
				db.execSQL("DROP TABLE if exists IST_OR_CAMP_POP_RECV");
				db.execSQL("DROP TABLE if exists FR_PROM_GIFT_QTY");
				db.execSQL("DROP TABLE if exists FR_PROM_POP_QTY");
				db.execSQL("DROP TABLE if exists FR_PROM_POP_TRANS");
				db.execSQL("DROP TABLE if exists FR_PROM_PROD_QTY");
				db.execSQL("DROP TABLE if exists FR_PROMOTION");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_ZONE");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_GIFT");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_KPI");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_POP");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_PRODUCT");
				db.execSQL("DROP TABLE if exists FR_PROMOTION_STORE");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_EXEC");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_GIFT_RECV");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_KPI_CHK");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_PHOTO");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_POP_RECV");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_PRO_RECV");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_VENDOR");
				db.execSQL("DROP TABLE if exists IST_FR_PROM_TRK_ISSUE");
				db.execSQL("DROP TABLE if exists SYNC_PARAMETER_VERSION");
				db.execSQL("DROP TABLE if exists OR_RMS_CATEGORY_EXTEND");
				db.execSQL("DROP TABLE if exists OR_ARMS_ITEM");
				db.execSQL("DROP TABLE if exists IST_OR_ARMS_CHK");
				db.execSQL("DROP TABLE if exists IST_OR_ARMS_CHK_ITEM");
				db.execSQL("DROP TABLE if exists FR_ARMS_ITEM");
				db.execSQL("DROP TABLE if exists IST_FR_ARMS_CHK");
				db.execSQL("DROP TABLE if exists IST_FR_ARMS_CHK_ITEM");
				
				// When a table is added to the schema, add its drop to this list. Otherwise the
				// old copy outlives the upgrade and onCreate meets an existing table.
				db.execSQL("DROP TABLE if exists NVM_IST_TRAINING_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_TRAINING_PHOTO_LIST");
				db.execSQL("DROP TABLE if exists NVM_IST_TRAINING_RESULT_LIST");
				
				db.execSQL("DROP TABLE if exists NVM_IST_ISSUE_TRACKING_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_ISSUE_TRACKING_ITEM_LIST");
				
				db.execSQL("DROP TABLE if exists NVM_MST_ONSITE_PHOTOZONE");
				db.execSQL("DROP TABLE if exists NVM_IST_ONSITE_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_ONSITE_CHECK_DETAIL");
				
				db.execSQL("DROP TABLE if exists NVM_MST_STOREAUDIT_ITEM");
				db.execSQL("DROP TABLE if exists NVM_IST_STOREAUDIT_CHECK");
				db.execSQL("DROP TABLE if exists NVM_IST_STOREAUDIT_CHECK_DETAIL");
				db.execSQL("DROP TABLE if exists NVM_IST_STOREAUDIT_CHECK_PHOTO");
				
				
			// This must run after all the drops, on the same db handle passed in. It rebuilds an
			// empty schema, so rows from the old version are never carried over.
			onCreate(db);
		}catch(Exception ex){Log.d("DB", ex.getMessage());}
	}

	@Override
	public synchronized void close() {
		// The helper's own database is closed first, then both cached references, so nothing keeps
		// a handle the helper no longer tracks.
		super.close();
		if(_dbW != null){
			_dbW.close();
		}		
		if(_dbR!=null){
			_dbR.close();
		}
		// Clearing the fields makes the next dbW() or dbR() call open a fresh handle instead of
		// returning a closed one.
		_dbR = null;
		_dbW = null;
	}
	
	/**
	 * Returns the cached writable handle, opening it on first use. If opening throws, the error is
	 * logged, the field stays null and null is returned. The next call tries again, so callers
	 * must handle a null result.
	 */
	public SQLiteDatabase dbW(){
		if(this._dbW == null){
			try{
			this._dbW = getWritableDatabase();
			}catch(Exception ex){
				Log.d("DB", ex.getMessage());
			}
		}
		return this._dbW;
	}
	
	/**
	 * Returns the cached readable handle, opening it on first use. Unlike dbW(), an exception
	 * while opening is not caught and reaches the caller.
	 */
	public SQLiteDatabase dbR(){
		if(this._dbR == null){
			this._dbR = getReadableDatabase();
		}
		return this._dbR;
	}
}
