/*
 * Edits one issue zone's record for a store visit: a before photo, an after photo, a comment and a
 * tracking user type. onCreate loads the zone's saved rows through IssueZoneCameraDao, fills the
 * two image slots and the comment, builds the tracking-user choices from the zone name and asks a
 * server whether the store needs tracking. Tapping a slot records which slot is active in flagPic.
 * It then either hands off to CameraStoreZonePhotoActivity or offers a gallery pick, which passes
 * through EditImageActivity and returns through onActivityResult into that slot. The back key, the
 * title back control and the camera option all end in the same rule: call the DAO delete for both
 * slots when nothing was entered, otherwise save both.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.NvmIssuePhotoZoneEntity;
import com.lorvidex.database.entity.NvmIstIssuePhotoListEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.IssueZoneCameraDao;
import com.lorvidex.defective.ImageDetailActivity;
import com.lorvidex.util.AES128Utils;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 项目问图
 */
public class CameraIssueZoneDetailActivity extends Activity{
	
	EditText etContent;
	
	// 拍照
	ImageView imageView_before;
	ImageView imageView_after;
	ImageView iv_preview1;
	ImageView iv_preview2;
	// 删除
	ImageView before_delete;
	ImageView after_delete;
	// 必填标识
	private TextView tv_before_red;
	private TextView tv_after_red;
	// 问题提醒人
	private Spinner sp_tracking_user;
	
	/**
	 * Request code for the gallery pick; onActivityResult matches on it to start the edit step.
	 */
	private final int SYS_INTENT_REQUEST = 65281; // 选择相册请求码
	/**
	 * Request code for the edit screen; only a result coming back with code 100 is accepted.
	 */
	private final int REQUEST_CODE = 1044481; // 图片编辑请求码
	// 标志图片 区分是前 还是后
	private String flagPic = null;
	/**
	 * Photo-type values compared with each loaded row's getPhotoType and passed to every DAO save
	 * and delete call.
	 */
	private String imageAfter = "after";
	private String imageBefore = "before";
	/**
	 * Issue zone code taken from the "PID" extra; loaded rows are kept only when their issue zone
	 * code equals it.
	 */
	private String id;
	private String visitid;
	
	protected Bundle currentBundle = null;
	
	/**
	 * Comment carried in the "strContent" extra; when non-empty it replaces the stored comment in
	 * onCreate.
	 */
	private String strComment = "";
	private String imageFilePath;
	
	private Bitmap bitmap;
	private Context ctx = null;
	private IssueZoneCameraDao issueZoneCameraDao = null;
	
	String contentFromDB = "";
	String userType = "";
	/**
	 * Y or N; set to N after loading when nothing was stored, and only the server check can switch
	 * it to Y.
	 */
	String needTracking = "";
	/**
	 * Original photo paths for the two slots; an empty string means the slot has no photo, which
	 * onSave and the back key depend on.
	 */
	String imageBeforeUrl = "";
	String imageAfterUrl = "";
	
	/**
	 * Compressed photo paths saved alongside the originals; after a gallery edit they hold the
	 * same path as the originals.
	 */
	String imageAfterUrlPass = "";
	String imageBeforeUrlPass = "";
	
	CurrStorePO currStore = null;

