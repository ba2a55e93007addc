/*
 * Writes a spinner's chosen item text into the EditViewJO at the spinner's current serial.
 */
package com.lorvidex.comm;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public class MySpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

	MySpinner sp = null;
	List<EditViewJO> evs;
	String[] items = null;

	public MySpinnerSelectedListener(MySpinner sp, List<EditViewJO> evs,
			String[] items) {
		this.sp = sp;
		this.evs = evs;
		this.items = items;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The serial is read at each selection, not at construction, so a recycled spinner writes
		// to its current row; position must index the same array the spinner shows.
		evs.get(sp.getSerial()).setyOrN(items[position]);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
