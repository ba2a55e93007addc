/*
 * A plain data holder for one store in a lookup reply, adding its own string properties to the
 * result flag and information it inherits. Every getter returns exactly what its setter stored,
 * with no checks or conversion, so a property that was never set is null.
 */
package com.lorvidex.database.entity;

import com.lorvidex.comm.ReturnObj;

/**
 * A store returned by the store lookup services; ResFlag and ResInfo come from ReturnObj.
 * IsCampaign is "Y" when the store has a running campaign.
 */
public class StoreEntity extends ReturnObj {

    private String storeCode;
    private String storeName;
    private String storeAddress;
    private String storeTel;
    private String storeStatus;
    /**
     * Kept as text rather than a boolean; this class gives no meaning to any value and leaves the
     * comparison to callers.
     */
    private String isCampaign;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getIsCampaign() {
        return isCampaign;
    }

    public void setIsCampaign(String isCampaign) {
        this.isCampaign = isCampaign;
    }
}
