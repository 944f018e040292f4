/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

/**
 * Whether this device is a test device for campaigns, and whether the app was installed just now.
 * No campaign server marks devices here, so neither holds unless set.
 */
public class TestDeviceHelper {
    private volatile boolean deviceInTestMode;
    private volatile boolean appInstallFresh;

    public boolean isDeviceInTestMode() {
        return deviceInTestMode;
    }

    public boolean isAppInstallFresh() {
        return appInstallFresh;
    }

    public void setDeviceInTestMode(boolean deviceInTestMode) {
        this.deviceInTestMode = deviceInTestMode;
    }

    public void setAppInstallFresh(boolean appInstallFresh) {
        this.appInstallFresh = appInstallFresh;
    }
}
