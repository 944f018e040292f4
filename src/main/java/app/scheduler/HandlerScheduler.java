/*
 * Adapts an Android Handler to an RxJava Scheduler. Direct tasks are posted straight to the
 * Handler, while each worker sends messages tagged with itself so that disposing the worker
 * removes all of its pending tasks in one call. Both paths wrap the task in ScheduledRunnable,
 * which routes failures to RxPlugins and can be cancelled on its own.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;

import app.rx.RxPlugins;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class HandlerScheduler extends Scheduler {

	public final Handler handler;

	public HandlerScheduler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public Worker createWorker() {
		return new HandlerWorker(handler);
	}

	/**
	 * Posts without a token, so these tasks belong to no worker and are removed only through their
	 * own dispose.
	 */
	@Override
	public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
		Objects.requireNonNull(run, "run == null");
		Objects.requireNonNull(unit, "unit == null");

		ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
		// TimeUnit.toMillis truncates, so a delay of 1500 microseconds becomes 1 ms.
		handler.postDelayed(scheduled, unit.toMillis(delay));
		return scheduled;
	}

	/**
	 * The disposed flag is volatile so that a dispose on one thread is seen by schedule running on
	 * another.
	 */
	public static final class HandlerWorker extends Worker {
		public final Handler    handler;
		public volatile boolean disposed;

		public HandlerWorker(Handler handler) {
			this.handler = handler;
		}

		@Override
		public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
			if (run == null) {
				throw new NullPointerException("run == null");
			}
			if (unit == null) {
				throw new NullPointerException("unit == null");
			}

			// Once disposed, the worker posts nothing and hands back the shared empty disposable.
			if (disposed) {
				return EmptyDisposable.INSTANCE;
			}

			ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

			// The message carries the scheduled runnable as its callback, so the Handler runs it
			// directly when the message comes due.
			Message message = Message.obtain(handler, scheduled);
			message.obj = this; // Used as token for batch disposal of
								// this worker's runnables.
			handler.sendMessageDelayed(message, unit.toMillis(delay));

			// Re-check disposed state for removing in case we were
			// racing a call to dispose().
			if (disposed) {
				handler.removeCallbacks(scheduled);
				return EmptyDisposable.INSTANCE;
			}

			return scheduled;
		}

		@Override
		public void dispose() {
			disposed = true;
			// Removes every pending message whose obj token is this worker, which covers
			// everything sent by schedule.
			handler.removeCallbacksAndMessages(this);
		}

		@Override
		public boolean isDisposed() { return disposed; }
	}

	/**
	 * Serves both as the task that runs and as the handle that cancels it.
	 */
	public static final class ScheduledRunnable implements Runnable, Disposable {
		public final Handler   handler;
		public final Runnable runnable;

		public volatile boolean disposed;

		public ScheduledRunnable(Handler handler, Runnable runnable) {
			this.handler = handler;
			this.runnable = runnable;
		}

		@Override
		public void run() {
			// Catches any Throwable and sends it to RxPlugins.onError, so a failing task does not
			// propagate into the Handler's dispatch.
			try {
				runnable.run();
			} catch (Throwable t) {
				RxPlugins.onError(t);
			}
		}

		@Override
		public void dispose() {
			disposed = true;
			// Removes this runnable if it is still waiting in the Handler queue.
			handler.removeCallbacks(this);
		}

		@Override
		public boolean isDisposed() { return disposed; }
	}
}
