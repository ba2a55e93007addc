/*
 * Runs a full-screen landscape camera screen that takes one photo and offers save or discard.
 * Saving writes the bitmap as a JPEG; for the store sign-in case it also records the path and
 * uploads the file before returning to SignInActivity. The SurfaceHolder callbacks own the camera:
 * surfaceCreated opens it and binds the preview, surfaceChanged sets the picture and preview sizes
 * and starts the preview, and surfaceDestroyed stops and releases it. The button listeners run
 * through shutter, optional autofocus and mPictureCallback, which fills bitmap, and then save or
 * discard. When the launching intent carries "imagepath", backToSignName turns the cancel, save
 * and back-key paths toward a signature screen instead.
 */
package com.lorvidex.proj.view.home;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.StatFs;
import android.util.Log;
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
import android.widget.ImageView;
import android.widget.Toast;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.OVMPhotoEntity;
import com.lorvidex.http.RequestHandler;
import com.lorvidex.main.R;
import com.lorvidex.proj.netthread.RequestHttpOVMPhoto;
import com.lorvidex.util.Constant;
import com.lorvidex.util.SystemInfoUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * onCreate registers this activity as the SurfaceHolder callback, so the camera is opened and
 * released with the preview surface, not in onResume or onPause.
 */
public class SignInCameraViewActivity extends Activity implements SurfaceHolder.Callback
{

    private static String TAG = "SignInCameraViewActivity";
    /**
     * Id of the single options-menu item, which restarts the preview.
     */
    private final static int MENU_START = Menu.FIRST;
    private SurfaceView mSurfaceView; 
    private ImageView mImageView;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Null before surfaceCreated opens a camera and after surfaceDestroyed releases it, so the
     * take-picture listener, the menu and surfaceChanged check it first.
     */
    private Camera mCamera;
    
    /**
     * 手机支持的摄像头数量
     */
    int mNumberOfCameras;
    
    private Button takePictureButton;
    private Button cancelCameraButton;
    private Button saveCameraButton;
    private Button unsavePictureButton;
    /**
     * 声明相机是否处于预览状态
     */
    private boolean mPreviewRunning;
    /**
     * Set while an autofocus is pending, so a second quick tap does not start another capture.
     */
    private boolean isFocusing = false;
    
    /**
     * 声明相片的Bitmap对象
     */
    private Bitmap bitmap;
    
 // 选择的照片的文件系统路径
    private String storeFilePath="/sdcard/adidas/image/";
    
    Bundle bundle = null;
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Applies the app-chosen locale to the base context resources before setContentView, so
        // the inflated layout and string lookups use that language.
        Configuration config = new Configuration();
    	config.locale = AdidasApp.getInstance().getLanguage();
    	getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    	// Kept so the save listener can build a StoreAuditDao from inside an anonymous class.
    	ctx = this;
    	// The launching intent must carry extras; these three values are handed back to
    	// SignInActivity on every return to that screen.
    	Bundle bundle = this.getIntent().getExtras();
		this.StoreCode = bundle.getString("StoreCode"); 
	    this.CounterName = bundle.getString("CounterName"); 
	    this.CounterAddr = bundle.getString("CounterAddr"); 
    	// 去掉窗口的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置窗口像素格式为半透明
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // 设置全屏显示效果
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置布局文件为mycamera_window.xml
        setContentView(R.layout.mycamera_window);
        mSurfaceView = (SurfaceView)findViewById(R.id.camera);
        mImageView = (ImageView)findViewById(R.id.image);
        // Starts hidden so the preview SurfaceView fills the screen.
        mImageView.setVisibility(View.GONE);

