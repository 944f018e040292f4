/*
 * Base Runnable for the liveness tasks: run loads the configuration and passes the current view
 * config to process, which subclasses override. If loading fails, run returns without processing
 * anything and without calling any listener.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.b;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.nio.ByteBuffer;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

public class LivenessTask implements Runnable {

    private Context context;

    public LivenessTask(final Context context) {
        this.context = null;
        this.context = context;
    }

    /**
     * Returns the extractFeatures status for the frame in the given slot, and callers treat 1 as
     * success.
     */
    public static int computeScore(final NeoFaceWrapper neoFaceWrapper, final int enrollNumber, final ByteBuffer buffer, final LocalSize localSize) {
        final int[] outResult = { 1 };
        return neoFaceWrapper.extractFeatures(enrollNumber, 0, buffer, localSize.getWidth(), localSize.getHeight(), outResult);
    }

    /**
     * Sleeping for zero ms throws when the interrupt flag is set, and clearing that flag is a side
     * effect. This is how the tasks notice shutdownNow.
     */
    public static Boolean isInterrupted() {
        try {
            Thread.sleep(0L);
            return false;
        } catch (final InterruptedException e) {
            return true;
        }
    }

    public void process(final FaceprintConfig.FaceprintViewConfig fsFaceprintViewConfig) {
    }

    @Override
    public void run() {
        FSConfig fsConfig = null;
        try {
            fsConfig = ConfigLoader.load(context);
        } catch (FSException exception) {
            return;
        }
        process(fsConfig.mFaceprint.getCurrentViewConfig());
    }

    /**
     * onFrame receives a progress value, a score and the frame, which is null from still tasks.
     * onResult is called at most once per task.
     */
    public interface TaskListener {

        void onFrame(float one, float score, ByteBuffer frame);

        void onResult(boolean result);
    }
}
