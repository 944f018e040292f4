/* Stand-in for androidx.work.impl.utils.StopWorkRunnable (androidx work, not served here): only the members this project calls. */
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;

public class StopWorkRunnable implements Runnable {
    private final WorkManagerImpl mWorkManagerImpl;
    private final String mWorkSpecId;
    private final boolean mStopInForeground;

    public StopWorkRunnable(WorkManagerImpl workManagerImpl, String workSpecId, boolean stopInForeground) {
        mWorkManagerImpl = workManagerImpl;
        mWorkSpecId = workSpecId;
        mStopInForeground = stopInForeground;
    }

    @Override
    public void run() {
        mWorkManagerImpl.cancelUnique(mWorkSpecId);
    }
}
