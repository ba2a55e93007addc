/*
 * Part of the stand-in for the app's back-end servers, which can't be had here: the defective
 * product API, OnLineDefectiveAPI/EGDataSync.ashx and ECDataSync.ashx?Action=X. Requests are JSON
 * bodies carrying a Token (UploadCase: query string plus a "zip" part); replies are
 * {"Code":..,"Msg":..} with Msg mostly JSON inside a string, Code 700 for an unknown token.
 */
package com.lorvidex.stub;

import com.lorvidex.stub.BackendServer.Reply;
import com.lorvidex.stub.BackendServer.Req;
import com.lorvidex.util.AES128Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Answers the EGDataSync / ECDataSync actions from the stand-in's data. */
class DefectiveApi {

	/** The keys GetNewCaseDetail must carry in every case round (read with getString). */
	private static final String[] DETAIL_KEYS = { "CaseNumber", "ArtilceNo", "ArtilceSize", "ArtilceQuantity", "StorePhone",
			"StoreMail", "StoreManagePhone", "WorkerNumber", "CaseTitleType", "CaseTitle", "Requestor", "PostAddress",
			"CaseComment", "ApproveTitle", "ApproveComment", "ApproveDate", "SalesDate", "SubmitDate", "MatterReturnTrackingNo",
			"MatterStoreTrackingNo", "ReturnType", "DefectiveCode", "ShowStoreTrackingNo", "IsRBK", "IsSpecial", "MiOrderNumber" };

	static Reply handle(StubData d, String action, boolean ec, Req req) throws Exception {
		JSONObject b = req.json != null ? req.json : new JSONObject();
		switch (action) {
		case "userchecksystem":
			return checkSystem(d, b);
		case "userlogin":
			return login(d, b);
		case "getpwd":
			return getPassword(d, b);
		case "cleartokenbytoken":
		case "userloinout":
			// The token is forgotten; an unknown one gets the usual 700.
			return d.tokens.remove(b.optString("Token")) != null ? result("200", "已退出 / Signed out") : expired();
		default:
			break;
		}
		String token = b.has("Token") ? b.optString("Token") : req.params.get("Token");
		JSONObject u = token == null ? null : d.user(d.tokens.get(token));
		if (u == null) {
			return expired();
		}
		switch (action) {
		case "changepwd":
			return changePassword(d, u, b);
		case "getnoticeheader":
			return result("200", BackendServer.array(notices(d, u)).toString());
		case "getnoticedetail":
			return noticeDetail(d, u, b);
		case "getcaseheader":
			return ec ? ecCaseHeader(d, u, b) : caseHeader(d, u, b);
		case "getcaseremind":
			return caseRemind(d, u);
		case "getnewcasedetail":
			return caseDetail(d, u, b);
		case "finishcase":
			return finishCase(d, u, b);
		case "submitmattercase":
			return submitMatter(d, u, b);
		case "uploadcase":
			return uploadCase(d, u, ec, req);
		default:
			return Reply.of(404, "unknown action: " + action, "text/plain; charset=utf-8");
		}
	}

	/** {"Code":code,"Msg":msg} as a plain JSON reply. */
	private static Reply result(String code, String msg) throws Exception {
		return Reply.json(new JSONObject().put("Code", code).put("Msg", msg));
	}

	private static Reply expired() throws Exception {
		return result("700", "登录已失效，请重新登录 / Your session has ended, please sign in again");
	}

	/**
	 * Which system(s) the account uses: Msg {"0":"[\"x\"]"} for one, {"1":"[\"a\",\"b\"]"} for two.
	 * The password arrives AES-encrypted with the account as key; an empty one (the forgotten
	 * password path) is not checked.
	 */
	private static Reply checkSystem(StubData d, JSONObject b) throws Exception {
		String account = b.optString("UserAccount");
		JSONObject u = d.user(account);
		if (u == null) {
			return result("400", "用户不存在 / Unknown account");
		}
		String password = new AES128Utils(account).decrypt(b.optString("Password"));
		if (password.length() > 0 && !password.equals(u.getString("password"))) {
			return result("400", "用户名或密码错误 / Wrong account or password");
		}
		JSONArray systems = u.getJSONArray("systems");
		JSONObject msg = new JSONObject().put(systems.length() > 1 ? "1" : "0", systems.toString());
		return result("200", msg.toString());
	}

