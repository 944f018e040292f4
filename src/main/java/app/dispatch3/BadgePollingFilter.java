package app.dispatch3;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The account tab's app-info counter (AccountPresenter): the developer menu opens once the app
 * info row has been tapped TAPS_TO_OPEN times.
 */
public final class BadgePollingFilter implements Predicate<Object> {
    public static final int TAPS_TO_OPEN = 5;
    public static final BadgePollingFilter INSTANCE = new BadgePollingFilter();

    private BadgePollingFilter() {
    }

    @Override
    public boolean test(Object count) {
        return ((Number) count).intValue() >= TAPS_TO_OPEN;
    }
}
