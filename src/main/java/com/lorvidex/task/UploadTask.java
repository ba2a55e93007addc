/*
 * Activity that lists one TaskThread per task title and drives their uploads. onCreate groups
 * stored tasks with TaskDao.getAllTask, deletes titles already fully uploaded, and hands the
 * threads to UploadTaskAdapter. The threads start only when the isChecked preference is ON. The
 * Handler receives the threads' messages and updates the matching row's views. onResume adds and
 * starts a thread for a taskTitle passed in the Intent, unless a thread with that title already
 * exists.
 */
package com.lorvidex.task;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseListActivity;
import com.lorvidex.database.entity.TaskEntity;
import com.lorvidex.main.R;

import java.util.ArrayList;
import java.util.List;

public class UploadTask extends BaseListActivity {
	UploadTaskAdapter adapter;
	TextView noDataTextView;
	/**
	 * new Handler() binds to the Looper of the thread that builds the activity, so TaskThread
	 * messages are handled on that thread, where views may be touched.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			Bundle bl = msg.getData();
			switch (msg.what) {
			case 1:
				Long threadId = bl.getLong("threadId");
				int total = bl.getInt("total");
				int finish = bl.getInt("finish");
				// getHolder matches the thread each created row is currently bound to. A null
				// result means no row shows this thread.
				TaskViewHolder holder = adapter.getHolder(threadId);
				if (holder != null) {
					holder.progressBar.setMax(total);
					holder.progressBar.setProgress(finish);
					holder.percentage.setText(finish + "/" + total);
					// On completion, all TASK rows with this title are deleted, and the row keeps
					// its completed text and disabled button.
					if (total == finish) {
						holder.status.setText(R.string.upload_completed);
						holder.btn.setImageResource(R.drawable.uploaded);
						holder.btn.setClickable(false);
						taskDao.getTaskEntityByTitle(holder.title.getText().toString());
						taskDao.DeleteTaskByTitle(holder.title.getText().toString());
					} 
				}
				break;
			case 2:
				threadId = bl.getLong("threadId");
			    total = bl.getInt("total");
				int num = bl.getInt("finish");
				holder = adapter.getHolder(threadId);
				if (holder != null) {
					holder.progressBar.setMax(total);
					holder.progressBar.setProgress(num);
					holder.percentage.setText(num + "/" + total);
					// The thread ended with rows left, so the row shows failure with a play icon.
					holder.status.setText(R.string.upload_fail);
					holder.btn.setImageResource(R.drawable.play);
				}
				break;
			case 3:
				threadId = bl.getLong("threadId");
				holder = adapter.getHolder(threadId);
				if (holder != null) {
					// Removes every TASK row carrying the title this holder shows.
					taskDao.DeleteTaskByTitle(holder.title.getText().toString());
				}
				break;
			}
		}
	};
	TaskDao taskDao;
	List<TaskThread> taskThreads;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_list);
		getIntent().getExtras();
		taskDao = new TaskDao(currentContext);
		List<List<TaskEntity>> taskAll =  taskDao.getAllTask();
		taskThreads = new ArrayList<TaskThread>();
		for (List<TaskEntity> taskList : taskAll) {
			TaskThread thread = new TaskThread(currentContext, handler,taskList);
			taskThreads.add(thread);
			// A group whose rows are all at status 1 is already uploaded, so its rows are deleted
			// now. The thread stays in the list and shows as completed.
			if(thread.size() == thread.finishCount()){
				taskDao.DeleteTaskByTitle(thread.getTaskTitle());
			}
		}		
		TitleBar();
		
		adapter = new UploadTaskAdapter(currentContext, taskThreads);
		setListAdapter(adapter);

		// The switch is stored as the string ON or OFF. A missing value counts as OFF, and the
		// threads then stay unstarted.
		SharedPreferences settings = getSharedPreferences("isChecked", 0);
		String isChecked = settings.getString("isChecked", "OFF");
		

		if (isChecked.equals("ON")){
			adapter.startThread();
		}
		else{			
			Toast toast = Toast.makeText(AdidasApp.getInstance().getApplicationContext(), R.string.msg_close_upload, Toast.LENGTH_LONG);
			toast.show();
		}
		noDataTextView = (TextView)findViewById(R.id.NO);
	}
	
	Boolean checkExist(String title){
		
		Log.d("checkExist",title);
		for (TaskThread taskThread : taskThreads) {
			// Titles are compared exactly, and each thread's title comes from its first row.
			if (taskThread.getTaskTitle().equals(title)){
				
				
				return true;
			}
				
		}
		return false;
		
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new Intent lets onResume, which runs after onNewIntent, read its taskTitle
		// extra.
		setIntent(intent);

	}
	
	@Override
	protected void onResume() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			Log.d("onResume", "bundle is not null");
			if (bundle.containsKey("taskTitle")) {
				// A title already in the list is not added again, so repeated intents do not start
				// duplicate threads.
				if (!checkExist(bundle.getString("taskTitle"))) {
					List<TaskEntity> taskEntities = taskDao.getTaskByTitle(bundle.getString("taskTitle"));
					TaskThread thread = new TaskThread(currentContext, handler, taskEntities);
					adapter.addTask(thread);
					Log.d("addTask","addTask");
					// This thread starts even when the isChecked switch is OFF.
					thread.start();
				}
			}
		}
		else 
		{
			Log.d("onResume", "bundle is null");
		}
		if(taskThreads.size()==0){
			// 0 and 8 are the values of View.VISIBLE and View.GONE.
			noDataTextView.setVisibility(0);
		}else{
			noDataTextView.setVisibility(8);
		}
		super.onResume();
		
	}
	public void TitleBar() {
        TextView backTxt = (TextView) findViewById(R.id.top_title_back);
        backTxt.setVisibility(View.VISIBLE);
        backTxt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
            	// Back only moves the task to the background, so the activity and its running
            	// threads are kept.
            	UploadTask.this.moveTaskToBack(true);
            }
        });
        TextView titilTxt = (TextView) findViewById(R.id.top_title_info);
        titilTxt.setText(R.string.uploadDataServiceTitle);
        final TextView rightTxt = (TextView) findViewById(R.id.top_title_right_btn);
        rightTxt.setVisibility(View.INVISIBLE);
    }
}
