/*
 * Keeps a Runnable in an AtomicReference and treats a null reference as disposed, so the action
 * runs at most once.
 */
package disposable;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A Disposable that runs its Runnable once when disposed.
 */
public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable{

    
    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one of several concurrent callers take the Runnable, and the get
            // check above skips the write when it is already gone.
            Runnable r = getAndSet(null);
            if (r != null) {
                r.run();
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RunnableDisposable(disposed=").append(isDisposed()).append(", ").append(get()).append(")");
        return b.toString();
    }
}
