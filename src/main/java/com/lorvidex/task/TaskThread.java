/*
 * Uploads one title's group of TaskEntity rows in order on its own thread and reports progress to
 * a UI Handler. The constructor counts rows already at status 1. run walks the list and sends each
 * status-0 row through HttpUtil. On a reply whose CheckError is empty, it marks the row 1 in the
 * database and sends a what=1 progress message. The public status field, written from other
 * threads, pauses (STOP), resumes (RUN) or ends (CANCEL) the loop between rows, and more than
 * three failed rows also stop it. Messages carry total and finish, with what 2 for an unfinished
 * end and 3 for removal.
 */
package com.lorvidex.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.NvmIstIssueTrackingCheckEntity;
import com.lorvidex.database.entity.TaskEntity;
import com.lorvidex.proj.dao.IssueZoneCameraDao;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TaskThread extends Thread {
	Context context;
	Handler handler;
	/**
	 * Starts at the number of rows already uploaded, so a resumed batch shows progress from where
	 * it left off. Upload adds one per success.
	 */
	protected int _finishCount = 0;
	List<TaskEntity> taskList;

	/**
	 * Counts failed rows in this run. Once it passes 3 the loop stops, and run resets it to 0
	 * after reporting the error.
	 */
	int uploadErrorTimes=0;
	private final static String TAG_FrDisplayCheckHome = "TaskThread";

	public  ThreadStatus status;
	public TaskThread(Context _context, Handler _handler, List<TaskEntity> _taskList) {
		context = _context;
		handler = _handler;
		taskList = _taskList;
		status = ThreadStatus.RUN;
		// Rows at status 1 count as finished: for example, 5 rows with 2 at status 1 start at 2/5.
		for (TaskEntity taskEntity : _taskList) {
			if (taskEntity.getStatus() == 1) {
				_finishCount ++;
			}
		}
	}
	
	public String getTaskTitle() {
		// All rows of a batch share one title, since TaskDao.getAllTask groups them that way, so
		// the first row stands for the whole list. An empty list yields an empty string.
		if (taskList.size() == 0) return "";
		
		return taskList.get(0).getTaskTitle();
	}
	
	public String getTaskStoreCode() {
		if (taskList.size() == 0) return "";
		String workMainId = taskList.get(0).getWorkMainId();
		// The store code comes from the work main record of the first row, not from the task rows
		// themselves.
		return new StoreAuditDao(context).getWorkMain(workMainId).getStoreCode();
	}
	public String getTaskStoreName() {
		if (taskList.size() == 0) return "";
		String workMainId = taskList.get(0).getWorkMainId();
		return new StoreAuditDao(context).getWorkMain(workMainId).getStoreName();
	}
	
	public int size() {
		return taskList.size();
	}
	public int finishCount() {		
		return _finishCount;
	}
	public enum ThreadStatus {
		RUN,STOP,CANCEL
	}
	
	/**
	 * what=1 is the progress message. UploadTask updates the row bound to this thread id and
	 * treats finish == total as done.
	 */
	void HandleMessage(){
		Message msg = handler.obtainMessage();
		Bundle bl = new Bundle();
		bl.putLong("threadId", getId());
		bl.putInt("total", size());
		bl.putInt("finish", finishCount());
		msg.setData(bl);
		msg.what = 1;
		handler.sendMessage(msg);
	}

	/**
	 * what=2 reports that run ended with rows still unfinished.
	 */
	void HandleErrorMessage(){
		Message msg = handler.obtainMessage();
		Bundle bl = new Bundle();
		bl.putLong("threadId", getId());
		bl.putInt("total", size());
		bl.putInt("finish", finishCount());
		msg.setData(bl);
		msg.what = 2;
		handler.sendMessage(msg);
	}
	
	void HandleRemoveMessage(){
		Message msg = handler.obtainMessage();
		Bundle bl = new Bundle();
		bl.putLong("threadId", getId());
		bl.putInt("total", size());
		bl.putInt("finish", finishCount());
		msg.setData(bl);
		msg.what = 3;
		handler.sendMessage(msg);
	}
	
	/**
	 * Same what=3 message, but keyed by title instead of thread id.
	 */
	void HandleRemoveMessage(String title){
		Message msg = handler.obtainMessage();
		Bundle bl = new Bundle();
		bl.putString("title",title);
		bl.putInt("total", size());
		bl.putInt("finish", finishCount());
		msg.setData(bl);
		msg.what = 3;
		handler.sendMessage(msg);

	}
	@Override
	public void run() {
		// Prepares a Looper for this thread; loop() at the end runs what was posted to it and then
		// ends, so the thread ends with its batch.
		Looper.prepare();
		for (int i = 0; i < taskList.size(); i++) {
			if (status == ThreadStatus.RUN) {
				Upload(i);
			}
			else if (status == ThreadStatus.STOP) {
				// Decrementing i cancels the loop's i++, so the same row is checked again every
				// 500 ms until status changes.
				i--;
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			else if (status == ThreadStatus.CANCEL) {
				// CANCEL ends the loop and skips the remaining rows.
				break;
			}
			
			// Checked after each row: failures 1, 2 and 3 let the loop go on, while the fourth
			// makes the count 4 and stops it with status STOP.
			if (uploadErrorTimes > 3){
				status = ThreadStatus.STOP;
				break;
			}
		}
		Log.d(TAG_FrDisplayCheckHome,"run size()="+size());
		Log.d(TAG_FrDisplayCheckHome,"run finishCount() = "+finishCount());
		
		// Any unfinished row, whether left by cancel, by the failure limit or by failed uploads,
		// leads to a what=2 message.
		if (size() > finishCount()) {
			android.util.Log.e(TAG_FrDisplayCheckHome,"run " + " size() > finishCount()------------------");
			HandleErrorMessage();
			uploadErrorTimes=0;
			
		}
		// No Runnable was passed to the constructor, so Thread.run does nothing here.
		super.run();
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

	
	/**
	 * Only status-0 rows are sent. Other rows are skipped without touching either counter.
	 */
	void Upload(int pos) {
		TaskEntity task = taskList.get(pos);
		// 上传状态为 0 等待上传
		if (task.getStatus() == 0) {
			Map<String, String> parames = new HashMap<String, String>();
			
			// Both scorecard variants are sent under the single fileType NvmXmlScoreCard.
			if(task.getFileType().equals("NvmXmlScoreCardD")||task.getFileType().equals("NvmXmlScoreCardM"))
				parames.put("fileType", "NvmXmlScoreCard");
			else
				parames.put("fileType", task.getFileType());
			
			parames.put("account", AdidasApp.getInstance().getAccount());
			parames.put("language", "CN");
			parames.put("xmlName", task.getFileName());
			Log.v("TaskThread", "Upload task.getFileName()= " + task.getFileName());
			String fd = "";
			try {
				String filePathString = task.getFilePath();
				File filePath = new File(filePathString);
				Log.d(TAG_FrDisplayCheckHome,"Upload  :filePathString " + filePathString);
				// The two signature types post the file to their own URLs with only account and
				// WorkMainId, leaving out the shared params built above.
				if(task.getFileType().equals("NvmSignPhoto")){
					HashMap<String, String> params01 = new HashMap<String, String>();
					params01.put("account", AdidasApp.getInstance().getAccount());
					params01.put("WorkMainId", task.getWorkMainId());
					fd = HttpUtil.postFile(HttpUtil.newHttpUPLOADSIGNATUREUrl1,params01, filePath);
				}else if(task.getFileType().equals("NvmSignPhotoNew")){
					HashMap<String, String> params01 = new HashMap<String, String>();
					params01.put("account", AdidasApp.getInstance().getAccount());
					params01.put("WorkMainId", task.getWorkMainId());
					fd = HttpUtil.postFile(HttpUtil.newHttpUPLOADSIGNATUREUrl,params01, filePath);
				}else{
					
					// For the other types only, a missing path counts as one failure and returns
					// before any request.
					if (filePathString == null || filePathString.equals("")) {
						uploadErrorTimes++;
						return;
					}
					
					// The path suffix picks the endpoint. xml text is read and sent inside the
					// params with no file part. zip files, and any other suffix, go as a file with
					// fileName added.
					if (filePathString.endsWith("xml")) {
						String valueString =FileUtil.readText(filePath);
						parames.put("xml", valueString);
						fd = HttpUtil.postFile(HttpUtil.HttpUploadDataXMLUrlANDNAME,parames, null);
					} else if (filePathString.endsWith("zip")) {
						parames.put("fileName", task.getFileName());
						fd = HttpUtil.postFile(HttpUtil.HttpUpUploadZIPDataUrl, parames, filePath);
					} else {
						parames.put("fileName", task.getFileName());
						System.out.println("task.getFileName()=" + task.getFileName());
						fd = HttpUtil.postFile(HttpUtil.HttpUploadDataPicUrl,parames, filePath);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (fd != null && !fd.equals("")) {	
				 
				try {
					JSONObject jsonObj = new JSONObject(fd);
					// Success means the reply's CheckError is an empty string. If the key is
					// absent, JSONObject.get throws, which lands in the catch without counting a
					// failure.
					if( jsonObj.get("CheckError").toString().equals("") ){
						task.setStatus(1);
						DataAccess.Update(context, task);
						
						// 问题跟踪确认上传成功后删除本地的问题跟踪记录
						if(task.getFileType().equals("IssueTrackingConfirm")){
							IssueZoneCameraDao issueDao = new IssueZoneCameraDao(context);
							// Looks up the tracking check record for this batch's store, the
							// current uid and flag "1", and deletes it if one is found.
							NvmIstIssueTrackingCheckEntity checkEntity = issueDao.getNvmIssuTracking(getTaskStoreCode(), AdidasApp.getInstance().getUid(), "1");
							if(checkEntity!=null)
								DataAccess.Delete(context, checkEntity);
						}
				    	
						// Incremented only after the database update, and followed by a progress
						// message carrying the new count.
						_finishCount ++;
						HandleMessage();
					}else{
						uploadErrorTimes++;
						
					}
						
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			} else
				{
				// A null or empty reply, including one left empty by an exception above, counts as
				// one failure.
				uploadErrorTimes++;
			}
			
		}
	}
	
	
	public void delete() {
		
		// run notices the cancel at its next loop step, while the what=3 message is sent at once.
		status = ThreadStatus.CANCEL;
		HandleRemoveMessage();
	}
	public void delete(String title) {
		status = ThreadStatus.CANCEL;
		HandleRemoveMessage(title);
	}
	
}
