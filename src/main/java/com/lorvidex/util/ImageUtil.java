/*
 * Loads, downsamples, rescales, copies and re-encodes image files with BitmapFactory and Bitmap,
 * and writes JPEG results to disk. The decoding paths shrink images through inSampleSize.
 * compressImage names its output through getFileName, while compressDefectiveImage writes to paths
 * the caller gives and then deletes its source. Every method is static and holds no state, and
 * most failures are swallowed and reported as null or false.
 */
package com.lorvidex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 图片工具类
 *
 */
public class ImageUtil {
	//读取本地图片到ImageView,同时控制内存大小
	public static void setImageView(ImageView image,String path){
		BitmapFactory.Options opts=new BitmapFactory.Options();
		// The first decode only fills opts.outHeight and outWidth without allocating pixels, so
		// the flag must be cleared before the real decode below.
		opts.inJustDecodeBounds=true;
		BitmapFactory.decodeFile(path, opts);
		opts.inJustDecodeBounds=false;
		// Aims at roughly 40 pixels of height: an 800-pixel-tall image gives 800/40 = 20, which
		// the decoder rounds down to a power of two, 16. Any height under 40 truncates to 0 and
		// falls back to 10.
		int scale=(int)(opts.outHeight/(float)40);
		if(scale <=0){
			scale=10;//默认值10
		}
		opts.inSampleSize=scale;
		Bitmap b=BitmapFactory.decodeFile(path, opts);
		image.setImageBitmap(b);
		// Nothing is recycled here; the bitmap stays owned by the ImageView. If the file cannot be
		// decoded, b is null and the log line is skipped.
		if(b!=null && !b.isRecycled()){
		android.util.Log.d("bitmap.isRecycled", "b.recycle");
		}
	}
	
	/**
	 * 对压缩后的图片进行分辨率的减小
	 * @param filepath
	 * @return 返回得到的图片全路径
	 */
	public static String compressImage(String filepath){
		try {
			BitmapFactory.Options opt=new BitmapFactory.Options();
			BitmapFactory.decodeFile(filepath, opt);
			int width=opt.outWidth;
			int height=opt.outHeight;
			int no1=640;
			int no2=480;
			// The longer side is brought to 640 for landscape, otherwise the height to 480, with
			// the factor taken by integer division. For 1920x1080, 1920/640 = 3, the target
			// becomes 640x360 and inSampleSize is 3 + 1 = 4.
			double scale=1;
			//计算缩小大小
			if(width>height){
				scale=(double)(width/no1);
				width=no1;
				height=(int)(height/scale);
			}else {
				scale=(double)(height/no2);
				height=no2;
				width=(int)(width/scale);
			}
			BitmapFactory.Options opt1=new BitmapFactory.Options();
			opt1.inSampleSize=(int)scale+1;
			opt1.inJustDecodeBounds=false;
			opt1.outHeight=height;
			opt1.outWidth=width;
			Bitmap b=BitmapFactory.decodeFile(filepath, opt1);
			if(b!=null){
				String filenameString=getFileName();
				android.util.Log.i("ImageUtil:", "compressImage filename:"+filenameString);
				File pictureFile= new File(filenameString);
				OutputStream outputStream = new FileOutputStream(pictureFile);
				// Re-encodes at JPEG quality 50 into a new, uniquely named file, and that file's
				// full path is the return value.
				b.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
				outputStream.close();
				return filenameString;
			}
		} catch (Exception e) {
		}
		// Reached when decoding yields no bitmap or when any step throws, including opening or
		// writing the output file.
		return null;
	}
	
	/**
	 * Builds a fresh output path under Constant.UPLOAD_FILE_PATH and creates that directory if it
	 * is missing. The random UUID gives each call a distinct name. The base path is concatenated
	 * with no separator, so it must end with one for the file to land inside the directory.
	 */
	private static String getFileName(){
		String pathString=Constant.UPLOAD_FILE_PATH;
		File file=new File(pathString);
		if (!file.exists()){
			try{
				file.mkdirs();
			} catch(Exception e1){
				// Used only if mkdirs throws; when mkdirs merely returns false, the configured
				// path is kept.
				pathString="/sdcard/adidas/image/";
			}
		}
		return pathString+UUID.randomUUID().toString()+".jpeg";
	}
	
