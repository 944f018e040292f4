/*
 * Rx consumer that passes events into one BehaviorRelay, with the action chosen by kind: 0 emits
 * true for a non-empty string, 1 logs an analytics event and pushes the relay's current value
 * again, 2 passes a Triple through, and any other kind passes a Pair through.
 */
package identification6;

import kotlin.Pair;
import kotlin.Triple;

import analytics.EventTracker;
import analytics.AnalyticsEvent;
import io.reactivex.rxjava3.functions.Consumer;
import com.jakewharton.rxrelay3.BehaviorRelay;

public final class ViewModelEventConsumer implements Consumer {
    public final int kind;
    public final BehaviorRelay target;

    public ViewModelEventConsumer(BehaviorRelay target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) obj;
                    // Empty text emits nothing instead of false, so the relay keeps its last
                    // value.
                    if (text.length() > 0) {
                        this.target.accept(Boolean.TRUE);
                    }
                    return;
                }
            case 1:
                {
                    EventTracker.trackEvent(EventTracker.INSTANCE, AnalyticsEvent.OPEN_CHECK_MAIL, null, null, null, 14);
                    // Re-emit the current value
                    this.target.accept(this.target.getValue());
                    return;
                }
            case 2:
                this.target.accept((Triple) obj);
                return;
            default:
                this.target.accept((Pair) obj);
                return;
        }
    }
}
