package jp.melvono.NeoFaceWrapperSample;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;

import com.zenlabex.android.nc7000_3a_fs.utils.CameraConfigUtils;

/**
 * Front-camera check run by CheckAbilityAPI21 for a camera without the capability: the capture runs on the plain preview stream.
 * Construction fails with a RuntimeException when the device has no usable front camera.
 */
public class FrontCameraPreviewCheck {
    public final CameraCharacteristics info;

    public FrontCameraPreviewCheck(Context context) {
        this.info = CameraConfigUtils.findCameraInfoByLensFacing(context, CameraCharacteristics.LENS_FACING_FRONT);
        if (this.info == null) {
            throw new IllegalStateException("no front camera");
        }
    }
}
