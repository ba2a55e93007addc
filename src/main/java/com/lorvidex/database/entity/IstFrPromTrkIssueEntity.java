/*
 * Exposes one issue record as typed accessors over EntityBase column storage, each reading or
 * writing one column of IstFrPromTrkIssueTable through GetData or SetData. The constructor binds
 * the schema first, and the entity keeps no state of its own.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrPromTrkIssueTable;

/**
 * 上报追踪-问题POP实体
 */
public class IstFrPromTrkIssueEntity  extends EntityBase{

    /**
     * The cast to IstFrPromTrkIssueTable relies on the constructor having stored that table's
     * Current() in _tableSchema.
     */
    public IstFrPromTrkIssueTable TableSchema(){return (IstFrPromTrkIssueTable)_tableSchema;}

    public IstFrPromTrkIssueEntity(){
        _tableSchema = IstFrPromTrkIssueTable.Current();
    }

    /**
     * 主键ID
     * @return String
     */
    public String getPromTrkIssueId(){
        // Every getter here casts straight to String, so a column holding a non-String value
        // throws ClassCastException, while a null value passes through as null.
        return (String) GetData(IstFrPromTrkIssueTable.C_PROM_TRK_ISSUE_ID);
    }

    /**
     * 主键ID
     * @param val
     */
    public void setPromTrkIssueId(String val){
        SetData(IstFrPromTrkIssueTable.C_PROM_TRK_ISSUE_ID,val);
    }

    /**
     * 上报追踪主表
     * @return String
     */
    public String getPromotionTrkId(){
        return (String) GetData(IstFrPromTrkIssueTable.C_PROMOTION_TRK_ID);
    }

    /**
     * 上报追踪主表
     * @param val
     */
    public void setPromotionTrkId(String val){
        SetData(IstFrPromTrkIssueTable.C_PROMOTION_TRK_ID,val);
    }

    /**
     * POP编码
     * @return String
     */
    public String getPopCode(){
        return (String) GetData(IstFrPromTrkIssueTable.C_POP_CODE);
    }

    /**
     * POP编码
     * @param val
     */
    public void setPopCode(String val){
        SetData(IstFrPromTrkIssueTable.C_POP_CODE,val);
    }

    /**
     * POP名称
     * @return String
     */
    public String getPopName(){
        return (String) GetData(IstFrPromTrkIssueTable.C_POP_NAME);
    }

    /**
     * POP名称
     * @param val
     */
    public void setPopName(String val){
        SetData(IstFrPromTrkIssueTable.C_POP_NAME,val);
    }

    /**
     * 描述
     * @return String
     */
    public String getDescription(){
        return (String) GetData(IstFrPromTrkIssueTable.C_DESCRIPTION);
    }

    /**
     * 描述
     * @param val
     */
    public void setDescription(String val){
        SetData(IstFrPromTrkIssueTable.C_DESCRIPTION,val);
    }

    /**
     * 相片路径
     * @return String
     */
    public String getPhotoPath(){
        return (String) GetData(IstFrPromTrkIssueTable.C_PHOTO_PATH);
    }

    /**
     * 相片路径
     * @param val
     */
    public void setPhotoPath(String val){
        // Passes the path to SetData unchanged; nothing in this entity checks its form or whether
        // a file exists there.
        SetData(IstFrPromTrkIssueTable.C_PHOTO_PATH,val);
    }
}
