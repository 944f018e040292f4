package consumers;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.ui.tab.view.ScreenLockOrigin;
import kotlin.Pair;

/**
 * Callbacks of MainTabPresenter. CREATE_EVENT_ERROR drops the error of the eKYC status stream.
 * RESUME_EVENT_NEXT takes the launch route (origin, link) on each resume and reports a launch from
 * a deep link or a push notification, with the link as its first parameter.
 */
public final class EventCallbacks implements Consumer<Object> {
    public static final EventCallbacks CREATE_EVENT_ERROR = new EventCallbacks(0);
    public static final EventCallbacks RESUME_EVENT_NEXT = new EventCallbacks(1);

    public final int kind;

    public EventCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (this.kind == 0) {
            return;
        }
        Pair route = (Pair) value;
        ScreenLockOrigin origin = (ScreenLockOrigin) route.getFirst();
        String link = (String) route.getSecond();
        if (origin == ScreenLockOrigin.FROM_DEEPLINK) {
            EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.LAUNCH_FROM_DEEPLINK, link, null, null, 12);
        } else if (origin == ScreenLockOrigin.FROM_NOTIFICATION) {
            EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.LAUNCH_FROM_PUSH_NOTIFICATION, link, null, null, 12);
        }
    }
}
