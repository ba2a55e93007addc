/*
 * Base activity that sends the user to the login screen, and finishes itself, when the application
 * object has no uid or no work main id. It ends the whole process on destroy when a subclass has
 * set exit.
 */
package com.lorvidex.comm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvidex.proj.view.LoginActivity;

/**
 * 
 * Activity父类
 * 
 */
public abstract class MenuActivity extends Activity {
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
			intent.setClass(MenuActivity.this, LoginActivity.class);
			startActivity(intent);
			// finish only schedules the close, so a subclass's onCreate code after super.onCreate
			// still runs.
			finish();
		}
	}
	
	
	/**
	 * 销毁调用
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (exit) {
			System.gc();
			System.exit(0);
		}
	}	
	
}
