/*
 * Fetches a remote bitmap in the background and shows it in an ImageView; execute expects the URL
 * string first and the target ImageView second.
 */
package com.lorvidex.http;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.lorvidex.util.FileUtil;

public class ImageDownloadTask extends AsyncTask<Object, Object, Bitmap> {
    private ImageView imageView = null;

    @Override
    protected Bitmap doInBackground(Object... params) {
        // The view is stored here and read in onPostExecute on the UI thread; a null bitmap from
        // FileUtil leaves the view with no image.
        imageView = (ImageView) params[1];
        // 调用FileUtil中获取远程bitmap的方法
        return FileUtil.getRemoteBitmap((String) params[0]);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
