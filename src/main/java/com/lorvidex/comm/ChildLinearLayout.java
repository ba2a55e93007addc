/*
 * Builds a vertical form with one inflated label-and-number-box row per EditViewJO, in list order,
 * each box fed to a MyTextWatcher with the shared list. After building, each object holds the row
 * view made for it.
 */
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
		setOrientation(VERTICAL);
		LayoutInflater layoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int i = 0;
		for (EditViewJO e : objs) {
			// Each object gets its own row, inflated and then added below the earlier ones.
			View v = layoutInflater.inflate(R.layout.h_view_edit_items, this, false);
			addView(v);
			((TextView) v.findViewById(R.id.TV)).setText(e.getViewName());
			MyEditText met = (MyEditText)v.findViewById(R.id.ET);
			met.setInputType(InputType.TYPE_CLASS_NUMBER);
			met.setHint(c.getString(R.string.pls_give_score));
			// The loop index serves as both the view id and the serial, numbering rows 0, 1, 2 in
			// list order.
			met.setId(i);
			met.setSerial(i);
			met.addTextChangedListener(new MyTextWatcher(met, objs));
			// Since i advances with the loop, objs.get(i) is the same object as e here.
			objs.get(i).setView(v);
			i ++;
		}
	}

}
