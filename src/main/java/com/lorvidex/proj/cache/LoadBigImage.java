/*
 * Resolves a URL to a bitmap by trying the memory cache, then the SD-card file cache, then the
 * network. A hit from a slower tier is copied into the faster caches.
 */
package com.lorvidex.proj.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;

public class LoadBigImage extends LoadImage {

    /**
     * Overwritten on every call that passes the "/" check.
     */
    public Bitmap resultBitmap;

    /**
     * 先查内存缓存，再查 SD 卡，都不存在则从网络下载
     */
    @Override
    public Bitmap getBitmap(String url) {
        // A URL ending in "/" skips all caches and the network and returns the decoded logo_s
        // resource.
        if (url.endsWith("/")) {
            Bitmap bitmap = BitmapFactory.decodeResource(AdidasApp.getInstance()
                    .getResources(), R.drawable.logo_s);
            return bitmap;
        }

        resultBitmap = memoryCache.getBitmapFromCache(url);
        if (resultBitmap == null) {
            resultBitmap = fileCache.getImage(url);
            if (resultBitmap == null) {
                // A null network result leaves both caches untouched and is returned as null.
                resultBitmap = com.lorvidex.util.HttpUtil.getPicBitmap("", url);
                if (resultBitmap != null) {
                    memoryCache.addBitmapToCache(url, resultBitmap);
                    fileCache.saveBmpToSd(resultBitmap, url);
                }
            } else {
                // An SD-card hit is copied into memory so the next call stops at the first tier.
                memoryCache.addBitmapToCache(url, resultBitmap);
            }
        }
        return resultBitmap;
    }
}
