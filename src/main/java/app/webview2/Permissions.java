/*
 * Holds a one-element array naming CALL_PHONE, the array form Android permission requests take.
 */
package app.webview2;

public final class Permissions {
    public static final String[] callPhonePermissions = {"android.permission.CALL_PHONE"};

}
