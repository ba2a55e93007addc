/*
 * Shows the store's on-site photo zones, marks each as complete or not from its saved check
 * details, and on submit checks every zone, asks for a store adjustment mode, then builds an XML
 * report, zips it with the photos and posts it. onCreate loads the zones and sets up the adapter.
 * onResume reloads the check details into nvmDetails, which both the adapter's status icons and
 * onSendData's checks read. Once a mode is picked in onSendData's dialog, sendFinalData runs. flag
 * decides whether a checkout time is saved and which home screen back returns to.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseListActivity;
import com.lorvidex.database.entity.NvmIstOnsiteCheckDetailEntity;
import com.lorvidex.database.entity.NvmMstOnsitePhotozoneEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.OnSiteDao;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.PathUtil;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OnSiteFirstActivity extends BaseListActivity {
	/**
	 * Created in onCreate, and created again in onResume if it is still null.
	 */
	private OnSiteDao onsiteDao = null;
	/**
	 * Work main id taken from the application object; it selects both the detail rows and the
	 * photo rows that are sent.
	 */
	private String workMainId = null;
	OnSiteZoneListAdapter onsiteAdapter;
	/**
	 * Loaded once in onCreate. The adapter holds this same list, so a list position indexes it
	 * directly.
	 */
	List<NvmMstOnsitePhotozoneEntity> nvmOnSiteZones = null;
	/**
	 * Null until the first onResume, then reloaded on every resume. Detail zone ids carry a suffix
	 * after an underscore; only the part before the first underscore is compared, so "Z01_2"
	 * matches zone "Z01".
	 */
	List<NvmIstOnsiteCheckDetailEntity> nvmDetails=null;
	/**
	 * Empty until the first final send, then a yyyyMMddHHmmss stamp kept for the life of this
	 * instance, so a repeated submit reuses the same folder, XML and zip names.
	 */
	String strNowdate="";
	/**
	 * "0" saves a checkout time on submit and sends back to HomeWindowActivity; any other value
	 * skips the checkout stamp and goes to HomeWindowActivity1.
	 */
	private String flag = "0";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置语言
		Configuration config = new Configuration();
		// The app's language is applied to the base resources before setContentView, so the layout
		// inflates with strings in that language.
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		setContentView(R.layout.store_zone_camra_list);
		titleBar();
		// A fresh start reads flag from the launching intent; a recreated activity reads the value
		// that onSaveInstanceState stored.
		if (savedInstanceState == null) {
			this.flag = getIntent().getStringExtra("flag");
		} else {
			this.flag = savedInstanceState.getString("flag");
		}
		TextView textview = (TextView) findViewById(R.id.menu_tv_name);
		AdidasApp app = (AdidasApp) getApplicationContext();
		textview.setText(app.getCurrStorePO().getStoreName());
		this.workMainId = app.getWorkMainId();
		
		onsiteDao = new OnSiteDao(this);
		nvmOnSiteZones = onsiteDao.getNvmMstOnSiteZones();

		// "EN" only when the app language equals Locale.ENGLISH; any other or missing language
		// gives "CN". The adapter uses it to choose zone names.
		String language="CN";
		if(AdidasApp.getInstance() != null && AdidasApp.getInstance().getLanguage() != null && AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)){
			language = "EN";
		}			
		if (onsiteAdapter == null) {
			onsiteAdapter = new OnSiteZoneListAdapter(this, nvmOnSiteZones, language);
			this.setListAdapter(onsiteAdapter);
		}
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		NvmMstOnsitePhotozoneEntity view =nvmOnSiteZones.get(position);
		Intent intent = new Intent();
		intent.putExtra("zoneId", view.getZoneId());
		try{
			// The name language comes from the row's ViewHolder, set in getView. If reading the
			// tag throws, the trace is printed and OnSiteActivity still starts with only zoneId.
			OnSiteZoneListAdapter.ViewHolder holder=(OnSiteZoneListAdapter.ViewHolder)v.getTag();
			if(holder.language.equals("CN")){
				intent.putExtra("zoneName", view.getZoneNameCn());
			}else{
				intent.putExtra("zoneName", view.getZoneNameEn());
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		intent.setClass(this, OnSiteActivity.class);
		this.startActivity(intent);
	}

	//功能描述:提交全部里面XML的所有照片
	@Override
	protected void onSendData() {
		
		
		// With no detail rows at all, the warning is shown and nothing is sent.
		if(nvmDetails==null ||nvmDetails.size()==0){
			alert(getString(R.string.WarningNotComplete));
			return;
		}
		
		// Each zone needs at least one detail whose id prefix matches it; one bare zone stops the
		// whole submit.
		for(NvmMstOnsitePhotozoneEntity zone:nvmOnSiteZones){
			boolean flag=false;
			for(NvmIstOnsiteCheckDetailEntity detail:nvmDetails){
				String zoneid=zone.getZoneId();
				if(zoneid.equals(detail.getZoneId().split("_")[0])){
					flag=true;
				}
			}
			if(!flag){
				alert(getString(R.string.WarningNotComplete));
				return;
			}
			
			// Values that are null or contain "null" count as empty. A detail with no before mode
			// needs a before photo plus either an after photo or an after mode. Example: before
			// photo "/a.jpg", no after photo, after mode "X" passes; the same with no after mode
			// fails.
			for(NvmIstOnsiteCheckDetailEntity detail:nvmDetails){
				String zoneid=zone.getZoneId();
				if(zoneid.equals(detail.getZoneId().split("_")[0])){
					String beforeadjustment=detail.getBeforeAdjustmentMode();
					String afteradjustment=detail.getAfterAdjustmentMode();
					String beforephoto=detail.getBeforePhotoPath();
					String afterphoto=detail.getAfterPhotoPath();
					if(beforeadjustment ==null||beforeadjustment.contains("null")){
						beforeadjustment="";
					}
					if(afteradjustment==null||afteradjustment.contains("null")){
						afteradjustment="";
					}
					if(beforephoto==null||beforephoto.contains("null")){
						beforephoto="";
					}
					if(afterphoto==null||afterphoto.contains("null")){
						afterphoto="";
					}
					if(beforeadjustment.equals("")){
						if(beforephoto.equals("")||(afterphoto.equals("")&&afteradjustment.equals(""))){
							alert(getString(R.string.WarningNotComplete));
							return;
						}
					}
				}	
			}
		}
		// The modes come from the app as one semicolon-separated string, in Chinese or English by
		// language, and become the dialog items. The picked item is passed to sendFinalData. If
		// the app instance or its language is null, nothing further happens.
		if(AdidasApp.getInstance() != null && AdidasApp.getInstance().getLanguage() != null ){
			String strAudit=AdidasApp.getInstance().getStoreAdjustModeCN();
			 if(AdidasApp.getInstance().getLanguage().equals(Locale.ENGLISH)){
				 strAudit=AdidasApp.getInstance().getStoreAdjustModeEN();
			 }	
			 final String[] items=strAudit.split(";");
			 AlertDialog alert=new AlertDialog.Builder(this).setTitle(getString(R.string.select_store_adjust)).setItems(items, new DialogInterface.OnClickListener() {					        
		            @Override  
		            public void onClick(DialogInterface dialog, int which) {  
		            	sendFinalData(items[which]);
		            }  
		        }).create();
			 alert.show();
		}  
	
	}
	private void sendFinalData(String adjustmentStr){
					String nowtime = DateTool.format(new Date());
					StoreAuditDao dao = new StoreAuditDao(OnSiteFirstActivity.this);
					// The checkout time is written to the database and the in-memory entity before
					// getWorkMain reads the row, so the stamp reaches workMain.toXml().
					if(this.flag.equals("0")){
						dao.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), DateTool.str2Date(nowtime));
						AdidasApp.getInstance().getWorkMainEntity().setCheckOutTime(DateTool.str2Date(nowtime));
					}
					WorkMainEntity workMain = dao.getWorkMain(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId());
					String xml="";
					String end;
					// One timestamp fills the end, user submit and client upload times alike.
					String s = DateTool.getNow();
					// The work main's own XML comes first, then the on-site check header.
					// OnSiteChkId reuses the work main id.
					xml="<root><IstWorkMains>"+workMain.toXml()+"</IstWorkMains>\r\n";
					end="<NvmIstOnSiteChks>\r\n"
						+"<NvmIstOnSiteCheck>\r\n"
						+"<OnSiteChkId>" + workMain.getWorkMainId() + "</OnSiteChkId>\r\n"
						+"<StoreCode>" + workMain.getStoreCode() + "</StoreCode>\r\n" 
						+"<WorkMainId>" + workMain.getWorkMainId() + "</WorkMainId>\r\n"
						+"<WorkDate>" + DateTool.format(workMain.getCheckInTime()) + "</WorkDate>\r\n"
						+"<WorkStartTime>" + DateTool.format(workMain.getCheckInTime()) + "</WorkStartTime>\r\n"
						+"<WorkEndTime>" +s + "</WorkEndTime>\r\n"
						+"<UserSubmitTime>" + s + "</UserSubmitTime>\r\n"
						+"<ClientUploadTime>" +s + "</ClientUploadTime>\r\n"
						+"<ServerInsertTime></ServerInsertTime>\r\n"  //空
						+"<UserId>" + currentApp.getUid()+ "</UserId>\r\n" 
						+"<AdjustmentMode>"+adjustmentStr+"</AdjustmentMode>\r\n"  
						+"<NvmIstOnSiteChkItems>\r\n";
					
					xml=xml+end;
					// Items come from a fresh photo query, not from nvmDetails. Zone ids are cut
					// to their prefix, photo paths to their file name, and only the comment is
					// escaped.
					List<NvmIstOnsiteCheckDetailEntity> ls = onsiteDao.getIstOnSiteCheckPhoto(workMainId);
					for(int i=0;i<ls.size();i++){
						NvmIstOnsiteCheckDetailEntity nrpe=ls.get(i);
		                xml = xml+"<NvmIstOnSiteCheckItem>\r\n"
		        				+"<OnSiteChkItemId>" + nrpe.getOnsiteCheckDetailId() + "</OnSiteChkItemId>\r\n"
		        				+"<OnSiteChkId>" + nrpe.getOnsiteCheckId()+ "</OnSiteChkId>\r\n"
		        				+"<ZoneId>" + nrpe.getZoneId().split("_")[0]+ "</ZoneId>\r\n"
		        				+"<BeforeAdjustmentMode>" + nrpe.getBeforeAdjustmentMode()  + "</BeforeAdjustmentMode>\r\n"  
		        				+"<AfterAdjustmentMode>" +nrpe.getAfterAdjustmentMode()+ "</AfterAdjustmentMode>\r\n"   
		        				+"<BeforePhotoPath>" + getPhotoName(nrpe.getBeforePhotoPath()) + "</BeforePhotoPath>\r\n"
		        				+"<AfterPhotoPath>" + getPhotoName(nrpe.getAfterPhotoPath()) + "</AfterPhotoPath>\r\n"
		        				+"<Comment>" + escapeXml(nrpe.getComment()) + "</Comment>\r\n"
		        				+"</NvmIstOnSiteCheckItem>\r\n"; 
					}
					end="</NvmIstOnSiteChkItems>\r\n"  
							+"</NvmIstOnSiteCheck>\r\n"
							+"</NvmIstOnSiteChks>\r\n"
							+"</root>";
					xml=xml+end;
					
					// The stamp is set only on the first send, so later sends keep it.
					if("".equals(strNowdate)){
						Date currentTime = new Date();
						SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
						strNowdate=formatter.format(currentTime);
					}
					
					List<File> files= new ArrayList<File>();
					// Each row adds its before and after photos when the path is non-null and the
					// file exists; missing files are skipped without error.
					for(int i=0;i<ls.size();i++){
						NvmIstOnsiteCheckDetailEntity nrpe=ls.get(i);
						File f;
						if(nrpe.getBeforePhotoPath()!=null){
							f=new File(nrpe.getBeforePhotoPath());
							if(f.exists()){
								files.add(f);
							}
						}
						if(nrpe.getAfterPhotoPath()!=null){
							f=new File(nrpe.getAfterPhotoPath());
							if(f.exists()){
								files.add(f);
							}
						}
					}
					
					// The post always sends language "CN", whatever the UI language; xmlName is
					// the shared stamp.
					HashMap<String,String> postData=new HashMap<String,String>();
					postData.put("account", AdidasApp.getInstance().getAccount());
					postData.put("language", "CN");			
					postData.put("fileType", "NvmOnSiteSupport");
					postData.put("xml", xml);
					postData.put("xmlName", strNowdate);
					//写文件
					String storeCode = workMain.getStoreCode();
					// The folder and the zip share one base path from the store code and "OnSite",
					// and are named by the stamp.
					String folderName = PathUtil.GetFilePath(storeCode,"OnSite")+File.separator+strNowdate;
					String zipName = PathUtil.GetFilePath(storeCode,"OnSite")+File.separator+strNowdate+".zip";

	    			// The XML is written into the folder and added to the file list, so the zip
	    			// holds the photos plus the XML.
	    			File xmlfile = FileUtil.writeText(xml, folderName,strNowdate+".xml");
	    			files.add(xmlfile);
					try{
						// A zip failure is logged and stops here; nothing is flagged or posted.
						ZipUtil.zipFolder(files, zipName);
					}catch(Exception ex){
						ex.printStackTrace();
						return;
					}
	    			// The on-site check flag is set to 1 once zipped, before posting. A later
	    			// upload failure leaves it set.
	    			dao.saveWorkMainForOnSiteCheckFlag(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), 1);
					//删除文件夹
					FileUtil.delete(new File(folderName));
					// The folder holding the XML is already deleted, so the zip is the only copy
					// on disk when the post is made.
					this.httpPost("NvmOnSiteSupport",postData,new File(zipName));
	}
	// 转义用户输入中的XML特殊字符
	private String escapeXml(String text){
		if(text==null){
			return null;
		}
		// & is replaced first, so the &amp; added for it is not produced again by the later steps:
		// "a<b&c" becomes "a&lt;b&amp;c". Quotes are left as they are.
		return text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
	}
	private String getFileName(int index){
		// Builds timestamp_index.jpg from the shared submit stamp.
		return strNowdate+"_"+index+".jpg";
	}
	private String getPhotoName(String path){
		// Null gives an empty string. A path with no '/' comes back whole, and "/sd/on/p1.jpg"
		// gives "p1.jpg".
		if(path==null){
			return "";
		}
		String[] parts=path.split("/");
		return parts[parts.length-1];
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        // Pairs with the resume call so the analytics session covers only the time on screen.
        MobclickAgent.onPause(this);
    }

   @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if(this.onsiteDao == null){
			this.onsiteDao = new OnSiteDao(this);
		}
        // Reloading here means that after returning from OnSiteActivity the icons reflect new
        // photos; notifyDataSetChanged redraws them.
        this.nvmDetails = this.onsiteDao.getNvmIstOnSiteCheckDetails(this.workMainId);
		if(this.onsiteAdapter != null){
			this.onsiteAdapter.notifyDataSetChanged();
		}       
      }
   
   	@Override
	protected boolean backForm(int keyCode, KeyEvent event) {
		Intent intent = new Intent();
		if(flag.equals("0")){
			intent.setClass(this, HomeWindowActivity.class);
		}else{
			intent.setClass(this, HomeWindowActivity1.class);
		}
	    // CLEAR_TOP plus finish drops this screen and any above the home screen from the back
	    // stack; true marks the key as handled.
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    this.startActivity(intent);
	    this.finish();
	    return true;
	}
   
   	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key takes the same route as the title-bar back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.backForm(0, null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
   	/**
   	 * Needs the views from setContentView, so onCreate calls it right after that.
   	 */
   	public void titleBar(){
   		//返回
   		TextView topLeftTextView =(TextView)findViewById(R.id.top_title_back);
   		topLeftTextView.setVisibility(View.VISIBLE);
   		topLeftTextView.setOnClickListener(new View.OnClickListener() {			
   			@Override
   			public void onClick(View v) {
   				backForm(0, null);
   			}
   		});
   		//title
		TextView topTitleInfo = (TextView)findViewById(R.id.top_title_info);
		topTitleInfo.setText(R.string.onsite_list);
		//提交
		TextView topRightTextView = (TextView)findViewById(R.id.top_title_right_btn);
		topRightTextView.setVisibility(View.VISIBLE);
		// Submit first asks for confirmation; only OK goes on to sendData, and cancel just closes
		// the dialog.
		topRightTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String message = OnSiteFirstActivity.this.getString(R.string.submitsure);
				AlertDialog alert = new AlertDialog.Builder(OnSiteFirstActivity.this)
				   .setTitle(OnSiteFirstActivity.this.getString(R.string.InformTitle))
				   .setMessage(message)
				   .setPositiveButton(OnSiteFirstActivity.this.getString(R.string.OK), new DialogInterface.OnClickListener(){
				       public void onClick(DialogInterface dialog, int which){
				    	   sendData();
				       }
				   })
				   .setNegativeButton(OnSiteFirstActivity.this.getString(R.string.CANCAL), new DialogInterface.OnClickListener()
				   {
				       public void onClick(DialogInterface dialog, int which){
				    	 dialog.dismiss();
				       }
				   })
				   .create();
				alert.show();
			}
		});
   	}
   	
   /**
    * Rows show the zone name in the chosen language plus a status icon worked out from the outer
    * nvmDetails.
    */
   private class OnSiteZoneListAdapter extends BaseAdapter {
		@SuppressWarnings("unused")
		private String language;
		private LayoutInflater mInflater;
		public OnSiteZoneListAdapter(Context context, List<NvmMstOnsitePhotozoneEntity> data, String language) {
			mData = data;
			this.language = language;
			mInflater = LayoutInflater.from(context);
		}

		private List<NvmMstOnsitePhotozoneEntity> mData;

		public int getCount() {
			return mData.size();
		}

		public Object getItem(int position) {
			return mData.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			View snView = convertView;
			// A new row inflates the layout and stores a ViewHolder in its tag; a recycled row
			// reuses its holder.
			if (convertView == null) {
				holder = new ViewHolder();
				snView = mInflater.inflate(R.layout.onsite_zone_first_list_items, null);
				holder.iv_item_status = (ImageView) snView.findViewById(R.id.iv_item_status);
				holder.tv_item_name = (TextView) snView.findViewById(R.id.tv_item_name);
				snView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Copied into the holder so onListItemClick can read it from the clicked view.
			holder.language=this.language;
			holder.tv_item_name.setText( "CN".equals(this.language) ? 
					mData.get(position).getZoneNameCn() : mData.get(position).getZoneNameEn() );
			// Starts false and becomes true on the first matching detail. Each field is joined to
			// "" so null becomes the text "null". A matching detail with no before mode marks the
			// row incomplete and stops the loop if its before path is under 8 chars, or if it is
			// over 8 while the after path is under 8 and there is no after mode. Example: a null
			// before path gives "null", 4 chars, so the row is incomplete.
			boolean completed = false;
            if(nvmDetails!=null){
	            for(NvmIstOnsiteCheckDetailEntity detail : nvmDetails){
	            	if(detail.getZoneId() != null){
	            		String[] zoneidAndSeq = detail.getZoneId().split("_");
	        			if(zoneidAndSeq[0].equals(mData.get(position).getZoneId())){
		            		
		            		completed = true;
		            		
		            		String beforePath = "";
		        			beforePath += detail.getBeforePhotoPath();
		        			String afterPath = "";
		        			afterPath += detail.getAfterPhotoPath();
		        			String beforeAdjustmentsMode = "";
		        			beforeAdjustmentsMode += detail.getBeforeAdjustmentMode();
		        			String afterAdjustmentsMode = "";
		        			afterAdjustmentsMode += detail.getAfterAdjustmentMode();
		        			//调整前和调整后都是空，不完整
		        			
		        			if(beforeAdjustmentsMode.toLowerCase().contains("null") || beforeAdjustmentsMode.equals("")){
		    					if(beforePath.length() < 8  || (beforePath.length() > 8 && afterPath.length()<8
		    							&& (afterAdjustmentsMode.toLowerCase().contains("null") || afterAdjustmentsMode.equals("")))){
			            			completed = false;
			            			break;
		    					}
		        			}
	            		}
	            	}
	            }
            }
            if(completed){
            	Glide.with(OnSiteFirstActivity.this).load(R.drawable.vmcheck_list_item_right).into(holder.iv_item_status);
            }else{
            	Glide.with(OnSiteFirstActivity.this).load(R.drawable.not_complete).into(holder.iv_item_status);
            }
			return snView;
		}

		private class ViewHolder {
			public ImageView iv_item_status;
			public TextView tv_item_name;
			public String language;
		}
	}
	@Override
		public void onSaveInstanceState(Bundle outState) {
			// Stored so that onCreate can restore flag after recreation.
			outState.putString("flag", this.flag);
			super.onSaveInstanceState(outState);
		}

}
