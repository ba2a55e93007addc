/*
 * Represents one photo zone row of NvmIssuePhotoZoneTable, and each value goes through the
 * inherited GetData and SetData keyed by that table's constants. The getters are named PhotoZone,
 * but they use the issue zone code and name constants, so both names refer to the same columns.
 * Only the last-modified time is converted: it is held as "yyyy-MM-dd HH:mm:ss" text and parsed
 * into a Date on each read.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmIssuePhotoZoneTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmIssuePhotoZoneEntity extends EntityBase {

    public NvmIssuePhotoZoneTable TableSchema(){
        return (NvmIssuePhotoZoneTable)(_tableSchema);
    }
    
    public NvmIssuePhotoZoneEntity(){
        super();
        // Assigned after super() returns, so the narrowing cast in TableSchema matches the stored
        // schema.
        _tableSchema = NvmIssuePhotoZoneTable.Current();
    }

    public String getPhotoZoneCode(){
        // Reads the C_ISSUE_ZONE_CODE column, the same column that setPhotoZoneCode writes.
        return (String)GetData(NvmIssuePhotoZoneTable.C_ISSUE_ZONE_CODE);
    }
    
    public void setPhotoZoneCode(String photoZoneCode){
        SetData(NvmIssuePhotoZoneTable.C_ISSUE_ZONE_CODE,photoZoneCode);
    }

    public String getPhotoZoneNameCn(){
        return (String)GetData(NvmIssuePhotoZoneTable.C_ISSUE_ZONE_NAME_CN);
    }
    
    public void setPhotoZoneNameCn(String photoZoneNameCn){
        SetData(NvmIssuePhotoZoneTable.C_ISSUE_ZONE_NAME_CN,photoZoneNameCn);
    }

    public String getPhotoZoneNameEn(){
        return (String)GetData(NvmIssuePhotoZoneTable.C_ISSUE_ZONE_NAME_EN);
    }
    
    public void setPhotoZoneNameEn(String photoZoneNameEn){
        SetData(NvmIssuePhotoZoneTable.C_ISSUE_ZONE_NAME_EN,photoZoneNameEn);
    }

    public Integer getIssueType(){
        return (Integer)GetData(NvmIssuePhotoZoneTable.C_ISSUE_TYPE);
    }
    
    public void setIssueType(Integer issueType){
        SetData(NvmIssuePhotoZoneTable.C_ISSUE_TYPE,issueType);
    }

    public Integer getOrderNo(){
        return (Integer)GetData(NvmIssuePhotoZoneTable.C_ORDER_NO);
    }
    
    public void setOrderNo(Integer orderNo){
        SetData(NvmIssuePhotoZoneTable.C_ORDER_NO,orderNo);
    }

    public String getRemark(){
        return (String)GetData(NvmIssuePhotoZoneTable.C_REMARK);
    }
    
    public void setRemark(String remark){
        SetData(NvmIssuePhotoZoneTable.C_REMARK,remark);
    }

    public Integer getIsDeleted(){
        return (Integer)GetData(NvmIssuePhotoZoneTable.C_IS_DELETED);
    }
    
    public void setIsDeleted(Integer isDeleted){
        SetData(NvmIssuePhotoZoneTable.C_IS_DELETED,isDeleted);
    }

    public Integer getIsMust(){
        // Cast to Integer, so the stored flag must be an Integer; a Boolean stored here would
        // throw ClassCastException.
        return (Integer)GetData(NvmIssuePhotoZoneTable.C_IS_MUST);
    }
    
    public void setIsMust(Integer isMust){
        SetData(NvmIssuePhotoZoneTable.C_IS_MUST,isMust);
    }

    public String getLastModifiedBy(){
        return (String)GetData(NvmIssuePhotoZoneTable.C_LAST_MODIFIED_BY);
    }
    
    public void setLastModifiedBy(String lastModifiedBy){
        SetData(NvmIssuePhotoZoneTable.C_LAST_MODIFIED_BY,lastModifiedBy);
    }

    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsed with a fresh formatter in the default time zone, and text in any layout other
        // than the pattern throws ParseException.
        return simpleDateFormat.parse((String)GetData(NvmIssuePhotoZoneTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date lastModifiedTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmIssuePhotoZoneTable.C_LAST_MODIFIED_TIME,simpleDateFormat.format(lastModifiedTime));
    }

    public String getDataSource(){
        // Uses the C_DATASOURCE constant and returns the stored text without conversion.
        return (String)GetData(NvmIssuePhotoZoneTable.C_DATASOURCE);
    }

    public void setDataSource(String datasource){
        SetData(NvmIssuePhotoZoneTable.C_DATASOURCE,datasource);
    }
}
