package app.mappers;

import io.reactivex.rxjava3.functions.Function;

/**
 * Every value pushed into a failure relay means a fetch failed: it becomes TRUE, "show the error
 * view".
 */
public final class RelayValueMapper implements Function<Object, Boolean> {
    public static final RelayValueMapper INSTANCE = new RelayValueMapper();

    private RelayValueMapper() {
    }

    @Override
    public Boolean apply(Object failure) {
        return Boolean.TRUE;
    }
}
