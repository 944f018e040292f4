/*
 * Records one frame for the shake liveness check: it sets the owner's frame size, appends the
 * bytes to the owner's frame buffer, and reports the stored and total counts through the
 * recognition session callback. It moves the owner to COLLECT_COMPLETE once the target is met. On
 * FSException it stores the error in the owner and sets the state to FAILED.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSFaceRecogListener;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

final class CollectTask implements Runnable {
    
    private LivenessShakeAction owner;
    
    private LocalSize size;
    
    private byte[] bytes;
    
    public CollectTask(final LivenessShakeAction owner, final LocalSize size, final byte[] bytes) {
        this.owner = owner;
        this.size = size;
        this.bytes = bytes;
    }
    
    @Override
    public final void run() {
        try {
            owner.setFrameSize(owner, size);
            owner.getFrameBuffer(owner).store(owner.mContext, bytes);
            ((jp.melvono.NeoFaceWrapperSample.FaceRecognitionSession) owner.mFaceRecogViewCoreAPI).callback.onNotify(FSFaceRecogListener.NOTIFY_TYPE.SHAKE_FRAME_COUNT, owner.getFrameBuffer(owner).getCount(), owner.getTotalFrames(owner), 0.0F);
            // The check uses >= rather than ==, so a frame stored past the target still completes
            // the collection. For example, with a total of 10, a count of 10 or 11 both complete
            // it.
            if (owner.getFrameBuffer(owner).getCount() >= owner.getTotalFrames(owner)) {
                owner.setState(LivenessShakeAction.ShakeState.COLLECT_COMPLETE);
            }
        } catch (FSException e) {
            owner.getError(owner).set(e);
            owner.setState(LivenessShakeAction.ShakeState.FAILED);
        }
    }
}
