// Stand-in for OpenCV for Android (org.opencv.android), which is not served here.
package org.opencv.android;

import android.content.Context;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected Context mAppContext;

    public BaseLoaderCallback(Context context) {
        mAppContext = context;
    }

    @Override
    public void onManagerConnected(int status) {
    }
}
