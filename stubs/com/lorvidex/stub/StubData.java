/*
 * Part of the stand-in for the app's back-end servers, which can't be had here: the data the
 * stand-in answers from. It is loaded from stubs/seed.json and then changed by what the app sends
 * (passwords, tokens, uploads, check-outs, visit plans, cases, confirmed issue tracking), in
 * memory only.
 */
package com.lorvidex.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The seed data plus everything the app has sent since the last reset. Callers hold the
 * BackendServer lock while they read or change it.
 */
class StubData {

	/** Seed strings may name days relative to the load time: {today}, {today-3}, {now+1}. */
	private static final Pattern DAY_TOKEN = Pattern.compile("\\{(today|now)([+-]\\d+)?\\}");
	private static final Pattern IMAGE_PATH = Pattern.compile("(?i)^(~/)?(upload/.+\\.(png|jpe?g|gif))$");

	final JSONObject seed;
	final Map<String, JSONObject> users = new LinkedHashMap<String, JSONObject>();
	final Map<String, JSONObject> stores = new LinkedHashMap<String, JSONObject>();
	final List<JSONObject> plans = new ArrayList<JSONObject>();
	final List<JSONObject> checks = new ArrayList<JSONObject>();
	/** The stores' issue-tracking checks, each with its "items"; STATUS "1" once confirmed. */
	final List<JSONObject> trackings = new ArrayList<JSONObject>();
	final List<JSONObject> cases = new ArrayList<JSONObject>();
	final List<JSONObject> ecCases = new ArrayList<JSONObject>();
	/** Token to upper-case account. */
	final Map<String, String> tokens = new HashMap<String, String>();
	final List<BackendServer.Upload> uploads = new ArrayList<BackendServer.Upload>();
	final List<Map<String, String>> checkOuts = new ArrayList<Map<String, String>>();
	/** Upper-case account to the number of mobile log-ins since the reset. */
	/** Tables whose download answers with a server error (a test makes a table fail). */
	final java.util.Set<String> failingTables = new java.util.HashSet<String>();
	/** How many of the next uploads answer with an error (a test makes uploads fail). */
	int failingUploads;
	final Map<String, Integer> logins = new HashMap<String, Integer>();
	/** "STORECODE|popId" to the photo remark of the last campaign installation report. */
	final Map<String, String> installRemarks = new HashMap<String, String>();
	/** Lower-case server path to a stored file the app uploaded (case photos). */
	final Map<String, File> storedFiles = new HashMap<String, File>();
	/** Lower-case server paths of the images the data names; they are served as drawn PNGs. */
	final List<String> imagePaths = new ArrayList<String>();
	private int sequence;

	StubData(File seedFile) throws Exception {
		String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
		seed = (JSONObject) resolve(new JSONObject(text));
		for (JSONObject user : list(seed.getJSONArray("users"))) {
			users.put(user.getString("account").toUpperCase(Locale.ROOT), user);
		}
		for (JSONObject store : list(seed.getJSONArray("stores"))) {
			stores.put(store.getString("code").toUpperCase(Locale.ROOT), store);
		}
		for (JSONObject plan : list(seed.getJSONArray("visitPlans"))) {
			// The seed lists store codes; a stored plan keeps {Id, StoreCode} per store.
			JSONArray codes = plan.getJSONArray("stores");
			JSONArray stored = new JSONArray();
			for (int i = 0; i < codes.length(); i++) {
				stored.put(new JSONObject().put("Id", nextId("VD")).put("StoreCode", codes.getString(i)));
			}
			plans.add(plan.put("stores", stored));
		}
		checks.addAll(list(seed.getJSONArray("lastChecks")));
		trackings.addAll(list(seed.getJSONArray("issueTrackings")));
		cases.addAll(list(seed.getJSONArray("cases")));
		ecCases.addAll(list(seed.getJSONArray("ecCases")));
	}

	/** Replaces day tokens in every string and notes the image paths the data names. */
	private Object resolve(Object value) throws JSONException {
		if (value instanceof JSONObject) {
			JSONObject o = (JSONObject) value;
			for (Iterator<String> it = o.keys(); it.hasNext();) {
				String key = it.next();
				o.put(key, resolve(o.get(key)));
			}
		} else if (value instanceof JSONArray) {
			JSONArray a = (JSONArray) value;
			for (int i = 0; i < a.length(); i++) {
				a.put(i, resolve(a.get(i)));
			}
		} else if (value instanceof String) {
			String s = (String) value;
			Matcher m = DAY_TOKEN.matcher(s);
			StringBuffer out = new StringBuffer();
			while (m.find()) {
				Calendar c = Calendar.getInstance();
				c.add(Calendar.DAY_OF_MONTH, m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
				m.appendReplacement(out, m.group(1).equals("today") ? day(c.getTime()) : time(c.getTime()));
			}
			m.appendTail(out);
			Matcher img = IMAGE_PATH.matcher(out);
			if (img.matches()) {
				imagePaths.add(img.group(2).toLowerCase(Locale.ROOT));
			}
			return out.toString();
		}
		return value;
	}

	static List<JSONObject> list(JSONArray array) throws JSONException {
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (int i = 0; i < array.length(); i++) {
			result.add(array.getJSONObject(i));
		}
		return result;
	}

	static String day(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
	}

	static String time(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
	}

	/** Parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" (also with '/'); null when neither. */
	static Date parse(String text) {
		if (text == null) {
			return null;
		}
		String t = text.trim().replace('/', '-');
		try {
			return new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.US).parse(t);
		} catch (Exception e) {
			return null;
		}
	}

