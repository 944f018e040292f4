package app.callback;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The account tab's row taps (AccountPresenter): each tap is reported to analytics before it is
 * routed.
 */
public final class SelectionConsumer implements Consumer<Object> {
    public static final SelectionConsumer INSTANCE = new SelectionConsumer();

    private SelectionConsumer() {
    }

    @Override
    public void accept(Object tap) {
        EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_ACCOUNT, null, null, null, 14);
    }
}