	private String nameItem;
	/**
	 * Zone name read by the server callback to decide whether the tracking spinner becomes
	 * visible.
	 */
	private String currentTitleName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Applies the app's chosen language to the base resources before the layout is inflated,
		// so strings and drawables resolve in that language.
		Configuration config=new Configuration();
		config.locale= AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		this.ctx = this;
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.camera_issue_zone_detail);
		
		tv_before_red = (TextView) findViewById(R.id.tv_before_red);
		tv_after_red = (TextView) findViewById(R.id.tv_after_red);
		
		imageView_before = (ImageView) findViewById(R.id.imageView1);
		imageView_after = (ImageView) findViewById(R.id.imageView2);
		iv_preview1 = (ImageView) findViewById(R.id.iv_preview1);
		iv_preview2 = (ImageView) findViewById(R.id.iv_preview2);
		before_delete = (ImageView) findViewById(R.id.before_delete);
		after_delete = (ImageView) findViewById(R.id.after_delete);
		etContent = (EditText) findViewById(R.id.content);
		
		sp_tracking_user = (Spinner) findViewById(R.id.sp_tracking_user);
		
		// The spinner and both required markers start hidden; the markers appear below only for
		// empty files, and the spinner only after the server check.
		sp_tracking_user.setVisibility(View.GONE);
		tv_before_red.setVisibility(View.GONE);
		tv_after_red.setVisibility(View.GONE);
		StringUtil.setTextChangedListener(etContent);

		// The bundle supplies PID and VISITID, which key every DAO call in this activity.
		currentBundle = this.getIntent().getExtras();
		id = currentBundle.getString("PID");
		visitid = currentBundle.getString("VISITID");
		
		if (currentBundle.containsKey("strContent")) {
			strComment = currentBundle.getString("strContent");
		}
		if (currentBundle.containsKey("nameItem")) {
			nameItem = currentBundle.getString("nameItem");
		}

		
		issueZoneCameraDao = new IssueZoneCameraDao(ctx);
		// Rows for the whole visit are scanned; each photo type fills only its own slot, but when
		// both match, the later row in the list supplies the comment, tracking flag and user type.
		List<NvmIstIssuePhotoListEntity> listIssueVisitPhoto = issueZoneCameraDao.getIstIssueVisitPhoto(visitid);
		for (NvmIstIssuePhotoListEntity nvmIstPhotoEntity : listIssueVisitPhoto) {
			String issueZoneCode = nvmIstPhotoEntity.getIssueZoneCode();
			if(id.equals(issueZoneCode)) {
				if(nvmIstPhotoEntity.getPhotoType().equals(imageBefore)) {
					imageBeforeUrl = nvmIstPhotoEntity.getInitialPhotoPath();
					imageBeforeUrlPass = nvmIstPhotoEntity.getCompressPhotoPath();
					contentFromDB = nvmIstPhotoEntity.getComment();
					
					needTracking = nvmIstPhotoEntity.getIssueNeedTracking();
					
					userType = nvmIstPhotoEntity.getTrackingUserType();
				}
				if(nvmIstPhotoEntity.getPhotoType().equals(imageAfter)) {
					imageAfterUrl = nvmIstPhotoEntity.getInitialPhotoPath();
					imageAfterUrlPass = nvmIstPhotoEntity.getCompressPhotoPath();
					contentFromDB = nvmIstPhotoEntity.getComment();
					
					needTracking = nvmIstPhotoEntity.getIssueNeedTracking();
					
					userType = nvmIstPhotoEntity.getTrackingUserType();
				}
			}
		}
		if(needTracking == null || needTracking.equals("")){
			needTracking = "N";
		}
		
		// The zone's Chinese name picks the tracking-user choices; checks run in order, so a name
		// containing both "陈列" and "其他" gets only VM/VMM.
		NvmIssuePhotoZoneEntity nvmIssueZoneByZoneCode = issueZoneCameraDao.getNvmIssueZoneByZoneCode(id);
		if(nvmIssueZoneByZoneCode != null){
			currentTitleName = nvmIssueZoneByZoneCode.getPhotoZoneNameCn();
			
			String[] TrackingUserSuggest;// 可追踪用户
			if(nvmIssueZoneByZoneCode.getPhotoZoneNameCn().contains("货品") || nvmIssueZoneByZoneCode.getPhotoZoneNameCn().contains("硬件装修")){
				TrackingUserSuggest = new String[]{"RO"};
			}else if(nvmIssueZoneByZoneCode.getPhotoZoneNameCn().contains("陈列")){
				TrackingUserSuggest = new String[]{"VM/VMM"};
			}else if(nvmIssueZoneByZoneCode.getPhotoZoneNameCn().contains("ISC")){
				// ISC只有RM
				TrackingUserSuggest = new String[]{"RM"};
			}else if(nvmIssueZoneByZoneCode.getPhotoZoneNameCn().contains("其他")){
				TrackingUserSuggest = new String[]{"VM/VMM","RO","RM"};
			}else{
				TrackingUserSuggest = new String[]{"VM/VMM"};
			}
			
			// With no saved user type the first choice is taken, e.g. a zone named with "其他"
			// defaults to VM/VMM.
			if(userType == null || userType.equals("")) {
				userType = TrackingUserSuggest[0];
			}
			
			ArrayAdapter<String> trackingUserAdapter = new ArrayAdapter<String>(CameraIssueZoneDetailActivity.this, R.layout.cus_spinner_item, TrackingUserSuggest);
			trackingUserAdapter.setDropDownViewResource(R.layout.cus_spinner_dropdown_item);
			sp_tracking_user.setAdapter(trackingUserAdapter);
			// Keeps userType in step with the spinner, including the callback the spinner makes
			// for its initial selection.
			sp_tracking_user.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
					userType = TrackingUserSuggest[position];
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {}
			});
			
			// Restores the saved user type; if it is not among the choices, the spinner stays on
			// position 0 and its callback replaces userType, e.g. a saved RM in a "陈列" zone
			// becomes VM/VMM.
			for (int i = 0; i < TrackingUserSuggest.length; i++) {
				if(TrackingUserSuggest[i].equals(userType)) {
					sp_tracking_user.setSelection(i);
					break;
				}
			}
		}

		// A slot shows its photo only when a path is stored and the file decodes; otherwise the
		// delete icon is hidden and the placeholder shown, while the stored path itself is kept.
		if (imageBeforeUrl == null || "".equals(imageBeforeUrl)) {
			before_delete.setVisibility(View.GONE);
			setImgePic(imageView_before, iv_preview1);
		} else {
			Bitmap bit = FileUtil.getLoacalBitmap(imageBeforeUrl);
			if (bit != null) {
				imageView_before.setImageBitmap(bit);
				before_delete.setVisibility(View.VISIBLE);
				iv_preview1.setVisibility(View.VISIBLE);
			} else {
				before_delete.setVisibility(View.GONE);
				setImgePic(imageView_before, iv_preview1);
			}
		}
		
		// The required marker appears only for a file that exists with zero length; a null path
		// makes the File constructor throw, which is caught here.
		try {
			File file1 = new File(imageBeforeUrl);
			if(file1.exists()){
				if(file1.length() <= 0){
					tv_before_red.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			File file2 = new File(imageAfterUrl);
			if(file2.exists()){
				if(file2.length() <= 0){
					tv_after_red.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (imageAfterUrl == null || "".equals(imageAfterUrl)) {
			after_delete.setVisibility(View.GONE);
			setImgePic(imageView_after, iv_preview2);
		} else {
			Bitmap bm2 = FileUtil.getLoacalBitmap(imageAfterUrl);
			if (bm2 != null) {
				imageView_after.setImageBitmap(bm2);
				after_delete.setVisibility(View.VISIBLE);
				iv_preview2.setVisibility(View.VISIBLE);
			} else {
				after_delete.setVisibility(View.GONE);
				setImgePic(imageView_after, iv_preview2);
			}
		}
		
		// The stored comment is applied first and the carried comment second, so text typed before
		// leaving for the photo screen wins.
		if (contentFromDB == null || "".equals(contentFromDB)) {
		} else {
			etContent.setText(contentFromDB);
		}
		if (!"".equals(strComment)) {
			etContent.setText(strComment);
		}
		
		titleBar();
		
		TextView menu_tv_name = (TextView) findViewById(R.id.menu_tv_name);
		// Store name comes from the current store held by the application object and is reused as
		// the description in the image preview.
		currStore = ((AdidasApp) getApplicationContext()).getCurrStorePO();
		menu_tv_name.setText(currStore.getStoreName());
		
		TextView tv_item_name = (TextView) findViewById(R.id.tv_item_name);
		if (nameItem != null) {
			tv_item_name.setText(nameItem);
		}
		
		// Both image listeners follow the same path and differ only in flagPic and the imageViewId
		// extra (1 before, 2 after); the extras mirror the ones onCreate reads.
		imageView_before.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				flagPic  = "before";
				String strContent = etContent.getText().toString();
				// Unless StringUtil.isRemark accepts the current comment, only a toast is shown.
				if (StringUtil.isRemark(strContent)) {
					// When StringUtil.userIsWhere returns true the choice dialog is skipped, the
					// photo screen opens directly and this activity finishes without saving.
					if (StringUtil.userIsWhere()) {
						Intent intent = new Intent();
						intent.putExtra("PID", id);
						intent.putExtra("VISITID", visitid);
						intent.putExtra("imageViewId", 1);
						intent.putExtra("nameItem", currentBundle.getString("nameItem"));
						intent.putExtra("strContent", strContent);
						intent.putExtra("intentType", "3");
						intent.setClass(CameraIssueZoneDetailActivity.this,CameraStoreZonePhotoActivity.class);
						startActivity(intent);
						finish();
					}else{
						// The dialog is shown first, then its window is stretched to full width,
						// pinned to the bottom and given the change_dialog layout.
						final AlertDialog builder = new AlertDialog.Builder(CameraIssueZoneDetailActivity.this).create();
						builder.show();
						builder.setCanceledOnTouchOutside(true);
						builder.setCancelable(true);
						Window window = builder.getWindow();
						WindowManager.LayoutParams lp = window.getAttributes();
						lp.width = WindowManager.LayoutParams.FILL_PARENT;
						lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
						window.setGravity(Gravity.BOTTOM);
						window.setWindowAnimations(R.style.mystyle);
						window.setAttributes(lp);
						window.setContentView(R.layout.change_dialog);
						
						TextView tv_cancel = (TextView)window.findViewById(R.id.camera_cancel);
						tv_cancel.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	builder.cancel();
			            }
			        	});
						
						TextView tv_phone = (TextView)window.findViewById(R.id.camera_phone);
						tv_phone.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	// Gallery pick: the result returns to onActivityResult under
			            	// SYS_INTENT_REQUEST with flagPic still set by this tap.
			            	Intent intent = new Intent();  
			                /* 开启Pictures画面Type设定为image */  
			                intent.setType("image/*");  
			                /* 使用Intent.ACTION_GET_CONTENT这个Action */  
			                intent.setAction(Intent.ACTION_GET_CONTENT);   
			                /* 取得相片后返回本画面 */  
			                startActivityForResult(intent, SYS_INTENT_REQUEST);
			            	builder.cancel();
			            }
			        	});
						
						TextView tv_camera = (TextView)window.findViewById(R.id.camera_camera);
						tv_camera.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	// Camera option: onSave writes the current state and finishes this
			            	// activity, then the photo screen is started with the comment captured
			            	// at tap time.
			            	onSave();
			            	Intent intent = new Intent();
			            	intent.putExtra("PID", id);
			            	intent.putExtra("VISITID", visitid);
			            	intent.putExtra("imageViewId", 1);
			            	intent.putExtra("nameItem",currentBundle.getString("nameItem"));
			            	intent.putExtra("strContent",strContent);
			            	intent.putExtra("intentType", "3");
			            	intent.setClass(CameraIssueZoneDetailActivity.this,CameraStoreZonePhotoActivity.class);
			            	startActivity(intent);
			    			finish();
			            }
			        	});
					}
				}else{
					PageUtil.DisplayToast(CameraIssueZoneDetailActivity.this, R.string.isRemark);
				}
			}
		});
		
		imageView_after.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same flow as the before slot, targeting the after slot with imageViewId 2.
				flagPic  = "after";
				String strContent = etContent.getText().toString();
				if (StringUtil.isRemark(strContent)) {
					if (StringUtil.userIsWhere()) {
						Intent intent = new Intent();
						intent.putExtra("PID", id);
						intent.putExtra("VISITID", visitid);
						intent.putExtra("imageViewId", 2);
						intent.putExtra("nameItem", currentBundle.getString("nameItem"));
						intent.putExtra("strContent", strContent);
						intent.putExtra("intentType", "3");
						intent.setClass(CameraIssueZoneDetailActivity.this,CameraStoreZonePhotoActivity.class);
						startActivity(intent);
						finish();
					}else{
						final AlertDialog builder = new AlertDialog.Builder(CameraIssueZoneDetailActivity.this).create();
						builder.show();
						builder.setCanceledOnTouchOutside(true);
						builder.setCancelable(true);
						Window window = builder.getWindow();
						WindowManager.LayoutParams lp = window.getAttributes();
						lp.width = WindowManager.LayoutParams.FILL_PARENT;
						lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
						window.setGravity(Gravity.BOTTOM);
						window.setWindowAnimations(R.style.mystyle);
						window.setAttributes(lp);
						window.setContentView(R.layout.change_dialog);
						
						TextView tv_cancel = (TextView)window.findViewById(R.id.camera_cancel);
						tv_cancel.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	builder.cancel();
			            }
			        	});
						TextView tv_phone = (TextView)window.findViewById(R.id.camera_phone);
						tv_phone.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	Intent intent = new Intent();
			            	
			            	/* 开启Pictures画面Type设定为image */
			                intent.setType("image/*");
			                
			                /* 使用Intent.ACTION_GET_CONTENT这个Action */
			                intent.setAction(Intent.ACTION_GET_CONTENT);
			                 
			                /* 取得相片后返回本画面 */
			                startActivityForResult(intent, SYS_INTENT_REQUEST);
			            	builder.cancel();
			            }
			        	});
						TextView tv_camera = (TextView)window.findViewById(R.id.camera_camera);
						tv_camera.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	onSave();
			            	Intent intent = new Intent();
			            	intent.putExtra("PID", id);
			            	intent.putExtra("VISITID", visitid);
			            	intent.putExtra("imageViewId", 2);
			            	intent.putExtra("nameItem",currentBundle.getString("nameItem"));
			            	intent.putExtra("strContent", strContent);
			            	intent.putExtra("intentType", "3");
			            	intent.setClass(CameraIssueZoneDetailActivity.this,CameraStoreZonePhotoActivity.class);
			            	startActivity(intent);
			    			finish();
			            }
			        	});
					}
				}else{
					PageUtil.DisplayToast(CameraIssueZoneDetailActivity.this, R.string.isRemark);
				}
			}
		});
		
		// Delete icons pass slot index 1 or 2 to creatDialog, the same indexes the DAO save calls
		// use.
		before_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				creatDialog(1);
			}
		});
		after_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				creatDialog(2);
			}
		});
		// getNeedTracking runs last, after currentTitleName and the spinner are set, since its
		// callback reads both.
		setPreviewListener();
		
		getNeedTracking();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Step one of a gallery pick: the returned content URI is resolved to a file path through
		// the media data column, then handed to EditImageActivity as "picpath".
		if (requestCode == SYS_INTENT_REQUEST && resultCode == Activity.RESULT_OK) {// 判断是选择图片
			if (data != null) {
				try {
					Uri selectedImage = data.getData();
					ContentResolver cr = this.getContentResolver();
					Cursor cursor = cr.query(selectedImage, null, null, null, null);
					cursor.moveToFirst();
					// The file path is read from the data column of the first row the content
					// resolver returns.
					imageFilePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)); // 图片文件路径
					
					Intent intent = new Intent(CameraIssueZoneDetailActivity.this,EditImageActivity.class);
					Bundle bundle = new Bundle();
					intent.putExtra("picpath", imageFilePath);
					intent.putExtras(bundle);
					startActivityForResult(intent, REQUEST_CODE);
					cursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}else if (requestCode == REQUEST_CODE	&& resultCode == 100) {// 判断是编辑图片返回
			// Step two: the edit screen returns the edited file path under "imagepath"; the file
			// is decoded and showImgs places it and its path in the active slot.
			try {
				Bundle bundle = data.getExtras();
				imageFilePath = bundle.getString("imagepath");
				
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(imageFilePath);
				} catch (Exception e) {
					e.printStackTrace();
				} // 根据图片的文件路径创建图片文件输入流
				
				bitmap = BitmapFactory.decodeStream(fis);
				showImgs(bitmap, false);
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * For either slot, the original path and the compressed path both point at the edited
	 * file. The flag argument is not read.
	 */
	private void showImgs(Bitmap bitmap, boolean flag) {
		// flagPic holds the slot chosen by the last image tap, so the edited picture and its path
		// go to that slot only.
		if (flagPic.equals("before")) {// 如果标记是before
			imageBeforeUrl = imageFilePath;
			imageBeforeUrlPass = imageFilePath;
			before_delete.setVisibility(View.VISIBLE);
			iv_preview1.setVisibility(View.VISIBLE);
			imageView_before.setImageBitmap(bitmap);
		} else if (flagPic.equals("after")) {// 如果标记是after
			imageAfterUrl = imageFilePath;
			imageAfterUrlPass = imageFilePath;
			after_delete.setVisibility(View.VISIBLE);
			iv_preview2.setVisibility(View.VISIBLE);
			imageView_after.setImageBitmap(bitmap);
		}
	}

	/**
	 * Confirms deletion of one slot, 1 for before and 2 for after.
	 */
	private void creatDialog(final int picIndex) {
		new AlertDialog.Builder(ctx)
		.setTitle(getString(R.string.InformTitle))
		.setMessage(getString(R.string.to_delete))
		.setPositiveButton(getString(R.string.OK),new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// The DAO receives empty paths for the slot together with the current trimmed
				// comment, and the fields are cleared so later saves see the slot as empty.
				IssueZoneCameraDao day = new IssueZoneCameraDao(ctx);
				day.deleteIssueFullPhotoPath(id, visitid, "", "", picIndex, imageBefore, imageAfter, etContent.getText().toString().trim());
				if (picIndex == 1) {
					imageBeforeUrl = "";
					imageBeforeUrlPass = "";
					before_delete.setVisibility(View.GONE);
					setImgePic(imageView_before,iv_preview1);
				} else if (picIndex == 2) {
					imageAfterUrl = "";
					imageAfterUrlPass = "";
					after_delete.setVisibility(View.GONE);
					setImgePic(imageView_after,iv_preview2);
				}
			}
		})
		.setNegativeButton(getString(R.string.CANCAL),new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		})
		.create()
		.show();
	}

	/**
	 * Placeholder follows the app language: only a locale equal to Locale.ENGLISH, which has no
	 * country, gets click_photo; en_US or a null locale gets the other drawable.
	 */
	private void setImgePic(ImageView imgView, ImageView preview) {
		preview.setVisibility(View.GONE);
		Configuration config=new Configuration();
		config.locale= AdidasApp.getInstance().getLanguage();
		
		if (config.locale != null) {
			if (config.locale.equals(Locale.ENGLISH)) {
				imgView.setImageResource(R.drawable.click_photo);
			}else{
				imgView.setImageResource(R.drawable.click_photo_big_cn_old);
			}
		}else{
			imgView.setImageResource(R.drawable.click_photo_big_cn_old);
		}
	}
    
	@Override
	protected void onPause() {
		super.onPause();
		// Reports pause and resume of this screen to the analytics agent.
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	/**
	 * The title back control saves through onSave, which also finishes; the title shows the
	 * nameItem extra and the right button is hidden but keeps its space.
	 */
	public void titleBar(){
		TextView bt_left_btn =	(TextView) findViewById(R.id.top_title_back);
		bt_left_btn.setVisibility(View.VISIBLE);
		bt_left_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onSave();
			}
		});
		TextView tv_mid_title = (TextView)findViewById(R.id.top_title_info);
		tv_mid_title.setText(currentBundle.getString("nameItem"));
		
		
		TextView bt_right_btn = (TextView)findViewById(R.id.top_title_right_btn);
		bt_right_btn.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back runs the same save-or-delete decision as onSave and finishes; the method returns
		// true for every key, so no key event reaches default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			IssueZoneCameraDao day = new IssueZoneCameraDao(ctx);
			// Deletion happens only when the trimmed comment is empty and both original paths are
			// exactly empty; a null path counts as present and leads to saving.
			if ("".equals(etContent.getText().toString().trim()) && "".equals(imageBeforeUrl) && "".equals(imageAfterUrl)) {
				System.out.println("是否删除");
				day.deleteIssueFullPhotoPath(id, visitid, imageBeforeUrl, imageBeforeUrlPass, 1, imageBefore, imageAfter, etContent.getText().toString().trim());
				day.deleteIssueFullPhotoPath(id, visitid, imageAfterUrl, imageAfterUrlPass, 2, imageBefore, imageAfter, etContent.getText().toString().trim());
				this.finish();
			}else{
				System.out.println("是否保存");
				day.saveIssueFullPhotoPath(id, visitid, imageBeforeUrl, imageBeforeUrlPass, 1, imageBefore, imageAfter, etContent.getText().toString().trim(), userType, needTracking);
				day.saveIssueFullPhotoPath(id, visitid, imageAfterUrl, imageAfterUrlPass, 2, imageBefore, imageAfter, etContent.getText().toString().trim(), userType, needTracking);
				this.finish();
			}
		}
		return true;
	}
	
	public void setPreviewListener(){
		iv_preview1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Preview opens ImageDetailActivity with the slot's original path, the item name
				// and the store name; an empty slot shows a toast instead.
				if (!"".equals(imageBeforeUrl) && imageBeforeUrl != null) {
					Intent intent = new Intent(CameraIssueZoneDetailActivity.this,ImageDetailActivity.class);
					intent.putExtra("imagepath", imageBeforeUrl);
					intent.putExtra("title", nameItem);
					intent.putExtra("describe", currStore.getStoreName());
					CameraIssueZoneDetailActivity.this.startActivity(intent);
				}else{
					PageUtil.DisplayToast(CameraIssueZoneDetailActivity.this, "请先拍照！");
				}
			}
		});
		
		iv_preview2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!"".equals(imageAfterUrl) && imageAfterUrl != null) {
					Intent intent = new Intent(CameraIssueZoneDetailActivity.this,ImageDetailActivity.class);
					intent.putExtra("imagepath", imageAfterUrl);
					intent.putExtra("title", nameItem);
					intent.putExtra("describe", currStore.getStoreName());
					CameraIssueZoneDetailActivity.this.startActivity(intent);
				}else{
					PageUtil.DisplayToast(CameraIssueZoneDetailActivity.this, "请先拍照！");
				}
			}
		});
	}
	
	/**
	 * Saves both slots in index order 1 then 2 with the same comment, user type and tracking flag;
	 * with a blank comment and no paths both slots go to the DAO delete instead, and either way
	 * the activity finishes.
	 */
	public void onSave(){//保存
		IssueZoneCameraDao day = new IssueZoneCameraDao(ctx);

		if ("".equals(etContent.getText().toString().trim()) && "".equals(imageBeforeUrl) && "".equals(imageAfterUrl)) {
			day.deleteIssueFullPhotoPath(id, visitid, imageBeforeUrl, imageBeforeUrlPass, 1, imageBefore, imageAfter, etContent.getText().toString().trim());
			day.deleteIssueFullPhotoPath(id, visitid, imageAfterUrl, imageAfterUrlPass, 2, imageBefore, imageAfter, etContent.getText().toString().trim());
			this.finish();
		}else{
			day.saveIssueFullPhotoPath(id, visitid, imageBeforeUrl, imageBeforeUrlPass, 1, imageBefore, imageAfter, etContent.getText().toString().trim(), userType, needTracking);
			day.saveIssueFullPhotoPath(id, visitid, imageAfterUrl, imageAfterUrlPass, 2, imageBefore, imageAfter, etContent.getText().toString().trim(), userType, needTracking);
			this.finish();
		}
	}
	
	/**
	 * 查询当前门店是否需要追踪人
	 */
	private void getNeedTracking() {
		// Check-in time is formatted as yyyy-MM-dd for the checkdate parameter; the query also
		// carries the store code and account.
		SimpleDateFormat savesdf = new SimpleDateFormat("yyyy-MM-dd");
		String requestUrl = HttpUtil.host("https://visit-api.example/")+HttpUtil.StoreTracking
		+"&storecode="+ AdidasApp.getInstance().getCurrStorePO().getStoreCode()
		+"&account="+AdidasApp.getInstance().getAccount()
		+"&checkdate="+savesdf.format(AdidasApp.getInstance().getWorkMainEntity().getCheckInTime());
		Request request = new Request.Builder()
		.url(requestUrl)
		.get()
		.addHeader("Accept", "application/x-www-form-urlencoded")
		.build();
		
		// enqueue runs the request off the main thread and callbacks arrive on a background
		// thread, so field and view updates are posted with runOnUiThread.
		OkHttpClient mOkHttpClient = new OkHttpClient.Builder().build();
		mOkHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				byte[] receiveByte = response.body().bytes();
				
				String result = new String(receiveByte);
				// A body that parses as a JSON object is used as is; anything else is decrypted
				// with an AES128Utils instance keyed by the account, e.g. a bare true body fails
				// the object parse and goes through decryption.
				try {
					new JSONObject(result);
				} catch (Exception e) {
					// 解密
					AES128Utils aes128 = new AES128Utils(AdidasApp.getInstance().getAccount());
					result = aes128.decrypt(result);
				}
				// Only a successful response whose final text is exactly "true" sets needTracking
				// to Y; any other text leaves the value loaded from the database.
				if(response.isSuccessful()){
					final String returnString = result;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if(returnString != null && !returnString.equals("")){
								if(returnString.equals("true")) {
									needTracking = "Y";
									// The spinner is shown only for zones whose name contains
									// "其他"; other zones keep their default user type with no
									// visible choice.
									if (sp_tracking_user != null && currentTitleName != null && currentTitleName.contains("其他")) {
										sp_tracking_user.setVisibility(View.VISIBLE);
									}
								}
							}
						}
					});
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
	}
}
