/*
 * Shows issue descriptions in rows of translucent, alternating colours. getCount returns a
 * settable count that defaults to 14 and does not depend on the data list, so mList must hold at
 * least count maps. Each row reads its text from the "IssueDesc" key.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvidex.main.R;

import java.util.HashMap;
import java.util.List;

public class ShowPartAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<HashMap<String,String>> mList;
	private int count = 14;
	
	public int getCount(){
		return count;
	}
	
	public void setCount(int c){
		this.count = c;
	}
	
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Alpha 0x30 over white, then over black: 0x30FFFFFF and 0x30000000.
	 */
	private int[] colors = new int[] { 0x30 << 24 | 0xFFFFFF,
		    0x30 << 24 | 0x000000 };
	public ShowPartAdapter(Context context, List<HashMap<String,String>> data,
			int resource, String[] from, int[] to) {
		mInflater = LayoutInflater.from(context);
		this.mList = data;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Position 0 gives index 1 (black), position 1 gives 0 (white), and so on in turn.
		int colorFlag = (position + 1) % colors.length;
		if (convertView == null) {
			
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.issue_mgr_list_item, null);
			holder.title = (TextView) convertView.findViewById(R.id.IssueDesc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.title.setText(mList.get(position).get("IssueDesc"));
		convertView.setBackgroundColor(colors[colorFlag]);
		return convertView;
	}

}
