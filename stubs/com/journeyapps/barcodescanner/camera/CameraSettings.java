// Stand-in for zxing-android-embedded (not served here): the camera settings of a preview, as far
// as the app sets them.
package com.journeyapps.barcodescanner.camera;

public class CameraSettings {
    /** -1 lets the preview choose; otherwise the id of the camera to open. */
    public int requestedCameraId = -1;
}
