/*
 * Finds a Camera2 camera by lens facing and reads its characteristics. findCameraIdByLensFacing
 * picks the id, findCameraInfoByLensFacing fetches that camera's characteristics, and the last two
 * methods read one key from them. Any failure comes back as null: no camera service, no matching
 * camera, an access error or a missing key. Callers must check for it.
 */
package com.zenlabex.android.nc7000_3a_fs.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;

/**
 * Camera2 look-ups by lens facing (CameraCharacteristics.LENS_FACING_*).
 */
public final class CameraConfigUtils {
    private CameraConfigUtils() {
    }

    /**
     * Returns the first id in getCameraIdList order whose LENS_FACING equals facing; a camera that
     * reports no facing is skipped.
     */
    public static String findCameraIdByLensFacing(Context context, int facing) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                Integer f = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (f != null && f == facing) {
                    return id;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            // An error on any camera ends the scan with null, even if a later camera would have
            // matched.
            return null;
        }
        return null;
    }

    public static CameraCharacteristics findCameraInfoByLensFacing(Context context, int facing) {
        String id = findCameraIdByLensFacing(context, facing);
        if (id == null) {
            return null;
        }
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            return manager.getCameraCharacteristics(id);
        } catch (CameraAccessException | RuntimeException e) {
            return null;
        }
    }

    /**
     * @return the modes the camera supports for the key, or null when unknown
     */
    public static Number[] getCameraSupportMode(Context context, int facing, CameraCharacteristics.Key<int[]> key) {
        CameraCharacteristics info = findCameraInfoByLensFacing(context, facing);
        int[] modes = info == null ? null : info.get(key);
        if (modes == null) {
            return null;
        }
        // Boxes each int so the modes come back as Number[], e.g. {0, 1} becomes Integer 0 and
        // Integer 1.
        Number[] out = new Number[modes.length];
        for (int i = 0; i < modes.length; i++) {
            out[i] = modes[i];
        }
        return out;
    }

    /**
     * Null when no camera has that facing or the key is absent.
     */
    public static <T extends Comparable<? super T>> Range<T> getCameraSupportRange(Context context, int facing,
                                                                                   CameraCharacteristics.Key<Range<T>> key) {
        CameraCharacteristics info = findCameraInfoByLensFacing(context, facing);
        return info == null ? null : info.get(key);
    }
}
