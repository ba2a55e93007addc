/*
 * Wraps Android's Base64 codec: encode emits one unbroken line through NO_WRAP, while decode's
 * DEFAULT flags accept input that contains line breaks.
 */
package com.lorvidex.util;

/**
 * Standard Base64 for the encrypted text AES128Utils exchanges with the server: encoded on one
 * line, decoded with or without line breaks.
 */
public class Base64 {

	public static String encode(byte[] data) {
		return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
	}

	/** Throws IllegalArgumentException when the text is not Base64. */
	public static byte[] decode(String text) {
		return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
	}
}
