/*
 * Copies an edited field's text into shared data after each change. The int-and-list constructor
 * stores the raw text at that index. The MyEditText constructor parses the text as an int and
 * stores it as the mark of the matching EditViewJO.
 */
package com.lorvidex.comm;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

public class MyTextWatcher implements TextWatcher {

	private List list = null;
	private int serialId;
	private List<EditViewJO> vals;
	
	public MyTextWatcher(int serial , List l){
		this.serialId = serial;
		this.list = l;
	}
	
	public MyTextWatcher(MyEditText editText,List<EditViewJO> vs){
		// The serial is captured once here, so a later change to the edit text's serial does not
		// move where this watcher writes.
		this.serialId = editText.getSerial();
		this.vals =vs;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (list != null){
			// The raw text is stored at serialId, so the list must already have that index.
			list.set(serialId, s.toString());
		}
		// a cleared field, or one that holds no int, has no number to store
		if (vals != null && s.length() > 0){
			try {
				// For example "12" sets the mark to 12, while "abc" leaves the mark as it was.
				vals.get(serialId).setMark(Integer.parseInt(s.toString()));
			} catch (NumberFormatException e) {
			}
		}
	}

}
