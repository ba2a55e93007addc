/*
 * Adds an equality condition to a starting SQL string for every column set on an entity, using
 * WHERE for the first and AND after it. The values are collected as strings for binding in
 * placeholder order.
 */
package com.lorvidex.database.core;

import java.util.ArrayList;

/**
 * A SQL statement with "COL=?" conditions joined by AND; Parameters holds the bound values in
 * the order of their placeholders.
 */
public class WhereBuilder
{
	public ArrayList<String> Parameters = new ArrayList<String>();

	private final StringBuffer _sql;
	private boolean _hasCondition;

	public WhereBuilder(String sql) {
		_sql = new StringBuffer(sql);
	}

	/** SELECT * FROM the entity's table, where each column set on the entity matches its value. */
	public WhereBuilder(EntityBase entity) {
		this("SELECT * FROM " + entity.GetOringTableSchema().GetTableName());
		AddAndCondition(entity);
	}

	public void AddAndCondition(EntityBase entity) {
		for (ColumnInfo column : entity.GetOringTableSchema().GetAllColumnInfo()) {
			Object value = entity.GetData(column.ColumnName);
			if (value == null) {
				continue;
			}
			// _hasCondition lasts across calls, so a second AddAndCondition goes on with AND.
			// Example: CODE and NAME set give " WHERE CODE=? AND NAME=?" and two parameters, in
			// schema column order.
			_sql.append(_hasCondition ? " AND " : " WHERE ");
			_sql.append(column.ColumnName).append("=?");
			Parameters.add(value.toString());
			_hasCondition = true;
		}
	}

	public String GetSQLString() {
		return _sql.toString();
	}
}
