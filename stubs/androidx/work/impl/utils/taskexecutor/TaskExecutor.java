/* Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor (androidx work, not served here): only the members this project calls. */
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    /** Runs WorkManager's own tasks (enqueue, stop) one after another, off the main thread. */
    public final Executor backgroundExecutor;

    public TaskExecutor() {
        ExecutorService service = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "WorkManager-background");
            t.setDaemon(true);
            return t;
        });
        backgroundExecutor = service;
    }
}
