// Stand-in for OpenCV for Android (org.opencv.android), which is not served here.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 255;

    void onManagerConnected(int status);
}
