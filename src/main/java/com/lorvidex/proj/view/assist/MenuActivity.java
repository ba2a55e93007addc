package com.lorvidex.proj.view.assist;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lorvidex.proj.tools.Constant;
import com.umeng.analytics.MobclickAgent;

/**
 * Handles keys for its subclasses: the menu key and every key except back go unhandled, and back
 * first closes an open menu popup. It also reports pause and resume to MobclickAgent, and exit()
 * tears down the whole app.
 */
public abstract class MenuActivity extends Activity {

	private PopupWindow menuWindow;
	private LinearLayout menu1;
	private LinearLayout menu2;
	private LinearLayout menu3;
	private LayoutInflater inflater;
	private View layout;
	private boolean menu_display = false;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false without calling super, so Activity's default key handling does not run for
		// these keys.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return false;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 菜单弹出时返回键只关闭菜单
			if (menu_display) {
				menuWindow.dismiss();
				return false;
			}
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}

	private LinearLayout initLayout(Context ctx)

	{

		LinearLayout ly = new LinearLayout(ctx);

		ly.setOrientation(LinearLayout.VERTICAL);

		ly.setFadingEdgeLength(0);

		ly.setGravity(Gravity.CENTER);

		return ly;

	}

	/**
	 * 退出软件
	 */
	protected void exit() {
		// Finishes this screen, asks ActivityManager to restart the package, and calls
		// Constant.exit(). It then kills the process and calls System.exit.
		this.finish();
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		am.restartPackage(getPackageName());
		
		 
		Constant.exit();
		android.os.Process.killProcess(android.os.Process.myPid()); 
		System.exit(0);
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		
	}

}
