/*
 * Writes fixed string values under six wifi static-IP keys in Settings.System, using the given
 * context's ContentResolver, and nothing is read back or returned. Writing to Settings.System
 * needs the platform permission for modifying system settings.
 */
package com.lorvidex.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 网络连接工具类
 *
 */
public class NetUtil {
	public static void setNetProp(Context context){
		Settings.System.putString(context.getContentResolver(), "wifi_use_static_ip", "0");
		Settings.System.putString(context.getContentResolver(), "wifi_static_dns1", "192.168.1.1");
		Settings.System.putString(context.getContentResolver(), "wifi_static_dns2", "192.168.10.1");
		Settings.System.putString(context.getContentResolver(), "wifi_static_gateway", "192.168.10.1");
		Settings.System.putString(context.getContentResolver(), "wifi_static_netmask", "255.255.255.0");
		Settings.System.putString(context.getContentResolver(), "wifi_static_ip", "1");
	}
}
