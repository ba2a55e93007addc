/*
 * A SimpleAdapter whose getView returns the superclass's row unchanged.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.HashMap;
import java.util.List;

public class SpecialAdapter extends SimpleAdapter{

	
	private int[] colors = new int[] { 0x30 << 24 | 0xFFFFFF,
		    0x30 << 24 | 0x000000 };

	public SpecialAdapter(Context context, List<HashMap<String, Object>> list,
			int resource, String[] from, int[] to) {
		super(context, list, resource, from, to);
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// SimpleAdapter binds each key in from to the view id at the same index in to.
		View v = super.getView(position, convertView, parent);
	    return v;
	}

}
