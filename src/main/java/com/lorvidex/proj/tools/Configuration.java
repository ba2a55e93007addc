/*
 * Reads JVM system properties, not app settings; Boolean.getBoolean matches "true" without regard
 * to case.
 */
package com.lorvidex.proj.tools;

/**
 * Switches read from system properties, e.g. USE_PROXY=true.
 */
public class Configuration {

    /** False when the property is unset or not "true". */
    public static boolean getBooleanProperty(String key) {
        return Boolean.getBoolean(key);
    }
}
