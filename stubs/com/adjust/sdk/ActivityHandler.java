// Stand-in for the Adjust SDK (not served here): what a started instance forwards to, written from
// the app's calls. Tracking records nothing and returns.
package com.adjust.sdk;

public class ActivityHandler {
    public final AdjustConfig adjustConfig;

    public ActivityHandler(AdjustConfig adjustConfig) {
        this.adjustConfig = adjustConfig;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void trackEvent(AdjustEvent event) {
    }
}
