// Stand-in for EasyImage 3 (pl.aprilapps.easyphotopicker): where a picked file came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    CAMERA_IMAGE,
    GALLERY,
    DOCUMENTS
}
