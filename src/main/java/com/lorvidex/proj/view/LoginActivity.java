/*
 * Drives the login screen, where an uppercased account and a password are first posted to a
 * system-check endpoint that reports which backend (or backends) the account belongs to. The reply
 * routes the request to a JSON "defective" login or reset call, or to a form-based "mobile" login
 * or reset call. Replies arrive on okhttp or worker threads and hop back through runOnUiThread or
 * the Handler. Every ending path dismisses processInfo's spinner and re-enables btns. A successful
 * login saves the username, the encrypted password and the remember flag to the "login"
 * preferences, copies server fields into the application object, and may offer or force an APK
 * download that the Handler installs when it finishes. onResume also ends any stored session by
 * posting the saved token and replays a pending saved URL.
 */
package com.lorvidex.proj.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.ReturnObj;
import com.lorvidex.defective.ChangePasswordActivity;
import com.lorvidex.http.CommHttp;
import com.lorvidex.http.HttpDownloader;
import com.lorvidex.main.R;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.Constant;
import com.lorvidex.util.ConvertJsonToList;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.SystemInfoUtil;
import com.lorvidex.util.TransparentDialog;
import com.lorvidex.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with the application object in onCreate. The mobile and defective login paths
 * share the fields below, so only one request should be in flight at a time; the disabled buttons
 * keep it that way.
 */
public class LoginActivity extends Activity {

	public static final String TAG_LOGINWINDOW = "LoginActivity";

	/**
	 * Set from getApplication() in onCreate; the system-check callback falls back to the singleton
	 * instance if it is still null.
	 */
	private AdidasApp app;

	/**
	 * Recreated before each request; the background callbacks null-check it before dismissing, but
	 * Handler cases 1 and MSG_FLAG_REGET_PWD dereference it directly, so they rely on a click
	 * having created it.
	 */
	private TransparentDialog processInfo;

	Button btnlogin;
	Button btnForgetPwd;
	EditText edituser, editpass;
	CheckBox remberPassword;

	/**
	 * Written by the click listeners: name is the uppercased account, used both as the account and
	 * as the AES key, and pass is the raw field text; the check request is sent pass.trim(), while
	 * the save steps store pass untrimmed.
	 */
	String name = "";
	String pass = "";

	/**
	 * Built by showProgressDialog just before a download, handed to HttpDownloader, and dismissed
	 * when DOWN_PACKAGE arrives.
	 */
	private ProgressDialog progressDialog = null;
	private Context context = null;
	/**
	 * Shared result holder for the mobile path: replaced before each mobile request, filled by
	 * CommHttp or responsuccesss, then read by the Handler, by the update dialog callbacks and by
	 * toMainPage.
	 */
	private ReturnObj resObj = null;

	/**
	 * Login and forget-password buttons, disabled and re-enabled together so a second request
	 * cannot start while one is pending.
	 */
	private List<Button> btns = new ArrayList<Button>();

	private HttpDownloader httpDown = null;

	/**
	 * Starts true, and the first non-repeated back or home key press clears it for the rest of
	 * this activity's life; while it stays true, every onPause shows the cover warning.
	 */
	private boolean needAlarm = true;
	/**
	 * Static so other screens can ask for the password field to be emptied; onResume acts on any
	 * non-zero value and then resets it to 0.
	 */
	public static int IsClearPassword;
	/**
	 * Counts back presses since the last onResume; the second one exits the process.
	 */
	int backCount = 0;

	/**
	 * Receives messages from worker threads (CommHttp, HttpDownloader): what 1 is a mobile login
	 * result in resObj, DOWN_PACKAGE is a finished download, 2 is ignored, MSG_FLAG_REGET_PWD is a
	 * reset result, and anything else just tears down the spinner.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				processInfo.progressDialog.dismiss();

				Log.d(TAG_LOGINWINDOW, "登录返回的信息处理:");
				Log.d(TAG_LOGINWINDOW, "null != resObj:" + (null != resObj));
				Log.d(TAG_LOGINWINDOW, "resObj.getResFlag():" + resObj.getResFlag());

				// An error flag shows the server's resInfo; if it is null or empty, the generic
				// network error string is shown instead. The auth flag is handled the same way
				// with the auth error string.
				if (null != resObj && Constant.RES_FALG_ERROR.equals(resObj.getResFlag())) {
					// 查询失败
					String tip = resObj.getResInfo();
					if (null == tip || "".equals(tip)) {
						tip = getString(R.string.NetWorkError);
					}
					PageUtil.inform(context, tip);
				} else if (null != resObj && Constant.RES_FALG_AUTH.equals(resObj.getResFlag())) {
					// 用户权限不足
					String tip = resObj.getResInfo();
					if (null == tip || "".equals(tip)) {
						tip = getString(R.string.AuthError);
					}
					PageUtil.inform(context, tip);
				} else {
					// 查看版本是否为最新
					String upgradeUrl = resObj.getUpgradeUrl();
					// A non-empty upgrade URL starts the download instead of entering the app; the
					// package is installed later through the DOWN_PACKAGE case.
					if (!"".equals(upgradeUrl)) {
						// 新版本需要更新
						showProgressDialog();
						progressDialog.show();
						httpDown = new HttpDownloader(handler, context, progressDialog, upgradeUrl);
						httpDown.start();// 启动下载线程
					} else {
						// 版本号最新跳转主页面
						int mobileOutTime = Integer.parseInt(resObj.getMobileOutTime());
						AdidasApp.getInstance().setOutTime(mobileOutTime);
						AdidasApp.getInstance().refreshExpireDate();
						toMainPage();
					}
				}
				// Runs on every outcome of case 1, including after a download has started.
				PageUtil.enableBtn(btns);
				break;

			// HttpDownloader puts a boolean "downVersion" into the message bundle, and install
			// runs only when it is true.
			case Constant.DOWN_PACKAGE:// 完成更新APK
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				Bundle b = msg.getData();
				if (b.getBoolean("downVersion")) {
					install();
				}
				break;
			case 2:
				break;
			// Reset result for the mobile path: only the error flag counts as failure; any other
			// flag is reported with the server text, or with "Success" when that text is empty.
			case Constant.MSG_FLAG_REGET_PWD:
				processInfo.progressDialog.dismiss();
				if (null != resObj) {
					String tip = resObj.getResInfo();
					if (Constant.RES_FALG_ERROR.equals(resObj.getResFlag())) {
						if (null == tip || "".equals(tip)) {
							tip = getString(R.string.NetWorkError);
						}
						PageUtil.inform(context, tip);
					} else {
						if (null == tip || "".equals(tip)) {
							tip = "Success";
						}
						PageUtil.inform(context, tip);
					}
				}
				PageUtil.enableBtn(btns);
				break;
			// Unknown message codes close the spinner if one exists and unlock the buttons, so no
			// path leaves the screen locked.
			default:
				if (processInfo != null) {
					processInfo.progressDialog.dismiss();
				}
				PageUtil.enableBtn(btns);
				break;
			}
		};
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login);
		// Kept as a field so anonymous listeners and background callbacks can pass this activity
		// to PageUtil and the dialogs.
		context = this;

		titleBar();

		app = (AdidasApp) getApplication();
		app.setLoginActivity(this);

		btnlogin = (Button) findViewById(R.id.BtnLogin);
		btnForgetPwd = (Button) findViewById(R.id.BtnForgetPwd);

		btns.add(btnlogin);
		btns.add(btnForgetPwd);

		edituser = (EditText) findViewById(R.id.EditTextUser);
		editpass = (EditText) findViewById(R.id.EditTextPassWord);
		remberPassword = (CheckBox) findViewById(R.id.cbxRemberPassword);

		// Mode 0 is private mode. The username is always prefilled, but the stored password is
		// decrypted and shown only when remberpassword is the string "true"; the decryption key is
		// that same stored username.
		SharedPreferences settings = getSharedPreferences("login", 0);
		String username = settings.getString("username", "");
		edituser.setText(username);
		if (settings.getString("remberpassword", "").equals("true")) {
			AES128Utils aesUtil = new AES128Utils(username);
			editpass.setText(aesUtil.decrypt(settings.getString("pass", "")));
			remberPassword.setChecked(true);
		} else {
			remberPassword.setChecked(false);
		}
		// A non-zero "getpwd" extra persistently turns off remember-password and blanks the field,
		// so a later launch will not refill the old password either.
		if (getIntent().getIntExtra("getpwd", 0) != 0) {
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("remberpassword", "false");
			editor.commit();
			editpass.setText("");
			remberPassword.setChecked(false);
		}

		btnlogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Uppercasing makes "ab12" and "AB12" the same account and the same encryption key
				// everywhere else in this class.
				name = edituser.getText().toString().toUpperCase();
				pass = editpass.getText().toString();
				if (PageUtil.isEmpty(name, pass)) {

					String tip = getString(R.string.login_pwd_notnull_msg);
					PageUtil.Confirm(context, tip);

					edituser.setHintTextColor(Color.RED);
					editpass.setHintTextColor(Color.RED);

				} else {
					// Buttons are locked before the check request; each callback path of
					// CheckSystem and the login methods unlocks them again.
					PageUtil.disableBtn(btns);
					app.setAccount(name);
					processInfo = new TransparentDialog(context);
					processInfo.initProgressDialog();

					// Mode 0 means login; only this call trims the password.
					CheckSystem(name, pass.trim(), 0);
				}
			}
		});
		btnForgetPwd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				name = edituser.getText().toString().toUpperCase();

				// Unlike login, this branch does not lock the buttons here; the reset methods lock
				// them once a system has been chosen.
				if (PageUtil.isEmpty(name)) {

					String tip = getString(R.string.login_notnull_msg);
					PageUtil.Confirm(context, tip);

					edituser.setHintTextColor(Color.RED);
				} else {
					((AdidasApp) getApplication()).setAccount(name);
					processInfo = new TransparentDialog(context);
					processInfo.initProgressDialog();

					// Mode 1 means forgotten password, so no password is sent to the check.
					CheckSystem(name, "", 1);
				}
			}
		});

		// Only informs the user on a rooted device; login is still allowed.
		if (Utils.checkRootPathSU()) {
			Toast.makeText(this, "当前设备已经获取Root权限", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Changes the locale of the shared Resources, which affects later getString calls and
	 * inflation; views already on screen keep their text until they are recreated. The choice is
	 * also stored on the application object.
	 */
	public void chooseLanguage(Locale locale) {
		Resources resources = getResources();
		Configuration config = resources.getConfiguration();
		DisplayMetrics dm = resources.getDisplayMetrics();
		config.locale = locale;
		resources.updateConfiguration(config, dm);

		AdidasApp.getInstance().setLanguage(locale);
	}

