/*
 * Stand-in for the Umeng update SDK's UmengUpdateAgent (com.umeng.update), replacing the
 * proprietary update service. It contacts no server: every check reports "no update".
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

/**
 * Update checks that always find the running version current: each check tells the listener,
 * if one is set, status 1 (no update), so no update dialog is ever shown.
 */
public class UmengUpdateAgent {

    private static final String TAG = "UmengUpdateAgent";
    private static final int STATUS_NO_UPDATE = 1;

    private static UmengUpdateListener updateListener;

    private UmengUpdateAgent() {
    }

    /**
     * Whether the agent itself would offer a found update in a dialog. No update is ever found,
     * so the agent never pops anything up either way.
     */
    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    /**
     * The routine check at start-up.
     */
    public static void update(Context context) {
        check(context);
    }

    /**
     * A check the user asked for.
     */
    public static void forceUpdate(Context context) {
        check(context);
    }

    /**
     * Only reached for status 0, which this stand-in never reports; logs and shows nothing.
     */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
        Log.d(TAG, "no update to show");
    }

    private static void check(Context context) {
        Log.d(TAG, "update check from " + context.getClass().getSimpleName() + ": no update");
        if (updateListener != null) {
            updateListener.onUpdateReturned(STATUS_NO_UPDATE, new UpdateResponse());
        }
    }
}
