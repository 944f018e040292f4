/* Stand-in for androidx.work.ListenableWorker (androidx work, not served here): only the members this project calls. */
// A unit of background work that WorkManagerImpl creates from its class, with the app context and
// its WorkerParameters, and starts; the worker reports one Result when it is done.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context mAppContext;
    private final WorkerParameters mWorkerParams;
    private volatile boolean mStopped;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        if (appContext == null) {
            throw new IllegalArgumentException("Application Context is null");
        }
        if (workerParams == null) {
            throw new IllegalArgumentException("WorkerParameters is null");
        }
        mAppContext = appContext;
        mWorkerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return mAppContext;
    }

    public final java.util.UUID getId() {
        return mWorkerParams.getId();
    }

    public final java.util.Set<String> getTags() {
        return mWorkerParams.getTags();
    }

    public final int getRunAttemptCount() {
        return mWorkerParams.getRunAttemptCount();
    }

    /** Called by WorkManagerImpl to start the work; the worker hands its Result to the callback once. */
    public abstract void startWork(ResultCallback callback);

    public interface ResultCallback {
        void onResult(Result result);
    }

    public final boolean isStopped() {
        return mStopped;
    }

    public final void stop() {
        mStopped = true;
        onStopped();
    }

    public void onStopped() {
    }

    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure();
        }

        public static final class Success extends Result {
            public Success() {
            }

            @Override
            public String toString() {
                return "Success";
            }
        }

        public static final class Retry extends Result {
            public Retry() {
            }

            @Override
            public String toString() {
                return "Retry";
            }
        }

        public static final class Failure extends Result {
            public Failure() {
            }

            @Override
            public String toString() {
                return "Failure";
            }
        }
    }
}
