/*
 * Runs RxJava tasks on an Android Handler's thread by posting each one as a Message.
 * scheduleDirect posts a single task, while each HandlerWorker tags its messages with itself so
 * that dispose can remove them together. Each task is wrapped in ScheduledRunnable, which is also
 * the Disposable returned and removes its own pending callback when disposed. When async is true,
 * the messages are marked asynchronous.
 */
package app.schedulers3;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    private final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each worker shares this scheduler's handler and async flag but keeps its own disposed
        // state.
        return new HandlerWorker(handler, async);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        // No token is set here, unlike in HandlerWorker.schedule, so only the returned disposable
        // can cancel this task.
        Message message = Message.obtain(handler, scheduled);
        if (async) {
            message.setAsynchronous(true);
        }

        // TimeUnit.toMillis truncates: 1500 microseconds becomes 1 ms, and any delay under a
        // millisecond is posted with zero delay.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return scheduled;
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public final boolean async;

        /**
         * Volatile, so schedule on one thread sees a dispose made on another.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            // A disposed worker posts nothing and returns the shared empty disposable.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message whose token is this worker, which covers all tasks it
            // scheduled that have not run yet.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public boolean isDisposed() { return disposed; }
    }

    /**
     * Serves both as the callback posted to the handler and as the Disposable the caller receives
     * for one task.
     */
    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;
        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            disposed = true;
            // removeCallbacks drops this runnable's pending message; a task that is already
            // running is not interrupted.
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() { return disposed; }

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                // Errors from the task are reported instead of rethrown.
                RxJavaPlugins.onError(t);
            }
        }
    }
}
