/*
 * Shows a small popup menu whose rows come from an inner adapter and whose taps are forwarded to a
 * callback set through setItemClick. The constructor inflates the popup layout, sizes the window
 * to wrap its content, makes it focusable and dismissible by an outside touch, then binds the
 * adapter to the list. It maps row 0 to homeClickAction and row 1 to messageClickAction. The
 * callback is read at tap time, so setItemClick must be called before the menu is shown and
 * tapped.
 */
package com.lorvidex.defective;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvidex.main.R;

/**
 * 弹出菜单
 *
 */
public class PopOverView extends PopupWindow {

	private View popView;
	private Context context;
	private ListView mlist;
	private OnItemClick listener;
	private menuAdapter mAdapter;
	
	public PopOverView(Context context, int itemCount) {
		 this.context = context;
		 setOutsideTouchable(true);
		 popView = LayoutInflater.from(context).inflate(R.layout.popover_pull, null);
		 setContentView(popView);
		 setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		 setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		 setFocusable(true);
		 // Giving the window a background, here fully transparent, lets outside touches dismiss it
		 // on platform versions that require one.
		 setBackgroundDrawable(new ColorDrawable(0));
		 mlist = (ListView)popView.findViewById(R.id.list_menu);
		 // itemCount alone fixes how many rows the list shows.
		 mAdapter = new menuAdapter(this.context, itemCount);
		 mlist.setAdapter(mAdapter);
		 mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
					// Rows beyond index 1 trigger no callback.
					if(position == 0)
					{
						listener.homeClickAction();
					}
					if(position == 1)
					{
						listener.messageClickAction();
					}
			}
		 }); 
	}
	
	/***
	 * 菜单点击事件
	 *
	 */
	public interface OnItemClick {
		public void homeClickAction();
		public void messageClickAction();
	}

	public void setItemClick(OnItemClick listener) {
		this.listener = listener;
	}
	/**
	 * 菜单适配器
	 *
	 */
	class menuAdapter extends BaseAdapter
	{
		private LayoutInflater inflater ;
		private int itemcount;
		private TextView tv_celltext;
		
		public menuAdapter(Context context, int itemcount)
		{
			this.inflater=LayoutInflater.from(context);
			this.itemcount= itemcount;
		}

		@Override
		public int getCount() {
			return itemcount;
		}

		@Override
		public Object getItem(int position) {
			
			if(position == 0)
			{
				return "  即时上传  ";
			}
			else if(position == 1)
			{
				return "  保存草稿  ";
			}
			else
			{
				return position;
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// A fresh row is inflated for every position and convertView is not reused. Position 0
			// gets the first label and every other position gets the second, so with itemCount 3
			// the third row repeats the second label.
			convertView = inflater.inflate(R.layout.menu_celllsit, null);

			tv_celltext = (TextView) convertView.findViewById(R.id.text_menu);

			if(position == 0)
			{
				tv_celltext.setText("  即时上传  ");
			}
			else
			{
				tv_celltext.setText("  保存草稿  ");
			}

			return convertView;
		}
	}
}
