/*
 * Provides a scheduler for the Android main thread, built once during class initialization from
 * MainSchedulerCallable.
 */
package app.schedulers3;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

import io.reactivex.rxjava3.core.Scheduler;

public final class AndroidSchedulers {

    /**
     * Non-null after class initialization, because a callable that returns null or throws makes
     * initialization throw.
     */
    public static final Scheduler MAIN_THREAD;

    static {
        MainSchedulerCallable callable = MainSchedulerCallable.INSTANCE;
        Scheduler scheduler;
        try {
            scheduler = callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            // Rethrown through ExceptionHelper.wrapOrThrow, so a failure here fails class
            // initialization.
            throw ExceptionHelper.wrapOrThrow(e);
        }
        MAIN_THREAD = scheduler;
    }

    public static Scheduler mainThread() {
        Scheduler scheduler = MAIN_THREAD;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    public static final class MainHolder {
        /**
         * The JVM creates this when the holder class is first accessed; async is true, so the
         * scheduler marks its messages asynchronous.
         */
        public static final Scheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }
}
