package mapping;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Selectors of MainTabPresenter. TAB_LOCK_FILTER passes a true flag (signed in) before the push
 * token is registered. LOAD_RESULT_MAPPER turns any finished load into false, which hides the
 * error view.
 */
public final class StreamSelectors implements Predicate<Boolean>, Function<Object, Boolean> {
    public static final StreamSelectors TAB_LOCK_FILTER = new StreamSelectors();
    public static final StreamSelectors LOAD_RESULT_MAPPER = new StreamSelectors();

    @Override
    public boolean test(Boolean value) {
        return value.booleanValue();
    }

    @Override
    public Boolean apply(Object loadResult) {
        return Boolean.FALSE;
    }
}
