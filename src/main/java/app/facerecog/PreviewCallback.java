/*
 * Receives each face-rectangle callback from the recognition view and forwards only the face
 * region and FaceInfo, by posting a FaceInfoRunnable to the main looper. The sizes, status, mode
 * and frame bytes are ignored.
 */
package app.facerecog;

import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import jp.melvono.NeoFaceWrapperSample.FaceRecoView;

public final class PreviewCallback
        implements FaceRecoView.DrawFaceRectCallback
{
    public final FaceRecogView host;

    public PreviewCallback(FaceRecogView host) {
        this.host = host;
    }

    @Override
    public void drawFaceRect(FaceRecoView.FaceRegion faceRegion, FaceInfo faceInfo, LocalSize localsize0, FaceRecoView.RecoStatus recoStatus, FaceRecoView.ProcessMode processMode, byte[] data, LocalSize localSize) {
        // A new Handler is made for each call; posting moves listener work off the engine's
        // calling thread.
        new Handler(Looper.getMainLooper()).post(new FaceInfoRunnable(this, faceInfo, faceRegion));
    }
}
