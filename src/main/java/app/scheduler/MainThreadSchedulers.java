/*
 * Exposes one shared scheduler that runs work on the Android main looper.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 * 主线程调度器
 */
public final class MainThreadSchedulers {

	/**
	 * The holder is a nested class, so the Handler is built only when the holder class is first
	 * initialized.
	 */
	public static final class MainSchedulerHolder {
		public static final Scheduler scheduler = 
				new HandlerScheduler( new Handler( Looper.getMainLooper()));
	}

	public static final Scheduler scheduler;

	static {
		Scheduler mainScheduler;
		try {
			mainScheduler = MainSchedulerHolder.scheduler;
			if (mainScheduler == null) {
				throw new NullPointerException("Scheduler Callable returned null");
			}
		} catch (Throwable e) {
			// Any failure becomes an unchecked throw during class initialization, so the scheduler
			// field is never left unset.
			throw ExceptionHelper.wrapOrThrow(e);
		}
		scheduler = mainScheduler;
	}
}
