/*
 * Renders each store map as a row showing StoreCode and NameCn. It holds the caller's list by
 * reference, so a caller that mutates that list and calls notifyDataSetChanged sees the change.
 */
package com.lorvidex.proj.view.visitplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvidex.main.R;

import java.util.HashMap;
import java.util.List;

public class VisitPlanAddAdapter extends BaseAdapter
{
	private Context mContext;

	private LayoutInflater mInflater;

	List<HashMap<String, Object>> datas;

	List<HashMap<String, Object>> list1;

	

	public VisitPlanAddAdapter(Context context,
			List<HashMap<String, Object>> datas)
	{
		this.mContext = context;
		this.datas = datas;
		mInflater = LayoutInflater.from(mContext);
		
	}

    
	/**
	 * Swaps the reference without notifying; the caller must call notifyDataSetChanged for the
	 * list to redraw.
	 */
	public void addData(List<HashMap<String, Object>> datas)
	{
		this.datas = datas;

	}

	@Override
	public int getCount()
	{
		return datas.size();
	}

	@Override
	public Object getItem(int position)
	{
		return datas.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The row index doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		HashMap<String, Object> maptem = datas.get(position);

		// Recycled rows are reused; a row is inflated, without a parent, only when none is
		// supplied.
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.visit_plan_add_activity_item,null);
		}

		TextView name = (TextView) convertView.findViewById(R.id.storename);
		TextView type = (TextView) convertView.findViewById(R.id.storeaddress);
		
		if(!(datas.get(position).get("StoreCode").toString() == "null")){
			name.setText(datas.get(position).get("StoreCode").toString());
		}else{
			name.setText("");
		}
        
		// The second text view shows NameCn, not the Address field.
		type.setText(datas.get(position).get("NameCn").toString());

		return convertView;
	}

}
