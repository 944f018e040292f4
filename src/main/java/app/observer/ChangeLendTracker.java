/*
 * Function object that records the CHANGE_LEND analytics event each time it is invoked and ignores
 * its argument. LendingViewModel subscribes the shared INSTANCE to the screen's resume trigger, so
 * the event fires on every resume.
 */
package app.observer;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChangeLendTracker extends Lambda implements Function1 {
    public static final ChangeLendTracker INSTANCE = new ChangeLendTracker();

    public ChangeLendTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        EventTracker.track(
                EventTracker.INSTANCE,
                AnalyticsEvent.CHANGE_LEND,
                null,
                null,
                null,
                14);
        return Unit.INSTANCE;
    }
}
