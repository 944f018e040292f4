/*
 * Relays LivenessSession events to a LivenessShakeAction through its static accessors. Progress
 * events store the progress and score on the action and forward the progress to the session's
 * recognition callback. Completion stores the feature and moves the action to SUCCESS or FAILED,
 * which doDetectAction then reports on its next poll.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.b.LivenessSession;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSFaceRecogListener;

import java.nio.ByteBuffer;

import jp.melvono.NeoFaceWrapperSample.FaceRecognitionSession;

final class ShakeAnalysisCallback implements LivenessSession.SessionListener {
    private LivenessShakeAction shakeAction;

    @Override
    public final void onProgress(float progress, float score0) {
        LivenessShakeAction.setProgress(shakeAction, progress);
        LivenessShakeAction.setScore(shakeAction, score0);
        // The raw progress value is forwarded, together with the values 100 and 0, as a shake
        // progress notification.
        FSFaceRecogListener.NOTIFY_TYPE notify_type = FSFaceRecogListener.NOTIFY_TYPE.SHAKE_RECOG_PROGRESS;
        ((FaceRecognitionSession) ShakeAnalysisCallback.this.shakeAction.mFaceRecogViewCoreAPI)
                .callback.onNotify(notify_type, progress, (float) 100, (float) 0);
        Logger.d("liveness score = " + score0);
    }

    public ShakeAnalysisCallback(LivenessShakeAction shakeAction) {
        this.shakeAction = shakeAction;
    }

    @Override
    public final void onComplete(boolean success, ByteBuffer feature) {
        LivenessShakeAction.setFeature(shakeAction, feature);
        // Setting SUCCESS also resets the frame buffer, progress and score through setState, while
        // the feature stored above is kept.
        shakeAction.setState(success ? LivenessShakeAction.ShakeState.SUCCESS : LivenessShakeAction.ShakeState.FAILED);
    }
}
