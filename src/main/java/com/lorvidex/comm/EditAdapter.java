/*
 * Binds a list of maps to rows of a label and an edit box: the label comes from each map's
 * ItemName entry, the box text from a second list at the same position. Typed text goes to a
 * MyTextWatcher built with that position and the second list. getCount uses the map list and
 * getView indexes both lists, so the second list needs at least as many entries.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.lorvidex.main.R;

import java.util.HashMap;
import java.util.List;

public class EditAdapter extends SimpleAdapter {
	LayoutInflater mInflater;
	// 得到要显示的List<Map>数据
	private List<? extends HashMap<String, ?>> mList;
	/**
	 * Holds each row's box text by position; each entry is read with toString, so none may be
	 * null.
	 */
	public List list;

	public EditAdapter(Context context, List<HashMap<String, Object>> mList, int layoutId, String[] keys, int[] ids, List list) {
		super(context, mList, layoutId, keys, ids);
		mInflater = LayoutInflater.from(context);
		this.mList = mList;
		this.list = list;
	}

	/**
	 * 得到item的个数
	 */
	@Override
	public int getCount() {
		return mList.size();
	}

	/**
	 * 根据postion得到对应item
	 */
	@Override
	public Object getItem(int position) {
		// Returns the position itself, an Integer, rather than the row's map.
		return position;
	}

	/**
	 * 得到itemid
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 这个函数比较重要，它返回的View就是列表上看到的。 我们重写这个方法，为了制定自己需要显示的东西。
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// 对集合item进行优化，使listview加载更加迅速
		if (convertView == null) {
			holder = new ViewHolder();
						
			convertView = mInflater.inflate(R.layout.rms_list_item, null);
			// 对view里面的组件一个一个的进行操作，进行对象的查找工作
			holder.title = (TextView) convertView.findViewById(R.id.ItemName);
			holder.et = (EditText) convertView.findViewById(R.id.Point);

			// The holder rides in the row's tag, so the view lookups run only once per inflated
			// row.
			convertView.setTag(holder);
		} else {			
			holder = (ViewHolder) convertView.getTag();
		}		
		holder.title.setText((String) mList.get(position).get("ItemName"));
		// The watcher added for an earlier position is removed before the view is rebound.
		holder.et.removeTextChangedListener((TextWatcher) holder.et.getTag());
		// The text is set while no watcher is attached, so loading the stored value fires neither
		// the old position's watcher nor the new one.
		holder.et.setText(list.get(position).toString());
		// One watcher per bound view, kept as the edit box's tag so it can be removed on rebind.
		TextWatcher watcher = new MyTextWatcher(position, list);
		holder.et.addTextChangedListener(watcher);
		holder.et.setTag(watcher);
		return convertView;
	}
}
