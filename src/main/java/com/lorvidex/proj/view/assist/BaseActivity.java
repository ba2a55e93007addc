/*
 * Base for screens in this package. Each activity registers with Constant on create and is removed
 * on destroy, and the resumed one is recorded in AppManager.context and reported to MobclickAgent.
 * When Constant.released is set, a process-wide uncaught exception handler is installed. Its
 * Handler runs on a shared background looper and calls Constant.exit() on message 0. The back key
 * and back buttons both go through backForm, which subclasses override, and alert posts text to
 * msgHandler so PageUtil.inform shows it.
 */
package com.lorvidex.proj.view.assist;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvidex.proj.tools.AppManager;
import com.lorvidex.proj.tools.Constant;
import com.lorvidex.proj.tools.MyUncaughtExceptionHandler;
import com.lorvidex.proj.tools.PageUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 界面基类
 */
public abstract class BaseActivity extends MenuActivity {

	protected Context ctx = null;

	/**
	 * Started only when Constant.released is set and no shared looper exists yet; start() may run
	 * only once per thread, so HandlerException must be called once per instance.
	 */
	protected HandlerThread localHandlerThread = new HandlerThread("WSE");

	/**
	 * Static: the first instance starts its own thread and stores that looper, and later instances
	 * reuse it without starting theirs.
	 */
	private static android.os.Looper sExceptionLooper = null;
	
	private boolean enableAutoAnalysis=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before a subclass calls setContentView, which is why it runs at the start of
		// onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ctx = this;
		Constant.addActivity(this);
		
		if (Constant.released)
		{
			HandlerException(ctx);
		}
	}

	/**
	 * 主要用于对来自各个不被控制的线程的异常进行封装集中处理
	 */
	protected void HandlerException(Context context) {
		if (sExceptionLooper == null) {
			localHandlerThread.start();
			sExceptionLooper = localHandlerThread.getLooper();
		}
		Handler localHandler = new Handler(sExceptionLooper) {
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					Constant.exit();
				}
			}
		};
		// Replaces the process-wide default handler each time, so the most recently created
		// activity's context is the one it holds.
		Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler(context, localHandler));
	}

	protected void setBackButton(int res) {
		Button btn_back = (Button) findViewById(res);
		if (btn_back != null) {
			btn_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					backForm(KeyEvent.KEYCODE_BACK, null);
				}
			});
		}
	}

	protected void setBackImg(int res) {
		ImageView btn_back = (ImageView) findViewById(res);
		if (btn_back != null) {
			btn_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					backForm(KeyEvent.KEYCODE_BACK, null);
				}
			});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back is routed to backForm; other keys fall through to MenuActivity.
			return backForm(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 消息处理，也可调用alert 方法
	 */
	Handler msgHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			if (msg.what == MSG_ALERT) {
				PageUtil.inform(ctx, (String) msg.obj);
			}
		};
	};

	final int MSG_ALERT = 1;

	/**
	 * 设置按返回键的行为
	 * 
	 * @param keyCode
	 * @param event
	 */
	protected boolean backForm(int keyCode, KeyEvent event) {
		// super here is MenuActivity.onKeyDown, so the default lets back close an open menu popup
		// first.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 发送告示信息
	 * 
	 * @param res
	 */
	protected void alert(int res) {
		Message msg = msgHandler.obtainMessage(MSG_ALERT,
				getString(res));
		msgHandler.sendMessage(msg);
	}

	/**
	 * 发送告示信息
	 * 
	 * @param str
	 */
	protected void alert(String str) {
		Message msg = msgHandler.obtainMessage(MSG_ALERT, str);
		msgHandler.sendMessage(msg);
	}
	

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		if(!enableAutoAnalysis) return;
	}
	
	protected void setCurrentActivity(){
		// 记录当前界面
		AppManager.context = this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		setCurrentActivity();
		MobclickAgent.onResume(this);
		if(!enableAutoAnalysis) return;
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		Constant.removeActivity(this);
	}
	
}
