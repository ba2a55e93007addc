/*
 * Part of the stand-in for the app's back-end servers, which can't be had here: the mobile store
 * visit API, DataSyncService.aspx?action=X. Replies that are not JSON objects are encrypted with
 * the account the app decrypts with at that call site (AdidasApp.getAccount(), the upper-cased
 * login name; for the log-in itself the name as typed).
 */
package com.lorvidex.stub;

import com.lorvidex.stub.BackendServer.Reply;
import com.lorvidex.stub.BackendServer.Req;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Answers the DataSyncService.aspx actions from the stand-in's data. */
class MobileApi {

	static Reply handle(StubData d, String action, Req req) throws Exception {
		Map<String, String> p = req.params;
		switch (action) {
		case "userlogin":
			return login(d, p);
		case "regetpassword":
			return reGetPassword(d, p);
		case "changepassword":
			return changePassword(d, p);
		case "getsyncversion":
			return syncVersions(d, p);
		case "getdatabytablename":
			if (d.failingTables.contains(p.get("TableName"))) {
				return Reply.of(500, "table unavailable", "text/plain");
			}
			return Reply.encrypted(key(d, p), d.caller(p) == null ? new JSONArray() : BackendServer.array(d.rows(p.get("TableName"))));
		case "findnearstorelist":
			return nearStores(d, p);
		case "checkstore":
			return checkStore(d, p);
		case "storecancheckin":
			return canCheckIn(d, p);
		case "uploadzipdata":
		case "uploadsignature":
		case "uploadarsmsignature":
		case "uploaddataxmlandname":
		case "uploaddatapic":
			return upload(d, action, req);
		case "storecheckout":
			return checkOut(d, p);
		case "getvmstorelastcheck":
			return lastCheck(d, p, "VM", "NVM_VM_CHECK_ITEM", "VM_ITEM_ID");
		case "getstorelastcheck":
			return lastCheck(d, p, "FR", "FR_ARMS_ITEM", "FR_ARMS_ITEM_ID");
		case "getignoreitem":
			return ignoreItems(d, p);
		case "commentdate":
		case "commentstore":
			return commentList(d, p, action.equals("commentstore"));
		case "comment":
			return comment(d, p);
		case "storetracking":
			JSONObject tracked = d.store(p.get("storecode"));
			return Reply.encrypted(key(d, p), tracked != null && tracked.optBoolean("needTracking"));
		case "laststoreissuetracking":
			return issueTracking(d, p);
		case "getvendorfrcamps":
			return campaigns(d, p);
		case "getvendorfrcampspop":
			return campaignPops(d, p);
		case "getvisitplannew":
			return visitPlans(d, p);
		case "getvisitstore":
			return visitStores(d, p);
		case "updatevisitplan":
			return updateVisitPlan(d, p);
		case "getfilelist":
			return fileList(d, p);
		default:
			return Reply.of(404, "unknown action: " + action, "text/plain; charset=utf-8");
		}
	}

	/** The decryption key the app uses: the caller's upper-case account. */
	private static String key(StubData d, Map<String, String> p) throws Exception {
		JSONObject u = d.caller(p);
		if (u != null) {
			return u.getString("account").toUpperCase(Locale.ROOT);
		}
		return p.get("account") == null ? "" : p.get("account");
	}

