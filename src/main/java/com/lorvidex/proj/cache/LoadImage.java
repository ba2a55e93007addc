/*
 * Loads list-row images off the main thread. addTask records the latest url for each ImageView,
 * and doTask hands every recorded pair to one background thread, then clears the record. Each load
 * calls the subclass's getBitmap, and the result goes back to the main thread. There it is set
 * only if the view's tag still equals that url, so a recycled row does not get an old image. The
 * memory and file caches are offered to subclasses; this class itself reads only the memory cache,
 * in addTask.
 */
package com.lorvidex.proj.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import com.lorvidex.util.HttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images for list rows: addTask queues a url for an ImageView, doTask loads the queued ones
 * on a background thread through getBitmap and shows each in its view unless the view has since
 * been tagged with another url. Subclasses say how a url becomes a bitmap, using the memory cache
 * and the SD-card cache here.
 */
public abstract class LoadImage {

    protected final MemoryCache memoryCache = new MemoryCache();
    protected final FileCache fileCache = new FileCache();

    /**
     * Keyed by view, so queuing a second url for the same view before doTask keeps only the newer
     * one; insertion order is the order of loading. It is read and changed only under its own
     * lock.
     */
    private final Map<ImageView, String> tasks = new LinkedHashMap<ImageView, String>();
    /**
     * A single thread, so loads run one at a time in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs on the loader thread; null when the image cannot be had. */
    public abstract Bitmap getBitmap(String url);

    /** Queues the url for the view, replacing an earlier url of it; a bitmap in memory is shown at once. */
    public void addTask(String url, ImageView imageView) {
        Bitmap cached = memoryCache.getBitmapFromCache(url);
        synchronized (tasks) {
            if (cached != null) {
                // A memory hit cancels any pending load for this view, so a later doTask cannot
                // replace the cached image with an earlier url.
                tasks.remove(imageView);
            } else {
                tasks.put(imageView, url);
            }
        }
        if (cached != null) {
            imageView.setImageBitmap(cached);
        }
    }

    /** Starts loading everything queued so far. */
    public void doTask() {
        synchronized (tasks) {
            for (final Map.Entry<ImageView, String> task : tasks.entrySet()) {
                final ImageView imageView = task.getKey();
                final String url = task.getValue();
                executor.execute(() -> {
                    final Bitmap bitmap = getBitmap(url);
                    mainHandler.post(() -> {
                        // The check needs the caller to have tagged the view with its url; a null
                        // bitmap leaves the view unchanged.
                        if (bitmap != null && url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                });
            }
            tasks.clear();
        }
    }

    /** Bitmaps in memory by url, up to an eighth of the heap. */
    protected static class MemoryCache extends LruCache<String, Bitmap> {

        MemoryCache() {
            // The limit is in bytes, because sizeOf reports each bitmap's byte count: a 256 MB
            // heap, for example, gives a 32 MB cache.
            super((int) (Runtime.getRuntime().maxMemory() / 8));
        }

        @Override
        protected int sizeOf(String url, Bitmap bitmap) {
            return bitmap.getByteCount();
        }

        public Bitmap getBitmapFromCache(String url) {
            return get(url);
        }

        public void addBitmapToCache(String url, Bitmap bitmap) {
            put(url, bitmap);
        }
    }

    /** Bitmaps as PNG files in HttpUtil.BASE_IMAGE_CACHE, named by the url's hash code. */
    protected static class FileCache {

        private File file(String url) {
            return new File(HttpUtil.BASE_IMAGE_CACHE, String.valueOf(url.hashCode()));
        }

        /** Null when the url has no readable file. */
        public Bitmap getImage(String url) {
            File file = file(url);
            return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
        }

        public void saveBmpToSd(Bitmap bitmap, String url) {
            File file = file(url);
            // The cache folder is created on the first save; a failed write is only logged, and
            // the image then stays uncached.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                Log.w("LoadImage", "Cannot cache " + url, e);
            }
        }
    }
}
