/*
 * Holds the permission needed to place phone calls.
 */
package identification6;

public final class IdentificationPermissions {
    public static final String[] callPermissions = {"android.permission.CALL_PHONE"};
}
