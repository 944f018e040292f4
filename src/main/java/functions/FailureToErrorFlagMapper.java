package functions;

import io.reactivex.rxjava3.functions.Function;

/** A reported failure shows the error view. */
public final class FailureToErrorFlagMapper implements Function<Object, Boolean> {
    public static final FailureToErrorFlagMapper INSTANCE = new FailureToErrorFlagMapper();

    @Override
    public Boolean apply(Object failure) {
        return Boolean.TRUE;
    }
}
