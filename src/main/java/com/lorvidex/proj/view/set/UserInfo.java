/*
 * Shows the user's account, name and role, read from the application object, together with the app
 * version, under a title bar whose back link closes the screen. onCreate sets the layout before
 * TitleBar and InitView look up views in it, so both must run after setContentView. The button
 * set_btn_logout opens ChangePwdActivity instead of ending a session.
 */
package com.lorvidex.proj.view.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.util.SystemInfoUtil;
import com.umeng.analytics.MobclickAgent;

public class UserInfo extends Activity {

	private TextView mf_buy_main, account, name;
	private TextView set_tv_userid, set_tv_username, set_tv_userrole;
	private TextView set_tv_version;
	private Button set_btn_logout;
	private AdidasApp app = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.userinfo);
		// app must be assigned before InitView, which reads the account, name and role from it.
		app = (AdidasApp) this.getApplication();
		TitleBar();
		InitView();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with MobclickAgent.onResume so the analytics SDK can time this page.
		MobclickAgent.onPause(this); 
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); 
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		}
		// Back finishes the screen; the method returns true whatever key was pressed.
		return true;
	}

	public void InitView() {
		account = (TextView) findViewById(R.id.account);
		name = (TextView) findViewById(R.id.name);
		mf_buy_main = (TextView) findViewById(R.id.mf_buy_main);
		
		account.getPaint().setFakeBoldText(true);
		name.getPaint().setFakeBoldText(true);
		mf_buy_main.getPaint().setFakeBoldText(true);
		
		mf_buy_main = (TextView) findViewById(R.id.mf_buy_main);
		
		set_tv_userid = (TextView) findViewById(R.id.set_tv_userid);
		set_tv_username = (TextView) findViewById(R.id.set_tv_username);
		set_tv_userrole = (TextView) findViewById(R.id.set_tv_userrole);
		set_tv_version = (TextView) findViewById(R.id.set_tv_version);
		set_btn_logout = (Button) findViewById(R.id.set_btn_logout);
		
		// Only starts ChangePwdActivity; nothing here clears the stored account or closes this
		// screen.
		set_btn_logout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(UserInfo.this, ChangePwdActivity.class);
				startActivity(intent);
			}
		});
		// Each field is filled only when the app holds a non-null value; otherwise the view keeps
		// the text from the layout.
		if (null != app.getAccount()) {
			set_tv_userid.setText(app.getAccount().toString());
		}
		if (null != app.getName()) {
			set_tv_username.setText(app.getName().toString());
		}
		if (null != app.getRole()) {
			set_tv_userrole.setText(app.getRole().toString());
		}
		// If getAppVersionName returns "1.2", the view shows "V 1.2".
		set_tv_version.setText("V "+SystemInfoUtil.getAppVersionName(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void TitleBar() {
		// 返回
		((TextView) findViewById(R.id.top_title_back))
				.setOnClickListener(new View.OnClickListener() {

					public void onClick(View arg0) {
						finish();
					}
				});

		// 说明应用程序的哪一个功能
		((TextView) findViewById(R.id.top_title_info))
				.setText(getString(R.string.my_account));

	
		// 右边的按钮不能够被显示
		((TextView) findViewById(R.id.top_title_right_btn))
				.setVisibility(View.INVISIBLE);
	}

	@Override
	public void finish() {
		super.finish();
	}
}
