/*
 * Shows a swipe-refreshable list of case headers loaded from a server and filtered by a status tab
 * code. From a row, the user can open a detail screen or send return-shipping details. updateData
 * maps the caller's tab index to a filter code kept in mytag, posts it with the session token to
 * GetCaseHeader, and on a 200 reply refills datalist from the array stored under that code;
 * onRefresh repeats the same request with an empty filter. A reply that does not parse as JSON is
 * decrypted, with the user account as key, before parsing, and code 700 clears the stored token
 * and leaves the tab screen. The adapter and item click listener are built once, on the first
 * successful load, and the activity field set by updateData is used by every later callback, so
 * updateData must run before a swipe or a shipping submission.
 */
package com.lorvidex.defective;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.indicator.HomePagerScrollerActivity;
import com.lorvidex.main.R;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目清单界面
 * 
 */
public class ProductListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
	/**
	 * Refilled in place by each successful load rather than replaced, so the adapter built on the
	 * first load keeps reading the same list object.
	 */
	private List<NoticeHeader> datalist;
	/**
	 * Built once, on the first 200 reply from either updateData or onRefresh; while it is null,
	 * the next successful load also installs the item click listener.
	 */
	private NoticeHeaderAdapter adapter;
	private ListView lv_productlist;
	/**
	 * Assigned only by updateData, on its first call, and never cleared afterwards.
	 */
	private Activity activity;//必须设置，不然更新时无法调用更新UI线程
	/**
	 * Progress dialog of the latest request; updateData and submitExpress each replace it, and
	 * every callback dismisses whichever one is current.
	 */
	private TransparentDialog processInfo;
	/**
	 * Server filter code; set by updateData's tab mapping and reused by onRefresh both as
	 * FilterType and as the key read from Msg.
	 */
	private int mytag;
    private SwipeRefreshLayout mSwipeLayout;

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView =  inflater.inflate(R.layout.fragment_defective_homelist, null);
		lv_productlist=(ListView) rootView.findViewById(R.id.lv_productlist);
		// A fresh list is made each time the view is created; the adapter is built on whatever
		// list is current at the first successful load.
		datalist=new ArrayList<ProductListFragment.NoticeHeader>();
		
		 mSwipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
	        // Set the on refresh listener for the SwipeRefreshLayout
			mSwipeLayout.setOnRefreshListener(this);
			// All four colors are the same, so the spinner stays one shade of green.
			mSwipeLayout.setColorSchemeResources(android.R.color.holo_green_light,
	        		android.R.color.holo_green_light,
	        		android.R.color.holo_green_light,
	                android.R.color.holo_green_light);
	        mSwipeLayout.setDistanceToTriggerSync(200);
	        mSwipeLayout.setSize(SwipeRefreshLayout.LARGE);
        
	        
		return rootView;
	}
	
	/**
	 * 根据状态值查询数据 
	 */
	public void updateData(String content, int tag, final Activity activity2,Boolean isrefresh){
		//如果刷新控件存在，且正在刷新则不再执行查询，防止快速操作而出现重复提交的情况
		if(mSwipeLayout!=null && mSwipeLayout.isRefreshing()){
			// mSwipeLayout is null until onCreateView has run, and then this guard is passed.
			// While a swipe refresh is running, a call here returns early and the refresh result
			// stands.
			return;
		}
		// Only the first Activity passed is kept; a later call with a different activity2 still
		// builds its dialog from activity2 but posts callbacks to the stored one.
		if (activity == null) {
			this.activity = activity2;
		}
		// Cached rows are reused when the list is non-empty and no refresh is asked for: the
		// adapter only redraws, no request is sent and mytag keeps its previous value. A null or
		// empty list fetches even without isrefresh.
		if((datalist!=null) && datalist.size()!=0 && !isrefresh)
		{
			adapter.notifyDataSetChanged();
		}			
		else{			
			// Tab index to filter code: 0, 1, 2 and 4 map to themselves, 3 to 5, 5 to 6 and 6 to
			// 7, so code 3 is never produced here. An index outside 0 to 6 leaves mytag at its
			// previous value, which starts at 0. Example: tag 5 sends FilterType "6" and later
			// reads the array under key "6".
			if(tag==0)
				mytag=0;//审批中
			if(tag==1)
				mytag=1;//待反馈
			if(tag==2)
				mytag=2;//待录入
			
			if(tag==3)
				mytag=5;//退货中
			
			if(tag==4)
				mytag=4;//已取消
			if(tag==5)
				mytag=6;//已寄回
			if(tag==6)
				mytag=7;//待评价
			
			processInfo=new TransparentDialog(activity2);
			processInfo.initProgressDialog();
			try{
				// FilterType is sent as a string built from mytag, e.g. "5" for mytag 5; Filter
				// carries the caller's text unchanged.
				JSONObject jsonobject = new JSONObject();
				jsonobject.put("Token", AdidasApp.getInstance().getToken());
				jsonobject.put("Filter", content);
				jsonobject.put("FilterType", mytag+"");
				
				RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, jsonobject.toString());
				Request request = new Request.Builder()
				.url(HttpUtil.host("https://portal.example/")+HttpUtil.defectiveServerUrl+"GetCaseHeader")
				.post(body)
				.addHeader("Accept", "application/json")
				.build();
				// A new client is built per request. Its cookie jar attaches the app-wide cookie
				// list to the request and discards any cookies the response sets, so this call
				// never changes the stored cookies.
				final OkHttpClient httpclient = new OkHttpClient.Builder()
				.cookieJar(new CookieJar() {
					@Override
					public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
						
					}

					@Override
					public List<Cookie> loadForRequest(HttpUrl url) {
						List<Cookie> cookies =AdidasApp.getInstance().getCookList();
						return cookies;
					}
				})
				.build();						
				Call call = httpclient.newCall(request);
				// enqueue runs the call on OkHttp's worker threads; the UI work below is posted to
				// the UI thread through the stored activity.
				call.enqueue(new Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
						// A network failure only closes the progress dialog; no message is shown
						// and the list stays as it was.
						activity.runOnUiThread(new Runnable(){
							@Override
							public void run() {
								if(processInfo!=null)
									processInfo.progressDialog.dismiss();
							}
						});
					}
					@Override
					public void onResponse(Call call,Response response) throws IOException {										
						// Only a 2xx status is read; any other status just dismisses the dialog
						// without a message.
						if(response.isSuccessful()){
							byte[] buf = response.body().bytes();  
							// new String(byte[]) decodes with the platform default charset.
							final String str = new  String(buf);    
							JSONObject json2 = null;
							// A body that parses as JSON is used directly. One that does not is
							// treated as ciphertext: it is decrypted with an AES128Utils keyed by
							// the user account and then parsed again.
							try{
								json2 = new JSONObject(str);
						     }catch(Exception e){
								String paramsString = new AES128Utils(AdidasApp.getInstance().getUserAccount()).decrypt(str);
								 try{                        	 
							            json2 = new JSONObject(paramsString);
							     }catch(Exception e1){
							    	  // 解密后仍不是JSON，按空结果处理
							     }
							}
							// Copied into a final local because the Runnable can only capture
							// effectively final variables, and json2 is reassigned above.
							final JSONObject finalJson = json2;
							try{
								activity.runOnUiThread(new Runnable(){
									@Override
									public void run() {
										try{
											if(processInfo!=null)
												processInfo.progressDialog.dismiss();
											// A body that failed both parses ends here once the
											// dialog is closed, and the list is left untouched.
											if(finalJson==null){
												return;
											}
											// A missing Code key throws JSONException, which the
											// outer catch of this Runnable only logs.
											if (finalJson.getString("Code").equals("200")){
												if(datalist==null){
													datalist=new ArrayList<ProductListFragment.NoticeHeader>();
												}else{
													// Cleared rather than replaced so the adapter, which
													// holds this same list, sees the new rows once
													// notified.
													datalist.clear();
												}
												// On success Msg is a JSON object in string form,
												// keyed by filter code; only the array under the
												// current mytag is read. If that key is missing, the
												// list stays empty after the clear above.
												JSONObject jsonbase=new JSONObject(finalJson.getString("Msg"));
												if(jsonbase.has(mytag+"")){
													JSONArray jsonArray=new JSONArray(jsonbase.getString(mytag+""));
													for(int i=0;i<jsonArray.length();i++){
														JSONObject jsonObject2=jsonArray.getJSONObject(i);
														NoticeHeader noticeHeader=new NoticeHeader();
														// Each field is read in order, and a missing key
														// aborts the rest of that row. A row that stops
														// before CaseStatus is set is skipped; otherwise the
														// half-filled header is still added, so a later
														// field such as IsShow can be null.
														try{
	//														没有该KEY抛出异常,跳过
															String artilceNo=jsonObject2.getString("ArtilceNo");
															noticeHeader.setArtilceNo(artilceNo);
															String caseNumber=jsonObject2.getString("CaseNumber");
															noticeHeader.setCaseNumber(caseNumber);
															String casePicture=jsonObject2.getString("CasePicture");
															noticeHeader.setCasePicture(casePicture);
															String caseStatus=jsonObject2.getString("CaseStatus");
															noticeHeader.setCaseStatus(caseStatus);
															String closeDate=jsonObject2.getString("CloseDate");
															noticeHeader.setCloseDate(closeDate);
															String salesDate=jsonObject2.getString("SalesDate");
															noticeHeader.setSalesDate(salesDate);
															String submitDate=jsonObject2.getString("SubmitDate");
															noticeHeader.setSubmitDate(submitDate);
															String isnew=jsonObject2.getString("IsNew");
															noticeHeader.setIsNew(isnew);
															String isReturn=jsonObject2.getString("IsReturn");
															noticeHeader.setIsReturn(isReturn);
//															是否显示已处理完成的案例
															String isShow=jsonObject2.getString("IsShow");
															noticeHeader.setIsShow(isShow);
														}
														catch(Exception ex){
															ex.printStackTrace();
															// Dropping rows without CaseStatus is what lets the
															// click handler call getCaseStatus().equals without
															// a null check. CasePicture, read earlier in the
															// row, is likewise set on every kept row, which
															// getView relies on.
															if(noticeHeader.getCaseStatus()==null)
																continue;
														}
														datalist.add(noticeHeader);
													}
												}
												// Later loads from either method only notify the
												// adapter, so the click rules of whichever method
												// loads first stay in effect for this adapter.
												if(adapter==null){ //首次进入时
													adapter=new NoticeHeaderAdapter(activity,datalist);
													lv_productlist.setAdapter(adapter);
													lv_productlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
														@Override
														public void onItemClick(AdapterView<?> parent, View view, int position,long id){
															// Guards against a tapped position beyond the
															// current list, since rows can be cleared and
															// refilled between drawing and tapping.
															if(datalist!=null && datalist.size()>position){
																final NoticeHeader noticeHeader=datalist.get(position);
																Intent intent=new Intent(activity,ProductDetailActivity.class);
																intent.putExtra("CaseNumber", noticeHeader.getCaseNumber());
																// Status "4" opens the detail screen in edit mode
																// with an image required. It also looks for a
																// locally saved draft with the same case number and,
																// when one is found, passes that draft's outer key
																// as folderstring.
																if(noticeHeader.getCaseStatus().equals("4")){
																	try{
																		intent.putExtra("isedit", true);//需要编辑
																		intent.putExtra("imageMust", true);//图片为必填项
																		List<HashMap<String, Object>> existdt = getAllHistoryData();
																		for(HashMap<String, Object> item : existdt){
																			for(Map.Entry<String, Object> temp : item.entrySet()){
																				HashMap<String, Object> value = (HashMap<String, Object>)temp.getValue();
																				// Every saved entry is scanned without stopping, so
																				// if several carry this case number the last one
																				// iterated wins. A missing CaseNumber is skipped; a
																				// value that is not a HashMap throws
																				// ClassCastException, which is caught below, and the
																				// intent is still started.
																				if(value.get("CaseNumber")!=null && noticeHeader.getCaseNumber().equals(value.get("CaseNumber").toString())){
																					intent.putExtra("folderstring", temp.getKey());
																				}
																			}
																		}
																	}catch(Exception ex){
																		ex.printStackTrace();
																	}
																}else{
																	intent.putExtra("isedit", false);//不需编辑
																}
																// CaseStatus is passed only for status "5" rows
																// whose IsShow is "Y". IsShow can be null when a
																// row's parse stopped after CaseStatus, hence the
																// null check.
																if(noticeHeader.getCaseStatus().equals("5") && noticeHeader.getIsShow()!=null && "Y".equals(noticeHeader.getIsShow())){
																	intent.putExtra("CaseStatus", noticeHeader.getCaseStatus());//案例已处理完成
																}
																startActivity(intent);
															}
														}
													});
												}else{
													adapter.notifyDataSetChanged();
												}
											}
											else{
												// Code 700 removes the saved token from the "login"
												// preferences, finishes the tab activity and shows
												// the server message on the login activity; any
												// other code shows Msg on this screen.
												if (finalJson.getString("Code").equals("700"))//Token有效期过期
												{
													// The activity field is used, as getActivity()
													// returns null once the fragment is detached.
													SharedPreferences sp=activity.getSharedPreferences("login", Context.MODE_PRIVATE);
													SharedPreferences.Editor edit=sp.edit();
													edit.remove("token");
													edit.commit();
													AdidasApp.getInstance().getTabActivity().finish();
													PageUtil.inform(AdidasApp.getInstance().getLoginActivity(),finalJson.getString("Msg"));
												}
												else{
													PageUtil.inform(activity,finalJson.getString("Msg"));
												}
											}
												
										}
									catch(Exception ex){
									      ex.printStackTrace();
										}
									}
								});
							}
							catch(Exception e){
								e.printStackTrace();
								activity.runOnUiThread(new Runnable(){
									@Override
									public void run() {
										if(processInfo!=null)
											processInfo.progressDialog.dismiss();
										PageUtil.inform(activity, "数据解析异常!");
									}
								});
							}
						}
						else{
							if(processInfo!=null)
								processInfo.progressDialog.dismiss();
						}
					}
					
				});
			}
			catch(JSONException e1){
				e1.printStackTrace();
			}							
		
		}
	}
	
	/**
	 * Called by the swipe layout when the user pulls down, and by submitExpress after a shipping
	 * submission. It reloads the current mytag without updateData's cache check or tag mapping and
	 * opens no new progress dialog. Each response or failure path turns the swipe spinner off.
	 */
	@Override
	public void onRefresh() {
		JSONObject jsonobject;
		try {
			jsonobject = new JSONObject();		
			jsonobject.put("Token", AdidasApp.getInstance().getToken());
			// The text given to updateData is not kept, so a refresh always lists the whole filter
			// code.
			jsonobject.put("Filter", "");
			jsonobject.put("FilterType", mytag+"");
			
			RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, jsonobject.toString());
			Request request = new Request.Builder()
			.url(HttpUtil.host("https://portal.example/")+HttpUtil.defectiveServerUrl+"GetCaseHeader")
			.post(body)
			.addHeader("Accept", "application/json")
			.build();
			final OkHttpClient httpclient = new OkHttpClient.Builder()
			.cookieJar(new CookieJar() {
				@Override
				public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
					
				}

				@Override
				public List<Cookie> loadForRequest(HttpUrl url) {
					List<Cookie> cookies =AdidasApp.getInstance().getCookList();
					return cookies;
				}
			})
			.build();
			
	
						
			Call call = httpclient.newCall(request);
			call.enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					// Failure also stops the spinner; otherwise it would keep spinning and
					// updateData would keep returning early on its refreshing guard.
					activity.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							if(processInfo!=null)
								processInfo.progressDialog.dismiss();
							mSwipeLayout.setRefreshing(false);
						}
					});
				}
				@Override
				public void onResponse(Call call,Response response) throws IOException {										
					if(response.isSuccessful()){
						byte[] buf = response.body().bytes();  
						final String str = new  String(buf);    
						JSONObject json2 = null;
						try{
							json2 = new JSONObject(str);
					     }catch(Exception e){
							String paramsString = new AES128Utils(AdidasApp.getInstance().getUserAccount()).decrypt(str);
							 try{                        	 
						            json2 = new JSONObject(paramsString);
						     }catch(Exception e1){
						    	  // 解密后仍不是JSON，按空结果处理
						     }
						}
						final JSONObject finalJson = json2;
						try{
							activity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									// Stopped before any parsing, so even a failed or empty body
									// ends the spinner.
									mSwipeLayout.setRefreshing(false);
									try{
										if(processInfo!=null)
											processInfo.progressDialog.dismiss();
										if(finalJson==null){
											return;
										}
										if (finalJson.getString("Code").equals("200")){
											if(datalist==null){
												datalist=new ArrayList<ProductListFragment.NoticeHeader>();
											}else{
												datalist.clear();
											}
											JSONObject jsonbase=new JSONObject(finalJson.getString("Msg"));
											if(jsonbase.has(mytag+"")){
												JSONArray jsonArray=new JSONArray(jsonbase.getString(mytag+""));
												for(int i=0;i<jsonArray.length();i++){
													JSONObject jsonObject2=jsonArray.getJSONObject(i);
													NoticeHeader noticeHeader=new NoticeHeader();
													// Unlike updateData, a missing key here is not
													// caught per row; the JSONException ends the whole
													// parse. Rows already added stay in datalist; an
													// existing adapter is notified, none is created.
													String artilceNo=jsonObject2.getString("ArtilceNo");
													noticeHeader.setArtilceNo(artilceNo);
													String caseNumber=jsonObject2.getString("CaseNumber");
													noticeHeader.setCaseNumber(caseNumber);
													String casePicture=jsonObject2.getString("CasePicture");
													noticeHeader.setCasePicture(casePicture);
													String caseStatus=jsonObject2.getString("CaseStatus");
													noticeHeader.setCaseStatus(caseStatus);
													String closeDate=jsonObject2.getString("CloseDate");
													noticeHeader.setCloseDate(closeDate);
													String salesDate=jsonObject2.getString("SalesDate");
													noticeHeader.setSalesDate(salesDate);
													String submitDate=jsonObject2.getString("SubmitDate");
													noticeHeader.setSubmitDate(submitDate);
													String isnew=jsonObject2.getString("IsNew");
													noticeHeader.setIsNew(isnew);
													String isshow=jsonObject2.getString("IsShow");
													noticeHeader.setIsShow(isshow);
													String isReturn=jsonObject2.getString("IsReturn");
													noticeHeader.setIsReturn(isReturn);
													datalist.add(noticeHeader);
												}
											}
											if(adapter==null){ //首次进入时
												adapter=new NoticeHeaderAdapter(activity,datalist);
												lv_productlist.setAdapter(adapter);
												lv_productlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
													@Override
													public void onItemClick(AdapterView<?> parent, View view, int position,long id){
														if(datalist!=null && datalist.size()>position){
															final NoticeHeader noticeHeader=datalist.get(position);
															Intent intent=new Intent(activity,ProductDetailActivity.class);
															intent.putExtra("CaseNumber", noticeHeader.getCaseNumber());
															if(noticeHeader.getCaseStatus().equals("4")){
																try{
																	intent.putExtra("isedit", true);//需要编辑
																	intent.putExtra("imageMust", true);//图片为必填项
																	List<HashMap<String, Object>> existdt = getAllHistoryData();
																	for(HashMap<String, Object> item : existdt){
																		for(Map.Entry<String, Object> temp : item.entrySet()){
																			HashMap<String, Object> value = (HashMap<String, Object>)temp.getValue();
																			if(value.get("CaseNumber")!=null && noticeHeader.getCaseNumber().equals(value.get("CaseNumber").toString())){
																				intent.putExtra("folderstring", temp.getKey());
																			}
																		}
																	}
																}catch(Exception ex){
																	ex.printStackTrace();
																}
															}else{
																intent.putExtra("isedit", false);//不需编辑
															}
															// Here status "5" passes CaseStatus regardless of
															// IsShow, unlike updateData; this listener is in use
															// only when onRefresh built the adapter.
															if(noticeHeader.getCaseStatus().equals("5") ){
																intent.putExtra("CaseStatus", noticeHeader.getCaseStatus());
															}
															startActivity(intent);
														}
													}
												});
											}else{
												adapter.notifyDataSetChanged();
											}
										}
										else{
											if (finalJson.getString("Code").equals("700"))//Token有效期过期
											{
												SharedPreferences sp=activity.getSharedPreferences("login", Context.MODE_PRIVATE);
												SharedPreferences.Editor edit=sp.edit();
												edit.remove("token");
												edit.commit();
												AdidasApp.getInstance().getTabActivity().finish();
												PageUtil.inform(AdidasApp.getInstance().getLoginActivity(),finalJson.getString("Msg"));
											}
											else{
												PageUtil.inform(activity,finalJson.getString("Msg"));
											}
										}
											
									}
								catch(JSONException ex){
								      ex.printStackTrace();
								      if(adapter!=null)
								      	adapter.notifyDataSetChanged();
									}
								}
							});
						}
						catch(Exception e){
							e.printStackTrace();
							activity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mSwipeLayout.setRefreshing(false);
									if(processInfo!=null)
										processInfo.progressDialog.dismiss();
									PageUtil.inform(activity, "数据解析异常!");
								}
							});
						}
					}
					else{
						// A non-2xx status still goes through the UI thread here, since the swipe
						// layout must be changed there.
						activity.runOnUiThread(new Runnable(){
							@Override
							public void run() {
								mSwipeLayout.setRefreshing(false);
								if(processInfo!=null)
									processInfo.progressDialog.dismiss();
							}
						});
					}
				}
				
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	
	/**
	 * 获取保存的所有数据
	 */
	private List<HashMap<String, Object>> getAllHistoryData() {
		// Each list element is a one-entry map from a saved draft's key to that draft's fields as
		// a HashMap. CasePicture becomes a list of string maps, and the other fields stay as the
		// values JSONObject returns. Example: stored {"k1":{"CaseNumber":"A1"}} yields
		// [{k1={CaseNumber=A1}}].
		List<HashMap<String, Object>> listdata = new ArrayList<HashMap<String, Object>>();
		// Uses getActivity() rather than the activity field, so the fragment must be attached; it
		// is reached only from a row click.
		SharedPreferences sp = this.getActivity().getSharedPreferences("uploaddata", Context.MODE_PRIVATE);
		// Drafts are stored per user under the account name lowercased and trimmed, so " User1 "
		// and "user1" read the same entry.
		String jsondata = sp.getString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), "");
		// A missing entry gives the empty default and an empty list.
		if (!jsondata.equals("")) {
			try {
				JSONObject jsonObj = new JSONObject(jsondata);
				Iterator<String> billkeys = jsonObj.keys();
				while (billkeys.hasNext()) {
					String Temp = String.valueOf(billkeys.next());
					//1,单个的JSONObject
					JSONObject dtTemp = jsonObj.getJSONObject(Temp);
					HashMap<String, Object> map = new HashMap<String, Object>();
					//2,单个的JSONObject的key
					Iterator<String> dtkeys = dtTemp.keys();
					while (dtkeys.hasNext()) {
						String DtTemp = String.valueOf(dtkeys.next());
						// Each CasePicture element is an object whose values are cast to String. A
						// non-string value throws ClassCastException and, like any JSON error,
						// ends the whole read; the drafts already added are kept.
						if(DtTemp.equals("CasePicture")){
							List<HashMap<String, String>> imagelist=new ArrayList<HashMap<String,String>>();
							JSONArray imageArray=dtTemp.getJSONArray(DtTemp);
							for(int i=0;i<imageArray.length();i++){
								HashMap<String, String> hashMap=new HashMap<String, String>();
								JSONObject imageobject=imageArray.getJSONObject(i);
								Iterator<String> imagebillkeys = imageobject.keys();
								while(imagebillkeys.hasNext()){
									String imagePictureString=String.valueOf(imagebillkeys.next());
									hashMap.put(imagePictureString, (String)imageobject.get(imagePictureString));
								}
								imagelist.add(hashMap);
							}
							map.put(DtTemp, imagelist);
						}else{
							map.put(DtTemp, dtTemp.get(DtTemp));
						}
					}
					// Each draft is wrapped under its key so the caller still has that key, which
					// the click handler sends as folderstring.
					HashMap<String, Object> listvalue = new HashMap<String, Object>();
					listvalue.put(Temp, map);
					listdata.add(listvalue);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return listdata;
	}
	
	/**
	 * Caches a row's child views in the row's tag so recycled rows skip findViewById.
	 */
	private class ViewHolderNotice{
		private TextView tv_noticeno;
		private TextView tv_noticegoods;
		private TextView tv_noticedate;
		private TextView tv_noticesubmit;
		private TextView tv_back_express;
		private ImageView iv_goodimage;
		private LinearLayout ll_casebgview;
	}
	/**
	 * Keeps the list reference it is given rather than a copy, so it shows the in-place clear and
	 * refill done by the loads once notified.
	 */
	private class NoticeHeaderAdapter extends BaseAdapter{
		Context context;
		List<NoticeHeader> noticeHeaders;
		private LayoutInflater inflater;
		public NoticeHeaderAdapter(Context context,List<NoticeHeader> headers){
			this.context=context;
			this.noticeHeaders=headers;
		}
		@Override
		public int getCount() {
			return noticeHeaders.size();
		}

		@Override
		public Object getItem(int position) {
			return noticeHeaders.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			inflater=LayoutInflater.from(context);
			final NoticeHeader noticeHeader=noticeHeaders.get(position);
			ViewHolderNotice viewHolderNotice=null;
			// A null convertView means no recycled row is available, so a new row is inflated and
			// its views cached in a holder; otherwise the holder is taken from the tag.
			if(convertView==null){
				convertView=inflater.inflate(R.layout.item_defective_noticeheader, null);
				viewHolderNotice=new ViewHolderNotice();
				viewHolderNotice.tv_noticeno=(TextView) convertView.findViewById(R.id.tv_noticeno);
				viewHolderNotice.tv_noticegoods=(TextView) convertView.findViewById(R.id.tv_noticegoods);
				viewHolderNotice.tv_noticedate=(TextView) convertView.findViewById(R.id.tv_noticedate);
				viewHolderNotice.tv_noticesubmit=(TextView) convertView.findViewById(R.id.tv_noticesubmit);
				viewHolderNotice.iv_goodimage=(ImageView) convertView.findViewById(R.id.iv_goodimage);
				viewHolderNotice.ll_casebgview=(LinearLayout) convertView.findViewById(R.id.ll_casebgview);
				viewHolderNotice.tv_back_express=(TextView) convertView.findViewById(R.id.tv_back_express);
				convertView.setTag(viewHolderNotice);
			}else{
				viewHolderNotice=(ViewHolderNotice) convertView.getTag();
			}
			// Hidden first because a recycled row may still show the button from an earlier return
			// case; it is shown again below only when IsReturn is "Y".
			viewHolderNotice.tv_back_express.setVisibility(View.GONE);
			viewHolderNotice.tv_noticeno.setText("单号："+noticeHeader.getCaseNumber());
			viewHolderNotice.tv_noticegoods.setText("货号："+noticeHeader.getArtilceNo());
			viewHolderNotice.tv_noticedate.setText("购买日期："+noticeHeader.getSalesDate());
			viewHolderNotice.tv_noticesubmit.setText("提交时间："+noticeHeader.getSubmitDate());
			// An empty CasePicture shows the bundled logo. Otherwise the first two characters of
			// the path are dropped and the rest is appended to the host, e.g. "xx/img/1.jpg" loads
			// host plus "/img/1.jpg".
			if(!noticeHeader.getCasePicture().equals("")){
				ImageLoader.getInstance().displayImage(HttpUtil.host("https://portal.example/")+noticeHeader.getCasePicture().substring(2), viewHolderNotice.iv_goodimage);
			}else{
				viewHolderNotice.iv_goodimage.setImageDrawable(getResources().getDrawable(R.drawable.adidaslogo));
			}
			if(noticeHeader.getIsNew()!=null && noticeHeader.getIsNew().equals("1")){
				viewHolderNotice.ll_casebgview.setBackgroundResource(R.drawable.border_case_bg);
			}else{
				// Resource 0 removes any highlight drawable left on a recycled row before the
				// plain white color is set.
				viewHolderNotice.ll_casebgview.setBackgroundResource(0);
				viewHolderNotice.ll_casebgview.setBackgroundColor(Color.WHITE);
			}
			
			if(noticeHeader.getIsReturn()!=null && noticeHeader.getIsReturn().equals("Y")){
				viewHolderNotice.tv_back_express.setVisibility(View.VISIBLE);
			}
			
			// Rebound on every call so a recycled row's button opens the dialog for the case it
			// shows now, not for the case it was created with.
			viewHolderNotice.tv_back_express.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showCancelDialog(noticeHeader.getCaseNumber());
				}
			});
			return convertView;
		}
		
	}
	
	/**
	 * 退货寄回
	 */
	private void showCancelDialog(final String casenumber) {
		// Builds a sheet dialog asking for a carrier name and a tracking number for the given
		// case. Touching outside, the back key, the left text and the cancel icon each close it
		// without sending anything.
		final Dialog mBottomSheetDialog = new Dialog(activity, R.style.MaterialDialogSheet);
		mBottomSheetDialog.setCanceledOnTouchOutside(true);// 失去焦点是否消失
		mBottomSheetDialog.setCancelable(true);
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_cancel_reason, null);
		
		final EditText et_express_company=(EditText) view.findViewById(R.id.et_express_company);
		final EditText et_express_num=(EditText) view.findViewById(R.id.et_express_num);
		TextView tv_left_cacel=(TextView) view.findViewById(R.id.tv_left_cacel);
		tv_left_cacel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mBottomSheetDialog.dismiss();
			}
		});
		TextView tv_cancel_submit=(TextView) view.findViewById(R.id.tv_right_submit);
		tv_cancel_submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Empty or space-only input is refused with a toast; e.g. "   " becomes "" after
				// replace.
				if(et_express_company.getText().toString().equals("")||et_express_company.getText().toString().replace(" ", "").equals("")){
					Toast.makeText(activity, "请输入物流公司名称", Toast.LENGTH_SHORT).show();
					return;
				}
				if(et_express_num.getText().toString().equals("")||et_express_num.getText().toString().replace(" ", "").equals("")){
					Toast.makeText(activity, "请输入物流单号", Toast.LENGTH_SHORT).show();
					return;
				}
				// The carrier name may have at most 4 characters after trimming: " ABCD " passes
				// and "ABCDE" is refused.
				if(et_express_company.getText().toString().trim().length()>4){
					Toast.makeText(activity, "物流公司名称不能超过4位", Toast.LENGTH_SHORT).show();
					return;
				}
				// The dialog is dismissed before the request is sent, so the typed values are gone
				// if the request then fails; both values are sent trimmed.
				mBottomSheetDialog.dismiss();
				submitExpress(et_express_company.getText().toString().trim(),et_express_num.getText().toString().trim(),casenumber);
			}
		});
		
		ImageView iv_cancel=(ImageView) view.findViewById(R.id.iv_right_cancel);
		iv_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mBottomSheetDialog.dismiss();
			}
		});
		
		mBottomSheetDialog.setContentView(view);// 加入布局
		mBottomSheetDialog.show();
	}
	
	/**
	 * 提交物流信息
	 * @param expressCompany 物流公司名称
	 * @param trackingNo 物流单号
	 * @param casenumber 案例单号
	 */
	private void submitExpress(final String expressCompany,final String trackingNo,final String casenumber){
		// Posts the shipping details for one case to SubmitMatterCase, with its own progress
		// dialog replacing processInfo. On code 200 it reloads the list through onRefresh and sets
		// HomePagerScrollerActivity's static isRefresh flag. Code 700 and failures are handled as
		// in the list loads.
		processInfo=new TransparentDialog(activity);
		processInfo.initProgressDialog();
		try {
			// The carrier goes in Express and the tracking number in TrackingNo.
			JSONObject jsonobject = new JSONObject();
			jsonobject.put("Token", AdidasApp.getInstance().getToken());
			jsonobject.put("TrackingNo", trackingNo);
			jsonobject.put("CaseNumber", casenumber);
			jsonobject.put("Express", expressCompany);
		
			RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, jsonobject.toString());
			Request request = new Request.Builder()
			.url(HttpUtil.host("https://portal.example/")+HttpUtil.defectiveServerUrl+"SubmitMatterCase")
			.post(body)
			.addHeader("Accept", "application/json")
			.build();
			final OkHttpClient httpclient = new OkHttpClient.Builder()
													.cookieJar(new CookieJar() {
														@Override
														public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
															
														}

														@Override
														public List<Cookie> loadForRequest(HttpUrl url) {
															List<Cookie> cookies =AdidasApp.getInstance().getCookList();
															return cookies;
														}
													})
													.build();
			
	
						
			Call call = httpclient.newCall(request);
			call.enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					activity.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							if(processInfo!=null)
								processInfo.progressDialog.dismiss();
						}
					});
				}
				@Override
				public void onResponse(Call call,Response response) throws IOException {										
					if(response.isSuccessful()){
						byte[] buf = response.body().bytes();  
						final String str = new  String(buf);    
						JSONObject json2 = null;
						try{
							json2 = new JSONObject(str);
					     }catch(Exception e){
							String paramsString = new AES128Utils(AdidasApp.getInstance().getUserAccount()).decrypt(str);
							 try{                        	 
						            json2 = new JSONObject(paramsString);
						     }catch(Exception e1){
						    	  // 解密后仍不是JSON，按空结果处理
						     }
						}
						final JSONObject finalJson = json2;
						try{
							activity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									try{
										if(processInfo!=null){
											processInfo.progressDialog.dismiss();
										}
										if(finalJson==null){
											return;
										}
										// Only Code is checked on success; nothing else in the
										// reply is read.
										if (finalJson.getString("Code").equals("200")){
											try{
												// Runs on the UI thread and sends its own request.
												// It never turns the swipe spinner on, but its
												// callbacks still turn it off.
												onRefresh();
												HomePagerScrollerActivity.isRefresh=true;
											}catch(Exception ex){
												ex.printStackTrace();
											}
										}
										else{
											if (finalJson.getString("Code").equals("700"))//Token有效期过期
											{
												SharedPreferences sp=activity.getSharedPreferences("login", Context.MODE_PRIVATE);
												SharedPreferences.Editor edit=sp.edit();
												edit.remove("token");
												edit.commit();
												AdidasApp.getInstance().getTabActivity().finish();
												PageUtil.inform(AdidasApp.getInstance().getLoginActivity(),finalJson.getString("Msg"));
											}
											else{
												PageUtil.inform(activity,finalJson.getString("Msg"));
											}
										}
											
									}
								catch(JSONException ex){
								      ex.printStackTrace();
									}
								}
							});
						}
						catch(Exception e){
							e.printStackTrace();
							activity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									if(processInfo!=null)
										processInfo.progressDialog.dismiss();
									PageUtil.inform(activity, "数据解析异常!");
								}
							});
						}
					}
					else{
						if(processInfo!=null)
							processInfo.progressDialog.dismiss();
					}
				}
				
			});
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
	
	
	/**
	 * One case row parsed from GetCaseHeader. Every field is the raw string from the reply and
	 * stays null until its setter runs, so rows from updateData can have their later fields null.
	 */
	private class NoticeHeader{
		private String ArtilceNo;
		private String CaseNumber;
		private String CasePicture;
		private String CaseStatus;
		private String CloseDate;
		private String SalesDate;
		private String SubmitDate;
		private String IsNew;
		private String IsReturn;
		private String IsShow;
		
		
		public String getIsShow() {
			return IsShow;
		}
		public void setIsShow(String isShow) {
			this.IsShow = isShow;
		}
		public String getIsReturn() {
			return IsReturn;
		}
		public void setIsReturn(String isReturn) {
			IsReturn = isReturn;
		}
		public String getIsNew() {
			return IsNew;
		}
		public void setIsNew(String isNew) {
			IsNew = isNew;
		}
		public String getArtilceNo() {
			return ArtilceNo;
		}
		public void setArtilceNo(String artilceNo) {
			ArtilceNo = artilceNo;
		}
		public String getCaseNumber() {
			return CaseNumber;
		}
		public void setCaseNumber(String caseNumber) {
			CaseNumber = caseNumber;
		}
		public String getCasePicture() {
			return CasePicture;
		}
		public void setCasePicture(String casePicture) {
			CasePicture = casePicture;
		}
		public String getCaseStatus() {
			return CaseStatus;
		}
		public void setCaseStatus(String caseStatus) {
			CaseStatus = caseStatus;
		}
		public String getCloseDate() {
			return CloseDate;
		}
		public void setCloseDate(String closeDate) {
			CloseDate = closeDate;
		}
		public String getSalesDate() {
			return SalesDate;
		}
		public void setSalesDate(String salesDate) {
			SalesDate = salesDate;
		}
		public String getSubmitDate() {
			return SubmitDate;
		}
		public void setSubmitDate(String submitDate) {
			SubmitDate = submitDate;
		}
		
		
	}
	
}
