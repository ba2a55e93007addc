/*
 * Typed accessor wrapper over an EntityBase record tied to NvmVisitPlanDetailUpdateTable. The
 * constructor binds that table's Current() schema, and each property maps one column through
 * GetData and SetData. Besides its own id, the record carries UpdateId and VisitPlanMainId, the
 * same field names NvmVisitPlanMainUpdateEntity exposes. Every field is a String except the
 * last-modified time, which is stored as yyyy-MM-dd HH:mm:ss text and converted to and from Date
 * by its accessors.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmVisitPlanDetailUpdateTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmVisitPlanDetailUpdateEntity extends EntityBase
{
    @Override
    public NvmVisitPlanDetailUpdateTable TableSchema()
    {
        return (NvmVisitPlanDetailUpdateTable) _tableSchema;
    }

    public NvmVisitPlanDetailUpdateEntity()
    {
        super();
        _tableSchema = NvmVisitPlanDetailUpdateTable.Current();
    }

    public String getVisitPlanDetailUpdateId()
    {
        return (String) GetData(NvmVisitPlanDetailUpdateTable.C_VISIT_PLAN_DETAIL_UPDATE_ID);
    }

    public void setVisitPlanDetailUpdateId(String value)
    {
        SetData(NvmVisitPlanDetailUpdateTable.C_VISIT_PLAN_DETAIL_UPDATE_ID, value);
    }

    public String getUpdateId()
    {
        return (String) GetData(NvmVisitPlanDetailUpdateTable.C_UPDATE_ID);
    }

    public void setUpdateId(String value)
    {
        SetData(NvmVisitPlanDetailUpdateTable.C_UPDATE_ID, value);
    }

    public String getVisitPlanMainId()
    {
        return (String) GetData(NvmVisitPlanDetailUpdateTable.C_VISIT_PLAN_MAIN_ID);
    }

    public void setVisitPlanMainId(String value)
    {
        SetData(NvmVisitPlanDetailUpdateTable.C_VISIT_PLAN_MAIN_ID, value);
    }

    public String getTaskType()
    {
        return (String) GetData(NvmVisitPlanDetailUpdateTable.C_TASK_TYPE);
    }

    public void setTaskType(String value)
    {
        SetData(NvmVisitPlanDetailUpdateTable.C_TASK_TYPE, value);
    }

    public String getTaskName()
    {
        return (String) GetData(NvmVisitPlanDetailUpdateTable.C_TASK_NAME);
    }

    public void setTaskName(String value)
    {
        SetData(NvmVisitPlanDetailUpdateTable.C_TASK_NAME, value);
    }

    /**
     * The visit date stays as raw text with no parsing or format check, unlike the last-modified
     * time below, so its layout is whatever the writer supplied.
     */
    public String getVisitDate()
    {
        return (String) GetData(NvmVisitPlanDetailUpdateTable.C_VISIT_DATE);
    }

    public void setVisitDate(String value)
    {
        SetData(NvmVisitPlanDetailUpdateTable.C_VISIT_DATE, value);
    }

    public String getStoreCode()
    {
        return (String) GetData(NvmVisitPlanDetailUpdateTable.C_STORE_CODE);
    }

    public void setStoreCode(String value)
    {
        SetData(NvmVisitPlanDetailUpdateTable.C_STORE_CODE, value);
    }

    public String getRemark()
    {
        return (String) GetData(NvmVisitPlanDetailUpdateTable.C_REMARK);
    }

    public void setRemark(String value)
    {
        SetData(NvmVisitPlanDetailUpdateTable.C_REMARK, value);
    }

    public String getStatus()
    {
        return (String) GetData(NvmVisitPlanDetailUpdateTable.C_STATUS);
    }

    public void setStatus(String value)
    {
        SetData(NvmVisitPlanDetailUpdateTable.C_STATUS, value);
    }

    public String getLastModifiedBy()
    {
        return (String) GetData(NvmVisitPlanDetailUpdateTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value)
    {
        SetData(NvmVisitPlanDetailUpdateTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * Any text under this column that does not begin with the pattern makes parse throw
     * ParseException. Callers must handle it because the method declares it.
     */
    public Date getLastModifiedTime() throws ParseException
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse((String) GetData(NvmVisitPlanDetailUpdateTable.C_LAST_MODIFIED_TIME));
    }

    /**
     * The formatter is created per call because SimpleDateFormat keeps mutable state and must not
     * be shared across threads. A Date 999 ms past a second is stored truncated to the whole
     * second.
     */
    public void setLastModifiedTime(Date value)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmVisitPlanDetailUpdateTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }
}
