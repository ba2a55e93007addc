/*
 * Opens a photo whose path arrives in the "picpath" extra, lets the user draw on it through a
 * DrawView, and returns the saved result path. resultView decodes the file, shrinks it with comp
 * and compressImage, turns it 90 degrees and hands it to the view. The listeners set up in
 * initListener drive clearing, undo, redo and pen colour on the view. Saving takes the edited
 * bitmap back from the view, turns it -90 degrees, writes it, and returns its path under
 * "imagepath" with RESULT_CODE.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.main.R;
import com.lorvidex.photo.DrawView;
import com.lorvidex.proj.tools.StringUtil;
import com.lorvidex.util.Constant;
import com.lorvidex.util.ShortUUID;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class EditImageActivity extends Activity{
	private DrawView mImageView;
	/**
	 * Holds the decoded source photo until save, where it is replaced by the edited,
	 * counter-rotated bitmap; save does nothing while it is null.
	 */
	private Bitmap mBitmap;
	private TextView clean,undo,redo,penColor;
	private Button saveCameraButton ,unsavePictureButton;
	/**
	 * Holds the input path at first, and is overwritten with the new file path after a successful
	 * save.
	 */
	private String picpath;
	private final int RESULT_CODE=100;
	private String storeFilePath = "/sdcard/adidas/VM/";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.editimage);
		init();
	}
	private void init(){
		mImageView = (DrawView) findViewById(R.id.image);
		clean=(TextView)findViewById(R.id.clean);
		undo=(TextView)findViewById(R.id.undo);
		redo=(TextView)findViewById(R.id.redo);
		penColor=(TextView)findViewById(R.id.pencolor);
		
		saveCameraButton = (Button) findViewById(R.id.saveCameraButton);
		unsavePictureButton = (Button) findViewById(R.id.unsavePictureButton);
		// Runs after every view lookup above, because both steps use the fields they fill.
		resultView();
		initListener();
	}

	private void resultView(){
		Intent i=getIntent();
		picpath = i.getStringExtra("picpath");
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(picpath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		mBitmap = BitmapFactory.decodeStream(fis);
		Bitmap bitmap=comp(mBitmap);
		Matrix matrix = new Matrix();  
		int w=bitmap.getWidth();
		int h=bitmap.getHeight();
		// The 90 degree turn is undone by the -90 turn in the save handler, so the file keeps the
		// source orientation.
		matrix.setRotate(90);  
		Bitmap newbmp=Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
		mImageView.setBitmap(newbmp);	
	}

	private Bitmap comp(Bitmap image) {  
		  
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();    
	    image.compress(Bitmap.CompressFormat.JPEG, 100, baos);    
	    // Integer division means the re-encode at quality 50 happens only from 1025 KB upward; a
	    // 1024 KB encoding stays at quality 100.
	    if( baos.toByteArray().length / 1024>1024) {//判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出  
	        baos.reset();//重置baos即清空baos  
	        image.compress(Bitmap.CompressFormat.JPEG, 50, baos);//这里压缩50%，把压缩后的数据存放到baos中  
	    }  
	    ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());  
	    BitmapFactory.Options newOpts = new BitmapFactory.Options();  
	    //开始读入图片，此时把options.inJustDecodeBounds 设回true了  
	    newOpts.inJustDecodeBounds = true;    
	    // With inJustDecodeBounds set, this pass fills only outWidth and outHeight, so the bitmap
	    // it returns is not used.
	    Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);  
	    newOpts.inJustDecodeBounds = false;    
	    int w = newOpts.outWidth;    
	    int h = newOpts.outHeight;    
	    float hh = 800f;//这里设置高度为800f    
	    float ww = 480f;//这里设置宽度为480f    
	    //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可    
	    int be = 1;//be=1表示不缩放    
	    // For a 3264x2448 landscape image, be = (int)(3264/480) = 6; for 2448x3264 portrait, be =
	    // (int)(3264/800) = 4; a square image matches neither branch and keeps be = 1.
	    if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放    
	        be = (int) (newOpts.outWidth / ww);    
	    } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放    
	        be = (int) (newOpts.outHeight / hh);    
	    }    
	    // Guards the case where the size is smaller than the target, e.g. 600/800 truncates to 0,
	    // which would not be a valid sample size.
	    if (be <= 0){  
	        be = 1;  
	    }  
	    newOpts.inSampleSize = be;//设置缩放比例    
	    //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了    
	    isBm = new ByteArrayInputStream(baos.toByteArray());  
	    bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);    
	    return compressImage(bitmap);//压缩好比例大小后再进行质量压缩  
	}    
	
	private Bitmap compressImage(Bitmap image) {  
		  
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();    
	    image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中    
	    double desSize = 100;//定义期望压缩后大小  
	    int options = 100; //定义初始压缩比例  
	    // The first pass re-encodes at quality 100, then 90, 80 and so on, until the size in whole
	    // KB is 100 or less.
	    while(baos.toByteArray().length / 1024 > desSize) {   //循环判断如果压缩后图片是否大于desSize,如果大于desSize,则重新循环压缩  
	        baos.reset();//重置baos即清空baos  
	        image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中  
	        options -= 10;//每次都减少10  
	    }  
	    ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中    
	    Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片    
	    return bitmap;    
	}

	private void initListener() {
		clean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mImageView.clear();
			}
		});
		undo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mImageView.undo();
			}
		});
		redo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mImageView.redo();
			}
		});
		penColor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
	            // show() comes before the window setup, so the width, gravity, animation and
	            // content layout are applied to the window of a dialog that is already showing.
	            final AlertDialog dlg = new AlertDialog.Builder(EditImageActivity.this).create();  
	            dlg.show();  		            
	            Window window = dlg.getWindow();  
	            WindowManager.LayoutParams lp=window.getAttributes();  
	            // Full width with wrap-content height and bottom gravity makes the colour picker a
	            // strip along the bottom of the screen.
	            lp.width=WindowManager.LayoutParams.FILL_PARENT;  
	            lp.height=WindowManager.LayoutParams.WRAP_CONTENT;  
	            window.setGravity(Gravity.BOTTOM); 
	            window.setWindowAnimations(R.style.mystyle);
	            window.setAttributes(lp);  
	            window.setContentView(R.layout.pencolor);  
	            TextView cancel = (TextView) window.findViewById(R.id.cancel);
	    		 cancel.setOnClickListener(new View.OnClickListener() {
	    					@Override
	    					public void onClick(View view) {
	    						dlg.dismiss();
	    					}
	    				});
	    		 TextView black_pic=(TextView)window.findViewById(R.id.black_pic);
	    		 black_pic.setOnClickListener(new View.OnClickListener() {
	    				@Override
	    				public void onClick(View v) {
	    					// Each colour option passes its own index, 0 to 3, to changeColor,
	    					// shows the matching label on penColor and closes the dialog.
	    					mImageView.changeColor(0);
	    					penColor.setText("黑色");	
	    					dlg.dismiss();
	    				}
	    			});
	    		 TextView red_pic=(TextView)window.findViewById(R.id.red_pic);
	    		 red_pic.setOnClickListener(new View.OnClickListener() {
	    			@Override
	    			public void onClick(View v) {
	    				mImageView.changeColor(1);
	    				penColor.setText("红色");	
	    				dlg.dismiss();
	    			}
	    		 });
	    		 TextView green_pic=(TextView)window.findViewById(R.id.green_pic);
	    		 green_pic.setOnClickListener(new View.OnClickListener() {
	    			@Override
	    			public void onClick(View v) {
	    				mImageView.changeColor(2);
	    				penColor.setText("绿色");	
	    				dlg.dismiss();
	    			}
	    		});
	    		 TextView blue_pic=(TextView)window.findViewById(R.id.blue_pic);
	    		 blue_pic.setOnClickListener(new View.OnClickListener() {
		    	    		@Override
		    				public void onClick(View v) {
	    					mImageView.changeColor(3);
	    					penColor.setText("蓝色");	
	    					dlg.dismiss();
		    			}
		    		});
	    		 }
			});
		saveCameraButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(mBitmap!=null){
					String fileName = getFileName();
					File file = new File(fileName);
	                try {
                    	// The save uses the drawing from the view, not the originally decoded
                    	// photo.
                    	mBitmap = mImageView.getBitmap();
						Matrix matrix = new Matrix();
						matrix.setRotate(-90);
						int w=mBitmap.getWidth();
						int h=mBitmap.getHeight();
						mBitmap=Bitmap.createBitmap(mBitmap, 0, 0, w, h, matrix, true);
						// The stream opens the target file before the MediaStore step, so the file
						// exists even when the free-space check fails.
						BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
						if(StringUtil.freeSpaceOnSD()){
							// The gallery copy is inserted and announced by a scan broadcast only
							// when StringUtil.freeSpaceOnSD() returns true; otherwise only a toast
							// is shown.
							String url=MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "testBm", "this is a sample test description");	
							sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +url))); 
						}else{
							Toast.makeText(EditImageActivity.this, "手机内存不足", Toast.LENGTH_SHORT).show();
						}
						// Quality 50 is used for the returned file, independent of the gallery
						// copy inserted above.
						mBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
						bos.flush();
						bos.close();
	                }catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(EditImageActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
						// Returning here leaves the activity open with picpath unchanged and no
						// result set.
						return;
					}
	                // The returned path is set only when writing inside the try succeeded.
	                picpath=fileName;
	    			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_USER);
	    			Intent intent=new Intent();
	    			intent.putExtra("imagepath", picpath);
	    			// The caller receives RESULT_CODE 100 with the new path, not RESULT_OK.
	    			EditImageActivity.this.setResult(RESULT_CODE,intent);
	    			EditImageActivity.this.finish();
	    		}
			}
			  
		    private String getFileName() {
		    	// The directory always starts from Constant.UPLOAD_FILE_PATH, replacing the
		    	// field's initial value on every save.
		    	storeFilePath = Constant.UPLOAD_FILE_PATH;
		        File file = new File(storeFilePath);
		        if (!file.exists()) {
		        	try {
		        		file.mkdirs();
		        	} catch (Exception e) {
		        		storeFilePath = "/sdcard/adidas/VM/";
		            }
		        }
		        // ShortUUID.randomUUID() supplies the base name, so each save creates a new .jpg
		        // in the directory rather than overwriting the source file.
		        return storeFilePath + ShortUUID.randomUUID() + ".jpg";
			}
		});
		
		unsavePictureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves without calling setResult, so the caller gets the default cancelled
				// result and no path.
				mImageView.clear();
				EditImageActivity.this.finish();
			}
		});
	}
}
