/*
 * Wraps an Android SQLite database in static helpers that read rows into entities, maps, string
 * arrays or counts, and that insert, update and delete entities by their table schema. Overloads
 * that take a Context get a broker from DataAccessFactory.Instance, run one statement or loop, and
 * close the broker themselves. Overloads that take a DataAccessBroker leave opening, closing and
 * error handling to the caller, so the List-based overloads can run many statements inside one
 * transaction. Entity SQL is built from the schema's table name and key, value or full column
 * lists, and values are bound in that same column order. Most read failures are logged under "DB"
 * and become empty, null or zero results instead of exceptions.
 */
package com.lorvidex.database;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.lorvidex.database.core.ColumnInfo;
import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.core.WhereBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataAccess {
	/**
	 * Log tag for the generated SQL text printed by SelectAll and the single-entity Insert.
	 */
	public static final String TAG_DATASYNC = "DataAccess";

	/**
	 * Returns the integer in the first column of the first row of sqlStr, so it expects a query
	 * such as "SELECT count(*) ...". On an empty result getInt throws on the cursor, the exception
	 * is caught and 0 is returned; a failing query also yields 0.
	 */
	public static int getCount(Context context, String sqlStr) {
		Cursor cursor = null;
		int count = 0;
		DataAccessBroker dalBroker = null;
		try {
			dalBroker = DataAccessFactory.Instance(context);
			cursor = dalBroker.dbR().rawQuery(sqlStr, null);
			cursor.moveToFirst();
			count = cursor.getInt(0);
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			// The broker is closed even when the query throws, so every path releases it after the
			// cursor.
			if (dalBroker != null) {
				dalBroker.close();
			}
		}
		return count;
	}

	/**
	 * Returns true only when the first column of the first row is a number above zero, e.g. a
	 * count of 3 gives true and a count of 0 gives false. An empty result or a failing query gives
	 * false through the caught exception.
	 */
	public static boolean exist(Context context, String sqlStr) {
		Cursor cursor = null;
		boolean result = false;
		DataAccessBroker dalBroker = null;
		try {
			dalBroker = DataAccessFactory.Instance(context);
			cursor = dalBroker.dbR().rawQuery(sqlStr, null);
			cursor.moveToFirst();
			if (cursor.getInt(0) > 0) {
				result = true;
			}
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (dalBroker != null) {
				dalBroker.close();
			}
		}
		return result;
	}

	/**
	 * Reads the first column of the first row as a string. It stays null when the result is empty
	 * or the query fails, because the exception is caught before id is assigned.
	 */
	public static String getId(Context context, String sqlStr) {
		Cursor cursor = null;
		String id = null;
		DataAccessBroker dalBroker = null;
		try {
			dalBroker = DataAccessFactory.Instance(context);
			cursor = dalBroker.dbR().rawQuery(sqlStr, null);
			cursor.moveToFirst();
			id = cursor.getString(0);
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (dalBroker != null) {
				dalBroker.close();
			}
		}
		return id;
	}

	/**
	 * Builds an unfiltered SELECT for the entity's table and maps every row through the
	 * String-based Select. Only the table named "TASK" gets an ORDER BY FILE_NAME desc; every
	 * other table is read in whatever order the database returns.
	 */
	public static <T extends EntityBase> ArrayList<T> SelectAll(
			Class<T> clazz, Context context) {
		ArrayList<T> ret = null;
		EntityBase instance = null;
		try {
			// A throwaway instance is created only to reach its table schema; reflection errors
			// are logged and leave instance null.
			instance = (EntityBase) clazz.newInstance();
		} catch (IllegalAccessException e) {
			Log.e("DB", "" + e.getMessage());
		} catch (InstantiationException e) {
			Log.e("DB", "" + e.getMessage());
		}
		String sqlString;
		if (instance.GetOringTableSchema().GetTableName().equals("TASK")) {
			sqlString = "SELECT * FROM "
					+ instance.GetOringTableSchema().GetTableName() + " "
					+ "order by FILE_NAME desc";
		} else {
			sqlString = "SELECT * FROM "
					+ instance.GetOringTableSchema().GetTableName();
		}
		Log.d(TAG_DATASYNC, "sqlString:" + sqlString);
		ret = Select(clazz, context, sqlString);
		return ret;
	}

	/**
	 * Counts rows of the entity's table. whereClause is appended after a single space, so it must
	 * carry its own "WHERE" keyword or be empty; e.g. "WHERE STATE=1" gives "SELECT count(*) FROM
	 * T WHERE STATE=1". Failures and empty results give 0.
	 */
	public static <T extends EntityBase> int SelectCount(Class<T> clazz,
			Context context, String whereClause) {
		EntityBase instance = null;
		try {
			instance = (EntityBase) clazz.newInstance();
		} catch (IllegalAccessException e) {
			Log.e("DB", "" + e.getMessage());
		} catch (InstantiationException e) {
			Log.e("DB", "" + e.getMessage());
		}
		String sqlString = "SELECT count(*) FROM "
				+ instance.GetOringTableSchema().GetTableName() + " "
				+ whereClause;
		Cursor cursor = null;
		int count = 0;
		DataAccessBroker dalBroker = null;
		try {
			dalBroker = DataAccessFactory.Instance(context);
			cursor = dalBroker.dbR().rawQuery(sqlString, null);
			cursor.moveToFirst();
			count = cursor.getInt(0);
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (dalBroker != null) {
				dalBroker.close();
			}
		}
		return count;
	}

	/**
	 * Filters by a sample entity: the WhereBuilder turns it into SQL plus positional parameters,
	 * then the parameterised Select does the mapping.
	 */
	public static <T extends EntityBase> ArrayList<T> Select(Class<T> clazz,
			Context context, T slectEntity) {
		WhereBuilder wb = new WhereBuilder(slectEntity);
		return Select(clazz, context, wb);
	}

	public static <T extends EntityBase> ArrayList<T> Select(Class<T> clazz,
			Context context, WhereBuilder wb) {
		// GetSQLString and Parameters must agree: each placeholder in the SQL is filled from
		// Parameters in list order.
		return Select(clazz, context, wb.GetSQLString(), wb.Parameters);
	}

	/**
	 * Returns the first mapped row or null; any further matches are read and discarded.
	 */
	public static <T extends EntityBase> T SelectSingle(Class<T> clazz,
			Context context, T slectEntity) {
		ArrayList<T> lst = Select(clazz, context, slectEntity);
		if (lst != null && lst.size() > 0) {
			return lst.get(0);
		}
		return null;
	}

	public static <T extends EntityBase> T SelectSingle(Class<T> clazz,
			Context context, WhereBuilder wb) {
		ArrayList<T> lst = Select(clazz, context, wb);
		if (lst != null && lst.size() > 0) {
			return lst.get(0);
		}
		return null;
	}

	public static <T extends EntityBase> ArrayList<T> Select(Class<T> clazz,
			Context context, String selectSql) {
		return Select(clazz, context, selectSql, null);
	}

	/**
	 * Core row mapper. It runs the query, with param bound positionally when given, then creates
	 * one entity per row and fills it through SetData. Each column value is read according to the
	 * DataType declared in the entity's schema. An exception during mapping stops the loop, is
	 * logged, and the rows mapped so far are returned.
	 */
	public static <T extends EntityBase> ArrayList<T> Select(Class<T> clazz,
			Context context, String sqlString, ArrayList<String> param) {
		ArrayList<T> entities = new ArrayList<T>();
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Cursor cursor = null;
		if (param != null) {
			cursor = dalBroker.dbR().rawQuery(sqlString,
					param.toArray(new String[param.size()]));
		} else {
			cursor = dalBroker.dbR().rawQuery(sqlString, null);
		}
		int count = cursor.getColumnCount();
		List<String> colName = new ArrayList<String>();
		// Cursor column names are uppercased once, before the loop, because the schema lookup and
		// SetData below use those uppercased names.
		for (int i = 0; i < count; i++) {
			colName.add(cursor.getColumnName(i).toUpperCase());
		}
		try {
			// On an empty cursor moveToFirst leaves the position equal to getCount() (0), so the
			// loop below never runs. After the last row, moveToNext again makes the position equal
			// to getCount(), which ends the loop.
			cursor.moveToFirst();
			Log.d("DB", "Total records:" + cursor.getCount());
			while (cursor.getPosition() != cursor.getCount()) {
				EntityBase instance = clazz.newInstance();
				for (int i = 0; i < count; i++) {
					ColumnInfo column = (ColumnInfo) instance
							.GetOringTableSchema().GetColumnInfoByName(
									colName.get(i));
					Object obj = null;
					// Only "int", "double", "string" and "datetime" (case-insensitive) are read;
					// "datetime" values stay as the stored text. A column with any other DataType
					// is passed to SetData as null.
					if (column.DataType.equalsIgnoreCase("int")) {
						obj = cursor.getInt(i);
					} else if (column.DataType.equalsIgnoreCase("double")) {
						obj = cursor.getDouble(i);
					} else if (column.DataType.equalsIgnoreCase("string")) {
						obj = cursor.getString(i);
					} else if (column.DataType.equalsIgnoreCase("datetime")) {
						obj = cursor.getString(i);
					}
					instance.SetData(colName.get(i), obj);
				}
				entities.add((T) instance);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			if (e.getMessage() != null) {
				Log.e("DB", e.getMessage());
			}
		} finally {
			cursor.close();
			dalBroker.close();
		}
		return entities;
	}

	/**
	 * Maps only the first row of sqlString into a new entity, using the same type rules as Select.
	 * It returns null when the result is empty, because instance is created only when a first row
	 * exists.
	 */
	public static <T extends EntityBase> T Select1(Class<T> clazz,
			Context context, String sqlString) {
		EntityBase instance = null;
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Cursor cursor = dalBroker.dbR().rawQuery(sqlString, null);
		int count = cursor.getColumnCount();
		List<String> colName = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			colName.add(cursor.getColumnName(i).toUpperCase());
		}
		try {
			cursor.moveToFirst();
			if (cursor.getPosition() != cursor.getCount()) {
				instance = clazz.newInstance();
				for (int i = 0; i < count; i++) {
					ColumnInfo column = (ColumnInfo) instance
							.GetOringTableSchema().GetColumnInfoByName(
									colName.get(i));

					Object obj = null;
					if (column.DataType.equalsIgnoreCase("int")) {
						obj = cursor.getInt(i);
					} else if (column.DataType.equalsIgnoreCase("double")) {
						obj = cursor.getDouble(i);
					} else if (column.DataType.equalsIgnoreCase("string")) {
						obj = cursor.getString(i);
					} else if (column.DataType.equalsIgnoreCase("datetime")) {
						obj = cursor.getString(i);
					}
					instance.SetData(colName.get(i), obj);
				}
			}
		} catch (Exception e) {
			if (e.getMessage() != null) {
				Log.e("DB", e.getMessage());
			}
		} finally {
			cursor.close();
			dalBroker.close();
		}
		return (T) instance;
	}

	/**
	 * Builds a set-like map: each first-column value becomes a key with the constant value "true".
	 * Duplicate values collapse into one entry, and later columns are ignored.
	 */
	public static Map<String, String> Select(Context context, String sqlString) {
		Map<String, String> map = new HashMap<String, String>();
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Cursor cursor = dalBroker.dbR().rawQuery(sqlString, null);
		try {
			cursor.moveToFirst();
			while (cursor.getPosition() != cursor.getCount()) {
				map.put(cursor.getString(0), "true");
				cursor.moveToNext();
			}
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			cursor.close();
			dalBroker.close();
		}

		return map;
	}

	/**
	 * Prepends "SELECT col1,col2 " to sqlString, so sqlString must start with the FROM part. For
	 * example ["ID","NAME"] and "FROM T" give "SELECT ID,NAME FROM T". Only the first row is read,
	 * and each value is keyed by the matching name in searchColumArr.
	 */
	public static Map<String, String> Select1(Context context,
			String sqlString, String[] searchColumArr) {
		Map<String, String> map = new HashMap<String, String>();
		if (searchColumArr == null) {
			return map;
		}
		StringBuffer sb = new StringBuffer("SELECT ");
		for (int i = 0; i < searchColumArr.length; i++) {
			sb.append(searchColumArr[i]);
			sb.append(",");
		}
		int pos = sb.length();
		// Turns the trailing comma after the last column into the space that separates the column
		// list from sqlString.
		sb.replace(pos - 1, pos, " ");
		sb.append(sqlString);

		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Cursor cursor = dalBroker.dbR().rawQuery(sb.toString(), null);
		try {
			cursor.moveToFirst();

			if (cursor.getPosition() != cursor.getCount()) {
				for (int i = 0; i < searchColumArr.length; i++) {
					String value = cursor.getString(i);
					map.put(searchColumArr[i], value);
				}
			}
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			cursor.close();
			dalBroker.close();
		}

		return map;
	}

	/**
	 * 获取表中所有不同记录
	 * 
	 * */
	public static Map<String, String> SelectMultiRecordMap(Context context,
			String sqlContentString, String key, String value) {
		Map<String, String> map = new HashMap<String, String>();
		if (key == null || value == null) {
			return map;
		}
		StringBuffer sb = new StringBuffer("SELECT DISTINCT ");
		sb.append(key);
		sb.append(",");
		sb.append(value);
		sb.append(",");
		int pos = sb.length();
		sb.replace(pos - 1, pos, " ");
		sb.append(sqlContentString);

		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Cursor cursor = dalBroker.dbR().rawQuery(sb.toString(), null);
		try {
			cursor.moveToFirst();
			while (cursor.getPosition() != cursor.getCount()) {
				map.put(cursor.getString(0), cursor.getString(1));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			cursor.close();
			dalBroker.close();
		}

		return map;
	}

	/**
	 * Like Select1 but with DISTINCT and over every row, producing one map per row keyed by the
	 * names in searchColumArr, in cursor order. A null array gives an empty list without querying.
	 */
	public static List<Map<String, String>> SelectList(Context context,
			String sqlString, String[] searchColumArr) {
		List<Map<String, String>> ret = new ArrayList<Map<String, String>>();
		if (searchColumArr == null) {
			return ret;
		}
		StringBuffer sb = new StringBuffer("SELECT DISTINCT ");
		for (int i = 0; i < searchColumArr.length; i++) {
			sb.append(searchColumArr[i]);
			sb.append(",");
		}
		int pos = sb.length();
		sb.replace(pos - 1, pos, " ");
		sb.append(sqlString);

		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Cursor cursor = dalBroker.dbR().rawQuery(sb.toString(), null);
		try {
			cursor.moveToFirst();

			while (cursor.getPosition() != cursor.getCount()) {
				Map<String, String> map = new HashMap<String, String>(16);
				for (int i = 0; i < searchColumArr.length; i++) {
					String value = cursor.getString(i);
					map.put(searchColumArr[i], value);
				}
				ret.add(map);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			cursor.close();
			dalBroker.close();
		}

		return ret;
	}

	/**
	 * 
	 * @Description: 查询表中所有字段
	 * @param context
	 * @param sqlString
	 * @return List<Map<String, String>>
	 */
	public static List<Map<String, String>> SelectAll(Context context,
			String sqlString) {
		List<Map<String, String>> ret = new ArrayList<Map<String, String>>();

		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Cursor cursor = dalBroker.dbR().rawQuery(sqlString, null);
		try {
			cursor.moveToFirst();

			while (cursor.getPosition() != cursor.getCount()) {
				Map<String, String> map = new HashMap<String, String>(16);
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					String value = cursor.getString(i);
					map.put(cursor.getColumnName(i), value);
				}
				ret.add(map);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			cursor.close();
			dalBroker.close();
		}

		return ret;
	}

	/**
	 * DBName is appended directly after "SELECT DISTINCT c1,c2 ", so it must hold the FROM clause.
	 * The first two selected columns become key and value. columnArr must be non-null, and it
	 * needs at least two entries: with one, getString(1) throws inside the try and the map stays
	 * empty.
	 */
	public static Map<String, String> SelectMultiInstance(Context context,
			String DBName, String[] columnArr) {
		Map<String, String> map = new HashMap<String, String>();

		StringBuffer sb = new StringBuffer("SELECT DISTINCT ");
		for (int i = 0; i < columnArr.length; i++) {
			sb.append(columnArr[i]);
			sb.append(",");
		}

		int pos = sb.length();
		sb.replace(pos - 1, pos, " ");
		sb.append(DBName);

		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Cursor cursor = dalBroker.dbR().rawQuery(sb.toString(), null);
		try {
			cursor.moveToFirst();
			while (cursor.getPosition() != cursor.getCount()) {
				map.put(cursor.getString(0), cursor.getString(1));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			cursor.close();
			dalBroker.close();
		}

		return map;
	}

	/**
	 * 根据语名查询
	 * 
	 * */
	public static String[] SelectStringList(Context context,
			String SQLSentenceString, String stringName) {
		if (stringName == null) {
			return null;
		}
		String strsql;
		strsql = "SELECT DISTINCT " + stringName + SQLSentenceString;
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Cursor cursor = dalBroker.dbR().rawQuery(strsql, null);
		int count = cursor.getCount();

		// the first entry is a blank placeholder, query results follow it
		String[] tmpSerialNo = new String[count + 1];
		tmpSerialNo[0] = " ";
		try {
			cursor.moveToFirst();
			int i = 1;

			while (cursor.getPosition() != cursor.getCount()) {
				tmpSerialNo[i++] = cursor.getString(0);
				cursor.moveToNext();
			}

		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			cursor.close();
			dalBroker.close();
		}

		return tmpSerialNo;
	}

	/**
	 * Same query and first-row mapping as Select1, but the LinkedHashMap keeps the entries in
	 * searchColumArr order for callers that iterate it.
	 */
	public static LinkedHashMap<String, String> Select1ByOrder(Context context,
			String sqlString, String[] searchColumArr) {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		if (searchColumArr == null) {
			return map;
		}
		StringBuffer sb = new StringBuffer("SELECT ");
		for (int i = 0; i < searchColumArr.length; i++) {
			sb.append(searchColumArr[i]);
			sb.append(",");
		}
		int pos = sb.length();
		sb.replace(pos - 1, pos, " ");
		sb.append(sqlString);

		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Cursor cursor = dalBroker.dbR().rawQuery(sb.toString(), null);
		try {
			cursor.moveToFirst();

			if (cursor.getPosition() != cursor.getCount()) {
				for (int i = 0; i < searchColumArr.length; i++) {
					String value = cursor.getString(i);
					map.put(searchColumArr[i], value);
				}
			}
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			cursor.close();
			dalBroker.close();
		}

		return map;
	}

	/**
	 * Runs sqlContentString unchanged and labels the first row's values by position.
	 * searchColumArr[i] names the i-th selected column, so its order must match the SELECT list,
	 * and any extra labels beyond the selected columns make getString throw. That exception is
	 * caught, leaving the map partly filled.
	 */
	public static Map<String, String> Select1As(Context context,
			String sqlContentString, String[] searchColumArr) {
		Map<String, String> map = new HashMap<String, String>();
		if (searchColumArr == null) {
			return map;
		}

		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Cursor cursor = dalBroker.dbR().rawQuery(sqlContentString, null);
		try {
			cursor.moveToFirst();

			if (cursor.getPosition() != cursor.getCount()) {
				for (int i = 0; i < searchColumArr.length; i++) {
					String value = cursor.getString(i);
					map.put(searchColumArr[i], value);
				}
			}
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
		} finally {
			cursor.close();
			dalBroker.close();
		}

		return map;
	}

	/**
	 * Opens a broker, updates one entity by its key columns, and reports failure as false instead
	 * of throwing.
	 */
	public static boolean Update(Context context, EntityBase entity) {
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		try {
			Update(entity, dalBroker);
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
			return false;
		} finally {
			dalBroker.close();
		}
		return true;
	}

	public static boolean ExecSQL(Context context, String sqlString) {
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		try {
			dalBroker.dbW().execSQL(sqlString);
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
			return false;
		} finally {
			dalBroker.close();
		}
		return true;
	}

	/**
	 * Runs sqlString on the caller's broker; exceptions propagate, so this works inside a
	 * caller-managed transaction.
	 */
	public static void ExecSQL(String sqlString, DataAccessBroker dalBroker) {
		dalBroker.dbW().execSQL(sqlString);
	}

	public static boolean Update(Context context, String sqlString) {
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		try {
			dalBroker.dbW().execSQL(sqlString);
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
			return false;
		} finally {
			dalBroker.close();
		}
		return true;
	}

	public static boolean Update(Context context, String sqlstring,
			Object[] param) {
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		try {
			dalBroker.dbW().execSQL(sqlstring, param);
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
			return false;
		} finally {
			dalBroker.close();
		}
		return true;
	}

	/**
	 * Binds DBargs to the ? placeholders in list order.
	 */
	public static void Update(String sqlstring, List<Object> DBargs,
			DataAccessBroker broker) {
		broker.dbW().execSQL(sqlstring, DBargs.toArray());
	}

	public static void Update(String sqlstring, Object[] DBargs,
			DataAccessBroker broker) {
		broker.dbW().execSQL(sqlstring, DBargs);
	}

	/**
	 * Produces "UPDATE T SET A=? ,B=?  WHERE K=? " for value columns [A,B] and key [K]. The
	 * arguments are added value columns first, then key columns, which is the same order the
	 * placeholders appear in the SQL. Reordering either loop would bind values to the wrong
	 * columns.
	 */
	public static void Update(EntityBase updateEntity, DataAccessBroker broker) {
		String sqlString = "UPDATE "
				+ updateEntity.GetOringTableSchema().GetTableName()
				+ " SET "
				+ ParseSQL(updateEntity.GetOringTableSchema()
						.GetValueColumnInfo(), ",")
				+ " WHERE "
				+ ParseSQL(updateEntity.GetOringTableSchema()
						.GetKeyColumnInfo(), " AND ");

		ArrayList<Object> DBArguments = new ArrayList<Object>();
		for (ColumnInfo ci : updateEntity.GetOringTableSchema()
				.GetValueColumnInfo()) {
			DBArguments.add(updateEntity.GetData(ci.ColumnName));
		}
		for (ColumnInfo ci : updateEntity.GetOringTableSchema()
				.GetKeyColumnInfo()) {
			DBArguments.add(updateEntity.GetData(ci.ColumnName));
		}
		broker.dbW().execSQL(sqlString, DBArguments.toArray());
	}

	/**
	 * Updates every entity inside one transaction on a single broker. setTransactionSuccessful is
	 * reached only if every update succeeded. endTransaction and close run in finally either way,
	 * and the exception is rethrown after logging, so the method never returns false.
	 */
	public static <T extends EntityBase> boolean Update(Context context,
			List<T> update) throws Exception {
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		try {
			dalBroker.dbW().beginTransaction();// DB开始事务
			// 更新
			Update(update, dalBroker);

			dalBroker.dbW().setTransactionSuccessful();
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
			throw e;
		} finally {
			dalBroker.dbW().endTransaction();
			dalBroker.close();
		}
		return true;
	}

	/**
	 * Runs each update on the caller's broker in list order and opens no transaction of its own.
	 */
	public static <T extends EntityBase> void Update(List<T> update,
			DataAccessBroker broker) {
		for (EntityBase updateItem : update) {
			Update(updateItem, broker);
		}
	}

	/**
	 * Inserts a single entity with no exception handling: any SQL error propagates to the caller.
	 * When it returns, the result is always true.
	 */
	public static boolean Insert(Context context, EntityBase insertEntity) {
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		Insert(insertEntity, dalBroker);
		dalBroker.close();
		return true;
	}

	/**
	 * Same transaction pattern as the List Update: all inserts share one transaction on one
	 * broker, and it is marked successful only after the whole list is inserted.
	 */
	public static <T extends EntityBase> boolean Insert(Context context,
			List<T> insert) throws Exception {
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		try {
			dalBroker.dbW().beginTransaction();
			// 插入
			Insert(insert, dalBroker);
			dalBroker.dbW().setTransactionSuccessful();
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
			throw e;
		} finally {
			dalBroker.dbW().endTransaction();
			dalBroker.close();
		}
		return true;
	}

	/**
	 * Builds the column list and the placeholder list from the same GetAllColumnInfo, so names, ?
	 * marks and bound values line up by index. For columns [ID,NAME] this gives "INSERT INTO T (
	 * ID,NAME ) VALUES( ?,?)" with arguments [id, name].
	 */
	public static void Insert(EntityBase insertEntity, DataAccessBroker dalBroker) {
		String sqlString = "INSERT INTO "
				+ insertEntity.GetOringTableSchema().GetTableName()
				+ " ( "
				+ ParseInsertSQL(insertEntity.GetOringTableSchema()
						.GetAllColumnInfo(), "")
				+ " ) VALUES( "
				+ ParseInsertSQL(insertEntity.GetOringTableSchema()
						.GetAllColumnInfo(), "?") + ")";
		Log.d(TAG_DATASYNC, "SQL语句是:" + sqlString);
		ArrayList<Object> DBArguments = new ArrayList<Object>();
		for (ColumnInfo ci : insertEntity.GetOringTableSchema()
				.GetAllColumnInfo()) {
			DBArguments.add(insertEntity.GetData(ci.ColumnName));
		}
		dalBroker.dbW().execSQL(sqlString, DBArguments.toArray());
	}

	public static <T extends EntityBase> void Insert(List<T> insert,
			DataAccessBroker broker) {
		for (EntityBase obj : insert) {
			Insert(obj, broker);
		}
	}

	/**
	 * With suffix "?" it emits one "?," per column; otherwise it emits suffix plus the column name
	 * and a comma. The trailing comma is removed when the text is longer than one character, so
	 * one column gives "?" or "ID", and an empty list gives "".
	 */
	private static String ParseInsertSQL(List<ColumnInfo> listColumn,
			String suffix) {
		StringBuffer sb = new StringBuffer();
		for (ColumnInfo c : listColumn) {
			if (suffix.equals("?")) {
				sb.append(suffix);
				sb.append(",");
			} else {
				sb.append(suffix + c.ColumnName);
				sb.append(",");
			}
		}
		String sqlString = sb.toString();
		if (sqlString.length() > 1) {
			sqlString = sqlString.substring(0, sqlString.length() - 1);
		}
		return sqlString;
	}

	/**
	 * Deletes one row matched on all key columns; errors are logged and returned as false.
	 */
	public static boolean Delete(Context context, EntityBase deleteEntity) {
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		try {
			Delete(deleteEntity, dalBroker);
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
			return false;
		} finally {
			dalBroker.close();
		}
		return true;
	}

	/**
	 * Deletes rows using a WhereBuilder condition built from the entity, not the schema's key
	 * columns, with the same false-on-error contract.
	 */
	public static boolean DeleteEntity(Context context, EntityBase deleteEntity) {
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		try {
			DeleteEntity(deleteEntity, dalBroker);
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
			return false;
		} finally {
			dalBroker.close();
		}
		return true;
	}

	/**
	 * 删除模板数据表中所有数据
	 */
	public static boolean DeleteAllEntity(Context context,
			EntityBase deleteEntity) {
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		try {
			WhereBuilder w = new WhereBuilder("DELETE FROM "
					+ deleteEntity.GetOringTableSchema().GetTableName());

			dalBroker.dbW().execSQL(w.GetSQLString());
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
			return false;
		} finally {
			dalBroker.close();
		}
		return true;
	}

	/**
	 * For keys [K1,K2] the WHERE becomes "K1=?  AND K2=? ", and the key values are bound in that
	 * same order.
	 */
	public static void Delete(EntityBase deleteEntity, DataAccessBroker broker) {
		String sqlString = "DELETE FROM "
				+ deleteEntity.GetOringTableSchema().GetTableName()
				+ " WHERE "
				+ ParseSQL(deleteEntity.GetOringTableSchema().GetKeyColumnInfo(),
						" AND ");
		ArrayList<Object> DBArguments = new ArrayList<Object>();
		for (ColumnInfo ci : deleteEntity.GetOringTableSchema()
				.GetKeyColumnInfo()) {
			DBArguments.add(deleteEntity.GetData(ci.ColumnName));
		}
		broker.dbW().execSQL(sqlString, DBArguments.toArray());
	}

	public static void DeleteEntity(EntityBase deleteEntity,
			DataAccessBroker broker) {
		// AddAndCondition fills both the condition text and w.Parameters, which are passed in the
		// order the builder collected them.
		WhereBuilder w = new WhereBuilder("DELETE FROM "
				+ deleteEntity.GetOringTableSchema().GetTableName());
		w.AddAndCondition(deleteEntity);
		broker.dbW().execSQL(w.GetSQLString(), w.Parameters.toArray());
	}

	/**
	 * Deletes a list of entities by key inside one transaction, with the same commit-on-success
	 * and rethrow contract as the List Insert and Update.
	 */
	public static <T extends EntityBase> boolean Delete(Context context,
			List<T> delete) throws Exception {
		DataAccessBroker dalBroker = DataAccessFactory.Instance(context);
		try {
			// 开始事务
			dalBroker.dbW().beginTransaction();

			Delete(delete, dalBroker);

			dalBroker.dbW().setTransactionSuccessful();// DB提交事务
		} catch (Exception e) {
			Log.e("DB", "" + e.getMessage());
			throw e;
		} finally {
			dalBroker.dbW().endTransaction();
			dalBroker.close();
		}
		return true;
	}

	public static <T extends EntityBase> void Delete(List<T> delete,
			DataAccessBroker broker) {
		for (EntityBase deleteEntity : delete) {
			Delete(deleteEntity, broker);
		}
	}

	/**
	 * Joins "col=? " entries with splitString, then cuts exactly splitString.length() characters
	 * from the end. With columns [A,B] and "," this gives "A=? ,B=? ". An empty list gives "".
	 */
	private static String ParseSQL(List<ColumnInfo> listColumn,
			String splitString) {
		StringBuffer sb = new StringBuffer();
		for (ColumnInfo c : listColumn) {
			sb.append(c.ColumnName + "=? " + splitString);
		}
		String sqlString = sb.toString();
		if (sqlString.length() > 1) {
			sqlString = sqlString.substring(0, sqlString.length()
					- splitString.length());
		}
		return sqlString;
	}

	/**
	 * Holds the same text as TAG_DATASYNC.
	 */
	private static final String TAG = "DataAccess";
}
