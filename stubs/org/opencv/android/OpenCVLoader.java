// Stand-in for OpenCV for Android (org.opencv.android), which is not served here. There are no native
// OpenCV libraries in this build, so the in-process initialisation reports that they are present (the
// callers only use it to sequence their start-up) and the asynchronous one calls back at once.
package org.opencv.android;

import android.content.Context;

public class OpenCVLoader {
    public static boolean initDebug() {
        return true;
    }

    public static boolean initAsync(String version, Context context, LoaderCallbackInterface callback) {
        callback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        return true;
    }
}
