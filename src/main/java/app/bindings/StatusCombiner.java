package app.bindings;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Pairs a value with the latest status only to wait for it: the value goes on unchanged (the
 * additional-info screen's "same address" result once the user status has loaded).
 */
public final class StatusCombiner implements BiFunction<Object, Object, Object> {
    public static final StatusCombiner WITH_STATUS = new StatusCombiner();

    @Override
    public Object apply(Object value, Object status) {
        return value;
    }
}