	private static boolean newer(String latest, String client) {
		String[] a = latest.split("\\.");
		String[] b = (client == null ? "0" : client).split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? number(a[i]) : 0;
			int y = i < b.length ? number(b[i]) : 0;
			if (x != y) {
				return x > y;
			}
		}
		return false;
	}

	private static int number(String s) {
		try {
			return Integer.parseInt(s.replaceAll("\\D", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Whether the client version is older than the configured one, as the login replies say. */
	static JSONObject upgrade(StubData d, String clientVersion, boolean ask) throws Exception {
		JSONObject app = d.seed.getJSONObject("app");
		boolean isNew = ask && newer(app.getString("latestVersion"), clientVersion);
		JSONObject o = new JSONObject();
		o.put("NewVersion", isNew ? "Y" : "N");
		o.put("UpgradeUrl", isNew ? BackendServer.baseUrl() + app.getString("package") : "");
		o.put("MustVersion", isNew && newer(app.getString("mustVersion"), clientVersion) ? "Y" : "N");
		return o;
	}

	/** The user row of the mobile login and password replies, with every key the parsers read. */
	private static JSONObject userRow(StubData d, JSONObject u, String flag, String error, String clientVersion,
			boolean ask) throws Exception {
		JSONObject app = d.seed.getJSONObject("app");
		JSONObject row = new JSONObject();
		row.put("CheckFlag", flag);
		row.put("CheckError", error);
		row.put("DataSource", u == null ? "" : u.optString("dataSource"));
		row.put("UserType", u == null ? "" : u.optString("userType"));
		row.put("TempStoreCode", u == null ? "" : u.optString("tempStoreCode"));
		row.put("UserTitle", u == null ? "" : u.optString("userTitle"));
		row.put("UserId", u == null ? "" : u.optString("userId"));
		row.put("UserName", u == null ? "" : u.optString("userName"));
		JSONObject up = upgrade(d, clientVersion, ask && "1".equals(flag));
		for (String k : new String[] { "UpgradeUrl", "NewVersion", "MustVersion" }) {
			row.put(k, up.getString(k));
		}
		row.put("OutTimeFlag", "N");
		row.put("OutTimeError", "");
		row.put("MobileOutTime", String.valueOf(app.getInt("mobileOutTime")));
		JSONObject texts = app.getJSONObject("loginTexts");
		for (Iterator<String> it = texts.keys(); it.hasNext();) {
			String k = it.next();
			row.put(k, texts.getString(k));
		}
		return row;
	}

	private static Reply login(StubData d, Map<String, String> p) throws Exception {
		String account = p.get("account") == null ? "" : p.get("account");
		JSONObject u = d.user(account);
		String flag = "1";
		String error = "";
		if (u == null) {
			flag = "0";
			error = "用户不存在 / Unknown account";
		} else if (!u.getString("password").equals(p.get("password"))) {
			flag = "401";
			error = "用户名或密码错误 / Wrong account or password";
		} else if (!d.hasSystem(u, "adiMobile")) {
			flag = "401";
			error = "该账号没有巡店系统权限 / No store visit access";
		}
		JSONArray reply = new JSONArray();
		reply.put(userRow(d, u, flag, error, p.get("clientVersion"), !"N".equalsIgnoreCase(p.get("AutoUpgrade"))));
		if ("1".equals(flag)) {
			String acc = u.getString("account").toUpperCase(Locale.ROOT);
			int times = d.logins.containsKey(acc) ? d.logins.get(acc) + 1 : 1;
			d.logins.put(acc, times);
			JSONArray modules = new JSONArray();
			JSONArray ids = u.getJSONArray("modules");
			for (int i = 0; i < ids.length(); i++) {
				modules.put(new JSONObject().put("ModuleId", ids.getString(i)));
			}
			reply.put(modules);
			JSONObject stats = new JSONObject();
			stats.put("CurrentMonthLoinTimes", String.valueOf(u.optInt("loginTimesBase") + times));
			stats.put("CurrentMonthVisitHours", String.format(Locale.US, "%.1f", u.optDouble("visitHoursBase", 0) + visitHours(d, acc)));
			reply.put(stats);
		}
		// LoginActivity decrypts this reply with the name as typed (upper-cased there).
		return Reply.encrypted(account, reply);
	}

	/** Hours between check-in and check-out of this month's check-outs by the account. */
	private static double visitHours(StubData d, String account) {
		Calendar now = Calendar.getInstance();
		double hours = 0;
		for (Map<String, String> c : d.checkOuts) {
			Date in = StubData.parse(c.get("checkInTime"));
			Date out = StubData.parse(c.get("checkOutTime"));
			if (in == null || out == null || !account.equalsIgnoreCase(c.get("account"))) {
				continue;
			}
			Calendar when = Calendar.getInstance();
			when.setTime(out);
			if (when.get(Calendar.YEAR) == now.get(Calendar.YEAR) && when.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
				hours += Math.max(0, out.getTime() - in.getTime()) / 3600000.0;
			}
		}
		return hours;
	}

	private static Reply reGetPassword(StubData d, Map<String, String> p) throws Exception {
		JSONObject u = d.user(p.get("account"));
		if (u == null) {
			return Reply.json(userRow(d, null, "0", "用户不存在 / Unknown account", null, false));
		}
		return Reply.json(userRow(d, u, "1", "密码已发送至您的手机 / The password was sent to your phone", null, false));
	}

	private static Reply changePassword(StubData d, Map<String, String> p) throws Exception {
		JSONObject u = d.user(p.get("account"));
		String next = p.get("newPassword") == null ? "" : p.get("newPassword");
		String error = null;
		if (u == null) {
			error = "用户不存在 / Unknown account";
		} else if (!u.getString("password").equals(p.get("oldPassword"))) {
			error = "原密码错误 / Wrong old password";
		} else if (next.length() == 0 || next.equals(u.getString("password"))) {
			error = "新密码不能为空或与原密码相同 / The new password must differ";
		}
		if (error != null) {
			return Reply.json(userRow(d, u, "0", error, null, false));
		}
		u.put("password", next);
		u.put("passwordChanged", StubData.day(new Date()));
		return Reply.json(userRow(d, u, "1", "密码修改成功 / Password changed", null, false));
	}

	private static Reply syncVersions(StubData d, Map<String, String> p) throws Exception {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		JSONObject tables = d.seed.getJSONObject("tables");
		if (d.caller(p) != null) {
			for (Iterator<String> it = tables.keys(); it.hasNext();) {
				String name = it.next();
				JSONObject t = tables.getJSONObject(name);
				JSONObject row = new JSONObject();
				row.put("PARAMETER_TYPE", name);
				row.put("PARAMETER_VERSION", t.getInt("version"));
				row.put("ORDER_NO", t.getInt("order"));
				row.put("REMARK", t.optString("remark", name));
				row.put("LAST_MODIFIED_BY", "SYSTEM");
				row.put("LAST_MODIFIED_TIME", t.optString("modified", StubData.time(new Date())));
				rows.add(row);
			}
		}
		Collections.sort(rows, (a, b) -> a.optInt("ORDER_NO") - b.optInt("ORDER_NO"));
		return Reply.encrypted(key(d, p), BackendServer.array(rows));
	}

	private static boolean english(Map<String, String> p) {
		String lang = p.get("language") != null ? p.get("language") : p.get("Lang");
		return lang != null && lang.toUpperCase(Locale.ROOT).startsWith("EN");
	}

	private static JSONObject storeRow(StubData d, JSONObject s, String flag, boolean english) throws Exception {
		JSONObject row = new JSONObject();
		row.put("CheckFlag", flag);
		row.put("StoreCode", s.getString("code"));
		row.put("StoreName", english ? s.getString("nameEn") : s.getString("nameCn"));
		row.put("StoreAddress", s.getString("address"));
		row.put("StorePhone", s.getString("phone"));
		row.put("StoreStatus", s.getString("status"));
		row.put("IsCampaign", d.campaignsAt(s.getString("code")).isEmpty() ? "N" : "Y");
		return row;
	}

	private static double coordinate(String text) {
		try {
			return Double.parseDouble(text.trim());
		} catch (Exception e) {
			return Double.NaN;
		}
	}

	/**
	 * The caller's stores within the seed's radius of the position, nearest first. The app sends
	 * longitude and latitude under swapped names, so the pair is told apart by range (|lat| <= 90).
	 * Without a usable position every store of the caller is listed.
	 */
	private static Reply nearStores(StubData d, Map<String, String> p) throws Exception {
		JSONObject u = d.caller(p);
		List<JSONObject> rows = new ArrayList<JSONObject>();
		if (u != null) {
			double a = coordinate(String.valueOf(p.get("locationX")));
			double b = coordinate(String.valueOf(p.get("locationY")));
			boolean located = !Double.isNaN(a) && !Double.isNaN(b) && !(a == 0 && b == 0);
			double lat = Math.abs(a) <= 90 && Math.abs(b) > 90 ? a : b;
			double lng = lat == a ? b : a;
			double radius = d.seed.getJSONObject("app").getDouble("nearRadiusKm");
			final Map<JSONObject, Double> distance = new LinkedHashMap<JSONObject, Double>();
			for (JSONObject s : d.storesOf(u)) {
				double km = located ? km(lat, lng, s.getDouble("lat"), s.getDouble("lng")) : 0;
				if (km <= radius) {
					distance.put(s, km);
				}
			}
			List<JSONObject> near = new ArrayList<JSONObject>(distance.keySet());
			Collections.sort(near, (x, y) -> Double.compare(distance.get(x), distance.get(y)));
			for (JSONObject s : near) {
				rows.add(storeRow(d, s, "1".equals(s.getString("status")) ? "1" : "0", english(p)));
			}
		}
		return Reply.encrypted(key(d, p), BackendServer.array(rows));
	}

	private static double km(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
	}

	/** Stores whose code or name holds the typed text; CheckFlag "1" only where the caller may visit. */
	private static Reply checkStore(StubData d, Map<String, String> p) throws Exception {
		JSONObject u = d.caller(p);
		String text = p.get("storeCode") == null ? "" : p.get("storeCode").trim().toLowerCase(Locale.ROOT);
		List<JSONObject> rows = new ArrayList<JSONObject>();
		if (u != null && text.length() > 0) {
			for (JSONObject s : d.stores.values()) {
				String all = (s.getString("code") + " " + s.getString("nameCn") + " " + s.getString("nameEn")).toLowerCase(Locale.ROOT);
				if (all.contains(text)) {
					boolean ok = d.mayVisit(u, s.getString("code")) && "1".equals(s.getString("status"));
					rows.add(storeRow(d, s, ok ? "1" : "0", english(p)));
				}
			}
		}
		return Reply.encrypted(key(d, p), BackendServer.array(rows));
	}

	private static Reply canCheckIn(StubData d, Map<String, String> p) throws Exception {
		JSONObject u = d.caller(p);
		JSONObject s = d.store(p.get("storeCode"));
		boolean ok = u != null && s != null && d.mayVisit(u, s.getString("code")) && "1".equals(s.getString("status"));
		return Reply.encrypted(key(d, p), ok);
	}

	/**
	 * Keeps an uploaded file (part "imagezip", or the "xml" field) under target/stub-uploads and
	 * records it. A VM check or sales-standard check zip also becomes that store's last check.
	 */
	private static Reply upload(StubData d, String action, Req req) throws Exception {
		Map<String, String> p = req.params;
		JSONObject u = d.caller(p);
		byte[] content = req.files.get("imagezip");
		String name = req.fileNames.get("imagezip");
		if (content == null && p.get("xml") != null) {
			content = p.get("xml").getBytes(StandardCharsets.UTF_8);
			name = (p.get("xmlName") == null ? "data" : p.get("xmlName")) + ".xml";
		}
		String error = "";
		if (u == null) {
			error = "用户不存在 / Unknown account";
		} else if (d.failingUploads > 0) {
			d.failingUploads--;
			error = "服务器忙，请稍后重试 / Server busy, please retry";
		} else if (content == null || content.length == 0) {
			error = "没有收到文件 / No file received";
		} else if (action.equals("uploadzipdata") && (p.get("fileType") == null || p.get("fileType").length() == 0)) {
			error = "缺少文件类型 / fileType missing";
		} else if (action.contains("signature") && (p.get("WorkMainId") == null || p.get("WorkMainId").length() == 0)) {
			error = "缺少WorkMainId / WorkMainId missing";
		}
		if (error.length() == 0) {
			File file = BackendServer.store(action, name, content);
			d.uploads.add(new BackendServer.Upload(action, p, file));
			String type = p.get("fileType");
			if ("NvmXmlCheckItem".equals(type) || "XmlFrArmsChk".equals(type)) {
				recordCheck(d, "NvmXmlCheckItem".equals(type) ? "VM" : "FR", u, xmls(content, p.get("xml")));
			} else if ("XmlFrCampInstall".equals(type)) {
				recordInstall(d, xmls(content, p.get("xml")));
			} else if ("IssueTrackingConfirm".equals(type)) {
				confirmTracking(d, xmls(content, p.get("xml")));
			}
		}
		return Reply.json(new JSONObject().put("CheckError", error));
	}

	/** The XML files in an uploaded zip, else the uploaded file or "xml" field itself. */
	private static List<String> xmls(byte[] content, String field) throws Exception {
		List<String> xmls = new ArrayList<String>();
		if (content.length > 1 && content[0] == 'P' && content[1] == 'K') {
			try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(content))) {
				for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
					if (e.getName().toLowerCase(Locale.ROOT).endsWith(".xml")) {
						xmls.add(new String(BackendServer.readAll(zip), StandardCharsets.UTF_8));
					}
				}
			}
		}
		if (xmls.isEmpty()) {
			xmls.add(field != null ? field : new String(content, StandardCharsets.UTF_8));
		}
		return xmls;
	}

	/** Reads the store code and item scores of a check; they become that store's newest check. */
	private static void recordCheck(StubData d, String type, JSONObject u, List<String> xmls) throws Exception {
		for (String xml : xmls) {
			String storeCode = null;
			JSONObject scores = new JSONObject();
			for (Map<String, String> rec : records(xml)) {
				if (storeCode == null && rec.get("storecode") != null && rec.get("storecode").length() > 0) {
					storeCode = rec.get("storecode");
				}
				String item = rec.get("itemid") != null ? rec.get("itemid") : rec.get("frarmsitemid");
				if (item != null && rec.get("score") != null && rec.get("score").matches("-?\\d+(\\.\\d+)?")) {
					scores.put(item, Double.parseDouble(rec.get("score")));
				}
			}
			if (storeCode != null && scores.length() > 0) {
				JSONObject check = new JSONObject();
				check.put("type", type);
				check.put("storeCode", storeCode);
				check.put("account", u.getString("account"));
				check.put("time", StubData.time(new Date()));
				check.put("scores", scores);
				d.checks.add(check);
			}
		}
	}

	/**
	 * The store's open issue-tracking check of the caller, with its items: the rows of
	 * NVM_IST_ISSUE_TRACKING_CHECK and NVM_IST_ISSUE_TRACKING_ITEM_LIST under those table names.
	 */
	private static Reply issueTracking(StubData d, Map<String, String> p) throws Exception {
		JSONObject u = d.caller(p);
		JSONArray checks = new JSONArray();
		JSONArray items = new JSONArray();
		for (JSONObject t : d.trackings) {
			if (u != null && "0".equals(t.getString("STATUS")) && t.getString("USER_ID").equals(u.optString("userId"))
					&& t.getString("STORE_CODE").equalsIgnoreCase(String.valueOf(p.get("storeCode")))) {
				JSONObject check = new JSONObject(t.toString());
				JSONArray its = (JSONArray) check.remove("items");
				checks.put(check);
				for (int i = 0; i < its.length(); i++) {
					items.put(its.get(i));
				}
			}
		}
		return Reply.json(new JSONObject().put("NVM_IST_ISSUE_TRACKING_CHECK", checks).put("NVM_IST_ISSUE_TRACKING_ITEM_LIST", items));
	}

	/** A check whose issue photos were confirmed is closed: it is no longer listed. */
	private static void confirmTracking(StubData d, List<String> xmls) throws Exception {
		for (String xml : xmls) {
			for (Map<String, String> rec : records(xml)) {
				for (JSONObject t : d.trackings) {
					for (JSONObject item : StubData.list(t.getJSONArray("items"))) {
						if (item.getString("IST_ISSUE_PHOTO_LIST_ID").equals(rec.get("istissuephotolistid"))) {
							t.put("STATUS", "1");
						}
					}
				}
			}
		}
	}

	/** Keeps the photo remark of each installed POP per store, shown later as PHOTO_COMMENT. */
	private static void recordInstall(StubData d, List<String> xmls) {
		for (String xml : xmls) {
			String storeCode = null;
			for (Map<String, String> rec : records(xml)) {
				if (rec.get("campaignid") != null && rec.get("storecode") != null) {
					storeCode = rec.get("storecode");
				}
			}
			for (Map<String, String> rec : records(xml)) {
				String remark = rec.get("remark");
				if (storeCode != null && rec.get("popid") != null && remark != null && remark.length() > 0) {
					d.installRemarks.put(storeCode.toUpperCase(Locale.ROOT) + "|" + rec.get("popid"), remark);
				}
			}
		}
	}

	private static final Pattern TAG = Pattern.compile("<(/?)([A-Za-z][\\w.:-]*)[^<>]*?(/?)>([^<]*)");

	/** Every XML element that has child elements, as a map of its leaf children (names folded). */
	static List<Map<String, String>> records(String xml) {
		List<Map<String, String>> result = new ArrayList<Map<String, String>>();
		List<Map<String, String>> stack = new ArrayList<Map<String, String>>();
		List<String> texts = new ArrayList<String>();
		Matcher m = TAG.matcher(xml);
		while (m.find()) {
			if (m.group(3).length() > 0) {
				continue;
			}
			if (m.group(1).length() == 0) {
				stack.add(new TreeMap<String, String>());
				texts.add(m.group(4));
			} else if (!stack.isEmpty()) {
				Map<String, String> element = stack.remove(stack.size() - 1);
				String text = texts.remove(texts.size() - 1);
				if (element.isEmpty()) {
					if (!stack.isEmpty()) {
						stack.get(stack.size() - 1).put(m.group(2).replace("_", "").toLowerCase(Locale.ROOT), unescape(text.trim()));
					}
				} else {
					result.add(element);
				}
			}
		}
		return result;
	}

	static String unescape(String s) {
		return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
	}

	private static Reply checkOut(StubData d, Map<String, String> p) throws Exception {
		JSONObject u = d.caller(p);
		String error = "";
		if (u == null) {
			error = "用户不存在 / Unknown account";
		} else if (p.get("workMainId") == null || p.get("workMainId").length() == 0) {
			error = "缺少workMainId / workMainId missing";
		} else if (d.store(p.get("storeCode")) == null) {
			error = "门店不存在 / Unknown store";
		} else if (StubData.parse(p.get("checkOutTime")) == null) {
			error = "签出时间无效 / Bad checkOutTime";
		}
		if (error.length() == 0) {
			Map<String, String> row = new TreeMap<String, String>(p);
			row.put("receivedAt", StubData.time(new Date()));
			d.checkOuts.add(row);
		}
		return Reply.json(new JSONObject().put("CheckError", error));
	}

	private static String score(double v) {
		return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
	}

	/**
	 * The scores of the store's latest check of that kind before checkTime, one row per current
	 * item: {ItemId, Score, TotalScore}. Items the check did not score take its defaultScore.
	 * TotalScore is the points won over the points possible (N/A, i.e. -1, left out), in percent.
	 */
	private static Reply lastCheck(StubData d, Map<String, String> p, String type, String table, String idColumn)
			throws Exception {
		Date before = StubData.parse(p.get("checkTime"));
		String limit = StubData.time(before == null ? new Date() : before);
		JSONObject last = null;
		for (JSONObject c : d.checks) {
			if (c.getString("type").equals(type) && c.getString("storeCode").equalsIgnoreCase(String.valueOf(p.get("storeCode")))
					&& c.getString("time").compareTo(limit) <= 0 && (last == null || c.getString("time").compareTo(last.getString("time")) >= 0)) {
				last = c;
			}
		}
		List<JSONObject> rows = new ArrayList<JSONObject>();
		if (last != null && d.caller(p) != null) {
			double won = 0;
			double possible = 0;
			JSONObject scores = last.optJSONObject("scores");
			for (JSONObject item : d.rows(table)) {
				String id = item.getString(idColumn);
				if (item.optInt("IS_DELETED") != 0 || !(scores != null && scores.has(id) || last.has("defaultScore"))) {
					continue;
				}
				double s = scores != null && scores.has(id) ? scores.getDouble(id) : last.getDouble("defaultScore");
				if (s >= 0) {
					won += s;
					possible += Double.parseDouble(item.getString("SCORE_OPTION").split(",")[0]);
				}
				rows.add(new JSONObject().put("ItemId", id).put("Score", score(s)));
			}
			String total = String.valueOf(possible == 0 ? 0 : Math.round(won * 100 / possible));
			for (JSONObject r : rows) {
				r.put("TotalScore", total);
			}
		}
		return Reply.encrypted(key(d, p), BackendServer.array(rows));
	}

	private static Reply ignoreItems(StubData d, Map<String, String> p) throws Exception {
		JSONArray rows = new JSONArray();
		JSONObject all = d.seed.getJSONObject("ignoreItems");
		String code = p.get("storecode") == null ? "" : p.get("storecode").toUpperCase(Locale.ROOT);
		JSONArray ids = d.caller(p) == null ? null : all.optJSONArray(code);
		for (int i = 0; ids != null && i < ids.length(); i++) {
			rows.put(new JSONObject().put("FrArmsItemId", ids.getString(i)));
		}
		return Reply.encrypted(key(d, p), rows);
	}

	/** The caller's score cards: dates and check types, or (with workdate) the stores of a day. */
	private static Reply commentList(StubData d, Map<String, String> p, boolean stores) throws Exception {
		JSONArray rows = new JSONArray();
		for (JSONObject card : StubData.list(d.seed.getJSONArray("scoreCards"))) {
			if (!card.getString("account").equalsIgnoreCase(String.valueOf(p.get("account")))) {
				continue;
			}
			if (!stores) {
				rows.put(new JSONObject().put("WORK_DATE", card.getString("workDate")).put("CHECK_TYPE", card.getString("checkType")));
			} else if (card.getString("workDate").equals(p.get("workdate"))) {
				JSONObject s = d.store(card.getString("storeCode"));
				rows.put(new JSONObject().put("WORK_MAIN_ID", card.getString("workMainId"))
						.put("STORE_NAME", s == null ? card.getString("storeCode") : s.getString("nameCn"))
						.put("CHECK_TYPE", card.getString("checkType"))
						.put("IS_KIDS", s == null ? "" : s.getString("dataSource")));
			}
		}
		return Reply.encrypted(key(d, p), rows);
	}

	/**
	 * One score card by workMainId and checkType (0 daily, 1 monthly): Header plus the detail
	 * scores, item remarks and per-item scores, under the daily or the Monthly* keys.
	 */
	private static Reply comment(StubData d, Map<String, String> p) throws Exception {
		JSONObject reply = new JSONObject();
		for (String k : new String[] { "Header", "Detail", "Remark", "Score", "MonthlyDetail", "MonthlyRemark", "MonthlyScore" }) {
			reply.put(k, new JSONArray());
		}
		for (JSONObject card : StubData.list(d.seed.getJSONArray("scoreCards"))) {
			if (!card.getString("account").equalsIgnoreCase(String.valueOf(p.get("account")))
					|| !card.getString("workMainId").equals(p.get("workMainId"))
					|| !card.getString("checkType").equals(p.get("checkType"))) {
				continue;
			}
			boolean monthly = card.getString("checkType").equals("1");
			JSONObject head = new JSONObject();
			head.put("SCORECARD_CHK_ID", card.getString("scorecardChkId"));
			head.put("STORE_CODE", card.getString("storeCode"));
			head.put("USER_ID", d.user(card.getString("account")).getString("userId"));
			head.put("WORK_DATE", card.getString("workDate"));
			head.put("CLIENT_UPLOAD_TIME", card.getString("uploadTime"));
			head.put("WORK_MAIN_ID", card.getString("workMainId"));
			reply.getJSONArray("Header").put(head);
			Map<String, String> itemOfDetail = new TreeMap<String, String>();
			for (JSONObject det : d.rows("NVM_VM_SCORECARD_ITEM_DETAIL")) {
				itemOfDetail.put(det.getString("SCORECARD_ITEM_DETAIL_ID"), det.getString("SCORECARD_ITEM_ID"));
			}
			Map<String, Double> itemTotals = new TreeMap<String, Double>();
			JSONObject scores = card.getJSONObject("scores");
			for (Iterator<String> it = scores.keys(); it.hasNext();) {
				String detailId = it.next();
				JSONArray sc = scores.getJSONArray(detailId);
				String itemId = itemOfDetail.get(detailId);
				JSONObject row = new JSONObject().put("SCORECARD_ITEM_ID", itemId).put("SCORECARD_ITEM_DETAIL_ID", detailId)
						.put("SCORE", score(sc.getDouble(0))).put("COMMENT", sc.optString(1, ""));
				reply.getJSONArray(monthly ? "MonthlyDetail" : "Detail").put(row);
				if (!monthly) {
					reply.getJSONArray("Score").put(row);
				}
				itemTotals.put(itemId, (itemTotals.containsKey(itemId) ? itemTotals.get(itemId) : 0) + Math.max(0, sc.getDouble(0)));
			}
			if (monthly) {
				for (Map.Entry<String, Double> e : itemTotals.entrySet()) {
					reply.getJSONArray("MonthlyScore").put(new JSONObject().put("SCORECARD_ITEM_ID", e.getKey()).put("SCORE", score(e.getValue())));
				}
			}
			JSONObject remarks = card.getJSONObject("remarks");
			for (Iterator<String> it = remarks.keys(); it.hasNext();) {
				String itemId = it.next();
				reply.getJSONArray(monthly ? "MonthlyRemark" : "Remark")
						.put(new JSONObject().put("SCORECARD_ITEM_ID", itemId).put("TRACK_COMMENT", remarks.getString(itemId)));
			}
		}
		return Reply.json(reply);
	}

	/** Campaigns running at the store, in the shape CampaignDao.saveFrCampaignFromServer reads. */
	private static Reply campaigns(StubData d, Map<String, String> p) throws Exception {
		JSONArray rows = new JSONArray();
		String storeCode = p.get("storeCode");
		for (JSONObject c : d.caller(p) == null || storeCode == null ? new ArrayList<JSONObject>() : d.campaignsAt(storeCode)) {
			JSONObject row = new JSONObject();
			row.put("FrCampaignEntity", c.getJSONObject("FrCampaignEntity"));
			row.put("FrCampaignStoreEntity", d.campaignStore(c, storeCode));
			row.put("ListFrCampaignProductEntity", c.getJSONArray("products"));
			row.put("ListFrCampProdQtyEntity", c.getJSONArray("productQty"));
			row.put("ListFrCampaignPopEntity", c.getJSONArray("pops"));
			row.put("ListFrCampPopQtyEntity", c.getJSONArray("popQty"));
			JSONArray trans = new JSONArray();
			for (JSONObject t : StubData.list(c.getJSONArray("popTrans"))) {
				if (t.getString("STORE_CODE").equalsIgnoreCase(storeCode)) {
					trans.put(t);
				}
			}
			row.put("ListFrCampPopTransEntity", trans);
			row.put("ListFrCampaignZoneEntity", c.getJSONArray("zones"));
			rows.put(row);
		}
		return Reply.encrypted(key(d, p), rows);
	}

	/** The POP rows of one campaign at the store, with their pictures and last uploaded remark. */
	private static Reply campaignPops(StubData d, Map<String, String> p) throws Exception {
		JSONArray rows = new JSONArray();
		String storeCode = p.get("storeCode");
		for (JSONObject c : d.caller(p) == null || storeCode == null ? new ArrayList<JSONObject>() : d.campaignsAt(storeCode)) {
			if (c.getJSONObject("FrCampaignEntity").getString("CAMPAIGN_ID").equals(p.get("campaignId"))) {
				for (JSONObject pop : StubData.list(c.getJSONArray("pops"))) {
					JSONObject row = new JSONObject(pop.toString());
					String remark = d.installRemarks.get(storeCode.toUpperCase(Locale.ROOT) + "|" + pop.getString("CAMPAIGN_POP_ID"));
					if (remark != null) {
						row.put("PHOTO_COMMENT", remark);
					}
					rows.put(row);
				}
			}
		}
		return Reply.encrypted(key(d, p), rows);
	}

	/**
	 * One row per day of the current month (and up to any earlier or later planned day) for the
	 * user: the plan of that day with its stores, or an empty day (null task, null store list, empty
	 * id).
	 */
	private static Reply visitPlans(StubData d, Map<String, String> p) throws Exception {
		JSONObject u = d.caller(p);
		JSONArray rows = new JSONArray();
		if (u != null) {
			boolean en = english(p);
			Map<String, JSONObject> byDay = new TreeMap<String, JSONObject>();
			for (JSONObject plan : d.plans) {
				if (plan.getString("userId").equals(u.getString("userId"))) {
					byDay.put(plan.getString("visitDate"), plan);
				}
			}
			Calendar c = Calendar.getInstance();
			c.set(Calendar.DAY_OF_MONTH, 1);
			String first = StubData.day(c.getTime());
			c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
			String last = StubData.day(c.getTime());
			for (String planned : byDay.keySet()) {
				first = planned.compareTo(first) < 0 ? planned : first;
				last = planned.compareTo(last) > 0 ? planned : last;
			}
			c.setTime(StubData.parse(first));
			for (String dayText = first; dayText.compareTo(last) <= 0; c.add(Calendar.DAY_OF_MONTH, 1), dayText = StubData.day(c.getTime())) {
				JSONObject plan = byDay.get(dayText);
				JSONObject row = new JSONObject();
				row.put("VisitPlanMainId", plan == null ? "" : plan.getString("visitPlanMainId"));
				row.put("VisitDate", dayText);
				row.put("TaskType", plan == null ? JSONObject.NULL : plan.getString("taskType"));
				String name = plan == null ? null : d.taskName(plan.getString("taskType"), en);
				row.put("TaskName", name == null ? JSONObject.NULL : name);
				row.put("Remark", plan == null ? "" : plan.optString("remark"));
				row.put("LastModifiedBy", plan == null ? "" : plan.optString("lastModifiedBy"));
				JSONArray stores = new JSONArray();
				for (int i = 0; plan != null && i < plan.getJSONArray("stores").length(); i++) {
					JSONObject ps = plan.getJSONArray("stores").getJSONObject(i);
					JSONObject s = d.store(ps.getString("StoreCode"));
					stores.put(new JSONObject().put("Id", ps.getString("Id")).put("StoreCode", ps.getString("StoreCode"))
							.put("StoreNameCN", s == null ? "" : s.getString("nameCn"))
							.put("StoreNameEN", s == null ? "" : s.getString("nameEn"))
							.put("Address", s == null ? "" : s.getString("address")));
				}
				row.put("lstStoreInfo", stores.length() == 0 ? JSONObject.NULL : stores);
				rows.put(row);
			}
		}
		return Reply.encrypted(key(d, p), rows);
	}

	/** The caller's stores whose code or name holds storeName (all of them for an empty name). */
	private static Reply visitStores(StubData d, Map<String, String> p) throws Exception {
		JSONObject u = d.caller(p);
		String text = p.get("storeName") == null ? "" : p.get("storeName").trim().toLowerCase(Locale.ROOT);
		JSONArray rows = new JSONArray();
		for (JSONObject s : u == null ? new ArrayList<JSONObject>() : d.storesOf(u)) {
			String all = (s.getString("code") + " " + s.getString("nameCn") + " " + s.getString("nameEn")).toLowerCase(Locale.ROOT);
			if (all.contains(text)) {
				rows.put(new JSONObject().put("StoreCode", s.getString("code")).put("NameEn", s.getString("nameEn"))
						.put("Address", s.getString("address")).put("NameCn", s.getString("nameCn")));
			}
		}
		return Reply.encrypted(key(d, p), rows);
	}

	/**
	 * Replaces the task and stores of the user's plan for that day (making the plan when the day
	 * had none). CheckError "0" when the user, task name, date or a store is not acceptable.
	 */
	private static Reply updateVisitPlan(StubData d, Map<String, String> p) throws Exception {
		JSONObject in = new JSONObject(p.get("dataJson") == null ? "{}" : p.get("dataJson"));
		JSONObject u = d.userById(in.optString("UserId"));
		String type = d.taskType(in.optString("TaskName"));
		Date day = StubData.parse(in.optString("VisitDate"));
		boolean ok = u != null && type != null && day != null && StubData.day(day).compareTo(StubData.day(new Date())) >= 0;
		JSONArray stores = in.optJSONArray("listStoreInfo");
		for (int i = 0; ok && stores != null && i < stores.length(); i++) {
			ok = d.mayVisit(u, stores.getJSONObject(i).optString("StoreCode"));
		}
		if (!ok) {
			return Reply.json(new JSONObject().put("CheckError", "0"));
		}
		String dayText = StubData.day(day);
		JSONObject plan = null;
		for (JSONObject existing : d.plans) {
			if (existing.getString("userId").equals(u.getString("userId")) && (existing.getString("visitDate").equals(dayText)
					|| existing.getString("visitPlanMainId").equals(in.optString("VisitPlanMainId")))) {
				plan = existing;
			}
		}
		if (plan == null) {
			plan = new JSONObject().put("visitPlanMainId", d.nextId("VP")).put("userId", u.getString("userId")).put("remark", "");
			d.plans.add(plan);
		}
		JSONArray kept = new JSONArray();
		for (int i = 0; stores != null && i < stores.length(); i++) {
			JSONObject s = stores.getJSONObject(i);
			String id = s.optString("Id", "0");
			kept.put(new JSONObject().put("Id", id.length() == 0 || id.equals("0") ? d.nextId("VD") : id)
					.put("StoreCode", s.getString("StoreCode").toUpperCase(Locale.ROOT)));
		}
		plan.put("visitDate", dayText).put("taskType", type).put("stores", kept).put("lastModifiedBy", u.getString("account"));
		return Reply.json(new JSONObject().put("CheckError", ""));
	}

	/** The assist documents, each with its served file's size in bytes. */
	private static Reply fileList(StubData d, Map<String, String> p) throws Exception {
		List<JSONObject> docs = d.caller(p) == null ? new ArrayList<JSONObject>() : StubData.list(d.seed.getJSONArray("documents"));
		Collections.sort(docs, (a, b) -> a.optInt("order") - b.optInt("order"));
		JSONArray rows = new JSONArray();
		for (JSONObject doc : docs) {
			JSONObject row = new JSONObject();
			row.put("DocumentId", doc.getString("id"));
			row.put("DocName", doc.getString("name"));
			row.put("DocNameEn", doc.getString("nameEn"));
			row.put("DocOrder", doc.getInt("order"));
			row.put("DocLogoUrl", doc.getString("logo"));
			row.put("DocDescription", doc.getString("description"));
			row.put("DocFileName", doc.getString("fileName"));
			row.put("DocFileUrl", doc.getString("fileUrl"));
			row.put("DocFileSize", String.valueOf(StubFiles.document(doc).length));
			row.put("CategoryId", doc.getString("categoryId"));
			rows.put(row);
		}
		return Reply.encrypted(key(d, p), rows);
	}
}
