// Stand-in for EasyImage 3 (pl.aprilapps.easyphotopicker): the result callbacks of
// EasyImage.handleActivityResult; only onMediaFilesPicked must be written.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback {
    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    public void onCanceled(MediaSource source) {
    }
}
