/*
 * Delivers one detected face to the host view's listener. When run, it builds the listener's info
 * object from the FaceInfo and the detection region's bounds through buildFaceInfo.
 * PreviewCallback posts it to the main looper, so the listener is called on that thread.
 */
package app.facerecog;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;

import jp.melvono.NeoFaceWrapperSample.FaceRecoView;

public final class FaceInfoRunnable implements Runnable {

    public PreviewCallback owner;
    public FaceInfo info;
    public FaceRecoView.FaceRegion detection;

    public FaceInfoRunnable(PreviewCallback owner, FaceInfo info, FaceRecoView.FaceRegion detection) {
        this.owner = owner;
        this.info = info;
        this.detection = detection;
    }

    @Override
    public void run() {
        synchronized (this) {
            this.owner.host.mFaceRecognitionListener.onFaceRecogInfo(this.owner.host.buildFaceInfo(info, detection.bounds));
        }
    }
}
