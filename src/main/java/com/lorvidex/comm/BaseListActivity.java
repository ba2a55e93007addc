/*
 * Base list screen with the same setup as the plain base activity: it caches the extras, the
 * application and the context, and builds a handler that runs onSendData and then closes the
 * progress dialog opened by sendData. Its three httpPost overloads each build an UploadDataDomain
 * from different fields, save it as a task, and read the "isChecked" preference. If that value is
 * "ON" they open UploadTask with the task title; otherwise they show a notice and go back through
 * backForm. The back key is routed to backForm, which subclasses can override.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Window;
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

public class BaseListActivity extends MenuListActivity {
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
		// Only a top-level activity drops its title bar; embedded children leave it to the parent,
		// and this must happen before setContentView.
		if(!isChild())this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// 1.获取传递过来的Bundle--------
		Intent it = this.getIntent();
		// currentBundle is null when the activity was started without extras, so subclasses must
		// check it before reading keys.
		currentBundle = it.getExtras();

		// 2.初始化全局变量--------------
		currentApp = (AdidasApp) getApplication();
		currentContext = this;
		postDataHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Handles only what 0, posted by sendData; processInfo is set there, so this
				// branch relies on sendData having run first.
				if (msg.what == 0) {
					// 执行发送请求
					onSendData();

					// 停止等待对话框
					processInfo.progressDialog.dismiss();
				}
			}
		};
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

	@Override
	protected void onResume(){
		super.onResume();
		MobclickAgent.onResume(this);
		
	}
	
	/**
	 * The richest overload: besides files, content types and parameters, it passes bizType,
	 * fileType and pointImgType into the upload domain before saving the task.
	 */
	protected void httpPost(String actionCode,String appCode,HashMap<String,String> params,List<File> fileList,List<String> conTypeLst,String extra,String bizType,String fileType,String pointImgType) {
		String taskTitle = new UploadDataDomain(actionCode,appCode, 
								fileList,conTypeLst, params,bizType,
								fileType,pointImgType).saveToTask(
								this.currentContext);
		// The preference file and the key are both named "isChecked", and a missing value reads as
		// "OFF", so nothing uploads automatically unless "ON" was stored.
		SharedPreferences settings = this.getSharedPreferences("isChecked",Context.MODE_PRIVATE);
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
			// Calls backForm with key code 0 and no event, so an override must handle a null
			// event.
			this.backForm(0, null);
		}
	}
		
	/**
	 * Same flow as the overload above, without the three type arguments.
	 */
	protected void httpPost(String actionCode,String appCode,HashMap<String,String> params,List<File> fileList,List<String> conTypeLst,String str) {
		String taskTitle = new UploadDataDomain(actionCode, appCode, fileList, conTypeLst, params).saveToTask(this.currentContext);
		 SharedPreferences settings = this.getSharedPreferences("isChecked",Context.MODE_PRIVATE);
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
	    		this.backForm(0, null);
	    	}
	}
	
	/**
	 * Single-file form: wraps the file in a one-element list before building the upload domain.
	 */
	protected void httpPost(String actionCode,HashMap<String,String> params,File file) {
		List<File> fileList = new ArrayList<File>();
		fileList.add(file);
		String taskTitle = new UploadDataDomain(actionCode, fileList, params).saveToTask(
				this.currentContext);
		SharedPreferences settings = this.getSharedPreferences("isChecked",Context.MODE_PRIVATE);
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
			this.backForm(0, null);
		}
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

		// The 100 ms delay lets the progress dialog draw before onSendData runs on the main
		// thread.
		postDataHandler.sendMessageDelayed(msg, 100);
	}

	/**
	 * 具体发送数据的动作，一般是由子类覆盖来实现
	 */
	protected void onSendData() {
	}


	/**
	 * 显示一个消息
	 * @param message
	 */
	protected void alert(String message) {
		PageUtil.inform(currentContext, message);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 4 is KeyEvent.KEYCODE_BACK; every other key goes straight to the superclass.
		if (keyCode == 4)
			return backForm(keyCode,event);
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
		// By default defers to MenuListActivity's onKeyDown; subclasses override this to change
		// what going back does.
		return super.onKeyDown(keyCode, event);
	}
}
