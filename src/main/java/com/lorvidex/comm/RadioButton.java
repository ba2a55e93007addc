/*
 * A RadioButton that carries a string value and a link to a group. The package's RadioGroup
 * matches these values when it checks or reads a selection.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.util.AttributeSet;

public class RadioButton extends android.widget.RadioButton {
	
	/**
	 * Compared with equals by RadioGroup, so a button that is shown there needs a non-null value.
	 */
	private String mValue;
	private RadioGroup radioGroup;
	
	
	
	public RadioGroup getRadioGroup() {
		return radioGroup;
	}

	public void setRadioGroup(RadioGroup radioGroup) {
		this.radioGroup = radioGroup;
	}

	public RadioButton(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
	public String getValue() {
		return mValue;
	}

	public void setValue(String mValue) {
		this.mValue = mValue;
	}

	public RadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public RadioButton(Context context){
		super(context);
	}

}
