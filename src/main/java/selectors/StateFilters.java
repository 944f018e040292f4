package selectors;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filter of MainTabPresenter: TAB_STATE passes a true flag (signed in) before push messages are
 * subscribed to.
 */
public final class StateFilters implements Predicate<Boolean> {
    public static final StateFilters TAB_STATE = new StateFilters();

    @Override
    public boolean test(Boolean value) {
        return value.booleanValue();
    }
}
