/*
 * Base screen for the app's activities. onCreate hides the title for top-level activities, caches
 * the intent extras, the application object and the context, and builds a handler on the main
 * thread. sendData shows a progress dialog and posts a message, and the handler then runs the
 * subclass hook onSendData and closes the dialog, so sendData works only after onCreate. The
 * httpPost methods save an upload task and open UploadTask with its title. The back key and the
 * back button both go through backForm, which subclasses can override.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.lorvidex.main.R;
import com.lorvidex.service.UploadDataDomain;
import com.lorvidex.task.UploadTask;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseActivity extends MenuActivity {
	// 全局变量保存类
	protected AdidasApp currentApp = null;
	// 上下文对象
	protected Context currentContext = null;
	// 异步提交数据的Handler
	protected Handler postDataHandler = null;

	// 页面接收Bundle
	protected Bundle currentBundle = null;
	// 等待窗口
	protected TransparentDialog processInfo = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isChild is true when this activity is embedded in a parent activity, where the title is
		// left to the parent. requestWindowFeature must run before setContentView, so subclasses
		// call super.onCreate first.
		if(!this.isChild())requestWindowFeature(Window.FEATURE_NO_TITLE);

		// 1.获取传递过来的Bundle--------
		Intent it = this.getIntent();
		// getExtras returns null when the activity was started without extras, so currentBundle
		// can be null.
		currentBundle = it.getExtras();

		// 2.初始化全局变量--------------
		currentApp = (AdidasApp) getApplication();
		currentContext = this;
		postDataHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Only what 0 is handled, which is the message sendData posts. The dialog is
				// closed only after onSendData returns, so it stays up for the whole send.
				if (msg.what == 0) {
					// 执行发送请求
					onSendData();

					// 停止等待对话框
					processInfo.progressDialog.dismiss();
				}
			}
		};

	}

	/**
	 * 设置返回按钮的回调函数
	 * @param buttonId 按钮Id
	 */
	protected void setBackButton(int buttonId){
		Button currentButton = (Button)this.findViewById(buttonId);
		if (currentButton != null){
			currentButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View clickView) {
					// Passes key code 0 and no event, so an override of backForm must not rely on
					// the event.
					backForm(0, null);
				}
			});
		}
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        // Analytics sessions need this onPause and the onResume call below to come in pairs.
        MobclickAgent.onPause(this);
    }

	@Override
	protected void onResume(){
		super.onResume();
		MobclickAgent.onResume(this);
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();

	}

	/**
	 * Wraps the single file in a list, saves the upload task, and then decides from the stored
	 * preference whether to start it now.
	 */
	protected void httpPost(String actionCode,HashMap<String,String> params,File file) {
		List<File> fileList = new ArrayList<File>();
		fileList.add(file);
		String taskTitle = new UploadDataDomain(actionCode, fileList, params).saveToTask(this.currentContext);
		SharedPreferences settings = this.getSharedPreferences("isChecked",Context.MODE_PRIVATE);
		// A missing preference reads as "OFF", so the upload screen opens only when the value is
		// exactly "ON".
		String autoModeContent = settings.getString("isChecked", "OFF");// 是否自动模式
		if(autoModeContent.equals("ON")){
			Intent upload = new Intent();
			upload.putExtra("taskTitle", taskTitle);
			// 启动TaskList界面执行下一页面的操作
			upload.setClass(this, UploadTask.class);
			this.startActivity(upload);
		}else{			
			Toast toast = Toast.makeText(AdidasApp.getInstance().getApplicationContext(), R.string.msg_close_upload, Toast.LENGTH_LONG);
			toast.show();
			// With auto mode off, the task saved above is not opened here; the user sees a notice
			// and the screen goes back.
			this.backForm(0, null);
		}
	}
	
	
	/**
	 * Unlike the three-argument form, this always opens UploadTask, whatever the preference holds.
	 */
	protected void httpPost(String actionCode,String appCode,HashMap<String,String> params,List<File> fileList,List<String> conTypeLst,String extra) {
		String taskTitle = new UploadDataDomain(actionCode, appCode, fileList, conTypeLst, params).saveToTask(this.currentContext);
		Intent upload = new Intent();
		upload.putExtra("taskTitle", taskTitle);
		// 启动TaskList界面执行下一页面的操作
		upload.setClass(this, UploadTask.class);
	    this.startActivity(upload);
	}
	
	/**
	 * 当需要发送数据的时候，调用此方法
	 */
	final protected void sendData() {
		// 启动等待对话框
		processInfo = new TransparentDialog(currentContext);
		processInfo.initProgressDialog();

		Message msg = postDataHandler.obtainMessage();
		msg.setData(new Bundle());
		msg.what = 0;

		// The 100 ms delay returns control to the main loop so the dialog can show before
		// onSendData runs on the same thread.
		postDataHandler.sendMessageDelayed(msg, 100);
	}

	/**
	 * 具体发送数据的动作，一般是由子类覆盖来实现
	 */
	protected void onSendData() {
	}

	/**
	 * 快速显示一个提示信息
	 * @param message
	 */
	protected void alert(String message) {
		PageUtil.inform(currentContext, message);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 4 is KeyEvent.KEYCODE_BACK, so only the back key is routed to backForm.
		if (keyCode == 4){
			return backForm(keyCode,event);
		}
		else
			return super.onKeyDown(keyCode, event);
	}

	/**
	 * 返回keyCode事件响应
	 * @param keyCode
	 * @param event
	 * @return
	 */
	protected boolean backForm(int keyCode, KeyEvent event){
		// By default forwards to MenuActivity's key handling; subclasses override this to add
		// their own exit steps.
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
