/*
 * Runs a full-screen photo screen. The surface callbacks open the device camera, size and start
 * its preview, and release it again. Button handlers take a picture, after autofocus when the
 * camera offers it, and decode it into a bitmap. The user then either saves it as a JPEG and hands
 * it, with the incoming extras, to ImageShowActivity, or discards it and returns to preview. When
 * userIsWhere is false, the photo is shown in a DrawView for drawing, and the drawn bitmap is what
 * gets saved. mCamera, mPreviewRunning, isFocusing and bitmap are shared by the surface callbacks,
 * the picture callback and the click handlers, and Cancel or Back leaves for a screen chosen from
 * intentType.
 */
package com.lorvidex.proj.view.home;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.Size;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.MyJO;
import com.lorvidex.main.R;
import com.lorvidex.photo.DrawView;
import com.lorvidex.util.Constant;
import com.lorvidex.util.ShortUUID;
import com.lorvidex.util.SystemInfoUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * onCreate registers this activity as the holder callback, so surfaceCreated, surfaceChanged and
 * surfaceDestroyed frame the camera's life: open, configure and start preview, then stop and
 * release.
 */
public class CameraStoreZonePhotoActivity extends Activity implements
		SurfaceHolder.Callback {
	private static String TAG = CameraStoreZonePhotoActivity.class.getSimpleName();

	private Camera mCamera;
	/**
	 * The take-picture handler returns at once while this is false; surfaceChanged and the start
	 * menu item set it, and surfaceDestroyed and the drawing path of the picture callback clear
	 * it.
	 */
	private boolean mPreviewRunning;
	private static final int MENU_START = 1;
	private SurfaceView mSurfaceView;
	private SurfaceHolder mSurfaceHolder;
	/**
	 * Read from the extras and passed on unchanged to ImageShowActivity.
	 */
	private int imageViewId;
	private DrawView mImageView = null;

	private Button takePictureButton;
	private Button saveCameraButton;
	private Button unsavePictureButton;
	private Button cancelCameraButton;
	/**
	 * Decoded capture from the last onPictureTaken. The save handler does nothing while it is
	 * null, and on the drawing path it is replaced by the DrawView's bitmap before writing.
	 */
	private Bitmap bitmap;
	private TextView clean;
	private TextView undo;
	private TextView redo;
	private TextView penColor;

	/**
	 * Fallback directory: getFileName overwrites it with Constant.UPLOAD_FILE_PATH and sets it
	 * back to this value only if mkdirs throws.
	 */
	private String storeFilePath = "/sdcard/adidas/VM/";
	/**
	 * Fixed labels sent to ImageShowActivity with every saved photo.
	 */
	private String imageBefore = "before";
	private String imageAfter = "after";
	private String id;
	private String nameItem = "";
	private String visitid;
	private String remark;
	private String comment;
	private String intentType;

		private ToneGenerator tone;

	private Size mPreviewSize;
	private List<Size> mSupportedPreviewSizes;
	/**
	 * Besides the autofocus callback, surfaceDestroyed also clears this, so a torn-down surface
	 * cannot leave later taps blocked.
	 */
	private boolean isFocusing = false;

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);

		// Forces the resources to the app's chosen locale before setContentView, so the layout and
		// strings load in that language.
		Configuration  config  =   new  Configuration();
		config.locale  =   AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config , getBaseContext().getResources().getDisplayMetrics() );
		// getExtras is used without a null check, so extras must be present; a missing PID or
		// VISITID reads as null and a missing imageViewId as 0.
		Bundle extras = getIntent().getExtras();
		this.id = extras.getString("PID");
		this.visitid = extras.getString("VISITID");
		this.imageViewId = extras.getInt("imageViewId");
		// The ImageShowActivity type this photo goes on to: "2" (store zone) unless the caller
		// names another ("1" VM check, "3" issue zone, "4" FR arms, "5" score card, "6" RO issue,
		// "7" on-site, "8" store audit).
		this.intentType = extras.getString("intentType", "2");
		if (extras.containsKey("nameItem")) {
			this.nameItem = extras.getString("nameItem");
		}
		// remark and comment are read only when the database name contains rbk or RBK exactly;
		// mixed case does not match. The same test guards forwarding them on cancel, back and
		// save.
		if( AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK")){
			this.remark = extras.getString("remark");
			this.comment = extras.getString("comment");
		}

		// requestWindowFeature must come before setContentView or the platform throws. The
		// translucent format and fullscreen flag give the preview surface the whole screen.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mycamera_storevisitphoto);

		mSurfaceView = (SurfaceView) findViewById(R.id.camera);
		mImageView = (DrawView) findViewById(R.id.image);
		mImageView.setVisibility(View.GONE);

		mSurfaceHolder = mSurfaceView.getHolder();
		mSurfaceHolder.addCallback(this);
		// Older platform versions needed push buffers for a camera preview surface; newer ones set
		// this themselves and ignore the call.
		mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		takePictureButton = (Button) findViewById(R.id.takePictureButton);
		cancelCameraButton = (Button) findViewById(R.id.cancelCameraButton);
		saveCameraButton = (Button) findViewById(R.id.saveCameraButton);
		unsavePictureButton = (Button) findViewById(R.id.unsavePictureButton);

		takePictureButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A tap while no preview runs is dropped. Otherwise the storage state read here
				// decides below between taking a picture and showing the msgNoSDCard toast.
				boolean bool = CameraStoreZonePhotoActivity.this.checkSDCard();
				if (!mPreviewRunning)
					return;

				// Save and discard stay disabled until onPictureTaken enables them again, so
				// neither can act in the middle of a capture.
				saveCameraButton.setEnabled(false);
				unsavePictureButton.setEnabled(false);

				// Reattaches the surface and restarts preview, so a capture also works after an
				// earlier picture stopped it; any failure is only logged.
				if (mCamera != null) {
					try {
						mCamera.setPreviewDisplay(mSurfaceHolder);
						mCamera.startPreview();
					} catch (Exception e) {
						Log.d("Picture Exception", e.getMessage());
					}
				}
				if (bool) {
					// Autofocus is used only when the camera lists FOCUS_MODE_AUTO. Otherwise the
					// picture is taken at once, with the shutter callback and its beep.
					List<String> focusModeList = mCamera.getParameters()
							.getSupportedFocusModes();
					// 检查是否支持自动对焦功能。
					if (focusModeList.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
						Log.v(TAG, "硬件支持自动对焦功能 ");

						// This guard blocks a new autofocus while one is still pending.
						// isFocusing is set before autoFocus and cleared at the end of the
						// callback, so a second quick tap returns here.
						if (isFocusing) {
							return;
						}

						isFocusing = true;
						// On success the picture is taken with no shutter callback, so this path
						// plays no beep. The buttons switch to save and discard before the JPEG
						// arrives.
						mCamera.autoFocus(new AutoFocusCallback() {

							@Override
							public void onAutoFocus(boolean success, Camera arg1) {
								if (success) {
									isFocusing = true;
									mCamera.takePicture(null, null,
											mPictureCallback);
									takePictureButton.setVisibility(View.GONE);
									cancelCameraButton.setVisibility(View.GONE);
									saveCameraButton.setVisibility(View.VISIBLE);
									unsavePictureButton
											.setVisibility(View.VISIBLE);

								} else {
									// A failed focus captures nothing: preview restarts and the
									// screen goes back to take and cancel, so the user can try
									// again.
									try {
										mCamera.startPreview();
									} catch (Exception e) {
										e.printStackTrace();
									}
									mImageView.setVisibility(View.GONE);
									mSurfaceView.setVisibility(View.VISIBLE);
									takePictureButton
											.setVisibility(View.VISIBLE);
									cancelCameraButton
											.setVisibility(View.VISIBLE);
									saveCameraButton.setVisibility(View.GONE);
									unsavePictureButton
											.setVisibility(View.GONE);
								}
								isFocusing = false;
							}

						});

					}else{ 
						//否则的话说明不支持自动对焦功能。
						mCamera.takePicture(mShutterCallback, null,
								mPictureCallback);
						// The button swap happens as soon as takePicture returns, before the JPEG
						// callback, while save is still disabled.
						takePictureButton.setVisibility(View.GONE);
						cancelCameraButton.setVisibility(View.GONE);
						saveCameraButton.setVisibility(View.VISIBLE);
						unsavePictureButton.setVisibility(View.VISIBLE);
					}

				} else {
					Toast.makeText(CameraStoreZonePhotoActivity.this,
							R.string.msgNoSDCard, Toast.LENGTH_SHORT).show();
				}

			}
		});

		cancelCameraButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// backToCaller finishes for every intentType except 2. Only the store zone falls
				// through to reopen CameraStoreZoneDetailActivity.
				if (backToCaller()) {
					return;
				}
				// The detail screen gets the ids back under the same upper-case keys this activity
				// read, plus REMARK on the rbk databases.
				Intent intent = new Intent(
						CameraStoreZonePhotoActivity.this,
						CameraStoreZoneDetailActivity.class);
				intent.putExtra("PID", CameraStoreZonePhotoActivity.this.id);
				intent.putExtra("VISITID", CameraStoreZonePhotoActivity.this.visitid);
				intent.putExtra("nameItem", CameraStoreZonePhotoActivity.this.nameItem);
				if( AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK")){
					intent.putExtra("REMARK",remark);
				}
				CameraStoreZonePhotoActivity.this.startActivity(intent);
				CameraStoreZonePhotoActivity.this.finish();

			}
		});

		saveCameraButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (bitmap != null) {
					// Disabled at once, so a double tap cannot write the file twice or start
					// ImageShowActivity twice.
					saveCameraButton.setEnabled(false);
					String name = CameraStoreZonePhotoActivity.this
							.getFileName();
					File file = new File(name);
					BufferedOutputStream bos;
					try {
						// When userIsWhere is false the user may have drawn on the photo, so the
						// DrawView's bitmap is written, not the raw capture.
						if (!userIsWhere()) {
							bitmap = mImageView.getBitmap();
						}
						bos = new BufferedOutputStream(
								new FileOutputStream(file));
						// Writes a JPEG at quality 50. An exception anywhere in the try is only
						// printed, and the flow still goes on to ImageShowActivity with the file
						// name.
						bitmap.compress(CompressFormat.JPEG, 50, bos);
						bos.flush();
						bos.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					// The caller's extras (MyJO and lists, strContent, index and currItemNo) go on
					// to ImageShowActivity, which reads them for its type.
					Intent intent = new Intent().putExtras(getIntent());
					intent.setClass(CameraStoreZonePhotoActivity.this,
							ImageShowActivity.class);
					// pathfile carries the name from getFileName, which is the caller's imagePath
					// when one was given.
					intent.putExtra("pathfile", name);
					intent.putExtra("intentType", intentType);
					// The ids go in again under lower-case keys, next to the upper-case PID and
					// VISITID copied from the incoming intent.
					intent.putExtra("id", CameraStoreZonePhotoActivity.this.id);
					intent.putExtra("visitid", CameraStoreZonePhotoActivity.this.visitid);
					intent.putExtra("imageViewId",
							CameraStoreZonePhotoActivity.this.imageViewId);
					intent.putExtra("imageBefore",
							CameraStoreZonePhotoActivity.this.imageBefore);
					intent.putExtra("imageAfter",
							CameraStoreZonePhotoActivity.this.imageAfter);
					intent.putExtra("nameItem",
							CameraStoreZonePhotoActivity.this.nameItem);
					if( AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK")){
						intent.putExtra("remark",remark);
						intent.putExtra("comment",comment);
					}
					// The store audit started this camera for result: ImageShowActivity answers it.
					if ("8".equals(intentType)) {
						intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
					}
					// Finishing removes this camera from the back stack, so leaving
					// ImageShowActivity with Back does not return here.
					CameraStoreZonePhotoActivity.this.startActivity(intent);
					CameraStoreZonePhotoActivity.this.finish();
				}
			}

		});

		unsavePictureButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Discard clears any drawing, restarts preview and goes back to take and cancel.
				// The bitmap field is left as it is until the next capture overwrites it.
				mImageView.clear();
				try {
					if (mCamera != null) {
						mCamera.startPreview();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				mImageView.setVisibility(View.GONE);
				mSurfaceView.setVisibility(View.VISIBLE);

				takePictureButton.setVisibility(View.VISIBLE);
				cancelCameraButton.setVisibility(View.VISIBLE);
				saveCameraButton.setVisibility(View.GONE);
				unsavePictureButton.setVisibility(View.GONE);
			}
		});

		// Clean, undo and redo just forward to the DrawView's own stroke handling.
		clean = (TextView) findViewById(R.id.clean);
		clean.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mImageView.clear();
					}
		});

		undo = (TextView) findViewById(R.id.undo);
		undo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mImageView.undo();
					}
		});

		redo = (TextView) findViewById(R.id.redo);
		redo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mImageView.redo();
					}
		});

		penColor = (TextView) findViewById(R.id.pencolor);
		penColor.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// show() comes first so the dialog's window exists. setContentView afterwards
				// replaces its default layout with the pen color sheet, full width at the bottom
				// of the screen.
				final AlertDialog alertDialog = new AlertDialog.Builder(
						CameraStoreZonePhotoActivity.this).create();
				alertDialog.show();
				alertDialog.setCanceledOnTouchOutside(true);
				alertDialog.setCancelable(true);
				Window window = alertDialog.getWindow();
				WindowManager.LayoutParams lp = window.getAttributes();
				lp.width = WindowManager.LayoutParams.FILL_PARENT;
				lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
				window.setGravity(Gravity.BOTTOM);
				window.setAttributes(lp);
				window.setContentView(R.layout.pencolor);

				TextView camera_cancel = (TextView) window
						.findViewById(R.id.cancel);
				camera_cancel.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						alertDialog.dismiss();
					}
				});

				TextView camera_black = (TextView) window
						.findViewById(R.id.black_pic);
				camera_black.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						// changeColor takes an index: 0 here, and 1, 2 and 3 for the next three
						// choices. The pen button's label is set to match.
						mImageView.changeColor(0);
						penColor.setText("黑色");
						alertDialog.dismiss();
					}
				});

				TextView camera_red = (TextView) window
						.findViewById(R.id.red_pic);
				camera_red.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						mImageView.changeColor(1);
						penColor.setText("红色");
						alertDialog.dismiss();
					}
				});

				TextView camera_green = (TextView) window
						.findViewById(R.id.green_pic);
				camera_green.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						mImageView.changeColor(2);
						penColor.setText("绿色");
						alertDialog.dismiss();
					}
				});

				TextView camera_blue = (TextView) window
						.findViewById(R.id.blue_pic);
				camera_blue.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						mImageView.changeColor(3);
						penColor.setText("蓝色");
						alertDialog.dismiss();
					}
				});

			}
		});
	}


	
	/**
	 * Returns false only when the database name contains HK but not CN; any other name, including
	 * one with both, returns true. For example, a name with HK alone gives false, so the photo
	 * opens in the DrawView for drawing.
	 */
	public static boolean userIsWhere(){
		String db= AdidasApp.getInstance().getDataBase();
		if(db.contains("CN")){
			return true;
		}else {
			if(db.contains("HK")){
				return false;
			}else{
				return true;
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Adds a single start item that restarts preview by hand: it stops a running preview
		// first, then starts it and marks it running.
		menu.add(0, MENU_START, 0, "start");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == MENU_START) {
			mImageView.setVisibility(View.GONE);
			mSurfaceView.setVisibility(View.VISIBLE);
			if (mPreviewRunning) {
				mCamera.stopPreview();
			}
			mCamera.startPreview();
			mPreviewRunning = true;
			return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}

	/**
	 * The holder calls this at least once after surfaceCreated and again on every size change. It
	 * stops any running preview, fixes JPEG pictures at 640x480, picks a preview size near the
	 * getscreen target, applies the parameters and restarts preview.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		if (mPreviewRunning) {
			mCamera.stopPreview();
		}
		if (mCamera != null) {
			Log.v(TAG, "surfaceChanged is changing... mCamera=" + mCamera);

			Camera.Parameters params = mCamera.getParameters();
			params.setPictureFormat(PixelFormat.JPEG);
			params.setPictureSize(640,480);
			// getscreen never returns 0 for the width, so the size search runs whenever the camera
			// lists preview sizes.
			int screenX = getscreen()[0];
			int screenY = getscreen()[1];
			mSupportedPreviewSizes = mCamera.getParameters().getSupportedPreviewSizes();
			if(mSupportedPreviewSizes!=null &&screenX!=0){
				// Example: a screen at least 640 high gives a 640x480 target (ratio 1.33), so
				// among sizes within 0.1 of that ratio the one whose height is nearest 480 wins.
				mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes, screenX, screenY);
			}
			params.setPreviewSize(mPreviewSize.width, mPreviewSize.height);//设置预览大小  
			// A rejected parameter set or surface error is swallowed, and preview is started
			// anyway.
			try {
				mCamera.setParameters(params);
				mCamera.setPreviewDisplay(holder);
			} catch (IOException e) {
				e.printStackTrace();
			}catch(Exception e){
				
			}

			mCamera.startPreview();
			mPreviewRunning = true;
		}

	}
	int mNumberOfCameras ;
	/**
     * Returns the app's default camera, preferring the rear-facing camera.
     * @return The default (rear-facing) camera, camera 0 if there is no
     *         rear-facing one, or -1 if there is no camera at all.
     */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private int getDefaultCameraId() {
    	// Each back-facing match overwrites defaultId, so the highest-numbered one is returned:
    	// cameras 0 (back), 1 (front) and 2 (back) give 2. The count is also kept in
    	// mNumberOfCameras.
    	Log.d(TAG, "getDefaultCameraId");
    	int defaultId = -1;
    	mNumberOfCameras = Camera.getNumberOfCameras();
    	Camera.CameraInfo cameraInfo = new CameraInfo();
        for (int i = 0; i < mNumberOfCameras; i++) {
      	  Camera.getCameraInfo(i, cameraInfo);
      	  if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            defaultId = i;
      	  }
        }
        if (-1 == defaultId) {
      	  if (mNumberOfCameras > 0) {
      		  defaultId = 0;
      	  } else {
      		  // With no camera at all, a toast is shown and -1 is returned.
      		  Toast.makeText(getApplicationContext(), "没有摄像头", Toast.LENGTH_LONG).show();
      	  	}
        }
        return defaultId;
    }

    /**
     * A safe way to get an instance of the Camera object.
     * @param id The camera to get.
     * @return A Camera object, or null if the camera is not available.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static Camera getCameraInstance(int id) {
    	Log.d(TAG, "getCameraInstance");
		Camera camera = null;
		try {
			// Camera.open throws a RuntimeException when the camera cannot be opened, for example
			// while another client holds it; that becomes a null return here.
			camera = Camera.open(id);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "Camera is not available");
		}
		return camera;
    }
    
    public static Camera getCameraInstance() {
    	Camera camera = null;
		try {
			// The no-argument Camera.open picks the first back-facing camera and returns null if
			// there is none; exceptions also give null.
			camera = Camera.open();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return camera;
    }
	
    @Override
	public void surfaceCreated(SurfaceHolder holder) {
    	
    	// Opening a camera by id arrived in SDK 9, so older releases fall back to the no-argument
    	// open.
    	if (Build.VERSION.SDK_INT > 8) {
    		mCamera = getCameraInstance(getDefaultCameraId());
    		// getDefaultCameraId runs a second time just for this log, which repeats the camera
    		// scan and, when there is no camera, the toast.
    		Log.v(TAG, " .VERSION.SDK_INT > 8(android2.3++) ------getDefaultCameraId()= " + getDefaultCameraId());
    	} else {
    		mCamera = getCameraInstance();
    		Log.v(TAG, "Build.VERSION.SDK_INT = 8(android2.2)");
    	}
    	
		Log.v(TAG, "surfaceCreated....mCamera=" + mCamera);
		
		// Preview is not started here; surfaceChanged starts it once the surface has a size.
		if (mCamera == null) {
			Toast.makeText(this, "Camera设备异常", Toast.LENGTH_SHORT).show();
			Log.e(TAG, "Camera设备异常");
		} else {
			try {
				mCamera.setPreviewDisplay(holder);
			} catch (Exception e) {
				Log.d("Picture Exception", e.getMessage());
				}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.v(TAG, "surfaceDestroyed...mCamera=" + mCamera);
		// Both flags are reset before the null check, so the next surface starts with no preview
		// and no pending focus either way.
		mPreviewRunning = false;
		isFocusing = false;
		// The camera may never have been opened
		if (mCamera == null) {
			return;
		}
		// The preview callback is removed and preview stopped before release. mCamera is then
		// nulled, so the null checks in the click handlers see no camera.
		mCamera.setPreviewCallback(null);
		mCamera.stopPreview();
		mCamera.release();
		mCamera = null;
	}

	/**
	 * Passed only on the path without autofocus. The ToneGenerator is created on the first shutter
	 * and reused for later ones.
	 */
	Camera.ShutterCallback mShutterCallback = new Camera.ShutterCallback() {

		@Override
		public void onShutter() {
			if (tone == null) {
				tone = new ToneGenerator(AudioManager.STREAM_MUSIC,
						ToneGenerator.MAX_VOLUME);
			}
			tone.startTone(ToneGenerator.TONE_PROP_BEEP);
		}
	};

	/**
	 * Receives the JPEG data, the third takePicture argument. When userIsWhere is true, preview
	 * stops and the surface stays visible with no drawing view. Otherwise the bitmap goes into the
	 * DrawView, which replaces the surface, and mPreviewRunning is cleared.
	 */
	Camera.PictureCallback mPictureCallback = new PictureCallback() {
		@Override
		public void onPictureTaken(byte[] imageData, Camera c) {
			Log.d("PictureCallback", "...onPictureTaken...");
			if (imageData != null) {
				bitmap = (BitmapFactory.decodeByteArray(imageData, 0,
						imageData.length));
				if (mPreviewRunning) {
					mCamera.stopPreview();
				}
				if (userIsWhere() ) {
					mImageView.setVisibility(View.GONE);
					mSurfaceView.setVisibility(View.VISIBLE);
				}else{
					mImageView.setBitmap(bitmap);
					mImageView.setVisibility(View.VISIBLE);
					mSurfaceView.setVisibility(View.GONE);
					mPreviewRunning = false;
				}
			}
			// Save and discard are enabled even when no data arrived, in which case bitmap keeps
			// its earlier value.
			saveCameraButton.setEnabled(true);
			unsavePictureButton.setEnabled(true);

		}
	};

	/**
	 * Only MEDIA_MOUNTED counts as available; a read-only mount reports a different state and
	 * gives false.
	 */
	private boolean checkSDCard() {
		boolean flag = false;
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			flag = true;
		}
		return flag;
	}

	private String getFileName() {
		// StoreAuditDetailActivity names the file of the photo slot itself.
		if (getIntent().hasExtra("imagePath")) {
			return getIntent().getStringExtra("imagePath");
		}
		// With no imagePath, the directory comes from Constant.UPLOAD_FILE_PATH and is created
		// when missing. Only an exception from mkdirs switches to the fallback directory.
		storeFilePath = Constant.UPLOAD_FILE_PATH;
		File foler = new File(storeFilePath);
		if (!foler.exists()) {
			try {
				foler.mkdirs();
			} catch (Exception e) {
				storeFilePath = "/sdcard/adidas/VM/";
			}
		}
		// A fresh ShortUUID on each call names the .jpg file.
		String fileName = storeFilePath + ShortUUID.randomUUID() + ".jpg";

		return fileName;
	}

	/**
	 * Expects mounted storage; saveFile stays null otherwise.
	 */
	private String getFilePath() {
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		File saveFile = null;

		if (sdCardExist)
			saveFile = Environment.getExternalStorageDirectory();

		return saveFile.toString();
	}

	/**
	 * Free space is block size times available blocks, both held as long. For example, 4096-byte
	 * blocks times 1000 free blocks is 4,096,000 bytes, so any image of at most that length
	 * passes.
	 */
	private boolean checkSpace(byte[] imageData) {
		boolean hasSpace = false;
		String sdcard = Environment.getExternalStorageDirectory().toString();
		StatFs stat = new StatFs(sdcard);
		long blockSize = stat.getBlockSize();
		long availaBlock = stat.getAvailableBlocks();
		long availableSpare = blockSize * availaBlock;
		if (availableSpare >= imageData.length)
			hasSpace = true;
		return hasSpace;
	}

	/**
	 * Maps screen height to a fixed target through bands checked from the largest down. A height
	 * of 500 falls in the 480 band and gives 480x360; anything below 320 gives 176x144.
	 */
	private int[] getscreen() {
		int screenX=0;
		int screenY=0;
		int scr[] = new int[2];
		int size = SystemInfoUtil.screenHeight;
		if(size >=640){
			screenX = 640;
			screenY = 480;
		}else if(size>=480){
			screenX = 480;
			screenY = 360;
		}else if(size>=352){
			screenX = 352;
			screenY = 288;
		}else if(size>=320){
			screenX = 320;
			screenY = 240;
		}else{
			screenX = 176;
			screenY = 144;
		}
		scr[0] = screenX;
		scr[1] = screenY;
		return scr;
	}
	
	/**
	 * The first pass keeps sizes whose width-to-height ratio is within 0.1 of w/h and takes the
	 * height nearest h. For a 640x480 target, 1280x720 (1.78) is skipped and 800x600 (off by 120)
	 * loses to 640x480 (off by 0). A tie keeps the earlier size, since the comparison is strict.
	 */
	private Size getOptimalPreviewSize(List<Size> sizes, int w, int h) {
	    final double ASPECT_TOLERANCE = 0.1;
	    double targetRatio = (double) w / h;
	    if (sizes == null) {
			return null;
		}
	    Size optimalSize = null;
	    double minDiff = Double.MAX_VALUE;
	    double minH = Double.MAX_VALUE;
	    for (Size size : sizes) {
	        double ratio = (double) size.width / size.height;
	        if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) 
	            continue;
	        if (Math.abs(size.height - h) < minH) {
	            optimalSize = size;
	            minH = Math.abs(size.height - h);
	        }
	    }
	    // Cannot find the one match the aspect ratio, ignore the requirement
	    if (optimalSize == null) { 
	        // This pass picks the nearest height among all sizes; an empty list ends with null.
	        for (Size size : sizes) {
	            if (Math.abs(size.height - h) < minDiff) {
	                optimalSize = size;
	                minDiff = Math.abs(size.height - h);
	            }
	        }
	    }
	    return optimalSize;
	}	
	
	@Override
	public void onDestroy() {
		// Nothing is freed here; the camera is released in surfaceDestroyed.
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back mirrors Cancel: backToCaller first, otherwise reopen CameraStoreZoneDetailActivity.
		// The key event is consumed either way.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if (backToCaller()) {
				return true;
			}
			Intent intent = new Intent(CameraStoreZonePhotoActivity.this, CameraStoreZoneDetailActivity.class);
			intent.putExtra("PID", CameraStoreZonePhotoActivity.this.id);
			intent.putExtra("VISITID", CameraStoreZonePhotoActivity.this.visitid);
			intent.putExtra("nameItem", CameraStoreZonePhotoActivity.this.nameItem);
			if( AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK")){
				intent.putExtra("REMARK",remark);
			}
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	

	/**
	 * Cancel/Back for the callers other than CameraStoreZoneDetailActivity: reopens the screen that
	 * started this camera and finished (types 1, 3, 4, 7) with the extras it sent; where the caller
	 * stayed open below (score card, RO issue, store audit, campaign photo list) just finishes.
	 * Returns false for the store zone (type "2").
	 */
	private boolean backToCaller() {
		Class<?> caller;
		switch (intentType) {
		case "2":
			return false;
		case "1":
			// For type 1, a database name containing KIDS selects the kids check screen.
			caller = AdidasApp.getInstance().getDataBase().contains("KIDS") ? VMKidCheckDetailActivity.class : VMCheckDetailActivity.class;
			break;
		case "3":
			caller = CameraIssueZoneDetailActivity.class;
			break;
		case "4":
			// fromPage 47: FrCampaignInstallPhotoList stayed open below this camera.
			caller = ((MyJO) getIntent().getSerializableExtra("MyJO")).getFromPage() == Constant.FROM_INATALL_POP ? null : FrArmsDetail.class;
			break;
		case "7":
			caller = OnSiteDetailActivity.class;
			break;
		default:
			caller = null;
		}
		if (caller != null) {
			startActivity(new Intent(this, caller).putExtras(getIntent()));
		}
		// Every case but 2 finishes, and an unknown type just closes the camera.
		finish();
		return true;
	}

	/**
	 * Opens the camera the same way surfaceCreated does, but attaches no preview surface; it only
	 * reports failure with a toast and a log line.
	 */
	public void openCamerea(){
    	if (Build.VERSION.SDK_INT > 8) {
    		mCamera = getCameraInstance(getDefaultCameraId());
    	} else {
    		mCamera = getCameraInstance();
    	}
		if (mCamera == null) {
			Toast.makeText(this, "Camera设备异常", Toast.LENGTH_SHORT).show();
			Log.e(TAG, "Camera设备异常");
		}
	}
	
}
