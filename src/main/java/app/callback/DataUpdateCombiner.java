package app.callback;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Pairs the chat room's "data updated" event with the latest scroll position and keeps the
 * position: whether the list follows the new messages depends on where it is scrolled.
 */
public final class DataUpdateCombiner implements BiFunction<Object, Integer, Integer> {
    public static final DataUpdateCombiner dataUpdatedMapper = new DataUpdateCombiner();

    private DataUpdateCombiner() {
    }

    @Override
    public Integer apply(Object updated, Integer position) {
        return position;
    }
}
