/*
 * Lists pending upload tasks and runs their uploads with on-screen progress. onCreate loads every
 * task group from TaskDao and wraps each in a TaskThread that reports to the shared handler. It
 * deletes from the database the groups already fully finished, while still listing them. The
 * handler turns thread messages into progress-bar updates, database deletions, toasts and the
 * closing of the progress dialog. A "taskTitle" extra in the current intent makes onResume add and
 * start that one task at once; the title-bar button starts all remaining threads through the
 * adapter.
 */
package com.lorvidex.proj.view.set;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.lorvidex.database.entity.TaskEntity;
import com.lorvidex.main.R;
import com.lorvidex.task.TaskDao;
import com.lorvidex.task.TaskThread;
import com.lorvidex.task.TaskViewHolder;
import com.lorvidex.task.UploadTaskAdapter;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ToUploadDataActivity extends ListActivity{

	protected Context currentContext=null;
	protected TransparentDialog processInfo = null;

	/**
	 * Built over taskThreads; checkExist and the empty-list check read that list directly.
	 */
	UploadTaskAdapter adapter;
	TaskDao taskDao;
	List<TaskThread> taskThreads;
	TextView noDataTextView;

	private TextView submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		currentContext = this;// 设置当前Context
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.task_list);//设置视图
		submit = (TextView) findViewById(R.id.top_title_right_btn);//获取提交按钮的引用
		taskDao = new TaskDao(currentContext);//实例化dao
		List<List<TaskEntity>> listAllTask = taskDao.getAllTask();
		taskThreads = new ArrayList<TaskThread>();		
		for(List<TaskEntity> listTask : listAllTask){
			TaskThread taskThread = new TaskThread(currentContext, handler, listTask);
			taskThreads.add(taskThread);
			// A group whose finished count equals its size is removed from the database, yet it is
			// still added to the list above.
			if(taskThread.size() == taskThread.finishCount()){
				taskDao.DeleteTaskByTitle(taskThread.getTaskTitle());
			}
		}
		processInfo = new TransparentDialog(this);//初始化自定义的进度条对话框
		
		titleBar();//初始化标题
		adapter = new UploadTaskAdapter(currentContext, taskThreads);//新实例化一个UploadTaskAdapter
		setListAdapter(adapter);//设置适配器(数据源!)
		
		noDataTextView = (TextView) findViewById(R.id.NO);		
	}
	
	
	/**
	 * Linear scan by title; onResume uses it to avoid adding a second thread for a task already
	 * listed.
	 */
	Boolean checkExist(String title){
		Log.d("checkExist", title);
		for(TaskThread tt : taskThreads){
			if(tt.getTaskTitle().equals(title)){				
				return true;
			}
		}
		return false;
	}
 
	@Override
	protected void onNewIntent(Intent intent) {		
		super.onNewIntent(intent);
		// Replaces the stored intent so the onResume that follows reads the new extras instead of
		// the ones the activity was first started with.
		this.setIntent(intent);
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	
	/**
	 * 当页面切换回来时,执行
	 */
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		if(processInfo==null)
		{
			processInfo = new TransparentDialog(this);
		}
		Bundle bundle = getIntent().getExtras();		
		if(bundle != null){
			Log.d("onResume", "bundle is not null");
			if(bundle.containsKey("taskTitle") ){
				String title = bundle.getString("taskTitle");
				// A title already in the list is skipped, so repeated resumes with the same extra
				// do not start duplicate uploads.
				if(!checkExist(title)){
					List<TaskEntity> taskEntities =	taskDao.getTaskByTitle(bundle.getString("taskTitle"));
					TaskThread taskThread = new TaskThread(currentContext, handler, taskEntities);
					adapter.addTask(taskThread);
					Log.d("addTask", "addTask");
					processInfo.initProgressDialog("数据正在上传，请稍后...");
					// Starts immediately, without the confirmation dialog or network check that
					// the title-bar button performs.
					taskThread.start();	
				}
				
			}
		}else{
			Log.d("onResume", "bundle is null");
		}
		// Decided from taskThreads only, after any task added above.
		if(taskThreads.size() == 0){
			noDataTextView.setVisibility(View.VISIBLE);
		}else{
			noDataTextView.setVisibility(View.GONE);
		}
		 super.onResume();
	}
	
	/**
	 * 添加titleBar中的返回和提交按钮
	 * 设置标题,设置标题的显示内容
	 * 设置返回和提交的onlick事件
	 */
	public void titleBar() {
		TextView txtBtnBack = (TextView)findViewById(R.id.top_title_back);//获取引用
		txtBtnBack.setOnClickListener(new OnClickListener(){  
				@Override
				public void onClick(View v) {
					finish();
				}
		});
		TextView info = (TextView) findViewById(R.id.top_title_info);//获取标题的引用
		info.setText(getString(R.string.Data_to_be_uplist));
		submit.setText(getString(R.string.label_upload));
		submit.setVisibility(View.VISIBLE); 
		submit.setOnClickListener(new OnClickListener() {//提交按钮
			public void onClick(View v) {
				if(HttpUtil.isNetworkAvailable(ToUploadDataActivity.this)){//首选检测网络是否可用
					 AlertDialog.Builder builder = new AlertDialog.Builder(ToUploadDataActivity.this);//初始化Builder
					 builder.setIcon(R.drawable.icon).setTitle(getString(R.string.InformTitle))
					 .setMessage(getString(R.string.submitsure)).setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {					
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// A new dialog is created per submission, replacing the field the
							// handler later dismisses; the button stays disabled until the handler
							// sees every thread finished.
							if(!adapter.isFinished()){
								processInfo = new TransparentDialog(ToUploadDataActivity.this);
								processInfo.initProgressDialog("数据正在上传，请稍后...");
								adapter.startThread();
								submit.setEnabled(false);
							}else{
								PageUtil.DisplayToast(ToUploadDataActivity.this, "暂无可上传数据");
							}
						}
					}).setNegativeButton(R.string.CANCAL, new DialogInterface.OnClickListener() {						
						@Override
						public void onClick(DialogInterface dialog, int which) {							
						}
					});
					 builder.create().show();//显示出来AlertDialog	
				}else{
					 	PageUtil.DisplayToast(ToUploadDataActivity.this, "请打开网络！");
				}					
			}
		});
	}
	/**
	 * Limits the startThread2 call in the handler to once for each instance of this activity.
	 */
	private int count=0;	
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle bundle = null;
			bundle = msg.getData();
			switch (msg.what) {
			// what 1 is a progress report keyed by threadId; a holder not found in the adapter,
			// for example a row not created, causes no update.
			case 1:				
				Long threadId = bundle.getLong("threadId");
				int total = bundle.getInt("total");
				int finish = bundle.getInt("finish");
					
				TaskViewHolder holder = adapter.getHolder(threadId);
				if(holder != null){
					holder.progressBar.setMax(total);
					holder.progressBar.setProgress(finish);
					holder.percentage.setText(finish + "/" + total);
					// Only when finish equals total is the row marked done, the button disabled
					// and the task removed from the database by the title shown in the row.
					if(total == finish){
						holder.status.setText(getString(R.string.upload_completed));
						holder.btn.setImageResource(R.drawable.uploaded);
						holder.btn.setClickable(false);
						String title = holder.title.getText().toString();
						//处理TaskDB
								if(taskDao.DeleteTaskByTitle(title)){
									PageUtil.DisplayToast(ToUploadDataActivity.this, title + "上传成功！");
								}
								// The follow-up steps below run whether or not the finished task
								// could be deleted.
						if(count==0){
							// Only the first finished task whose title contains neither marker
							// string triggers startThread2; count then stays non-zero, so later
							// completions skip this.
							if(!title.contains("签名")&&!title.contains("店铺确认")){//非签名和店铺确认
								adapter.startThread2();
								count++;
							}
						}
						// The progress dialog closes and the button re-enables only once the
						// adapter reports no thread still running.
						if(adapter.isFinished()){//上传结束					
							processInfo.dismiss();
							submit.setEnabled(true);
						}		
					}
				}				
				break;
				
			// what 3 removes a task by the title carried in the message and reports success or
			// failure.
			case 3:
				String title = bundle.getString("title");
				if(taskDao.DeleteTaskByTitle(title)){
					PageUtil.DisplayToast(ToUploadDataActivity.this, title + "移除成功！");						
				}else{
					PageUtil.DisplayToast(ToUploadDataActivity.this, title + "移除失败！");
				}
				break;
			// what 2 is a failure; progress is still drawn, and the button shows the play image so
			// the task can be retried.
			case 2:
				threadId = bundle.getLong("threadId");
				total = bundle.getInt("total");
				finish = bundle.getInt("finish");
				holder = adapter.getHolder(threadId);					
				if(holder != null){
					title = holder.title.getText().toString();
					holder.progressBar.setMax(total);
					holder.progressBar.setProgress(finish);
					holder.percentage.setText(finish + "/" + total);
					holder.status.setText(getString(R.string.upload_fail));
					holder.btn.setImageResource(R.drawable.play);
					PageUtil.DisplayToast(ToUploadDataActivity.this, title + "上传失败！");					
					if(adapter.isFinished()){//上传结束					
						processInfo.dismiss();
						submit.setEnabled(true);						
					}	
				}					
				break;
			}
		};
	}; 
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key is consumed because the method always returns true; only Back does anything,
		// closing this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return true;
	}
}
