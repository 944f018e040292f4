/*
 * Listener for raw camera image bytes together with their size.
 */
package jp.melvono.NeoFaceWrapperSample;

import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

public interface ImageCallbacks {
    interface ImageListener {
        void onImage(byte[] cameraImage, LocalSize localSize);
    }
}