	/**
	 * Loads the file as a Drawable and shows it. A null result leaves the ImageView unchanged, and
	 * exceptions are ignored.
	 */
	public static void setDrawableAbsolute(String filePath,ImageView image){
		Drawable drawable;
		try {
			File file = new File(filePath);
			drawable = Drawable.createFromPath(file.getAbsolutePath());
			if(drawable!=null){
				image.setImageDrawable(drawable);				
			}
		} catch (Exception e) {
		}
	}
	/**
	 * 把图片放大到宽度568,高度自适应
	 * @clear bm.recycle
	 */
	public static Bitmap scaleBitmap(Bitmap bm) {
		// Scales uniformly so the width becomes 568: a 284x400 bitmap gets factor 2.0 and becomes
		// 568x800. The input is recycled unless it is itself the returned bitmap, so callers must
		// not use bm afterwards.
		if(bm == null) {
			return null;
		}
		Bitmap resizeBmp = null;
		try {
			int w = bm.getWidth(), h = bm.getHeight();
			float scale = (float)568 / (float)w;
			Matrix matrix = new Matrix();
			matrix.postScale(scale, scale);
			resizeBmp = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);
		} catch (Exception e) {
			e.printStackTrace();
			// createBitmap threw, so resizeBmp is still null; null is returned after the input is
			// freed.
			bm.recycle();
			return resizeBmp;
		} catch (Throwable t) {
			// Errors such as OutOfMemoryError also free the input before they propagate.
			bm.recycle();
			throw t;
		}
		// createBitmap may return the source itself, for instance when w is already 568 and the
		// matrix is the identity. Recycling it then would hand back a dead bitmap.
		if (resizeBmp != bm) {
			bm.recycle();
		}
		return resizeBmp;
	}
	
	/**
	 * Copies src to dst in 1 KB chunks, creating or truncating dst. Returns false when src is
	 * missing or when any I/O step throws.
	 */
	public static boolean copyFile(String src,String dst){
		try {
			File srcFile=new File(src);
			if (srcFile.exists()) {
				InputStream is=new FileInputStream(src);
				FileOutputStream os=new FileOutputStream(dst);
				byte[] buffer=new byte[1024];
				int count;
				while ((count = is.read(buffer))!=-1) {
					os.write(buffer,0,count);
				}
				os.flush();
				os.close();
				is.close();
				return true;
			}else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Produces two JPEGs from one source: a full-size copy at quality 40 and a thumbnail at
	 * quality 100. The source file is deleted only after both writes succeed, and true is returned
	 * only on that path.
	 */
	public static Boolean compressDefectiveImage(String filepath,String fileBigPath,String fileSmallPath){
		try {
			BitmapFactory.Options opt=new BitmapFactory.Options();
			// Default options decode the full image, so afterwards opt.outWidth and outHeight hold
			// its real size.
			Bitmap b=BitmapFactory.decodeFile(filepath, opt);
			if(b!=null){
				File pictureFileBig= new File(fileBigPath);
				OutputStream outputStream = new FileOutputStream(pictureFileBig);
				b.compress(Bitmap.CompressFormat.JPEG, 40, outputStream);
				outputStream.close();
				
				int width=opt.outWidth;
				int height=opt.outHeight;
				int no1= 100;
				int no2=133;
				if(width>height){
					width=no2;
					height=no1;
				}else {
					width=no1;
					height=no2;
				}
				BitmapFactory.Options opt1=new BitmapFactory.Options();
				// Fixed subsampling: 20 is rounded down to a power of two, 16, so a 2000x1500
				// source decodes at roughly 125 by 94.
				opt1.inSampleSize=20;
				opt1.inJustDecodeBounds=false;
				opt1.outHeight=height;
				opt1.outWidth=width;
				
				b=BitmapFactory.decodeFile(filepath, opt1);
				if(b!=null){
					File pictureFileSmall= new File(fileSmallPath);
					OutputStream outputStreamSmall = new FileOutputStream(pictureFileSmall);
					b.compress(Bitmap.CompressFormat.JPEG, 100, outputStreamSmall);
					outputStreamSmall.close();
					
					File defectiveFilePath = new File(filepath);
					if(defectiveFilePath.exists()){
						defectiveFilePath.delete();
					}
					return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}
	
}
