// Stand-in for the image carousel library (com.limerse.slider), which Maven Central does not
// serve: a ViewPager2 of images loaded from their URLs (with each item's headers, off the main
// thread), reporting taps to a CarouselListener, auto-advancing every few seconds between
// start() and stop(), paused while the registered lifecycle is not resumed.
package com.limerse.slider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.limerse.slider.listener.CarouselListener;
import com.limerse.slider.model.CarouselItem;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike the published carousel, which reads its own XML attributes (such as autoPlay and
 * autoPlayDelay) and draws navigation buttons and indicators, this stub passes attrs only to
 * FrameLayout. Auto-play is therefore off until start() is called, and it always advances every
 * 3000 ms. Each slide is a bare ImageView, with no caption or indicator.
 */
public class ImageCarousel extends FrameLayout {
    private static final long AUTO_PLAY_DELAY_MS = 3000;
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "carousel-loader");
        t.setDaemon(true);
        return t;
    });

    private final ViewPager2 pager;
    private final List<CarouselItem> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CarouselListener carouselListener;
    private boolean autoPlay;
    private boolean resumed = true;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
            schedule();
        }
    };

    public ImageCarousel(Context context) {
        this(context, null);
    }

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setAdapter(new SlideAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCarouselListener(CarouselListener listener) {
        this.carouselListener = listener;
    }

    public void setData(List<CarouselItem> data) {
        items.clear();
        if (data != null) items.addAll(data);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        schedule();
    }

    public void start() {
        autoPlay = true;
        schedule();
    }

    public void stop() {
        autoPlay = false;
        handler.removeCallbacks(advance);
    }

    public void registerLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE) {
                resumed = false;
                handler.removeCallbacks(advance);
            } else if (event == Lifecycle.Event.ON_RESUME) {
                resumed = true;
                schedule();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                stop();
            }
        });
    }

    private void schedule() {
        handler.removeCallbacks(advance);
        if (autoPlay && resumed && items.size() > 1) handler.postDelayed(advance, AUTO_PLAY_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    private class SlideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            CarouselItem item = items.get(position);
            image.setImageDrawable(null);
            image.setTag(item);
            image.setOnClickListener(v -> {
                int p = holder.getBindingAdapterPosition();
                if (carouselListener != null && p != RecyclerView.NO_POSITION) carouselListener.onClick(p, items.get(p));
            });
            image.setOnLongClickListener(v -> {
                int p = holder.getBindingAdapterPosition();
                if (carouselListener != null && p != RecyclerView.NO_POSITION) carouselListener.onLongClick(p, items.get(p));
                return true;
            });
            LOADER.execute(() -> {
                Bitmap bitmap = load(item);
                handler.post(() -> {
                    if (image.getTag() == item && bitmap != null) image.setImageBitmap(bitmap);
                });
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static Bitmap load(CarouselItem item) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(item.getImageUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            for (Map.Entry<String, String> header : item.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w("ImageCarousel", "Could not load " + item.getImageUrl() + ": " + e);
            return null;
        }
    }
}
