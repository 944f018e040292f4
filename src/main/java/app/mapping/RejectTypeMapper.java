package app.mapping;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The chat room's "move down" step: a data update that passed the position check becomes one
 * move-down signal.
 */
public final class RejectTypeMapper implements Function<Object, ObservableSource<Object>> {
    public static final RejectTypeMapper rejectTypes = new RejectTypeMapper();

    private RejectTypeMapper() {
    }

    @Override
    public ObservableSource<Object> apply(Object value) {
        return Observable.just(value);
    }
}
