/*
 * Holds one table row as a map from upper-cased column name to raw value, and writes it as XML by
 * walking the TableInfo columns in the order they were added. GetData and SetData upper-case the
 * key, so any letter case of a column name reaches the same value. _tableSchema must be set before
 * toXml or WhereBuilder reads it.
 */
package com.lorvidex.database.core;

import com.lorvidex.util.DateTool;
import com.lorvidex.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * One row of a table: values by column name, raw as they were set. Each entity assigns
 * _tableSchema in its own constructor.
 */
public class EntityBase
{
	protected TableInfo _tableSchema;

	private final HashMap<String, Object> _data = new HashMap<String, Object>();

	public EntityBase() {
	}

	public TableInfo TableSchema() {
		return _tableSchema;
	}

	public TableInfo GetOringTableSchema() {
		return _tableSchema;
	}

	/** Null when the column was never set. */
	public Object GetData(String columnName) {
		return _data.get(columnName.toUpperCase());
	}

	public void SetData(String columnName, Object value) {
		_data.put(columnName.toUpperCase(), value);
	}

	/**
	 * A date column as the setters store it: their "yyyy-MM-dd HH:mm:ss" text is parsed back; a
	 * Date or null is returned as is.
	 */
	protected static Date toDate(Object value) throws ParseException {
		return value instanceof String ? new SimpleDateFormat(DateTool.PATTERN).parse((String) value) : (Date) value;
	}

	/** The row as one element named after the table; child tags are the column names without underscores. */
	public String toXml() {
		return toXml(false, true);
	}

	/** The row as one element; root and child tags in the PascalCase of StringUtil.toField. */
	public String toXmlLower() {
		return toXml(true, true);
	}

	/** As toXmlLower, with the root element left open for the caller to close. */
	public String toXmlLowerNoEnd() {
		return toXml(true, false);
	}

	private String toXml(boolean lower, boolean end) {
		String root = StringUtil.toField(_tableSchema.GetTableName());
		StringBuffer xml = new StringBuffer();
		xml.append("<").append(root).append(">\r\n");
		for (ColumnInfo column : _tableSchema.GetAllColumnInfo()) {
			// Example: column STORE_CODE becomes tag STORECODE in the plain form, while the lower
			// form uses StringUtil.toField of the name.
			String tag = lower ? StringUtil.toField(column.ColumnName) : column.ColumnName.replace("_", "");
			xml.append("<").append(tag).append(">");
			Object value = GetData(column.ColumnName);
			// An unset column still gets an empty element, so every column of the schema appears
			// exactly once, in schema order.
			if (value != null) {
				xml.append(StringUtil.xmlEncode(value.toString()));
			}
			xml.append("</").append(tag).append(">\r\n");
		}
		// With end false the root stays open, so the caller can add more elements before closing
		// it.
		if (end) {
			xml.append("</").append(root).append(">\r\n");
		}
		return xml.toString();
	}
}
