package mapping;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filter of MainTabPresenter's tab state: CREATED lets the created screen go on only while the
 * latest load result is false, that is when no forced update was asked for.
 */
public final class EventFilters implements Predicate<Boolean> {
    public static final EventFilters CREATED = new EventFilters();

    @Override
    public boolean test(Boolean forceUpdate) {
        return !forceUpdate.booleanValue();
    }
}
