/*
 * Typed access to one row of the score-card item table through EntityBase's GetData and SetData.
 * The constructor binds the schema, then each getter reads a column and casts it, and each setter
 * writes under the same constant. The item number is an Integer, the standard score and IsKids
 * value are Strings, and the last-modified time is stored as text and converted to a Date on read.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.NvmVmScoreCardItemTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NvmVmScoreCardItemEntity extends EntityBase {
    /**
     * The cast holds because the constructor stores NvmVmScoreCardItemTable.Current() in
     * _tableSchema.
     */
    @Override
    public NvmVmScoreCardItemTable TableSchema() {
        return (NvmVmScoreCardItemTable) _tableSchema;
    }
    public NvmVmScoreCardItemEntity(){
        _tableSchema = NvmVmScoreCardItemTable.Current();
    }

    public String getPhotoZoneCn() { return (String) GetData(NvmVmScoreCardItemTable.C_PHOTO_ZONE_CN); }
    public void setPhotoZoneCn(String value) { SetData(NvmVmScoreCardItemTable.C_PHOTO_ZONE_CN, value); }

    public String getPhotoZoneEn() { return (String) GetData(NvmVmScoreCardItemTable.C_PHOTO_ZONE_EN); }
    public void setPhotoZoneEn(String value) { SetData(NvmVmScoreCardItemTable.C_PHOTO_ZONE_EN, value); }

    public String getScoreCardItemId() { return (String) GetData(NvmVmScoreCardItemTable.C_SCORECARD_ITEM_ID); }
    public void setScoreCardItemId(String value) { SetData(NvmVmScoreCardItemTable.C_SCORECARD_ITEM_ID, value); }

    public Integer getItemNo() { return (Integer) GetData(NvmVmScoreCardItemTable.C_ITEM_NO); }
    public void setItemNo(Integer value) { SetData(NvmVmScoreCardItemTable.C_ITEM_NO, value); }

    public String getItemNameCn() { return (String) GetData(NvmVmScoreCardItemTable.C_ITEM_NAME_CN); }
    public void setItemNameCn(String value) { SetData(NvmVmScoreCardItemTable.C_ITEM_NAME_CN, value); }

    public String getItemNameEn() { return (String) GetData(NvmVmScoreCardItemTable.C_ITEM_NAME_EN); }
    public void setItemNameEn(String value) { SetData(NvmVmScoreCardItemTable.C_ITEM_NAME_EN, value); }

    public String getRemarkCn() { return (String) GetData(NvmVmScoreCardItemTable.C_REMARK_CN); }
    public void setRemarkCn(String value) { SetData(NvmVmScoreCardItemTable.C_REMARK_CN, value); }

    public String getRemarkEn() { return (String) GetData(NvmVmScoreCardItemTable.C_REMARK_EN); }
    public void setRemarkEn(String value) { SetData(NvmVmScoreCardItemTable.C_REMARK_EN, value); }

    public Integer getIsDeleted() { return (Integer) GetData(NvmVmScoreCardItemTable.C_IS_DELETED); }
    public void setIsDeleted(Integer value) { SetData(NvmVmScoreCardItemTable.C_IS_DELETED, value); }

    /**
     * This is kept as a String, unlike the Integer standard score of the check item entity. A
     * number must be converted to text before SetData, or reads here throw ClassCastException.
     */
    public String getStandardScore() { return (String) GetData(NvmVmScoreCardItemTable.C_STANDARD_SCORE); }
    public void setStandardScore(String value) { SetData(NvmVmScoreCardItemTable.C_STANDARD_SCORE, value); }

    public String getLastModifiedBy() { return (String) GetData(NvmVmScoreCardItemTable.C_LAST_MODIFIED_BY); }
    public void setLastModifiedBy(String value) { SetData(NvmVmScoreCardItemTable.C_LAST_MODIFIED_BY, value); }

    /**
     * Parses the text the setter wrote. HH is a 24-hour field, so "09:30:00" is a morning time and
     * "21:30:00" an evening one. Other layouts throw ParseException.
     */
    public Date getLastModifiedTime() throws ParseException {return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) GetData(NvmVmScoreCardItemTable.C_LAST_MODIFIED_TIME));}
    public void setLastModifiedTime(Date value) {SetData(NvmVmScoreCardItemTable.C_LAST_MODIFIED_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));}

    /**
     * This is a String rather than an Integer like IsDeleted, so comparisons must be made against
     * the stored text.
     */
    public String getIsKids() { return (String) GetData(NvmVmScoreCardItemTable.C_IS_KIDS); }
    public void setIsKids(String value) { SetData(NvmVmScoreCardItemTable.C_IS_KIDS, value); }

}