	private static boolean defective(StubData d, JSONObject u) {
		return d.hasSystem(u, "adiDefective") || d.hasSystem(u, "adiEcDefective");
	}

	private static long passwordAge(JSONObject u) {
		Date changed = StubData.parse(u.optString("passwordChanged"));
		return changed == null ? 0 : (StubData.parse(StubData.day(new Date())).getTime() - changed.getTime()) / 86400000L;
	}

	/**
	 * Issues a token. MessageCode: 200 fine, 300 password near its age limit (suggest a change),
	 * 400 past it (force one), from the seed's passwordWarnDays / passwordMaxDays.
	 */
	private static Reply login(StubData d, JSONObject b) throws Exception {
		JSONObject u = d.user(b.optString("UserAccount"));
		if (u == null || !u.getString("password").equals(b.optString("Password"))) {
			return result("400", "用户名或密码错误 / Wrong account or password");
		}
		if (!defective(d, u)) {
			return result("400", "该账号没有残次品系统权限 / No defective-product access");
		}
		JSONObject app = d.seed.getJSONObject("app");
		String token = UUID.randomUUID().toString().replace("-", "");
		d.tokens.put(token, u.getString("account").toUpperCase(Locale.ROOT));
		long age = passwordAge(u);
		int max = app.getInt("passwordMaxDays");
		int warn = app.getInt("passwordWarnDays");
		JSONObject msg = new JSONObject();
		msg.put("Token", token);
		msg.put("UserAccount", u.getString("account"));
		msg.put("UserNameCN", u.optString("userNameCN"));
		msg.put("StorePhone", u.optString("storePhone"));
		msg.put("StoreEmail", u.optString("storeEmail"));
		msg.put("StoreManagePhone", u.optString("storeManagePhone"));
		msg.put("ShowSpecial", u.optString("showSpecial", "0"));
		msg.put("ShowRBK", u.optString("showRBK", "0"));
		msg.put("ToPerfectRemind", u.optString("toPerfectRemind", ""));
		msg.put("listEcCaseTitle", d.seed.getJSONArray("ecCaseTitles"));
		JSONArray headers = new JSONArray();
		for (JSONObject n : notices(d, u)) {
			headers.put(n);
		}
		msg.put("listNoticeHeader", headers);
		JSONObject titles = d.seed.getJSONObject("caseTitles");
		JSONArray names = new JSONArray();
		for (Iterator<String> it = titles.keys(); it.hasNext();) {
			names.put(it.next());
		}
		msg.put("listCaseTitle", names);
		msg.put("DicCaseTitle", titles.toString());
		JSONObject up = MobileApi.upgrade(d, b.optString("VersionCode"), !"N".equalsIgnoreCase(b.optString("AutoUpgrade")));
		for (String k : new String[] { "NewVersion", "UpgradeUrl", "MustVersion" }) {
			msg.put(k, up.getString(k));
		}
		msg.put("MessageCode", age >= max ? "400" : age >= warn ? "300" : "200");
		msg.put("PasswordDayDiff", age >= max ? "密码已使用" + age + "天，已过期，请修改密码 / Password expired, please change it"
				: "密码已使用" + age + "天，请在" + (max - age) + "天内修改 / Please change your password within " + (max - age) + " days");
		// The session cookie of the web site, which the app keeps and sends with its later calls.
		Reply reply = result("200", msg.toString());
		reply.headers.put("Set-Cookie", "ASP.NET_SessionId=" + token + "; path=/; HttpOnly");
		return reply;
	}

