/*
 * Holds one record with an id, code, name, reach date, actual and damage quantities and a
 * position. It also holds four groups (ontime, whole, quality, install), each made of a selected
 * index, a photo path and a remark. The record moves between Android components as a Parcelable,
 * with the inherited fromPage, photoPath and note appended at the end. writeToParcel appears
 * before the private Parcel constructor in the source but defines the sequence, and the
 * constructor must read values in that sequence. CREATOR is how the platform reaches the
 * constructor.
 */
package com.lorvidex.proj.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvidex.comm.MyJO;

public class PopVendorJO extends MyJO {

    private String id;
    private String code;
    private String name;
    private String PopActualReachDate;
    private String PopActualQty;
    private String PopDamageQty;
    /**
     * No field here has an initialiser, so a new instance has null strings and 0 for position and
     * every selected index until setters run.
     */
    private int position;

    /**
     * The four groups share one shape: an int index, then a photo path, then a remark. They are
     * parceled in that shape, group after group in the order ontime, whole, quality, install.
     * Adding a group means adding the three writes and the three reads at the same position in
     * both methods.
     */
    private int ontimeSelectItem;
    private String ontimePhotoPath;
    private String onTimeRemark;

    private int wholeSelectItem;
    private String wholePhotoPath;
    private String wholeRemark;

    private int qualitySelectItem;
    private String qualityPhotoPath;
    private String qualityRemark;

    private int installSelectItem;
    private String installPhotoPath;
    private String installRemark;

    public PopVendorJO() {

    }

    /**
     * Writes 22 values: 16 strings and 6 ints. name is written before code, unlike the field
     * declarations, and the constructor reads them in that same order. For example, name "A" and
     * code "B" are written as "A" then "B" and read back as name "A" and code "B". Swapping the
     * two on one side only would exchange the two values.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(PopActualReachDate);
        dest.writeString(PopActualQty);
        dest.writeString(PopDamageQty);
        dest.writeInt(position);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeInt(ontimeSelectItem);
        dest.writeString(ontimePhotoPath);
        dest.writeString(onTimeRemark);

        dest.writeInt(wholeSelectItem);
        dest.writeString(wholePhotoPath);
        dest.writeString(wholeRemark);

        dest.writeInt(qualitySelectItem);
        dest.writeString(qualityPhotoPath);
        dest.writeString(qualityRemark);

        dest.writeInt(installSelectItem);
        dest.writeString(installPhotoPath);
        dest.writeString(installRemark);
        // The inherited values go last, as fromPage (an int), then photoPath, then note. A reader
        // that took a string where this int was written would misread every value after it.
        dest.writeInt(this.fromPage);
        dest.writeString(this.photoPath);
        dest.writeString(this.note);
    }

    /**
     * Mirrors writeToParcel one value at a time, with the same types: 6 readInt calls and 16
     * readString calls, ending with fromPage, photoPath and note.
     */
    private PopVendorJO(Parcel in) {

        PopActualReachDate = in.readString();
        PopActualQty = in.readString();
        PopDamageQty = in.readString();
        position = in.readInt();
        id = in.readString();
        name = in.readString();
        code = in.readString();
        ontimeSelectItem = in.readInt();
        ontimePhotoPath = in.readString();
        onTimeRemark = in.readString();
        wholeSelectItem = in.readInt();
        wholePhotoPath = in.readString();
        wholeRemark = in.readString();
        qualitySelectItem = in.readInt();
        qualityPhotoPath = in.readString();
        qualityRemark = in.readString();
        installSelectItem = in.readInt();
        installPhotoPath = in.readString();
        installRemark = in.readString();
        this.fromPage = in.readInt();
        this.photoPath = in.readString();
        this.note = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays. newArray
     * only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<PopVendorJO> CREATOR = new Parcelable.Creator<PopVendorJO>() {
        public PopVendorJO createFromParcel(Parcel in) {
            return new PopVendorJO(in);
        }

        public PopVendorJO[] newArray(int size) {
            return new PopVendorJO[size];
        }
    };

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getOntimeSelectItem() {
        return ontimeSelectItem;
    }

    public void setOntimeSelectItem(int ontimeSelectItem) {
        this.ontimeSelectItem = ontimeSelectItem;
    }

    public String getOntimePhotoPath() {
        return ontimePhotoPath;
    }

    public void setOntimePhotoPath(String ontimePhotoPath) {
        this.ontimePhotoPath = ontimePhotoPath;
    }

    public String getOnTimeRemark() {
        return onTimeRemark;
    }

    public void setOnTimeRemark(String onTimeRemark) {
        this.onTimeRemark = onTimeRemark;
    }

    public int getWholeSelectItem() {
        return wholeSelectItem;
    }

    public void setWholeSelectItem(int wholeSelectItem) {
        this.wholeSelectItem = wholeSelectItem;
    }

    public String getWholePhotoPath() {
        return wholePhotoPath;
    }

    public void setWholePhotoPath(String wholePhotoPath) {
        this.wholePhotoPath = wholePhotoPath;
    }

    public String getWholeRemark() {
        return wholeRemark;
    }

    public void setWholeRemark(String wholeRemark) {
        this.wholeRemark = wholeRemark;
    }

    public int getQualitySelectItem() {
        return qualitySelectItem;
    }

    public void setQualitySelectItem(int qualitySelectItem) {
        this.qualitySelectItem = qualitySelectItem;
    }

    public String getQualityPhotoPath() {
        return qualityPhotoPath;
    }

    public void setQualityPhotoPath(String qualityPhotoPath) {
        this.qualityPhotoPath = qualityPhotoPath;
    }

    public String getQualityRemark() {
        return qualityRemark;
    }

    public void setQualityRemark(String qualityRemark) {
        this.qualityRemark = qualityRemark;
    }

    public int getInstallSelectItem() {
        return installSelectItem;
    }

    public void setInstallSelectItem(int installSelectItem) {
        this.installSelectItem = installSelectItem;
    }

    public String getInstallPhotoPath() {
        return installPhotoPath;
    }

    public void setInstallPhotoPath(String installPhotoPath) {
        this.installPhotoPath = installPhotoPath;
    }

    public String getInstallRemark() {
        return installRemark;
    }

    public void setInstallRemark(String installRemark) {
        this.installRemark = installRemark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The date and both quantities are kept as strings, so nothing here parses or range-checks
     * them. Whatever text is set is parceled as is.
     */
    public String getPopActualReachDate() {
        return PopActualReachDate;
    }

    public void setPopActualReachDate(String PopActualReachDate) {
        this.PopActualReachDate = PopActualReachDate;
    }

    public String getPopActualQty() {
        return PopActualQty;
    }

    public void setPopActualQty(String PopActualQty) {
        this.PopActualQty = PopActualQty;
    }

    public String getPopDamageQty() {
        return PopDamageQty;
    }

    public void setPopDamageQty(String PopDamageQty) {
        this.PopDamageQty = PopDamageQty;
    }
}
