/*
 * Part of the stand-in for the app's back-end servers, which can't be had here: the files those
 * servers hand out (document files, pictures, the upgrade package), made in code rather than kept
 * as binaries, plus the photos the app uploaded. Byte ranges are honoured for resumed downloads.
 */
package com.lorvidex.stub;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Finds and serves the files under the stand-in's base URL. */
class StubFiles {

	private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

	/** The bytes at a lower-case server path, or null when nothing lives there. */
	static byte[] find(StubData data, String path) throws Exception {
		JSONObject app = data.seed.getJSONObject("app");
		if (path.equals(app.getString("package").toLowerCase(Locale.ROOT))) {
			return apk(app.getString("latestVersion"));
		}
		for (JSONObject doc : StubData.list(data.seed.getJSONArray("documents"))) {
			if (path.equals(doc.getString("fileUrl").toLowerCase(Locale.ROOT))) {
				return document(doc);
			}
		}
		File stored = data.storedFiles.get(path);
		if (stored != null && stored.isFile()) {
			return Files.readAllBytes(stored.toPath());
		}
		if (data.imagePaths.contains(path)) {
			return png(path);
		}
		return null;
	}

	static String type(String path) {
		if (path.endsWith(".pdf")) {
			return "application/pdf";
		}
		if (path.endsWith(".apk")) {
			return "application/vnd.android.package-archive";
		}
		if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
			return "image/jpeg";
		}
		return path.endsWith(".png") || path.endsWith(".gif") ? "image/png" : "application/octet-stream";
	}

	/** The whole file, or the asked byte range ("bytes=N-" or "bytes=N-M") as 206. */
	static BackendServer.Reply serve(byte[] file, String type, String range) {
		BackendServer.Reply r = new BackendServer.Reply();
		r.type = type;
		r.headers.put("Accept-Ranges", "bytes");
		Matcher m = range == null ? null : RANGE.matcher(range.trim());
		if (m == null || !m.matches() || (m.group(1).length() == 0 && m.group(2).length() == 0)) {
			r.body = file;
			return r;
		}
		long start;
		long end;
		if (m.group(1).length() == 0) {
			start = Math.max(0, file.length - Long.parseLong(m.group(2)));
			end = file.length - 1;
		} else {
			start = Long.parseLong(m.group(1));
			end = m.group(2).length() == 0 ? file.length - 1 : Math.min(file.length - 1, Long.parseLong(m.group(2)));
		}
		if (start >= file.length || start > end) {
			r.status = 416;
			r.body = new byte[0];
			r.headers.put("Content-Range", "bytes */" + file.length);
			return r;
		}
		r.status = 206;
		r.body = new byte[(int) (end - start + 1)];
		System.arraycopy(file, (int) start, r.body, 0, r.body.length);
		r.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
		return r;
	}

	/** A one-page PDF naming the document, padded with its description lines. */
	static byte[] document(JSONObject doc) throws Exception {
		List<String> lines = new ArrayList<String>();
		lines.add(doc.getString("nameEn"));
		lines.add(doc.optString("descriptionEn", ""));
		lines.add("Document " + doc.getString("id") + ", category " + doc.getString("categoryId"));
		StringBuilder content = new StringBuilder("BT /F1 16 Tf 60 760 Td 22 TL\n");
		for (String line : lines) {
			content.append('(').append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
					.replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
		}
		content.append("ET\n");
		String[] objects = {
				"<< /Type /Catalog /Pages 2 0 R >>",
				"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
				"<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>" };
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		int[] offsets = new int[objects.length];
		for (int i = 0; i < objects.length; i++) {
			offsets[i] = pdf.length();
			pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
		}
		int xref = pdf.length();
		pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
		for (int offset : offsets) {
			pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
		}
		pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
				.append(xref).append("\n%%EOF\n");
		return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	/** The upgrade package: a zip (as an APK is) that names the version it stands for. */
	static byte[] apk(String version) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry("assets/version.txt"));
			zip.write(("Stand-in upgrade package, version " + version + "\n").getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		return out.toByteArray();
	}

	/** A 96x96 PNG with two colour bands taken from the path, so each picture looks different. */
	static byte[] png(String path) throws IOException {
		int size = 96;
		int hash = path.hashCode();
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < size; y++) {
			raw.write(0);
			for (int x = 0; x < size; x++) {
				int c = (x + y) % 32 < 16 ? hash : ~hash;
				raw.write(64 + ((c >> 16) & 0x7f));
				raw.write(64 + ((c >> 8) & 0x7f));
				raw.write(64 + (c & 0x7f));
			}
		}
		ByteArrayOutputStream idat = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
			z.write(raw.toByteArray());
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		byte[] header = { 0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0 };
		chunk(png, "IHDR", header);
		chunk(png, "IDAT", idat.toByteArray());
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream png, String type, byte[] body) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		int length = body.length;
		png.write(new byte[] { (byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length });
		png.write(t);
		png.write(body);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(body);
		long v = crc.getValue();
		png.write(new byte[] { (byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v });
	}
}
