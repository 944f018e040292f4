package app.handlers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Runs the request again on each auto-refresh tick. The request has already handed its error on,
 * so a failed request ends here and the ticks go on.
 */
public final class TickFlatMap implements Function<Object, ObservableSource<Object>> {
    public final Observable<Object> request;

    public TickFlatMap(Observable<Object> request) {
        this.request = request;
    }

    @Override
    public ObservableSource<Object> apply(Object tick) {
        return request.onErrorComplete();
    }
}
