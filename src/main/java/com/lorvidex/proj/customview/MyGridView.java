/*
 * A GridView whose onMeasure passes the incoming specs straight to GridView, so it sizes exactly
 * like a plain GridView.
 */
package com.lorvidex.proj.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

    	public MyGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
}
