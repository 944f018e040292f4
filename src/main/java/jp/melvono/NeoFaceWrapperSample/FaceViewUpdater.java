/*
 * Bridges recognition output to a FaceView. Each drawFaceRect call copies the frame's region, face
 * info, frame size, status and mode into the view's fields. It then repaints the view right away
 * through FaceView.drawFrame on the calling thread.
 */
package jp.melvono.NeoFaceWrapperSample;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

final public class FaceViewUpdater implements FaceRecoView.DrawFaceRectCallback {

    public FaceView view;

    public FaceViewUpdater(FaceView v)
    {
        this.view = v;
    }

    @Override
    public final void drawFaceRect(FaceRecoView.FaceRegion faceRegion, FaceInfo faceInfo, LocalSize frameSize, FaceRecoView.RecoStatus status, FaceRecoView.ProcessMode mode, byte[] cameraData, LocalSize previewSize ) {
        this.view.faceRegion = faceRegion;
        this.view.faceInfo = faceInfo;
        this.view.viewSize = frameSize;
        this.view.status = status;
        this.view.mode = mode;
        FaceView.drawFrame(this.view, this.view.getHolder());
    }

}
