/*
 * Wraps one row of IstOrArmsChkItemTable: a scored line holding the check's id and an item id, a
 * score, reason and comment text, and two photo path columns. The constructor binds the table
 * schema, and every accessor reads or writes one column with GetData or SetData, keyed by that
 * table's constant.
 */
package com.lorvidex.database.entity;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.table.IstOrArmsChkItemTable;

public class IstOrArmsChkItemEntity extends EntityBase {

    public IstOrArmsChkItemTable TableSchema() {
        return (IstOrArmsChkItemTable) _tableSchema;
    }

    /**
     * TableSchema() casts this field back, so the cast stays valid only while the field holds
     * IstOrArmsChkItemTable's schema.
     */
    public IstOrArmsChkItemEntity() {
        _tableSchema = IstOrArmsChkItemTable.Current();
    }

    public String getOrArmsChkItemId() {
        return (String) GetData(IstOrArmsChkItemTable.C_OR_ARMS_CHK_ITEM_ID);
    }

    public void setOrArmsChkItemId(String orArmsChkItemId) {
        SetData(IstOrArmsChkItemTable.C_OR_ARMS_CHK_ITEM_ID, orArmsChkItemId);
    }


    public String getOrArmsChkId() {
        return (String) GetData(IstOrArmsChkItemTable.C_OR_ARMS_CHK_ID);
    }

    public void setOrArmsChkId(String orArmsChkId) {
        SetData(IstOrArmsChkItemTable.C_OR_ARMS_CHK_ID, orArmsChkId);
    }


    public String getOrArmsItemId() {
        return (String) GetData(IstOrArmsChkItemTable.C_OR_ARMS_ITEM_ID);
    }

    public void setOrArmsItemId(String orArmsItemId) {
        SetData(IstOrArmsChkItemTable.C_OR_ARMS_ITEM_ID, orArmsItemId);
    }


    /**
     * The stored value is cast to Integer and unboxed, so a null score throws NullPointerException
     * rather than returning 0.
     */
    public int getScore() {
        return (Integer) GetData(IstOrArmsChkItemTable.C_SCORE);
    }

    public void setScore(int score) {
        SetData(IstOrArmsChkItemTable.C_SCORE, score);
    }


    public String getReason() {
        return (String) GetData(IstOrArmsChkItemTable.C_REASON);
    }

    public void setReason(String reason) {
        SetData(IstOrArmsChkItemTable.C_REASON, reason);
    }


    public String getComment() {
        return (String) GetData(IstOrArmsChkItemTable.C_COMMENT);
    }

    public void setComment(String comment) {
        SetData(IstOrArmsChkItemTable.C_COMMENT, comment);
    }


    /**
     * Two fixed columns hold at most two photo paths per item. There is no separate name column,
     * so each value is taken whole as stored.
     */
    public String getPhotoPath1() {
        return (String) GetData(IstOrArmsChkItemTable.C_PHOTO_PATH1);
    }

    public void setPhotoPath1(String photoPath1) {
        SetData(IstOrArmsChkItemTable.C_PHOTO_PATH1, photoPath1);
    }


    public String getPhotoPath2() {
        return (String) GetData(IstOrArmsChkItemTable.C_PHOTO_PATH2);
    }

    public void setPhotoPath2(String photoPath2) {
        SetData(IstOrArmsChkItemTable.C_PHOTO_PATH2, photoPath2);
    }


}
