/*
 * Describes a table by its name and an insertion-ordered map of columns keyed by upper-cased name,
 * so lookups ignore letter case. The list getters return new lists in that order; the key and
 * value lists split the columns by ColumnInfo.IsPrimaryKey.
 */
package com.lorvidex.database.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Schema of one table: its name and its columns, kept in the order they were added (the order
 * of INSERT statements and of the XML written from an entity).
 */
public class TableInfo
{
	protected String _tableName;

	private final LinkedHashMap<String, ColumnInfo> _columns = new LinkedHashMap<String, ColumnInfo>();

	public TableInfo() {
	}

	public String GetTableName() {
		return _tableName;
	}

	/** Column names are kept upper-cased, as ColumnInfo stores them. */
	public void Add(String columnName, ColumnInfo column) {
		// Adding the same name again, in any case, replaces the column but keeps the position
		// where it was first added.
		_columns.put(columnName.toUpperCase(), column);
	}

	/** Null when the table has no such column. */
	public ColumnInfo GetColumnInfoByName(String columnName) {
		return columnName == null ? null : _columns.get(columnName.toUpperCase());
	}

	public List<ColumnInfo> GetAllColumnInfo() {
		// A new list each call, so callers may change it without touching the schema.
		return new ArrayList<ColumnInfo>(_columns.values());
	}

	public List<ColumnInfo> GetKeyColumnInfo() {
		List<ColumnInfo> keys = new ArrayList<ColumnInfo>();
		for (ColumnInfo c : _columns.values()) {
			if (c.IsPrimaryKey) {
				keys.add(c);
			}
		}
		return keys;
	}

	public List<ColumnInfo> GetValueColumnInfo() {
		List<ColumnInfo> values = new ArrayList<ColumnInfo>();
		for (ColumnInfo c : _columns.values()) {
			if (!c.IsPrimaryKey) {
				values.add(c);
			}
		}
		return values;
	}
}
