/*
 * Two static builders of score forms from a list of EditViewJO. createView makes each row in code,
 * a label beside a numeric MyEditText with a MyTextWatcher. It then adds a Save button that toasts
 * each object's mark, and keeps the list and context in static fields for that button. showView
 * inflates its rows from a layout and wires the same kind of watcher to each box.
 */
package com.lorvidex.comm;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvidex.main.R;
import com.lorvidex.util.PageUtil;

import java.util.List;

public class EditView {
	
	public static LinearLayout createView(Context c, final List<EditViewJO> objs) {
		LinearLayout linearLayout = new LinearLayout(c);
		// 设置线性布局控件方向 ：垂直
		linearLayout.setOrientation(LinearLayout.VERTICAL);		
		// 设置控件布局参数(宽度和高度)，这里注意使用AbsListView.LayoutParams
		AbsListView.LayoutParams linearlayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, 48);		
		int i = 0;
		for (EditViewJO e : objs) {
			LinearLayout linearLayoutSub = new LinearLayout(c);
			linearLayoutSub.setLayoutParams(linearlayoutParams);

			TextView tv = new TextView(c);
			tv.setLayoutParams(linearlayoutParams);
			tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			tv.setPadding(32, 0, 0, 0);
			tv.setText(e.getViewName());
			
			MyEditText met = new MyEditText(c);
			met.setInputType(InputType.TYPE_CLASS_NUMBER);
			met.setLayoutParams(linearlayoutParams);
			met.setHint(c.getString(R.string.pls_give_score));
			met.setGravity(Gravity.LEFT);
			met.setId(i);
			met.addTextChangedListener(new MyTextWatcher(met, objs));

			linearLayoutSub.addView(tv);
			linearLayoutSub.addView(met);

			// Adding at index i appends, since i equals the number of rows already added.
			linearLayout.addView(linearLayoutSub, i);
			i++;
		}
		// The anonymous click listener reads these static fields, so a later createView call
		// replaces them and an earlier Save button then reports the newer list.
		EditView.vals = objs;
		EditView.context = c;
		Button b = new Button(c);
		b.setText("Save");
		b.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						for (int i = 0; i < vals.size(); i++) {
							// One toast per object, the int mark turned into text by string
							// concatenation.
							PageUtil.DisplayToast(context, vals.get(i).getMark() + "");
						}
					}
				});
		// i now equals objs.size(), so the button lands below every row.
		linearLayout.addView(b, i);
		return linearLayout;
	}
	
	public static void showView(Activity a, final List<EditViewJO> objs) {
		LinearLayout linearLayout = (LinearLayout)a.getLayoutInflater().inflate(R.layout.parent, null);
		int i = 0;
		for (EditViewJO e : objs) {
			
			View row = a.getLayoutInflater().inflate(R.layout.h_view_edit_items, null);
			TextView tv = (TextView) row.findViewById(R.id.TV);
			tv.setText(e.getViewName());
			
			MyEditText met = (MyEditText) row.findViewById(R.id.ET);
			met.setInputType(InputType.TYPE_CLASS_NUMBER);
			// Uses the passed activity for the hint string.
			met.setHint(a.getString(R.string.pls_give_score));
			met.setId(i);
			met.addTextChangedListener(new MyTextWatcher(met, objs));
			
			objs.get(i).setView(null);
			i ++;
		}		
	}

	static Context context;
	static List<EditViewJO> vals;
}
