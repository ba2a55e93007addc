/*
 * Loads the installation materials (POP items) that the server lists for one campaign at the
 * current store, shows them in a list and submits the installation report. onCreate applies the
 * app language, wires the views and decides whether a late-installation reason is required, then
 * callServerFrPop starts the request. handlerFr parses the reply into dataList and sets the
 * adapter. The title bar's right button checks the per-item photo records kept in shared
 * preferences, asks for confirmation, updates the work record and either uploads at once or queues
 * a zip through upload(). dataList, flag, strNowdate and processInfo are shared across these
 * steps.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.MenuListActivity;
import com.lorvidex.database.entity.FrCampaignPopEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.defective.ImageDetailActivity;
import com.lorvidex.http.AsynUpload;
import com.lorvidex.http.RequestHandler;
import com.lorvidex.http.RequestHttp;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.CampaignDao;
import com.lorvidex.proj.model.InstallJO;
import com.lorvidex.proj.tools.CommonUtils;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.service.UploadDataDomain;
import com.lorvidex.util.Constant;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.StringUtil;
import com.lorvidex.util.TransparentDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that also listens to the reason spinner, so onItemSelected and onNothingSelected below
 * control whether the free-text reason box is shown.
 */
public class FrCampaignInstallPopList extends MenuListActivity implements AdapterView.OnItemSelectedListener{

	
	/** context */
	private Context ctx = null;
	/** 数据库dao */
	private CampaignDao dao = null;
	/** 网络请求的进度 */
	private TransparentDialog processInfo = null;
	
	
	/**
	 * Set to true only in onCreate, when the campaign install date is earlier than the server
	 * date; the submit step then records the spinner choice as the reason.
	 */
	boolean needReason = false;
	Spinner reasonSpinner;
	EditText reasonText;
    /**
     * Filled from the server's vendor comment in bindData; on submit it must pass
     * StringUtil.isRemark or nothing is sent.
     */
    public EditText comment;
    /**
     * Taken from the application object in onCreate; its store code is part of every
     * shared-preference key read on submit and upload.
     */
    CurrStorePO currStore;
    DisplayMetrics metric;
    TransparentDialog progressBar;
    
    /**
     * Read in onCreate from the "flag" entry of the "userId" preferences. A missing entry gives
     * "", not "0", so that case takes the non-"0" branches: the in-memory work record is uploaded
     * and its checkout time is kept.
     */
    private String flag = "0";
    
    /**
     * Stays empty until the first upload() call, which sets it to a 14-digit yyyyMMddHHmmss stamp;
     * that one value then names the temporary folder, the XML file and the zip.
     */
    String strNowdate = "";			// 当前时间，用作压缩文件名及xml文件名
	
    /**
     * The raw server array behind the list; it is replaced only when a reply parses and is
     * non-empty, and the adapter, the submit check and upload() all loop over it.
     */
    private JSONArray dataList = new JSONArray();  //全局变量 保存页面信息 用于提交接口
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The locale is overridden before setContentView so that inflated layouts and getString
		// calls already use the app's chosen language.
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		// Must run before setContentView, because window features cannot be requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		SharedPreferences settings = getSharedPreferences("userId", Activity.MODE_PRIVATE); 
		flag = settings.getString("flag", ""); 
    	ctx = this;
        setContentView(R.layout.campaign_install_pop_list);
        titleBar();
        this.comment=(EditText)findViewById(R.id.comment);
        StringUtil.setTextChangedListener(this.comment);
        // 获取屏幕尺寸
        metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Keeps the keyboard hidden on entry even though the screen has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        TextView Name = (TextView) this.findViewById(R.id.menu_tv_name);
        // A store must already be chosen in the application object, since getStoreName is called
        // on the result without a null check.
        this.currStore = ((AdidasApp) getApplicationContext()).getCurrStorePO();
        Name.setText(this.currStore.getStoreName());

        this.progressBar = new TransparentDialog(ctx, "this");

