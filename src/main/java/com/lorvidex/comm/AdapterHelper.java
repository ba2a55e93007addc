/*
 * Turns a list of EntityBase rows into list-view items. createAdapter reads the id, text and
 * optional status column from each entity with GetData and stores them under "ID", "TV" and
 * "STATUS" in one map per row. It then wraps those maps in a SpecialAdapter bound to the
 * list_items layout. getItems returns the same list the adapter is built on. Each createAdapter
 * call appends to that list again.
 */
package com.lorvidex.comm;

import android.content.Context;

import com.lorvidex.database.core.EntityBase;
import com.lorvidex.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 适配器辅助类
 */
public class AdapterHelper<T extends EntityBase> {
	// 上下文
	Context cxt = null;

	// 列数据列表
	private List<T> etyList;

	// ID列名,文本列名，状态列名
	String idColumn = null;
	String textColumn = null;
	String statusColumn = null;

	List<HashMap<String, Object>> items = null;

	public AdapterHelper(Context cxt, List<T> etyList,
			String idColumn, String textColumn) {
		this.cxt = cxt;
		this.etyList = etyList;
		this.idColumn = idColumn;
		this.textColumn = textColumn;
		// An empty status column makes createAdapter store "" for STATUS on every row.
		this.statusColumn = "";

		items = new ArrayList<HashMap<String, Object>>();
	}

	public AdapterHelper(Context cxt, List<T> etyList,
			String idColumn, String textColumn, String statusColumn) {
		this.cxt = cxt;
		this.etyList = etyList;
		this.idColumn = idColumn;
		this.textColumn = textColumn;
		this.statusColumn = statusColumn;

		items = new ArrayList<HashMap<String, Object>>();
	}

	public List<HashMap<String, Object>> getItems() {
		return this.items;
	}

	public SpecialAdapter createAdapter() {
		// 循环填充数据到items
		HashMap<String, Object> map;
		for (T e : etyList) {
			map = new HashMap<String, Object>();
			// Each GetData result is cast to String, so a column holding any other type throws
			// ClassCastException here.
			map.put("ID", (String) e.GetData(idColumn));
			map.put("TV", (String) e.GetData(textColumn));
			// A null or empty statusColumn leaves STATUS as "", so the status view shows blank.
			if (this.statusColumn != null && !this.statusColumn.equals(""))
				map.put("STATUS", (String) e.GetData(statusColumn));
			else
				map.put("STATUS", "");
			items.add(map);
		}

		// Only TV and STATUS are bound to views; ID stays in the map for lookups by position.
		return new SpecialAdapter(cxt, items, R.layout.list_items, new String[] {
				"TV", "STATUS" }, new int[] { R.id.TV, R.id.STATUS });
	}
}
