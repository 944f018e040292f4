/* Stand-in for Firebase Installations (not served here): only the members this project calls. */
package com.google.firebase.installations;

/** An installation's auth token with the time it expires. */
public final class InstallationTokenResult {
    private final String token;
    private final long tokenExpirationTimestamp;

    public InstallationTokenResult(String token, long tokenExpirationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    }

    public String getToken() {
        return token;
    }

    public long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }
}
