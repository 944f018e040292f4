/* Stand-in for androidx.work.impl.WorkContinuationImpl (androidx work, not served here): only the members this project calls. */
package androidx.work.impl;

import androidx.work.WorkRequest;

import java.util.List;

public class WorkContinuationImpl {
    /** Existing-work policies as the callers pass them: REPLACE replaces running work, KEEP keeps it. */
    public static final int REPLACE = 0;
    public static final int KEEP = 1;

    private final WorkManagerImpl mWorkManagerImpl;
    private final String mName;
    private final int mExistingWorkPolicy;
    private final List<? extends WorkRequest> mWork;
    private boolean mEnqueued;

    public WorkContinuationImpl(WorkManagerImpl workManagerImpl, String name, int existingWorkPolicy,
            List<? extends WorkRequest> work, List<WorkContinuationImpl> parents) {
        mWorkManagerImpl = workManagerImpl;
        mName = name;
        mExistingWorkPolicy = existingWorkPolicy;
        mWork = work;
    }

    public String getName() {
        return mName;
    }

    public boolean isEnqueued() {
        return mEnqueued;
    }

    public void enqueue() {
        if (mEnqueued) {
            return;
        }
        mEnqueued = true;
        mWorkManagerImpl.taskExecutor.backgroundExecutor.execute(
                () -> mWorkManagerImpl.enqueueUnique(mName, mExistingWorkPolicy, mWork));
    }
}