	synchronized String nextId(String prefix) {
		sequence++;
		return prefix + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + String.format(Locale.US, "%04d", sequence);
	}

	JSONObject user(String account) {
		return account == null ? null : users.get(account.trim().toUpperCase(Locale.ROOT));
	}

	JSONObject userById(String userId) {
		for (JSONObject u : users.values()) {
			if (u.optString("userId").equals(userId)) {
				return u;
			}
		}
		return null;
	}

	/** The user a mobile call names by "account" or "userId" (which holds the uid or the account). */
	JSONObject caller(Map<String, String> params) {
		JSONObject u = user(params.get("account"));
		if (u == null && params.get("userId") != null) {
			u = userById(params.get("userId"));
			if (u == null) {
				u = user(params.get("userId"));
			}
		}
		return u;
	}

	boolean hasSystem(JSONObject user, String system) {
		JSONArray systems = user.optJSONArray("systems");
		for (int i = 0; systems != null && i < systems.length(); i++) {
			if (systems.optString(i).equalsIgnoreCase(system)) {
				return true;
			}
		}
		return false;
	}

	JSONObject store(String code) {
		return code == null ? null : stores.get(code.trim().toUpperCase(Locale.ROOT));
	}

	/** The stores the user may visit, in seed order. */
	List<JSONObject> storesOf(JSONObject user) throws JSONException {
		List<JSONObject> result = new ArrayList<JSONObject>();
		JSONArray codes = user.optJSONArray("stores");
		for (int i = 0; codes != null && i < codes.length(); i++) {
			JSONObject s = store(codes.getString(i));
			if (s != null) {
				result.add(s);
			}
		}
		return result;
	}

	boolean mayVisit(JSONObject user, String storeCode) throws JSONException {
		for (JSONObject s : storesOf(user)) {
			if (s.getString("code").equalsIgnoreCase(storeCode)) {
				return true;
			}
		}
		return false;
	}

	/** A master-data table by name (any case), or null. */
	JSONObject table(String name) {
		JSONObject tables = seed.optJSONObject("tables");
		if (tables == null || name == null) {
			return null;
		}
		for (Iterator<String> it = tables.keys(); it.hasNext();) {
			String key = it.next();
			if (key.equalsIgnoreCase(name)) {
				return tables.optJSONObject(key);
			}
		}
		return null;
	}

	/** The rows of a table, each with the table's defaults filled in where the row has no value. */
	List<JSONObject> rows(String name) throws JSONException {
		List<JSONObject> result = new ArrayList<JSONObject>();
		JSONObject table = table(name);
		if (table == null) {
			return result;
		}
		JSONObject defaults = table.optJSONObject("defaults");
		for (JSONObject row : list(table.getJSONArray("rows"))) {
			JSONObject full = new JSONObject(row.toString());
			for (Iterator<String> it = defaults == null ? null : defaults.keys(); it != null && it.hasNext();) {
				String key = it.next();
				if (!full.has(key)) {
					full.put(key, defaults.get(key));
				}
			}
			result.add(full);
		}
		return result;
	}

	/** The SYS_PARAMETER visit-type rows of one language: PARAMETER_TYPE VisitType or VisitTypeEN. */
	List<JSONObject> visitTypes(boolean english) throws JSONException {
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (JSONObject row : rows("SYS_PARAMETER")) {
			if (row.getString("PARAMETER_TYPE").equals(english ? "VisitTypeEN" : "VisitType")) {
				result.add(row);
			}
		}
		return result;
	}

	/** The task type (PARAMETER_VALUE) whose Chinese or English name is the given text, or null. */
	String taskType(String taskName) throws JSONException {
		for (boolean english : new boolean[] { false, true }) {
			for (JSONObject row : visitTypes(english)) {
				if (row.getString("PARAMETER_NAME").equals(taskName)) {
					return row.getString("PARAMETER_VALUE");
				}
			}
		}
		return null;
	}

	String taskName(String taskType, boolean english) throws JSONException {
		for (JSONObject row : visitTypes(english)) {
			if (row.getString("PARAMETER_VALUE").equals(taskType)) {
				return row.getString("PARAMETER_NAME");
			}
		}
		return null;
	}

	/** Campaigns that run at the store today (started, report not yet due). */
	List<JSONObject> campaignsAt(String storeCode) throws JSONException {
		List<JSONObject> result = new ArrayList<JSONObject>();
		String today = day(new Date());
		for (JSONObject c : list(seed.getJSONArray("campaigns"))) {
			JSONObject head = c.getJSONObject("FrCampaignEntity");
			boolean started = head.getString("CAMPAIGN_START_DATE").compareTo(today) <= 0;
			String due = head.optString("REPORT_SUBMIT_DATE", "");
			if (started && (due.length() == 0 || due.compareTo(today) >= 0) && campaignStore(c, storeCode) != null) {
				result.add(c);
			}
		}
		return result;
	}

	JSONObject campaignStore(JSONObject campaign, String storeCode) throws JSONException {
		for (JSONObject s : list(campaign.getJSONArray("stores"))) {
			if (s.getString("STORE_CODE").equalsIgnoreCase(storeCode)) {
				return s;
			}
		}
		return null;
	}

	JSONObject findCase(List<JSONObject> in, String account, String caseNumber) {
		for (JSONObject c : in) {
			if (c.optString("account").equalsIgnoreCase(account) && c.optString("caseNumber").equals(caseNumber)) {
				return c;
			}
		}
		return null;
	}
}
