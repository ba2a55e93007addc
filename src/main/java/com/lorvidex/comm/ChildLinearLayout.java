package com.lorvidex.comm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvidex.main.R;

import java.util.List;

public class ChildLinearLayout extends LinearLayout {
	
	@SuppressLint("WrongViewCast") 
	public ChildLinearLayout(Context c, final List<EditViewJO> objs) {
		super(c);
		LayoutInflater layoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated once and attached to this layout, so every pass of the loop
		// writes to the same TV and ET views.
		View v = layoutInflater.inflate(R.layout.h_view_edit_items, this);
		int i = 0;
		for (EditViewJO e : objs) {
			((TextView) v.findViewById(R.id.TV)).setText(e.getViewName());
			MyEditText met = (MyEditText)v.findViewById(R.id.ET);
			met.setInputType(InputType.TYPE_CLASS_NUMBER);
			met.setHint(c.getString(R.string.pls_give_score));
			// The view id is set to the list index, so it repeats across instances of this layout.
			met.setId(i);
			met.addTextChangedListener(new MyTextWatcher(met, objs));
			// Every object is given the same inflated view.
			objs.get(i).setView(v);
			i ++;
		}
	}

}
