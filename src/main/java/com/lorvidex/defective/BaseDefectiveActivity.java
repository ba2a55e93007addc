/*
 * Base activity for these screens: it hides the window title in onCreate, before subclasses set
 * their content, and leaves onClick empty for them to override.
 */
package com.lorvidex.defective;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class BaseDefectiveActivity extends Activity implements View.OnClickListener{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉程序标题
	}
	

	@Override
	public void onClick(View v) {
		
	}

}
