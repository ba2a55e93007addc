/*
 * Builds list rows that each hold a number, a title and a three-choice spinner. The spinner's
 * choice is kept in the EditViewJO at the same position. getView inflates a row once and caches
 * its views in a ViewHolder. On every call it re-points the row's spinner at the position,
 * restores the stored choice and attaches a listener that writes later choices back into evs.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.lorvidex.main.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MySpinnerAdapter extends SimpleAdapter {

	LayoutInflater mInflater;
	private List<? extends HashMap<String, ?>> mList;
	/**
	 * The spinner offers these three strings; an index into this array is both what the spinner
	 * selects and what the listener stores.
	 */
	String arrSelectItem[] = { "请选择", "是", "否" };
	private Context ctx = null;
	/**
	 * Indexed by row position, so it must hold at least as many entries as mList.
	 */
	public List<EditViewJO> evs;
	private int po;

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public MySpinnerAdapter(Context context,
			List<HashMap<String, Object>> data, int resource, String[] from,
			int[] to, List<EditViewJO> evs) {
		super(context, data, resource, from, to);
		mInflater = LayoutInflater.from(context);
		this.mList = data;
		this.evs = evs;
		this.ctx = context;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d("TEST",position+"");
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.h_view_spinner_items, null);
			holder.no = (TextView) convertView.findViewById(R.id.NO);
			holder.title = (TextView) convertView.findViewById(R.id.TV);
			holder.sp = (MySpinner) convertView.findViewById(R.id.sp_detail);
			// Created only when a row is first inflated; recycled rows keep their existing spinner
			// adapter.
			ArrayAdapter adapter = new ArrayAdapter(ctx,
					android.R.layout.simple_spinner_item,
					arrSelectItem);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			holder.sp.setAdapter(adapter);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// recycled rows must point their spinner at the current position, and show its stored choice
		holder.sp.setSerial(position);
		// A stored value missing from arrSelectItem gives indexOf -1, which Math.max turns into 0,
		// the first entry.
		holder.sp.setSelection(Math.max(0, Arrays.asList(arrSelectItem).indexOf(evs.get(position).getyOrN())));

		// The "TV" and "NO" values are cast to String, so the maps must hold strings under those
		// keys.
		holder.title.setText((String) mList.get(position).get("TV"));
		holder.no.setText((String) mList.get(position).get("NO"));
		// 设置spinner监听器
		holder.sp.setOnItemSelectedListener(new MySpinnerSelectedListener(
				holder.sp, evs, arrSelectItem));
		return convertView;
	}

}
