/*
 * Stand-in for the Umeng update SDK's UpdateResponse (com.umeng.update), replacing the
 * proprietary library. The stand-in service never finds an update, so no response carries data.
 */
package com.umeng.update;

/**
 * Result of an update check, passed to UmengUpdateListener; it holds nothing here.
 */
public class UpdateResponse {
}
