/*
 * Holds two kinds of file helper. The static ones take absolute paths or File objects, while the
 * instance ones accept a dir that may be relative and resolve it through the private file() helper
 * against external storage. writeText and readText are UTF-8 counterparts, and delete and
 * getFolderSize walk a tree the same depth-first way. write2SDFromInput streams a download to disk
 * and updates a ProgressDialog as it goes.
 */
package com.lorvidex.util;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * File helpers: text files in UTF-8, recursive delete and size, local and remote bitmaps, and the
 * instance methods the upgrade download uses, where a relative folder lies under external storage.
 */
public class FileUtil {

	/**
	 * Writes the text in UTF-8 to dir/name, making the folders first, and returns that file. A
	 * write failure is logged and leaves the file missing or partial, so a later zip of it fails.
	 */
	public static File writeText(String text, String dir, String name) {
		File file = new File(dir, name);
		// Creates any missing folders; if that fails, opening the stream throws and the failure is
		// logged below.
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			out.write(text.getBytes("UTF-8"));
		} catch (IOException e) {
			Log.e("writeText " + file, e);
		}
		return file;
	}

	/** The whole file as UTF-8 text; null when it cannot be read. */
	public static String readText(File file) {
		try (InputStream in = new FileInputStream(file)) {
			// Reads in 8 KB chunks into memory and decodes only once at the end, so a multi-byte
			// UTF-8 character split across two chunks is not broken.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} catch (IOException e) {
			Log.e("readText " + file, e);
			return null;
		}
	}

	public static String readText(String path) {
		return readText(new File(path));
	}

	/** Deletes a file, or a folder with everything in it; a missing path is ignored. */
	public static void delete(File file) {
		// listFiles() returns null for a plain file or a missing path, which ends the recursion.
		// Children are removed first because File.delete() cannot remove a folder that still has
		// contents.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	/** Null when the path is empty, names no file, or does not decode as an image. */
	public static Bitmap getLoacalBitmap(String path) {
		if (path == null || !new File(path).isFile()) {
			return null;
		}
		return BitmapFactory.decodeFile(path);
	}

	/** Downloads and decodes the image at url; null on any failure. */
	public static Bitmap getRemoteBitmap(String url) {
		return HttpUtil.getPicBitmap("", url);
	}

	/** Bytes of a file, or of all files below a folder. */
	public static long getFolderSize(File file) {
		File[] children = file.listFiles();
		// A null listing means a plain file, or a missing path, whose length() is 0.
		if (children == null) {
			return file.length();
		}
		long size = 0;
		for (File child : children) {
			size += getFolderSize(child);
		}
		return size;
	}

	/** A byte count for display, e.g. 1536 gives "1.50KB". */
	public static String getFormatSize(long size) {
		String[] units = { "B", "KB", "MB", "GB", "TB" };
		double value = size;
		int unit = 0;
		// Divides by 1024 until the value is below 1024 or the unit reaches TB. For example,
		// 5242880 becomes 5.0 with unit 2 and gives "5.00MB", while 1000 stays in bytes and,
		// having no decimals, gives "1000B".
		while (value >= 1024 && unit < units.length - 1) {
			value /= 1024;
			unit++;
		}
		return new DecimalFormat(unit == 0 ? "0" : "0.00").format(value) + units[unit];
	}

	public boolean isFileExist(String name, String dir) {
		return file(dir, name).exists();
	}

	public boolean deleteFile(String name, String dir) {
		return file(dir, name).delete();
	}

	/**
	 * Copies the stream to dir/name, making the folders first, and moves the dialog's progress
	 * (out of 100) along when size, the expected byte count, is known.
	 */
	public File write2SDFromInput(String dir, String name, InputStream input, long size,
			ProgressDialog progressDialog) throws IOException {
		File file = file(dir, name);
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			long written = 0;
			int n;
			while ((n = input.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				written += n;
				if (size > 0 && progressDialog != null) {
					// written * 100 is computed in long, so large downloads do not overflow. For
					// example, 4096 of 16384 bytes sets the progress to 25.
					progressDialog.setProgress((int) (written * 100 / size));
				}
			}
		}
		return file;
	}

	/** A relative folder is taken under the external storage root. */
	private static File file(String dir, String name) {
		File folder = new File(dir);
		if (!folder.isAbsolute()) {
			// A relative dir such as "app/apk" resolves to app/apk under the external storage
			// directory.
			folder = new File(Environment.getExternalStorageDirectory(), dir);
		}
		return new File(folder, name);
	}
}
