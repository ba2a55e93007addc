/*
 * Base list activity that sends the user to the login screen, and finishes itself, when the
 * application object has no uid or no work main id. It ends the whole process on destroy when a
 * subclass has set exit.
 */
package com.lorvidex.comm;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvidex.proj.view.LoginActivity;

/**
 * 
 * Activity父类
 * 
 */
public abstract class MenuListActivity extends ListActivity {
	private AdidasApp currentApp = null;
	
	protected Boolean exit = false;// 是否退出

	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		AdidasApp app = (AdidasApp) getApplication();
		if (app.getUid() == null || app.getWorkMainId() == null) {
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setClass(MenuListActivity.this, LoginActivity.class);
			startActivity(intent);
			finish();
		}
	}
	
	
	/**
	 * 销毁调用
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// exit is a Boolean object, so this test unboxes it and throws if a subclass sets it to
		// null.
		if (exit) {
			System.gc();
			System.exit(0);
		}
	}	
	
}
