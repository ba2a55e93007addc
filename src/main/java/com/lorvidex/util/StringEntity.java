/*
 * Holds one static mutable list for the whole process; callers read and change it through
 * getList().
 */
package com.lorvidex.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings shared between screens; the home screens clear it when they open.
 */
public class StringEntity {

	private static final List<String> list = new ArrayList<String>();

	public static List<String> getList() {
		return list;
	}
}
