/*
 * Holds app-wide constants and a registry of open screens: screens register and unregister
 * themselves, and exit() finishes every one still listed.
 */
package com.lorvidex.proj.tools;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.lorvidex.comm.AdidasApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared values of the assist screens: download states, folders, the player's broadcast action,
 * and the list of open screens that exit() closes.
 */
public class Constant {

    public enum DownloadStatus {
        None, Starting, Paused, Finished
    }

    /** Base folder of downloaded files; DIR_PODCAST is joined to it with or without a "/". */
    public static final String DIR_IMAGE = Environment.getExternalStorageDirectory().getPath()
            + "/adidas/image";
    public static final String DIR_PODCAST = "/podcast";
    /** Signature folder, appended to the external storage root. */
    public static final String DIR_SIGN = "/adidas/sign";

    /** Action of the broadcasts PlayerService sends to update the player screens. */
    public static final String BC_RECEIVER = "com.lorvidex.proj.PLAYER_UPDATE";

    /** True unless the app is built debuggable; BaseActivity then installs its crash handler. */
    public static boolean released =
            (AdidasApp.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;

    /**
     * Guarded by the class lock in all three methods; duplicates are allowed, so a screen added
     * twice stays listed until it is removed twice.
     */
    private static final List<Activity> activities = new ArrayList<Activity>();

    public static synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open screen registered through addActivity. */
    public static synchronized void exit() {
        // Walks a copy so that a removeActivity reached from finish() on this thread cannot change
        // the list being iterated.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        // Cleared even for screens that never unregistered, so a later exit() does not finish them
        // again.
        activities.clear();
    }
}
