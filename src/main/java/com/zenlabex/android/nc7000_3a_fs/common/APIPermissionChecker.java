/*
 * Enforces call-context rules passed as bit flags; the main-thread flag makes a call from any
 * other thread throw IllegalStateException with a localized message.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

/*
 *  API's permission checker implementation
 */
public class APIPermissionChecker {

    public static final int PERMISSION_NO_PERMISSION = 0x0;                     // 0b000000
    public static final int PERMISSION_CALL_MAIN_THREAD = 0x1;                  // 0b000001

    public static void checkPermission(int permission) {

        // For example, 0x1 & 0x1 is non-zero, so the thread check runs; 0x0 skips it.
        if ((permission & PERMISSION_CALL_MAIN_THREAD) != PERMISSION_NO_PERMISSION) {
            if (!Common.isMainThread()) {
                throw new IllegalStateException(LocalizedString.load("FS_EMSG_06016"));
            }
        }
    }

}
