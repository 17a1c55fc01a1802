/*
 * Shared UI helpers: dp-to-pixel conversion, toasts, one app-wide progress dialog, bitmap scaling
 * and sampled decoding, and alert dialogs whose buttons report back through
 * AlertCallbackInterface. The static methods work from the Activity or Context passed in. An
 * instance keeps one Context and its display metrics for pixel2dip, showAlert and showGuidDialog.
 * The progress dialog lives in a static field, so showProgressDialog and hideProgressDialog pair
 * up across all callers: a second show while one is visible does nothing, and hide clears the
 * field so the next show builds a new dialog.
 */
package com.galsalin.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.galsalin.R;
import com.galsalin.interfaces.AlertCallbackInterface;

/**
 * Dialog, toast, bitmap and size helpers of the form/grid library.
 */
public class Utils {

    /**
     * Name of the form field that started an activity for a result; Form.onActivityResult hands
     * the result to the row of that name.
     */
    public static String currentOnActivityResultListener = null;

    /**
     * Shared by all activities. It holds the activity it was built with until hideProgressDialog
     * sets it back to null.
     */
    private static ProgressDialog progressDialog;

    private final Context context;
    private final DisplayMetrics displayMetrics;

    public Utils(Context context) {
        this.context = context;
        // Read once, so the instance keeps the metrics taken when it was built.
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /** Converts a size in dp into pixels for this device. */
    public int pixel2dip(int pixel) {
        // Rounds to the nearest pixel: at density 2.625, 10 gives 26.25 and returns 26; at density
        // 2, 16 gives 32.
        return Math.round(pixel * displayMetrics.density);
    }

    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the scale against a 160 dpi screen, and the cast truncates: 10.5 dp
        // at 420 dpi gives 27.5625 and returns 27.
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }

    public static void displayToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Shows one shared, non-cancelable progress dialog; a dialog already showing stays. */
    public static void showProgressDialog(Activity activity) {
        // A finishing activity can no longer show a window, so no dialog is created for it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public static void hideProgressDialog(Activity activity) {
        if (progressDialog != null) {
            // dismiss is wrapped because it can throw once the owning window is gone. The field is
            // cleared in every case, so a later show starts fresh.
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }

    /** Scales the bitmap so that its longer side is maxAllowedSide pixels, keeping its ratio. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxAllowedSide) {
        bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A landscape image fixes the width: 400x300 with maxAllowedSide 200 gives ratio 0.75 and
        // a 200x150 result. A square or portrait image takes the else branch and fixes the height,
        // so 300x400 gives 150x200. ceil keeps a positive scaled side from rounding down to 0, and
        // filtering is off.
        if (width > height) {
            double aspectRatio = (double) height / (double) width;
            int scaledHeight = (int) Math.ceil(aspectRatio * (double) maxAllowedSide);
            return Bitmap.createScaledBitmap(bitmap, maxAllowedSide, scaledHeight, false);
        } else {
            double aspectRatio = (double) width / (double) height;
            int scaledWidth = (int) Math.ceil(aspectRatio * (double) maxAllowedSide);
            return Bitmap.createScaledBitmap(bitmap, scaledWidth, maxAllowedSide, false);
        }
    }

    /** Decodes the image file at path, sub-sampled to about reqWidth x reqHeight. */
    public static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, so the image size is known without
        // allocating its pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels with the chosen sample size. BitmapFactory returns
        // null when the file cannot be decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Images already within the requested size keep sample size 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubles while both halved sides still meet the request, so the result is a power of
            // two. Example: a 4000x3000 file asked for 1000x750 has halves 2000x1500. Size 1
            // passes, size 2 passes (1000>=1000, 750>=750), size 4 fails, so the result is 4 and
            // the bitmap is 1000x750.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /** Alert with one OK button. */
    public static void showAlertDialog(Activity activity, String title, String message,
                                       AlertCallbackInterface callback) {
        // Only a positive OK button is added, so this variant never calls
        // callback.alertErrorCallback.
        showAlertDialog(activity, title, message, callback,
                activity.getString(android.R.string.ok), null);
    }

    /**
     * Alert with a positive button (calls alertSuccessCallback) and, unless negativeTitle is
     * null, a negative one (calls alertErrorCallback). callback may be null.
     */
    public static void showAlertDialog(Activity activity, String title, String message,
                                       final AlertCallbackInterface callback,
                                       String positiveTitle, String negativeTitle) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so the dialog closes only through a button, and a non-null callback
        // always gets one of its two calls.
        builder.setCancelable(false);
        builder.setPositiveButton(positiveTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) {
                    callback.alertSuccessCallback();
                }
            }
        });
        if (negativeTitle != null) {
            builder.setNegativeButton(negativeTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.alertErrorCallback();
                    }
                }
            });
        }
        builder.create().show();
    }

    /**
     * Alert without title: buttonTitles[0] is the positive button (alertSuccessCallback),
     * buttonTitles[1], if given, the negative one (alertErrorCallback).
     */
    public void showAlert(String message, final AlertCallbackInterface callback, String[] buttonTitles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        // Cancelable, unlike showAlertDialog: back or an outside tap closes the dialog without
        // calling either callback. buttonTitles must have at least one entry.
        builder.setCancelable(true);
        builder.setPositiveButton(buttonTitles[0], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) {
                    callback.alertSuccessCallback();
                }
            }
        });
        // A null second title leaves the dialog with one button, the same as passing only one
        // title.
        if (buttonTitles.length > 1 && buttonTitles[1] != null) {
            builder.setNegativeButton(buttonTitles[1], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.alertErrorCallback();
                    }
                }
            });
        }
        builder.create().show();
    }

    /**
     * Shows how to take the picture before the camera opens; OK runs action, Cancel does nothing.
     */
    public void showGuidDialog(Context context, final GuidDialogActionInterface action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.guide_dialog_message));
        builder.setCancelable(true);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (action != null) {
                    action.action();
                }
            }
        });
        // A null listener still closes the dialog on Cancel and runs nothing else.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }
}
