/*
 * Delivers one fixed value to an observer, either pushed by run or pulled once through poll after
 * synchronous fusion. The inherited int holds the state: 0 untouched, 1 fused and not yet polled,
 * 2 emitting from run, 3 finished or disposed.
 */
package observable.operators;

import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarDisposable<T> extends AtomicInteger implements QueueDisposable<T>, Runnable {
    public final Observer<? super T> subscriber;
    public final T value;

    public ScalarDisposable(Observer<? super T> subscriber, T value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void clear() {
        lazySet(3);
    }

    @Override
    public void dispose() {
        set(3);
    }

    @Override
    public boolean isDisposed() {
        return get() == 3;
    }

    @Override
    public boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public int requestFusion(int mode) {
        // Only the synchronous flag, bit 1, is granted. It moves the state to 1, so isEmpty
        // reports false until poll takes the value.
        if ((mode & 1) != 0) {
            lazySet(1);
            return 1;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public boolean offer(T item) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public T poll() throws Exception {
        if (get() == 1) {
            lazySet(3);
            return this.value;
        }
        return null;
    }

    @Override
    public void run() {
        // The compare-and-set from 0 lets run emit at most once, and never after fusion or
        // disposal. If onNext disposes, state 3 skips onComplete.
        if (get() == 0 && compareAndSet(0, 2)) {
            this.subscriber.onNext(this.value);
            if (get() == 2) {
                lazySet(3);
                this.subscriber.onComplete();
            }
        }
    }
}
