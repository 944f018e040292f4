package qrcode;

/** The platform permission the QR code reader needs: the camera. */
public final class CameraPermissions {
    public static final String[] PERMISSIONS = {"android.permission.CAMERA"};

    private CameraPermissions() {
    }
}
