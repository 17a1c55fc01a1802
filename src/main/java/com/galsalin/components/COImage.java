/*
 * A form field view that attaches images, either one image from the camera or gallery, or a
 * scrolling strip of several picked images. initialize reads the field's settings from a JSON
 * object and inflates one of two layouts. onClick records the field name in
 * Utils.currentOnActivityResultListener and starts a picker activity with request code 0, 1 or 3.
 * The host activity is expected to pass the result back to onActivityResult, which fills value in
 * single mode or multiImagePath in multi mode. In multi mode, default images are fetched by
 * LoadRemoteImages off the UI thread and added to the strip afterwards, while getValue and
 * isFieldValid read the stored paths when the form is checked.
 */
package com.galsalin.components;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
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

public class COImage extends RelativeLayout implements View.OnClickListener, COCompontentInterface {
    /**
     * One map per COImage instance, kept in pick order. It maps each multi-image group id to its
     * local file path, and picks and deletes rebuild multiImagePath from its values.
     */
    private final HashMap<String, String> multiImageHashMap = new LinkedHashMap<>();
    /**
     * Set once in initialize, it decides which layout is inflated and whether getValue reads
     * multiImagePath or value.
     */
    private boolean isMultiImage = false;
    private boolean isRequired;
    /**
     * Overwritten by initialize. While it is true, enableField ignores every call, so the view
     * stays disabled.
     */
    private boolean isReadOnly = true;
    private String regularExpression;
    private String errorMessage = "";
    /**
     * The text getErrorMsg returns. isFieldValid sets it on failure and leaves it unchanged on
     * success.
     */
    private String currentErrorMessage = "";
    /**
     * Handed unparsed to the multi-pick intent as its "limit" extra.
     */
    private String MaxImages;
    private String MinImages;
    private String value = "";
    private String name;
    /**
     * "camera" or "gallery", in any case, limits the single picker to that source. Any other
     * value, including this default once initialize overwrites it, shows a choice dialog.
     */
    private String Sources = "Both";
    /**
     * False for 700 ms after a delete tap, so taps in that window remove nothing.
     */
    private boolean process = true;
    FragmentActivity activity;
    Utils utils;
    LinearLayout imageHolder;
    HorizontalScrollView horizontalScrollView;
    ImageView imageView;
    LinearLayout horizontalMultiImageView;
    Bitmap bitmap;
    /**
     * Target size, 150 converted by utils.pixel2dip, that single-mode bitmaps are resized to.
     */
    int dimension;
    /**
     * Null until the first multi pick, then rebuilt from multiImageHashMap after each pick and
     * delete.
     */
    String[] multiImagePath;
    /**
     * Remote image URLs from "DefaultValue". They are loaded in multi mode only.
     */
    JSONArray defaultImagePath=new JSONArray();

    /**
     * activity is stored before initialize because initialize needs it for the inflater and for
     * Utils.
     */
    public COImage(FragmentActivity context, AttributeSet attrs, JSONObject jsonObject) {
        super(context, attrs);
        this.activity = context;
        initialize(jsonObject);
    }

