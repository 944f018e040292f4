/*
 * Maps the success value of a Maybe through a function, passing errors and empty completion
 * through unchanged. MapObserver subscribes to the source and is handed downstream as the
 * Disposable. A mapper that throws or returns null turns the success into onError instead.
 */
package operators;

import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleMap<T, R> extends SingleOperatorBase<T, R> {

    public final Function<? super T, ? extends R> mapper;

    public SingleMap(MaybeSource<T> source, Function<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    /**
     * The source is held by SingleOperatorBase and cast to Maybe here, so a source that is not a
     * Maybe throws ClassCastException on subscribe.
     */
    @Override
    public void subscribeActual(MaybeObserver<? super R> observer) {
        ((Maybe) source).subscribe(new MapObserver<>(observer, mapper));
    }

    public static final class MapObserver<T, R> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super R> downstream;

        public final Function<? super T, ? extends R> mapper;

        public Disposable upstream;

        public MapObserver(MaybeObserver<? super R> downstream, Function<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSuccess(T value) {
            final R mapped;

            try {
                // requireNonNull turns a null result into a NullPointerException with that
                // message, which the catch below delivers as onError.
                mapped = Objects.requireNonNull(
                        mapper.apply(value),
                        "The mapper returned a null item"
                );
            } catch (Throwable e) {
                // Fatal errors are rethrown; other failures end the Maybe, and the return skips
                // onSuccess.
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onSuccess(mapped);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first Disposable is accepted; a repeated onSubscribe is disposed and
            // reported instead.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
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
