/*
 * Forwards every size change reported by the recognition view to the host's adjustViewSize, so the
 * layout follows the size the engine reports.
 */
package app.facerecog;

import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import jp.melvono.NeoFaceWrapperSample.FaceRecoView;

public final class SizeAdjustCallback implements FaceRecoView.StatusCallback {

    public FaceRecogView host;

    public SizeAdjustCallback(FaceRecogView host) {
        this.host = host;
    }

    @Override
    public void onSizeChanged(LocalSize localSize) {
        this.host.adjustViewSize(localSize);
    }

}
