/* Stand-in for androidx.biometric.BiometricManager (androidx biometric, not served here): only the members this project calls. */
// Asks the framework's BiometricManager whether the device can authenticate.
package androidx.biometric;

import android.content.Context;

public class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_STATUS_UNKNOWN = -1;
    public static final int BIOMETRIC_ERROR_UNSUPPORTED = -2;
    public static final int BIOMETRIC_ERROR_HW_UNAVAILABLE = 1;
    public static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;
    public static final int BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED = 15;

    public interface Authenticators {
        int BIOMETRIC_STRONG = 0x000F;
        int BIOMETRIC_WEAK = 0x00FF;
        int DEVICE_CREDENTIAL = 1 << 15;
    }

    private final android.hardware.biometrics.BiometricManager mManager;

    BiometricManager(Context context) {
        mManager = context.getSystemService(android.hardware.biometrics.BiometricManager.class);
    }

    public static BiometricManager from(Context context) {
        return new BiometricManager(context);
    }

    public int canAuthenticate(int authenticators) {
        if (mManager == null) {
            return BIOMETRIC_ERROR_NO_HARDWARE;
        }
        // The flags go straight to the framework call that takes them, which only newer platforms
        // have; androidx also answers on older platforms with its own checks.
        return mManager.canAuthenticate(authenticators);
    }

    @Deprecated
    public int canAuthenticate() {
        return canAuthenticate(Authenticators.BIOMETRIC_WEAK);
    }
}
