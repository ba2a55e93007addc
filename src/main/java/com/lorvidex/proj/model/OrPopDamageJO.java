/*
 * Holds one record with a campaign id, a reach date, a quantity, a note about an incorrect number,
 * a selected index and a code. It parcels these together with the inherited note, photoPath and
 * fromPage. The private Parcel constructor must read exactly what writeToParcel writes, in the
 * same order, and CREATOR is how the platform calls that constructor.
 */
package com.lorvidex.proj.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvidex.comm.MyJO;

public class OrPopDamageJO extends MyJO {

    private String campaignPopId;
    private String popActualReachDate = "";
    private String popActualQty;
    private String popIncorrectNumberNote = "";
    /**
     * campaignPopId, popActualQty and popCode have no initialiser, so they start null, and this
     * int starts at 0. The other two strings start as empty strings. Parcelling keeps all of these
     * values as they are.
     */
    private int popDamageSelected;
    private String popCode;

    public OrPopDamageJO() {

    }

    /**
     * Reads this class's six fields first and the inherited note, photoPath and fromPage last,
     * mirroring writeToParcel. This is the reverse of the layout FrArmsJO uses, so each class's
     * write and read pair must be kept in step on its own.
     */
    private OrPopDamageJO(Parcel in) {
        campaignPopId = in.readString();
        popActualReachDate = in.readString();
        popActualQty = in.readString();
        popIncorrectNumberNote = in.readString();
        popDamageSelected = in.readInt();
        popCode = in.readString();
        this.note = in.readString();
        this.photoPath = in.readString();
        this.fromPage = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(campaignPopId);
        dest.writeString(popActualReachDate);
        dest.writeString(popActualQty);
        dest.writeString(popIncorrectNumberNote);
        dest.writeInt(popDamageSelected);
        dest.writeString(popCode);
        dest.writeString(this.note);
        dest.writeString(this.photoPath);
        dest.writeInt(this.fromPage);
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays from a
     * parcel. newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<OrPopDamageJO> CREATOR = new Parcelable.Creator<OrPopDamageJO>() {
        public OrPopDamageJO createFromParcel(Parcel in) {
            return new OrPopDamageJO(in);
        }

        public OrPopDamageJO[] newArray(int size) {
            return new OrPopDamageJO[size];
        }
    };

    public String getCampaignPopId() {
        return campaignPopId;
    }

    public void setCampaignPopId(String campaignPopId) {
        this.campaignPopId = campaignPopId;
    }

    public String getPopActualReachDate() {
        return popActualReachDate;
    }

    public void setPopActualReachDate(String popActualReachDate) {
        this.popActualReachDate = popActualReachDate;
    }

    public String getPopActualQty() {
        return popActualQty;
    }

    public void setPopActualQty(String popActualQty) {
        this.popActualQty = popActualQty;
    }

    public String getPopIncorrectNumberNote() {
        return popIncorrectNumberNote;
    }

    public void setPopIncorrectNumberNote(String popIncorrectNumberNote) {
        this.popIncorrectNumberNote = popIncorrectNumberNote;
    }

    public int getPopDamageSelected() {
        return popDamageSelected;
    }

    public void setPopDamageSelected(int popDamageSelected) {
        this.popDamageSelected = popDamageSelected;
    }

    public String getPopCode() {
        return popCode;
    }

    public void setPopCode(String popCode) {
        this.popCode = popCode;
    }

}
