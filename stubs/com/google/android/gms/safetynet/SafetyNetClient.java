// Stand-in for Play services SafetyNet (not served here): the reCAPTCHA check. There is no Google
// service to ask here, so each request finishes at once with a freshly generated token for the
// site key; the server the app talks to decides what to make of it.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class SafetyNetClient {
    private final Context context;

    public SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("site key is empty"));
        }
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse(UUID.randomUUID().toString()));
    }
}
