/*
 * Binds a TextWatcher to one EditText, so a subclass that reacts in afterTextChanged can tell
 * through getSerialId which row changed; the before and on-change callbacks do nothing.
 */
package com.lorvidex.comm;

import android.text.TextWatcher;
import android.widget.EditText;

/**
 * TextWatcher bound to one EditText, whose view id serves as its serial (a row index); subclasses
 * implement afterTextChanged.
 */
public abstract class ITextWatcher implements TextWatcher {

	private final EditText editText;

	public ITextWatcher(EditText editText) {
		this.editText = editText;
	}

	/**
	 * The id of the watched EditText, read at call time.
	 */
	public int getSerialId() {
		return editText.getId();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
