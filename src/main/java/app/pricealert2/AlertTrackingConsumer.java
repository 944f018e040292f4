/*
 * Forwards items from an Rx stream into one BehaviorRelay, and the kind given at construction
 * picks the behaviour: kind 0 records a new-alert tap event and re-emits the relay's current
 * value, while the other kinds push the incoming item after a cast fixed for that kind.
 */
package app.pricealert2;

import com.jakewharton.rxrelay3.BehaviorRelay;
import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.tab.observable.ScreenLockContract;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;

public final class AlertTrackingConsumer implements Consumer {
  public final int kind;
  public final BehaviorRelay target;

  @Override
  public final void accept(Object t) {
    switch (kind) {
      case 0: {
        BehaviorRelay behaviorRelay = this.target;
        EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_NEW_ALERT, null, null, null, 14);
        // Re-emitting getValue() republishes the unchanged value, and the incoming item is
        // ignored.
        behaviorRelay.accept(behaviorRelay.getValue());
        return;
      }
      case 1: {
        target.accept((String) t);
        return;
      }
      case 2: {
        target.accept((ScreenLockContract.ScreenLockViewData) t);
        return;
      }
      default: {
        target.accept((BankBranchCandidate) t);
        return;
      }
    }
  }

  public AlertTrackingConsumer(BehaviorRelay relay, int i) {
    this.kind = i;
    this.target = relay;
  }
}
