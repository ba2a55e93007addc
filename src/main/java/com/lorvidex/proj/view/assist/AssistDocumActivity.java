/*
 * Shows a list of downloadable files on the assist screen and reloads it from the server each time
 * the screen resumes. initControls resets the list, builds an ImageLoadAdapter over listData, and
 * posts to the file-list URL with podcastJsonResult. handlerRefresh, handed to that object,
 * appends incoming rows and refreshes the adapter. The click and download listeners hold the same
 * listData and static listTask, so they work on the rows and tasks this activity shows. Pressing
 * back twice within two seconds ends the process.
 */
package com.lorvidex.proj.view.assist;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.proj.adapter.ImageLoadAdapter;
import com.lorvidex.proj.adapter.PodcastDownloadListener;
import com.lorvidex.proj.adapter.PodcastItemClickListener;
import com.lorvidex.proj.adapter.PodcastJsonResult;
import com.lorvidex.proj.common.DownloadAsync;
import com.lorvidex.proj.service.ServiceManager;
import com.lorvidex.proj.tools.PageUtil;
import com.lorvidex.proj.view.AdidasActivityGroup;
import com.lorvidex.util.HttpUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AssistDocumActivity extends BaseActivity
{

	/**
	 * Message codes handled by handlerRefresh; the rows to append travel in msg.obj.
	 */
	public static final int CANCEL_LOADING = 500;
	public static final int SHOW_ERROR = 501;
	public static boolean isFlying = false;

	ProgressDialog pd = null;
	ImageLoader loadImage;
	private ListView listView;
	private ImageLoadAdapter adapter;
	/**
	 * Shared by reference with the listeners built below, so it is cleared in place and never
	 * reassigned.
	 */
	private List<Map<String, Object>> listData = new ArrayList<Map<String, Object>>();
	/**
	 * Static, so download tasks are shared by all instances; initControls clears it on the
	 * first resume of an instance.
	 */
	public static LinkedHashMap<String, DownloadAsync> listTask = new LinkedHashMap<String, DownloadAsync>();

	/**
	 * The checks do not exclude one another: one message can cancel the dialog, show an error from
	 * the MSG bundle key, and append rows from msg.obj.
	 */
	Handler handlerRefresh = new Handler()
	{
		public void handleMessage(Message msg)
		{

			if (msg.what == CANCEL_LOADING)
			{
				if (pd.isShowing())
					pd.cancel();
			}

			if (msg.what == SHOW_ERROR)
			{
				PageUtil.DisplayToast(msg.getData().getString("MSG"));
			}

			@SuppressWarnings("unchecked")
			List<Map<String, Object>> list = (List<Map<String, Object>>) msg.obj;
			if (list != null)
			{
				listData.addAll(list);
				adapter.notifyDataSetChanged();
			}

		}
	};
	Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			// Reacts only to what 0, and it refreshes the adapter even when no list is attached.
			if (msg.what == 0)
			{
				@SuppressWarnings("unchecked")
				List<Map<String, Object>> list = (List<Map<String, Object>>) msg.obj;
				if (list != null)
				{
					listData.addAll(list);
				}
				adapter.notifyDataSetChanged();
			}
		}
	};
	/**
	 * Field initializers run before onCreate, so these listeners take
	 * AdidasActivityGroup.MediaActivity as it is at construction time.
	 */
	PodcastDownloadListener podcastDownloadListener = new PodcastDownloadListener(AdidasActivityGroup.MediaActivity, listData, listTask);
	PodcastItemClickListener podcastItemClickListener = new PodcastItemClickListener(AdidasActivityGroup.MediaActivity, listData, listTask, podcastDownloadListener, handler);
	PodcastJsonResult podcastJsonResult = new PodcastJsonResult(this, 0, listTask, handlerRefresh);



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.assistdocum_list);
		// Replaces the ctx that BaseActivity set, so the progress dialog in initControls uses the
		// group activity.
		ctx = AdidasActivityGroup.MediaActivity;
		TitleBar();
		// Without mounted external storage only a toast is shown; onResume still runs
		// initControls.
		if (!ExistSDCard())
		{
			PageUtil.DisplayToast(R.string.msgNoSDCard);
			return;
		}
	}

	private boolean ExistSDCard()
	{
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			return true;
		}
		else
			return false;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	private void initControls()
	{
		if (listTask.size() > 0 && adapter == null)
		{
			listTask.clear();
		}
		// Emptied on each resume because the request below loads the full list again.
		if (listData.size() > 0)
		{
			listData.clear();
		}
		loadImage = ImageLoader.getInstance();
		this.listView = (ListView) findViewById(R.id.listView1);
		pd = PageUtil.progressDialog(ctx);
		adapter = new ImageLoadAdapter(this.getApplicationContext(), loadImage, listData, R.layout.multimedia_download_item, new String[] { "icon", "PodcastName", "PodcastFileSize", "imgArrow", "progress",
				"imgDown" }, new int[] { R.id.imgIcon, R.id.title, R.id.size, R.id.imgArrow, R.id.progressBar, R.id.imgDown });

		listView.setAdapter(adapter);

		// The download listener is given the adapter that is rebuilt on each resume.
		podcastItemClickListener.getPodcastDownloadListener().setAdapter(adapter);

		adapter.setOnItemClickListener(new int[] { R.id.imgArrow, R.id.imgDown }, podcastItemClickListener);

		// 发送空的Post请求到GetFileList
		String account = AdidasApp.getInstance().getAccount();
		// The {0} placeholder in the URL template is replaced with the account.
		ServiceManager.getNetworkService().post((HttpUtil.host("https://app-server.example/") + HttpUtil.newHttpGetFileListUrl).replace("{0}", account), podcastJsonResult);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		this.initControls();
	}

	private long exitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
		{
			// The first press shows a toast and starts a 2000 ms window. A second press inside it
			// finishes and exits the process, and a later press starts the window again.
			if ((System.currentTimeMillis() - exitTime) > 2000)
			{
				PageUtil.DisplayToast(R.string.mes_exitonce);
				exitTime = System.currentTimeMillis();
			}
			else
			{
				this.finish();
				System.exit(0);
			}
		}
		// Back is always consumed here, so BaseActivity's back routing is not reached from the
		// key.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	public void TitleBar()
	{		
		TextView btnBack = (TextView) findViewById(R.id.top_title_back);
		btnBack.setVisibility(View.INVISIBLE);
		TextView lbTitle = (TextView) findViewById(R.id.top_title_info);
		lbTitle.setText(R.string.assist);
		TextView btn = (TextView) findViewById(R.id.top_title_right_btn);
		btn.setVisibility(View.INVISIBLE);
	}

	@Override
	protected boolean backForm(int keyCode, KeyEvent event)
	{
		// Returning true makes back buttons wired with setBackButton or setBackImg do nothing on
		// this screen.
		return true;
	}

}
