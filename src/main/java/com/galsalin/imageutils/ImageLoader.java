/*
 * DisplayImage first records which URL each ImageView should show. It then serves the image from a
 * process-wide memory cache or, on a miss, loads it on one of three worker threads through
 * getBitmap, which checks the file cache and otherwise downloads into it. A loaded image is added
 * to the memory cache and handed to the main thread, where it is shown only if the view still maps
 * to the same URL. clearCache empties the memory cache and the files in cacheDir.
 */
package com.galsalin.imageutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads remote images into ImageViews off the main thread, keeping them in a memory cache and
 * in a file cache under the app's cache directory. When an ImageView is asked for a new URL
 * before an older load finishes, the older image is not shown.
 */
public class ImageLoader {

    /**
     * Static, so every ImageLoader shares it. The limit is in bytes because sizeOf returns each
     * bitmap's byte count; a 256 MB heap limit gives about 32 MB of cached bitmaps.
     */
    private static final LruCache<String, Bitmap> memoryCache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    /**
     * Weak keys let views that are no longer referenced drop out. The synchronized wrapper makes
     * each put and get atomic across threads.
     */
    private final Map<ImageView, String> imageViews =
            Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private final ExecutorService executorService = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File cacheDir;

    public ImageLoader(Context context) {
        cacheDir = new File(context.getCacheDir(), "imageloader");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public void DisplayImage(final String url, final ImageView imageView) {
        if (url == null || imageView == null) {
            return;
        }
        // Recorded before the cache check, so even a cache hit makes an older load still in flight
        // for this view stale.
        imageViews.put(imageView, url);
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            // Cache hits are set on the calling thread, which must therefore be the main thread.
            imageView.setImageBitmap(bitmap);
            return;
        }
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                final Bitmap loaded = getBitmap(url);
                if (loaded != null) {
                    memoryCache.put(url, loaded);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If the view was given another URL in the meantime, this image is
                        // skipped. A failed load leaves the view as it was.
                        if (loaded != null && url.equals(imageViews.get(imageView))) {
                            imageView.setImageBitmap(loaded);
                        }
                    }
                });
            }
        });
    }

    private Bitmap getBitmap(String url) {
        // The file name is the URL's hashCode, so one URL always maps to the same cache file.
        File file = new File(cacheDir, String.valueOf(url.hashCode()));
        Bitmap bitmap = decodeFile(file);
        if (bitmap != null) {
            return bitmap;
        }
        HttpURLConnection connection = null;
        InputStream is = null;
        OutputStream os = null;
        File tmp = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            is = connection.getInputStream();
            // The download goes into a temporary file that is renamed afterwards. A half-written
            // image, after a timeout or a dropped connection for example, never appears under the
            // final name.
            tmp = File.createTempFile("dl", null, cacheDir);
            os = new FileOutputStream(tmp);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = is.read(buffer)) != -1) {
                os.write(buffer, 0, count);
            }
            os.close();
            is.close();
            // If the rename fails, the temporary copy is deleted, and decodeFile returns null
            // unless a file of that name already existed.
            if (!tmp.renameTo(file)) {
                tmp.delete();
            }
            return decodeFile(file);
        } catch (Throwable e) {
            e.printStackTrace();
            if (tmp != null) {
                tmp.delete();
            }
            return null;
        } finally {
            // On success the streams are already closed, and closing them again here has no
            // effect; closeQuietly ignores any error.
            closeQuietly(os);
            closeQuietly(is);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }

    private Bitmap decodeFile(File file) {
        // A missing file and data BitmapFactory cannot decode both give null.
        if (!file.exists()) {
            return null;
        }
        try {
            FileInputStream stream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    public void clearCache() {
        // The memory cache is static, so this evicts bitmaps for every loader, not just this one.
        memoryCache.evictAll();
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
