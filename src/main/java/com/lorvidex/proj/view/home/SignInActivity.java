/*
 * Shows the chosen store with any earlier check-in time and stored store photo. Either button
 * records the visit with checkIn first, then fetches the store's last issue tracking, and only
 * then starts the next screen and finishes. checkIn reuses or creates the work record, publishes
 * it on the shared app object, restarts the timer, starts the background service if needed and
 * writes the pending check-out URL and the store's data source to the "login" preferences. The
 * network reply arrives on an OkHttp thread, so open returns to the UI thread to save rows and
 * switch screens.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.core.EntityBase;
import com.lorvidex.database.entity.OVMPhotoEntity;
import com.lorvidex.database.table.NvmIstIssueTrackingCheckTable;
import com.lorvidex.database.table.NvmIstIssueTrackingItemListTable;
import com.lorvidex.http.JSONConvert;
import com.lorvidex.main.R;
import com.lorvidex.service.AdidasService;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Check-in at the store chosen in HomeActivity (extras StoreCode, CounterName, CounterAddr). The
 * visit is recorded locally: today's work record for the store is reused, or a new one is saved;
 * the app then holds it as the current visit, with the preferences that LoginActivity.onResume
 * (a pending check-out) and HistoryDataActivity (the store's data source) read, and the
 * "currenttime" timer. The store's last issue tracking is fetched before the next screen opens.
 * The store photo goes through SignInCameraViewActivity, which comes back here; the module menu
 * (HomeWindowActivity) follows.
 */
public class SignInActivity extends Activity {

