// Stand-in for Play services SafetyNet (not served here): hands out the client the app's reCAPTCHA
// check goes through.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
