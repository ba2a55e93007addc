/*
 * Turns JSON objects into typed database entities, with one converter per table. ToEntity compares
 * the given table name case-insensitively against each table class's C_TableName constant. It then
 * either calls a dedicated converter or hands the object and entity class to
 * StringUtil.toEntityBase. Each dedicated converter creates an empty entity and copies only the
 * keys present in the object, reading each with the getter that fits its field type: getString,
 * getInt, getDouble, getBoolean or BigDecimal parsing. Most timestamp keys are not parsed; when
 * such a key is present the field gets the time of the conversion instead. The class keeps no
 * state, so its static methods can be called in any order and from any caller.
 */
package com.lorvidex.http;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.entity.FrArmsItemEntity;
import com.lorvidex.database.entity.FrCampaignLevelEntity;
import com.lorvidex.database.entity.FrHeadCountItemEntity;
import com.lorvidex.database.entity.FrHeadCountItemResultEntity;
import com.lorvidex.database.entity.FrIssuePhotoZoneEntity;
import com.lorvidex.database.entity.FrRmsCategoryEntity;
import com.lorvidex.database.entity.FrRmsItemEntity;
import com.lorvidex.database.entity.FrSalesKpiItemEntity;
import com.lorvidex.database.entity.FrStoreLevelEntity;
import com.lorvidex.database.entity.FrStorePhotoZoneEntity;
import com.lorvidex.database.entity.FrStoreZoneEntity;
import com.lorvidex.database.entity.FrVmCategoryEntity;
import com.lorvidex.database.entity.FrVmItemEntity;
import com.lorvidex.database.entity.FrVmItemOptionEntity;
import com.lorvidex.database.entity.IstFrKpiIncreaseEntity;
import com.lorvidex.database.entity.IstFrKpiIncreaseItemEntity;
import com.lorvidex.database.entity.MstDataItemEntity;
import com.lorvidex.database.entity.NvmDocumentCategoryEntity;
import com.lorvidex.database.entity.NvmDocumentEntity;
import com.lorvidex.database.entity.NvmIssuePhotoZoneEntity;
import com.lorvidex.database.entity.NvmIstIssueCheckEntity;
import com.lorvidex.database.entity.NvmIstIssueTrackingCheckEntity;
import com.lorvidex.database.entity.NvmIstIssueTrackingItemListEntity;
import com.lorvidex.database.entity.NvmIstIssuePhotoListEntity;
import com.lorvidex.database.entity.NvmIstStorePhotoListEntity;
import com.lorvidex.database.entity.NvmIstStoreTakePhotoEntity;
import com.lorvidex.database.entity.NvmIstVmCheckEntity;
import com.lorvidex.database.entity.NvmIstVmCheckItemEntity;
import com.lorvidex.database.entity.NvmMstOnsitePhotozoneEntity;
import com.lorvidex.database.entity.NvmMstStoreauditItemEntity;
import com.lorvidex.database.entity.NvmStorePhotoZoneEntity;
import com.lorvidex.database.entity.NvmStoreTraceEntity;
import com.lorvidex.database.entity.NvmSyncParameterVersionEntity;
import com.lorvidex.database.entity.NvmVisitPlanDetailUpdateEntity;
import com.lorvidex.database.entity.NvmVisitPlanMainUpdateEntity;
import com.lorvidex.database.entity.NvmVmCheckCategoryEntity;
import com.lorvidex.database.entity.NvmVmCheckItemEntity;
import com.lorvidex.database.entity.NvmVmScoreCardItemDetailEntity;
import com.lorvidex.database.entity.NvmVmScoreCardItemEntity;
import com.lorvidex.database.entity.OrArmsItemEntity;
import com.lorvidex.database.entity.OrAssAdmiredPointEntity;
import com.lorvidex.database.entity.OrAssElevatedPointEntity;
import com.lorvidex.database.entity.OrInvCategoryEntity;
import com.lorvidex.database.entity.OrInvItemEntity;
import com.lorvidex.database.entity.OrRmsCategoryEntity;
import com.lorvidex.database.entity.OrRmsCategoryExtendEntity;
import com.lorvidex.database.entity.OrVmCategoryEntity;
import com.lorvidex.database.entity.OrVmItemEntity;
import com.lorvidex.database.entity.StoreIssueCategoryEntity;
import com.lorvidex.database.entity.StoreIssueItemEntity;
import com.lorvidex.database.entity.SysParameterEntity;
import com.lorvidex.database.table.FrArmsItemTable;
import com.lorvidex.database.table.FrCampaignLevelTable;
import com.lorvidex.database.table.FrHeadCountItemResultTable;
import com.lorvidex.database.table.FrHeadCountItemTable;
import com.lorvidex.database.table.FrIssuePhotoZoneTable;
import com.lorvidex.database.table.FrRmsCategoryTable;
import com.lorvidex.database.table.FrRmsItemTable;
import com.lorvidex.database.table.FrSalesKpiItemTable;
import com.lorvidex.database.table.FrStoreLevelTable;
import com.lorvidex.database.table.FrStorePhotoZoneTable;
import com.lorvidex.database.table.FrStoreZoneTable;
import com.lorvidex.database.table.FrVmCategoryTable;
import com.lorvidex.database.table.FrVmItemOptionTable;
import com.lorvidex.database.table.FrVmItemTable;
import com.lorvidex.database.table.IstFrKpiIncreaseItemTable;
import com.lorvidex.database.table.IstFrKpiIncreaseTable;
import com.lorvidex.database.table.MstDataItemTable;
import com.lorvidex.database.table.NvmDocumentCategoryTable;
import com.lorvidex.database.table.NvmDocumentTable;
import com.lorvidex.database.table.NvmIssuePhotoZoneTable;
import com.lorvidex.database.table.NvmIstIssueCheckTable;
import com.lorvidex.database.table.NvmIstIssueTrackingCheckTable;
import com.lorvidex.database.table.NvmIstIssueTrackingItemListTable;
import com.lorvidex.database.table.NvmIstStorePhotoListTable;
import com.lorvidex.database.table.NvmIstStoreTakePhotoTable;
import com.lorvidex.database.table.NvmIstVmCheckItemTable;
import com.lorvidex.database.table.NvmIstVmCheckTable;
import com.lorvidex.database.table.NvmMstOnsitePhotozoneTable;
import com.lorvidex.database.table.NvmMstStoreauditItemTable;
import com.lorvidex.database.table.NvmStorePhotoZoneTable;
import com.lorvidex.database.table.NvmStoreTraceTable;
import com.lorvidex.database.table.NvmSyncParameterVersionTable;
import com.lorvidex.database.table.NvmVisitPlanDetailUpdateTable;
import com.lorvidex.database.table.NvmVisitPlanMainUpdateTable;
import com.lorvidex.database.table.NvmVmCheckCategoryTable;
import com.lorvidex.database.table.NvmVmCheckItemTable;
import com.lorvidex.database.table.NvmVmScoreCardItemDetailTable;
import com.lorvidex.database.table.NvmVmScoreCardItemTable;
import com.lorvidex.database.table.OrArmsItemTable;
import com.lorvidex.database.table.OrAssAdmiredPointTable;
import com.lorvidex.database.table.OrAssElevatedPointTable;
import com.lorvidex.database.table.OrInvCategoryTable;
import com.lorvidex.database.table.OrInvItemTable;
import com.lorvidex.database.table.OrRmsCategoryExtendTable;
import com.lorvidex.database.table.OrRmsCategoryTable;
import com.lorvidex.database.table.OrVmCategoryTable;
import com.lorvidex.database.table.OrVmItemTable;
import com.lorvidex.database.table.StoreIssueCategoryTable;
import com.lorvidex.database.table.StoreIssueItemTable;
import com.lorvidex.database.table.SysParameterTable;
import com.lorvidex.util.StringUtil;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static converters only; each call builds and returns a fresh entity, and nothing is cached
 * between calls.
 */
public class JSONConvert
{

