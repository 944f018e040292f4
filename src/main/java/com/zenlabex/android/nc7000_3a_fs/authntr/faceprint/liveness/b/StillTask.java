/*
 * Scores one frame for the still liveness check in slot 1 by extracting features and then reading
 * a score through readTemplate into a one-float buffer. A missing score reports failure. Otherwise
 * the frame is counted through onFrame, and the result is whether the score reaches the configured
 * threshold. The static running counter drops before each listener call, because onResult can
 * reach stop and stop waits on this counter.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.b;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

public final class StillTask extends LivenessTask {

    private static AtomicInteger running = new AtomicInteger();

    private Context context3;

    private ByteBuffer buffer;

    private LocalSize size;

    private TaskListener listener;

    public StillTask(final Context context, final ByteBuffer byteBuffer, final LocalSize localSize, final TaskListener taskListener) {
        super(context);
        this.context3 = context;
        this.buffer = byteBuffer;
        this.size = localSize;
        this.listener = taskListener;
    }

    public static boolean isRunning() {
        return running.get() != 0;
    }

    @Override
    public final void process(final FaceprintConfig.FaceprintViewConfig fsFaceprintViewConfig) {
        running.incrementAndGet();
        // A task interrupted before it starts returns without any callback.
        if (isInterrupted()) {
            running.decrementAndGet();
            return;
        }

        Float stillScore = null;
        Context context = context3;
        ByteBuffer buffer = this.buffer;
        LocalSize localSize = this.size;

        NeoFaceWrapper neoFaceWrapper = NeoFaceWrapper.getInstance();
        if (computeScore(neoFaceWrapper, 1, buffer, localSize) == 1) {
            FloatBuffer scoreBuffer = FaceInfo.allocateDirectFloatBuffer(1);
            if (neoFaceWrapper.readTemplate(context, 1, scoreBuffer) == 1) {
                stillScore = scoreBuffer.get(0);
            }
        }
        if (stillScore == null) {
            running.decrementAndGet();
            listener.onResult(false);
        } else {
            Logger.d("### Still Score = " + stillScore);
            // For example, a score of 0.75 against a threshold of 0.7 passes, and an equal score
            // also passes.
            Boolean result = stillScore >= fsFaceprintViewConfig.mFaceLiveness.mMovingLiveness.mStillScore.floatValue() ? true : false;
            // onFrame comes before onResult so that the still count, and with it stillDone, is
            // updated before checkResult reads it.
            listener.onFrame(0.0f, stillScore, null);
            running.decrementAndGet();
            listener.onResult(result);
        }
    }
}
