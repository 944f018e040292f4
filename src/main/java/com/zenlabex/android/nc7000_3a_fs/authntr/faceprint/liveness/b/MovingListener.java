/*
 * Passes MovingTask callbacks on to the session. A frame whose progress value does not exceed the
 * last accepted one is dropped, and any other frame updates the session and reports progress. On
 * failure it stops the session and reports failure once. On success it enrolls the kept frame in
 * slot 0 and reports completion only when checkResult allows it.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.b;

import android.content.Context;

import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.nio.ByteBuffer;

final class MovingListener implements LivenessTask.TaskListener {

    private LivenessSession session;

    private Context context;

    private LocalSize size;

    private LivenessSession.SessionListener listener;

    public MovingListener(final LivenessSession session, final Context context, final LocalSize size, final LivenessSession.SessionListener listener) {
        this.session = session;
        this.context = context;
        this.size = size;
        this.listener = listener;
    }

    @Override
    public final void onFrame(final float one, final float score, final ByteBuffer frame) {
        // Only strictly rising values pass, so 0.4 after 0.4 is dropped; the session's last score
        // starts at 0.
        if (one <= LivenessSession.getLastScore(session)) {
            return;
        }
        session.onMovingFrame(context, frame, size, one, listener);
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
        if (session.checkResult(size, Boolean.TRUE, 0)) {
            final ByteBuffer resultBuffer = LivenessSession.getResultBuffer(session);
            // A null buffer means enrollment failed, so completion is reported as false.
            listener.onComplete(resultBuffer != null, resultBuffer);
        }
    }
}
