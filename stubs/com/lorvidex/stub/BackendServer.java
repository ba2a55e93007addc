/*
 * Stand-in for the app's back-end servers, which can't be had here: one small HTTP server on
 * 127.0.0.1 that answers every call the app makes (mobile DataSyncService.aspx, the defective
 * EGDataSync/ECDataSync APIs, the update service's check, and the files and images they name).
 * Answers are computed from stubs/seed.json and from what the app has sent since the last reset.
 */
package com.lorvidex.stub;

import com.lorvidex.util.AES128Utils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the stand-in server and gives tests a look at what the app sent. The base URL goes to
 * the system property "lorvidex.server", which util.HttpUtil.host() reads for every host.
 */
public class BackendServer {

	static final String SEED = "stubs/seed.json";
	static final File UPLOAD_DIR = new File("target/stub-uploads");

	private static HttpServer server;
	private static String baseUrl;
	static StubData data;

	/** One file the app uploaded, with the form fields that came with it. */
	public static final class Upload {
		public final String action;
		public final String fileType;
		public final String account;
		public final Map<String, String> fields;
		public final File file;

		Upload(String action, Map<String, String> fields, File file) {
			this.action = action;
			this.fileType = fields.get("fileType");
			this.account = fields.get("account");
			this.fields = Collections.unmodifiableMap(new TreeMap<String, String>(fields));
			this.file = file;
		}
	}

