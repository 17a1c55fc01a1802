/*
 * Shows a form field that holds either one image or a row of several images, with every setting
 * read from a JSON properties object in onCreateView. In single mode a tap on the image starts the
 * camera or the gallery according to Sources; onActivityResult then stores the file path in value
 * and shows a resized bitmap. In multi mode the default URLs are downloaded by LoadRemoteImages
 * tasks, and a tap on the row starts a multiple-pick activity whose paths go into
 * multiImageHashMap and are copied into multiImagePath. Before a picker starts, name is stored in
 * Utils.currentOnActivityResultListener, and it is cleared when any result arrives. getValue and
 * isFieldValid read value, multiImagePath and the map as onActivityResult and the close buttons
 * left them.
 */
package com.galsalin.components;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.R;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.interfaces.COCompontentInterface;
import com.koushikdutta.ion.Ion;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form component that lets the user set a single image or pick multiple images.
 */
public class COImageFragment extends Fragment  implements View.OnClickListener, COCompontentInterface {

    /**
     * Picks what a tap opens: "camera" or "Gallery" (either case) go straight to that picker, and
     * any other value shows a dialog that offers both. onCreateView replaces this initial value
     * with the "Sources" property.
     */
    private String Sources = "Both";
    private boolean isRequired;


    // Single Image View
    private String regularExpression;
    private String name;
    /**
     * Path or URL of the single image, returned by getValue and matched against regularExpression;
     * an empty string means no image, which is what the required check tests.
     */
    private String value = "";
    private ImageView imageView;

    /**
     * Generated id of the single ImageView; onClick compares the tapped view's id with it to tell
     * the single image from the multi-image row, and it stays 0 in multi mode.
     */
    private int imageViewId = 0;
    private boolean isMultiImage = false;

    private boolean isReadOnly = true;

    /**
     * Configured message from "ErrorMsg"; isFieldValid copies it into currentErrorMessage, and
     * getErrorMsg returns that copy.
     */
    private String errorMessage = "";
    private String currentErrorMessage = "";

    /**
     * Kept as a String and passed unchanged as the picker's "limit" extra.
     */
    private String MaxImages;

    private Utils utils;
    private JSONObject properties;

    // Multi Image View

    private LinearLayout horizontalMultiImageView;
    /**
     * Copy of the map's values, rebuilt after every add and remove, so its order follows HashMap
     * iteration and not pick order; it is null until the first multi-pick, which isFieldValid
     * treats as empty.
     */
    private String [] multiImagePath;
    /**
     * One map per COImageFragment instance. It maps a close button's timestamp tag to the picked
     * file path.
     */
    private final HashMap<String, String> multiImageHashMap = new HashMap<>();
    /**
     * Guards the close buttons: a removal clears it and a runnable sets it again 700 ms later, so
     * a tap inside that window only shows the progress dialog again and removes nothing.
     */
    private boolean process = true;

    private int dimension ;


    //******* Constructor ************//

    public COImageFragment()
    {

    }

