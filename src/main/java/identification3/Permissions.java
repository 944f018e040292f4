/*
 * Holds the runtime permission names for camera access and for writing external storage.
 */
package identification3;

public final class Permissions {
    public static final String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
}
