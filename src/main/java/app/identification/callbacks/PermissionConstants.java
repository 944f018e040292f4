package app.identification.callbacks;

/**
 * Permissions needed to place a phone call.
 */
public final class PermissionConstants {
    /**
     * A one-element array holding only the call permission.
     */
    public static final String[] callPhonePermissions = new String[]{"android.permission.CALL_PHONE"};
}
