/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics), replacing the
 * proprietary library with the two calls the app makes. No data is collected or sent; page
 * starts and ends are only logged.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Records nothing; logs each screen's resume and pause under the tag "MobclickAgent".
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    /**
     * Only logs the screen's class name, whereas Umeng's MobclickAgent starts a session for its
     * analytics.
     */
    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getSimpleName());
    }
}
