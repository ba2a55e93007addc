/*
 * Shows one image, chosen by the calling intent, and can send a delete request back to the caller.
 * onCreate reads the "isshowdelete", "imageindex" and "imagepath" extras. A path starting with "~"
 * is downloaded from the server, with listeners that show a progress bar and a percentage while
 * loading. Any other path is loaded as a local file. Tapping the image closes the screen. Tapping
 * the delete text returns result code 13 with the image index, so the caller can remove that
 * image.
 */
package com.lorvidex.defective;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.text.DecimalFormat;
import com.lorvidex.util.HttpUtil;

/**
 * 图片详情：显示图片及加载进度，可选删除
 */
public class ImageDetailActivity extends BaseDefectiveActivity {
	private ImageView iv_detailimage;
	private TextView tv_deletetext;
	/**
	 * Index of this image in the caller's list, handed back unchanged with the delete result.
	 */
	private int imageidnex;
	private ProgressBar pb_firstBar;
	private TextView tv_progresstext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imagedetail);
		iv_detailimage = (ImageView) findViewById(R.id.iv_detailimage);
		iv_detailimage.setOnClickListener(this);
		
		tv_deletetext = (TextView) findViewById(R.id.tv_deletetext);
		tv_deletetext.setOnClickListener(this);
		
		tv_progresstext = (TextView) findViewById(R.id.tv_progresstext);
		// Starts hidden; only a server load makes it visible.
		tv_progresstext.setVisibility(View.GONE);
		
		pb_firstBar =(ProgressBar)findViewById(R.id.pb_firstBar);
		
		
		Boolean isshowdelete = Boolean.valueOf(getIntent().getBooleanExtra("isshowdelete", false));
		if(isshowdelete){
			tv_deletetext.setVisibility(View.VISIBLE);
		}else{
			tv_deletetext.setVisibility(View.GONE);
		}
		
		// Falls back to 111 when the caller sends no index.
		imageidnex = getIntent().getIntExtra("imageindex", 111);
		String path = getIntent().getStringExtra("imagepath");
		// A null or empty path loads nothing and leaves the image view blank.
		if(path!=null&&path.length()>0){
			// "~" 开头为服务器路径，否则为本地文件
			if(path.substring(0, 1).equals("~")){
				// substring(2) drops the first two characters, so "~/img/a.jpg" becomes
				// "img/a.jpg", which is appended to the host string from HttpUtil.host.
				ImageLoader.getInstance().displayImage(HttpUtil.host("https://media-host.example/")+path.substring(2), 
						iv_detailimage,  AdidasApp.initDisplayOptions(true),new ImageLoadingListener() {
					
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						// The fail, complete and cancel callbacks all hide both views again, so
						// progress shows only while a load is running.
						pb_firstBar.setVisibility(View.VISIBLE);
						tv_progresstext.setVisibility(View.VISIBLE);
					}
					
					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						pb_firstBar.setVisibility(View.GONE);
						tv_progresstext.setVisibility(View.GONE);
					}
					
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						pb_firstBar.setVisibility(View.GONE);
						tv_progresstext.setVisibility(View.GONE);
					}
					
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						pb_firstBar.setVisibility(View.GONE);
						tv_progresstext.setVisibility(View.GONE);
					}
				} , new ImageLoadingProgressListener() {
					
					@Override
					public void onProgressUpdate(String imageUri, View view, int current, int total) {
						DecimalFormat df = new DecimalFormat();
	                	df = new DecimalFormat("######0");
	                	// The cast to float stops integer division from giving 0. The result is
	                	// printed with no decimals: 512 of 2048 gives "25%".
	                	tv_progresstext.setText(df.format((float)current/total * 100)+"%") ;
					}
				});
			}else{
				ImageLoader.getInstance().displayImage("file://" + path, iv_detailimage);
			}
				
		}
		
		
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.iv_detailimage:
			finish();
			break;
		case R.id.tv_deletetext:
			Intent intent = new Intent();
			intent.setClass(this, ProductDetailActivity.class);
			intent.putExtra("imageindex", imageidnex);
			// Result code 13 plus the index tells the caller which image to delete.
			setResult(13, intent);
			finish();
			break;
		default:
			break;
		}
	}

}
