/*
 * Replays the frames stored in a FrameBuffer through the moving liveness check in slot 0, in index
 * order. Each frame is copied into a direct buffer and its features are extracted. Two native
 * calls under the slot-0 lock then fill a moving score and a progress value, and when both succeed
 * the listener gets onFrame. The loop ends on interruption, a load error, a missing frame, or when
 * progress reaches 1.0 with the score at or above the threshold. The static running counter lets
 * LivenessSession.stop wait for the task.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.b;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.utils.DibUtil;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

public final class MovingTask extends LivenessTask {

    /**
     * Shared by all instances; it is nonzero while any process call sits between its increment and
     * decrement.
     */
    private static AtomicInteger running = new AtomicInteger();

    private Context context2;

    private FrameBuffer frames;

    private LocalSize size;

    private TaskListener listener;

    public MovingTask(final Context context, final FrameBuffer frameBuffer, final LocalSize localSize, final TaskListener taskListener) {
        super(context);
        context2 = context;
        frames = frameBuffer;
        size = localSize;
        listener = taskListener;
    }

    public static boolean isRunning() {
        return running.get() != 0;
    }

    @Override
    public final void process(final FaceprintConfig.FaceprintViewConfig fsFaceprintViewConfig) {
        running.incrementAndGet();
        // A snapshot taken at the start, so frames stored later are not processed.
        int count = frames.count.get();
        boolean completed = false;

        // i advances only at the bottom of the loop, so every break exits with completed as it
        // stood.
        for (int i = 0; i < count;) {
            // check interrupted
            if (isInterrupted())
                break;
            // load
            byte[] data;
            try {
                data = frames.load(context2, i);
            } catch (FSException e) {
                break;
            }
            if (data == null) {
                break;
            }
            // compute
            LocalSize localSize = size;
            // Only the DIB byte size for the frame dimensions is copied. Stored data must hold at
            // least that many bytes, or put throws IndexOutOfBoundsException.
            int size_array = DibUtil.getDibByteSize(localSize.getWidth(), localSize.getHeight());
            ByteBuffer buffer = ByteBuffer.allocateDirect(size_array);
            buffer.order(ByteOrder.nativeOrder());
            buffer.put(data, 0, size_array);

            Context context = context2;
            LocalSize localSize2 = size;
            NeoFaceWrapper neoFaceWrapper = NeoFaceWrapper.getInstance();
            float[] scores = null;
            if (computeScore(neoFaceWrapper, 0, buffer, localSize2) == 1) {
                FloatBuffer progressBuffer = FaceInfo.allocateDirectFloatBuffer(1);
                FloatBuffer movingScoreBuffer = FaceInfo.allocateDirectFloatBuffer(1);
                Object[] syncObjects = NeoFaceWrapper.locks;
                if (syncObjects.length > 0) {
                    synchronized (syncObjects[0]) {
                        // The score call is skipped unless the wrapper state is 2.
                        if (neoFaceWrapper.getState() == 2) {
                            neoFaceWrapper.JNIFunction43(context, context.getAssets(),
                                    0, movingScoreBuffer);
                        }
                    }
                }
                // The buffers are used only when status is 1. An empty lock array gives -10307 and
                // a state other than 2 gives 0, and both mean no score for this frame.
                int status;
                if (syncObjects.length <= 0) {
                    status = -10307;
                } else {
                    synchronized (syncObjects[0]) {
                        if (neoFaceWrapper.getState() != 2) {
                            status = 0;
                        } else {
                            status = neoFaceWrapper.JNIFunction34(context, context.getAssets(),
                                    0, progressBuffer);
                        }
                    }
                }
                // For example, status 1 with progress 0.6 and a moving score of 0.8 yields scores
                // {0.6, 0.8}.
                if (status == 1) {
                    scores = new float[] {
                            progressBuffer.get(0),
                            movingScoreBuffer.get(0) };
                }
            }

            if (scores != null && scores.length == 2) {
                listener.onFrame(scores[0], scores[1], buffer);
                Boolean aBoolean;
                // Both conditions must hold. For example, progress 1.0 with a score of 0.7 against
                // a threshold of 0.8 keeps the loop running.
                if (scores[0] >= 1.0f && scores[1] >= fsFaceprintViewConfig.mFaceLiveness.mMovingLiveness.mMovingScore) {
                    aBoolean = true;
                } else {
                    aBoolean = false;
                }
                if (aBoolean) {
                    Logger.d("### Moving Score = " + scores[1]);
                    completed = true;
                    break;
                }
                // If the frames run out without a pass, completed stays false, and onResult(false)
                // then stops the session.
                completed = false;
            }
            i++;
        }

        // The counter drops before onResult, because onResult can call stop, and stop waits for
        // this counter. Without this order, stop would spin forever on this thread.
        running.decrementAndGet();
        listener.onResult(completed);
    }
}
