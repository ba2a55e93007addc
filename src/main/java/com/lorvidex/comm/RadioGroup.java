/*
 * A RadioGroup that selects and reads its children by their string values rather than by view id.
 * setSelectValue checks each shown child whose value equals the given string and unchecks the
 * others. getSelectValue rescans the children and returns the value of the checked one. Every
 * child must be the package's RadioButton, because each one is cast.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.util.AttributeSet;

public class RadioGroup extends android.widget.RadioGroup {

    private String mChildValue;
    private String mValue;
    private String myId;

    public String getMyId() {
		return myId;
	}

	public void setMyId(String myId) {
		this.myId = myId;
	}

	public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioGroup(Context context) {
        super(context);
    }
    
    private void setChildValue() {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			RadioButton rb = (RadioButton) getChildAt(i);
			if (rb == null) {
				continue;
			}
			// Hidden children are neither checked nor unchecked, so they keep whatever state they
			// had.
			if (rb.isShown()) {
				if (rb.getValue().equals(mChildValue)) {
					rb.setChecked(true);
				} else {
					rb.setChecked(false);
				}
			}
		}
	}

	private void getChildValue() {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			RadioButton rb = (RadioButton) getChildAt(i);
			if (rb == null) {
				continue;
			}
			if (rb.isChecked() == true) {
				// If several children are checked, the last one wins; if none is, the previous
				// mChildValue is kept and returned.
				mChildValue = rb.getValue();
			}
		}
	}
	
	public void setSelectValue(String value) {
		mChildValue = value;
		setChildValue();
	}
	
	public String getSelectValue(){
		getChildValue();
		return mChildValue;
	}

	/**
	 * Stored separately from the selection; setSelectValue and getSelectValue never touch it.
	 */
	public void setValue(String value) {
		mValue = value;
	}

	public String getValue() {
		return mValue;
	}
}
