/*
 * Sets up process-wide services when the application starts: crash reporting with an
 * uncaught-exception handler, reflective replacement of the platform's default typefaces by fonts
 * from assets, and a shared Picasso whose OkHttp client adds headers from stored preferences to
 * each request. It also runs a static session-timeout timer driven by activityPaused and
 * activityResumed: a pause arms a 30-minute callback that persists a flag through TinyDB, and a
 * resume cancels it and clears the flag. The session helpers need the TinyDB store that onCreate
 * creates.
 */
package com.selrovik.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.util.SparseArray;

import com.dalreto.exception.ui.ExceptionHandlingActivity;
import com.galsalin.helpers.CR;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mukesh.tinydb.TinyDB;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CustomFont extends Application {

    /**
     * Asset paths read by setDefaultFonts and setDefaultFontForTypeFaceSansSerif; a path missing
     * from assets makes createFromAsset throw, which onCreate catches and logs, leaving the
     * remaining platform fonts in place.
     */
    private static final String DEFAULT_NORMAL_NORMAL_FONT_FILENAME = "fonts/Roboto-Light.ttf";
    private static final String DEFAULT_NORMAL_ITALIC_FONT_FILENAME = "fonts/Roboto-Bold.ttf";
    private static final String DEFAULT_NORMAL_BOLD_FONT_FILENAME = "fonts/Roboto-Bold.ttf";
    private static final String DEFAULT_NORMAL_BOLD_ITALIC_FONT_FILENAME = "fonts/Roboto-Bold.ttf";
    private static final String DEFAULT_SERIF_NORMAL_FONT_FILENAME = "fonts/Roboto-Regular.ttf";
    private static final String DEFAULT_SERIF_ITALIC_FONT_FILENAME = "fonts/Roboto-Light.ttf";
    private static final String DEFAULT_SERIF_BOLD_FONT_FILENAME = "fonts/Roboto-Light.ttf";
    private static final String DEFAULT_SERIF_BOLD_ITALIC_FONT_FILENAME = "fonts/Roboto-Light.ttf";

    private Context context;
    private static TinyDB tinyDB;
    public Picasso picasso;

    private final static int serif_idx = 2;

    private static boolean sessionTimedOut;
    private static boolean activityVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(CustomFont.this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // An uncaught error opens the crash screen with its stack trace, which records it.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            startActivity(new Intent(this, ExceptionHandlingActivity.class).putExtra("EXCEPTION", Log.getStackTraceString(error))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // NEW_TASK is required to start an activity from the application context; the process
            // is then ended so the failed state does not keep running.
            Process.killProcess(Process.myPid());
        });
        context = getApplicationContext();
        tinyDB = new TinyDB(context);
        // CR.Font.Size is read once, on first use; the application context makes it valid even
        // when a screen uses it before any Form or Grid has been built.
        CR.init(context);

        // Each reflective step writes a static field as it goes, so if a later one throws, the
        // earlier replacements stay in effect and the rest keep platform fonts; every failure is
        // only logged and startup continues.
        try {

            setDefaultFonts();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setDefaultFontForTypeFaceSansSerif();
            }

        } catch (NoSuchFieldException e) {
            logFontError(e);
        } catch (IllegalAccessException e) {
            logFontError(e);
        } catch (Throwable e) {
            logFontError(e);
        }

        // The interceptor reads token, language and country from this object on every request, so
        // values saved after startup are sent without rebuilding the client.
        SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(CustomFont
                .this);
        /*
         * OkHttpClient instance created so we can add headers
         */
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    request = request.newBuilder()
                            .addHeader("token", preferences.getToken())
                            .addHeader("language", preferences.getLanguage())
                            .addHeader("country", preferences.getCountry())
                            .build();

                    return chain.proceed(request);
                })
                .build();
        client.retryOnConnectionFailure();

        picasso = new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(client)).build();
    }

    private void logFontError(Throwable e) {
        Log.e("application", "Default font replacement failed", e);
    }

    /**
     * Loads four typefaces from assets and writes them into Typeface's static DEFAULT,
     * DEFAULT_BOLD, sDefaults and SERIF fields by reflection; getDeclaredField throws
     * NoSuchFieldException where the platform has no field of that name.
     */
    private void setDefaultFonts() throws NoSuchFieldException, IllegalAccessException {
        Typeface normal = Typeface.createFromAsset(getAssets(), DEFAULT_NORMAL_NORMAL_FONT_FILENAME);
        Typeface bold = Typeface.createFromAsset(getAssets(), DEFAULT_NORMAL_ITALIC_FONT_FILENAME);
        Typeface italic = Typeface.createFromAsset(getAssets(), DEFAULT_NORMAL_BOLD_FONT_FILENAME);
        Typeface boldItalic = Typeface.createFromAsset(getAssets(), DEFAULT_NORMAL_BOLD_ITALIC_FONT_FILENAME);
        Field d = Typeface.class.getDeclaredField("DEFAULT");
        d.setAccessible(true);
        d.set(null, normal);

        d = Typeface.class.getDeclaredField("DEFAULT_BOLD");
        d.setAccessible(true);
        d.set(null, bold);

        d = Typeface.class.getDeclaredField("sDefaults");
        d.setAccessible(true);
        // The array is indexed by style constant, NORMAL 0, BOLD 1, ITALIC 2, BOLD_ITALIC 3, so
        // the order of these four must match.
        d.set(null, new Typeface[]{
                normal, bold, italic, boldItalic
        });

        Typeface serif_normal = Typeface.createFromAsset(getAssets(), DEFAULT_SERIF_NORMAL_FONT_FILENAME);
        d = Typeface.class.getDeclaredField("SERIF");
        d.setAccessible(true);
        d.set(null, serif_normal);
    }

    /**
     * Builds a new two-level SparseArray holding one outer entry, type_index mapped to the four
     * typefaces keyed by Typeface style constants, and sets it as the static sTypefaceCache, so
     * whatever was cached there before is replaced; with type_index 2, a lookup of index 2 and
     * Typeface.BOLD returns the bold argument.
     */
    private void setTypeFaceDefaults(Typeface normal, Typeface bold, Typeface italic, Typeface boldItalic, int type_index)
            throws NoSuchFieldException, IllegalAccessException {
        Field f = Typeface.class.getDeclaredField("sTypefaceCache");
        f.setAccessible(true);

        SparseArray<SparseArray<Typeface>> sTypefaceCache = new SparseArray<SparseArray<Typeface>>(3);

        f.get(sTypefaceCache);

        SparseArray<Typeface> mStyles = new SparseArray<Typeface>(4);

        mStyles.put(Typeface.NORMAL, normal);
        mStyles.put(Typeface.BOLD, bold);
        mStyles.put(Typeface.ITALIC, italic);
        mStyles.put(Typeface.BOLD_ITALIC, boldItalic);

        sTypefaceCache.put(type_index, mStyles);

        f.set(null, sTypefaceCache);
    }

    private void setDefaultFontForTypeFaceSansSerif() throws NoSuchFieldException, IllegalAccessException {
            /* Sample assumes the following file names for fonts */
        Typeface bold = Typeface.createFromAsset(getAssets(), DEFAULT_SERIF_BOLD_FONT_FILENAME);
        Typeface boldItalic = Typeface.createFromAsset(getAssets(), DEFAULT_SERIF_BOLD_ITALIC_FONT_FILENAME);
        Typeface italic = Typeface.createFromAsset(getAssets(), DEFAULT_SERIF_ITALIC_FONT_FILENAME);
        Typeface normal = Typeface.createFromAsset(getAssets(), DEFAULT_SERIF_NORMAL_FONT_FILENAME);

            /* Load */
        setTypeFaceDefaults(normal, bold, italic, boldItalic, serif_idx);
    }

    public static final long DISCONNECT_TIMEOUT = 1800000; // 30 min = 30 * 60 * 1000 ms

    /**
     * Created in the static initializer without a Looper argument, so it binds to the Looper of
     * the thread that first loads this class; posted Runnables run directly and never reach
     * handleMessage.
     */
    private static Handler disconnectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return true;
        }
    });

    private static Runnable disconnectCallback = new Runnable() {
        @Override
        public void run() {
            tinyDB.putBoolean("SESSION_TIME_OUT_KEY", true);
            Log.d("application", "SHOULD RESTART APP NOW");
        }
    };

    private static void resetDisconnectTimer(){
        // Removing first keeps at most one pending callback, so repeated pauses restart the 30
        // minutes instead of stacking several timers.
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, DISCONNECT_TIMEOUT);
    }

    public static void stopDisconnectTimer(){
        disconnectHandler.removeCallbacks(disconnectCallback);
    }

    /**
     * Cancels any pending timeout and clears the stored flag, so a caller that wants to know
     * whether the session expired must call isSessionTimedOut before this; the null check covers a
     * call before onCreate has created the store.
     */
    public static void activityResumed(){
        Log.d("application","activity resumed");
        stopDisconnectTimer();
        activityVisible = true;
        if (tinyDB != null) {
            tinyDB.putBoolean("SESSION_TIME_OUT_KEY", false);
        }
    }

    /**
     * Arms the timeout: a pause at minute 0 with no resume sets the flag at minute 30, while a
     * resume at minute 10 cancels it and a new pause at minute 12 moves the deadline to minute 42.
     */
    public static void activityPaused(){
        Log.d("application","activity paused");
        resetDisconnectTimer();
        activityVisible = false;
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static boolean isSessionTimedOut() {
        // Reads the persisted flag, so it holds across process restarts; tinyDB must already be
        // set by onCreate, otherwise this throws NullPointerException.
        return tinyDB.getBoolean("SESSION_TIME_OUT_KEY");
    }
}