    public COImage(FragmentActivity context, JSONObject jsonObject) {
        super(context);
        this.activity = context;
        initialize(jsonObject);
    }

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
        // A disabled view makes onClick return at once, so a read-only field never opens a picker.
        setEnabled(!isReadOnly);
        utils = new Utils(activity);
        dimension = utils.pixel2dip(150);
        if (isMultiImage) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.multi_image_panel, this);
            horizontalScrollView = findViewById(R.id.multi_image_scroll_view);
            horizontalMultiImageView = findViewById(R.id.multi_image_holder);
            horizontalMultiImageView.setOnClickListener(this);
            // Each default URL gets its own background task. These images are only displayed: they
            // get no map entry, so they never appear in getValue.
            int len=defaultImagePath.length();
            for(int i=0;i<len;i++){
                String path=JSONHandler.getStringFromJSONArray(defaultImagePath,i);
               new LoadRemoteImages().execute(path);
            }

        }
        else{
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.image_panel, this);
            imageView = findViewById(R.id.image_view);
            imageView.setOnClickListener(this);
        }
    }

    /**
     * Request code 0 routes the result to the camera branch of onActivityResult, which reads the
     * thumbnail from the "data" extra.
     */
    void callCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activity.startActivityForResult(takePictureIntent, 0);
    }

    /**
     * Request code 1 routes the result to the gallery branch. The MIME type comes from a string
     * resource.
     */
    void callGalleryIntent() {
        Intent intent = new Intent();
        intent.setType(getResources().getString(R.string.image_intent_type));
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }

    @Override
    public void enableField(boolean enabled) {
        if (!isReadOnly) {
            setEnabled(enabled);
        }
    }

    /**
     * Opens the URL, decodes the stream into a bitmap and returns null on IOException. It blocks
     * on the network, so LoadRemoteImages calls it from doInBackground.
     */
    public Bitmap loadImageFromWeb(String url) {
        Bitmap bitmap = null;
        try {
            URL imageInput = new URL(url);
            URLConnection imgurl = imageInput.openConnection();
            imgurl.connect();
            BufferedInputStream inputStream = new BufferedInputStream(imgurl.getInputStream());
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        }
        catch (IOException e) {
            return null;
        }
        return bitmap;
    }

    @Override
    public void onClick(final View view) {
        if (!isEnabled()) {
            return;
        }
        // Lets the host pass the coming result to this field. onActivityResult clears it again.
        Utils.currentOnActivityResultListener = name;
        // Only the single-mode image view has this id. Any other clicked view is the multi-image
        // holder.
        if (view.getId() == R.id.image_view) {
            if (Sources.equalsIgnoreCase("camera")) {
                callCameraIntent();
            } else if (Sources.equalsIgnoreCase("Gallery")) {
                callGalleryIntent();
            } else {
                // The first button, "Capture Image", triggers the success callback and the camera.
                // The second, "Gallery", triggers the error callback and the gallery picker.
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
            // MaxImages is passed as a string. The minimum comes from MinImages, or is 2 when that
            // is not set.
            int minlimit = (MinImages == null || MinImages.trim().isEmpty()) ? 2 : Integer.parseInt(MinImages.trim());
            // Request code 3 routes the result to the multi branch, which reads a string array
            // from the "all_path" extra. For example, MinImages " 3 " is trimmed and parsed to 3.
            Intent intent = new Intent("selrovik.ACTION_MULTIPLE_PICK");
            intent.putExtra("cancelButtonText", "Cancel");
            intent.putExtra("okButtonText", "Done");
            intent.putExtra("titleText", "Gallery");
            intent.putExtra("errorMessageText", "Limit reached");
            intent.putExtra("limit", MaxImages);
            intent.putExtra("minLimit", minlimit);
            intent.putExtra("minLimitErrorMessageText", "Select atleast " + minlimit + " images");
            activity.startActivityForResult(intent, 3);
        }
    }

    @Override
    public boolean isFieldValid(boolean focusOnFailure) {
        String text = getValue();
        boolean isValid = false;
        if (isRequired && text.equalsIgnoreCase("")) {
            currentErrorMessage = getResources().getString(R.string.required_field_errror_msg);
        } else if (text.equalsIgnoreCase("") || regularExpression.equalsIgnoreCase("") || text.matches(regularExpression)) {
            isValid = true;
        } else {
            currentErrorMessage = errorMessage;
            if (currentErrorMessage.equalsIgnoreCase("")) {
                currentErrorMessage = getResources().getString(R.string.valid_data_errror_msg);
            }
        }
        return isValid;
    }

    @Override
    public void applyDirection() {
    }

    @Override
    public String getValue() {
        // In multi mode the value is the array's text form, so two paths a and b give "[a, b]".
        // Before any pick, and after every image is deleted, the value is empty.
        if (isMultiImage) {
            return multiImagePath == null || multiImagePath.length == 0 ? "" : Arrays.toString(multiImagePath);
        } else {
            return value;
        }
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

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public String getErrorMsg() {
        return currentErrorMessage;
    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {

    }

    /**
     * Inflates one tile with no parent, so the holder supplies its layout params when the tile is
     * added. The delete icon carries groupId as its tag, which lets the listener find the map
     * entry to remove.
     */
    private void addImageView(String groupId, final Bitmap bitmap) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View convertView = inflater.inflate(R.layout.multi_image_view, null);
        ImageView deleteImage = convertView.findViewById(R.id.delete_image);
        deleteImage.setTag(groupId);
        ImageView imageView = convertView.findViewById(R.id.display_multi_image);
        imageView.setImageBitmap(bitmap);
        deleteImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog is shown on every tap, even an ignored one, and the delayed runnable
                // hides it.
                Utils.showProgressDialog(activity);
                if (process) {
                    process = false;
                    horizontalMultiImageView.removeView(convertView);
                    String groupIdToDelete = v.getTag().toString();
                    multiImageHashMap.remove(groupIdToDelete);
                    // The map keeps pick order, so the paths follow the order they were added in.
                    multiImagePath = multiImageHashMap.values().toArray(new String[0]);
                }
                // Ignore further delete taps until the delay has passed
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Utils.hideProgressDialog(activity);
                        process = true;
                    }
                }, 700);
            }
        });
        horizontalMultiImageView.addView(convertView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Utils.currentOnActivityResultListener = null;
        Log.d("ACTIVITY", "Image");
        // 0 and -1 are Activity.RESULT_CANCELED and RESULT_OK. Other result codes are ignored.
        if (resultCode == 0) {
            Utils.displayToast(activity, "Cancelled");
        } else if (resultCode == -1) {
            if (requestCode == 1) {
                if (data == null) {
                    Utils.displayToast(activity, "Cancelled");
                } else {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // Queries every column, then looks up DATA by name. When the provider has no
                    // such column, idx is negative, and the earlier value and image are kept.
                    Cursor cursor = activity.getContentResolver().query(selectedImage, null, null, null, null);
                    if (null != cursor) {
                        cursor.moveToFirst();
                        int idx = cursor.getColumnIndex(filePathColumn[0]);
                        if (idx < 0) {
                            cursor.close();
                            Utils.displayToast(activity, "Unable to read the selected image");
                            return;
                        }
                        value = cursor.getString(idx);
                        cursor.close();
                        // Decodes from the stored file path, then scales to dimension before
                        // showing it.
                        bitmap = BitmapFactory.decodeFile(value);                        bitmap = Utils.resizeBitmap(bitmap, dimension);
                        imageView.setImageBitmap(bitmap);
                    } else {
                        Log.d("Error", "Cursor not found ");
                    }
                }
            } else if (requestCode == 0) {
                if (data.getExtras() == null) {
                    Utils.displayToast(activity, "No extras to retrieve!");
                } else {
                    if (data.hasExtra("data")) {
                        bitmap = (Bitmap) data.getExtras().get("data");                        bitmap = Utils.resizeBitmap(bitmap, dimension);
                        imageView.setImageBitmap(bitmap);
                        // The captured photo's path is taken from the most recently added image
                        String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.ORIENTATION};
                        // Rows are sorted by DATE_ADDED ascending, so moveToLast gives the newest
                        // row. Its DATA path becomes value, while the view shows the intent's
                        // thumbnail.
                        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.ImageColumns.DATE_ADDED, null, MediaStore.Images.ImageColumns.DATE_ADDED + " ASC");
                        if (cursor != null && cursor.moveToLast()) {
                            int column_index_data = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            Uri uri = Uri.parse(cursor.getString(column_index_data));
                            value = uri.toString();
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            } else if (requestCode == 3) {
                if (resultCode == -1) {
                    // The array briefly holds only this batch. Each path is then keyed by the
                    // current millis plus its index, such as "1234_0" and "1234_1", so paths in
                    // one batch keep distinct keys even in the same millisecond.
                    multiImagePath = data.getStringArrayExtra("all_path");
                    for (int i = 0; i < multiImagePath.length; i++) {
                        String timeStamp = "" + System.currentTimeMillis() + "_" + i;
                        // Decoded at a reduced sample size for a tile of about 150 by 150.
                        Bitmap bitmap = Utils.decodeSampledBitmapFromResource(multiImagePath[i], 150, 150);
                        addImageView(timeStamp, bitmap);
                        multiImageHashMap.put(timeStamp, multiImagePath[i].toString());
                    }
                    // Rebuilt from the map so earlier batches stay included: after [a], picking
                    // [b, c] gives [a, b, c].
                    multiImagePath = multiImageHashMap.values().toArray(new String[0]);
                }
            }
        }
    }

    /**
     * doInBackground runs off the UI thread for the network call. onPostExecute runs on the UI
     * thread, which addImageView needs because it changes views.
     */
    private class LoadRemoteImages extends AsyncTask<String, Void, Void> {
        // Each task keeps its own timestamp and bitmap.
        String timeStamp;
        Bitmap imageBitmap;

        @Override
        protected Void doInBackground(String... strings) {
            // The key has no index suffix.
            timeStamp=""+System.currentTimeMillis();
            imageBitmap= loadImageFromWeb(strings[0]);
            return null;
        }
        @Override
        protected void onPostExecute(Void v) {
             addImageView(timeStamp, imageBitmap);
        }
    }
}