    /**
     * onCreateView reads every setting from this object, so it must be supplied before the view is
     * created.
     */
    public COImageFragment(JSONObject properties) {
        this.properties = properties;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings are read again each time the view is created, so an earlier enableField call is
        // overwritten by "ReadOnly" when the view is rebuilt.
        this.isRequired = JSONHandler.getBooleanFromJSONObject(this.properties, "Required");
        this.isReadOnly = JSONHandler.getBooleanFromJSONObject(this.properties, "ReadOnly");
        this.isMultiImage = JSONHandler.getBooleanFromJSONObject(this.properties,"MultipleUpload");
        this.regularExpression = JSONHandler.getStringFromJSONObject(this.properties, "Regex");
        this.errorMessage = JSONHandler.getStringFromJSONObject(this.properties, "ErrorMsg");
        this.MaxImages = JSONHandler.getStringFromJSONObject(this.properties, "MaxImages");
        this.Sources  = JSONHandler.getStringFromJSONObject(this.properties, "Sources");
        // In multi mode this array is the list of image URLs to download; single mode reads
        // "DefaultValue" again as a plain string.
        JSONArray defaultValues = JSONHandler.getJSONArrayFromJSONObject(this.properties, "DefaultValue");
        boolean AspectRatio = JSONHandler.getBooleanFromJSONObject(this.properties, "AspectRatio");
        View fragmentComponentLayout;

        // Gallery picks are decoded at one eighth of their width and height, so a 4000x3000 photo
        // becomes 500x375 before resizeBitmap. The field is initialised when the fragment is
        // constructed, so it already exists here even though it is declared lower down.
        bitmapOptions.inSampleSize = 8;

        this.utils = new Utils(getActivity());

        // Target size passed to Utils.resizeBitmap for both camera and gallery results.
        this.dimension = utils.pixel2dip(150);
        if (this.isMultiImage) {
            fragmentComponentLayout = inflater.inflate(R.layout.multi_image_panel, container, false);
            this.horizontalMultiImageView = fragmentComponentLayout.findViewById(R.id.multi_image_holder);

            int multi_image_id = FormBuilder.generateViewId();
            this.horizontalMultiImageView.setId(multi_image_id);
            // The whole row is the tap target; onClick sends any id other than imageViewId to the
            // multiple-pick branch.
            this.horizontalMultiImageView.setOnClickListener(this);

            int arr_count = defaultValues.length();
            for (int i = 0; i < arr_count; i++) {

                String single_image_src = JSONHandler.getStringFromJSONArray(
                        defaultValues, i);
                // One task per URL, each adding its image when its download ends, so images can
                // appear in any order. They get a close button but no map entry, so getValue does
                // not list them.
                LoadRemoteImages loadImagePromise = new LoadRemoteImages();
                loadImagePromise.execute(single_image_src);
            }
        }
        else {
            this.value = JSONHandler.getStringFromJSONObject(this.properties, "DefaultValue");
            if(AspectRatio){
                fragmentComponentLayout = (ViewGroup) inflater.inflate(R.layout.image_panel_aspect_ratio, container, false);
            }else {
                fragmentComponentLayout = (ViewGroup) inflater.inflate(R.layout.image_panel, container, false);
            }
            this.imageView =  fragmentComponentLayout.findViewById(R.id.image_view);
            int img_view_id = FormBuilder.generateViewId();
            this.imageView.setId(img_view_id);
            this.imageViewId = img_view_id;


            String align = JSONHandler.getStringFromJSONObject(properties, "Align");
            // Only "center" changes the layout. The cast needs image_view's parent in both layouts
            // to be a RelativeLayout.
            if ( align.equalsIgnoreCase("center") ) {
                RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) this.imageView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                this.imageView.setLayoutParams(layoutParams);
            }
             // Ion loads value, a URL or file path, in the background and shows the login_logo
             // drawable if loading fails.
             Ion.with(this.imageView).error(R.drawable.login_logo).load(this.value);
            this.imageView.setOnClickListener(this);
        }

