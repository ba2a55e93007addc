package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrPromVendorTable;

/**
 * 活动配货 - 供应商评估实体类
 */
public class IstFrPromVendorEntity extends EntityBase {

    /**
     * Narrows the shared schema field to the vendor table type; this is valid only because the
     * constructor assigns that table.
     */
    public IstFrPromVendorTable TableSchema(){return (IstFrPromVendorTable)_tableSchema;}

    /**
     * Binds this entity to the vendor assessment table schema that the column constants refer to.
     */
    public IstFrPromVendorEntity(){
        _tableSchema = IstFrPromVendorTable.Current();
    }


    /**
     * 主键ID
     * @return String
     */
    public String getPromPopVendorId(){
        // The value is cast rather than converted, so the stored value must be a String or null.
        return (String) GetData(IstFrPromVendorTable.C_PROM_POP_VENDOR_ID);
    }

    /**
     * 主键ID
     * @param val
     */
    public void setPromPopVendorId(String val){
        SetData(IstFrPromVendorTable.C_PROM_POP_VENDOR_ID,val);
    }

    /**
     * 活动配货主表
     * @return String
     */
    public String getPromotionExecId(){
        return (String) GetData(IstFrPromVendorTable.C_PROMOTION_EXEC_ID);
    }

    /**
     * 活动配货主表
     * @param val
     */
    public void setPromotionExecId(String val){
        SetData(IstFrPromVendorTable.C_PROMOTION_EXEC_ID,val);
    }

    /**
     * 供应商编码
     * @return String
     */
    public String getVendorCode(){
        return (String) GetData(IstFrPromVendorTable.C_VENDOR_CODE);
    }

    /**
     * 供应商编码
     * @param val
     */
    public void setVendorCode(String val){
        SetData(IstFrPromVendorTable.C_VENDOR_CODE,val);
    }

    /**
     * POP安装 - 供应商的POP是否如期到达现场？
     * @return int
     */
    public int getPopOntime(){
        // Unboxing cast: an unset column throws NullPointerException, and a non-Integer value
        // throws ClassCastException.
        return (int) GetData(IstFrPromVendorTable.C_POP_ONTIME);
    }

    /**
     * POP安装 - 供应商的POP是否如期到达现场？
     * @param val
     */
    public void setPopOntime(int val){
        // Each of the four checks (on time, whole, quality, install) is a trio of an int answer, a
        // photo and a remark; keep the three setters in step when adding a check.
        SetData(IstFrPromVendorTable.C_POP_ONTIME,val);
    }

    /**
     * POP安装 - POP照片
     * @return String
     */
    public String getPopOntimePhoto(){
        // The photo is stored as a String reference, not as image bytes.
        return (String) GetData(IstFrPromVendorTable.C_POP_ONTIME_PHOTO);
    }

    /**
     * POP安装 - POP照片
     * @param val
     */
    public void setPopOntimePhoto(String val){
        SetData(IstFrPromVendorTable.C_POP_ONTIME_PHOTO,val);
    }

    /**
     * POP安装 - 原因
     * @return String
     */
    public String getPopOntimeRemark(){
        return (String) GetData(IstFrPromVendorTable.C_POP_ONTIME_REMARK);
    }

    /**
     * POP安装 - 原因
     * @param val
     */
    public void setPopOntimeRemark(String val){
        SetData(IstFrPromVendorTable.C_POP_ONTIME_REMARK,val);
    }

    /**
     * POP安装 - 供应商提供的POP是否完整？
     * @return int
     */
    public int getPopWhole(){
        // Same unboxing rule as getPopOntime: the value must be set before it is read.
        return (int) GetData(IstFrPromVendorTable.C_POP_WHOLE);
    }

    /**
     * POP安装 - 供应商提供的POP是否完整？
     * @param val
     */
    public void setPopWhole(int val){
        SetData(IstFrPromVendorTable.C_POP_WHOLE,val);
    }

    /**
     * POP安装 - POP照片
     * @return String
     */
    public String getPopWholePhoto(){
        return (String) GetData(IstFrPromVendorTable.C_POP_WHOLE_PHOTO);
    }

    /**
     * POP安装 - POP照片
     * @param val
     */
    public void setPopWholePhoto(String val){
        SetData(IstFrPromVendorTable.C_POP_WHOLE_PHOTO,val);
    }

    /**
     * POP安装 - 原因
     * @return String
     */
    public String getPopWholeRemark(){
        return (String) GetData(IstFrPromVendorTable.C_POP_WHOLE_REMARK);
    }

    /**
     * POP安装 - 原因
     * @param val
     */
    public void setPopWholeRemark(String val){
        SetData(IstFrPromVendorTable.C_POP_WHOLE_REMARK,val);
    }

    /**
     * POP安装 - 供应商是否在规定的效期天数内提供POP?
     * @return int
     */
    public int getPopQuality(){
        // Same unboxing rule as getPopOntime applies.
        return (int) GetData(IstFrPromVendorTable.C_POP_QUALITY);
    }

    /**
     * POP安装 - 供应商是否在规定的效期天数内提供POP?
     * @param val
     */
    public void setPopQuality(int val){
        SetData(IstFrPromVendorTable.C_POP_QUALITY,val);
    }

    /**
     * POP安装 - POP照片
     * @return String
     */
    public String getPopQualityPhoto(){
        return (String) GetData(IstFrPromVendorTable.C_POP_QUALITY_PHOTO);
    }

    /**
     * POP安装 - POP照片
     * @param val
     */
    public void setPopQualityPhoto(String val){
        SetData(IstFrPromVendorTable.C_POP_QUALITY_PHOTO,val);
    }

    /**
     * POP安装 - 原因
     * @return String
     */
    public String getPopQualityRemark(){
        return (String) GetData(IstFrPromVendorTable.C_POP_QUALITY_REMARK);
    }

    /**
     * POP安装 - 原因
     * @param val
     */
    public void setPopQualityRemark(String val){
        SetData(IstFrPromVendorTable.C_POP_QUALITY_REMARK,val);
    }

    /**
     * POP安装 - 供应商POP安装进度是否如期保持良好？
     * @return int
     */
    public int getPopInstall(){
        // Same unboxing rule as getPopOntime applies.
        return (int) GetData(IstFrPromVendorTable.C_POP_INSTALL);
    }

    /**
     * POP安装 - 供应商POP安装进度是否如期保持良好？
     * @param val
     */
    public void setPopInstall(int val){
        SetData(IstFrPromVendorTable.C_POP_INSTALL,val);
    }

    /**
     * POP安装 - POP照片
     * @return String
     */
    public String getPopInstallPhoto(){
        return (String) GetData(IstFrPromVendorTable.C_POP_INSTALL_PHOTO);
    }

    /**
     * POP安装 - POP照片
     * @param val
     */
    public void setPopInstallPhoto(String val){
        SetData(IstFrPromVendorTable.C_POP_INSTALL_PHOTO,val);
    }

    /**
     * POP安装 - 原因
     * @return String
     */
    public String getPopInstallRemark(){
        return (String) GetData(IstFrPromVendorTable.C_POP_INSTALL_REMARK);
    }

    /**
     * POP安装 - 原因
     * @param val
     */
    public void setPopInstallRemark(String val){
        SetData(IstFrPromVendorTable.C_POP_INSTALL_REMARK,val);
    }

}
