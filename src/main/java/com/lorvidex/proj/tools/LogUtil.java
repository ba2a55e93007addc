package com.lorvidex.proj.tools;

import com.lorvidex.util.Log;

/**
 * The app log with a throwable-only error call; the caller's class and method prefix each line.
 */
public class LogUtil extends Log {

    public static void e(Throwable tr) {
        // The message is empty, so the line carries only the caller prefix from buildMessage and
        // the throwable's stack trace.
        android.util.Log.e(TAG, buildMessage(""), tr);
    }
}
