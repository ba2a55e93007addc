/*
 * Maps one vendor evaluation row onto EntityBase column storage: the constructor binds
 * IstFrPromVendorEvalTable, then each accessor moves one value, keyed by a column constant,
 * through GetData or SetData. The exec ID and vendor code are held as String columns, and all five
 * answer columns are ints. Getters only cast, so callers must have stored values of the matching
 * Java type.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrPromVendorEvalTable;

/**
 * 供应商评估实体类
 */
public class IstFrPromVendorEvalEntity extends EntityBase {

    /**
     * Returns the inherited schema as the concrete table type; valid because the constructor
     * assigns it.
     */
    public IstFrPromVendorEvalTable TableSchema() {return (IstFrPromVendorEvalTable)_tableSchema;}

    public IstFrPromVendorEvalEntity(){
        // Must happen before any accessor is used, since every accessor passes a column constant
        // of this table.
        _tableSchema = IstFrPromVendorEvalTable.Current();
    }

    /**
     * 主键ID
     * @return String
     */
    public String getPromVendorEvalId(){
        return (String) GetData(IstFrPromVendorEvalTable.C_PROM_VENDOR_EVAL_ID);
    }

    /**
     * 主键ID
     * @param val
     */
    public void setPromVendorEvalId(String val){
        SetData(IstFrPromVendorEvalTable.C_PROM_VENDOR_EVAL_ID,val);
    }

    /**
     * 配货主表ID
     * @return String
     */
    public String getPromotionExecId(){
        return (String) GetData(IstFrPromVendorEvalTable.C_PROMOTION_EXEC_ID);
    }

    /**
     * 配货主表ID
     * @param val
     */
    public void setPromotionExecId(String val){
        SetData(IstFrPromVendorEvalTable.C_PROMOTION_EXEC_ID,val);
    }

    /**
     * 供应商编码
     * @return String
     */
    public String getVendorCode(){
        return (String) GetData(IstFrPromVendorEvalTable.C_VENDOR_CODE);
    }

    /**
     * 供应商编码
     * @param val
     */
    public void setVendorCode(String val){
        SetData(IstFrPromVendorEvalTable.C_VENDOR_CODE,val);
    }

    /**
     * 物料到货是否及时？
     * @return int
     */
    public int getMaterielOnTime(){
        // The four yes/no questions and the satisfaction score are stored as int, not boolean; the
        // (int) cast needs an Integer in the column, so a null value throws NullPointerException
        // on unboxing.
        return (int) GetData(IstFrPromVendorEvalTable.C_MATERIEL_ON_TIME);
    }

    /**
     * 物料到货是否及时？
     * @param val
     */
    public void setMaterielOnTime(int val){
        SetData(IstFrPromVendorEvalTable.C_MATERIEL_ON_TIME,val);
    }

    /**
     * 物料质量是否达标？
     * @return int
     */
    public int getMaterielQuality(){
        return (int) GetData(IstFrPromVendorEvalTable.C_MATERIEL_QUALITY);
    }

    /**
     * 物料质量是否达标？
     * @param val
     */
    public void setMaterielQuality(int val){
        SetData(IstFrPromVendorEvalTable.C_MATERIEL_QUALITY,val);
    }

    /**
     * 安装质量是否达标？
     * @return int
     */
    public int getInstallationQuality(){
        return (int) GetData(IstFrPromVendorEvalTable.C_INSTALLATION_QUALITY);
    }

    /**
     * 安装质量是否达标？
     * @param val
     */
    public void setInstallationQuality(int val){
        SetData(IstFrPromVendorEvalTable.C_INSTALLATION_QUALITY,val);
    }

    /**
     * 物流服务是否良好？
     * @return int
     */
    public int getLogisticService(){
        return (int) GetData(IstFrPromVendorEvalTable.C_LOGISTIC_SERVICE);
    }

    /**
     * 物流服务是否良好？
     * @param val
     */
    public void setLogisticService(int val){
        SetData(IstFrPromVendorEvalTable.C_LOGISTIC_SERVICE,val);
    }

    /**
     * 品牌满意度
     * @return int
     */
    public int getBrandSatisfaction(){
        return (int) GetData(IstFrPromVendorEvalTable.C_BRAND_SATISFACTION);
    }

    /**
     * 品牌满意度
     * @param val
     */
    public void setBrandSatisfaction(int val){
        // Accepts any int; nothing here limits the satisfaction score to a range.
        SetData(IstFrPromVendorEvalTable.C_BRAND_SATISFACTION,val);
    }

}
