/*
 * Binds a list of zone rows to items that each show a name, a completion mark and two photo
 * thumbnails, and opens CameraIssueZoneDetailActivity from either thumbnail or from the add
 * button. Rows come from mData, while mData1 is a second ordered list that the add button walks:
 * getPosition finds this row's OrderNO in mData1, and getNextItem skips forward past entries
 * already present in mData. The chosen index is left in the nextItem field for the click handler
 * to read right after getPosition returns.
 */
package com.lorvidex.proj.view.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.util.ImageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public class IssueZoneCameraListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	WeakHashMap<Integer, View> map = new WeakHashMap<Integer, View>();

	private Context context;

	/**
	 * Each row map needs non-null TV, STATUS, imageBeforeUrl, imageBeforeDetailUrl, imageAfterUrl,
	 * imageAfterDetailUrl, ID and VISITID values, because getView and the click handlers call
	 * toString on them.
	 */
	private List<HashMap<String, Object>> mData;
	/**
	 * OrderNO values here and in mData must parse as integers, or Integer.parseInt throws inside
	 * the add click.
	 */
	private List<HashMap<String, Object>> mData1;


	public IssueZoneCameraListAdapter(Context context,
			List<HashMap<String, Object>> mData,List<HashMap<String, Object>> mData1) {
		this.context = context;
		this.mData = mData;
		this.mData1 = mData1;
		mInflater = LayoutInflater.from(context);

	}

	public int getCount() {
		return mData.size();
	}

	public Object getItem(int position) {
		return mData.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		// Child views are looked up only for a new row view; a recycled convertView brings its
		// ViewHolder back through the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.issue_zone_camra_list_items, null);
			holder.ivbefore = (ImageView) convertView.findViewById(R.id.ivafter);
			holder.ivafter = (ImageView) convertView.findViewById(R.id.ivbefore);
			holder.name = (TextView) convertView.findViewById(R.id.TV);
			holder.status = (ImageView) convertView.findViewById(R.id.STATUS);
			holder.tv_add = (TextView) convertView.findViewById(R.id.tv_add);
			holder.tv_border_left = (TextView) convertView.findViewById(R.id.tv_border_left);
			holder.tv_border_right = (TextView) convertView.findViewById(R.id.tv_border_right);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.name.setText(mData.get(position).get("TV").toString());
		// Both border lines are hidden first because a recycled view may still show them from an
		// earlier row.
		holder.tv_border_right.setVisibility(View.GONE);
		holder.tv_border_left.setVisibility(View.GONE);
		// The mark shows only when STATUS equals the info_completed2 string exactly; INVISIBLE
		// keeps its space in the layout.
		if (mData.get(position).get("STATUS").toString().equals(context.getString(R.string.info_completed2))) {
			holder.status.setVisibility(View.VISIBLE);
		}else {
			holder.status.setVisibility(View.INVISIBLE);
		}


		String imageBeforeUrl = mData.get(position).get("imageBeforeUrl").toString();
		String beforeDetailFilePath = mData.get(position).get("imageBeforeDetailUrl").toString();

		holder.ivbefore.setTag(imageBeforeUrl);

		// The placeholder goes in first so a recycled view never keeps the previous row's photo
		// when this row has none.
		setImgePic(holder.ivbefore);//如果文件不存在，或则文件长度是0

		// The file test uses the detail path while the picture loads from imageBeforeUrl: a
		// non-empty file shows the photo, an empty existing file keeps the placeholder plus the
		// left border, and a missing file keeps only the placeholder.
		if(imageBeforeUrl!=null&&imageBeforeUrl.equals("")==false){

			try {
				File file = new File(beforeDetailFilePath);
				if(file.exists() && file.length() > 0) {
					ImageUtil.setDrawableAbsolute(imageBeforeUrl, holder.ivbefore);
				}

				if(file.exists() && file.length()==0){//拍了照但照片不行只显示下面的线
					holder.tv_border_left.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		String imageAfterUrl = mData.get(position).get("imageAfterUrl").toString();
		String afterDetailFilePath = mData.get(position).get("imageAfterDetailUrl").toString();

		holder.ivafter.setTag(imageAfterUrl);
		setImgePic(holder.ivafter);

		if(imageAfterUrl!=null&&imageAfterUrl.equals("")==false){
			try {
				File file = new File(afterDetailFilePath);
				if(file.exists() && file.length() > 0) {
					ImageUtil.setDrawableAbsolute(imageAfterUrl, holder.ivafter);
				}

				if(file.exists() && file.length()==0){//拍了照但照片不行只显示下面的线

					holder.tv_border_right.setVisibility(View.VISIBLE);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}


		// Listeners are set again on every bind, so each one captures the position this view shows
		// now.
		holder.tv_add.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {


				// A false result, the sentinel 10000, or an index equal to mData1.size() all end
				// in the cannot-add toast; any other index opens the detail screen for that mData1
				// entry.
				if(getPosition(position)){

					if(nextItem==10000){
						Toast.makeText(context, R.string.cannotadd, Toast.LENGTH_SHORT).show();
					}else{
						if(nextItem==mData1.size()){
							Toast.makeText(context, R.string.cannotadd, Toast.LENGTH_SHORT).show();
						}else{
							String pid = mData1.get(nextItem).get("ID").toString();
							String name = mData1.get(nextItem).get("TV").toString();
							String mcvpid = mData1.get(nextItem).get("VISITID").toString();

							Intent intent = new Intent();

							intent.putExtra("PID", pid);
							intent.putExtra("nameItem", name);
							intent.putExtra("VISITID", mcvpid);
							intent.setClass(context, CameraIssueZoneDetailActivity.class);
							context.startActivity(intent);
						}
					}
				}else {
					Toast.makeText(context, R.string.cannotadd, Toast.LENGTH_SHORT).show();
				}

			}
		});

		holder.ivbefore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String pid = mData.get(position).get("ID").toString();
				String name = mData.get(position).get("TV").toString();
				String mcvpid = mData.get(position).get("VISITID").toString();

				Intent intent = new Intent();

				intent.putExtra("PID", pid);
				intent.putExtra("nameItem", name);
				intent.putExtra("VISITID", mcvpid);
				intent.setClass(context, CameraIssueZoneDetailActivity.class);
				context.startActivity(intent);
			}
		});
		holder.ivafter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String pid = mData.get(position).get("ID").toString();
				String name = mData.get(position).get("TV").toString();
				String mcvpid = mData.get(position).get("VISITID").toString();

				Intent intent = new Intent();

				intent.putExtra("PID", pid);
				intent.putExtra("nameItem", name);
				intent.putExtra("VISITID", mcvpid);
				intent.setClass(context, CameraIssueZoneDetailActivity.class);
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	/**
	 * Holds an mData1 index, mData1.size() when the search ran past the end, or 10000.
	 */
	private int  nextItem = 0;

	/**
	 * Returns true at the first mData1 entry matching this row's OrderNO that is not last and is
	 * not followed by an OrderNO of 1 to 5. Example: mData1 OrderNOs 6,7,8,9 and mData 6,7; for
	 * row 6, i is 0, 7 passes, and getNextItem(0) yields index 2, the entry with 8.
	 */
	private boolean getPosition(int position){

		for (int i = 0; i < mData1.size(); i++) {
			if(mData1.get(i).get("OrderNO").toString().equals(mData.get(position).get("OrderNO").toString())){

				if(mData1.size()==i+1){//已经是最后一项了
					continue;
				}else {//不是最后一项

					if(Integer.parseInt(mData1.get(i+1).get("OrderNO").toString())==1||
							Integer.parseInt(mData1.get(i+1).get("OrderNO").toString())==2||
							Integer.parseInt(mData1.get(i+1).get("OrderNO").toString())==3||
							Integer.parseInt(mData1.get(i+1).get("OrderNO").toString())==4||
							Integer.parseInt(mData1.get(i+1).get("OrderNO").toString())==5){

						continue;
					}else {

						nextItem = getNextItem(i);

						return true;
					}
				}
			}
		}
	 return false;
	}

	/**
	 * Searches mData for the OrderNO at index i+1 and, when found, recurses from that index, so
	 * entries already listed are skipped. It returns 10000 on reaching an OrderNO of 1 to 5; with
	 * an empty mData it returns i+1.
	 */
	private int getNextItem(int i) {
		boolean flag =false;
		//拿到下一个在mData1中的位置
		int nextItem = i+1;
alloutside:
		for (int j = 0; j < mData.size(); j++) {

			if(nextItem<mData1.size()){//不是最后一项
				if(Integer.parseInt(mData1.get(nextItem).get("OrderNO").toString())==1||
						Integer.parseInt(mData1.get(nextItem).get("OrderNO").toString())==2||
						Integer.parseInt(mData1.get(nextItem).get("OrderNO").toString())==3||
						Integer.parseInt(mData1.get(nextItem).get("OrderNO").toString())==4||
						Integer.parseInt(mData1.get(nextItem).get("OrderNO").toString())==5){

						nextItem = 10000;
						break alloutside;
				}else{
					if(Integer.parseInt(mData1.get(nextItem).get("OrderNO").toString())==Integer.parseInt(mData.get(j).get("OrderNO").toString())){

						flag = true;
					}
				}
			}
		}

		if(flag==true){

			return getNextItem(nextItem);
		}

		return nextItem;
	}

	/**
	 * Uses the English placeholder only when the app language equals Locale.ENGLISH; a null
	 * language gets the default one.
	 */
	private void setImgePic(ImageView iv) {

		Configuration config = new Configuration();

		config.locale = AdidasApp.getInstance().getLanguage();

		if(config.locale!=null){
			if (config.locale.equals(Locale.ENGLISH)) {
				   iv.setImageResource(R.drawable.small_click_photo_en);
			}else {
				iv.setImageResource(R.drawable.small_click_photo);
			}
		}else {
			iv.setImageResource(R.drawable.small_click_photo);
		}

	}


	public static class ViewHolder {
		public ImageView ivbefore;
		public ImageView ivafter;
		public TextView name;
		public ImageView status;
		public TextView tv_add;
		public TextView tv_border_left;
		public TextView tv_border_right;
	}

}
