/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

/** The campaigns the server offers, and until when the answer may be cached. */
public final class FetchEligibleCampaignsResponse {
    private final long expirationEpochTimestampMillis;

    public FetchEligibleCampaignsResponse(long expirationEpochTimestampMillis) {
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    public long getExpirationEpochTimestampMillis() {
        return expirationEpochTimestampMillis;
    }
}
