/*
 * Stateless static text helpers. They measure length with CJK characters counted double, shape
 * file names and URL templates, pull values out of lists of maps, find indexes, hex-encode bytes,
 * read a stream into a String, join strings and fill a small %s format. freeSpaceOnSD is the one
 * helper that queries the device instead of working only on its arguments.
 */
package com.lorvidex.proj.tools;

import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class StringUtil {
    /**
     * 获取字符串长度（中文算2个字符）
     */
    public static int getStrlength(String value) {
        // Each char is tested alone against the range U+4E00 to U+9FA5 and weighs 2; every other
        // char weighs 1. Example: two Latin letters followed by one character from that range give
        // 1 + 1 + 2 = 4.
        int valueLength = 0;
        String chinese = "[\u4e00-\u9fa5]";
        for (int i = 0; i < value.length(); i++) {
            String temp = value.substring(i, i + 1);
            if (temp.matches(chinese)) {
                valueLength = valueLength + 2;
            } else {
                valueLength = valueLength + 1;
            }
        }
        return valueLength;
    }

    public static String removeBlankUrl(String url) {
        // Only spaces are encoded, each becoming %20; every other character is left as it is.
        return url.replaceAll(" ", "%20");
    }

    public static String replaceFileName(String text) {
        if (text == null) {
            text = "tmp";
        }
        // Null becomes "tmp". A single pass turns each pair of spaces into one, then each space
        // into a hyphen: "My  File" gives "my-file", while three spaces in a row leave two
        // hyphens.
        return text.toLowerCase().replaceAll("  ", " ").replaceAll(" ", "-");
    }

    /**
     * Replaces each {n} placeholder with paras[n]. Example: "/u/{0}/p/{1}" with {"7","x"} gives
     * "/u/7/p/x". A null or empty paras yields "", not baseUrl, and so does any null entry.
     */
    public static String replaceParas2Url(String baseUrl, String[] paras) {
        String finalUrl = "";
        if (paras == null || paras.length == 0) {
            return finalUrl;
        }
        String replaceUrl = baseUrl;

        int index = 0;
        for (String string : paras) {
            String key = "{" + index + "}";
            if (string == null) {
                replaceUrl = "";
                break;
            }
            replaceUrl = replaceUrl.replace(key, string + "");
            index++;
        }

        return replaceUrl;
    }

    public static String[] getStrFromMap(List<Map<String, String>> resultMaps, String name) {
        // The result is parallel to resultMaps; a map without the key name leaves a null in that
        // slot.
        String[] items = new String[resultMaps.size()];
        int demo = 0;
        for (Map<String, String> resultMap : resultMaps) {
            items[demo++] = resultMap.get(name);
        }
        return items;
    }

    public static int getPos(String[] strList, String str) {
        // Returns -1 for a null array or no match; a null str matches nothing, since equals is
        // called on each element.
        int index = -1;
        if (strList == null)
            return index;
        for (int i = 0; i < strList.length; i++) {
            if (strList[i].equals(str)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public static int getPos(int[] items, int target) {
        int pos = -1;
        if (items != null) {
            int idx = 0;
            for (int item : items) {
                if (item == target) {
                    pos = idx;
                    break;
                }
                idx++;
            }
        }
        return pos;
    }

    public static String getNameFromList(List<Map<String, String>> list, String[] slist, String selItem, String str) {
        String name = "";
        // slist must line up with list: the index of selItem in slist picks the map, and str is
        // the key read from it. Returns "" when selItem is not found or list is empty, and null if
        // the chosen map lacks str.
        int index = getPos(slist, selItem);

        if (list != null && list.size() > 0 && index > -1) {
            Map<String, String> maps = list.get(index);
            name = maps.get(str);
        }
        return name;
    }

    /**
     * 将byte数组转为十六进制字符串
     *
     * @param value
     * @return
     */
    public static String fromBytes(byte[] value) {
        // Two lowercase hex digits per byte: negatives are shifted by 256 into 0 to 255, and
        // values below 16 get a leading zero. Example: {-1, 10} gives "ff0a".
        StringBuffer sbStr = new StringBuffer("");
        for (int i = 0; i < value.length; i++) {
            int temp = value[i];
            if (temp < 0) {
                temp = temp + 256;
            }
            if (temp < 16) {
                sbStr.append("0");
            }
            sbStr.append(Integer.toHexString(temp));
        }
        return sbStr.toString();
    }

    /**
     * 从指定的输入流中解析出文本
     *
     * @param in
     * @return
     * @throws IOException
     */
    public static String getFromStream(InputStream in) throws IOException {
        // Decodes with the platform default charset, reads 40K-char blocks until end of stream,
        // and closing the reader also closes in.
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();

        char[] blk = new char[40 * 1024];
        int len = 0;

        while ((len = br.read(blk, 0, blk.length)) > 0) {
            sb.append(blk, 0, len);
        }

        br.close();
        return sb.toString();
    }

    /**
     * 如果input为空则使用default string
     *
     * @param sInput
     * @param sDefault
     * @return
     */
    public static String getValueOrDefault(String sInput, String sDefault) {
        // An empty string counts as missing, just like null.
        boolean isNull = isEmpty(sInput);
        return isNull ? sDefault : sInput;
    }

    /**
     * 字符串为空检查
     *
     * @param str
     * @return
     */
    public static boolean isEmpty(String str) {
        return ((str == null) || (str.length() == 0));
    }


    public static String join(Collection<String> strings, String separator) {
        int size = strings.size();
        if (size == 0) {
            return "";
        } else {
            // Example: ["a","b"] with "," builds "a,b," and then drops the trailing separator,
            // giving "a,b".
            StringBuilder b = new StringBuilder();
            for (String string : strings) {
                b.append(string).append(separator);
            }

            if (b.length() > 0) {
                // Removes the trailing separator, whatever its length.
                b.delete(b.length() - separator.length(), b.length());
            }

            return b.toString();
        }
    }
    
    public static String simpleFormat(String format, Object[] args) {
    	// Splits on the literal %s and puts args between the pieces. Example: "x=%s,y=%s" with {1,
    	// 2} gives "x=1,y=2", and with only {1} it gives "x=1,y=". Text without %s is returned
    	// unchanged.
    	String[] a = format.split("%s", -1);
    	// Substitutes when there is at least one %s marker. Trailing empty pieces from split are
    	// kept, so a %s at the very end is filled too.
    	if(a.length > 1) {
    		
    		StringBuilder sb = new StringBuilder();
    		int len = args.length;
    		for(int i = 0 ; i< a.length; i++) {
    			sb.append(a[i]);
    			if(i < len)
    				sb.append(args[i]);
    		}
    		format = sb.toString();
    	}
    	
    	return format;
    }

    /**
     * SD卡可用空间检测
     */
    public static boolean freeSpaceOnSD() {

        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());

        // Blocks times block size is computed in double so the product cannot overflow int on
        // large storage, then scaled to MB; the method answers true when at least 100 MB is
        // available.
        double sdFreeMB = ((double) stat.getAvailableBlocks() * (double) stat.getBlockSize()) / 1024 / 1024;

        return !(sdFreeMB < 100);

    }


}
