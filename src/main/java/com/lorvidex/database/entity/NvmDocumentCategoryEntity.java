/*
 * Wraps one row of the document category table, and every accessor reads or writes a value through
 * the inherited GetData and SetData, keyed by a column constant of NvmDocumentCategoryTable. Text
 * and number columns pass through with only a cast. The created and last-modified times are kept
 * as text in the "yyyy-MM-dd HH:mm:ss" pattern and converted to and from Date on each call.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmDocumentCategoryTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmDocumentCategoryEntity extends EntityBase {

    /**
     * Narrows the inherited schema field to the category table type; the cast holds because the
     * constructor assigns that table's Current() instance.
     */
    public NvmDocumentCategoryTable TableSchema(){
        return (NvmDocumentCategoryTable)(_tableSchema);
    }
    
    public NvmDocumentCategoryEntity(){
        super();
        // Assigned after super() returns, so the narrowing cast in TableSchema matches the schema
        // the entity actually holds.
        _tableSchema = NvmDocumentCategoryTable.Current();
    }

    public String getCategoryId(){
        return (String)GetData(NvmDocumentCategoryTable.C_CATEGORY_ID);
    }
    
    public void setCategoryId(String categoryId){
        SetData(NvmDocumentCategoryTable.C_CATEGORY_ID,categoryId);
    }

    public String getCategoryName(){
        return (String)GetData(NvmDocumentCategoryTable.C_CATEGORY_NAME);
    }
    
    public void setCategoryName(String categoryName){
        SetData(NvmDocumentCategoryTable.C_CATEGORY_NAME,categoryName);
    }

    public String getCategoryDescription(){
        return (String)GetData(NvmDocumentCategoryTable.C_CATEGORY_DESCRIPTION);
    }
    
    public void setCategoryDescription(String categoryDescription){
        SetData(NvmDocumentCategoryTable.C_CATEGORY_DESCRIPTION,categoryDescription);
    }

    public Integer getCategoryOrder(){
        // The cast throws ClassCastException if the stored value is not an Integer, for instance
        // when the column was filled with text.
        return (Integer)GetData(NvmDocumentCategoryTable.C_CATEGORY_ORDER);
    }
    
    public void setCategoryOrder(Integer categoryOrder){
        SetData(NvmDocumentCategoryTable.C_CATEGORY_ORDER,categoryOrder);
    }

    public Integer getIsDeleted(){
        return (Integer)GetData(NvmDocumentCategoryTable.C_IS_DELETED);
    }
    
    public void setIsDeleted(Integer isDeleted){
        SetData(NvmDocumentCategoryTable.C_IS_DELETED,isDeleted);
    }

    public String getCreatedBy(){
        return (String)GetData(NvmDocumentCategoryTable.C_CREATED_BY);
    }
    
    public void setCreatedBy(String createdBy){
        SetData(NvmDocumentCategoryTable.C_CREATED_BY,createdBy);
    }

    public Date getCreatedTime() throws ParseException {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state and
        // is not thread-safe; it parses in the default time zone, and text that does not match the
        // pattern raises ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.parse((String)GetData(NvmDocumentCategoryTable.C_CREATED_TIME));
    }

    public void setCreatedTime(Date createdTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds are the finest unit the pattern keeps, so a time of 09:05:07.830 is stored with
        // "09:05:07" and reads back with zero milliseconds.
        SetData(NvmDocumentCategoryTable.C_CREATED_TIME,simpleDateFormat.format(createdTime));
    }

    public String getLastModifiedBy(){
        return (String)GetData(NvmDocumentCategoryTable.C_LAST_MODIFIED_BY);
    }
    
    public void setLastModifiedBy(String lastModifiedBy){
        SetData(NvmDocumentCategoryTable.C_LAST_MODIFIED_BY,lastModifiedBy);
    }

    public Date getLastModifiedTime() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.parse((String)GetData(NvmDocumentCategoryTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date lastModifiedTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmDocumentCategoryTable.C_LAST_MODIFIED_TIME,simpleDateFormat.format(lastModifiedTime));
    }


}
