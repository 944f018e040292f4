package app.handlers;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Side effects of the currency sort screen's move chain (SortCurrencyPresenter): every saved drag
 * of a currency row is reported.
 */
public final class MoveHandlers implements Consumer<Object> {
    public static final MoveHandlers onNext = new MoveHandlers();

    private MoveHandlers() {
    }

    @Override
    public void accept(Object saved) {
        EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.SORT_TAP_COINS, null, null, null, 14);
    }
}