        // 得到SurfaceHolder对象
        mSurfaceHolder = mSurfaceView.getHolder();
        // 指定SurfaceView自己不维护的缓冲，而是等待其他内容推送过来的时候才刷新自己
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // 给SurfaceHolder添加Callback功能
        mSurfaceHolder.addCallback(this);
        // 设置预览画面以横屏方式预览
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //初始化相机按钮
        takePictureButton = (Button) this.findViewById(R.id.takePictureButton);
        cancelCameraButton = (Button) this.findViewById(R.id.cancelCameraButton);
        saveCameraButton = (Button) this.findViewById(R.id.saveCameraButton);
        unsavePictureButton = (Button) this.findViewById(R.id.unsavePictureButton);
        //拍一张
        takePictureButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	if(mCamera == null)
            	{
            		return;
            	}
            	// Save and discard stay disabled until mPictureCallback re-enables them after the
            	// JPEG data arrives, so they cannot act before a new bitmap exists.
            	saveCameraButton.setEnabled(false);
                unsavePictureButton.setEnabled(false);
                //如果内存卡被拔出，无法拍照
                if(checkSDCard())
                {
					/** 照相时的自动对焦功能 **/
					//得到相机的参数
					Parameters param = mCamera.getParameters();
					//判断该相机是否支持自动对焦功能
					List<String> mList = param.getSupportedFocusModes();
					// autoFocus is used only when the camera lists focus mode "auto"; other
					// cameras shoot at once through the else branch.
					if (mList.contains("auto"))
					{
						Log.v(TAG, "硬件支持自动对焦功能 ");
						// isFocusing blocks a second tap while a focus is in flight; it is cleared
						// at the end of onAutoFocus and in surfaceDestroyed.
						if (isFocusing) {
							return;
						}
						isFocusing = true;
						//实现自动对焦
						mCamera.autoFocus(new AutoFocusCallback() {
							
							@Override
							public void onAutoFocus(boolean success, Camera camera) {
								// Only a successful focus captures; on failure the preview
								// restarts and shutter and cancel come back so the user can tap
								// again.
								if (success){
									//判断当前按下了快门,自动对焦成功
									mCamera.takePicture(null, null, mPictureCallback);
									// 不使快门，后，照相按钮无效
									takePictureButton.setVisibility(View.GONE);
		                            cancelCameraButton.setVisibility(View.GONE);
		                            // 使取消图片，保存图片按钮生效
		                            saveCameraButton.setVisibility(View.VISIBLE);
		                            unsavePictureButton.setVisibility(View.VISIBLE);
								}else{
									try
					                {
					                    mCamera.startPreview();
					                }
					                catch(Exception e)
					                {
					                    e.printStackTrace();
					                }
									mImageView.setVisibility(View.GONE);
					                mSurfaceView.setVisibility(View.VISIBLE);
									// 使快门，相关功能，生效
					                takePictureButton.setVisibility(View.VISIBLE);
					                cancelCameraButton.setVisibility(View.VISIBLE);
					                saveCameraButton.setVisibility(View.GONE);
					                unsavePictureButton.setVisibility(View.GONE);
								}
								isFocusing = false;
							}
						});
					}else {
						// This path passes mShutterCallback, so a beep plays; the autofocus path
						// passes null and stays silent.
						mCamera.takePicture(mShutterCallback, null, mPictureCallback);
						takePictureButton.setVisibility(View.GONE);
						cancelCameraButton.setVisibility(View.GONE);
						saveCameraButton.setVisibility(View.VISIBLE);
						unsavePictureButton.setVisibility(View.VISIBLE);
					}
                }
                else
                {
					// Shown when external storage is not mounted, since the photo is later written
					// to a file.
					Toast.makeText(SignInCameraViewActivity.this, R.string.msgNoSDCard, Toast.LENGTH_SHORT).show();
                }
            }
        });
        //取消拍照
        cancelCameraButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	// In group-photo mode cancel returns to the signature screen and nothing below
            	// runs.
            	if(backToSignName())
            	{
            		return;
            	}
            	if(mCamera != null)
            	{
            		mCamera.stopPreview();
            	}
            	// Sends the three store extras received in onCreate back to SignInActivity.
            	Intent intent = new Intent(SignInCameraViewActivity.this,SignInActivity.class);
            	intent.putExtra("StoreCode", StoreCode);
            	intent.putExtra("CounterName", CounterName);
            	intent.putExtra("CounterAddr", CounterAddr);
            	SignInCameraViewActivity.this.finish();
            	startActivity(intent); 
            }
        });
        //保存,调用代理，保存图片和上传图片
        saveCameraButton.setOnClickListener(new OnClickListener()
        {
            public  void onClick(View v)
            {
            	
                // Does nothing until mPictureCallback has decoded a bitmap.
                if(bitmap != null)
                {
                	// Disabled so a second tap cannot start another write and upload.
                	saveCameraButton.setEnabled(false);
                	// Stored in the picPath field, which the database record and upload below
                	// read.
                	picPath = getFileName();
                    File file = new File(picPath);
                    
        			try
        			{
        				BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        				// Re-encodes the decoded bitmap as JPEG at quality 50 rather than writing
        				// the camera bytes; a write error is only printed and the flow carries on.
        				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        				bos.flush();
        				bos.close();
        			}
        			catch(Exception e)
        			{
        				e.printStackTrace();
        			}
        			
    				//屏幕方向交由用户决定
    				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    				// Group-photo mode ends here: the file sits at the caller's imagepath, and no
    				// database record or upload is made.
    				if(backToSignName())
    				{
    					return;
    				}
                    
    				StoreAuditDao storeAuditDao = new StoreAuditDao(ctx);
                    OVMPhotoEntity ovmPhotoEntity = new OVMPhotoEntity();
                    ovmPhotoEntity = storeAuditDao.getOVMPhoto(StoreCode);
                    // The record is keyed by the current store's code from the app instance, not
                    // by the StoreCode extra.
                    storeAuditDao.saveOVMPhoto(AdidasApp.getInstance().getCurrStorePO().getStoreCode(),picPath);
                    File uploadfile = new File(picPath);
            		// Form fields sent with the file: the account and the current work-main id.
            		// The request object is given handler and started with start().
            		HashMap<String,String> hm= new HashMap<String, String>();
            		hm.put("account", AdidasApp.getInstance().getAccount());
            		hm.put("WorkMainId", AdidasApp.getInstance().getWorkMainEntity().getWorkMainId());
                    new RequestHttpOVMPhoto(handler,hm,uploadfile).start();
                }
            }
        });
        //不保存
        unsavePictureButton.setOnClickListener(new OnClickListener()
        {
            public  void onClick(View v)
            {
                try
                {
                    // Restarting the preview discards the shown shot. The bitmap field keeps the
                    // old image until the next capture replaces it.
                    mCamera.startPreview();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                mImageView.setVisibility(View.GONE);
                mSurfaceView.setVisibility(View.VISIBLE);
                // 使快门，相关功能，生效
                takePictureButton.setVisibility(View.VISIBLE);
                cancelCameraButton.setVisibility(View.VISIBLE);
                saveCameraButton.setVisibility(View.GONE);
                unsavePictureButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        menu.add(0, MENU_START, 0, "start");
        return true;

    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
        case MENU_START:
            //隐藏imageView，显示surfaceView，重新开始预览
            mImageView.setVisibility(View.GONE);
            mSurfaceView.setVisibility(View.VISIBLE);

            if(mCamera == null)
            {
                return true;
            }
            // Stops a running preview first, then starts it again and marks it running.
            if(mPreviewRunning)
            {
                mCamera.stopPreview();
            }
            mCamera.startPreview();
            mPreviewRunning = true;
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        // Nothing to configure when no camera could be opened.
        if(mCamera == null)
        {
            return;
        }
        // 停止预览模式
        if(mPreviewRunning)
        {
            mCamera.stopPreview();
        }

        Camera.Parameters parameters = mCamera.getParameters();
        // Capture size is fixed at 640x480 JPEG, whatever the camera reports.
        parameters.setPictureFormat(PixelFormat.JPEG);
        parameters.setPictureSize(640, 480);
        // The target comes from the screen-height bands in getscreen. For example, a
        // 720-pixel-tall screen gives 640x480, a ratio of 1.33, which getOptimalPreviewSize
        // matches against the camera's list.
        int sizeAy[] = getscreen();
        mSupportedPreviewSizes = mCamera.getParameters().getSupportedPreviewSizes();
        if(mSupportedPreviewSizes != null)
        {
            if(sizeAy[0] != 0)
            {
                mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes,
                        sizeAy[0],sizeAy[1]);
            }
        }
        parameters.setPreviewSize(mPreviewSize.width,mPreviewSize.height);
        // An IOException from binding is printed and any other exception is dropped; in both cases
        // the preview is still started below.
        try
        {
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(holder);
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        catch(Exception e)
        {
        }

        mCamera.startPreview();
        mPreviewRunning = true;

    }
    
    /**
     * Picks a camera by scanning every id. The last back-facing index wins because later matches
     * overwrite defaultId. With no back-facing camera it falls back to 0 if any camera exists, and
     * with none it toasts and returns -1. Example: ids 0 back and 1 front give 0.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD) 
    private int getDefaultCameraId()
    {
        Log.d(TAG, "getDefaultCameraId");
        mNumberOfCameras = Camera.getNumberOfCameras();
        //查找手机中的后置摄像头
        Camera.CameraInfo info=new Camera.CameraInfo();
        int defaultId=-1;
        for(int i=0;i<mNumberOfCameras;i++){
            Camera.getCameraInfo(i,info);
            Log.d(TAG, "camera info: " + info.orientation);
            if(info.facing ==Camera.CameraInfo.CAMERA_FACING_BACK)
            {
                defaultId = i;
            }
        }
        
        if(-1 == defaultId ){
        	if(mNumberOfCameras > 0)
        	{
        		return 0;
        	}
        	else
        	{
        		Toast.makeText(getApplicationContext(), "没有摄像头", Toast.LENGTH_LONG).show();
        	}
        }
        return defaultId;
    }
    // A safe way to get an instance of the Camera object.  
    @TargetApi(Build.VERSION_CODES.GINGERBREAD) 
    public static Camera getCameraInstance(int defaultCameraId) {  
         // Returns null instead of throwing when Camera.open fails, for instance when the camera
         // is held by another app.
         Log.d(TAG, "getCameraInstance");  
         Camera c = null;  
         try {  
             c = Camera.open(defaultCameraId); // attempt to get a Camera instance  
         }  
         catch (Exception e) {  
             // Camera is not available (in use or does not exist)  
         	e.printStackTrace();
         	Log.e(TAG, "Camera is not available");
         }  
         return c; // returns null if camera is unavailable  
     } 
    
    /**
     * Camera.open() with no id opens the first back-facing camera and returns null when there is
     * none; it is used below API 9, where camera ids are not available.
     */
    public static Camera getCameraInstance() {  
        Camera c = null;  
        try {  
            c = Camera.open(); // attempt to get a Camera instance  
        }  
        catch (Exception e) {  
        	e.printStackTrace();
        }  
        return c; // returns null if camera is unavailable  
    } 
    
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // 当SurfaceView创建的时候，开启相机
    	if(Build.VERSION.SDK_INT>8){
    		// SDK_INT above 8 means API 9 or later, where a camera can be opened by id.
    		mCamera = getCameraInstance(getDefaultCameraId());
    		Log.v(TAG, " .VERSION.SDK_INT > 8(android2.3++) ------getDefaultCameraId()= "+getDefaultCameraId());
    	}else{
    		mCamera = getCameraInstance();
    		Log.v(TAG, "Build.VERSION.SDK_INT = 8(android2.2)");
    	}
      // If no camera could be opened, mCamera stays null, and later surface and button callbacks
      // that use it skip their camera work.
      if(mCamera==null){
    	  Toast.makeText(this,"Camera设备异常", Toast.LENGTH_SHORT).show();
    	  Log.e(TAG, "Camera设备异常");
    	  return ;
      }
      
        try
        {
            // Binds the preview surface only; the preview itself starts in surfaceChanged once
            // sizes are set.
            mCamera.setPreviewDisplay(holder);
        }
        catch(Exception exception)
        {
            Log.d("Picture Exception",exception.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // 当surfaceView关闭时，关闭预览并释放摄像头资源
        isFocusing = false;
        if(mCamera == null)
        {
            return;
        }
        // Clears any preview callback and stops the preview before release. Setting mCamera to
        // null makes the later callbacks skip their camera work.
        mCamera.setPreviewCallback(null);
    	mCamera.stopPreview();
        mPreviewRunning = false;
        mCamera.release();
        mCamera = null;
    }
    /**
     * For the upload result codes, it toasts success or failure and then always finishes and opens
     * SignInActivity with the store extras; other message codes are ignored.
     */
    RequestHandler handler = new RequestHandler()
    {
    	@Override
    	public void handleMessage(Message msg)
    	{
    		// 照片上传请求的返回结果
    		if(msg.what == Constant.HTTP_RESPONSE_OVMPHOTO || msg.what == 0)
    		{
               try {
                    
                   // A failed upload (what 0, no reply) or a reply that is not JSON shows the
                   // failure toast, and the activity still returns to SignInActivity below.
                   JSONObject jsonObject = new JSONObject(this.returnString);
                   // Success means the reply's CheckError value prints as an empty string. Any
                   // other value counts as failure, and so does a missing key, because
                   // JSONObject.get throws.
                   Object checkError =   jsonObject.get("CheckError");
                 if( checkError.toString().equals(""))
                 {
                     Toast.makeText(SignInCameraViewActivity.this, R.string.msg_mendpic_submit_sus, Toast.LENGTH_SHORT).show();
                 }
                 else
                 {
                     Toast.makeText(SignInCameraViewActivity.this, R.string.msg_mendpic_submit_fal, Toast.LENGTH_SHORT).show();
                 }
               } catch (Exception e) {
                 e.printStackTrace();
                 Toast.makeText(SignInCameraViewActivity.this, R.string.msg_mendpic_submit_fal, Toast.LENGTH_SHORT).show();
               }

    		Intent intent = new Intent(SignInCameraViewActivity.this,SignInActivity.class);
			intent.putExtra("StoreCode", StoreCode);
			intent.putExtra("CounterName", CounterName);
			intent.putExtra("CounterAddr", CounterAddr);
			SignInCameraViewActivity.this.finish();
			startActivity(intent);
		    System.gc();
    		}
    	};
    };
    
    // 拍照完成后，使相机中的数据生成一张图片，由mPictureCallback回调处理
    Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {  
        // If data is null, bitmap keeps its previous value; the save and discard buttons are
        // re-enabled either way.
        public void onPictureTaken(byte[] data, Camera camera) {  
            if (data != null)
            {  
                // 获得相机中的数据，并生成Bitmap图片  
            	bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);  
      
                // 停止预览  
                if (mPreviewRunning)
                {  
                    mCamera.stopPreview();
                }  
            }  
            saveCameraButton.setEnabled(true);
            unsavePictureButton.setEnabled(true);
        }  
    };  
    
	/**
	 * Created lazily on the first shutter and then reused.
	 */
	private ToneGenerator tone;
	
	Camera.ShutterCallback mShutterCallback = new Camera.ShutterCallback()  
	{  
	    @Override  
	    public void onShutter() {  
	        // 按下快门时  
	        if (tone == null)  
	            // 发出提示用户的声音  
	            tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);  
	        // A short beep at full volume on the music stream when the shutter fires.
	        tone.startTone(ToneGenerator.TONE_PROP_BEEP);  
	    }  
	};  
	
    
    /**
     * 判断SD卡是否可用
     */
    private boolean checkSDCard()
    {
        // Only the MEDIA_MOUNTED state counts as usable; read-only or removed storage returns
        // false.
        String flag = Environment.getExternalStorageState();
        if(android.os.Environment.MEDIA_MOUNTED.equals(flag))
        {
            return true;
        }
        return false;
    }
    /**
     * Set by the save listener from getFileName and read there for the database record and the
     * upload.
     */
    String picPath;
    /**
     * 获得sd卡上的文件名称
     */
    private String getFileName()
    {
    	// The signature screens name the group photo file themselves.
    	if(getIntent().hasExtra("imagepath"))
    	{
    		// A caller-supplied path wins, so a group-photo save overwrites that exact file.
    		return getIntent().getStringExtra("imagepath");
    	}
    	storeFilePath = Constant.UPLOAD_FILE_PATH;
    	File file = new File(storeFilePath);
    	if(!file.exists())
    	{
    		try 
    		{
    			// The fallback directory below applies only if mkdirs throws; a false return
    			// leaves storeFilePath unchanged.
    			file.mkdirs();
    		} 
    		catch(Exception e) 
    		{
    			storeFilePath="/sdcard/adidas/image/";
    		}
    	}
		// One file per store: the store code plus ".jpg" is appended directly to the directory
		// string. For example, code S01 gives the directory followed by S01.jpg, so a later photo
		// for that store overwrites the earlier one.
		return storeFilePath+AdidasApp.getInstance().getCurrStorePO().getStoreCode()+".jpg";
    }
    
   /**
    * 获得sd卡上的文件路径
    */
   private String getFilePath()
   {
       // Returns the external storage root, or null when storage is not mounted.
       String s = null;
       if(checkSDCard())
       {
           s = Environment.getExternalStorageDirectory().toString();
       }
       return s;
   }

   /**
    * 检查SD卡的容量是否能存下要保存的Jpeg图片
    */
   @SuppressWarnings("deprecation")
   private boolean checkSpace(byte jpeg[])
   {
       // Free bytes are block size times available blocks, both held as long so the product does
       // not overflow int. Example: 4096 × 1000 = 4,096,000 bytes, enough for a 300,000-byte JPEG.
       String path = Environment.getExternalStorageDirectory().toString();
       StatFs stat = new StatFs(path);
       long blockSize = stat.getBlockSize();
       long availableBlocks = stat.getAvailableBlocks();
       if(blockSize * availableBlocks >= jpeg.length)
       {
           return true;
       }
       return false;
   }
   
   /**
    * Copied from the launching intent in onCreate and passed back whenever the screen returns to
    * SignInActivity.
    */
   String CounterName;
   String StoreCode;
   String CounterAddr;
   Context ctx;
   
   /**
    * Both are filled in surfaceChanged; mPreviewSize is the size actually applied to the preview.
    */
   List<Size> mSupportedPreviewSizes;
   Size mPreviewSize;
   
   
  //根据屏幕高度选择预览尺寸
    private int[] getscreen()
    {
        // Checks the bands from tallest down and takes the first one met. For example, height 400
        // fails 640 and 480 but passes 352, giving 352x288; anything under 320 gets 176x144.
        int[] sizeAy = {0,0};
        int screenHeight = SystemInfoUtil.screenHeight;
        if(screenHeight >= 640)
        {
            sizeAy[0] = 640; sizeAy[1] = 480;
        }
        else if(screenHeight >= 480)
        {
            sizeAy[0] = 480; sizeAy[1] = 360;
        }
        else if(screenHeight >= 352)
        {
            sizeAy[0] = 352; sizeAy[1] = 288;
        }
        else if(screenHeight >= 320)
        {
            sizeAy[0] = 320; sizeAy[1] = 240;
        }
        else
        {
            sizeAy[0] = 176; sizeAy[1] = 144;
        }
        return sizeAy;
    }
    
    /*选择支持的尺寸*/
    private Size getOptimalPreviewSize(List<Size> sizes,int w,int h)
    {
        // Two passes. First, among sizes whose width/height ratio is within 0.1 of w/h, it keeps
        // the one whose height is closest to h. If none qualifies, it takes the closest height
        // from the whole list. Example: for a 640x480 target (1.333) with 1280x720 (1.778),
        // 800x600 and 320x240, pass one keeps 800x600 at distance 120 over 320x240 at 240. Ties
        // keep the earlier size because the comparison is strict, and an empty list returns null.
        final  double  ASPECT_TOLERANCE = 0.1;
        double targetRatio = (double) w/h;
        if(sizes == null)
            return null;

        Size optimaSize = null;
        double minDiff = Double.MAX_VALUE;

        int targetHeight = h;

        for(Size size : sizes)
        {
            double ratio = (double) size.width /size.height;
            if(Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            if(Math.abs(size.height - targetHeight) < minDiff)
            {
                optimaSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }

        // No size was within the ratio tolerance, so the ratio is ignored and only height distance
        // counts.
        if(optimaSize == null)
        {
            minDiff = Double.MAX_VALUE;
            for(Size size : sizes)
            {
                if(Math.abs(size.height - targetHeight) < minDiff)
                {
                    optimaSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }

        return optimaSize;
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		Intent intent = new Intent();
		// Back is consumed here: the screen finishes and opens SignInActivity or the signature
		// screen instead of just popping. Other keys keep the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			if(backToSignName())
			{
				return true;
			}
			intent = new Intent(SignInCameraViewActivity.this,SignInActivity.class);
			intent.putExtra("StoreCode", StoreCode);
	    	intent.putExtra("CounterName", CounterName);
	    	intent.putExtra("CounterAddr", CounterAddr);
	    	SignInCameraViewActivity.this.finish();
			startActivity(intent);
			
			return true;
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}
	
	boolean af = false;

    /**
     * Group-photo mode, started by SignNameActivity or SignName1Activity ("arms") with the photo
     * path in "imagepath": reopens that signature screen showing the photo, with the home flag the
     * module menu saved in prefs "userId". Returns false for the store sign-in photo.
     */
    private boolean backToSignName()
    {
        if(!getIntent().hasExtra("imagepath"))
        {
            return false;
        }
        Intent intent = new Intent(this, getIntent().getBooleanExtra("arms", false) ? SignName1Activity.class : SignNameActivity.class);
        intent.putExtra("isShowImage", true);
        // Reads the "flag" key from the private "userId" preferences, defaulting to "0".
        intent.putExtra("flag", getSharedPreferences("userId", 0).getString("flag", "0"));
        // Finishes before opening the signature screen; the true result tells each caller to skip
        // its own navigation.
        finish();
        startActivity(intent);
        return true;
    }
}