        ((TextView) findViewById(R.id.TitleName)).setText(getString(R.string.campaign_pop_list));
		dao = new CampaignDao(ctx);
		
		
		this.reasonSpinner = (Spinner) this.findViewById(R.id.ddlReason);
        this.reasonText = (EditText) this.findViewById(R.id.txtReason);
        StringUtil.setTextChangedListener(this.reasonText);
        // Dashes are stripped so that a "YYYY-MM-DD" install date becomes "YYYYMMDD", and a plain
        // string comparison with the server date gives date order when both have that digit
        // layout. On or after the server date the reason panel is hidden; earlier dates show the
        // panel, hide the free-text box and set needReason.
        if (CampaignInfo.installDate.replace("-", "").compareTo(HttpUtil.serverDateString) >= 0){
        	this.findViewById(R.id.reason).setVisibility(View.GONE);
        	
        }else{
        	this.findViewById(R.id.reason).setVisibility(View.VISIBLE);
        	this.reasonText.setVisibility(View.GONE);
        	this.needReason = true;
        }
        // Four fixed reasons; index 3 is the entry that needs free text, and both onItemSelected
        // and the submit check test for that position.
        String[] objsReason = new String[]{
        		"不可抗拒因素的物料迟到",
        		"商场审批拖延",
        		"物料晚发",
        		"其他，请说明原因",
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,objsReason);
        reasonSpinner.setAdapter(adapter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Once the spinner is laid out it reports its initial selection (position 0), which keeps
        // the free-text box hidden.
        reasonSpinner.setOnItemSelectedListener(this);
        
		// Started last so that every view and the adapter target exist before the reply can
		// arrive.
		callServerFrPop();
	}
	
	/**
	 * 向服务器请求FR门店活动POP列表
	 */
	private void callServerFrPop() {
		// With no network the user is told and no request or progress dialog is made, so dataList
		// stays empty and submit has no items to check or report.
		if(!HttpUtil.isNetworkAvailable(ctx)){
			PageUtil.inform(ctx, getString(R.string.openNetWork));
			return;
		}
		final AdidasApp app = (AdidasApp)getApplication();
		// A fresh non-cancelable dialog per request; the handler, bindData and onDestroy dismiss
		// it through this field.
		processInfo = new TransparentDialog(ctx);
		
		processInfo.initProgressDialog();
		processInfo.progressDialog.setCancelable(false);
		final HashMap<String, Object> paramts = new HashMap<String, Object>();
		paramts.put("userId", app.getUid());
		paramts.put("storeCode", app.getCurrStorePO().getStoreCode());
		paramts.put("campaignId", CampaignInfo.campaignId);
		// The reply is delivered to handlerFr; the trailing 1 is passed through to RequestHttp as
		// given.
		RequestHttp req = new RequestHttp(handlerFr, paramts, 1);
		req.start();
	}
	
