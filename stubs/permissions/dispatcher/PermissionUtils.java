// Stand-in for PermissionsDispatcher's PermissionUtils (permissions.dispatcher), which is not served here.
package permissions.dispatcher;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when every one of the permissions is granted to the app. */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            try {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            } catch (RuntimeException e) {
                return false;
            }
        }
        return true;
    }

    /** True when the request's results are not empty and every one of them is a grant. */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
