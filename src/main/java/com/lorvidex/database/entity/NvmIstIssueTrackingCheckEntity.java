/*
 * Holds one issue tracking check row and passes each value straight through the inherited GetData
 * and SetData, keyed by NvmIstIssueTrackingCheckTable constants, with no conversion beyond a
 * String cast.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstIssueTrackingCheckTable;

public class NvmIstIssueTrackingCheckEntity extends EntityBase {

    public NvmIstIssueTrackingCheckTable TableSchema(){
        return (NvmIstIssueTrackingCheckTable)(_tableSchema);
    }
    
    public NvmIstIssueTrackingCheckEntity(){
        super();
        // Assigned after super() returns, so TableSchema can narrow the inherited field to this
        // table type.
        _tableSchema = NvmIstIssueTrackingCheckTable.Current();
    }

    public String getIssueTrackingCheckId(){
        return (String)GetData(NvmIstIssueTrackingCheckTable.C_ISSUE_TRACKING_CHECK_ID);
    }
    
    public void setIssueTrackingCheckId(String issueTrackingCheckId){
        SetData(NvmIstIssueTrackingCheckTable.C_ISSUE_TRACKING_CHECK_ID,issueTrackingCheckId);
    }
    public String getStoreCode(){
        return (String)GetData(NvmIstIssueTrackingCheckTable.C_STORE_CODE);
    }

    public void setStoreCode(String storeCode){
        SetData(NvmIstIssueTrackingCheckTable.C_STORE_CODE,storeCode);
    }

    public String getStatus(){
        // Stored as free text, so the entity accepts any status string without checking it.
        return (String)GetData(NvmIstIssueTrackingCheckTable.C_STATUS);
    }

    public void setStatus(String status){
        SetData(NvmIstIssueTrackingCheckTable.C_STATUS,status);
    }

    public String getTrackingDate(){
        // The other entities parse their time columns, but the tracking date is never parsed, so
        // its format is whatever text the caller set.
        return (String)GetData(NvmIstIssueTrackingCheckTable.C_TRACKING_DATE);
    }
    
    public void setTrackingDate(String trackingDate){
        SetData(NvmIstIssueTrackingCheckTable.C_TRACKING_DATE,trackingDate);
    }

    public String getUserId(){
        return (String)GetData(NvmIstIssueTrackingCheckTable.C_USER_ID);
    }
    
    public void setUserId(String userId){
        SetData(NvmIstIssueTrackingCheckTable.C_USER_ID,userId);
    }

}
