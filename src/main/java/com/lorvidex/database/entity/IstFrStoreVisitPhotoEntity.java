/*
 * Wraps one photo record of a store visit as typed accessors over EntityBase column storage; the
 * constructor binds IstFrStoreVisitPhotoTable, and each accessor reads or writes one column by its
 * constant. The visit ID, zone code, path and name are held as plain strings. Only the submit time
 * is converted: it is stored as yyyy-MM-dd HH:mm:ss text and read back through the inherited
 * toDate helper.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstFrStoreVisitPhotoTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 商店拜访 - 照片实体类
 */
public class IstFrStoreVisitPhotoEntity extends EntityBase {
    /**
     * The cast relies on _tableSchema still holding the table set in the constructor.
     */
    public IstFrStoreVisitPhotoTable TableSchema(){return (IstFrStoreVisitPhotoTable)_tableSchema;}

    public IstFrStoreVisitPhotoEntity(){
        _tableSchema = IstFrStoreVisitPhotoTable.Current();
    }

    /**
     * 主键
     * @return String
     */
    public String getVisitPhotoId(){
        return (String) GetData(IstFrStoreVisitPhotoTable.C_VISIT_PHOTO_ID);
    }

    /**
     * 主键
     * @param val
     */
    public void setVisitPhotoId(String val){
        SetData(IstFrStoreVisitPhotoTable.C_VISIT_PHOTO_ID,val);
    }

    /**
     * 商店拜访主表ID
     * @return String
     */
    public String getStoreVisitId(){
        // Holds the visit ID as a String; nothing here checks that a matching visit row exists.
        return (String) GetData(IstFrStoreVisitPhotoTable.C_STORE_VISIT_ID);
    }

    /**
     * 商店拜访主表ID
     * @param val
     */
    public void setStoreVisitId(String val){
        SetData(IstFrStoreVisitPhotoTable.C_STORE_VISIT_ID,val);
    }

    /**
     * 拍照区域编码
     * @return String
     */
    public String getZoneCode(){
        return (String) GetData(IstFrStoreVisitPhotoTable.C_ZONE_CODE);
    }

    /**
     * 拍照区域编码
     * @param val
     */
    public void setZoneCode(String val){
        SetData(IstFrStoreVisitPhotoTable.C_ZONE_CODE,val);
    }

    /**
     * 照片存储路径
     * @return String
     */
    public String getPhotoPath(){
        return (String) GetData(IstFrStoreVisitPhotoTable.C_PHOTO_PATH);
    }

    /**
     * 照片存储路径
     * @param val
     */
    public void setPhotoPath(String val){
        SetData(IstFrStoreVisitPhotoTable.C_PHOTO_PATH,val);
    }

    /**
     * 照片名称
     * @return String
     */
    public String getPhotoName(){
        return (String) GetData(IstFrStoreVisitPhotoTable.C_PHOTO_NAME);
    }

    /**
     * 照片名称
     * @param val
     */
    public void setPhotoName(String val){
        SetData(IstFrStoreVisitPhotoTable.C_PHOTO_NAME,val);
    }

    /**
     * 备注
     * @return String
     */
    public String getRemark(){
        return (String) GetData(IstFrStoreVisitPhotoTable.C_REMARK);
    }

    /**
     * 备注
     * @param val
     */
    public void setRemark(String val){
        SetData(IstFrStoreVisitPhotoTable.C_REMARK,val);
    }

    /**
     * 用户提交时间
     * @return Date
     */
    public Date getUserSubmitTime() throws ParseException {
        // Forwards the raw column value to toDate and declares its ParseException, so callers must
        // catch or rethrow it.
        return toDate(GetData(IstFrStoreVisitPhotoTable.C_USER_SUBMIT_TIME));
    }

    /**
     * 用户提交时间
     * @param val
     */
    public void setUserSubmitTime(Date val){
        // A fresh formatter on each call avoids sharing SimpleDateFormat state between threads;
        // seconds are kept and milliseconds are lost.
        SetData(IstFrStoreVisitPhotoTable.C_USER_SUBMIT_TIME,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(val));
    }

}
