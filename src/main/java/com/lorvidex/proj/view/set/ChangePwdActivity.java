/*
 * Lets a user change the password of the account whose name is saved in the "login" preferences.
 * Submitting checks the network first, then the fields. It then shows a progress dialog and starts
 * a CommHttp request, which fills the shared resObj on another thread and reports back through
 * handler. The handler toasts the result, and on success starts the login screen with "getpwd" set
 * to 1 and calls Constant.exit. It dismisses the dialog on every path, which works because
 * startCurrentThread creates that dialog before starting the request.
 */
package com.lorvidex.proj.view.set;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.ReturnObj;
import com.lorvidex.http.CommHttp;
import com.lorvidex.main.R;
import com.lorvidex.proj.view.LoginActivity;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ChangePwdActivity extends Activity {

	private EditText etpwd = null;
	private EditText etNewPwd1 = null;
	private EditText etNewPwd2 = null;
	private Context context = null;
	/**
	 * Written by the request thread and read by handler once its message arrives; each submit
	 * makes a fresh one.
	 */
	private ReturnObj resObj = null;
	private TextView password;
	private TextView newpassword;
	private TextView passwordon;
	private TransparentDialog processInfo;
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Any message other than the change-password flag counts as a failure. It shows the
			// server's text when there is a result, else a fixed error message.
			if (msg.what != Constant.MSG_FLAG_CHANGE_PWD) {
				if (resObj != null) {
					PageUtil.DisplayToast(context, resObj.getResInfo());
				} else {
					PageUtil.DisplayToast(context, "修改密码出错！");
				}
			} else {
				// Even a change-password message fails unless the result flag equals the success
				// constant.
				if (resObj != null
						&& Constant.RES_FALG_SUCESS.equals(resObj.getResFlag())) {
					PageUtil.DisplayToast(context,getString(R.string.re_get_pwd_success_msg));
					Intent intent = new Intent(ChangePwdActivity.this, LoginActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("getpwd",1);
					intent.putExtras(bundle);
					startActivity(intent);
					com.lorvidex.proj.tools.Constant.exit();
				} else {
					PageUtil.DisplayToast(context, resObj.getResInfo());
				}
			}
			processInfo.progressDialog.dismiss();
		}
	};
	/**
	 * Read from preferences in onCreate and empty if none was saved; it is sent as the request's
	 * account.
	 */
	String username;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.change_pwd);
		context = ChangePwdActivity.this;

		password = (TextView) this.findViewById(R.id.password);
		newpassword = (TextView) this.findViewById(R.id.newpassword);
		passwordon = (TextView) this.findViewById(R.id.passwordon);
		password.getPaint().setFakeBoldText(true);
		newpassword.getPaint().setFakeBoldText(true);
		passwordon.getPaint().setFakeBoldText(true);
		
		etpwd = (EditText) findViewById(R.id.EditTextPassWord);
		etNewPwd1 = (EditText) findViewById(R.id.ETnewPWD1);
		etNewPwd2 = (EditText) findViewById(R.id.ETnewPWD2);
		
		titleBar();
		SharedPreferences sp=this.getSharedPreferences("login",
	    		  Context.MODE_PRIVATE);
	    	  
	    	  username=sp.getString("username","");
	    	   String rempwd=sp.getString("remberpassword","");  
	    	   rempwd.equals("true");
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * 
	 * @Description:修改密码请求
	 */
	public void startCurrentThread() {
		// Values are trimmed, so leading and trailing spaces are neither compared nor sent.
		String pwd = etpwd.getText().toString().trim();
		String newpwd1 = etNewPwd1.getText().toString().trim();
		String newpwd2 = etNewPwd2.getText().toString().trim();
		// Only the old password and the first new password are checked here. An empty confirmation
		// still fails the equality test below.
		if (PageUtil.isEmpty(etpwd, etNewPwd1)) {
			String msg = getString(R.string.login_cgpwd_notnull_msg);
			PageUtil.inform(context, msg);
			etpwd.setHintTextColor(Color.RED);
			etNewPwd1.setHintTextColor(Color.RED);
			return;
		}
		if (!newpwd1.equals(newpwd2)) {
			String msg = getString(R.string.twice_pwd_not_same_msg);
			PageUtil.Confirm(context, msg);
			return;
		}

		// Requires a digit, a lowercase letter, an uppercase letter and at least seven characters.
		// "Abc1234" passes; "abc1234" fails for lack of an uppercase letter. Both fields are equal
		// by this point, so the two checks always agree.
		if (!newpwd1.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{7,}$")
				|| !newpwd2.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{7,}$")) {
			PageUtil.Confirm(
					context,
					context.getString(R.string.msg_change_pwd));
			return;
		}
		// Created before the request starts, so handler finds a dialog to dismiss.
		processInfo = new TransparentDialog(context);
		processInfo.initProgressDialog();
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("account", username);
		param.put("oldPassword", pwd);
		param.put("newPassword", newpwd1);
		param.put("language", "CN");
		resObj = new ReturnObj();
		// The application object receives the account before the request thread starts.
		AdidasApp.getInstance().setAccount(username);
		new CommHttp(handler, param, resObj, Constant.HTTP_CHANGE_PWD).start();
	}


	/**
	 * 标题栏
	 */
	public void titleBar() {
		TextView back = (TextView) this.findViewById(R.id.top_title_back);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChangePwdActivity.this.finish();
			}
		});
		((TextView) findViewById(R.id.top_title_info)).setText(ChangePwdActivity.this.getString(R.string.ChangePwd2));
		final TextView submit = (TextView) findViewById(R.id.top_title_right_btn);
		submit.setText(R.string.changePaw_submit);
		submit.setVisibility(View.VISIBLE);
		submit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				// The network is checked before any field, so an offline submit never validates
				// input.
				if (!HttpUtil.isNetworkAvailable(context)) {
					PageUtil.inform(context, ChangePwdActivity.this.getString(R.string.openNetWork));
					return;
				}

				startCurrentThread();
			}
		});
	}
}
