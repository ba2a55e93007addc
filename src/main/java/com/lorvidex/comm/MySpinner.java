/*
 * A Spinner that carries an int, which MySpinnerAdapter sets to the spinner's row position.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MySpinner extends Spinner {

	/**
	 * MySpinnerSelectedListener reads this index at each selection.
	 */
	private int serial;
	
	public MySpinner(Context context) {
		super(context);
	}
	
	public MySpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MySpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public int getSerial() {
		return serial;
	}

	public void setSerial(int serial) {
		this.serial = serial;
	}
}
