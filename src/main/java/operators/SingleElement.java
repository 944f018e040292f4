/*
 * Converts a Maybe into a Single: a value passes through, an error passes through, and empty
 * completion becomes either the default item or a NoSuchElementException. ElementObserver is both
 * the Maybe observer and the Disposable given downstream. It switches upstream to DISPOSED on each
 * terminal event, so isDisposed reads true afterwards.
 */
package operators;

import java.util.NoSuchElementException;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleElement<T> extends Single<T> {

    public final MaybeSource<T> source;

    /**
     * Null means no default, which turns an empty source into an error.
     */
    public final T defaultItem;

    public SingleElement(MaybeSource<T> source, T defaultItem) {
        this.source = source;
        this.defaultItem = defaultItem;
    }

    /**
     * source is cast to Maybe, so it must be a Maybe instance or subscribing throws
     * ClassCastException.
     */
    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        ((Maybe) source).subscribe(new ElementObserver<>(observer, defaultItem));
    }

    public static final class ElementObserver<T> implements MaybeObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final T defaultItem;

        public Disposable upstream;

        public ElementObserver(SingleObserver<? super T> downstream, T defaultItem) {
            this.downstream = downstream;
            this.defaultItem = defaultItem;
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            // Empty completion yields the default item if one was given, else an error.
            if (defaultItem != null) {
                // For example, with defaultItem 0 an empty source succeeds with 0.
                downstream.onSuccess(defaultItem);
            } else {
                downstream.onError(new NoSuchElementException("The MaybeSource is empty"));
            }
        }

        @Override
        public void onSuccess(T value) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(value);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Disposes the current upstream first, then marks it DISPOSED; after a terminal event
            // this disposes the DISPOSED marker, which does nothing.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }

}
