/*
 * Loads a Drawable for a URL, serving it from the shared soft-reference cache in
 * ImageConstant.imgCache while it is still held. Otherwise it fetches the image on a new thread
 * and hands it back through a Handler to the callback. A cache hit returns the drawable directly
 * and fires no callback. A miss returns null, and the callback later receives the result, which is
 * null if the download failed.
 */
package com.lorvidex.http;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.lorvidex.util.ImageConstant;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.URL;

public class AsyncImageLoader2List {
    public Drawable downloadDrawableFromURL(final String url, final ImageView imageView,
            final ImageDownloadCallBack imageDownloadCallBack) {
        // The soft reference may have been cleared by the garbage collector, in which case get()
        // yields null and the image is downloaded again.
        Drawable cached = ImageConstant.imgCache.containsKey(url) ? ImageConstant.imgCache.get(url).get() : null;
        if (cached != null) {

            return cached;
        } else {
            // The Handler binds to the calling thread's Looper, so the callback runs on that
            // thread. This method must therefore be called from a thread that has a Looper, such
            // as the UI thread.
            final Handler handler = new Handler() {
                public void handleMessage(Message message) {
                    Drawable drawable = (Drawable) message.obj;
                    imageDownloadCallBack.downloaded(url, drawable, imageView);
                }
            };
            new Thread(new Runnable() {
                public void run() {
                    Drawable drawable = downloadDrawable(url);
                    // Failed downloads are not cached, so the next request for that URL tries
                    // again.
                    if (drawable != null) {
                        ImageConstant.imgCache.put(url, new SoftReference<Drawable>(drawable));
                    }
                    Message message = handler.obtainMessage();
                    message.obj = drawable;
                    handler.sendMessage(message);
                }
            }).start();
            return null;
        }

    }

    public interface ImageDownloadCallBack {
        public void downloaded(String url, Drawable drawable, ImageView imageView);
    }

    private Drawable downloadDrawable(String url) {

        Drawable result = null;
        try {
            InputStream stream = new URL(url).openStream();
            // Any URL or IO error is logged and yields null.
            result = Drawable.createFromStream(stream, "src");
        } catch (MalformedURLException e) {
            Log.d("DOWNIMG", e.getMessage());
        } catch (IOException e) {
            Log.d("DOWNIMG", e.getMessage());
        }
        return result;
    }
}
