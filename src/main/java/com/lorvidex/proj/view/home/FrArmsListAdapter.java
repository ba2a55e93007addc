/*
 * Adapts the row maps of FrArmsList to arms_item views, showing number, name, current status and
 * the previous score. Views are recycled through a ViewHolder stored as the view's tag, so
 * findViewById runs only when a row is first inflated. Each map must hold non-null NO, NAME,
 * STATUS and LASTSCORE values, or toString throws.
 */
package com.lorvidex.proj.view.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.main.R;

import java.util.HashMap;
import java.util.List;

public class FrArmsListAdapter  extends BaseAdapter{
	private LayoutInflater mInflater;
	private Context context;
	/**
	 * The caller's list itself, so changes to it show after notifyDataSetChanged.
	 */
	private List<HashMap<String,Object>> mData;
	public FrArmsListAdapter(Context c,List<HashMap<String, Object>> mdata){
		context = c;
		mData = mdata;
		mInflater = LayoutInflater.from(context);
		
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
		// Row position doubles as the id; FrArmsList's click handler works from the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view;
		 if (convertView == null) {
			 holder = new ViewHolder();
			 
			 // Inflated with a null parent, so the row root's layout params from the XML are not
			 // applied.
			 view = mInflater.inflate(R.layout.arms_item, null);
			 holder.NO = (TextView)view.findViewById(R.id.NO );
			 holder.NAME = (TextView)view.findViewById(R.id.name );
			 holder.STATUS = (TextView)view.findViewById(R.id.score );
			 holder.LASTSCORE = (TextView)view.findViewById(R.id.tv_standardscore);
			 holder.image = (ImageView)view.findViewById(R.id.image);
			 view.setTag(holder);
		 }else {
			 	view = convertView;
				holder = (ViewHolder)view.getTag();  
			}  
		 
		 	holder.NO.setText(mData.get(position).get("NO").toString());
			holder.NAME.setText(mData.get(position).get("NAME").toString());
			holder.STATUS.setText(mData.get(position).get("STATUS").toString());
			String  lastscore = "";
			// LASTSCORE is the last score with the R.string.score suffix. Any other value, including
			// the "" that unmerged rows carry, shows blank.
			if(mData.get(position).get("LASTSCORE").toString().equals("1"+context.getString(R.string.score))){
				lastscore = "Y";
			}else if(mData.get(position).get("LASTSCORE").toString().equals("0"+context.getString(R.string.score))){
				lastscore = "N";
			}else if(mData.get(position).get("LASTSCORE").toString().equals("-1"+context.getString(R.string.score))){
				lastscore = "N/A";
			}
			holder.LASTSCORE.setText(lastscore);//上次得分
			
			
			// An empty status means unanswered and gets red text with the image hidden; any other
			// status, N/A included, shows green with the image.
			if(mData.get(position).get("STATUS").toString().equals("")){
				 holder.STATUS.setTextColor(context.getResources().getColor(R.color.light_red));				
				 holder.image.setVisibility(View.GONE);		
			}else{
				 holder.STATUS.setTextColor(context.getResources().getColor(R.color.light_green));				
				 holder.image.setVisibility(View.VISIBLE);
			}
			
		return view;
	}
	

	public static class ViewHolder{  
        public TextView NO;  
        public TextView NAME;  
        public TextView STATUS;
        public TextView LASTSCORE;//上次分数
        public ImageView image;
	}  

}
