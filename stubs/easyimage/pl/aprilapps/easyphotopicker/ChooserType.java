// Stand-in for EasyImage 3 (pl.aprilapps.easyphotopicker), which Maven Central does not serve:
// which sources the chooser offers.
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_DOCUMENTS,
    CAMERA_AND_GALLERY
}
