/*
 * Wraps a Single so that an error is replaced by a fallback Single, chosen by nextFunction from
 * that error, whose result goes to the same downstream observer. The inner observer is itself the
 * Disposable handed downstream. It holds the upstream Disposable in its AtomicReference and passes
 * itself, together with the downstream, to the fallback's observer.
 */
package single.ops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.observers.ResumeSingleObserver;

public final class SingleResumeNext<T> extends Single<T> {
    public final SingleSource<? extends T> source;

    public final Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction;

    public SingleResumeNext(SingleSource<? extends T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction) {
        this.source = source;
        this.nextFunction = nextFunction;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new ResumeNextObserver<T>(observer, nextFunction));
    }

    public static final class ResumeNextObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;
        public final Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction;

        public ResumeNextObserver(SingleObserver<? super T> downstream,
                           Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction) {
            this.downstream = downstream;
            this.nextFunction = nextFunction;
        }

        @Override
        public void onError(Throwable e) {
            SingleSource<? extends T> restSources;
            try {
                // If nextFunction returns null, requireNonNull turns it into a
                // NullPointerException, which the same catch handles as if the function had
                // thrown.
                restSources = Objects.requireNonNull(nextFunction.apply(e), "The nextFunction returned a null SingleSource.");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The downstream then sees a CompositeException holding the source's error first
                // and the function's failure second.
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            restSources.subscribe(new ResumeSingleObserver<T>(this, downstream));
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce stores only the first Disposable. The downstream receives this observer
            // rather than the upstream's Disposable, so disposing from downstream goes through
            // dispose below.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
