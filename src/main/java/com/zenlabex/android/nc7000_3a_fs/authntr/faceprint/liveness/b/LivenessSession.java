/*
 * Runs a two-stage liveness check over frames already stored in a FrameBuffer. start reloads the
 * config, unloads the templates in slots 0 and 1, resets the counters and submits one MovingTask
 * on a single-thread executor. Each accepted moving frame reaches onMovingFrame, which keeps it as
 * the frame to enroll. For the first mStillCount frames, onMovingFrame also submits a StillTask to
 * a two-thread pool. checkResult decides completion from fullScore and stillDone, and stop shuts
 * down both executors and waits for running tasks.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.b;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

public final class LivenessSession {

    private Context context;

    private FaceprintConfig.FaceprintViewConfig config;

    private ExecutorService movingExecutor = Executors.newSingleThreadExecutor();

    private ExecutorService stillExecutor = Executors.newFixedThreadPool(2);

    private ByteBuffer frame;

    private ByteBuffer resultBuffer;

    /**
     * Makes only the first stop after start wait for the tasks and return true.
     */
    private Boolean stopped = false;

    private int frameCount = 0;

    private float lastScore = 0.0f;

    /**
     * Set when any moving frame's score reaches 1.0; only a failed enrollment in checkResult
     * clears it.
     */
    private Boolean fullScore = false;

    private int stillCount = 0;

    /**
     * True once the configured number of still frames has been counted.
     */
    private Boolean stillDone = false;

    /**
     * Acts only when the trigger is shake. Slot 0 gets the moving algorithm option and, under the
     * slot's lock and only while the wrapper state is 2, JNIFunction37 with the moving cycle. Slot
     * 1 gets the still algorithm as its threshold, and any other slot does nothing.
     */
    private static void applyAlgorithm(final Context context, final NeoFaceWrapper neoFaceWrapper, final int enrollNumber, final FaceprintConfig.FaceprintViewConfig fsFaceprintViewConfig) {
        if (!fsFaceprintViewConfig.mRecoTrigger.equals(FaceprintConfig.FaceprintViewConfig.RECOGNITION_TRIGGER_SHAKE)) {
            return;
        }
        if (enrollNumber == 0) {
            neoFaceWrapper.setOption(context, enrollNumber, fsFaceprintViewConfig.mFaceLiveness.mMovingLiveness.mMovingAlgorithm.intValue());
            int mMovingCount = fsFaceprintViewConfig.mFaceLiveness.mMovingLiveness.mMovingCycle.intValue();
            if (enrollNumber >= 0) {
                Object[] syncObjects = NeoFaceWrapper.locks;
                if (enrollNumber < syncObjects.length) {
                    synchronized (syncObjects[enrollNumber]) {
                        if (neoFaceWrapper.getState() == 2) {
                            neoFaceWrapper.JNIFunction37(context, context.getAssets(), enrollNumber, mMovingCount);
                        }
                    }
                }
            }
            return;
        }
        if (enrollNumber == 1) {
            neoFaceWrapper.setThreshold(context, enrollNumber, fsFaceprintViewConfig.mFaceLiveness.mMovingLiveness.mStillAlgorithm.intValue());
        }
    }

    public static float getLastScore(final LivenessSession session) {
        return session.lastScore;
    }

    public static ByteBuffer getResultBuffer(final LivenessSession session) {
        return session.resultBuffer;
    }

    private FaceprintConfig.FaceprintViewConfig loadConfig() {
        FSConfig load = null;
        try {
            load = ConfigLoader.load(context);
        } catch (FSException e) {
            throw new IllegalStateException(e);
        }
        return load.mFaceprint.getCurrentViewConfig();
    }

    public final synchronized void onStillFrame() {
        stillCount++;
        // The test uses equality, so reaching the target sets stillDone and later calls only raise
        // the count.
        if (config.mFaceLiveness.mMovingLiveness.mStillCount.longValue() == stillCount) {
            stillDone = Boolean.valueOf(true);
        }
    }

    public final void start(final Context context, final FrameBuffer frameBuffer, final LocalSize localSize, final SessionListener sessionListener) {
        this.context = context;
        config = loadConfig();
        stopped = Boolean.valueOf(false);
        NeoFaceWrapper neoFaceWrapper = NeoFaceWrapper.getInstance();
        neoFaceWrapper.unloadTemplate(this.context, 0);
        neoFaceWrapper.unloadTemplate(this.context, 1);
        applyAlgorithm(this.context, neoFaceWrapper, 0, config);
        applyAlgorithm(this.context, neoFaceWrapper, 1, config);
        frame = null;
        resultBuffer = null;
        frameCount = 0;
        lastScore = 0.0F;
        // When the still count is 0, no still checks are needed, so that stage starts out
        // finished.
        stillDone = Boolean.valueOf(config.mFaceLiveness.mMovingLiveness.mStillCount.longValue() == 0L);
        stillCount = 0;
        // stop leaves the executors shut down and they would reject new tasks, so they are
        // recreated here.
        if (movingExecutor.isShutdown()) {
            movingExecutor = Executors.newSingleThreadExecutor();
        }
        if (stillExecutor.isShutdown()) {
            stillExecutor = Executors.newFixedThreadPool(2);
        }
        movingExecutor.submit(new MovingTask(context, frameBuffer, localSize, new MovingListener(this, context, localSize, sessionListener)));
    }

    public final synchronized void onMovingFrame(final Context context, final ByteBuffer byteBuffer, final LocalSize localSize, final float score, final SessionListener sessionListener) {
        this.frame = byteBuffer;
        this.lastScore = score;
        this.frameCount += 1;
        if (score >= 1.0F) {
            this.fullScore = Boolean.valueOf(true);
        }
        // Only the first mStillCount accepted moving frames get a still check. For example, with a
        // count of 3, frames 1 to 3 each submit a StillTask. Submissions after stop are rejected
        // and dropped.
        if (config.mFaceLiveness.mMovingLiveness.mStillCount >= this.frameCount) {
            try {
                stillExecutor.submit(new StillTask(context, byteBuffer, localSize, new StillListener(this, sessionListener, localSize)));
            } catch (RejectedExecutionException ignore) {
            }
        }
    }

    /**
     * With enroll true, this extracts features from the latest kept frame into slot enrollNumber
     * and enrolls them into a 2000-byte native-order direct buffer. Any failure drops the buffer
     * and clears fullScore. It returns true when enrollment failed or when fullScore and stillDone
     * both hold. With enroll false, only the second test applies.
     */
    public final boolean checkResult(final LocalSize localSize, Boolean enroll, final int enrollNumber) {
        Boolean succeeded = Boolean.TRUE;
        if (enroll) {
            resultBuffer = ByteBuffer.allocateDirect(2000);
            resultBuffer.order(ByteOrder.nativeOrder());
            ByteBuffer buffer = frame;
            ByteBuffer secondBuffer = resultBuffer;
            NeoFaceWrapper neoFaceWrapper = NeoFaceWrapper.getInstance();
            int[] intArray = { 0 };
            if (neoFaceWrapper.extractFeatures(enrollNumber, 0, buffer, localSize.getWidth(), localSize.getHeight(), intArray) != 1 || neoFaceWrapper.enrollFace(context, enrollNumber, secondBuffer) != 1) {
                succeeded = Boolean.FALSE;
                resultBuffer = null;
                fullScore = Boolean.FALSE;
            }
        }
        return !succeeded || fullScore && stillDone;
    }

    public final float getProgress() {
        long mMovingCycle = config.mFaceLiveness.mMovingLiveness.mMovingCycle;
        float totalFrames = (float) (mMovingCycle + config.mFaceLiveness.mMovingLiveness.mStillCount);
        // For example, a cycle of 20 and a still count of 5, with 15 moving and 3 still frames,
        // give 18/25 = 0.72. The result is capped at 1.0.
        float progress = (float)(frameCount + stillCount) / totalFrames;
        if (progress >= 1.0f) {
            progress = 1.0f;
        }
        return progress;
    }

    /**
     * Every call interrupts both executors. Only the first call since start then polls every 100
     * ms until neither task class reports running. It returns true so that exactly that caller
     * reports completion.
     */
    public final boolean stop() {
        movingExecutor.shutdownNow();
        stillExecutor.shutdownNow();
        if ((boolean) stopped) {
            return false;
        }
        stopped = true;
        while (MovingTask.isRunning() || StillTask.isRunning()) {
            try {
                Thread.sleep(100L);
            } catch (Exception ignore) {}
        }
        return true;
    }

    /**
     * Receives progress, as the overall fraction plus the latest score, and a completion with the
     * enrolled buffer or null.
     */
    public interface SessionListener {

        void onProgress(float one, float two);

        void onComplete(boolean result, ByteBuffer buffer);
    }
}
