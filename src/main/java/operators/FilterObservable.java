package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * An Observable that passes on only the items of its source the predicate accepts (filter).
 */
public final class FilterObservable<T> extends Observable<T> {
    public final ObservableSource<T> source;
    public final Predicate<? super T> predicate;

    public FilterObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).filter(predicate).subscribe(observer);
    }
}
