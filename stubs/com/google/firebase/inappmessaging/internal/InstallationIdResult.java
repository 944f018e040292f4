/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.installations.InstallationTokenResult;

/** The installation id with its auth token, as a campaign request names the device. */
public final class InstallationIdResult {
    private final String installationId;
    private final InstallationTokenResult installationTokenResult;

    private InstallationIdResult(String installationId, InstallationTokenResult installationTokenResult) {
        this.installationId = installationId;
        this.installationTokenResult = installationTokenResult;
    }

    public static InstallationIdResult create(String installationId, InstallationTokenResult installationTokenResult) {
        return new InstallationIdResult(installationId, installationTokenResult);
    }

    public String installationId() {
        return installationId;
    }

    public InstallationTokenResult installationTokenResult() {
        return installationTokenResult;
    }
}
