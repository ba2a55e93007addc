/*
 * Shows the home screen for the current store: a grid of module tiles built from the application's
 * module id list, where each tile opens that module's screen and carries a mark when the matching
 * check flag on the current work record is nonzero. The grid is rebuilt in onResume, and its click
 * handler recomputes the same filtered and reordered id list to map a position back to a module
 * id. The score card tile may open a bottom menu that chooses a data source, and the issue tile
 * may instead open a bottom sheet of tracking items. In that sheet the user edits a remark and a
 * completion box per item, and each change is saved at once through DataAccess. Confirming marks
 * the check with status "1", then sendData writes the items to XML, zips the file and saves an
 * upload task.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.StringEntity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import com.lorvidex.util.HttpUtil;

/**
 * Activity that also registers as a touch listener; its onTouch never consumes an event.
 */
public class HomeWindowActivity1 extends MenuActivity implements OnTouchListener {
	
	/**
	 * Application object cast from getApplication in onCreate and read for the score card setting,
	 * current store, user id and database name, so it is null until onCreate runs.
	 */
	private AdidasApp app = null;
	/**
	 * Set to this activity in onCreate; the grid adapter passes it to StoreAuditDao.
	 */
	private Context ctx = null;
	/**
	 * Created lazily on first use, either by the issue tile click or by sendData, and then reused.
	 */
	private IssueZoneCameraDao issueZoneCameraDao;

