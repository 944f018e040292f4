package app.currency.detail;

import io.reactivex.rxjava3.functions.Predicate;

/** NON_NULL_STRING passes the values that are set (a screen title before it is known is null). */
public final class ZipFunctions implements Predicate<Object> {
    public static final ZipFunctions NON_NULL_STRING = new ZipFunctions();

    @Override
    public boolean test(Object value) {
        return value != null;
    }
}