        return fragmentComponentLayout;
    }
    /**
     * Request code 0 is handled by the camera branch of onActivityResult.
     */
    void callCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, 0);
    }

    /**
     * Request code 1 is handled by the gallery branch of onActivityResult, which looks up the
     * picked row's file path.
     */
    void callGalleryIntent() {
        Log.d("IMAGE", "Picking kitkat");
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, 1);
    }

    @Override
    public void enableField(boolean enabled) {
        this.isReadOnly = ( !enabled );
    }

    //Add image to imageView from url
    public Bitmap loadImageFromWeb(String url) {
        try {
            URL urlConn = new URL(url);
            URLConnection conn = urlConn.openConnection();
            conn.connect();
            BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());

            Bitmap mBitmap = BitmapFactory.decodeStream(bis);
            bis.close();

            return mBitmap;

        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onClick(View v) {

        // Taps do nothing unless the form is in edit mode and the field is writable.
        if ( Form.EDIT_MODE && ! this.isReadOnly ) {
            Utils.currentOnActivityResultListener = this.name;
            // Switch to a proper view.
            if (v.getId() == this.imageViewId) {
                if(this.Sources.equalsIgnoreCase("camera")){
                    callCameraIntent();
                }else if(this.Sources.equalsIgnoreCase("Gallery")){
                    callGalleryIntent();
                }else {
                    // alertSuccessCallback starts the camera and alertErrorCallback the gallery.
                    utils.showAlert(getResources().getString(R.string.how_to_set_image), new AlertCallbackInterface() {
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
            }else{

                // Request code 3 marks this result for the multi-image branch of onActivityResult.
                // The extras are read by the external picker: "limit" carries MaxImages as a
                // string and "minLimit" asks for at least 2 images.
                Intent intent = new Intent("selrovik.ACTION_MULTIPLE_PICK");
                intent.putExtra("cancelButtonText", "Cancel");
                intent.putExtra("okButtonText","Done");
                intent.putExtra("titleText","Gallery");
                intent.putExtra("errorMessageText","Limit reached");
                intent.putExtra("limit",this.MaxImages);
                intent.putExtra("minLimit",2);
                intent.putExtra("minLimitErrorMessageText","Select atleast 2 images");
                startActivityForResult(intent, 3);
            }
        }




    }

    /**
     * Validate the field
     *
     */
    @Override
    public boolean isFieldValid(boolean focusOut) {
        try {
            // The required check depends on the mode: multi mode fails on a null or empty
            // multiImagePath, single mode on an empty value. For example, a required single field
            // with value "" sets the required-field message and returns false.
            if ( this.isRequired && (this.isMultiImage ? (this.multiImagePath == null || this.multiImagePath.length == 0) : this.value.equalsIgnoreCase(""))) {
                try {
                    this.currentErrorMessage = getResources().getString(R.string.required_field_errror_msg);
                } catch(Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            // An empty value or an empty pattern skips the regex, so an optional empty field
            // passes; in multi mode value usually stays "", so this returns true.
            if ( this.value.equalsIgnoreCase("") || this.regularExpression.equalsIgnoreCase("") ) {
                return true;
            }
            // matches needs the whole value to fit the pattern; for example ".*\\.jpg" accepts
            // "/a.jpg" but not "/a.jpg.bak".
            if (this.value.matches(this.regularExpression)) {
                return true;
            }
        } catch(Exception e) {
            e.printStackTrace();
            // Any exception in the checks above, such as a null regularExpression, makes the field
            // count as valid.
            return true;
        }
        // In case of error, select the proper error message.
        try {
            this.currentErrorMessage = this.errorMessage;
            // Falls back to the generic invalid-data message when no "ErrorMsg" was configured.
            this.currentErrorMessage = this.currentErrorMessage.equalsIgnoreCase("") ? getResources().getString(R.string.valid_data_errror_msg) : this.currentErrorMessage;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The current value will be fetched here and sent out
     * @return the fragment value
     */
    @Override
    public String getValue() {
        Log.d("FORM", "The get value is: " + this.value);
        if(this.isMultiImage){
            // Multi mode returns the array as text, for example "[/a.jpg, /b.jpg]" for two paths,
            // or "null" before any pick.
            return Arrays.toString(this.multiImagePath);
        }
        return this.value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getName() {
        return this.name;
    }
    @Override
    public void setTitle(String title) {
    }
    /**
     * Use to set callbacks for the components
     *
     * @param callbackBuilder
     */
    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {

    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void applyDirection() {

    }

    @Override
    public String getErrorMsg() {
        return this.currentErrorMessage;
    }


    /**
     * Downloads one image off the UI thread and adds it to the multi-image row when finished.
     */
    private class LoadRemoteImages extends  AsyncTask <String, Void, Void> {

        // Each task keeps its own result.
        private String timeStamp;
        private Bitmap imageBitmap;

        @Override
        protected Void doInBackground(String...args) {
            // The timestamp becomes the close button's tag; no map entry is created for it.
            timeStamp = "" + System.currentTimeMillis();
            imageBitmap = loadImageFromWeb(args[0]);
            return  null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Skips the image when the fragment is detached, because addImageView needs
            // getActivity for its inflater.
            if (getActivity() != null) {
                addImageView(timeStamp, imageBitmap);
            }
        }
    }

    /**
     * This method is called to add an image view into MultiImageView linear layout
     */
    private void addImageView(String tag, Bitmap imageBitmap ) {

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.multi_image_view, null);

        final ImageView closeButton = addView.findViewById(R.id.delete_image);
        // The tag is the key that the close button uses to remove the matching path from
        // multiImageHashMap.
        closeButton.setTag(tag);
        final ImageView imageView = addView.findViewById(R.id.display_multi_image);
        imageView.setId(FormBuilder.generateViewId());
        imageView.setImageBitmap( imageBitmap );

        // On click, remove the view from the parent.
        closeButton.setOnClickListener((View.OnClickListener) v -> {
            Utils.showProgressDialog(getActivity());
            if(process){
                process = false;
                horizontalMultiImageView.removeView(addView);
                // For a picked image this drops its path; a downloaded default has no entry, so
                // only its view is removed.
                multiImageHashMap.remove(v.getTag().toString());
                // Rebuilt so that getValue and isFieldValid no longer see the removed path.
                multiImagePath = multiImageHashMap.values().toArray(new String[0]);
            }
            new Handler().postDelayed(() -> {
                Utils.hideProgressDialog(getActivity());
                process = true;
            },700);
        });
        horizontalMultiImageView.addView(addView);
    }

    /**
     * Returns the external images table when external storage is mounted and the internal table
     * otherwise; the gallery branch queries this table.
     */
    private String getUri(){
        String state = Environment.getExternalStorageState();
        if ( ! state.equalsIgnoreCase( Environment.MEDIA_MOUNTED) ) {
            return MediaStore.Images.Media.INTERNAL_CONTENT_URI.toString();
        }
        else {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
        }
    }
    /**
     * Shared by every gallery decode; only inSampleSize is set on it.
     */
    private final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d("IMAGE", "Activity result");
        // Cleared first, whatever the outcome, because the picker launched from onClick has now
        // returned.
        Utils.currentOnActivityResultListener = null;
        if (resultCode == getActivity().RESULT_CANCELED) {
            Utils.displayToast(getActivity(), "Cancelled");
        }
        else if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == 1) {
                if ( data == null ) {
                    //Display an error
                    Utils.displayToast(getActivity(), "Cancelled");
                }
                else {
                    Log.d("IMAGE", "KITKAT");
                    try {
                        // The last segment of the picked URI is used as the MediaStore row id;
                        // split(":")[0] keeps the text before any colon, so "1234" stays "1234".
                        String image_id = data.getData().getLastPathSegment().split(":")[0];
                        String[] col = {MediaStore.Images.Media.DATA};
                        Uri imagegUri = Uri.parse(getUri());
                        // Looks up the DATA column, the file path, of the row whose _ID equals
                        // that id.
                        Cursor cursor = getActivity().getContentResolver().query(imagegUri, col,
                                MediaStore.Images.Media._ID + "=?", new String[]{image_id}, null);
                        // If no row matches, value keeps its previous content, and the decode
                        // below uses that older path.
                        if (cursor.moveToFirst()) {
                            this.value = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        }
                        cursor.close();
                        Log.e("IMAGE", this.value);
                        Log.d("IMAGE", "The cursor value is: " + this.value);

                        // decodeFile returns null when the path cannot be decoded; any exception
                        // here lands in the catch, which shows a toast.
                        Bitmap newImage = BitmapFactory.decodeFile(this.value, this.bitmapOptions);
                        newImage = Utils.resizeBitmap(newImage, this.dimension);
                        this.imageView.setImageBitmap(newImage);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "Failed to get image", Toast.LENGTH_LONG).show();
                    }
                }
            }
            else if (requestCode == 0) {
                // The camera branch expects the thumbnail bitmap in the "data" extra.
                if (data.getExtras() == null) {
                    //Display an error
                    Utils.displayToast(getActivity(), "No extras to retrieve!");
                }
                else if (data.hasExtra("data")) {
                    Bitmap newImage = (Bitmap) data.getExtras().get("data");
                    newImage = Utils.resizeBitmap(newImage, this.dimension);
                    this.imageView.setImageBitmap(newImage);
                    // Get the image URL since the bitmap data returns only a thumbnail of the image.
                    Cursor mCursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[] { MediaStore.Images.Media.DATA,
                                    MediaStore.Images.Media.DATE_ADDED,
                                    MediaStore.Images.ImageColumns.ORIENTATION },
                            MediaStore.Images.Media.DATE_ADDED, null, "date_added ASC");
                    // Rows are sorted by date_added ascending, so moveToLast picks the newest
                    // image in the table, and its file path becomes value.
                    if( mCursor != null && mCursor.moveToLast() ) {
                        this.value = Uri.parse(mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA))).toString();
                    }
                    if (mCursor != null) {
                        mCursor.close();
                    }
                }
            }else if(requestCode == 3){
                // The latest pick is added to the map, and the array is rebuilt from the map so
                // getValue reports every image still shown.
                String[] pickedPaths = data.getStringArrayExtra("all_path");
                for (String s : pickedPaths) {
                    // For example, three paths returned while the clock reads 5000 and the map is
                    // empty get the keys 5000_0, 5000_1 and 5000_2.
                    String imageTimeStamp = System.currentTimeMillis() + "_" + multiImageHashMap.size();
                    String remote_uri = s;
                    // Decodes each path down-sampled for a requested size of 800 by 800 to keep
                    // memory use bounded.
                    Bitmap loaded_image = Utils.decodeSampledBitmapFromResource(remote_uri, 800, 800);
                    addImageView(imageTimeStamp, loaded_image);
                    // The key is the current millisecond and the map's size, so images added in
                    // the same millisecond get keys of their own.
                    multiImageHashMap.put(imageTimeStamp, s.toString());
                }
                // Rebuilt once after the loop, so the array holds both earlier picks still in the
                // map and this batch.
                multiImagePath = multiImageHashMap.values().toArray(new String[0]);
            }
            // The superclass is called only for RESULT_OK; cancelled and other result codes stop
            // before this line.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
