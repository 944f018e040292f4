package app.handlers;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Side effects of the currency sort screen's resume chain (SortCurrencyPresenter): each time the
 * screen comes back into view it is reported as a sort session.
 */
public final class ResumeHandlers implements Consumer<Object> {
    public static final ResumeHandlers onNext = new ResumeHandlers();

    private ResumeHandlers() {
    }

    @Override
    public void accept(Object chartUiType) {
        EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CHART_SORT_SESSION, null, null, null, 14);
    }
}
