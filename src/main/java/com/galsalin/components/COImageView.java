/*
 * Form field view that lets the user attach one image, from the camera or the gallery, or several
 * images through an external multi-pick activity, and reports the chosen path or paths as its
 * value. The constructor reads all settings from a JSON object and inflates either the
 * single-image or the multi-image layout. In multi mode it also starts one background download per
 * default URL. A click starts an activity on the hosting FragmentActivity with request code 0, 1
 * or 3 and records this field's name in Utils.currentOnActivityResultListener; the result reaches
 * this view only through onActivityResult, which clears that name, stores the path and shows a
 * thumbnail. In multi mode, multiImageHashMap and multiImagePath are kept in step: every add or
 * delete rebuilds the array from the map, and getValue and isFieldValid read that array.
 */
package com.galsalin.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.interfaces.COCompontentInterface;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class COImageView extends RelativeLayout implements View.OnClickListener, COCompontentInterface {
    /**
     * One map per instance, kept in pick order. It maps a key made from a millisecond timestamp
     * and the image's index to an image path.
     */
    private final HashMap<String, String> multiImageHashMap = new LinkedHashMap<>();
    /**
     * Set only in single-image mode; it stays null in multi mode, where the multi-image layout is
     * inflated instead.
     */
    ImageView imageView;
    /**
     * Set only in multi-image mode: the row that thumbnails are appended to, and also the click
     * target that opens the multi-picker.
     */
    LinearLayout horizontalMultiImageView;
    LinearLayout imageHolder;
    HorizontalScrollView horizontalScrollView;
    /**
     * Comes from MultipleUpload; it picks the layout at construction and decides whether getValue
     * returns value or the joined multiImagePath.
     */
    private boolean isMultiImage = false;
    /**
     * When true, the view is disabled at construction and enableField cannot re-enable it, so
     * every click is ignored.
     */
    private boolean isReadOnly = true;
    private boolean isRequired;
    private String name;
    private String regularExpression;
    /**
     * The configured ErrorMsg, used when the regex check fails; when it is empty, a default
     * resource string is used instead.
     */
    private String errorMessage = "";
    /**
     * Holds the message from the latest failed isFieldValid call; a later passing check does not
     * reset it.
     */
    private String currentErrorMessage = "";
    /**
     * Single-mode path: taken from the gallery DATA column, or from the newest MediaStore row
     * after a camera capture.
     */
    private String value = "";
    Bitmap bitmap, imageBitmap;
    Utils utils;
    /**
     * Target size for Utils.resizeBitmap in single mode, computed once from 150 by
     * Utils.pixel2dip.
     */
    int dimension;
    FragmentActivity activity;
    /**
     * Source choice from Sources: "camera" or "gallery", in any letter case, opens that source
     * directly; any other text asks the user on each tap.
     */
    private String Sources = "Both";
    //Multi Image
    private String MaxImages;
    /**
     * Optional minimum count for the multi-picker, parsed in onClick; null or blank means 2.
     */
    private String MinImages;
    JSONArray defaultImagePath = new JSONArray();
    /**
     * The paths that getValue reports in multi mode. After each pick or delete it is rebuilt from
     * multiImageHashMap, so it holds every image still listed there, in pick order.
     */
    String[] multiImagePath;
    /**
     * A delete click clears this flag and it is set back 700 ms later, so further deletes clicked
     * in that window remove nothing.
     */
    private boolean process = true;

    /**
     * Keeps the FragmentActivity because the pickers are started with its startActivityForResult
     * and its content resolver reads the results.
     */
    public COImageView(FragmentActivity fragmentActivity, JSONObject jsonObject) {
        super(fragmentActivity);
        activity = fragmentActivity;
        initialize(jsonObject);
    }

    public COImageView(FragmentActivity fragmentActivity, AttributeSet attrs, JSONObject jsonObject) {
        super(fragmentActivity, attrs);
        activity = fragmentActivity;
        initialize(jsonObject);
    }

    /**
     * Reads every setting before inflating, because the layout depends on isMultiImage and the
     * downloads depend on DefaultValue.
     */
    private void initialize(JSONObject jsonObject) {
        isRequired = JSONHandler.getBooleanFromJSONObject(jsonObject, "Required");
        isReadOnly = JSONHandler.getBooleanFromJSONObject(jsonObject, "ReadOnly");
        isMultiImage = JSONHandler.getBooleanFromJSONObject(jsonObject, "MultipleUpload");
        regularExpression = JSONHandler.getStringFromJSONObject(jsonObject, "Regex");
        errorMessage = JSONHandler.getStringFromJSONObject(jsonObject, "ErrorMsg");
        MaxImages = JSONHandler.getStringFromJSONObject(jsonObject, "MaxImages");
        MinImages = JSONHandler.getStringFromJSONObject(jsonObject, "MinImages");
        Sources = JSONHandler.getStringFromJSONObject(jsonObject, "Sources");
        defaultImagePath = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "DefaultValue");
        // Disabling here is what makes read-only fields ignore clicks, through the isEnabled check
        // at the top of onClick.
        setEnabled(!isReadOnly);
        //for resize the bitmap image
        utils = new Utils(activity);
        dimension = utils.pixel2dip(150);
        // Only multi mode loads DefaultValue; a single-image field ignores it.
        if (isMultiImage) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.multi_image_panel, this);
            horizontalScrollView = ((HorizontalScrollView) this.findViewById(R.id.multi_image_scroll_view));
            horizontalMultiImageView = ((LinearLayout) this.findViewById(R.id.multi_image_holder));
            // The listener goes on the holder, whose id is not image_view, so onClick sends taps
            // on it to the multi-picker branch.
            horizontalMultiImageView.setOnClickListener(this);
            int count = defaultImagePath.length();
            // One LoadRemoteImages task per entry. Thumbnails are appended as downloads finish, so
            // their order can differ from the array's. These images are only displayed and never
            // put into multiImageHashMap, so getValue leaves them out.
            for (int i = 0; i < count; i++) {
                String urlimage = JSONHandler.getStringFromJSONArray(defaultImagePath, i);
                new LoadRemoteImages().execute(urlimage);
            }
        } else {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.image_panel, this);
            imageView = ((ImageView) this.findViewById(R.id.image_view));
            // Taps on this view lead to the camera-or-gallery branch in onClick.
            imageView.setOnClickListener(this);
        }
    }

    void callCameraIntent() {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Request code 0 marks a camera result for onActivityResult, which reads the preview
        // bitmap from the returned extras.
        activity.startActivityForResult(intentCamera, 0);
    }

    void callGalleryIntent() {
        Intent intent = new Intent();
        intent.setType(getResources().getString(R.string.image_intent_type));
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 1 marks a gallery result; onActivityResult resolves the returned content
        // URI to a file path.
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }

    @Override
    public String getValue() {
        // Multi mode returns the bracketed list, so two paths give "[/a.jpg, /b.jpg]". Before any
        // pick, and after every image is deleted, the value is empty.
        if (isMultiImage) {
            return multiImagePath == null || multiImagePath.length == 0 ? "" : Arrays.toString(multiImagePath);
        } else {
            return value;
        }
    }

    @Override
    public void setValue(String s) {

    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public void setTitle(String s) {
    }

    /**
     * Checks the required rule first, then the regex, and the regex only for a non-empty value.
     * String.matches needs the whole value to match, and in multi mode that value is the bracketed
     * list. For example, a required field with nothing picked fails with the required message,
     * while a non-empty value with an empty Regex passes.
     */
    @Override
    public boolean isFieldValid(boolean showError) {
        String value = getValue();
        if (isRequired && value.equalsIgnoreCase("")) {
            currentErrorMessage = getResources().getString(R.string.required_field_errror_msg);
            return false;
        } else if (!value.equalsIgnoreCase("") && !regularExpression.equalsIgnoreCase("") &&
                !value.matches(regularExpression)) {
            currentErrorMessage = errorMessage;
            if (currentErrorMessage.equalsIgnoreCase("")) {
                currentErrorMessage = getResources().getString(R.string.valid_data_errror_msg);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String getErrorMsg() {
        return currentErrorMessage;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Ignored for read-only fields, so they stay disabled whatever the form asks.
     */
    @Override
    public void enableField(boolean isEnabled) {
        if (!isReadOnly) {
            setEnabled(isEnabled);
        }
    }

    @Override
    public void setCallbacks(CallbackBuilder callbacks) {
    }

    @Override
    public void applyDirection() {
    }


    @Override
    public void onClick(View view) {
        // A disabled field, whether read-only or switched off by enableField, starts nothing.
        if (!isEnabled()) {
            return;
        }
        // Records this field's name in the shared static field before any activity starts;
        // onActivityResult sets it back to null.
        Utils.currentOnActivityResultListener = name;
        if (view.getId() == R.id.image_view) {
            // Because equalsIgnoreCase is used, "Camera" and "CAMERA" also go straight to the
            // camera.
            if (Sources.equalsIgnoreCase("camera")) {
                callCameraIntent();
            } else if (Sources.equalsIgnoreCase("Gallery")) {
                callGalleryIntent();
            } else {
                // For any other Sources value, including an empty one, an alert offers both
                // sources: its success callback opens the camera and its error callback opens the
                // gallery.
                utils.showAlert(getResources().getString(R.string.how_to_set_sign), new AlertCallbackInterface() {
                    @Override
                    public void alertSuccessCallback() {
                        callCameraIntent();
                    }

                    @Override
                    public void alertErrorCallback() {
                        callGalleryIntent();
                    }
                }, new String[]{"Capture Image", "Gallery"});
            }
        } else {
            // Multi mode starts an external picker by action string with request code 3. It passes
            // the button texts, the MaxImages string unchanged as the limit, and a minimum count.
            Intent multi_image_picker = new Intent("selrovik.ACTION_MULTIPLE_PICK");
            multi_image_picker.putExtra("cancelButtonText", "Cancel");
            multi_image_picker.putExtra("okButtonText", "Done");
            multi_image_picker.putExtra("titleText", "Gallery");
            multi_image_picker.putExtra("errorMessageText", "Limit reached");
            multi_image_picker.putExtra("limit", MaxImages);
            // The minimum comes from MinImages, or is 2 when that is not set, and the message is
            // built from it, for example "Select atleast 2 images".
            int minlimit = (MinImages == null || MinImages.trim().isEmpty()) ? 2 : Integer.parseInt(MinImages.trim());
            // A MinImages that is not a whole number makes Integer.parseInt above throw
            // NumberFormatException before the picker starts.
            multi_image_picker.putExtra("minLimit", minlimit);
            multi_image_picker.putExtra("minLimitErrorMessageText", "Select atleast " + minlimit + " images");
            activity.startActivityForResult(multi_image_picker, 3);
        }
    }

    /**
     * Branches on the request codes used in onClick: 1 for gallery, 0 for camera, 3 for
     * multi-pick. A result code other than canceled or OK falls through both checks and changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared first, so the name set in onClick does not outlive this result, whichever branch
        // follows.
        Utils.currentOnActivityResultListener = null;
        Log.d("ACTIVITY", "Image view");
        if (resultCode == Activity.RESULT_CANCELED) {
            Utils.displayToast(activity, "Cancelled");
        } else if (resultCode == Activity.RESULT_OK) {
            // Gallery result: the returned content URI is queried for its DATA column, and that
            // path becomes value.
            if (requestCode == 1) {
                if (data == null) {
                    Utils.displayToast(activity, "Cancelled");
                } else {
                    Cursor cursor = activity.getContentResolver().query(data.getData(), null, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        // Without a DATA column the pick is rejected and value keeps its previous
                        // content.
                        if (idx < 0) {
                            cursor.close();
                            Utils.displayToast(activity, "Unable to read the selected image");
                            return;
                        }
                        value = cursor.getString(idx);
                        cursor.close();
                        // The full file is decoded, then scaled to dimension by Utils.resizeBitmap
                        // before it is shown.
                        bitmap = BitmapFactory.decodeFile(value);
                        bitmap = Utils.resizeBitmap(bitmap, dimension);
                        imageView.setImageBitmap(bitmap);
                    } else {
                        Log.d("Error", "Cursor not found ");
                    }
                }
            } else if (requestCode == 0) {
                // Camera result: without an output location, the capture intent returns only a
                // small bitmap under "data", which is used for the preview.
                Bundle extras = data.getExtras();
                if (extras == null) {
                    Utils.displayToast(activity, "No extras to retrieve!");
                } else {
                    if (data.hasExtra("data")) {
                        bitmap = extras.get("data") != null ? (Bitmap) extras.get("data") : null;
                        bitmap = Utils.resizeBitmap(bitmap, dimension);
                        imageView.setImageBitmap(bitmap);
                        // The result carries no path, so value is taken from the newest image in
                        // external MediaStore: rows are sorted by DATE_ADDED ascending and
                        // moveToLast picks the last one.
                        String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.ORIENTATION};
                        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.ImageColumns.DATE_ADDED, null, MediaStore.Images.ImageColumns.DATE_ADDED + " ASC");
                        if (cursor != null) {
                            if (cursor.moveToLast()) {   // return false if no images on phone
                                int column_index_data = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                                value = (Uri.parse(cursor.getString(column_index_data))).toString();
                            }
                            cursor.close();
                        }
                    }
                }
            } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
                // Multi-pick result: the picker's paths fill multiImagePath only for this loop,
                // and the array is rebuilt afterwards from the map.
                multiImagePath = data.getStringArrayExtra("all_path");
                for (int i = 0; i < multiImagePath.length; i++) {
                    // The index suffix keeps keys distinct when several images are handled in the
                    // same millisecond, for example "T_0" and "T_1" for a timestamp T.
                    String timeStamp = System.currentTimeMillis() + "_" + i;
                    Bitmap imageBitmap = Utils.decodeSampledBitmapFromResource(multiImagePath[i], 150, 150);
                    addImageView(timeStamp, imageBitmap);
                    // Each picked image gets its own map entry, so picking the same path twice
                    // lists it twice.
                    multiImageHashMap.put(timeStamp, multiImagePath[i].toString());
                }
                // Rebuilding from the map appends new picks to earlier ones: picking two images
                // and later one more leaves three paths in the value.
                multiImagePath = multiImageHashMap.values().toArray(new String[0]);
            }
        }
    }

    //Remote image load
    public Bitmap loadImageFromWeb(String url) {
        // Stays null when the URL is malformed, when connecting or reading throws an IOException,
        // or when the data does not decode; the caller then shows an empty thumbnail.
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            // Get the InputStream from web
            URLConnection conn = aURL.openConnection();
            // This is a blocking network call, so it must run off the main thread, as
            // LoadRemoteImages does.
            conn.connect();
            BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
        } catch(IOException e) {
        }
        return bm;
    }
    //Back Ground Task
    private class LoadRemoteImages extends AsyncTask<String, Void, Void> {
        // Each task keeps its own timestamp and bitmap.
        String timeStamp;
        Bitmap imageBitmap;

        /**
         * Runs on a background thread: it downloads one URL and stores the key and bitmap in
         * fields for onPostExecute.
         */
        protected Void doInBackground(String... args) {
            // The key is a bare timestamp with no index suffix, so deleting such a thumbnail
            // removes no map entry.
            timeStamp = System.currentTimeMillis() + "";
            imageBitmap = loadImageFromWeb(args[0]);
            return null;
        }

        protected void onPostExecute(Void result) {
            // Runs on the UI thread, where views may be added.
            addImageView(timeStamp, imageBitmap);
        }
    }

    /**
     * Appends one thumbnail row whose delete button is tagged with its key. On delete, that tag
     * finds the row's multiImageHashMap entry.
     */
    private void addImageView(String timeStamp, Bitmap imageBitmap) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and added at the end of the holder, so rows appear in call
        // order.
        final View convertView = inflater.inflate(R.layout.multi_image_view, null);
        ImageView image_delete = (ImageView) convertView.findViewById(R.id.delete_image);
        image_delete.setTag(timeStamp);
        ImageView display_imageView = ((ImageView) convertView.findViewById(R.id.display_multi_image));
        display_imageView.setImageBitmap(imageBitmap);
        image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The progress dialog shows on every click, even one that the process check below
                // ignores.
                Utils.showProgressDialog(activity);
                if (process) {
                    process = false;
                    // Removes the row this listener was built for, captured as convertView, and
                    // the map entry named by the button's tag.
                    horizontalMultiImageView.removeView(convertView);
                    multiImageHashMap.remove(view.getTag().toString());
                    // The array is rebuilt from this instance's map values, so it keeps pick
                    // order.
                    multiImagePath = multiImageHashMap.values().toArray(new String[0]);
                }

                // Each click posts its own 700 ms reset, which hides the dialog and allows the
                // next delete.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.hideProgressDialog(activity);
                        process = true;
                    }
                }, 700);
            }
        });
        horizontalMultiImageView.addView(convertView);
    }
}
