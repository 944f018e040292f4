/*
 * Flat-maps a single known value: at subscription time the mapper turns it into an
 * ObservableSource, and the observer is connected to that source. A source that is also a Callable
 * is read at once instead of being subscribed to. A null result then completes empty, and a
 * non-null result is emitted through a ScalarDisposable.
 */
package observable.operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;
import java.util.concurrent.Callable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class ScalarFlatMap<T, R> extends Observable<R> {
    public final T value;
    public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    public ScalarFlatMap(T value, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        ObservableSource<? extends R> mapped;

        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE ;

        try {
            Object mappedValue = this.mapper.apply(this.value);
            Objects.requireNonNull(mappedValue, "The mapper returned a null ObservableSource");
            mapped = (ObservableSource) mappedValue;
        } catch (Throwable ex) {
            // onSubscribe comes before every terminal signal, as the Observer protocol requires,
            // so each exit path gives the observer an EmptyDisposable first.
            observer.onSubscribe(emptyDisposable);
            observer.onError(ex);
            return;
        }
        if (mapped instanceof Callable) {
            Object mappedValue;
            try {
                mappedValue = ((Callable) mapped).call();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                observer.onSubscribe(emptyDisposable);
                observer.onError(ex);
                return;
            }
            if (mappedValue == null) {
                observer.onSubscribe(emptyDisposable);
                observer.onComplete();
                return;
            }
            ScalarDisposable disposable = new ScalarDisposable((Observer) observer, mappedValue);
            // The observer receives the disposable before run, so it can fuse with it or dispose
            // it before the value is pushed.
            observer.onSubscribe(disposable);
            disposable.run();
        } else {
            mapped.subscribe(observer);
        }
    }
}
