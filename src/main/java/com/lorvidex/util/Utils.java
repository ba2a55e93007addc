/*
 * Adds a root check to PageUtil's helpers: it probes six fixed system folders for a file named su
 * and stops at the first one found.
 */
package com.lorvidex.util;

import java.io.File;

/**
 * Device helpers; dip2px and the other screen helpers come from PageUtil.
 */
public class Utils extends PageUtil {

	/** True when an su binary sits in one of the usual folders, i.e. the device is rooted. */
	public static boolean checkRootPathSU() {
		String[] folders = { "/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/",
				"/vendor/bin/", "/su/bin/" };
		for (String folder : folders) {
			if (new File(folder + "su").exists()) {
				return true;
			}
		}
		return false;
	}
}
