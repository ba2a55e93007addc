/*
 * Lists the score-card items for the current store, shows whether each one is scored, and submits
 * the finished check. onCreate reads the preference flag and the "datasource" extra, builds the
 * title bar, then loadData fills the shared row list and bindDataToList gives it to the adapter.
 * Tapping a row passes the whole list to the detail screen and closes this one. After the user
 * confirms, the submit button saves a checkout time and calls upload, which writes the check as
 * XML, zips it with its photos, marks the check row and posts the zip. For source "D", onResume
 * re-decides which title buttons are shown from the zones' photo paths.
 */
package com.lorvidex.proj.view.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseListActivity;
import com.lorvidex.database.entity.NvmIstScoreCardCheckEntity;
import com.lorvidex.database.entity.NvmIstScoreCardCheckPhotoEntity;
import com.lorvidex.database.entity.NvmIstScoreCardItemDetailEntity;
import com.lorvidex.database.entity.NvmIstScoreCardPhotoZoneEntity;
import com.lorvidex.database.entity.NvmVmScoreCardItemDetailEntity;
import com.lorvidex.database.entity.NvmVmScoreCardItemEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.VMCheckDao;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.StringUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Row state and submission state live in fields, so loadData must run before a row click or a
 * submit reads list or isfinished.
 */
public class ScoreCardListActivity extends BaseListActivity{
	private AdidasApp app;
	private Context ctx = null;
	private VMCheckDao vMCheckDao = null;
	/**
	 * Maps item id to check photo id for items that already have a saved record; loadData treats
	 * an item missing from it as unscored.
	 */
	private Map<String, String> statusMap = null;
	// ---------------------------------title------------------------------
	private TextView top_after_right_btn;
	private LinearLayout lLayout12;

	// ---------------------------------title------------------------------
	String strNowdate = "";
	/**
	 * Comes from the "flag" key of the "userId" preferences, defaulting to "". "0" makes submit
	 * and upload use the dao's work main and the current time; any other value uses the
	 * application's work main and its stored checkout time.
	 */
	private String flag = "0";
	/**
	 * Starts true and is set false by loadData or checkIsFinished; only checkIsFinished's "M"
	 * branch sets it back to true. Submission checks it for every source except "M".
	 */
	private boolean isfinished = true;
	/**
	 * The "datasource" extra. loadData, upload and onResume call equals on it directly, so it must
	 * be present before they run.
	 */
	private String scoreCardDataSource;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		// The app's language is forced onto the base resources before setContentView, so the
		// layout and getString resolve in that language.
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

