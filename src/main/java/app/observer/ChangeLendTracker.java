package app.observer;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import mk.o_2;

import xk.l_2;

import yk.j_2;

/**
 * The class keeps no state, so one shared INSTANCE suffices. Each call sends CHANGE_LEND and
 * ignores value.
 */
public final class ChangeLendTracker extends j_2 implements l_2 {
    public static final ChangeLendTracker INSTANCE = new ChangeLendTracker();

    public ChangeLendTracker() {
        super(1);
    }

    @Override
    public Object q(Object value) {
        EventTracker.track(
                EventTracker.INSTANCE,
                AnalyticsEvent.CHANGE_LEND,
                null,
                null,
                null,
                14);
        return o_2.a;
    }
}
