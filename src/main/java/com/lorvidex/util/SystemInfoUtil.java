/*
 * Reads the app's version name and version code from the package manager and holds static flags
 * and screen sizes shared across the app. The fields are public and mutable and are not set here.
 */
package com.lorvidex.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * 获取系统配置信息
 * 
 */
public class SystemInfoUtil
{
  /**
   * tag
   */
  private final static String TAG = "SystemInfoUtil";
  /**
   * 是否新版本
   */
  public static boolean FLAG_NEW_VERSION = false;
  /**
   * 是否删除门店所有基础数据门店信息
   */
  public static boolean FLAG_DOWN_STORE = false;
  /**
   * 屏幕宽度
   */
  public static int screenWidth = 0;
  /**
   * 屏幕高度
   */
  public static int screenHeight = 0;

  public static String getAppVersionName(Context context)
  {
    // 获取应用的版本号
    String versionName = "";
    try
    {
      // ---get the package info---
      PackageManager pm = context.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
      versionName = pi.versionName;
      // A missing or empty version name is returned as an empty string; a lookup failure also
      // leaves "".
      if (versionName == null || versionName.length() <= 0)
      {
        return "";
      }
    }
    catch (Exception e)
    {
      Log.e(TAG, "Exception", e);
    }
    return versionName;
  }

  public static int getAppVersionCode(Context context)
  {
    // 获取应用的版本号
    int versionName = 1;
    try
    {
      // ---get the package info---
      PackageManager pm = context.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
      versionName = pi.versionCode;
    }
    catch (Exception e)
    {
      Log.e(TAG, "Exception", e);
    }
    return versionName;
  }

}
