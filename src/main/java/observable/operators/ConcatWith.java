/*
 * Concatenates two observables for one downstream observer, but the second is reached only if the
 * first completes empty. subscribeActual builds a ConcatWithObserver, hands downstream its
 * SequentialDisposable and subscribes the observer to source. The same observer is later
 * subscribed to other, so one SequentialDisposable covers both phases.
 */
package observable.operators;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

/**
 * Emits the items of source; only when source completes without any does it go on to those of
 * other. An error from either one ends the stream.
 */
public final class ConcatWith<T> extends AbstractObservableWithUpstream<T, T> {
    public final ObservableSource<? extends T> other;

    public ConcatWith(ObservableSource<T> source, ObservableSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ConcatWithObserver<T> parent = new ConcatWithObserver<>(observer, other);
        // Downstream gets the handle before any source event. It stays valid after the switch
        // because onSubscribe swaps each new upstream into it.
        observer.onSubscribe(parent.sequentialDisposable);
        this.source.subscribe(parent);
    }

    public static final class ConcatWithObserver<T> implements Observer<T> {
        public final Observer<? super T> downstream;
        public final ObservableSource<? extends T> other;
        // Stays true until an item arrives; completing while still true switches to the other source.
        public boolean firstSource;
        public final SequentialDisposable sequentialDisposable;

        public ConcatWithObserver(Observer<? super T> downstream, ObservableSource<? extends T> other) {
            this.downstream = downstream;
            this.other = other;
            this.firstSource = true;
            this.sequentialDisposable = new SequentialDisposable();
        }

        @Override
        public void onError(Throwable ex) {
            this.downstream.onError(ex);
        }

        @Override
        public void onComplete() {
            // Example: source completes with no items, so firstSource is still true. It is cleared
            // before subscribing to other, so other's own completion reaches downstream.
            if (this.firstSource) {
                this.firstSource = false;
                this.other.subscribe(this);
                return;
            }
            this.downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.sequentialDisposable.update(disposable);
        }

        @Override
        public void onNext(T value) {
            // Any item, from either source, clears the flag.
            if (this.firstSource) {
                this.firstSource = false;
            }
            this.downstream.onNext(value);
        }
    }
}
