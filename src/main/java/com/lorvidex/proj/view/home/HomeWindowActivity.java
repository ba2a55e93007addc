/*
 * Runs the home screen of a store visit. Each time the screen resumes it rebuilds a grid of module
 * tiles from the application's module-id list, and tapping a tile opens the matching screen. The
 * tile adapter reads the current visit record from the database to mark finished modules.
 * Check-out, from the title-bar button or the back key, saves a check-out time locally, posts it
 * to the server, and on success clears the visit state and closes. For the issue-tracking module,
 * open tracking items are shown first in a bottom-sheet pager; confirming them builds an XML, zips
 * it and queues it for upload.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.MenuActivity;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.NvmIstIssueTrackingCheckEntity;
import com.lorvidex.database.entity.NvmIstIssueTrackingItemListEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.defective.ImageDetailActivity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.IssueZoneCameraDao;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.service.UploadDataDomain;
import com.lorvidex.task.UploadTask;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.StringEntity;
import com.lorvidex.util.TransparentDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：首页
 */
public class HomeWindowActivity extends MenuActivity implements View.OnTouchListener {
	/**
	 * Application object cast in onCreate. Every handler reads the current store, visit record,
	 * account and score-card flag from it.
	 */
	private AdidasApp app = null; // 应用程序管理类
	/**
	 * Filled from the display metrics in onCreate.
	 */
	private int screenWidth;// 屏幕宽度
	/**
	 * Set to this activity in onCreate. The DAOs, the network check and the progress dialog use it
	 * as their Context.
	 */
	private Context ctx = null;
	/**
	 * Progress dialog for check-out, created when a check-out starts and dismissed in both network
	 * callbacks. It stays null until the first check-out, so the callbacks test it before
	 * dismissing.
	 */
	private TransparentDialog processInfo = null;
	/**
	 * Created lazily, either by the first tap on the issue-tracking tile or by sendData, whichever
	 * runs first.
	 */
	private IssueZoneCameraDao issueZoneCameraDao;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Only setup happens here. The grid is bound in onResume, so it is rebuilt every time the
		// user returns to this screen.
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取屏幕宽度
		screenWidth = dm.widthPixels;

		ctx = this;
		// The application's language is applied to the base context's resources before
		// setContentView, so the inflated layout and every getString call use that locale.
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

		if(StringEntity.getList()!=null)
			StringEntity.getList().clear();
		app = (AdidasApp) getApplication();
		
		// requestWindowFeature has to come before setContentView. Android throws if a window
		// feature is requested after content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
		this.setContentView(R.layout.home_window_new);

		TextView menu_tv_name = (TextView) findViewById(R.id.menu_tv_name);
		AdidasApp appMenu = (AdidasApp) ctx.getApplicationContext();
		if (appMenu != null) {
			CurrStorePO currStorePO = appMenu.getCurrStorePO();
			// The store name replaces the layout's default text only when it is non-null.
			if (currStorePO.getStoreName() != null) {
				menu_tv_name.setText(currStorePO.getStoreName()); // 店铺名称
			}
		}

