/*
 * Plain holder for one scored form entry: its label, an int mark starting at 0, a selection flag,
 * a yOrN string and the row view built for it, which ChildLinearLayout sets after inflating the
 * row.
 */
package com.lorvidex.comm;

import android.view.View;

public class EditViewJO {
	private String viewName;
	private int mark;
	private boolean isSelected;
	private String yOrN;
	private View view;
	
	public String getViewName() {
		return viewName;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	public int getMark() {
		return mark;
	}

	public void setMark(int mark) {
		this.mark = mark;
	}

	public String getyOrN() {
		return yOrN;
	}

	public void setyOrN(String yOrN) {
		this.yOrN = yOrN;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}
		
}
