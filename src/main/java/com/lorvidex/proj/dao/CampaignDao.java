/*
 * Reads and writes the local campaign tables for the store that was current when the object was
 * built, and records what staff did for a campaign. Catalogue queries read the FR_/OR_ campaign,
 * product, POP, zone and store tables, and completion checks compare their counts with the IST_
 * rows recorded so far. Every save method opens its own write transaction and calls the private
 * saveFrCampaign/saveFrCampaignTrk or updateFrCampaign/updateFrCampaignTrk helper first, so a
 * header row exists before any detail row points at it. The header id is shared through the static
 * CampaignInfo.campaignExecId, which the save helpers set on first save and the IST_ queries read
 * back. saveFrCampaignFromServer replaces downloaded campaign data, and updateClientDate stamps
 * uploaded rows so the open-execution lookups stop finding them.
 */
package com.lorvidex.proj.dao;

import android.content.Context;
import android.util.Log;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.DataAccessBroker;
import com.lorvidex.database.core.WhereBuilder;
import com.lorvidex.database.entity.FrCampPopQtyEntity;
import com.lorvidex.database.entity.FrCampPopTransEntity;
import com.lorvidex.database.entity.FrCampProdQtyEntity;
import com.lorvidex.database.entity.FrCampaignEntity;
import com.lorvidex.database.entity.FrCampaignPopEntity;
import com.lorvidex.database.entity.FrCampaignProductEntity;
import com.lorvidex.database.entity.FrCampaignStoreEntity;
import com.lorvidex.database.entity.FrCampaignZoneEntity;
import com.lorvidex.database.entity.IstFrCampExecEntity;
import com.lorvidex.database.entity.IstFrCampPhotoEntity;
import com.lorvidex.database.entity.IstFrCampPopRecvEntity;
import com.lorvidex.database.entity.IstFrCampProRecvEntity;
import com.lorvidex.database.entity.IstFrCampTrkIssueEntity;
import com.lorvidex.database.entity.IstFrCampVendorEntity;
import com.lorvidex.database.entity.IstFrCampaignTrkEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.proj.model.CampaignCommJO;
import com.lorvidex.proj.view.home.CampaignInfo;
import com.lorvidex.util.Constant;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.ShortUUID;
import com.lorvidex.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampaignDao {

    /**
     * Used for every DataAccess call and for reaching the application object.
     */
    private Context context = null;
    private AdidasApp app = null;
    /**
     * Store code of the store that was current at construction; most catalogue queries and every
     * new header row are limited to it.
     */
    private String storeCode = null;
    /**
     * Work id taken at construction and used only by getWorkMain; the save helpers read the work
     * id from the application again.
     */
    private String workMainId = null;
    /**
     * Copy of CampaignInfo.campaignExecId at construction; later changes to the static are not
     * seen here, so getIstFrCampaign and getIstFrCampaignTrk keep reading the id that was current
     * when this object was made.
     */
    private String execId = null;

    /**
     * Needs the application's current store to be set already, because its store code is read here
     * without a null check.
     */
    public CampaignDao(Context context) {
        this.context = context;
        this.app = (AdidasApp) context.getApplicationContext();
        storeCode = app.getCurrStorePO().getStoreCode();
        workMainId = app.getWorkMainId();
        execId = CampaignInfo.campaignExecId;
    }

    /**
     * Lists campaigns assigned to this store that have started on or before today's local date and
     * whose report deadline is today or later, or has no deadline; rows come back ordered by
     * deadline.
     */
    public List<FrCampaignEntity> selectFrCampaign() {
        // date('now','localtime') is SQLite's current date in the device's time zone, so a
        // campaign whose deadline is today is still listed until midnight local time.
        String sql = "SELECT c.* FROM FR_CAMPAIGN c,FR_CAMPAIGN_STORE s WHERE c.CAMPAIGN_ID=s.CAMPAIGN_ID "
                + "AND s.STORE_CODE='" + storeCode
                + "' AND (REPORT_SUBMIT_DATE >= date('now','localtime') OR REPORT_SUBMIT_DATE IS NULL) "
                + "AND CAMPAIGN_START_DATE <= date('now','localtime') ORDER BY REPORT_SUBMIT_DATE";
        WhereBuilder where = new WhereBuilder(sql);
        return DataAccess.Select(FrCampaignEntity.class, context, where);
    }

    /**
     * Returns one row of campaign header details for the campaign id, keyed by the caller's
     * colNames; the SQL aliases such as SUPPORT_STORE_LEVEL and CAMPAIGN_DATE must match those
     * names.
     */
    public Map<String, String> selectFRCampaignDetail(String campaignId, String[] colNames) {
        // The campaign is joined to its level name and to the store level name through
        // FR_CAMPAIGN_STORE; no store code filter is applied here.
        String sql = "SELECT sl.NAME_CN as SUPPORT_STORE_LEVEL,CAMPAIGN_TYPE,CAMPAIGN_NAME,l.NAME_CN, "
                + "CAMPAIGN_START_DATE as CAMPAIGN_DATE,REPORT_SUBMIT_DATE FROM FR_CAMPAIGN c,FR_CAMPAIGN_STORE s,"
                + "FR_CAMPAIGN_LEVEL l,FR_STORE_LEVEL sl "
                + "WHERE c.CAMPAIGN_ID=s.CAMPAIGN_ID "
                + "AND c.CAMPAIGN_LEVEL_ID=l.CAMPAIGN_LEVEL_ID AND s.STORE_LEVEL_ID=sl.STORE_LEVEL_ID "
                + "AND c.CAMPAIGN_ID='" + campaignId + "'";
        return DataAccess.Select1As(context, sql, colNames);
    }

    public Map<String, String> selectORCampaignDetail(String campaignId) {
        String[] colNames = {"CAMPAIGN_NAME", "CAMPAIGN_DATE", "REPORT_SUBMIT_DATE"};
        String sql = "SELECT CAMPAIGN_NAME,CAMPAIGN_START_DATE as CAMPAIGN_DATE,"
                + "REPORT_SUBMIT_DATE FROM OR_CAMPAIGN c,OR_CAMPAIGN_STORE s " + "WHERE c.CAMPAIGN_ID=s.CAMPAIGN_ID "
                + "AND c.CAMPAIGN_ID='" + campaignId + "'";
        return DataAccess.Select1As(context, sql, colNames);
    }

    /**
     * Looks up the execution header for this work id, campaign and store that has not yet been
     * uploaded, so an interrupted session carries on with the same header.
     */
    public String getCampaignExceId(String workMainId, String campaignId) {
        // CLIENT_UPLOAD_TIME IS NULL skips rows already stamped by updateClientDate; newest
        // submission comes first.
        String sql = "SELECT DISTINCT CAMPAIGN_EXEC_ID FROM IST_FR_CAMP_EXEC ist WHERE WORK_MAIN_ID='" + workMainId
                + "' AND CAMPAIGN_ID='" + campaignId + "' AND STORE_CODE='" + storeCode
                + "' AND CLIENT_UPLOAD_TIME IS NULL "
                + "ORDER BY USER_SUBMIT_TIME DESC";
        return DataAccess.getId(context, sql);
    }

    /**
     * Same lookup as getCampaignExceId, but in the tracking header table, giving a
     * CAMPAIGN_TRK_ID.
     */
    public String getCampaignTrkExceId(String workMainId, String campaignId) {
        String sql = "SELECT DISTINCT CAMPAIGN_TRK_ID FROM IST_FR_CAMPAIGN_TRK ist WHERE WORK_MAIN_ID='" + workMainId
                + "' AND CAMPAIGN_ID='" + campaignId + "' AND STORE_CODE='" + storeCode
                + "' AND CLIENT_UPLOAD_TIME IS NULL "
                + "ORDER BY USER_SUBMIT_TIME DESC";
        return DataAccess.getId(context, sql);
    }

    public String getOrCampaignTrkExceId(String workMainId, String campaignId) {
        String sql = "SELECT DISTINCT CAMPAIGN_TRK_ID FROM IST_OR_CAMPAIGN_TRK ist WHERE WORK_MAIN_ID='" + workMainId
                + "' AND CAMPAIGN_ID='" + campaignId + "' AND STORE_CODE='" + storeCode
                + "' AND CLIENT_UPLOAD_TIME IS NULL "
                + "ORDER BY USER_SUBMIT_TIME DESC";
        return DataAccess.getId(context, sql);
    }

    public String getOrCampaignExceId(String workMainId, String campaignId) {
        String sql = "SELECT DISTINCT CAMPAIGN_EXEC_ID FROM IST_OR_CAMP_EXEC ist WHERE WORK_MAIN_ID='" + workMainId
                + "' AND CAMPAIGN_ID='" + campaignId + "' AND STORE_CODE='" + storeCode
                + "' AND CLIENT_UPLOAD_TIME IS NULL "
                + "ORDER BY USER_SUBMIT_TIME DESC";
        return DataAccess.getId(context, sql);
    }

    /**
     * True when the number of distinct products planned for this store in the campaign is no
     * greater than the number of distinct products recorded under the execution.
     */
    public boolean existCampaignProduct(String campaignExecId, String campaignId) {
        // The planned set joins product, store assignment and per-store-level quantity, so only
        // products that have a quantity row for this store's level are counted.
        String sql1 = "SELECT count(distinct p.CAMPAIGN_PRODUCT_ID) FROM FR_CAMPAIGN_PRODUCT p,FR_CAMPAIGN_STORE s,"
                + "FR_CAMP_PROD_QTY q "
                + "WHERE p.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_LEVEL_ID=q.STORE_LEVEL_ID "
                + "AND p.CAMPAIGN_PRODUCT_ID=q.CAMPAIGN_PRODUCT_ID "
                + "AND s.STORE_CODE='" + storeCode + "' AND p.CAMPAIGN_ID='" + campaignId
                + "'";
        // Distinct ids, so recording the same product twice still counts as one.
        String sql2 = "SELECT count(distinct CAMPAIGN_PRODUCT_ID) FROM IST_FR_CAMP_PRO_RECV ist WHERE CAMPAIGN_EXEC_ID='"
                + campaignExecId + "'";
        return checkComplete(sql1, sql2);
    }

    /**
     * Same completion rule for POP items; the planned side also requires a FR_CAMP_POP_TRANS row
     * for this store.
     */
    public boolean existCampaignPop(String campaignExecId, String campaignId) {
        String sql2 = "SELECT count(distinct CAMPAIGN_POP_ID) FROM IST_FR_CAMP_POP_RECV ist WHERE CAMPAIGN_EXEC_ID='"
                + campaignExecId + "'";
        String sql1 = "SELECT count(distinct p.CAMPAIGN_POP_ID) FROM FR_CAMPAIGN_POP p, FR_CAMPAIGN_STORE s,FR_CAMP_POP_QTY q ,FR_CAMP_POP_TRANS t "
                + "WHERE t.CAMPAIGN_POP_ID =p.CAMPAIGN_POP_ID AND t.STORE_CODE=s.STORE_CODE AND p.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_LEVEL_ID=q.STORE_LEVEL_ID "
                + "AND p.CAMPAIGN_POP_ID=q.CAMPAIGN_POP_ID "
                + "AND s.STORE_CODE='" + storeCode + "' AND p.CAMPAIGN_ID='" + campaignId
                + "'";
        return checkComplete(sql1, sql2);
    }

    /**
     * The planned side here counts every POP of the campaign in OR_CAMPAIGN_POP, with no store
     * filter.
     */
    public boolean existOrCampaignPop(String campaignExecId, String campaignId) {
        String sql2 = "SELECT count(distinct CAMPAIGN_POP_ID) FROM IST_OR_CAMP_POP_RECV ist WHERE CAMPAIGN_EXEC_ID='"
                + campaignExecId + "'";
        String sql1 = "SELECT count(distinct CAMPAIGN_POP_ID) FROM OR_CAMPAIGN_POP WHERE CAMPAIGN_ID='" + campaignId
                + "'";
        return checkComplete(sql1, sql2);
    }


    /**
     * Any single photo row under the execution is enough to return true.
     */
    public boolean existCampaignPhoto(String campaignExecId, String campaignId) {
        String sql = "SELECT count(CAMPAIGN_PHOTO_ID) FROM IST_FR_CAMP_PHOTO ist WHERE CAMPAIGN_EXEC_ID='"
                + campaignExecId + "'";
        return DataAccess.getCount(context, sql)>0;
    }

    /**
     * Completion check for vendors: distinct production vendor codes of this store's POP_TYPE=0
     * POP items against distinct vendor codes recorded under the execution.
     */
    public boolean existCampaignVendor(String campaignExecId, String campaignId) {
        String sql1 = "SELECT COUNT(DISTINCT PRODUCTION_VENDOR_CODE) FROM FR_CAMPAIGN_POP p,FR_CAMPAIGN_STORE s,"
                + "FR_CAMP_POP_QTY q ,FR_CAMP_POP_TRANS t "
                + "WHERE t.CAMPAIGN_POP_ID =p.CAMPAIGN_POP_ID AND t.STORE_CODE=s.STORE_CODE AND p.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_LEVEL_ID=q.STORE_LEVEL_ID "
                + "AND p.CAMPAIGN_POP_ID=q.CAMPAIGN_POP_ID "
                + "AND s.STORE_CODE='" + storeCode + "' AND p.CAMPAIGN_ID='" + campaignId
                + "' AND POP_TYPE=0 ORDER BY PRODUCTION_VENDOR_CODE";
        String sql2 = "SELECT COUNT(DISTINCT VENDOR_CODE) FROM IST_FR_CAMP_VENDOR WHERE CAMPAIGN_EXEC_ID='"
                + campaignExecId + "'";
        return checkComplete(sql1, sql2);
    }

    /**
     * Returns the product receipt already recorded for this execution and product, which lets the
     * caller edit an existing row rather than add a new one.
     */
    public IstFrCampProRecvEntity getProductInExec(String campaignExecId, String campaignProductId) {
        String sql = "SELECT ist.* FROM IST_FR_CAMP_PRO_RECV ist WHERE CAMPAIGN_EXEC_ID='" + campaignExecId + "' "
                + "AND CAMPAIGN_PRODUCT_ID='" + campaignProductId + "'";
        return DataAccess.Select1(IstFrCampProRecvEntity.class, context, sql);
    }

    public IstFrCampPopRecvEntity getPopInExec(String campaignExecId, String campaignPopId) {
        String sql = "SELECT * FROM IST_FR_CAMP_POP_RECV ist WHERE CAMPAIGN_EXEC_ID='" + campaignExecId + "' "
                + "AND CAMPAIGN_POP_ID='" + campaignPopId + "'";
        return DataAccess.Select1(IstFrCampPopRecvEntity.class, context, sql);
    }

    public IstFrCampVendorEntity getVendorInExec(String campaignExecId, String vendorCode) {
        String sql = "SELECT * FROM IST_FR_CAMP_VENDOR ist WHERE CAMPAIGN_EXEC_ID='" + campaignExecId + "' "
                + "AND VENDOR_CODE='" + vendorCode + "'";
        return DataAccess.Select1(IstFrCampVendorEntity.class, context, sql);
    }

    public List<IstFrCampPhotoEntity> getPhotoInExec(String campaignExecId) {
        String sql = "SELECT ist.* FROM IST_FR_CAMP_PHOTO ist WHERE CAMPAIGN_EXEC_ID='" + campaignExecId + "' ";
        return DataAccess.Select(IstFrCampPhotoEntity.class, context, sql);
    }

    /**
     * Reads the execution header itself, which holds the photo-page fields written by
     * saveFrCampaignPhoto.
     */
    public IstFrCampExecEntity getPhotoOtherInfoInExec(String campaignExecId) {
        String sql = "SELECT * FROM IST_FR_CAMP_EXEC exe WHERE CAMPAIGN_EXEC_ID='" + campaignExecId + "' ";
        return DataAccess.Select1(IstFrCampExecEntity.class, context, sql);
    }


    /**
     * Products planned for this store in the campaign, limited to those with a quantity row for
     * the store's level, sorted by product code.
     */
    public List<FrCampaignProductEntity> selectFrCampaignProduct(String campaignId) {
        String sql = "SELECT p.* FROM FR_CAMPAIGN_PRODUCT p,FR_CAMPAIGN_STORE s,FR_CAMP_PROD_QTY q "
                + "WHERE p.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_LEVEL_ID=q.STORE_LEVEL_ID "
                + "AND p.CAMPAIGN_PRODUCT_ID=q.CAMPAIGN_PRODUCT_ID "
                + "AND s.STORE_CODE='" + storeCode + "' AND p.CAMPAIGN_ID='" + campaignId
                + "' ORDER BY PRODUCT_CODE";
        WhereBuilder where = new WhereBuilder(sql);
        return DataAccess.Select(FrCampaignProductEntity.class, context, where);
    }


    /**
     * The SQL starts at FROM; the selected columns come from colNames, whose names are also the
     * keys of the returned map.
     */
    public Map<String, String> selectFrCampaignProductDetail(String campaignProductId) {
        String[] colNames = {"PRODUCT_CODE", "PRODUCT_NAME", "PLAN_GO_TO_SHELF_DATE", "MOQ", "MRQ",
                "PICTURE_SERVER_NAME"};
        String sql = " FROM FR_CAMPAIGN_PRODUCT p,FR_CAMPAIGN_STORE s,FR_CAMP_PROD_QTY q "
                + "WHERE p.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_LEVEL_ID=q.STORE_LEVEL_ID "
                + "AND p.CAMPAIGN_PRODUCT_ID=q.CAMPAIGN_PRODUCT_ID "
                + "AND s.STORE_CODE='" + storeCode + "' AND p.CAMPAIGN_PRODUCT_ID='" + campaignProductId + "'";
        return DataAccess.Select1(context, sql, colNames);
    }

    /**
     * Uses the same filter and order as selectFrCampaignPop.
     */
    public List<FrCampaignPopEntity> selectFrCampaignPopForTrk(String campaignId) {
        String sql = "SELECT p.* FROM FR_CAMPAIGN_POP p, FR_CAMPAIGN_STORE s,FR_CAMP_POP_QTY q,FR_CAMP_POP_TRANS t "
                + "WHERE t.CAMPAIGN_POP_ID =p.CAMPAIGN_POP_ID AND t.STORE_CODE=s.STORE_CODE AND p.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_LEVEL_ID=q.STORE_LEVEL_ID "
                + "AND p.CAMPAIGN_POP_ID=q.CAMPAIGN_POP_ID "
                + "AND s.STORE_CODE='" + storeCode + "' AND p.CAMPAIGN_ID='" + campaignId
                + "' ORDER BY POP_CODE";
        WhereBuilder where = new WhereBuilder(sql);
        return DataAccess.Select(FrCampaignPopEntity.class, context, where);
    }

    public List<FrCampaignPopEntity> selectFrCampaignPop(String campaignId) {
        String sql = "SELECT p.* FROM FR_CAMPAIGN_POP p,FR_CAMPAIGN_STORE s,FR_CAMP_POP_QTY q ,FR_CAMP_POP_TRANS t "
                + "WHERE t.CAMPAIGN_POP_ID =p.CAMPAIGN_POP_ID AND t.STORE_CODE=s.STORE_CODE AND p.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_LEVEL_ID=q.STORE_LEVEL_ID "
                + "AND p.CAMPAIGN_POP_ID=q.CAMPAIGN_POP_ID "
                + "AND s.STORE_CODE='" + storeCode + "' AND p.CAMPAIGN_ID='" + campaignId
                + "' ORDER BY POP_CODE";
        WhereBuilder where = new WhereBuilder(sql);
        return DataAccess.Select(FrCampaignPopEntity.class, context, where);
    }

    /**
     * One row per POP_TYPE=0 POP for this store, ordered by production vendor so rows of one
     * vendor sit together; columns are chosen by colNames.
     */
    public List<Map<String, String>> selectFrCampaignProdVendor(String campaignId, String[] colNames) {
        String sql = " FROM FR_CAMPAIGN_POP p,FR_CAMPAIGN_STORE s,FR_CAMP_POP_QTY q ,FR_CAMP_POP_TRANS t "
                + "WHERE t.CAMPAIGN_POP_ID =p.CAMPAIGN_POP_ID AND t.STORE_CODE=s.STORE_CODE AND p.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_LEVEL_ID=q.STORE_LEVEL_ID "
                + "AND p.CAMPAIGN_POP_ID=q.CAMPAIGN_POP_ID "
                + "AND s.STORE_CODE='" + storeCode + "' AND p.CAMPAIGN_ID='" + campaignId
                + "' AND POP_TYPE=0 ORDER BY PRODUCTION_VENDOR_CODE";
        return DataAccess.SelectList(context, sql, colNames);
    }

    /**
     * Names of the POP items made by the given production vendor.
     */
    public String selectFrCampaignPopNameListForPrd(String campaignId, String vendorCode) {
        return selectFrCampaignPopNameList(campaignId, vendorCode, 0);
    }

    /**
     * Names of the POP items installed by the given installation vendor.
     */
    public String selectFrCampaignPopNameListForInstall(String campaignId, String vendorCode) {
        return selectFrCampaignPopNameList(campaignId, vendorCode, 1);
    }

    /**
     * type 0 filters on PRODUCTION_VENDOR_CODE and any other value on INSTALLATION_VENDOR_CODE;
     * both keep only POP_TYPE=0 rows.
     */
    private String selectFrCampaignPopNameList(String campaignId, String vendorCode, int type) {
        String[] colNames = new String[]{"POP_NAME"};
        String sql;
        if (type == 0) {
            sql = " FROM FR_CAMPAIGN_POP p,FR_CAMPAIGN_STORE s,FR_CAMP_POP_QTY q ,FR_CAMP_POP_TRANS t "
                    + "WHERE t.CAMPAIGN_POP_ID =p.CAMPAIGN_POP_ID AND t.STORE_CODE=s.STORE_CODE AND p.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_LEVEL_ID=q.STORE_LEVEL_ID "
                    + "AND p.CAMPAIGN_POP_ID=q.CAMPAIGN_POP_ID "
                    + "AND s.STORE_CODE='" + storeCode + "' AND p.CAMPAIGN_ID='" + campaignId
                    + "' AND PRODUCTION_VENDOR_CODE='" + vendorCode + "' AND POP_TYPE=0 ORDER BY POP_CODE";
        } else {
            sql = " FROM FR_CAMPAIGN_POP p,FR_CAMPAIGN_STORE s,FR_CAMP_POP_QTY q ,FR_CAMP_POP_TRANS t "
                    + "WHERE t.CAMPAIGN_POP_ID =p.CAMPAIGN_POP_ID AND t.STORE_CODE=s.STORE_CODE AND p.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_LEVEL_ID=q.STORE_LEVEL_ID "
                    + "AND p.CAMPAIGN_POP_ID=q.CAMPAIGN_POP_ID "
                    + "AND s.STORE_CODE='" + storeCode + "' AND p.CAMPAIGN_ID='" + campaignId
                    + "' AND INSTALLATION_VENDOR_CODE='" + vendorCode + "' AND POP_TYPE=0 ORDER BY POP_CODE";
        }
        List<Map<String, String>> list = DataAccess.SelectList(context, sql, colNames);
        // Each name is followed by ";" and the last one is not trimmed, so names A and B give
        // "A;B;" and no rows give "".
        StringBuffer buffer = new StringBuffer();
        for (Map<String, String> map : list) {
            buffer.append(map.get(colNames[0]));
            buffer.append(";");
        }
        return buffer.toString();
    }

    /**
     * Joins POP, store assignment, level quantity and trans rows for this store, so per-store
     * columns can be asked for through colNames.
     */
    public Map<String, String> selectFrCampaignPopDetail(String campaignPopId, String[] colNames) {
        String sql = " FROM FR_CAMPAIGN_POP p,FR_CAMP_POP_TRANS t,FR_CAMPAIGN_STORE s,FR_CAMP_POP_QTY q WHERE"
                + " p.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_LEVEL_ID=q.STORE_LEVEL_ID AND p.CAMPAIGN_POP_ID=q.CAMPAIGN_POP_ID AND p.CAMPAIGN_POP_ID=t.CAMPAIGN_POP_ID "
                + "AND p.CAMPAIGN_POP_ID=q.CAMPAIGN_POP_ID AND s.STORE_CODE=t.STORE_CODE "
                + "AND s.STORE_CODE='" + storeCode + "' AND p.CAMPAIGN_POP_ID='" + campaignPopId + "'";
        return DataAccess.Select1(context, sql, colNames);
    }

    /**
     * The column "p.POP_CODE" carries a table prefix because both joined tables are read under one
     * FROM.
     */
    public Map<String, String> selectOrCampaignPopDetail(String campaignPopId) {
        String[] colNames = {"p.POP_CODE", "POP_NAME", "POP_TYPE", "ASSIGN_QTY"};
        String sql = " FROM OR_CAMPAIGN_POP p,OR_CAMPAIGN_STORE s"
                + " WHERE p.CAMPAIGN_ID=s.CAMPAIGN_ID AND p.CAMPAIGN_POP_ID='" + campaignPopId + "'"
                + " AND s.STORE_CODE='" + storeCode + "'";
        return DataAccess.Select1(context, sql, colNames);
    }

    /**
     * Zones of the campaign whose FR_STORE_ZONE row is not deleted, in ORDER_NO order.
     */
    public List<Map<String, String>> selectFrCampaignStoreZone(String campaignId, String[] colNames) {
        String sql = " FROM FR_CAMPAIGN_ZONE cz,FR_STORE_ZONE sz WHERE sz.IS_DELETED=0 AND cz.ZONE_CODE=sz.ZONE_CODE "
                + "AND cz.CAMPAIGN_ID='" + campaignId + "' ORDER BY ORDER_NO";
        return DataAccess.SelectList(context, sql, colNames);
    }

    /**
     * Planned on-shelf date from this store's OR campaign row.
     */
    public String getPlanReachDate(String campaignId) {
        String[] colNames = new String[]{"PLAN_GO_TO_SHELF_DATE"};
        String sql = " FROM OR_CAMPAIGN c,OR_CAMPAIGN_STORE s WHERE c.CAMPAIGN_ID=s.CAMPAIGN_ID AND c.CAMPAIGN_ID='"
                + campaignId + "' AND s.STORE_CODE='" + storeCode + "'";
        return DataAccess.Select1(context, sql, colNames).get(colNames[0]);
    }

    /**
     * Returns "" instead of null when no execution row for this campaign and store is found.
     */
    public String getActualReachDate(String campaignId) {
        String[] colNames = new String[]{"ACTUAL_GO_TO_SHELF_DATE"};
        String sql = " FROM IST_OR_CAMP_EXEC WHERE CAMPAIGN_ID='" + campaignId + "' AND STORE_CODE='" + storeCode
                + "'";
        Map<String, String> map = DataAccess.Select1(context, sql, colNames);
        return map != null ? map.get(colNames[0]) : "";
    }

    /**
     * Reads the static CampaignInfo.campaignExecId at call time rather than the execId field, so
     * it sees ids set by saves made after construction.
     */
    public boolean existFrTheProductInIst(String campaignProductId) {
        String sql = "SELECT count(distinct CAMPAIGN_PRODUCT_ID) FROM IST_FR_CAMP_PRO_RECV ist WHERE CAMPAIGN_EXEC_ID='"
                + CampaignInfo.campaignExecId + "' AND CAMPAIGN_PRODUCT_ID='" + campaignProductId + "'";
        return DataAccess.exist(context, sql);
    }
    
    /**
     * Maps each product id recorded under the current execution to its count; because the count is
     * distinct within its own group, every value is 1 and a missing key means not yet recorded.
     */
    public HashMap<String,Integer> GetFrProductFinishedCount(){
    	String sql = "SELECT CAMPAIGN_PRODUCT_ID,count(distinct CAMPAIGN_PRODUCT_ID) P_COUNT FROM IST_FR_CAMP_PRO_RECV ist WHERE CAMPAIGN_EXEC_ID='"
                + CampaignInfo.campaignExecId + "' group by CAMPAIGN_PRODUCT_ID ";
    	List<Map<String,String>> list = DataAccess.SelectAll(context, sql);
    	HashMap<String, Integer> proList = new HashMap<String, Integer>();
    	for (Map<String, String> map : list) {
			proList.put(map.get("CAMPAIGN_PRODUCT_ID"),Integer.parseInt(map.get("P_COUNT")));
		}
    	return proList;
    }

    public boolean existFrThePopInIst(String campaignPopId) {
        String sql = "SELECT count(distinct CAMPAIGN_POP_ID) FROM IST_FR_CAMP_POP_RECV ist WHERE CAMPAIGN_EXEC_ID='"
                + CampaignInfo.campaignExecId + "' AND CAMPAIGN_POP_ID='" + campaignPopId + "'";
        return DataAccess.exist(context, sql);
    }
    
    public HashMap<String,Integer> GetFrPopFinishedCount(){
    	String sql = "SELECT CAMPAIGN_POP_ID,count(distinct CAMPAIGN_POP_ID) P_COUNT FROM IST_FR_CAMP_POP_RECV ist WHERE CAMPAIGN_EXEC_ID='"
                + CampaignInfo.campaignExecId + "' group by CAMPAIGN_POP_ID ";
    	List<Map<String,String>> list = DataAccess.SelectAll(context, sql);
    	HashMap<String, Integer> popList = new HashMap<String, Integer>();
    	for (Map<String, String> map : list) {
    		popList.put(map.get("CAMPAIGN_POP_ID"),Integer.parseInt(map.get("P_COUNT")));
		}
    	return popList;
    }

    /**
     * The static campaignExecId is compared with CAMPAIGN_TRK_ID here, because saveFrCampaignTrk
     * stores the tracking header id in that same static.
     */
    public boolean existFrPopTrkInIst(String popCode) {
        String sql = "SELECT count(distinct POP_CODE) FROM IST_FR_CAMP_TRK_ISSUE ist WHERE CAMPAIGN_TRK_ID='"
                + CampaignInfo.campaignExecId + "' AND POP_CODE='" + popCode + "'";
        return DataAccess.exist(context, sql);
    }
    
    /**
     * Same shape as GetFrProductFinishedCount, keyed by POP_CODE from the tracking issue rows;
     * each recorded code maps to 1.
     */
    public HashMap<String,Integer> GetFrPopTrkFinishedCount(){
    	String sql = "SELECT POP_CODE,count(distinct POP_CODE) P_COUNT FROM  IST_FR_CAMP_TRK_ISSUE ist WHERE CAMPAIGN_TRK_ID='"
                + CampaignInfo.campaignExecId + "' group by POP_CODE ";
    	List<Map<String,String>> list = DataAccess.SelectAll(context, sql);
    	HashMap<String, Integer> popTrkList = new HashMap<String, Integer>();
    	for (Map<String, String> map : list) {
    		popTrkList.put(map.get("POP_CODE"),Integer.parseInt(map.get("P_COUNT")));
		}
    	return popTrkList;
    }

    public boolean existOrPopTrkInIst(String popCode) {
        String sql = "SELECT count(distinct POP_CODE) FROM IST_OR_CAMP_TRK_ISSUE ist WHERE CAMPAIGN_TRK_ID='"
                + CampaignInfo.campaignExecId + "' AND POP_CODE='" + popCode + "'";
        return DataAccess.exist(context, sql);
    }
    
    public HashMap<String,Integer> GetOrPopTrkFinishedCount(){
    	String sql = "SELECT POP_CODE,count(distinct POP_CODE) P_COUNT FROM  IST_OR_CAMP_TRK_ISSUE ist WHERE CAMPAIGN_TRK_ID='"
                + CampaignInfo.campaignExecId + "' group by POP_CODE ";
    	List<Map<String,String>> list = DataAccess.SelectAll(context, sql);
    	HashMap<String, Integer> popTrkList = new HashMap<String, Integer>();
    	for (Map<String, String> map : list) {
    		popTrkList.put(map.get("POP_CODE"),Integer.parseInt(map.get("P_COUNT")));
		}
    	return popTrkList;
    }

    public boolean existOrThePopInIst(String campaignPopId) {
        String sql = "SELECT count(distinct CAMPAIGN_POP_ID) FROM IST_OR_CAMP_POP_RECV ist WHERE CAMPAIGN_EXEC_ID='"
                + CampaignInfo.campaignExecId + "' AND CAMPAIGN_POP_ID='" + campaignPopId + "'";
        return DataAccess.exist(context, sql);
    }
    
    /**
     * Per-POP recorded flags for OR executions; every present key maps to 1.
     */
    public HashMap<String,Integer> GetOrPopFinishedCount(){
    	String sql = "SELECT CAMPAIGN_POP_ID,count(distinct CAMPAIGN_POP_ID) P_COUNT FROM IST_OR_CAMP_POP_RECV ist WHERE CAMPAIGN_EXEC_ID='"
                + CampaignInfo.campaignExecId + "' group by CAMPAIGN_POP_ID ";
    	List<Map<String,String>> list = DataAccess.SelectAll(context, sql);
    	HashMap<String, Integer> popList = new HashMap<String, Integer>();
    	for (Map<String, String> map : list) {
    		popList.put(map.get("CAMPAIGN_POP_ID"),Integer.parseInt(map.get("P_COUNT")));
		}
    	return popList;
    }

    /**
     * Returns false without querying when no execution has been started yet.
     */
    public boolean existFrTheVendorInIst(String vendorCode) {
        if (CampaignInfo.campaignExecId == null)
            return false;
        String sql = "SELECT count(distinct VENDOR_CODE) FROM IST_FR_CAMP_VENDOR ist WHERE CAMPAIGN_EXEC_ID='"
                + CampaignInfo.campaignExecId + "' AND VENDOR_CODE='" + vendorCode + "'";
        return DataAccess.exist(context, sql);
    }

    /**
     * Builds a "campaignId.version" list joined by commas for every FR campaign assigned to this
     * store, a missing version counting as 0.
     */
    public String getFrCampaignVersion() {
        // The table-prefixed names are also the map keys the loop reads back.
        String[] colNames = new String[]{"c.CAMPAIGN_ID", "c.VERSION"};
        String sql = " FROM FR_CAMPAIGN c,FR_CAMPAIGN_STORE s WHERE c.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_CODE='"
                + storeCode + "'";
        List<Map<String, String>> list = DataAccess.SelectList(context, sql, colNames);
        StringBuffer buffer = new StringBuffer();
        // Example: rows (A, 3) and (B, null) build "A.3,B.0,", and the trailing comma is then cut
        // to give "A.3,B.0".
        for (Map<String, String> map : list) {
            buffer.append(map.get(colNames[0])).append(".");
            String version = map.get(colNames[1]);
            if (version == null) {
                buffer.append(0);
            } else {
                buffer.append(version);
            }
            buffer.append(",");
        }
        // With no rows the buffer holds no comma, and "" is returned unchanged.
        if (buffer.lastIndexOf(",") > -1) {
            return buffer.substring(0, buffer.length() - 1);
        } else {
            return buffer.toString();
        }
    }

    /**
     * Same format as getFrCampaignVersion, read from the OR campaign tables.
     */
    public String getOrCampaignVersion() {
        String[] colNames = new String[]{"c.CAMPAIGN_ID", "c.VERSION"};
        String sql = " FROM OR_CAMPAIGN c,OR_CAMPAIGN_STORE s WHERE c.CAMPAIGN_ID=s.CAMPAIGN_ID AND s.STORE_CODE='"
                + storeCode + "'";
        List<Map<String, String>> list = DataAccess.SelectList(context, sql, colNames);
        StringBuffer buffer = new StringBuffer();
        for (Map<String, String> map : list) {
            buffer.append(map.get(colNames[0])).append(".");
            String version = map.get(colNames[1]);
            if (version == null) {
                buffer.append(0);
            } else {
                buffer.append(version);
            }
            buffer.append(",");
        }
        if (buffer.lastIndexOf(",") > -1) {
            return buffer.substring(0, buffer.length() - 1);
        } else {
            return buffer.toString();
        }
    }

    /**
     * Inserts a new execution header inside the caller's transaction and publishes its id in
     * CampaignInfo.campaignExecId, so the detail rows saved next in the same transaction can point
     * at it.
     */
    private String saveFrCampaign(DataAccessBroker broker) {
        IstFrCampExecEntity entity = new IstFrCampExecEntity();
        AdidasApp app = (AdidasApp) context.getApplicationContext();
        String campaignExecId = null;
        try {
            // The current time is passed through string form, so the date, end time and submit
            // time all share one value.
            Date date = DateTool.str2Date(DateTool.getNow());
            entity.setCampaignExecId(ShortUUID.randomUUID());
            entity.setWorkMainId(app.getWorkMainId());
            entity.setWorkDate(DateTool.format(date));
            // Start time comes from CampaignInfo.campaignStartDate, set outside this class when
            // the campaign session began.
            entity.setWorkStartTime(CampaignInfo.campaignStartDate);
            entity.setWorkEndTime(date);
            entity.setCampaignId(CampaignInfo.campaignCode);
            entity.setCampaignName(CampaignInfo.campaignName);
            entity.setUserSubmitTime(date);
            entity.setStoreCode(storeCode);
            entity.setUserId(app.getUid());
            DataAccess.Insert(entity, broker);
            campaignExecId = entity.getCampaignExecId();
            CampaignInfo.campaignExecId = campaignExecId;
        } catch (Exception e) {
            Log.v("DB", e.getMessage());
            // Rethrown unchecked so the calling save method's catch runs and its transaction is
            // not marked successful.
            throw new RuntimeException(e);
        }
        return campaignExecId;
    }

    /**
     * Sets the end and submit times of the current execution header to now; errors are logged and
     * false is returned, and no caller reads that value, so a failure here does not stop the
     * transaction.
     */
    private boolean updateFrCampaign(DataAccessBroker broker) {
        IstFrCampExecEntity entity = new IstFrCampExecEntity();
        boolean result = false;
        try {
            List<Object> list = new ArrayList<Object>();
            Date date = DateTool.str2Date(DateTool.getNow());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String sdfDate = sdf.format(date);
            // The two values match the two ? placeholders in order: WORK_END_TIME, then
            // USER_SUBMIT_TIME.
            list.add(date);
            list.add(date);
            String sql = "UPDATE IST_FR_CAMP_EXEC SET WORK_END_TIME=?,USER_SUBMIT_TIME=? WHERE CAMPAIGN_EXEC_ID='"
                    + CampaignInfo.campaignExecId + "'";
            DataAccess.Update(sql, list, broker);
            result = true;
        } catch (Exception e) {
            Log.v("DB", e.getMessage());
        }
        return result;
    }

    /**
     * Saves one product receipt together with the execution header in one transaction, and returns
     * false when any step throws.
     */
    public boolean saveFrCampaignProduct(IstFrCampProRecvEntity entity) {
        DataAccessBroker broker = new DataAccessBroker(context);
        broker.dbW().beginTransaction();
        AdidasApp app = (AdidasApp) context.getApplicationContext();
        try {
            Date date = DateTool.str2Date(DateTool.getNow());
            // A null static id means no header exists yet in this session: create one; otherwise
            // only refresh its times.
            if (CampaignInfo.campaignExecId == null) {
                saveFrCampaign(broker);
            } else {
                updateFrCampaign(broker);
            }
            // A null receipt id marks a new row, which gets the current header id and a fresh id;
            // an existing id means the row is edited in place.
            if (entity.getCampProRecvId() == null) {
                entity.setCampaignExecId(CampaignInfo.campaignExecId);
                entity.setCampProRecvId(ShortUUID.randomUUID());
                DataAccess.Insert(entity, broker);
            } else {
                DataAccess.Update(entity, broker);
            }
            // Only reached when every step succeeded; without it, endTransaction in finally rolls
            // back every write, header included.
            broker.dbW().setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Log.v("DB", e.getMessage());
        } finally {
            // The finally block always ends the transaction and closes the broker, on both the
            // success and the failure path.
            broker.dbW().endTransaction();
            broker.close();
        }
        return false;
    }

    /**
     * Same header-then-detail flow as saveFrCampaignProduct, for a POP receipt.
     */
    public boolean saveFrCampaignPop(IstFrCampPopRecvEntity entity) {
        DataAccessBroker broker = new DataAccessBroker(context);
        broker.dbW().beginTransaction();
        AdidasApp app = (AdidasApp) context.getApplicationContext();
        try {
            Date date = DateTool.str2Date(DateTool.getNow());
            if (CampaignInfo.campaignExecId == null) {
                saveFrCampaign(broker);
            } else {
                updateFrCampaign(broker);
            }
            if (entity.getCampPopRecvId() == null) {
                entity.setCampaignExecId(CampaignInfo.campaignExecId);
                entity.setCampPopRecvId(ShortUUID.randomUUID());
                DataAccess.Insert(entity, broker);
            } else {
                DataAccess.Update(entity, broker);
            }
            broker.dbW().setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Log.v("DB", e.getMessage());
        } finally {
            broker.dbW().endTransaction();
            broker.close();
        }
        return false;
    }
    
  /**
   * Tracking counterpart of saveFrCampaign, inserting an IST_FR_CAMPAIGN_TRK header; it has no
   * user id.
   */
  private String saveFrCampaignTrk(DataAccessBroker broker) {
  	IstFrCampaignTrkEntity entity = new IstFrCampaignTrkEntity();
  	AdidasApp app = (AdidasApp) context.getApplicationContext();
  	String campaignTrkId = null;
  	try {
  		Date date = DateTool.str2Date(DateTool.getNow());
  		entity.setCampaignTrkId(ShortUUID.randomUUID());
  		entity.setWorkMainId(app.getWorkMainId());
  		entity.setWorkDate(DateTool.format(date));
  		entity.setWorkStartTime(CampaignInfo.campaignStartDate);
  		entity.setWorkEndTime(date);
  		entity.setCampaignId(CampaignInfo.campaignCode);
  		entity.setCampaignName(CampaignInfo.campaignName);
  		entity.setUserSubmitTime(date);
  		entity.setStoreCode(storeCode);
  		DataAccess.Insert(entity, broker);
  		campaignTrkId = entity.getCampaignTrkId();
  		// The tracking id is stored in campaignExecId, the same static the execution flow uses, so
  		// existFrPopTrkInIst and the issue insert below find it there.
  		CampaignInfo.campaignExecId = campaignTrkId;
  	} catch (Exception e) {
  		Log.v("DB", e.getMessage());
  		throw new RuntimeException(e);
  	}
  	return campaignTrkId;
  }
  
  /**
   * Refreshes the end and submit times of the current tracking header; like updateFrCampaign, it
   * logs errors and does not throw.
   */
  private boolean updateFrCampaignTrk(DataAccessBroker broker) {
      IstFrCampExecEntity entity = new IstFrCampExecEntity();
      boolean result = false;
      try {
          List<Object> list = new ArrayList<Object>();
          Date date = DateTool.str2Date(DateTool.getNow());
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          String sdfDate = sdf.format(date);
          list.add(date);
          list.add(date);
          String sql = "UPDATE IST_FR_CAMPAIGN_TRK SET WORK_END_TIME=?,USER_SUBMIT_TIME=? WHERE CAMPAIGN_TRK_ID='"
                  + CampaignInfo.campaignExecId + "'";
          DataAccess.Update(sql, list, broker);
          result = true;
      } catch (Exception e) {
          Log.v("DB", e.getMessage());
      }
      return result;
  }
  
  /**
   * OR tracking counterpart, writing IST_OR_CAMPAIGN_TRK.
   */
  private boolean updateOrCampaignTrk(DataAccessBroker broker) {
    boolean result = false;
    try {
        List<Object> list = new ArrayList<Object>();
        Date date = DateTool.str2Date(DateTool.getNow());
        list.add(date);
        list.add(date);
        String sql = "UPDATE IST_OR_CAMPAIGN_TRK SET WORK_END_TIME=?,USER_SUBMIT_TIME=? WHERE CAMPAIGN_TRK_ID='"
                + CampaignInfo.campaignExecId + "'";
        DataAccess.Update(sql, list, broker);
        result = true;
    } catch (Exception e) {
        Log.v("DB", e.getMessage());
    }
    return result;
}
  
  /**
   * Records one tracking issue for a POP under the tracking header, creating the header on first
   * save; there is no update path, so each call adds a new issue row.
   */
  public boolean saveFrCampaignTrk(CampaignCommJO entity) {
      DataAccessBroker broker = new DataAccessBroker(context);
      broker.dbW().beginTransaction();
      AdidasApp app = (AdidasApp) context.getApplicationContext();
      try {
          Date date = DateTool.str2Date(DateTool.getNow());
          if (CampaignInfo.campaignExecId == null) {
        	  saveFrCampaignTrk(broker);
          } else {
              updateFrCampaignTrk(broker);
          }
          // The issue's POP code, name, photo path and note all come from the passed
          // CampaignCommJO.
          IstFrCampTrkIssueEntity eTrk = new IstFrCampTrkIssueEntity();
          eTrk.setCampaignTrkId(CampaignInfo.campaignExecId);
          eTrk.setCampTrkIssueId(ShortUUID.randomUUID());
          eTrk.setPopCode(entity.getCode());
          eTrk.setPhotoPath(entity.getPhotoPath());
          eTrk.setPopName(entity.getName());
          eTrk.setDescription(entity.getNote());
          DataAccess.Insert(eTrk, broker);
          broker.dbW().setTransactionSuccessful();
          return true;
      } catch (Exception e) {
          Log.v("DB", e.getMessage());
      } finally {
          broker.dbW().endTransaction();
          broker.close();
      }
      return false;
  }


    /**
     * Stores the photo page: the two header fields plus one photo row per zone held in
     * Constant.list, all in one transaction.
     */
    public boolean saveFrCampaignPhoto(int overSeasonEvacuate, String campaignFamiliar) {
        IstFrCampPhotoEntity photo = new IstFrCampPhotoEntity();
        DataAccessBroker broker = new DataAccessBroker(context);
        broker.dbW().beginTransaction();
        AdidasApp app = (AdidasApp) context.getApplicationContext();
        try {
            Date date = DateTool.str2Date(DateTool.getNow());
            if (CampaignInfo.campaignExecId == null) {
                saveFrCampaign(broker);
            } else {
                updateFrCampaign(broker);
            }
            // Order matches the placeholders: OVER_SEASON_EVACUATE first, then CAMPAIGN_FAMILIAR.
            List<Object> list = new ArrayList<Object>();
            list.add(overSeasonEvacuate);
            list.add(campaignFamiliar);
            String sql = "UPDATE IST_FR_CAMP_EXEC SET OVER_SEASON_EVACUATE=?,CAMPAIGN_FAMILIAR=? WHERE CAMPAIGN_EXEC_ID='"
                    + CampaignInfo.campaignExecId + "'";
            DataAccess.Update(sql, list, broker);
            // Constant.list must hold CampaignCommJO items filled in by the caller; one entity
            // object is reused, with a fresh id set on each pass before the insert.
            for (CampaignCommJO zone : (ArrayList<CampaignCommJO>) Constant.list) {
                photo.setCampaignExecId(CampaignInfo.campaignExecId);
                photo.setCampaignPhotoId(ShortUUID.randomUUID());
                photo.setZoneCode(zone.getCode());
                photo.setPhotoPath(zone.getPhotoPath());
                // Rows are only added, so saving again leaves earlier photo rows in place next to
                // the new ones.
                DataAccess.Insert(photo, broker);
            }
            broker.dbW().setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Log.v("DB", e.getMessage());
        } finally {
            broker.dbW().endTransaction();
            broker.close();
            // The shared zone list is cleared whether the save worked or not, so a retry needs the
            // list filled again.
            Constant.list = null;
        }
        return false;
    }

    /**
     * Same header-then-detail flow for a vendor record, keyed by CampPopVendorId.
     */
    public boolean saveFrCampaignVendor(IstFrCampVendorEntity entity) {
        DataAccessBroker broker = new DataAccessBroker(context);
        broker.dbW().beginTransaction();
        AdidasApp app = (AdidasApp) context.getApplicationContext();
        try {
            if (CampaignInfo.campaignExecId == null) {
                saveFrCampaign(broker);
            } else {
                updateFrCampaign(broker);
            }
            if (entity.getCampPopVendorId() == null) {
                entity.setCampaignExecId(CampaignInfo.campaignExecId);
                entity.setCampPopVendorId(ShortUUID.randomUUID());
                DataAccess.Insert(entity, broker);
            } else {
                DataAccess.Update(entity, broker);
            }
            broker.dbW().setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Log.v("DB", e.getMessage());
        } finally {
            broker.dbW().endTransaction();
            broker.close();
        }
        return false;
    }

    /**
     * True when the count from sql1 is no greater than the count from sql2: with 5 planned and 5
     * recorded it gives true, with 5 planned and 3 recorded false, and with nothing planned always
     * true.
     */
    private boolean checkComplete(String sql1, String sql2) {
        int serverCount = DataAccess.getCount(context, sql2);
        int clientCount = DataAccess.getCount(context, sql1);
        return clientCount <= serverCount;
    }

    /**
     * Replaces downloaded FR campaign data from a JSON array in one transaction; any missing key
     * or bad item makes the whole import roll back and return false.
     */
    public boolean saveFrCampaignFromServer(String list) {
        DataAccessBroker broker = new DataAccessBroker(context);
        broker.dbW().beginTransaction();
        try {
            JSONArray array = new JSONArray(list);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                FrCampaignEntity campaign = (FrCampaignEntity) StringUtil.toEntityBase(object.getJSONObject("FrCampaignEntity"),
                        FrCampaignEntity.class);
                // Old rows of this campaign are deleted before the new ones are inserted, so a
                // download sent again replaces the data rather than adding duplicates.
                this.deleteFrCamapiagn(broker, campaign.getCampaignId());
                DataAccess.Insert(campaign, broker);
                FrCampaignStoreEntity campaignStore = (FrCampaignStoreEntity) StringUtil.toEntityBase(
                        object.getJSONObject("FrCampaignStoreEntity"), FrCampaignStoreEntity.class);
                DataAccess.Insert(campaignStore, broker);
                JSONArray productList = object.getJSONArray("ListFrCampaignProductEntity");
                for (int j = 0; j < productList.length(); j++) {
                    FrCampaignProductEntity entity = (FrCampaignProductEntity) StringUtil.toEntityBase(productList.getJSONObject(j),
                            FrCampaignProductEntity.class);
                    // Quantity rows are keyed by product, not campaign, so they are deleted per
                    // product here, before the quantity list below is inserted again.
                    broker.dbW().execSQL(
                            "DELETE FROM FR_CAMP_PROD_QTY WHERE CAMPAIGN_PRODUCT_ID=?",
                            new Object[]{entity.getCampaignProductId()});
                    DataAccess.Insert(entity, broker);
                }
                JSONArray prodQtyList = object.getJSONArray("ListFrCampProdQtyEntity");
                for (int j = 0; j < prodQtyList.length(); j++) {
                    DataAccess.Insert(StringUtil.toEntityBase(prodQtyList.getJSONObject(j), FrCampProdQtyEntity.class),
                            broker);
                }
                JSONArray popList = object.getJSONArray("ListFrCampaignPopEntity");
                for (int j = 0; j < popList.length(); j++) {
                    FrCampaignPopEntity popEntity = (FrCampaignPopEntity) StringUtil.toEntityBase(popList.getJSONObject(j),
                            FrCampaignPopEntity.class);
                    // POP quantity rows are cleared per POP in the same way, ahead of the
                    // ListFrCampPopQtyEntity inserts.
                    broker.dbW().execSQL(
                            "DELETE FROM FR_CAMP_POP_QTY WHERE CAMPAIGN_POP_ID=?",
                            new Object[]{popEntity.getCampaignPopId()});
                    DataAccess.Insert(popEntity, broker);
                }
                JSONArray popQtyList = object.getJSONArray("ListFrCampPopQtyEntity");
                for (int j = 0; j < popQtyList.length(); j++) {
                    DataAccess.Insert(StringUtil.toEntityBase(popQtyList.getJSONObject(j), FrCampPopQtyEntity.class),
                            broker);
                }
                JSONArray transList = object.getJSONArray("ListFrCampPopTransEntity");
                for (int j = 0; j < transList.length(); j++) {
                    DataAccess.Insert(StringUtil.toEntityBase(transList.getJSONObject(j), FrCampPopTransEntity.class),
                            broker);
                }

                JSONArray zoneList = object.getJSONArray("ListFrCampaignZoneEntity");
                for (int j = 0; j < zoneList.length(); j++) {
                    DataAccess.Insert(StringUtil.toEntityBase(zoneList.getJSONObject(j), FrCampaignZoneEntity.class),
                            broker);
                }
            }
            broker.dbW().setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            // Only a non-null message is logged.
            if (e.getMessage() != null)
                Log.v("DB", e.getMessage());
        } finally {
            broker.dbW().endTransaction();
            broker.close();
        }
        return false;
    }

    /**
     * Removes a campaign's header, store assignment, products, POP items, trans rows and zones;
     * quantity rows are left to the per-item deletes in saveFrCampaignFromServer.
     */
    private void deleteFrCamapiagn(DataAccessBroker broker, String campaignId) {
        Object[] args = new Object[]{campaignId};
        broker.dbW().execSQL("DELETE FROM FR_CAMPAIGN WHERE CAMPAIGN_ID=?", args);
        broker.dbW().execSQL("DELETE FROM FR_CAMPAIGN_STORE WHERE CAMPAIGN_ID=?", args);
        broker.dbW().execSQL("DELETE FROM FR_CAMPAIGN_PRODUCT WHERE CAMPAIGN_ID=?", args);
        broker.dbW().execSQL("DELETE FROM FR_CAMPAIGN_POP WHERE CAMPAIGN_ID=?", args);
        broker.dbW().execSQL("DELETE FROM FR_CAMP_POP_TRANS WHERE CAMPAIGN_ID=?", args);
        broker.dbW().execSQL("DELETE FROM FR_CAMPAIGN_ZONE WHERE CAMPAIGN_ID=?", args);
    }

    /**
     * Clears the OR campaign, store assignment and POP rows of one campaign inside the caller's
     * transaction.
     */
    private void deleteOrCamapiagn(DataAccessBroker broker, String campaignId) {
        Object[] args = new Object[]{campaignId};
        broker.dbW().execSQL("DELETE FROM OR_CAMPAIGN WHERE CAMPAIGN_ID=?", args);
        broker.dbW().execSQL("DELETE FROM OR_CAMPAIGN_STORE WHERE CAMPAIGN_ID=?", args);
        broker.dbW().execSQL("DELETE FROM OR_CAMPAIGN_POP WHERE CAMPAIGN_ID=?", args);
    }

    /**
     * Uses the execId snapshot taken at construction, not the current static value.
     */
    public IstFrCampExecEntity getIstFrCampaign() {
        String sql = "SELECT * FROM IST_FR_CAMP_EXEC WHERE CAMPAIGN_EXEC_ID='" + execId + "'";
        return DataAccess.Select1(IstFrCampExecEntity.class, context, sql);
    }

    public List<IstFrCampProRecvEntity> getIstFrCampaignPrd(String campaignExecId) {
        String sql = "SELECT * FROM IST_FR_CAMP_PRO_RECV WHERE CAMPAIGN_EXEC_ID='" + campaignExecId + "'";
        return DataAccess.Select(IstFrCampProRecvEntity.class, context, sql);
    }

    public List<IstFrCampPopRecvEntity> getIstFrCampaignPop(String campaignExecId) {
        String sql = "SELECT * FROM IST_FR_CAMP_POP_RECV WHERE CAMPAIGN_EXEC_ID='" + campaignExecId + "'";
        return DataAccess.Select(IstFrCampPopRecvEntity.class, context, sql);
    }

    public List<IstFrCampPhotoEntity> getIstFrCampaignPhoto(String campaignExecId) {
        String sql = "SELECT * FROM IST_FR_CAMP_PHOTO WHERE CAMPAIGN_EXEC_ID='" + campaignExecId + "'";
        return DataAccess.Select(IstFrCampPhotoEntity.class, context, sql);
    }

    public List<IstFrCampVendorEntity> getIstFrCampaignVendor(String campaignExecId) {
        String sql = "SELECT * FROM IST_FR_CAMP_VENDOR WHERE CAMPAIGN_EXEC_ID='" + campaignExecId + "'";
        return DataAccess.Select(IstFrCampVendorEntity.class, context, sql);
    }

    public WorkMainEntity getWorkMain() {
        String sql = "SELECT * FROM IST_WORK_MAIN WHERE WORK_MAIN_ID='" + workMainId + "'";
        return DataAccess.Select1(WorkMainEntity.class, context, sql);
    }


    /**
     * Looks up the tracking header by the same execId snapshot, which holds a tracking id when the
     * session is a tracking one.
     */
    public IstFrCampaignTrkEntity getIstFrCampaignTrk() {
        String sql = "SELECT * FROM IST_FR_CAMPAIGN_TRK WHERE CAMPAIGN_TRK_ID='" + execId + "'";
        return DataAccess.Select1(IstFrCampaignTrkEntity.class, context, sql);
    }
    
    public List<IstFrCampTrkIssueEntity> getIstFrCampaignTrkIssue(String campaignTrkId) {
        String sql = "SELECT * FROM IST_FR_CAMP_TRK_ISSUE WHERE CAMPAIGN_TRK_ID='" + campaignTrkId + "'";
        return DataAccess.Select(IstFrCampTrkIssueEntity.class, context, sql);
    }
    
    /**
     * Stamps CLIENT_UPLOAD_TIME with the current time on the rows matched by the raw where clause;
     * once stamped, the get…ExceId lookups, which require it to be NULL, no longer return those
     * headers.
     */
    public boolean updateClientDate(String tableName, String where) {
        String sql = "UPDATE " + tableName + " SET CLIENT_UPLOAD_TIME=? WHERE " + where;
        Object[] objs = {new Date()};
        return DataAccess.Update(context, sql, objs);
    }

    /**
     * Returns the ITEM_NAME values of one item type in ITEM_ORDER order, as used to fill a
     * drop-down list.
     */
    public String[] getSpinnerData(String itemType) {
        String sql = " FROM MST_DATA_ITEM WHERE ITEM_TYPE='" + itemType + "' ORDER BY ITEM_ORDER";
        return DataAccess.SelectStringList(context, sql, "ITEM_NAME");
    }
}
