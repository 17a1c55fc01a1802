/*
 * Gathers app-wide helpers for an Android app. These cover a single shared progress dialog, alert
 * dialogs whose button labels come from a stored language JSON, image download and scaling,
 * density conversions, password hashing, a repeating connectivity ping and screen-launch intents.
 * The progress dialog lives in static fields shared by every screen. showProgressDialog creates
 * it, records its owning activity and schedules a timeout runnable on a static handler; either
 * hideProgressDialog overload dismisses it, removes that runnable and clears all three fields.
 * Instance methods rely on the Context passed to the constructor, which also captures display
 * metrics once, while the remaining methods are static.
 */
package com.selrovik.helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.selderio.DashboardActivity;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.selderio.SplashScreenActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class Utils {

    public Context _context;

    /**
     * Created when the class loads, so posted runnables, including the progress timeout, run on
     * the looper of the thread that first touched Utils.
     */
    private static Handler handler = new Handler();

    /**
     * One dialog shared by all screens; null means none has been built or it was cleared by a
     * successful hide.
     */
    public static ProgressDialog dialog;
    /**
     * Milliseconds, so 200000 is 200 seconds, after which the dialog is hidden even if no screen
     * calls a hide method.
     */
    private static int PROGRESS_DIALOG_TIMEOUT = 200000; //200 secs

    /**
     * Pending auto-hide task, kept so it can be removed when the dialog is hidden or replaced;
     * otherwise an old timeout could dismiss a newer dialog.
     */
    public static Runnable hideProgressRunnable;
    /**
     * Screen the current dialog was built on, checked so the dialog is not reused or shown on a
     * finishing screen.
     */
    private static AppCompatActivity progressDialogOwnerActivity;

    public static ArrayList<String> menuKeys = new ArrayList<>();

    public static String topMenuIntent = null;

    public DisplayMetrics DisplayData;

    /**
     * Metrics are read once here, so later display or orientation changes are not reflected in
     * DisplayData.
     */
    public Utils(Context _context) {
        this._context = _context;
        DisplayData = this.findDisplayMetrics();
    }

    public static void displayToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Builds a standalone non-cancellable dialog without touching the shared static one; the
     * message is the "Loading" entry of the stored language JSON, or empty text when that JSON
     * does not parse.
     */
    public static ProgressDialog getProgressDialog(Context context) {

        SamsungIncentivePreferences mSamsungIncentivePreferences = new SamsungIncentivePreferences(context);

        String loadingText = "";

        JSONObject jsonObject = JSONHandler.convertStringToJSON(mSamsungIncentivePreferences.getLaguageCoversation());
        if (jsonObject != null) {
            loadingText = JSONHandler.getStringFromJSONObject(jsonObject, "Loading");
        }

        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage(loadingText);
        dialog.isIndeterminate();

        return dialog;
    }

    public static void showProgressDialog(FragmentActivity context) {

        if (context != null) {
            showProgressDialog(context, context.getString(R.string.loading));
        }
    }

    /**
     * A new dialog is built only when none exists or its owner is finishing; otherwise the
     * existing one is reused and loadingText is ignored. The context must be an AppCompatActivity,
     * or the cast below throws ClassCastException.
     */
    public static void showProgressDialog(FragmentActivity context, String loadingText) {

        if (dialog == null || progressDialogOwnerActivity.isFinishing()) {
            Log.e("Utils", "showProgressDialog");
            // Removing the previous timeout first keeps at most one auto-hide pending at any time.
            if (hideProgressRunnable != null) {
                handler.removeCallbacks(hideProgressRunnable);
                hideProgressRunnable = null;
            }
            // The stale dialog belongs to a finishing screen whose window may already be gone, so
            // dismiss errors are only logged.
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    Log.d("Progress Dialog", "Exception in closing the dialog");
                }
            }
            dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            SamsungIncentivePreferences mSamsungIncentivePreferences = new SamsungIncentivePreferences(context);
            // The stored translation replaces loadingText only when it is empty; the one-argument
            // overload passes the R.string.loading text, so the JSON is consulted only when that
            // resource is empty.
            if (mSamsungIncentivePreferences.getLaguageCoversation() != null && loadingText.isEmpty()) {
                final JSONObject jsonObject = JSONHandler.convertStringToJSON(mSamsungIncentivePreferences.getLaguageCoversation());
                if (jsonObject != null) {
                    loadingText = JSONHandler.getStringFromJSONObject(jsonObject, "Loading");
                }
            }

            dialog.setMessage(loadingText);
            dialog.isIndeterminate();

            progressDialogOwnerActivity = (AppCompatActivity) context;

            Log.e("Utils", "Handler is added");
            // The timeout goes through hideProgressDialog(String), which acts only if the dialog
            // is still showing at that moment.
            hideProgressRunnable = new Runnable() {
                @Override
                public void run() {
                    Log.e("Utils", "PostDelayedCalled ");
                    Utils.hideProgressDialog("Handler Timeout");
                }
            };
            handler.postDelayed(hideProgressRunnable, PROGRESS_DIALOG_TIMEOUT);
        }

        // Also reached when the dialog is reused, so calling show twice displays it only once.
        if (dialog.isShowing()) {
            Log.e("Utils", "Diaglog is Showing");
        } else {
            // Showing on a finishing activity would fail, so the owner is checked again before
            // show.
            if (!progressDialogOwnerActivity.isFinishing() && dialog != null)
                dialog.show();
        }
    }

    /**
     * The page tag is only logged. State is cleared only while the dialog is showing, so a built
     * but unshown dialog, or one whose dismiss throws, stays in the static fields with its timeout
     * still pending.
     */
    public static void hideProgressDialog(String page) {
        Log.e("Utils", "Hide progress bar called page=" + page);

        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();

                if (hideProgressRunnable != null) {
                    handler.removeCallbacks(hideProgressRunnable);
                    hideProgressRunnable = null;
                }

                dialog = null;
                progressDialogOwnerActivity = null;
            } catch (Exception e) {
                Log.d("Progress Dialog", "Exception in closing the dialog");
            }
        }
    }

    /**
     * Performs the same steps as the tagged overload, just without a caller tag in the log.
     */
    public static void hideProgressDialog() {

        Log.e("Utils", "Hide progress bar called");
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();

                if (hideProgressRunnable != null) {
                    handler.removeCallbacks(hideProgressRunnable);
                    hideProgressRunnable = null;
                }

                dialog = null;
                progressDialogOwnerActivity = null;
            } catch (Exception e) {
                Log.d("Progress Dialog", "Exception in closing the dialog");
            }
        }
    }

    /**
     * A missing value falls back to 0: for {"a","b"} and "c" it returns 0, the same as for "a".
     */
    public static Integer getIndexByValue(String[] array, String value) {
        List<String> list = Arrays.asList(array);
        Integer index = list.indexOf(value);
        return (index < 0) ? 0 : index;
    }

    /**
     * Blocking network read, so on Android it must run off the main thread. It returns null on any
     * IOException, and BitmapFactory also returns null when the bytes are not a decodable image.
     */
    public static Bitmap loadImageFromWeb(String link) {
        {
            try {

                URL url = new URL(link);
                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();


                BufferedInputStream input = new BufferedInputStream(urlConnection.getInputStream());
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                input.close();


                return bitmap;

            } catch (IOException e) {
                return null;
            }
        }

    }

    /**
     * Any count other than exactly 1 gets an "s" appended: 0 and "item" give "items", 1 gives
     * "item".
     */
    public static String pluralize(long number, String word) {
        return number != 1 ? word + "s" : word;
    }

    /**
     * The longer side becomes maxAllowedSide and the other side is scaled by the aspect ratio and
     * rounded up, so smaller images are enlarged too. Square images take the else branch. For
     * 400x800 with 300: 400/800 = 0.5, times 300 is 150, giving 150x300.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxAllowedSide) {
        // Setting density so the new bitmap will have the correct
        // size in pixels.
        bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap scaledBitmap;

        // Example: 1440x768 -> 500x267
        if (width > height) {
            double aspectRatio = (double) height / (double) width;
            int scaledHeight = (int) Math.ceil(aspectRatio * (double) maxAllowedSide);

            System.out.println("### The image dimensions are (with scaled height): " + width + " " + height + " " + (aspectRatio * (double) maxAllowedSide));

            scaledBitmap = Bitmap.createScaledBitmap(bitmap, maxAllowedSide, scaledHeight, false);
        } else {
            double aspectRatio = (double) width / (double) height;
            int scaledWidth = (int) Math.ceil(aspectRatio * (double) maxAllowedSide);

            System.out.println("### The image dimensions are (with scaled width): " + width + " " + height + " " + (aspectRatio * (double) maxAllowedSide));

            scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, maxAllowedSide, false);
        }

        return scaledBitmap;
    }

    /**
     * Without a context, the DisplayMetrics object is returned without being filled from a
     * display.
     */
    private DisplayMetrics findDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        if (_context != null) {
            WindowManager windowManager = (WindowManager) _context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();

            display.getMetrics(metrics);
        }
        return metrics;
    }

    /**
     * Multiplies by the density factor and rounds: 10 at density 2.0 gives 20, and 3 at density
     * 1.5 gives 4.5, which rounds to 5.
     */
    public int pixel2dip(int pixel) {
        int dip = Math.round(pixel * this.DisplayData.density);
        return dip;
    }

    /**
     * Resource-only message; the builder looks up the id and appends the empty string.
     */
    public void showAlert(int alertMessage) {
        buildAlertDialog(alertMessage, "");
    }

    /**
     * Passing id 0 makes the builder skip the resource lookup and use the text as is.
     */
    public void showAlert(String alertMessage) {
        buildAlertDialog(0, alertMessage);
    }

    public void showAlert(String str_title, String alertMessage) {
        buildAlertDialog(str_title, alertMessage);
    }

    /**
     * Goes to the four-argument builder with id 0, so the message is used unchanged alongside Ok
     * and Cancel buttons.
     */
    public void showAlert(String str_title, String alertMessage, Callbacks dialogCallbacks) {
        buildAlertDialog(0, str_title, alertMessage, dialogCallbacks);
    }

    /**
     * Passes an empty message, so the dialog text is exactly the resource string.
     */
    public void showAlert(String alert_title, int alertMessage, Callbacks dialogCallbacks) {
        buildAlertDialog(alertMessage, alert_title, "", dialogCallbacks);
    }

    /**
     * The title is always the app name, and the single button, labelled from the stored JSON "Ok"
     * entry, only cancels the dialog.
     */
    private void buildAlertDialog(int messageID, String message) {
        if (messageID != 0) {
            message = this._context.getResources().getString(messageID) + message;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_context);
        alertDialogBuilder.setTitle(this._context.getResources().getString(R.string.app_name));
        alertDialogBuilder
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(JSONHandler.getStringFromJSONObject(JSONHandler.convertStringToJSON(new SamsungIncentivePreferences(_context).getLaguageCoversation()), "Ok"),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Same as the id variant except that the caller supplies the title and no resource lookup
     * happens.
     */
    private void buildAlertDialog(String Title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_context);
        alertDialogBuilder
                .setTitle(Title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(JSONHandler.getStringFromJSONObject(JSONHandler.convertStringToJSON(new SamsungIncentivePreferences(_context).getLaguageCoversation()), "Ok"),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * Maps a density value to its qualifier name, with unknown values written as the number plus
     * "dpi". Only large and xlarge layouts add a suffix, isolated from screenLayout by the size
     * mask. For example, 240 on a large screen gives "hdpi-large", and 420 on a normal screen
     * gives "420dpi".
     */
    public static String mobildDensity(int density, Context context) {
        String mobile_density = null;
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                mobile_density = "ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                mobile_density = "mdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                mobile_density = "hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                mobile_density = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                mobile_density = "xxhdpi";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                mobile_density = "xxxhdpi";
                break;
            default:
                mobile_density = density + "dpi";
                break;
        }

        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                mobile_density = mobile_density + "-large";
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                mobile_density = mobile_density + "-xlarge";
                break;
        }

        return mobile_density;
    }


    /**
     * Either callback may be null. Positive runs successCallback, while negative runs
     * errorCallback and then cancels. A nonzero messageID puts the resource text in front of
     * message.
     */
    private void buildAlertDialog(int messageID, String str_title, String message, final Callbacks dialogCallbacks) {

        if (messageID != 0) {
            message = this._context.getResources().getString(messageID) + message;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_context);
        alertDialogBuilder.setTitle(str_title);
        alertDialogBuilder
                .setMessage(message)
                .setCancelable(true);

        // Parsed once so that the Ok and Cancel labels come from the same JSON object.
        JSONObject mJsonObject = JSONHandler.convertStringToJSON(new SamsungIncentivePreferences(_context).getLaguageCoversation());

        alertDialogBuilder.setPositiveButton(JSONHandler.getStringFromJSONObject(mJsonObject, "Ok"),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (dialogCallbacks != null)
                            dialogCallbacks.successCallback();
                    }
                });

        alertDialogBuilder.setNegativeButton(JSONHandler.getStringFromJSONObject(mJsonObject, "Cancel"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (dialogCallbacks != null)
                    dialogCallbacks.errorCallback();

                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    /**
     * Takes seconds, not milliseconds: 1 becomes 1000 ms. The English locale affects week rules,
     * not the instant stored.
     */
    public static Calendar timeStampToCalendar(long timeStamp) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timeStamp * 1000);

        return calendar;
    }

    //read the json file from assets
    public static String loadJsonFromAsset(Context context, String fileName) {
        // Returns the whole asset decoded as UTF-8, or null if opening or reading fails.
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Only the empty string gives GONE; whitespace such as " " still gives VISIBLE.
     */
    public static int getVisibility(@NonNull String value) {
        return (value.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Uses the decor view's window token, so it works no matter which view currently holds focus.
     */
    public static void hideKeyboard(AppCompatActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    //MARK - Password Process
    public String CreateHashForOfflineLogin(String prmPassword) {
        String password = "";
        try {
            byte[] Text = prmPassword.getBytes("UTF-8");
            //Hash value
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.reset();
            md.update(Text, 0, Text.length);
            password = android.util.Base64.encodeToString(md.digest(), android.util.Base64.DEFAULT);
        } catch (Exception e) {
        }
        return password;
    }

    /**
     * Each call starts its own Timer, which fires immediately and then every 6000 ms. Each tick
     * hands a new PerformBackgroundTask the activity and the ping address through a Handler on the
     * calling thread.
     */
    public static void checkNetworkConnectivity(final AppCompatActivity activity) {
        final Handler handler = new Handler();
        Timer timer = new Timer();
        final String WS_URL = "https://api.example/MSPSPLUSWS//Setting.asmx/Ping";

        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                // Stop once the screen is finishing or destroyed, so the timers of finished
                // screens do not keep pinging and hold up later screens.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    timer.cancel();
                    return;
                }
                // TimerTask runs on the timer's own thread, so the start is posted to the
                // handler's thread; exceptions are swallowed so later ticks still run.
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            PerformBackgroundTask performBackgroundTask = new PerformBackgroundTask();
                            performBackgroundTask.activity = activity;
                            performBackgroundTask.execute(WS_URL);
                        } catch (Exception e) {
                        }

                    }
                });
            }
        };
        timer.schedule(doAsynchronousTask, 0, 6000);
    }

    /**
     * Scales by densityDpi / 160 and truncates: 10 dp at 480 dpi gives 30, while 1 dp at 120 dpi
     * gives 0.75, which becomes 0.
     */
    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }

    /**
     * Returns the SHA-1 as 40 lowercase hex characters, or "" on failure. It is not
     * interchangeable with the Base64 output of CreateHashForOfflineLogin.
     */
    public static String encryptPassword(String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.reset();
            byte[] buffer = password.getBytes("UTF-8");
            md.update(buffer);
            byte[] digest = md.digest();

            String hexStr = "";
            hexStr = byteToHex(digest);

            return hexStr;


        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * %02x prints each byte as two unsigned hex digits: -1 gives "ff" and 10 gives "0a".
     */
    private static String byteToHex(final byte[] hash) {
        Formatter formatter = new Formatter();
        for (byte b : hash) {
            formatter.format("%02x", b);
        }
        String result = formatter.toString();
        formatter.close();
        return result;
    }

    public static void intentLoginActivity(Context context) {
        intentLoginActivity(context, LoginActivity.class);
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return to earlier
     * screens.
     */
    public static void intentLoginActivity(Context context, Class<?> cls) {
        Intent i = new Intent(context, cls);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void intentDashboardActivity(Context context) {
        intentDashboardActivity(context, DashboardActivity.class);
    }

    /**
     * Uses the same flags as the login launch, so the target screen becomes the only entry in its
     * task.
     */
    public static void intentDashboardActivity(Context context, Class<?> cls) {
        Intent i = new Intent(context, cls);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void intentHomeScreen(Context context) {
        intentHomeScreen(context, SplashScreenActivity.class);
    }

    /**
     * setFlags replaces any flags, leaving only CLEAR_TOP, which finishes screens above an
     * existing instance of the target; the target can read the EXIT extra, set to true.
     */
    public static void intentHomeScreen(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", true);
        context.startActivity(intent);
    }

    /**
     * Case is ignored, so "AR" and "fa" give RIGHT; every other code gives LEFT.
     */
    public static int directionGravity(String currentLanguage) {
        int gravity;
        if (currentLanguage.equalsIgnoreCase("ar") || currentLanguage.equalsIgnoreCase("fa")) {
            gravity = Gravity.RIGHT;
        } else {
            gravity = Gravity.LEFT;
        }

        return gravity;
    }

    /**
     * Does nothing when the activity has no support action bar.
     */
    public static void hideActionBar(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

}
