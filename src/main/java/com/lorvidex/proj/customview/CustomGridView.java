/*
 * A GridView that lays out every row at full height instead of scrolling, so an enclosing
 * scrolling container can show all its cells.
 */
package com.lorvidex.proj.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度按全部内容展开的GridView（例如嵌套在ScrollView中使用）
 */
public class CustomGridView extends GridView{
	public CustomGridView(Context context){
		super(context);
	}
	public CustomGridView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	// 以极大的AT_MOST高度测量，使所有行都显示出来
	protected void  onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits, so only 30 bits remain for the size.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, 
				MeasureSpec.AT_MOST);        
        super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
