/*
 * Binds a list of per-item maps to check-list rows that show a number, a name, a status and a
 * score, plus a corner marker chosen from the map and an optional JSON remark array. getView
 * reuses recycled rows through a ViewHolder kept in the view tag, so each pass must reset every
 * view state it changes. The marker starts green. It becomes the kids marker when the "iskids"
 * value contains "KIDS", and red when a remark with a non-empty comment matches the item's ID. A
 * "monthlyscore" entry is applied last and overrides the status text.
 */
package com.lorvidex.proj.view.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.main.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VMCheckListAdapter extends BaseAdapter{
	private Context context;
	private List<HashMap<String, Object>> mData;
	private LayoutInflater mInflater;
	private JSONArray jRemarkArray;
	/**
	 * With this constructor jRemarkArray stays null, so no row ever gets the red marker.
	 */
	public VMCheckListAdapter(Context context,List<HashMap<String, Object>> mData) {
		this.context = context;
		this.mData = mData;
		this.mInflater = LayoutInflater.from(context);
	}
	public VMCheckListAdapter(Context context,List<HashMap<String, Object>> mData,JSONArray jRemarkArray) {
		this.context = context;
		this.mData = mData;
		this.jRemarkArray = jRemarkArray;
		this.mInflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so an id names a different item once the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A recycled row already carries its ViewHolder in its tag, so findViewById runs once per
		// inflated row.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.vmcheck_list_item, null);
			
			holder.NO = (TextView)convertView.findViewById(R.id.NO);
			holder.NAME= (TextView)convertView.findViewById(R.id.name);
			holder.STATUS= (TextView)convertView.findViewById(R.id.score);
			holder.LASTSCORE= (TextView)convertView.findViewById(R.id.tv_standardscore);
			holder.image= (ImageView)convertView.findViewById(R.id.image);
			holder.top_red_image = (ImageView)convertView.findViewById(R.id.top_red_image);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		// Reset first, because a recycled row may still show the red or kids marker of the item it
		// held before.
		holder.top_red_image.setImageResource(R.drawable.cellbg_arrow_green);
		// KIDS 项目使用专用标记
		if (mData.get(position).containsKey("iskids")&&mData.get(position).get("iskids").toString().contains("KIDS")) {
			holder.top_red_image.setImageResource(R.drawable.cellbg_arrow_kids);
		}
		// Each map must hold non-null "NO", "NAME", "STATUS" and "LASTSCORE" values, or toString
		// throws and the row is not built.
		holder.NO.setText(mData.get(position).get("NO").toString());
		
		holder.NAME.setText(mData.get(position).get("NAME").toString());
		//返回项目数据
		holder.STATUS.setText(mData.get(position).get("STATUS").toString());
		
		//返回分数
		if (mData.get(position).get("LASTSCORE").toString().length()>0) {
			if (mData.get(position).get("LASTSCORE").toString().startsWith("-")) {
				holder.LASTSCORE.setText("N/A");
			}else {
				holder.LASTSCORE.setText(mData.get(position).get("LASTSCORE").toString().substring(0, 1));
			}
		}else {
			holder.LASTSCORE.setText("");
		}
		// A status equal to the no-score string is blanked in light red with the icon hidden.
		// Otherwise the last character is dropped ("92x" shows "92"), a leading "-" shows "N/A",
		// and the text turns green with the icon shown.
		if(mData.get(position).get("STATUS").toString().equals(context.getString(R.string.no_score))){
			holder.STATUS.setText("");
			holder.STATUS.setTextColor(context.getResources().getColor(R.color.light_red));
			holder.image.setVisibility(View.GONE);
		}else{
			if (mData.get(position).get("STATUS").toString().startsWith("-")) {
				holder.STATUS.setText("N/A");
			}else if(mData.get(position).get("STATUS").toString().length()>0){
				holder.STATUS.setText(mData.get(position).get("STATUS").toString().substring(0,mData.get(position).get("STATUS").toString().length()-1));
			}
			if (mData.get(position).get("STATUS").toString().equals("")) {
				holder.STATUS.setText("");
			}
			holder.STATUS.setTextColor(context.getResources().getColor(R.color.light_green));
			holder.image.setVisibility(View.VISIBLE);
		}
		
		//标记有问题数据
		try {
			// Any JSON error while scanning the remarks is swallowed, leaving the green or kids
			// marker set above.
			if (jRemarkArray!=null) {
				for (int j = 0; j < jRemarkArray.length(); j++) {
					JSONObject jb = jRemarkArray.getJSONObject(j);
					// String.equals matches only when the map's "ID" value is itself a String with
					// the same text. The first matching remark with a comment marks the row red
					// and ends the search.
					if (jb.getString("SCORECARD_ITEM_ID").equals(mData.get(position).get("ID")) && jb.getString("TRACK_COMMENT")!=null && !"".equals(jb.getString("TRACK_COMMENT"))) {
						holder.top_red_image.setImageResource(R.drawable.cellbg_arrow_red);
						break;
					}
				}
			}
		} catch (Exception e) {
		}
		
		//月度评估
		if (mData.get(position).containsKey("monthlyscore")) {
			// Replaces whatever status text was set above with grey text and the "分" suffix, so 85
			// shows as "85分".
			holder.STATUS.setTextColor(Color.parseColor("#A0A0A0"));
			holder.STATUS.setText(mData.get(position).get("monthlyscore").toString()+"分");
		}
		
		return convertView;
	}
	
	/**
	 * Holds a row's views so recycled rows skip the findViewById lookups.
	 */
	public static class ViewHolder{
		public TextView NO;
		public TextView NAME;
		public TextView STATUS;
		public TextView LASTSCORE;
		public ImageView image;
		public ImageView top_red_image;
	}


}
