/*
 * Turns each java.util.logging record into a CRLF-terminated text line. Time goes through
 * DateTool.format, and the message goes through formatMessage so its parameters are substituted. A
 * thrown exception adds its printed stack trace after the line.
 */
package com.lorvidex.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Log file format of LogMgr: one line of time, level, logger and message, then any stack trace.
 */
public class YAYFormatter extends Formatter {

	@Override
	public String format(LogRecord record) {
		StringBuilder sb = new StringBuilder();
		sb.append(DateTool.format(new Date(record.getMillis()))).append(' ')
				.append(record.getLevel()).append(' ')
				.append(record.getLoggerName()).append(": ")
				.append(formatMessage(record)).append("\r\n");
		if (record.getThrown() != null) {
			StringWriter trace = new StringWriter();
			record.getThrown().printStackTrace(new PrintWriter(trace));
			sb.append(trace);
		}
		return sb.toString();
	}
}
