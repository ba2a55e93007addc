/*
 * Holds one row of the system parameter table as typed accessors, each reading or writing one
 * SysParameterTable column through the inherited GetData and SetData. The constructor binds
 * _tableSchema to SysParameterTable.Current(), which the cast in TableSchema() relies on. Order
 * and status are exposed as BigDecimal and Integer rather than primitives, so an unset value comes
 * back as null instead of failing on unboxing. The last-modified time is stored as yyyy-MM-dd
 * HH:mm:ss text and parsed on every read.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.SysParameterTable;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 基础代码 Entity
 */
public class SysParameterEntity extends EntityBase {

    public SysParameterTable TableSchema()
    {
        return (SysParameterTable) _tableSchema;
    }

    public SysParameterEntity()
    {
        _tableSchema = SysParameterTable.Current();
    }

    public String getParameterId(){
        return (String)GetData(SysParameterTable.C_PARAMETER_ID);
    }
    public void setParameterId(String parameterId){
        SetData(SysParameterTable.C_PARAMETER_ID,parameterId);
    }

    public String getParameterType(){
        return (String)GetData(SysParameterTable.C_PARAMETER_TYPE);
    }
    public void setParameterType(String parameterType){
        SetData(SysParameterTable.C_PARAMETER_TYPE,parameterType);
    }

    public String getParameterName(){
        return (String)GetData(SysParameterTable.C_PARAMETER_NAME);
    }
    public void setParameterName(String parameterName){
        SetData(SysParameterTable.C_PARAMETER_NAME,parameterName);
    }

    public String getParameterValue(){
        return (String)GetData(SysParameterTable.C_PARAMETER_VALUE);
    }
    public void setParameterValue(String parameterValue){
        SetData(SysParameterTable.C_PARAMETER_VALUE,parameterValue);
    }

    /**
     * Cast only; a stored value that is not a BigDecimal throws ClassCastException, while null
     * passes through.
     */
    public BigDecimal getParameterOrder(){
        return (BigDecimal)GetData(SysParameterTable.C_PARAMETER_ORDER);
    }
    public void setParameterOrder(BigDecimal parameterOrder){
        SetData(SysParameterTable.C_PARAMETER_ORDER,parameterOrder);
    }

    public String getRemark(){
        return (String)GetData(SysParameterTable.C_REMARK);
    }
    public void setRemark(String remark){
        SetData(SysParameterTable.C_REMARK,remark);
    }

    public String getLastModifiedBy(){
        return (String)GetData(SysParameterTable.C_LAST_MODIFIED_BY);
    }
    public void setLastModifiedBy(String lastModifiedBy){
        SetData(SysParameterTable.C_LAST_MODIFIED_BY,lastModifiedBy);
    }

    /**
     * Parses the stored text itself instead of using toDate, and lets ParseException reach the
     * caller rather than wrapping it, so callers of this entity must handle the checked exception.
     */
    public Date getLastModifiedTime()  throws ParseException {
        String LastModifiedTime=(String) GetData(SysParameterTable.C_LAST_MODIFIED_TIME);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date LastModifiedTimeFormat = formatter.parse(LastModifiedTime);
        return  LastModifiedTimeFormat;
    }

    /**
     * A new SimpleDateFormat is made on each call, so no formatter is shared between threads; its
     * pattern must match the one the getter parses.
     */
    public void setLastModifiedTime(Date lastModifiedTime){
        SetData(SysParameterTable.C_LAST_MODIFIED_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastModifiedTime));
    }

    /**
     * Returns the boxed Integer, so null passes through when the status column is unset.
     */
    public Integer getParameterStatus(){
        return (Integer)GetData(SysParameterTable.C_PARAMETER_STATUS);
    }
    public void setParameterStatus(Integer parameterStatus){
        SetData(SysParameterTable.C_PARAMETER_STATUS,parameterStatus);
    }

    public String getParameterSystemType(){
        return (String)GetData(SysParameterTable.C_PARAMETER_SYSTEM_TYPE);
    }
    public void setParameterSystemType(String parameterSystemType){
        SetData(SysParameterTable.C_PARAMETER_SYSTEM_TYPE,parameterSystemType);
    }
}