	/** Starts the server once and returns its base URL, e.g. "http://127.0.0.1:41234/". */
	public static synchronized String start() {
		if (server != null) {
			return baseUrl;
		}
		try {
			data = new StubData(new File(SEED));
			HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			s.createContext("/", BackendServer::exchange);
			s.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "stub-backend");
				t.setDaemon(true);
				return t;
			}));
			s.start();
			server = s;
			baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
			System.setProperty("lorvidex.server", baseUrl);
			System.out.println("[stub] back end at " + baseUrl);
			return baseUrl;
		} catch (Exception e) {
			throw new IllegalStateException("stand-in back end did not start: " + e, e);
		}
	}

	/** Reloads the seed and forgets tokens, uploads (and their files), check-outs and changes. */
	public static synchronized void reset() {
		try {
			data = new StubData(new File(SEED));
			deleteTree(UPLOAD_DIR);
		} catch (Exception e) {
			throw new IllegalStateException("seed did not load: " + e, e);
		}
	}

	public static synchronized List<Upload> uploads() {
		return new ArrayList<Upload>(data.uploads);
	}

	/** Publishes a newer app version, which the next logins and update checks offer as an update. */
	public static synchronized void release(String version, boolean must) {
		try {
			JSONObject app = data.seed.getJSONObject("app");
			app.put("latestVersion", version);
			if (must) {
				app.put("mustVersion", version);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Makes the download of one master-data table fail with a server error until the next reset. */
	public static synchronized void failTable(String table) {
		data.failingTables.add(table);
	}

	/** Forgets every defective-system token, as when the sessions run out on the server. */
	public static synchronized void expireTokens() {
		data.tokens.clear();
	}

	/** Whether the account holds a defective-system token the server knows. */
	public static synchronized boolean signedIn(String account) {
		return data.tokens.containsValue(account.toUpperCase(Locale.ROOT));
	}

	/** Makes the next uploads (of any kind) fail: each answers with a CheckError and is not kept. */
	public static synchronized void failUploads(int count) {
		data.failingUploads = count;
	}

	/** The check-outs received: the form fields of each STORECHECKOUT call. */
	public static synchronized List<Map<String, String>> checkOuts() {
		return new ArrayList<Map<String, String>>(data.checkOuts);
	}

	/** The current password of an account, or null for an unknown one. */
	public static synchronized String password(String account) {
		JSONObject u = data.user(account);
		return u == null ? null : u.optString("password");
	}

	/** Copies of the defective cases (domestic first, then e-commerce). */
	public static synchronized List<JSONObject> cases() {
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (JSONObject c : data.cases) {
			result.add(copy(c));
		}
		for (JSONObject c : data.ecCases) {
			result.add(copy(c));
		}
		return result;
	}

	/** Copies of the visit plans as stored (dates, task types, store codes). */
	public static synchronized List<JSONObject> visitPlans() {
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (JSONObject p : data.plans) {
			result.add(copy(p));
		}
		return result;
	}

	private static JSONObject copy(JSONObject o) {
		try {
			return new JSONObject(o.toString());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** A parsed request: query, form and multipart text fields in one case-blind map. */
	static final class Req {
		String path;
		final Map<String, String> params = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		final Map<String, byte[]> files = new TreeMap<String, byte[]>(String.CASE_INSENSITIVE_ORDER);
		final Map<String, String> fileNames = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		JSONObject json;
		String range;
	}

	/** A reply: status, body and content type. */
	static final class Reply {
		int status = 200;
		byte[] body;
		String type;
		final Map<String, String> headers = new LinkedHashMap<String, String>();

		static Reply of(int status, String text, String type) {
			Reply r = new Reply();
			r.status = status;
			r.body = text.getBytes(StandardCharsets.UTF_8);
			r.type = type;
			return r;
		}

		/** A JSON object, sent as plain text (the app parses objects before it tries to decrypt). */
		static Reply json(JSONObject o) {
			return of(200, o.toString(), "application/json; charset=utf-8");
		}

		/** Anything that is not a JSON object (arrays, true/false), encrypted with the account as key. */
		static Reply encrypted(String account, Object value) {
			String text;
			try {
				text = new AES128Utils(account == null ? "" : account).encrypt(value.toString().getBytes(StandardCharsets.UTF_8));
			} catch (RuntimeException e) {
				// AES128Utils yields no cipher text when the JVM lacks "AES/CBC/PKCS7Padding"
				// (Android and Robolectric's BouncyCastle provider have it, a bare JDK does not).
				throw new IllegalStateException("cannot encrypt for " + account + ": is AES/CBC/PKCS7Padding available?", e);
			}
			return of(200, text, "text/plain; charset=utf-8");
		}
	}

	private static void exchange(HttpExchange ex) throws IOException {
		Reply reply;
		try {
			Req req = read(ex);
			System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI());
			synchronized (BackendServer.class) {
				reply = route(req);
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply = Reply.of(500, "stand-in back end failed: " + e, "text/plain; charset=utf-8");
		}
		for (Map.Entry<String, String> h : reply.headers.entrySet()) {
			ex.getResponseHeaders().set(h.getKey(), h.getValue());
		}
		ex.getResponseHeaders().set("Content-Type", reply.type);
		boolean head = "HEAD".equals(ex.getRequestMethod());
		ex.sendResponseHeaders(reply.status, head ? -1 : reply.body.length == 0 ? -1 : reply.body.length);
		if (!head) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(reply.body);
			}
		}
		ex.close();
	}

	private static Reply route(Req req) throws Exception {
		String path = req.path.toLowerCase(Locale.ROOT);
		if (path.endsWith("datasyncservice.aspx")) {
			String action = req.params.get("action");
			return MobileApi.handle(data, action == null ? "" : action.toLowerCase(Locale.ROOT), req);
		}
		if (path.endsWith("egdatasync.ashx") || path.endsWith("ecdatasync.ashx")) {
			String action = req.params.get("Action");
			return DefectiveApi.handle(data, action == null ? "" : action.toLowerCase(Locale.ROOT),
					path.endsWith("ecdatasync.ashx"), req);
		}
		if (path.equals("update")) {
			// The update service's check (com.umeng.update): the published release against the app's version.
			JSONObject release = MobileApi.upgrade(data, req.params.get("version"), true);
			return Reply.json(release.put("Version", data.seed.getJSONObject("app").getString("latestVersion")));
		}
		byte[] file = StubFiles.find(data, path);
		if (file == null) {
			return Reply.of(404, "no such file: " + req.path, "text/plain; charset=utf-8");
		}
		return StubFiles.serve(file, StubFiles.type(path), req.range);
	}

	private static Req read(HttpExchange ex) throws Exception {
		Req req = new Req();
		String p = ex.getRequestURI().getRawPath();
		req.path = URLDecoder.decode(p.startsWith("/") ? p.substring(1) : p, "UTF-8");
		req.range = ex.getRequestHeaders().getFirst("Range");
		form(ex.getRequestURI().getRawQuery(), req.params);
		byte[] body;
		try (InputStream in = ex.getRequestBody()) {
			body = readAll(in);
		}
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		type = type == null ? "" : type;
		if (type.startsWith("multipart/")) {
			multipart(body, type, req);
		} else if (type.startsWith("application/x-www-form-urlencoded")) {
			form(new String(body, StandardCharsets.UTF_8), req.params);
		} else if (body.length > 0) {
			String text = new String(body, StandardCharsets.UTF_8).trim();
			if (text.startsWith("{")) {
				req.json = new JSONObject(text);
			} else {
				form(text, req.params);
			}
		}
		return req;
	}

	private static void form(String text, Map<String, String> into) throws IOException {
		if (text == null || text.length() == 0) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			if (key.length() > 0) {
				into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
			}
		}
	}

	private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
	private static final Pattern DISPOSITION_NAME = Pattern.compile("[; ]name=[\"']([^\"']*)[\"']");
	private static final Pattern DISPOSITION_FILE = Pattern.compile("filename=[\"']([^\"']*)[\"']");

	/** Splits a multipart/form-data body into text fields and file parts. */
	private static void multipart(byte[] body, String type, Req req) {
		Matcher b = BOUNDARY.matcher(type);
		if (!b.find()) {
			return;
		}
		byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delimiter, 0);
		while (pos >= 0) {
			int start = pos + delimiter.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			start += 2;
			int next = indexOf(body, delimiter, start);
			if (next < 0) {
				break;
			}
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			if (headerEnd < 0 || headerEnd > next) {
				break;
			}
			String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
			int contentEnd = next - 2;
			byte[] content = new byte[Math.max(0, contentEnd - headerEnd - 4)];
			System.arraycopy(body, headerEnd + 4, content, 0, content.length);
			Matcher name = DISPOSITION_NAME.matcher(headers);
			if (name.find()) {
				Matcher file = DISPOSITION_FILE.matcher(headers);
				if (file.find()) {
					req.files.put(name.group(1), content);
					req.fileNames.put(name.group(1), file.group(1));
				} else {
					req.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
				}
			}
			pos = next;
		}
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[16384];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	/** Writes an uploaded file under target/stub-uploads/<folder>/ and returns it. */
	static File store(String folder, String name, byte[] content) throws IOException {
		File dir = new File(UPLOAD_DIR, folder);
		dir.mkdirs();
		String safe = new File(name == null || name.length() == 0 ? "upload.bin" : name).getName();
		File file = new File(dir, data.nextId("") + "_" + safe);
		Files.write(file.toPath(), content);
		return file;
	}

	private static void deleteTree(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			deleteTree(children[i]);
		}
		file.delete();
	}

	static String baseUrl() {
		return baseUrl;
	}

	static JSONArray array(List<JSONObject> rows) {
		JSONArray a = new JSONArray();
		for (JSONObject r : rows) {
			a.put(r);
		}
		return a;
	}
}
