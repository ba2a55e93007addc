/*
 * Binds row maps to item views the same way as ImageAdapter, but hands non-Integer image values to
 * the Universal Image Loader's displayImage. The per-field filling sits in the protected
 * setViewValue, which a subclass can override. getView inflates or reuses a row, tags it with its
 * position, fills it, wires child clicks and then calls the bind listener. Inflated rows are
 * tracked in views for lookup by position, and clearView can empty that list.
 */
package com.lorvidex.proj.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImageLoadAdapter extends BaseAdapter {

	protected ImageLoader imageLoader = null;
	
	protected Context context = null;

	protected LayoutInflater mInflater;
	protected List<Map<String,Object>> mList;
	protected int itemLayout;
	/**
	 * Index i of this array names the map key for view id resourceKeys[i], so it needs at least as
	 * many entries as resourceKeys.
	 */
	String[] dataKeys;
	int[] resourceKeys;
	
	/**
	 * Every view inflated here; getView(int) finds the one whose tag currently matches a position.
	 */
	List<View> views = new ArrayList<View>();
	int[] viewIds ;
	AdapterView.OnItemClickListener itemClickListener = null;
	
	OnDataBindListener dataBindListener = null;
	
	public interface OnDataBindListener {
		void bind(View view,int position);
	}
	
	/**
	 * Recycled rows are not re-added afterwards, because only fresh inflations go into views, so
	 * getView(int) returns null for them until new rows are inflated.
	 */
	public void clearView(){
		views.clear();
	}
	
	/**
	 * Sends the row position stored in the child's tag and the child's view id as the id argument,
	 * so receivers branch on which child was clicked.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			if(itemClickListener != null) {
				itemClickListener.onItemClick(null, view, (Integer)view.getTag(), view.getId());
			}	
		}
	};
	
	
	
	public ImageLoadAdapter(Context context,ImageLoader imageLoader, List<Map<String,Object>> list,
			int itemLayout,String[] dataKeys,int[] resourceKeys) {
		this.context = context;
		this.mInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		this.mList = list;
		this.itemLayout = itemLayout;
		this.dataKeys = dataKeys;
		this.resourceKeys = resourceKeys;
		this.imageLoader = imageLoader;
		
		System.out.println("ImageLoadAdapter mList= " + mList.toString());
		
	}
	
	/**
	 * Scans tracked views for a tag equal to the position's string; null if none is bound to that
	 * row right now.
	 */
	public View getView(int position) {
		for(View view : views) {
			if(view.getTag().toString().equals(String.valueOf(position))) {
				return view;
			}
		}
		return null;
	}
	
	/**
	 * viewIds must be non-null whenever the listener is non-null, since getView loops over it.
	 */
	public void setOnItemClickListener(int[] viewIds, AdapterView.OnItemClickListener itemClickListener) {
		this.viewIds = viewIds;
		this.itemClickListener = itemClickListener;
	}
	
		
	public void setOnDataBindListener(OnDataBindListener dataBindListener) {
		this.dataBindListener = dataBindListener;
	}
	
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the row map.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		if (itemView == null) {		
			Log.d("WSE", "getView:"+position);
			itemView = mInflater.inflate(itemLayout,null);
			// A convertView passed back was inflated here earlier and is already tracked.
			views.add(itemView);
		}
		
		// Set before setViewValue and the click wiring, both of which rely on this row position.
		itemView.setTag(position);
		setViewValue(position, itemView);//显示item
		
		if(itemClickListener != null) {
			// A missing id in the row layout makes findViewById return null and setTag throw.
			for(int id : viewIds) {
				View view = itemView.findViewById(id);
				view.setTag(position);
				Log.d("WSE", "set tag:"+position);
				view.setOnClickListener(clickListener);
			}
		}
		
		if(dataBindListener != null) {
			dataBindListener.bind(itemView,position);
		}
		
		return itemView;
	}
	
	/**
	 * For each index i, reads dataKeys[i] from the row map and writes it to the view with id
	 * resourceKeys[i], choosing the setter by the view's type.
	 */
	protected void setViewValue(int position, View itemView) {
		for (int i = 0; i <resourceKeys.length; i++) {
			View o = itemView.findViewById(resourceKeys[i]);
			if (o instanceof ImageView) {
				ImageView imageView = (ImageView)o;
				Object v = mList.get(position).get(dataKeys[i]);
				// Integer means a drawable resource id; any other value must be a String.
				if(v instanceof Integer) {
					imageView.setImageDrawable(context.getResources().getDrawable((Integer)v));
				} else {
					imageView.setTag(v);
					// There is no null check here, so a String image value requires a non-null
					// imageLoader.
					imageLoader.displayImage((String)v, imageView);
				}
			} else if (o instanceof TextView) {
				((TextView) o).setText((String)mList.get(position).get(dataKeys[i]));
			} else if(o instanceof EditText) {
				((EditText) o).setText((String)mList.get(position).get(dataKeys[i]));
			}else if(o instanceof ProgressBar) {
				ProgressBar pb = (ProgressBar)o;
				// Progress 0 to 100 shows the bar; any other value, such as -1, hides it.
				int pos = (Integer)(mList.get(position).get(dataKeys[i]));
				pb.setProgress(pos);
				if(pos>=0&&pos<=100) {
					pb.setVisibility(View.VISIBLE);
				} else {
					pb.setVisibility(View.GONE);
				}			
			}
		}
	}

}
