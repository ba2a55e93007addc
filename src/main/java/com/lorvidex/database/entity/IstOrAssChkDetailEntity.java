/*
 * Holds one row of IstOrAssChkDetailTable as column values. Each value is read and written through
 * the inherited GetData and SetData, keyed by a constant of that table. Six of the seven columns
 * are strings and one is a double. Each getter uses the same key as its setter, so it gets back
 * the value the setter stored and casts it to the type that was stored.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrAssChkDetailTable;

/*
 * Assessment Checklist明细信息表
 */
public class IstOrAssChkDetailEntity extends EntityBase {
    public IstOrAssChkDetailTable TableSchema(){
        // This cast holds because the constructor puts the result of
        // IstOrAssChkDetailTable.Current() into _tableSchema; any other schema object put there
        // would throw ClassCastException here.
        return ((IstOrAssChkDetailTable)_tableSchema);
    }
    public IstOrAssChkDetailEntity(){
        _tableSchema = IstOrAssChkDetailTable.Current();
    }
    //Assessment Checklist明细Id
    public String getAssChkDetailId(){
        return((String)GetData(IstOrAssChkDetailTable.C_ASS_CHK_DETAIL_ID));
    }
    public void setAssChkDetailId(String assChkDetailId){
        SetData(IstOrAssChkDetailTable.C_ASS_CHK_DETAIL_ID, assChkDetailId);
    }

    //Assessment Checklist主表编号
    public String getOrAssChkId(){
        return((String)GetData(IstOrAssChkDetailTable.C_OR_ASS_CHK_ID));
    }
    public void setOrAssChkId(String orAssChkId){
        SetData(IstOrAssChkDetailTable.C_OR_ASS_CHK_ID, orAssChkId);
    }

    //Staff姓名
    public String getStaffName(){
        return((String)GetData(IstOrAssChkDetailTable.C_STAFF_NAME));
    }
    public void setStaffName(String staffName){
        SetData(IstOrAssChkDetailTable.C_STAFF_NAME, staffName);
    }

    //分数
    public double getScore(){
        // setScore autoboxes its double into a Double, which matches this cast. If GetData returns
        // null for a column that was never set, unboxing throws NullPointerException instead of
        // giving 0.0.
        return((Double)GetData(IstOrAssChkDetailTable.C_SCORE));
    }
    public void setScore(double score){
        SetData(IstOrAssChkDetailTable.C_SCORE, score);
    }

    //Admired Point
    public String getAdmiredPoint(){
        return((String)GetData(IstOrAssChkDetailTable.C_ADMIRED_POINT));
    }
    public void setAdmiredPoint(String admiredPoint){
        SetData(IstOrAssChkDetailTable.C_ADMIRED_POINT, admiredPoint);
    }

    //Elevated Point
    public String getElevatedPoint(){
        return((String)GetData(IstOrAssChkDetailTable.C_ELEVATED_POINT));
    }
    public void setElevatedPoint(String elevatedPoint){
        SetData(IstOrAssChkDetailTable.C_ELEVATED_POINT, elevatedPoint);
    }

    //总结
    public String getSummary(){
        return((String)GetData(IstOrAssChkDetailTable.C_SUMMARY));
    }
    public void setSummary(String summary){
        SetData(IstOrAssChkDetailTable.C_SUMMARY, summary);
    }
}
