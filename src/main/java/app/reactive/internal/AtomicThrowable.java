package app.reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import org.reactivestreams.Subscriber;

/**
 * Consumer to hold 0 or 1 exception.
 *
 */
public final class AtomicThrowable extends AtomicReference<Throwable> {

    /**
     * Atomically swaps in the terminal sentinel.
     * @return the previous contents or null
     */
    public Throwable terminate() {
        // A plain read first lets an already terminated instance skip the atomic swap. Either way
        // the sentinel is stored afterwards.
        Throwable ex = get();
        if (ex != ExceptionHelper.terminated) {
            ex = getAndSet(ExceptionHelper.terminated);
        }
        return ex;
    }

    /**
     * Atomically and cumulatively adds the exception to the contained
     * Throwable or sets it.
     * <p>
     * The method creates a {@link CompositeThrowable} for more than
     * one exception.
     * @param ex the exception to add
     * @return true if succeeded, false if this has been terminated, in which case
     * the exception is reported
     */
    public boolean addThrowable(Throwable ex) {
        // Compare-and-set loop that retries if another thread changed the value between get and
        // compareAndSet. A second error is combined with the first into a CompositeThrowable.
        for (;;) {
            Throwable current = get();
            if (current == ExceptionHelper.terminated) {
                break;
            }
            Throwable update;
            if (current == null) {
                update = ex;
            } else {
                update = new CompositeException(current, ex);
            }
            if (compareAndSet(current, update)) {
                return true;
            }
        }
        // Reached only after termination. The error can no longer be delivered, so it goes to the
        // global reporter instead.
        RxJavaPlugins.onError(ex);
        return false;
    }

    public void tryTerminateAndReport() {
        Throwable ex = terminate();
        if (ex != null && ex != ExceptionHelper.terminated) {
            RxJavaPlugins.onError(ex);
        }
    }

    /**
     * Completes if no error was stored and signals the stored error otherwise. Does nothing if an
     * earlier call already terminated this instance.
     */
    public void tryTerminateSubscriber(Subscriber<?> subscriber) {
        Throwable ex = terminate();
        if(ex == null) {
            subscriber.onComplete();
        } else if(ex != ExceptionHelper.terminated) {
            subscriber.onError(ex);
        }
    }

    /**
     * Same rule as the subscriber form: complete on null, error on a stored throwable, nothing if
     * already terminated.
     */
    public void tryTerminateObserver(Observer<?> observer) {
        Throwable ex = terminate();
        if(ex == null) {
            observer.onComplete();
        } else if(ex != ExceptionHelper.terminated) {
            observer.onError(ex);
        }
    }
}
