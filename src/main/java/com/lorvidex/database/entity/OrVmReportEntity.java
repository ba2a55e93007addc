/*
 * Wraps one row of the table described by OrVmReportTable as typed accessors over the column
 * values kept by EntityBase, reading with GetData and writing with SetData under the table's
 * column constants. The report code column is what OrVmCategoryEntity stores to tie categories to
 * a report. The last-modified time is written as formatted text, and its getter passes any
 * ParseException from toDate on to the caller.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.OrVmReportTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrVmReportEntity extends EntityBase{

    /**
     * Returns the schema set by the constructor, cast to OrVmReportTable.
     */
    public OrVmReportTable TableSchema() {
        return (OrVmReportTable)_tableSchema;
    }

    public OrVmReportEntity() {
        _tableSchema = OrVmReportTable.Current();
    }

    public String getVmReportCode(){
        return (String) GetData(OrVmReportTable.C_VM_REPORT_CODE);
    }

    public void setVmReportCode(String vmReportCode){SetData(OrVmReportTable.C_VM_REPORT_CODE,vmReportCode);}

    public String getVmReportName(){
        return (String) GetData(OrVmReportTable.C_VM_REPORT_NAME);
    }

    public void setVmReportName(String vmReportName){SetData(OrVmReportTable.C_VM_REPORT_NAME,vmReportName);}

    public String getRemark(){
        return (String) GetData(OrVmReportTable.C_REMARK);
    }

    public void setRemark(String remark){SetData(OrVmReportTable.C_REMARK,remark);}

    public String getLastModifiedBy(){
        return (String) GetData(OrVmReportTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String lastModifiedBy){SetData(OrVmReportTable.C_LAST_MODIFIED_BY,lastModifiedBy);}

    /**
     * Parses the String written by the setter back into a Date; a stored Date is returned as is.
     */
    public Date getLastModifiedTime() throws ParseException {
        return toDate(GetData(OrVmReportTable.C_LAST_MODIFIED_TIME));
    }

    public void setLastModifiedTime(Date lastModifiedTime){
        // A new SimpleDateFormat on each call avoids sharing a non-thread-safe formatter; a null
        // Date throws NullPointerException from format, and milliseconds are dropped.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = formatter.format(lastModifiedTime);
        SetData(OrVmReportTable.C_LAST_MODIFIED_TIME,date);
    }
}
