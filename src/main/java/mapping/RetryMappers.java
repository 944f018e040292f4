package mapping;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mapper of MainTabPresenter's error view: RETRY_RESULT turns the signal sent when loading
 * failed into true, so the error view with its retry button shows.
 */
public final class RetryMappers implements Function<Object, Boolean> {
    public static final RetryMappers RETRY_RESULT = new RetryMappers();

    @Override
    public Boolean apply(Object failed) {
        return Boolean.TRUE;
    }
}
