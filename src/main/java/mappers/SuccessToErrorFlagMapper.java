package mappers;

import io.reactivex.rxjava3.functions.Function;

/** A successful load hides the error view. */
public final class SuccessToErrorFlagMapper implements Function<Object, Boolean> {
    public static final SuccessToErrorFlagMapper INSTANCE = new SuccessToErrorFlagMapper();

    @Override
    public Boolean apply(Object success) {
        return Boolean.FALSE;
    }
}
