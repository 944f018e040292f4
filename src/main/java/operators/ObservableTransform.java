package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * An Observable that combines each item of its source with the latest item of other through the
 * combiner (withLatestFrom): source items that arrive before other has emitted are dropped.
 */
public final class ObservableTransform<T, U, R> extends Observable<R> {
    public final ObservableSource<T> source;
    public final BiFunction<? super T, ? super U, ? extends R> combiner;
    public final ObservableSource<? extends U> other;

    public ObservableTransform(ObservableSource<T> source, BiFunction<? super T, ? super U, ? extends R> combiner,
                               ObservableSource<? extends U> other) {
        this.source = source;
        this.combiner = combiner;
        this.other = other;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Observable.wrap(source).withLatestFrom(other, combiner).subscribe(observer);
    }
}
