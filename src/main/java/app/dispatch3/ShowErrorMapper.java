package app.dispatch3;

import io.reactivex.rxjava3.functions.Function;

/** A failed load, as reported on its relay, shows the error view. */
public final class ShowErrorMapper implements Function<Object, Boolean> {
    public static final ShowErrorMapper INSTANCE = new ShowErrorMapper();

    @Override
    public Boolean apply(Object failure) {
        return Boolean.TRUE;
    }
}
