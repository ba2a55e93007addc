/*
 * Maps one row of IstFrPromExecTable to typed accessors. The constructor binds the schema, and
 * each getter or setter then routes its column constant through the inherited GetData or SetData.
 * Five timestamps (work start, work end, user submit, client upload and server insert) are stored
 * as yyyy-MM-dd HH:mm:ss strings and converted to and from Date on every call. The work date stays
 * plain text. The promotion exec id is the same field name that the gift, KPI-check, photo and POP
 * receipt entities also carry.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrPromExecTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IstFrPromExecEntity extends EntityBase{
    /**
     * Casts the inherited schema back to IstFrPromExecTable. This is valid because the constructor
     * assigned IstFrPromExecTable.Current().
     */
    public IstFrPromExecTable TableSchema(){
        return (IstFrPromExecTable)_tableSchema;
    }

    public IstFrPromExecEntity(){
        this._tableSchema = IstFrPromExecTable.Current();
    }

    public String getPromotionExecId()
    {
        return (String)this.GetData(IstFrPromExecTable.C_PROMOTION_EXEC_ID);
    }
    public void setPromotionExecId(String value)
    {
        this.SetData(IstFrPromExecTable.C_PROMOTION_EXEC_ID, value);
    }
    public String getStoreCode()
    {
        return (String)this.GetData(IstFrPromExecTable.C_STORE_CODE);
    }
    public void setStoreCode(String value)
    {
        this.SetData(IstFrPromExecTable.C_STORE_CODE, value);
    }
    public String getUserId()
    {
        return (String)this.GetData(IstFrPromExecTable.C_USER_ID);
    }
    public void setUserId(String value)
    {
        this.SetData(IstFrPromExecTable.C_USER_ID, value);
    }
    public String getWorkMainId()
    {
        return (String)this.GetData(IstFrPromExecTable.C_WORK_MAIN_ID);
    }
    public void setWorkMainId(String value)
    {
        this.SetData(IstFrPromExecTable.C_WORK_MAIN_ID, value);
    }
    /**
     * Returned exactly as stored and never parsed, so its format is whatever the caller set.
     */
    public String getWorkDate()
    {
        return (String)this.GetData(IstFrPromExecTable.C_WORK_DATE);
    }
    public void setWorkDate(String value)
    {
        this.SetData(IstFrPromExecTable.C_WORK_DATE, value);
    }
    /**
     * Parses with a fresh formatter in the JVM default time zone, and a string that does not match
     * the pattern throws ParseException. SimpleDateFormat is lenient by default, so an
     * out-of-range field such as minute 75 rolls into the next hour instead of failing.
     */
    public Date getWorkStartTime() throws ParseException
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse((String)this.GetData(IstFrPromExecTable.C_WORK_START_TIME));
    }
    /**
     * Formats in the pattern getWorkStartTime parses. Seconds are the finest unit kept, so a round
     * trip through this setter and getter truncates milliseconds.
     */
    public void setWorkStartTime(Date value)
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.SetData(IstFrPromExecTable.C_WORK_START_TIME, df.format(value));
    }
    /**
     * Uses the same conversion as the work start time. Nothing here checks that the end time falls
     * after the start time.
     */
    public Date getWorkEndTime() throws ParseException
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse((String)this.GetData(IstFrPromExecTable.C_WORK_END_TIME));
    }
    public void setWorkEndTime(Date value)
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.SetData(IstFrPromExecTable.C_WORK_END_TIME, df.format(value));
    }
    public String getPromotionId()
    {
        return (String)this.GetData(IstFrPromExecTable.C_PROMOTION_ID);
    }
    public void setPromotionId(String value)
    {
        this.SetData(IstFrPromExecTable.C_PROMOTION_ID, value);
    }
    public String getPromotionName()
    {
        return (String)this.GetData(IstFrPromExecTable.C_PROMOTION_NAME);
    }
    public void setPromotionName(String value)
    {
        this.SetData(IstFrPromExecTable.C_PROMOTION_NAME, value);
    }
    public String getPromotionFamiliar()
    {
        return (String)this.GetData(IstFrPromExecTable.C_PROMOTION_FAMILIAR);
    }
    public void setPromotionFamiliar(String value)
    {
        this.SetData(IstFrPromExecTable.C_PROMOTION_FAMILIAR, value);
    }
    public String getSubmitUser()
    {
        return (String)this.GetData(IstFrPromExecTable.C_SUBMIT_USER);
    }
    public void setSubmitUser(String value)
    {
        this.SetData(IstFrPromExecTable.C_SUBMIT_USER, value);
    }
    /**
     * The value is unboxed from Integer, so a null column value throws NullPointerException.
     */
    public int getOverSeasonEvacuate()
    {
        return (Integer)this.GetData(IstFrPromExecTable.C_OVER_SEASON_EVACUATE);
    }
    public void setOverSeasonEvacuate(int value)
    {
        this.SetData(IstFrPromExecTable.C_OVER_SEASON_EVACUATE, value);
    }
    /**
     * Uses the same string pattern, default time zone and millisecond truncation as the work
     * times.
     */
    public Date getUserSubmitTime() throws ParseException
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse((String)this.GetData(IstFrPromExecTable.C_USER_SUBMIT_TIME));
    }
    public void setUserSubmitTime(Date value)
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.SetData(IstFrPromExecTable.C_USER_SUBMIT_TIME, df.format(value));
    }
    public Date getClientUploadTime() throws ParseException
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse((String) this.GetData(IstFrPromExecTable.C_CLIENT_UPLOAD_TIME));
    }
    public void setClientUploadTime(Date value)
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.SetData(IstFrPromExecTable.C_CLIENT_UPLOAD_TIME, df.format(value));
    }
    /**
     * Follows the same conversion and truncation rules as the other four timestamps, with
     * ParseException on text that does not match.
     */
    public Date getServerInsterTime() throws ParseException
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse((String)this.GetData(IstFrPromExecTable.C_SERVER_INSTER_TIME));
    }
    public void setServerInsterTime(Date value)
    {
        SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.SetData(IstFrPromExecTable.C_SERVER_INSTER_TIME, df.format(value));
    }
}
