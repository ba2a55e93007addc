/*
 * Binds a list of row maps to inflated item layouts for an AdapterView. For each row, getView
 * looks up every view id in resourceKeys and fills it from the map entry under the key at the same
 * index in dataKeys, choosing the setter by widget type. An Integer image value is treated as a
 * drawable resource id; any other image value is cast to String and queued on the LoadImage
 * instance. Each freshly inflated row is also kept in views, so getView(int) can find the row
 * currently tagged with a position, and the click and bind listeners are reapplied on every bind.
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

import com.lorvidex.proj.cache.LoadImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImageAdapter extends BaseAdapter {

	protected Context context = null;

	protected LayoutInflater mInflater;
	/**
	 * One map per row; getCount returns its size and a position indexes it directly.
	 */
	protected List<Map<String,Object>> mList;
	protected int itemLayout;
	LoadImage loadImage;
	/**
	 * Parallel to resourceKeys: index i pairs view id resourceKeys[i] with map key dataKeys[i], so
	 * this array needs at least as many entries.
	 */
	String[] dataKeys;
	int[] resourceKeys;
	
	/**
	 * Holds every view this adapter inflated, recycled or not; because tags are rewritten on each
	 * bind, a scan finds the view now showing a given row.
	 */
	List<View> views = new ArrayList<View>();
	/**
	 * Child view ids inside each row that receive clickListener; read only when itemClickListener
	 * is set.
	 */
	int[] viewIds ;
	AdapterView.OnItemClickListener itemClickListener = null;
	
	OnDataBindListener dataBindListener = null;
	
	public interface OnDataBindListener {
		void bind(View view,int position);
	}
	
	
	/**
	 * Forwards a child click with a null parent, the row position taken from the child's Integer
	 * tag, and the child's own view id in the id argument, so a receiver can tell which child was
	 * clicked by comparing id with a view id.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			if(itemClickListener != null) {
				itemClickListener.onItemClick(null, view, (Integer)view.getTag(), view.getId());
			}	
		}
	};
	
	public ImageAdapter(Context context,LoadImage li, List<Map<String,Object>> list,
			int itemLayout,String[] dataKeys,int[] resourceKeys) {
		this.context = context;
		this.loadImage = li;
		this.mInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		this.mList = list;
		this.itemLayout = itemLayout;
		this.dataKeys = dataKeys;
		this.resourceKeys = resourceKeys;	
	}
	
	/**
	 * Linear scan comparing each tracked view's tag text with the position; returns null when no
	 * tracked view is bound to that row at the moment, for example after it was rebound to another
	 * position.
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
	 * Once a listener is set, getView iterates viewIds, so both should be given together and
	 * viewIds must not be null.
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
		// Returns the boxed position, not the row map.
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
			// Only fresh inflations are added; a convertView handed back was inflated here earlier
			// and is already tracked.
			views.add(itemView);
		}
		
		// Boxes the position as an Integer; getView(int) matches on its string form.
		itemView.setTag(position);
		for (int i = 0; i <resourceKeys.length; i++) {
			View o = itemView.findViewById(resourceKeys[i]);
			if (o instanceof ImageView) {
				ImageView imageView = (ImageView)o;
				Object v = mList.get(position).get(dataKeys[i]);
				// Any value that is neither Integer nor String fails the String cast in the else
				// branch with a ClassCastException.
				if(v instanceof Integer) {
					imageView.setImageDrawable(context.getResources().getDrawable((Integer)v));
				} else {
					imageView.setTag(v);
					if(loadImage != null) {
						loadImage.addTask((String)v, imageView);
						// Fresh and recycled rows alike start the loader for their image.
						loadImage.doTask();
					}
				}
			} else if (o instanceof TextView) {
				((TextView) o).setText((String)mList.get(position).get(dataKeys[i]));
			} else if(o instanceof EditText) {
				((EditText) o).setText((String)mList.get(position).get(dataKeys[i]));
			}else if(o instanceof ProgressBar) {
				ProgressBar pb = (ProgressBar)o;
				// The value must be an Integer. Values 0 to 100 show the bar at that progress;
				// anything else hides it, e.g. -1 gives GONE.
				int pos = (Integer)(mList.get(position).get(dataKeys[i]));
				pb.setProgress(pos);
				if(pos>=0&&pos<=100) {
					pb.setVisibility(View.VISIBLE);
				} else {
					pb.setVisibility(View.GONE);
				}
				
			}
		}
		
		// Each id must exist in the row layout; findViewById returns null otherwise and the setTag
		// call fails.
		if(itemClickListener != null) {
			for(int id : viewIds) {
				View view = itemView.findViewById(id);
				view.setTag(position);
				Log.d("WSE", "set tag:"+position);
				view.setOnClickListener(clickListener);
			}
		}
		
		// Runs last, so the callback can override any value set above for this row.
		if(dataBindListener != null) {
			dataBindListener.bind(itemView,position);
		}
		
		return itemView;
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// Runs any image tasks still queued.
		if(loadImage != null) {
			loadImage.doTask();
		}
	}

}
