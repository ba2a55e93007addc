/*
 * Maps one row of the document table onto get and set pairs that route every value through the
 * inherited GetData and SetData, keyed by NvmDocumentTable column constants. Plain columns come
 * back with a cast to String, Integer or Boolean, so callers must store values of that same type.
 * The open, created and last-modified times are held as "yyyy-MM-dd HH:mm:ss" text and turned into
 * Date objects on each read. The download flag and progress columns are plain strings that the
 * entity neither checks nor converts.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmDocumentTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmDocumentEntity extends EntityBase {

    /**
     * Narrows the inherited schema to NvmDocumentTable, matching the instance the constructor
     * assigns.
     */
    public NvmDocumentTable TableSchema(){
        return (NvmDocumentTable)(_tableSchema);
    }
    
    public NvmDocumentEntity(){
        super();
        // Assigned after super() returns; TableSchema relies on this being a NvmDocumentTable.
        _tableSchema = NvmDocumentTable.Current();
    }

    public String getDocumentId(){
        return (String)GetData(NvmDocumentTable.C_DOCUMENT_ID);
    }
    
    public void setDocumentId(String documentId){
        SetData(NvmDocumentTable.C_DOCUMENT_ID,documentId);
    }

    public String getCategoryId(){
        return (String)GetData(NvmDocumentTable.C_CATEGORY_ID);
    }
    
    public void setCategoryId(String categoryId){
        SetData(NvmDocumentTable.C_CATEGORY_ID,categoryId);
    }

    public String getDocName(){
        return (String)GetData(NvmDocumentTable.C_DOC_NAME);
    }
    
    public void setDocName(String docName){
        SetData(NvmDocumentTable.C_DOC_NAME,docName);
    }

    /**
     * Reads a column separate from getDocName; the two names are stored independently, and setting
     * one never touches the other.
     */
    public String getDocNameEN(){
        return (String)GetData(NvmDocumentTable.C_DOC_NAME_EN);
    }
    
    public void setDocNameEN(String docNameEn){
        SetData(NvmDocumentTable.C_DOC_NAME_EN,docNameEn);
    }

    public String getDocLogoUrl(){
        return (String)GetData(NvmDocumentTable.C_DOC_LOGO_URL);
    }
    
    public void setDocLogoUrl(String docLogoUrl){
        SetData(NvmDocumentTable.C_DOC_LOGO_URL,docLogoUrl);
    }

    public String getDocFileName(){
        return (String)GetData(NvmDocumentTable.C_DOC_FILE_NAME);
    }
    
    public void setDocFileName(String docFileName){
        SetData(NvmDocumentTable.C_DOC_FILE_NAME,docFileName);
    }

    public String getDocFileUrl(){
        return (String)GetData(NvmDocumentTable.C_DOC_FILE_URL);
    }
    
    public void setDocFileUrl(String docFileUrl){
        SetData(NvmDocumentTable.C_DOC_FILE_URL,docFileUrl);
    }

    public Integer getDocFileSize(){
        // The value is cast straight to Integer, so a size the caller stored as a Long or any
        // other type makes this throw ClassCastException.
        return (Integer)GetData(NvmDocumentTable.C_DOC_FILE_SIZE);
    }
    
    public void setDocFileSize(Integer docFileSize){
        SetData(NvmDocumentTable.C_DOC_FILE_SIZE,docFileSize);
    }

    public String getDocDescription(){
        return (String)GetData(NvmDocumentTable.C_DOC_DESCRIPTION);
    }
    
    public void setDocDescription(String docDescription){
        SetData(NvmDocumentTable.C_DOC_DESCRIPTION,docDescription);
    }

    public Integer getDocOrder(){
        return (Integer)GetData(NvmDocumentTable.C_DOC_ORDER);
    }
    
    public void setDocOrder(Integer docOrder){
        SetData(NvmDocumentTable.C_DOC_ORDER,docOrder);
    }

    public Boolean getIsDeleted(){
        // The category and photo zone entities read their deletion flag as Integer, but this
        // column is read as Boolean, so a 0 or 1 written here as an Integer fails the cast.
        return (Boolean)GetData(NvmDocumentTable.C_IS_DELETED);
    }
    
    public void setIsDeleted(Boolean isDeleted){
        SetData(NvmDocumentTable.C_IS_DELETED,isDeleted);
    }

    public Date getOpenDate() throws ParseException {
        // Built per call because SimpleDateFormat is not thread-safe. Parsing uses the default
        // time zone and the default lenient mode, so an out-of-range field such as minute 75 rolls
        // over into the next hour instead of failing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.parse((String)GetData(NvmDocumentTable.C_OPEN_DATE));
    }

    public void setOpenDate(Date openDate){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Milliseconds are dropped by the pattern, so 14:30:59.999 is stored with "14:30:59", and
        // getOpenDate later returns a Date at the start of that second.
        SetData(NvmDocumentTable.C_OPEN_DATE,simpleDateFormat.format(openDate));
    }

    public String getCreatedBy(){
        return (String)GetData(NvmDocumentTable.C_CREATED_BY);
    }
    
    public void setCreatedBy(String createdBy){
        SetData(NvmDocumentTable.C_CREATED_BY,createdBy);
    }

    public Date getCreatedTime() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.parse((String)GetData(NvmDocumentTable.C_CREATED_TIME));
    }

    public void setCreatedTime(Date createdTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmDocumentTable.C_CREATED_TIME,simpleDateFormat.format(createdTime));
    }

    public String getLastModifiedBy(){
        return (String)GetData(NvmDocumentTable.C_LAST_MODIFIED_BY);
    }
    
    public void setLastModifiedBy(String lastModifiedBy){
        SetData(NvmDocumentTable.C_LAST_MODIFIED_BY,lastModifiedBy);
    }

    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.parse((String)GetData(NvmDocumentTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date lastModifiedTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmDocumentTable.C_LAST_MODIFIED_TIME,simpleDateFormat.format(lastModifiedTime));
    }

    public String getIsDownload(){
        // Kept as raw text with no conversion, so whatever string the caller stored is returned
        // unchanged.
        return (String)GetData(NvmDocumentTable.C_IS_DOWNLOAD);
    }

    public void setIsDownload(String isDownload){
        SetData(NvmDocumentTable.C_IS_DOWNLOAD,isDownload);
    }

    public String getDownloadProcess(){
        return (String)GetData(NvmDocumentTable.C_DOWNLOAD_PROCESS);
    }

    public void setDownloadProcess(String downloadProcess){
        SetData(NvmDocumentTable.C_DOWNLOAD_PROCESS,downloadProcess);
    }
}
