/*
 * Shows the issue zones of the current work main record as list rows with before and after photos,
 * and uploads them on submit. onCreate loads zones, saved photo rows and the current issue check,
 * then merges them into the shared list of maps that the adapter displays. On later resumes,
 * onResume refills that same list in place. Row clicks open RoIssueZoneDetailActivity, and the add
 * button first stores a new numbered row for the zone. Submitting builds an XML document, zips it
 * with the photo files, marks the work main as submitted and posts the zip; flag, restored across
 * recreation, decides how the checkout time is set.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseListActivity;
import com.lorvidex.database.entity.FrIssuePhotoZoneEntity;
import com.lorvidex.database.entity.IstFrIssueCheckEntity;
import com.lorvidex.database.entity.IstFrIssuePhotoListEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.IssueZoneCameraDao;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.ImageUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.ShortUUID;
import com.lorvidex.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 问题根部摄影及信息列表界面
 */
public class ROIssueCameraActivity extends BaseListActivity {
	/**
	 * The activity itself; used for dialogs and for the DAOs built during submit.
	 */
	private Context ctx = null;
	private IssueZoneCameraDao issueZoneCameraDao = null;
	private String workMainId = null;
	private RoIssueListAdapter issueZoneCameraListAdapter;
	/**
	 * Zone definitions from the DAO; each one yields at least one list row.
	 */
	List<FrIssuePhotoZoneEntity> nvmIssueZones = null;
	/**
	 * Photo rows saved for this work main; they drive both the displayed rows and the submitted
	 * XML.
	 */
	List<IstFrIssuePhotoListEntity> issuePhotos = null;
	/**
	 * Rows shown by the adapter, which holds this same list object, so onResume refills it in
	 * place instead of replacing it.
	 */
	List<HashMap<String, Object>> list;
	/**
	 * Timestamp naming the XML file, its folder and the zip; set on the first submit and reused by
	 * later submits of this instance.
	 */
	String strNowdate = "";
	/**
	 * False until the first onResume, which skips the rebuild because onCreate has just built the
	 * list; being static, once true it stays true for later instances in the same process.
	 */
	private static boolean isCreate = false;
	/**
	 * Its locale decides which zone name goes into each row's "TV" label.
	 */
	private Configuration config = new Configuration(); 
	/** 进入来源标识 **/
	private String flag = "0";
	