		// Wires the check-out button only. The grid is handled separately in onResume.
		titleBar();
		

	}

	@Override
	public void onDestroy(){
		super.onDestroy();
	}
	/**
	 * 功能描述：判断模块权限并设置相应的操作。 该方法在onResume()中调用，权限发生变化时，
	 * 模块的显示也发生变化。
	 */

	private void bindModuleGrid() {

		GridView gridView = (GridView) findViewById(R.id.gridview);

		// Copied into a new ArrayList, so the removals and reordering below never change the
		// application's own list.
		List<String> datas = new ArrayList<>(AdidasApp.getInstance().getModuleIdList());
		// With no module ids, the method returns before setting an adapter or click listener, so
		// the grid keeps whatever it had before.
		if(datas.size()<1){
			return;
		}else{
			 int i =0;
			 int size =datas.size();
			 // Removes every id ending in "00". After a removal, i is set to -1, so the i++
			 // restarts the scan at index 0 with the new size. Example: [M0300, M0301, M0400]
			 // becomes [M0301, M0400] and then [M0301].
			 while(i<size){
				 if(datas.get(i).endsWith("00")){
					 datas.remove(i);
					 i=-1;
					 size = datas.size();
				 }
				 i++;
			 }
			
			 // The score-card tile M0308 is shown when the module list has it or when the
			 // score-card flag is "1". It is then moved to the front. Example: [M0301, M0302] with
			 // flag "1" gives [M0308, M0301, M0302].
			 if(!datas.contains("M0308")&&app.getScoreCard()!=null&&app.getScoreCard().equals("1")){
				 datas.add("M0308");
			 }
			 if(datas.contains("M0308")){
				 datas.remove("M0308");
				 datas.add(0, "M0308");
			 }
			// The adapter keeps this filtered list, so grid position n shows datas.get(n).
			gridView.setAdapter(new ImageAdapter(HomeWindowActivity.this, datas));

			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					
					// This rebuilds the same filtered and reordered list that the adapter was
					// given. A grid position only maps to the right module if this filtering stays
					// identical to the one in bindModuleGrid.
					List<String> datas = new ArrayList<>(AdidasApp.getInstance().getModuleIdList());
					 int i =0;
					 int size = datas.size();
					 while(i<size){
						 if(datas.get(i).endsWith("00")){
							 datas.remove(i);
							 i=-1;
							 size = datas.size();
						 }
						 i++;
					 }
					 if(!datas.contains("M0308")&&app.getScoreCard()!=null&&app.getScoreCard().equals("1")){
						 datas.add("M0308");
					 }
					 if(datas.contains("M0308")){
						 datas.remove("M0308");
						 datas.add(0, "M0308");
					 }
					// The position is checked against the list as the grid shows it.
					if(datas.size()<position+1){
						return;
					}
					// Preferences file "userId" is opened in private mode (0). Before leaving,
					// each branch commits flag "0" to it and also puts the same flag on the
					// intent.
					SharedPreferences sp = getSharedPreferences("userId", 0);
					SharedPreferences.Editor edit = sp.edit();

					// Ids that match no branch do nothing. The branches for M0302, M0303, M0304,
					// M0306, M0307, M0312 and M0313 call finish() after starting the target
					// screen. M0301, M0305, M0309, M0310 and M0311 leave this screen on the back
					// stack.
					if (datas.get(position).equals("M0301")) {
						/* 陈列审查 */
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						intent.setClass(HomeWindowActivity.this, VMCheckListActivity.class);
						startActivity(intent);
					} else if (datas.get(position).equals("M0302")) {
						/* 拜访记录 */
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						intent.setClass(HomeWindowActivity.this, StoreZoneCameraActivity.class);
						startActivity(intent);
						finish();
					} else if (datas.get(position).equals("M0303")) {
						/* 问题追踪 */
						if(issueZoneCameraDao==null)
							issueZoneCameraDao = new IssueZoneCameraDao(HomeWindowActivity.this);
						// Looks for a tracking check with status "0" for the current store and
						// user. If that check has items, the picker is shown, and the return skips
						// both the flag write and the navigation below.
						NvmIstIssueTrackingCheckEntity nvmIssuTracking = issueZoneCameraDao.getNvmIssuTracking(app.getCurrStorePO().getStoreCode(), app.getUid(), "0");
						if(nvmIssuTracking!=null){
							List<NvmIstIssueTrackingItemListEntity> items =issueZoneCameraDao.getNvmIssuTrackingItems(nvmIssuTracking.getIssueTrackingCheckId());
							if(items!=null&&items.size()>0){
								showTrackingPicker(items,nvmIssuTracking);
								return;
							}
						}
						
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						intent.setClass(HomeWindowActivity.this, IssueZoneCameraActivity.class);
						startActivity(intent);
						finish();

					} else if (datas.get(position).equals("M0304")) {

						/* 签名 */
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						intent.setClass(HomeWindowActivity.this, SignNameActivity.class);
						startActivity(intent);
						finish();
					} else if (datas.get(position).equals("M0305")) {

						/* 陈列标准 */
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						intent.setClass(HomeWindowActivity.this, FrArmsList.class);
						startActivity(intent);
					} else if (datas.get(position).equals("M0306")) {

						/* 装修进度*/
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						// With CLEAR_TOP, any activities above an existing instance of the target
						// in the task are removed instead of stacking a second one.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.setClass(HomeWindowActivity.this, FrCampaignInstall.class);
						startActivity(intent);
						finish();
					}else if (datas.get(position).equals("M0307")) {

						/* 签名1 */
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						intent.setClass(HomeWindowActivity.this, SignName1Activity.class);
						startActivity(intent);
						finish();
					}else if (datas.get(position).equals("M0308")) {

						/* score card */
						edit.putString("flag", "0").commit();
						// The score-card choice depends on both the module list and the flag, so
						// it is decided in showSelectMenu.
						showSelectMenu();
					}else if (datas.get(position).equals("M0309")) {

						/* ro issue*/
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						intent.setClass(HomeWindowActivity.this, ROIssueCameraActivity.class);
						startActivity(intent);
					}else if (datas.get(position).equals("M0310")) {

						/* member head Count*/
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						intent.setClass(HomeWindowActivity.this, FrHeadCountItemActivity.class);
						startActivity(intent);
					}else if (datas.get(position).equals("M0311")) {

						/*exercise*/
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						intent.setClass(HomeWindowActivity.this, ExerciseActivity.class);
						startActivity(intent);
					}else if (datas.get(position).equals("M0312")) {
						/*store audit */
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						intent.setClass(HomeWindowActivity.this, StoreAuditListActivity.class);
						startActivity(intent);
						finish();
					}else if (datas.get(position).equals("M0313")) {
						/*Onsite audit */
						edit.putString("flag", "0").commit();
						Intent intent = new Intent();
						intent.putExtra("flag", "0");
						intent.setClass(HomeWindowActivity.this, OnSiteFirstActivity.class);
						startActivity(intent);
						finish();
					}
				}
			});
		}

	}

	private void showSelectMenu() {
		// Chooses one of three paths. If the module is listed and the flag is "1", a bottom sheet
		// offers datasource "M" or "D". If only the module is listed, the list opens with "D". If
		// only the flag is "1", it opens with "M". If neither holds, nothing happens.
		List<String> datas = new ArrayList<>(AdidasApp.getInstance().getModuleIdList());
		if(datas.contains("M0308")&&app.getScoreCard()!=null&&app.getScoreCard().equals("1")){
			final AlertDialog alertDialog = new AlertDialog.Builder(HomeWindowActivity.this).create();
			// The dialog is shown before its window is configured. An AlertDialog installs its own
			// content when it is first shown, so the custom layout set afterwards replaces that
			// content instead of being overwritten.
			alertDialog.show();
			Window window = alertDialog.getWindow();
			alertDialog.setCanceledOnTouchOutside(true);
			alertDialog.setCancelable(true);
			WindowManager.LayoutParams wl = window.getAttributes();
			wl.width = WindowManager.LayoutParams.MATCH_PARENT;
			wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(R.style.mystyle); // 添加动画
			window.setAttributes(wl);
			window.setContentView(R.layout.change_dialog);
			TextView camera_cancel = (TextView) window.findViewById(R.id.camera_cancel);
			camera_cancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					alertDialog.cancel();

				}
			});
			// The two option rows of the shared layout are relabelled here. The first opens the
			// list with datasource "M", the second with "D".
			TextView cam_choose_phone = (TextView) window.findViewById(R.id.camera_phone);
			cam_choose_phone.setText("月度报告");
			cam_choose_phone.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					alertDialog.cancel();
					Intent intent = new Intent();
					intent.putExtra("flag", "0");
					intent.putExtra("datasource", "M");
					intent.setClass(HomeWindowActivity.this, ScoreCardListActivity.class);
					startActivity(intent);

				}
			});

			TextView cam_choose_map = (TextView) window.findViewById(R.id.camera_camera);
			cam_choose_map.setText("日常巡店");
			cam_choose_map.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					alertDialog.cancel();
					Intent intent = new Intent();
					intent.putExtra("flag", "0");
					intent.putExtra("datasource", "D");
					intent.setClass(HomeWindowActivity.this, ScoreCardListActivity.class);
					startActivity(intent);

				}
			});

		}else if(datas.contains("M0308")){
			Intent intent = new Intent();
			intent.putExtra("flag", "0");
			intent.putExtra("datasource", "D");
			intent.setClass(HomeWindowActivity.this, ScoreCardListActivity.class);
			startActivity(intent);
		}else if(app.getScoreCard()!=null&&app.getScoreCard().equals("1")){
			Intent intent = new Intent();
			intent.putExtra("flag", "0");
			intent.putExtra("datasource", "M");
			intent.setClass(HomeWindowActivity.this, ScoreCardListActivity.class);
			startActivity(intent);
		}
	
	
	
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Analytics pause, paired with the onResume call below.
		MobclickAgent.onPause(this); // umeng统计
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebinding on every resume rereads the visit record, so completion marks reflect whatever
		// a module screen saved before returning here.
		bindModuleGrid();
		MobclickAgent.onResume(this); // umeng统计
	}

	/**
	 * 签出
	 */
	public void titleBar() {
		// 标题栏的签出
		TextView top_title_back = (TextView) findViewById(R.id.top_title_back);
		top_title_back.setText(R.string.sign_out);
		top_title_back.setVisibility(View.VISIBLE);
		// Check-out needs network. It rereads the visit record from the database, stamps the
		// check-out time, puts the record on the application object, saves the time to the
		// database, shows the progress dialog and posts the form. onKeyDown repeats the same
		// steps.
		top_title_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (HttpUtil.isNetworkAvailable(ctx)) {
					// 判断是否有网
					StoreAuditDao storeAuditDao = new StoreAuditDao(ctx);
					// The time is formatted once and parsed back from that text, so the saved Date
					// and the posted string match.
					String outtime = DateTool.format(new Date());
					WorkMainEntity workMainEntity = new WorkMainEntity();
					workMainEntity = storeAuditDao.getWorkMain(app.getWorkMainEntity().getWorkMainId());
					workMainEntity.setCheckOutTime(DateTool.str2Date(outtime));
					setWorkMainEntityForSp(workMainEntity);
					String intime = DateTool.format(workMainEntity.getCheckInTime());
					StoreAuditDao dao = new StoreAuditDao(ctx);
					dao.saveWorkMainForCheckoutTime(app.getWorkMainEntity().getWorkMainId(), DateTool.str2Date(outtime));
					processInfo = new TransparentDialog(ctx);
					processInfo.initProgressDialog();
					processInfo.progressDialog.setCancelable(true);
					FormBody formBody = new FormBody.Builder().add("checkInTime", intime).add("checkOutTime", outtime).add("workMainId", app.getWorkMainEntity().getWorkMainId()).add("account", app.getAccount()).add("storeCode", app.getCurrStorePO().getStoreCode()).add("locationX", app.getLocationY()).add("locationY", app.getLocationX()).build();
					checkaction(formBody);
				} else {
					PageUtil.inform(ctx, getString(R.string.openNetWork));
				}

			}
		});

		ImageView top_title_right_btn = (ImageView) findViewById(R.id.top_title_right_btn);
		// The right-hand title button is hidden on this screen.
		top_title_right_btn.setVisibility(View.INVISIBLE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed (true). It starts the same check-out as the title
		// button, so this screen closes only after the server confirms a check-out. Without
		// network, only a message is shown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (HttpUtil.isNetworkAvailable(ctx)) {
				// 判断是否有网
				StoreAuditDao storeAuditDao = new StoreAuditDao(ctx);
				String outtime = DateTool.format(new Date());
				WorkMainEntity workMainEntity = new WorkMainEntity();
				workMainEntity = storeAuditDao.getWorkMain(app.getWorkMainEntity().getWorkMainId());
				workMainEntity.setCheckOutTime(DateTool.str2Date(outtime));
				setWorkMainEntityForSp(workMainEntity);
				String intime = DateTool.format(workMainEntity.getCheckInTime());
				StoreAuditDao dao = new StoreAuditDao(ctx);
				dao.saveWorkMainForCheckoutTime(app.getWorkMainEntity().getWorkMainId(), DateTool.str2Date(outtime));
				processInfo = new TransparentDialog(ctx);
				processInfo.initProgressDialog();
				processInfo.progressDialog.setCancelable(true);
				FormBody formBody = new FormBody.Builder().add("checkInTime", intime).add("checkOutTime", outtime).add("workMainId", app.getWorkMainEntity().getWorkMainId()).add("account", app.getAccount()).add("storeCode", app.getCurrStorePO().getStoreCode()).add("locationX", app.getLocationY()).add("locationY", app.getLocationX()).build();
				checkaction(formBody);
			} else {
				PageUtil.inform(ctx, getString(R.string.openNetWork));
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	void setWorkMainEntityForSp(WorkMainEntity workMainEntity) {

		// Only sets the entity on the application object. Nothing is written to SharedPreferences
		// here.
		app.setWorkMainEntity(workMainEntity);
	}

	private void checkaction(RequestBody formBody) {

		// A form POST to the check-out endpoint, built from the configured host plus
		// HttpUtil.STORECHECKOUT.
		final Request request = new Request.Builder().url(HttpUtil.host("https://visit-service.example/") + HttpUtil.STORECHECKOUT).post(formBody).addHeader("Content-Type", "application/x-www-form-urlencoded").build();
		// Check-in info on the application object is cleared as soon as the request is built,
		// before any reply arrives. On success it is cleared a second time.
		app.clearCheckInInfo();

		// enqueue runs the call on an OkHttp worker thread. Both callbacks therefore post their UI
		// work with runOnUiThread.
		new OkHttpClient().newCall(request).enqueue(new Callback() {

			@Override
			public void onResponse(Call call, Response response) throws IOException {

				final String string2 = new String(response.body().bytes());
				String temp = string2;
				// The body is parsed only to test whether it is JSON, and the parsed object is
				// thrown away. If parsing fails, the text is treated as AES-encrypted with a key
				// built from the account and is decrypted.
				try{
					JSONObject jsonObject = new JSONObject(temp);
				}
				catch(Exception e){
					// 非JSON时按加密内容解密
					AES128Utils aes128 = new AES128Utils(AdidasApp.getInstance().getAccount());
					temp = aes128.decrypt(temp);
				}
				final String returnString = temp;
				HomeWindowActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							if (processInfo != null) {
								processInfo.progressDialog.dismiss();
							}
							System.out.println("HomeWindowActivity:签出返回值" + returnString);
							// An empty or blank reply counts as a failure. Otherwise success means
							// the "CheckError" field is an empty string.
							if (returnString.trim().equals("")) {

								Toast.makeText(HomeWindowActivity.this, getString(R.string.checkoutfail), Toast.LENGTH_SHORT).show();

							} else {
								JSONObject jsonobject = new JSONObject(returnString);

								// If "CheckError" is missing, JSONObject.get throws. That
								// JSONException is only logged, and the dialog has already been
								// dismissed above.
								if (jsonobject.get("CheckError").toString().trim().equals("")) {
									SharedPreferences sp = getSharedPreferences("login", 0);

									SharedPreferences.Editor myedit = sp.edit();
									// On success, the saved "workmainidurl" login preference is
									// removed, the visit timer is stopped and the database name is
									// cleared. The screen then closes.
									myedit.remove("workmainidurl");
									myedit.commit();
									app.stopCurrentTimer();
									app.setDataBase("");
									Toast.makeText(HomeWindowActivity.this, getString(R.string.checkoutsuss), Toast.LENGTH_SHORT).show();
									app.clearCheckInInfo();
									finish();

								} else {

									Toast.makeText(HomeWindowActivity.this, getString(R.string.checkoutfail), Toast.LENGTH_SHORT).show();

								}

							}
						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
				});

			}

			@Override
			public void onFailure(Call call, IOException e) {
				// A network failure only dismisses the progress dialog. No message is shown and
				// the screen stays open.
				HomeWindowActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (processInfo != null) {
							processInfo.progressDialog.dismiss();
						}
					}
				});
			}
		});

	}

	/**
	 * Grid adapter with one tile per module id. Each tile's icon, label and check mark are chosen
	 * by the id at its position.
	 */
	class ImageAdapter extends BaseAdapter {
		private Context mContext;
		private LayoutInflater mInflater;
		List<String> datas;

		public ImageAdapter(Context c, List<String> datas) {

			this.mContext = c;
			this.datas = datas;
			mInflater = LayoutInflater.from(mContext);
		}

		public void addData(List<String> datas) {
			// Replaces the list reference only. The grid redraws after notifyDataSetChanged is
			// called.
			this.datas = datas;
		}

		@Override
		public int getCount() {

			return datas.size();

		}

		@Override
		public Object getItem(int position) {

			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {

			// The position doubles as the item id.
			return position;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView mImageView;
			ImageView rightIm;
			TextView mTextView;
			// A recycled tile keeps its old views. Each matched branch below resets the icon, the
			// text and the check mark.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.homewindowitem, null);
			}
			mImageView = (ImageView) convertView.findViewById(R.id.homemenu_iv_vmcheck);
			rightIm = (ImageView) convertView.findViewById(R.id.homemenu_iv_vmcheck_right);
			mTextView = (TextView) convertView.findViewById(R.id.homemenu_tv_vmcheck);
			// 拜访流程数据
			StoreAuditDao dao = new StoreAuditDao(ctx);
			String workmainid = AdidasApp.getInstance().getWorkMainEntity().getWorkMainId();
			WorkMainEntity workMainEntity = new WorkMainEntity();
			workMainEntity = dao.getWorkMain(workmainid);

			if (datas.get(position).equals("M0301")) {
				mImageView.setBackgroundResource(R.drawable.home_menu1);
				mTextView.setText(R.string.vmcheck_title);

				if (workMainEntity.getVmcheckCheckFlag() != 0) {

					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0302")) {

				mImageView.setBackgroundResource(R.drawable.home_menu2);
				mTextView.setText(R.string.visit_store_photo);
				if (workMainEntity.getVisitStoreCheckFlag() != 0) {

					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0303")) {
				mImageView.setBackgroundResource(R.drawable.home_menu3);
				mTextView.setText(R.string.issue_list);
				if (workMainEntity.getIssuePhotoCheckFlag() != 0) {

					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}

			} else if (datas.get(position).equals("M0304")) {
				mImageView.setBackgroundResource(R.drawable.home_menu4);
				mTextView.setText(R.string.signname_title);
				if (workMainEntity.getSignCheckFlag() != 0) {

					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0305")) {
				mImageView.setBackgroundResource(R.drawable.home_menu5);
				// The label changes when the database name contains "rbk" or "RBK". A mixed case
				// such as "Rbk" matches neither test.
				if(app.getDataBase().contains("rbk")||app.getDataBase().contains("RBK")){
					mTextView.setText(R.string.salestad_title_rbk);	
				}else
				mTextView.setText(R.string.salestad_title);
				if (workMainEntity.getSaleStandardCheckFlag() != 0) {

					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0306")) {
				mImageView.setBackgroundResource(R.drawable.home_menu6);
				mTextView.setText(R.string.installReport_title);
				if (workMainEntity.getInstallReportCheckFlag() != 0) {

					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			}else if (datas.get(position).equals("M0307")) {
				mImageView.setBackgroundResource(R.drawable.home_menu4);
				if(app.getDataBase().contains("rbk")||app.getDataBase().contains("RBK")){
					mTextView.setText(R.string.signname_title_rbk);	
				}else
				mTextView.setText(R.string.signname_title2);
				if (workMainEntity.getSignCheckFlagNew() != 0) {

					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0308")) {
				mImageView.setBackgroundResource(R.drawable.home_menu8);
				// This label is a fixed literal, not a string resource, so it does not follow the
				// locale set in onCreate.
				mTextView.setText("SCORE CARD");
				if (workMainEntity.getScoreCardFlag() != 0) {

					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			}else if(datas.get(position).equals("M0309")){
				mImageView.setBackgroundResource(R.drawable.home_menu9);
				if(app.getDataBase().contains("rbk")||app.getDataBase().contains("RBK")){
					mTextView.setText(R.string.fo_issue);	
				}else
				mTextView.setText(R.string.ro_issue);
				if (workMainEntity.getRoissueCheckflag() != 0) {

					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			}else if(datas.get(position).equals("M0310")){
				mImageView.setBackgroundResource(R.drawable.home_menu10);	
				mTextView.setText(R.string.member_number_check);	
				rightIm.setVisibility(View.GONE);
				if (workMainEntity.getMemberCountCheckflag() != 0) {
					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			}else if(datas.get(position).equals("M0311")){
				mImageView.setBackgroundResource(R.drawable.home_menu11);	
				mTextView.setText(R.string.training_check);	
				rightIm.setVisibility(View.GONE);
				if (workMainEntity.getExerciseCheckflag() != 0) {
					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			}else if(datas.get(position).equals("M0312")){
				mImageView.setBackgroundResource(R.drawable.home_menu3);	
				mTextView.setText(R.string.audit_list);	
				if (workMainEntity.getStoreAuditReportCheckFlag() != 0) {
					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			}else if(datas.get(position).equals("M0313")){
				mImageView.setBackgroundResource(R.drawable.home_menu8);
				mTextView.setText(R.string.onsite_list);	
				if (workMainEntity.getOnSiteReportCheckFlag() != 0) {
					rightIm.setVisibility(View.VISIBLE);
				} else {
					rightIm.setVisibility(View.GONE);
				}
			}
				
		
			return convertView;

		}
	}
	/**
	 * Pager adapter for the tracking bottom sheet. There is one page per tracking item, and each
	 * page holds a ListView of six fixed rows for that item.
	 */
	private class TrackingAdapter extends PagerAdapter{
		private List<NvmIstIssueTrackingItemListEntity> itemListEntities;
		TrackingAdapter(List<NvmIstIssueTrackingItemListEntity> itemListEntities){
			this.itemListEntities=itemListEntities;
		}
		@Override
		public void startUpdate(ViewGroup container) {
			super.startUpdate(container);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Inflated without attaching, then added to the container explicitly. The returned
			// page view is the key that isViewFromObject and destroyItem use.
			View viewPager = getLayoutInflater().inflate(R.layout.item_tracking_detail,container,false);
			TextView tv_title = (TextView) viewPager.findViewById(R.id.tv_title);
			// Numbers the pages from 1. Example: the first item with type "X" shows "1、X".
			tv_title.setText((position+1)+"、"+itemListEntities.get(position).getIssueType());
			ListView menuList = (ListView) viewPager.findViewById(R.id.change_promotion_list);
			BaseAdapter trackingAdapter  =new BaseAdapter() {
				@Override
				public int getCount() {
					// Six rows per page: photo, description, status, tracking comment, editable
					// remark and finish checkbox, for rows 0 to 5.
					return 6;
				}

				@Override
				public Object getItem(int position) {
					return position;
				}

				@Override
				public long getItemId(int position) {
					return position;
				}

				@Override
				public View getView(int row, View convertView, ViewGroup parent) {
					ViewHolder holder;
					View view;
					if(convertView==null){
						holder = new ViewHolder();
						view = LayoutInflater.from(HomeWindowActivity.this).inflate(R.layout.item_tracking_info,null);
						holder.tv_tracking_title = (TextView) view.findViewById(R.id.tv_tracking_title);
						holder.tv_bottom_text = (TextView) view.findViewById(R.id.tv_bottom_text);
						holder.iv_right_image = (ImageView) view.findViewById(R.id.iv_right_image);
						holder.et_remark =  (EditText)view.findViewById(R.id.et_remark);
						holder.cb_finish = (CheckBox)view
								.findViewById(R.id.cb_finish);
						view.setTag(holder);
					}else{
						view = convertView;
						holder = (ViewHolder)view.getTag();
					}
					// Every optional widget is hidden first, and then only the one for this row is
					// shown. Without that, a recycled row would keep the widget of the row it last
					// showed.
					holder.tv_bottom_text.setVisibility(View.GONE);
					holder.iv_right_image.setVisibility(View.GONE);
					holder.cb_finish.setVisibility(View.GONE);
					holder.et_remark.setVisibility(View.GONE);
					if(row==0){
						holder.tv_tracking_title.setText("问题图片:");
						holder.iv_right_image.setVisibility(View.VISIBLE);
						// The photo path has "~/" removed and is appended to the host. Example:
						// "~/a/b.jpg" loads host + "a/b.jpg".
						ImageLoader.getInstance().displayImage(HttpUtil.host("https://visit-service.example/")+ itemListEntities.get(position).getInitialPhotoPath().replace("~/",""),holder.iv_right_image);
					}
					if(row==1){
						holder.tv_tracking_title.setText("问题描述:");
						holder.tv_bottom_text.setVisibility(View.VISIBLE);
						holder.tv_bottom_text.setText(itemListEntities.get(position).getComment());
					}
					if(row==2){
						holder.tv_tracking_title.setText("跟踪状态:");
						holder.tv_bottom_text.setVisibility(View.VISIBLE);
						holder.tv_bottom_text.setText(itemListEntities.get(position).getStatus());
					}
					if(row==3){
						holder.tv_tracking_title.setText("跟踪描述:");
						holder.tv_bottom_text.setVisibility(View.VISIBLE);
						holder.tv_bottom_text.setText(itemListEntities.get(position).getTrackingComment());
					}
					if(row==4){
						holder.tv_tracking_title.setText("输入最新备注:");
						holder.et_remark.setVisibility(View.VISIBLE);
						holder.et_remark.setText(itemListEntities.get(position).getRemark());
					}
					if(row==5){
						holder.tv_tracking_title.setText("是否完成:");
						holder.cb_finish.setVisibility(View.VISIBLE);
						// The box is checked only when the status is exactly "1". Any other value
						// leaves it unchecked.
						if(itemListEntities.get(position).getTrackingStatus().equals("1")){
							holder.cb_finish.setChecked(true);
						}else{
							holder.cb_finish.setChecked(false);
						}
					}
					// Listeners are set again on every bind, replacing older ones. They use
					// position, which is the page's item, not the row.
					holder.iv_right_image.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Intent intent = new Intent(HomeWindowActivity.this, ImageDetailActivity.class);
							intent.putExtra("isshowdelete", false);
							intent.putExtra("imageindex", 0);
							intent.putExtra("imagepath", itemListEntities.get(position).getInitialPhotoPath());
							startActivity(intent);
						}
					});
					final ViewHolder finalHolder = holder;
					holder.cb_finish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton compoundButton, boolean state) {
							// Each toggle writes "1" or "0" to the item and saves it to the
							// database immediately.
							itemListEntities.get(position).setTrackingStatus(finalHolder.cb_finish.isChecked()?"1":"0");
							DataAccess.Update(HomeWindowActivity.this,itemListEntities.get(position));
						}
					});
					// The remark is edited in a separate dialog. On confirm it is saved, and
					// notifyDataSetChanged rebinds the rows so the new text appears.
					holder.et_remark.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

							final EditText et = new EditText(HomeWindowActivity.this);
							et.setHint("请输入描述");
							et.setText(itemListEntities.get(position).getRemark());
							new AlertDialog.Builder(HomeWindowActivity.this).setTitle("请输入描述").setView(et)
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											itemListEntities.get(position).setRemark(et.getText().toString());
											DataAccess.Update(HomeWindowActivity.this,itemListEntities.get(position));
											notifyDataSetChanged();
										}
									}).setNegativeButton("取消", null)
									.show();
						}
					});

					return view;
				}
				class ViewHolder{
					TextView tv_tracking_title;
					TextView tv_bottom_text;
					ImageView iv_right_image;
					EditText et_remark;
					CheckBox cb_finish;

				}
			};
			menuList.setAdapter(trackingAdapter);
			( container).addView(viewPager,0);
			return viewPager;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			(container).removeView((View)object);
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			super.finishUpdate(container);
		}

		@Override
		public Parcelable saveState() {
			return super.saveState();
		}

		@Override
		public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
			super.restoreState(parcelable,classLoader);
		}

		@Override
		public int getCount() {
			return itemListEntities.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			//当前页面与传入页面相同
			return view.equals(object);
		}
	}
	/**
	 * Shows the tracking bottom sheet: a pager of items, page dots, and confirm and cancel
	 * buttons. Confirming marks the check submitted and starts the upload.
	 */
	private void showTrackingPicker(List<NvmIstIssueTrackingItemListEntity> itemListEntities,NvmIstIssueTrackingCheckEntity checkEntity) {

		// 记录已查看过的页面
		final HashMap allmap = new HashMap();
		// The map keys are page indices as strings. Page "0" is recorded at once because the first
		// page is shown without an onPageSelected call.
		allmap.put("0","1");
		final Dialog bottomDi = new Dialog(this, R.style.MaterialDialogSheet);
		View contentView = getLayoutInflater().inflate(R.layout.bottom_dialog_tracking, null);

		TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String s = "提交后不可再更改，是否确认提交?";
				// The warning changes when fewer pages were viewed than there are items. Example:
				// with 3 items and only pages 0 and 2 opened, the size is 2, not 3, so the longer
				// warning is used.
				if(allmap.size()!=itemListEntities.size())
					s="当前没有完整查看每个页面，提交后不可再更改，是否确认提交?";
				new android.app.AlertDialog.Builder(HomeWindowActivity.this)
						.setTitle("提示").setMessage(s)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								bottomDi.dismiss();
								// The check's status is set to "1" and saved before the upload is
								// built, so the check is no longer found as status "0" later.
								checkEntity.setStatus("1");
								DataAccess.Update(HomeWindowActivity.this,checkEntity);
								sendData(checkEntity.getIssueTrackingCheckId());
							}
						}).setNegativeButton("取消", null)
						.show();
			}
		});
		TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				bottomDi.dismiss();
			}
		});
		LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.ll_content);
		ll.removeAllViews();
		// One dot per item. The disabled dot marks the current page, starting with dot 0.
		ImageView[] dots = new ImageView[itemListEntities.size()];
		for(int i=0;i<itemListEntities.size();i++){
			dots[i] = (ImageView)getLayoutInflater().inflate(R.layout.dot_image,null);
			if(i==0){
				dots[i].setEnabled(false);
			}
			ll.addView(dots[i]);
		}

		ViewPager viewPager = (ViewPager) contentView.findViewById(R.id.view_pager);
		viewPager.setAdapter(new TrackingAdapter(itemListEntities));
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// Only the dot for the selected page is disabled, and all the others are enabled
				// again.
				for(int j=0;j<itemListEntities.size();j++){
					if(j==i) {
						dots[j].setEnabled(false);
					}else{
						dots[j].setEnabled(true);
					}
				}
				allmap.put(""+i,"1");
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
		bottomDi.setContentView(contentView);
		bottomDi.setCancelable(true);
		bottomDi.setCanceledOnTouchOutside(true);
		bottomDi.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {

			}
		});
		if (bottomDi.getWindow() != null) {
			bottomDi.getWindow().setGravity(Gravity.BOTTOM);
			bottomDi.getWindow().setWindowAnimations(R.style.MaterialDialogSheetAnimation);
			WindowManager.LayoutParams wl = bottomDi.getWindow().getAttributes();
			// The sheet is 590 dp tall (converted to pixels) and as wide as the screen.
			wl.height = PageUtil.dip2px(this,590);
			wl.width = PageUtil.getScreenWidth(this);
			bottomDi.getWindow().setAttributes(wl);
		}

		bottomDi.show();
	}

	// 转义XML特殊字符，null保持不变
	private static String escapeXml(String text) {
		if (text == null) {
			return null;
		}
		// "&" is replaced first so the entities added next are not escaped again. For example,
		// "a<b&c" becomes "a&lt;b&amp;c". A null remark stays null, and string concatenation
		// writes it as the text "null".
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private void sendData(String trackingCheckId) {
		if(issueZoneCameraDao==null)
			issueZoneCameraDao = new IssueZoneCameraDao(this);
		// Items are reread from the database by check id, so the remarks and statuses saved from
		// the pager are included.
		List<NvmIstIssueTrackingItemListEntity> list = issueZoneCameraDao.getNvmIssuTrackingItems(trackingCheckId);
		Date now = new Date();
		String nowDate = DateTool.format(now);
		//组装XML
		String itemsXml = "<root>\r\n<NvmIstIssuePhotoTrackings>\r\n";
		for (int i = 0; i < list.size(); i++) {
			NvmIstIssueTrackingItemListEntity entity = list.get(i);
			itemsXml += "<NvmIstIssuePhotoTracking>\r\n"
					+ "<IstIssuePhotoListId>"
					+ entity.getIstIssuePhotoListId()
					+ "</IstIssuePhotoListId>\r\n" +

					"<ConfrimUser>"
					+ app.getUid()
					+ "</ConfrimUser>\r\n"+

					"<ConfrimTime>"+
					nowDate
					+ "</ConfrimTime>\r\n"+

					"<ConfrimComment>"+
					escapeXml(entity.getRemark())
					+ "</ConfrimComment>\r\n"+
					"<ConfirmResult>"+
					((entity.getTrackingStatus()==null||entity.getTrackingStatus().equals(""))?"0":entity.getTrackingStatus())
					+"</ConfirmResult>\r\n"+
					"</NvmIstIssuePhotoTracking>\r\n";}
		itemsXml+="</NvmIstIssuePhotoTrackings>\r\n"
				+ "</root>";

		List<File> fileList = new ArrayList<>();
		Date date = new Date();
		// The yyyyMMddHHmmss pattern gives a 14-digit name. That name is used for the XML file,
		// its folder and the zip.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		String xmlName = format.format(date);
		// Upload parameters: account, fixed language "CN", file type, the XML text itself and its
		// name.
		HashMap<String, String> paramMap = new HashMap<>();
		paramMap.put("account", AdidasApp.getInstance().getAccount());
		paramMap.put("language", "CN");
		paramMap.put("fileType", "IssueTrackingConfirm");
		paramMap.put("xml", itemsXml);
		paramMap.put("xmlName", xmlName);
		String storeCode = app.getCurrStorePO().getStoreCode();
		String uploadPath = PathUtil.GetFilePath(storeCode,"NvmIssueTracking") + File.separator + xmlName;
		String uploadPath2 = PathUtil.GetFilePath(storeCode,"NvmIssueTracking") + File.separator + xmlName + ".zip";
		// The XML is written inside a folder named after the timestamp and zipped to a sibling
		// ".zip". The folder is then deleted, so only the zip is queued. A zip failure stops here:
		// nothing is queued and the folder is kept.
		File tempFile = FileUtil.writeText(itemsXml, uploadPath, xmlName + ".xml");
		fileList.add(tempFile);
		try {
			ZipUtil.zipFolder(fileList, uploadPath2);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		FileUtil.delete(new File(uploadPath));
		List<File> sendFileList = new ArrayList<>();
		sendFileList.add(new File(uploadPath2));

		UploadDataDomain uploadDataDomain = new UploadDataDomain("IssueTrackingConfirm", sendFileList, paramMap);
		// Stores the upload as a task and returns its title. The title identifies the task to the
		// upload screen.
		String taskTitle = uploadDataDomain.saveToTask(this);

		SharedPreferences sharedPreferences = getSharedPreferences("isChecked", 0);
		// The upload screen opens only when the "isChecked" preference is "ON" (default "OFF").
		// Otherwise the task just stays saved.
		String isOpen = sharedPreferences.getString("isChecked", "OFF");
		if (isOpen.equals("ON")) {
			Intent intent = new Intent();
			intent.putExtra("taskTitle", taskTitle);
			intent.setClass(this, UploadTask.class);
			startActivity(intent);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves every touch event unconsumed.
		return false;
	}
}
