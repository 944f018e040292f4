package app.handlers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Runs the request again on each auto-refresh tick. A failed request ends the ticks with its error,
 * which the view model's auto-refresh handler (AutoRefreshFilter) takes.
 */
public final class TickFlatMap implements Function<Object, ObservableSource<Object>> {
    public final Observable<Object> request;

    public TickFlatMap(Observable<Object> request) {
        this.request = request;
    }

    @Override
    public ObservableSource<Object> apply(Object tick) {
        return request;
    }
}
