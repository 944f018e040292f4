// Stand-in for Play services SafetyNet (not served here): the reCAPTCHA answer the app reads.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
    class RecaptchaTokenResponse {
        private final String tokenResult;

        public RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
