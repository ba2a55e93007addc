/*
 * List adapter that shows one row per TaskThread and lets the user pause, resume, start and remove
 * uploads. getView creates or reuses row views and keeps every created TaskViewHolder in holders,
 * so getHolder can map a thread id to its row. setHolderContent fills a row from the thread's
 * title, store, counts and status. The row button flips a thread between RUN and STOP, and a
 * confirmed long press removes and cancels it. startThread starts never-started threads except
 * those with signname titles, which startThread2 starts only when no other thread was started.
 */
package com.lorvidex.task;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvidex.main.R;

import java.util.ArrayList;
import java.util.List;

public class UploadTaskAdapter extends BaseAdapter {
	private Context context = null;
	private LayoutInflater mInflater = null;
	private List<TaskThread> taskList;
	int currentPosition = -1;
	/**
	 * True only while getView fills a row, so setHolderContent does not call notifyDataSetChanged
	 * from inside getView.
	 */
	private boolean binding = false;
/**
 * Grows by one per inflated row view and is never trimmed. Reused rows keep their entry and are
 * rebound to other threads.
 */
List<TaskViewHolder> holders;
	
	View.OnLongClickListener listItemLongClickListener = new View.OnLongClickListener() {

		@Override
		public boolean onLongClick(final View v) {
			new AlertDialog.Builder(context).setTitle(R.string.upload_msg).setMessage(R.string.delete_msg).setPositiveButton(R.string.delete,
					new DialogInterface.OnClickListener() {
						
						public void onClick(DialogInterface dialog, int whichButton) {
							// The row view's tag is the holder set in getView, and its taskThread
							// is whichever thread the row last showed.
							TaskViewHolder holder = (TaskViewHolder)v.getTag();
							deleteTask(holder.taskThread,holder.title.getText().toString());
							
						}
					}).setNegativeButton(R.string.label_cancel,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							/* User clicked Cancel */
						}
					}).create().show();
			// Returning false leaves the long press unconsumed.
			return false;
		}
		
	};

	View.OnClickListener btnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The button tag is the row position set in setHolderContent, used as an index into
			// taskList.
			int pos = (Integer)v.getTag();
			TaskThread thread = taskList.get(pos);
			// Only RUN and STOP toggle, and a CANCEL thread is left as it is. The thread sees the
			// change at its next loop step.
			if (thread.status == TaskThread.ThreadStatus.RUN) {
				thread.status = TaskThread.ThreadStatus.STOP;
			} else if (thread.status == TaskThread.ThreadStatus.STOP) {
				thread.status = TaskThread.ThreadStatus.RUN;
			}
			TaskViewHolder holder = getHolder(thread.getId());
			if (holder != null) {
				// This runs outside getView, so setHolderContent also calls notifyDataSetChanged.
				setHolderContent(holder,pos);
			}
		}
	};

	public UploadTaskAdapter(Context _context, List<TaskThread> _taskList) {

		context = _context;
		this.mInflater = LayoutInflater.from(_context);
		taskList = _taskList;
		holders = new ArrayList<TaskViewHolder>();
	}

	public void addTask(TaskThread taskThread) {
		taskList.add(taskThread);
		notifyDataSetChanged();

		Log.d("add task", "add TaskThread");
	}

	//起始上传,不启动签到签退任务
	public void startThread() {
		try {
			int count=0;
			for (TaskThread taskThread : taskList) {
				// Tasks whose title contains either signname string are held back here.
				if(!taskThread.getTaskTitle().contains(context.getString(R.string.signname_title))
						&&!taskThread.getTaskTitle().contains(context.getString(R.string.signname_title2))){
					// A Thread can start only once, so only threads never started are started.
					if (taskThread.getState() == Thread.State.NEW) {
						taskThread.start();
						count++;
					}
				}
			}
			// Sign tasks start only when this call started no other thread, for example when the
			// list holds only sign tasks or all the others were already started.
			if(count==0)startThread2();
		} catch (Exception e) {
		}

	}
	//启动签到签退任务
		public void startThread2() {
			try {
				for (TaskThread taskThread : taskList) {
					if(taskThread.getTaskTitle().contains(context.getString(R.string.signname_title))
							||taskThread.getTaskTitle().contains(context.getString(R.string.signname_title2))){
						if(taskThread.status==TaskThread.ThreadStatus.RUN){//只启动处于运行状态的任务
							if (taskThread.getState() == Thread.State.NEW) 
								taskThread.start();
						}
					}
				}
				
			} catch (Exception e) {
			}
		}
	/**
	 * 将签名任务置为运行状态
	 */
	public void openSignTask() {
		try {
				for (TaskThread taskThread : taskList) {
					if(taskThread.getTaskTitle().contains(context.getString(R.string.signname_title))
							||taskThread.getTaskTitle().contains(context.getString(R.string.signname_title2))){
						// Only sets status and starts nothing. notifyDataSetChanged runs on every
						// pass of the loop, for sign tasks and others alike.
						taskThread.status =TaskThread.ThreadStatus.RUN;
					}
					notifyDataSetChanged();
				}
			
		} catch (Exception e) {
		}

	}

	public TaskViewHolder getHolder(Long id) {
		for (TaskViewHolder taskViewHolder : holders) {
			// == with the boxed Long id unboxes it and compares numbers.
			if (taskViewHolder.taskThread.getId() == id)
			return taskViewHolder;
		}
		return null;
	}
	
	public boolean isFinished() {
		for (TaskViewHolder taskViewHolder : holders) {
			// Finished means no created row shows the uploading text. Threads without a row are
			// not checked.
			if (taskViewHolder.status.getText().toString().equals(context.getString(R.string.msg_upload_ing)))
			return false;
		}
		return true;
	}
	
	@Override
	public int getCount() {

		return taskList.size();
	}

	@Override
	public Object getItem(int position) {

		return taskList.get(position);
	}
	
	@Override
	public long getItemId(int position) {

		// Positions double as ids, so the ids shift when a thread is removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TaskViewHolder viewHolder;
	
		if (convertView == null) {
			// Each new view gets a fresh holder added to holders, and the long-press listener is
			// attached only once, at creation.
			convertView = mInflater.inflate(R.layout.task_item, null);
			viewHolder = new TaskViewHolder();
			holders.add(viewHolder);
			viewHolder.title = (TextView) convertView.findViewById(R.id.title);
			viewHolder.percentage = (TextView) convertView.findViewById(R.id.percentage);
			viewHolder.status = (TextView) convertView.findViewById(R.id.status);
			viewHolder.btn = (ImageView) convertView.findViewById(R.id.btn);
			viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
			viewHolder.storecode = (TextView)convertView.findViewById(R.id.storecode);
			viewHolder.storename = (TextView)convertView.findViewById(R.id.storename);
			convertView.setTag(viewHolder);
			convertView.setOnLongClickListener(listItemLongClickListener);
		} else {
			viewHolder = (TaskViewHolder) convertView.getTag();
			
		}
		binding = true;
		setHolderContent(viewHolder, position);
		binding = false;
		
		
		System.out.println(holders.size());
		
		for (TaskViewHolder v1 : holders) {
			System.out.println(v1.title.getText().toString()+":"+v1.taskThread.getId());
		}
		return convertView;
	}

	boolean deleteTask(TaskThread taskThread) {
		// The thread leaves the list first, so its row disappears. run then stops at its next
		// step, and the thread's delete sends the what=3 message.
		taskList.remove(taskThread);
		notifyDataSetChanged();

		taskThread.delete();
		return true;
	}

	void deleteTask(TaskThread taskThread,String title) {
		taskList.remove(taskThread);
		notifyDataSetChanged();

		taskThread.delete(title);
	}
