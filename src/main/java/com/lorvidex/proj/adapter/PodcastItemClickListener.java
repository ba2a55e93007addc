/*
 * Handles row clicks in which id carries the clicked child's view id, as the adapters'
 * clickListener supplies it. A click on imgDown drives a per-row state machine keyed on the row
 * map's status. None starts a download after a space check and a confirm dialog, Starting pauses
 * it, Paused resumes it after a confirm, and Finished deletes the file after a confirm. A
 * PodcastDownloadAsync for the row is created or reused in the shared listTask map under the
 * position string. A click on imgArrow opens the downloaded file with an intent built from its
 * path, and isInsideDir gates each file name so that only names resolving under the podcast
 * directory are downloaded, opened or deleted.
 */
package com.lorvidex.proj.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.proj.common.DownloadAsync;
import com.lorvidex.proj.common.PodcastDownloadAsync;
import com.lorvidex.proj.dao.PodcastDao;
import com.lorvidex.proj.tools.CommonUtils;
import com.lorvidex.proj.tools.Constant;
import com.lorvidex.proj.tools.IntentUtil;
import com.lorvidex.proj.tools.PageUtil;
import com.lorvidex.proj.view.assist.AssistDocumActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PodcastItemClickListener implements AdapterView.OnItemClickListener {
			private static final String TAG_Image = "TAG_Image";
		private Context ctx;
		/**
		 * Shared with PodcastDownloadListener, which removes entries when a download finishes or
		 * fails.
		 */
		LinkedHashMap<String,DownloadAsync> listTask;
		List<Map<String, Object>> listData;
		PodcastDownloadListener podcastDownloadListener;
		/**
		 * Sent an empty message 0 after a delete resets a row.
		 */
		Handler handler;
		
		public PodcastDownloadListener getPodcastDownloadListener() {
			return podcastDownloadListener;
		}
		
		public PodcastItemClickListener(Context ctx, List<Map<String, Object>> listData,
				LinkedHashMap<String,DownloadAsync> listTask, PodcastDownloadListener podcastDownloadListener, Handler handler) {
			Log.d("TAG_Image", "ddff");
			this.handler = handler;
			this.ctx = ctx;
			this.listTask = listTask;
			this.listData = listData;
			this.podcastDownloadListener = podcastDownloadListener;
			Log.d("WSE", "listTask size:" + listTask.size());
			
			// Points every task already in the map at the given listener, so their progress
			// reaches the listener and the adapter it holds.
			Iterator<DownloadAsync> it = this.listTask.values().iterator();
			while(it.hasNext()) {
				DownloadAsync task = it.next();
				
				task.setDownloadListener(podcastDownloadListener);
			}
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, final int position,long id) {
			// Compares against layout ids because clickListener passes the child's view id, not a
			// row id.
			if(id == R.id.imgDown) {
				Log.d(TAG_Image, "Click item");
				// Uses the same directory string that the new task receives below; a name that
				// escapes it ends the click silently.
				if(!isInsideDir(Constant.DIR_IMAGE + Constant.DIR_PODCAST,
						(String)listData.get(position).get("PodcastFileName"))) {
					return;
				}
				// Creates at most one task per row. The anonymous subclass records completion
				// through PodcastDao.finishDownload with the id string the task reports.
				if(!listTask.containsKey(String.valueOf(position))) {
					DownloadAsync task = new PodcastDownloadAsync(
							position,
							(String)listData.get(position).get("PodcastId"),
							(String)listData.get(position).get("PodcastFileLink"), 
							Constant.DIR_IMAGE + Constant.DIR_PODCAST, 
							(String)listData.get(position).get("PodcastFileName"), 
							podcastDownloadListener) {
						
						@Override
						protected void onFinished(String id,boolean status) {

							PodcastDao.finishDownload(AdidasApp.getInstance().getCurrentContext(), id);
							
						}
						
					};
					listTask.put(String.valueOf(position), task);
				} else {
					// A reused task is re-pointed at the current listener.
					listTask.get(String.valueOf(position)).setDownloadListener(podcastDownloadListener);
				}
				
				// A null or unlisted status does nothing further, although the task setup above
				// has already happened.
				Constant.DownloadStatus status = (Constant.DownloadStatus)listData.get(position).get("status");
				if(status == Constant.DownloadStatus.None) {
					
					// When isAvaiableSpace(25) is false, a message is shown and nothing starts.
					if (!CommonUtils.isAvaiableSpace(25)) {
						PageUtil.Confirm(ctx, ctx.getString(R.string.msgNoSpace));
						return;
					}
					
					downloadStart(listData,listTask,position,view);
				} else if(status == Constant.DownloadStatus.Starting) {
					downloadPaused(listData,listTask,position,view);
				} else if(status == Constant.DownloadStatus.Finished) {
					
					PageUtil.inform(ctx, ctx.getString(R.string.AlertMessageDeleteDocument),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface paramDialogInterface,
										int paramInt) {

									// On confirmation the file is removed, the row is reset to
									// None, and the handler is notified; the download dialog icon
									// becomes down2_1.
									deleteDocument(position);
									Toast.makeText(ctx, ctx.getString(R.string.DeletedDocument),
											Toast.LENGTH_SHORT).show();
									listData.get(position).put("status", Constant.DownloadStatus.None);
									listData.get(position).put("imgArrow", R.drawable.suo0);
									listData.get(position).put("imgDown", R.drawable.down2_1);
									handler.sendEmptyMessage(0);
								}
							}, null);
	
				} else if(status == Constant.DownloadStatus.Paused) {
					downloadContinue(listData,listTask,position,view);
				}
			} else if(id == R.id.imgArrow) {
				String fileName = listData.get(position).get("PodcastFileName").toString();
				if(!isInsideDir(getPodcastDir(), fileName)) {
					PageUtil.DisplayToast(R.string.msgWithoutFile);
					return;
				}
				// getFilePath inserts "/" separators, matching getPodcastDir used in the check
				// above.
				String filepath = getFilePath(fileName);
				File f = new File(filepath);
				if(!f.exists() || !f.isFile()) {
					PageUtil.DisplayToast(R.string.msgWithoutFile);
					return;
				} 
				Intent intent = IntentUtil.getTypeIntent(filepath);
				ctx.startActivity(intent);
			}
		}
		
		/**
		 * Blocks the calling thread for 100 ms and returns silently while
		 * AssistDocumActivity.isFlying is set. The task must already be in listTask, which
		 * onItemClick guarantees before calling here.
		 */
		void downloadStart(final List<Map<String, Object>> listData,final HashMap<String,DownloadAsync> listTask,final int position,final View view) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			if (AssistDocumActivity.isFlying){
				return;
			}
			
			// Inserts the text after the first colon of PodcastFileSize into the message, e.g.
			// "Size: 12.5M" gives " 12.5M".
			PageUtil.inform(ctx, ctx.getString(R.string.msgDownloadAlert).replace("{0}", listData.get(position).get("PodcastFileSize").toString().split(":")[1]),
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface paramDialogInterface,
						int paramInt) {
					listData.get(position).put("status", Constant.DownloadStatus.Starting);
					listData.get(position).put("imgArrow", R.drawable.suo0);
					listData.get(position).put("imgDown", R.drawable.down2);
					listData.get(position).put("progress", 0);
					ImageView imgDown = (ImageView) view.findViewById(R.id.imgDown);
					imgDown.setImageDrawable(ctx.getResources().getDrawable(R.drawable.down2));
					Log.d("WSE", view.getId() == R.id.imgArrow ? "view is imgArrow":"view not imgArrow");
					// view is the clicked child, so the whole row is fetched from the adapter to
					// reach its progress bar; this needs a tracked view bound to position.
					View itemView = podcastDownloadListener.getAdapter().getView(position);
					ProgressBar pb = (ProgressBar)itemView.findViewById(R.id.progressBar);
					pb.setVisibility(View.VISIBLE);
					// Started only after the row map shows Starting, so progress callbacks find
					// consistent state.
					listTask.get(String.valueOf(position)).start();
				}
			}, null);

		}
		
		/**
		 * Pauses the task and then removes it from listTask, so the next click on this Paused row
		 * creates a new task in onItemClick, and downloadContinue calls continued() on that new
		 * task.
		 */
		void downloadPaused(List<Map<String, Object>> listData,HashMap<String,DownloadAsync> listTask,int position,View view) {
			listData.get(position).put("status", Constant.DownloadStatus.Paused);
			listData.get(position).put("imgArrow", R.drawable.suo0);
			listData.get(position).put("imgDown", R.drawable.down_stop);
			ImageView imgDown = (ImageView)view.findViewById(R.id.imgDown);
			imgDown.setImageDrawable(ctx.getResources().getDrawable(R.drawable.down_stop));
			listTask.get(String.valueOf(position)).pause();
			listTask.remove(String.valueOf(position));
		}
		
		/**
		 * Nothing changes until the dialog is confirmed; the task is looked up only at that
		 * moment.
		 */
		void downloadContinue(final List<Map<String, Object>> listData,final HashMap<String,DownloadAsync> listTask,final int position,final View view) {
			PageUtil.inform(ctx, ctx.getString(R.string.msgDownloadContinue),
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface paramDialogInterface,
						int paramInt) {
					listData.get(position).put("status", Constant.DownloadStatus.Starting);
					listData.get(position).put("imgArrow", R.drawable.suo0);
					listData.get(position).put("imgDown", R.drawable.down2);
					listTask.get(String.valueOf(position)).continued();
					ImageView imgDown = (ImageView) view.findViewById(R.id.imgDown);
					imgDown.setImageDrawable(ctx.getResources().getDrawable(R.drawable.down2));
				}
			}, null);
		}
		
		String getFilePath(String fileName) {
			return Constant.DIR_IMAGE + "/" + Constant.DIR_PODCAST + "/" + fileName;
		}
		
		private String getPodcastDir() {
			return Constant.DIR_IMAGE + "/" + Constant.DIR_PODCAST;
		}
		
		/**
		 * Both paths are resolved canonically, and the target must start with the base path plus a
		 * separator. For example, base /d/p with "a.mp4" gives /d/p/a.mp4 and returns true, while
		 * "../a.mp4" gives /d/a.mp4 and returns false. A null name, the base itself, or an
		 * IOException also returns false.
		 */
		private static boolean isInsideDir(String baseDir, String fileName) {
			if(fileName == null) {
				return false;
			}
			try {
				File base = new File(baseDir).getCanonicalFile();
				File target = new File(base, fileName).getCanonicalFile();
				return target.getPath().startsWith(base.getPath() + File.separator);
			} catch (IOException e) {
				return false;
			}
		}
		
		private void deleteDocument(int position){
			String fileName = listData.get(position).get("PodcastFileName").toString();
			if(!isInsideDir(getPodcastDir(), fileName)) {
				return;
			}
			File f = new File(getFilePath(fileName));
			// The boolean result of delete is ignored, so a missing file passes without notice.
			f.delete();
		}
	}
