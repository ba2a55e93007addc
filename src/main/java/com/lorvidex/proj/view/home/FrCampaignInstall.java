/*
 * Shows the checked-in store's campaigns as a two-line list and hands the tapped one to the POP
 * list. onCreate reads the return flag and starts a server refresh. The request handler saves the
 * reply through the DAO. Whether the request succeeds, fails or is skipped offline, showCampaigns
 * then re-reads the DAO, so the list always reflects the local tables. A tap fills the static
 * CampaignInfo fields and the server date before starting the next screen, which gets nothing
 * through its intent.
 */
package com.lorvidex.proj.view.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseListActivity;
import com.lorvidex.database.entity.FrCampaignEntity;
import com.lorvidex.http.RequestHandler;
import com.lorvidex.http.RequestHttp;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.CampaignDao;
import com.lorvidex.util.Constant;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Campaign installation (store menu M0306): lists the campaigns running at the checked-in store
 * from the local FR_CAMPAIGN tables, after replacing them with what the server sends
 * (GetVendorFrCamps, stored through CampaignDao), sets CampaignInfo (and today as
 * HttpUtil.serverDateString, the day the POP list compares the install date with) to the one tapped
 * and opens its POP list, FrCampaignInstallPopList. Back returns to the store menu the "flag" preference names,
 * as the other modules do.
 */
public class FrCampaignInstall extends BaseListActivity {

	/**
	 * Defaults to "0", but onCreate overwrites it with "" when the preference is missing. overPage
	 * sends every value other than "0", including "", to HomeWindowActivity1.
	 */
	private String flag = "0";
	private CampaignDao dao = null;
	/**
	 * Kept in step with the adapter rows: showCampaigns builds row n from element n, so a list
	 * position indexes this list directly.
	 */
	private List<FrCampaignEntity> campaigns = new ArrayList<FrCampaignEntity>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The base class has already sent a signed-out user to the login screen.
		if (isFinishing()) {
			return;
		}
		// Applies the app's chosen language to the resources before the layout is inflated, so the
		// title and later strings come out in that language.
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		setContentView(R.layout.fr_campaign_install);

		// The store menu writes the same value as its "flag" extra; AsynUpload reopens this screen
		// without extras.
		flag = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("flag", "");

		TextView back = (TextView) findViewById(R.id.top_title_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				overPage();
			}
		});
		((TextView) findViewById(R.id.top_title_info)).setText(getString(R.string.installReport_title));
		((TextView) findViewById(R.id.menu_tv_name)).setText(currentApp.getCurrStorePO().getStoreName());

		dao = new CampaignDao(this);
		callServerCampaigns();
	}

	/**
	 * Asks the server for the campaigns of the store; offline, the ones kept from last time are
	 * listed.
	 */
	private void callServerCampaigns() {
		// With no network the request is skipped, but the campaigns already stored are still
		// listed.
		if (!HttpUtil.isNetworkAvailable(this)) {
			PageUtil.inform(this, getString(R.string.openNetWork));
			showCampaigns();
			return;
		}
		// The inherited processInfo dialog is created here and dismissed by campaignHandler.
		processInfo = new TransparentDialog(this);
		processInfo.initProgressDialog();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("userId", currentApp.getUid());
		params.put("storeCode", currentApp.getCurrStorePO().getStoreCode());
		// RequestHttp reports back through campaignHandler. The reply text is read there from
		// returnString, a field this class inherits.
		new RequestHttp(campaignHandler, params).start();
	}

	private RequestHandler campaignHandler = new RequestHandler() {
		@Override
		public void handleMessage(Message msg) {
			// Dismissed first, so every outcome clears the progress dialog. The condition
			// short-circuits: the DAO save runs only for an OK status with a non-null reply, and a
			// save that returns false also shows the retry message.
			processInfo.dismiss();
			// what is 0 when the request threw. The reply is a JSON array with one campaign (its
			// store, products, POPs and zones) per element.
			if (msg.what != Constant.HTTP_RESPONSE_OK || returnString == null || !dao.saveFrCampaignFromServer(returnString)) {
				PageUtil.inform(FrCampaignInstall.this, getString(R.string.error_pls_try_again));
			}
			// Runs after a failure too, so the screen still lists whatever the tables already
			// hold.
			showCampaigns();
		}
	};

	/**
	 * Lists the store's campaigns that have started and whose report is not yet due.
	 */
	private void showCampaigns() {
		// Replaces the field rather than adding to it, so onListItemClick sees exactly the list
		// behind the new adapter.
		campaigns = dao.selectFrCampaign();
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (FrCampaignEntity campaign : campaigns) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("name", campaign.getCampaignName());
			// A null install date is shown as an empty value inside the localized date text rather
			// than as the word null.
			row.put("date", getString(R.string.campaign_install_date, campaign.getInstallDate() == null ? "" : campaign.getInstallDate()));
			rows.add(row);
		}
		setListAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[] { "name", "date" }, new int[] { android.R.id.text1, android.R.id.text2 }));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		FrCampaignEntity campaign = campaigns.get(position);
		// FR campaigns have no code of their own: CampaignDao stores the id as CAMPAIGN_ID.
		CampaignInfo.campaignId = campaign.getCampaignId();
		CampaignInfo.campaignCode = campaign.getCampaignId();
		CampaignInfo.campaignName = campaign.getCampaignName();
		CampaignInfo.installDate = campaign.getInstallDate() == null ? "" : campaign.getInstallDate();
		// The start time is the moment of the tap, not a value from the campaign.
		CampaignInfo.campaignStartDate = new Date();
		// The POP list asks why the installation is late when the install date is before this day.
		HttpUtil.serverDateString = DateTool.getSimpleToday();
		// An execution record of this visit not yet uploaded, or null.
		CampaignInfo.campaignExecId = dao.getCampaignExceId(currentApp.getWorkMainId(), campaign.getCampaignId());
		startActivity(new Intent(this, FrCampaignInstallPopList.class));
	}

	@Override
	protected boolean backForm(int keyCode, KeyEvent event) {
		// Hardware back uses the same home navigation as the title button and returns true to
		// report the key as handled.
		overPage();
		return true;
	}

	private void overPage() {
		Intent intent = new Intent();
		// Only "0" goes to HomeWindowActivity. Any other value, including the "" read when the
		// preference is missing, goes to HomeWindowActivity1.
		if (flag.equals("0")) {
			intent.setClass(this, HomeWindowActivity.class);
		} else {
			intent.setClass(this, HomeWindowActivity1.class);
		}
		// CLEAR_TOP drops any screens above an existing home instance, and finish() then removes
		// this one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