	/**
	 * Mobile-system reset: resObj is replaced first so the Handler cannot read flags left by an
	 * earlier request, and the CommHttp thread reports back through the Handler.
	 */
	private void ResponseOnClickForgetPassMobileSolution(String name) {
		PageUtil.disableBtn(btns);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("account", name);
		params.put("language", "CN");

		resObj = new ReturnObj();
		CommHttp thread = new CommHttp(handler, params, resObj, Constant.HTTP_REGET_PWD);
		thread.start();
	}

	/**
	 * Defective-system reset: posts the account and the store manager phone (empty when the user
	 * was not asked for one) and shows the returned message, offering to copy the password.
	 */
	private void ResponseOnClickForgetPassDefective(String name, String StoreManagePhone) {
		PageUtil.disableBtn(btns);
		try {
			JSONObject pJson = new JSONObject();
			pJson.put("UserAccount", name);
			pJson.put("StoreManagePhone", StoreManagePhone);
			pJson.put("ActionType", "en");

			final RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, pJson.toString());

			Request request = new Request.Builder()
					.url(HttpUtil.host("https://service.example/") + HttpUtil.defectiveServerUrl + "GetPwd")
					.post(body)
					.addHeader("Accept", "application/json")
					.build();
			OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
			Call call = okHttpClient.newCall(request);
			call.enqueue(new okhttp3.Callback() {
				@Override
				public void onResponse(Call call, Response response) throws IOException {

						byte[] bheTaResData = response.body().bytes();
						String Jsonresult = new String(bheTaResData);

						// Replies may be plain JSON or AES ciphertext keyed by the account; a body
						// that fails to parse as a JSON object is treated as ciphertext and
						// decrypted, and the parsed object itself is thrown away.
						try {
							JSONObject josnerro=new JSONObject(Jsonresult);   //是否已加密
						} catch (Exception ex) {
							AES128Utils aesUtil = new AES128Utils(name);
							Jsonresult=aesUtil.decrypt(Jsonresult);
						}

						final String jsonStr = Jsonresult;
						// Only a 2xx reply is read, on the UI thread; a Code of "200" shows Msg in
						// a dialog, and any other Code shows Msg as a plain notice.
						if (response.isSuccessful()) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (processInfo != null) {
										processInfo.progressDialog.dismiss();
									}
									PageUtil.enableBtn(btns);
									try {
										final JSONObject resultjo = new JSONObject(jsonStr);
										if (resultjo.has("Code") && resultjo.getString("Code").equals("200")) {
											new AlertDialog.Builder(LoginActivity.this)
													.setIcon(android.R.drawable.ic_dialog_alert)
													.setTitle(getString(R.string.InformTitle))
													.setMessage(resultjo.getString("Msg"))
													.setPositiveButton("复制密码", new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int whichButton) {
															try {
																// The password is whatever is left of Msg after
																// removing the fixed success prefix; if the prefix
																// is absent, the whole message is copied.
																String strPwd = resultjo.getString("Msg").replace("获取密码成功，您的密码是", "");

																ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
																cmb.setPrimaryClip(ClipData.newPlainText("Label", strPwd));
																Toast.makeText(LoginActivity.this, "复制成功!", Toast.LENGTH_SHORT).show();
															} catch (JSONException e) {
																e.printStackTrace();
															}
														}
													})
													.show();
										} else {
											PageUtil.inform(context, resultjo.getString("Msg"));
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							});
						} else {
							// A non-2xx status produces a generic retry message; the decrypted
							// body is not shown.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (processInfo != null) {
										processInfo.progressDialog.dismiss();
									}
									PageUtil.enableBtn(btns);
									PageUtil.inform(context, "请求失败,请重试");
								}
							});
						}

				}

				@Override
				public void onFailure(Call call, IOException e) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (processInfo != null) {
								processInfo.progressDialog.dismiss();
							}
							PageUtil.inform(context, "服务器请求失败,请重试");
							PageUtil.enableBtn(btns);
						}
					});
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
			PageUtil.enableBtn(btns);
		}
	}

	/*
	 * 响应登陆
	 */
	public void ResponseOnClickLoginMobileSolution(final String name, final String password) {
		// The mobile login needs a location from the application object; if either coordinate is
		// missing, the request is never sent, and the spinner and buttons are reset.
		try {
			String locationX = AdidasApp.getInstance().getLocationX();
			String locationY = AdidasApp.getInstance().getLocationY();
			if (locationX == null || locationY == null) {
				PageUtil.DisplayToast(LoginActivity.this, R.string.mes_notjinweidu);
				if (processInfo != null) {
					processInfo.progressDialog.dismiss();
				}
				PageUtil.enableBtn(btns);
				return;
			}

			// Fresh holder so responsuccesss fills a clean object instead of flags left from a
			// previous attempt.
			resObj = new ReturnObj();

			FormBody args = new FormBody.Builder()
					.add("account", name)
					.add("password", password)
					.add("clientVersion", "2.6.9")
					.add("osType", "ANDROIDCOMMON")
					.add("language", "CN")
					.add("locationX", locationY)
					.add("locationY", locationX)
					.add("AutoUpgrade", "Y")
					.build();

			Request request = new Request.Builder()
					.url(HttpUtil.host("https://service.example/") + HttpUtil.newHttpLoginUrl)
					.post(args)
					.addHeader("Content-Type", "application/x-www-form-urlencoded")
					.build();

			OkHttpClient client = new OkHttpClient();
			Call call = client.newCall(request);
			call.enqueue(new okhttp3.Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (processInfo != null) {
								processInfo.progressDialog.dismiss();
							}
							PageUtil.inform(context, "服务器请求失败,请重试");
							PageUtil.enableBtn(btns);
						}
					});
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					// Same plain-or-encrypted detection as the other replies, keyed by the account
					// passed in.
					byte[] bheTaResData = response.body().bytes();
					String Jsonresult = new String(bheTaResData);

					try {
						JSONObject josn=new JSONObject(Jsonresult);  //是否需要解密
					} catch (Exception ex) {
						AES128Utils aesUtil = new AES128Utils(name);
						 Jsonresult=aesUtil.decrypt(Jsonresult);
					}

					final String jsonStr = Jsonresult;
					// The HTTP status is not checked here; any non-empty body goes to
					// responsuccesss, whose catch turns an unparseable body into an error flag and
					// message.
					LoginActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (processInfo != null) {
								processInfo.progressDialog.dismiss();
							}
							PageUtil.enableBtn(btns);
							if (jsonStr != null && !jsonStr.equals("")) {
								responsuccesss(jsonStr);
							} else {
								PageUtil.inform(context, "登录失败,请重试");
							}
						}
					});
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
			PageUtil.enableBtn(btns);
		}
	}

	/**
	 * Defective-system login: the background thread parses the reply and stores session data on
	 * the application object and in preferences, then the UI thread decides between an update
	 * prompt and goToDefective.
	 */
	public void ResponseOnClickLoginDefective(final String name, final String password) {
		try {
			JSONObject pJson = new JSONObject();
			pJson.put("UserAccount", name);
			pJson.put("Password", password);
			pJson.put("IsLogin", "");
			pJson.put("ActionType", "en");
			// VersionCode carries the app's version name, which the server compares when deciding
			// NewVersion and MustVersion.
			pJson.put("VersionCode", SystemInfoUtil.getAppVersionName(this));
			pJson.put("osType", "ANDROIDCOMMON");
			pJson.put("AutoUpgrade", "Y");

			final RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, pJson.toString());
			Request request = new Request.Builder()
					.url(HttpUtil.host("https://service.example/") + HttpUtil.defectiveServerUrl + "UserLogin")
					.post(body)
					.addHeader("Accept", "application/json")
					.build();
			// This client only records cookies, storing the server's list (or an empty list for
			// null) on the application object; loadForRequest returns an empty list, so this
			// request itself sends no cookies.
			OkHttpClient okHttpClient = new OkHttpClient.Builder()
					.cookieJar(new CookieJar() {
						@Override
						public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
							if (cookies != null) {
								app.setCookList(cookies);
							} else {
								app.setCookList(new ArrayList<Cookie>());
							}
						}

						@Override
						public List<Cookie> loadForRequest(HttpUrl url) {

							List<Cookie> list = new ArrayList<>();
							return list;
						}
					}).build();
			Call call = okHttpClient.newCall(request);
			call.enqueue(new okhttp3.Callback() {

				@Override
				public void onResponse(Call call, Response response) throws IOException {

						byte[] bheTaResData = response.body().bytes();
						String Jsonresult = new String(bheTaResData);

						try {
							JSONObject josn=new JSONObject(Jsonresult);  //是否需要解密
						} catch (Exception ex) {
							AES128Utils aesUtil = new AES128Utils(name);
							Jsonresult=aesUtil.decrypt(Jsonresult);
						}

						final String jsonStr = Jsonresult;
						// Only a 2xx reply is processed; Msg is itself a JSON string and is parsed
						// a second time into jsonres.
						if (response.isSuccessful()) {

							try {
								final JSONObject json = new JSONObject(Jsonresult);
								if (json.getString("Code").equals("200")) {
									String msg = json.getString("Msg");
									JSONObject jsonres = new JSONObject(msg);
									//保存登录信息
									SharedPreferences settings = getSharedPreferences("login", 0);
									SharedPreferences.Editor editor = settings.edit();
									editor.putString("username", LoginActivity.this.name);
									AES128Utils aesUtil = new AES128Utils(LoginActivity.this.name);
									editor.putString("pass", aesUtil.encrypt(pass.getBytes("UTF8")));
									editor.putString("token", jsonres.getString("Token"));
									editor.putString("remberpassword", remberPassword.isChecked()
											? "true" : "false");
									editor.commit();

									// Only the exact string "1" turns these flags on. Because
									// getString throws on a missing key, any required key that is
									// absent aborts the rest of this block into the parse-error
									// toast.
									if("1".equals(jsonres.getString("ShowSpecial"))){
										app.setShowSpecial(true);
									}else{
										app.setShowSpecial(false);
									}
									if("1".equals(jsonres.getString("ShowRBK"))){
										app.setShowRBK(true);
									}else{
										app.setShowRBK(false);
									}
									// ToPerfectRemind is optional; its own try keeps a missing key
									// from aborting the login.
									try {
										app.setToPerfectRemind(jsonres.getString("ToPerfectRemind"));
									} catch (JSONException e) {
										e.printStackTrace();
									}

									String userAcc = jsonres.getString("UserAccount");
									if (userAcc != null) {
										userAcc = userAcc.toUpperCase(Locale.CHINA);
									} else {
										userAcc = "";
									}
									app.setUserAccount(userAcc);
									app.setUserNameCN(jsonres.getString("UserNameCN"));
									app.setToken(jsonres.getString("Token"));
									// When the server sends an empty store phone, the value cached
									// in the "uploaddata" preferences under "StorePhone_" plus the
									// lowercased, trimmed account is used; for example, account
									// "AB12" reads "StorePhone_ab12". getString with a default of
									// "" never returns null, so the fallback always runs and may
									// set "".
									SharedPreferences settings1 = getSharedPreferences("uploaddata", 0);
									if (null != jsonres.getString("StorePhone") && !jsonres.getString("StorePhone").equals("")) {
										app.setStorePhone(jsonres.getString("StorePhone"));
									} else if (null != settings1.getString("StorePhone_" + jsonres.getString("UserAccount").toLowerCase().trim(), "")) {
										app.setStorePhone(settings1.getString("StorePhone_" + jsonres.getString("UserAccount").toLowerCase().trim(), ""));
									}
									// The email fallback reads keys prefixed "StoreMail_", not
									// "StoreEmail_".
									if (null != jsonres.getString("StoreEmail") && !jsonres.getString("StoreEmail").equals("")) {
										app.setStoreEmail(jsonres.getString("StoreEmail"));
									} else if (null != settings1.getString("StoreMail_" + jsonres.getString("UserAccount").toLowerCase().trim(), "")) {
										app.setStoreEmail(settings1.getString("StoreMail_" + jsonres.getString("UserAccount").toLowerCase().trim(), ""));
									}
									if (null != jsonres.getString("StoreManagePhone") && !jsonres.getString("StoreManagePhone").equals("")) {
										app.setStoreManagePhone(jsonres.getString("StoreManagePhone"));
									} else if (null != settings1.getString("StoreManagePhone_" + jsonres.getString("UserAccount").toLowerCase().trim(), "")) {
										app.setStoreManagePhone(settings1.getString("StoreManagePhone_" + jsonres.getString("UserAccount").toLowerCase().trim(), ""));
									}
									//ec不良申请的case问题
									JSONArray listEcCaseTitle = jsonres.getJSONArray("listEcCaseTitle");
									String[] ecDefectiveCaseArgs = new String[listEcCaseTitle.length()];
									for (int i = 0; i < listEcCaseTitle.length(); i++) {
										ecDefectiveCaseArgs[i] = listEcCaseTitle.getString(i);
									}
									app.setEcDefectiveCaseOption(ecDefectiveCaseArgs);
									//公告信息
									JSONArray listNoticeHeader = jsonres.getJSONArray("listNoticeHeader");
									List<HashMap<String, String>> listNoticeHeaderResult = new ArrayList<HashMap<String, String>>();
									for (int i = 0; i < listNoticeHeader.length(); i++) {
										JSONObject jsonNoticeHeader = new JSONObject(listNoticeHeader.getString(i));
										HashMap<String, String> map = new HashMap<String, String>();
										map.put("NoticleHeader", jsonNoticeHeader.getString("NoticleHeader"));
										map.put("NoticleDate", jsonNoticeHeader.getString("NoticleDate"));
										map.put("NoticleId", jsonNoticeHeader.getString("NoticleId"));
										listNoticeHeaderResult.add(map);
									}
									app.setListNoticeHeader(listNoticeHeaderResult);
									//case信息
									JSONArray listCaseTitle = jsonres.getJSONArray("listCaseTitle");
									List<String> listCaseTitleResult = new ArrayList<String>();
									for (int i = 0; i < listCaseTitle.length(); i++) {
										listCaseTitleResult.add(listCaseTitle.getString(i));
									}
									app.setListCaseTitle(listCaseTitleResult);
									//dic
									HashMap<String, List<String>> dicCaseTitle = new HashMap<String, List<String>>();
									JSONObject json11 = new JSONObject(jsonres.getString("DicCaseTitle"));
									Iterator<String> iter = json11.keys();
									while (iter.hasNext()) {
										String key = iter.next();
										List<String> array = new ArrayList<String>();
										for (int i = 0; i < json11.getJSONArray(key).length(); i++) {
											array.add(json11.getJSONArray(key).getString(i));
										}
										dicCaseTitle.put(key, array);
									}
									app.setDicCaseTitle(dicCaseTitle);

								}

								// The UI thread parses jsonStr again to decide navigation; a Code
								// other than "200" skips the storage above and only shows Msg
								// here.
								LoginActivity.this.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (processInfo != null) {
											processInfo.progressDialog.dismiss();
										}
										PageUtil.enableBtn(btns);
										try {
											JSONObject checkJson = new JSONObject(jsonStr);
											if (checkJson.getString("Code").equals("200")) {
												String msg = checkJson.getString("Msg");
												final JSONObject jsonres = new JSONObject(msg);
												// An update is offered only when NewVersion is "Y"
												// and UpgradeUrl is non-empty. A MustVersion present
												// and not "Y" makes it optional; a MustVersion of
												// "Y", or none at all, forces the single-button
												// download dialog.
												if (jsonres.has("NewVersion") && "Y".equals(jsonres.getString("NewVersion"))
														&& jsonres.has("UpgradeUrl") && !"".equals(jsonres.getString("UpgradeUrl"))) {
													if (jsonres.has("MustVersion") && !"Y".equals(jsonres.getString("MustVersion"))) {
														new AlertDialog.Builder(LoginActivity.this)
																.setIcon(android.R.drawable.ic_dialog_alert)
																.setTitle(getString(R.string.InformTitle))
																.setMessage("检测到新版本,是否马上更新?")
																.setPositiveButton("下次再说",
																		new DialogInterface.OnClickListener() {
																			@Override
																			public void onClick(DialogInterface dialog, int which) {
																				// Postponing the optional update still continues
																				// into the app through goToDefective.
																				goToDefective(jsonres);
																			}
																		}).setNegativeButton("下载更新",
																new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(DialogInterface dialog, int which) {
																		try {
																			onResume();
																			showProgressDialog();
																			progressDialog.show();
																			httpDown = new HttpDownloader(handler, context, progressDialog, jsonres.getString("UpgradeUrl"));
																			httpDown.start();
																		} catch (Exception ex) {
																			ex.printStackTrace();
																		}
																	}
																}).show();
													} else {
														new AlertDialog.Builder(LoginActivity.this)
																.setIcon(android.R.drawable.ic_dialog_alert)
																.setTitle(getString(R.string.InformTitle))
																.setMessage("已有最新版本，如不更新则无法使用，现在立即更新")
																.setPositiveButton("确认更新", new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(DialogInterface dialog, int which) {
																		try {
																			onResume();
																			showProgressDialog();
																			progressDialog.show();
																			httpDown = new HttpDownloader(handler, context, progressDialog, jsonres.getString("UpgradeUrl"));
																			httpDown.start();
																		} catch (Exception ex) {
																			ex.printStackTrace();
																		}
																	}
																})
																.show();
													}
												} else {
													// No update pending, so MessageCode decides the next
													// screen.
													goToDefective(jsonres);
												}
											} else {
												PageUtil.inform(context, checkJson.getString("Msg"));
											}
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								});
							} catch (JSONException e) {
								e.printStackTrace();
								LoginActivity.this.runOnUiThread(new Runnable() {
									@Override
									public void run() {

										if (processInfo != null) {
											processInfo.progressDialog.dismiss();
										}
										PageUtil.enableBtn(btns);
										PageUtil.inform(context, "数据解析异常!");

									}
								});
							}

						} else {
							// A non-2xx status is reported as a failed login without reading the
							// body further.
							LoginActivity.this.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (processInfo != null) {
										processInfo.progressDialog.dismiss();
									}
									PageUtil.enableBtn(btns);
									PageUtil.inform(context, "登录失败,请重试");
								}
							});
						}

				}

				@Override
				public void onFailure(Call call, IOException e) {
					LoginActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (processInfo != null) {
								processInfo.progressDialog.dismiss();
							}
							PageUtil.inform(context, "服务器请求失败,请重试");
							PageUtil.enableBtn(btns);
						}
					});
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
			PageUtil.enableBtn(btns);
		}

	}

	/**
	 * Picks the screen after a defective login from MessageCode: "300" warns about the password
	 * age (PasswordDayDiff text) and lets the user continue or change it, "400" forces the change
	 * screen, and "200" opens the main tabs. Any other or missing code does nothing, so the user
	 * stays on the login screen. This activity is not finished here, so back returns to it.
	 */
	private void goToDefective(JSONObject jsonres) {
		try {
			String strDiffDay = "";
			if (jsonres.has("PasswordDayDiff")) {
				strDiffDay = jsonres.getString("PasswordDayDiff");
			}
			if (jsonres.has("MessageCode") && jsonres.getString("MessageCode").equals("300")) {
				String message = strDiffDay;
				new AlertDialog.Builder(LoginActivity.this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle(getString(R.string.InformTitle))
						.setMessage(message)
						.setPositiveButton("下次再说", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(LoginActivity.this, BaseTabActivity.class);
								startActivity(intent);
							}
						})
						.setNegativeButton("修改密码", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
								startActivity(intent);
							}
						})
						.show();
			} else if (jsonres.has("MessageCode") && jsonres.getString("MessageCode").equals("400")) {
				Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
				startActivity(intent);
				Toast.makeText(LoginActivity.this, strDiffDay, Toast.LENGTH_SHORT).show();
			} else if (jsonres.has("MessageCode") && jsonres.getString("MessageCode").equals("200")) {
				Intent intent = new Intent(LoginActivity.this, BaseTabActivity.class);
				startActivity(intent);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// 按两次退出程序
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Leaving through back or home on a first, non-repeated press clears the cover warning for
		// the rest of this activity's life.
		if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
				&& event.getRepeatCount() == 0) {
			needAlarm = false;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backCount += 1;
			// backCount is reset only in onResume, so two back presses any time apart count; for
			// example, press, wait a minute, press exits. System.exit stops the whole process, not
			// just this screen.
			if (backCount < 2) {
				String tip = getString(R.string.mes_exitonce);
				PageUtil.DisplayToast(LoginActivity.this, tip);
			} else {
				LoginActivity.this.finish();
				System.exit(0);
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	/**
	 * Any pause while needAlarm is still true shows the warning, including a pause caused by this
	 * screen starting the next activity after login.
	 */
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		if (needAlarm) {
			Toast.makeText(this, "您的登陆界面被覆盖，请确认登陆环境是否安全", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	protected void onResume() {
		// Restarts the two-press exit count each time the screen comes back.
		backCount = 0;
		super.onResume();
		MobclickAgent.onResume(this);
		//退出登录
		SharedPreferences settings = getSharedPreferences("login", 0);
		String token = settings.getString("token", "");
		if (token == null || token.equals("")) {
		} else {
			try {
				JSONObject pJson = new JSONObject();
				pJson.put("Token", token);
				pJson.put("ActionType", "en");

				final RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, pJson.toString());
				Request request = new Request.Builder()
						.url(HttpUtil.host("https://service.example/") + HttpUtil.defectiveServerUrl + "ClearTokenByToken")
						.post(body)
						.addHeader("Accept", "application/json")
						.build();
				OkHttpClient okHttpClient = new OkHttpClient.Builder()
						.build();
				Call call = okHttpClient.newCall(request);
				call.enqueue(new okhttp3.Callback() {
					@Override
					public void onResponse(Call call, Response response) throws IOException {

							if (response.isSuccessful()) {
								SharedPreferences.Editor editor = getSharedPreferences("login", 0).edit();
								editor.remove("token");
								editor.commit();
							}

					}

					@Override
					public void onFailure(Call call, IOException e) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
							}
						});
					}
				});


			} catch (JSONException e) {
				e.printStackTrace();
			}
		}


		// A stored URL is called with the URL-encoded "currenttime" preference appended, or the
		// current formatted date when that is absent, and is removed only after a 2xx reply. The
		// broad catch also covers a malformed stored URL, which Request.Builder.url rejects with
		// an exception.
		String workmainidurl = settings.getString("workmainidurl", "");
		if (workmainidurl == null || workmainidurl.equals("")) {
		} else {
			try {
				JSONObject pJson = new JSONObject();

				final RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, pJson.toString());
				Request request = new Request.Builder()
						.url(workmainidurl + URLEncoder.encode(settings.getString("currenttime", DateTool.format(new Date())), "utf-8"))
						.post(body)
						.addHeader("Accept", "application/json")
						.build();
				OkHttpClient okHttpClient = new OkHttpClient.Builder()
						.build();
				Call call = okHttpClient.newCall(request);
				call.enqueue(new okhttp3.Callback() {
					@Override
					public void onResponse(Call call, Response response) throws IOException {

							if (response.isSuccessful()) {
								SharedPreferences.Editor editor = getSharedPreferences("login", 0).edit();
								editor.remove("workmainidurl");
								editor.commit();
							}

					}

					@Override
					public void onFailure(Call call, IOException e) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
							}
						});
					}
				});


			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		// Consumes the static flag once so the field is cleared on this resume only.
		if (IsClearPassword != 0) {
			IsClearPassword = 0;
			editpass.setText("");
		}
	}

	/**
	 * 安装应用APK
	 */
	private void install() {
		// Looks for the downloaded package at this fixed path; if the file is missing, nothing
		// happens.
		String fileName = HttpUtil.NEW_VERSION_PATH + HttpUtil.APPLICATION_FILE_NAME;
		File f = new File(fileName);
		// 如果文件不存在,则直接返回
		if (!f.exists()) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			try {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				Uri apkUri = FileProvider.getUriForFile(this, "com.lorvidex.main.fileprovider", f);
				intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			intent.setDataAndType(Uri.parse("file://" + f.toString()),
					"application/vnd.android.package-archive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// Starts the installer only if some activity can handle the intent, which avoids
		// ActivityNotFoundException.
		List<ResolveInfo> list = getPackageManager()
				.queryIntentActivities(intent, 0);
		if (list.size() > 0) {
			startActivity(intent);
		}
	}

	/**
	 * 跳转主页面
	 */

	private void toMainPage() {
		/**
		 * 保存登录信息
		 */
		try {

			// Saves the login for the mobile path the same way the defective path does; an
			// encryption failure is only logged and does not block entering the app.
			SharedPreferences settings = getSharedPreferences("login", 0);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("username", name);
			AES128Utils aesUtil = new AES128Utils(name);
			editor.putString("pass", aesUtil.encrypt(pass.getBytes("UTF8")));
			editor.putString("remberpassword", remberPassword.isChecked()
					? "true" : "false");
			editor.commit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Copies the parsed mobile login fields from resObj onto the application object before the
		// next screen reads them.
		AdidasApp app = (AdidasApp) getApplication();
		app.setUid(resObj.getUid());
		app.setAccount(name);
		app.setRole(resObj.getRole());
		app.setName(resObj.getUserName());
		app.setOutTimeFlag(resObj.getOutTimeFlag());
		app.setOutTimeError(resObj.getOutTimeError());
		app.setStoreAdjustModeCN(resObj.getStoreAdjustModeCN());
		app.setStoreAdjustModeEN(resObj.getStoreAdjustModeEN());
		app.setBeforeZoneAdjustModeCN(resObj.getBeforeZoneAdjustModeCN());
		app.setBeforeZoneAdjustModeEN(resObj.getBeforeZoneAdjustModeEN());
		app.setAfterZoneAdjustModeCN(resObj.getAfterZoneAdjustModeCN());
		app.setAfterZoneAdjustModeEN(resObj.getAfterZoneAdjustModeEN());
		app.setTrainingTitleEN(resObj.getTrainingTitleEN());
		app.setTrainingTitleCN(resObj.getTrainingTitleCN());

		// Unlike the defective path, the login screen is finished here, so back does not return to
		// it.
		Intent intent = new Intent(LoginActivity.this, CNENActivity.class);
		LoginActivity.this.startActivity(intent);
		LoginActivity.this.finish();
	}

	/**
	 * 显示进度条
	 */
	private void showProgressDialog() {
		// A new dialog each time, as a determinate horizontal bar running from 0 to 100 for
		// download progress.
		progressDialog = new ProgressDialog(LoginActivity.this);
		// 设置进度条风格，风格为长形
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// 设置ProgressDialog 标题图标
		progressDialog.setIcon(R.drawable.title);
		// 设置ProgressDialog 的进度条最大值
		progressDialog.setMax(100);
		// 设置ProgressDialog的当前进度
		progressDialog.setProgress(0);

		// 设置ProgressDialog 标题
		progressDialog.setTitle(getResources().getString(R.string.downNewVersionTitle));

		// 设置ProgressDialog 提示信息
		progressDialog.setMessage(getResources().getString(R.string.downNewVersion));
		// 设置ProgressDialog 进度条进度是否不明确
		progressDialog.setIndeterminate(false);
	}

	/**
	 * 页面顶部标题栏
	 */
	public void titleBar() {
		// The shared title bar layout has back and right buttons that mean nothing on the login
		// screen, so both are hidden but keep their space.
		TextView tvBack = (TextView) findViewById(R.id.top_title_back);
		tvBack.setVisibility(View.INVISIBLE);
		TextView tvRightButton = (TextView) findViewById(R.id.top_title_right_btn);
		tvRightButton.setVisibility(View.INVISIBLE);
	}

	/**
	 * 验证账号及接口选择
	 */
	private void CheckSystem(final String name, final String password, final int LoginOrForgetPass) {
		// Mode 0 continues into a login and mode 1 into a password reset; the reply names which
		// system or systems hold the account.
		try {
			JSONObject pJson = new JSONObject();
			pJson.put("UserAccount", name);
			pJson.put("ActionType", "en");
			String mPasswordEncryption = password;

			// Only this check request carries the encrypted password; the later login calls
			// receive the plain password parameter. An encryption failure is logged, and the
			// request goes on with the initial value.
			try {
				AES128Utils aesUtil = new AES128Utils(name);
				mPasswordEncryption = aesUtil.encrypt(password.getBytes("UTF8"));
			} catch (Exception ex) {

				ex.printStackTrace();
			}
			pJson.put("Password", mPasswordEncryption);

			final RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, pJson.toString());

			Request request = new Request.Builder()
					.url(HttpUtil.host("https://service.example/") + HttpUtil.defectiveServerUrl + "UserCheckSystem")
					.post(body)
					.addHeader("Accept", "application/json")
					.build();

			OkHttpClient client = new OkHttpClient.Builder()
					.build();

			client.newCall(request).enqueue(new okhttp3.Callback() {

						@Override
						public void onFailure(Call call, IOException e) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									PageUtil.inform(context, "服务器请求失败,请重试");
									if (processInfo != null) {
										processInfo.progressDialog.dismiss();
									}
									PageUtil.enableBtn(btns);
								}
							});

						}

						@Override
						public void onResponse(Call call, Response response) throws IOException {
							byte[] bheTaResData = response.body().bytes();
							String Jsonresult = new String(bheTaResData);
							// Same plain-or-encrypted detection as the login replies, using the
							// account as key.
							try {
								JSONObject josn = new JSONObject(Jsonresult);  //是否需要解密
							} catch (Exception ex) {
								AES128Utils aesUtil = new AES128Utils(name);
								Jsonresult = aesUtil.decrypt(Jsonresult);
							}

							final String jsonStr = Jsonresult;

							if (response.isSuccessful()) {

									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// The buttons are unlocked as soon as any 2xx reply
											// arrives, even though a follow-up request may start
											// below.
											PageUtil.enableBtn(btns);

											if (app == null) {
												app = AdidasApp.getInstance();
											}
											// The image loader is initialised on every successful
											// check, before the reply is parsed.
											app.initimageloader(LoginActivity.this, HttpUtil.BASE_IMAGE_CACHE);
											try {
												final JSONObject json = new JSONObject(jsonStr);
												if (json.getString("Code").equals("200")) {
													String msg = json.getString("Msg");
													JSONObject jsonres = new JSONObject(msg);
													// Key "0" holds one system name. The two defective
													// names set defective type "0" or "1", and the
													// mobile name picks the mobile calls. On this key a
													// defective reset first asks the user how to
													// recover.
													if (jsonres.has("0")) {
														JSONArray array = new JSONArray(jsonres.getString("0"));
														if (array.length() > 0) {
															String selectSys = array.getString(0);
															if (selectSys.toLowerCase().equals("adidefective") || selectSys.toLowerCase().equals("adiecdefective")) {
																//defective接口
																if (selectSys.toLowerCase().equals("adidefective")) {
																	app.setDefectiveType("0");
																}
																if (selectSys.toLowerCase().equals("adiecdefective")) {
																	app.setDefectiveType("1");
																}
																// 01.defective接口登录
																if (LoginOrForgetPass == 0) {
																	ResponseOnClickLoginDefective(name, password);
																} else {
																	showForgetPasswordDialog(name);
																}
															}
															if (selectSys.toLowerCase().equals("adimobile")) {
																//Mobile接口
																if (LoginOrForgetPass == 0) {
																	// 02.Mobile接口登录
																	ResponseOnClickLoginMobileSolution(name, password);
																} else {
																	ResponseOnClickForgetPassMobileSolution(name);
																}
															}
														} else {
															// An empty list under key "0" leaves no system to
															// choose, so only a notice is shown.
															PageUtil.inform(context, "数据解析错误");
															if (processInfo != null) {
																processInfo.progressDialog.dismiss();
															}
														}
													}
													// Key "1" holds one or two names, and both keys are
													// handled if both are present. Two names let the
													// user choose in a dialog, whose defective button
													// always sets type "0". One name behaves like key
													// "0", except that a defective reset is sent
													// directly with no phone number.
													if (jsonres.has("1")) {
														JSONArray array = new JSONArray(jsonres.getString("1"));
														if (array.length() == 2) {
															if (processInfo != null) {
																processInfo.progressDialog.dismiss();
															}
															new AlertDialog.Builder(LoginActivity.this)
																	.setIcon(android.R.drawable.ic_dialog_alert)
																	.setTitle(getString(R.string.InformTitle))
																	.setMessage(getString(R.string.SelectSystem))
																	.setPositiveButton("adiDefective", new DialogInterface.OnClickListener() {
																		@Override
																		public void onClick(DialogInterface dialog, int which) {
																			// The earlier spinner was dismissed before the
																			// dialog, so a new one is created for the chosen
																			// request.
																			processInfo = new TransparentDialog(context);
																			processInfo.initProgressDialog();
																			app.setDefectiveType("0");
																			if (LoginOrForgetPass == 0) {
																				ResponseOnClickLoginDefective(name, password);
																			} else {
																				ResponseOnClickForgetPassDefective(name, "");
																			}
																		}
																	})
																	.setNegativeButton("adiMobile", new DialogInterface.OnClickListener() {
																		@Override
																		public void onClick(DialogInterface dialog, int which) {
																			processInfo = new TransparentDialog(context);
																			processInfo.initProgressDialog();
																			if (LoginOrForgetPass == 0) {
																				ResponseOnClickLoginMobileSolution(name, password);
																			} else {
																				ResponseOnClickForgetPassMobileSolution(name);
																			}
																		}
																	})
																	.show();
														}
														if (array.length() == 1) {
															String selectSys = array.getString(0);
															if (selectSys.toLowerCase().equals("adidefective") || selectSys.toLowerCase().equals("adiecdefective")) {
																//defective接口
																if (selectSys.toLowerCase().equals("adidefective")) {
																	app.setDefectiveType("0");
																}
																if (selectSys.toLowerCase().equals("adiecdefective")) {
																	app.setDefectiveType("1");
																}
																// 01.defective接口登录
																if (LoginOrForgetPass == 0) {
																	ResponseOnClickLoginDefective(name, password);
																} else {
																	ResponseOnClickForgetPassDefective(name, "");
																}
															}
															if (selectSys.toLowerCase().equals("adimobile")) {
																if (LoginOrForgetPass == 0) {
																	// 02.Mobile接口登录
																	ResponseOnClickLoginMobileSolution(name, password);
																} else {
																	ResponseOnClickForgetPassMobileSolution(name);
																}
															}
														}
													}
												} else {
													// A Code other than "200" shows the server's Msg and
													// ends without starting any follow-up request.
													PageUtil.inform(context, json.getString("Msg"));
													if (processInfo != null) {
														processInfo.progressDialog.dismiss();
													}
												}
											} catch (JSONException e) {
												// A malformed reply only closes the spinner; the
												// buttons were already unlocked above.
												e.printStackTrace();
												if (processInfo != null) {
													processInfo.progressDialog.dismiss();
												}
											}
										}
									}

							                    );
						}else {
								// A non-2xx check reply ends the attempt with a generic retry
								// notice.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (processInfo != null) {
											processInfo.progressDialog.dismiss();
										}
										PageUtil.enableBtn(btns);
										PageUtil.inform(context, "请求失败,请重试");
									}
								});

							}

					}
			});
		} catch (JSONException e) {
			// Only building the request JSON can fail here, so nothing was sent and the screen is
			// simply reset.
			e.printStackTrace();
			if (processInfo != null) {
				processInfo.progressDialog.dismiss();
			}
			PageUtil.enableBtn(btns);
		}
	}

	/**
	 * Parses the mobile login reply, a JSON array whose first row carries the login flags, whose
	 * element 1 lists module objects, and whose last element carries monthly stats. For example,
	 * [row, [{"ModuleId":"A"},{"ModuleId":"B"}], stats] gives modules [A, B]. With a single
	 * element, the same object serves as both the row and the stats.
	 */
	private void responsuccesss(String res) {
		String errMsg = "";
		try {
			JSONArray re = new JSONArray(res);
			try {
				if (re.length() > 0) {
					JSONObject json = re.getJSONObject(re.length() - 1);
					if (json.has("CurrentMonthLoinTimes")) {
						AdidasApp.getInstance().setCurrentMonthLoinTimes(json.getString("CurrentMonthLoinTimes"));
					} else {
						AdidasApp.getInstance().setCurrentMonthLoinTimes("");
					}
					if (json.has("CurrentMonthVisitHours")) {
						AdidasApp.getInstance().setCurrentMonthVisitHours(json.getString("CurrentMonthVisitHours"));
					} else {
						AdidasApp.getInstance().setCurrentMonthVisitHours("");
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				if (re.length() > 1) {
					JSONArray moduleIdArray = re.getJSONArray(1);
					if (moduleIdArray != null && moduleIdArray.length() > 0) {
						List<String> listModuleId = new ArrayList<String>();
						for (int i = 0; i < moduleIdArray.length(); i++) {
							listModuleId.add(moduleIdArray.getJSONObject(i).getString("ModuleId"));
						}

						AdidasApp.getInstance().setModuleIdList(listModuleId);

					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// Any exception from here on, such as a non-array body or an empty list, sets the
			// error flag and appends the exception text to CheckError after a ";"; for example,
			// "bad" and "x" become "bad;x".
			List list = ConvertJsonToList.getList1(res);
			Map row = (Map) list.get(0);
			// An empty or missing DataSource defaults the database to "CN".
			if (row.get("DataSource") != null && !"".equals(row.get("DataSource"))) {
				AdidasApp.getInstance().setDataBase(row.get("DataSource").toString());
			} else {
				AdidasApp.getInstance().setDataBase("CN");
			}
			if (row.get("UserType") != null) {
				AdidasApp.getInstance().setUserType(row.get("UserType").toString());
			}
			if (row.get("CheckFlag") != null) {
				resObj.setResFlag(row.get("CheckFlag").toString());
			}
			if (row.get("CheckError") != null) {
				errMsg = row.get("CheckError").toString();
			}
			if (row.get("TempStoreCode") != null) {
				resObj.setTmpStoreCode(row.get("TempStoreCode").toString());
			}
			if (row.get("UserTitle") != null) {
				resObj.setRole(row.get("UserTitle").toString());
			}
			if (row.get("UserId") != null) {
				resObj.setUid(row.get("UserId").toString());
			}
			if (row.get("UpgradeUrl") != null) {
				resObj.setUpgradeUrl(row.get("UpgradeUrl").toString());
			}
			if (row.get("NewVersion") != null) {
				resObj.setNewVersion(row.get("NewVersion").toString());
			}
			if (row.get("MustVersion") != null) {
				resObj.setMustVersion(row.get("MustVersion").toString());
			}
			if (row.get("UserName") != null) {
				resObj.setUserName(row.get("UserName").toString());
			}
			if (row.get("OutTimeFlag") != null) {
				resObj.setOutTimeFlag(row.get("OutTimeFlag").toString());
			}
			if (row.get("OutTimeError") != null) {
				resObj.setOutTimeError(row.get("OutTimeError").toString());
			}
			if (row.get("MobileOutTime") != null) {
				resObj.setMobileOutTime(row.get("MobileOutTime").toString());
			}
			if (row.get("StoreAdjustModeCN") != null) {
				resObj.setStoreAdjustModeCN(row.get("StoreAdjustModeCN").toString());
			}
			if (row.get("StoreAdjustModeEN") != null) {
				resObj.setStoreAdjustModeEN(row.get("StoreAdjustModeEN").toString());
			}
			if (row.get("BeforeZoneAdjustModeCN") != null) {
				resObj.setBeforeZoneAdjustModeCN(row.get("BeforeZoneAdjustModeCN").toString());
			}
			if (row.get("BeforeZoneAdjustModeEN") != null) {
				resObj.setBeforeZoneAdjustModeEN(row.get("BeforeZoneAdjustModeEN").toString());
			}
			if (row.get("AfterZoneAdjustModeCN") != null) {
				resObj.setAfterZoneAdjustModeCN(row.get("AfterZoneAdjustModeCN").toString());
			}
			if (row.get("AfterZoneAdjustModeEN") != null) {
				resObj.setAfterZoneAdjustModeEN(row.get("AfterZoneAdjustModeEN").toString());
			}

			if (row.get("TrainingTitleEN") != null) {
				resObj.setTrainingTitleEN(row.get("TrainingTitleEN").toString());
			}

			if (row.get("TrainingTitleCN") != null) {
				resObj.setTrainingTitleCN(row.get("TrainingTitleCN").toString());
			}
		} catch (Exception e) {
			resObj.setResFlag(Constant.RES_FALG_ERROR);
			String msg = e.getMessage();
			if (null == msg) {
				msg = "未知错误";
			}
			if (errMsg.length() > 0) {
				errMsg += ";";
			}
			errMsg += msg;
		}

		// resInfo always receives errMsg, so the error branch below can show CheckError or the
		// exception text.
		resObj.setResInfo(errMsg);
		// 判断登录是否成功
		if (null != resObj && Constant.RES_FALG_ERROR.equals(resObj.getResFlag())) {
			// 查询失败
			String tip = resObj.getResInfo();
			if (null == tip || "".equals(tip)) {
				tip = getString(R.string.NetWorkError);
			}
			PageUtil.inform(context, tip);
		} else if (null != resObj && Constant.RES_FALG_AUTH.equals(resObj.getResFlag())) {
			// 用户权限不足
			String tip = resObj.getResInfo();
			if (null == tip || "".equals(tip)) {
				tip = getString(R.string.AuthError);
			}
			PageUtil.inform(context, tip);
		} else {
			// 查看版本是否为最新
			if ("Y".equals(resObj.getNewVersion()) && !"".equals(resObj.getUpgradeUrl())) {
				// 新版本需要更新
				if (!"Y".equals(resObj.getMustVersion())) {
					new AlertDialog.Builder(this)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle(getString(R.string.InformTitle))
							.setMessage("检测到新版本,是否马上更新?")
							.setPositiveButton("下次再说", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Entering without updating still needs MobileOutTime to be a
									// decimal integer string, or parseInt throws inside the click
									// handler.
									int mobileOutTime = Integer.parseInt(resObj.getMobileOutTime());
									AdidasApp.getInstance().setOutTime(mobileOutTime);
									AdidasApp.getInstance().refreshExpireDate();
									toMainPage();
								}
							})
							.setNegativeButton("下载更新", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									showProgressDialog();
									progressDialog.show();
									httpDown = new HttpDownloader(handler, context, progressDialog, resObj.getUpgradeUrl());
									httpDown.start();
								}
							})
							.show();
				} else {
					showProgressDialog();
					progressDialog.show();
					httpDown = new HttpDownloader(handler, context, progressDialog, resObj.getUpgradeUrl());
					httpDown.start();
				}
				// Returns before enableBtn, so the buttons stay locked while the update dialog or
				// download is pending.
				return;
			} else {
				int mobileOutTime = Integer.parseInt(resObj.getMobileOutTime());
				AdidasApp.getInstance().setOutTime(mobileOutTime);
				AdidasApp.getInstance().refreshExpireDate();
				toMainPage();
			}
		}
		PageUtil.enableBtn(btns);
	}

	/**
	 * Offered after a single-system defective check in reset mode: the user can phone for the
	 * password or enter the store manager's number to request it from the server. Either way, the
	 * check spinner is closed first.
	 */
	private void showForgetPasswordDialog(final String UserAccount) {
		if (processInfo != null) {
			processInfo.progressDialog.dismiss();
		}
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(getString(R.string.InformTitle))
				.setMessage("请选择找回方式")
				.setPositiveButton("联系品牌公司获取密码", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						new AlertDialog.Builder(LoginActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setTitle(getString(R.string.InformTitle))
								.setMessage("请致电 400-555-0100 获取密码")
								.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										try {
											// ACTION_CALL dials directly and needs the call
											// permission; any failure to start the call is
											// ignored.
											Uri uri = Uri.parse("tel:" + "4005550100");
											Intent it = new Intent(Intent.ACTION_CALL, uri);
											startActivity(it);
										} catch (Exception ex) {
										}
									}
								})
								.setNeutralButton("取消", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
									}
								})
								.show();
					}
				})
				.setNeutralButton("手机验证直接获取密码", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						//输入门店负责人手机号
						final View view = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_edittext_layout, null);
						final EditText edtInput = (EditText) view.findViewById(R.id.edtInput);
						edtInput.setHint("请输入门店负责人手机号");
						// Numeric input only; the server matches this number against the account's
						// store manager.
						edtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
						new AlertDialog.Builder(LoginActivity.this)
								.setIcon(R.drawable.icon)
								.setMessage("请输入门店负责人手机号")
								.setView(view)
								.setPositiveButton("确认", new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
														int which) {
										// An empty number only shows a notice; the dialog still
										// closes, so the user must start the reset again.
										if (edtInput.getText().toString().equals("")) {
											PageUtil.inform(LoginActivity.this, "请输入门店负责人手机号");
										} else {
											ResponseOnClickForgetPassDefective(UserAccount, edtInput.getText().toString());
										}
									}
								})
								.setNegativeButton("取消", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
														int which) {
									}
								})
								.show();
					}
				})
				.show();

	}
}
