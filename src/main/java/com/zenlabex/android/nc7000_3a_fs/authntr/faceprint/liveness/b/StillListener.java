/*
 * Passes StillTask callbacks on to the session. Each scored still frame is counted and progress is
 * reported. A failed check stops the session and reports failure once. A passing check reports
 * success with the session's buffer when checkResult, without enrolling, finds both stages done.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.b;

import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.nio.ByteBuffer;

final class StillListener implements LivenessTask.TaskListener {

    private LivenessSession session;

    private LivenessSession.SessionListener listener;

    private LocalSize size;

    public StillListener(final LivenessSession livenessSession, final LivenessSession.SessionListener sessionListener, final LocalSize localSize) {
        this.session = livenessSession;
        this.listener = sessionListener;
        this.size = localSize;
    }

    @Override
    public final void onFrame(final float one, final float score, final ByteBuffer frame) {
        session.onStillFrame();
        // Here score is the still score.
        listener.onProgress(session.getProgress(), score);
    }

    @Override
    public final void onResult(final boolean result) {
        if (!result) {
            if (session.stop()) {
                listener.onComplete(false, null);
            }
            return;
        }
        if (session.checkResult(size, Boolean.FALSE, 1)) {
            listener.onComplete(true, LivenessSession.getResultBuffer(session));
        }
    }
}
