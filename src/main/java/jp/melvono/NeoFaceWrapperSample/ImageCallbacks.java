package jp.melvono.NeoFaceWrapperSample;

import com.zenlabex.android.nc7000_3a_fs.utils.LocalSize;

public interface ImageCallbacks {
    interface ImageListener {
        /**
         * Receives one camera frame as raw bytes together with its size.
         */
        void onImage(byte[] cameraImage, LocalSize localSize);
    }
}
