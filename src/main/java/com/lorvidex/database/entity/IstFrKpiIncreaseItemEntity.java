/*
 * Exposes one row of IstFrKpiIncreaseItemTable as typed properties. The constructor binds the
 * entity to the table's Current() schema. Every accessor then passes one of that table's column
 * constants to the inherited GetData or SetData, casting on read and boxing on write. Text, double
 * and int columns pass straight through, but the last-modified time is converted between Date and
 * a formatted string on every access.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrKpiIncreaseItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstFrKpiIncreaseItemEntity extends EntityBase{
    /**
     * Narrows the inherited _tableSchema to the concrete table type. The cast holds because the
     * constructor assigns IstFrKpiIncreaseItemTable.Current(); it would throw ClassCastException
     * if that field were later given another table's schema.
     */
    public IstFrKpiIncreaseItemTable TableSchema(){
        return (IstFrKpiIncreaseItemTable)_tableSchema;
    }
	
    public IstFrKpiIncreaseItemEntity(){
        this._tableSchema = IstFrKpiIncreaseItemTable.Current();
    }

    public String getFrKpiIncreaseId()
    {
        return (String)this.GetData(IstFrKpiIncreaseItemTable.C_FR_KPI_INCREASE_ID);
    }
    public void setFrKpiIncreaseId(String value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_FR_KPI_INCREASE_ID, value);
    }
    public String getFrKpiIncreaseItemId()
    {
        return (String)this.GetData(IstFrKpiIncreaseItemTable.C_FR_KPI_INCREASE_ITEM_ID);
    }
    public void setFrKpiIncreaseItemId(String value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_FR_KPI_INCREASE_ITEM_ID, value);
    }
    public String getKpiItemCode()
    {
        return (String)this.GetData(IstFrKpiIncreaseItemTable.C_KPI_ITEM_CODE);
    }
    public void setKpiItemCode(String value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_KPI_ITEM_CODE, value);
    }
    /**
     * The stored value is cast to Double and unboxed. An unset (null) value throws
     * NullPointerException, and a value stored as another Number type throws ClassCastException.
     * Values written through setCurrentValue are autoboxed to Double, so they read back without
     * either problem.
     */
    public double getCurrentValue()
    {
        return (Double)this.GetData(IstFrKpiIncreaseItemTable.C_CURRENT_VALUE);
    }
    public void setCurrentValue(double value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_CURRENT_VALUE, value);
    }
    public String getReasonAnalyse()
    {
        return (String)this.GetData(IstFrKpiIncreaseItemTable.C_REASON_ANALYSE);
    }
    public void setReasonAnalyse(String value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_REASON_ANALYSE, value);
    }
    /**
     * Follows the same Double unboxing rule as getCurrentValue, so a null target throws
     * NullPointerException instead of reading as 0.
     */
    public double getTargetValue()
    {
        return (Double)this.GetData(IstFrKpiIncreaseItemTable.C_TARGET_VALUE);
    }
    public void setTargetValue(double value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_TARGET_VALUE, value);
    }
    public String getPlanDescrption()
    {
        return (String)this.GetData(IstFrKpiIncreaseItemTable.C_PLAN_DESCRPTION);
    }
    public void setPlanDescrption(String value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_PLAN_DESCRPTION, value);
    }
    public String getSupportResource()
    {
        return (String)this.GetData(IstFrKpiIncreaseItemTable.C_SUPPORT_RESOURCE);
    }
    public void setSupportResource(String value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_SUPPORT_RESOURCE, value);
    }
    /**
     * The plan date is kept as plain text with no format check, unlike the last-modified time,
     * which goes through a Date conversion.
     */
    public String getPlanDate()
    {
        return (String)this.GetData(IstFrKpiIncreaseItemTable.C_PLAN_DATE);
    }
    public void setPlanDate(String value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_PLAN_DATE, value);
    }
    public String getFollowUser()
    {
        return (String)this.GetData(IstFrKpiIncreaseItemTable.C_FOLLOW_USER);
    }
    public void setFollowUser(String value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_FOLLOW_USER, value);
    }
    public double getActualResultValue()
    {
        return (Double)this.GetData(IstFrKpiIncreaseItemTable.C_ACTUAL_RESULT_VALUE);
    }
    public void setActualResultValue(double value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_ACTUAL_RESULT_VALUE, value);
    }
    /**
     * The value is cast to Integer and then unboxed, so an unset status throws
     * NullPointerException rather than returning 0.
     */
    public int getStatus()
    {
        return (Integer)this.GetData(IstFrKpiIncreaseItemTable.C_STATUS);
    }
    public void setStatus(int value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_STATUS, value);
    }
    public String getRemark()
    {
        return (String)this.GetData(IstFrKpiIncreaseItemTable.C_REMARK);
    }
    public void setRemark(String value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_REMARK, value);
    }
    public String getLastModifiedBy()
    {
        return (String)this.GetData(IstFrKpiIncreaseItemTable.C_LAST_MODIFIED_BY);
    }
    public void setLastModifiedBy(String value)
    {
        this.SetData(IstFrKpiIncreaseItemTable.C_LAST_MODIFIED_BY, value);
    }
    /**
     * Parses the stored text with the pattern yyyy-MM-dd HH:mm:ss in the JVM default time zone,
     * and text that does not match throws ParseException. A new formatter is built on each call so
     * that no SimpleDateFormat instance is shared between threads.
     */
    public Date getLastModifiedTime() throws ParseException
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse((String)this.GetData(IstFrKpiIncreaseItemTable.C_LAST_MODIFIED_TIME));
    }
    /**
     * Writes the Date in the same pattern the getter reads, using 24-hour HH, so 2:05:03 pm
     * becomes 14:05:03. Milliseconds are dropped, so a value read back can be up to 999 ms earlier
     * than the one that was set.
     */
    public void setLastModifiedTime(Date value)
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.SetData(IstFrKpiIncreaseItemTable.C_LAST_MODIFIED_TIME, df.format(value));
    }
}
