/*
 * Shared static map from string keys to soft-referenced drawables, which the garbage collector may
 * clear.
 */
package com.lorvidex.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class ImageConstant {

	public static HashMap<String, SoftReference<Drawable>> imgCache = new HashMap<String, SoftReference<Drawable>>();

}
