/*
 * A ListView that takes the full height of all its items and never intercepts touches. It is meant
 * to sit inside another scrolling container that does the scrolling.
 */
package com.lorvidex.proj.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class DetailsListView extends ListView {

    	public DetailsListView(Context context) {
    		super(context);
    	}

    	public DetailsListView(Context context,AttributeSet attr) {
    		super(context, attr);
    	}
    	public DetailsListView(Context context,AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
	    }

    	// 以极大的AT_MOST高度测量，使所有项都显示出来
    	@Override
    	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    		// AT_MOST with a huge limit lets ListView add up every item's height instead of
    		// stopping at the parent's height.
    		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
    				MeasureSpec.AT_MOST);
    		super.onMeasure(widthMeasureSpec, expandSpec);
    	}
    
	/**
	 * Returning false means a gesture that starts on a child is never taken over by the list; the
	 * child keeps receiving it.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		//不拦截任何触摸事件
		return  false;
	}
}