/**
 * Removes the row without changing the thread's status, so a running thread keeps uploading.
 */
public void deleteOne(TaskThread taskThread){
	taskList.remove(taskThread);
	notifyDataSetChanged();
}
	private void setHolderContent(final TaskViewHolder viewHolder, int i) {
		TaskThread thread = taskList.get(i);
		// Rebinding a reused row points its holder at this position's thread, which is what
		// getHolder matches later.
		viewHolder.taskThread = thread;
		viewHolder.title.setText(thread.getTaskTitle());
		
		// Each bind looks up the work main record twice through StoreAuditDao.
		viewHolder.storecode.setText(thread.getTaskStoreCode());
		viewHolder.storename.setText(thread.getTaskStoreName());
		
		viewHolder.progressBar.setMax(thread.size());
		viewHolder.progressBar.setProgress(thread.finishCount());

		viewHolder.btn.setOnClickListener(btnClickListener);
		viewHolder.btn.setTag(i);
		viewHolder.percentage.setText(thread.finishCount() + "/" + thread.size());
		
		// A finished batch shows as completed whatever its status is.
		if (thread.size() == thread.finishCount()) {
			viewHolder.status.setText(R.string.upload_completed);
			viewHolder.btn.setImageResource(R.drawable.uploaded);
			viewHolder.btn.setClickable(false);
		}
		else {
			
			switch (thread.status) {
			case RUN:
			{
				viewHolder.status.setText(R.string.msg_upload_ing);
				viewHolder.btn.setImageResource(R.drawable.pause);
			}
				break;
			case STOP:
			{
				viewHolder.status.setText(R.string.msg_upload_pause);
				viewHolder.btn.setImageResource(R.drawable.play);
			}
				break;
			case CANCEL:
			{
				// A cancelled thread shows the fail text with a disabled button.
				viewHolder.status.setText(R.string.msg_upload_fail);
				viewHolder.btn.setImageResource(R.drawable.uploaded);
				viewHolder.btn.setClickable(false);
			}
				break;
			
			default:
				break;
			}
		}
		// Outside getView, this asks the list to refresh again.
		if (!binding) {
			notifyDataSetChanged();
		}
	}


}
