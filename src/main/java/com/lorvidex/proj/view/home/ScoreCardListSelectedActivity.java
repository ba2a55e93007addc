/*
 * Fetches one work record's score card from a server, lists its items with their scoring status,
 * and for daily ("D") data lets the user submit scores and photos back as a zipped XML upload.
 * onCreate reads the intent extras, builds the title bar and calls getserverlist, whose callback
 * parses the JSON, stores a current-store record on the application object and passes the score
 * data to loadData before bindDataToList fills the list. loadData either saves downloaded scores
 * locally or checks local scores through checkIsFinished, and both can clear the shared isfinished
 * flag that gates submitting. Submitting records a checkout time, then upload builds the XML and
 * uploadChangeDB zips it with the photos and posts it. Monthly ("M") data is shown read-only, with
 * both action buttons hidden.
 */
package com.lorvidex.proj.view.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.checkin.CurrStorePO;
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
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The list rows come from the base class's list support (setListAdapter, onListItemClick); most
 * fields are filled by the server callback and read later by loadData, onListItemClick and upload.
 */
public class ScoreCardListSelectedActivity extends BaseListActivity {

	private AdidasApp app;
	private Context ctx = null;
	private TextView menu_tv_name;
	private VMCheckDao vMCheckDao = null;
	/**
	 * Set only for "D" data, mapping a score-card item id to the check-photo id that
	 * checkIsFinished looks up; while null, every item takes the downloaded-score branch in
	 * loadData.
	 */
	private Map<String, String> statusMap = null;
	/**
	 * Empty until the first upload and fixed after that, so the XML name, upload folder and zip
	 * name all share one timestamp.
	 */
	String strNowdate = ""; // 上传文件名所用的日期
	VMCheckListAdapter listItemAdapter;
	/**
	 * Each row map holds NO, ID, NAME, STATUS and LASTSCORE, plus monthlyscore for monthly data;
	 * the whole list is also passed to the detail screen.
	 */
	List<HashMap<String, Object>> list;
	private JSONObject headerfir;
	private String workmainid;
	private String storename;
	private String selecteddate;
	/**
	 * Holds "D" or "M" from the intent; "D" picks the Detail/Remark/Score keys and allows
	 * submitting, "M" picks the Monthly keys and leaves the list read-only.
	 */
	private String datasource;
	private TransparentDialog processInfo = null;
	private TextView info;
	TextView submit;

	/**
	 * JSON text from the server response, passed on unchanged to the detail screen as commentdata;
	 * remarkdata and scoredata below work the same way.
	 */
	private String commentdatastring;
	private String itemremarkstring;
	private String itemscorestring;
	/**
	 * Starts true and is only ever set to false, by loadData or checkIsFinished, so a single
	 * unfinished item blocks submitting for the rest of this activity's life.
	 */
	private boolean isfinished = true;
	private String itemmonthlyscore;
	private TextView top_after_right_btn;
	/**
	 * CLIENT_UPLOAD_TIME from the server header with "/" replaced by "-"; it is written as
	 * ClientUploadTime in the XML and used as the work record's check-in time.
	 */
	private String commentInsertTimeForWorkMain;
	private LinearLayout lLayout12;
	/**
	 * Filled lazily by showRightButton and reused on later resumes.
	 */
	private NvmIstScoreCardCheckEntity rmsChkEntity;
	/**
	 * A second VMCheckDao instance next to vMCheckDao; upload uses this one for photo zones and
	 * item details.
	 */
	private VMCheckDao dao;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.ctx = this;

		// Applies the app's chosen language to the resources before setContentView, so the
		// layout's strings come out in that language.
		Configuration cfg = new Configuration();

		cfg.locale = AdidasApp.getInstance().getLanguage();

		getBaseContext().getResources().updateConfiguration(cfg,
				getBaseContext().getResources().getDisplayMetrics());

		setContentView(R.layout.vmcheck_list);
		dao = new VMCheckDao(this);
		// The intent extras must be read before titleBar, which already branches on datasource.
		workmainid = getIntent().getStringExtra("workmainid");
		storename = getIntent().getStringExtra("storename");
		selecteddate = getIntent().getStringExtra("selectdate");
		datasource = getIntent().getStringExtra("datasource");
		titleBar();
		menu_tv_name = (TextView) findViewById(R.id.menu_tv_name);
		this.app = (AdidasApp) getApplicationContext();
		menu_tv_name.setText("加载中");
		vMCheckDao = new VMCheckDao(this.ctx);
		// Only informs the user; the request below is still sent, and its failure only closes the
		// progress dialog.
		if (!HttpUtil.isNetworkAvailable(ctx)) {
			PageUtil.inform(ctx, getString(R.string.openNetWork));
		}