	/**
	 * Handles only HTTP_RESPONSE_OK with a non-null body; every other message is ignored by this
	 * method.
	 */
	RequestHandler handlerFr = new RequestHandler(){
		
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == Constant.HTTP_RESPONSE_OK){
				if(returnString!=null){
					List<FrCampaignPopEntity> FrCampaignPopEntities = getFrCampaignPopFromServer(returnString);
					// An empty result informs the user and closes the dialog here; a non-empty one
					// leaves the dialog for bindData to close.
					if(FrCampaignPopEntities.size()<1){
						PageUtil.inform(ctx, getString(R.string.no_data_pls_try_again));
						if(processInfo!=null)
							processInfo.progressDialog.dismiss();
					}else{
						bindData(FrCampaignPopEntities);
					}
				}
			}
		};
	};

	/**
	 * 从服务器端获取FR门店活动POP列表数据
	 */
	private List<FrCampaignPopEntity> getFrCampaignPopFromServer(String json) {
		// Each array element is mapped to an entity through StringUtil.toEntityBase, and the list
		// collects them in server order.
		List<FrCampaignPopEntity> FrCampaignPopEntities = new ArrayList<FrCampaignPopEntity>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				FrCampaignPopEntity FrCampaignPopEntity = (FrCampaignPopEntity)(StringUtil.toEntityBase(obj, FrCampaignPopEntity.class));
				FrCampaignPopEntities.add(FrCampaignPopEntity);
			}

			// dataList is parsed again from the same text and the adapter is set only for a
			// non-empty array. If any element fails, the catch closes the dialog and returns what
			// was parsed so far, with dataList unchanged.
			if(array.length()>0){
		        dataList = new JSONArray(json);
		        setListAdapter(new ReviewDetailAdatper());
			}
		} catch (Exception e) {
			if(processInfo!=null)
				processInfo.progressDialog.dismiss();
		}
		return FrCampaignPopEntities;
	}
	
	/**
	 * Every entity writes its vendor comment into the same field, so the last one wins; with three
	 * items the box shows the third item's comment.
	 */
	private void bindData(List<FrCampaignPopEntity> FrCampaignPopEntities){
		for(int i=0;i<FrCampaignPopEntities.size();i++){
			final FrCampaignPopEntity ent = FrCampaignPopEntities.get(i);
			
            try {
            	
            	comment.setText(ent.getVendorComment());               
            }
            catch (Exception ex) {
	            	if(processInfo!=null)
	        			processInfo.progressDialog.dismiss();
            }
		}	
		// Closes the request dialog opened in callServerFrPop once the comment is set.
		if(processInfo!=null)
			processInfo.progressDialog.dismiss();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		// Position 3 is the "explain" reason, the only one that shows the free-text box.
		if(position == 3){
			this.reasonText.setVisibility(View.VISIBLE);
		}else{
			this.reasonText.setVisibility(View.GONE);
		}
		 
	}

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
            this.reasonText.setVisibility(View.GONE);
    		
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
        // The analytics resume and pause calls are paired in the matching lifecycle methods so
        // session time is counted per screen.
        MobclickAgent.onResume(this);
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * Focus leaves the comment box on any key; Back also closes the screen, and false is returned
     * for every key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	comment.clearFocus();
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		this.finish();
        }
        return false;
    }
    
    public void titleBar(){

    	TextView backTV = (TextView) findViewById(R.id.top_title_back);
        backTV.setVisibility(View.VISIBLE);
        backTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView TitleText = (TextView)findViewById(R.id.top_title_info);
        TitleText.setText(getString(R.string.labelCampaignPop));
        // The fixed label is set first, then overwritten by the campaign name inside the try
        // block.
        TitleText.setTextColor(Color.parseColor("#f1cc5b"));
        
		try {
			TitleText.setText(CampaignInfo.campaignName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
            
        TextView rigBtn = (TextView)findViewById(R.id.top_title_right_btn);
        rigBtn.setVisibility(View.VISIBLE);
        
        rigBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This preferences file holds one JSON object per user, store and campaign; inside
                // it each CAMPAIGN_POP_ID maps to an array of photo records with "path" and
                // "comment".
                SharedPreferences settings = getSharedPreferences("ADIDAS_INSTALL_CAMPAIGN", MODE_PRIVATE);
                AdidasApp mApp = (AdidasApp) ctx.getApplicationContext();
                try {
                    for (int i = 0; i < dataList.length(); i++) {
                        JSONObject jobTemp = dataList.getJSONObject(i);

                        // The key is user id, store code and campaign id joined with no separator,
                        // e.g. "u1" + "S01" + "7" gives "u1S017". An absent entry returns "",
                        // which fails to parse; the outer catch then ends the check and the dialog
                        // still opens.
                        String jsonStr = settings.getString(mApp.getUid() + currStore.getStoreCode() + jobTemp.getString("CAMPAIGN_ID"), "");

                        // 赋值全部数据
                        JSONObject jobPop = new JSONObject(jsonStr);
                        // An item with no saved entry throws here and is skipped, so the loop goes
                        // on to the next item.
                        try {
                            String jsonPopStr = jobPop.getString(jobTemp.getString("CAMPAIGN_POP_ID"));

                            JSONArray arrPhoto = new JSONArray(jsonPopStr);
                            if (arrPhoto.length() > 0) {
                                for (int j = 0; j < arrPhoto.length(); j++) {
                                    try {
                                        JSONObject jobPhoto = arrPhoto.getJSONObject(j);

                                        File file = null;
                                        if (jobPhoto.has("path")) {
                                            file = new File(jobPhoto.getString("path"));
                                        }
                                        // A photo record passes if it has a non-empty comment or a
                                        // file that exists. A record with comment "" whose file
                                        // was deleted stops the whole submit before the dialog,
                                        // while a record lacking "comment" throws and is skipped.
                                        if (jobPhoto.getString("comment").equals("") && (file == null || !file.exists())) {
                                            Toast.makeText(FrCampaignInstallPopList.this, "请完成所有物料照片或者填写备注!", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                new AlertDialog.Builder(ctx)
                        .setTitle(ctx.getString(R.string.InformTitle)).setMessage(ctx.getString(R.string.submitsure))
                        .setPositiveButton(ctx.getString(R.string.OK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // The report model is built only after the user confirms; each
                                // early return below leaves the dialog closed with nothing sent.
                                InstallJO model = new InstallJO();
                                model.setId(CampaignInfo.campaignId);
                                // The spinner text is always recorded when a reason is needed;
                                // only index 3 also requires text that passes isRemark and is not
                                // empty.
                                if (needReason){
                                    model.reason = reasonSpinner.getSelectedItem().toString();
                                    if(reasonSpinner.getSelectedItemPosition() == 3){
                                        String reason = reasonText.getText().toString();
                                        if (StringUtil.isRemark(reason)){
                                            model.reasonRemark = reason;
                                        } else {
                                            PageUtil.DisplayToast(ctx, getString(R.string.isRemark));
                                            return;
                                        }
                                        if (model.reasonRemark.length() == 0){
                                            PageUtil.DisplayToast(ctx, getString(R.string.Campaign_pleasefillin));
                                            return;
                                        }
                                    }
                                }

                                String str = comment.getText().toString();
                                if (StringUtil.isRemark(str)) {
                                    model.setComment(str);
                                } else {
                                    PageUtil.DisplayToast(ctx, getString(R.string.isRemark));
                                    return;
                                }
                                // One PopId entry per list item, in list order, whether or not any
                                // photos were saved for it.
                                try {
                                    for (int i = 0; i < dataList.length(); i++) {
                                        JSONObject jobTemp = dataList.getJSONObject(i);

                                        Map<String, String> jbjson = new HashMap<String, String>();
                                        jbjson.put("PopId", jobTemp.getString("CAMPAIGN_POP_ID"));
                                        model.getPhotos().add(jbjson);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                //标记上传 判断最后选择的物料上传页面
                                StoreAuditDao saDao = new StoreAuditDao(ctx);
                                // Marks the work record with check flag 1 before either upload
                                // path begins.
                                saDao.saveWorkMainForInstallReportCheckFlag(AdidasApp.getInstance().getWorkMainId(), 1);


                                // "ON" uploads right away in the background with a progress
                                // dialog; any other value, including the "OFF" default, queues the
                                // zip through upload(), shows a notice and closes the screen.
                                SharedPreferences chooseWay = ctx.getSharedPreferences("isChecked", Context.MODE_PRIVATE);
                                String pattern = chooseWay.getString("isChecked", "OFF");

                                String checkoutTime = DateTool.format(new Date());
                                StoreAuditDao storedao = new StoreAuditDao(ctx);
                                // With flag "0" the checkout time becomes now, in the database and
                                // in the in-memory work entity; otherwise the stored checkout time
                                // is written back unchanged, and a ParseException from reading it
                                // is only logged.
                                if (flag.equals("0")) {
                                    //重置离店时间
                                    storedao.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), DateTool.str2Date(checkoutTime));

                                    AdidasApp.getInstance().getWorkMainEntity().setCheckOutTime(DateTool.str2Date(checkoutTime));
                                } else {
                                    try {//离店时间不能被操作，限制本地离店时间不能被刷新
                                        storedao.saveWorkMainForCheckoutTime(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), AdidasApp.getInstance().getWorkMainEntity().getCheckOutTime());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (pattern.equals("ON")) {
                                    if (processInfo == null)
                                        processInfo = new TransparentDialog(ctx);
                                    processInfo.initProgressDialog();
                                    new AsynUpload(processInfo, AsynUpload.installation, model).execute(ctx);
                                } else {
                                    upload(model);
                                    Toast.makeText(AdidasApp.getInstance().getApplicationContext(), R.string.msg_close_upload, Toast.LENGTH_LONG).show();
                                    finish();
                                }
                            }
                        }).setNegativeButton(ctx.getString(R.string.CANCAL), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
	    });
	}
	
	/**
	 * Builds the report XML, writes it to a temporary folder, zips it with every photo and saves
	 * the zip as an upload task. The order matters: the XML file must exist before zipping, and
	 * the folder is removed only after the zip is made.
	 */
	public void upload(InstallJO model) {
		SharedPreferences settings = getSharedPreferences("ADIDAS_INSTALL_CAMPAIGN", MODE_PRIVATE); 
		AdidasApp mApp = (AdidasApp) ctx.getApplicationContext();
		
		String storeCode = mApp.getCurrStorePO().getStoreCode();
		String workMainId = mApp.getWorkMainId();
		String nowDateString = DateTool.getToday();
		StringBuffer xmlInfo = new StringBuffer();
		xmlInfo.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>\r\n");
		xmlInfo.append("<root>\r\n").append("<WorkMains>\r\n");
		
		WorkMainEntity entToUpload = null;
		
		// The flag chooses the work record source; a null record leaves the WorkMains element
		// empty.
		if(this.flag.equals("0")){
			entToUpload = this.dao.getWorkMain();
		}else{
			entToUpload = mApp.getWorkMainEntity();
		}
		
		if (entToUpload != null){
			String xml = entToUpload.toXml();
			xmlInfo.append(xml);
        }
		xmlInfo.append("</WorkMains>\r\n");
		xmlInfo.append("<FrCampInstalls>\r\n");
		xmlInfo.append("<FrCampInstall>\r\n");
		// The user-typed text fields (Reason, ReasonRemark, Comment, Remark) are XML-escaped.
		xmlInfo.append("<StoreCode>" + storeCode + "</StoreCode>");
		xmlInfo.append("<WorkMainId>" + workMainId + "</WorkMainId>");
		xmlInfo.append("<UserId>" + mApp.getUid() + "</UserId>");
		// The date, start, end, submit and upload time fields all carry the same value from
		// DateTool.getToday().
		xmlInfo.append("<WorkDate>" + nowDateString + "</WorkDate>");
		xmlInfo.append("<WorkStartTime>" + nowDateString + "</WorkStartTime>");
		xmlInfo.append("<WorkEndTime>" + nowDateString + "</WorkEndTime>");
		xmlInfo.append("<CampaignId>" + model.getId() + "</CampaignId>");
		xmlInfo.append("<UserSubmitTime>" + nowDateString + "</UserSubmitTime>");
		xmlInfo.append("<ClientUploadTime>" + nowDateString + "</ClientUploadTime>");
		xmlInfo.append("<Reason>" + TextUtils.htmlEncode(String.valueOf(model.reason)) + "</Reason>");
		xmlInfo.append("<ReasonRemark>" + TextUtils.htmlEncode(String.valueOf(model.reasonRemark)) + "</ReasonRemark>");
		xmlInfo.append("<Comment>" + TextUtils.htmlEncode(String.valueOf(model.comment)) + "</Comment>");
		xmlInfo.append("<ClientUploadTime>" + nowDateString + "</ClientUploadTime>");
		xmlInfo.append("<FrCampInstallDetails>");

		// Collects one original path per photo record, in the same order as the detail elements
		// written below.
		List<String> filePaths = new ArrayList<String>();

		// 时间戳,作为压缩文件名
        if ("".equals(strNowdate)){
     	   Date nowdate = new Date();
		   SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss");
		   strNowdate = ft.format(nowdate);		
        }


		// 获取所有图片生成XML字符串
		try {
            for (int i = 0; i < dataList.length(); i++) {
                JSONObject jobTemp = dataList.getJSONObject(i);

                // Reads the same preference layout as the submit check, keyed by user, store and
                // campaign.
                String jsonStr = settings.getString(mApp.getUid() + currStore.getStoreCode() + jobTemp.getString("CAMPAIGN_ID"), "");

                // 赋值全部数据
                JSONObject jobPop = new JSONObject(jsonStr);
                try {
					String jsonPopStr = jobPop.getString(jobTemp.getString("CAMPAIGN_POP_ID"));
					
					JSONArray arrPhoto = new JSONArray(jsonPopStr);
					if (arrPhoto.length() > 0) {
						for (int j = 0; j < arrPhoto.length(); j++) {
							try {
								JSONObject jobPhoto = arrPhoto.getJSONObject(j);
								
								// A record without "path" throws here and is skipped whole, so it
								// gets neither a detail element nor a file in the zip.
								String str = jobPhoto.getString("path");
								filePaths.add(str);
								xmlInfo.append("<FrCampInstallDetail>");
								xmlInfo.append("<PopId>" + jobTemp.getString("CAMPAIGN_POP_ID") + "</PopId>");
								String strNew = jobPhoto.getString("path");
								// Only the last path segment goes into the XML, e.g. "/a/b/p1.jpg"
								// gives "p1.jpg", while the full path is kept in filePaths for
								// zipping.
								strNew = strNew.split("/")[strNew.split("/").length-1];
								xmlInfo.append("<PhotoPath>" + strNew + "</PhotoPath>");
								xmlInfo.append("<Remark>" + TextUtils.htmlEncode(String.valueOf(jobPhoto.getString("comment"))) + "</Remark>");
								xmlInfo.append("</FrCampInstallDetail>\r\n");

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		xmlInfo.append("</FrCampInstallDetails>\r\n");
		xmlInfo.append("</FrCampInstall>\r\n");

		xmlInfo.append("</FrCampInstalls>\r\n");

		xmlInfo.append("</root>");
		
		String fileType = "XmlFrCampInstall";
		HashMap<String,String> param = new HashMap<String,String>();
		param.put("fileType", fileType);
		param.put("xml", xmlInfo.toString());
		LinkedHashMap<String, File> fileList = getFiles(filePaths);
		param.put("account", AdidasApp.getInstance().getAccount());
	    // Language is sent as the fixed value "CN" whatever locale the app uses.
	    param.put("language", "CN");
	    param.put("xmlName", strNowdate);
        
		//将xml和所有图片生成一个zip压缩包
		List<String> zipFilePaths = new ArrayList<String>();
		// A mutable list of the photos; the XML file is appended after them, so it is the last
		// entry zipped.
		List<File> listFile = getFileList(filePaths);	
		// The temporary folder is the store's FrCampInstall path plus the timestamp, and the zip
		// is that same path with ".zip", so it sits beside the folder.
		String filePath = PathUtil.GetFilePath(storeCode, "FrCampInstall") + File.separator + strNowdate;			//临时目录路径
		String zipFileName = filePath+".zip";
		
		// 1.将xml生成文件
		File fileXml=FileUtil.writeText((String)param.get("xml"), filePath, strNowdate+".xml");
		listFile.add(fileXml);
		
		// 2.生成zip压缩包,zip包名称为zipFileName
		try{			
			// If zipping fails it is logged and no upload task is saved.
			ZipUtil.zipFolder(listFile, zipFileName);
		}catch(Exception ex){
			ex.printStackTrace();
			return;
		}
		
		// 3.删除临时目录,保留zip压缩包
		FileUtil.delete(new File(filePath));
		
		List<File> listFileZip	= new ArrayList<File>();
		listFileZip.add(new File(zipFileName));

		// 保存为上传任务
		UploadDataDomain uploadDomain = new UploadDataDomain(fileType, listFileZip, param);
		uploadDomain.saveToTask(ctx);
	}
	
	/**
	 * 	把文件路径列表转换为按序号索引的文件映射<br>
	 */
	private LinkedHashMap<String, File> getFiles(List<String> listFilePaths){
		LinkedHashMap<String, File> files = new LinkedHashMap<String, File>();
		if (listFilePaths == null) {
			return files;
		}
		int id=0;
		for (String filePath : listFilePaths) {
			File f = new File(filePath);
			files.put(String.valueOf(id++), f);
		}
		return files;
	}
	/**
	 * 把文件路径列表转换为文件列表<br>
	 */
	private List<File> getFileList(List<String> listFilePaths){
		List<File> files = new ArrayList<File>();
		if (listFilePaths == null) {
			return files;
		}
		for (String filePath : listFilePaths) {
			File f = new File(filePath);
			files.add(f);	
		}
		return files;
	}
	@Override
	protected void onDestroy() {
		// Closes any open progress dialog so it is not left attached to a finished activity.
		super.onDestroy();
		if(processInfo != null && processInfo.progressDialog!= null)
			processInfo.progressDialog.dismiss();
	}
	
	/**
	 * Reads dataList directly, so the list reflects whatever array the last successful reply
	 * stored.
	 */
	private class ReviewDetailAdatper extends BaseAdapter {
		@Override
		public int getCount() {
			try {
				return dataList.length();
			} catch (Exception e) {
				e.printStackTrace();
				return 0;
			}
		}

		@Override
		public Object getItem(int position) {
			try {
				// Returns the raw JSONObject at that position; a failed lookup logs and returns
				// null.
				return dataList.get(position);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// Rows are inflated once and their child views cached in a ViewHolder tag, then reused
			// for later positions.
			if (convertView == null) {
				convertView = LayoutInflater.from(FrCampaignInstallPopList.this).inflate(R.layout.item_campaign_detail_adapter, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.tv_campaign_name = (TextView) convertView.findViewById(R.id.tv_campaign_name);
				viewHolder.tv_campaign_no = (TextView) convertView.findViewById(R.id.tv_campaign_no);
				viewHolder.tv_campaign_remark = (TextView) convertView.findViewById(R.id.tv_campaign_remark);
				
				viewHolder.iv_detail_left = (ImageView) convertView.findViewById(R.id.iv_detail_left);
				viewHolder.iv_mid_status = (ImageView) convertView.findViewById(R.id.iv_mid_status);
				
				viewHolder.ll_topview = (LinearLayout) convertView.findViewById(R.id.ll_topview);
				
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			// Every row hides the status icon and shows its remark in red.
			viewHolder.iv_mid_status.setVisibility(View.GONE);
			viewHolder.tv_campaign_remark.setTextColor(Color.parseColor("#ff0000"));
			// 获取数据
			try {
				final JSONObject itemJson = dataList.getJSONObject(position);
				
				viewHolder.tv_campaign_no.setText("物料编号：" + itemJson.getString("POP_CODE"));
				viewHolder.tv_campaign_name.setText("物料名称：" + itemJson.getString("POP_NAME"));
				
				String remark = "";
				// A missing or empty PHOTO_COMMENT shows the fixed placeholder text instead.
				if(!itemJson.has("PHOTO_COMMENT") || itemJson.getString("PHOTO_COMMENT") == null || itemJson.getString("PHOTO_COMMENT").equals("")){
					remark = "(未添加)";
				}else{
					remark = itemJson.getString("PHOTO_COMMENT");
				}
				
				viewHolder.tv_campaign_remark.setText("物料备注：" + remark);
				
				// The thumbnail URL is the host string followed by PICTURE_SERVER_NAME_THUMB with
				// each "~/" removed, e.g. "~/img/t.jpg" becomes "img/t.jpg".
				ImageLoader.getInstance().displayImage(HttpUtil.host("https://img-host.example/")+itemJson.getString("PICTURE_SERVER_NAME_THUMB").replace("~/", ""), viewHolder.iv_detail_left, CommonUtils.getOption());
				
				// 点击缩略图查看大图
                final String left_img = itemJson.has("PICTURE_SERVER_NAME") ? itemJson.getString("PICTURE_SERVER_NAME") : "";
                viewHolder.iv_detail_left.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (null != left_img && !left_img.equals("")) {
							Intent intent = new Intent(FrCampaignInstallPopList.this, ImageDetailActivity.class);
							intent.putExtra("isshowdelete", false);
							intent.putExtra("imageindex", 0);
							intent.putExtra("imagepath", left_img);
							startActivity(intent);
						}
					}
				});
                
				// item选择
				viewHolder.ll_topview.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
							
						try {
							Intent intent = new Intent();
							intent.putExtra("selectedJson", itemJson.toString());
							intent.setClass(FrCampaignInstallPopList.this, FrCampaignInstallPhotoList.class);
							startActivity(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});
			}catch (Exception ex) {
				ex.printStackTrace();
			}
			return convertView;
		}
	}
	
	
	/**
	 * Caches the row's child views so getView does not look them up again for recycled rows.
	 */
	private class ViewHolder {
		private ImageView iv_detail_left, iv_mid_status;
		private LinearLayout ll_topview;
		private TextView tv_campaign_no, tv_campaign_name, tv_campaign_remark;
	}
}
