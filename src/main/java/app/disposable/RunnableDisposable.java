package app.disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 *  Wraps a Runnable into a Disposable container which runs it when
 *  the disposable is disposed.
 */
public final class RunnableDisposable extends AtomicReference<Runnable>
        implements Disposable {

    public RunnableDisposable(Runnable r) {
        super(r);
    }

    /**
     * getAndSet(null) makes the runnable run at most once under concurrent calls. The get() check
     * skips the write after disposal.
     */
    @Override
    public final void dispose() {
        if (get() != null) {
            Runnable r = getAndSet(null);
            if (r != null) {
                r.run();
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("RunnableDisposable(disposed=");
        b.append(get() == null);
        b.append(", ");
        b.append(get());
        b.append(")");
        return b.toString();
    }
}
