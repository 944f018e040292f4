// Stand-in for zxing-android-embedded (not served here), written from the app's calls: ties a scan
// to its activity, which its error dialog finishes.
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class CaptureManager {
    public final Activity activity;

    public CaptureManager(Activity activity) {
        this.activity = activity;
    }
}
