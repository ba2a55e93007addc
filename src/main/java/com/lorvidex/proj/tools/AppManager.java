/*
 * One static Context field, overwritten on each resume, so it holds the most recently resumed
 * screen.
 */
package com.lorvidex.proj.tools;

import android.content.Context;

/**
 * Holds the assist screen in front, set by BaseActivity on each resume.
 */
public class AppManager {

    public static Context context;
}
