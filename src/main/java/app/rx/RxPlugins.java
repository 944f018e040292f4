/*
 * Static helpers used in place of the RxJava plugin hooks. They build a scheduler from a callable,
 * report errors that have no subscriber to take them, and pass connectable flowables through
 * unchanged.
 */
package app.rx;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class RxPlugins {

    /**
     * Runs the callable once and returns its scheduler. A null result fails the requireNonNull
     * check inside the try block, so it takes the same catch path as a failure thrown by the
     * callable. ExceptionHelper.wrapOrThrow then turns that throwable into an unchecked one, which
     * is thrown from here.
     */
    public static Scheduler createScheduler(Callable<Scheduler> schedulerCallable) {
        try {
            Object call = schedulerCallable.call();
            Objects.requireNonNull(call, "Scheduler Callable result can't be null");
            return (Scheduler) call;
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    /**
     * Reports an error that cannot be delivered. A null argument becomes a NullPointerException.
     * Any type outside the six listed types is wrapped in UndeliverableException, so an
     * IOException reaches the handler wrapped, while an IllegalStateException reaches it as is.
     */
    public static void onError(Throwable th) {
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(th instanceof OnErrorNotImplementedException) && !(th instanceof MissingBackpressureException)
                && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException)
                && !(th instanceof IllegalArgumentException) && !(th instanceof CompositeException)) {
            // errors that are not known bug types are wrapped as undeliverable
            th = new UndeliverableException(th);
        }
        // The trace is printed before the handoff, so it appears even if the handler ends the
        // thread or the process.
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }

    /**
     * Applies no assembly hook and returns the same instance it was given.
     */
    public static <T> ConnectableFlowable<T> onAssembly(ConnectableFlowable<T> source) {
        return source;
    }
}
