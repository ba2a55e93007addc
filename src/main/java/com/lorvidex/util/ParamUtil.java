/*
 * Holds the "CN" constant that StringUtil.userIsWhere looks for in the database name.
 */
package com.lorvidex.util;

public class ParamUtil
{

    public static final String CN = "CN";
}
