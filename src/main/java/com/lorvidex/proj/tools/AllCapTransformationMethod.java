/*
 * Swaps each character of the original array for the one at the same index in the replacement
 * array, and only for display.
 */
package com.lorvidex.proj.tools;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows a field's Latin letters in upper case while the text itself keeps its case.
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {

    /**
     * Parallel arrays of equal length and order, so index i of LOWER maps to index i of UPPER;
     * accented letters and other scripts are left as typed.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private final boolean allCaps;

    /** With allCaps false the text is shown as it is. */
    public AllCapTransformationMethod(boolean allCaps) {
        this.allCaps = allCaps;
    }

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        // With allCaps false each letter maps to itself, so nothing is replaced.
        return allCaps ? UPPER : LOWER;
    }
}
