package task;

import android.content.Context;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

/**
 * Background engine load posted by {@link NeoFaceWrapper#initialize(Context, boolean)} to its
 * worker thread: it runs {@link NeoFaceWrapper#loadEngine(Context)}, which sets the wrapper's state
 * to 2 (ready) or 3 (failed).
 */
public class ProgressVisibilityTask implements Runnable {
    private final NeoFaceWrapper wrapper;
    private final Context context;

    public ProgressVisibilityTask(NeoFaceWrapper wrapper, Context context) {
        this.wrapper = wrapper;
        this.context = context;
    }

    @Override
    public void run() {
        wrapper.loadEngine(context);
    }
}
