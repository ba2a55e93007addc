/*
 * Part of the small working replacement of the Umeng update SDK (com.umeng.update): the callback
 * told the outcome of a check.
 */
package com.umeng.update;

/**
 * Told the outcome of an update check. updateStatus: 0 an update exists, 1 no update, 2 no Wi-Fi,
 * 3 time out.
 */
public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
