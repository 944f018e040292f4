/* Stand-in for androidx.work.impl.WorkManagerImpl (androidx work, not served here): only the members this project calls. */
// Keeps the unique works of the process: each name maps to its requests and their running workers.
// A periodic request runs at once and then again after its interval, on the main looper, until it
// is stopped or replaced.
package androidx.work.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WorkManagerImpl {
    private static final Object sLock = new Object();
    private static WorkManagerImpl sInstance;

    public final Context context;
    public final TaskExecutor taskExecutor = new TaskExecutor();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<Scheduled>> mUniqueWork = new HashMap<>();

    final class Scheduled implements Runnable {
        final WorkRequest request;
        int runAttempt;
        boolean cancelled;
        ListenableWorker running;

        Scheduled(WorkRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            try {
                ListenableWorker worker = request.getWorkerClass()
                        .getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(request.getId(), request.getTags(), runAttempt++));
                running = worker;
                worker.startWork(result -> running = null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create worker " + request.getWorkerClass().getName(), e);
            }
            if (request instanceof PeriodicWorkRequest && !cancelled) {
                mHandler.postDelayed(this, ((PeriodicWorkRequest) request).getIntervalMillis());
            }
        }

        void cancel() {
            cancelled = true;
            mHandler.removeCallbacks(this);
            ListenableWorker w = running;
            if (w != null) {
                w.stop();
            }
        }
    }

    WorkManagerImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static WorkManagerImpl getInstance(Context context) {
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new WorkManagerImpl(context);
            }
            return sInstance;
        }
    }

    public TaskExecutor getWorkTaskExecutor() {
        return taskExecutor;
    }

    /** KEEP (1) leaves an existing unique work running; any other policy replaces it. */
    void enqueueUnique(String name, int existingWorkPolicy, List<? extends WorkRequest> work) {
        synchronized (mUniqueWork) {
            List<Scheduled> existing = mUniqueWork.get(name);
            if (existing != null && !existing.isEmpty()) {
                if (existingWorkPolicy == WorkContinuationImpl.KEEP) {
                    return;
                }
                cancelUnique(name);
            }
            List<Scheduled> scheduled = new ArrayList<>();
            for (WorkRequest request : work) {
                Scheduled s = new Scheduled(request);
                scheduled.add(s);
                mHandler.post(s);
            }
            mUniqueWork.put(name, scheduled);
        }
    }

    /** Stops the unique work of that name, and any work tagged with it. */
    public void cancelUnique(String nameOrTag) {
        synchronized (mUniqueWork) {
            List<Scheduled> list = mUniqueWork.remove(nameOrTag);
            if (list != null) {
                for (Scheduled s : list) {
                    s.cancel();
                }
            }
            for (Iterator<List<Scheduled>> it = mUniqueWork.values().iterator(); it.hasNext(); ) {
                List<Scheduled> l = it.next();
                for (Iterator<Scheduled> si = l.iterator(); si.hasNext(); ) {
                    Scheduled s = si.next();
                    if (s.request.getTags().contains(nameOrTag)) {
                        s.cancel();
                        si.remove();
                    }
                }
                if (l.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    public boolean hasUniqueWork(String name) {
        synchronized (mUniqueWork) {
            List<Scheduled> l = mUniqueWork.get(name);
            return l != null && !l.isEmpty();
        }
    }
}
