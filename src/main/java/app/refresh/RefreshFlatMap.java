package app.refresh;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Runs the request again on a resume or a retry press. The request has already handed its error
 * on, so a failed request ends here and later presses still reach it.
 */
public final class RefreshFlatMap implements Function<Object, ObservableSource<Object>> {
    public final Observable<Object> request;

    public RefreshFlatMap(Observable<Object> request) {
        this.request = request;
    }

    @Override
    public ObservableSource<Object> apply(Object trigger) {
        return request.onErrorComplete();
    }
}
