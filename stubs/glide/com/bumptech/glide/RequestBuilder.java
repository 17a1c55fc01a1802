// Stand-in for Glide's RequestBuilder (com.bumptech.glide): decodes the image off the main
// thread (network URLs through HttpURLConnection, URIs through the ContentResolver, plain paths
// from the file system) and sets it into the ImageView, with placeholder and error drawables.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Glide, this stub has no memory or disk cache: every into() reads and decodes the source
 * again. The image is decoded at full size rather than downsampled to the view. centerCrop() only
 * sets the ImageView's scale type instead of applying a CenterCrop transformation to the bitmap.
 * into() returns nothing instead of a target.
 */
public class RequestBuilder {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "glide-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The latest request of each view: a recycled view shows only what was asked last. */
    private static final Map<ImageView, RequestBuilder> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final boolean gif;
    private String source;
    private Drawable placeholder;
    private int placeholderId;
    private int errorId;
    private boolean centerCrop;

    RequestBuilder(Context context, boolean gif) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.gif = gif;
    }

    public RequestBuilder load(String source) {
        this.source = source;
        return this;
    }

    public RequestBuilder placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public RequestBuilder placeholder(Drawable drawable) {
        this.placeholder = drawable;
        return this;
    }

    public RequestBuilder error(int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    public RequestBuilder centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public void into(ImageView view) {
        synchronized (CURRENT) {
            CURRENT.put(view, this);
        }
        if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Drawable start = placeholder != null ? placeholder : drawable(placeholderId);
        view.setImageDrawable(start);
        if (start instanceof Animatable) ((Animatable) start).start();
        if (source == null || source.trim().isEmpty()) {
            onFailure(view, null);
            return;
        }
        EXECUTOR.execute(() -> {
            Drawable result = null;
            Exception failure = null;
            try {
                result = decode(read(source));
            } catch (Exception e) {
                failure = e;
            }
            final Drawable image = result;
            final Exception error = failure;
            MAIN.post(() -> {
                synchronized (CURRENT) {
                    if (CURRENT.get(view) != this) return;
                    CURRENT.remove(view);
                }
                if (image == null) {
                    onFailure(view, error);
                } else {
                    view.setImageDrawable(image);
                    if (image instanceof Animatable) ((Animatable) image).start();
                }
            });
        });
    }

    static void cancel(android.view.View view) {
        synchronized (CURRENT) {
            CURRENT.remove(view);
        }
    }

    private void onFailure(ImageView view, Exception e) {
        if (e != null) Log.w("Glide", "Could not load " + source + ": " + e);
        Drawable error = drawable(errorId);
        if (error != null) {
            view.setImageDrawable(error);
        } else if (placeholder == null && placeholderId == 0) {
            view.setImageDrawable(null);
        }
    }

    private Drawable drawable(int id) {
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    private byte[] read(String src) throws IOException {
        Uri uri = Uri.parse(src);
        String scheme = uri.getScheme();
        InputStream in;
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            in = connection.getInputStream();
        } else if (scheme == null || scheme.length() <= 1) {
            in = new FileInputStream(src);
        } else {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new IOException("no stream for " + src);
        }
        try (InputStream stream = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private Drawable decode(byte[] bytes) throws IOException {
        if (gif && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                return ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)));
            } catch (IOException | RuntimeException ignored) {
                // falls back to the first frame below
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) throw new IOException("not an image");
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
