// Stand-in for EasyImage 3 (pl.aprilapps.easyphotopicker), which Maven Central does not serve.
// openCameraForImage starts the camera app writing into a new file of the app's cache (handed
// over through the app's FileProvider, authority <package>.provider); handleActivityResult turns
// the result into a MediaFile. openChooser offers that camera intent beside a gallery pick
// (ACTION_GET_CONTENT, images) under the Builder's title; a picked image is copied into the cache.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class EasyImage {
    static final int REQUEST_TAKE_PHOTO = 34961;
    private static final String PREFS = "easyimage_stand_in";
    private static final String KEY_CAMERA_FILE = "camera_file";

    private final Context context;
    private final String chooserTitle;

    private EasyImage(Builder builder) {
        this.context = builder.context;
        this.chooserTitle = builder.chooserTitle;
    }

    public static class Builder {
        private final Context context;
        private String chooserTitle = "";
        private ChooserType chooserType = ChooserType.CAMERA_AND_DOCUMENTS;
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setChooserTitle(String title) {
            this.chooserTitle = title;
            return this;
        }

        /**
         * The type is stored but never read, so openChooser always pairs the camera with an image
         * gallery pick. EasyImage differs: with CAMERA_AND_DOCUMENTS it offers the document picker
         * in place of the gallery.
         */
        public Builder setChooserType(ChooserType type) {
            this.chooserType = type;
            return this;
        }

        /**
         * This flag is also stored but never read, so at most one image ever comes back. EasyImage
         * differs: when the flag is true, it asks the picker for several files.
         */
        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }

    public void openCameraForImage(Activity activity) {
        Intent intent = cameraIntent(activity);
        if (intent != null) start(activity, intent);
    }

    public void openChooser(Activity activity) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(gallery, chooserTitle);
        Intent camera = cameraIntent(activity);
        if (camera != null) chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        start(activity, chooser);
    }

    private void start(Activity activity, Intent intent) {
        try {
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            android.util.Log.e("EasyImage", "cannot open " + intent, e);
        }
    }

    private Intent cameraIntent(Activity activity) {
        try {
            File dir = new File(activity.getCacheDir(), "EasyImage");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File file = File.createTempFile("ei_" + System.currentTimeMillis(), ".jpg", dir);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            prefs().edit().putString(KEY_CAMERA_FILE, file.getAbsolutePath()).apply();
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IOException | IllegalArgumentException e) {
            android.util.Log.e("EasyImage", "cannot open the camera", e);
            return null;
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                     DefaultCallback callbacks) {
        // Camera and chooser results share this one request code, whereas EasyImage uses a
        // separate code for each source. A result is therefore sorted by its content: a returned
        // URI with an empty or absent camera file counts as a gallery pick, and a camera file with
        // bytes counts as a photo.
        if (requestCode == REQUEST_TAKE_PHOTO) {
            String path = prefs().getString(KEY_CAMERA_FILE, null);
            prefs().edit().remove(KEY_CAMERA_FILE).apply();
            File file = path == null ? null : new File(path);
            Uri picked = data == null ? null : data.getData();
            if (resultCode == Activity.RESULT_OK && picked != null && (file == null || file.length() == 0)) {
                if (file != null) file.delete();
                try {
                    File copy = File.createTempFile("ei_" + System.currentTimeMillis(), ".jpg",
                            new File(activity.getCacheDir(), "EasyImage"));
                    try (java.io.InputStream in = activity.getContentResolver().openInputStream(picked);
                         java.io.OutputStream out = new java.io.FileOutputStream(copy)) {
                        if (in == null) throw new IOException("cannot read " + picked);
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                    callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(Uri.fromFile(copy), copy)}, MediaSource.GALLERY);
                } catch (IOException e) {
                    callbacks.onImagePickerError(e, MediaSource.GALLERY);
                }
            } else if (resultCode == Activity.RESULT_OK && file != null && file.length() > 0) {
                callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(Uri.fromFile(file), file)}, MediaSource.CAMERA_IMAGE);
            } else if (resultCode == Activity.RESULT_OK) {
                if (file != null) file.delete();
                callbacks.onImagePickerError(new IOException("the camera wrote no image"), MediaSource.CAMERA_IMAGE);
            } else {
                if (file != null) file.delete();
                callbacks.onCanceled(MediaSource.CAMERA_IMAGE);
            }
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
