/*
 * Shows a searchable list of stores near the device and lets the user pick one to check in at.
 * Each resume rebuilds the row list and calls GetAllStore, which posts the saved location to the
 * server. The reply is parsed into stores, then showallstore filters it and rebuilds list, the row
 * maps that the adapter draws. Typing a store code reveals the search button, whose handler calls
 * GetInputStore to replace both stores and list with the matching hits. A tap posts the row's
 * store code to a permission check; on a true reply setCurrStore copies the stores entry at the
 * same position into the shared current-store object, and SignInActivity opens. All three requests
 * run on OkHttp's background thread, decrypt any body that is not a JSON object, and post their UI
 * work back with runOnUiThread.
 */
package com.lorvidex.proj.view.home;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.StoreEntity;
import com.lorvidex.main.R;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.Constant;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends ListActivity {
	
	private static final String TAG_CustomerHome = "HomeActivity";	//TAG
	private Button btPicSearch;
	/**
	 * Row maps for the adapter, keyed StoreCode, CounterName, CounterAddr, CodeName and
	 * IsCampaign; row i is built from stores entry i, so the two lists are always rebuilt
	 * together.
	 */
	private List<HashMap<String, Object>> list;
	StoreAdapter listItemAdapter;
	/**
	 * Parsed stores in list order; setCurrStore indexes it by the tapped position, so it must stay
	 * aligned with list.
	 */
	List<StoreEntity> stores = null;
	/**
	 * Hits of the latest code search, deduplicated and filtered before they are copied into
	 * stores.
	 */
	List<StoreEntity> storessearch = null;
	StoreEntity store = null;
	/**
	 * Current-store object held by the application; created in onResume if absent and filled by
	 * setCurrStore.
	 */
	private CurrStorePO currStorePO = null;
	private Context ctx = null;
	private EditText counterCodeET = null;
	private AdidasApp app = null;
	private List<Button> btns = new ArrayList<Button>();
	/**
	 * Progress dialog of the latest request; each request replaces it, and its callbacks dismiss
	 * whatever dialog the field holds when they run.
	 */
	private TransparentDialog processInfo = null;
	/**
	 * Values of the tapped row, copied at tap time so the later permission reply can pass them to
	 * SignInActivity.
	 */
	private String StoreCode = "", CounterName = "", CounterAddr = "", CodeName = "";
	/**
	 * Tapped position, kept for the reply callback to pass to setCurrStore.
	 */
	private int arg = 0;

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.ctx = this;
		//在onCreate()或onStart()方法中加入代码，使应用程序一运行马上呈现新的语言内容界面
		Configuration  config = new Configuration(); 
		config.locale = AdidasApp.getInstance().getLanguage();
		// The locale must be set on the base context's resources before setContentView below, so
		// the layout inflates with strings in the chosen language.
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics()); 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Only the layout is set here; the views are looked up and the list is loaded in onResume,
		// so both are refreshed on every return to this screen.
		setContentView(R.layout.store_list);
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {

		// The row values are read from list now, because the permission reply arrives later and
		// uses these copies together with arg.
		this.arg = position;
		StoreCode = list.get(position).get("StoreCode").toString();
		CounterName = list.get(position).get("CounterName").toString();
		CounterAddr = list.get(position).get("CounterAddr").toString();
		CodeName = list.get(position).get("StoreCode").toString() + " " + list.get(position).get("CounterName").toString();
		System.out.println("UserTypeHome:"+AdidasApp.getInstance().getUserType());
		processInfo = new TransparentDialog(HomeActivity.this);
		processInfo.initProgressDialog();
		processInfo.progressDialog.setCancelable(true);
		// The form posts the logged-in account and the tapped store code to the check-in
		// permission endpoint.
		FormBody.Builder formBodyBuilder = new FormBody.Builder();

		FormBody formBody = formBodyBuilder
				.add("account", app.getAccount())
				.add("storeCode", list.get(position).get("StoreCode").toString()).build();
		Request request = new Request.Builder().url(HttpUtil.host("https://store-visit.example/")+HttpUtil.StoreCanCheckInUrl).post(formBody).addHeader("Content-Type", "application/x-www-form-urlencoded").build();
		OkHttpClient client = new OkHttpClient();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// A network failure only closes the dialog; no message is shown and no screen
				// opens.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//结束进度条信息框
						if(processInfo != null){
							processInfo.progressDialog.dismiss();
						}
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The body is read on OkHttp's background thread; only the UI work below is posted
				// to the main thread.
				byte buf[] = response.body().bytes();
				// 不是JSON时按加密数据解密
				String ret = new String(buf);
				try {
					// This parse only probes the format: a body that is not a JSON object, such as
					// a bare true or false, throws and is passed to decrypt instead.
					JSONObject jsonObject = new JSONObject(ret);

				} catch (Exception e) {
					ret = new AES128Utils(AdidasApp.getInstance().getAccount()).decrypt(ret);
				}
				final String retStr = ret;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//结束进度条信息框
						if(processInfo != null){
							processInfo.progressDialog.dismiss();
						}
						if(retStr != null){
							// Only the trimmed strings true and false are handled; any other reply
							// just closes the dialog.
							if(retStr.trim().equals("true")){	//有签入权限,继续向下执行
								//设置当前选中的店铺
								if(setCurrStore(arg)){ //更新店铺选择情况成功
									Intent signIn = new Intent(HomeActivity.this,SignInActivity.class);
									if(list != null){
										Bundle bundle = new Bundle();
										bundle.putString("StoreCode", StoreCode);   			//店铺编号
										bundle.putString("CounterName", CounterName);			//店铺名称
										bundle.putString("CounterAddr", CounterAddr);			//店铺地址
										bundle.putString("CodeName", CodeName);				//LIST显示：店铺编号、空格、店铺名称
										signIn.putExtras(bundle);
										startActivity(signIn);
									}
								}else{
									Toast.makeText(ctx, "啊哦！请重新刷新店铺！", Toast.LENGTH_SHORT).show();
								}
							}else if(retStr.trim().equals("false")){	//没有签入权限
								Toast.makeText(ctx, "您没有该店铺的签入权限" , Toast.LENGTH_SHORT).show();
							}
						}
					}
				});

			}
		});
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Analytics session pause, paired with the call in onResume.
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		//调用标题栏
		titleBar();
		// The views are looked up again and the search field is reset on every resume, so a
		// returning user starts with an empty query and a hidden search button.
		counterCodeET = (EditText)findViewById(R.id.CounterCode);
		btPicSearch = (Button) findViewById(R.id.BtnCustomerPic);
		btPicSearch.setVisibility(View.GONE);
		counterCodeET.setText("");
		counterCodeET.setHint(getResources().getString(R.string.searchdianpu));
		counterCodeET.setCompoundDrawablesWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.find_pic),null,null,null);
		
		DisplayMetrics metrics = new DisplayMetrics();   
		 getWindowManager().getDefaultDisplay().getMetrics(metrics);   
		// app is assigned here, before any tap or search handler that reads the account from it
		// can run.
		app = (AdidasApp)getApplication();
		app.getUid();
		counterCodeET.addTextChangedListener(textWatcher);
		currStorePO = app.getCurrStorePO();
		// The shared current-store object is created on first use, so setCurrStore always has one
		// to fill.
		if(currStorePO == null ){
			currStorePO = new CurrStorePO();
			app.setCurrStorePO(currStorePO);
		}
			// A fresh empty list and adapter are set before GetAllStore, so the screen shows no
			// rows while the request is pending.
			list = new ArrayList<HashMap<String,Object>>();
			listItemAdapter = new StoreAdapter();
			//设置适配器
			setListAdapter(listItemAdapter);
			GetAllStore();	//查看所有店铺
		
			//输入门店号，查询键
			btPicSearch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//隐藏键盘
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					// An empty field shows a prompt and turns the hint red in 12 sp text;
					// otherwise the search runs only when the network is available.
					if(PageUtil.isEmpty(counterCodeET)){
						PageUtil.Confirm(ctx, getString(R.string.plsInputStoreCode));
						if(counterCodeET != null){
							counterCodeET.setHint(getString(R.string.plsInputStoreCode));
							counterCodeET.setHintTextColor(Color.RED);
							counterCodeET.setTextSize(12);
						}
					}else{
						if(HttpUtil.isNetworkAvailable(ctx)){
							GetInputStore();
						}else{
							PageUtil.inform(ctx, getString(R.string.openNetWork));
						}
					}
				}
			});
	}

	/**
	 * Shows the search button and drops the magnifier icon while the field has text; clearing the
	 * field reverses both.
	 */
	private TextWatcher textWatcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
			
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			if (!counterCodeET.getText().toString().equals("")) {
				btPicSearch.setVisibility(View.VISIBLE);
				counterCodeET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}else {
				btPicSearch.setVisibility(View.GONE);
				counterCodeET.setCompoundDrawablesWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.find_pic), null, null, null);
			}
		}
	};
	
	/**
	 * 设置选择的店铺
	 * @return
	 */
	private boolean setCurrStore(int pos){
		StoreEntity store;
		// Returns false when there is no parsed store, which the tap handler reports with a
		// refresh prompt; otherwise it fills the shared object from stores at pos and hands it
		// back to the application.
		if((stores==null)||(stores.size()==0)) {
			return false;
		}
		store = stores.get(pos);
		// User, method code and status are set even if the entry is null; only the store fields
		// depend on the entry.
		currStorePO.setOperateUser(app.getUid());
		currStorePO.setSelectStoreMethod(2);
		currStorePO.setStatus(1);
		if(store!=null){
			currStorePO.setChecked(store.getStoreStatus());
			currStorePO.setStoreCode(store.getStoreCode());
			currStorePO.setStoreName(store.getStoreName());
			currStorePO.setStoreAddress(store.getStoreAddress());
			currStorePO.setStoreTel(store.getStoreTel());
		}
		app.setCurrStorePO(currStorePO);
		return true;
	}
	
	/**
	 * 退出应用
	 */
	private long exitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled only on its first, non-repeat event. A second press within 2000 ms of
		// the first finishes the activity and ends the process; a later press just shows the hint
		// again. Only the back key is consumed; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// exitTime starts at 0, so the first press always lands here. For a press at time t,
			// the hint shows and exitTime becomes t; a press at t+1500 then exits, while one at
			// t+2500 shows the hint again.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				PageUtil.DisplayToast(this, R.string.mes_exitonce);
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
		}
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
		
	public void titleBar(){
		TextView tv = (TextView)findViewById(R.id.top_title_back);
		// Both title bar buttons are hidden on every resume.
		tv.setVisibility(View.INVISIBLE);
		tv = (TextView)findViewById(R.id.top_title_right_btn);
		tv.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Searches by the typed store code and replaces stores and list with the hits; called only
	 * from the search button, after the empty-field and network checks.
	 */
	private void GetInputStore(){
		store = new StoreEntity();
		processInfo = new TransparentDialog(HomeActivity.this);
		processInfo.initProgressDialog();
		processInfo.progressDialog.setCancelable(true);
		PageUtil.disableBtn(btns);

		FormBody.Builder formBodyBuilder = new FormBody.Builder();
		FormBody formBody = formBodyBuilder
				.add("storeCode", counterCodeET.getText().toString())
				.add("account", app.getAccount())
				.add("language", "CN")
				.build();
		Request request = new Request.Builder().url(HttpUtil.host("https://store-visit.example/")+HttpUtil.HttpCheckStoreUrl).post(formBody).addHeader("Content-Type", "application/x-www-form-urlencoded").build();
		OkHttpClient client = new OkHttpClient();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//结束进度条信息框
						if(processInfo != null){
							processInfo.progressDialog.dismiss();
						}
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				byte  buf[] = response.body().bytes();
				// 不是JSON时按加密数据解密
				String ret = new String(buf);

				try {
					JSONObject jsonObject = new JSONObject(ret);

				} catch (Exception e) {
					// A JSON array reply also fails the object parse above, so it always goes
					// through decrypt before the array parse below.
					ret = new AES128Utils(AdidasApp.getInstance().getAccount()).decrypt(ret);
				}

				final String retStr = ret;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//结束进度条信息框
						if(processInfo != null){
							processInfo.progressDialog.dismiss();
						}
						List<HashMap<String, Object>> l = new ArrayList<HashMap<String,Object>>();
						// storessearch is replaced before parsing, so a failed parse leaves it
						// empty while list and stores keep their previous rows.
						storessearch = new ArrayList<StoreEntity>();
						try {
							// A body that is not a JSON array throws here, and the outer catch
							// leaves the screen unchanged.
							JSONArray array = new JSONArray(retStr);
							if((retStr!=null)&&(!retStr.equals(""))&&(array.length()!=0)){
								int count = array.length();
								System.out.println("首页查找返回的数据："+retStr+"length:"+array.length());
								//去除重复的店铺
								HashMap<String,StoreEntity> map = new HashMap<String, StoreEntity>();
								// Each entry must carry every key read with get, because org.json
								// throws when a key is absent and the catch then abandons the
								// whole update. IsCampaign alone is optional, because it is
								// checked with has first.
								for (int i=0;i<count;i++) {
									JSONObject json = (JSONObject) array.get(i);
									store = new StoreEntity();
									// The result flag is kept only when CheckFlag equals the
									// string 1; any other value leaves it null, and the filter
									// below removes that entry. For example, flags 1, 0, 1 keep
									// the first and third stores.
									if((json.get("CheckFlag") != null)&&(json.get("CheckFlag").equals("1"))){
										store.setResFlag(json.get("CheckFlag").toString());
									}
									if(json.get("StoreCode") != null){
										store.setStoreCode(json.get("StoreCode").toString());
									}
									if(json.get("StoreName") != null){
										store.setStoreName(json.get("StoreName").toString());
									}
									if(json.get("StoreAddress") != null){
										store.setStoreAddress(json.get("StoreAddress").toString());
									}
									if(json.get("StorePhone") != null){
										store.setStoreTel(json.get("StorePhone").toString());
									}
									if(json.get("StoreStatus") != null){
										store.setStoreStatus(json.get("StoreStatus").toString());
									}
									if (json.has("IsCampaign") && json.getString("IsCampaign") != null) {
										store.setIsCampaign(json.getString("IsCampaign"));
									}
									if(store.getStoreCode() != null){
										// Duplicates by store code keep the first occurrence:
										// codes A, B, A yield A and B in that order.
										if(!map.containsKey(store.getStoreCode())){
											storessearch.add(store);
											map.put(store.getStoreCode(), store);
										}
									}
								}
								if(storessearch!=null&&(storessearch.size()>0)){
									Iterator<StoreEntity> it = storessearch.iterator();
									while(it.hasNext()){
										StoreEntity s = it.next();
										//没有标志或标志为出错的数据,移除
										if((s == null)||(s.getResFlag()==null)||s.getResFlag().equals(Constant.RES_FALG_ERROR)){
											it.remove();
											continue;
										}
									}
									// stores holds the listed hits, so tap positions point into them.
									if(stores != null){
										stores.clear();
										stores.addAll(storessearch);
									}
									if(storessearch.size() == 0){
										sendLbsErrorInfo();
									}
										// Rows are built in storessearch order, which is also the
										// new order of stores, so a tapped position picks the same
										// store in both lists.
										l.clear();
										for(StoreEntity s : storessearch) {
											HashMap<String, Object> map1 = new HashMap<String, Object>();
											map1.put("StoreCode", s.getStoreCode());
											String storeName = s.getStoreName();
											map1.put("IsCampaign", s.getIsCampaign());
											map1.put("CounterName",storeName);                                                //店铺名称
											map1.put("CounterAddr", s.getStoreAddress());    //店铺地址
											map1.put("CodeName",s.getStoreCode() + " " + storeName);    //LIST显示：店铺编号、空格、店铺名称
											l.add(map1);
										}
									if(list != null){
										list.clear();
										list.addAll(l);
										// A new adapter is set rather than notifying the old one;
										// the ListView then reads the refilled list from it.
										listItemAdapter = new StoreAdapter();
										//设置适配器
										setListAdapter(listItemAdapter);
									}
								}
							}else{
								// An array with no entries clears the list so that no rows show;
								// stores keeps its previous content.
								l.clear();
								if(list != null){
									list.clear();
									list.addAll(l);
									listItemAdapter = new StoreAdapter();
									//设置适配器
									setListAdapter(listItemAdapter);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

			}
		});
	}

	/**
	 * Loads the stores near the saved location; it shows only a message when the network is down
	 * or no location is stored.
	 */
	private void GetAllStore(){

		if(!HttpUtil.isNetworkAvailable(this)){
			PageUtil.inform(ctx, getString(R.string.openNetWork));
			return;
		}
		// stores is reset before the location check, so it is empty but not null even when no
		// request is sent.
		stores = new ArrayList<StoreEntity>();
		// 获取高德坐标
		String locationX = AdidasApp.getInstance().getLocationX();
		String locationY = AdidasApp.getInstance().getLocationY();
		System.out.println("登陆界面的高德坐标："+locationX+"  "+locationY);
		Log.i("LoginActivity", "ResponseOnClickLogin()登陆界面的高德坐标："+locationX+"  "+locationY);
		// Both coordinates must be non-null; otherwise only a message is shown and the list stays
		// empty.
		if (locationX != null && locationY != null) {
			processInfo = new TransparentDialog(HomeActivity.this);
			processInfo.initProgressDialog();
			processInfo.progressDialog.setCancelable(true);
			//提交店铺，返回所有的店铺
			FormBody.Builder formBodyBuilder = new FormBody.Builder();
			// The cell coordinates are sent as -1, and the saved location fills the other
			// coordinate fields.
			FormBody formBody = formBodyBuilder
					.add("CellLbsX", "-1")
					.add("CellLbsY", "-1")
					.add("locationX", locationY)
					.add("locationY", locationX)
					.add("BaiduLbsX", locationY)
					.add("BaiduLbsY", locationX)
					.add("language", "CN")
					.add("osType", "ANDROIDCOMMON")
					.add("account", app.getAccount())
					.build();
			Request request = new Request.Builder().url(HttpUtil.host("https://store-visit.example/")+HttpUtil.newHttpFindNearStoreListUrl).post(formBody).addHeader("Content-Type", "application/x-www-form-urlencoded").build();
			OkHttpClient client = new OkHttpClient();
			client.newCall(request).enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							//结束进度条信息框
							if(processInfo != null){
								processInfo.progressDialog.dismiss();
							}
						}
					});
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					byte buf[] = response.body().bytes();
					// 不是JSON时按加密数据解密
					String ret = new String(buf);
					try {
						JSONObject jsonObject = new JSONObject(ret);
					} catch (Exception e) {
						// Array replies fail the object parse above, so they always pass through
						// decrypt before the array parse below.
						ret = new AES128Utils(AdidasApp.getInstance().getAccount()).decrypt(ret);
					}
					final String retStr = ret;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							//结束进度条信息框
							if(processInfo != null){
								processInfo.progressDialog.dismiss();
							}
							// An empty reply adds one placeholder with flag 0 and an info text;
							// showallstore keeps it or drops it depending on
							// Constant.RES_FALG_ERROR.
							StoreEntity store = null;
							if((retStr!=null)&&!retStr.equals("")){
								JSONArray array;
								try {
									array = new JSONArray(retStr);
									int count = array.length();
									//去除重复的店铺
									HashMap<String,StoreEntity> map = new HashMap<String, StoreEntity>();
									for (int i=0;i<count;i++) {
										JSONObject json = (JSONObject) array.get(i);
										store = new StoreEntity();
										// Unlike the search, CheckFlag is copied whatever its
										// value; a missing key still throws and ends the parsing.
										if(json.get("CheckFlag") != null){
											store.setResFlag(json.get("CheckFlag").toString());
										}
										if(json.get("StoreCode") != null){
											store.setStoreCode(json.get("StoreCode").toString());
										}
										if(json.get("StoreName") != null){
											store.setStoreName(json.get("StoreName").toString());
										}
										if(json.get("StoreAddress") != null){
											store.setStoreAddress(json.get("StoreAddress").toString());
										}
										if(json.get("StorePhone") != null){
											store.setStoreTel(json.get("StorePhone").toString());
										}
										if(json.get("StoreStatus") != null){
											store.setStoreStatus(json.get("StoreStatus").toString());
										}
										if(store.getStoreCode() != null){
											// As in the search, duplicate store codes keep only
											// their first occurrence.
											if(!map.containsKey(store.getStoreCode())){
												stores.add(store);
												map.put(store.getStoreCode(), store);
											}
										}
									}
								} catch (JSONException e) {
									// A parse error keeps the stores added before it, and
									// showallstore still runs on them.
									e.printStackTrace();
								}
							}else{
								//没有取到店铺数据
								store = new StoreEntity();
								store.setResFlag("0");	//标志0：表示返回出错了
								store.setResInfo("没取到数据");
								stores.add(store);
							}
							//展示所有店铺
							showallstore();
						}
					});

				}
			});
		}else{
			PageUtil.DisplayToast(HomeActivity.this, R.string.mes_notjinweidu);
		}
	}
	
	/**
	 * 将店铺数据显示在界面上
	 */
	private void showallstore(){
		try {
			// Drops entries without a flag or with the error flag, then rebuilds list from the
			// remaining stores in the same order, so row i and stores entry i stay the same store.
			if((stores!=null)&&(stores.size()>0)){
				Iterator<StoreEntity> it = stores.iterator();
				while(it.hasNext()){
					StoreEntity s = it.next();
					//没有标志或标志为出错的数据,移除
					if((s == null)||(s.getResFlag()==null)||s.getResFlag().equals(Constant.RES_FALG_ERROR)){
						it.remove();
						continue;
					}
				}
				if(stores.size() == 0){
					sendLbsErrorInfo();
				}
				if(list != null){
					list.clear();
				}
					for(StoreEntity s : stores) {
						HashMap<String, Object> map1 = new HashMap<String, Object>();
						map1.put("StoreCode", s.getStoreCode());
						map1.put("IsCampaign", s.getIsCampaign());
						String storeName = s.getStoreName();
						map1.put("CounterName",storeName);                                                //店铺名称
						map1.put("CounterAddr", s.getStoreAddress());    //店铺地址
						map1.put("CodeName",s.getStoreCode() + " " + storeName);    //LIST显示：店铺编号、空格、店铺名称
						list.add(map1);
					}
					// A new adapter makes the ListView reread list, which was refilled in place.
					listItemAdapter = new StoreAdapter();
					//设置适配器
					setListAdapter(listItemAdapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void sendLbsErrorInfo(){
	}

	/**
	 * Draws list with the holder pattern: recycled row views keep their looked-up TextViews in the
	 * view tag, so only the texts and the dot change per row.
	 */
	private class StoreAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			// The count is read from list on each call, so the adapter always reflects the list's
			// current content.
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HomeActivity.ViewHolder holder;
			if(convertView == null){
				holder = new HomeActivity.ViewHolder();
				convertView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.store_list_item, null);
				holder.StoreCode = (TextView)convertView.findViewById(R.id.StoreCode);
				holder.CounterName = (TextView)convertView.findViewById(R.id.CounterName);
				holder.CounterAddr = (TextView)convertView.findViewById(R.id.CounterAddr);
				holder.tv_red_pot = (TextView)convertView.findViewById(R.id.tv_red_pot);
				convertView.setTag(holder);
			}else{
				holder = (HomeActivity.ViewHolder) convertView.getTag();
			}
			try {
				holder.StoreCode.setText(list.get(position).get("CodeName").toString());
				holder.CounterAddr.setText(list.get(position).get("CounterAddr").toString());
				// The red dot shows only when IsCampaign equals Y; it is hidden explicitly
				// otherwise, because a recycled row may still be showing it.
				if (list.get(position).get("IsCampaign") != null && "Y".equals(list.get(position).get("IsCampaign").toString())) {
					holder.tv_red_pot.setVisibility(View.VISIBLE);
				} else {
					holder.tv_red_pot.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				// A failing row, such as one with a null address, keeps whatever text its recycled
				// view already had.
				e.printStackTrace();
			}
			return convertView;
		}

	}

	
	/**
	 * Holds one row's TextViews in its view tag so that getView skips the lookups for recycled
	 * rows.
	 */
	private final class ViewHolder{
			TextView StoreCode;
			TextView CounterName;
			TextView CounterAddr;
			TextView tv_red_pot;
	}
}