	/**
	 * Applies the app language, binds the title bar, restores flag, loads data and builds the
	 * initial rows.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The locale is applied before setContentView so the layout's string resources resolve in
		// the chosen language.
		config.locale = (AdidasApp.getInstance().getLanguage());
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		setContentView(R.layout.store_zone_camra_list);
		ctx = this;
		titleBar();
		// A fresh start takes flag from the launching intent; a recreation takes the value
		// onSaveInstanceState stored.
		if (savedInstanceState == null) {
			flag = this.getIntent().getStringExtra("flag");
		}else{
			flag = savedInstanceState.getString("flag");
		}
		TextView titleView = (TextView) findViewById(R.id.menu_tv_name);
		titleView.setText(((AdidasApp) getApplicationContext()).getCurrStorePO()
				.getStoreName());
		workMainId = this.currentApp.getWorkMainId();
		issueZoneCameraDao = new IssueZoneCameraDao(this.currentContext);
		// 初始化工作主要表数据
		issueZoneCameraDao.initROIstNvmIssueVisit(workMainId);
		nvmIssueZones = issueZoneCameraDao.getRoIssueZoneList();
		int zonesize = nvmIssueZones.size();
		issuePhotos = issueZoneCameraDao.getROIstIssueVisitPhoto(workMainId);
		// May be null; its id becomes VISITID for zones that have no photo row with the zone's
		// base name.
		IstFrIssueCheckEntity entity = issueZoneCameraDao.getCurrRoIssuePhotoTake(workMainId);
		list = new ArrayList<HashMap<String, Object>>();
		// For each zone, photo rows with the same zone code are gathered; if none of them carries
		// the zone's own Chinese name, a placeholder row is added first. Example: zone A01 "Door"
		// with photos "Door" and "Door-1" gives two rows; with only "Door-1" it gives "Door" then
		// "Door-1".
		if (zonesize > 0) {
			for (FrIssuePhotoZoneEntity nvmZoneEntity : nvmIssueZones) {
				String ItemId = nvmZoneEntity.getIssueZoneCode();
				/* 避免出现存在多个ID相同的区域只取一个区域的值并显示*/
				List<HashMap<String, Object>> list_Temp = new ArrayList<HashMap<String, Object>>();
				int zonepic = 0;
				for (IstFrIssuePhotoListEntity photoEntity : issuePhotos) {
					if (ItemId.equals(photoEntity.getIssueZoneCode())) {
						if (nvmZoneEntity.getIssueZoneNameCn().equals(photoEntity.getIssueZoneName())) {
							zonepic = 1;
						}
						HashMap<String, Object> map1 = new HashMap<String, Object>();
						// English name only when the locale equals Locale.ENGLISH, which has no
						// country, so a locale such as en_US falls to the Chinese name; a null
						// locale also shows Chinese.
						if(config.locale==null){
							map1.put("TV", photoEntity.getIssueZoneName());
						}else{
							if(config.locale.equals(Locale.ENGLISH)){
								map1.put("TV", photoEntity.getIssueZoneNameEn());
							}else{
								map1.put("TV", photoEntity.getIssueZoneName());
							}
						}
						// Both names are kept in every row, whatever the display language, for the
						// add handler and the detail screen.
						map1.put("TV_EN", photoEntity.getIssueZoneNameEn());
						map1.put("TV_CN", photoEntity.getIssueZoneName());
						map1.put("ID", ItemId);
						map1.put("imageBeforeUrl", photoEntity.getPhotoPath1());
						map1.put("imageAfterUrl", photoEntity.getPhotoPath2());
						map1.put("VISITID", photoEntity.getIssueCheckId());
						list_Temp.add(map1);
					}
				}
				// Placeholder row with empty photo paths, so the adapter shows the default "take
				// photo" images.
				if (zonepic == 0) {
					HashMap<String, Object> map1 = new HashMap<String, Object>();
					if(config.locale==null){
						map1.put("TV", nvmZoneEntity.getIssueZoneNameCn());
					}else{
						if(config.locale.equals(Locale.ENGLISH)){
							map1.put("TV", nvmZoneEntity.getIssueZoneNameEn());
						}else{
							map1.put("TV", nvmZoneEntity.getIssueZoneNameCn());
						}
					}
					map1.put("TV_EN", nvmZoneEntity.getIssueZoneNameEn());
					map1.put("TV_CN", nvmZoneEntity.getIssueZoneNameCn());
					map1.put("ID", ItemId);
					map1.put("imageBeforeUrl", "");
					map1.put("imageAfterUrl", "");
					map1.put("VISITID", "");
					
					if(entity != null){
						map1.put("VISITID", entity.getIssueCheckId());
					}
					list.add(map1);
				}
				// Matched rows follow their placeholder, keeping each zone's rows contiguous; the
				// add button's counting depends on that.
				list.addAll(list_Temp);
			}
		}
		// The adapter receives the same list reference that onResume later clears and refills.
		issueZoneCameraListAdapter = new RoIssueListAdapter(this, list);
		this.setListAdapter(issueZoneCameraListAdapter);
	}
	
	/**
	 * Stamps the checkout time, builds the upload XML, zips it with the photo files, flags the
	 * work main and posts the zip.
	 */
	@Override
	protected void onSendData() {
		// The time is formatted and parsed back with DateTool, so the stored value keeps only what
		// that format holds.
		String checkoutTimeStr = DateTool.format(new Date());
		StoreAuditDao dao = new StoreAuditDao(this.ctx);
		// Flag "0" records now as checkout time in the database and on the in-memory entity; any
		// other flag re-saves the checkout time the entity already has.
		if (flag.equals("0")) {
			dao.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), DateTool.str2Date(checkoutTimeStr));
			AdidasApp.getInstance().getWorkMainEntity()
			.setCheckOutTime(DateTool.str2Date(checkoutTimeStr));
		} else {
			try {
				dao.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), AdidasApp.getInstance().getWorkMainEntity().getCheckOutTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		String xmlContent;
		WorkMainEntity items;
		// Flag "0" rereads the work main from the database, which now holds the new checkout time;
		// otherwise the in-memory entity is used.
		if (flag.equals("0")) {
			items = dao.getWorkMain(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId());
		} else {
			items = currentApp.getWorkMainEntity();
		}
		// A fresh id for this submission; it is written as IssueCheckId in the header and in every
		// photo element.
		String uuid = ShortUUID.randomUUID();
		String nowdate = DateTool.getNow();
		// The check-in time fills both WorkDate and WorkStartTime; the same current time fills the
		// end, submit and upload times.
		xmlContent = "<root>" + "<IstWorkMains>"
				+ items.toXml()
				+ "</IstWorkMains>\r\n" + "<IstFrIssuePhoto>\r\n"
				+ "<IstFrIssueChk>\r\n" + "<IssueCheckId>" + uuid
				+ "</IssueCheckId>\r\n" + "<StoreCode>"
				+ items.getStoreCode() + "</StoreCode>\r\n"
				+ "<WorkMainId>" + items.getWorkMainId()
				+ "</WorkMainId>\r\n" + "<WorkDate>"
				+ DateTool.format(items.getCheckInTime())
				+ "</WorkDate>\r\n" + "<WorkStartTime>"
				+ DateTool.format(items.getCheckInTime())
				+ "</WorkStartTime>\r\n" + "<WorkEndTime>"
				+ nowdate + "</WorkEndTime>\r\n"
				+ "<UserSubmitTime>" + nowdate
				+ "</UserSubmitTime>\r\n" + "<ClientUploadTime>"
				+ nowdate + "</ClientUploadTime>\r\n"
				+ "<ServerInsertTime></ServerInsertTime>\r\n"
				+ "<UserId>" + currentApp.getUid() + "</UserId>\r\n"
				+ "<IstFrIssuePhotoList>\r\n";
		// One FrIstPhoto element per loaded photo row, taken from issuePhotos as of onCreate or
		// the last rebuild in onResume, not from the displayed list.
		for (int i = 0; i < issuePhotos.size(); i++) {
			IstFrIssuePhotoListEntity photo = issuePhotos.get(i);
			String path1 = photo.getPhotoPath1();
			String path2 = photo.getPhotoPath2();
			// Each photo path keeps only its fifth "/"-separated segment: "a/b/c/d/e.jpg" gives
			// "e.jpg", a leading "/" shifts the segments by one, and four segments or fewer give
			// an empty element. The free-text fields pass through escapeXml.
			xmlContent += "<FrIstPhoto>\r\n" + "<IstIssuePhotoListId>"
					+ photo.getIstIssuePhotoListId()
					+ "</IstIssuePhotoListId>\r\n" + "<IssueCheckId>"
					+ uuid
					+ "</IssueCheckId>\r\n"
					+ "<IssueZoneCode>" + photo.getIssueZoneCode()
					+ "</IssueZoneCode>\r\n"
					+ "<IssueZoneName>" + photo.getIssueZoneName()
					+ "</IssueZoneName>\r\n"
					+ "<PhotoPath1>"
					+ ((path1.split("/").length > 4) ?
							path1.split("/")[4] : "")
					+ "</PhotoPath1>\r\n"
					+ "<PhotoPath2>"
					+ ((path2.split("/").length > 4) ?
							path2.split("/")[4] : "") + "</PhotoPath2>\r\n"
					+ "<ResponsiblePerson>"
					+ escapeXml(photo.getResponsiblePerson())
					+ "</ResponsiblePerson>\r\n"
					+ "<CompleteDate>" + photo.getCompleteDate() + "</CompleteDate>\r\n"
					+ "<IssueSolution>" + escapeXml(photo.getIssueSolution()) + "</IssueSolution>\r\n"
					+ "<Comment>" + escapeXml(photo.getComment()) + "</Comment>\r\n"
					+ "<ServerInsertTime></ServerInsertTime>\r\n"
					+ "</FrIstPhoto>\r\n";
		}
		xmlContent += "</IstFrIssuePhotoList>\r\n"
				+ "</IstFrIssueChk>\r\n" + "</IstFrIssuePhoto>\r\n"
				+ "</root>";

		// Only the first submit of this instance sets the name; a repeat submit reuses it and
		// writes to the same folder and zip paths.
		if ("".equals(strNowdate)) {
			Date date = new Date();
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyyMMddHHmmss");
			strNowdate = simpleDateFormat.format(date);
		}
		// Collects both photo files of each row, skipping empty paths, so rows without photos add
		// no files.
		List<File> fileList = new ArrayList<File>();
		for (int i = 0; i < issuePhotos.size(); i++) {
			IstFrIssuePhotoListEntity photo = issuePhotos.get(i);
			File file1 = new File(photo.getPhotoPath1());
			if (!"".equals(photo.getPhotoPath1()))
				fileList.add(file1);
			File file2 = new File(photo.getPhotoPath2());
			if (!"".equals(photo.getPhotoPath2()))
				fileList.add(file2);
		}
		// Form fields sent with the zip; the XML travels both as a field and as a file inside the
		// zip.
		HashMap<String, String> names = new HashMap<String, String>();
		names.put("account", AdidasApp.getInstance().getAccount());
		names.put("language", "CN");
		names.put("fileType", "FrXmlIssuePhoto");
		names.put("xml", xmlContent);
		names.put("xmlName", strNowdate);
		String storeCode = items.getStoreCode();
		// The XML folder and the zip sit side by side under the store's directory, both named by
		// the timestamp.
		String folderPath = PathUtil.GetFilePath(storeCode,"FrRoIssuePhoto") + File.separator
				+ strNowdate;
		String zipFilePath = PathUtil.GetFilePath(storeCode,"FrRoIssuePhoto") + File.separator
				+ strNowdate + ".zip";
		File f = FileUtil.writeText(xmlContent, folderPath, strNowdate + ".xml");
		StoreAuditDao storeAuditDao = new StoreAuditDao(this.ctx);
		fileList.add(f);
		// If zipping fails, the temporary folder and any partial zip are removed and the method
		// returns before the work main is flagged or anything is posted.
		try {
			ZipUtil.zipFolder(fileList, zipFilePath);
		} catch (Exception e) {
			e.printStackTrace();
			FileUtil.delete(new File(folderPath));
			new File(zipFilePath).delete();
			return;
		}
		// The work main is flagged as submitted after zipping succeeds and before posting.
		storeAuditDao.saveWorkMainForRoIssueCheckFlag(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(),1);
		// The folder is removed once the zip holds the XML; the zip itself stays for the post.
		FileUtil.delete(new File(folderPath));

		httpPost("FrXmlIssuePhoto", names, new File(zipFilePath));
	}

	/**
	 * A null value passes through unchanged, and the string concatenation then writes the text
	 * "null" into the element.
	 */
	private static String escapeXml(String s) {
		return s == null ? null : StringUtil.xmlEncode(s);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the resume call below for the analytics session count.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Rebuilds the rows the same way onCreate does, so photos and rows added in the detail
		// screen show up on return. The local config declared here shadows the field, and the
		// label choice below reads the local one.
		if (isCreate) {
			Configuration config = new Configuration();
			config.locale = AdidasApp.getInstance().getLanguage();
			getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
			TextView titleView = (TextView) findViewById(R.id.menu_tv_name);
			titleView.setText(((AdidasApp) getApplicationContext())
					.getCurrStorePO().getStoreName());
			workMainId = this.currentApp.getWorkMainId();
			issueZoneCameraDao = new IssueZoneCameraDao(this.currentContext);
			// 初始化工作主要表数据
			issueZoneCameraDao.initROIstNvmIssueVisit(workMainId);
			nvmIssueZones = issueZoneCameraDao.getRoIssueZoneList();
			int zonesize = nvmIssueZones.size();
			issuePhotos = issueZoneCameraDao.getROIstIssueVisitPhoto(workMainId);
			IstFrIssueCheckEntity entity = issueZoneCameraDao.getCurrRoIssuePhotoTake(workMainId);
			// Clearing instead of reassigning keeps the adapter's reference valid for
			// notifyDataSetChanged.
			if (list.size() > 0) {
				list.clear();
			}
			if (zonesize > 0) {
				for (FrIssuePhotoZoneEntity nvmZoneEntity : nvmIssueZones) {
					String ItemId = nvmZoneEntity.getIssueZoneCode();
					/* 避免出现存在多个ID相同的区域只取一个区域的值并显示*/
					List<HashMap<String, Object>> list_Temp = new ArrayList<HashMap<String, Object>>();
					int zonepic = 0;
					for (IstFrIssuePhotoListEntity photoEntity : issuePhotos) {
						if (ItemId.equals(photoEntity.getIssueZoneCode())) {
							if (photoEntity.getIssueZoneName().equals(nvmZoneEntity.getIssueZoneNameCn())) {
								zonepic = 1;
							}
							HashMap<String, Object> map1 = new HashMap<String, Object>();
							if(config.locale==null){
								map1.put("TV", photoEntity.getIssueZoneName());
							}else{
								if(config.locale.equals(Locale.ENGLISH)){
									map1.put("TV", photoEntity.getIssueZoneNameEn());
								}else{
									map1.put("TV", photoEntity.getIssueZoneName());
								}
							}
							map1.put("TV_EN", photoEntity.getIssueZoneNameEn());
							map1.put("TV_CN", photoEntity.getIssueZoneName());
							map1.put("ID", ItemId);
							map1.put("imageBeforeUrl", photoEntity.getPhotoPath1());
							map1.put("imageAfterUrl", photoEntity.getPhotoPath2());
							map1.put("VISITID", photoEntity.getIssueCheckId());
							list_Temp.add(map1);
						}
					}
					if (zonepic == 0) {
						HashMap<String, Object> map1 = new HashMap<String, Object>();
						if(config.locale==null){
							map1.put("TV", nvmZoneEntity.getIssueZoneNameCn());
						}else{
							if(config.locale.equals(Locale.ENGLISH)){
								map1.put("TV", nvmZoneEntity.getIssueZoneNameEn());
							}else{
								map1.put("TV", nvmZoneEntity.getIssueZoneNameCn());
							}
						}
						map1.put("TV_EN", nvmZoneEntity.getIssueZoneNameEn());
						map1.put("TV_CN", nvmZoneEntity.getIssueZoneNameCn());
						map1.put("ID", ItemId);
						map1.put("imageBeforeUrl", "");
						map1.put("imageAfterUrl", "");
						map1.put("VISITID", "");
						
						if(entity != null){
							map1.put("VISITID", entity.getIssueCheckId());
						}
						this.list.add(map1);
					}
					list.addAll(list_Temp);
				}
			}
			issueZoneCameraListAdapter.notifyDataSetChanged();
			
		}

		// Set after the check, so the first resume after creation leaves the list onCreate built.
		isCreate = true;
	}

	@Override
	protected boolean backForm(int Opvalue, KeyEvent keyEvent) {
		finish();
		return true;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed so it always goes through backForm.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backForm(0,null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Renders the activity's row maps; the clicks it binds open the detail screen or add a
	 * numbered row for a zone.
	 */
	private class RoIssueListAdapter extends BaseAdapter {
		
		private LayoutInflater mInflater;
		private Context context;

		private List<HashMap<String, Object>> mData1;

		public RoIssueListAdapter(Context context,
				List<HashMap<String, Object>> data1) {
			// 初始化变量
			super();
			this.context = context;
			this.mData1 = data1;
			mInflater = LayoutInflater.from(context);

		}

		public int getCount() {
			return mData1.size();
		}

		public Object getItem(int position) {
			return mData1.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses the ViewHolder kept in the row's tag when a recycled view arrives.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view;
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.issue_zone_camra_list_items,
						null);
				holder.ivbefore = (ImageView) convertView
						.findViewById(R.id.ivafter);
				holder.ivafter = (ImageView) convertView
						.findViewById(R.id.ivbefore);
				holder.name = (TextView) convertView
						.findViewById(R.id.TV);

				holder.status = (ImageView) convertView
						.findViewById(R.id.STATUS);
				holder.tv_add = (TextView) convertView.findViewById(R.id.tv_add);
				convertView.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}
			holder.name.setText(mData1.get(position).get("TV").toString());
			// The status icon is always hidden.
			holder.status.setVisibility(View.INVISIBLE);
			// 设置照片或默认图片

			String Before = mData1.get(position).get("imageBeforeUrl")
					.toString();
			// The tag carries the photo path; an empty path shows the default image instead of a
			// file.
			holder.ivbefore.setTag(Before);
			if (Before.equals("") || Before == null) {
				setImgePic(holder.ivbefore);
			} else {
				ImageUtil.setDrawableAbsolute(Before, holder.ivbefore);
			}

			String After = mData1.get(position).get("imageAfterUrl").toString();
			holder.ivafter.setTag(After);
			if (After.equals("") || After == null) {
				setImgePic(holder.ivafter);
			} else {
				ImageUtil.setDrawableAbsolute(After, holder.ivafter);
			}
			// Adds another row for this row's zone, up to 10 rows per zone, then opens its detail
			// screen.
			holder.tv_add.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					String variableID = mData1.get(position).get("ID").toString();
					int secNo=0;
					int thiNO=0;
					// 统计同一区域已有的条目数，并定位到该区域的最后一条
					for (HashMap<String, Object> list:mData1) {
						String itemId = list.get("ID").toString();
						if(itemId.equals(variableID)){
							secNo++;
						}else if(secNo!=0) {
							break;
						}
						thiNO++;
					}
					// Under 10 existing rows for the zone, a new one is allowed; otherwise a toast
					// refuses.
					if(secNo < 10) {
						try {
							thiNO--;
							if(thiNO>=0 && mData1.size()>thiNO) {
								HashMap<String, Object> itemProperty= mData1.get(thiNO);
								HashMap<String, Object> map = new HashMap<String, Object>();
								if(config.locale==null){
									// The new label is the text before the first "-" of the run's
									// last label plus "-" and the count: "Door-1" with two rows
									// becomes "Door-2"; all three locale branches compute the same
									// value.
									map.put("TV", itemProperty.get("TV").toString().split("-")[0]+"-"+secNo);
								}else{
									if(config.locale.equals(Locale.ENGLISH)){
										map.put("TV", itemProperty.get("TV").toString().split("-")[0]+"-"+secNo);
									}else{
										map.put("TV", itemProperty.get("TV").toString().split("-")[0]+"-"+secNo);
									}
								}
								map.put("TV_EN", itemProperty.get("TV_EN").toString().split("-")[0]+"-"+secNo);
								map.put("TV_CN", itemProperty.get("TV_CN").toString().split("-")[0]+"-"+secNo);
								map.put("ID", variableID);
								map.put("imageBeforeUrl", "");
								map.put("imageAfterUrl", "");
								map.put("VISITID", itemProperty.get("VISITID").toString());
								// The new row goes to the database only; the displayed list gains
								// it when onResume reloads after the detail screen closes.
								issueZoneCameraDao.insertRoIssuePhoto(variableID, 
										itemProperty.get("TV_CN").toString().split("-")[0]+"-"+secNo, 
										itemProperty.get("TV_EN").toString().split("-")[0]+"-"+secNo, 
										itemProperty.get("VISITID").toString());
								
								String _pid = map.get("ID").toString();
								String _nameItem = map.get("TV").toString();
								String _nameItemen = map.get("TV_EN").toString();
								String _nameItemcn = map.get("TV_CN").toString();
								String _VISITID = map.get("VISITID").toString();
								// Same extras as an image click, built from the new row's values.
								Intent intent = new Intent();
								intent.putExtra("PID", _pid);
								intent.putExtra("nameItem", _nameItem);
								intent.putExtra("nameItemen", _nameItemen);
								intent.putExtra("nameItemcn", _nameItemcn);
								intent.putExtra("VISITID",
										_VISITID);
								intent.setClass(context,
										RoIssueZoneDetailActivity.class);
								context.startActivity(intent);
							}
						}catch(Exception e) {
							Log.v("a", "");
						}
					}else {
						Toast.makeText(context, R.string.cannotadd, Toast.LENGTH_SHORT).show();
					}
				}
			});
			// Opens the detail screen with this row's zone code, names and visit id.
			holder.ivbefore.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					String _pid = mData1.get(position).get("ID").toString();
					String _nameItem = mData1.get(position).get("TV").toString();
					String _nameItemen = mData1.get(position).get("TV_EN")
							.toString();
					String _nameItemcn = mData1.get(position).get("TV_CN").toString();
					String _VISITID = mData1.get(position).get("VISITID").toString();
					Intent intent = new Intent();
					intent.putExtra("PID", _pid);
					intent.putExtra("nameItem", _nameItem);
					intent.putExtra("nameItemen", _nameItemen); 
					intent.putExtra("nameItemcn", _nameItemcn);
					intent.putExtra("VISITID", _VISITID);
					intent.setClass(context, RoIssueZoneDetailActivity.class);
					context.startActivity(intent);
				}
			});
			// Same as the other image click, for the second photo view.
			holder.ivafter.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					String _pid = mData1.get(position).get("ID").toString();
					String _nameItem = mData1.get(position).get("TV").toString();
					String _nameItemen = mData1.get(position).get("TV_EN").toString();
					String _nameItemcn = mData1.get(position).get("TV_CN").toString();
					String _VISITID = mData1.get(position).get("VISITID").toString();
					Intent intent = new Intent();
					intent.putExtra("PID", _pid);
					intent.putExtra("nameItem", _nameItem);
					intent.putExtra("nameItemen", _nameItemen);
					intent.putExtra("nameItemcn", _nameItemcn);
					intent.putExtra("VISITID", _VISITID);
					intent.setClass(context, RoIssueZoneDetailActivity.class);
					context.startActivity(intent);
				}
			});

			return convertView;
		}

		/**
		 * Caches a row's child views so getView does not search for them again on reuse.
		 */
		private class ViewHolder {
			public ImageView ivbefore;

			public ImageView ivafter;

			public TextView name;

			public ImageView status;
			public TextView tv_add;
		}
		/**
		 * 设置默认图片
		 */
		private void setImgePic(ImageView imageView){
			// Reads the app language on every call, so it follows changes made after onCreate;
			// only Locale.ENGLISH exactly picks the English drawable.
			Configuration config = new Configuration(); 
			config.locale = (AdidasApp.getInstance().getLanguage());
			if(config.locale==null){
				imageView.setImageResource(R.drawable.small_click_photo);
			}else{
				if(config.locale.equals(Locale.ENGLISH)){
					imageView.setImageResource(R.drawable.small_click_photo_en);
				}else{
					imageView.setImageResource(R.drawable.small_click_photo);
				}
			}
		}
	}
	
	/**
	 * Binds the title bar: back closes the screen, and the right button submits after a
	 * confirmation dialog.
	 */
	public void titleBar() {
		TextView back = (TextView) findViewById(R.id.top_title_back);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backForm(0, null);
			}
		});

		TextView titleTxt = (TextView) findViewById(R.id.top_title_info);
		titleTxt.setText(R.string.issue_list);

		TextView submit = (TextView) findViewById(R.id.top_title_right_btn);
		submit.setVisibility(View.VISIBLE);
		// Submission happens only after the user confirms with OK; Cancel just dismisses the
		// dialog.
		submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(ctx)
						.setTitle(ctx.getString(R.string.InformTitle))
						.setMessage(ctx.getString(R.string.submitsure))
						.setPositiveButton(ctx.getString(R.string.OK),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										sendData();
									}
								})
						.setNegativeButton(ctx.getString(R.string.CANCAL),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								}).create().show();
			}
		});
	}
	
	/** 应用程序切到后台时存储临时变量的值 **/
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stored so that onCreate can restore flag when the activity is recreated.
		outState.putString("flag", flag);
		System.out
				.println("onSaveinstancestate——StoreZoneCameraActivity:"
						+ flag);
		super.onSaveInstanceState(outState);
	}
	
}