		setContentView(R.layout.vmcheck_list);
		vMCheckDao = new VMCheckDao(ctx);
		SharedPreferences preferences = getSharedPreferences("userId",
				Context.MODE_PRIVATE);
		flag = preferences.getString("flag", "");
		scoreCardDataSource = getIntent().getStringExtra("datasource");
		titleBar();
		TextView top_Info = (TextView) this.findViewById(R.id.menu_tv_name);
		app = (AdidasApp) getApplicationContext();
		top_Info.setText(app.getCurrStorePO().getStoreName());
		// Without a network the user is only told; loading still goes on, because the list comes
		// from the local dao.
		if (!HttpUtil.isNetworkAvailable(ctx)) {
			PageUtil.inform(ctx, this.getString(R.string.openNetWork));
		}
		 // lLayout12 is only assigned inside titleBar, so titleBar must run before this line.
		 lLayout12.setVisibility(View.GONE);
		loadData();
		bindDataToList();
	}

	/**
	 * One map per item with keys NO, ID, NAME, STATUS, LASTSCORE and iskids. The same instance is
	 * cleared on reload, shared with the adapter and passed whole to the detail screen.
	 */
	List<HashMap<String, Object>> list;

	@SuppressLint("NewApi")
	private void loadData() {
		if (list == null)
			list = new ArrayList<HashMap<String, Object>>();
		list.clear();
		statusMap = vMCheckDao.getCompletedScoreCard(scoreCardDataSource);
		List<NvmVmScoreCardItemEntity> items = vMCheckDao.getScoreCardItems();
		for (NvmVmScoreCardItemEntity nvmp : items) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			String itemId = nvmp.getScoreCardItemId();
			// The no_score label is the default. An empty string means the item counts as scored.
			String status = this.getString(R.string.no_score);
			if (statusMap.containsKey(itemId)) {
				String checkPhotoId = statusMap.get(itemId);
				// For "M", an item is scored when its check photo has a non-empty comment, or when
				// any zone's first photo file exists with nonzero size. Example: an empty comment
				// and zones whose files are [missing, 2 KB] give "" at the second zone, and the
				// loop stops.
				if (scoreCardDataSource.equals("M")) {
					NvmIstScoreCardCheckPhotoEntity e = vMCheckDao
							.GetCurrentScoreCardCheckPhotoByPhotoId(checkPhotoId);
					if(e.getComment() != null && !e.getComment().equals("")){
						status = "";
					}
					// Without a comment, one existing photo is enough to count as scored
					if (!status.equals("")) {
						List<NvmIstScoreCardPhotoZoneEntity> zonePhotoList = vMCheckDao
								.getCheckPhotoZones(checkPhotoId, scoreCardDataSource);
						for (NvmIstScoreCardPhotoZoneEntity zonePhoto : zonePhotoList) {
							// A null path becomes "", and a File on "" does not exist, so that
							// zone cannot mark the item scored.
							String photoPath = "";
							if(zonePhoto.getPhotoPath1() != null){
								photoPath = zonePhoto.getPhotoPath1();
							}
							File tmp = new File(photoPath);
							if (tmp.exists() && tmp.length() > 0) {
								status = "";
								break;
							}
						}
					}
				}
				// For "D", checkIsFinished returns "" only when every detail is filled in. Its "1"
				// or "2" codes are shown as the no_score label.
				if (scoreCardDataSource.equals("D")) {
					status = checkIsFinished(checkPhotoId, itemId);
					if (!status.equals("")) {
						status = this.getString(R.string.no_score);
					}
				}
			} else {
				// One item with no saved record makes the whole card unfinished, which blocks
				// submit unless the source is "M".
				isfinished = false;
			}
			map.put("NO", nvmp.getItemNo());
			map.put("ID", itemId);
			// The English name is used only when the app locale equals Locale.ENGLISH. A locale
			// with a country, such as en_US, is not equal to it and gets the Chinese name.
			// Example: name "Window" with score 20 gives "Window(20%)".
			Configuration config = new Configuration();
			config.locale = AdidasApp.getInstance().getLanguage();
			if(config.locale != null){
				if( config.locale.equals(Locale.ENGLISH)){
					map.put("NAME", nvmp.getItemNameEn() + "("
							+ nvmp.getStandardScore() + "%)");
				}else{
					map.put("NAME", nvmp.getItemNameCn() + "("
							+ nvmp.getStandardScore() + "%)");
				}
			}else{
				map.put("NAME", nvmp.getItemNameCn() + "("
						+ nvmp.getStandardScore() + "%)");
			}
			
			map.put("STATUS", status);
			map.put("LASTSCORE", "");
			map.put("iskids", app.getDataBase());
			list.add(map);
		}

	}

	VMCheckListAdapter listItemAdapter;

	/**
	 * Each call builds a new adapter over the same list object.
	 */
	void bindDataToList() {
		if (list != null) {
			listItemAdapter = new VMCheckListAdapter(this, list);
			this.setListAdapter(listItemAdapter);
		}
	}

	@Override
	protected boolean backForm(int keyCode, KeyEvent event) {
		this.finish();
		return true;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String itemId = list.get(position).get("ID").toString();
		Intent intent = new Intent();
		intent.putExtra("ITEMID", itemId);
		intent.putExtra("ITEMNUM", position + 1);
		intent.putExtra("datasource", scoreCardDataSource);
		intent.putExtra("listData", (Serializable) list);
		intent.setClass(this, ScoreCardDetailActivity.class);
		startActivity(intent);
		this.finish();
	}

	/**
	 * Builds the XML in this order: work main, check header, one item per photo zone, then scores
	 * for "D" or comments for "M". If no photo file exists it alerts and returns before any file,
	 * flag or upload step.
	 */
	public void upload() {
		StringBuffer sb = new StringBuffer();
		sb.append("<root>" + "\r\n");
		sb.append("<IstWorkMains>" + "\r\n");
		WorkMainEntity workMain = null;
		// Same flag rule as the checkout time: "0" reads the work main from the dao, anything else
		// takes the one held by the application.
		if (flag.equals("0")) {
			workMain = vMCheckDao.getWorkMain();
		} else {
			workMain = currentApp.getWorkMainEntity();
		}
		// With no work main the IstWorkMains element stays empty, and the debug print shows "".
		if (workMain != null) {
			sb.append(workMain.toXml());
		}
		System.out.println("workMain.toXml():" + (workMain == null ? "" : workMain.toXml()));
		sb.append("</IstWorkMains>" + "\r\n");

		sb.append("<NvmIstScoreCardChks>" + "\r\n");
		sb.append("<NvmIstScoreCardCheck>" + "\r\n");
		NvmIstScoreCardCheckEntity scart = vMCheckDao
				.GetCurrentScoreCardCheck(scoreCardDataSource);
		sb.append("<ScoreCardChkId>" + scart.getScoreCardChkId());
		sb.append("</ScoreCardChkId>" + "\r\n");
		sb.append("<StoreCode>" + scart.getStoreCode());
		sb.append("</StoreCode>" + "\r\n");
		sb.append("<UserId>" + scart.getUserId());
		sb.append("</UserId>" + "\r\n");
		sb.append("<WorkMainId>" + scart.getWorkMainId());
		sb.append("</WorkMainId>" + "\r\n");

		// WorkDate is always today's date, not a date stored on the check.
		sb.append("<WorkDate>" + DateTool.getToday());
		sb.append("</WorkDate>" + "\r\n");
		// A failure while formatting these times is printed, and building goes on from the Comment
		// element.
		try {
			sb.append("<WorkStartTime>");
			sb.append(scart.getWorkStartTime() == null ? "" : DateTool
					.format(scart.getWorkStartTime()));
			sb.append("</WorkStartTime>" + "\r\n");
			sb.append("<WorkEndTime>");
			sb.append(scart.getWorkEndTime() == null ? "" : DateTool
					.format(scart.getWorkEndTime()));
			sb.append("</WorkEndTime>" + "\r\n");

			sb.append("<UserSubmitTime>");
			sb.append(scart.getUserSubmitTime() == null ? "" : DateTool
					.format(scart.getUserSubmitTime()));
			sb.append("</UserSubmitTime>" + "\r\n");

			sb.append("<ClientUploadTime>");
			sb.append(workMain.getCheckInTime() == null ? "" : DateTool
					.format(workMain.getCheckInTime()));
			sb.append("</ClientUploadTime>" + "\r\n");

			sb.append("<ServerInsertTime>");
			sb.append("</ServerInsertTime>" + "\r\n");
		} catch (Exception e) {
			e.printStackTrace();
		}

		sb.append("<Comment>" + "\r\n");
		sb.append("</Comment>" + "\r\n");
		// "D" is sent as Daily; every other source is sent as Monthly.
		sb.append("<CheckType>"
				+ (scoreCardDataSource.equals("D") ? "Daily" : "Monthly"));
		sb.append("</CheckType>" + "\r\n");
		sb.append("<NvmIstScoreCardChkItems>" + "\r\n");

		List<NvmIstScoreCardCheckPhotoEntity> nvmIstScoreCardCheckItems = vMCheckDao
				.GetScoreCardCheckItems(scart.getScoreCardChkId());
		
		List<String> fileList = new ArrayList<String>();
		// Set once per activity instance as 14 digits (yyyyMMddHHmmss). It names the XML, the
		// folder and the zip, and is also sent as xmlName, so a second submit from the same screen
		// reuses the same names.
		if ("".equals(strNowdate)) {
			Date curDate = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
			strNowdate = formatter.format(curDate);

		}
		// One ChkItem is written per photo zone, not per check photo, so a check photo with three
		// zones repeats its ScoreCardChkItemId three times.
		for (NvmIstScoreCardCheckPhotoEntity np : nvmIstScoreCardCheckItems) {
			List<NvmIstScoreCardPhotoZoneEntity> zonePhotoList = vMCheckDao
					.getCheckPhotoZones(np.getScoreCardCheckPhotoId(), scoreCardDataSource);
			for (NvmIstScoreCardPhotoZoneEntity zonePhoto : zonePhotoList) {
				sb.append("<NvmIstScoreCardChkItem>" + "\r\n");
				sb.append("<ScoreCardChkItemId>");
				sb.append(np.getScoreCardCheckPhotoId()).append(
						"</ScoreCardChkItemId>" + "\r\n");
				sb.append("<ScoreCardChkId>").append(np.getScoreCardChkId())
						.append("</ScoreCardChkId>" + "\r\n");
				sb.append("<ItemId>").append(np.getScoreCardItemId())
						.append("</ItemId>" + "\r\n");
				sb.append("<LastModifiedTime>")
						.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
								.format(new Date())).append("</LastModifiedTime>" + "\r\n");
				sb.append("<LastModifiedBy>").append(scart.getUserId())
						.append("</LastModifiedBy>" + "\r\n");
				sb.append("<Comment>" ).append( "</Comment>" + "\r\n");
				// If splitting the Chinese zone name on "_" gives exactly two parts, only the
				// first is sent. "A_B" becomes "A", while "A_B_C" and "A" stay whole. "A_" also
				// stays whole, because split drops trailing empty parts.
				sb.append("<PhotoZone>" + (zonePhoto.getPhotoZoneNameCn().split("_").length == 2 ? zonePhoto.getPhotoZoneNameCn().split("_")[0] : zonePhoto.getPhotoZoneNameCn()) + "</PhotoZone>" + "\r\n");
				boolean hasPath1 = false;
				String photoPath1 = zonePhoto.getPhotoPath1();
				File f = null;
				// Only the last "/" segment is written, for example "/sdcard/x/p1.jpg" gives
				// "p1.jpg". The full path goes into fileList so the file is zipped beside the XML.
				// A missing or empty file gives an empty element.
				if (photoPath1 != null && !"".equals(photoPath1)) {
					f = new File(photoPath1);
					if (f.exists() && f.length() > 0) {
						fileList.add(photoPath1);
						sb.append("<PhotoPath1>")
								.append(photoPath1.split("/")[photoPath1
										.split("/").length - 1])
										.append("</PhotoPath1>" + "\r\n");
						hasPath1 = true;
					}

				}
				if (!hasPath1) {
					sb.append("<PhotoPath1>").append("</PhotoPath1>" + "\r\n");
				}
				boolean hasPath2 = false;
				String photoPath2 = zonePhoto.getPhotoPath2();
				// The second photo is only read for "D"; for "M" PhotoPath2 is always empty.
				if (scoreCardDataSource.equals("D")) {
					if (photoPath2 != null && !"".equals(photoPath2)) {
						f = new File(photoPath2);
						if (f.exists() && f.length() > 0) {
							fileList.add(photoPath2);
							sb.append("<PhotoPath2>")
									.append(photoPath2.split("/")[photoPath2
											.split("/").length - 1])
									.append("</PhotoPath2>" + "\r\n");
							hasPath2 = true;
						}

					}
				}
				if (!hasPath2) {
					sb.append("<PhotoPath2>").append("</PhotoPath2>" + "\r\n");
				}
				sb.append("</NvmIstScoreCardChkItem>" + "\r\n");

			}

		}
		
		sb.append("</NvmIstScoreCardChkItems>" + "\r\n");

		// No existing photo file on any zone means nothing is written, zipped or posted.
		if(fileList.size() == 0){
			this.alert(this.getString(R.string.pls_add_one_photo));
			return;
		}
		// Each saved detail of each check photo becomes one score entry with a fresh random UUID,
		// so repeated uploads never reuse score ids.
		if (scoreCardDataSource.equals("D")) {
			sb.append("<NvmIstScoreCardScores>" + "\r\n");
			for (NvmIstScoreCardCheckPhotoEntity np : nvmIstScoreCardCheckItems) {
				List<NvmIstScoreCardItemDetailEntity> scoreCardDetailsNew = vMCheckDao
						.getCurrentItemAllDetails(np.getScoreCardCheckPhotoId());
				for (NvmIstScoreCardItemDetailEntity s : scoreCardDetailsNew) {
					sb.append("<NvmIstScoreCardScore>" + "\r\n");
					sb.append("<ScoreCardScoreId>")
							.append(java.util.UUID.randomUUID().toString())
							.append("</ScoreCardScoreId>" + "\r\n");
					sb.append("<ScoreCardChkId>")
							.append(np.getScoreCardChkId())
							.append("</ScoreCardChkId>" + "\r\n");

					sb.append("<ItemDetailId>")
							.append(s.getScoreCardItemDetailId())
							.append("</ItemDetailId>" + "\r\n");
					sb.append("<LastModifiedBy>")
							.append(scart.getUserId())
							.append("</LastModifiedBy>" + "\r\n");
					sb.append("<Comment>")
					.append(escapeXml(s.getRemark()))
					.append("</Comment>" + "\r\n");
					sb.append("<LastModifiedTime>")
							.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
									.format(new Date()))
							.append("</LastModifiedTime>" + "\r\n");
					sb.append("<Score>").append(s.getStandardScore())
							.append("</Score>" + "\r\n");
					sb.append("</NvmIstScoreCardScore>" + "\r\n");
				}
			}
			sb.append("</NvmIstScoreCardScores>" + "\r\n");
		}
		// One comment entry per check photo, each with a new UUID and the photo's escaped comment.
		if (scoreCardDataSource.equals("M")) {
			sb.append("<NvmIstScoreCardComments>" + "\r\n");
			for (NvmIstScoreCardCheckPhotoEntity c : nvmIstScoreCardCheckItems) {
				sb.append("<NvmIstScoreCardComment>" + "\r\n");
				sb.append("<ScoreCardCommentId>")
						.append(java.util.UUID.randomUUID().toString())
						.append("</ScoreCardCommentId>" + "\r\n");
				sb.append("<ScoreCardChkId>").append(c.getScoreCardChkId())
						.append("</ScoreCardChkId>" + "\r\n");

				sb.append("<ItemId>").append(c.getScoreCardItemId())
						.append("</ItemId>" + "\r\n");
				sb.append("<LastModifiedBy>").append(scart.getUserId())
						.append("</LastModifiedBy>" + "\r\n");
				sb.append("<Comment>").append(escapeXml(c.getComment()))
						.append("</Comment>" + "\r\n");
				sb.append("<LastModifiedTime>")
						.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
								.format(new Date()))
						.append("</LastModifiedTime>" + "\r\n");
				sb.append("</NvmIstScoreCardComment>" + "\r\n");
			}
			sb.append("</NvmIstScoreCardComments>" + "\r\n");
		}
		sb.append("</NvmIstScoreCardCheck>" + "\r\n");
		sb.append("</NvmIstScoreCardChks>" + "\r\n");
		sb.append("</root>");
		// fileType uses the same "D"/"M" mapping as the httpPost call in uploadChangeDB.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("account", AdidasApp.getInstance().getAccount());
		params.put("language", "CN");
		params.put("fileType", scoreCardDataSource.equals("D") ? "NvmXmlScoreCardD"
				: "NvmXmlScoreCardM");
		params.put("xml", sb.toString());
		params.put("xmlName", strNowdate);
		// The score-card check flag is set to 1 on the application's work main before packaging.
		// The activity finishes once uploadChangeDB returns, even if zipping failed.
		StoreAuditDao ssam = new StoreAuditDao(ctx);
		ssam.saveWorkMainForScoreCardChackFlag(AdidasApp.getInstance()
				.getWorkMainEntity().getWorkMainId(), 1);
		uploadChangeDB(params, getFileList(fileList), scart.getScoreCardChkId());
		this.finish();
	}

	/**
	 * 写出XML，更改本地数据库upload标志，打包后上传
	 * 
	 * @param params
	 * @param fileList
	 * @param scoreCardChkId
	 */
	private void uploadChangeDB(HashMap<String, String> params,
			List<File> fileList, String scoreCardChkId) {
		// The XML is written into a folder named strNowdate under the store's NvmScoreCard path
		// and put first in the zip list. A zip failure returns before the check row is marked or
		// anything is posted.
		String storeCode = ((AdidasApp) ctx.getApplicationContext())
				.getCurrStorePO().getStoreCode();
		String filePath = PathUtil.GetFilePath(storeCode, "NvmScoreCard")
				+ File.separator + strNowdate;
		String zipFile = PathUtil.GetFilePath(storeCode, "NvmScoreCard")
				+ File.separator + strNowdate + ".zip";

		File xmlFile = FileUtil.writeText(params.get("xml"), filePath, strNowdate
				+ ".xml");
		fileList.add(0, xmlFile);

		try {
			ZipUtil.zipFolder(fileList, zipFile);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// Marks the check row by its id through the dao once the zip is built, before it is sent.
		vMCheckDao.updateClientDate(
				"NVM_IST_SCORECARD_CHECK",
				" SCORECARD_CHK_ID='"
						+ scoreCardChkId + "'");
		// Only the unzipped folder is removed; the zip stays on disk for httpPost.
		FileUtil.delete(new File(filePath));
		httpPost((scoreCardDataSource.equals("D") ? "NvmXmlScoreCardD"
				: "NvmXmlScoreCardM"), params, new File(zipFile));
	}

	/**
	 * Turns paths into Files, keeping only files that exist and are non-empty. Null input gives an
	 * empty list, and a repeated path is kept twice. The ArrayList returned must stay mutable,
	 * because uploadChangeDB inserts the XML at index 0.
	 */
	private List<File> getFileList(List<String> fileList) {
		List<File> files = new ArrayList<File>();
		if (fileList != null) {
			for (String s : fileList) {
				try {
					File f = new File(s);
					if (f.exists()) {
						if(f.length() > 0){
							files.add(f);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return files;
	}

	/**
	 * Null stays null, and StringBuffer.append writes a null String as the text "null".
	 */
	private static String escapeXml(String s) {
		return s == null ? null : StringUtil.xmlEncode(s);
	}

	/**
	 * Sets up the title per source. The after button is visible only for "D", and the back arrow
	 * goes through backForm.
	 */
	public void titleBar() {
		lLayout12 = (LinearLayout) findViewById(R.id.lLayout12);
		TextView top_back = (TextView) findViewById(R.id.top_title_back);
		top_back.setVisibility(View.VISIBLE);
		top_back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				backForm(0, null);
			}
		});
		TextView top_Info = (TextView) findViewById(R.id.top_title_info);
		top_Info.setText("Score Card");
		top_after_right_btn = (TextView) findViewById(R.id.top_after_right_btn);
		if (scoreCardDataSource != null && scoreCardDataSource.equals("M")) {
			top_Info.setText(this.getString(R.string.scorecard_titleM));
			top_after_right_btn.setVisibility(View.GONE);
		}
		if (scoreCardDataSource != null && scoreCardDataSource.equals("D")) {
			top_Info.setText(this.getString(R.string.scorecard_titleD));
			top_after_right_btn.setVisibility(View.VISIBLE);
			top_after_right_btn
					.setBackgroundResource(R.drawable.shape_button_border);
		}
		submit = (TextView) findViewById(R.id.top_title_right_btn);
		submit.setBackgroundResource(R.drawable.shape_button_border);
		submit.setVisibility(View.VISIBLE);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// After confirmation, submit is disabled and a progress dialog is shown. The work
				// is posted to this thread's looper, so the dialog can draw before the database
				// and zip work runs.
				new AlertDialog.Builder(ctx)
						.setTitle(ctx.getString(R.string.InformTitle))
						.setMessage(
								ctx.getString(R.string.submitsure))
						.setPositiveButton(ctx.getString(R.string.OK),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										submit.setEnabled(false);
										dialog.dismiss();
										if (processInfo == null) {
											processInfo = new TransparentDialog(ScoreCardListActivity.this);
										}
										processInfo.initProgressDialog();
										new Handler().post(new Runnable() {
											@Override
											public void run() {
												// An unfinished card blocks submission for every
												// source except "M".
												if (!isfinished
														&& !scoreCardDataSource
																.equals("M")) {
													alert(getString(R.string.pls_submit_after_complete));
												} else {

													StoreAuditDao ssam = new StoreAuditDao(
															ctx);
													// The current time is formatted and then parsed
													// back, so the saved value and the in-memory work
													// main hold the same precision.
													if (flag.equals("0")) {
														String now = DateTool
																.format(new Date());
														ssam.saveWorkMainForCheckoutTime(
																AdidasApp
																		.getInstance()
																		.getWorkMainEntity()
																		.getWorkMainId(),
																DateTool.str2Date(now));
														AdidasApp
																.getInstance()
																.getWorkMainEntity()
																.setCheckOutTime(
																		DateTool.str2Date(now));
													} else {
														try {
															ssam.saveWorkMainForCheckoutTime(
																	AdidasApp
																			.getInstance()
																			.getWorkMainEntity()
																			.getWorkMainId(),
																	AdidasApp
																			.getInstance()
																			.getWorkMainEntity()
																			.getCheckOutTime());
														} catch (ParseException e) {
															e.printStackTrace();
														}
													}
													upload();
												}
												// Runs even when upload has already called finish,
												// so the button and dialog are always restored.
												submit.setEnabled(true);
												if (processInfo != null) {
													processInfo.progressDialog
															.dismiss();
												}
											}
										});

									}

								})
						.setNegativeButton(ctx.getString(R.string.CANCAL),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								}).create().show();
			}
		});

		// Opens the after screen without finishing this one. Coming back triggers onResume, which
		// re-decides the buttons for "D".
		top_after_right_btn
				.setOnClickListener(new TextView.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(ScoreCardListActivity.this,
								ScoreCardAfterActivity.class);
						startActivity(intent);
					}
				});
	}

	/**
	 * Assigned in titleBar; showRightButton and the dialog callbacks read it later.
	 */
	TextView submit;

	@Override
	protected void onPause() {
		super.onPause();
		// Analytics pause and resume are paired with the activity lifecycle.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Runs on every resume, so buttons reflect photos taken on the after screen.
		if (scoreCardDataSource.equals("D")) {
			showRightButton();
		}
	}

	/**
	 * The second argument is an item id. The first template detail that fails decides the result:
	 * "1" when no saved detail exists for it, "2" when its saved score is "0" with an empty
	 * remark. Example: details [saved score 5, not saved] give "1". An item with no template
	 * details returns "".
	 */
	private String checkIsFinished(String checkPhotoId, String s) {

		if (scoreCardDataSource.equals("M")) {
			isfinished = true;
			return "";
		}
		List<NvmVmScoreCardItemDetailEntity> nvmVmScoreCardItemDetail = vMCheckDao
				.getCurrentItemDetails(s);
		for (NvmVmScoreCardItemDetailEntity detailEntity : nvmVmScoreCardItemDetail) {
			NvmIstScoreCardItemDetailEntity nsi = vMCheckDao.getItemDetail(
					checkPhotoId, detailEntity.getScoreCardItemDetailId());
			if (nsi == null) {
				isfinished = false;
				return "1";
			} else {
				if ("0".equals(nsi.getStandardScore())
						&& nsi.getRemark().equals("")) {

					isfinished = false;
					return "2";
				}
			}
		}
		return "";

	}

	/**
	 * Loaded on the first showRightButton call and reused on later resumes.
	 */
	private NvmIstScoreCardCheckEntity rmsChkEntity;

	/**
	 * A zone counts only when one of its local or web paths is longer than 10 characters. If no
	 * zone counts, photoFlag stays "0" and only submit shows. If every counted zone has both local
	 * files present and non-empty, photoFlag is "2" and both buttons show. The first counted zone
	 * missing either local file gives "1", stops the scan and shows only the after button. A
	 * web-only zone therefore gives "1". Any exception leaves the buttons as they were.
	 */
	private void showRightButton() {

		if (scoreCardDataSource.equals("D")) {
			String photoFlag = "0";
				try {
					if (rmsChkEntity == null) {
						if (scoreCardDataSource.equals("D")) {
							rmsChkEntity = vMCheckDao
									.GetCurrentScoreCardCheck("D");
						}
					}
					List<NvmIstScoreCardCheckPhotoEntity> nvmIstScoreCardCheckItems = vMCheckDao
							.GetScoreCardCheckItems(rmsChkEntity
									.getScoreCardChkId());
					LOOP1: for (NvmIstScoreCardCheckPhotoEntity p : nvmIstScoreCardCheckItems) {
						List<NvmIstScoreCardPhotoZoneEntity> detailList = vMCheckDao
								.getAllPhotos(p.getScoreCardCheckPhotoId());
						for (NvmIstScoreCardPhotoZoneEntity z : detailList) {
							if ((z.getPhotoPath1() != null &&z.getPhotoPath1().length() > 10 
									|| z.getPhotoPath2() != null && z.getPhotoPath2().length() > 10) 
							||(z.getPhotoWebPath1() != null && z.getPhotoWebPath1().length() > 10 
								|| z.getPhotoWebPath2() != null && z.getPhotoWebPath2().length() > 10)) {
								photoFlag = "2";
								String path1 = "";
								if(z.getPhotoPath1() != null){
									path1 = z.getPhotoPath1();
								}
								String path2 = "";
								if(z.getPhotoPath2() != null){
									path2 = z.getPhotoPath2();
								}
								File file1 = new File(path1);
								File file2 = new File(path2);
								if (!file1.exists() || file1.length() == 0
										|| !file2.exists() || file2.length() == 0) {
									photoFlag = "1";
									break LOOP1;
								}
							}
						}

					}
					if (photoFlag.equals("0")) {
						submit.setVisibility(View.VISIBLE);
						top_after_right_btn.setVisibility(View.GONE);
					}
					if (photoFlag.equals("1")) {
						submit.setVisibility(View.GONE);
						top_after_right_btn.setVisibility(View.VISIBLE);
					}
					if (photoFlag.equals("2")) {
						submit.setVisibility(View.VISIBLE);
						top_after_right_btn.setVisibility(View.VISIBLE);
					}

				} catch (Exception e) {
				}
			}
	}
	
}
