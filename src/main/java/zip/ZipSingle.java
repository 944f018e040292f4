/*
 * Subscribes to each source in array order, stores each success value in the slot for that
 * source's index, and passes the filled array to the zipper when the last source succeeds. A
 * ZipCoordinator holds the shared count of pending sources, the value array and the downstream
 * observer; each ZipObserver writes its slot and decrements that count. The first error, or a
 * dispose, sets the count to zero, disposes the other inner observers and drops the array. A
 * single source skips the coordinator and maps its value directly.
 */
package zip;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Waits until all SingleSource sources provide a signal and
 * emits all of their values as an array to a zipper function that produces one
 * output value.
 *
 * @param <T> the common base type of the sources
 * @param <R> the result type of the zipper
 */
public final class ZipSingle<T, R> extends Single<R> {

    public final SingleSource<? extends T>[] sources;

    public final Function<? super Object[], ? extends R> zipper;

    public ZipSingle(SingleSource<? extends T>[] sources, Function<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        SingleSource<? extends T>[] sources = this.sources;
        int N = sources.length;

        if (N == 1) {
            // With one source a plain map is enough; the zipper still receives a one-element
            // array.
            new io.reactivex.rxjava3.internal.operators.single.SingleMap<T, R>(sources[0], new ZipMapper()).subscribe(observer);
            return;
        }

        ZipCoordinator<T, R> parent = new ZipCoordinator<T, R>(observer, N, zipper);

        // onSubscribe runs before any source is subscribed, so the downstream can dispose
        // mid-loop, and the count check below then stops the loop.
        observer.onSubscribe(parent);

        for (int i = 0; i < N; i++) {
            // a non-positive count means the coordinator was disposed or has terminated
            if (parent.get() <= 0) {
                return;
            }

            SingleSource<? extends T> source = sources[i];

            // A null source fails the whole zip; innerError disposes the observers already
            // subscribed, and the loop stops.
            if (source == null) {
                parent.innerError(new NullPointerException("One of the sources is null"), i);
                return;
            }

            source.subscribe(parent.observers[i]);
        }
    }

    public final class ZipMapper implements Function<T, R> {
        @Override
        public R apply(T t) throws Throwable {
            R r = Objects.requireNonNull(zipper.apply(new Object[] { t }), "The zipper returned a null value");
            return r;
        }
    }

    /**
     * The integer value counts sources still waiting for success; it starts at n and is zero once
     * all have succeeded or the zip has ended.
     */
    public static final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {

        public final SingleObserver<? super R> downstream;

        public final ZipObserver<T>[] observers;

        public final Function<? super Object[], ? extends R> zipper;

        public Object[] values;

        public ZipCoordinator(SingleObserver<? super R> observer, int n, Function<? super Object[], ? extends R> zipper) {
            super(n);
            this.downstream = observer;
            this.zipper = zipper;
            @SuppressWarnings("unchecked")
            ZipObserver<T>[] observers = new ZipObserver[n];
            for (int i = 0; i < n; i++) {
                observers[i] = new ZipObserver<T>(this, i);
            }
            this.observers = observers;
            this.values = new Object[n];
        }

        public void innerError(Throwable ex, int index) {
            // getAndSet(0) lets only the first terminal event through; errors arriving after that
            // go to RxJavaPlugins.onError.
            if (getAndSet(0) > 0) {
                ZipObserver<T>[] observers = this.observers;
                int length = observers.length;
                for (int i = 0; i < index; i++) {
                    DisposableHelper.dispose(observers[i]);
                }
                for (int i = index + 1; i < length; i++) {
                    DisposableHelper.dispose(observers[i]);
                }
                values = null;
                downstream.onError(ex);
            } else {
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public boolean isDisposed() {
            // Also true once every source has succeeded, because the count is then zero too.
            return get() <= 0;
        }

        @Override
        public void dispose() {
            if (getAndSet(0) > 0) {
                for (ZipObserver<T> observer : observers) {
                    DisposableHelper.dispose(observer);
                }
                values = null;
            }
        }
    }

    public static final class ZipObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T> {

        public final ZipCoordinator<T, ?> parent;

        public final int index;

        public ZipObserver(ZipCoordinator<T, ?> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(T value) {
            ZipCoordinator<T, ?> parent = this.parent;
            Object[] values = parent.values;
            // values is null after an error or dispose; the write is skipped but the count is
            // still decremented.
            if (values != null) {
                values[index] = value;
            }
            // Only the decrement that reaches zero runs the zipper; for example, with three
            // sources the third success, in any order, takes the count from 1 to 0. After a
            // dispose or error the count is already 0, so this gives a negative number and nothing
            // is emitted.
            if (parent.decrementAndGet() == 0) {
                Object r;
                try {
                    r = Objects.requireNonNull(parent.zipper.apply(values), "The zipper returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    parent.values = null;
                    parent.downstream.onError(ex);
                    return;
                }
                parent.values = null;
                ((SingleObserver<Object>) parent.downstream).onSuccess(r);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Passes its own index so the coordinator disposes every other source but this one.
            parent.innerError(e, index);
        }
    }
}
