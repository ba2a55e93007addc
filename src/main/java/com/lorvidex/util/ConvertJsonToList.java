/*
 * Turns JSON text into plain Java maps. getMap copies one object's top-level entries into a
 * HashMap, and the list methods parse an array and pass each element's string form through getMap.
 * Parse errors are printed rather than thrown, and nested objects and arrays stay as org.json
 * values.
 */
package com.lorvidex.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvertJsonToList {
	public static Map<String, Object> getMap(String jsonString) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(jsonString);
			Iterator<String> jsonKeys = jsonObject.keys();
			Map<String, Object> jsonMap = new HashMap<String, Object>();
			while (jsonKeys.hasNext()) {
				String jsonKey = jsonKeys.next();
				Object jsonValue = jsonObject.get(jsonKey);
				jsonMap.put(jsonKey, jsonValue);
			}
			return jsonMap;
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		// Null means the text did not parse as a JSON object.
		return null;
	}

	public static List<Map<String, Object>> getList(String jsonString) {
		List<Map<String, Object>> list = null;
		try {
			// strip a leading BOM and keep only the JSON array part
			if (jsonString != null && jsonString.startsWith("\uFEFF")) {
				// After the BOM is removed, the text is cut from the first '[' to the last ']'.
				// With no '[' the substring call throws and the method returns null.
				jsonString = jsonString.substring(1);
				int start = jsonString.indexOf("[");
				int end = jsonString.lastIndexOf("]");
				jsonString = jsonString.substring(start, end + 1);
			}
			JSONArray jsonArray = new JSONArray(jsonString);
			// The list is created before the loop, so a non-object element mid-array returns the
			// entries converted so far rather than null.
			list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				list.add(getMap(jsonObject.toString()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	// like getList, but only converts the first element
	public static List<Map<String, Object>> getList1(String jsonString) {
		List<Map<String, Object>> list = null;
		try {
			if (jsonString != null && jsonString.startsWith("\uFEFF")) {
				jsonString = jsonString.substring(1);
				int start = jsonString.indexOf("[");
				int end = jsonString.lastIndexOf("]");
				jsonString = jsonString.substring(start, end + 1);
			}
			JSONArray jsonArray = new JSONArray(jsonString);
			list = new ArrayList<Map<String, Object>>();
			// An empty array makes getJSONObject(0) throw, so this method then returns an empty
			// list, not null.
			for (int i = 0; i < 1; i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				list.add(getMap(jsonObject.toString()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
