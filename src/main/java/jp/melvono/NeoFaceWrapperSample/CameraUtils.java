/*
 * Checks whether the camera with the given lens facing reports a given Camera2 request capability,
 * and returns FALSE when no camera with that facing is found.
 */
package jp.melvono.NeoFaceWrapperSample;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;

import com.zenlabex.android.nc7000_3a_fs.utils.CameraConfigUtils;

public final class CameraUtils {

    public static Boolean hasCapability(Context context, int facing, int capability) {
        CameraCharacteristics info = CameraConfigUtils.findCameraInfoByLensFacing(context, facing);
        if (info == null) return Boolean.FALSE;
        final int[] capabilities = info.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        // The capability codes are scanned in order, and the first match returns TRUE.
        for (final int c : capabilities) {
            if (c == capability) return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

}
