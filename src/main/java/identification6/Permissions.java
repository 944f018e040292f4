/*
 * Holds a one-element array naming the phone-call permission.
 */
package identification6;

public final class Permissions {

    public static final String[] callPhonePermissions = {"android.permission.CALL_PHONE"};
}
