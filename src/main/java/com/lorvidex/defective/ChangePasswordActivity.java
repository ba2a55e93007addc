/*
 * Password change screen: the user fills in the old password and the new one twice, and the app
 * posts them to the server's ChangePwd endpoint. onClick checks that all three fields are filled
 * and that the two new entries match before findPassWord builds the JSON request with the stored
 * token and sends it asynchronously. The reply is read as plain JSON or, failing that, decrypted
 * by an AES128Utils built from the user account; its Code then decides between success, a forced
 * return to login, or showing the server message.
 */
package com.lorvidex.defective;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.proj.view.LoginActivity;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 
 * @类描述：修改密码
 *
 */
public class ChangePasswordActivity extends BaseDefectiveActivity implements View.OnClickListener{

	private Button btn_update;
	private EditText edittext_1;
	private EditText edittext_2;
	private EditText edittext_3;
	/**
	 * Progress dialog for the running request; each request creates a new one, and the callbacks
	 * dismiss it when the request ends.
	 */
	private TransparentDialog processInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changepassword);
		findviewbyid();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.btn_update:
			// Any empty field stops the request before a network call.
			if(edittext_1.getText().toString().equals("")||edittext_2.getText().toString().equals("")||edittext_3.getText().toString().equals("")){
				PageUtil.inform(this, "请输入完全!");
				return ;
			}
			
			// The second and third fields must match exactly; only the second is sent as the new
			// password.
			if(!edittext_2.getText().toString().equals(edittext_3.getText().toString())){
				PageUtil.inform(this, "新密码输入不一致!");
				return ;
			}
			
			findPassWord();
			break;
		case R.id.top_title_back: //退出
			this.finish();
	        break;	 

		default:
			break;
		}
	}
	
	private void findviewbyid(){

		TextView top_title_back = (TextView) this.findViewById(R.id.top_title_back);
		top_title_back.setOnClickListener(this);
		TextView top_title_info = (TextView) this.findViewById(R.id.top_title_info);
		top_title_info.setText("修改密码");
		TextView top_title_right_btn = (TextView) this.findViewById(R.id.top_title_right_btn);
		top_title_right_btn.setVisibility(View.GONE);
		
		edittext_1 = (EditText) this.findViewById(R.id.edittext_1);
		edittext_2 = (EditText) this.findViewById(R.id.edittext_2);
		edittext_3 = (EditText) this.findViewById(R.id.edittext_3);
		btn_update = (Button) this.findViewById(R.id.btn_update);
		btn_update.setOnClickListener(this);
	}

	/**
	 * 修改密码
	 */
	private void findPassWord() {
		
		processInfo=new TransparentDialog(this);
		processInfo.initProgressDialog();
		
		try {
			JSONObject jo = new JSONObject();
			// Token identifies the session; Password carries the second field and HistoryPassword
			// the first.
			jo.put("Token", AdidasApp.getInstance().getToken());
			jo.put("Password", edittext_2.getText().toString());
			jo.put("HistoryPassword", edittext_1.getText().toString());
			
			RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, jo.toString());
			Request request = new Request.Builder().url(HttpUtil.host("https://service.example/") + HttpUtil.defectiveServerUrl + "ChangePwd").post(body)
					.addHeader("Accept", "application/json").build();
			
			// Cookies come from the app-wide list on every request, and cookies set by this
			// response are dropped, so the shared session stays as it was.
			OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
				@Override
				public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {  
				}
				@Override
				public List<Cookie> loadForRequest(HttpUrl url) {
					return AdidasApp.getInstance().getCookList();
				}
			}).build();
			Call call = client.newCall(request);
			call.enqueue(new Callback() {

				@Override
				public void onFailure(Call call, final IOException e) {
					// On a network failure only the dialog is closed; the user sees no message.
					ChangePasswordActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
								if (processInfo != null) {
									processInfo.progressDialog.dismiss();
								}
						}
					});
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					if (response.isSuccessful()) {
						byte[] sourceByte = response.body().bytes();
						// Bytes are decoded with the platform default charset.
						String s = new String(sourceByte);
						JSONObject resultjo = null;
						try {
							resultjo = new JSONObject(s);
						} catch (Exception e) {
							// A body that is not plain JSON is treated as encrypted: it is
							// decrypted with a helper keyed by the user account and parsed again.
							AES128Utils aes = new AES128Utils(AdidasApp.getInstance().getUserAccount());
							String result = aes.decrypt(s);
							try {
								resultjo = new JSONObject(result);
							} catch (Exception e2) {
							}
						}
						try {
							// 明文和解密后都无法解析时按解析异常处理
							if (resultjo == null) {
								// Throwing here routes the unparsable case into the catch below,
								// which shows the parse-error message.
								throw new JSONException("empty result");
							}
							final JSONObject resultjo1 = resultjo;
							// UI changes must run on the main thread, since OkHttp callbacks run
							// on a background thread.
							ChangePasswordActivity.this.runOnUiThread(new Runnable() {
								public void run() {
									try {
										if (processInfo != null) {
											processInfo.progressDialog.dismiss();
										}
										// Code "200" is success, "700" is an invalid token, and
										// any other code shows the server's Msg.
										if (resultjo1.getString("Code").equals("200")) {
											LoginActivity.IsClearPassword=1;
											Toast.makeText(ChangePasswordActivity.this, "操作成功!", Toast.LENGTH_SHORT).show();
											finish();
										}else if(resultjo1.getString("Code").equals("700")) {//非法token
					                    	//退出到登陆界面
					                    	SharedPreferences preference = getSharedPreferences("login", Context.MODE_PRIVATE);
					                        SharedPreferences.Editor editor = preference.edit();
					                        // Only the token key is removed from the login
					                        // preferences; other saved values stay.
					                        editor.remove("token");
					                        editor.commit();
					                        
					                        // Both the tab host and this screen are closed, and
					                        // the message is shown on the login activity the app
					                        // keeps.
					                        AdidasApp.getInstance().getTabActivity().finish();
					                        ChangePasswordActivity.this.finish();
					                        PageUtil.inform(AdidasApp.getInstance().getLoginActivity(), resultjo1.getString("Msg"));
					                    }else {
											PageUtil.inform(ChangePasswordActivity.this, resultjo1.getString("Msg"));
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							});
						} catch (Exception e) {
							e.printStackTrace();
							ChangePasswordActivity.this.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
										if (processInfo != null) {
											processInfo.progressDialog.dismiss();
										}
										PageUtil.inform(ChangePasswordActivity.this, "数据解析异常!");
								}
							});
						}
					} else {
						// A non-2xx status closes the dialog without telling the user.
						if (processInfo != null) {
							processInfo.progressDialog.dismiss();
						}
					}
				}
			});
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}
	
}