    /**
     * Dispatches one JSON object to the converter for the named table and returns it as the common
     * EntityBase type, so callers must cast to the concrete entity. Matching uses
     * tableName.equalsIgnoreCase(constant), so the constant written in upper or lower case matches
     * either way. A null tableName throws NullPointerException before any branch runs. Branches
     * are tested top to bottom and the first match wins. A JSONException from any converter
     * propagates unchanged.
     */
    public static EntityBase ToEntity(JSONObject jsonObject,String tableName) throws JSONException
    {
        // The chain has no generic fallback: a table can only be converted if it has a branch here
        // tied to its C_TableName constant, and the converter it calls decides which keys are
        // read.
        if(tableName.equalsIgnoreCase(NvmDocumentCategoryTable.C_TableName)){
            return ToNvmDocumentCategoryEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmDocumentTable.C_TableName)){
            return ToNvmDocumentEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmIssuePhotoZoneTable.C_TableName)){
            return ToNvmIssuePhotoZoneEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmIstStorePhotoListTable.C_TableName)){
            // The store photo list, VM check header and VM check item branches each call the
            // converter of the same name; their keys are listed in those methods.
            return ToNvmIstStorePhotoListEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmIstVmCheckTable.C_TableName)){
            return ToNvmIstVmCheckEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmIstVmCheckItemTable.C_TableName)){
            return ToNvmIstVmCheckItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmStorePhotoZoneTable.C_TableName)){
            return ToNvmStorePhotoZoneEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmStoreTraceTable.C_TableName)){
            return ToNvmStoreTraceEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmSyncParameterVersionTable.C_TableName)){
            return ToNvmSyncParameterVersionEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmVisitPlanDetailUpdateTable.C_TableName)){
            return ToNvmVisitPlanDetailUpdateEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmVisitPlanMainUpdateTable.C_TableName)){
            return ToNvmVisitPlanMainUpdateEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmVmCheckCategoryTable.C_TableName)){
            return ToNvmVmCheckCategoryEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmVmCheckItemTable.C_TableName)){
            return ToNvmVmCheckItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrHeadCountItemTable.C_TableName)){
            // Head-count definitions and head-count results are separate tables with separate
            // converters; the result converter reads a check id and RESULT on top of the
            // definition fields.
            return ToFrHeadCountItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrHeadCountItemResultTable.C_TableName)){
            return ToFrHeadCountItemResultEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmVmScoreCardItemTable.C_TableName)){
            return ToNvmVmScoreCardItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmVmScoreCardItemDetailTable.C_TableName)){
            return ToNvmVmScoreCardItemDetailEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmIstStoreTakePhotoTable.C_TableName)){
            return ToNvmIstStoreTakePhotoEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmIstIssueCheckTable.C_TableName)){
            return ToNvmIstIssueCheckEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrIssuePhotoZoneTable.C_TableName)){
            return ToFrIssuePhotoZoneEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(SysParameterTable.C_TableName)){
            return ToSysParameterEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrRmsCategoryTable.C_TableName)){
            return ToFrRmsCategoryEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrRmsItemTable.C_TableName)){
            return ToFrRmsItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrStorePhotoZoneTable.C_TableName)){
            return ToFrStorePhotoZoneEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrVmCategoryTable.C_TableName)){
            return ToFrVmCategoryEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrVmItemTable.C_TableName)){
            return ToFrVmItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrVmItemOptionTable.C_TableName)){
            return ToFrVmItemOptionEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(IstFrKpiIncreaseTable.C_TableName)){
            return ToIstFrKpiIncreaseEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(IstFrKpiIncreaseItemTable.C_TableName)){
            return ToIstFrKpiIncreaseItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(OrAssAdmiredPointTable.C_TableName)){
            return ToOrAssAdmiredPointEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(OrAssElevatedPointTable.C_TableName)){
            return ToOrAssElevatedPointEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(OrInvCategoryTable.C_TableName)){
            return ToOrInvCategoryEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(OrInvItemTable.C_TableName)){
            return ToOrInvItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(OrRmsCategoryTable.C_TableName)){
            return ToOrRmsCategoryEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(OrVmCategoryTable.C_TableName)){
            return ToOrVmCategoryEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(OrVmItemTable.C_TableName)){
            return ToOrVmItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(StoreIssueCategoryTable.C_TableName)){
            return ToStoreIssueCategoryEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(StoreIssueItemTable.C_TableName)){
            return ToStoreIssueItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrSalesKpiItemTable.C_TableName)){
            return ToFrSalesKpiItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrStoreLevelTable.C_TableName)){
            return ToFrStoreLevelEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(FrCampaignLevelTable.C_TableName)){
            // These six tables have no hand-written converter: StringUtil.toEntityBase fills them
            // from the entity class. How keys map to fields for them is decided by that helper,
            // not here, so key spellings and value types for these tables must suit it.
            return StringUtil.toEntityBase(jsonObject,FrCampaignLevelEntity.class);
        }
        else if(tableName.equalsIgnoreCase(FrStoreZoneTable.C_TableName)){
            return StringUtil.toEntityBase(jsonObject,FrStoreZoneEntity.class);
        }
        else if(tableName.equalsIgnoreCase(MstDataItemTable.C_TableName)){
            return StringUtil.toEntityBase(jsonObject,MstDataItemEntity.class);
        }
        else if(tableName.equalsIgnoreCase(OrRmsCategoryExtendTable.C_TableName)){
            return StringUtil.toEntityBase(jsonObject,OrRmsCategoryExtendEntity.class);
        }
        else if(tableName.equalsIgnoreCase(OrArmsItemTable.C_TableName)){
            return StringUtil.toEntityBase(jsonObject,OrArmsItemEntity.class);
        }
        else if(tableName.equalsIgnoreCase(FrArmsItemTable.C_TableName)){
            return StringUtil.toEntityBase(jsonObject,FrArmsItemEntity.class);
        }
        else if(tableName.equalsIgnoreCase(NvmMstOnsitePhotozoneTable.C_TableName)){
            // The remaining branches go back to dedicated converters for the onsite photo zone,
            // store audit item and issue tracking tables.
            return ToNvmMstOnsitePhotozoneEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmMstStoreauditItemTable.C_TableName)){
            return ToNvmMstStoreauditItemEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmIstIssueTrackingCheckTable.C_TableName)){
            return ToNvmIstIssueTrackingCheckEntity(jsonObject);
        }
        else if(tableName.equalsIgnoreCase(NvmIstIssueTrackingItemListTable.C_TableName)){
            return ToNvmIstIssueTrackingItemListEntity(jsonObject);
        }
        // Reached only when no table constant matches. The caller gets null rather than an
        // exception, so an unknown or misspelled table name quietly yields no entity and must be
        // checked before the result is used.
        return null;
    }

    /**
     * Builds a document category from whichever keys are present. CATEGORY_ORDER and IS_DELETED go
     * through getInt, so 3 or "3" both become 3, while a non-numeric string throws JSONException
     * and aborts the whole conversion. CREATED_TIME and LAST_MODIFIED_TIME are never read; their
     * presence alone stamps the field with the current time.
     */
    public static NvmDocumentCategoryEntity ToNvmDocumentCategoryEntity(JSONObject jsonObject) throws JSONException{
        NvmDocumentCategoryEntity entity = new NvmDocumentCategoryEntity();
        // has() only tests that the key exists, so a key holding JSON null still passes and the
        // getter decides what happens next. A missing key leaves the field at whatever a new
        // entity holds by default.
        if(jsonObject.has("CATEGORY_ID"))
            entity.setCategoryId(jsonObject.getString("CATEGORY_ID"));
        if(jsonObject.has("CATEGORY_NAME"))
            entity.setCategoryName(jsonObject.getString("CATEGORY_NAME"));
        if(jsonObject.has("CATEGORY_DESCRIPTION"))
            entity.setCategoryDescription(jsonObject.getString("CATEGORY_DESCRIPTION"));
        if(jsonObject.has("CATEGORY_ORDER"))
            entity.setCategoryOrder(jsonObject.getInt("CATEGORY_ORDER"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        if(jsonObject.has("CREATED_BY"))
            entity.setCreatedBy(jsonObject.getString("CREATED_BY"));
        // The incoming CREATED_TIME value is ignored and a new Date() captured now is stored
        // instead. The entity therefore carries the conversion time when the key exists and its
        // default when it does not.
        if(jsonObject.has("CREATED_TIME"))
            entity.setCreatedTime(new java.util.Date());
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());

        return entity;
    }
    /**
     * Fills a document record: its category link, names in two languages, logo and file URLs, file
     * name, size, description and order. DOC_FILE_SIZE and DOC_ORDER are read as ints. Every URL
     * and name is copied as text with no format check.
     */
    public static NvmDocumentEntity ToNvmDocumentEntity(JSONObject jsonObject) throws JSONException {
        NvmDocumentEntity entity = new NvmDocumentEntity();
        if(jsonObject.has("DOCUMENT_ID"))
            entity.setDocumentId(jsonObject.getString("DOCUMENT_ID"));
        // CATEGORY_ID links the document to a document category row, but no check is made here
        // that such a category exists.
        if(jsonObject.has("CATEGORY_ID"))
            entity.setCategoryId(jsonObject.getString("CATEGORY_ID"));
        if(jsonObject.has("DOC_NAME"))
            entity.setDocName(jsonObject.getString("DOC_NAME"));
        if(jsonObject.has("DOC_NAME_EN"))
            entity.setDocNameEN(jsonObject.getString("DOC_NAME_EN"));
        if(jsonObject.has("DOC_LOGO_URL"))
            entity.setDocLogoUrl(jsonObject.getString("DOC_LOGO_URL"));
        if(jsonObject.has("DOC_FILE_NAME"))
            entity.setDocFileName(jsonObject.getString("DOC_FILE_NAME"));
        if(jsonObject.has("DOC_FILE_URL"))
            entity.setDocFileUrl(jsonObject.getString("DOC_FILE_URL"));
        if(jsonObject.has("DOC_FILE_SIZE"))
            entity.setDocFileSize(jsonObject.getInt("DOC_FILE_SIZE"));
        if(jsonObject.has("DOC_DESCRIPTION"))
            entity.setDocDescription(jsonObject.getString("DOC_DESCRIPTION"));
        if(jsonObject.has("DOC_ORDER"))
            entity.setDocOrder(jsonObject.getInt("DOC_ORDER"));
        // Unlike the other tables, IS_DELETED is read here with getBoolean. The JSON must carry
        // true or false, or the strings "true" or "false". A numeric 0 or 1 makes getBoolean throw
        // JSONException, and the document is not converted at all.
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getBoolean("IS_DELETED"));
        // OPEN_DATE, CREATED_TIME and LAST_MODIFIED_TIME are all stamped with the current time
        // when present. Each is a separate new Date() call, so they can differ by a few
        // milliseconds, and the dates in the JSON are not parsed.
        if(jsonObject.has("OPEN_DATE"))
            entity.setOpenDate(new java.util.Date());
        if(jsonObject.has("CREATED_BY"))
            entity.setCreatedBy(jsonObject.getString("CREATED_BY"));
        if(jsonObject.has("CREATED_TIME"))
            entity.setCreatedTime(new java.util.Date());
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Reads the ISSUE_ZONE_* keys but stores them through the photo-zone setters
     * (setPhotoZoneCode, setPhotoZoneNameCn, setPhotoZoneNameEn), so this entity holds issue zones
     * under photo-zone field names. ISSUE_TYPE, ORDER_NO, IS_DELETED and IS_MUST are all read with
     * getInt here.
     */
    public static NvmIssuePhotoZoneEntity ToNvmIssuePhotoZoneEntity(JSONObject jsonObject) throws JSONException{
        NvmIssuePhotoZoneEntity entity = new NvmIssuePhotoZoneEntity();
        if(jsonObject.has("ISSUE_ZONE_CODE"))
            entity.setPhotoZoneCode(jsonObject.getString("ISSUE_ZONE_CODE"));
        if(jsonObject.has("ISSUE_ZONE_NAME_CN"))
            entity.setPhotoZoneNameCn(jsonObject.getString("ISSUE_ZONE_NAME_CN"));
        if(jsonObject.has("ISSUE_ZONE_NAME_EN"))
            entity.setPhotoZoneNameEn(jsonObject.getString("ISSUE_ZONE_NAME_EN"));
        if(jsonObject.has("ISSUE_TYPE"))
            entity.setIssueType(jsonObject.getInt("ISSUE_TYPE"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        // IS_MUST is kept as an int as received. No range is enforced, so a value such as 2 is
        // stored as is.
        if(jsonObject.has("IS_MUST"))
            entity.setIsMust(jsonObject.getInt("IS_MUST"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        // The source key for this table is spelled DATA_SOURCE, whereas the store photo zone
        // converter reads DATASOURCE. Each must match what the sender emits, or the field stays
        // unset without any error.
        if(jsonObject.has("DATA_SOURCE"))
            entity.setDataSource(jsonObject.getString("DATA_SOURCE"));
        return entity;
    }
    /**
     * Converts one issue photo row, attached to its check through ISSUE_CHECK_ID and to a zone
     * through ISSUE_ZONE_CODE. Every value here is read with getString, including ISSUE_TYPE,
     * which the issue zone converter reads with getInt. Both the original and compressed photo
     * paths are kept as given.
     */
    public static NvmIstIssuePhotoListEntity ToNvmIstIssuePhotoListEntity(JSONObject jsonObject) throws JSONException{
        NvmIstIssuePhotoListEntity entity = new NvmIstIssuePhotoListEntity();
        if(jsonObject.has("IST_ISSUE_PHOTO_LIST_ID"))
            entity.setIstIssuePhotoListId(jsonObject.getString("IST_ISSUE_PHOTO_LIST_ID"));
        if(jsonObject.has("ISSUE_CHECK_ID"))
            entity.setIssueCheckId(jsonObject.getString("ISSUE_CHECK_ID"));
        if(jsonObject.has("ISSUE_ZONE_CODE"))
            entity.setIssueZoneCode(jsonObject.getString("ISSUE_ZONE_CODE"));
        if(jsonObject.has("ISSUE_TYPE"))
            entity.setIssueType(jsonObject.getString("ISSUE_TYPE"));
        if(jsonObject.has("PHOTO_TYPE"))
            entity.setPhotoType(jsonObject.getString("PHOTO_TYPE"));
        if(jsonObject.has("INITIAL_PHOTO_PATH"))
            entity.setInitialPhotoPath(jsonObject.getString("INITIAL_PHOTO_PATH"));
        if(jsonObject.has("COMPRESS_PHOTO_PATH"))
            entity.setCompressPhotoPath(jsonObject.getString("COMPRESS_PHOTO_PATH"));
        if(jsonObject.has("COMMENT"))
            entity.setComment(jsonObject.getString("COMMENT"));
        // SERVER_INSERT_TIME and LAST_MODIFIED_TIME act as presence flags: a present key means the
        // time of this call, and an absent key leaves the field untouched.
        if(jsonObject.has("SERVER_INSERT_TIME"))
            entity.setServerInsertTime(new java.util.Date());
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts one store photo row, tied to its photo session by TAKE_ID and to a store zone by
     * STORE_ZONE. It keeps the initial and compressed paths, the photo type and a comment, and
     * handles time keys the same way as the issue photo converter.
     */
    public static NvmIstStorePhotoListEntity ToNvmIstStorePhotoListEntity(JSONObject jsonObject) throws JSONException{
        NvmIstStorePhotoListEntity entity = new NvmIstStorePhotoListEntity();
        if(jsonObject.has("IST_STORE_PHOTO_LIST_ID"))
            entity.setIstStorePhotoListId(jsonObject.getString("IST_STORE_PHOTO_LIST_ID"));
        // TAKE_ID is the same key the store photo session header carries, so rows and header are
        // joined on it by equal strings.
        if(jsonObject.has("TAKE_ID"))
            entity.setTakeId(jsonObject.getString("TAKE_ID"));
        if(jsonObject.has("STORE_ZONE"))
            entity.setStoreZone(jsonObject.getString("STORE_ZONE"));
        if(jsonObject.has("PHOTO_TYPE"))
            entity.setPhotoType(jsonObject.getString("PHOTO_TYPE"));
        if(jsonObject.has("INITIAL_PHOTO_PATH"))
            entity.setInitialPhotoPath(jsonObject.getString("INITIAL_PHOTO_PATH"));
        if(jsonObject.has("COMPRESS_PHOTO_PATH"))
            entity.setCompressPhotoPath(jsonObject.getString("COMPRESS_PHOTO_PATH"));
        if(jsonObject.has("COMMENT"))
            entity.setComment(jsonObject.getString("COMMENT"));
        if(jsonObject.has("SERVER_INSERT_TIME"))
            entity.setServerInsertTime(new java.util.Date());
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts one scored line of a VM check. It is attached to its header through VM_CHK_ID and
     * to a catalogue item through ITEM_ID. SCORE is read with getInt, so a fractional score such
     * as 3.5 is truncated to 3. Up to two photo paths are kept in separate fields.
     */
    public static NvmIstVmCheckItemEntity ToNvmIstVmCheckItemEntity(JSONObject jsonObject) throws JSONException{
        NvmIstVmCheckItemEntity entity = new NvmIstVmCheckItemEntity();
        if(jsonObject.has("VM_CHK_ITEM_ID"))
            entity.setVmChkItemId(jsonObject.getString("VM_CHK_ITEM_ID"));
        if(jsonObject.has("VM_CHK_ID"))
            entity.setVmChkId(jsonObject.getString("VM_CHK_ID"));
        if(jsonObject.has("ITEM_ID"))
            entity.setItemId(jsonObject.getString("ITEM_ID"));
        // SCORE is not checked against the item's standard score or any range; whatever integer
        // arrives is stored.
        if(jsonObject.has("SCORE"))
            entity.setScore(jsonObject.getInt("SCORE"));
        if(jsonObject.has("REASON"))
            entity.setReason(jsonObject.getString("REASON"));
        if(jsonObject.has("COMMENT"))
            entity.setComment(jsonObject.getString("COMMENT"));
        // Only two photo slots exist, PHOTO_PATH1 and PHOTO_PATH2; any other photo keys in the
        // object are ignored.
        if(jsonObject.has("PHOTO_PATH1"))
            entity.setPhotoPath1(jsonObject.getString("PHOTO_PATH1"));
        if(jsonObject.has("PHOTO_PATH2"))
            entity.setPhotoPath2(jsonObject.getString("PHOTO_PATH2"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts the header of a VM check. WORK_DATE is copied as a string, while the five time keys
     * (work start and end, user submit, client upload and server insert) each become the moment of
     * conversion when present. Those five values therefore say nothing about when the work
     * actually happened. TOTAL_SCORE is an int and is not recomputed from any item scores.
     */
    public static NvmIstVmCheckEntity ToNvmIstVmCheckEntity(JSONObject jsonObject) throws JSONException{
        NvmIstVmCheckEntity entity = new NvmIstVmCheckEntity();
        if(jsonObject.has("VM_CHK_ID"))
            entity.setVmChkId(jsonObject.getString("VM_CHK_ID"));
        if(jsonObject.has("STORE_CODE"))
            entity.setStoreCode(jsonObject.getString("STORE_CODE"));
        if(jsonObject.has("USER_ID"))
            entity.setUserId(jsonObject.getString("USER_ID"));
        if(jsonObject.has("WORK_MAIN_ID"))
            entity.setWorkMainId(jsonObject.getString("WORK_MAIN_ID"));
        // WORK_DATE stays text, so its format is whatever the sender uses and is not validated
        // here.
        if(jsonObject.has("WORK_DATE"))
            entity.setWorkDate(jsonObject.getString("WORK_DATE"));
        if(jsonObject.has("WORK_START_TIME"))
            entity.setWorkStartTime(new java.util.Date());
        if(jsonObject.has("WORK_END_TIME"))
            entity.setWorkEndTime(new java.util.Date());
        // TOTAL_SCORE is taken as sent rather than summed from item rows, so it can disagree with
        // the items if the sender's values do.
        if(jsonObject.has("TOTAL_SCORE"))
            entity.setTotalScore(jsonObject.getInt("TOTAL_SCORE"));
        if(jsonObject.has("USER_SUBMIT_TIME"))
            entity.setUserSubmitTime(new java.util.Date());
        if(jsonObject.has("CLIENT_UPLOAD_TIME"))
            entity.setClientUploadTime(new java.util.Date());
        if(jsonObject.has("SERVER_INSERT_TIME"))
            entity.setServerInsertTime(new java.util.Date());
        return entity;
    }
    /**
     * Builds a store photo zone with bilingual names. ZONE_TYPE, ORDER_NO, IS_DELETED and IS_MUST
     * are read with getInt. A string value must be numeric or JSONException is thrown.
     */
    public static NvmStorePhotoZoneEntity ToNvmStorePhotoZoneEntity(JSONObject jsonObject) throws JSONException{
        NvmStorePhotoZoneEntity entity = new NvmStorePhotoZoneEntity();
        if(jsonObject.has("PHOTO_ZONE_CODE"))
            entity.setPhotoZoneCode(jsonObject.getString("PHOTO_ZONE_CODE"));
        if(jsonObject.has("PHOTO_ZONE_NAME_CN"))
            entity.setPhotoZoneNameCn(jsonObject.getString("PHOTO_ZONE_NAME_CN"));
        if(jsonObject.has("PHOTO_ZONE_NAME_EN"))
            entity.setPhotoZoneNameEn(jsonObject.getString("PHOTO_ZONE_NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("ZONE_TYPE"))
            entity.setZoneType(jsonObject.getInt("ZONE_TYPE"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        if(jsonObject.has("IS_MUST"))
            entity.setIsMust(jsonObject.getInt("IS_MUST"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        // The source key here is DATASOURCE with no underscore, unlike the issue zone converter's
        // DATA_SOURCE. A sender using the other spelling leaves this field unset.
        if(jsonObject.has("DATASOURCE"))
            entity.setDataSource(jsonObject.getString("DATASOURCE"));
        return entity;
    }
    /**
     * Converts a location trace point for a store and user. LOCATION_X and LOCATION_Y are kept as
     * strings exactly as received, so no numeric parsing or range check happens here.
     * LOCATION_TIME becomes the current time when present, not the time recorded in the JSON.
     */
    public static NvmStoreTraceEntity ToNvmStoreTraceEntity(JSONObject jsonObject) throws JSONException{
        NvmStoreTraceEntity entity = new NvmStoreTraceEntity();
        if(jsonObject.has("TRACE_ID"))
            entity.setTraceId(jsonObject.getString("TRACE_ID"));
        if(jsonObject.has("STORE_CODE"))
            entity.setStoreCode(jsonObject.getString("STORE_CODE"));
        if(jsonObject.has("USER_ID"))
            entity.setUserId(jsonObject.getString("USER_ID"));
        if(jsonObject.has("LOCATION_X"))
            entity.setLocationX(jsonObject.getString("LOCATION_X"));
        if(jsonObject.has("LOCATION_Y"))
            entity.setLocationY(jsonObject.getString("LOCATION_Y"));
        if(jsonObject.has("LOCATION_TIME"))
            entity.setLocationTime(new java.util.Date());
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts a parameter version entry keyed by PARAMETER_TYPE. PARAMETER_VERSION goes through
     * getInt, so 12 and "12" both give 12, while a non-numeric string throws JSONException.
     * USER_TYPE stays a string.
     */
    public static NvmSyncParameterVersionEntity ToNvmSyncParameterVersionEntity(JSONObject jsonObject) throws JSONException{
        NvmSyncParameterVersionEntity entity = new NvmSyncParameterVersionEntity();
        if(jsonObject.has("PARAMETER_TYPE"))
            entity.setParameterType(jsonObject.getString("PARAMETER_TYPE"));
        // The version is kept as an int, so comparisons against it elsewhere are numeric, not
        // textual. For example, 10 is greater than 9 here, although "10" sorts before "9" as text.
        if(jsonObject.has("PARAMETER_VERSION"))
            entity.setParameterVersion(jsonObject.getInt("PARAMETER_VERSION"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("USER_TYPE"))
            entity.setUserType(jsonObject.getString("USER_TYPE"));
        return entity;
    }
    /**
     * Converts one detail line of a visit plan update. It is joined to its update by UPDATE_ID and
     * to the plan by VISIT_PLAN_MAIN_ID. VISIT_DATE, TASK_TYPE and STATUS are copied as strings,
     * so date formats and status codes pass through untouched.
     */
    public static NvmVisitPlanDetailUpdateEntity ToNvmVisitPlanDetailUpdateEntity(JSONObject jsonObject) throws JSONException{
        NvmVisitPlanDetailUpdateEntity entity = new NvmVisitPlanDetailUpdateEntity();
        if(jsonObject.has("VISIT_PLAN_DETAIL_UPDATE_ID"))
            entity.setVisitPlanDetailUpdateId(jsonObject.getString("VISIT_PLAN_DETAIL_UPDATE_ID"));
        if(jsonObject.has("UPDATE_ID"))
            entity.setUpdateId(jsonObject.getString("UPDATE_ID"));
        if(jsonObject.has("VISIT_PLAN_MAIN_ID"))
            entity.setVisitPlanMainId(jsonObject.getString("VISIT_PLAN_MAIN_ID"));
        if(jsonObject.has("TASK_TYPE"))
            entity.setTaskType(jsonObject.getString("TASK_TYPE"));
        if(jsonObject.has("TASK_NAME"))
            entity.setTaskName(jsonObject.getString("TASK_NAME"));
        if(jsonObject.has("VISIT_DATE"))
            entity.setVisitDate(jsonObject.getString("VISIT_DATE"));
        if(jsonObject.has("STORE_CODE"))
            entity.setStoreCode(jsonObject.getString("STORE_CODE"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("STATUS"))
            entity.setStatus(jsonObject.getString("STATUS"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts the plan header of an update. START_DATE and END_DATE stay strings, so no check is
     * made that the start comes before the end. TOTAL_HOURS uses getInt, so a fractional count is
     * truncated, for example 7.5 becomes 7.
     */
    public static NvmVisitPlanMainUpdateEntity ToNvmVisitPlanMainUpdateEntity(JSONObject jsonObject) throws JSONException{
        NvmVisitPlanMainUpdateEntity entity = new NvmVisitPlanMainUpdateEntity();
        if(jsonObject.has("UPDATE_ID"))
            entity.setUpdateId(jsonObject.getString("UPDATE_ID"));
        if(jsonObject.has("VISIT_PLAN_MAIN_ID"))
            entity.setVisitPlanMainId(jsonObject.getString("VISIT_PLAN_MAIN_ID"));
        if(jsonObject.has("PLAN_NAME"))
            entity.setPlanName(jsonObject.getString("PLAN_NAME"));
        if(jsonObject.has("PLAN_CYCLE"))
            entity.setPlanCycle(jsonObject.getString("PLAN_CYCLE"));
        if(jsonObject.has("USER_ID"))
            entity.setUserId(jsonObject.getString("USER_ID"));
        if(jsonObject.has("START_DATE"))
            entity.setStartDate(jsonObject.getString("START_DATE"));
        if(jsonObject.has("END_DATE"))
            entity.setEndDate(jsonObject.getString("END_DATE"));
        // Hours are held as a whole number, so any fractional hours sent by the server are lost at
        // this point.
        if(jsonObject.has("TOTAL_HOURS"))
            entity.setTotalHours(jsonObject.getInt("TOTAL_HOURS"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("STATUS"))
            entity.setStatus(jsonObject.getString("STATUS"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts a VM check category with bilingual names and remarks. PARENT_CATEGORY_ID is stored
     * as given, with no check that the parent exists or that it differs from VM_CATEGORY_ID.
     * ORDER_NO and IS_DELETED are ints.
     */
    public static NvmVmCheckCategoryEntity ToNvmVmCheckCategoryEntity(JSONObject jsonObject) throws JSONException{
        NvmVmCheckCategoryEntity entity = new NvmVmCheckCategoryEntity();
        if(jsonObject.has("VM_CATEGORY_ID"))
            entity.setVmCategoryId(jsonObject.getString("VM_CATEGORY_ID"));
        if(jsonObject.has("NAME_CN"))
            entity.setNameCn(jsonObject.getString("NAME_CN"));
        if(jsonObject.has("NAME_EN"))
            entity.setNameEn(jsonObject.getString("NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("REMARK_CN"))
            entity.setRemarkCn(jsonObject.getString("REMARK_CN"));
        if(jsonObject.has("REMARK_EN"))
            entity.setRemarkEn(jsonObject.getString("REMARK_EN"));
        if(jsonObject.has("PARENT_CATEGORY_ID"))
            entity.setParentCategoryId(jsonObject.getString("PARENT_CATEGORY_ID"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        // This converter reads DATA_SOURCE with an underscore, while the VM check item converter
        // reads DATASOURCE.
        if(jsonObject.has("DATA_SOURCE"))
            entity.setDataSource(jsonObject.getString("DATA_SOURCE"));
        return entity;
    }
    /**
     * Converts a VM check catalogue item belonging to VM_CATEGORY_ID. ITEM_NO, ORDER_NO, IS_KEY,
     * IS_DELETED and STANDARD_SCORE are read with getInt. SCORE_OPTION and ITEM_ICON stay strings,
     * so option lists and icon references are stored in whatever format the sender uses.
     */
    public static NvmVmCheckItemEntity ToNvmVmCheckItemEntity(JSONObject jsonObject) throws JSONException{
        NvmVmCheckItemEntity entity = new NvmVmCheckItemEntity();
        if(jsonObject.has("VM_ITEM_ID"))
            entity.setVmItemId(jsonObject.getString("VM_ITEM_ID"));
        if(jsonObject.has("VM_CATEGORY_ID"))
            entity.setVmCategoryId(jsonObject.getString("VM_CATEGORY_ID"));
        if(jsonObject.has("ITEM_NO"))
            entity.setItemNo(jsonObject.getInt("ITEM_NO"));
        if(jsonObject.has("ITEM_NAME_CN"))
            entity.setItemNameCn(jsonObject.getString("ITEM_NAME_CN"));
        if(jsonObject.has("ITEM_NAME_EN"))
            entity.setItemNameEn(jsonObject.getString("ITEM_NAME_EN"));
        if(jsonObject.has("ITEM_ICON"))
            entity.setItemIcon(jsonObject.getString("ITEM_ICON"));
        if(jsonObject.has("REASON_CN"))
            entity.setReasonCn(jsonObject.getString("REASON_CN"));
        if(jsonObject.has("REASON_EN"))
            entity.setReasonEn(jsonObject.getString("REASON_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        // SCORE_OPTION is raw text; splitting it into individual options, if done at all, happens
        // outside this converter.
        if(jsonObject.has("SCORE_OPTION"))
            entity.setScoreOption(jsonObject.getString("SCORE_OPTION"));
        if(jsonObject.has("REMARK_CN"))
            entity.setRemarkCn(jsonObject.getString("REMARK_CN"));
        if(jsonObject.has("REMARK_EN"))
            entity.setRemarkEn(jsonObject.getString("REMARK_EN"));
        if(jsonObject.has("IS_KEY"))
            entity.setIsKey(jsonObject.getInt("IS_KEY"));
        // The key is DATASOURCE with no underscore here, matching the store photo zone converter
        // but not the category converter above.
        if(jsonObject.has("DATASOURCE"))
            entity.setDataSource(jsonObject.getString("DATASOURCE"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        // STANDARD_SCORE is an int in this table, while the score card converters read a key of
        // the same name with getString.
        if(jsonObject.has("STANDARD_SCORE"))
            entity.setStandardScore(jsonObject.getInt("STANDARD_SCORE"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts a head-count question definition. IS_DELETED and IS_MUST are ints. ITEM_TYPE,
     * SUMMARY_ITEM, VALIDATION and NUMBER_COUNT are strings, so validation rules and counts arrive
     * as raw text and are not interpreted here.
     */
    public static FrHeadCountItemEntity ToFrHeadCountItemEntity(JSONObject jsonObject) throws JSONException{
        FrHeadCountItemEntity entity = new FrHeadCountItemEntity();
        if(jsonObject.has("FR_HEADCOUNT_ITEM_ID"))
            entity.setFrHeadCountItemId(jsonObject.getString("FR_HEADCOUNT_ITEM_ID"));
        if(jsonObject.has("ITEM_NO"))
            entity.setItemNo(jsonObject.getInt("ITEM_NO"));
        if(jsonObject.has("ITEM_NAME_CN"))
            entity.setItemNameCn(jsonObject.getString("ITEM_NAME_CN"));
        if(jsonObject.has("ITEM_NAME_EN"))
            entity.setItemNameEn(jsonObject.getString("ITEM_NAME_EN"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        if(jsonObject.has("ITEM_TYPE"))
            entity.setItemType(jsonObject.getString("ITEM_TYPE"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("DATA_SOURCE"))
            entity.setDataSource(jsonObject.getString("DATA_SOURCE"));
        if(jsonObject.has("IS_MUST"))
            entity.setIsMust(jsonObject.getInt("IS_MUST"));
        if(jsonObject.has("SUMMARY_ITEM"))
            entity.setSummaryItem(jsonObject.getString("SUMMARY_ITEM"));
        // VALIDATION is stored verbatim; any rule it holds is only applied by code that later
        // reads the entity.
        if(jsonObject.has("VALIDATION"))
            entity.setValidation(jsonObject.getString("VALIDATION"));
        if(jsonObject.has("NUMBER_COUNT"))
            entity.setNumberCount(jsonObject.getString("NUMBER_COUNT"));
        return entity;
    }
    /**
     * Converts an answered head-count item. It reads the same definition fields as the item
     * converter plus FR_HEADCOUNT_CHK_ID and RESULT, but not NUMBER_COUNT, so a result row never
     * takes that value from JSON.
     */
    public static FrHeadCountItemResultEntity ToFrHeadCountItemResultEntity(JSONObject jsonObject) throws JSONException{
        FrHeadCountItemResultEntity entity = new FrHeadCountItemResultEntity();
        if(jsonObject.has("FR_HEADCOUNT_CHK_ID"))
            entity.setFrHeadCountChkId(jsonObject.getString("FR_HEADCOUNT_CHK_ID"));
        if(jsonObject.has("FR_HEADCOUNT_ITEM_ID"))
            entity.setFrHeadCountItemId(jsonObject.getString("FR_HEADCOUNT_ITEM_ID"));
        if(jsonObject.has("ITEM_NO"))
            entity.setItemNo(jsonObject.getInt("ITEM_NO"));
        if(jsonObject.has("ITEM_NAME_CN"))
            entity.setItemNameCn(jsonObject.getString("ITEM_NAME_CN"));
        if(jsonObject.has("ITEM_NAME_EN"))
            entity.setItemNameEn(jsonObject.getString("ITEM_NAME_EN"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        if(jsonObject.has("ITEM_TYPE"))
            entity.setItemType(jsonObject.getString("ITEM_TYPE"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("DATA_SOURCE"))
            entity.setDataSource(jsonObject.getString("DATA_SOURCE"));
        // RESULT is kept as a string whatever the item type, so a numeric answer such as 12 is
        // stored in text form only if the sender supplies it as a string.
        if(jsonObject.has("RESULT"))
            entity.setResult(jsonObject.getString("RESULT"));
        if(jsonObject.has("IS_MUST"))
            entity.setIsMust(jsonObject.getInt("IS_MUST"));
        if(jsonObject.has("SUMMARY_ITEM"))
            entity.setSummaryItem(jsonObject.getString("SUMMARY_ITEM"));
        if(jsonObject.has("VALIDATION"))
            entity.setValidation(jsonObject.getString("VALIDATION"));
        return entity;
    }
    /**
     * Converts the header of a store photo session keyed by TAKE_ID, the key that store photo list
     * rows also carry. WORK_DATE stays text, and the five time keys become the conversion time
     * when present, just as in the VM check header.
     */
    public static NvmIstStoreTakePhotoEntity ToNvmIstStoreTakePhotoEntity(JSONObject jsonObject) throws JSONException{
        NvmIstStoreTakePhotoEntity entity = new NvmIstStoreTakePhotoEntity();
        if(jsonObject.has("TAKE_ID"))
            entity.setTakeId(jsonObject.getString("TAKE_ID"));
        if(jsonObject.has("STORE_CODE"))
            entity.setStoreCode(jsonObject.getString("STORE_CODE"));
        if(jsonObject.has("WORK_MAIN_ID"))
            entity.setWorkMainId(jsonObject.getString("WORK_MAIN_ID"));
        if(jsonObject.has("WORK_DATE"))
            entity.setWorkDate(jsonObject.getString("WORK_DATE"));
        // All five times come from separate new Date() calls made within the same conversion, so
        // they are almost equal and do not preserve the order or gaps in the JSON.
        if(jsonObject.has("WORK_START_TIME"))
            entity.setWorkStartTime(new java.util.Date());
        if(jsonObject.has("WORK_END_TIME"))
            entity.setWorkEndTime(new java.util.Date());
        if(jsonObject.has("USER_SUBMIT_TIME"))
            entity.setUserSubmitTime(new java.util.Date());
        if(jsonObject.has("CLIENT_UPLOAD_TIME"))
            entity.setClientUploadTime(new java.util.Date());
        if(jsonObject.has("SERVER_INSERT_TIME"))
            entity.setServerInsertTime(new java.util.Date());
        if(jsonObject.has("USER_ID"))
            entity.setUserId(jsonObject.getString("USER_ID"));
        return entity;
    }
    /**
     * Converts an issue check header keyed by ISSUE_CHECK_ID, the key that issue photo rows carry.
     * Apart from that id, it reads the same keys as the store photo session header, with the same
     * treatment of each one.
     */
    public static NvmIstIssueCheckEntity ToNvmIstIssueCheckEntity(JSONObject jsonObject) throws JSONException{
        NvmIstIssueCheckEntity entity = new NvmIstIssueCheckEntity();
        if(jsonObject.has("ISSUE_CHECK_ID"))
            entity.setIssueCheckId(jsonObject.getString("ISSUE_CHECK_ID"));
        if(jsonObject.has("STORE_CODE"))
            entity.setStoreCode(jsonObject.getString("STORE_CODE"));
        if(jsonObject.has("WORK_MAIN_ID"))
            entity.setWorkMainId(jsonObject.getString("WORK_MAIN_ID"));
        if(jsonObject.has("WORK_DATE"))
            entity.setWorkDate(jsonObject.getString("WORK_DATE"));
        if(jsonObject.has("WORK_START_TIME"))
            entity.setWorkStartTime(new java.util.Date());
        if(jsonObject.has("WORK_END_TIME"))
            entity.setWorkEndTime(new java.util.Date());
        if(jsonObject.has("USER_SUBMIT_TIME"))
            entity.setUserSubmitTime(new java.util.Date());
        if(jsonObject.has("CLIENT_UPLOAD_TIME"))
            entity.setClientUploadTime(new java.util.Date());
        if(jsonObject.has("SERVER_INSERT_TIME"))
            entity.setServerInsertTime(new java.util.Date());
        if(jsonObject.has("USER_ID"))
            entity.setUserId(jsonObject.getString("USER_ID"));
        return entity;
    }
    /**
     * Converts a tracking check header. Only five keys are read and no time is stamped, so unlike
     * the other check headers this entity receives no conversion-time dates. TRACKING_DATE is kept
     * as text.
     */
    public static NvmIstIssueTrackingCheckEntity ToNvmIstIssueTrackingCheckEntity(JSONObject jsonObject) throws JSONException{
        NvmIstIssueTrackingCheckEntity entity = new NvmIstIssueTrackingCheckEntity();
        if(jsonObject.has("ISSUE_TRACKING_CHECK_ID"))
            entity.setIssueTrackingCheckId(jsonObject.getString("ISSUE_TRACKING_CHECK_ID"));
        if(jsonObject.has("STORE_CODE"))
            entity.setStoreCode(jsonObject.getString("STORE_CODE"));
        if(jsonObject.has("STATUS"))
            entity.setStatus(jsonObject.getString("STATUS"));
        if(jsonObject.has("TRACKING_DATE"))
            entity.setTrackingDate(jsonObject.getString("TRACKING_DATE"));
        if(jsonObject.has("USER_ID"))
            entity.setUserId(jsonObject.getString("USER_ID"));
        return entity;
    }
    /**
     * Converts one tracked issue line. It links to the tracking header through
     * ISSUE_TRACKING_CHECK_ID and to the original issue photo through IST_ISSUE_PHOTO_LIST_ID.
     * STATUS and TRACKING_STATUS are separate string fields, and TRACKING_TIME stays the received
     * string rather than becoming a Date.
     */
    public static NvmIstIssueTrackingItemListEntity ToNvmIstIssueTrackingItemListEntity(JSONObject jsonObject) throws JSONException{
        NvmIstIssueTrackingItemListEntity entity = new NvmIstIssueTrackingItemListEntity();
        if(jsonObject.has("IST_ISSUE_TRACKING_LIST_ID"))
            entity.setIstIssueTrackingListId(jsonObject.getString("IST_ISSUE_TRACKING_LIST_ID"));
        if(jsonObject.has("ISSUE_TRACKING_CHECK_ID"))
            entity.setIssueTrackingCheckId(jsonObject.getString("ISSUE_TRACKING_CHECK_ID"));
        if(jsonObject.has("COMMENT"))
            entity.setComment(jsonObject.getString("COMMENT"));
        if(jsonObject.has("INITIAL_PHOTO_PATH"))
            entity.setInitialPhotoPath(jsonObject.getString("INITIAL_PHOTO_PATH"));
        if(jsonObject.has("ISSUE_TYPE"))
            entity.setIssueType(jsonObject.getString("ISSUE_TYPE"));
        // IST_ISSUE_PHOTO_LIST_ID ties this line to an issue photo row by equal id strings; no
        // lookup is made here to confirm that the row exists.
        if(jsonObject.has("IST_ISSUE_PHOTO_LIST_ID"))
            entity.setIstIssuePhotoListId(jsonObject.getString("IST_ISSUE_PHOTO_LIST_ID"));
        if(jsonObject.has("STATUS"))
            entity.setStatus(jsonObject.getString("STATUS"));
        if(jsonObject.has("TRACKING_COMMENT"))
            entity.setTrackingComment(jsonObject.getString("TRACKING_COMMENT"));
        if(jsonObject.has("TRACKING_STATUS"))
            entity.setTrackingStatus(jsonObject.getString("TRACKING_STATUS"));
        if(jsonObject.has("TRACKING_TIME"))
            entity.setTrackingTime(jsonObject.getString("TRACKING_TIME"));
        if(jsonObject.has("USER_NAME_CN"))
            entity.setUserNameCn(jsonObject.getString("USER_NAME_CN"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        return entity;
    }
    /**
     * Converts a system parameter. PARAMETER_VALUE is kept as text whatever it represents,
     * PARAMETER_STATUS is an int, and PARAMETER_ORDER is parsed into a BigDecimal from its string
     * form.
     */
    public static SysParameterEntity ToSysParameterEntity(JSONObject jsonObject) throws JSONException {
        SysParameterEntity entity = new SysParameterEntity();
        if(jsonObject.has("PARAMETER_ID"))
            entity.setParameterId(jsonObject.getString("PARAMETER_ID"));
        if(jsonObject.has("PARAMETER_TYPE"))
            entity.setParameterType(jsonObject.getString("PARAMETER_TYPE"));
        if(jsonObject.has("PARAMETER_NAME"))
            entity.setParameterName(jsonObject.getString("PARAMETER_NAME"));
        if(jsonObject.has("PARAMETER_VALUE"))
            entity.setParameterValue(jsonObject.getString("PARAMETER_VALUE"));
        // new BigDecimal(String) keeps the exact digits and scale, so "2.50" stays 2.50 with scale
        // 2 rather than becoming 2.5. A non-numeric string throws NumberFormatException, which is
        // unchecked and so escapes past the declared JSONException to the caller.
        if(jsonObject.has("PARAMETER_ORDER"))
            entity.setParameterOrder(new BigDecimal(jsonObject.getString("PARAMETER_ORDER")));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        // PARAMETER_STATUS must be numeric; a text status throws JSONException from getInt and the
        // parameter is not converted.
        if(jsonObject.has("PARAMETER_STATUS"))
            entity.setParameterStatus(jsonObject.getInt("PARAMETER_STATUS"));
        if(jsonObject.has("PARAMETER_SYSTEM_TYPE"))
            entity.setParameterSystemType(jsonObject.getString("PARAMETER_SYSTEM_TYPE"));

        return entity;
    }
    /**
     * Converts a campaign level with its id, bilingual names and remark. LAST_MODIFIED_TIME, when
     * present, is set to the conversion time, and there is no order or deletion flag to read.
     */
    public static FrCampaignLevelEntity ToFrCampaignLevelEntity(JSONObject jsonObject) throws JSONException {
        FrCampaignLevelEntity entity = new FrCampaignLevelEntity();
        if(jsonObject.has("CAMPAIGN_LEVEL_ID"))
            entity.setCampaignLevelId(jsonObject.getString("CAMPAIGN_LEVEL_ID"));
        if(jsonObject.has("NAME_CN"))
            entity.setNameCn(jsonObject.getString("NAME_CN"));
        if(jsonObject.has("NAME_EN"))
            entity.setNameEn(jsonObject.getString("NAME_EN"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts a store level. Unlike the other converters, it fills defaults for missing keys:
     * REMARK and LAST_MODIFIED_BY become empty strings, so those fields are never left at the
     * entity's default.
     */
    public static FrStoreLevelEntity ToFrStoreLevelEntity(JSONObject jsonObject) throws JSONException {
        FrStoreLevelEntity entity = new FrStoreLevelEntity();
        if(jsonObject.has("STORE_LEVEL_ID"))
            entity.setStoreLevelId(jsonObject.getString("STORE_LEVEL_ID"));
        if(jsonObject.has("NAME_CN"))
            entity.setNameCn(jsonObject.getString("NAME_CN"));
        if(jsonObject.has("NAME_EN"))
            entity.setNameEn(jsonObject.getString("NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        // An absent REMARK becomes "", while a present one is copied as is, even if it is itself
        // empty.
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        else
            entity.setRemark("");
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        else
            entity.setLastModifiedBy("");
        // Both branches store new Date(), so LAST_MODIFIED_TIME is always the conversion time and
        // the result does not depend on whether the key exists.
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        else
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts a sales KPI item definition with bilingual names. ORDER_NO and IS_DELETED go
     * through getInt, and everything else stays text.
     */
    public static FrSalesKpiItemEntity ToFrSalesKpiItemEntity(JSONObject jsonObject) throws JSONException {
        FrSalesKpiItemEntity entity = new FrSalesKpiItemEntity();
        if (jsonObject.has("SALES_INCREASE_ITEM_ID"))
            entity.setSalesIncreaseItemId(jsonObject.getString("SALES_INCREASE_ITEM_ID"));
        if (jsonObject.has("ITEM_NAME_CN"))
            entity.setItemNameCn(jsonObject.getString("ITEM_NAME_CN"));
        if (jsonObject.has("ITEM_NAME_EN"))
            entity.setItemNameEn(jsonObject.getString("ITEM_NAME_EN"));
        if (jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if (jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if (jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if (jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if (jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts an RMS category. PARENT_CATEGORY_ID is copied as given to link subcategories, with
     * no check that the parent exists. ORDER_NO and IS_DELETED are ints.
     */
    public static FrRmsCategoryEntity ToFrRmsCategoryEntity(JSONObject jsonObject) throws JSONException{
        FrRmsCategoryEntity entity = new FrRmsCategoryEntity();
        if(jsonObject.has("FR_RMS_CATEGORY_ID"))
            entity.setFrRmsCategoryId(jsonObject.getString("FR_RMS_CATEGORY_ID"));
        if(jsonObject.has("NAME_CN"))
            entity.setNameCn(jsonObject.getString("NAME_CN"));
        if(jsonObject.has("NAME_EN"))
            entity.setNameEn(jsonObject.getString("NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("PARENT_CATEGORY_ID"))
            entity.setParentCategoryId(jsonObject.getString("PARENT_CATEGORY_ID"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts an RMS item under FR_RMS_CATEGORY_ID. SCORE_OPTION is text, while ORDER_NO, IS_KEY,
     * IS_DELETED and STANDARD_SCORE use getInt. A standard score sent as 4.5 is therefore stored
     * as 4.
     */
    public static FrRmsItemEntity ToFrRmsItemEntity(JSONObject jsonObject) throws JSONException{
        FrRmsItemEntity entity = new FrRmsItemEntity();
        if(jsonObject.has("FR_RMS_ITEM_ID"))
            entity.setFrRmsItemId(jsonObject.getString("FR_RMS_ITEM_ID"));
        if(jsonObject.has("FR_RMS_CATEGORY_ID"))
            entity.setFrRmsCategoryId(jsonObject.getString("FR_RMS_CATEGORY_ID"));
        if(jsonObject.has("ITEM_NAME_CN"))
            entity.setItemNameCn(jsonObject.getString("ITEM_NAME_CN"));
        if(jsonObject.has("ITEM_NAME_EN"))
            entity.setItemNameEn(jsonObject.getString("ITEM_NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("SCORE_OPTION"))
            entity.setScoreOption(jsonObject.getString("SCORE_OPTION"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        // IS_KEY is kept as the int received; nothing here restricts it to 0 or 1.
        if(jsonObject.has("IS_KEY"))
            entity.setIsKey(jsonObject.getInt("IS_KEY"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        if(jsonObject.has("STANDARD_SCORE"))
            entity.setStandardScore(jsonObject.getInt("STANDARD_SCORE"));
        return entity;
    }
    /**
     * Converts a store photo zone with a single PHOTO_ZONE_NAME. The store photo zone converter
     * above instead reads Chinese and English names, zone type and a must-take flag.
     */
    public static FrStorePhotoZoneEntity ToFrStorePhotoZoneEntity(JSONObject jsonObject) throws JSONException{
        FrStorePhotoZoneEntity entity = new FrStorePhotoZoneEntity();
        if(jsonObject.has("PHOTO_ZONE_CODE"))
            entity.setPhotoZoneCode(jsonObject.getString("PHOTO_ZONE_CODE"));
        if(jsonObject.has("PHOTO_ZONE_NAME"))
            entity.setPhotoZoneName(jsonObject.getString("PHOTO_ZONE_NAME"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts a VM category, the top of a three-level chain: options point to items through
     * FR_VM_ITEM_ID, and items point to categories through FR_VM_CATEGORY_ID.
     */
    public static FrVmCategoryEntity ToFrVmCategoryEntity(JSONObject jsonObject) throws JSONException{
        FrVmCategoryEntity entity = new FrVmCategoryEntity();
        if(jsonObject.has("FR_VM_CATEGORY_ID"))
            entity.setFrVmCategoryId(jsonObject.getString("FR_VM_CATEGORY_ID"));
        if(jsonObject.has("CATEGORY_NAME_CN"))
            entity.setCategoryNameCn(jsonObject.getString("CATEGORY_NAME_CN"));
        if(jsonObject.has("CATEGORY_NAME_EN"))
            entity.setCategoryNameEn(jsonObject.getString("CATEGORY_NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts a VM item belonging to FR_VM_CATEGORY_ID. SCORE_OPTION stays text, and only
     * ORDER_NO and IS_DELETED are numeric.
     */
    public static FrVmItemEntity ToFrVmItemEntity(JSONObject jsonObject) throws JSONException{
        FrVmItemEntity entity = new FrVmItemEntity();
        if(jsonObject.has("FR_VM_ITEM_ID"))
            entity.setFrVmItemId(jsonObject.getString("FR_VM_ITEM_ID"));
        if(jsonObject.has("FR_VM_CATEGORY_ID"))
            entity.setFrVmCategoryId(jsonObject.getString("FR_VM_CATEGORY_ID"));
        if(jsonObject.has("ITEM_NAME_CN"))
            entity.setItemNameCn(jsonObject.getString("ITEM_NAME_CN"));
        if(jsonObject.has("ITEM_NAME_EN"))
            entity.setItemNameEn(jsonObject.getString("ITEM_NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("SCORE_OPTION"))
            entity.setScoreOption(jsonObject.getString("SCORE_OPTION"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts one selectable option of a VM item, linked by FR_VM_ITEM_ID, with bilingual names.
     * ORDER_NO sets its position among the item's options.
     */
    public static FrVmItemOptionEntity ToFrVmItemOptionEntity(JSONObject jsonObject) throws JSONException{
        FrVmItemOptionEntity entity = new FrVmItemOptionEntity();
        if(jsonObject.has("VM_ITEM_OPTION_ID"))
            entity.setVmItemOptionId(jsonObject.getString("VM_ITEM_OPTION_ID"));
        if(jsonObject.has("FR_VM_ITEM_ID"))
            entity.setFrVmItemId(jsonObject.getString("FR_VM_ITEM_ID"));
        if(jsonObject.has("NAME_CN"))
            entity.setNameCn(jsonObject.getString("NAME_CN"));
        if(jsonObject.has("NAME_EN"))
            entity.setNameEn(jsonObject.getString("NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts a KPI increase header keyed by FR_KPI_INCREASE_ID, which its item rows also carry.
     * Unlike the other check headers, it reads no STORE_CODE or USER_ID. Its five time keys are
     * stamped with the conversion time when present.
     */
    public static IstFrKpiIncreaseEntity ToIstFrKpiIncreaseEntity(JSONObject jsonObject) throws JSONException{
        IstFrKpiIncreaseEntity entity = new IstFrKpiIncreaseEntity();
        if(jsonObject.has("FR_KPI_INCREASE_ID"))
            entity.setFrKpiIncreaseId(jsonObject.getString("FR_KPI_INCREASE_ID"));
        if(jsonObject.has("WORK_MAIN_ID"))
            entity.setWorkMainId(jsonObject.getString("WORK_MAIN_ID"));
        if(jsonObject.has("WORK_DATE"))
            entity.setWorkDate(jsonObject.getString("WORK_DATE"));
        if(jsonObject.has("WORK_START_TIME"))
            entity.setWorkStartTime(new java.util.Date());
        if(jsonObject.has("WORK_END_TIME"))
            entity.setWorkEndTime(new java.util.Date());
        if(jsonObject.has("USER_SUBMIT_TIME"))
            entity.setUserSubmitTime(new java.util.Date());
        if(jsonObject.has("CLIENT_UPLOAD_TIME"))
            entity.setClientUploadTime(new java.util.Date());
        if(jsonObject.has("SERVER_INSERT_TIME"))
            entity.setServerInsertTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts one KPI increase line. CURRENT_VALUE, TARGET_VALUE and ACTUAL_RESULT_VALUE use
     * getDouble, so fractional values survive (12.5 stays 12.5), while STATUS is an int. PLAN_DATE
     * and FOLLOW_USER stay strings.
     */
    public static IstFrKpiIncreaseItemEntity ToIstFrKpiIncreaseItemEntity(JSONObject jsonObject) throws JSONException{
        IstFrKpiIncreaseItemEntity entity = new IstFrKpiIncreaseItemEntity();
        if(jsonObject.has("FR_KPI_INCREASE_ID"))
            entity.setFrKpiIncreaseId(jsonObject.getString("FR_KPI_INCREASE_ID"));
        if(jsonObject.has("FR_KPI_INCREASE_ITEM_ID"))
            entity.setFrKpiIncreaseItemId(jsonObject.getString("FR_KPI_INCREASE_ITEM_ID"));
        if(jsonObject.has("KPI_ITEM_CODE"))
            entity.setKpiItemCode(jsonObject.getString("KPI_ITEM_CODE"));
        // getDouble also accepts a numeric string such as "12.5"; a non-numeric value throws
        // JSONException and stops the conversion of the whole line.
        if(jsonObject.has("CURRENT_VALUE"))
            entity.setCurrentValue(jsonObject.getDouble("CURRENT_VALUE"));
        if(jsonObject.has("REASON_ANALYSE"))
            entity.setReasonAnalyse(jsonObject.getString("REASON_ANALYSE"));
        if(jsonObject.has("TARGET_VALUE"))
            entity.setTargetValue(jsonObject.getDouble("TARGET_VALUE"));
        // The key must be spelled exactly PLAN_DESCRPTION; any other spelling from the sender
        // leaves the plan description unset without an error.
        if(jsonObject.has("PLAN_DESCRPTION"))
            entity.setPlanDescrption(jsonObject.getString("PLAN_DESCRPTION"));
        if(jsonObject.has("SUPPORT_RESOURCE"))
            entity.setSupportResource(jsonObject.getString("SUPPORT_RESOURCE"));
        if(jsonObject.has("PLAN_DATE"))
            entity.setPlanDate(jsonObject.getString("PLAN_DATE"));
        if(jsonObject.has("FOLLOW_USER"))
            entity.setFollowUser(jsonObject.getString("FOLLOW_USER"));
        if(jsonObject.has("ACTUAL_RESULT_VALUE"))
            entity.setActualResultValue(jsonObject.getDouble("ACTUAL_RESULT_VALUE"));
        if(jsonObject.has("STATUS"))
            entity.setStatus(jsonObject.getInt("STATUS"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts an admired point entry: id, bilingual names, remark, order and deletion flag, with
     * ORDER_NO and IS_DELETED as ints.
     */
    public static OrAssAdmiredPointEntity ToOrAssAdmiredPointEntity(JSONObject jsonObject) throws JSONException{
        OrAssAdmiredPointEntity entity = new OrAssAdmiredPointEntity();
        if(jsonObject.has("ASS_ADMIRED_POINT_ID"))
            entity.setAssAdmiredPointId(jsonObject.getString("ASS_ADMIRED_POINT_ID"));
        if(jsonObject.has("NAME_CN"))
            entity.setNameCn(jsonObject.getString("NAME_CN"));
        if(jsonObject.has("NAME_EN"))
            entity.setNameEn(jsonObject.getString("NAME_EN"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts an elevated point entry with the same shape and type handling as the admired point
     * converter, differing only in its id key ASS_ELEVATED_POINT_ID.
     */
    public static OrAssElevatedPointEntity ToOrAssElevatedPointEntity(JSONObject jsonObject) throws JSONException{
        OrAssElevatedPointEntity entity = new OrAssElevatedPointEntity();
        if(jsonObject.has("ASS_ELEVATED_POINT_ID"))
            entity.setAssElevatedPointId(jsonObject.getString("ASS_ELEVATED_POINT_ID"));
        if(jsonObject.has("NAME_CN"))
            entity.setNameCn(jsonObject.getString("NAME_CN"));
        if(jsonObject.has("NAME_EN"))
            entity.setNameEn(jsonObject.getString("NAME_EN"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts an inventory category. ORDER_NO and IS_DELETED are ints, names are bilingual, and
     * LAST_MODIFIED_TIME is stamped with the current time when present.
     */
    public static OrInvCategoryEntity ToOrInvCategoryEntity(JSONObject jsonObject) throws JSONException {
        OrInvCategoryEntity entity = new OrInvCategoryEntity();
        if(jsonObject.has("OR_INV_CATEGORY_ID"))
            entity.setOrInvCategoryId(jsonObject.getString("OR_INV_CATEGORY_ID"));
        if(jsonObject.has("NAME_CN"))
            entity.setNameCn(jsonObject.getString("NAME_CN"));
        if(jsonObject.has("NAME_EN"))
            entity.setNameEn(jsonObject.getString("NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts an inventory item linked to its category by OR_INV_CATEGORY_ID. It has no score or
     * option fields, only names, order, remark and the deletion flag.
     */
    public static OrInvItemEntity ToOrInvItemEntity(JSONObject jsonObject) throws JSONException{
        OrInvItemEntity entity = new OrInvItemEntity();
        if(jsonObject.has("OR_INV_ITEM_ID"))
            entity.setOrInvItemId(jsonObject.getString("OR_INV_ITEM_ID"));
        if(jsonObject.has("OR_INV_CATEGORY_ID"))
            entity.setOrInvCategoryId(jsonObject.getString("OR_INV_CATEGORY_ID"));
        if(jsonObject.has("ITEM_NAME_CN"))
            entity.setItemNameCn(jsonObject.getString("ITEM_NAME_CN"));
        if(jsonObject.has("ITEM_NAME_EN"))
            entity.setItemNameEn(jsonObject.getString("ITEM_NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts an RMS category that carries a WEIGHT. The weight is read with getDouble, so a
     * value such as 0.25 keeps its fraction. It is not checked against the weights of other
     * categories.
     */
    public static OrRmsCategoryEntity ToOrRmsCategoryEntity(JSONObject jsonObject) throws JSONException{
        OrRmsCategoryEntity entity = new OrRmsCategoryEntity();
        if(jsonObject.has("OR_RMS_CATEGORY_ID"))
            entity.setOrRmsCategoryId(jsonObject.getString("OR_RMS_CATEGORY_ID"));
        if(jsonObject.has("NAME_CN"))
            entity.setNameCn(jsonObject.getString("NAME_CN"));
        if(jsonObject.has("NAME_EN"))
            entity.setNameEn(jsonObject.getString("NAME_EN"));
        if(jsonObject.has("WEIGHT"))
            entity.setWeight(jsonObject.getDouble("WEIGHT"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts a VM category with a report code, a type string and a parent link. ZERO_QTY is an
     * int and WEIGHT a double, so a weight of 0.3 is kept exactly as a double allows.
     */
    public static OrVmCategoryEntity ToOrVmCategoryEntity(JSONObject jsonObject) throws JSONException{
        OrVmCategoryEntity entity = new OrVmCategoryEntity();
        if(jsonObject.has("OR_VM_CATEGORY_ID"))
            entity.setOrVmCategoryId(jsonObject.getString("OR_VM_CATEGORY_ID"));
        if(jsonObject.has("VM_REPORT_CODE"))
            entity.setVmReportCode(jsonObject.getString("VM_REPORT_CODE"));
        if(jsonObject.has("CATEGORY_NAME_CN"))
            entity.setCategoryNameCn(jsonObject.getString("CATEGORY_NAME_CN"));
        if(jsonObject.has("CATEGORY_NAME_EN"))
            entity.setCategoryNameEn(jsonObject.getString("CATEGORY_NAME_EN"));
        if(jsonObject.has("CATEGORY_TYPE"))
            entity.setCategoryType(jsonObject.getString("CATEGORY_TYPE"));
        if(jsonObject.has("PARENT_CATEGORY_ID"))
            entity.setParentCategoryId(jsonObject.getString("PARENT_CATEGORY_ID"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        // ZERO_QTY must be numeric; a text value makes getInt throw JSONException and the category
        // is not converted.
        if(jsonObject.has("ZERO_QTY"))
            entity.setZeroQty(jsonObject.getInt("ZERO_QTY"));
        if(jsonObject.has("WEIGHT"))
            entity.setWeight(jsonObject.getDouble("WEIGHT"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts a VM item under OR_VM_CATEGORY_ID. SCORE_OPTION is text, and ORDER_NO and
     * IS_DELETED are ints.
     */
    public static OrVmItemEntity ToOrVmItemEntity(JSONObject jsonObject) throws JSONException{
        OrVmItemEntity entity = new OrVmItemEntity();
        if(jsonObject.has("OR_VM_ITEM_ID"))
            entity.setOrVmItemId(jsonObject.getString("OR_VM_ITEM_ID"));
        if(jsonObject.has("OR_VM_CATEGORY_ID"))
            entity.setOrVmCategoryId(jsonObject.getString("OR_VM_CATEGORY_ID"));
        if(jsonObject.has("ITEM_NAME_CN"))
            entity.setItemNameCn(jsonObject.getString("ITEM_NAME_CN"));
        if(jsonObject.has("ITEM_NAME_EN"))
            entity.setItemNameEn(jsonObject.getString("ITEM_NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("SCORE_OPTION"))
            entity.setScoreOption(jsonObject.getString("SCORE_OPTION"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts a store issue category. It may point to a parent through PARENT_CATEGORY_ID and
     * carries an integer TYPE, which is stored without any range check.
     */
    public static StoreIssueCategoryEntity ToStoreIssueCategoryEntity(JSONObject jsonObject) throws JSONException{
        StoreIssueCategoryEntity entity = new StoreIssueCategoryEntity();
        if(jsonObject.has("STORE_ISSUE_CATEGORY_ID"))
            entity.setStoreIssueCategoryId(jsonObject.getString("STORE_ISSUE_CATEGORY_ID"));
        if(jsonObject.has("PARENT_CATEGORY_ID"))
            entity.setParentCategoryId(jsonObject.getString("PARENT_CATEGORY_ID"));
        if(jsonObject.has("NAME_CN"))
            entity.setNameCn(jsonObject.getString("NAME_CN"));
        if(jsonObject.has("NAME_EN"))
            entity.setNameEn(jsonObject.getString("NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("TYPE"))
            entity.setType(jsonObject.getInt("TYPE"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts a store issue item, linked to its category by STORE_ISSUE_CATEGORY_ID, with
     * bilingual names, order and deletion flag.
     */
    public static StoreIssueItemEntity ToStoreIssueItemEntity(JSONObject jsonObject) throws JSONException{
        StoreIssueItemEntity entity = new StoreIssueItemEntity();
        if(jsonObject.has("STORE_ISSUE_ITEM_ID"))
            entity.setStoreIssueItemId(jsonObject.getString("STORE_ISSUE_ITEM_ID"));
        if(jsonObject.has("STORE_ISSUE_CATEGORY_ID"))
            entity.setStoreIssueCategoryId(jsonObject.getString("STORE_ISSUE_CATEGORY_ID"));
        if(jsonObject.has("NAME_CN"))
            entity.setNameCn(jsonObject.getString("NAME_CN"));
        if(jsonObject.has("NAME_EN"))
            entity.setNameEn(jsonObject.getString("NAME_EN"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getInt("ORDER_NO"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        return entity;
    }
    /**
     * Converts a score card item with bilingual photo zone, name and remark fields. ITEM_NO and
     * IS_DELETED are ints, while STANDARD_SCORE is read as a string, unlike the VM check item
     * converter.
     */
    public static NvmVmScoreCardItemEntity ToNvmVmScoreCardItemEntity(JSONObject jsonObject) throws JSONException{
        NvmVmScoreCardItemEntity entity = new NvmVmScoreCardItemEntity();
        if(jsonObject.has("SCORECARD_ITEM_ID"))
            entity.setScoreCardItemId(jsonObject.getString("SCORECARD_ITEM_ID"));
        if(jsonObject.has("PHOTO_ZONE_CN"))
            entity.setPhotoZoneCn(jsonObject.getString("PHOTO_ZONE_CN"));
        if(jsonObject.has("PHOTO_ZONE_EN"))
            entity.setPhotoZoneEn(jsonObject.getString("PHOTO_ZONE_EN"));
        if(jsonObject.has("ITEM_NO"))
            entity.setItemNo(jsonObject.getInt("ITEM_NO"));
        if(jsonObject.has("ITEM_NAME_CN"))
            entity.setItemNameCn(jsonObject.getString("ITEM_NAME_CN"));
        if(jsonObject.has("ITEM_NAME_EN"))
            entity.setItemNameEn(jsonObject.getString("ITEM_NAME_EN"));
        if(jsonObject.has("REMARK_CN"))
            entity.setRemarkCn(jsonObject.getString("REMARK_CN"));
        if(jsonObject.has("REMARK_EN"))
            entity.setRemarkEn(jsonObject.getString("REMARK_EN"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        // IS_KIDS arrives as a JSON boolean but is stored as a string flag: true becomes "1" and
        // false becomes "0". A numeric 1 or 0 makes getBoolean throw JSONException.
        if(jsonObject.has("IS_KIDS"))
            entity.setIsKids(jsonObject.getBoolean("IS_KIDS")?"1":"0");
        if(jsonObject.has("STANDARD_SCORE"))
            entity.setStandardScore(jsonObject.getString("STANDARD_SCORE"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        return entity;
    }
    /**
     * Converts a detail line of a score card item, linked by SCORECARD_ITEM_ID. Here ITEM_NO and
     * STANDARD_SCORE are strings, while IS_DELETED is an int.
     */
    public static NvmVmScoreCardItemDetailEntity ToNvmVmScoreCardItemDetailEntity(JSONObject jsonObject) throws JSONException{
        NvmVmScoreCardItemDetailEntity entity = new NvmVmScoreCardItemDetailEntity();
        if(jsonObject.has("SCORECARD_ITEM_ID"))
            entity.setScoreCardItemId(jsonObject.getString("SCORECARD_ITEM_ID"));
        if(jsonObject.has("SCORECARD_ITEM_DETAIL_ID"))
            entity.setScoreCardItemDetailId(jsonObject.getString("SCORECARD_ITEM_DETAIL_ID"));
        if(jsonObject.has("ITEM_NO"))
            entity.setItemNo(jsonObject.getString("ITEM_NO"));
        if(jsonObject.has("ITEM_NAME_CN"))
            entity.setItemNameCn(jsonObject.getString("ITEM_NAME_CN"));
        if(jsonObject.has("ITEM_NAME_EN"))
            entity.setItemNameEn(jsonObject.getString("ITEM_NAME_EN"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getInt("IS_DELETED"));
        if(jsonObject.has("STANDARD_SCORE"))
            entity.setStandardScore(jsonObject.getString("STANDARD_SCORE"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        // LAST_MODIFIED_TIME is passed through as the received string rather than replaced by the
        // current time, so this entity keeps the sender's timestamp text.
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(jsonObject.getString("LAST_MODIFIED_TIME"));
        return entity;
    }
    /**
     * Converts an issue photo zone with every value read as a string, including ORDER_NO,
     * IS_DELETED and IS_MUST, which the issue zone converter above reads with getInt.
     */
    public static FrIssuePhotoZoneEntity ToFrIssuePhotoZoneEntity(JSONObject jsonObject) throws JSONException{
        FrIssuePhotoZoneEntity entity = new FrIssuePhotoZoneEntity();
        if(jsonObject.has("ISSUE_ZONE_CODE"))
            entity.setIssueZoneCode(jsonObject.getString("ISSUE_ZONE_CODE"));
        if(jsonObject.has("ISSUE_ZONE_NAME_CN"))
            entity.setIssueZoneNameCn(jsonObject.getString("ISSUE_ZONE_NAME_CN"));
        if(jsonObject.has("ISSUE_ZONE_NAME_EN"))
            entity.setIssueZoneNameEn(jsonObject.getString("ISSUE_ZONE_NAME_EN"));
        if(jsonObject.has("ISSUE_TYPE"))
            entity.setIssueType(jsonObject.getString("ISSUE_TYPE"));
        if(jsonObject.has("ORDER_NO"))
            entity.setOrderNo(jsonObject.getString("ORDER_NO"));
        if(jsonObject.has("REMARK"))
            entity.setRemark(jsonObject.getString("REMARK"));
        if(jsonObject.has("IS_DELETED"))
            entity.setIsDeleted(jsonObject.getString("IS_DELETED"));
        if(jsonObject.has("IS_MUST"))
            entity.setIsMust(jsonObject.getString("IS_MUST"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        // As in the score card detail converter, LAST_MODIFIED_TIME is stored as the received
        // text, not stamped with the conversion time.
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(jsonObject.getString("LAST_MODIFIED_TIME"));
        if(jsonObject.has("DATA_SOURCE"))
            entity.setDataSource(jsonObject.getString("DATA_SOURCE"));
        return entity;
    }
    /**
     * Converts an onsite photo zone with all values read as strings, so PHOTO_NUM and ZONE_ORDER
     * are kept as text. LAST_MODIFIED_TIME is the sender's string.
     */
    public static NvmMstOnsitePhotozoneEntity ToNvmMstOnsitePhotozoneEntity(JSONObject jsonObject) throws JSONException{
        NvmMstOnsitePhotozoneEntity entity = new NvmMstOnsitePhotozoneEntity();
        if(jsonObject.has("ZONE_ID"))
            entity.setZoneId(jsonObject.getString("ZONE_ID"));
        if(jsonObject.has("ZONE_NAME_CN"))
            entity.setZoneNameCn(jsonObject.getString("ZONE_NAME_CN"));
        if(jsonObject.has("ZONE_NAME_EN"))
            entity.setZoneNameEn(jsonObject.getString("ZONE_NAME_EN"));
        // PHOTO_NUM is not parsed, so any count limit it implies is enforced only by code that
        // later reads the entity.
        if(jsonObject.has("PHOTO_NUM"))
            entity.setPhotoNum(jsonObject.getString("PHOTO_NUM"));
        if(jsonObject.has("ZONE_ORDER"))
            entity.setZoneOrder(jsonObject.getString("ZONE_ORDER"));
        if(jsonObject.has("ZONE_STATUS"))
            entity.setZoneStatus(jsonObject.getString("ZONE_STATUS"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(jsonObject.getString("LAST_MODIFIED_TIME"));
        if(jsonObject.has("DATA_SOURCE"))
            entity.setDataSource(jsonObject.getString("DATA_SOURCE"));
        return entity;
    }
    /**
     * Converts a store audit item. Each row repeats its parent's number and bilingual names, so a
     * parent can be shown without a separate lookup. Every value is a string, except
     * LAST_MODIFIED_TIME, which becomes the conversion time when present.
     */
    public static NvmMstStoreauditItemEntity ToNvmMstStoreauditItemEntity(JSONObject jsonObject) throws JSONException{
        NvmMstStoreauditItemEntity entity = new NvmMstStoreauditItemEntity();
        if(jsonObject.has("ITEM_ID"))
            entity.setItemId(jsonObject.getString("ITEM_ID"));
        if(jsonObject.has("ITEM_NO"))
            entity.setItemNo(jsonObject.getString("ITEM_NO"));
        if(jsonObject.has("ITEM_NAME_CN"))
            entity.setItemNameCn(jsonObject.getString("ITEM_NAME_CN"));
        if(jsonObject.has("ITEM_NAME_EN"))
            entity.setItemNameEn(jsonObject.getString("ITEM_NAME_EN"));
        // The parent fields are copied as given; nothing ties PARENT_ITEM_NO to the ITEM_NO of
        // another row here.
        if(jsonObject.has("PARENT_ITEM_NO"))
            entity.setParentItemNo(jsonObject.getString("PARENT_ITEM_NO"));
        if(jsonObject.has("PARENT_ITEM_NAME_CN"))
            entity.setParentItemNameCn(jsonObject.getString("PARENT_ITEM_NAME_CN"));
        if(jsonObject.has("PARENT_ITEM_NAME_EN"))
            entity.setParentItemNameEn(jsonObject.getString("PARENT_ITEM_NAME_EN"));
        if(jsonObject.has("STANDARD_SCORE"))
            entity.setStandardScore(jsonObject.getString("STANDARD_SCORE"));
        if(jsonObject.has("ITEM_STATUS"))
            entity.setItemStatus(jsonObject.getString("ITEM_STATUS"));
        if(jsonObject.has("PHOTO_NUM"))
            entity.setPhotoNum(jsonObject.getString("PHOTO_NUM"));
        // The source key is DATASOURCE with no underscore, the same spelling as the store photo
        // zone and VM check item converters.
        if(jsonObject.has("DATASOURCE"))
            entity.setDataSource(jsonObject.getString("DATASOURCE"));
        if(jsonObject.has("MUST_COMMENT"))
            entity.setMustComment(jsonObject.getString("MUST_COMMENT"));
        if(jsonObject.has("ITEM_DESCRIPTION_CN"))
            entity.setItemDescriptionCn(jsonObject.getString("ITEM_DESCRIPTION_CN"));
        if(jsonObject.has("ITEM_DESCRIPTION_EN"))
            entity.setItemDescriptionEn(jsonObject.getString("ITEM_DESCRIPTION_EN"));
        if(jsonObject.has("LAST_MODIFIED_BY"))
            entity.setLastModifiedBy(jsonObject.getString("LAST_MODIFIED_BY"));
        if(jsonObject.has("LAST_MODIFIED_TIME"))
            entity.setLastModifiedTime(new java.util.Date());
        // SCORE_OPTION is read after the timestamp, but since each key is independent, the order
        // of these blocks does not change the resulting entity.
        if(jsonObject.has("SCORE_OPTION"))
            entity.setScoreOption(jsonObject.getString("SCORE_OPTION"));
        return entity;
    }

}
