/*
 * Draws a row of equal-width tab views above a ViewPager, with a coloured underline beneath them.
 * init inflates the tabs and wires each tap to pager.setCurrentItem, and setCurrentTab marks one
 * tab selected. onScroll turns the pager's pixel scroll into a fractional tab position, which
 * dispatchDraw uses to slide the underline between two neighbouring tabs. onScroll does nothing
 * until init has supplied a pager.
 */
package com.lorvidex.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 标题指示器：一行等宽的标签(由TabInfo.getTab生成)，点击标签切换ViewPager页面，
 * 标签下方的横线随页面滑动(onScroll)移动。
 */
public class TitleIndicator extends LinearLayout {

	private static final int LINE_COLOR = 0xFF1F4E9A;

	private final Paint linePaint = new Paint();
	private final int lineHeight;
	private ViewPager pager;
	private int currentTab;
	// underline position in tabs: 1.5 means half way from tab 1 to tab 2
	private float linePosition;

	public TitleIndicator(Context context) {
		this(context, null);
	}

	public TitleIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		linePaint.setColor(LINE_COLOR);
		// Three density-independent pixels, rounded: for example 9 px at density 3.
		lineHeight = Math.round(3 * getResources().getDisplayMetrics().density);
	}

	/**
	 * Builds one tab per TabInfo, in list order; tapping tab i shows page i of pager.
	 */
	public void init(List<TabInfo> tabs, ViewPager pager) {
		this.pager = pager;
		removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (int i = 0; i < tabs.size(); i++) {
			View tab = tabs.get(i).getTab(inflater, this);
			final int index = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					TitleIndicator.this.pager.setCurrentItem(index);
				}
			});
			// Width 0 with weight 1 shares the row width equally among the tabs.
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		// Applies a tab chosen before init, now that children exist, clamped to their range.
		setCurrentTab(currentTab);
	}

	/**
	 * Selects the tab at index and puts the underline under it straight away.
	 */
	public void setDefaultTab(int index) {
		setCurrentTab(index);
		linePosition = currentTab;
		invalidate();
	}

	/**
	 * Marks the tab at index as selected; the underline keeps following onScroll.
	 */
	public void setCurrentTab(int index) {
		if (getChildCount() == 0) {
			// With no tabs yet, the index is kept unclamped for init to apply later.
			currentTab = index;
			return;
		}
		currentTab = Math.max(0, Math.min(index, getChildCount() - 1));
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == currentTab);
		}
	}

	/**
	 * Moves the underline to match a pager scrolled h px from its first page, one page stride
	 * (pager width plus page margin) per tab.
	 */
	public void onScroll(int h) {
		if (pager == null) {
			return;
		}
		int stride = pager.getWidth() + pager.getPageMargin();
		if (stride <= 0) {
			return;
		}
		// Example: a pager 1080 px wide with a 20 px margin gives a stride of 1100, so h = 1650
		// puts the line at 1.5, half way from tab 1 to tab 2.
		linePosition = (float) h / stride;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int count = getChildCount();
		if (count == 0) {
			return;
		}
		// Clamped so that an overscroll or a position past the last tab keeps the line on the end
		// tabs.
		float position = Math.max(0, Math.min(linePosition, count - 1));
		int first = (int) position;
		float fraction = position - first;
		View from = getChildAt(first);
		View to = getChildAt(Math.min(first + 1, count - 1));
		// The edges are interpolated between the two tabs: at 1.5, with tab 1 at 100..200 and tab
		// 2 at 200..300, the line spans 150..250.
		float left = from.getLeft() + (to.getLeft() - from.getLeft()) * fraction;
		float right = from.getRight() + (to.getRight() - from.getRight()) * fraction;
		canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), linePaint);
	}
}
