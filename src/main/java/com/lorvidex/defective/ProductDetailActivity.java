/*
 * Shows and edits one defective-product case, held as the first entry of caseary. That case is
 * either a new draft (blank, or restored from the "uploaddata" preferences) or a case fetched from
 * the server. The camera, image-viewer and case-type screens report back through onActivityResult,
 * which edits caseary.get(0) and refreshes the adapter. Submitting runs uploadaction, which
 * validates the row's views and builds XML; uploadxml zips that XML with the photos of the
 * folderstring folder, and uploadzipfile posts the zip. A successful upload clears that folder and
 * its draft, while saveAllFiles and the exit dialog store the form as a draft keyed by
 * folderstring.
 */
package com.lorvidex.defective;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.proj.view.BaseTabActivity;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.ImageUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.StringUtil;
import com.lorvidex.util.TransparentDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The form is read back from the view holder tagged on the list's first child, so uploadaction,
 * saveAllFiles and the back handling depend on that row having been laid out.
 */
public class ProductDetailActivity extends BaseDefectiveActivity {
	private ListView lv_detaillist;
	/**
	 * Draft id. It names the photo folder under HttpUtil.BASE_DATA_CACHE and is the key of this
	 * draft inside the per-account JSON in "uploaddata". A random UUID is assigned when a draft
	 * needs one and none was passed in.
	 */
	private String folderstring;
	/**
	 * Server case number. An empty value means a new case, which initdata builds locally instead
	 * of requesting it.
	 */
	private String caseNumber;
	/**
	 * Edit mode shows the menu button instead of the forward button, and makes back ask before
	 * discarding entered data.
	 */
	private Boolean isEdit;
	/**
	 * When true, uploadaction refuses to submit a case that has no photo.
	 */
	private Boolean imageMust;
	/**
	 * Only the value "5" matters here: outside edit mode it shows the forward-to-email button.
	 */
	private String casestatus;
	/**
	 * Entry 0 is the case the form edits and that every result handler changes; a server response
	 * may add further entries after it.
	 */
	private List<CaseDetailEntity> caseary;
	private LayoutInflater inflater;
	private TextView info;
	private TextView submit;
	private EditText edtInput;
	/**
	 * Shared by uploadaction, uploadzipfile and saveAllFiles for timestamps with seconds
	 * precision; all of these run on the UI thread.
	 */
	private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private PopOverView popOverView;
	private View headerbgColor;
	private ImageView top_iv_back;
	private TextView top_title_right_bg_btn;
	/**
	 * These four fields are copied from the form by the back handling and by uploadaction. After a
	 * successful upload, deleteAllFiles reads them to remember the store contact details.
	 */
	protected String StorePhone;
	protected String AreaCode;
	protected String StoreMail;
	protected String StoreManagePhone;
	/**
	 * Each request, and each zip attempt, creates a new dialog here; callbacks dismiss whichever
	 * dialog the field holds when they run.
	 */
	private TransparentDialog processInfo;
	/** Case API path the calls go to; EcDefectiveActivity switches it to the EC one. */
	protected String serverUrl = HttpUtil.defectiveServerUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_defective_detail);
		// Missing folder and case-number extras become "", so the later equals("") checks never
		// meet null; casestatus may stay null and is guarded where it is read.
		folderstring = getIntent().getStringExtra("folderstring") == null ? "" : getIntent().getStringExtra("folderstring");
		caseNumber = getIntent().getStringExtra("CaseNumber") == null ? "" : getIntent().getStringExtra("CaseNumber");
		casestatus = getIntent().getStringExtra("CaseStatus");
		isEdit = getIntent().getBooleanExtra("isedit", false);
		imageMust = getIntent().getBooleanExtra("imageMust", false);
		// findview must run before initdata, and after the extras are read, because it picks the
		// header buttons from isEdit and casestatus, and initdata needs lv_detaillist.
		findview();
		initdata();
	}

	/**
	 * Which header buttons show depends first on isEdit, then on casestatus. Every branch sets the
	 * visibility of all three, so none keeps a layout default.
	 */
	private void findview() {
		inflater = LayoutInflater.from(this);

		headerbgColor = (View) findViewById(R.id.headerbgColor);

		TextView back = (TextView) findViewById(R.id.top_title_back);

		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);// 添加按键事件

		top_iv_back = (ImageView) findViewById(R.id.top_iv_back);

		top_title_right_bg_btn = (TextView) findViewById(R.id.top_title_right_bg_btn);
		info = (TextView) findViewById(R.id.top_title_info);
		info.setText("申请单");
		submit = (TextView) findViewById(R.id.top_title_right_btn);

		// In edit mode only the menu button is live; onClick opens popOverView from it.
		if (isEdit) {
			submit.setVisibility(View.GONE);
			top_iv_back.setVisibility(View.VISIBLE);
			top_title_right_bg_btn.setVisibility(View.VISIBLE);
			top_title_right_bg_btn.setOnClickListener(this);
		} else {
			if ((casestatus != null) && casestatus.equals("5")) {
				// The label carries a trailing space. onClick trims it before comparing, so the
				// comparison must keep trimming if this label changes.
				submit.setText("转发至邮箱 ");
				top_iv_back.setVisibility(View.GONE);
				top_title_right_bg_btn.setVisibility(View.GONE);
				submit.setVisibility(View.VISIBLE);
				submit.setOnClickListener(this);// 添加按键事件
			} else {
				// Any other status leaves the header without an action button besides back.
				submit.setVisibility(View.GONE);
				top_iv_back.setVisibility(View.GONE);
				top_title_right_bg_btn.setVisibility(View.GONE);
			}
		}

		lv_detaillist = (ListView) findViewById(R.id.lv_detaillist);

		// onClick shows the headerbgColor overlay before dropping this menu down; dismissing the
		// menu hides the overlay again.
		popOverView = new PopOverView(this, 2);
		popOverView.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				headerbgColor.setVisibility(View.GONE);
			}
		});
		// The menu has two actions: one saves the form as a draft, the other submits it. Both
		// close the menu first.
		popOverView.setItemClick(new PopOverView.OnItemClick() {
			@Override
			public void messageClickAction() {
				popOverView.dismiss();
				saveAllFiles();

			}

			@Override
			public void homeClickAction() {
				popOverView.dismiss();
				uploadaction();
			}
		});
	}

	/**
	 * Fills caseary synchronously for a new case, or asynchronously from GetNewCaseDetail for an
	 * existing one. The adapter exists only after one of these paths sets it.
	 */
	private void initdata() {

		if (caseNumber.equals("")) {
			caseary = new ArrayList<CaseDetailEntity>();

			CaseDetailEntity model = new CaseDetailEntity();
			// Without a draft id, a blank case is created and a fresh UUID becomes the photo
			// folder. The case is prefilled only with the app's store email (or "") and its
			// isShowRBK flag.
			if (folderstring.equals("")) {
				folderstring = UUID.randomUUID().toString();

				model.setCaseNumber("");
				model.setArtilceNo("");
				model.setArtilceSize("");
				model.setArtilceQuantity("");
				model.setStorePhone("");
				model.setStoreMail(AdidasApp.getInstance().getStoreEmail() == null ? "" : AdidasApp.getInstance().getStoreEmail());// 门店邮箱
				model.setStoreManagePhone("");
				model.setWorkerNumber("");
				model.setCaseTitleType("");
				model.setRequestor("");
				model.setCaseTitle("");
				model.setPostAddress("");
				model.setCaseComment("");

				model.setApproveTitle("");
				model.setApproveComment("");
				model.setApproveDate("");
				model.setSalesDate("");
				model.setSubmitDate("");
				model.setMatterReturnTrackingNo("");
				model.setMatterStoreTrackingNo("");
				model.setReturnType("");
				model.setDefectiveCode("");
				model.setShowStoreTrackingNo("");
				model.setCasePicture(new ArrayList<HashMap<String, String>>());
				model.setRBK(AdidasApp.getInstance().isShowRBK());
				model.setSpecial(false);
				model.setMiOrderNumber("");

			} else {

				// With a draft id, the case is restored from the account's draft JSON. An empty
				// JSON skips the block. A JSON lacking the folderstring entry makes getJSONObject
				// throw; the outer catch logs it and the model keeps the values CaseDetailEntity
				// starts with.
				SharedPreferences uploaddataSp = getSharedPreferences("uploaddata", Context.MODE_PRIVATE);
				String json = uploaddataSp.getString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), "");

				if (!json.equals("")) {
					try {

						JSONObject jsPerson = new JSONObject(json);
						JSONObject jb = jsPerson.getJSONObject(folderstring);

						HashMap<String, Object> hmap = new HashMap<String, Object>();

						// CasePicture is rebuilt as a list of string maps, the shape saveAllFiles
						// wrote; every other key is copied with its JSON type.
						for (Iterator<?> iterator = jb.keys(); iterator.hasNext();) {
							String key = String.valueOf(iterator.next());
							if (key.equals("CasePicture")) {
								List<HashMap<String, String>> piclist = new ArrayList<HashMap<String, String>>();
								JSONArray jarray = jb.getJSONArray(key);
								for (int i = 0; i < jarray.length(); i++) {
									HashMap<String, String> hmap1 = new HashMap<String, String>();
									JSONObject jb1 = jarray.getJSONObject(i);
									for (Iterator<?> iterator1 = jb1.keys(); iterator1.hasNext();) {
										String key1 = String.valueOf(iterator1.next());
										hmap1.put(key1, (String) jb1.get(key1));
									}
									piclist.add(hmap1);
								}

								hmap.put(key, piclist);
							} else {
								hmap.put(key, jb.get(key));
							}
						}

						model.setCaseNumber((String) hmap.get("CaseNumber"));
						model.setArtilceNo((String) hmap.get("ArtilceNo"));
						model.setArtilceSize((String) hmap.get("ArtilceSize"));
						model.setArtilceQuantity((String) hmap.get("ArtilceQuantity"));
						model.setStorePhone((String) hmap.get("StorePhone"));
						model.setStoreMail((String) hmap.get("StoreMail"));
						model.setStoreManagePhone((String) hmap.get("StoreManagePhone"));
						model.setWorkerNumber((String) hmap.get("WorkerNumber"));
						model.setCaseTitleType((String) hmap.get("CaseTitleType"));
						model.setCaseTitle((String) hmap.get("CaseTitle"));
						model.setCaseComment((String) hmap.get("CaseComment"));
						model.setRequestor((String) hmap.get("Requestor"));
						model.setPostAddress((String) hmap.get("PostAddress"));
						model.setApproveTitle("");
						model.setApproveComment("");
						model.setApproveDate("");
						model.setSalesDate((String) hmap.get("SalesDate"));
						model.setSubmitDate("");
						model.setMatterReturnTrackingNo("");
						model.setMatterStoreTrackingNo("");
						model.setReturnType("");
						model.setDefectiveCode("");
						model.setShowStoreTrackingNo("");
						model.setCasePicture((List<HashMap<String, String>>) hmap.get("CasePicture"));
						// saveAllFiles stores IsSpecial and IsRBK as booleans, hence the Boolean
						// casts. Each optional field has its own try, so a bad value skips only
						// that field.
						try {
							if (hmap.containsKey("IsSpecial")) {
								model.setSpecial((Boolean) hmap.get("IsSpecial"));
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}

						try {
							if (hmap.containsKey("IsRBK")) {
								model.setRBK((Boolean) hmap.get("IsRBK"));
							}

						} catch (Exception ex) {
							ex.printStackTrace();
						}
						try {
							if (hmap.containsKey("MiOrderNumber")) {
								model.setMiOrderNumber((String) hmap.get("MiOrderNumber"));
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}

			// A new case is always a single row; returning here skips the network path.
			caseary.add(model);
			adapter = new DetailAdapter(this, caseary, isEdit);
			lv_detaillist.setAdapter(adapter);
			return;
		} else {
			// Existing case: the progress dialog stays up until one of the callbacks dismisses it.
			processInfo = new TransparentDialog(this);
			processInfo.initProgressDialog();
			try {
				JSONObject json = new JSONObject();
				json.put("Token", AdidasApp.getInstance().getToken());
				json.put("CaseNumber", caseNumber);

				RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, json.toString());

				Request request = new Request.Builder().url(HttpUtil.host("https://service.example/") + serverUrl + "GetNewCaseDetail").post(body).addHeader("Accept", "application/json").build();
				// The cookie jar only supplies the app's stored cookies and discards those the
				// server sends. The same client setup recurs in sendemail and uploadzipfile.
				OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(new CookieJar() {
					@Override
					public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
					}

					@Override
					public List<Cookie> loadForRequest(HttpUrl url) {
						return AdidasApp.getInstance().getCookList();
					}
				}).build();
				okHttpClient.newCall(request).enqueue(new Callback() {
					@Override
					public void onFailure(Call argCall, IOException argE) {
						runOnUiThread(new Runnable() {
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
							// The body is read as bytes and decoded with the platform default
							// charset.
							byte[] bytes = response.body().bytes();
							String responsestr = new String(bytes);

							JSONObject resultjo = null;

							// The reply is tried as plain JSON first, then as text decrypted by
							// AES128Utils keyed on the account name. If both fail, resultjo stays
							// null; the UI runnable's first getString then throws, and its catch
							// only logs this after the dialog has been dismissed.
							try {
								resultjo = new JSONObject(responsestr);
							} catch (Exception ex) {

								AES128Utils a1 = new AES128Utils(AdidasApp.getInstance().getUserAccount());

								String ds = a1.decrypt(responsestr);

								try {
									resultjo = new JSONObject(ds);
								} catch (Exception ex1) {

								}
							}

							try {
								final JSONObject resultJson = resultjo;

								// Parsing the payload and all view changes happen on the UI
								// thread, where the other handlers also touch caseary and the
								// adapter.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										try {

											if (processInfo != null) {
												processInfo.progressDialog.dismiss();
											}

											// Code "200" means Msg holds a JSON object string
											// keyed "0", "1" and so on. For example, two cases
											// give casejo.length() 2 and keys "0" and "1", each
											// turned into one CaseDetailEntity in that order.
											if (resultJson.getString("Code").equals("200")) {
												JSONObject casejo = new JSONObject(resultJson.getString("Msg"));

												// The existing list object is emptied and refilled,
												// so references held elsewhere see the new rows.
												if (caseary == null) {
													caseary = new ArrayList<CaseDetailEntity>();
												} else {
													caseary.clear();
												}

												for (int i = 0; i < casejo.length(); i++) {
													CaseDetailEntity model = new CaseDetailEntity();
													JSONObject casesingle = new JSONObject(casejo.getString("" + i + ""));
													model.setCaseNumber(casesingle.getString("CaseNumber"));
													model.setArtilceNo(casesingle.getString("ArtilceNo"));
													model.setArtilceSize(casesingle.getString("ArtilceSize"));
													model.setArtilceQuantity(casesingle.getString("ArtilceQuantity"));
													model.setStorePhone(casesingle.getString("StorePhone"));
													model.setStoreMail(casesingle.getString("StoreMail"));
													model.setStoreManagePhone(casesingle.getString("StoreManagePhone"));
													model.setWorkerNumber(casesingle.getString("WorkerNumber"));
													model.setCaseTitleType(casesingle.getString("CaseTitleType"));
													model.setCaseTitle(casesingle.getString("CaseTitle"));
													model.setRequestor(casesingle.getString("Requestor"));
													// PostAddress is optional here. The other text keys
													// are required; a missing one throws, and the rest
													// of the response is abandoned after the rows added
													// so far.
													model.setPostAddress(casesingle.has("PostAddress") ? casesingle.getString("PostAddress") : "");
													model.setCaseComment(casesingle.getString("CaseComment"));
													model.setApproveTitle(casesingle.getString("ApproveTitle"));
													model.setApproveComment(casesingle.getString("ApproveComment"));
													model.setApproveDate(casesingle.getString("ApproveDate"));
													model.setSalesDate(casesingle.getString("SalesDate"));
													model.setSubmitDate(casesingle.getString("SubmitDate"));
													model.setMatterReturnTrackingNo(casesingle.getString("MatterReturnTrackingNo"));
													model.setMatterStoreTrackingNo(casesingle.getString("MatterStoreTrackingNo"));
													model.setReturnType(casesingle.getString("ReturnType"));
													model.setDefectiveCode(casesingle.getString("DefectiveCode"));
													model.setShowStoreTrackingNo(casesingle.getString("ShowStoreTrackingNo"));
													// The server sends these flags as strings where "1"
													// means true, unlike the booleans kept in drafts. An
													// absent flag leaves the entity's own value.
													if (casesingle.has("IsRBK")) {
														model.setRBK("1".equals(casesingle.getString("IsRBK")));
													}
													if (casesingle.has("IsSpecial")) {
														model.setSpecial("1".equals(casesingle.getString("IsSpecial")));
													}

													if (casesingle.has("MiOrderNumber")) {
														model.setMiOrderNumber(casesingle.getString("MiOrderNumber"));
													}

													List<HashMap<String, String>> piclist = new ArrayList<HashMap<String, String>>();
													// CasePicture arrives as a JSON array encoded inside
													// a string; only PictureUrl and SmallPictureUrl are
													// kept from each element.
													JSONArray jsonarray = new JSONArray(casesingle.getString("CasePicture"));
													for (int j = 0; j < jsonarray.length(); j++) {
														JSONObject jo = jsonarray.getJSONObject(j);
														HashMap<String, String> hmap = new HashMap<String, String>();
														hmap.put("PictureUrl", jo.getString("PictureUrl"));
														hmap.put("SmallPictureUrl", jo.getString("SmallPictureUrl"));
														piclist.add(hmap);
													}
													model.setCasePicture(piclist);

													caseary.add(model);
												}

												// 重新申报
												if (isEdit) {
													if (folderstring.equals("")) {
														// 重新申报
														folderstring = UUID.randomUUID().toString();
													} else {
														CaseDetailEntity model1 = new CaseDetailEntity();

														HashMap<String, Object> allmap1 = getAllHistory();

														if (allmap1.containsKey(folderstring)) {
															HashMap<String, Object> subhmap = (HashMap<String, Object>) allmap1.get(folderstring);

															model1.setCaseNumber((String) subhmap.get("CaseNumber"));
															model1.setArtilceNo((String) subhmap.get("ArtilceNo"));
															model1.setArtilceSize((String) subhmap.get("ArtilceSize"));
															model1.setArtilceQuantity((String) subhmap.get("ArtilceQuantity"));
															model1.setStorePhone((String) subhmap.get("StorePhone"));
															model1.setStoreMail((String) subhmap.get("StoreMail"));
															model1.setStoreManagePhone((String) subhmap.get("StoreManagePhone"));
															model1.setWorkerNumber((String) subhmap.get("WorkerNumber"));
															model1.setCaseTitleType((String) subhmap.get("CaseTitleType"));
															model1.setCaseTitle((String) subhmap.get("CaseTitle"));
															model1.setRequestor((String) subhmap.get("Requestor"));
															model1.setPostAddress((String) subhmap.get("PostAddress"));
															model1.setCaseComment((String) subhmap.get("CaseComment"));
															model1.setApproveTitle("");
															model1.setApproveComment("");
															model1.setApproveDate("");
															model1.setSalesDate((String) subhmap.get("SalesDate"));
															model1.setSubmitDate("");
															model1.setMatterReturnTrackingNo("");
															model1.setMatterStoreTrackingNo("");
															model1.setReturnType("");
															model1.setDefectiveCode("");
															model1.setShowStoreTrackingNo("");
															model1.setCasePicture((List<HashMap<String, String>>) subhmap.get("CasePicture"));

															try {
																if (subhmap.containsKey("IsSpecial")) {
																	model1.setSpecial((Boolean) subhmap.get("IsSpecial"));
																}
															} catch (Exception ex) {
																ex.printStackTrace();
															}
															try {
																if (subhmap.containsKey("IsRBK")) {
																	model1.setRBK((Boolean) subhmap.get("IsRBK"));
																}
															} catch (Exception ex) {
																ex.printStackTrace();
															}
															if (subhmap.containsKey("MiOrderNumber")) {
																model1.setMiOrderNumber((String) subhmap.get("MiOrderNumber"));
															}
														} else {
															model1.setCaseNumber("");
															model1.setArtilceNo("");
															model1.setArtilceSize("");
															model1.setArtilceQuantity("");
															model1.setStorePhone("");
															model1.setStoreMail("");
															model1.setStoreManagePhone("");
															model1.setWorkerNumber("");
															model1.setCaseTitleType("");
															model1.setCaseTitle("");
															model1.setRequestor("");
															model1.setPostAddress("");
															model1.setCaseComment("");
															model1.setApproveTitle("");
															model1.setApproveComment("");
															model1.setApproveDate("");
															model1.setSalesDate("");
															model1.setSubmitDate("");
															model1.setMatterReturnTrackingNo("");
															model1.setMatterStoreTrackingNo("");
															model1.setReturnType("");
															model1.setDefectiveCode("");
															model1.setShowStoreTrackingNo("");
															model1.setMiOrderNumber("");
															model1.setRBK(AdidasApp.getInstance().isShowRBK());
															model1.setSpecial(false);
															model1.setCasePicture(new ArrayList<HashMap<String, String>>());
														}

														// Removing and then inserting at index 0 keeps the
														// editable case at the index every other method
														// reads, while later server rows stay in place.
														if (caseary.size() > 0) {
															caseary.remove(0);
														}

														caseary.add(0, model1);
													}
												}

												adapter = new DetailAdapter(ProductDetailActivity.this, caseary, isEdit);
												lv_detaillist.setAdapter(adapter);
											} else if (resultJson.getString("Code").equals("700")) {

												SharedPreferences loginSp = getSharedPreferences("login", Context.MODE_PRIVATE);
												Editor edit = loginSp.edit();
												edit.remove("token");// 账号密码失效
												edit.commit();
												AdidasApp.getInstance().getTabActivity().finish();
												finish();

												PageUtil.inform(AdidasApp.getInstance().getLoginActivity(), resultJson.getString("Msg"));
											} else {
												// 错误提示
												PageUtil.inform(ProductDetailActivity.this, resultJson.getString("Msg"));
											}

										} catch (Exception exx) {
											exx.printStackTrace();
										}
									}
								});
							} catch (Exception ex) {
								// This catch only covers posting the runnable; failures inside the
								// runnable are caught there.
								ex.printStackTrace();
								runOnUiThread(new Runnable() {
									@Override
									public void run() {

										if (processInfo != null) {
											processInfo.progressDialog.dismiss();
										}

										PageUtil.inform(ProductDetailActivity.this, "数据解析异常!");
									}
								});
							}
						} else {
							// A reply without a success status only closes the dialog, with no
							// message.
							if (processInfo != null) {
								processInfo.progressDialog.dismiss();
							}
						}
					}
				});

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Set by initdata, and notified by onActivityResult after each change to caseary.get(0).
	 */
	private DetailAdapter adapter;

	@Override
	public void onClick(View v) {
		// The base class sees the click first; then the three header buttons are handled by id.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.top_title_back:
			// In edit mode, back leaves silently only when nothing was entered; otherwise
			// showExitDialog offers to save, discard or stay. onKeyDown repeats this logic for the
			// hardware key.
			if (isEdit) {
				ListView lv_detaillist = this.lv_detaillist;

				// getChildAt(0) is the first visible row, which is the case row while the list
				// shows its top.
				View root = lv_detaillist.getChildAt(0);
				DetailAdapter.ViewHolderCase holder = (DetailAdapter.ViewHolderCase) root.getTag();

				if (holder != null && caseary.size() > 0) {
					String articleno = holder.et_righttext1.getText().toString();
					String articlesize = holder.et_righttext2.getText().toString();
					String articlenumber = holder.et_righttext3.getText().toString();
					String salesdate = holder.et_righttext4.getText().toString();
					String workernumber = holder.et_righttext5.getText().toString();
					String requestor = holder.et_righttext13.getText().toString();
					String postAddress = holder.et_righttext15.getText().toString();
					// Unlike the local values, the store fields are written to the activity fields
					// that uploadaction and deleteAllFiles also use.
					StorePhone = holder.et_righttext6.getText().toString();
					AreaCode = holder.et_righttext16.getText().toString();
					StoreMail = holder.et_righttext8.getText().toString();
					StoreManagePhone = holder.et_righttext7.getText().toString();
					String caseComment = holder.et_righttext11.getText().toString();

					CaseDetailEntity caseSon = caseary.get(0);

					Boolean isperformexit = true;

					if (!articleno.equals("")) {
						isperformexit = false;
					}
					if (!articlesize.equals("")) {
						isperformexit = false;
					}

					if (!articlenumber.equals("")) {
						isperformexit = false;
					}

					if (!salesdate.equals("")) {
						isperformexit = false;
					}

					if (!workernumber.equals("")) {
						isperformexit = false;
					}

					if (!StorePhone.equals("")) {
						isperformexit = false;
					}
					if (!StoreMail.equals("")) {
						isperformexit = false;
					}
					if (!AreaCode.equals("")) {
						isperformexit = false;
					}
					if (!requestor.equals("")) {
						isperformexit = false;
					}
					if (!postAddress.equals("")) {
						isperformexit = false;
					}

					if (!StoreManagePhone.equals("")) {
						isperformexit = false;
					}
					if (!caseComment.equals("")) {
						isperformexit = false;
					}

					// the picture list is only consulted while every text field is still empty
					if (isperformexit && caseSon.getCasePicture().size() > 0) {
						isperformexit = false;
					}
					// The case-type label counts as entered unless it is empty or still shows the
					// placeholder.
					if (!(holder.tv_righttext10.getText().toString().equals("") || holder.tv_righttext10.getText().toString().equals("请选择残次类型"))) {
						isperformexit = false;
					}

					// When nothing was entered, the screen finishes and the tab activity is reset
					// exactly as in saveAllFiles, deleteAllFiles and the discard button.
					if (isperformexit) {
						finish();

						BaseTabActivity baseTabActivity = (BaseTabActivity) AdidasApp.getInstance().getTabActivity();
						if (baseTabActivity != null) {
							baseTabActivity.isrefresh = false;
							baseTabActivity.ra.setChecked(true);
						}
					} else {
						showExitDialog();
					}

				} else {

					// Without the row's holder, or without any case, there is nothing to lose, so
					// back exits directly.
					finish();

					BaseTabActivity baseTabActivity = (BaseTabActivity) AdidasApp.getInstance().getTabActivity();
					if (baseTabActivity != null) {
						baseTabActivity.isrefresh = false;
						baseTabActivity.ra.setChecked(true);
					}

				}
			} else {
				finish();
			}
			break;
		case R.id.top_title_right_btn:
			// Forward to email. Confirming disables the button until the FinishCase request ends,
			// so the same case is not sent twice while waiting.
			String rusname = submit.getText().toString().trim();
			if (rusname.equals("转发至邮箱")) {
				View dialogContent = inflater.inflate(R.layout.dialog_edittext_layout, null);
				edtInput = (EditText) dialogContent.findViewById(R.id.edtInput);
				edtInput.setText(AdidasApp.getInstance().getStoreEmail());
				// The cursor goes to the end of the prefilled address, or to 0 when the app has no
				// store email.
				edtInput.setSelection(AdidasApp.getInstance().getStoreEmail() == null ? 0 : AdidasApp.getInstance().getStoreEmail().length());
				new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle("是否将此结果转发至邮箱?").setMessage("请输入邮箱地址：").setView(dialogContent).setPositiveButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						submit.setEnabled(false);
						submit.setClickable(false);
						sendemail();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
			}
			break;

		case R.id.top_title_right_bg_btn:
			// The overlay shown here is hidden again by the popup's dismiss listener set in
			// findview.
			headerbgColor.setVisibility(View.VISIBLE);
			popOverView.showAsDropDown(findViewById(R.id.top_title_right_bg_btn));
			break;
		}
	}

	/**
	 * Posts Token, CaseNumber and the typed address to FinishCase. Each callback path re-enables
	 * the forward button and closes the dialog. Code "200" closes this screen and shows the
	 * success message on the tab activity.
	 */
	private void sendemail() {
		processInfo = new TransparentDialog(this);
		processInfo.initProgressDialog();
		try {
			JSONObject json = new JSONObject();
			json.put("Token", AdidasApp.getInstance().getToken());
			json.put("CaseNumber", caseNumber);
			json.put("Email", edtInput.getText().toString());

			RequestBody body = RequestBody.create(HttpUtil.MEDIA_TYPE_JSON, json.toString());

			Request request = new Request.Builder().url(HttpUtil.host("https://service.example/") + serverUrl + "FinishCase").post(body).addHeader("Accept", "application/json").build();
			OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(new CookieJar() {
				@Override
				public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
				}

				@Override
				public List<Cookie> loadForRequest(HttpUrl url) {
					return AdidasApp.getInstance().getCookList();
				}
			}).build();
			okHttpClient.newCall(request).enqueue(new Callback() {
				@Override
				public void onFailure(Call argCall, IOException argE) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							submit.setClickable(true);
							submit.setEnabled(true);
							if (processInfo != null) {
								processInfo.progressDialog.dismiss();
							}
						}
					});
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					if (response.isSuccessful()) {
						byte[] bytes = response.body().bytes();
						String responsestr = new String(bytes);

						JSONObject resultjo = null;

						// Same plain-JSON-then-decrypt fallback as in initdata.
						try {
							resultjo = new JSONObject(responsestr);
						} catch (Exception ex) {

							AES128Utils a1 = new AES128Utils(AdidasApp.getInstance().getUserAccount());

							String ds = a1.decrypt(responsestr);

							try {
								resultjo = new JSONObject(ds);
							} catch (Exception ex1) {

							}
						}

						try {
							final JSONObject resultJson = resultjo;
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									try {
										submit.setClickable(true);
										submit.setEnabled(true);
										if (processInfo != null) {
											processInfo.progressDialog.dismiss();
										}

										if (resultJson.getString("Code").equals("200")) {
											PageUtil.inform(AdidasApp.getInstance().getTabActivity(), "操作成功!");
											finish();
										} else if (resultJson.getString("Code").equals("700")) {

											SharedPreferences loginSp = getSharedPreferences("login", Context.MODE_PRIVATE);
											Editor edit = loginSp.edit();
											edit.remove("token");// 账号密码失效
											edit.commit();
											AdidasApp.getInstance().getTabActivity().finish();
											finish();

											PageUtil.inform(AdidasApp.getInstance().getLoginActivity(), resultJson.getString("Msg"));
										} else {
											// 错误提示
											PageUtil.inform(ProductDetailActivity.this, resultJson.getString("Msg"));
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});

						} catch (Exception ex) {
							ex.printStackTrace();
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									submit.setClickable(true);
									submit.setEnabled(true);
									if (processInfo != null) {
										processInfo.progressDialog.dismiss();
									}
									PageUtil.inform(ProductDetailActivity.this, "数据解析异常!");
								}
							});
						}
					} else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								submit.setClickable(true);
								submit.setEnabled(true);

								if (processInfo != null) {
									processInfo.progressDialog.dismiss();
								}
							}
						});
					}
				}
			});

		} catch (JSONException e) {
			e.printStackTrace();

			submit.setClickable(true);
			submit.setEnabled(true);
		}
	}

	/**
	 * Full path of the photo being taken. jumpToCamera sets it before the camera starts, and
	 * onActivityResult reads it when the result returns.
	 */
	private String filePath;

	// 拍照返回，获取照片保存路径
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 拍照返回
		if (resultCode == -1 && requestCode == 1) {
			// Camera result (request 1, RESULT_OK, which is -1). Two derived files sit next to the
			// original, named by dropping the last four characters: ".../IMG_x.jpg" gives
			// ".../IMG_x_b.jpg" and ".../IMG_x_s.jpg".
			if (filePath != null && filePath.length() > 5 && caseary != null) {
				String Smallfilepath = filePath.substring(0, filePath.length() - 4) + "_b.jpg";
				String Apifilepath = filePath.substring(0, filePath.length() - 4) + "_s.jpg";
				boolean isimage = ImageUtil.compressDefectiveImage(filePath, Smallfilepath, Apifilepath);

				CaseDetailEntity model = caseary.get(0);
				List<HashMap<String, String>> slist = model.getCasePicture();
				// A case without a picture list gets a new one, which setCasePicture stores back
				// on the model.
				if (slist == null) {
					slist = new ArrayList<HashMap<String, String>>();
				}
				HashMap<String, String> hmap = new HashMap<String, String>();
				// When ImageUtil.compressDefectiveImage reports success, the _b file becomes
				// PictureUrl and the _s file SmallPictureUrl. Otherwise both keys point at the
				// original photo.
				if (isimage && !Smallfilepath.equals("") && !Apifilepath.equals("")) {
					hmap.put("PictureUrl", Smallfilepath);
					hmap.put("SmallPictureUrl", Apifilepath);
				} else {
					hmap.put("PictureUrl", filePath);
					hmap.put("SmallPictureUrl", filePath);
				}

				slist.add(hmap);

				model.setCasePicture(slist);

				adapter.notifyDataSetChanged();

			}
		}

		// 照片查看删除动作后驱到
		if ((requestCode == 9) && (resultCode == 13)) {
			// Image-viewer result (request 9, result 13). 111 is the default returned when no
			// index came back, and it leaves the list untouched.
			int index = data.getIntExtra("imageindex", 111);
			if (index != 111) {
				if (caseary.size() > 0) {
					CaseDetailEntity model = caseary.get(0);
					List<HashMap<String, String>> picaryhashmap = model.getCasePicture();
					// The index is checked against the list size first; then both files of that
					// photo are deleted and its entry removed.
					if (picaryhashmap.size() > index) {
						HashMap<String, String> single = picaryhashmap.get(index);
						File smallfile = new File(single.get("SmallPictureUrl"));
						if (smallfile.exists()) {
							smallfile.delete();
						}
						File apifile = new File(single.get("PictureUrl"));
						if (apifile.exists()) {
							apifile.delete();
						}

						picaryhashmap.remove(index);
						adapter.notifyDataSetChanged();
					}
				}
			}
		}

		// 残次类型返回数据
		if ((11 == resultCode) && (requestCode == 10)) {
			// Case-type result (request 10, result 11): firststr becomes CaseTitleType and
			// secondstr CaseTitle of the editable case.
			String firststr = data.getStringExtra("firststr");
			String secondstr = data.getStringExtra("secondstr");
			if (caseary.size() > 0) {
				CaseDetailEntity model = caseary.get(0);
				model.setCaseTitleType(firststr);
				model.setCaseTitle(secondstr);
				adapter.notifyDataSetChanged();
			}
		}
		// super is called after these branches for every result.
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 残次类型选择
	public void jumpToCaseType() {
		// Opens the case-type screen under request 10; onActivityResult takes its reply when the
		// result code is 11.
		startActivityForResult(new Intent(this, CaseTypeActivity.class), 10);
	}

	// 拍照功能
	public void jumpToCamera() {
		// The photo goes to a timestamped path in the folderstring folder, and filePath keeps that
		// path for onActivityResult.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		filePath = getOutputMediaFile();
		File mFile = new File(filePath);
		Uri photoUri;

		if (Build.VERSION.SDK_INT >= 24) {
			photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mFile);
		} else {
			photoUri = Uri.fromFile(mFile);
		}

		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		// The write grant lets the camera app write into the content Uri.
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		startActivityForResult(intent, 1);
	}

	// 查看大图
	public void jumpToImageDetail(int index, Boolean isdelete, String url) {
		// Request 9; the index is sent along so that a deletion result can name the photo to
		// remove.
		Intent intent = new Intent(this, ImageDetailActivity.class);
		intent.putExtra("isshowdelete", isdelete);
		intent.putExtra("imageindex", index);
		intent.putExtra("imagepath", url);
		startActivityForResult(intent, 9);
	}

	/**
	 * Returns a path in the draft's folder, creating the folder if needed, or null when it cannot
	 * be created. The same folder holds the XML and the zip, and deleteAllFiles clears it.
	 */
	private String getOutputMediaFile() {

		File mediaStorageDir = null;
		try {
			mediaStorageDir = new File(HttpUtil.BASE_DATA_CACHE + folderstring + File.separator);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Create the storage directory if it does not exist
		if (mediaStorageDir != null && !mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				return null;
			}
		}

		// Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

		// File names follow the pattern IMG_yyyyMMdd_HHmmss.jpg, so they have one-second
		// precision.
		return mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";
	}

	/**
	 * Reads every value from the on-screen row rather than from caseary. It validates them in a
	 * fixed order, stopping at the first failure with a message, then hands the built XML and case
	 * 0 to uploadxml.
	 */
	protected void uploadaction() {
		String articleno;
		String articlesize;
		String articlenumber;
		String salesdate;
		String workernumber;
		String requestor;
		String postAddress;
		String miOrderNumber;

		String casetypejson;
		String casetypename;
		String casetitlename;

		String casecommentstring;

		ListView lv_detaillist = this.lv_detaillist;

		// Same first-child holder lookup as in the back handling; the try below covers reading the
		// views.
		View root = lv_detaillist.getChildAt(0);
		DetailAdapter.ViewHolderCase holder = (DetailAdapter.ViewHolderCase) root.getTag();

		if (holder != null && caseary.size() > 0) {
			try {
				articleno = holder.et_righttext1.getText().toString();
				articlesize = holder.et_righttext2.getText().toString();
				articlenumber = holder.et_righttext3.getText().toString();
				salesdate = holder.et_righttext4.getText().toString();
				workernumber = holder.et_righttext5.getText().toString();

				requestor = holder.et_righttext13.getText().toString();
				postAddress = holder.et_righttext15.getText().toString();
				miOrderNumber = holder.et_righttext14.getText().toString();

				StorePhone = holder.et_righttext6.getText().toString();
				AreaCode = holder.et_righttext16.getText().toString();
				StoreMail = holder.et_righttext8.getText().toString();
				StoreManagePhone = holder.et_righttext7.getText().toString();

				casetypejson = holder.tv_righttext10.getText().toString();

				// The case-type label has the form type " - " title. For example, "A - B" splits
				// into "A" and "B", while a label without the separator gives only a type and an
				// empty title.
				String[] carray = casetypejson.split(" - ");

				if (carray.length > 0) {
					casetypename = carray[0];
				} else {
					casetypename = "";
				}

				if (carray.length > 1) {
					casetitlename = carray[1];
				} else {
					casetitlename = "";
				}

				casecommentstring = holder.et_righttext11.getText().toString();

				// The article number must be exactly six characters: "ABC123" passes, while "AB12"
				// or "ABC1234" is rejected.
				if (articleno.equals("") || (articleno.length() != 6)) {
					PageUtil.inform(this, "请输入6位长度的货号!");
					return;
				}

				if (articlesize.equals("")) {
					PageUtil.inform(this, "请输入尺码!");
					return;
				}

				if (articlenumber.equals("")) {
					PageUtil.inform(this, "请输入数量!");
					return;
				}

				if (salesdate.equals("")) {
					PageUtil.inform(this, "请选择购买日期!");
					return;
				}

				// Each empty required field stops submission with its own message. The later type
				// check also rejects the placeholder label.
				if (AreaCode.equals("")) {
					PageUtil.inform(this, "请输入区号!");
					return;
				}
				if (StorePhone.equals("")) {
					PageUtil.inform(this, "请输入门店电话!");
					return;
				}
				if (StoreMail.equals("")) {
					PageUtil.inform(this, "请输入门店邮箱!");
					return;
				}
				if (StoreManagePhone.equals("")) {
					PageUtil.inform(this, "请输入门店负责人手机号!");
					return;
				}
				if (postAddress.equals("")) {
					PageUtil.inform(this, "请输入寄件地址!");
					return;
				}

				if (requestor.equals("")) {
					PageUtil.inform(this, "请输入申请人!");
					return;
				}

				if (holder.tv_righttext10.getText().toString().equals("") || holder.tv_righttext10.getText().toString().equals("请选择残次类型")) {
					PageUtil.inform(this, "请选择残次类型!");
					return;
				}

				if (casecommentstring.equals("")) {
					PageUtil.inform(this, "请输入残次描述!");
					return;
				}

				// The mi order number is required only when the special option is checked.
				if (holder.isSpecialRb.isChecked() && "".equals(miOrderNumber)) {
					PageUtil.inform(this, "请输入mi订单编号!");
					return;
				}

				CaseDetailEntity casemodel = caseary.get(0);

				// Photos are required only when the caller set imageMust.
				if (casemodel.getCasePicture().size() == 0 && imageMust) {
					PageUtil.inform(this, "请至少拍摄一张图片!");
					return;
				}

				// 添加数据
				String useraccount = AdidasApp.getInstance().getUserAccount();
				Date currentDate = new Date(System.currentTimeMillis());
				// Field values are XML-escaped before they are concatenated into the document.
				StringBuffer sb = new StringBuffer("<root>\r\n");
				sb.append("<UserId>" + escapeXml(useraccount) + "</UserId>\r\n");
				sb.append("<CaseDate>" + formatter.format(currentDate) + "</CaseDate>\r\n");
				sb.append("<StoreCode>" + escapeXml(useraccount) + "</StoreCode>\r\n");
				sb.append("<ArticleNo>" + escapeXml(articleno) + "</ArticleNo>\r\n");
				sb.append("<ArticleQuantity>" + escapeXml(articlenumber) + "</ArticleQuantity>\r\n");
				sb.append("<ArticleSize>" + escapeXml(articlesize) + "</ArticleSize>\r\n");
				sb.append("<CaseComment>" + escapeXml(casecommentstring) + "</CaseComment>\r\n");
				sb.append("<CaseNumber>" + escapeXml(caseNumber) + "</CaseNumber>\r\n");
				sb.append("<CaseTitle>" + escapeXml(casetitlename) + "</CaseTitle>\r\n");
				sb.append("<CaseTitleType>" + escapeXml(casetypename) + "</CaseTitleType>\r\n");
				sb.append("<SalesDate>" + escapeXml(salesdate) + "</SalesDate>\r\n");
				sb.append("<StoreEmail>" + escapeXml(StoreMail) + "</StoreEmail>\r\n");
				sb.append("<Requestor>" + escapeXml(requestor) + "</Requestor>\r\n");
				sb.append("<PostAddress>" + escapeXml(postAddress) + "</PostAddress>\r\n");
				sb.append("<MiOrderNumber>" + escapeXml(miOrderNumber) + "</MiOrderNumber>\r\n");
				sb.append("<StoreManagePhone>" + escapeXml(StoreManagePhone) + "</StoreManagePhone>\r\n");

				// The store phone is sent as area code, "-" and number; for example, "021" and
				// "5550000" give "021-5550000".
				if (AreaCode.equals("")) {
					sb.append("<StorePhone>" + escapeXml(StorePhone) + "</StorePhone>\r\n");
				} else {
					sb.append("<StorePhone>" + escapeXml(AreaCode + "-" + StorePhone) + "</StorePhone>\r\n");
				}

				// Unless the app shows the special options, both flags are sent as false whatever
				// the checkboxes say.
				if (AdidasApp.getInstance().isShowSpecial()) {
					sb.append("<IsSpecial>" + holder.isSpecialRb.isChecked() + "</IsSpecial>\r\n");
					sb.append("<IsRBK>" + holder.isReebokRb.isChecked() + "</IsRBK>\r\n");
				} else {
					sb.append("<IsSpecial>false</IsSpecial>\r\n");
					sb.append("<IsRBK>false</IsRBK>\r\n");
				}
				sb.append("<WorkNumber>" + escapeXml(workernumber) + "</WorkNumber>\r\n");
				sb.append("<articlephotos>\r\n");

				for (int i = 0; i < casemodel.getCasePicture().size(); i++) {
					// At most the first three photos are listed in the XML, but uploadxml still
					// adds every local photo file to the zip.
					if (i >= 3) {
						continue;
					}
					HashMap<String, String> hs = casemodel.getCasePicture().get(i);
					sb.append("<articlephoto>\r\n");

					// Local paths (longer than one character and not starting with "~") are
					// reduced to the part after the last "/": "/cache/f/IMG_x_s.jpg" becomes
					// "IMG_x_s.jpg". Other values are written unchanged.
					if (hs.get("SmallPictureUrl").length() > 1 && !hs.get("SmallPictureUrl").substring(0, 1).equals("~")) {
						String smallname = "";
						String apiname = "";
						String[] smallary = hs.get("SmallPictureUrl").split("/");
						if (smallary.length > 0) {
							smallname = smallary[smallary.length - 1];
						}

						String[] apiary = hs.get("PictureUrl").split("/");
						if (apiary.length > 0) {
							apiname = apiary[apiary.length - 1];
						}

						sb.append("<Smallpictureurl>" + smallname + "</Smallpictureurl>\r\n");
						sb.append("<pictureurl>" + apiname + "</pictureurl>\r\n");
					} else {
						sb.append("<Smallpictureurl>" + hs.get("SmallPictureUrl") + "</Smallpictureurl>\r\n");
						sb.append("<pictureurl>" + hs.get("PictureUrl") + "</pictureurl>\r\n");
					}

					// isshow carries the photo's position, which is 0, 1 or 2 here.
					sb.append("<isshow>" + i + "</isshow>\r\n");
					sb.append("</articlephoto>\r\n");
				}
				sb.append("</articlephotos>\r\n");
				sb.append("</root>");

				String xmlstring = sb.toString();
				uploadxml(xmlstring, casemodel);
			} catch (Exception ex) {
				// Any exception while reading the views or building the XML is only logged, and
				// nothing is uploaded.
				ex.printStackTrace();
			}
		}
	}

	/**
	 * null stays null, which string concatenation would write as "null"; every other string goes
	 * through StringUtil.xmlEncode.
	 */
	static String escapeXml(String s) {
		return s == null ? null : StringUtil.xmlEncode(s);
	}

	/**
	 * Zips androidupload.xml with the case's local photos in the draft folder and uploads the zip;
	 * EcDefectiveActivity sends its own XML this way.
	 */
	protected void uploadxml(String xmlstring, CaseDetailEntity casemodel) {

				List<File> fileList = new ArrayList<File>();
				// The XML is written into the draft folder as androidupload.xml and is the first
				// file in the zip list.
				File readmepath = FileUtil.writeText(xmlstring, HttpUtil.BASE_DATA_CACHE + folderstring + File.separator, "androidupload.xml");
				fileList.add(readmepath);
				// The local files of both keys are added once each. When compression failed, both
				// keys share the original path, and contains keeps it from being listed twice.
				for (int i = 0; i < casemodel.getCasePicture().size(); i++) {
					HashMap<String, String> hs = casemodel.getCasePicture().get(i);
					if (hs.get("PictureUrl").length() > 1 && !hs.get("PictureUrl").substring(0, 1).equals("~")) {
						File apipicture = new File(hs.get("PictureUrl"));
						if (!fileList.contains(apipicture)) {
							fileList.add(apipicture);
						}
					}
					if (hs.get("SmallPictureUrl").length() > 1 && !hs.get("SmallPictureUrl").substring(0, 1).equals("~")) {
						File apipicture = new File(hs.get("SmallPictureUrl"));
						if (!fileList.contains(apipicture)) {
							fileList.add(apipicture);
						}
					}
				}

				// The zip is created inside the same folder, so deleteAllFiles removes it together
				// with the photos.
				String Getpath = HttpUtil.BASE_DATA_CACHE + folderstring + File.separator + "androidpacket.zip";

				try {
					// The dialog is created before zipping, so a zip failure can dismiss it and
					// show the exception message. On success, uploadzipfile's callbacks dismiss
					// it.
					processInfo = new TransparentDialog(this);
					processInfo.initProgressDialog();
					ZipUtil.zipFolder(fileList, Getpath);
					uploadzipfile(Getpath);
				} catch (Exception ex) {
					ex.printStackTrace();

					if (processInfo != null) {
						processInfo.progressDialog.dismiss();
					}

					PageUtil.inform(ProductDetailActivity.this, ex.getMessage());
				}
	}

	/**
	 * Posts the zip as the multipart part "zip" to UploadCase, with case number, token and
	 * CaseDate appended to the URL. Code "200" hands over to deleteAllFiles.
	 */
	private void uploadzipfile(String zipfile) {
		Date currentDate = new Date(System.currentTimeMillis());

		RequestBody body = RequestBody.create(MediaType.parse("application/zip"), new File(zipfile));

		RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("zip", "androidpacket.zip", body).build();

		Request request = new Request.Builder().url(HttpUtil.host("https://service.example/") + serverUrl + "UploadCase&CaseNumber=" + caseNumber + "&Token=" + AdidasApp.getInstance().getToken() + "&CaseDate=" + formatter.format(currentDate)).post(requestBody).addHeader("Accept", "application/json").build();

		// The connect and write timeouts are raised to 100 and 150 seconds for the zip body.
		OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS).writeTimeout(150, TimeUnit.SECONDS).cookieJar(new CookieJar() {
			@Override
			public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
			}

			@Override
			public List<Cookie> loadForRequest(HttpUrl url) {
				return AdidasApp.getInstance().getCookList();
			}
		}).build();
		okHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call argCall, IOException argE) {
				runOnUiThread(new Runnable() {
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
					byte[] bytes = response.body().bytes();
					String responsestr = new String(bytes);

					JSONObject resultjo = null;

					try {
						resultjo = new JSONObject(responsestr);
					} catch (Exception ex) {

						AES128Utils a1 = new AES128Utils(AdidasApp.getInstance().getUserAccount());

						String ds = a1.decrypt(responsestr);

						try {
							resultjo = new JSONObject(ds);
						} catch (Exception ex1) {

						}
					}

					try {
						final JSONObject resultJson = resultjo;
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {

									if (processInfo != null) {
										processInfo.progressDialog.dismiss();
									}

									// On success, deleteAllFiles removes the draft folder and
									// entry, stores the contact details and closes this screen;
									// the message then appears on the tab activity.
									if (resultJson.getString("Code").equals("200")) {
										deleteAllFiles(new File(HttpUtil.BASE_DATA_CACHE + folderstring));
										PageUtil.inform(AdidasApp.getInstance().getTabActivity(), "上传成功！我们会在3个工作日内回复");
									} else if (resultJson.getString("Code").equals("700")) {

										SharedPreferences loginSp = getSharedPreferences("login", Context.MODE_PRIVATE);
										Editor edit = loginSp.edit();
										edit.remove("token");// 账号密码失效
										edit.commit();
										AdidasApp.getInstance().getTabActivity().finish();
										finish();

										PageUtil.inform(AdidasApp.getInstance().getLoginActivity(), resultJson.getString("Msg"));
									} else {
										PageUtil.inform(ProductDetailActivity.this, resultJson.getString("Msg"));
									}
								} catch (Exception exx) {
									exx.printStackTrace();
									// An exception while handling the reply asks the user to
									// retry; the zip and the draft stay in place.
									PageUtil.inform(ProductDetailActivity.this, "请重试");
								}
							}
						});
					} catch (Exception ex) {
						ex.printStackTrace();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (processInfo != null) {
									processInfo.progressDialog.dismiss();
								}
								PageUtil.inform(ProductDetailActivity.this, "数据解析异常!");
							}
						});
					}
				} else {
					if (processInfo != null) {
						processInfo.progressDialog.dismiss();
					}
				}
			}
		});
	}

	// 重写按钮事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 点击返回按钮
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// 判断是否重新申报
			if (isEdit) {
				// Hardware back repeats the edit-mode logic of the header back button. The method
				// returns false for every key, including back.
				ListView lv_detaillist = this.lv_detaillist;

				View root = lv_detaillist.getChildAt(0);
				DetailAdapter.ViewHolderCase holder = (DetailAdapter.ViewHolderCase) root.getTag();

				if (holder != null && caseary.size() > 0) {
					String articleno = holder.et_righttext1.getText().toString();
					String articlesize = holder.et_righttext2.getText().toString();
					String articlenumber = holder.et_righttext3.getText().toString();
					String salesdate = holder.et_righttext4.getText().toString();
					String workernumber = holder.et_righttext5.getText().toString();
					String requestor = holder.et_righttext13.getText().toString();
					String postAddress = holder.et_righttext15.getText().toString();
					StorePhone = holder.et_righttext6.getText().toString();
					AreaCode = holder.et_righttext16.getText().toString();
					StoreMail = holder.et_righttext8.getText().toString();
					StoreManagePhone = holder.et_righttext7.getText().toString();
					String caseComment = holder.et_righttext11.getText().toString();

					CaseDetailEntity caseSon = caseary.get(0);

					Boolean isperformexit = true;

					if (!articleno.equals("")) {
						isperformexit = false;
					}
					if (!articlesize.equals("")) {
						isperformexit = false;
					}

					if (!articlenumber.equals("")) {
						isperformexit = false;
					}

					if (!salesdate.equals("")) {
						isperformexit = false;
					}

					if (!workernumber.equals("")) {
						isperformexit = false;
					}

					if (!StorePhone.equals("")) {
						isperformexit = false;
					}
					if (!StoreMail.equals("")) {
						isperformexit = false;
					}
					if (!AreaCode.equals("")) {
						isperformexit = false;
					}
					if (!requestor.equals("")) {
						isperformexit = false;
					}
					if (!postAddress.equals("")) {
						isperformexit = false;
					}

					if (!StoreManagePhone.equals("")) {
						isperformexit = false;
					}
					if (!caseComment.equals("")) {
						isperformexit = false;
					}

					// the picture list is only consulted while every text field is still empty
					if (isperformexit && caseSon.getCasePicture().size() > 0) {
						isperformexit = false;
					}
					if (!(holder.tv_righttext10.getText().toString().equals("") || holder.tv_righttext10.getText().toString().equals("请选择残次类型"))) {
						isperformexit = false;
					}

					if (isperformexit) {
						finish();

						BaseTabActivity baseTabActivity = (BaseTabActivity) AdidasApp.getInstance().getTabActivity();
						if (baseTabActivity != null) {
							baseTabActivity.isrefresh = false;
							baseTabActivity.ra.setChecked(true);
						}
					} else {
						showExitDialog();
					}

				} else {

					finish();

					BaseTabActivity baseTabActivity = (BaseTabActivity) AdidasApp.getInstance().getTabActivity();
					if (baseTabActivity != null) {
						baseTabActivity.isrefresh = false;
						baseTabActivity.ra.setChecked(true);
					}

				}

			} else {
				// Outside edit mode, back just closes the screen.
				finish();
			}

		}
		return false;
	}

	/**
	 * The positive button saves through saveAllFiles, which finishes on success. The negative
	 * button only closes the dialog. The neutral button finishes without saving and leaves the
	 * folder's photos on disk.
	 */
	private void showExitDialog() {
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getString(R.string.InformTitle)).setMessage(getString(R.string.saveDataTitle)).setPositiveButton(getString(R.string.savecontent), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				saveAllFiles();
			}
		}).setNegativeButton(getString(R.string.exitcontetn), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).setNeutralButton(getString(R.string.notsavecontent), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				finish();

				BaseTabActivity baseTabActivity = (BaseTabActivity) AdidasApp.getInstance().getTabActivity();
				if (baseTabActivity != null) {
					baseTabActivity.isrefresh = false;
					baseTabActivity.ra.setChecked(true);
				}

			}
		}).show();
	}

	/**
	 * Deletes everything below the given folder, depth first; the folder itself is not deleted.
	 * Called on a plain file it does nothing, because listFiles returns null for a non-directory.
	 */
	private void deletePhotpXmlZip(File file) {
		File[] subFile = file.listFiles();
		if (subFile != null) {
			for (File subfiles : subFile) {
				if (subfiles.isDirectory()) {
					deletePhotpXmlZip(subfiles);
					try {
						subfiles.delete();
					} catch (Exception ex) {

					}
				} else {
					// Files also go through the recursive call, which returns at once, and are
					// then deleted.
					if (subfiles.exists()) {
						deletePhotpXmlZip(subfiles);
						try {
							subfiles.delete();
						} catch (Exception ex) {

						}
					}
				}
			}
		}
	}

	// 删除全部文件
	private void deleteAllFiles(File file) {
		// Runs after a successful upload. It clears the draft folder, drops the draft from the
		// account's JSON and rewrites that JSON, and remembers the store contacts from the fields
		// uploadaction filled.
		deletePhotpXmlZip(file);

		HashMap<String, Object> allmap = getAllHistory();

		if (folderstring != null && allmap.containsKey(folderstring)) {
			allmap.remove(folderstring);
		}

		JSONObject json = new JSONObject(allmap);
		SharedPreferences uploaddataSp = getSharedPreferences("uploaddata", Context.MODE_PRIVATE);
		Editor edit = uploaddataSp.edit();
		edit.putString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), json.toString());
		edit.putString("StoreMail_" + AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), StoreMail);
		// The stored phone joins area code and number with "-", as in the uploaded XML.
		edit.putString("StorePhone_" + AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), AreaCode + "-" + StorePhone);
		edit.putString("StoreManagePhone_" + AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), StoreManagePhone);

		edit.commit();
		// Non-empty values also update the app singleton, which initdata uses to prefill the store
		// email of new cases.
		if (!StoreMail.equals("") && StoreMail != null) {
			AdidasApp.getInstance().setStoreEmail(StoreMail);
		}

		if (!StorePhone.equals("") && StorePhone != null) {
			AdidasApp.getInstance().setStorePhone(AreaCode + "-" + StorePhone);
		}

		if (!StoreManagePhone.equals("") && StoreManagePhone != null) {
			AdidasApp.getInstance().setStoreManagePhone(StoreManagePhone);

		}
		// Closes the screen and resets the tab activity the same way as the other exit paths.
		finish();

		BaseTabActivity baseTabActivity = (BaseTabActivity) AdidasApp.getInstance().getTabActivity();
		if (baseTabActivity != null) {
			baseTabActivity.isrefresh = false;
			baseTabActivity.ra.setChecked(true);
		}

	}

	// 保存全部
	private void saveAllFiles() {

		// Only the article number is validated, so incomplete drafts can be saved. Saving needs a
		// laid-out row and at least one case; otherwise nothing is written and a message is shown.
		if (lv_detaillist.getChildCount() == 0 || caseary.size() == 0) {
			PageUtil.inform(ProductDetailActivity.this, "保存失败,获取数据错误!");
			return;
		}

		SharedPreferences uploaddataSp = getSharedPreferences("uploaddata", Context.MODE_PRIVATE);
		HashMap<String, Object> hashMap = getNoSameHistory();

		ListView lv_detaillist = this.lv_detaillist;

		View root = lv_detaillist.getChildAt(0);
		DetailAdapter.ViewHolderCase holder = (DetailAdapter.ViewHolderCase) root.getTag();
		if (holder != null) {
			String articleno = holder.et_righttext1.getText().toString();

			if (articleno.equals("") || (articleno.length() != 6)) {
				PageUtil.inform(this, "请输入6位长度的货号!");
				return;
			}
			String articlesize = holder.et_righttext2.getText().toString();
			String articlenumber = holder.et_righttext3.getText().toString();
			String salesdate = holder.et_righttext4.getText().toString();
			String workernumber = holder.et_righttext5.getText().toString();
			String storephone = holder.et_righttext6.getText().toString();
			String areacode = holder.et_righttext16.getText().toString();
			String storemail = holder.et_righttext8.getText().toString();
			String storemanagaphone = holder.et_righttext7.getText().toString();
			String casecomment = holder.et_righttext11.getText().toString();
			String requestor = holder.et_righttext13.getText().toString();
			String postAddress = holder.et_righttext15.getText().toString();
			String miOrderNumber = holder.et_righttext14.getText().toString();
			String casetypejson = holder.tv_righttext10.getText().toString();
			String[] arry = casetypejson.split(" - ");

			String casetypenamestring;
			String casetitlestring;
			if (arry.length > 0) {
				casetypenamestring = arry[0];
			} else {
				casetypenamestring = "";
			}

			if (arry.length > 1) {
				casetitlestring = arry[1];
			} else {
				casetitlestring = "";
			}

			// A placeholder label stores an empty type. The title is then empty too, because the
			// placeholder contains no separator.
			if (casetypenamestring.equals("请选择残次类型")) {
				casetypenamestring = "";
			}

			List<HashMap<String, String>> photolist = new ArrayList<HashMap<String, String>>();

			if (caseary.size() > 0) {
				CaseDetailEntity model = caseary.get(0);
				photolist = model.getCasePicture();
			}

			HashMap<String, Object> subhashMap = new HashMap<String, Object>();
			subhashMap.put("CaseNumber", caseNumber == null ? "" : caseNumber);
			subhashMap.put("ArtilceNo", articleno == null ? "" : articleno);
			subhashMap.put("ArtilceSize", articlesize == null ? "" : articlesize);
			subhashMap.put("ArtilceQuantity", articlenumber == null ? "" : articlenumber);
			// The phone is stored as areacode-phone; with both fields empty, the stored value is
			// "-".
			subhashMap.put("StorePhone", storephone == null ? "" : areacode + "-" + storephone);
			subhashMap.put("StoreMail", storemail == null ? "" : storemail);
			subhashMap.put("StoreManagePhone", storemanagaphone == null ? "" : storemanagaphone);
			subhashMap.put("WorkerNumber", workernumber == null ? "" : workernumber);
			subhashMap.put("CaseTitleType", casetypenamestring == null ? "" : casetypenamestring);
			subhashMap.put("CaseTitle", casetitlestring == null ? "" : casetitlestring);
			subhashMap.put("Requestor", requestor == null ? "" : requestor);
			subhashMap.put("PostAddress", postAddress == null ? "" : postAddress);
			subhashMap.put("CaseComment", casecomment == null ? "" : casecomment);
			subhashMap.put("SalesDate", salesdate == null ? "" : salesdate);
			// CreateDate is written only to the draft; initdata does not read it back.
			subhashMap.put("CreateDate", formatter.format(new Date(System.currentTimeMillis())));
			subhashMap.put("CasePicture", photolist);
			// The flags are stored as JSON booleans, matching the Boolean casts in initdata.
			subhashMap.put("IsSpecial", holder.isSpecialRb.isChecked());
			subhashMap.put("IsRBK", holder.isReebokRb.isChecked());
			subhashMap.put("MiOrderNumber", miOrderNumber);
			// getNoSameHistory has already dropped drafts with the same non-empty case number, and
			// putting under folderstring replaces this folder's earlier draft. So for a non-empty
			// case number only this draft remains.
			hashMap.put(folderstring, subhashMap);
			JSONObject json = new JSONObject(hashMap);
			Editor edit = uploaddataSp.edit();
			edit.putString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), json.toString());
			edit.commit();
			BaseTabActivity baseTabActivity = (BaseTabActivity) AdidasApp.getInstance().getTabActivity();
			if (baseTabActivity != null) {
				baseTabActivity.isrefresh = false;
				baseTabActivity.ra.setChecked(true);
			}
			finish();
			Toast.makeText(baseTabActivity, "保存成功!", Toast.LENGTH_SHORT).show();

		} else {
			Toast.makeText(ProductDetailActivity.this, "保存数据失败!", Toast.LENGTH_SHORT).show();
		}

	}

	// 其它记录
	private HashMap<String, Object> getNoSameHistory() {
		// Loads every draft of the account into nested maps, skipping those whose CaseNumber
		// equals the current non-empty caseNumber; with an empty caseNumber all drafts are kept. A
		// JSON error stops the scan and returns the drafts read so far.
		HashMap<String, Object> allmap = new HashMap<String, Object>();
		SharedPreferences uploaddataSp = getSharedPreferences("uploaddata", Context.MODE_PRIVATE);
		String json = uploaddataSp.getString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), "");
		if (!json.equals("")) {
			try {

				JSONObject jsPerson = new JSONObject(json);

				for (Iterator<?> iterator = jsPerson.keys(); iterator.hasNext();) {

					String key = String.valueOf(iterator.next());

					JSONObject jb = jsPerson.getJSONObject(key);

					Boolean issame = false;

					HashMap<String, Object> hmap = new HashMap<String, Object>();

					for (Iterator<?> iterator1 = jb.keys(); iterator1.hasNext();) {

						String key1 = String.valueOf(iterator1.next());

						if (key1.equals("CasePicture")) {
							List<HashMap<String, String>> piclist = new ArrayList<HashMap<String, String>>();
							JSONArray jarray = jb.getJSONArray(key1);
							for (int i = 0; i < jarray.length(); i++) {
								HashMap<String, String> hmap1 = new HashMap<String, String>();
								JSONObject jb1 = jarray.getJSONObject(i);
								for (Iterator<?> iterator2 = jb1.keys(); iterator2.hasNext();) {
									String key2 = String.valueOf(iterator2.next());
									hmap1.put(key2, (String) jb1.get(key2));
								}
								piclist.add(hmap1);
							}

							hmap.put(key1, piclist);
						} else if (key1.equals("CaseNumber")) {
							// The non-short-circuit & evaluates both sides; for these booleans the
							// result equals that of &&.
							issame = jb.get(key1).equals(caseNumber) & (!caseNumber.equals(""));
							hmap.put(key1, jb.get(key1));
						} else {
							hmap.put(key1, jb.get(key1));
						}
					}

					if (!issame) {
						allmap.put(key, hmap);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return allmap;
	}

	// 所有记录
	private HashMap<String, Object> getAllHistory() {
		// Same conversion as getNoSameHistory but without filtering. initdata uses it to restore a
		// draft by folder id, and deleteAllFiles uses it to rewrite the drafts without this one.
		HashMap<String, Object> allmap = new HashMap<String, Object>();
		SharedPreferences uploaddataSp = getSharedPreferences("uploaddata", Context.MODE_PRIVATE);
		String json = uploaddataSp.getString(AdidasApp.getInstance().getUserAccount().toLowerCase().trim(), "");
		if (!json.equals("")) {
			try {
				JSONObject jsPerson = new JSONObject(json);
				for (Iterator<?> iterator = jsPerson.keys(); iterator.hasNext();) {
					String key = String.valueOf(iterator.next());

					JSONObject jb = jsPerson.getJSONObject(key);

					HashMap<String, Object> hmap = new HashMap<String, Object>();

					for (Iterator<?> iterator1 = jb.keys(); iterator1.hasNext();) {
						String key1 = String.valueOf(iterator1.next());

						if (key1.equals("CasePicture")) {
							List<HashMap<String, String>> piclist = new ArrayList<HashMap<String, String>>();
							JSONArray jarray = jb.getJSONArray(key1);
							for (int i = 0; i < jarray.length(); i++) {
								HashMap<String, String> hmap1 = new HashMap<String, String>();
								JSONObject jb1 = jarray.getJSONObject(i);
								for (Iterator<?> iterator2 = jb1.keys(); iterator2.hasNext();) {
									String key2 = String.valueOf(iterator2.next());
									hmap1.put(key2, (String) jb1.get(key2));
								}
								piclist.add(hmap1);
							}

							hmap.put(key1, piclist);
						} else {
							hmap.put(key1, jb.get(key1));
						}
					}
					allmap.put(key, hmap);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return allmap;
	}

}
