/*
 * Wraps org.json's opt readers so that callers get defaults instead of exceptions.
 */
package com.lorvidex.proj.tools;

import org.json.JSONObject;

/**
 * Reads fields of a reply row without checked exceptions.
 */
public class JSONUtil {

    /** "" when the key is missing or null. */
    public static String getString(JSONObject json, String key) {
        // The isNull check is needed because optString turns a JSON null into the text "null".
        return json.isNull(key) ? "" : json.optString(key);
    }

    /** 0 when the key is missing or not a number. */
    public static int getInt(JSONObject json, String key) {
        // optInt also converts numeric strings and cuts off decimals, so "12" gives 12 and 3.9
        // gives 3.
        return json.optInt(key);
    }
}
