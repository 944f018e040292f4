package app.dispatch3;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The account tab's app-info counter (AccountPresenter): the developer menu opens once the app
 * info row has been tapped TAPS_TO_OPEN times.
 */
public final class DeveloperMenuTapFilter implements Predicate<Object> {
    public static final int TAPS_TO_OPEN = 5;
    public static final DeveloperMenuTapFilter INSTANCE = new DeveloperMenuTapFilter();

    private DeveloperMenuTapFilter() {
    }

    @Override
    public boolean test(Object count) {
        return ((Number) count).intValue() >= TAPS_TO_OPEN;
    }
}
