/*
 * Serializable value holder for one visit photo: its own id, the id of the visit it belongs to,
 * its file path, its capture time and two location coordinates. All fields are strings with plain
 * getters and setters and no checks.
 */
package com.lorvidex.service;

import java.io.Serializable;

public class StoreVisitJO implements Serializable {
    private String photoId;
    private String visitId;
    private String photoPath;
    private String photoTime;
    /**
     * Coordinates are kept as text rather than numbers, matching how the app singleton stores
     * locationX and locationY.
     */
    private String locationx;
    private String locationy;



    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    public String getLocationx() {
        return locationx;
    }

    public void setLocationx(String locationx) {
        this.locationx = locationx;
    }

    public String getLocationy() {
        return locationy;
    }

    public void setLocationy(String locationy) {
        this.locationy = locationy;
    }
}
