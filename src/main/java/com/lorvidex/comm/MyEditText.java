/*
 * EditText carrying an int serial that starts at 0 and is set by the code building a form row. The
 * XML constructors let layouts declare it, as ChildLinearLayout's inflated rows do.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditText extends EditText {
	
	private int serial;

	public MyEditText(Context context) {
		super(context);
	}

	public MyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public int getSerial() {
		return serial;
	}

	public void setSerial(int serial) {
		this.serial = serial;
	}
		
}
