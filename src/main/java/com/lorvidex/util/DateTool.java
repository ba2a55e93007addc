/*
 * Formats and parses dates as text, building a new SimpleDateFormat on every call rather than
 * sharing one. The now and today helpers all format the current clock, and getAfterTime formats
 * the last second of the current day.
 */
package com.lorvidex.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates as the app stores and sends them: "yyyy-MM-dd HH:mm:ss", days as "yyyy-MM-dd".
 */
public class DateTool {
	public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

	/** Empty text for a null date. */
	public static String format(Date date) {
		return date == null ? "" : new SimpleDateFormat(PATTERN).format(date);
	}

	/** Reads a date written by format(), or a plain day; null when the text is neither. */
	public static Date str2Date(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		// Normalises both separators, so text in the form yyyy/MM/ddTHH:mm:ss becomes yyyy-MM-dd
		// HH:mm:ss before parsing.
		text = text.trim().replace('T', ' ').replace('/', '-');
		try {
			// The pattern is chosen by length: text of 10 characters or fewer is read as a day at
			// midnight, and anything longer as a date and time. Text that fails the chosen pattern
			// gives null.
			return new SimpleDateFormat(text.length() > 10 ? PATTERN : "yyyy-MM-dd").parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	public static String getNow() {
		return format(new Date());
	}

	public static String getToday() {
		return getNowString("yyyy-MM-dd");
	}

	/** The day as a folder name. */
	public static String getSimpleToday() {
		return getNowString("yyyyMMdd");
	}

	public static String getNowString(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/** The end of today, as the check-out time of a visit opened for review. */
	public static String getAfterTime() {
		// Keeps the current date and milliseconds and replaces only the hour, minute and second;
		// format then drops the milliseconds.
		Calendar end = Calendar.getInstance();
		end.set(Calendar.HOUR_OF_DAY, 23);
		end.set(Calendar.MINUTE, 59);
		end.set(Calendar.SECOND, 59);
		return format(end.getTime());
	}
}
