/*
 * Receives DownloadAsync callbacks whose int id is a row position in listData, and mirrors the
 * download state into that row's map (status, progress, imgArrow, imgDown). When the adapter still
 * has a view bound to that position, it patches the view too. downloadStarted builds an
 * NvmDocumentEntity from the row's fields and hands it to PodcastDao.Create. Finish and exception
 * callbacks drop the task from listTask, which is keyed by position string and shared with
 * PodcastItemClickListener. setAdapter must be called before any progress or finish callback,
 * since both dereference adapter.
 */
package com.lorvidex.proj.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.NvmDocumentEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.common.DownloadAsync;
import com.lorvidex.proj.dao.PodcastDao;
import com.lorvidex.proj.tools.Constant;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PodcastDownloadListener implements DownloadAsync.IDownloadListener {

	private Context ctx;
	private List<Map<String, Object>> listData;
	/**
	 * Running tasks keyed by String.valueOf(position); the same map instance is held by the click
	 * listener.
	 */
	LinkedHashMap<String, DownloadAsync> listTask;
	ImageLoadAdapter adapter;

	public void setAdapter(ImageLoadAdapter adapter) {
		this.adapter = adapter;
	}

	public ImageLoadAdapter getAdapter() {
		return adapter;
	}

	public PodcastDownloadListener(Context ctx,
			List<Map<String, Object>> listData,
			LinkedHashMap<String, DownloadAsync> listTask) {
		this.listData = listData;
		this.listTask = listTask;
		this.ctx = ctx;
	}

	@Override
	public void downloadUpdate(int id, int progress) {
		// Ignores updates for positions past the end of the list, e.g. after the data shrank.
		if (listData.size() > id) {
			// The map is changed along with the live view, so a row rebound later by an adapter
			// whose dataKeys include these keys shows the same state.
			listData.get(id).put("progress", progress);
			listData.get(id).put("imgArrow", R.drawable.suo0);
			listData.get(id).put("imgDown", R.drawable.down2);
			listData.get(id).put("status", Constant.DownloadStatus.Starting);
			// Null when no tracked view is bound to this row; only the map is changed then.
			View view = adapter.getView(id);
			if (view != null) {
				ImageView imgArrow = (ImageView) view
						.findViewById(R.id.imgArrow);
				imgArrow.setImageDrawable(ctx.getResources().getDrawable(
						R.drawable.suo0));
				ImageView imgDown = (ImageView) view.findViewById(R.id.imgDown);
				imgDown.setImageDrawable(ctx.getResources().getDrawable(
						R.drawable.down2));
				ProgressBar pb = (ProgressBar) view
						.findViewById(R.id.progressBar);
				pb.setProgress(progress);
				pb.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Leaves row and views alone; PodcastItemClickListener.downloadPaused already writes the
	 * Paused status and icon.
	 */
	@Override
	public void downloadPaused(int id, int progress) {

	}

	// 开始下载
	@Override
	public void downloadStarted(int id, int total) {
		// total is unused. Every key read below must be present, since toString on a missing entry
		// throws.
		NvmDocumentEntity doc = new NvmDocumentEntity();
		doc.setDocumentId(listData.get(id).get("PodcastId").toString());
		doc.setDocName(listData.get(id).get("PodcastName").toString());
		doc.setDocOrder((Integer) listData.get(id).get("PodcastOrder"));
		doc.setDocDescription(listData.get(id).get("Description").toString());
		doc.setIsDownload("0");// 下载状态
		doc.setDocLogoUrl(listData.get(id).get("icon").toString());
		doc.setCategoryId(listData.get(id).get("CategoryId").toString());
		doc.setDocFileUrl(listData.get(id).get("PodcastFileLink").toString());
		doc.setDocFileName(listData.get(id).get("PodcastFileName").toString());
		// Expects a colon followed by a number with an optional M suffix. For example, "Size:
		// 12.5M" becomes "12.5" after the split, the M is removed and the text is trimmed.
		String size = listData.get(id).get("PodcastFileSize").toString().split(":")[1].replace("M","");
		size = size.trim();
		System.out.println("PodcastDownloadListener" +size);
		
		BigDecimal bb = new BigDecimal(size);
		// Converts megabytes to bytes exactly: 12.5 × 1024 × 1024 gives "13107200.0".
		size = bb.multiply(new BigDecimal("1024")).multiply(new BigDecimal("1024")).toString();
		
		System.out.println("PodcastDownloadListener" +size);
		// Cuts at the decimal point instead of rounding, e.g. 0.3M → 314572.8 → "314572"; results
		// above Integer.MAX_VALUE, such as 2048M, make parseInt throw.
		if (size.contains(".")) {
			int end = size.indexOf(".");
			size = size.substring(0, end);
		}
		System.out.println("PodcastDownloadListener  downloadStarted  setDocFileSize " +size);
		doc.setDocFileSize(Integer.parseInt(size));// mp4文件大小

		doc.setDownloadProcess("0");// 下载文件的百分比
		doc.setIsDeleted(false);// 是否删除
		// Creator and last modifier are both the current user id from the application instance,
		// and both timestamps are the same moment.
		doc.setCreatedBy(AdidasApp.getInstance().getUid());// 下载人
		doc.setCreatedTime(new Date());// 下载时间
		doc.setLastModifiedBy(AdidasApp.getInstance().getUid());
		doc.setLastModifiedTime(new Date());
		Log.d("WSE", doc.toString());
		PodcastDao.Create(ctx, doc);// 保存数据到本地数据库

	}

	@Override
	public void downloadFinished(int id) {
		Log.d("WSE", "Mp4 download finished:" + id);
		listData.get(id).put("status", Constant.DownloadStatus.Finished);
		listData.get(id).put("imgArrow", R.drawable.play2);
		listData.get(id).put("imgDown", R.drawable.delete2);
		// -1 lies outside 0 to 100, so an adapter rebinding this row hides its ProgressBar.
		listData.get(id).put("progress", -1);
		View view = adapter.getView(id);
		if (view != null) {
			ImageView imgArrow = (ImageView) view.findViewById(R.id.imgArrow);
			imgArrow.setImageDrawable(ctx.getResources().getDrawable(
					R.drawable.play2));
			ImageView imgDown = (ImageView) view.findViewById(R.id.imgDown);
			imgDown.setImageDrawable(ctx.getResources().getDrawable(
					R.drawable.delete2));
			ProgressBar pb = (ProgressBar) view.findViewById(R.id.progressBar);
			pb.setVisibility(View.GONE);
		}
		Log.d("WSE",
				"Mp4 download finished:"
						+ listData.get(id).get("PodcastId").toString());
		// With the key gone, the next download click on this row makes onItemClick create a fresh
		// task.
		listTask.remove(String.valueOf(id));// 下载完后删除MP4下载实例

	}

	@Override
	public void downloadException(int id, Exception e) {
		// Only the task is dropped; the row keeps whatever status and icons were last set.
		listTask.remove(String.valueOf(id));
	}
}