	/**
	 * Applies the saved language before any layout is inflated, so string resources resolve in
	 * that locale. It clears the shared StringEntity list when one exists and sets up the title
	 * bar and store name. The grid itself is bound later, in onResume.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		// Only the locale is set on a fresh Configuration; updateConfiguration on the base context
		// resources makes later string lookups and inflation use it.
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		if (StringEntity.getList() != null)
			StringEntity.getList().clear();
		// 获取全局变量，需要的时候可以用它的属性
		app = (AdidasApp) this.getApplication();
		// Must run before setContentView, because Android throws if a window feature is requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.home_window_new);
		TextView tvName = (TextView) findViewById(R.id.menu_tv_name);
		// A local app shadows the field here; the store name replaces the label text only when it
		// is non-null.
		AdidasApp app = (AdidasApp) ctx.getApplicationContext();
		if (app != null) {
			CurrStorePO currStorePO = app.getCurrStorePO();
			if (currStorePO.getStoreName() != null) {
				tvName.setText(currStorePO.getStoreName());
			}

		}

		titleBar();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Builds the tile list from a copy of the module id list, so the shared list is not altered.
	 * It drops group ids, places score card first, and installs the adapter and the click handler.
	 * If the list is empty it returns without touching the grid, so any earlier adapter stays in
	 * place.
	 */
	private void bindModuleGrid() {
		GridView gridView = (GridView) findViewById(R.id.gridview);
		List<String> module = new ArrayList<String>(AdidasApp.getInstance().getModuleIdList());
		// The empty check comes before filtering, so a list holding only ids that end in "00"
		// still gets an empty adapter.
		if (module.size() < 1)
			return;
		// Removes every id that ends in "00"; after a removal i is reset to -1, so the scan
		// restarts at index 0. Example: [M0300, M0301, M0400] becomes [M0301, M0400] and then
		// [M0301].
		for (int i = 0; i < module.size(); i++) {
			if (module.get(i).endsWith("00")) {
				module.remove(i);
				i = -1;
			}
		}
		// With score card setting "1", the M0308 tile is added even when the module list lacks it.
		// The next step moves M0308, whether listed or added, to index 0. Example: [M0301, M0308]
		// becomes [M0308, M0301].
		if (!module.contains("M0308")&&app.getScoreCard()!=null&&app.getScoreCard().equals("1")) {
			module.add("M0308");
		}
		if (module.contains("M0308")) {
			module.remove("M0308");
			module.add(0, "M0308");
		}

		gridView.setAdapter(new ImageAdapter(this, module));
		gridView.setOnItemClickListener(new OnItemClickListener() {

			// Maps the clicked position to a module id and opens its screen. Apart from the issue
			// tile's early return, each branch commits flag "1" to the "userId" preferences, and
			// most also pass it as an intent extra. Several branches also finish the home screen,
			// so returning from those modules does not come back here.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list is rebuilt here rather than taken from the adapter. It must match the
				// order produced in bindModuleGrid step for step.
				List<String> module = new ArrayList<String>(AdidasApp.getInstance().getModuleIdList());
				for (int i = 0; i < module.size(); i++) {
					if (module.get(i).endsWith("00")) {
						module.remove(i);
						i = -1;
					}
				}
				if (!module.contains("M0308")&&app.getScoreCard()!=null&&app.getScoreCard().equals("1")) {
					module.add("M0308");
				}
				if (module.contains("M0308")) {
					module.remove("M0308");
					module.add(0, "M0308");
				}
				// Guards against a position beyond the rebuilt list; position 3 with only three
				// ids is ignored.
				if (module.size() < position + 1)
					return;
				SharedPreferences shareUser = getSharedPreferences("userId",
						MODE_PRIVATE);
				Editor edit = shareUser.edit();		
				// Opens the check list without finishing, so Back returns to this grid.
				if (module.get(position).equals("M0301")) {
					edit.putString("flag", "1");
					edit.commit();
					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					intent.setClass(HomeWindowActivity1.this,
							VMCheckListActivity.class);
					startActivity(intent);

				} else if (module.get(position).equals("M0302")) {
					edit.putString("flag", "1");
					edit.commit();
					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					intent.setClass(HomeWindowActivity1.this,
							StoreZoneCameraActivity.class);
					startActivity(intent);
					finish();

				} else if (module.get(position).equals("M0303")) {
					// Looks up a tracking check for the current store and user, passing "0" as the
					// third argument. When that check exists and has at least one item, the picker
					// sheet is shown and the click ends without writing the preference or leaving
					// the screen.
					if(issueZoneCameraDao == null){
						issueZoneCameraDao = new IssueZoneCameraDao(HomeWindowActivity1.this);
					}
					NvmIstIssueTrackingCheckEntity nvmIssuTracking = issueZoneCameraDao.getNvmIssuTracking(app.getCurrStorePO().getStoreCode(), app.getUid(), 0+"");
					if(nvmIssuTracking != null){
						List<NvmIstIssueTrackingItemListEntity> nvmIssuTrackingItems = issueZoneCameraDao.getNvmIssuTrackingItems(nvmIssuTracking.getIssueTrackingCheckId());
						if(nvmIssuTrackingItems != null && nvmIssuTrackingItems.size() > 0){
							showTrackingPicker(nvmIssuTrackingItems, nvmIssuTracking);
							return;
						}
					}
					
					
					// With no check or no items, the click falls through to the issue camera
					// screen and closes the home screen.
					edit.putString("flag", "1");
					edit.commit();
					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					intent.setClass(HomeWindowActivity1.this, IssueZoneCameraActivity.class);
						startActivity(intent);
						finish();

					
				} else if (module.get(position).equals("M0304")) {
					edit.putString("flag", "1");
					edit.commit();

					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					intent.setClass(HomeWindowActivity1.this,
							SignNameActivity.class);
					startActivity(intent);
					finish();

				} else if (module.get(position).equals("M0305")) {
					edit.putString("flag", "1");
					edit.commit();
					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					// FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target forward
					// and closes the activities above it; this branch keeps the home screen open.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setClass(HomeWindowActivity1.this,
							FrArmsList.class);
					startActivity(intent);

				} else if (module.get(position).equals("M0306")) {
					edit.putString("flag", "1");
					edit.commit();
					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					// Same clear-top launch as M0305, except that the home screen is finished as
					// well.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setClass(HomeWindowActivity1.this,
							FrCampaignInstall.class);
					startActivity(intent);
					finish();
				} else if (module.get(position).equals("M0307")) {
					edit.putString("flag", "1");
					edit.commit();
					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					intent.setClass(HomeWindowActivity1.this,
							SignName1Activity.class);
					startActivity(intent);
					finish();

				} else if (module.get(position).equals("M0308")) {
					edit.putString("flag", "1");
					edit.commit();
					// The score card tile opens no screen directly; showSelectMenu decides which
					// list to show, if any.
					showSelectMenu();

				} else if (module.get(position).equals("M0309")) {
					edit.putString("flag", "1").commit();
					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					intent.setClass(HomeWindowActivity1.this,
							ROIssueCameraActivity.class);
					startActivity(intent);

				} else if (module.get(position).equals("M0310")) {
					edit.putString("flag", "1").commit();
					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					intent.setClass(HomeWindowActivity1.this,
							FrHeadCountItemActivity.class);
					startActivity(intent);

				} else if (module.get(position).equals("M0311")) {
					edit.putString("flag", "1").commit();
					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					intent.setClass(HomeWindowActivity1.this,
							ExerciseActivity.class);
					startActivity(intent);

				} else if (module.get(position).equals("M0312")) {
					edit.putString("flag", "1").commit();
					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					intent.setClass(HomeWindowActivity1.this,
							StoreAuditListActivity.class);
					startActivity(intent);
					finish();

				} else if (module.get(position).equals("M0313")) {
					edit.putString("flag", "1").commit();
					Intent intent = new Intent();
					intent.putExtra("flag", "1");
					intent.setClass(HomeWindowActivity1.this,
							OnSiteFirstActivity.class);
					startActivity(intent);
					finish();

				}
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// MobclickAgent.onPause here pairs with MobclickAgent.onResume in onResume.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebinding on every resume re-reads each work record flag, so the tile marks reflect work
		// done in the module screens.
		bindModuleGrid();
		MobclickAgent.onResume(this);
	}
	/**
	 * Picks the score card data source from two conditions, using the unfiltered module list. If
	 * M0308 is listed and the score card setting is "1", a bottom dialog offers both sources. If
	 * M0308 is listed alone, the list opens with source "D"; if the setting is "1" alone, it opens
	 * with "M". With neither, nothing happens. The dialog appears only when M0308 is in the module
	 * list itself, not merely added by bindModuleGrid.
	 */
	private void showSelectMenu() {
		final List<String> module = new ArrayList<String>(AdidasApp.getInstance().getModuleIdList());	
		if(module.contains("M0308")&&app.getScoreCard()!=null&&app.getScoreCard().equals("1")){
		 	final AlertDialog alertDialog = new AlertDialog.Builder( this ).create() ;
	         // show runs first so the dialog creates its own layout; the window settings and the
	         // setContentView call below then apply to the shown window instead of being
	         // overwritten.
	         alertDialog.show();
	         Window window = alertDialog.getWindow() ;
	         alertDialog.setCanceledOnTouchOutside(true);
	         alertDialog.setCancelable(true);
	         WindowManager.LayoutParams lp = window.getAttributes() ;
	         // The dialog spans the full width at the bottom edge, with its height sized to its
	         // content.
	         lp.width = WindowManager.LayoutParams.FILL_PARENT;
	         lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
	         window.setGravity(Gravity.BOTTOM) ;
	     	window.setWindowAnimations(R.style.mystyle);
	         window.setAttributes(lp) ;
	     
	         window.setContentView(R.layout.change_dialog) ;
	     
	         TextView cancel = (TextView) window.findViewById(R.id.camera_cancel);
	         cancel.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					alertDialog.cancel();
				}
			});
	         TextView phone = (TextView) window.findViewById(R.id.camera_phone);
	         // Both options open the same score card list; they differ only in the datasource
	         // extra, "M" for this one and "D" for the second.
	         phone.setText("月度报告");
	         phone.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					alertDialog.cancel();
					Intent intent4 = new Intent();
					intent4.putExtra("flag", "1");
					intent4.putExtra("datasource", "M");
					intent4.setClass(HomeWindowActivity1.this, ScoreCardListActivity.class);
					startActivity(intent4);
				}
			});
	         TextView camera = (TextView) window.findViewById(R.id.camera_camera);
	         camera.setText("日常巡店");
	         camera.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					alertDialog.cancel();
					Intent intent4 = new Intent();
					intent4.putExtra("flag", "1");
					intent4.putExtra("datasource", "D");
					intent4.setClass(HomeWindowActivity1.this, ScoreCardListActivity.class);
					startActivity(intent4);
				}
			});	     
	         }else if(module.contains("M0308")){
	        	 Intent intent4 = new Intent();
	         	intent4.putExtra("flag", "1");
	         	intent4.putExtra("datasource", "D");
	         	intent4.setClass(HomeWindowActivity1.this, ScoreCardListActivity.class);
	         	startActivity(intent4);
	         }else{
	        	 if(app.getScoreCard()!=null&&app.getScoreCard().equals("1")){
		        	 Intent intent4 = new Intent();
		         	intent4.putExtra("flag", "1");
		         	intent4.putExtra("datasource", "M");
		        	 intent4.setClass(HomeWindowActivity1.this, ScoreCardListActivity.class);
		 			startActivity(intent4);
	        	 }
	         }
	}
	
	/**
	 * Shows the back label, which finishes the activity, and hides the right-hand menu button with
	 * INVISIBLE, so it still keeps its space in the bar.
	 */
	public void titleBar() {
		TextView back = (TextView) findViewById(R.id.top_title_back);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				HomeWindowActivity1.this.finish();
			}
		});

		ImageView menu = (ImageView) findViewById(R.id.top_title_right_btn);
		menu.setVisibility(View.INVISIBLE);
	}

	/**
	 * Grid adapter over module ids. Each cell gets the icon and label for its id and shows the
	 * right-hand mark when the matching flag on the current work record is nonzero. An id with no
	 * branch keeps whatever the inflated or recycled cell already shows.
	 */
	class ImageAdapter extends BaseAdapter {
		private Context mContext;
		List<String> datas;
		private LayoutInflater mInflater;

		public ImageAdapter(Context c, List<String> data) {
			mContext = c;
			datas = data;
			mInflater = LayoutInflater.from(mContext);
		}

		/**
		 * Replaces the backing list; the grid redraws only after notifyDataSetChanged is called.
		 */
		public void addData(List<String> data) {
			this.datas = data;
		}

		public int getCount() {
			return datas.size();
		}

		public Object getItem(int position) {
			return datas.get(position);
		}

		/**
		 * Positions serve as ids because the list holds no stable keys.
		 */
		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled cells are reused, but each known id below sets the icon, text and mark, so
			// no stale state carries over between them.
			if (convertView == null)
				convertView = mInflater.inflate(R.layout.homewindowitem, null);
			ImageView ivHome = (ImageView) convertView
					.findViewById(R.id.homemenu_iv_vmcheck);
			ImageView ivHomeRight = (ImageView) convertView
					.findViewById(R.id.homemenu_iv_vmcheck_right);
			TextView tvHome = (TextView) convertView
					.findViewById(R.id.homemenu_tv_vmcheck);

			// A new DAO and a fresh read of the work record happen for each cell drawn, so the
			// flags are current as of that draw.
			StoreAuditDao storeAuditDao = new StoreAuditDao(ctx);
			String workMainId = AdidasApp.getInstance().getWorkMainEntity()
					.getWorkMainId();
			WorkMainEntity workMainNew = new WorkMainEntity();
			workMainNew = storeAuditDao.getWorkMain(workMainId);
			if (datas.get(position).equals("M0301")) {
				ivHome.setBackgroundResource(R.drawable.home_menu1);
				tvHome.setText(R.string.vmcheck_title);
				if (workMainNew.getVmcheckCheckFlag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0302")) {
				ivHome.setBackgroundResource(R.drawable.home_menu2);
				tvHome.setText(R.string.visit_store_photo);
				if (workMainNew.getVisitStoreCheckFlag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0303")) {
				ivHome.setBackgroundResource(R.drawable.home_menu3);
				tvHome.setText(R.string.issue_list);
				if (workMainNew.getIssuePhotoCheckFlag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0304")) {
				ivHome.setBackgroundResource(R.drawable.home_menu4);
				tvHome.setText(R.string.signname_title);
				if (workMainNew.getSignCheckFlag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0305")) {
				ivHome.setBackgroundResource(R.drawable.home_menu5);
				// A database name containing "rbk" or "RBK" selects the alternate labels, here and
				// for M0307 and M0309. A name such as "Rbk" matches neither and gets the default
				// label.
				if (app.getDataBase().contains("rbk") || app.getDataBase().contains("RBK")) {
					tvHome.setText(R.string.salestad_title_rbk);
				} else {
					tvHome.setText(R.string.salestad_title);
				}
				if (workMainNew.getSaleStandardCheckFlag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0306")) {
				ivHome.setBackgroundResource(R.drawable.home_menu6);
				tvHome.setText(R.string.installReport_title);
				if (workMainNew.getInstallReportCheckFlag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0307")) {
				ivHome.setBackgroundResource(R.drawable.home_menu4);
				if (app.getDataBase().contains("rbk") || app.getDataBase().contains("RBK")) {
					tvHome.setText(R.string.signname_title_rbk);
				} else {
					tvHome.setText(R.string.signname_title2);
				}
				if (workMainNew.getSignCheckFlagNew() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0308")) {
				ivHome.setBackgroundResource(R.drawable.home_menu8);
				// This label is a literal string rather than a resource, so it does not follow the
				// locale.
				tvHome.setText("SCORE CARD");
				if (workMainNew.getScoreCardFlag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}

			} else if (datas.get(position).equals("M0309")) {
				ivHome.setBackgroundResource(R.drawable.home_menu9);
				if (app.getDataBase().contains("rbk") || app.getDataBase().contains("RBK")) {
					tvHome.setText(R.string.fo_issue);
				} else {
					tvHome.setText(R.string.ro_issue);
				}

				if (workMainNew.getRoissueCheckflag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}

			} else if (datas.get(position).equals("M0310")) {
				ivHome.setBackgroundResource(R.drawable.home_menu10);
				tvHome.setText(R.string.member_number_check);
				ivHomeRight.setVisibility(View.GONE);
				if (workMainNew.getMemberCountCheckflag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0311")) {
				ivHome.setBackgroundResource(R.drawable.home_menu11);
				tvHome.setText(R.string.training_check);
				ivHomeRight.setVisibility(View.GONE);
				if (workMainNew.getExerciseCheckflag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0312")) {
				// M0312 reuses the issue icon, and M0313 reuses the score card icon.
				ivHome.setBackgroundResource(R.drawable.home_menu3);
				tvHome.setText(R.string.audit_list);
				if (workMainNew.getStoreAuditReportCheckFlag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}
			} else if (datas.get(position).equals("M0313")) {
				ivHome.setBackgroundResource(R.drawable.home_menu8);
				tvHome.setText(R.string.onsite_list);
				if (workMainNew.getOnSiteReportCheckFlag() != 0) {
					ivHomeRight.setVisibility(View.VISIBLE);
				} else {
					ivHomeRight.setVisibility(View.GONE);
				}
			}

			return convertView;
		}

	}

	/**
	 * Returns false so touches pass on unconsumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
	/**
	 * The Back key finishes the activity and reports the key as handled; other keys go to the
	 * superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == event.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Shows a bottom sheet pager with one page per tracking item, a row of dot indicators, and
	 * confirm and cancel actions. Edits on the pages are saved per item as they happen, while
	 * confirm only marks the check itself and starts sendData. The caller passes only a non-empty
	 * item list.
	 */
	private void showTrackingPicker(final List<NvmIstIssueTrackingItemListEntity> itemListEntities,final NvmIstIssueTrackingCheckEntity checkEntity) {
		final Dialog bottomDialog = new Dialog(this, R.style.MaterialDialogSheet);
		final View contentView = getLayoutInflater().inflate(R.layout.bottom_dialog_tracking, null);
		TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
		confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirmation comes from a second dialog. Only its positive button submits, and
				// cancelling it leaves the sheet open.
				new AlertDialog.Builder(HomeWindowActivity1.this).setTitle("提示").setMessage("提交后不可再更改，是否确认提交?")
				.setPositiveButton("确定",new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						bottomDialog.dismiss();
						 // Status "1" is saved on the check before sendData, which reads the items
						 // again from the database rather than using this in-memory list.
						 checkEntity.setStatus("1");
						 DataAccess.Update(HomeWindowActivity1.this, checkEntity);
						 sendData(checkEntity.getIssueTrackingCheckId());
					}
				}).setNegativeButton("取消", null).show();
			}
		});
		TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomDialog.dismiss();
			}
		});
		LinearLayout ll_content = (LinearLayout) contentView.findViewById(R.id.ll_content);
		ll_content.removeAllViews();
		// One dot per item; the disabled dot marks the current page, starting with page 0.
		// Example: with three items, selecting page 2 leaves dots 0 and 1 enabled and disables dot
		// 2.
		final ImageView[] dots = new ImageView[itemListEntities.size()];
		for (int i = 0; i < itemListEntities.size(); i++) {
			dots[i] = (ImageView) getLayoutInflater().inflate(R.layout.dot_image, null);
			if (i == 0)
				dots[i].setEnabled(false);
			ll_content.addView(dots[i]);
		}
		ViewPager view_pager = (ViewPager) contentView.findViewById(R.id.view_pager);
		view_pager.setAdapter(new TrackingAdapter(itemListEntities));
		view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < itemListEntities.size(); i++) {
					if (i == position) {
						dots[i].setEnabled(false);
					} else {
						dots[i].setEnabled(true);
					}
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		bottomDialog.setContentView(contentView);
		bottomDialog.setCancelable(true);
		bottomDialog.setCanceledOnTouchOutside(true);
		// Cancelling only closes the sheet: edits already saved remain, and the check keeps its
		// status.
		bottomDialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface arg0) {
			}
		});
		// The window settings are skipped when the dialog has no window. The height is fixed at
		// 590 dp converted to pixels, and the width is the full screen width.
		if (bottomDialog.getWindow() != null) {
			bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
			bottomDialog.getWindow().setWindowAnimations(R.style.MaterialDialogSheetAnimation);
			WindowManager.LayoutParams layoutParams = bottomDialog.getWindow().getAttributes();
			layoutParams.height = PageUtil.dip2px(this, 590);
			layoutParams.width = PageUtil.getScreenWidth(this);
			bottomDialog.getWindow().setAttributes(layoutParams);
		}
		bottomDialog.show();
	}
	/**
	 * Pager adapter that builds one page per tracking item. Each page is a six-row list showing
	 * the photo, issue comment, status, tracking comment, editable remark and completion checkbox.
	 * It holds the caller's list and writes edits straight onto those entities.
	 */
	private class TrackingAdapter extends PagerAdapter {

		private List<NvmIstIssueTrackingItemListEntity> itemListEntities;
		
		TrackingAdapter(List<NvmIstIssueTrackingItemListEntity> itemListEntities){
			this.itemListEntities = itemListEntities;
		}
		@Override
		public void startUpdate(ViewGroup container) {
			super.startUpdate(container);
		}

		/**
		 * The page title is the 1-based number, the character "、" and the issue type, so position
		 * 0 with type T reads "1、T". The view itself is returned as the page key, which
		 * isViewFromObject compares with equals.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			View view = getLayoutInflater().inflate(R.layout.item_tracking_detail, container, false);
			((TextView) view.findViewById(R.id.tv_title)).setText((position+1)+"、"+itemListEntities.get(position).getIssueType());
			ListView change_promotion_list = (ListView) view.findViewById(R.id.change_promotion_list);

			change_promotion_list.setAdapter(new BaseAdapter() {
				@Override
				public int getCount() {
					// The row count is fixed at six, one row per field, whatever the item
					// contains.
					return 6;
				}

				@Override
				public Object getItem(int i) {
					return i;
				}

				@Override
				public long getItemId(int i) {
					return i;
				}

				@Override
				public View getView(int i, View view, ViewGroup viewGroup) {
					ViewHolder holder;
					if (view == null) {
						holder = new ViewHolder();
						view = LayoutInflater.from(HomeWindowActivity1.this).inflate(
								R.layout.item_tracking_info, null);
						holder.tv_tracking_title = (TextView) view.findViewById(R.id.tv_tracking_title);
						holder.tv_bottom_text = (TextView) view.findViewById(R.id.tv_bottom_text);
						holder.iv_right_image = (ImageView) view.findViewById(R.id.iv_right_image);
						holder.et_remark = (EditText) view.findViewById(R.id.et_remark);
						holder.cb_finish= (CheckBox) view.findViewById(R.id.cb_finish);
						view.setTag(holder);
					} else {
						holder = (ViewHolder) view.getTag();
					}
					// Rows are recycled, so every optional widget is hidden first and each row
					// index then shows only its own.
					holder.tv_bottom_text.setVisibility(View.GONE);
					holder.iv_right_image.setVisibility(View.GONE);
					holder.cb_finish.setVisibility(View.GONE);
					holder.et_remark.setVisibility(View.GONE);
					
					if (i == 0) {
						holder.tv_tracking_title.setText("问题图片:");
						holder.iv_right_image.setVisibility(View.VISIBLE);
						// The stored photo path has every "~/" removed and is appended to the
						// string returned by HttpUtil.host; the full-screen viewer below receives
						// the path unchanged.
						ImageLoader.getInstance().displayImage(HttpUtil.host("https://photos.example/")+itemListEntities.get(position).getInitialPhotoPath().replace("~/", ""),holder.iv_right_image);
					}
					if (i == 1) {
						holder.tv_tracking_title.setText("问题描述:");
						holder.tv_bottom_text.setVisibility(View.VISIBLE);
						holder.tv_bottom_text.setText(itemListEntities.get(position).getComment());
					}
					if (i == 2) {
						holder.tv_tracking_title.setText("跟踪状态:");
						holder.tv_bottom_text.setVisibility(View.VISIBLE);
						holder.tv_bottom_text.setText(itemListEntities.get(position).getStatus());
					}
					if (i == 3) {
						holder.tv_tracking_title.setText("跟踪描述:");
						holder.tv_bottom_text.setVisibility(View.VISIBLE);
						holder.tv_bottom_text.setText(itemListEntities.get(position).getTrackingComment());
					}
					if (i == 4) {
						holder.tv_tracking_title.setText("输入最新备注:");
						holder.et_remark.setVisibility(View.VISIBLE);
						holder.et_remark.setText(itemListEntities.get(position).getRemark());
					}
					if (i == 5) {
						holder.tv_tracking_title.setText("是否完成:");
						holder.cb_finish.setVisibility(View.VISIBLE);
						if("1".equals(itemListEntities.get(position).getTrackingStatus())){
							holder.cb_finish.setChecked(true);
						}else{
							holder.cb_finish.setChecked(false);
						}
					}
					// Listeners are attached on every row, but only the widget made visible for
					// that row can receive the event.
					holder.iv_right_image.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							Intent intent = new Intent(HomeWindowActivity1.this, ImageDetailActivity.class);
							intent.putExtra("isshowdelete", false);
							intent.putExtra("imageindex", 0);
							intent.putExtra("imagepath", itemListEntities.get(position).getInitialPhotoPath());
							HomeWindowActivity1.this.startActivity(intent);
						}
					});
					final ViewHolder checkHolder = holder;
					holder.cb_finish.setOnCheckedChangeListener(new OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
							// The checkbox state is written as "1" or "0" and saved at once, so it
							// persists even if the sheet is closed without confirming.
							itemListEntities.get(position).setTrackingStatus(checkHolder.cb_finish.isChecked()?"1":"0");
							DataAccess.Update(HomeWindowActivity1.this,itemListEntities.get(position));
						}
					});
					holder.et_remark.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(final View view) {
							// The remark is not edited inline: a click opens a dialog prefilled
							// with the current remark. On OK the entity is saved and the list is
							// redrawn to show the new text.
							final EditText et = new EditText(HomeWindowActivity1.this);
							et.setHint("请输入描述");
							et.setText(itemListEntities.get(position).getRemark());
							new AlertDialog.Builder(HomeWindowActivity1.this).setTitle("请输入描述").setView(et)
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialogInterface, int i) {
											itemListEntities.get(position).setRemark(et.getText().toString());
											DataAccess.Update(HomeWindowActivity1.this,itemListEntities.get(position));
											notifyDataSetChanged();
										}
									}).setNegativeButton("取消", null).show();
						}
					});
					return view;
				}
				class ViewHolder {
					TextView tv_tracking_title;
					TextView tv_bottom_text;
					ImageView iv_right_image;
					EditText et_remark;
					CheckBox cb_finish;
				}
			});
			((ViewPager) container).addView(view, 0);
			return view;
		}

		/**
		 * Pages are added at index 0 in instantiateItem and removed here, so only the pages the
		 * pager keeps alive stay attached.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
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
		public void restoreState(Parcelable state, ClassLoader loader) {
			super.restoreState(state, loader);
		}

		@Override
		public int getCount() {
			return itemListEntities.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0.equals(arg1);
		}
	}
	
/**
 * Builds an XML confirmation for every item of the given check, read fresh from the database, and
 * writes it to a timestamped file under the store's NvmIssueTracking path. It then zips that file
 * and saves an upload task. When the "isChecked" preference is "ON", it also opens the upload task
 * screen for the new task.
 */
private void sendData(String trackingCheckId){
		
		if(issueZoneCameraDao == null){
			issueZoneCameraDao = new IssueZoneCameraDao(HomeWindowActivity1.this);
		}
		List<NvmIstIssueTrackingItemListEntity> t = issueZoneCameraDao.getNvmIssuTrackingItems(trackingCheckId);
		// One confirmation time is taken for the whole batch, so every item carries the same
		// ConfrimTime.
		String currentDate = DateTool.format(new Date());
		String xml = "";
		xml += "<root>\r\n";
		xml += "<NvmIstIssuePhotoTrackings>\r\n";
		// An empty item list still produces a root holding an empty NvmIstIssuePhotoTrackings
		// element.
		for (int i = 0;i < t.size();i++) {
			NvmIstIssueTrackingItemListEntity entity = t.get(i);
	// The confirming user is the current user id, the same for every item.
	String currentResultPerson = app.getUid();
		// 备注为用户输入，需转义后再写入XML
		String remark = entity.getRemark() == null ? null : TextUtils.htmlEncode(entity.getRemark());
		xml += "<NvmIstIssuePhotoTracking>\r\n";
		xml += "<IstIssuePhotoListId>"+ entity.getIstIssuePhotoListId() + "</IstIssuePhotoListId>\r\n";
		xml += "<ConfrimUser>"+ currentResultPerson + "</ConfrimUser>\r\n";
		xml += "<ConfrimTime>"+ currentDate + "</ConfrimTime>\r\n";
		xml += "<ConfrimComment>"+ remark + "</ConfrimComment>\r\n";
		// A null or empty tracking status is sent as "0"; any other value is sent unchanged, so
		// "1" stays "1".
		xml += "<ConfirmResult>"+ (entity.getTrackingStatus()!=null?(entity.getTrackingStatus().equals("")?"0":entity.getTrackingStatus()):"0") + "</ConfirmResult>\r\n";
			xml += "</NvmIstIssuePhotoTracking>\r\n";
			
		}
		xml += "</NvmIstIssuePhotoTrackings>\r\n";
		xml += "</root>";
		List<String> fileList = new ArrayList<>();
		
		// 创建压缩文件需要的东西	
		java.util.Date date = new java.util.Date();
		// The fourteen-digit timestamp, from year down to seconds, names the XML file, the zip and
		// the xmlName parameter.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String xmlFileName = formatter.format(date);
		// Upload parameters: the account, a fixed "CN" language, the file type, the XML text
		// itself and its base name.
		HashMap<String, String> par = new HashMap<String, String>();	
		par.put("account", AdidasApp.getInstance().getAccount());
		par.put("language", "CN");
		par.put("fileType", "IssueTrackingConfirm");
		par.put("xml", xml);
		par.put("xmlName",xmlFileName);
		String storecode = app.getCurrStorePO().getStoreCode();
		String filePath = PathUtil.GetFilePath(storecode,"NvmIssueTracking") + File.separator + xmlFileName;
		String fileZipPath = PathUtil.GetFilePath(storecode,"NvmIssueTracking") +File.separator + xmlFileName + ".zip";
		// The XML is written as xmlFileName.xml through filePath, and the path of the returned
		// file is the only entry added to the zip.
		String path = FileUtil.writeText(xml, filePath, xmlFileName + ".xml").getPath();
		fileList.add(path);
		// A zipping failure is printed and stops here: nothing is queued and the plain file is
		// kept.
		try {
			ZipUtil.zipFolder(fileList, fileZipPath);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// filePath is deleted only after a successful zip, which leaves the zip as the upload
		// payload.
		FileUtil.delete(new File(filePath));
		// 创建upload对象，并上传文件
		List<File> fileListTemp = new ArrayList<File>();
		fileListTemp.add(new File(fileZipPath));
		// saveToTask stores the upload and returns its task title, which is handed to the upload
		// screen when that screen is opened.
		UploadDataDomain domain = new UploadDataDomain("IssueTrackingConfirm", fileListTemp, par);
		String taskTitle = domain.saveToTask(this);
		SharedPreferences sp = getSharedPreferences("isChecked", MODE_PRIVATE);
		String isChecked = sp.getString("isChecked", "OFF");
		// The preference defaults to "OFF" when unset; in that case the task is saved and no
		// screen opens.
		if (isChecked.equals("ON")) {
			Intent intent = new Intent();
			intent.putExtra("taskTitle", taskTitle);
			intent.setClass(this, UploadTask.class);
			startActivity(intent);
		}

}
}
