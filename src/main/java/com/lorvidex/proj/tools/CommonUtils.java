/*
 * Static helpers with no state of their own: a free-space check on external storage and the app's
 * shared image display options.
 */
package com.lorvidex.proj.tools;

import android.os.Environment;
import android.os.StatFs;

import com.lorvidex.comm.AdidasApp;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Storage and image-loading helpers of the assist and campaign screens.
 */
public class CommonUtils {

    /** True when external storage has at least mb megabytes free. */
    public static boolean isAvaiableSpace(int mb) {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Multiplying by a long first keeps the product from overflowing int: 4096 MB is
        // 4294967296 bytes, more than an int can hold.
        return stat.getAvailableBytes() >= mb * 1024L * 1024L;
    }

    /** The app's display options, showing the logo for empty or failed images. */
    public static DisplayImageOptions getOption() {
        return AdidasApp.initDisplayOptions(true);
    }
}
