/*
 * Shows the before and after photos for one store zone in a visit, and lets the user add, replace,
 * preview or clear each photo and keep a remark. onCreate reads PID and VISITID from the launching
 * intent and loads the visit's photo records through StoreZoneCameraDao to fill both slots and the
 * remark. When StringUtil.userIsWhere() is true, tapping a slot hands off to
 * CameraStoreZonePhotoActivity and finishes this screen. Otherwise the tap opens a bottom sheet
 * offering the gallery or the camera. A gallery pick passes through EditImageActivity and returns
 * in onActivityResult, which calls showImgs. The flagPic field, set on each slot tap, tells
 * showImgs which slot the returned image belongs to, and slot numbers 1 and 2 stand for the before
 * and after photo types in every save call.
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
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.NvmIstStorePhotoListEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.StoreZoneCameraDao;
import com.lorvidex.proj.tools.PageUtil;
import com.lorvidex.defective.ImageDetailActivity;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.ImageUtil;
import com.lorvidex.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.FileInputStream;
import java.util.List;
import java.util.Locale;

public class CameraStoreZoneDetailActivity extends Activity {
	ImageView imageView_before, imageView_after,before_delete,after_delete,iv_preview1,iv_preview2;
	EditText remrakEditText;
	/**
	 * The two request codes let onActivityResult tell a raw gallery pick apart from an image
	 * coming back from the editor.
	 */
	private final int SYS_INTENT_REQUEST = 0XFF01;// 系统相册
	private final int REQUEST_CODE = 0XFF001;
	/**
	 * Holds the imageBefore or imageAfter value of the last tapped slot. It stays null until a
	 * tap, and showImgs calls equals on it.
	 */
	private String flagPic = null;
	private Bitmap bitmap;
	Bitmap bitmap1=null,bitmap2 = null;
	/**
	 * Paths of the current photos. An empty string means the slot has no photo, and the load and
	 * preview code tests for both null and empty.
	 */
	String imageBeforeUrl="",imageAfterUrl="";
	protected Bundle currentBundle = null;
	private Context ctx = null;// 上下文引用
	private String imageFilePath;
	private StoreZoneCameraDao storeZoneCameraDao = null;
	private String id;
	private String visitid;
	/**
	 * These photo-type strings are matched against each record's getPhotoType() and passed to
	 * every InsertStorePhoto call.
	 */
	private String imageBefore = "before";
	private String imageAfter = "after";
	private String nameItem = "";
	private String remark = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置语言
		Configuration config=new Configuration();
		// The application's language is applied to the base context before setContentView, so the
		// layout's strings resolve in that locale.
		config.locale = AdidasApp.getInstance().getLanguage();
		this.getBaseContext().getResources().updateConfiguration(config,this.getBaseContext().getResources().getDisplayMetrics());
		ctx = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.camera_store_zone_detail);
		imageView_before = (ImageView) findViewById(R.id.imageView_before);
		imageView_after = (ImageView) findViewById(R.id.imageView_after);
		iv_preview1 = (ImageView) findViewById(R.id.iv_preview1);
		iv_preview2 = (ImageView) findViewById(R.id.iv_preview2);
		before_delete = (ImageView) findViewById(R.id.before_delete);
		after_delete = (ImageView) findViewById(R.id.after_delete);
		remrakEditText = (EditText) findViewById(R.id.content);
		// The remark field is hidden when userIsWhere() is true and shown otherwise. The "rbk"
		// block below may override this choice.
		if(StringUtil.userIsWhere()){
			remrakEditText.setVisibility(View.GONE);
		}else{
			remrakEditText.setVisibility(View.VISIBLE);
		}
		// PID is the store zone id that is compared against each record's getStoreZone(). VISITID
		// selects which visit's records are loaded.
		Bundle bundle = this.getIntent().getExtras();
		id = bundle.getString("PID");
		visitid = bundle.getString("VISITID");
		if(bundle.containsKey("nameItem"))
			nameItem = bundle.getString("nameItem");
		// When the database name contains "rbk" or "RBK", the remark field is shown only if a
		// non-empty REMARK extra was passed, replacing the earlier visibility choice.
		if (AdidasApp.getInstance().getDataBase().contains("rbk")
				|| AdidasApp.getInstance().getDataBase().contains("RBK")) {
			remark =  bundle.getString("REMARK");
			if(remark !=null && !remark.equals("")){
				remrakEditText.setVisibility(View.VISIBLE);
			}else{
				remrakEditText.setVisibility(View.GONE);
			}
		}
		
		storeZoneCameraDao = new StoreZoneCameraDao(ctx);
		// Only records whose store zone equals id are used. If several matching records share a
		// type, the last one sets the path, and the last non-empty comment fills the remark field.
		List<NvmIstStorePhotoListEntity> nvmList = storeZoneCameraDao.getIstFrStoreVisitPhoto(visitid);
		for(NvmIstStorePhotoListEntity entity:nvmList){
			String photoId = entity.getStoreZone();
			if(id.equals(photoId)){
				if(entity.getPhotoType().equals(this.imageBefore))
					imageBeforeUrl = entity.getInitialPhotoPath();
				if(entity.getPhotoType().equals(this.imageAfter))
					imageAfterUrl = entity.getInitialPhotoPath();
				if (AdidasApp.getInstance().getDataBase().contains("rbk")
						|| AdidasApp.getInstance().getDataBase().contains("RBK")) {
					if(entity.getComment() != null && !entity.getComment().equals("")){
						remrakEditText.setText(entity.getComment());
					}
				}
			}
		}
		System.out.println("CameraStoreZoneDetailActivity imageBeforeUrl="+imageBeforeUrl);
		System.out.println("CameraStoreZoneDetailActivity imageAfterUrl="+imageAfterUrl);
		// A slot is filled only when a path exists and the file decodes to a bitmap. Otherwise its
		// delete icon is hidden and setImgePic shows the placeholder and hides the preview icon.
		if(imageBeforeUrl!=null && !"".equals(imageBeforeUrl)){
			bitmap1 = FileUtil.getLoacalBitmap(imageBeforeUrl);
			if(bitmap1 != null){
				imageView_before.setImageBitmap(bitmap1);
				before_delete.setVisibility(View.VISIBLE);
				iv_preview1.setVisibility(View.VISIBLE);
			}else{
				before_delete.setVisibility(View.GONE);
				setImgePic(imageView_before,iv_preview1);
			}
		}else{
			before_delete.setVisibility(View.GONE);
			setImgePic(imageView_before,iv_preview1);
		}
		if(imageAfterUrl!=null && !"".equals(imageAfterUrl)){
			bitmap2 = FileUtil.getLoacalBitmap(imageAfterUrl);
			if(bitmap2 != null){
				imageView_after.setImageBitmap(bitmap2);
				after_delete.setVisibility(View.VISIBLE);
				iv_preview2.setVisibility(View.VISIBLE);
			}else{
				after_delete.setVisibility(View.GONE);
				setImgePic(imageView_after,iv_preview2);
			}
		}else{
			after_delete.setVisibility(View.GONE);
			setImgePic(imageView_after,iv_preview2);
		}
		
		titleBar();
		//显示门店名称
		TextView tv_menuStoreName = (TextView) findViewById(R.id.menu_tv_name);
		// The current store's name is shown in the header and is also passed as the describe extra
		// when a photo is previewed.
		final CurrStorePO currStore = ((AdidasApp) getApplicationContext()).getCurrStorePO();
		tv_menuStoreName.setText(currStore.getStoreName());
		
		// flagPic is set first so that a later gallery result lands in the before slot.
		imageView_before.setOnClickListener(new OnClickListener() {
			public void onClick(View source) {
				flagPic = imageBefore;
				if(StringUtil.userIsWhere()){
					// Goes straight to the photo activity with imageViewId 1 and closes this
					// screen.
					Intent intent = new Intent();
					intent.putExtra("PID", id);
					intent.putExtra("VISITID", visitid);
					intent.putExtra("imageViewId", 1);
					intent.putExtra("nameItem", nameItem);
					// The remark, and any non-empty typed comment, are forwarded only for an "rbk"
					// database, so the text entered here travels with the hand-off.
					if (AdidasApp.getInstance().getDataBase().contains("rbk")
							|| AdidasApp.getInstance().getDataBase().contains("RBK")) {
						intent.putExtra("remark", remark);
						if(remrakEditText.getText().toString() != null && !remrakEditText.getText().toString().equals(""))
							intent.putExtra("comment", remrakEditText.getText().toString());
					}
					intent.setClass(CameraStoreZoneDetailActivity.this, CameraStoreZonePhotoActivity.class);
					startActivity(intent);
		        	CameraStoreZoneDetailActivity.this.finish();
				}else{
					// The dialog is shown first. Its window is then given the change_dialog layout
					// and anchored at the bottom at full width.
					final AlertDialog dlg = new AlertDialog.Builder(CameraStoreZoneDetailActivity.this).create();
					dlg.show();
					new StoreZoneCameraDao(ctx).InsertStorePhoto(id, visitid, imageBeforeUrl, ImageUtil.compressImage(imageBeforeUrl), 1, imageBefore, imageAfter);
					Window window2 = dlg.getWindow();
					dlg.setCanceledOnTouchOutside(true);
					dlg.setCancelable(true);
					LayoutParams lp = window2.getAttributes();
					lp.width = LayoutParams.FILL_PARENT;
					lp.height = LayoutParams.WRAP_CONTENT;
					window2.setGravity(Gravity.BOTTOM);
					window2.setWindowAnimations(R.style.mystyle);
					window2.setAttributes(lp);
					window2.setContentView(R.layout.change_dialog);
					window2.findViewById(R.id.camera_cancel).setOnClickListener(
							new OnClickListener() {
								@Override
								public void onClick(View v) {
									dlg.cancel();
								}
							});
					// The gallery option asks for any image type through ACTION_GET_CONTENT. The
					// result arrives in onActivityResult under SYS_INTENT_REQUEST.
					window2.findViewById(R.id.camera_phone).setOnClickListener(
							new OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent();
									intent.setType("image/*");
							        intent.setAction(Intent.ACTION_GET_CONTENT);
									startActivityForResult(intent, SYS_INTENT_REQUEST);
									dlg.cancel();
								}
							});
					// The camera option builds the same intent as the direct path and also
					// finishes this screen.
					window2.findViewById(R.id.camera_camera).setOnClickListener(
							new OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent();
									intent.putExtra("PID", id);
									intent.putExtra("VISITID", visitid);
									intent.putExtra("imageViewId", 1);
									intent.putExtra("nameItem", nameItem);
									if (AdidasApp.getInstance().getDataBase().contains("rbk")
											|| AdidasApp.getInstance().getDataBase().contains("RBK")) {
										intent.putExtra("remark", remark);
										if(remrakEditText.getText().toString() != null && !remrakEditText.getText().toString().equals(""))
											intent.putExtra("comment", remrakEditText.getText().toString());
									}
									intent.setClass(CameraStoreZoneDetailActivity.this, CameraStoreZonePhotoActivity.class);
									startActivity(intent);
						        	CameraStoreZoneDetailActivity.this.finish();
								}
							});
				}
			}
		});
		
		// Mirrors the before-slot handler, using imageViewId 2 and setting flagPic to imageAfter.
		imageView_after.setOnClickListener(new OnClickListener() {
			public void onClick(View source) {
				flagPic = imageAfter;
				if(StringUtil.userIsWhere()){
					Intent intent = new Intent();
					intent.putExtra("PID", id);
					intent.putExtra("VISITID", visitid);
					intent.putExtra("imageViewId", 2);
					intent.putExtra("nameItem", nameItem);
					if (AdidasApp.getInstance().getDataBase().contains("rbk")
							|| AdidasApp.getInstance().getDataBase().contains("RBK")) {
						intent.putExtra("remark", remark);
						if(remrakEditText.getText().toString() != null && !remrakEditText.getText().toString().equals(""))
							intent.putExtra("comment", remrakEditText.getText().toString());
					}
					intent.setClass(CameraStoreZoneDetailActivity.this, CameraStoreZonePhotoActivity.class);
					startActivity(intent);
		        	CameraStoreZoneDetailActivity.this.finish();
				}else{
					final AlertDialog dlg = new AlertDialog.Builder(CameraStoreZoneDetailActivity.this).create();
					dlg.show();
					dlg.setCanceledOnTouchOutside(true);
					dlg.setCancelable(true);
					new StoreZoneCameraDao(ctx).InsertStorePhoto(id, visitid, imageAfterUrl, ImageUtil.compressImage(imageAfterUrl), 2, imageBefore, imageAfter);
					Window window2 = dlg.getWindow();
					LayoutParams lp = window2.getAttributes();
					lp.width = LayoutParams.FILL_PARENT;
					lp.height = LayoutParams.WRAP_CONTENT;
					window2.setGravity(Gravity.BOTTOM);
					window2.setWindowAnimations(R.style.mystyle);
					window2.setAttributes(lp);
					window2.setContentView(R.layout.change_dialog);
					window2.findViewById(R.id.camera_cancel).setOnClickListener(
							new OnClickListener() {
								@Override
								public void onClick(View v) {
									dlg.cancel();
								}
							});
					window2.findViewById(R.id.camera_phone).setOnClickListener(
							new OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent();
									intent.setType("image/*");
							        intent.setAction(Intent.ACTION_GET_CONTENT);
									startActivityForResult(intent, SYS_INTENT_REQUEST);
									dlg.cancel();
								}
							});
					window2.findViewById(R.id.camera_camera).setOnClickListener(
							new OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent();
									intent.putExtra("PID", id);
									intent.putExtra("VISITID", visitid);
									intent.putExtra("imageViewId", 2);
									intent.putExtra("nameItem", nameItem);
									if (AdidasApp.getInstance().getDataBase().contains("rbk")
											|| AdidasApp.getInstance().getDataBase().contains("RBK")) {
										intent.putExtra("remark", remark);
										if(remrakEditText.getText().toString() != null && !remrakEditText.getText().toString().equals(""))
											intent.putExtra("comment", remrakEditText.getText().toString());
									}
									intent.setClass(CameraStoreZoneDetailActivity.this, CameraStoreZonePhotoActivity.class);
									startActivity(intent);
						        	CameraStoreZoneDetailActivity.this.finish();
								}
							});
				}
			}
		});
		
		// A non-empty remark is saved through the eight-argument InsertStorePhoto overload, then
		// creatDialog(1) asks for confirmation before the before photo is cleared.
		before_delete.setOnClickListener(new OnClickListener() {
			public void onClick(View source) {
				String str = remrakEditText.getText().toString();
				if(str!=null && !str.equals(""))
					storeZoneCameraDao.InsertStorePhoto(id, visitid, imageBeforeUrl, ImageUtil.compressImage(imageBeforeUrl), 1, imageBefore, imageAfter,str);
				creatDialog(1);
			}
		});
		
		after_delete.setOnClickListener(new OnClickListener() {
			public void onClick(View source) {
				String str = remrakEditText.getText().toString();
				if(str!=null && !str.equals(""))
					storeZoneCameraDao.InsertStorePhoto(id, visitid, imageBeforeUrl, ImageUtil.compressImage(imageBeforeUrl), 1, imageBefore, imageAfter,str);
				// Asks for confirmation before the after photo is cleared.
				creatDialog(2);
			}
		});
		// Opens ImageDetailActivity with the photo path, the zone name as the title and the store
		// name as the description. With no photo it shows a toast instead.
		iv_preview1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!"".equals(imageBeforeUrl) && imageBeforeUrl !=null){
					Intent intent = new Intent(CameraStoreZoneDetailActivity.this, ImageDetailActivity.class);
					intent.putExtra("imagepath", imageBeforeUrl);
					intent.putExtra("title",nameItem);
					intent.putExtra("describe", currStore.getStoreName());
					startActivity(intent);
				}else{
					PageUtil.DisplayToast("请先拍照！");
				}
			}
		});
		iv_preview2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!"".equals(imageAfterUrl) && imageAfterUrl !=null){
					Intent intent = new Intent(CameraStoreZoneDetailActivity.this, ImageDetailActivity.class);
					intent.putExtra("imagepath", imageAfterUrl);
					intent.putExtra("title",nameItem);
					intent.putExtra("describe", currStore.getStoreName());
					startActivity(intent);
				}else{
					PageUtil.DisplayToast("请先拍照！");
				}
			}
		});
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The picked content URI is queried and the MediaStore DATA column gives the file path,
		// which is sent as picpath to EditImageActivity. Any exception, such as a missing column,
		// is printed and the pick is dropped.
		if (requestCode == SYS_INTENT_REQUEST && resultCode == Activity.RESULT_OK
				&& null != data) {
			try {
				Uri mImageCaptureUri = data.getData();
				ContentResolver resolver = getContentResolver();
				Cursor cursor = resolver.query(mImageCaptureUri, null,
						null, null, null);
				cursor.moveToFirst();
				// Takes the file path from the data column of the content query.
				imageFilePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				final Intent intent = new Intent(CameraStoreZoneDetailActivity.this,
						EditImageActivity.class);
				Bundle bundle = new Bundle();
				intent.putExtra("picpath", imageFilePath);
				intent.putExtras(bundle);
				startActivityForResult(intent, REQUEST_CODE);
				cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (requestCode == REQUEST_CODE && resultCode == 100) {
			try {
				Bundle b = data.getExtras();
				imageFilePath = b.getString("imagepath");
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(imageFilePath);
				} catch (Exception e) {
					e.printStackTrace();
				}
				bitmap = BitmapFactory.decodeStream(fis);
				showImgs(bitmap, false);
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// super receives every result, whether or not it was handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	/**
	 * Chooses the slot by flagPic, copies imageFilePath into that slot's path and saves it. For
	 * example, with flagPic "after", imageAfterUrl is set and the record is saved with slot number
	 * 2 before the bitmap is shown.
	 */
	private void showImgs(Bitmap bitmap0, boolean isUser) {
		if (flagPic.equals(imageBefore)){
			imageBeforeUrl = imageFilePath;
			new StoreZoneCameraDao(ctx).InsertStorePhoto(id, visitid, imageBeforeUrl, ImageUtil.compressImage(imageBeforeUrl), 1, imageBefore, imageAfter);
			before_delete.setVisibility(View.VISIBLE);
			iv_preview1.setVisibility(View.VISIBLE);
			imageView_before.setImageBitmap(bitmap0);
		}else if (flagPic.equals(imageAfter)){
			imageAfterUrl = imageFilePath;
			new StoreZoneCameraDao(ctx).InsertStorePhoto(id, visitid, imageAfterUrl, ImageUtil.compressImage(imageAfterUrl), 2, imageBefore, imageAfter);
			after_delete.setVisibility(View.VISIBLE);
			iv_preview2.setVisibility(View.VISIBLE);
			imageView_after.setImageBitmap(bitmap0);
		}
	}
	
	
	/**
	 * 
	 * 弹出确认信息框
	 */
	private void creatDialog(final int type) {
		// Asks the user to confirm clearing one photo slot.
		new AlertDialog.Builder(ctx)
				.setTitle(getString(R.string.InformTitle))
				.setMessage(getString(R.string.to_delete))
				.setPositiveButton(getString(R.string.OK),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Saving an empty path and an empty compressed path is how a photo
								// is cleared in storage. A type other than 1 or 2 is still saved
								// but changes no view.
								new StoreZoneCameraDao(ctx).InsertStorePhoto(id, visitid, "", "", type, imageBefore, imageAfter);
								if(type==1){
									imageBeforeUrl = "";
									before_delete.setVisibility(View.GONE);
									setImgePic(imageView_before,iv_preview1);
								}else if(type==2){
									imageAfterUrl = "";
									after_delete.setVisibility(View.GONE);
									setImgePic(imageView_after,iv_preview2);
								}
							}
						})
				.setNegativeButton(getString(R.string.CANCAL),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.dismiss();
							}
						}).create().show();
	}
	
	// 分析页面
	protected void onPause() {
		super.onPause();
		// MobclickAgent page tracking needs onPause and onResume to be paired for each visit to
		// this screen.
		MobclickAgent.onPause(this);
	}

	// 分析页面
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	/**
	 * Hides the preview icon and shows the placeholder image. Locale.equals compares every field,
	 * so only a bare "en" locale gets click_photo. "en_US", any other locale, or null gets
	 * click_photo_big_cn_old.
	 */
	private void setImgePic(ImageView iv,ImageView ivp){
		ivp.setVisibility(View.GONE);
		Configuration config=new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		if(config.locale !=null){
			if(config.locale.equals(Locale.ENGLISH)){
				iv.setImageResource(R.drawable.click_photo);
			}else{
				iv.setImageResource(R.drawable.click_photo_big_cn_old);
			}
		}else{
			iv.setImageResource(R.drawable.click_photo_big_cn_old);
		}
	}
	
	/**
	 * Sets up the header. The back label saves a non-empty remark with the before record and then
	 * finishes, and the title shows nameItem.
	 */
	public void titleBar() {
		TextView leftbutton = (TextView) findViewById(R.id.top_title_back);
		leftbutton.setVisibility(View.VISIBLE);
		leftbutton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String str = remrakEditText.getText().toString();
				if(str!=null && !str.equals(""))
					storeZoneCameraDao.InsertStorePhoto(id, visitid, imageBeforeUrl, ImageUtil.compressImage(imageBeforeUrl), 1, imageBefore, imageAfter,str);
				finish();
			}
		});
		TextView cpTextView = (TextView) findViewById(R.id.top_title_info);
		cpTextView.setText(nameItem);
		TextView rightbutton = (TextView) findViewById(R.id.top_title_right_btn);
		// INVISIBLE keeps the right button's space in the layout while hiding it.
		rightbutton.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key does the same save-then-finish as the header back label and
		// consumes the event by returning true. All other keys get the default handling.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			String str = remrakEditText.getText().toString();
			if(str!=null && !str.equals(""))
				storeZoneCameraDao.InsertStorePhoto(id, visitid, imageBeforeUrl, ImageUtil.compressImage(imageBeforeUrl), 1, imageBefore, imageAfter,str);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
