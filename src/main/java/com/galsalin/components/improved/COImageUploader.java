/*
 * Form component that lets the user attach one image from the camera or gallery, see it in a
 * preview and remove it again. init reads Title, hint and Name from the JSON properties, inflates
 * co_image_uploader and wires the upload and delete buttons. Tapping upload builds an EasyImage
 * chooser, requests the media-read and camera permissions through Dexter and shows a guide dialog
 * before opening the chooser. The host must then pass activity results to onActivityResult, which
 * stores the picked file in filePath and loads it into the preview with Glide. filePath is the
 * shared state: isFieldValid and getValue read it, and delete clears it.
 */
package com.galsalin.components.improved;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.galsalin.R;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.COCompontentInterface;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class COImageUploader extends RelativeLayout implements COCompontentInterface {

    /**
     * Root of the inflated layout; the child views are looked up from it.
     */
    private View uploaderView;
    /**
     * upload_invoice starts a pick, deleteButton removes it and imageView shows the preview; a
     * pick or a delete swaps which of the two buttons is visible.
     */
    private AppCompatImageView upload_invoice, deleteButton, imageView;
    private String hint = "";
    private String name;
    private String tittle;
    /**
     * The picked image, or null when nothing has been picked; null makes isFieldValid return
     * false.
     */
    private File filePath;
    private FragmentActivity activity;
    /**
     * Created anew on each upload tap and null until the first one, which is why onActivityResult
     * checks it.
     */
    EasyImage easyImage;
    private JSONObject properties;

    /**
     * Both constructors store activity and properties before init, because init reads properties
     * and the click handlers use activity.
     */
    public COImageUploader(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity,attrs);
        this.activity=activity;
        this.properties=properties;
        init();
    }

    public COImageUploader(FragmentActivity activity, JSONObject properties){
        super(activity);
        this.activity=activity;
        this.properties=properties;
        init();
    }

    private void init() {
        tittle= JSONHandler.getStringFromJSONObject(properties,"Title");
        hint = JSONHandler.getStringFromJSONObject(properties,"hint");
        name= JSONHandler.getStringFromJSONObject(properties,"Name");

        // Inflated with attachToRoot false and then added explicitly as a child of this
        // RelativeLayout.
        uploaderView = LayoutInflater.from(getContext()).inflate(R.layout.co_image_uploader, this, false);
        addView(uploaderView);
        AppCompatTextView txt_invoice = uploaderView.findViewById(R.id.txt_invoice);


        deleteButton = uploaderView.findViewById(R.id.delete);
        upload_invoice = uploaderView.findViewById(R.id.upload_invoice);
        imageView = uploaderView.findViewById(R.id.imageView);


        upload_invoice.setOnClickListener(view -> {
            checkPermission();

        });
        // Loads an empty path into the preview, swaps the buttons back and drops the file, which
        // makes isFieldValid false again.
        deleteButton.setOnClickListener(view -> {
            loadFile("");
            deleteButton.setVisibility(GONE);
            upload_invoice.setVisibility(VISIBLE);
            filePath = null;

        });
        txt_invoice.setText(getTitle());

    }

    /**
     * Builds a fresh single-selection chooser on every tap, then asks for permissions; the chooser
     * opens only if all of them are granted.
     */
    private void checkPermission() {
        easyImage = new EasyImage.Builder(activity)
                .setChooserTitle("Pick Media")
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .allowMultiple(false)
                .build();
        // From API 33 (TIRAMISU) READ_MEDIA_IMAGES is requested; older versions ask for
        // READ_EXTERNAL_STORAGE instead.
        String permission = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (activity != null) {
            Dexter.withContext(getContext())
                    .withPermissions(permission, Manifest.permission.CAMERA)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Both the storage or media permission and CAMERA must be granted; if
                            // either is refused, a toast is the only result.
                            if (report.areAllPermissionsGranted()) {
                                new Utils(getContext()).showGuidDialog(getContext(), () -> {
                                    // Stores this component's name in a static field on Utils
                                    // before the chooser opens, so it is already set when the
                                    // activity result comes back.
                                    Utils.currentOnActivityResultListener=name;
                                    if(activity!=null && easyImage!=null){
                                        // Opens the camera-and-gallery chooser built above.
                                        easyImage.openChooser(activity);
                                    }

                                });
                            } else {
                                Toast.makeText(activity, getContext().getString(R.string.message_gallery_permission_denied), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                            // Continues straight to the system permission request without showing
                            // any rationale.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    @Override
    public void setName(String name) {

    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setTitle(String label) {

    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public void applyDirection() {

    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public boolean isFieldValid(boolean removeError) {

        // True only once a pick has stored a file, and false again after delete.
        return filePath!=null;
    }

    @Override
    public void enableField(boolean isEnabled) {

    }

    /**
     * Precondition: a file has been picked (isFieldValid returns true), because filePath is
     * dereferenced directly.
     */
    @Override
    public String getValue() {
        return filePath.getPath();
    }

    @Override
    public String getTitle() {
        return tittle;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns if no upload tap has built easyImage yet; otherwise the result goes to
        // EasyImage, which reports through the callback below.
        if(easyImage==null){
            return;
        }
        easyImage.handleActivityResult(requestCode, resultCode, data, activity, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // Multiple selection is off, so the first file is taken; when the array is empty,
                // filePath keeps its previous value.
                if (imageFiles != null && imageFiles.length > 0) {
                    filePath = Arrays.stream(imageFiles).findFirst().get().getFile();
                }
                loadFile(filePath.toString());
                // File.length() is the size in bytes, so the buttons swap only for a non-empty
                // file.
                if (filePath.length() > 0) {
                    deleteButton.setVisibility(VISIBLE);
                    upload_invoice.setVisibility(GONE);
                }
            }

            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                // The error is only printed; filePath and the views stay as they were.
                error.printStackTrace();
            }

            @Override
            public void onCanceled(MediaSource source) {

            }
        });
    }

    /**
     * Glide.with(this) ties the load to this view's lifecycle; the delete handler passes an empty
     * string here.
     */
    private void loadFile(String documentPath) {
        Glide.with(this)
                .load(documentPath)
                .into(imageView);
    }

}
