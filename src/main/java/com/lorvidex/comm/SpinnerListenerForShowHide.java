/*
 * Shows a layout only while a given spinner position is selected, and hides it for any other.
 */
package com.lorvidex.comm;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

public class SpinnerListenerForShowHide implements AdapterView.OnItemSelectedListener {

	private LinearLayout ll;
	private int showPosition;

	public SpinnerListenerForShowHide(LinearLayout ll, int showPosition) {
		this.ll = ll;
		this.showPosition = showPosition;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		if (position == showPosition) {
			ll.setVisibility(LinearLayout.VISIBLE);
		} else {
			// GONE also frees the layout's space, unlike INVISIBLE.
			ll.setVisibility(LinearLayout.GONE);
		}
	}

	/**
	 * The layout keeps whatever visibility it last had.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
