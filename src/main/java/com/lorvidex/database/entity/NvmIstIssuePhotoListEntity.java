/*
 * Models one photo record with getters and setters that go through the inherited GetData and
 * SetData, keyed by NvmIstIssuePhotoListTable constants. The record holds an issue check ID and an
 * issue zone code alongside its photo paths and a comment. Issue type, photo type, the tracking
 * flag and the tracking user type are all handled as strings. Only the server insert and
 * last-modified times are converted between Date and "yyyy-MM-dd HH:mm:ss" text.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIstIssuePhotoListTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmIstIssuePhotoListEntity extends EntityBase {

    public NvmIstIssuePhotoListTable TableSchema(){
        return (NvmIstIssuePhotoListTable)(_tableSchema);
    }
    
    public NvmIstIssuePhotoListEntity(){
        super();
        // Assigned after super() returns, so TableSchema can narrow the inherited field to this
        // table type.
        _tableSchema = NvmIstIssuePhotoListTable.Current();
    }

    public String getIstIssuePhotoListId(){
        return (String)GetData(NvmIstIssuePhotoListTable.C_IST_ISSUE_PHOTO_LIST_ID);
    }
    
    public void setIstIssuePhotoListId(String istIssuePhotoListId){
        SetData(NvmIstIssuePhotoListTable.C_IST_ISSUE_PHOTO_LIST_ID,istIssuePhotoListId);
    }

    public String getIssueCheckId(){
        return (String)GetData(NvmIstIssuePhotoListTable.C_ISSUE_CHECK_ID);
    }
    
    public void setIssueCheckId(String issueCheckId){
        SetData(NvmIstIssuePhotoListTable.C_ISSUE_CHECK_ID,issueCheckId);
    }

    public String getIssueZoneCode(){
        return (String)GetData(NvmIstIssuePhotoListTable.C_ISSUE_ZONE_CODE);
    }
    
    public void setIssueZoneCode(String issueZoneCode){
        SetData(NvmIstIssuePhotoListTable.C_ISSUE_ZONE_CODE,issueZoneCode);
    }

    public String getIssueType(){
        // Read as String here, but NvmIssuePhotoZoneEntity reads its issue type as Integer, so an
        // equals check between the two values is false unless one is converted first.
        return (String)GetData(NvmIstIssuePhotoListTable.C_ISSUE_TYPE);
    }
    
    public void setIssueType(String issueType){
        SetData(NvmIstIssuePhotoListTable.C_ISSUE_TYPE,issueType);
    }

    public String getPhotoType(){
        return (String)GetData(NvmIstIssuePhotoListTable.C_PHOTO_TYPE);
    }
    
    public void setPhotoType(String photoType){
        SetData(NvmIstIssuePhotoListTable.C_PHOTO_TYPE,photoType);
    }

    public String getIssueNeedTracking(){
        // Kept as text, so the tracking flag is whatever string the caller stored, with no
        // conversion to a boolean.
        return (String)GetData(NvmIstIssuePhotoListTable.C_ISSUE_NEED_TRACKING);
    }
    
    public void setIssueNeedTracking(String issueNeedTracking){
        SetData(NvmIstIssuePhotoListTable.C_ISSUE_NEED_TRACKING,issueNeedTracking);
    }

    public String getTrackingUserType(){
        return (String)GetData(NvmIstIssuePhotoListTable.C_TRACKING_USER_TYPE);
    }
    
    public void setTrackingUserType(String trackingUserType){
        SetData(NvmIstIssuePhotoListTable.C_TRACKING_USER_TYPE,trackingUserType);
    }

    public String getInitialPhotoPath(){
        // The initial and compressed photo paths are separate columns, and setting one leaves the
        // other unchanged.
        return (String)GetData(NvmIstIssuePhotoListTable.C_INITIAL_PHOTO_PATH);
    }
    
    public void setInitialPhotoPath(String initialPhotoPath){
        SetData(NvmIstIssuePhotoListTable.C_INITIAL_PHOTO_PATH,initialPhotoPath);
    }

    public String getCompressPhotoPath(){
        return (String)GetData(NvmIstIssuePhotoListTable.C_COMPRESS_PHOTO_PATH);
    }
    
    public void setCompressPhotoPath(String compressPhotoPath){
        SetData(NvmIstIssuePhotoListTable.C_COMPRESS_PHOTO_PATH,compressPhotoPath);
    }

    public String getComment(){
        return (String)GetData(NvmIstIssuePhotoListTable.C_COMMENT);
    }
    
    public void setComment(String comment){
        SetData(NvmIstIssuePhotoListTable.C_COMMENT,comment);
    }

    public Date getServerInsertTime() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsed in the default time zone with a formatter made for this call; text in another
        // layout throws ParseException.
        return simpleDateFormat.parse((String)GetData(NvmIstIssuePhotoListTable.C_SERVER_INSERT_TIME));
    }

    public void setServerInsertTime(Date serverInsertTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Only whole seconds are kept, so 16:42:05.120 is stored with "16:42:05".
        SetData(NvmIstIssuePhotoListTable.C_SERVER_INSERT_TIME,simpleDateFormat.format(serverInsertTime));
    }

    public String getLastModifiedBy(){
        return (String)GetData(NvmIstIssuePhotoListTable.C_LAST_MODIFIED_BY);
    }
    
    public void setLastModifiedBy(String lastModifiedBy){
        SetData(NvmIstIssuePhotoListTable.C_LAST_MODIFIED_BY,lastModifiedBy);
    }

    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This uses the same pattern as the server insert time, so the two parsed values can be
        // compared to the second.
        return simpleDateFormat.parse((String)GetData(NvmIstIssuePhotoListTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date lastModifiedTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmIstIssuePhotoListTable.C_LAST_MODIFIED_TIME,simpleDateFormat.format(lastModifiedTime));
    }

}
