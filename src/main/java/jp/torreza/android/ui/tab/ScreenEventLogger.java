/*
 * Reports an analytics event with its string value for each (event, value) pair it gets, and skips
 * pairs whose event is null, so callers can pass a failed lookup straight through.
 */
package jp.torreza.android.ui.tab;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScreenEventLogger extends Lambda<Unit> implements Function1<Pair<? extends AnalyticsEvent, ? extends String>, Unit> {
    /**
     * Holds no state, so one shared instance can serve every subscriber.
     */
    public static final ScreenEventLogger INSTANCE = new ScreenEventLogger();

    public ScreenEventLogger() {
        super(1);
    }

    @Override
    public Unit invoke(Pair<? extends AnalyticsEvent, ? extends String> pair) {
        AnalyticsEvent analyticsEvent = pair.getFirst();
        String value = pair.getSecond();
        if (analyticsEvent != null) {
            EventTracker.track$default(EventTracker.INSTANCE, analyticsEvent, value, null, null, 12);
        }
        return Unit.INSTANCE;
    }
}
