/*
 * Replaces the crash path: the exception is logged under the package name and a close-down message
 * is posted to the handler that was passed in.
 */
package com.lorvidex.proj.tools;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

/**
 * Crash handler of the assist screens: logs an uncaught exception and sends message 0 to the
 * handler, which closes all open screens.
 */
public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Handler handler;

    public MyUncaughtExceptionHandler(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(context.getPackageName(), "Uncaught exception in thread " + thread.getName(), ex);
        // Only queues the message; the close-down itself runs on the handler's own thread, and the
        // crashed thread still ends.
        handler.sendEmptyMessage(0);
    }
}
