/*
 * Builds the main tab screen, choosing which tabs exist from the module ids the application holds,
 * and hosts each tab's screen as an activity inside this group. Each tab indicator is inflated
 * with a red-dot image. One dot shows whether locally stored tasks exist and is refreshed on every
 * resume. The plan-list tab's dot reflects a server list fetched in the background when the screen
 * is created. The intent extra under Constant.TAB_SHOW_NO picks the starting tab by position, and
 * a static field exposes the live instance.
 */
package com.lorvidex.proj.view;

import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.proj.view.assist.AssistDocumActivity;
import com.lorvidex.proj.view.home.DateListActivity;
import com.lorvidex.proj.view.home.HomeActivity;
import com.lorvidex.proj.view.set.SetMainActivity;
import com.lorvidex.proj.view.visitplan.VisitPlanActivity;
import com.lorvidex.task.TaskDao;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdidasActivityGroup extends ActivityGroup implements TabHost.OnTabChangeListener {
	private Context ctx = null;
	private AdidasApp app =null;
	/**
	 * Static handle to the live instance, set in onCreate and cleared in onDestroy, so it is null
	 * once the group is gone.
	 */
	public static AdidasActivityGroup MediaActivity;
	private TabHost tab_host = null;
	/**
	 * Time of the last first back press; starting at 0 makes the first press always more than 2000
	 * ms old, so that press only shows the hint.
	 */
	private long exitTime=0;
	ImageView dotView;
	/**
	 * Dot on the plan-list tab; it stays null when module M0100 is absent, hence the null checks
	 * wherever it is used.
	 */
	ImageView plandotView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.customer_tab);	
		app = (AdidasApp) this.getApplicationContext();		
		ctx=this;
		MediaActivity=this;
		UmengUpdateAgent.update(this);//检查升级
		tab_host = (TabHost) findViewById(R.id.edit_item_tab_host);		
		tab_host.setup(this.getLocalActivityManager());
		List<String> idList = AdidasApp.getInstance().getModuleIdList();
		// The request runs on an OkHttp thread and posts its result with runOnUiThread, which
		// cannot run before this onCreate returns, so plandotView is already assigned or known to
		// be absent when the result arrives.
		getcommentlist();
		// M0500 puts the home tab under a different tab id, with the same first-page label and
		// icon; no review screen exists, so the tab shows the store list as well.
		if(idList.contains("M0500")){
			View tabIndicatorView5 = this.createTabIndicatorView(tab_host.getTabWidget(),
					getString(R.string.first_page), getResources().getDrawable(R.drawable.foot_home));
			tab_host.addTab(tab_host.newTabSpec("TAB_5").setIndicator(tabIndicatorView5).setContent(new Intent(AdidasActivityGroup.this,HomeActivity.class)));
		}else{
			View tabIndicatorView5 = this.createTabIndicatorView(tab_host.getTabWidget(),
					getString(R.string.first_page), getResources().getDrawable(R.drawable.foot_home));
			tab_host.addTab(tab_host.newTabSpec("TAB_1").setIndicator(tabIndicatorView5).setContent(new Intent(AdidasActivityGroup.this,HomeActivity.class)));
		}
		
		
		// Plan, visit plan, assist and settings tabs follow in this order; any but settings may be absent.
		if(idList.contains("M0100")){
			View tabIndicatorView3 = this.createTabIndicatorView(tab_host.getTabWidget(),
					getString(R.string.visit_store_plan_suo), getResources().getDrawable(R.drawable.foot_visitplan));
			tab_host.addTab(tab_host.newTabSpec("TAB_2").setIndicator(tabIndicatorView3).setContent(new Intent(AdidasActivityGroup.this,DateListActivity.class)));
			View tabIndicatorView6 = this.createTabIndicatorView(tab_host.getTabWidget(),
					getString(R.string.visit_store_plan), getResources().getDrawable(R.drawable.foot_visitplan));
			tab_host.addTab(tab_host.newTabSpec("TAB_6").setIndicator(tabIndicatorView6).setContent(new Intent(AdidasActivityGroup.this,VisitPlanActivity.class)));
		}
		if(idList.contains("M0200")){
			View tabIndicatorView2 = this.createTabIndicatorView(tab_host.getTabWidget(),
					getString(R.string.assist), getResources().getDrawable(R.drawable.foot_assist));
			tab_host.addTab(tab_host.newTabSpec("TAB_3").setIndicator(tabIndicatorView2).setContent(new Intent(AdidasActivityGroup.this,AssistDocumActivity.class)));
		}

		View tabIndicatorView7 = this.createTabIndicatorView(tab_host.getTabWidget(),
				getString(R.string.system), getResources().getDrawable(R.drawable.foot_settings));
		tab_host.addTab(tab_host.newTabSpec("TAB_4").setIndicator(tabIndicatorView7).setContent(new Intent(AdidasActivityGroup.this,SetMainActivity.class)));
		// Hands the plan dot to the application object; this is skipped when there is no plan-list
		// tab.
		if(plandotView != null){
			app.setPlandotview(plandotView);
		}

		

		
		Bundle extras = this.getIntent().getExtras();		
		// Bundle.getInt gives 0 for a missing key, so the home tab is the default. The value is a
		// position, not a tab id: with M0100 and M0200, 0 is home, 1 plan list, 2 visit plan, 3
		// assist and 4 settings; with neither, 1 is settings.
		int tab_selected=0;
		if (extras != null) 
			tab_selected = extras.getInt(Constant.TAB_SHOW_NO);
		tab_host.setCurrentTab(tab_selected);	

		// Registered after setCurrentTab, so the initial selection does not reach onTabChanged.
		tab_host.setOnTabChangedListener(this);
	}
	@Override
	protected void onResume() {
		super.onResume();  
		// Queried on every resume so the dot follows tasks added or removed meanwhile; an empty
		// list hides it.
		List<?>  taskList = new TaskDao(ctx).getAllTask();

		if(taskList.size() > 0){
			dotView.setVisibility(View.VISIBLE);
		}else{
			dotView.setVisibility(View.GONE);
		}
		MobclickAgent.onResume(this);
	}
	
	
	@Override
	protected void onPause() {
		super.onPause(); 
		MobclickAgent.onPause(this);
	}

	@Override
	public void onTabChanged(String tabId) {
	}
	@Override
	protected void onDestroy() {
		// Cleared before super.onDestroy so the static field no longer holds this finished group.
		MediaActivity=null;
		super.onDestroy();
	}
	private View createTabIndicatorView(ViewGroup tabWidget, CharSequence label, Drawable icon) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View tabIndicator = inflater.inflate(R.layout.tab_indicator, tabWidget, false);
		TextView tv = (TextView) tabIndicator.findViewById(R.id.tab_title);
		tv.setText(label);
		// The label is compared with the plan-list string, so only the TAB_2 indicator is kept as
		// plandotView.
		if(tv.getText().toString().equals(getString(R.string.visit_store_plan_suo))){
			plandotView=(ImageView) tabIndicator.findViewById(R.id.tab_icondot);
		}
		ImageView iv = (ImageView) tabIndicator.findViewById(R.id.tab_icon);
		iv.setImageDrawable(icon);
		
		
		// Overwritten on every call, so after onCreate dotView is the dot of the last indicator
		// built, the settings tab, which onResume toggles for pending tasks.
		dotView = (ImageView) tabIndicator.findViewById(R.id.tab_icondot);
		return tabIndicator;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A second back press within 2000 ms exits the process; a first press only shows a hint.
		// Only the back key is consumed; other keys go to the default handling.
		if(keyCode==KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0){
			if(System.currentTimeMillis()-exitTime>2000){
				PageUtil.DisplayToast(this,R.string.mes_exitonce);
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			 }	
		}
		return keyCode==KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Orders strings by Chinese-locale collation; a non-String argument throws ClassCastException
	 * at the cast. A Collator is fetched on each comparison.
	 */
	public class Mycomparator implements Comparator {
		@Override
		public int compare(Object arg0, Object arg1) {
			String se1 = (String)arg0;
			String se2 = (String)arg1;
			return java.text.Collator.getInstance(Locale.CHINA).compare(se1, se2);
		}	 
	}
	
	
	private void getcommentlist(){		
		// GET to the host plus the comment path, with the account id appended.
		Request request = new Request.Builder().url(HttpUtil.host("https://api.example/")+HttpUtil.COMMENTT+app.getAccount())
				.get().addHeader("Content-Type", "application/x-www-form-urlencoded")
				.build();
		OkHttpClient client = new OkHttpClient();
		Call call = client.newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onResponse(Call call, Response response) throws IOException {

				// Decoded with the platform default charset.
				byte[] baseStr = response.body().bytes();
				String data = new String(baseStr);
				// plain JSON is used as is, anything else is treated as AES-encrypted
				try{
				new JSONObject(data);}
                   catch (Exception e){
                       // The decryption key is built from AdidasApp.getInstance().getAccount().
                       AES128Utils aes = new AES128Utils(AdidasApp.getInstance().getAccount());
                       data = aes.decrypt(data);
                   }
				// Copied into a final local because data is reassigned above and the Runnable can
				// only capture an effectively final value.
				final String returnString = data;
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							// The dot shows only for a non-empty JSON array; an empty array, a
							// JSON object or any text that fails to parse hides it.
							if (new JSONArray(returnString).length()>0) {
								if (plandotView != null) {
									plandotView.setVisibility(View.VISIBLE);
								}
							}else{
								if (plandotView != null) {
									plandotView.setVisibility(View.GONE);
								}
							}
						} catch (Exception e) {
							if (plandotView != null) {
								plandotView.setVisibility(View.GONE);
							}
						}
						
					}
				});
			}
			
			@Override
			public void onFailure(Call call, IOException e) {
				// A network failure hides the dot, as an empty list does.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (plandotView != null) {
							plandotView.setVisibility(View.GONE);
						}
					}
				});
			}
		});
	}
}
