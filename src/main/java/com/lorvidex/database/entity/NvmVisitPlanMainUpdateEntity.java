/*
 * Typed accessor wrapper over an EntityBase record tied to NvmVisitPlanMainUpdateTable. The
 * constructor binds that table's Current() schema, and each property reads or writes one column
 * via GetData and SetData with a cast to the property's type. Total hours is an Integer, and the
 * plan's start and end dates are plain String values with no conversion. The last-modified time is
 * held as yyyy-MM-dd HH:mm:ss text that the setter formats from a Date and the getter parses back.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmVisitPlanMainUpdateTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmVisitPlanMainUpdateEntity extends EntityBase
{
    @Override
    public NvmVisitPlanMainUpdateTable TableSchema()
    {
        return (NvmVisitPlanMainUpdateTable) _tableSchema;
    }

    public NvmVisitPlanMainUpdateEntity()
    {
        super();
        _tableSchema = NvmVisitPlanMainUpdateTable.Current();
    }

    public String getUpdateId()
    {
        return (String) GetData(NvmVisitPlanMainUpdateTable.C_UPDATE_ID);
    }

    public void setUpdateId(String value)
    {
        SetData(NvmVisitPlanMainUpdateTable.C_UPDATE_ID, value);
    }

    public String getVisitPlanMainId()
    {
        return (String) GetData(NvmVisitPlanMainUpdateTable.C_VISIT_PLAN_MAIN_ID);
    }

    public void setVisitPlanMainId(String value)
    {
        SetData(NvmVisitPlanMainUpdateTable.C_VISIT_PLAN_MAIN_ID, value);
    }

    public String getPlanName()
    {
        return (String) GetData(NvmVisitPlanMainUpdateTable.C_PLAN_NAME);
    }

    public void setPlanName(String value)
    {
        SetData(NvmVisitPlanMainUpdateTable.C_PLAN_NAME, value);
    }

    public String getPlanCycle()
    {
        return (String) GetData(NvmVisitPlanMainUpdateTable.C_PLAN_CYCLE);
    }

    public void setPlanCycle(String value)
    {
        SetData(NvmVisitPlanMainUpdateTable.C_PLAN_CYCLE, value);
    }

    public String getUserId()
    {
        return (String) GetData(NvmVisitPlanMainUpdateTable.C_USER_ID);
    }

    public void setUserId(String value)
    {
        SetData(NvmVisitPlanMainUpdateTable.C_USER_ID, value);
    }

    /**
     * Start and end dates are not parsed or compared here, so nothing in this class keeps the
     * start before the end; the text is stored exactly as given.
     */
    public String getStartDate()
    {
        return (String) GetData(NvmVisitPlanMainUpdateTable.C_START_DATE);
    }

    public void setStartDate(String value)
    {
        SetData(NvmVisitPlanMainUpdateTable.C_START_DATE, value);
    }

    public String getEndDate()
    {
        return (String) GetData(NvmVisitPlanMainUpdateTable.C_END_DATE);
    }

    public void setEndDate(String value)
    {
        SetData(NvmVisitPlanMainUpdateTable.C_END_DATE, value);
    }

    /**
     * A boxed Integer is stored, so a fractional figure such as 7.5 cannot be held and must be
     * turned into a whole number before it is set.
     */
    public Integer getTotalHours()
    {
        return (Integer) GetData(NvmVisitPlanMainUpdateTable.C_TOTAL_HOURS);
    }

    public void setTotalHours(Integer value)
    {
        SetData(NvmVisitPlanMainUpdateTable.C_TOTAL_HOURS, value);
    }

    public String getRemark()
    {
        return (String) GetData(NvmVisitPlanMainUpdateTable.C_REMARK);
    }

    public void setRemark(String value)
    {
        SetData(NvmVisitPlanMainUpdateTable.C_REMARK, value);
    }

    public String getStatus()
    {
        return (String) GetData(NvmVisitPlanMainUpdateTable.C_STATUS);
    }

    public void setStatus(String value)
    {
        SetData(NvmVisitPlanMainUpdateTable.C_STATUS, value);
    }

    public String getLastModifiedBy()
    {
        return (String) GetData(NvmVisitPlanMainUpdateTable.C_LAST_MODIFIED_BY);
    }

    public void setLastModifiedBy(String value)
    {
        SetData(NvmVisitPlanMainUpdateTable.C_LAST_MODIFIED_BY, value);
    }

    /**
     * Declares ParseException because the stored text is parsed with the same pattern the setter
     * writes. Text written in any other layout fails here.
     */
    public Date getLastModifiedTime() throws ParseException
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse((String) GetData(NvmVisitPlanMainUpdateTable.C_LAST_MODIFIED_TIME));
    }

    /**
     * Formats in the JVM's default time zone and drops milliseconds, so a reader running in
     * another zone sees a shifted instant.
     */
    public void setLastModifiedTime(Date value)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SetData(NvmVisitPlanMainUpdateTable.C_LAST_MODIFIED_TIME, sdf.format(value));
    }
}