	private String storeCode;
	private String counterName;
	private String counterAddr;
	private StoreAuditDao dao;
	private AdidasApp app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_signin);
		app = AdidasApp.getInstance();
		dao = new StoreAuditDao(this);
		// The intent must carry extras. The three values are read once and reused for the
		// check-in, the request and the camera intent.
		Bundle extras = getIntent().getExtras();
		storeCode = extras.getString("StoreCode");
		counterName = extras.getString("CounterName");
		counterAddr = extras.getString("CounterAddr");

		((TextView) findViewById(R.id.top_title_info)).setText(R.string.signin_title);
		findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.StoreCode)).setText(storeCode);
		((TextView) findViewById(R.id.CounterName)).setText(counterName);
		((TextView) findViewById(R.id.CounterAddr)).setText(counterAddr);

		Map<String, String> checkedIn = dao.existExce(storeCode, app.getUid());
		TextView checkInTime = (TextView) findViewById(R.id.StoreTime);
		TextView enter = (TextView) findViewById(R.id.btn_checkin);
		// A non-null CHECK_IN_TIME from existExce shows that time and relabels the button as
		// entering rather than checking in.
		if (checkedIn.get("CHECK_IN_TIME") != null) {
			checkInTime.setText(getString(R.string.signin_checked_in) + checkedIn.get("CHECK_IN_TIME"));
			enter.setText(R.string.signin_enter);
		}
		OVMPhotoEntity photo = dao.getOVMPhoto(storeCode);
		if (photo != null && photo.getOvmPhotoPath() != null) {
			((ImageView) findViewById(R.id.signphoto)).setImageBitmap(FileUtil.getLoacalBitmap(photo.getOvmPhotoPath()));
		}

		enter.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// checkIn runs before the request, so the work record and current store are set
				// before any next screen opens.
				checkIn();
				openAfterIssueTracking(new Intent(SignInActivity.this, HomeWindowActivity.class));
			}
		});
		findViewById(R.id.btn_storephoto).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				checkIn();
				// The store extras are forwarded so the camera screen can come back here with the
				// same store.
				Intent camera = new Intent(SignInActivity.this, SignInCameraViewActivity.class);
				camera.putExtra("StoreCode", storeCode);
				camera.putExtra("CounterName", counterName);
				camera.putExtra("CounterAddr", counterAddr);
				openAfterIssueTracking(camera);
			}
		});
	}

	/**
	 * Asks the server for this store's and user's last issue tracking (LASTSTOREISSUETRACKING),
	 * keeps it in place of the store's old rows, then opens the next screen whatever the answer.
	 */
	private void openAfterIssueTracking(final Intent next) {
		FormBody body = new FormBody.Builder()
				.add("storeCode", storeCode)
				.add("account", app.getAccount())
				.build();
		Request request = new Request.Builder()
				.url(HttpUtil.host("https://visit-service.example/") + HttpUtil.LASTSTOREISSUETRACKING)
				.post(body)
				.addHeader("Accept", "application/x-www-form-urlencoded")
				.build();
		// enqueue is asynchronous, so onCreate's listener returns at once and the screen switch
		// happens in the callback.
		new OkHttpClient().newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// A network failure still opens the next screen, only without tracking data.
				open(next, null);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				String reply = new String(response.body().bytes());
				// A reply that is not JSON is encrypted with the account.
				try {
					// Parsing is only a test of whether the reply is plain JSON; the result is
					// discarded.
					new JSONObject(reply);
				} catch (Exception e) {
					reply = new AES128Utils(app.getAccount()).decrypt(reply);
				}
				// An unsuccessful HTTP status discards the reply, so nothing is saved but the next
				// screen still opens.
				open(next, response.isSuccessful() ? reply : null);
			}
		});
	}

	private void open(final Intent next, final String issueTracking) {
		runOnUiThread(new Runnable() {
			public void run() {
				// Rows are saved before startActivity, so the next screen reads the fresh tracking
				// data.
				if (issueTracking != null) {
					saveIssueTracking(issueTracking);
				}
				startActivity(next);
				finish();
			}
		});
	}

	/** The reply's tracking checks and items, under their table names, replace the store's rows. */
	private void saveIssueTracking(String reply) {
		try {
			JSONObject tables = new JSONObject(reply);
			List<EntityBase> rows = new ArrayList<EntityBase>();
			// Both arrays are converted before any delete. A missing key throws, so the old rows
			// stay untouched.
			for (String table : new String[] { NvmIstIssueTrackingCheckTable.C_TableName, NvmIstIssueTrackingItemListTable.C_TableName }) {
				JSONArray array = tables.getJSONArray(table);
				for (int i = 0; i < array.length(); i++) {
					rows.add(JSONConvert.ToEntity(array.getJSONObject(i), table));
				}
			}
			Object[] store = new Object[] { storeCode };
			// Items are deleted before checks because the subquery finds them through the checks'
			// STORE_CODE.
			DataAccess.Update(this, "DELETE FROM NVM_IST_ISSUE_TRACKING_ITEM_LIST WHERE ISSUE_TRACKING_CHECK_ID IN "
					+ "(SELECT ISSUE_TRACKING_CHECK_ID FROM NVM_IST_ISSUE_TRACKING_CHECK WHERE STORE_CODE=?)", store);
			DataAccess.Update(this, "DELETE FROM NVM_IST_ISSUE_TRACKING_CHECK WHERE STORE_CODE=?", store);
			// Items of a check that the upload already removed locally are still there: by key.
			DataAccess.Delete(this, rows);
			// Inserted after the deletes, so the reply's rows replace the old ones instead of
			// colliding with them.
			DataAccess.Insert(this, rows);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Makes today's visit of this store the current one, saving a new work record when there is
	 * none yet.
	 */
	private void checkIn() {
		CurrStorePO store = app.getCurrStorePO();
		// An empty or null id means there is no record yet, and only then is a new one saved.
		String workMainId = dao.getWorkMainId(storeCode, app.getUid());
		if (workMainId == null || workMainId.equals("")) {
			String now = DateTool.format(new Date());
			store.setCheckInTime(now);
			// The record needs a check-out time; it holds the check-in time until the check-out.
			store.setCheckOutTime(now);
			workMainId = dao.saveWorkMain(store);
		}
		app.setWorkMainId(workMainId);
		app.setWorkMainEntity(dao.getWorkMain(workMainId));
		// The time is read back from the stored record, so a reused record keeps its first
		// check-in time rather than now.
		String checkInTime = DateTool.format(app.getWorkMainEntity().getCheckInTime());
		store.setCheckInTime(checkInTime);
		app.setCurrStorePO(store);
		app.saveCheckInInfo(checkInTime);
		// Stopping before starting keeps a single timer when the user checks in again.
		app.stopCurrentTimer();
		app.startCurrentTimer();
		// Checks the visit out if the app is gone while checked in (the service is sticky).
		if (!AdidasApp.isServiceRunning(this, AdidasService.class.getName())) {
			startService(new Intent(this, AdidasService.class));
		}

		SharedPreferences login = getSharedPreferences("login", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = login.edit();
		try {
			// A check-out left pending when the app stops is sent at the next start, with the
			// last "currenttime" appended as the check-out time.
			editor.putString("workmainidurl", HttpUtil.host("https://visit-service.example/") + HttpUtil.STORECHECKOUT
					+ "&workMainId=" + URLEncoder.encode(workMainId, "utf-8")
					+ "&account=" + URLEncoder.encode(app.getAccount(), "utf-8")
					+ "&storeCode=" + URLEncoder.encode(storeCode, "utf-8")
					+ "&checkInTime=" + URLEncoder.encode(checkInTime, "utf-8")
					+ "&checkOutTime=");
			// savedStore is a JSON map kept across stores. For example, store "S1" sets "S1" to
			// the data source and "S1_scorecard" to the score card value or "0", and other stores'
			// entries are kept.
			String saved = login.getString("savedStore", "");
			JSONObject savedStore = saved.equals("") ? new JSONObject() : new JSONObject(saved);
			savedStore.put(storeCode, app.getDataBase());
			savedStore.put(storeCode + "_scorecard", app.getScoreCard() == null ? "0" : app.getScoreCard());
			editor.putString("savedStore", savedStore.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// commit writes synchronously, so the preferences are stored before the next screen can
		// read them.
		editor.commit();
	}
}