	private static Reply getPassword(StubData d, JSONObject b) throws Exception {
		JSONObject u = d.user(b.optString("UserAccount"));
		String phone = b.optString("StoreManagePhone").trim();
		if (u == null || !defective(d, u)) {
			return result("400", "用户不存在 / Unknown account");
		}
		// A two-system account's recovery sends no phone (the app asks for none there): the account alone.
		if (phone.length() > 0 && !phone.equals(u.optString("storeManagePhone"))) {
			return result("400", "手机号与门店负责人手机号不一致 / The phone number does not match");
		}
		return result("200", "获取密码成功，您的密码是" + u.getString("password"));
	}

	private static Reply changePassword(StubData d, JSONObject u, JSONObject b) throws Exception {
		String next = b.optString("Password");
		if (!u.getString("password").equals(b.optString("HistoryPassword"))) {
			return result("400", "原密码错误 / Wrong old password");
		}
		if (next.length() == 0 || next.equals(u.getString("password"))) {
			return result("400", "新密码不能为空或与原密码相同 / The new password must differ");
		}
		u.put("password", next);
		u.put("passwordChanged", StubData.day(new Date()));
		return result("200", "修改成功 / Password changed");
	}

	/** The notices of the user's systems, newest first, as {NoticleHeader, NoticleDate, NoticleId}. */
	private static List<JSONObject> notices(StubData d, JSONObject u) throws Exception {
		List<JSONObject> all = StubData.list(d.seed.getJSONArray("notices"));
		Collections.sort(all, (x, y) -> y.optString("date").compareTo(x.optString("date")));
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject n : all) {
			JSONArray systems = n.getJSONArray("systems");
			for (int i = 0; i < systems.length(); i++) {
				if (d.hasSystem(u, systems.getString(i))) {
					rows.add(new JSONObject().put("NoticleHeader", n.getString("header")).put("NoticleDate", n.getString("date"))
							.put("NoticleId", n.getString("id")));
					break;
				}
			}
		}
		return rows;
	}

	private static Reply noticeDetail(StubData d, JSONObject u, JSONObject b) throws Exception {
		for (JSONObject n : StubData.list(d.seed.getJSONArray("notices"))) {
			if (n.getString("id").equals(b.optString("NoticleId"))) {
				JSONObject msg = new JSONObject().put("NoticleId", n.getString("id")).put("NoticleHeader", n.getString("header"))
						.put("NoticleDate", n.getString("date")).put("NoticleDetail", n.getString("detail"));
				return result("200", msg.toString());
			}
		}
		return result("400", "公告不存在 / No such notice");
	}

	private static boolean matches(String filter, String... values) {
		String f = filter == null ? "" : filter.trim().toLowerCase(Locale.ROOT);
		for (String v : values) {
			if (v.toLowerCase(Locale.ROOT).contains(f)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The user's cases holding the Filter text, grouped by FilterType, which is also the case's
	 * CaseStatus (only the asked one if given; "0" asks for all, under "0").
	 */
	private static Reply caseHeader(StubData d, JSONObject u, JSONObject b) throws Exception {
		Map<String, JSONArray> groups = new TreeMap<String, JSONArray>();
		String wanted = b.optString("FilterType");
		for (JSONObject c : d.cases) {
			JSONObject round = c.getJSONArray("rounds").getJSONObject(0);
			if (!c.getString("account").equalsIgnoreCase(u.getString("account"))
					|| !matches(b.optString("Filter"), c.getString("caseNumber"), round.optString("ArtilceNo"))
					|| (wanted.length() > 0 && !wanted.equals("0") && !wanted.equals(c.getString("filterType")))) {
				continue;
			}
			String group = wanted.equals("0") ? "0" : c.getString("filterType");
			JSONArray pictures = round.optJSONArray("CasePicture");
			JSONObject row = new JSONObject();
			row.put("ArtilceNo", round.optString("ArtilceNo"));
			row.put("CaseNumber", c.getString("caseNumber"));
			row.put("CasePicture", pictures != null && pictures.length() > 0 ? pictures.getJSONObject(0).getString("SmallPictureUrl") : "");
			row.put("CaseStatus", c.getString("filterType"));
			row.put("CloseDate", c.optString("closeDate"));
			row.put("SalesDate", round.optString("SalesDate"));
			row.put("SubmitDate", round.optString("SubmitDate"));
			row.put("IsNew", c.optString("isNew", "0"));
			row.put("IsReturn", c.optString("isReturn", "N"));
			row.put("IsShow", c.optString("isShow", "N"));
			if (!groups.containsKey(group)) {
				groups.put(group, new JSONArray());
			}
			groups.get(group).put(row);
		}
		JSONObject msg = new JSONObject();
		for (Map.Entry<String, JSONArray> g : groups.entrySet()) {
			msg.put(g.getKey(), g.getValue().toString());
		}
		return result("200", msg.toString());
	}

	private static Reply ecCaseHeader(StubData d, JSONObject u, JSONObject b) throws Exception {
		JSONArray rows = new JSONArray();
		for (JSONObject c : d.ecCases) {
			if (!c.getString("account").equalsIgnoreCase(u.getString("account"))
					|| !matches(b.optString("Filter"), c.getString("caseNumber"), c.optString("expressNo"), c.optString("caseTitle"))) {
				continue;
			}
			JSONArray files = new JSONArray();
			JSONArray attachments = c.getJSONArray("attachments");
			for (int i = 0; i < attachments.length(); i++) {
				files.put(new JSONObject().put("AttachmentFile", attachments.getString(i)));
			}
			rows.put(new JSONObject().put("CaseTitle", c.getString("caseTitle")).put("CaseNumber", c.getString("caseNumber"))
					.put("ExpressNo", c.optString("expressNo")).put("SubmitDate", c.getString("submitDate")).put("AttachmentFiles", files));
		}
		return result("200", rows.toString());
	}

	/** Msg holds one key per FilterType that has unread (IsNew "1") cases, with their count; "0" counts all. */
	private static Reply caseRemind(StubData d, JSONObject u) throws Exception {
		Map<String, Integer> counts = new TreeMap<String, Integer>();
		for (JSONObject c : d.cases) {
			if (c.getString("account").equalsIgnoreCase(u.getString("account")) && "1".equals(c.optString("isNew"))) {
				String ft = c.getString("filterType");
				counts.put(ft, counts.containsKey(ft) ? counts.get(ft) + 1 : 1);
				counts.put("0", counts.containsKey("0") ? counts.get("0") + 1 : 1);
			}
		}
		return result("200", new JSONObject(new LinkedHashMap<String, Object>(counts)).toString());
	}

	/** Every round of the case, newest as "0", each a JSON string; reading it clears IsNew. */
	private static Reply caseDetail(StubData d, JSONObject u, JSONObject b) throws Exception {
		JSONObject c = d.findCase(d.cases, u.getString("account"), b.optString("CaseNumber"));
		if (c == null) {
			return result("400", "单号不存在 / No such case");
		}
		JSONObject msg = new JSONObject();
		JSONArray rounds = c.getJSONArray("rounds");
		for (int i = 0; i < rounds.length(); i++) {
			JSONObject r = rounds.getJSONObject(i);
			JSONObject out = new JSONObject();
			for (String k : DETAIL_KEYS) {
				out.put(k, r.optString(k, ""));
			}
			out.put("CaseNumber", c.getString("caseNumber"));
			JSONArray pictures = r.optJSONArray("CasePicture");
			out.put("CasePicture", (pictures == null ? new JSONArray() : pictures).toString());
			msg.put(String.valueOf(i), out.toString());
		}
		c.put("isNew", "0");
		return result("200", msg.toString());
	}

	private static Reply finishCase(StubData d, JSONObject u, JSONObject b) throws Exception {
		JSONObject c = d.findCase(d.cases, u.getString("account"), b.optString("CaseNumber"));
		String email = b.optString("Email").trim();
		if (c == null) {
			return result("400", "单号不存在 / No such case");
		}
		if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			return result("400", "邮箱格式不正确 / Bad e-mail address");
		}
		if (!c.has("finishEmails")) {
			c.put("finishEmails", new JSONArray());
		}
		c.getJSONArray("finishEmails").put(email);
		return result("200", "操作成功 / Done");
	}

	/** Records the return shipment of a case waiting for one (IsReturn "Y"); it moves to "sent back". */
	private static Reply submitMatter(StubData d, JSONObject u, JSONObject b) throws Exception {
		JSONObject c = d.findCase(d.cases, u.getString("account"), b.optString("CaseNumber"));
		if (c == null) {
			return result("400", "单号不存在 / No such case");
		}
		if (!"Y".equals(c.optString("isReturn")) || b.optString("TrackingNo").trim().length() == 0) {
			return result("400", "该单据不需要或缺少寄回物流信息 / No return shipment expected or tracking number missing");
		}
		JSONObject round = c.getJSONArray("rounds").getJSONObject(0);
		round.put("MatterStoreTrackingNo", (b.optString("Express") + " " + b.optString("TrackingNo")).trim());
		round.put("ShowStoreTrackingNo", "Y");
		c.put("isReturn", "N");
		c.put("filterType", d.seed.getString("returnedFilterType"));
		return result("200", "提交成功 / Submitted");
	}

	private static final Pattern XML_TAG = Pattern.compile("<(\\w+)>(.*?)</\\1>", Pattern.DOTALL);

	/**
	 * Stores a case from androidupload.xml in the "zip" part, with its photos. A new case (empty
	 * CaseNumber) gets a number; a case waiting for re-entry gets a new newest round. Either way it
	 * goes (back) to "under review".
	 */
	private static Reply uploadCase(StubData d, JSONObject u, boolean ec, Req req) throws Exception {
		byte[] zip = req.files.get("zip");
		Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
		if (zip != null) {
			try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
				for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
					entries.put(new File(e.getName()).getName(), BackendServer.readAll(in));
				}
			}
		}
		byte[] xmlBytes = entries.get("androidupload.xml");
		if (xmlBytes == null) {
			return result("400", "没有收到androidupload.xml / androidupload.xml missing");
		}
		// The app escapes the values; the tags are read leniently and each value unescaped.
		String xml = new String(xmlBytes, StandardCharsets.UTF_8);
		Map<String, String> f = new TreeMap<String, String>();
		List<String[]> photos = new ArrayList<String[]>();
		Matcher m = XML_TAG.matcher(xml.replaceFirst("(?s)^.*?<root>", "").replaceFirst("(?s)</root>.*$", ""));
		while (m.find()) {
			if (m.group(1).equals("articlephotos")) {
				Matcher p = Pattern.compile("<articlephoto>(.*?)</articlephoto>", Pattern.DOTALL).matcher(m.group(2));
				while (p.find()) {
					photos.add(new String[] { tag(p.group(1), "pictureurl"), tag(p.group(1), "Smallpictureurl") });
				}
			} else {
				f.put(m.group(1), MobileApi.unescape(m.group(2).trim()));
			}
		}
		String caseNumber = req.params.get("CaseNumber") == null ? "" : req.params.get("CaseNumber").trim();
		String date = req.params.get("CaseDate") != null ? req.params.get("CaseDate") : f.getOrDefault("CaseDate", StubData.time(new Date()));
		JSONObject existing = caseNumber.length() == 0 ? null : d.findCase(ec ? d.ecCases : d.cases, u.getString("account"), caseNumber);
		if (caseNumber.length() > 0 && existing == null) {
			return result("400", "单号不存在 / No such case");
		}
		if (existing != null && !ec && !existing.getString("filterType").equals(d.seed.getString("reentryFilterType"))) {
			return result("400", "该单据当前状态不能重新申报 / This case cannot be re-entered now");
		}
		if (caseNumber.length() == 0) {
			caseNumber = d.nextId(ec ? "EC" : "DC");
		}
		JSONArray pictures = new JSONArray();
		JSONArray attachments = new JSONArray();
		for (String[] photo : photos) {
			String big = picture(d, caseNumber, photo[0], entries);
			String small = picture(d, caseNumber, photo[1], entries);
			pictures.put(new JSONObject().put("PictureUrl", big).put("SmallPictureUrl", small));
			attachments.put(big);
		}
		if (ec) {
			JSONObject c = existing != null ? existing : new JSONObject().put("account", u.getString("account")).put("caseNumber", caseNumber);
			c.put("caseTitle", f.getOrDefault("CaseTitle", "")).put("expressNo", f.getOrDefault("ExpressNo", ""))
					.put("submitDate", date).put("attachments", attachments);
			if (existing == null) {
				d.ecCases.add(c);
			}
			return result("200", caseNumber);
		}
		JSONObject round = new JSONObject();
		round.put("ArtilceNo", f.getOrDefault("ArticleNo", ""));
		round.put("ArtilceSize", f.getOrDefault("ArticleSize", ""));
		round.put("ArtilceQuantity", f.getOrDefault("ArticleQuantity", ""));
		round.put("StorePhone", f.getOrDefault("StorePhone", ""));
		round.put("StoreMail", f.getOrDefault("StoreEmail", ""));
		round.put("StoreManagePhone", f.getOrDefault("StoreManagePhone", ""));
		round.put("WorkerNumber", f.getOrDefault("WorkNumber", ""));
		round.put("CaseTitleType", f.getOrDefault("CaseTitleType", ""));
		round.put("CaseTitle", f.getOrDefault("CaseTitle", ""));
		round.put("Requestor", f.getOrDefault("Requestor", ""));
		round.put("PostAddress", f.getOrDefault("PostAddress", ""));
		round.put("CaseComment", f.getOrDefault("CaseComment", ""));
		round.put("SalesDate", f.getOrDefault("SalesDate", ""));
		round.put("SubmitDate", date);
		round.put("MiOrderNumber", f.getOrDefault("MiOrderNumber", ""));
		round.put("IsSpecial", "true".equalsIgnoreCase(f.get("IsSpecial")) ? "1" : "0");
		round.put("IsRBK", "true".equalsIgnoreCase(f.get("IsRBK")) ? "1" : "0");
		round.put("ShowStoreTrackingNo", "N");
		round.put("CasePicture", pictures);
		JSONObject c = existing;
		if (c == null) {
			c = new JSONObject().put("account", u.getString("account")).put("caseNumber", caseNumber).put("rounds", new JSONArray())
					.put("isReturn", "N").put("isShow", "N").put("closeDate", "");
			d.cases.add(c);
		}
		JSONArray rounds = new JSONArray().put(round);
		for (int i = 0; i < c.getJSONArray("rounds").length(); i++) {
			rounds.put(c.getJSONArray("rounds").get(i));
		}
		c.put("rounds", rounds).put("filterType", d.seed.getString("newCaseFilterType")).put("isNew", "0");
		return result("200", caseNumber);
	}

	private static String tag(String xml, String name) {
		Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
		return m.find() ? m.group(1).trim() : "";
	}

	/** A server picture path ("~/...") stays; a file name from the zip is stored and served. */
	private static String picture(StubData d, String caseNumber, String name, Map<String, byte[]> entries) throws Exception {
		if (name.startsWith("~") || !entries.containsKey(name)) {
			return name;
		}
		File file = BackendServer.store("cases/" + caseNumber, name, entries.get(name));
		String path = "Upload/Case/" + caseNumber + "/" + file.getName();
		d.storedFiles.put(path.toLowerCase(Locale.ROOT), file);
		return "~/" + path;
	}
}