		// lLayout12 is looked up inside titleBar, so titleBar has to run before this line.
		lLayout12.setVisibility(View.GONE);
		// Runs asynchronously; the list stays empty until the response callback calls loadData and
		// bindDataToList.
		getserverlist();

	}

	@SuppressLint("NewApi")
	private void loadData(String scoreCardChkId, String atcstring) {

		// The same list object is reused and cleared, so repeated calls do not append duplicate
		// rows.
		if (list == null) {
			list = new ArrayList<HashMap<String, Object>>();
		}
		list.clear();
		if (datasource.equals("D")) {
			statusMap = vMCheckDao.getCommentCompletedScoreCard(scoreCardChkId,
					datasource);
		}
		List<NvmVmScoreCardItemEntity> items = vMCheckDao.getScoreCardItems();

		for (NvmVmScoreCardItemEntity item : items) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			String itemid = item.getScoreCardItemId();
			// Every row starts as "no score" and is cleared to empty only once its scores are
			// known to be complete.
			String statusstring = getString(R.string.no_score);
			if (statusMap == null || !statusMap.containsKey(itemid)) {
				// 本地没有点评信息时，使用服务器下载的评分信息
				if (atcstring == null) {
					isfinished = false;
				} else {
					// 评论信息下载下来后，保存到数据库里
					try {

						// Creates a local check-photo record for the item, then copies each
						// matching downloaded score into it.
						NvmIstScoreCardCheckPhotoEntity checkitem = vMCheckDao
								.saveReturnedScoreScoreCard(
										item.getScoreCardItemId(), datasource,
										scoreCardChkId);
						List<NvmVmScoreCardItemDetailEntity> currentItemDetails = vMCheckDao
								.getCurrentItemDetails(item
										.getScoreCardItemId());

						// For each detail of the item, the first server entry whose
						// SCORECARD_ITEM_DETAIL_ID matches is saved with its COMMENT and SCORE.
						// For example, for detail X and entries [Y, X], the second entry is saved
						// and the scan stops.
						for (NvmVmScoreCardItemDetailEntity scoreCardItemDetail : currentItemDetails) {

							JSONArray sarray = new JSONArray(atcstring);
							for (int j = 0; j < sarray.length(); j++) {
								JSONObject jo = (JSONObject) sarray.get(j);

								// org.json's getString throws when a key is missing, so such an
								// entry sends control to the catch below; the rest of the item is
								// skipped and its status stays "no score".
								if (jo.getString("SCORECARD_ITEM_DETAIL_ID") != null
										&& jo.getString(
												"SCORECARD_ITEM_DETAIL_ID")
												.equals(scoreCardItemDetail
														.getScoreCardItemDetailId())) {
									vMCheckDao
											.saveIstScoreCardItem(
													checkitem
															.getScoreCardCheckPhotoId(),
													scoreCardItemDetail
															.getScoreCardItemDetailId(),
													jo.getString("COMMENT"),
													jo.getString("SCORE"));
									break;
								}
							}
						}
						// Reached only when every detail was processed without an exception.
						statusstring = "";
					} catch (Exception e) {
					}

				}

			} else {
				// 检查该项是否已完成评分
				statusstring = checkIsFinished(statusMap.get(itemid), itemid);

				if (!statusstring.equals("")) {
					statusstring = getString(R.string.no_score);
				}
			}
			// Set only for monthly data; the first entry whose SCORECARD_ITEM_ID matches supplies
			// the row's monthly score.
			if (itemmonthlyscore != null) {
				try {
					JSONArray marray = new JSONArray(itemmonthlyscore);
					for (int j = 0; j < marray.length(); j++) {
						JSONObject jo = (JSONObject) marray.get(j);

						if (jo.getString("SCORECARD_ITEM_ID") != null
								&& jo.getString("SCORECARD_ITEM_ID").equals(
										itemid)) {
							map.put("monthlyscore", jo.getString("SCORE"));
							break;
						}
					}
				} catch (Exception e) {
				}
			}
			map.put("NO", item.getItemNo());
			map.put("ID", itemid);

			Configuration cfg = new Configuration();
			cfg.locale = AdidasApp.getInstance().getLanguage();
			// English names are used only when the language equals Locale.ENGLISH exactly, which
			// has no country part; any other locale, or none, gets the Chinese name.
			if (cfg.locale != null) {

				if (cfg.locale.equals(Locale.ENGLISH)) {
					map.put("NAME", item.getItemNameEn());
				} else {
					map.put("NAME", item.getItemNameCn());
				}
			} else {
				map.put("NAME", item.getItemNameCn());
			}
			map.put("STATUS", statusstring);
			map.put("LASTSCORE", "");
			list.add(map);
		}

	}

	/**
	 * Creates a fresh adapter on every call with the remark array, or with null after a failed
	 * parse; does nothing while list is null.
	 */
	void bindDataToList(JSONArray ja) {
		// 重新绑定数据
		if (list != null) {
			listItemAdapter = new VMCheckListAdapter(this, list, ja);
			this.setListAdapter(listItemAdapter);

		}
	}

	@Override
	protected boolean backForm(int keycode, KeyEvent keyevent) {
		this.finish();
		return true;
	}

	@Override
	protected void onListItemClick(ListView paramListView, View paramView,
			int paramInt, long paramLong) {
		// The clicked position indexes list directly, so the adapter has to keep list's order.
		String today = list.get(paramInt).get("ID").toString();
		Intent intent = new Intent();
		intent.putExtra("ITEMID", today);
		// ITEMNUM is one-based, so the first row is passed as 1.
		intent.putExtra("ITEMNUM", paramInt + 1);
		intent.putExtra("listData", (Serializable) list);
		intent.putExtra("datasource", datasource);
		intent.putExtra("monthlyworkmain", workmainid);
		intent.putExtra("commentdata", commentdatastring == null ? ""
				: commentdatastring);
		intent.putExtra("remarkdata", itemremarkstring == null ? ""
				: itemremarkstring);
		intent.putExtra("scoredata", itemscorestring == null ? ""
				: itemscorestring);
		intent.setClass(this, ScoreCardDetailActivity.class);
		this.startActivity(intent);
		// Finishing here means the list has to be opened again after the detail screen.
		this.finish();

	}

	/**
	 * Builds one XML document: the work record, then one check with its header fields, one item
	 * element per photo zone and one score element per item detail. It stops with an alert unless
	 * at least one local photo file exists; otherwise it sets the work record's score-card flag,
	 * restores the check-in time and passes the XML and photo files to uploadChangeDB.
	 */
	public void upload() {
		StringBuffer sb = new StringBuffer();

		sb.append("<root>");
		sb.append("\r\n");
		sb.append("<IstWorkMains>");
		sb.append("\r\n");
		WorkMainEntity workMain = vMCheckDao.getWorkMain();
		Date time = workMain.getCheckInTime();
		// The check-in time is swapped for the store's check-in time while the XML is built. It is
		// put back just before uploadChangeDB, so an early return (such as the no-photo check)
		// leaves the swapped value in place.
		workMain.setCheckInTime(DateTool.str2Date(app.getCurrStorePO()
				.getCheckInTime()));
		if (workMain != null) {
			sb.append(workMain.toXml());
		}
		System.out.println("workMain.toXml():" + workMain.toXml());
		sb.append("</IstWorkMains>");
		sb.append("\r\n");
		sb.append("<NvmIstScoreCardChks>");
		sb.append("\r\n");
		sb.append("<NvmIstScoreCardCheck>");
		sb.append("\r\n");
		// The current daily check row; its id links the items, the scores and the database update
		// after zipping.
		NvmIstScoreCardCheckEntity rmsEntity = vMCheckDao
				.GetCurrentScoreCardCheck(datasource);

		sb.append("<ScoreCardChkId>" + rmsEntity.getScoreCardChkId());
		sb.append("</ScoreCardChkId>");
		sb.append("\r\n");
		sb.append("<StoreCode>" + rmsEntity.getStoreCode());
		sb.append("</StoreCode>");
		sb.append("\r\n");
		sb.append("<UserId>" + rmsEntity.getUserId());
		sb.append("</UserId>");
		sb.append("\r\n");
		sb.append("<WorkMainId>" + rmsEntity.getWorkMainId());
		sb.append("</WorkMainId>");
		sb.append("\r\n");
		// WorkDate is always the device's current date, not the WORK_DATE from the server header.
		sb.append("<WorkDate>" + DateTool.getToday());
		sb.append("</WorkDate>");
		sb.append("\r\n");
		// If a time fails to format, the remaining time elements in this block are skipped and
		// building continues with the Comment element.
		try {
			sb.append("<WorkStartTime>");
			sb.append(rmsEntity.getWorkStartTime() == null ? "" : DateTool
					.format(rmsEntity.getWorkStartTime()));
			sb.append("</WorkStartTime>");
			sb.append("\r\n");
			sb.append("<WorkEndTime>");
			sb.append(rmsEntity.getWorkEndTime() == null ? "" : DateTool
					.format(rmsEntity.getWorkEndTime()));
			sb.append("</WorkEndTime>");
			sb.append("\r\n");
			sb.append("<UserSubmitTime>");
			sb.append(rmsEntity.getUserSubmitTime() == null ? "" : DateTool
					.format(rmsEntity.getUserSubmitTime()));
			sb.append("</UserSubmitTime>");
			sb.append("\r\n");
			sb.append("<ClientUploadTime>");
			sb.append(commentInsertTimeForWorkMain == null ? ""
					: commentInsertTimeForWorkMain);
			sb.append("</ClientUploadTime>");
			sb.append("\r\n");
			sb.append("<ServerInsertTime>");
			sb.append("</ServerInsertTime>");
			sb.append("\r\n");
		} catch (Exception ex) {

		}

		sb.append("<Comment>");
		sb.append("\r\n");
		sb.append("</Comment>");
		sb.append("\r\n");
		sb.append("<CheckType>Daily");
		sb.append("</CheckType>");
		sb.append("\r\n");
		sb.append("<NvmIstScoreCardChkItems>");
		sb.append("\r\n");

		List<NvmIstScoreCardCheckPhotoEntity> checkitems = vMCheckDao
				.GetScoreCardCheckItems(rmsEntity.getScoreCardChkId());

		List<String> pathList = new ArrayList<String>();
		// 准备要求服务器解析的文件名， 例如 20150724100755组合成的String
		if ("".equals(strNowdate)) {
			Date date = new Date();
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
			strNowdate = format.format(date);
		}

		// One item element is written per photo zone, and each repeats its check item's ids.
		for (NvmIstScoreCardCheckPhotoEntity checkitem : checkitems) {
			List<NvmIstScoreCardPhotoZoneEntity> photos = dao
					.getCheckPhotoZones(
							checkitem.getScoreCardCheckPhotoId(), datasource);

			for (NvmIstScoreCardPhotoZoneEntity photo : photos) {

				sb.append("<NvmIstScoreCardChkItem>");
				sb.append("\r\n");
				// 点评项ID
				sb.append("<ScoreCardChkItemId>"
						+ checkitem.getScoreCardCheckPhotoId()
						+ "</ScoreCardChkItemId>");
				sb.append("\r\n");
				// 点评ID
				sb.append("<ScoreCardChkId>" + checkitem.getScoreCardChkId()
						+ "</ScoreCardChkId>");
				sb.append("\r\n");
				// itemid
				sb.append("<ItemId>" + checkitem.getScoreCardItemId()
						+ "</ItemId>");
				sb.append("\r\n");
				sb.append("<LastModifiedTime>"
						+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
								.format(new Date()) + "</LastModifiedTime>");
				sb.append("\r\n");

				String commentuser = rmsEntity.getUserId();
				sb.append("<LastModifiedBy>" + commentuser + "</LastModifiedBy>");
				sb.append("\r\n");
				sb.append("<Comment></Comment>");
				sb.append("\r\n");
				// The Chinese zone name is cut at "_" only when it splits into exactly two parts:
				// "Door_1" becomes "Door", while "A_B_C" stays whole. The same PhotoZone element
				// is written again after the photo paths.
				sb.append("<PhotoZone>"
						+ (photo.getPhotoZoneNameCn().split("_").length == 2 ? photo
								.getPhotoZoneNameCn().split("_")[0] : photo
								.getPhotoZoneNameCn()) + "</PhotoZone>");
				sb.append("\r\n");

				// 本地照片文件不存在时，照片路径留空
				String photo1 = photo.getPhotoPath1();
				// A local path longer than 5 characters wins. If its file exists, the element gets
				// the path's fifth "/"-separated segment and the file is queued for the zip; for
				// example "/sdcard/app/photos/a.jpg" gives "a.jpg". If the file is gone, the
				// element is left empty. The web path is used only when there is no usable local
				// path and the upload flag is "1".
				if (photo1 != null && !"".equals(photo1) && photo1.length() > 5) {
					File file = new File(photo1);
					if (file.exists()) {
						sb.append("<PhotoPath1>" + photo1.split("/")[4]
								+ "</PhotoPath1>");
						pathList.add(photo1);
					} else {
						sb.append("<PhotoPath1></PhotoPath1>");
					}

				} else if (photo.getPhotoUploadPath1() != null
						&& photo.getPhotoUploadPath1().equals("1")
						&& photo.getPhotoWebPath1() != null
						&& !photo.getPhotoWebPath1().equals("")) {
					sb.append("<PhotoPath1>" + photo.getPhotoWebPath1()
							+ "</PhotoPath1>");
				} else {
					sb.append("<PhotoPath1></PhotoPath1>");
				}
				sb.append("\r\n");
				// Same rules as the first photo slot.
				String photo2 = photo.getPhotoPath2();
				if (photo2 != null && !"".equals(photo2) && photo2.length() > 5) {
					File file = new File(photo2);
					if (file.exists()) {
						sb.append("<PhotoPath2>" + photo2.split("/")[4]
								+ "</PhotoPath2>");
						pathList.add(photo2);
					} else {
						sb.append("<PhotoPath2></PhotoPath2>");
					}
				} else if (photo.getPhotoUploadPath2() != null
						&& photo.getPhotoUploadPath2().equals("1")
						&& photo.getPhotoWebPath2() != null
						&& !photo.getPhotoWebPath2().equals("")) {
					sb.append("<PhotoPath2>" + photo.getPhotoWebPath2()
							+ "</PhotoPath2>");
				} else {
					sb.append("<PhotoPath2></PhotoPath2>");
				}
				sb.append("\r\n");

				sb.append("<PhotoZone>"
						+ (photo.getPhotoZoneNameCn().split("_").length == 2 ? photo
								.getPhotoZoneNameCn().split("_")[0] : photo
								.getPhotoZoneNameCn()) + "</PhotoZone>");
				sb.append("\r\n");
				sb.append("</NvmIstScoreCardChkItem>");
				sb.append("\r\n");
			}
		}
		sb.append("</NvmIstScoreCardChkItems>");
		sb.append("\r\n");

		// Photos sent only by web path are not counted, so at least one local photo file must
		// exist before anything is sent or changed.
		if (pathList.size() == 0) {
			alert(getString(R.string.pls_add_one_photo));
			return;
		}

		sb.append("<NvmIstScoreCardScores>");
		sb.append("\r\n");

		// Each upload generates new random ScoreCardScoreIds, so sending the same check twice
		// produces different ids.
		for (NvmIstScoreCardCheckPhotoEntity checkitem : checkitems) {
			List<NvmIstScoreCardItemDetailEntity> scoreCardItemDetails = dao
					.getCurrentItemAllDetails(checkitem
							.getScoreCardCheckPhotoId());
			for (NvmIstScoreCardItemDetailEntity scoreentity : scoreCardItemDetails) {
				sb.append("<NvmIstScoreCardScore>");
				sb.append("\r\n");
				sb.append("<ScoreCardScoreId>"
						+ UUID.randomUUID().toString()
						+ "</ScoreCardScoreId>");
				sb.append("\r\n");
				sb.append("<ScoreCardChkId>" + checkitem.getScoreCardChkId()
						+ "</ScoreCardChkId>");
				sb.append("\r\n");
				sb.append("<ItemDetailId>"
						+ scoreentity.getScoreCardItemDetailId()
						+ "</ItemDetailId>");
				sb.append("\r\n");
				String commentuser = rmsEntity.getUserId();
				sb.append("<LastModifiedBy>" + commentuser + "</LastModifiedBy>");
				sb.append("\r\n");
				// The remark is HTML-escaped so it cannot break the XML; a null remark is written
				// as the text "null" by String.valueOf.
				sb.append("<Comment>"
						+ TextUtils.htmlEncode(String.valueOf(scoreentity.getRemark()))
						+ "</Comment>");
				sb.append("\r\n");
				sb.append("<LastModifiedTime>"
						+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
								.format(new Date()) + "</LastModifiedTime>");
				sb.append("\r\n");
				sb.append("<Score>" + scoreentity.getStandardScore()
						+ "</Score>");
				sb.append("\r\n");

				sb.append("</NvmIstScoreCardScore>");
				sb.append("\r\n");
			}

		}
		sb.append("</NvmIstScoreCardScores>");
		sb.append("\r\n");
		sb.append("</NvmIstScoreCardCheck>");
		sb.append("\r\n");
		sb.append("</NvmIstScoreCardChks>");
		sb.append("\r\n");

		sb.append("</root>");

		StringBuffer xmlBuffer = sb;
		// 准备XML向服务器发送
		HashMap<String, String> map = new HashMap<String, String>();
		// These entries become the upload request's fields; language is always sent as "CN", and
		// xmlName is the shared timestamp.
		map.put("account", AdidasApp.getInstance().getAccount());
		map.put("language", "CN");
		String fileType = "NvmXmlScoreCardD";
		map.put("fileType", fileType);
		map.put("xml", xmlBuffer.toString());
		map.put("xmlName", strNowdate);
		StoreAuditDao userDao = new StoreAuditDao(this.ctx);
		// The flag is saved before zipping, so it stays set even if the zip step fails later.
		userDao.saveWorkMainForScoreCardChackFlag(AdidasApp.getInstance()
				.getWorkMainEntity().getWorkMainId(), 1);
		workMain.setCheckInTime(time);
		// finish runs as soon as uploadChangeDB returns, whatever the outcome of the zip and the
		// post.
		uploadChangeDB(map, getFileList(pathList), rmsEntity.getScoreCardChkId());
		finish();
	}

	/**
	 * 更新上传时间，将照片和xml文件打包后上传
	 * 
	 * @param map
	 * @param pathList
	 *            需要上传的照片列表
	 * @param itemId
	 *            点评ID
	 */
	private void uploadChangeDB(final HashMap<String, String> map,
			final List<File> pathList, final String itemId) {

		// 上传文件存放到此文件夹 strNowdate得到的是类似这样的 20150724100755
		// 以店铺编号命名上传文件夹
		String subNames = ((AdidasApp) ctx.getApplicationContext())
				.getCurrStorePO().getStoreCode();
		// Files are grouped by the current store's code. With timestamp 20150724100755, the XML
		// goes to <store dir>/20150724100755/20150724100755.xml and the archive to <store
		// dir>/20150724100755.zip.
		String uplodaPath = PathUtil.GetFilePath(subNames, "NvmScoreCard")
				+ File.separator + strNowdate;
		// 创建zip文件，上传时使用此文件
		String zipPath = PathUtil.GetFilePath(subNames, "NvmScoreCard")
				+ File.separator + strNowdate + ".zip";
		// xml文件放到上传的zip文件件中
		File xmlFile = FileUtil.writeText(map.get("xml"), uplodaPath, strNowdate
				+ ".xml");

		// The XML file is added to the caller's photo list, so the archive holds the photos and
		// the XML together.
		pathList.add(xmlFile);

		// If zipping fails, the method returns before the database update and the post, and leaves
		// the upload folder in place.
		try {
			// 压缩所有文件包括xml文件
			ZipUtil.zipFolder(pathList, zipPath);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// 数据库更新
		vMCheckDao.updateClientDate("NVM_IST_SCORECARD_CHECK",
				" SCORECARD_CHK_ID="
						+ DatabaseUtils.sqlEscapeString(String.valueOf(itemId)));
		// 应该删除上传文件夹(包括照片和xml文件)
		FileUtil.delete(new File(uplodaPath));
		// The check's client time has already been updated and the staging folder deleted at this
		// point; only the zip file is still left for the post.
		String fileType = "NvmXmlScoreCardD";// 上传
		httpPost(fileType, map, new File(zipPath));
	}

	/**
	 * A null list gives an empty result; file existence is not checked here, because upload
	 * already did.
	 */
	private List<File> getFileList(List<String> pathList) {
		List<File> files = new ArrayList<File>();
		if (pathList != null) {
			for (String path : pathList) {
				files.add(new File(path));
			}

		}
		return files;
	}

	/**
	 * Looks up the title-bar views and sets button visibility from datasource. Any value other
	 * than "D" or "M" leaves the layout's default visibility unchanged.
	 */
	public void titleBar() {

		lLayout12 = (LinearLayout) findViewById(R.id.lLayout12);
		TextView ret = (TextView) this.findViewById(R.id.top_title_back); // 返回按钮
		ret.setVisibility(View.VISIBLE);
		ret.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				backForm(0, null);
			}
		});
		info = (TextView) findViewById(R.id.top_title_info);
		info.setText(selecteddate);
		top_after_right_btn = (TextView) this
				.findViewById(R.id.top_after_right_btn);
		submit = (TextView) this.findViewById(R.id.top_title_right_btn);
		submit.setBackgroundResource(R.drawable.shape_button_border);
		if (datasource.equals("D")) {
			submit.setVisibility(View.VISIBLE);
			top_after_right_btn.setVisibility(View.VISIBLE);
			top_after_right_btn
					.setBackgroundResource(R.drawable.shape_button_border);
		}
		if (datasource.equals("M")) {
			submit.setVisibility(View.GONE);
			top_after_right_btn.setVisibility(View.GONE);
		}

		// Submitting asks for confirmation first; the real work runs only from the dialog's
		// positive button.
		submit.setOnClickListener(new View.OnClickListener() { // 提交按钮

					@Override
					public void onClick(View arg0) {
						new AlertDialog.Builder(ctx)
								.setTitle(ctx.getString(R.string.InformTitle))
								.setMessage(ctx.getString(R.string.submitsure))
								.setPositiveButton(
										ctx.getString(R.string.OK),
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {

												// Disabling the button blocks a second submit until
												// the posted task re-enables it.
												submit.setEnabled(false);
												dialog.dismiss();
												if (processInfo == null) {
													processInfo = new TransparentDialog(
															ScoreCardListSelectedActivity.this);
												}
												processInfo
														.initProgressDialog();
												// Posting to the main thread's queue lets the
												// progress dialog appear before upload, which still
												// runs on the main thread.
												new Handler()
														.post(new Runnable() {
															@Override
															public void run() {
																// isfinished was cleared by loadData or
																// checkIsFinished if any item lacks scores or a
																// remark a zero score needs.
																if (!isfinished) {
																	alert(getString(R.string.pls_submit_after_complete));

																} else {

																	StoreAuditDao userDao = new StoreAuditDao(
																			ctx);
																	String checkOutTime;
																	checkOutTime = DateTool
																			.format(new Date());

																	// The checkout time is saved both in the database
																	// and on the in-memory work record that upload
																	// reads.
																	userDao.saveWorkMainForCheckoutTime(
																			AdidasApp
																					.getInstance()
																					.getWorkMainEntity()
																					.getWorkMainId(),
																			DateTool.str2Date(checkOutTime));
																	AdidasApp
																			.getInstance()
																			.getWorkMainEntity()
																			.setCheckOutTime(
																					DateTool.str2Date(checkOutTime));

																	// 上传文件
																	upload();
																}
																// Runs whether or not upload ran; upload may already
																// have finished the activity.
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
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										}).create().show();

					}
				});
		// Opens the follow-up screen without finishing this one, so returning runs onResume and
		// refreshes the buttons.
		top_after_right_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(ScoreCardListSelectedActivity.this,
						ScoreCardAfterActivity.class);
				startActivity(intent);
			}
		});

	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * For daily data the button visibility is re-checked each time the screen returns, since
	 * photos may have changed elsewhere.
	 */
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if (datasource.equals("D")) {
			showRightButton();
		}
	}

	/**
	 * Requests the comment list for this work record, with checkType "0" for daily and "1" for
	 * monthly data. The response is read on OkHttp's background thread and all view changes go
	 * through runOnUiThread.
	 */
	private void getserverlist() {

		processInfo = new TransparentDialog(this);
		processInfo.initProgressDialog();
		processInfo.progressDialog.setCancelable(true);
		String url = HttpUtil.host("https://scorecard.example/") + HttpUtil.COMMENTTLIST
				+ app.getAccount() + "&workMainId=" + workmainid
				+ "&checkType=" + (datasource.equals("D") ? "0" : "1");
		Request request = new Request.Builder().url(url).get()
				.addHeader("Content-Type", "application/x-www-form-urlencoded")
				.build();
		OkHttpClient okHttpClient = new OkHttpClient();
		Call call = okHttpClient.newCall(request);
		call.enqueue(new okhttp3.Callback() {

			@Override
			public void onResponse(Call arg0, Response response)
					throws IOException {
				String returnString;
				byte[] htmlBytes = response.body().bytes();

				// new String(bytes) uses the platform default charset, which is UTF-8 on Android.
				returnString = new String(htmlBytes);

				// Text that parses as a JSON object is used as is; anything else is decrypted with
				// a key built from the account.
				try {
					// 如果不报异常，说明是json串
					new JSONObject(returnString);
				} catch (Exception e) {
					// 如果报异常，说明是加密过的串
					AES128Utils aUtils = new AES128Utils(AdidasApp
							.getInstance().getAccount());
					returnString = aUtils.decrypt(returnString);
				}

				final String stockData = returnString;

				ScoreCardListSelectedActivity.this
						.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// Stays empty if the header cannot be read, and the fallback below
								// then passes that empty id to loadData.
								String atcstring = "";
								try {
									if (processInfo != null) {
										processInfo.progressDialog.dismiss();
									}

									JSONObject jsonObject = new JSONObject(
											stockData);

									JSONArray ja = jsonObject.getJSONArray("Header");
									// Only the first Header entry is used. An empty array throws,
									// which leads to the fallback in the catch below.
									headerfir = ja.getJSONObject(0);
									atcstring = headerfir
											.getString("SCORECARD_CHK_ID");
									// 获取店铺信息
									CurrStorePO po = new CurrStorePO();
									// The current-store record is built from the header: check-in
									// is now, checkout comes from DateTool.getAfterTime, and the
									// operator is the header's USER_ID. upload and setWorkMain
									// read it back later.
									po.setStoreCode(headerfir
											.getString("STORE_CODE"));
									po.setStoreName(storename);
									String storeinfo = DateTool
											.format(new Date());
									po.setCheckInTime(storeinfo);
									po.setCheckOutTime(DateTool.getAfterTime());
									po.setOperateUser(headerfir
											.getString("USER_ID"));
									po.setSelectStoreMethod(0);
									po.setStoreTel("");
									ScoreCardListSelectedActivity.this.app
											.setCurrStorePO(po);
									// 保存作业日期
									ScoreCardListSelectedActivity.this.app
											.setWorkdatecomment(selecteddate);

									selecteddate = headerfir
											.getString("WORK_DATE");

									info.setText(selecteddate);
									if (datasource.equals("D")) {
										commentInsertTimeForWorkMain = headerfir
												.getString("CLIENT_UPLOAD_TIME");

										if (commentInsertTimeForWorkMain != null) {
											commentInsertTimeForWorkMain = commentInsertTimeForWorkMain
													.replace("/", "-");
										}
										// setWorkMain needs the current-store record and
										// commentInsertTimeForWorkMain, so both are set before
										// this call.
										setWorkMain(headerfir
												.getString("WORK_MAIN_ID"));
										app.saveCheckInInfo(storeinfo);

									}
									menu_tv_name.setText(po.getStoreName());
									// The keys depend on datasource: Detail, Remark and Score for
									// daily data, MonthlyDetail, MonthlyRemark and MonthlyScore
									// for monthly data.
									commentdatastring = jsonObject
											.getString(datasource
													.equals("M") ? "MonthlyDetail"
													: "Detail");
									itemremarkstring = jsonObject
											.getString(datasource
													.equals("M") ? "MonthlyRemark"
													: "Remark");
									if (datasource.equals("D")) {
										itemscorestring = jsonObject
												.getString("Score");

									}

									if (datasource.equals("M")) {
										itemmonthlyscore = jsonObject
												.getString("MonthlyScore");
									}

									// For daily data the second argument holds the downloaded
									// scores; for monthly data it stays null, so loadData marks
									// every row as unscored.
									loadData(atcstring, itemscorestring);
									JSONArray jaroot = jsonObject.getJSONArray(datasource
											.equals("M") ? "MonthlyRemark"
											: "Remark");
									bindDataToList(jaroot);
								} catch (Exception e) {
									// On any parse failure the list is still built, with no server
									// scores and no remark array, and submitting is blocked.
									e.printStackTrace();
									loadData(atcstring, null);
									bindDataToList(null);
								}
							}
						});

			}

			@Override
			public void onFailure(Call arg0, IOException arg1) {
				// On network failure only the progress dialog is closed; the list stays empty and
				// no message is shown.
				ScoreCardListSelectedActivity.this.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (processInfo != null) {
							processInfo.progressDialog.dismiss();
						}
					}
				});

			}
		});
	}

	private void setWorkMain(String workMainId) {
		// Looks for a local work record by store, operator and date, using the date part of the
		// client upload time when it splits on one space ("2015-07-24 10:07:55" gives
		// "2015-07-24"), else the already replaced selecteddate. If its id matches the server's
		// WORK_MAIN_ID, its check-in and checkout times are updated; otherwise a new record is
		// saved. Either way the application's work record id and entity are set for upload.
		StoreAuditDao userDao = new StoreAuditDao(this.ctx);
		String commentworkflowid = userDao.getCommentWorkMainId(app
				.getCurrStorePO().getStoreCode(), app.getCurrStorePO()
				.getOperateUser(),
				commentInsertTimeForWorkMain.split(" ").length == 2 ? commentInsertTimeForWorkMain
						.split(" ")[0] : selecteddate);

		if (commentworkflowid != null && workMainId.equals(commentworkflowid)) {

			userDao.updateWorkMainCheckInTime(commentworkflowid,
					commentInsertTimeForWorkMain);
			userDao.saveWorkMainForCheckoutTime(commentworkflowid,
					DateTool.str2Date(app.getCurrStorePO().getCheckOutTime()));
			app.setWorkMainId(commentworkflowid);
			app.setWorkMainEntity(userDao.getWorkMain(app.getWorkMainId()));
		} else {

			String workmainid = userDao.saveCommentWorkMain(
					app.getCurrStorePO(), workMainId,
					commentInsertTimeForWorkMain);
			app.setWorkMainId(workmainid);
			app.setWorkMainEntity(userDao.getWorkMain(workmainid));
		}

	}

	/**
	 * 判断评分项目的所有明细是否已完成评分
	 * 
	 * @param checkPhotoId
	 * @param checkItemId
	 * @return 完成时返回空串
	 */
	private String checkIsFinished(String checkPhotoId, String checkItemId) {
		// For each template detail of the item, fetches the stored score under the check-photo id.
		// A missing score returns "1", and a score of "0" with an empty remark returns "2", so a
		// zero score needs a remark. Both cases clear isfinished, and an item with no details
		// counts as finished.
		List<NvmVmScoreCardItemDetailEntity> scoreCardItemDetails = vMCheckDao
				.getCurrentItemDetails(checkItemId);
		for (NvmVmScoreCardItemDetailEntity scoreCardItemDetail : scoreCardItemDetails) {
			NvmIstScoreCardItemDetailEntity entity = vMCheckDao.getItemDetail(
					checkPhotoId, scoreCardItemDetail.getScoreCardItemDetailId());
			if (entity == null) {
				isfinished = false;
				return "1";
			}
			if ("0".equals(entity.getStandardScore())) {
				if (entity.getRemark().equals("")) {
					isfinished = false;
					return "2";
				}
			}
		}
		return "";
	}

	/**
	 * Sets button visibility from the check's photos: "0" means no path longer than 10 characters,
	 * so only submit shows; "2" means some photo exists, so both show. "1" means a zone has only
	 * one of its two local files present, and the other slot is not marked uploaded, so submit is
	 * hidden.
	 */
	private void showRightButton() {

		if (datasource.equals("D")) {
			try {
				String upload = "0";
				// Loaded once and cached; if the lookup or any later step throws, the catch leaves
				// the buttons as they were.
				if (this.rmsChkEntity == null && datasource.equals("D")) {
					this.rmsChkEntity = this.vMCheckDao
							.GetCurrentScoreCardCheck("D");
				}
				List<NvmIstScoreCardCheckPhotoEntity> cpi = vMCheckDao
						.GetScoreCardCheckItems(this.rmsChkEntity
								.getScoreCardChkId());

				for (NvmIstScoreCardCheckPhotoEntity checkItem : cpi) {
					List<NvmIstScoreCardPhotoZoneEntity> mly = vMCheckDao
							.getAllPhotos(checkItem.getScoreCardCheckPhotoId());
					for (NvmIstScoreCardPhotoZoneEntity entity : mly) {
						if ((entity.getPhotoPath1() != null && entity
								.getPhotoPath1().length() > 10)
								|| (entity.getPhotoPath2() != null && entity
										.getPhotoPath2().length() > 10)
								|| (entity.getPhotoWebPath1() != null && entity
										.getPhotoWebPath1().length() > 10)
								|| (entity.getPhotoWebPath2() != null && entity
										.getPhotoWebPath2().length() > 10)) {

							upload = "2";
							String path1 = entity.getPhotoPath1() != null ? entity
									.getPhotoPath1() : "";

							String path2 = entity.getPhotoPath2() != null ? entity
									.getPhotoPath2() : "";
							File file = new File(path1);
							File file2 = new File(path2);
							if ((file.exists() && !file2.exists() && (entity
									.getPhotoUploadPath2() == null || !entity
									.getPhotoUploadPath2().equals("1")))
									|| (file2.exists() && !file.exists() && (entity
											.getPhotoUploadPath1() == null || !entity
											.getPhotoUploadPath1().equals("1")))) {
								upload = "1";
								// The break leaves the zone loop, and the check after that loop
								// then leaves the item loop, so "1" is never replaced.
								break;
							}
						}

					}
					if (upload.equals("1")) {
						break;
					}
				}

				if (upload.equals("0")) {
					submit.setVisibility(View.VISIBLE);
					top_after_right_btn.setVisibility(View.GONE);
				}

				if (upload.equals("1")) {
					submit.setVisibility(View.GONE);
					top_after_right_btn.setVisibility(View.VISIBLE);
				}
				if (upload.equals("2")) {
					submit.setVisibility(View.VISIBLE);
					top_after_right_btn.setVisibility(View.VISIBLE);
				}

			} catch (Exception e) {
			}
		}
	}

}
