/*
 * Uses the same fields and the same parcel sequence as FrArmsJO for its first fourteen values,
 * except that score is a double. It appends two values after currentNum: totalscore as a double
 * and lastCategoryNum as an int. It also implements Serializable with a fixed serialVersionUID, so
 * an instance can go through Java serialization as well as through a Parcel. The private Parcel
 * constructor and writeToParcel must stay in step, and CREATOR is how the platform reaches the
 * constructor.
 */
package com.lorvidex.proj.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvidex.comm.MyJO;

import java.io.Serializable;

public class VMCheckJO extends MyJO implements Serializable {

    /**
     * Fixing this value means Java serialization compares it instead of a computed one. Streams
     * written before a compatible field change still load: fields missing from the stream get 0 or
     * null, because this class's field initialisers do not run during deserialization.
     */
    private static final long serialVersionUID = 1L;

    private String item = "";
    private String name = "";
    private String itemId = "";
    private String parentId = null;
    private String chkItemId = null;
    /**
     * Stored as a double and moved with writeDouble and readDouble. Changing the type on only one
     * side of the parcel pair would misalign every later value. The default of -2 matches the int
     * default in FrArmsJO.
     */
    private double score = -2;
    private int selectedReason = -1;
    private String strScore = null;
    private String reason = null;
    public String photoPath1 = "";
    public String photoPath2 = "";
    int currentNum = 1;// 打开当前页数
    int lastCategoryNum = 0;// 判定上一页的页数
    private double totalscore = 0;// 总分

    public VMCheckJO() {

    }

    /**
     * After currentNum, reads totalscore and then lastCategoryNum, which is the reverse of their
     * declaration order and matches writeToParcel. For example, currentNum 3, totalscore 87.5 and
     * lastCategoryNum 2 are written as int 3, double 87.5, int 2 and read back in that order.
     */
    private VMCheckJO(Parcel in) {
        note = in.readString();
        photoPath1 = in.readString();
        photoPath2 = in.readString();
        fromPage = in.readInt();

        item = in.readString();
        name = in.readString();
        itemId = in.readString();
        parentId = in.readString();
        chkItemId = in.readString();
        score = in.readDouble();
        selectedReason = in.readInt();
        strScore = in.readString();
        reason = in.readString();
        currentNum = in.readInt();
        totalscore = in.readDouble();
        lastCategoryNum = in.readInt();
    }

    /**
     * Writes 16 values: 10 strings, 4 ints and 2 doubles. This parcel is separate from Java
     * serialization: the Parcel path uses only this method and the private constructor.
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
        dest.writeDouble(score);
        dest.writeInt(selectedReason);
        dest.writeString(strScore);
        dest.writeString(reason);
        dest.writeInt(currentNum);
        dest.writeDouble(totalscore);
        dest.writeInt(lastCategoryNum);
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays from a
     * parcel. newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<VMCheckJO> CREATOR = new Parcelable.Creator<VMCheckJO>() {
        public VMCheckJO createFromParcel(Parcel in) {
            return new VMCheckJO(in);
        }

        public VMCheckJO[] newArray(int size) {
            return new VMCheckJO[size];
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

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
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

    /**
     * Starts at 0 and changes only through setTotalscore or a parcel read. Nothing in this class
     * computes it from score.
     */
    public double getTotalscore() {
        return totalscore;
    }

    public void setTotalscore(double totalscore) {
        this.totalscore = totalscore;
    }

    public int getLastCategoryNum() {
        return lastCategoryNum;
    }

    public void setLastCategoryNum(int lastCategoryNum) {
        this.lastCategoryNum = lastCategoryNum;
    }
}
