/*
 * Lists the Android permission strings for camera access and for writing to external storage.
 */
package ekyc;

public final class CameraPermissions {
    public static final String[] permissions = {
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
}
