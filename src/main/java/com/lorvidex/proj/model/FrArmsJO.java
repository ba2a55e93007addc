/*
 * Carries one record of strings, ids and counters between Android components as a Parcelable, with
 * a getter and setter for each field. writeToParcel writes the inherited note and fromPage
 * together with this class's fields in one fixed sequence. The private Parcel constructor reads
 * them back in that same sequence, and CREATOR is how the platform reaches that constructor. A new
 * instance starts from the field initialisers below, while a parceled copy takes every value from
 * the stream.
 */
package com.lorvidex.proj.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvidex.comm.MyJO;

public class FrArmsJO extends MyJO {

    private String item = "";
    private String name = "";
    private String itemId = "";
    private String parentId = null;
    private String chkItemId = null;
    /**
     * A fresh instance reports -2 here, -1 for selectedReason and 1 for currentNum until a setter
     * runs. The parcel round trip carries whatever value is current, defaults included.
     */
    private int score = -2;
    private int selectedReason = -1;
    private String strScore = null;
    private String reason = null;
    public String photoPath1 = "";
    public String photoPath2 = "";
    int currentNum = 1;

    public FrArmsJO() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: note, the two photo paths and fromPage,
     * then item through reason, with currentNum last. A parcel holds no field names, so reordering
     * one side, adding a field to only one side, or mixing up int and String shifts every later
     * read.
     */
    private FrArmsJO(Parcel in) {
        note = in.readString();
        photoPath1 = in.readString();
        photoPath2 = in.readString();
        fromPage = in.readInt();

        item = in.readString();
        name = in.readString();
        itemId = in.readString();
        parentId = in.readString();
        chkItemId = in.readString();
        score = in.readInt();
        selectedReason = in.readInt();
        strScore = in.readString();
        reason = in.readString();
        currentNum = in.readInt();
    }

    /**
     * Strings go through writeString, which accepts null, so the null defaults of parentId,
     * chkItemId, strScore and reason come back as null. The flags argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(note);
        dest.writeString(photoPath1);
        dest.writeString(photoPath2);
        dest.writeInt(fromPage);

        dest.writeString(item);
        dest.writeString(name);
        dest.writeString(itemId);
        dest.writeString(parentId);
        dest.writeString(chkItemId);
        dest.writeInt(score);
        dest.writeInt(selectedReason);
        dest.writeString(strScore);
        dest.writeString(reason);
        dest.writeInt(currentNum);
    }

    /**
     * Android finds this public static field by name to rebuild instances and arrays from a
     * parcel. newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<FrArmsJO> CREATOR = new Parcelable.Creator<FrArmsJO>() {
        public FrArmsJO createFromParcel(Parcel in) {
            return new FrArmsJO(in);
        }

        public FrArmsJO[] newArray(int size) {
            return new FrArmsJO[size];
        }
    };

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getChkItemId() {
        return chkItemId;
    }

    public void setChkItemId(String chkItemId) {
        this.chkItemId = chkItemId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSelectedReason() {
        return selectedReason;
    }

    public void setSelectedReason(int selectedReason) {
        this.selectedReason = selectedReason;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoPath1() {
        return photoPath1;
    }

    public void setPhotoPath1(String photoPath1) {
        this.photoPath1 = photoPath1;
    }

    public String getPhotoPath2() {
        return photoPath2;
    }

    public void setPhotoPath2(String photoPath2) {
        this.photoPath2 = photoPath2;
    }

    public String getStrScore() {
        return strScore;
    }

    public void setStrScore(String strScore) {
        this.strScore = strScore;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

}
