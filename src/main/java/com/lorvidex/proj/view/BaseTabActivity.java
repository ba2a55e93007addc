/*
 * Hosts four fragments behind a radio-button tab bar, with FragmentTabAdapter swapping them in the
 * tab_content container as buttons are checked. The application object receives this activity and
 * the second tab button so that other screens can reach them. Switching to the first tab asks the
 * server for case reminders and lights matching red dots on the home fragment, unless isrefresh
 * was cleared beforehand. Switching to the third tab may open a defective-entry screen chosen from
 * stored data. A second back press within one second calls the server logout and, on success,
 * clears the saved token and ends the process.
 */
package com.lorvidex.proj.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.defective.BaseDefectiveFragment;
import com.lorvidex.defective.EcDefectiveActivity;
import com.lorvidex.defective.FragmentTabAdapter;
import com.lorvidex.defective.ListFragment;
import com.lorvidex.defective.NewsFragment;
import com.lorvidex.defective.PersonFragment;
import com.lorvidex.defective.ProductDetailActivity;
import com.lorvidex.indicator.HomePagerScrollerActivity;
import com.lorvidex.main.R;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseTabActivity extends FragmentActivity {
	private RadioGroup rgs;
	public RadioButton ra;
	/**
	 * Static, so the pending-exit state is shared by every instance; the first back press sets it
	 * and tExit resets it after 1000 ms.
	 */
	private static Boolean isExit = false;
	private TransparentDialog processInfo;
	/**
	 * Public switch: when false, the next change to tab 0 skips the reminder request; every tab
	 * change resets it to true.
	 */
	public Boolean isrefresh =true;	
	private FragmentTabAdapter tabAdapter;
    /**
     * Order matters: list positions are the tab indexes the listener receives, and getCaseRemind
     * casts element 0 to HomePagerScrollerActivity.
     */
    private List<BaseDefectiveFragment> fragments = new ArrayList<BaseDefectiveFragment>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_basetablayout);
		rgs = (RadioGroup)findViewById(R.id.tabs_rg);
		ra = (RadioButton)findViewById(R.id.tab_rb_a);
		AdidasApp application = (AdidasApp)getApplication();
		application.setTabActivity(this);
		application.setRb((RadioButton)findViewById(R.id.tab_rb_b));
		fragments.add(new HomePagerScrollerActivity());
		fragments.add(new NewsFragment());
		fragments.add(new ListFragment());
		fragments.add(new PersonFragment());
		tabAdapter = new FragmentTabAdapter(this, fragments, R.id.tab_content, rgs);
		tabAdapter.setOnRgsExtraCheckedChangedListener(new FragmentTabAdapter.OnRgsExtraCheckedChangedListener(){
            @Override
            public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index){
            	if(index == 0 && isrefresh){
            		getCaseRemind();
            	}
               		isrefresh=true;
               		
               	   if(index == 2){
               		      getData();
               	   }
            }
        });
		
	}
	
	
	private void getCaseRemind(){
		// The body carries the session token and an empty FilterType.
		JSONObject jsonObj = new JSONObject();
	     try {
			jsonObj.put("Token", AdidasApp.getInstance().getToken());
			jsonObj.put("FilterType", "");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		HttpUtil.sendPostRequestNew(HttpUtil.defectiveServerUrl+"GetCaseRemind", jsonObj.toString(), new okhttp3.Callback() {
			
			@Override
			public void onResponse(Call arg0, Response arg1) throws IOException {
				byte[] baseStr = arg1.body().bytes();
				final String returnString = new String(baseStr);
				JSONObject resultjo = null;
				// plain JSON is used as is, anything else is treated as AES-encrypted
				try{
				  resultjo = new JSONObject(returnString);
                }catch (Exception e){
		         	final String temp = returnString;
			            // Here the key comes from getUserAccount().
			            AES128Utils aes = new AES128Utils(AdidasApp.getInstance().getUserAccount());
			        	String data = aes.decrypt(temp);
						try {
							resultjo = new JSONObject(data);
						} catch (Exception e1) {
							// resultjo stays null
						}
			    				
			        }
				try {
					// A null resultjo or a missing Code throws here and is caught below, so the
					// screen is unchanged; only Code 200 proceeds. Msg holds a JSON object as a
					// string and is parsed a second time.
					if(resultjo.getInt("Code") == 200){
						final JSONObject msg= new JSONObject(resultjo.getString("Msg"));
						runOnUiThread(new Runnable() {					
							@Override
							public void run() {
								// Reminder keys map to dot positions: "0", "1" and "2" to 0, 1 and
								// 2, "5" to 3, "4" to 4, "6" to 5 and "7" to 6; key "3" is not
								// checked. Dots are only turned on here, never off, so a Msg of
								// {"5":1} lights only dot 3.
								if(msg.has("0")){
									((HomePagerScrollerActivity)fragments.get(0)).showRedDot(0);
								}

								if(msg.has("1")){
									((HomePagerScrollerActivity)fragments.get(0)).showRedDot(1);
								}

								
								if(msg.has("2")){
									((HomePagerScrollerActivity)fragments.get(0)).showRedDot(2);
								}

								if(msg.has("5")){
									((HomePagerScrollerActivity)fragments.get(0)).showRedDot(3);
								}

								if(msg.has("4")){
									((HomePagerScrollerActivity)fragments.get(0)).showRedDot(4);
								}
								if(msg.has("6")){
									((HomePagerScrollerActivity)fragments.get(0)).showRedDot(5);
								}
								if(msg.has("7")){
									((HomePagerScrollerActivity)fragments.get(0)).showRedDot(6);
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			
			// A failed request leaves the dots as they are.
			@Override
			  public void onFailure(Call call, IOException e) {
			}
		});
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isExit == false) {
				isExit = true;
				Toast.makeText(BaseTabActivity.this,
						"再按一次退出程序", Toast.LENGTH_SHORT)
						.show();
				// A TimerTask can be scheduled only once, so every press schedules a fresh task
				// that clears isExit again.
				tExit.schedule(new TimerTask() {
					@Override
					public void run() {
						isExit = false;
					}
				}, 1000);
			} else {
				logoutAction();

			}
		}
		// Returns false for every key, back included, without passing the event to
		// super.onKeyDown.
		return false;
	}

	/**
	 * Declared after onKeyDown but, as an instance field, initialized at construction, before any
	 * key event can arrive.
	 */
	private Timer tExit = new Timer();
	
	private void logoutAction(){
		// The progress dialog opens before the request; each callback path below dismisses it.
		processInfo = new TransparentDialog(BaseTabActivity.this);
    	processInfo.initProgressDialog();
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("Token",AdidasApp.getInstance().getToken());
			// Only the token is posted; the reply goes through the same plain-or-decrypted JSON
			// parsing as getCaseRemind.
			RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON,jsonObj.toString());
			Request request = new Request.Builder()
					.url(HttpUtil.host("https://api.example/")+HttpUtil.defectiveServerUrl+"UserLoinOut")
	                .post(body).addHeader("Accept", "application/json")
	                .build();
			OkHttpClient client = new OkHttpClient();
			Call call = client.newCall(request);
			call.enqueue(new okhttp3.Callback() {
				
				@Override
				public void onResponse(Call call, Response response) throws IOException {
						// A non-2xx status only dismisses the dialog; the body is not read.
						if(response.isSuccessful()){
						byte[] baseStr = response.body().bytes();
					    String returnString = new String(baseStr);
						JSONObject resultjo = null;	
						// plain JSON is used as is, anything else is treated as AES-encrypted
					    try{
							  resultjo = new JSONObject(returnString);
			                }catch (Exception e){
					         	final String temp = returnString;
					            AES128Utils aes = new AES128Utils(AdidasApp.getInstance().getUserAccount());
					        	String data = aes.decrypt(temp);
								try {
									resultjo = new JSONObject(data);
								} catch (Exception e1) {
									// resultjo stays null
								}
					    				
					        }
						// Final copy so the Runnable can read the result, since resultjo is
						// reassigned above.
						final JSONObject resultjo1 = resultjo;
					    try {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									if(processInfo != null){
										processInfo.progressDialog.dismiss();
									}
									if (resultjo1 == null) {
										PageUtil.inform(BaseTabActivity.this, "数据解析异常!");
										return;
									}
									// getString turns a numeric Code into text, so 200 and "200"
									// both match. Codes 700 and 200 both count as logged out: the
									// token is removed, the login screen and this one are finished
									// and the process exits. Any other code shows the server's
									// Msg.
									if (resultjo1.getString("Code").equals("700")||resultjo1.getString("Code").equals("200")) {
										SharedPreferences.Editor edit = getSharedPreferences("login", Context.MODE_PRIVATE).edit();
										edit.remove("token");
										// commit writes synchronously, so the token removal
										// reaches storage before System.exit ends the process.
										edit.commit();
										if(AdidasApp.getInstance().getLoginActivity() != null){
											AdidasApp.getInstance().getLoginActivity().finish();
										}
										BaseTabActivity.this.finish();
										System.exit(0);
									}else{
										PageUtil.inform(BaseTabActivity.this, resultjo1.getString("Msg"));
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
							}
						});
					    } catch (Exception e) {
							e.printStackTrace();
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if(processInfo != null){
										processInfo.progressDialog.dismiss();
									}
									PageUtil.inform(BaseTabActivity.this, "数据解析异常!");
								}
							});
							
						}
					}else{
						if(processInfo != null){
							processInfo.progressDialog.dismiss();
						}
					}
				}
				
				@Override
				public void onFailure(Call call, IOException e) {	
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if(processInfo != null){
								processInfo.progressDialog.dismiss();
							}
						}
					});
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	
	
	
	}

	private void getData(){
		// Defective type "1" always goes to EcDefectiveActivity with the current notice header
		// cleared; other types depend on data saved per user.
		if(AdidasApp.getInstance().getDefectiveType().equals("1")){
			Intent in = new Intent(BaseTabActivity.this,EcDefectiveActivity.class);
			AdidasApp.getInstance().setCurrentNoticeHeader(null);
			BaseTabActivity.this.startActivity(in);
		}else{
			SharedPreferences uploadData = getSharedPreferences("uploaddata", 0);
			// Saved uploads are keyed by the user account lowercased and trimmed, so " Abc" and
			// "abc" share one entry; a missing entry reads as empty.
			final String jsonStr = uploadData.getString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(),"");
			
			
			// The edit screen opens when nothing is saved; a stored object with at least one key,
			// e.g. {"a":1}, opens nothing here.
			if(jsonStr.equals("") || jsonStr.equals("{}")){
				
				Intent in = new Intent(BaseTabActivity.this,ProductDetailActivity.class);
				in.putExtra("isedit", true);
				BaseTabActivity.this.startActivity(in);
			}else{
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);
					Iterator<String> it = jsonObj.keys();
					List<String> list = new ArrayList<String>();
					while(it.hasNext()){
						String itm = it.next();
						list.add(itm.toString());
					}
					// Reached for text that parses to an empty object without being exactly "{}",
					// e.g. "{ }".
					if(list.size() == 0){
						Intent in = new Intent(BaseTabActivity.this,ProductDetailActivity.class);
						in.putExtra("isedit", true);
						BaseTabActivity.this.startActivity(in);
					}
				} catch (JSONException e) {
					// Unparseable saved text is treated like no saved data.
					e.printStackTrace();
					Intent in = new Intent(BaseTabActivity.this,ProductDetailActivity.class);
					in.putExtra("isedit", true);
					BaseTabActivity.this.startActivity(in);
				}
				
			}
	
		
		
		
		}
		
	}

}
