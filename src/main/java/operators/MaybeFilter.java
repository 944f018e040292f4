/*
 * Turns a SingleSource into a Maybe that succeeds with the value when the predicate accepts it and
 * completes empty when the predicate rejects it. Subscribing wraps the downstream in
 * FilterObserver, which is also the Disposable handed downstream, so disposing downstream disposes
 * the upstream Single. Upstream errors and predicate exceptions both end in downstream onError.
 */
package operators;

import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class MaybeFilter<T> extends Maybe<T> {

    public final SingleSource<T> source;

    public final Predicate<? super T> predicate;

    public MaybeFilter(SingleSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new FilterObserver<>(observer, predicate));
    }

    public static final class FilterObserver<T> implements SingleObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public final Predicate<? super T> predicate;

        /**
         * Null until onSubscribe, then the upstream Disposable; set to DISPOSED once dispose runs.
         */
        public Disposable upstream;

        public FilterObserver(MaybeObserver<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            final boolean shouldProcess;

            try {
                shouldProcess = predicate.test(value);
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown instead of being
                // delivered; anything else fails the Maybe and skips the value.
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            // A rejected value completes the downstream without an item.
            if (shouldProcess) {
                downstream.onSuccess(value);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a second one is disposed and reported
            // rather than replacing upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Marks upstream DISPOSED before disposing the captured reference, so isDisposed
            // already reports true while the dispose call runs.
            final Disposable d = upstream;
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }

}
