package mapping;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filter of MainTabPresenter's biometric unlock: VIEW_RESULT passes a successful authentication.
 */
public final class ResultFilters implements Predicate<Boolean> {
    public static final ResultFilters VIEW_RESULT = new ResultFilters();

    @Override
    public boolean test(Boolean authenticated) {
        return authenticated.booleanValue();
    }
}
