/*
 * Stand-in for the Umeng update SDK's UmengUpdateListener (com.umeng.update), replacing the
 * proprietary library with the same callback.
 */
package com.umeng.update;

/**
 * Told the outcome of an update check. updateStatus: 0 an update exists, 1 no update, 2 no Wi-Fi,
 * 3 time out.
 */
public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
