/*
 * Shows the issue photo zones of the current store visit and uploads their photos. onCreate
 * applies the app language, reads the flag that picks the check-out handling and the home screen,
 * and prepares the visit records through IssueZoneCameraDao. onResume rereads zones and photos on
 * every return and rebuilds two row lists for IssueZoneCameraListAdapter. The title bar's submit
 * button asks for confirmation and calls sendData, and onSendData builds an XML report, zips it
 * with the photo files and posts the zip. issuePhotos and errorImage are filled only in onResume
 * and are read later by the submit path.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseListActivity;
import com.lorvidex.database.entity.NvmIssuePhotoZoneEntity;
import com.lorvidex.database.entity.NvmIstIssueCheckEntity;
import com.lorvidex.database.entity.NvmIstIssuePhotoListEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.IssueZoneCameraDao;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.ShortUUID;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class IssueZoneCameraActivity extends BaseListActivity {
	private Context ctx = null;
	IssueZoneCameraListAdapter issueZoneCameraListAdapter;

	private IssueZoneCameraDao issueZoneCameraDao = null;

	private String workMainId = null;
	List<NvmIssuePhotoZoneEntity> nvmIssueZones = null;
	List<NvmIstIssuePhotoListEntity> issuePhotos = null;
 /**
  * Rows actually shown: at most one map per issue type (OrderNO), in first-seen order.
  */
 private List<HashMap<String, Object>>  list; 
	/**
	 * One map per zone, in zone order, with no de-duplication.
	 */
	List<HashMap<String, Object>> list1;
	/**
	 * Empty until the first send, then fixed for this instance, so a repeated send writes the XML
	 * and zip to the same names again.
	 */
	String strNowdate = "";
	/**
	 * "0" makes a send stamp the check-out time as now and makes back go to HomeWindowActivity;
	 * any other value keeps the stored check-out time and goes to HomeWindowActivity1.
	 */
	private String flag="0";
	/**
	 * Set by onResume when a matched photo file exists but is empty; the submit dialog then shows
	 * a warning instead of the normal prompt.
	 */
	boolean errorImage=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    	// Applied before setContentView so that the inflated layout and its strings use the
    	// language chosen in AdidasApp.
    	Configuration config = new Configuration();
		
		 Locale locale = AdidasApp.getInstance().getLanguage();  
		 config.locale = locale;
		
		 getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			
	        setContentView(R.layout.store_zone_camra_list);
	        ctx = this;	
	        
				

		titleBar();
	 
		
		// After a recreation the intent extra is not read again; the value comes from
		// onSaveInstanceState.
		if(savedInstanceState==null){
			flag=getIntent().getStringExtra("flag");
		}else {
			flag=savedInstanceState.getString("flag");
		}
		
		TextView mTextView = (TextView) findViewById(R.id.menu_tv_name);
		mTextView.setText(((AdidasApp) getApplicationContext()).getCurrStorePO().getStoreName());
		
		workMainId = currentApp.getWorkMainId();
		issueZoneCameraDao = new IssueZoneCameraDao(this);
		// Runs once per creation with the same work main id that onResume later uses to load the
		// photos.
		issueZoneCameraDao.initIstNvmIssueVisit(workMainId);
	}

	@Override
	protected void onSendData() {
	        String d = DateTool.format(new Date());
	        StoreAuditDao sad = new StoreAuditDao(ctx);
	        // With flag "0", check-out is now, and it is saved both to the database and on the
	        // in-memory entity.
	        if(flag.equals("0")){
				 sad.saveWorkMainForCheckoutTime(
							AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(),DateTool.str2Date(d));			 
							AdidasApp.getInstance().getWorkMainEntity().setCheckOutTime(DateTool.str2Date(d));
			 
	        }else {
				 // Otherwise the entity's existing check-out time is saved again; a ParseException
				 // is only printed and the upload carries on.
				 try {
					sad.saveWorkMainForCheckoutTime(
								AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(),
								AdidasApp.getInstance().getWorkMainEntity().getCheckOutTime());
				 } catch (ParseException e) {
					e.printStackTrace();
				 }
			}
			
			// With flag "0" the entity is reread from the database so the new check-out time is in
			// its XML.
			WorkMainEntity mainEntity = flag.equals("0")?sad.getWorkMain(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId()):currentApp.getWorkMainEntity();
			 
			// A fresh id for each send, shared by the check element and every photo element below
			// it.
			String key = ShortUUID.randomUUID();
			// The check-in time is used for both WorkDate and WorkStartTime; all three end and
			// upload times are the same current timestamp.
			String date = DateTool.format(mainEntity.getCheckInTime());
			String nowDate = DateTool.getNow();
			String xml = "<root><IstWorkMains>"+mainEntity.toXml()+"</IstWorkMains>\r\n" +
					     "  <NvmIstIssuePhoto>\r\n" +
						"    <NvmIstIssueChk>\r\n" +
						"      <IssueCheckId>"+key+"</IssueCheckId>\r\n" +
						"      <StoreCode>"+mainEntity.getStoreCode()+"</StoreCode>\r\n" +
						"      <WorkMainId>"+mainEntity.getWorkMainId()+"</WorkMainId>\r\n" +
						"      <WorkDate>"+date+"</WorkDate>\r\n" +
						"      <WorkStartTime>"+date+"</WorkStartTime>\r\n" +
						"      <WorkEndTime>"+nowDate+"</WorkEndTime>\r\n" +
						"      <UserSubmitTime>"+nowDate+"</UserSubmitTime>\r\n" +
						"      <ClientUploadTime>"+nowDate+"</ClientUploadTime>\r\n" +
						"      <ServerInsertTime></ServerInsertTime>\r\n" +
						"      <UserId>"+currentApp.getUid()+"</UserId>\r\n"+
						"      <NvmIstIssuePhotoList>\r\n" ;
						for(int i = 0; i<issuePhotos.size();i++){
							NvmIstIssuePhotoListEntity photo = issuePhotos.get(i);
							String urlPath = photo.getInitialPhotoPath();
							if(urlPath.equals(""))continue;
								// Only the fifth "/"-separated segment of the path is written:
								// "/a/b/c/name.jpg" splits into "", "a", "b", "c", "name.jpg", so
								// index 4 is "name.jpg". Only the comment is escaped; a null
								// comment concatenates as the text "null".
								xml+= "        <NvmIstPhoto>\r\n" +
								"          <IstIssuePhotoListId>"+photo.getIstIssuePhotoListId()+"</IstIssuePhotoListId>\r\n" +
								"          <IssueCheckId>"+key+"</IssueCheckId>\r\n" +
								"          <IssueZoneCode>"+photo.getIssueZoneCode()+"</IssueZoneCode>\r\n" +
								"          <IsNeedTracking>"+photo.getIssueNeedTracking()+"</IsNeedTracking>\r\n" +
								"          <TrackingUserType>"+photo.getTrackingUserType()+"</TrackingUserType>\r\n" +
								"          <IssueType>"+photo.getIssueType()+"</IssueType>\r\n" +
								"          <PhotoType>"+photo.getPhotoType()+"</PhotoType>\r\n" +
								"          <InitialPhotoPath>"+urlPath.split("/")[4]+"</InitialPhotoPath>\r\n" +
								"          <CompressPhotoPath>"+urlPath.split("/")[4]+"</CompressPhotoPath>\r\n" +
								"          <Comment>"+escapeXml(photo.getComment())+"</Comment>\r\n" +
								"          <ServerInsertTime></ServerInsertTime>\r\n" +
								"        </NvmIstPhoto>\r\n";
						}
				
						xml += "      </NvmIstIssuePhotoList>\r\n" +
						"    </NvmIstIssueChk>\r\n" +
						"  </NvmIstIssuePhoto>\r\n"+
						"</root>";								
 // The timestamp, for example yyyyMMddHHmmss, becomes the xmlName parameter and the base name of
 // the XML folder, the XML file and the zip.
 if ("".equals(strNowdate)) {
					Date now = new Date();
					SimpleDateFormat dateformat1 = new SimpleDateFormat(
							"yyyyMMddHHmmss");
					strNowdate = dateformat1.format(now);
			}
	        HashMap<String,String> params = new HashMap<String, String>();
			params.put("account", AdidasApp.getInstance().getAccount());
			params.put("language", "CN");
			params.put("fileType","NvmXmlIssuePhoto");
			params.put("xml",  xml);
			params.put("xmlName", strNowdate);
			List<File> files = new ArrayList<File>();
			List<String> keyList = new ArrayList<String>();
			// Unlike the XML loop, this also skips files of length zero, which includes files that
			// do not exist, so the XML can list a photo that the zip leaves out.
			for(int i = 0; i<issuePhotos.size();i++){
				NvmIstIssuePhotoListEntity photo = issuePhotos.get(i);				
				File f = new File(photo.getInitialPhotoPath());	
				if ("".equals(photo.getInitialPhotoPath())||f.length()<=0){
					continue;
				}else {
					files.add(f);
					keyList.add(getFileName(i));
				}				
			}
			// The alert says the upload failed because there are no photos and at least one must
			// be taken; nothing is written or posted.
			if(files.size()==0){
				alert("上传失败,没有照片,请至少拍摄一张照片");
			}else {
				String num = mainEntity.getStoreCode();
				// The zip sits beside the timestamp folder, not inside it, so deleting that folder
				// afterwards keeps the zip.
				String zipFileString = PathUtil.GetFilePath(num, "NvmIssuePhoto")+File.separator+strNowdate+".zip"; 
			    // The XML goes into its own timestamp folder under the store's NvmIssuePhoto
			    // directory.
			    File xmlFile = FileUtil.writeText(xml, PathUtil.GetFilePath(num, "NvmIssuePhoto")+File.separator+strNowdate,strNowdate+".xml");
			    StoreAuditDao storeAuditDao = new StoreAuditDao(ctx);
				//xml也上传
				files.add(xmlFile);
				// If zipping fails the method returns before the flag is set, the folder is
				// deleted or anything is posted.
				try {
					ZipUtil.zipFolder(files, zipFileString);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				// The issue photo flag is set to 1 once the zip is built, before posting, so it stays
				// set even if the post fails.
				storeAuditDao.saveWorkMainForIssuePhotoCheckFlag(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), 1);		
			    // Safe to remove only after zipping, because the zip already holds the XML file.
			    FileUtil.delete(new File(PathUtil.GetFilePath(num, "NvmIssuePhoto")+File.separator+strNowdate));
			    httpPost("NvmXmlIssuePhoto", params, new File(zipFileString));
			}
	}
	
	/**
	 * The index is the position in issuePhotos; index 2 gives strNowdate + "_2.jpg".
	 */
	private String getFileName(int index){
		return strNowdate+"_"+index+".jpg";
	}

	/**
	 * "&" is replaced first so the "&" in the entities added afterwards is not escaped again, for
	 * example "a<b&c" becomes "a&lt;b&amp;c".
	 */
	private String escapeXml(String s){
		if (s == null) return null;
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	@Override
	protected void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}

	/**
	 * Rebuilds both row lists from the database each time the screen returns, so photos taken in
	 * another screen show up here.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		workMainId = AdidasApp.getInstance().getWorkMainId();
		if (issueZoneCameraDao == null) {
			issueZoneCameraDao = new IssueZoneCameraDao(this);
		}
		nvmIssueZones = issueZoneCameraDao.getNvmIssueZoneList();
		issuePhotos = issueZoneCameraDao.getIstIssueVisitPhoto(workMainId);
		// The lists are cleared and refilled rather than replaced, so the same instances given to
		// the adapter constructor on the first resume hold the new rows.
		if(list ==null) {
			list = new ArrayList<HashMap<String, Object>>();
		}else {
			list.clear();
		}
		
		if(list1 ==null) {
			list1 = new ArrayList<HashMap<String, Object>>();
		}else {
			list1.clear();
		}
		
		// Reset before the scan so the warning reflects only the photos found now.
		errorImage=false;	
		for (NvmIssuePhotoZoneEntity item : nvmIssueZones) {
		
			//添加主题列表到adapter

			HashMap<String, Object> map = new HashMap<String, Object>();
			String areaCode = item.getPhotoZoneCode();
			map.put("ID", areaCode);
			// English names are used only when the app language equals Locale.ENGLISH; a missing
			// app or language falls back to Chinese.
			if (AdidasApp.getInstance() != null && AdidasApp.getInstance().getLanguage() != null) {
				if (AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)) {
					map.put("TV", item.getPhotoZoneNameEn());
				} else {
					map.put("TV", item.getPhotoZoneNameCn());
				}
				
			} else {
				map.put("TV", item.getPhotoZoneNameCn());
			}
			
			// The same visit lookup runs for each zone; the row keeps no VISITID when there is no
			// visit record.
			NvmIstIssueCheckEntity visitEntity = issueZoneCameraDao.getCurrNvmIssuePhotoTake(workMainId);
			if(visitEntity != null){
				map.put("VISITID", visitEntity.getIssueCheckId());
			}			
			
			// Declared outside the photo loop so that one zone's before and after photos build up
			// in one row; a later photo of the same type replaces an earlier one.
			String imageAfterDetailUrl = "";
			String imageAfterUrl = "";
			String imageBeforeDetailUrl = "";
			String imageBeforeUrl = "";
			String issueStatus = "";
			for (NvmIstIssuePhotoListEntity item1 : issuePhotos) {
				if (areaCode.equals(item1.getIssueZoneCode())) {
					
					// A path is shown only when the file exists on disk; an existing but empty
					// file is shown and also raises errorImage.
					if(item1.getPhotoType().equals("after") && item1.getInitialPhotoPath()!=null){
						try {
							File after=new File(item1.getInitialPhotoPath());
							if(after.exists()){							
								imageAfterUrl = item1.getCompressPhotoPath();
								imageAfterDetailUrl = item1.getInitialPhotoPath();
							}if(after.exists()&&after.length()==0){
								errorImage=true;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					
					if (item1.getPhotoType().equals("before") && item1.getInitialPhotoPath()!=null) {
						try {
							File before=new File(item1.getInitialPhotoPath());
							if(before.exists()){	
								imageBeforeUrl = item1.getCompressPhotoPath();
								imageBeforeDetailUrl = item1.getInitialPhotoPath();
							}if(before.exists()&&before.length()==0){
								errorImage=true;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					
					// Completed as soon as either a before or an after photo exists.
					if(!"".equals(imageBeforeUrl)||!"".equals(imageAfterUrl)) {
						issueStatus = getString(R.string.info_completed);
					}
					map.put("STATUS", issueStatus);					
					map.put("imageBeforeUrl", imageBeforeUrl);
					map.put("imageBeforeDetailUrl", imageBeforeDetailUrl);
					map.put("imageAfterUrl", imageAfterUrl);
					map.put("imageAfterDetailUrl", imageAfterDetailUrl);
					
					// A zone with a matching photo is added here without the 1 to 5 range check
					// applied further down.
					map.put("OrderNO", item.getIssueType());
					boolean isExt=false;
					for (int i = 0; i < list.size(); i++) {
						if(list.get(i).get("OrderNO").equals(item.getIssueType()))
						{isExt=true;}						
					}
					if(!isExt)
					list.add(map);	
				}
			}	
			
			// Written again for zones with no matching photo, which then get empty paths and an
			// empty status.
			map.put("STATUS", issueStatus);
			map.put("imageBeforeUrl", imageBeforeUrl);
			map.put("imageBeforeDetailUrl", imageBeforeDetailUrl);
			map.put("imageAfterUrl", imageAfterUrl);
			map.put("imageAfterDetailUrl", imageAfterDetailUrl);
			
			map.put("OrderNO", item.getIssueType());
			
			// The map is shared with list, so a row in both lists is one object.
			list1.add(map);
			
			boolean isExt=false;
			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).get("OrderNO").equals(item.getIssueType()))
				{isExt=true;}						
			}
			
			//只显示OrderNO为1到5的
			if(!isExt){
				// OrderNO must be a numeric string here, otherwise Integer.parseInt throws
				// NumberFormatException; only issue types 1 to 5 are added to the shown list.
				if(Integer.parseInt(map.get("OrderNO").toString())==1||Integer.parseInt(map.get("OrderNO").toString())==2||
					Integer.parseInt(map.get("OrderNO").toString())==3||Integer.parseInt(map.get("OrderNO").toString())==4||
					Integer.parseInt(map.get("OrderNO").toString())==5){
					list.add(map);
				}
			}
			
		}
		// The adapter is created once; later resumes only notify it, since the lists it was given
		// have been refilled in place.
		if (null == issueZoneCameraListAdapter){
			issueZoneCameraListAdapter = new IssueZoneCameraListAdapter(IssueZoneCameraActivity.this,list, list1);
			setListAdapter(issueZoneCameraListAdapter);
		} else{
			issueZoneCameraListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Ends this screen and reopens the home screen chosen by flag, clearing activities above it on
	 * the back stack.
	 */
	@Override
	protected boolean backForm(int keyCode, KeyEvent event) {
		finish();
		Intent intent = new Intent();
		if(flag.equals("0")){
			intent.setClass(this, HomeWindowActivity.class);
		 }else {
			intent.setClass(this, HomeWindowActivity1.class);
		 }
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		this.finish();
		return true;
	}
	
	@Override 
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
        // The hardware back key takes the same route as the title bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) { 
        	// 按下键盘上返回按钮 
        	backForm(0,null); 
            return true; 
        } else { 
            return super.onKeyDown(keyCode, event); 
        } 
    }

	/**
	 * Sets up the back button, the title and the submit button, whose confirm dialog reads
	 * errorImage when clicked rather than when built.
	 */
	public void titleBar(){
		TextView gox = (TextView)findViewById(R.id.top_title_back);
        gox.setVisibility(View.VISIBLE);
        gox.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				backForm(0,null);
			}
        });
 
        TextView txt_top_title = (TextView)findViewById(R.id.top_title_info);
        txt_top_title.setText(R.string.issue_list); 
        TextView btn = (TextView) findViewById(R.id.top_title_right_btn);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String submitsure = getString(R.string.submitsure);
				if(errorImage){
					// The warning asks whether to keep uploading even though some photos are
					// abnormal.
					submitsure="您有照片存在异常，是否继续上传？";
				}
				
				new AlertDialog.Builder(ctx)
				.setTitle(ctx.getString(R.string.InformTitle))
				.setMessage(submitsure)
				.setPositiveButton(ctx.getString(R.string.OK),new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Confirming calls sendData; cancelling only closes the dialog.
						sendData();
					}
				})
				.setNegativeButton(ctx.getString(R.string.CANCAL),new DialogInterface.OnClickListener() {

									public void onClick(DialogInterface dialog,int which) {
										dialog.dismiss();
									}
                })
                      .create().show();
				}
			});
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Keeps the flag across recreation so that onCreate can read it from the bundle.
		outState.putString("flag", flag);
		super.onSaveInstanceState(outState);
	}
}
