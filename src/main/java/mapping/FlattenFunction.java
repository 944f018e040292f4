/*
 * Flattens one iterable item into a stream of its elements, emitted in iteration order, for use
 * with flatMap.
 */
package mapping;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Emits the items of a list one by one. */
public final class FlattenFunction implements Function<Object, ObservableSource<Object>> {
    public static final FlattenFunction INSTANCE = new FlattenFunction();

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<Object> apply(Object items) {
        // Input that is not an Iterable fails here with ClassCastException.
        return Observable.fromIterable((Iterable<Object>) items);
    }
}
